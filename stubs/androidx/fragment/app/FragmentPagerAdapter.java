// Stand-in for AndroidX FragmentPagerAdapter (not served here): pages of fragments for a ViewPager,
// added to the activity's FragmentManager when first shown.
package androidx.fragment.app;

/**
 * This extends no PagerAdapter, unlike AndroidX, so ViewPager here adds each page itself.
 */
public abstract class FragmentPagerAdapter {
    public final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }
}
