/*
 * Dispatches home-screen clicks by action code. Code 1 logs an event and opens settings through
 * ActivityLauncher. Code 2 shares a store link for the app as plain text. Code 0 sends the saved
 * playlist and current song to MusicService and opens the player screen with a slide-up
 * transition. Any other code defers to the activity's btnPlayM.
 */
package app.listeners;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import analytics.AnalyticsLogger;
import ads.ActivityLauncher;

import com.elneren.volume.activities.Home_Activity;
import com.elneren.volume.activities.MusicPlayerActivity;
import com.elneren.volume.activities.SettingActivity;
import com.elneren.volume.bassbooster.equalizer.R;
import com.elneren.volume.services.MusicService;

public final class HomeClickListener implements View.OnClickListener {
    public final int action;
    public final Home_Activity activity;

    public HomeClickListener(Home_Activity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 1:
                AnalyticsLogger.logEvent(activity, "btn_setting");
                ActivityLauncher.launch(activity, new Intent(activity, SettingActivity.class));
                return;


            case 2:
                String appName = activity.getResources().getString(R.string.app_name);
                String packageName = activity.getPackageName();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The shared text is the app name, a colon and a newline, then the store URL built
                // from this package name.
                sendIntent.putExtra(Intent.EXTRA_TEXT, appName + " : \nhttps://play.google.com/store/apps/details?id=" + packageName);
                sendIntent.setType("text/plain");
                activity.startActivity(sendIntent);
                return;


            case 0:
                Intent intent = new Intent(activity, MusicService.class);
                intent.setAction("control_player");
                intent.putExtra("control_player", 1);
                intent.putParcelableArrayListExtra("playlist", activity.loadPlaylist());
                intent.putExtra("song", activity.loadCurrentSong());
                activity.startService(intent);
                // The same intent first starts MusicService with control code 1 and the playlist
                // extras, then is retargeted here so the player screen receives identical extras.
                intent.setComponent(new ComponentName(activity, MusicPlayerActivity.class));
                activity.startActivity(intent);
                // This has to follow startActivity for these animations to apply to that
                // transition.
                activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                return;

            default:
                activity.btnPlayM(view);
        }
    }
}
