// Stand-in for AndroidX FragmentPagerAdapter (not served here): pages of fragments for a ViewPager,
// added to the activity's fragment registry when first shown.
package androidx.fragment.app;

import app.ui.ViewFragment;
import ui.FragmentRegistry;

public abstract class FragmentPagerAdapter {
    public final FragmentRegistry fragmentManager;

    public FragmentPagerAdapter(FragmentRegistry fm) {
        this.fragmentManager = fm;
    }

    public abstract ViewFragment getItem(int position);

    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }
}
