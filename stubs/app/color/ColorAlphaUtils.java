// Stand-in for AndroidX core ColorUtils.setAlphaComponent.
package app.color;

public final class ColorAlphaUtils {
    public static int withAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
