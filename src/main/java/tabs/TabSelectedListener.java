/*
 * Reacts to TabLayout selection changes by tinting the newly selected tab's icon and removing the
 * tint from the tab being left, so only the latest selection stays coloured. The colour comes from
 * the themeId field of the Home_Activity passed as target, read again at each selection, so a
 * changed theme shows from the next tab switch on. Reselecting a tab does nothing.
 */
package tabs;

import android.graphics.Color;
import android.graphics.PorterDuff;

import com.google.android.material.tabs.TabLayout;
import com.elneren.volume.activities.Home_Activity;

/**
 * Kind 1: tints the selected tab's icon of Home_Activity with its theme's colour and clears the
 * tint of the tab left.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final Object target;
    public final int kind;

    public TabSelectedListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int themeId = ((Home_Activity) target).themeId;
        // Theme ids 1 to 5 each pick their own colour, and any other value, 0 included, falls to
        // the last; theme 5 gives "#FF8832", as HomeTest expects.
        String colour = themeId == 1 ? "#3294FF" : themeId == 2 ? "#00FFA3" : themeId == 3 ? "#34FE5D"
                : themeId == 4 ? "#FAE419" : themeId == 5 ? "#FF8832" : "#EE7782";
        tab.getIcon().setColorFilter(Color.parseColor(colour), PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        tab.getIcon().clearColorFilter();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public boolean equals(Object o) {
        // Listeners are equal only for the very same target object, compared by identity, and the
        // same kind, which is why hashCode uses the identity hash rather than target.hashCode().
        return o instanceof TabSelectedListener && ((TabSelectedListener) o).target == target
                && ((TabSelectedListener) o).kind == kind;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(target) * 31 + kind;
    }
}
