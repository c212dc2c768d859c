/*
 * Routes taps on the demo chooser screen: indices 0 to 5 open demos 1 to 6 through the activity,
 * and every other index goes back.
 */
package app.cynelix;

import android.view.View;

import com.elneren.volume.activities.CyneLix.CNX_SecondActivity;

public final class SecondActivityClickListener implements View.OnClickListener {
    public final int index;
    public final CNX_SecondActivity activity;

    public SecondActivityClickListener(CNX_SecondActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case passes the index plus one, so demo numbers start at 1. For example, index 3
        // calls openDemo(4).
        switch (this.index) {
            case 0:
                activity.openDemo(1);
                return;
            case 1:
                activity.openDemo(2);
                return;
            case 2:
                activity.openDemo(3);
                return;
            case 3:
                activity.openDemo(4);
                return;
            case 4:
                activity.openDemo(5);
                return;
            case 5:
                activity.openDemo(6);
                return;
            default:
                activity.onBackPressed();
                return;
        }
    }
}
