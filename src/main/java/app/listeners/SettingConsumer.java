package app.listeners;

import android.content.Intent;

import com.elneren.volume.activities.SettingActivity;
import com.jakewharton.rxbinding2.internal.Notification;

public final class SettingConsumer implements functions.Consumer {
    public final int action;
    public final SettingActivity activity;

    public SettingConsumer(SettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        // Both branches cast the argument to RxBinding's Notification, so any other type throws ClassCastException
        // while null passes; sharing then happens only for action 0.
        switch (action) {

            case 0:
                Notification event = (Notification) obj;
                shareApp();
                return;

            default:
                Notification event2 = (Notification) obj;
                shareApp();
        }
    }

    // Only action 0 shares the app; other actions do nothing.
    public final void shareApp() {
        switch (action) {
            case 0:
                String packageName = activity.getPackageName();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The share text uses a fixed label rather than the app_name string, followed by
                // the store link for this package.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Volume Booster: https://play.google.com/store/apps/details?id=" + packageName);
                sendIntent.setType("text/plain");
                activity.startActivity(sendIntent);
                return;
            default:
                return;
        }
    }
}
