/*
 * Handles the controls of the seventh drum demo screen in the same way as the sixth. Index 0 and
 * any value above 2 go back, 1 stops a playing song or opens the song picker, and 2 pauses,
 * resumes or prompts. Here the activity's songReady flag records whether a prepared song can be
 * resumed.
 */
package app.cynelix;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Toast;

import com.elneren.volume.activities.CyneLix.CNX_DrumDemoActivity7;
import com.elneren.volume.activities.CyneLix.Drums.CNX_SongPickerActivity;
import com.elneren.volume.bassbooster.equalizer.R;

public final class DrumDemo7ClickListener implements View.OnClickListener {
    public final int index;
    public final CNX_DrumDemoActivity7 activity;

    public DrumDemo7ClickListener(CNX_DrumDemoActivity7 activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.index == 0) {
            activity.onBackPressed();
        } else if (this.index == 1) {
            MediaPlayer mediaPlayer = activity.songPlayer;
            if (mediaPlayer.isPlaying()) {
                // A stopped player must be prepared again, so the play button asks for a song.
                mediaPlayer.stop();
                // Clearing songReady makes the next tap on index 2 show the toast instead of
                // starting an unprepared player.
                activity.songReady = false;
                activity.playSongButton.setImageResource(R.drawable.record_play);
                return;
            }
            Intent intent = new Intent(activity, CNX_SongPickerActivity.class);
            activity.startActivityForResult(intent, 0);
        } else if (this.index != 2) {
            activity.onBackPressed();
        } else if (activity.songPlayer.isPlaying()) {
            activity.songPlayer.pause();
            activity.playSongButton.setImageResource(R.drawable.record_play);
        } else if (activity.songReady) {
            activity.songPlayer.start();
            activity.playSongButton.setImageResource(R.drawable.recordpause);
        } else {
            Toast.makeText(activity, R.string.please_select_spark_song, Toast.LENGTH_SHORT).show();
        }
    }
}
