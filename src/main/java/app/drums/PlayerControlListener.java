/*
 * Handles clicks on the song player controls. The action code given at construction decides what a
 * click does: 0 toggles play and pause, 1 stops the song or opens the song picker, and any other
 * value shows or hides the panel. Every listener works on the SongPlayerState it was given, which
 * holds the media player, the prepared flag, the play button, the panel and the activity.
 */
package app.drums;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.elneren.volume.activities.CyneLix.Drums.CNX_SongPickerActivity;
import com.elneren.volume.bassbooster.equalizer.R;

import app.player.SongPlayerState;

public final class PlayerControlListener implements View.OnClickListener {
    public final int action;
    public final SongPlayerState state;

    public PlayerControlListener(SongPlayerState state, int action) {
        this.action = action;
        this.state = state;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // Play / Pause
                if (state.mediaPlayer.isPlaying()) {
                    state.mediaPlayer.pause();
                    state.playButton.setImageResource(R.drawable.ic_songplayer_play);
                } else {
                    // prepared is cleared by the stop action below, so a stopped song cannot start
                    // here until it is marked prepared again.
                    if (state.prepared == true) {
                        state.mediaPlayer.start();
                        state.playButton.setImageResource(R.drawable.ic_songplayer_stop);
                    } else {
                        Toast.makeText(state.activity, R.string.song_not_ready_or_selected, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 1:
                // Stop / Browse
                if (state.mediaPlayer.isPlaying()) {
                    state.mediaPlayer.stop();
                    // A stopped MediaPlayer must be prepared again before it can start, so the
                    // flag is cleared.
                    state.prepared = false;
                    state.playButton.setImageResource(R.drawable.ic_songplayer_play);
                } else {
                    // When nothing is playing, the same button opens the song picker, and its
                    // result comes back to the activity's onActivityResult with request code 0.
                    Intent intent = new Intent(state.activity, CNX_SongPickerActivity.class);
                    state.activity.startActivityForResult(intent, 0);
                }
                break;
            // INVISIBLE hides the panel but keeps its layout space.
            default:
                // Show / Hide
                if (state.visible == true) {
                    // currently visible - hide now
                    state.panel.setVisibility(View.INVISIBLE);
                    state.visible = false;
                } else {
                    // currently hidden
                    state.panel.setVisibility(View.VISIBLE);
                    state.visible = true;
                }
                break;
        }
    }

}
