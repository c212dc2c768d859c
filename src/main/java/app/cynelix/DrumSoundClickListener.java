/*
 * Plays one drum sample per tap on a second kit screen: each listener is built with an activity
 * and a fixed pieceIndex, and onClick maps that index to one of the activity's player fields and
 * one raw sample. Every branch stops and releases the piece's previous player, creates a new
 * prepared one, applies the activity's current volume to both channels and starts it. Repeated
 * taps on the same piece therefore retrigger its sample from the beginning. The activity owns the
 * player fields, and this listener only replaces them.
 */
package app.cynelix;

import android.media.MediaPlayer;
import android.view.View;

import com.elneren.volume.activities.CyneLix.CNX_DrumDemoActivity2;
import com.elneren.volume.bassbooster.equalizer.R;

public final class DrumSoundClickListener implements View.OnClickListener {

    /**
     * Indexes 0 to 10 select named pieces; 11 and every other value, including negatives, play the
     * kick through the default branch.
     */
    public final int pieceIndex;

    /**
     * Supplies the player fields, the shared volume and the Context passed to MediaPlayer.create.
     */
    public final CNX_DrumDemoActivity2 activity;

    public DrumSoundClickListener(CNX_DrumDemoActivity2 activity, int pieceIndex) {
        this.pieceIndex = pieceIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Local copy of the old player, used only for the null test.
        MediaPlayer mediaPlayer;
        // Example: pieceIndex 5 replaces crash1Player with a new player for the crash01 sample,
        // while pieceIndex 12 plays the kick.
        switch (pieceIndex) {
            case 0:
                mediaPlayer = activity.rimPlayer;
                // Null only before the first tap on this piece.
                if (mediaPlayer != null) {
                    // Releasing the old instance before its field is overwritten frees it; without
                    // the release it would become unreachable while still holding native
                    // resources.
                    mediaPlayer.stop();
                    activity.rimPlayer.release();
                }
                // create returns a player that is already prepared, so start is valid right after
                // it.
                activity.rimPlayer = MediaPlayer.create(activity, R.raw.rim);
                // Volume is read on each tap, so a volume change applies from the next hit on.
                activity.rimPlayer.setVolume(activity.volume, activity.volume);
                activity.rimPlayer.start();
                break;
            case 1:
                mediaPlayer = activity.crash2Player;
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    activity.crash2Player.release();
                }
                activity.crash2Player = MediaPlayer.create(activity, R.raw.crash02);
                activity.crash2Player.setVolume(activity.volume, activity.volume);
                activity.crash2Player.start();
                break;
            case 2:
                // Each piece has its own field, so different pieces, such as the closed and open
                // hi-hat, can sound together; only a repeat of the same piece cuts off the earlier
                // sound.
                mediaPlayer = activity.hiHatClosePlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    activity.hiHatClosePlayer.release();
                }
                activity.hiHatClosePlayer = MediaPlayer.create(activity, R.raw.hi_hatc);
                activity.hiHatClosePlayer.setVolume(activity.volume, activity.volume);
                activity.hiHatClosePlayer.start();
                break;
            case 3:
                mediaPlayer = activity.tom1Player;
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    activity.tom1Player.release();
                }
                activity.tom1Player = MediaPlayer.create(activity, R.raw.tom01);
                activity.tom1Player.setVolume(activity.volume, activity.volume);
                activity.tom1Player.start();
                break;
            case 4:
                mediaPlayer = activity.tom2Player;
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    activity.tom2Player.release();
                }
                activity.tom2Player = MediaPlayer.create(activity, R.raw.tom02);
                activity.tom2Player.setVolume(activity.volume, activity.volume);
                activity.tom2Player.start();
                break;
            case 5:
                mediaPlayer = activity.crash1Player;
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    activity.crash1Player.release();
                }
                activity.crash1Player = MediaPlayer.create(activity, R.raw.crash01);
                activity.crash1Player.setVolume(activity.volume, activity.volume);
                activity.crash1Player.start();
                break;
            case 6:
                mediaPlayer = activity.ride2Player;
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    activity.ride2Player.release();
                }
                activity.ride2Player = MediaPlayer.create(activity, R.raw.ride02);
                activity.ride2Player.setVolume(activity.volume, activity.volume);
                activity.ride2Player.start();
                break;
            case 7:
                mediaPlayer = activity.snarePlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    activity.snarePlayer.release();
                }
                activity.snarePlayer = MediaPlayer.create(activity, R.raw.snare);
                activity.snarePlayer.setVolume(activity.volume, activity.volume);
                activity.snarePlayer.start();
                break;
            case 8:
                mediaPlayer = activity.floorTomPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    activity.floorTomPlayer.release();
                }
                activity.floorTomPlayer = MediaPlayer.create(activity, R.raw.floor_tom);
                activity.floorTomPlayer.setVolume(activity.volume, activity.volume);
                activity.floorTomPlayer.start();
                break;
            case 9:
                mediaPlayer = activity.clapPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    activity.clapPlayer.release();
                }
                activity.clapPlayer = MediaPlayer.create(activity, R.raw.clap);
                activity.clapPlayer.setVolume(activity.volume, activity.volume);
                activity.clapPlayer.start();
                break;
            case 10:
                mediaPlayer = activity.hiHatOpenPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    activity.hiHatOpenPlayer.release();
                }
                activity.hiHatOpenPlayer = MediaPlayer.create(activity, R.raw.hi_hato);
                activity.hiHatOpenPlayer.setVolume(activity.volume, activity.volume);
                activity.hiHatOpenPlayer.start();
                break;
            default:
                // Default branch: the kick covers index 11 and any value not listed above.
                mediaPlayer = activity.kickPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    activity.kickPlayer.release();
                }
                activity.kickPlayer = MediaPlayer.create(activity, R.raw.kick);
                activity.kickPlayer.setVolume(activity.volume, activity.volume);
                activity.kickPlayer.start();
                break;
        }
    }
}
