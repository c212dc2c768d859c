/*
 * Sets a tab's icon from a drawable resource, mutating it first so that changes to this copy leave
 * other uses of the resource unchanged.
 */
package icons;

import android.content.Context;

import com.google.android.material.tabs.TabLayout;

/**
 * Puts a drawable on a tab as its icon.
 */
public final class IconUtils {
    public static void setTabIcon(Context context, int drawableRes, TabLayout.Tab tab) {
        tab.setIcon(context.getDrawable(drawableRes).mutate());
    }
}
