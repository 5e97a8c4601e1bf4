/*
 * On a click, stores destination code 1 on the MainActivity and asks it to request permissions.
 */
package app.ui.listener;

import android.view.View;

import com.fenrozo.recoverdeletedphotos.Activities.MainActivity;

public class ScanClickListener implements View.OnClickListener
{
    public final MainActivity activity;

    public ScanClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // Stored first, so the value is already in place when requestPermissions runs.
        activity.pendingDestination = 1;
        activity.requestPermissions();
    }
}
