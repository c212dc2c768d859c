/*
 * Keeps a foreground notification with a row of volume buttons and applies the chosen level to the
 * music stream. onCreate reads the stream's maximum, precomputes fractional step volumes and
 * registers a SettingsObserver on system settings. Each onStartCommand redraws the notification
 * and then acts on the integer "action": 1 to 7 set a fixed share of the maximum, 8 sets the
 * maximum and turns on the LoudnessEnhancer that VolumeFragment holds in a static field, and 9
 * stops the service. The buttons send broadcasts to VolumeReciver, which starts this service again
 * with the button's action, closing the loop.
 */
package com.elneren.volume.services;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.LoudnessEnhancer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;
import android.widget.RemoteViews;

import com.elneren.volume.bassbooster.equalizer.R;

import androidx.core.app.NotificationCompat;

import foreground.ForegroundHelper;

import observer.SettingsObserver;

import app.equalizer.VolumeFragment;

public class VolumeService extends Service {

    /**
     * Label for the notification's volume text. Each volume case updates it, so a start with no
     * action redraws the last label chosen.
     */
    public String volumeLabel = "0%";
    /**
     * Step volumes are maxVolume times a fraction, truncated and computed once in onCreate. For
     * example, with maxVolume 15 they are 1, 3, 6, 9 and 12.
     */
    public long step10Volume;
    public long step20Volume;
    public long step40Volume;
    public long step60Volume;
    public long step80Volume;
    /**
     * Upper bound of STREAM_MUSIC, used directly for both the 100% and Max buttons.
     */
    public int maxVolume;

