/*
 * Resets playback state when a MediaPlayer reports an error, with kind selecting the target type.
 * Kinds 0 to 4 restore a drum demo activity's play icon and clear its readiness flag. Every other
 * kind treats the target as a SongPlayerState and resets its button and prepared flag the same
 * way.
 */
package app.cynelix;

import android.media.MediaPlayer;

import com.elneren.volume.activities.CyneLix.CNX_DrumDemoActivity3;
import com.elneren.volume.activities.CyneLix.CNX_DrumDemoActivity4;
import com.elneren.volume.activities.CyneLix.CNX_DrumDemoActivity5;
import com.elneren.volume.activities.CyneLix.CNX_DrumDemoActivity6;
import com.elneren.volume.activities.CyneLix.CNX_DrumDemoActivity7;
import com.elneren.volume.bassbooster.equalizer.R;

import app.player.SongPlayerState;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {

    public final int kind;

    public final Object target;

    public PlaybackErrorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        // Unlike the completion listener, there is no release case, and SongPlayerState covers
        // kind 5 and above.
        switch (kind) {
            case 0:
                ((CNX_DrumDemoActivity3) target).playSongButton.setImageResource(R.drawable.record_play);
                ((CNX_DrumDemoActivity3) target).isSongPrepared = false;
                break;
            case 1:
                ((CNX_DrumDemoActivity4) target).playSongButton.setImageResource(R.drawable.record_play);
                ((CNX_DrumDemoActivity4) target).isSongPlaying = false;
                break;
            case 2:
                ((CNX_DrumDemoActivity5) target).playSongButton.setImageResource(R.drawable.record_play);
                ((CNX_DrumDemoActivity5) target).isSongPlaying = false;
                break;
            case 3:
                ((CNX_DrumDemoActivity6) target).playSongButton.setImageResource(R.drawable.record_play);
                ((CNX_DrumDemoActivity6) target).isSongPlaying = false;
                break;
            case 4:
                ((CNX_DrumDemoActivity7) target).playSongButton.setImageResource(R.drawable.record_play);
                ((CNX_DrumDemoActivity7) target).songReady = false;
                break;
            default:
                SongPlayerState state = (SongPlayerState) target;
                state.playButton.setImageResource(R.drawable.ic_songplayer_play);
                state.prepared = false;
                break;
        }
        // Returning false marks the error as unhandled, so MediaPlayer then calls its
        // OnCompletionListener, which resets the same state again for matching kinds.
        return false;
    }
}
