/*
 * Handles the three controls of the sixth drum demo screen, which has song playback but no pads.
 * Index 1 stops a playing song or opens the song picker. Index 2 pauses, resumes or prompts for a
 * song, using the activity's isSongPlaying flag. Index 0 and every other value go back.
 */
package app.cynelix;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Toast;

import com.elneren.volume.activities.CyneLix.CNX_DrumDemoActivity6;
import com.elneren.volume.activities.CyneLix.Drums.CNX_SongPickerActivity;
import com.elneren.volume.bassbooster.equalizer.R;

/**
 * The index is fixed at construction, so one instance is created per control.
 */
public final class DrumDemo6ClickListener implements View.OnClickListener {
    public final int index;
    public final CNX_DrumDemoActivity6 activity;

    public DrumDemo6ClickListener(CNX_DrumDemoActivity6 activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The nested checks read as follows: 0 goes back at the end, 1 reaches the stop-or-pick
        // block, 2 reaches the pause block, and anything else goes back at once.
        if (this.index != 0) {
            if (this.index != 1) {
                if (this.index != 2) {
                    activity.onBackPressed();
                    return;
                }
                if (activity.songPlayer.isPlaying()) {
                    activity.songPlayer.pause();
                    activity.playSongButton.setImageResource(R.drawable.record_play);
                    return;
                }
                // True after a song was loaded and only paused, so it resumes. It is false after
                // index 1 stopped the song, so the user is asked for one.
                if (activity.isSongPlaying) {
                    activity.songPlayer.start();
                    activity.playSongButton.setImageResource(R.drawable.recordpause);
                    return;
                } else {
                    Toast.makeText(activity, R.string.please_select_spark_song, Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            MediaPlayer mediaPlayer = activity.songPlayer;
            if (mediaPlayer.isPlaying()) {
                // A stopped player must be prepared again, so the play button asks for a song.
                mediaPlayer.stop();
                activity.isSongPlaying = false;
                activity.playSongButton.setImageResource(R.drawable.record_play);
                return;
            }
            // Opened only when nothing is playing, with request code 0 for the activity-result
            // callback.
            Intent intent = new Intent(activity, CNX_SongPickerActivity.class);
            activity.startActivityForResult(intent, 0);
            return;
        }
        activity.onBackPressed();
    }
}
