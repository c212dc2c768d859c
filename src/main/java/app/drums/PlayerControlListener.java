package app.drums;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.elneren.volume.activities.CyneLix.Drums.CNX_SongPickerActivity;
import com.elneren.volume.bassbooster.equalizer.R;

import app.player.SongPlayerState;

/**
 * action 0 is play/pause, 1 is stop/browse, and any other value shows or hides the panel.
 */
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
                if (((MediaPlayer) state.mediaPlayer).isPlaying()) {
                    ((MediaPlayer) state.mediaPlayer).pause();
                    ((ImageView) state.playButton).setImageResource(R.drawable.ic_songplayer_play);
                } else {
                    // Starting before preparation would fail, so the user gets a message instead.
                    if (state.prepared == true) {
                        ((MediaPlayer) state.mediaPlayer).start();
                        ((ImageView) state.playButton).setImageResource(R.drawable.ic_songplayer_stop);
                    } else {
                        Toast.makeText((Activity) state.activity, R.string.song_not_ready_or_selected, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // After stop() a MediaPlayer must be prepared again before start() works.
            case 1:
                // Stop / Browse
                if (((MediaPlayer) state.mediaPlayer).isPlaying()) {
                    ((MediaPlayer) state.mediaPlayer).stop();
                    state.prepared = false;
                    ((ImageView) state.playButton).setImageResource(R.drawable.ic_songplayer_play);
                } else {
                    // When nothing is playing, this button opens the song picker with request code
                    // 0, which the activity's result handling must match.
                    Intent intent;
                    intent = new Intent((Activity) state.activity, CNX_SongPickerActivity.class);
                    ((Activity) state.activity).startActivityForResult(intent, 0);
                }
                break;
            default:
                // Show / Hide
                if (state.visible == true) {
                    // currently visible - hide now
                    ((View) state.panel).setVisibility(View.INVISIBLE);
                    state.visible = false;
                } else {
                    // currently hidden
                    ((View) state.panel).setVisibility(View.VISIBLE);
                    state.visible = true;
                }
                break;
        }
    }

}
