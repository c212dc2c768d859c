/*
 * Routes taps on the kit chooser: each listener holds one kitIndex and either goes back for index
 * 0 or logs an analytics event named after the kit and asks the activity to open it.
 */
package app.cynelix;

import android.view.View;

import com.elneren.volume.activities.CyneLix.AllElectroDrumActivity;

import analytics.AnalyticsLogger;

public final class KitSelectClickListener implements View.OnClickListener {

    /**
     * 0 means back, 1 to 5 open the kit with the same number, and 6 or any other value opens kit
     * 6.
     */
    public final int kitIndex;

    public final AllElectroDrumActivity activity;

    public KitSelectClickListener(AllElectroDrumActivity activity, int kitIndex) {
        this.kitIndex = kitIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kitIndex) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                AnalyticsLogger.logEvent(activity, "basic_drums");
                activity.openDrumKit(1);
                break;
            case 2:
                AnalyticsLogger.logEvent(activity, "concert_drums");
                activity.openDrumKit(2);
                break;
            case 3:
                AnalyticsLogger.logEvent(activity, "electric_drums");
                activity.openDrumKit(3);
                break;
            case 4:
                AnalyticsLogger.logEvent(activity, "double_bass_drums");
                activity.openDrumKit(4);
                break;
            case 5:
                AnalyticsLogger.logEvent(activity, "jazz_drums");
                activity.openDrumKit(5);
                break;
            // Example: kitIndex 6, 7 or -1 all log the same event and open kit 6.
            default:
                AnalyticsLogger.logEvent(activity, "africa_drums");
                activity.openDrumKit(6);
                break;
        }
    }
}
