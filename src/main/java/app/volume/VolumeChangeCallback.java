package app.volume;

/**
 * Told the music volume step when the volume changes outside the screen.
 */
public interface VolumeChangeCallback {
    void applyVolumeLevel(int volume);
}
