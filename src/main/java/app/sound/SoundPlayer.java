/*
 * Wraps one SoundPool: load returns a sound id, playSound turns a sound id into a stream id, and
 * stopSound takes that stream id, so callers must keep the two kinds of id apart.
 */
package app.sound;

import android.media.SoundPool;

/**
 * The stage's one SoundPool: loads and unloads sound files, and plays and stops streams.
 */
public final class SoundPlayer {
    public final SoundPool soundPool;
    /**
     * The StageHolder that load callbacks report to.
     */
    public Object stageHolder;

    public SoundPlayer(SoundPool soundPool) {
        this.soundPool = soundPool;
    }

    /**
     * Loading is asynchronous; the id can be played only after the pool's load-complete callback
     * has fired.
     */
    public int load(String file) {
        return soundPool.load(file, 1);
    }

    public void unload(int soundId) {
        soundPool.unload(soundId);
    }

    /**
     * Returns the stream id, 0 if the sound is not loaded yet.
     */
    public int playSound(int soundId) {
        return soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
    }

    public void stopSound(int streamId) {
        soundPool.stop(streamId);
    }
}
