/*
 * Provides shared test setup and replacements for framework audio effects: setUp resets the static
 * band count and bass-boost switch, makes every media source report a length, and binds one
 * MusicService. The shadow classes read those statics once a test installs them. The equalizer
 * shadow keeps band levels and the current preset per instance, and a preset overwrites the levels
 * with a fixed pattern; the bass boost and virtualizer shadows keep the last strength set. Tests
 * call setUp before building activities and may change bands or noBassBoost afterwards.
 */
package com.elneren.volume;

import android.app.Application;
import android.content.ComponentName;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.Virtualizer;
import com.elneren.volume.services.MusicService;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioEffect;
import org.robolectric.shadows.ShadowEqualizer;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.robolectric.Shadows.shadowOf;

/** Gives the host what a real device has: media info for MediaPlayer, a bound MusicService, and audio
 *  effects with a real band range, centre frequencies, presets (an index the device lacks is refused) and
 *  strengths. (A real Spinner, telling its listener only of changes, is set for all tests in the pom.) Tests
 *  name the shadows in
 *  {@code @Config(shadows = {TestDevice.RealEqualizer.class, TestDevice.RealBassBoost.class,
 *  TestDevice.RealVirtualizer.class})}. */
public final class TestDevice {
    /**
     * Preset names; their count is what getNumberOfPresets reports and the bound that usePreset
     * checks.
     */
    static final String[] PRESETS = {"Normal", "Classical", "Dance", "Rock"};
    /** The equalizer's band count, and a device without bass boost; setUp sets 5 and false. */
    static short bands;
    static boolean noBassBoost;

    private TestDevice() {
    }

    /** Media info for every data source, and MusicService bound to whoever binds it; returns the service. */
    public static MusicService setUp() {
        // Defaults that a test may change after this call.
        bands = 5;
        noBassBoost = false;
        // Every source lasts 1000 ms, so a started song completes after idling one second.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Application app = RuntimeEnvironment.getApplication();
        MusicService service = Robolectric.buildService(MusicService.class).create().get();
        // Any bindService to MusicService gets a binder around this same instance.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MusicService.class), new MusicService.MusicBinder(service));
        return service;
    }

    @Implements(Equalizer.class)
    public static class RealEqualizer extends ShadowEqualizer {
        /**
         * Five levels whatever bands says; all zero until one is set or a preset is used.
         */
        private final short[] levels = new short[5];
        /**
         * -1 means no preset has been used yet.
         */
        private short preset = -1;

        @Implementation
        protected short[] getBandLevelRange() {
            return new short[] {-1500, 1500};
        }

        @Implementation
        protected int getCenterFreq(short band) {
            // Band indexes 0 to 4 only; a higher band throws ArrayIndexOutOfBoundsException.
            return new int[] {60000, 230000, 910000, 3600000, 14000000}[band];
        }

        @Implementation
        protected short getNumberOfBands() {
            return bands;
        }

        @Implementation
        protected short getNumberOfPresets() {
            return (short) PRESETS.length;
        }

        @Implementation
        protected String getPresetName(short index) {
            return PRESETS[index];
        }

        @Implementation
        protected void usePreset(short index) {
            // Indexes past the last preset are refused, as a device would refuse them.
            if (index >= PRESETS.length) {
                throw new IllegalArgumentException("AudioEffect: bad parameter value");
            }
            preset = index;
            for (short band = 0; band < levels.length; band++) {
                // Level = 300 × preset − 100 × band; preset 2 gives 600, 500, 400, 300, 200, all
                // inside the ±1500 range.
                levels[band] = (short) ((index * 300) - (band * 100));
            }
        }

        @Implementation
        protected short getCurrentPreset() {
            return preset;
        }

        @Implementation
        protected void setBandLevel(short band, short level) {
            levels[band] = level;
        }

        @Implementation
        protected short getBandLevel(short band) {
            return levels[band];
        }
    }

    @Implements(BassBoost.class)
    public static class RealBassBoost extends ShadowAudioEffect {
        /**
         * The last strength set, 0 until setStrength is called.
         */
        private short strength;

        /** Without bass boost the constructor's first query fails, so creating one throws. */
        @Implementation
        protected int native_getParameter(int size, byte[] param, int valueSize, byte[] value) {
            // Otherwise the query goes to ShadowAudioEffect as usual.
            return noBassBoost ? AudioEffect.ERROR_INVALID_OPERATION : super.native_getParameter(size, param, valueSize, value);
        }

        @Implementation
        protected void setStrength(short value) {
            strength = value;
        }

        @Implementation
        protected short getRoundedStrength() {
            return strength;
        }
    }

    @Implements(Virtualizer.class)
    public static class RealVirtualizer extends ShadowAudioEffect {
        private short strength;

        @Implementation
        protected void setStrength(short value) {
            strength = value;
        }

        @Implementation
        protected short getRoundedStrength() {
            return strength;
        }
    }
}
