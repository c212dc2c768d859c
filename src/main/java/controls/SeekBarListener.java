/*
 * Acts on a seek bar's user moves in one of two ways, chosen by kind at construction. Kind 1
 * drives the bound MusicService's player through MusicPlayerActivity; every other kind drives the
 * music volume and VolumeFragment's display. target must be the class its kind expects, or the
 * cast fails on the first move.
 */
package controls;

import android.media.AudioManager;
import android.widget.SeekBar;

import com.elneren.volume.activities.MusicPlayerActivity;

import app.equalizer.VolumeFragment;

/**
 * Kind 1 seeks MusicPlayerActivity's song (the bar counts seconds). Kind 2 sets the music volume
 * from VolumeFragment's bar. Only the user's moves act.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final Object target;

    public SeekBarListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made through setProgress arrive with fromUser false, so updating the bar from
        // code never seeks or sets the volume.
        if (!fromUser) {
            return;
        }
        if (kind == 1) {
            MusicPlayerActivity player = (MusicPlayerActivity) target;
            if (player.musicService != null && player.musicService.mediaPlayer != null) {
                // Seconds to milliseconds: progress 75 seeks to 75000 ms, and the long multiply
                // gives the label the same value.
                player.musicService.mediaPlayer.seekTo(progress * 1000);
                player.durationText.setText(player.timeFormat.format(progress * 1000L));
            }
            return;
        }
        VolumeFragment fragment = (VolumeFragment) target;
        // A user's move ends the Max boost, as VolumeService's cases 1 to 7 do.
        VolumeFragment.loudnessEnabled = false;
        if (VolumeFragment.loudnessEnhancer != null) {
            VolumeFragment.loudnessEnhancer.setEnabled(false);
        }
        fragment.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
        fragment.showVolume(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
