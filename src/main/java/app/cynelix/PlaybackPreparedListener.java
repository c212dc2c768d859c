/*
 * Marks a target as ready once its MediaPlayer finishes asynchronous preparation; kind picks the
 * target type and which flag is set to true.
 */
package app.cynelix;

import android.media.MediaPlayer;

import com.elneren.volume.activities.CyneLix.CNX_DrumDemoActivity3;
import com.elneren.volume.activities.CyneLix.CNX_DrumDemoActivity4;
import com.elneren.volume.activities.CyneLix.CNX_DrumDemoActivity5;
import com.elneren.volume.activities.CyneLix.CNX_DrumDemoActivity6;
import com.elneren.volume.activities.CyneLix.CNX_DrumDemoActivity7;

import app.player.SongPlayerState;

public final class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {

    public final int kind;

    public final Object target;

    public PlaybackPreparedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        // Only a flag is set and playback is not started here, so start happens later from the
        // owner's play control. Kinds 0 to 4 pair with the same kinds in the completion and error
        // listeners, which set these flags back to false.
        switch (kind) {
            case 0:
                ((CNX_DrumDemoActivity3) target).isSongPrepared = true;
                break;
            case 1:
                ((CNX_DrumDemoActivity4) target).isSongPlaying = true;
                break;
            case 2:
                ((CNX_DrumDemoActivity5) target).isSongPlaying = true;
                break;
            case 3:
                ((CNX_DrumDemoActivity6) target).isSongPlaying = true;
                break;
            case 4:
                ((CNX_DrumDemoActivity7) target).songReady = true;
                break;
            default:
                ((SongPlayerState) target).prepared = true;
                break;
        }
    }
}
