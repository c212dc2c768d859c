/*
 * Handles taps on one drum kit screen: each listener is bound to one activity and a fixed
 * pieceIndex, and onClick picks the action for that index. Drum indexes replace the activity's
 * player field for that piece with a freshly created MediaPlayer at the activity's current volume
 * and start it, so the activity owns those players and this listener only swaps them. Index 10
 * goes back, 11 stops the backing song or opens the song picker, and 12 toggles song playback.
 * Index 12 reads isSongPrepared, which the prepared, completion and error listeners keep up to
 * date for kind 0.
 */
package app.cynelix;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Toast;

import com.elneren.volume.activities.CyneLix.CNX_DrumDemoActivity3;
import com.elneren.volume.activities.CyneLix.Drums.CNX_SongPickerActivity;
import com.elneren.volume.bassbooster.equalizer.R;

import analytics.AnalyticsLogger;

public final class DrumKitClickListener implements View.OnClickListener {

    /**
     * Fixed when the listener is created: 0 to 9 and 13 to 17 are drum pieces, 10 to 12 are
     * controls, and any other value falls to the default branch.
     */
    public final int pieceIndex;

    /**
     * The activity whose public player fields, volume and song controls this listener reads and
     * reassigns.
     */
    public final CNX_DrumDemoActivity3 activity;

