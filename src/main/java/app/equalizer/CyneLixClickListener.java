/*
 * Launches one of five drum activities from CyneLixFragment when a tile is tapped, logging three
 * analytics events for each launch. Every branch takes its context from the fragment through
 * requireContext, so a click that arrives after the fragment has detached throws
 * IllegalStateException.
 */
package app.equalizer;

import android.content.Intent;
import android.view.View;

import analytics.AnalyticsLogger;

import com.elneren.volume.activities.CyneLix.AllElectroDrumActivity;
import com.elneren.volume.activities.CyneLix.DrumActivity;
import com.elneren.volume.activities.CyneLix.ElectroDrumActivity;
import com.elneren.volume.activities.CyneLix.LudwigActivity;
import com.elneren.volume.activities.CyneLix.CNX_SecondActivity;

/**
 * One listener class serves all five drum tiles. tile picks the target: 0
 * DrumActivity, 1 ElectroDrumActivity, 2 LudwigActivity, 3 AllElectroDrumActivity, and any other
 * value CNX_SecondActivity, the multi drum menu.
 */
public final class CyneLixClickListener implements View.OnClickListener {
    /**
     * Supplies both the context for each log call and the startActivity call.
     */
    public final CyneLixFragment fragment;
    /**
     * Fixed at construction; CyneLixFragment passes 0 to 4.
     */
    public final int tile;

    public CyneLixClickListener(CyneLixFragment cyneLixFragment, int tile) {
        this.tile = tile;
        this.fragment = cyneLixFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CyneLixFragment cyneLixFragment = this.fragment;
        switch (this.tile) {
            // Only this branch logs the tile event before the load event and logs the close event
            // after startActivity. Because startActivity returns without waiting for the new
            // activity, all three events are logged at the moment of the tap either way.
            case 0:
                AnalyticsLogger.logEvent(cyneLixFragment.requireContext(), "drum_pad");
                AnalyticsLogger.logEvent(cyneLixFragment.requireContext(), "ads_drum_pad_load");
                cyneLixFragment.startActivity(new Intent(cyneLixFragment.requireContext(), DrumActivity.class));
                AnalyticsLogger.logEvent(cyneLixFragment.requireContext(), "ads_drum_pad_close");
                return;
            case 1:
                // The remaining branches log the load, tile and close events in that order, all
                // before launching.
                AnalyticsLogger.logEvent(cyneLixFragment.requireContext(), "ads_electro_drum_load");
                AnalyticsLogger.logEvent(cyneLixFragment.requireContext(), "electro_drum");
                AnalyticsLogger.logEvent(cyneLixFragment.requireContext(), "ads_electro_drum_close");
                cyneLixFragment.startActivity(new Intent(cyneLixFragment.requireContext(), ElectroDrumActivity.class));
                return;
            case 2:
                AnalyticsLogger.logEvent(cyneLixFragment.requireContext(), "ads_ludwig_drum_load");
                AnalyticsLogger.logEvent(cyneLixFragment.requireContext(), "ludwig_drum");
                AnalyticsLogger.logEvent(cyneLixFragment.requireContext(), "ads_ludwig_drum_close");
                cyneLixFragment.startActivity(new Intent(cyneLixFragment.requireContext(), LudwigActivity.class));
                return;
            case 3:
                AnalyticsLogger.logEvent(cyneLixFragment.requireContext(), "ads_all_electric_drum_load");
                AnalyticsLogger.logEvent(cyneLixFragment.requireContext(), "all_electric_drum");
                AnalyticsLogger.logEvent(cyneLixFragment.requireContext(), "ads_all_electric_drum_close");
                cyneLixFragment.startActivity(new Intent(cyneLixFragment.requireContext(), AllElectroDrumActivity.class));
                return;
            // Reached by 4 and by any other value, negatives included.
            default:
                AnalyticsLogger.logEvent(cyneLixFragment.requireContext(), "ads_multi_drum_load");
                AnalyticsLogger.logEvent(cyneLixFragment.requireContext(), "multi_drum");
                AnalyticsLogger.logEvent(cyneLixFragment.requireContext(), "ads_multi_drum_close");
                // Each Intent names its activity class directly and carries no extras.
                cyneLixFragment.startActivity(new Intent(cyneLixFragment.requireContext(), CNX_SecondActivity.class));
                return;
        }
    }
}
