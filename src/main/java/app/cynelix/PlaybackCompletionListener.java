/*
 * Reacts when a MediaPlayer reaches the end of its source, with kind choosing both the target's
 * type and the reaction. Kinds 0 to 4 reset a drum demo activity's play button and the readiness
 * flag that the prepared listener of the same kind sets. Kind 5 releases the finished player, kind
 * 6 resets a SongPlayerState, and any other kind advances a MusicService playlist. The kind
 * numbers differ from the error listener, where SongPlayerState is kind 5 and above.
 */
package app.cynelix;

import android.media.MediaPlayer;

import com.elneren.volume.activities.CyneLix.CNX_DrumDemoActivity3;
import com.elneren.volume.activities.CyneLix.CNX_DrumDemoActivity4;
import com.elneren.volume.activities.CyneLix.CNX_DrumDemoActivity5;
import com.elneren.volume.activities.CyneLix.CNX_DrumDemoActivity6;
import com.elneren.volume.activities.CyneLix.CNX_DrumDemoActivity7;
import com.elneren.volume.bassbooster.equalizer.R;
import com.elneren.volume.services.MusicService;

import app.player.SongPlayerState;

import model.Song;

import java.util.ArrayList;
import java.util.Random;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final int kind;

    /**
     * Cast to the type that kind implies; a mismatched pair throws ClassCastException when
     * playback completes.
     */
    public final Object target;

    public PlaybackCompletionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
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
            case 5:
                // The player releases itself on completion, so whoever attached this kind must not
                // use that player afterwards.
                player.release();
                break;
            case 6:
                SongPlayerState state = (SongPlayerState) target;
                state.playButton.setImageResource(R.drawable.ic_songplayer_play);
                state.prepared = false;
                break;
            default:
                MusicService service = (MusicService) target;
                ArrayList<Song> songs = service.songs;
                // Nothing happens when the service has no song list or no player.
                if (songs != null) {
                    if (service.mediaPlayer != null) {
                        // A one-song list calls playNext, and an empty list falls through with no
                        // action.
                        if (songs.size() <= 1) {
                            if (service.songs.size() == 1) {
                                service.playNext();
                                service.updateNotification();
                            }
                        } else {
                            // Shuffle is checked before repeat, so when both are on the next song
                            // is picked at random.
                            if (service.shuffleEnabled) {
                                Random random = new Random();
                                // Pick a random song other than the current one
                                int next;
                                // Example: with 2 songs and position 0, the draws repeat until
                                // nextInt(2) returns 1. A position outside the list accepts the
                                // first draw.
                                for (next = random.nextInt(service.songs.size()); next == service.position; next = random.nextInt(service.songs.size())) ;
                                service.position = next;
                                // Position, current song, metadata, state 5 and the notification
                                // are updated even when autoPlay is off, so the next song is shown
                                // but not started.
                                if (service.autoPlay)
                                    service.playSong(next);
                                service.setCurrentSong(service.songs.get(service.position));
                                service.updateMetadata(service.songs.get(service.position));
                                service.notifyState(5);
                                service.updateNotification();
                            } else if (service.repeatEnabled) {
                                // Repeat replays the song at the unchanged position.
                                service.playSong(service.position);
                                service.updateMetadata(service.songs.get(service.position));
                                service.updateNotification();
                            } else {
                                service.playNext();
                                service.updateNotification();
                            }
                        }
                    }
                }
                break;
        }
    }
}
