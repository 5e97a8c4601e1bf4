/*
 * On a click, stores destination code 2 on the MainActivity and asks it to request permissions.
 */
package app.ui.listener;

import android.view.View;

import com.fenrozo.recoverdeletedphotos.Activities.MainActivity;

public class RestoredClickListener implements View.OnClickListener
{
    public final MainActivity activity;

    public RestoredClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // Stored first, so the value is already in place when requestPermissions runs.
        activity.pendingDestination = 2;
        activity.requestPermissions();
    }
}
