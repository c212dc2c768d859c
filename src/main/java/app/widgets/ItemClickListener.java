/*
 * Turns a click on a grid cell into a volume step looked up from the fragment's thresholds,
 * applies it, then moves the seek bar and knob to the same value.
 */
package app.widgets;

import android.view.View;
import android.widget.AdapterView;

import app.equalizer.VolumeFragment;

/**
 * Kind 4: a cell of VolumeFragment's grid (0 Mute .. 6 100%, 7 Max with the loudness boost) sets the
 * music volume to that step.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final Object target;

    public ItemClickListener(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VolumeFragment fragment = (VolumeFragment) target;
        // The array index is the grid position, so cells 6 and 7 both give maxVolume and only the
        // loudness flag tells them apart; a position above 7 throws
        // ArrayIndexOutOfBoundsException.
        long[] steps = {0, fragment.level10Threshold, fragment.level20Threshold, fragment.level40Threshold,
                fragment.level60Threshold, fragment.level80Threshold, fragment.maxVolume, fragment.maxVolume};
        int volume = (int) steps[position];
        // Static, so the Max choice is shared by every VolumeFragment; clicking any other cell
        // turns it off.
        VolumeFragment.loudnessEnabled = position == 7;
        // Selects the cell and broadcasts its step: the service sets the volume (and the boost for
        // Max) and shows the step in its notification.
        fragment.applyVolumeLevel(volume);
        // Set after the volume is applied, so both controls show the step just chosen.
        fragment.volumeSeekBar.setProgress(volume);
        fragment.volumeKnob.setState(volume);
    }
}