    /**
     * Stays null until onCreate; onStartCommand depends on it, which the Service lifecycle allows
     * because onCreate runs first.
     */
    public AudioManager audioManager = null;
    /** Registered in onCreate and unregistered in onDestroy. */
    public SettingsObserver volumeObserver;


    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }





    /**
     * Passing actionVolume as the request code keeps each button's PendingIntent separate. Intents
     * that differ only in extras would otherwise match, and FLAG_UPDATE_CURRENT would rewrite one
     * shared intent so every button sent the same action.
     */
    public final PendingIntent createActionIntent(Context context, int actionVolume) {
        Intent intent = new Intent(this, VolumeReciver.class);
        intent.putExtra("action_volume", actionVolume);
        return PendingIntent.getBroadcast(context.getApplicationContext(), actionVolume, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Builds the custom notification and makes the service foreground under id 1, so each call
     * replaces the notification shown before.
     */
    public final void showNotification(String volumeLabel) {

        Context context = this;
        // Tapping the notification body, outside the buttons, opens the app's launch activity.
        Intent intent = this.getPackageManager().getLaunchIntentForPackage(this.getPackageName());
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        RemoteViews customLayout = new RemoteViews(this.getPackageName(), R.layout.custom_notification);

        // tv_0 to tv_7 send actions 1 to 8 (0% up to Max) and close_service sends 9, matching the
        // switch in onStartCommand.
        customLayout.setOnClickPendingIntent(R.id.tv_0, createActionIntent(context, 1));
        customLayout.setOnClickPendingIntent(R.id.tv_1, createActionIntent(context, 2));
        customLayout.setOnClickPendingIntent(R.id.tv_2, createActionIntent(context, 3));
        customLayout.setOnClickPendingIntent(R.id.tv_3, createActionIntent(context, 4));
        customLayout.setOnClickPendingIntent(R.id.tv_4, createActionIntent(context, 5));
        customLayout.setOnClickPendingIntent(R.id.tv_5, createActionIntent(context, 6));
        customLayout.setOnClickPendingIntent(R.id.tv_6, createActionIntent(context, 7));
        customLayout.setOnClickPendingIntent(R.id.tv_7, createActionIntent(context, 8));
        customLayout.setOnClickPendingIntent(R.id.close_service, createActionIntent(context, 9));

        customLayout.setTextViewText(R.id.tv_volume_notifi, volumeLabel);

        // Both branches build the same notification. Below API 33 the service calls
        // startForeground itself; from API 33 onward it passes the notification to
        // ForegroundHelper.start instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            NotificationCompat.DecoratedCustomViewStyle style = new NotificationCompat.DecoratedCustomViewStyle();
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "volume");
            notificationBuilder.mContentTitle = NotificationCompat.Builder.limitCharSequenceLength("Volume Booster");
            notificationBuilder.mNotification.icon = R.drawable.logo;
            notificationBuilder.setStyle(style);
            notificationBuilder.mContentView = customLayout;
            notificationBuilder.mContentIntent = pendingIntent;
            startForeground(1, notificationBuilder.build());
        } else {
            NotificationCompat.DecoratedCustomViewStyle style = new NotificationCompat.DecoratedCustomViewStyle();
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "volume");
            notificationBuilder.mContentTitle = NotificationCompat.Builder.limitCharSequenceLength("Volume Booster");
            notificationBuilder.mNotification.icon = R.drawable.logo;
            notificationBuilder.setStyle(style);
            notificationBuilder.mContentView = customLayout;
            notificationBuilder.mContentIntent = pendingIntent;
            ForegroundHelper.start(this, notificationBuilder.build());
        }


    }

    @Override
    public final void onCreate() {
        super.onCreate();
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        step10Volume = (long) (maxVolume * 0.1);
        step20Volume = (long) (maxVolume * 0.2);
        step40Volume = (long) (maxVolume * 0.4);
        step60Volume = (long) (maxVolume * 0.6);
        step80Volume = (long) (maxVolume * 0.8);

         Log.d("==service", "create");
        // The Handler is tied to the looper of the thread running onCreate, the main thread.
        // Passing true to registerContentObserver also reports changes to every URI beneath
        // Settings.System.CONTENT_URI.
        volumeObserver = new SettingsObserver(this, new Handler());
        getApplicationContext().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, volumeObserver);
        // One manual onChange makes the observer act on the current settings right away instead of
        // waiting for the first change.
        volumeObserver.onChange(false);

    }



    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The same instance that was registered must be removed here; otherwise the resolver keeps
        // a reference to the observer and to this destroyed service.
        getApplicationContext().getContentResolver().unregisterContentObserver(volumeObserver);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {

        // Runs on every start, before the action is handled, so each start puts the service in the
        // foreground. At this point it still shows the previous label, which the volume cases then
        // redraw.
        showNotification(volumeLabel);
        // A start with no "action" extra (Home_Activity, the volume page's switch) keeps the volume.
        int action = intent.getIntExtra("action", 0);
        // Cases 1 to 7 set a lower volume without the boost, so Max is no longer chosen.
        if (action >= 1 && action <= 7) {
            // This static flag is shared with VolumeFragment, so the fragment sees the change made
            // from the notification.
            VolumeFragment.loudnessEnabled = false;
        }

        switch (action) {
            case 9:
                // stopSelf only asks for shutdown; the preference write below still runs, and
                // onDestroy follows later. Clearing "notifi" in the "theme" preferences records
                // that the notification was turned off.
                stopSelf();
                SharedPreferences sharedPreferences = getSharedPreferences("theme", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("notifi", false);
                editor.apply();

                break;
            case 8:
                // The flag is set before the try, so it stays true even if an effect call throws
                // UnsupportedOperationException. The notification after the catch is redrawn in
                // either case.
                VolumeFragment.loudnessEnabled = true;
                try {
                    volumeLabel = "Max";
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0);
                    // The enhancer is read and null-checked before each call, so Max still raises
                    // the volume when no enhancer exists.
                    AudioEffect loudnessEnhancer = VolumeFragment.loudnessEnhancer;
                    if (loudnessEnhancer != null) {
                        loudnessEnhancer.setEnabled(true);
                    }
                    LoudnessEnhancer loudness = VolumeFragment.loudnessEnhancer;
                    if (loudness != null) {
                        // setTargetGain takes millibels, so 8000 is a gain of 80 dB.
                        loudness.setTargetGain(8000);
                    }
                } catch (UnsupportedOperationException e) {
                    e.printStackTrace();
                }
                showNotification(volumeLabel);
                break;
            case 1:
                // Cases 1 to 7 turn the enhancer off before setting the lower volume.
                AudioEffect loudness0 = VolumeFragment.loudnessEnhancer;
                if (loudness0 != null) {
                    loudness0.setEnabled(false);
                }
                volumeLabel = "0%";
                // The last argument, flag 0, changes the volume without showing the system volume
                // UI; the same holds for the other cases.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0,  0);
                showNotification(volumeLabel);
                break;


            case 2:
                AudioEffect loudness1 = VolumeFragment.loudnessEnhancer;
                if (loudness1 != null) {
                    loudness1.setEnabled(false);
                }
                volumeLabel = "10%";
                // The casts from long to int keep the value, because each step is at most
                // maxVolume.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) step10Volume,  0);
                showNotification(volumeLabel);
                break;
            case 3:
                AudioEffect loudness2 = VolumeFragment.loudnessEnhancer;
                if (loudness2 != null) {
                    loudness2.setEnabled(false);
                }
                volumeLabel = "20%";
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) step20Volume,  0);
                showNotification(volumeLabel);
                break;
            case 4:
                AudioEffect loudness3 = VolumeFragment.loudnessEnhancer;
                if (loudness3 != null) {
                    loudness3.setEnabled(false);
                }
                volumeLabel = "40%";
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) step40Volume,  0);
                showNotification(volumeLabel);
                break;

            case 5:
                AudioEffect loudness4 = VolumeFragment.loudnessEnhancer;
                if (loudness4 != null) {
                    loudness4.setEnabled(false);
                }
                volumeLabel = "60%";
                audioManager.setStreamVolume( AudioManager.STREAM_MUSIC,(int) step60Volume,  0);
                showNotification(volumeLabel);
                break;

            case 6:
                AudioEffect loudness5 = VolumeFragment.loudnessEnhancer;
                if (loudness5 != null) {
                    loudness5.setEnabled(false);
                }
                volumeLabel = "80%";
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) step80Volume,  0);
                showNotification(volumeLabel);
                break;

            case 7:
                AudioEffect loudness6 = VolumeFragment.loudnessEnhancer;
                if (loudness6 != null) {
                    loudness6.setEnabled(false);
                }
                volumeLabel = "100%";
                // The same stream volume as Max, but the enhancer stays off and loudnessEnabled
                // stays false.
                audioManager.setStreamVolume( AudioManager.STREAM_MUSIC, maxVolume, 0);
                showNotification(volumeLabel);
                break;
        }

        // If the system kills the service it is not recreated on its own, only by the next
        // explicit start.
        return START_NOT_STICKY;

    }




}
