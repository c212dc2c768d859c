/*
 * Handles taps on the fourth drum demo screen, where each listener's fixed index picks a pad
 * sample, a song control or the back action. Every pad case follows one pattern: stop and release
 * the activity's existing player for that sample, create a new one from its raw resource, apply
 * the activity's current volume to both channels, and start it. The two song controls share the
 * activity's songPlayer and isSongPlaying flag. One stops playback or opens the song picker; the
 * other toggles between pause and resume. All player fields live on the activity, so this listener
 * only reads and replaces them.
 */
package app.cynelix;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Toast;

import com.elneren.volume.activities.CyneLix.CNX_DrumDemoActivity4;
import com.elneren.volume.activities.CyneLix.Drums.CNX_SongPickerActivity;
import com.elneren.volume.bassbooster.equalizer.R;

/**
 * Instances hold no player of their own; each tap works through the activity's fields.
 */
public final class DrumDemo4ClickListener implements View.OnClickListener {
    /**
     * Indices 0 to 10 play samples ato6 to ato16, 11 and 12 are the song controls, and 13 goes
     * back. Indices 14 to 17 play ato1 to ato4, and any other value plays ato5.
     */
    public final int index;
    public final CNX_DrumDemoActivity4 activity;

    public DrumDemo4ClickListener(CNX_DrumDemoActivity4 activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                // The previous player is stopped and released before the field is overwritten,
                // which frees its native resources. Without this step the old player would keep
                // sounding with nothing left to reference it. A second tap on the same pad
                // therefore cuts the sample off and restarts it.
                if (activity.ato6Player != null) {
                    activity.ato6Player.stop();
                    activity.ato6Player.release();
                }
                // MediaPlayer.create returns a player that is already prepared, so it can be
                // started straight away without a prepare call.
                activity.ato6Player = MediaPlayer.create(activity, R.raw.ato6);
                // Volume is read at tap time, so a change on the activity takes effect from the
                // next hit. The same value goes to the left and right channels.
                float volume = activity.volume;
                activity.ato6Player.setVolume(volume, volume);
                activity.ato6Player.start();
                return;
            }
            // Same pattern as case 0, one sample further: index 1 plays ato7.
            case 1: {
                if (activity.ato7Player != null) {
                    activity.ato7Player.stop();
                    activity.ato7Player.release();
                }
                activity.ato7Player = MediaPlayer.create(activity, R.raw.ato7);
                float volume = activity.volume;
                activity.ato7Player.setVolume(volume, volume);
                activity.ato7Player.start();
                return;
            }
            case 2: {
                if (activity.ato8Player != null) {
                    activity.ato8Player.stop();
                    activity.ato8Player.release();
                }
                activity.ato8Player = MediaPlayer.create(activity, R.raw.ato8);
                float volume = activity.volume;
                activity.ato8Player.setVolume(volume, volume);
                activity.ato8Player.start();
                return;
            }
            case 3: {
                if (activity.ato9Player != null) {
                    activity.ato9Player.stop();
                    activity.ato9Player.release();
                }
                activity.ato9Player = MediaPlayer.create(activity, R.raw.ato9);
                float volume = activity.volume;
                activity.ato9Player.setVolume(volume, volume);
                activity.ato9Player.start();
                return;
            }
            case 4: {
                if (activity.ato10Player != null) {
                    activity.ato10Player.stop();
                    activity.ato10Player.release();
                }
                activity.ato10Player = MediaPlayer.create(activity, R.raw.ato10);
                float volume = activity.volume;
                activity.ato10Player.setVolume(volume, volume);
                activity.ato10Player.start();
                return;
            }
            case 5: {
                if (activity.ato11Player != null) {
                    activity.ato11Player.stop();
                    activity.ato11Player.release();
                }
                activity.ato11Player = MediaPlayer.create(activity, R.raw.ato11);
                float volume = activity.volume;
                activity.ato11Player.setVolume(volume, volume);
                activity.ato11Player.start();
                return;
            }
            case 6: {
                if (activity.ato12Player != null) {
                    activity.ato12Player.stop();
                    activity.ato12Player.release();
                }
                activity.ato12Player = MediaPlayer.create(activity, R.raw.ato12);
                float volume = activity.volume;
                activity.ato12Player.setVolume(volume, volume);
                activity.ato12Player.start();
                return;
            }
            case 7: {
                if (activity.ato13Player != null) {
                    activity.ato13Player.stop();
                    activity.ato13Player.release();
                }
                activity.ato13Player = MediaPlayer.create(activity, R.raw.ato13);
                float volume = activity.volume;
                activity.ato13Player.setVolume(volume, volume);
                activity.ato13Player.start();
                return;
            }
            case 8: {
                if (activity.ato14Player != null) {
                    activity.ato14Player.stop();
                    activity.ato14Player.release();
                }
                activity.ato14Player = MediaPlayer.create(activity, R.raw.ato14);
                float volume = activity.volume;
                activity.ato14Player.setVolume(volume, volume);
                activity.ato14Player.start();
                return;
            }
            case 9: {
                if (activity.ato15Player != null) {
                    activity.ato15Player.stop();
                    activity.ato15Player.release();
                }
                activity.ato15Player = MediaPlayer.create(activity, R.raw.ato15);
                float volume = activity.volume;
                activity.ato15Player.setVolume(volume, volume);
                activity.ato15Player.start();
                return;
            }
            // Last pad of the first run: index 10 plays ato16.
            case 10: {
                if (activity.ato16Player != null) {
                    activity.ato16Player.stop();
                    activity.ato16Player.release();
                }
                activity.ato16Player = MediaPlayer.create(activity, R.raw.ato16);
                float volume = activity.volume;
                activity.ato16Player.setVolume(volume, volume);
                activity.ato16Player.start();
                return;
            }
            case 11:
                MediaPlayer songPlayer = activity.songPlayer;
                // A tap during playback stops the song and restores the play icon. The picker
                // opens only when nothing is playing. A stopped player must be prepared again, so
                // the flag is cleared and the play button asks for a song.
                if (songPlayer.isPlaying()) {
                    songPlayer.stop();
                    activity.isSongPlaying = false;
                    activity.playSongButton.setImageResource(R.drawable.record_play);
                    return;
                }
                // The activity receives the picked song through its activity-result callback,
                // identified by request code 0.
                Intent intent = new Intent(activity, CNX_SongPickerActivity.class);
                activity.startActivityForResult(intent, 0);
                return;
            case 12:
                // There are three states here. A playing song is paused, a loaded but paused song
                // is resumed, and with nothing loaded a toast asks the user to pick a song.
                if (activity.songPlayer.isPlaying()) {
                    activity.songPlayer.pause();
                    activity.playSongButton.setImageResource(R.drawable.record_play);
                } else if (activity.isSongPlaying) {
                    activity.songPlayer.start();
                    // The pause icon shows while sound plays, and the play icon shows while it
                    // does not.
                    activity.playSongButton.setImageResource(R.drawable.recordpause);
                } else {
                    Toast.makeText(activity, R.string.please_select_spark_song, Toast.LENGTH_SHORT).show();
                }
                return;
            // Back behaves as the system back key on the activity.
            case 13:
                activity.onBackPressed();
                return;
            // The first samples sit near the end of the index range: 14 to 17 play ato1 to ato4.
            case 14: {
                if (activity.ato1Player != null) {
                    activity.ato1Player.stop();
                    activity.ato1Player.release();
                }
                activity.ato1Player = MediaPlayer.create(activity, R.raw.ato1);
                float volume = activity.volume;
                activity.ato1Player.setVolume(volume, volume);
                activity.ato1Player.start();
                return;
            }
            case 15: {
                if (activity.ato2Player != null) {
                    activity.ato2Player.stop();
                    activity.ato2Player.release();
                }
                activity.ato2Player = MediaPlayer.create(activity, R.raw.ato2);
                float volume = activity.volume;
                activity.ato2Player.setVolume(volume, volume);
                activity.ato2Player.start();
                return;
            }
            case 16: {
                if (activity.ato3Player != null) {
                    activity.ato3Player.stop();
                    activity.ato3Player.release();
                }
                activity.ato3Player = MediaPlayer.create(activity, R.raw.ato3);
                float volume = activity.volume;
                activity.ato3Player.setVolume(volume, volume);
                activity.ato3Player.start();
                return;
            }
            case 17: {
                if (activity.ato4Player != null) {
                    activity.ato4Player.stop();
                    activity.ato4Player.release();
                }
                activity.ato4Player = MediaPlayer.create(activity, R.raw.ato4);
                float volume = activity.volume;
                activity.ato4Player.setVolume(volume, volume);
                activity.ato4Player.start();
                return;
            }
            // Index 18 and any other value not listed reach here and play ato5.
            default: {
                if (activity.ato5Player != null) {
                    activity.ato5Player.stop();
                    activity.ato5Player.release();
                }
                activity.ato5Player = MediaPlayer.create(activity, R.raw.ato5);
                float volume = activity.volume;
                activity.ato5Player.setVolume(volume, volume);
                activity.ato5Player.start();
                return;
            }
        }
    }
}
