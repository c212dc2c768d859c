/*
 * The argument is the new STREAM_MUSIC index.
 */
package app.volume;

/**
 * Shown the music volume step when the volume changes outside the screen.
 */
public interface VolumeChangeCallback {
    void showVolume(int volume);
}
