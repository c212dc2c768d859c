/*
 * Routes main-screen clicks by action code. Codes 0, 1 and 2 open Home_Activity with openFragment
 * set to 1, 0 and 2 respectively, then set the static Home_Activity.adsHidden flag, which is true
 * only for code 0. Code 3 opens settings. Any other code opens the app's store page. Navigation by
 * codes 0 to 3 and their main_to_* events happen only while activity.isActive is true.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import analytics.AnalyticsLogger;
import ads.ActivityLauncher;

import com.elneren.volume.activities.Home_Activity;
import com.elneren.volume.activities.MainActivity;
import com.elneren.volume.activities.SettingActivity;

public final class MainClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {

            case 1:
                if (activity.isActive) {
                    activity.isActive = false;
                    AnalyticsLogger.logEvent(activity.getApplicationContext(), "main_to_volume");
                    activity.isActive = true;
                    Intent intentAct = new Intent(activity, Home_Activity.class);
                    // Action 1 sends fragment index 0, while action 0 below sends index 1.
                    intentAct.putExtra("openFragment", 0);
                    ActivityLauncher.launch(activity, intentAct);
                }
                // This runs even when isActive is false, so the flag changes although no
                // navigation took place; the same holds for codes 0 and 2.
                Home_Activity.adsHidden = false;
                return;

            case 0:
                if (activity.isActive) {
                    AnalyticsLogger.logEvent(activity.getApplicationContext(), "main_to_equalizer");
                    activity.isActive = true;
                    Intent intentAct = new Intent(activity, Home_Activity.class);
                    intentAct.putExtra("openFragment", 1);
                    ActivityLauncher.launch(activity, intentAct);

                }
                Home_Activity.adsHidden = true;
                return;

            case 2:
                if (activity.isActive) {
                    activity.isActive = false;
                    AnalyticsLogger.logEvent(activity.getApplicationContext(), "main_to_music");
                    activity.isActive = true;
                    Intent intentAct = new Intent(activity, Home_Activity.class);
                    intentAct.putExtra("openFragment", 2);
                    ActivityLauncher.launch(activity, intentAct);
                }
                Home_Activity.adsHidden = false;
                return;


            case 3:
                // Logged on every click, unlike main_to_setting below, which needs isActive.
                AnalyticsLogger.logEvent(activity, "home_setting");
                if (activity.isActive) {
                    activity.isActive = false;
                    AnalyticsLogger.logEvent(activity.getApplicationContext(), "main_to_setting");
                    activity.isActive = true;
                    ActivityLauncher.launch(activity, new Intent(activity, SettingActivity.class));
                }
                return;

            default:

                String appPackageName = activity.getPackageName();
                // Opens the store listing URL with ACTION_VIEW, so the system picks an app that
                // can handle it.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                return;
        }
    }
}
