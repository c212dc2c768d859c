/*
 * Helpers for ripple color state lists: shared state-set arrays for pressed, selected and
 * enabled-pressed lookups, a null-safe color normaliser, and a check for state sets that are
 * enabled and active.
 */
package app.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

public abstract class RippleUtils {

    public static final String TAG = RippleUtils.class.getSimpleName();

    public static final int[] statePressed = {android.R.attr.state_pressed};

    public static final int[] stateSelectedPressed = {android.R.attr.state_selected, android.R.attr.state_pressed};

    public static final int[] stateSelected = {android.R.attr.state_selected};

    public static final int[] stateEnabledPressed = {android.R.attr.state_enabled, android.R.attr.state_pressed};


    /**
     * Returns the input unchanged, or a transparent list for null. On API 22 to 27 it also logs a
     * warning when the default color is fully transparent but the enabled-pressed color is not.
     */
    public static ColorStateList sanitizeColor(ColorStateList colorStateList) {
        if (colorStateList != null) {
            int i = Build.VERSION.SDK_INT;
            // When this is true, no warning is logged: the API is outside LOLLIPOP_MR1..O_MR1, the
            // default alpha is non-zero, or the enabled-pressed alpha is zero, which is also the
            // fallback value.
            if (i < Build.VERSION_CODES.LOLLIPOP_MR1 || i > Build.VERSION_CODES.O_MR1 || Color.alpha(colorStateList.getDefaultColor()) != 0 || Color.alpha(colorStateList.getColorForState(stateEnabledPressed, 0)) == 0) {
                return colorStateList;
            }
            Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
            return colorStateList;
        }
        return ColorStateList.valueOf(Color.TRANSPARENT);
    }

    /**
     * True only when the set holds state_enabled and at least one of focused, pressed or hovered;
     * for example {enabled, pressed} gives true, while {pressed} alone gives false.
     */
    public static boolean hasEnabledActiveState(int[] stateSet) {
        boolean result = false;
        boolean hasActive = false;
        boolean hasEnabled = false;
        for (int i : stateSet) {
            if (i == android.R.attr.state_enabled) {
                hasEnabled = true;
            } else if (i == android.R.attr.state_focused || i == android.R.attr.state_pressed || i == android.R.attr.state_hovered) {
                hasActive = true;
            }
        }
        if (hasEnabled && hasActive) {
            result = true;
        }
        return result;
    }
}
