/*
 * On every settings change it rereads the music stream volume and calls the callback only when the
 * value differs from the last one it saw.
 */
package app.volume;

import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

/**
 * Watches the system settings and hands a changed music volume to the callback.
 */
public class VolumeObserver extends ContentObserver {
    public final AudioManager audioManager;
    public final VolumeChangeCallback callback;
    public int volume;

    public VolumeObserver(Handler handler, AudioManager audioManager, VolumeChangeCallback callback) {
        super(handler);
        this.audioManager = audioManager;
        this.callback = callback;
        // Seeded with the current volume so a settings change that doesn't touch the volume
        // reports nothing.
        this.volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    @Override
    public void onChange(boolean selfChange) {
        int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Unrelated settings changes also reach onChange; this comparison filters them out.
        if (current != volume) {
            volume = current;
            callback.showVolume(current);
        }
    }
}
