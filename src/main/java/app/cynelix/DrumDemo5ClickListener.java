/*
 * Handles taps on the fifth drum demo screen in the same way as the fourth, but with the hh sample
 * set and a slightly different index layout. Pad cases stop and release the activity's current
 * player for that sample, create a prepared player from the raw resource, set the activity's
 * volume on both channels, and start it. Indices 11 and 12 drive the shared songPlayer and its
 * isSongPlaying flag, and two indices lead back. Every player and flag lives on the activity; the
 * listener only swaps and reads them.
 */
package app.cynelix;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Toast;

import com.elneren.volume.activities.CyneLix.CNX_DrumDemoActivity5;
import com.elneren.volume.activities.CyneLix.Drums.CNX_SongPickerActivity;
import com.elneren.volume.bassbooster.equalizer.R;

/**
 * One instance is built per control, and its fixed index decides the action on every tap.
 */
public final class DrumDemo5ClickListener implements View.OnClickListener {
    /**
     * Indices 0 to 10 play hh6 to hh16, 11 and 12 are the song controls, and 13 and 14 both go
     * back. Indices 15 to 18 play hh1 to hh4, and any other value plays hh5.
     */
    public final int index;
    public final CNX_DrumDemoActivity5 activity;

    public DrumDemo5ClickListener(CNX_DrumDemoActivity5 activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                // Stop and release come before replacement, so the earlier sound is cut and its
                // native player freed rather than left running.
                if (activity.hh6Player != null) {
                    activity.hh6Player.stop();
                    activity.hh6Player.release();
                }
                // The created player is already prepared, so start can follow immediately.
                activity.hh6Player = MediaPlayer.create(activity, R.raw.hh6);
                // Read per tap, so the current volume on the activity always applies, equally to
                // both channels.
                float volume = activity.volume;
                activity.hh6Player.setVolume(volume, volume);
                activity.hh6Player.start();
                return;
            }
            // Same pattern as case 0: index 1 plays hh7.
            case 1: {
                if (activity.hh7Player != null) {
                    activity.hh7Player.stop();
                    activity.hh7Player.release();
                }
                activity.hh7Player = MediaPlayer.create(activity, R.raw.hh7);
                float volume = activity.volume;
                activity.hh7Player.setVolume(volume, volume);
                activity.hh7Player.start();
                return;
            }
            case 2: {
                if (activity.hh8Player != null) {
                    activity.hh8Player.stop();
                    activity.hh8Player.release();
                }
                activity.hh8Player = MediaPlayer.create(activity, R.raw.hh8);
                float volume = activity.volume;
                activity.hh8Player.setVolume(volume, volume);
                activity.hh8Player.start();
                return;
            }
            case 3: {
                if (activity.hh9Player != null) {
                    activity.hh9Player.stop();
                    activity.hh9Player.release();
                }
                activity.hh9Player = MediaPlayer.create(activity, R.raw.hh9);
                float volume = activity.volume;
                activity.hh9Player.setVolume(volume, volume);
                activity.hh9Player.start();
                return;
            }
            case 4: {
                if (activity.hh10Player != null) {
                    activity.hh10Player.stop();
                    activity.hh10Player.release();
                }
                activity.hh10Player = MediaPlayer.create(activity, R.raw.hh10);
                float volume = activity.volume;
                activity.hh10Player.setVolume(volume, volume);
                activity.hh10Player.start();
                return;
            }
            case 5: {
                if (activity.hh11Player != null) {
                    activity.hh11Player.stop();
                    activity.hh11Player.release();
                }
                activity.hh11Player = MediaPlayer.create(activity, R.raw.hh11);
                float volume = activity.volume;
                activity.hh11Player.setVolume(volume, volume);
                activity.hh11Player.start();
                return;
            }
            case 6: {
                if (activity.hh12Player != null) {
                    activity.hh12Player.stop();
                    activity.hh12Player.release();
                }
                activity.hh12Player = MediaPlayer.create(activity, R.raw.hh12);
                float volume = activity.volume;
                activity.hh12Player.setVolume(volume, volume);
                activity.hh12Player.start();
                return;
            }
            case 7: {
                if (activity.hh13Player != null) {
                    activity.hh13Player.stop();
                    activity.hh13Player.release();
                }
                activity.hh13Player = MediaPlayer.create(activity, R.raw.hh13);
                float volume = activity.volume;
                activity.hh13Player.setVolume(volume, volume);
                activity.hh13Player.start();
                return;
            }
            case 8: {
                if (activity.hh14Player != null) {
                    activity.hh14Player.stop();
                    activity.hh14Player.release();
                }
                activity.hh14Player = MediaPlayer.create(activity, R.raw.hh14);
                float volume = activity.volume;
                activity.hh14Player.setVolume(volume, volume);
                activity.hh14Player.start();
                return;
            }
            case 9: {
                if (activity.hh15Player != null) {
                    activity.hh15Player.stop();
                    activity.hh15Player.release();
                }
                activity.hh15Player = MediaPlayer.create(activity, R.raw.hh15);
                float volume = activity.volume;
                activity.hh15Player.setVolume(volume, volume);
                activity.hh15Player.start();
                return;
            }
            // Index 10 ends the first run with hh16.
            case 10: {
                if (activity.hh16Player != null) {
                    activity.hh16Player.stop();
                    activity.hh16Player.release();
                }
                activity.hh16Player = MediaPlayer.create(activity, R.raw.hh16);
                float volume = activity.volume;
                activity.hh16Player.setVolume(volume, volume);
                activity.hh16Player.start();
                return;
            }
            case 11:
                MediaPlayer mediaPlayer = activity.songPlayer;
                // A tap during playback stops the song and restores the play icon. The picker
                // opens only when nothing is playing. A stopped player must be prepared again, so
                // the flag is cleared and the play button asks for a song.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    activity.isSongPlaying = false;
                    activity.playSongButton.setImageResource(R.drawable.record_play);
                    return;
                }
                // Request code 0 lets the activity recognise the returning song pick in its
                // activity-result callback.
                Intent intent = new Intent(activity, CNX_SongPickerActivity.class);
                activity.startActivityForResult(intent, 0);
                return;
            case 12:
                // A playing song is paused first. Only when it is not playing does the loaded flag
                // decide between resuming and the toast.
                if (activity.songPlayer.isPlaying()) {
                    activity.songPlayer.pause();
                    activity.playSongButton.setImageResource(R.drawable.record_play);
                    return;
                }
                // Still true after a pause, so a paused song resumes here. After case 11 has
                // stopped the player, the flag is false and control falls to the toast.
                if (activity.isSongPlaying) {
                    activity.songPlayer.start();
                    activity.playSongButton.setImageResource(R.drawable.recordpause);
                    return;
                }
                // Reached when no song is playing and none is loaded, for example before the first
                // pick or after a stop.
                Toast.makeText(activity, R.string.please_select_spark_song, Toast.LENGTH_SHORT).show();
                return;
            // Two indices share the back action by falling through to one call.
            case 13:
            case 14:
                activity.onBackPressed();
                return;
            // Index 15 starts the run of the first samples: 15 to 18 play hh1 to hh4.
            case 15: {
                if (activity.hh1Player != null) {
                    activity.hh1Player.stop();
                    activity.hh1Player.release();
                }
                activity.hh1Player = MediaPlayer.create(activity, R.raw.hh1);
                float volume = activity.volume;
                activity.hh1Player.setVolume(volume, volume);
                activity.hh1Player.start();
                return;
            }
            case 16: {
                if (activity.hh2Player != null) {
                    activity.hh2Player.stop();
                    activity.hh2Player.release();
                }
                activity.hh2Player = MediaPlayer.create(activity, R.raw.hh2);
                float volume = activity.volume;
                activity.hh2Player.setVolume(volume, volume);
                activity.hh2Player.start();
                return;
            }
            case 17: {
                if (activity.hh3Player != null) {
                    activity.hh3Player.stop();
                    activity.hh3Player.release();
                }
                activity.hh3Player = MediaPlayer.create(activity, R.raw.hh3);
                float volume = activity.volume;
                activity.hh3Player.setVolume(volume, volume);
                activity.hh3Player.start();
                return;
            }
            case 18: {
                if (activity.hh4Player != null) {
                    activity.hh4Player.stop();
                    activity.hh4Player.release();
                }
                activity.hh4Player = MediaPlayer.create(activity, R.raw.hh4);
                float volume = activity.volume;
                activity.hh4Player.setVolume(volume, volume);
                activity.hh4Player.start();
                return;
            }
            // Index 19 and any other value not listed reach here and play hh5.
            default: {
                if (activity.hh5Player != null) {
                    activity.hh5Player.stop();
                    activity.hh5Player.release();
                }
                activity.hh5Player = MediaPlayer.create(activity, R.raw.hh5);
                float volume = activity.volume;
                activity.hh5Player.setVolume(volume, volume);
                activity.hh5Player.start();
                return;
            }
        }
    }
}
