/*
 * Click handler for the theme screen. Action 0 closes the activity, and any other code applies the
 * choice through the activity's btnApplym with the clicked view.
 */
package app.listeners;

import android.view.View;

import com.elneren.volume.activities.Theme;

public final class ThemeClickListener implements View.OnClickListener {
    public final int action;
    public final Theme activity;

    public ThemeClickListener(Theme activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                return;

            default:
                activity.btnApplym(view);
        }
    }
}
