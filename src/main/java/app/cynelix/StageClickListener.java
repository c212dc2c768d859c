/*
 * Handles two controls on the stage screen. Index 0 closes dialog 2 and deletes the sample file
 * stored in the clicked view's tag, then reports the outcome in a toast. Every other index logs an
 * analytics event and flips the activity between its on and off handlers, updating a coloured dot
 * to match.
 */
package app.cynelix;

import android.view.View;
import android.widget.Toast;

import analytics.AnalyticsLogger;

import com.elneren.volume.activities.CyneLix.CNX_StageActivity;
import com.elneren.volume.bassbooster.equalizer.R;

import java.io.File;

public final class StageClickListener implements View.OnClickListener {
    public final int index;
    public final CNX_StageActivity activity;

    public StageClickListener(CNX_StageActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.index == 0) {
            // The clicked view carries the sample file to delete in its tag.
            activity.dismissDialog(2);
            // File.delete returns false rather than throwing when the file cannot be removed. The
            // tag must hold a File, or the cast throws.
            if (((File) view.getTag()).delete()) {
                Toast.makeText(activity, R.string.toast_sample_loaded, Toast.LENGTH_LONG).show();
                return;
            } else {
                Toast.makeText(activity, R.string.toast_sample_not_loaded, Toast.LENGTH_LONG).show();
                return;
            }
        }
        AnalyticsLogger.logEvent(activity, "drums_screen_toggle");
        // toggleOn, currentHandler and the dot image change together, so the dot shows which
        // handler is active: green for onHandler, red for offHandler.
        if (activity.toggleOn) {
            activity.currentHandler = activity.offHandler;
            activity.toggleDot.setImageResource(R.drawable.reddot);
            activity.toggleOn = false;
        } else {
            activity.currentHandler = activity.onHandler;
            activity.toggleOn = true;
            activity.toggleDot.setImageResource(R.drawable.greendot);
        }
    }
}
