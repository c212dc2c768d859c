/*
 * On any settings change it reads the music volume and maps it to a percentage label using
 * VolumeService's step thresholds. Only when the label differs from the last one and the notifi
 * preference is on does it store the label and redraw the notification.
 */
package observer;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import com.elneren.volume.services.VolumeService;

/**
 * Watches the system settings and shows the music volume's step in VolumeService's notification
 * while the notification is on.
 */
public class SettingsObserver extends ContentObserver {
    public final VolumeService service;

    public SettingsObserver(VolumeService service, Handler handler) {
        super(handler);
        this.service = service;
    }

    @Override
    public void onChange(boolean selfChange) {
        int volume = service.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        String label;
        if (volume == 0) {
            label = "0%";
        } else if (volume < service.step20Volume) {
            label = "10%";
        } else if (volume < service.step40Volume) {
            label = "20%";
        } else if (volume < service.step60Volume) {
            label = "40%";
        } else if (volume < service.step80Volume) {
            label = "60%";
        } else if (volume < service.maxVolume) {
            label = "80%";
        } else {
            // At full volume an earlier Max label is kept, so reaching the top again does not
            // replace it with 100%.
            label = "Max".equals(service.volumeLabel) ? "Max" : "100%";
        }
        if (!label.equals(service.volumeLabel)
                && service.getSharedPreferences("theme", Context.MODE_PRIVATE).getBoolean("notifi", true)) {
            service.volumeLabel = label;
            service.showNotification(label);
        }
    }
}
