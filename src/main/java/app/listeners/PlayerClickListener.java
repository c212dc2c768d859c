/*
 * Handles the player screen's buttons by action code. Code 0 goes back with a slide-down
 * transition. Codes 1 to 3 forward to the activity's play, previous and next handlers. Code 4
 * toggles shuffle, and any other code toggles repeat. Each toggle reads the current flag from the
 * activity's musicService and sends the inverted value to MusicService as a control_player start
 * command.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.elneren.volume.activities.MusicPlayerActivity;
import com.elneren.volume.bassbooster.equalizer.R;
import com.elneren.volume.services.MusicService;

public final class PlayerClickListener implements View.OnClickListener {
    public final int action;
    public final MusicPlayerActivity activity;

    public PlayerClickListener(MusicPlayerActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {


        switch (action) {
            case 0:
                activity.onBackPressed();
                activity.overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down);
                return;

            case 1:
                activity.btnPlaym(view);
                return;

            case 2:
                activity.btnPrem(view);
                return;


            case 3:
                activity.btnNextm(view);
                return;

            case 4:
                Intent shuffleIntent = new Intent(activity, MusicService.class);
                shuffleIntent.setAction("control_player");
                // Control code 8 selects shuffle. The extra carries the new state, so if
                // shuffleEnabled is true, false is sent.
                shuffleIntent.putExtra("control_player", 8);
                // activity.musicService must be set before this click, since its field is read
                // directly.
                shuffleIntent.putExtra("current_setting_shuffle", !activity.musicService.shuffleEnabled);
                activity.startService(shuffleIntent);
                return;


            default:
                Intent repeatIntent = new Intent(activity, MusicService.class);
                repeatIntent.setAction("control_player");
                // Control code 9 selects repeat, which receives the negation of repeatEnabled in
                // the same way.
                repeatIntent.putExtra("control_player", 9);
                repeatIntent.putExtra("current_setting_repeat", !activity.musicService.repeatEnabled);
                activity.startService(repeatIntent);
        }
    }
}
