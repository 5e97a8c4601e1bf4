/*
 * Extends c_2 with an empty a(); the constructor ignores its RestoreScannedActivity argument.
 */
package app.ui.listener;

import com.fenrozo.recoverdeletedphotos.Activities.RestoreScannedActivity;

public class RestoreScannedAdListener extends c.d.b.b.a.c_2
{
    @Override
    public void a()
    {

    }

    public RestoreScannedAdListener(RestoreScannedActivity restoreScannedActivity)
    {

    }
}
