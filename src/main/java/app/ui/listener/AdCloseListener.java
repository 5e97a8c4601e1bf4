/*
 * Extends c_2 with an empty a(); the constructor ignores its ScanActivity argument.
 */
package app.ui.listener;

import com.fenrozo.recoverdeletedphotos.Activities.ScanActivity;

public class AdCloseListener extends c.d.b.b.a.c_2
{
    @Override
    public void a()
    {

    }

    public AdCloseListener(ScanActivity scanActivity)
    {

    }
}
