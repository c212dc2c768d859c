// Stand-in for AndroidX core ColorUtils.setAlphaComponent.
package androidx.core.graphics;

public final class ColorUtils {
    /**
     * No 0 to 255 check; AndroidX throws IllegalArgumentException.
     */
    public static int setAlphaComponent(int color, int alpha) {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
