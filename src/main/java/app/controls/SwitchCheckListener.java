/*
 * Reacts to a switch according to kind. Kind 1 casts the target to Home_Activity and enables or
 * disables the equalizer page's controls. Any other kind casts it to VolumeFragment, saves the
 * state under the preference key notifi, and starts or stops VolumeService. The target is cast on
 * every change, so it must match the kind.
 */
package app.controls;

import android.content.Intent;
import android.widget.CompoundButton;

import com.elneren.volume.activities.Home_Activity;
import com.elneren.volume.services.VolumeService;

import app.equalizer.EqualizerFragment;
import app.equalizer.VolumeFragment;

/**
 * Kind 1: the home switch turns the equalizer page's controls and effects on and off. Kind 2: the
 * volume page's switch turns the volume notification on and off.
 */
public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public SwitchCheckListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (kind == 1) {
            // The page object must already exist here; only its views may still be missing.
            EqualizerFragment page = ((Home_Activity) target).pagerAdapter.equalizerPage;
            // The page's views exist only once the pager has built it.
            if (page.presetSpinner != null) {
                page.setControlsEnabled(checked);
            }
            return;
        }
        // Every kind other than 1 takes this path.
        VolumeFragment fragment = (VolumeFragment) target;
        fragment.preferences.edit().putBoolean("notifi", checked).apply();
        Intent intent = new Intent(fragment.requireContext(), VolumeService.class);
        if (checked) {
            fragment.requireContext().startService(intent);
        } else {
            fragment.requireContext().stopService(intent);
        }
    }
}