    public DrumKitClickListener(CNX_DrumDemoActivity3 activity, int pieceIndex) {
        this.pieceIndex = pieceIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Holds the old player only for the null check; each branch then works on the activity's
        // field directly, which is the same object.
        MediaPlayer mediaPlayer;
        // Example: a listener built with pieceIndex 8 plays the snare1 sample, while one built
        // with 18 or -1 matches no case and plays tom2 through the default branch.
        switch (pieceIndex) {
            case 0:
                mediaPlayer = activity.tom3Player;
                // The field is null on the first hit of this piece, when there is nothing to stop.
                if (mediaPlayer != null) {
                    // The old player is stopped and released before a new one is created. This
                    // cuts off a hit that is still ringing, so a fast repeat restarts the sample,
                    // and it frees the old player's native resources instead of leaving one behind
                    // per tap.
                    mediaPlayer.stop();
                    activity.tom3Player.release();
                }
                // MediaPlayer.create returns a player that is already prepared, so start can
                // follow at once without waiting for a prepared callback.
                activity.tom3Player = MediaPlayer.create(activity, R.raw.atom3);
                // The same activity.volume is used for left and right and is read at tap time, so
                // a volume change only affects hits made after it.
                activity.tom3Player.setVolume(activity.volume, activity.volume);
                activity.tom3Player.start();
                break;
            case 1:
                mediaPlayer = activity.hiHatPedalPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    activity.hiHatPedalPlayer.release();
                }
                activity.hiHatPedalPlayer = MediaPlayer.create(activity, R.raw.ahhatpedal);
                activity.hiHatPedalPlayer.setVolume(activity.volume, activity.volume);
                activity.hiHatPedalPlayer.start();
                break;
            case 2:
                mediaPlayer = activity.percussion2Player;
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    activity.percussion2Player.release();
                }
                activity.percussion2Player = MediaPlayer.create(activity, R.raw.apercussion2);
                activity.percussion2Player.setVolume(activity.volume, activity.volume);
                activity.percussion2Player.start();
                break;
            case 3:
                mediaPlayer = activity.percussion1Player;
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    activity.percussion1Player.release();
                }
                activity.percussion1Player = MediaPlayer.create(activity, R.raw.apercussion1);
                activity.percussion1Player.setVolume(activity.volume, activity.volume);
                activity.percussion1Player.start();
                break;
            case 4:
                mediaPlayer = activity.hiHatOpenPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    activity.hiHatOpenPlayer.release();
                }
                activity.hiHatOpenPlayer = MediaPlayer.create(activity, R.raw.ahhatopen);
                activity.hiHatOpenPlayer.setVolume(activity.volume, activity.volume);
                activity.hiHatOpenPlayer.start();
                break;
            case 5:
                mediaPlayer = activity.hiHatClosePlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    activity.hiHatClosePlayer.release();
                }
                activity.hiHatClosePlayer = MediaPlayer.create(activity, R.raw.ahhatclose);
                activity.hiHatClosePlayer.setVolume(activity.volume, activity.volume);
                activity.hiHatClosePlayer.start();
                break;
            case 6:
                mediaPlayer = activity.kick1Player;
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    activity.kick1Player.release();
                }
                activity.kick1Player = MediaPlayer.create(activity, R.raw.akick1);
                activity.kick1Player.setVolume(activity.volume, activity.volume);
                activity.kick1Player.start();
                break;
            case 7:
                mediaPlayer = activity.kick2Player;
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    activity.kick2Player.release();
                }
                activity.kick2Player = MediaPlayer.create(activity, R.raw.akick2);
                activity.kick2Player.setVolume(activity.volume, activity.volume);
                activity.kick2Player.start();
                break;
            case 8:
                mediaPlayer = activity.snare1Player;
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    activity.snare1Player.release();
                }
                activity.snare1Player = MediaPlayer.create(activity, R.raw.asnare1);
                activity.snare1Player.setVolume(activity.volume, activity.volume);
                activity.snare1Player.start();
                break;
            case 9:
                mediaPlayer = activity.snare2Player;
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    activity.snare2Player.release();
                }
                activity.snare2Player = MediaPlayer.create(activity, R.raw.asnare2);
                activity.snare2Player.setVolume(activity.volume, activity.volume);
                activity.snare2Player.start();
                break;
            case 10:
                // Uses the activity's normal back handling rather than finishing it directly.
                activity.onBackPressed();
                break;
            case 11:
                // The event is logged on every tap, both when the song is stopped and when the
                // picker opens.
                AnalyticsLogger.logEvent(activity, "multi_drums_pick_the_song");
                mediaPlayer = activity.songPlayer;
                // songPlayer is used without a null check, so the activity must create it before
                // this button can be tapped.
                if (mediaPlayer.isPlaying()) {
                    // A stopped MediaPlayer must be prepared again before it can start, so
                    // isSongPrepared is cleared until a song is picked and prepared again.
                    mediaPlayer.stop();
                    activity.isSongPrepared = false;
                    // The icon goes back to play because, with isSongPrepared cleared, case 12
                    // will not restart this song.
                    activity.playSongButton.setImageResource(R.drawable.record_play);
                } else {
                    // Request code 0 identifies this request when the activity receives the
                    // picker's result.
                    activity.startActivityForResult(new Intent(activity, CNX_SongPickerActivity.class), 0);
                }
                break;
            // Play/pause toggle. isSongPrepared is set by the prepared listener (kind 0) and
            // cleared by stop and by the completion and error listeners, so it tells whether
            // start() is allowed.
            case 12:
                AnalyticsLogger.logEvent(activity, "multi_drums_play");
                mediaPlayer = activity.songPlayer;
                if (mediaPlayer.isPlaying()) {
                    // Pause keeps the player prepared and isSongPrepared true, so the next tap
                    // resumes from the same position.
                    mediaPlayer.pause();
                    activity.playSongButton.setImageResource(R.drawable.record_play);
                } else if (activity.isSongPrepared) {
                    // Starts or resumes playback, and the icon flips to pause to match the new
                    // state.
                    mediaPlayer.start();
                    activity.playSongButton.setImageResource(R.drawable.recordpause);
                } else {
                    // No song is ready: none was chosen, or the last one was stopped, finished or
                    // failed.
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, R.string.please_select_spark_song, Toast.LENGTH_SHORT).show();
                }
                break;
            case 13:
                // Cases 13 to 17 repeat the stop, release, create, set volume and start sequence
                // of the drum cases above, each with its own player field and raw sample.
                mediaPlayer = activity.cymbal1Player;
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    activity.cymbal1Player.release();
                }
                activity.cymbal1Player = MediaPlayer.create(activity, R.raw.acymbal1);
                activity.cymbal1Player.setVolume(activity.volume, activity.volume);
                activity.cymbal1Player.start();
                break;
            case 14:
                mediaPlayer = activity.cymbal2Player;
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    activity.cymbal2Player.release();
                }
                activity.cymbal2Player = MediaPlayer.create(activity, R.raw.acymbal2);
                activity.cymbal2Player.setVolume(activity.volume, activity.volume);
                activity.cymbal2Player.start();
                break;
            case 15:
                mediaPlayer = activity.ride1Player;
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    activity.ride1Player.release();
                }
                activity.ride1Player = MediaPlayer.create(activity, R.raw.aride1);
                activity.ride1Player.setVolume(activity.volume, activity.volume);
                activity.ride1Player.start();
                break;
            case 16:
                mediaPlayer = activity.ride2Player;
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    activity.ride2Player.release();
                }
                activity.ride2Player = MediaPlayer.create(activity, R.raw.aride2);
                activity.ride2Player.setVolume(activity.volume, activity.volume);
                activity.ride2Player.start();
                break;
            case 17:
                mediaPlayer = activity.tom1Player;
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    activity.tom1Player.release();
                }
                activity.tom1Player = MediaPlayer.create(activity, R.raw.atom1);
                activity.tom1Player.setVolume(activity.volume, activity.volume);
                activity.tom1Player.start();
                break;
            default:
                // Catch-all for index 18 and any value not listed, playing tom2 with the same
                // replace-and-start steps.
                mediaPlayer = activity.tom2Player;
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    activity.tom2Player.release();
                }
                activity.tom2Player = MediaPlayer.create(activity, R.raw.atom2);
                activity.tom2Player.setVolume(activity.volume, activity.volume);
                activity.tom2Player.start();
                break;
        }
    }
}
