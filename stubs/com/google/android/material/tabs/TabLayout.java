// Stand-in for Material's TabLayout (not served here): a row of tabs (icon and text) made from a
// ViewPager's pages. A tap on a tab turns the pager; a page change selects the tab and tells the
// selection listeners.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * A LinearLayout with no indicator, scrolling or tab modes; Material's TabLayout is a
 * HorizontalScrollView.
 */
public class TabLayout extends LinearLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static class Tab {
        private Drawable icon;
        public LinearLayout view;
        ImageView iconView;
        int position;

        public Tab setIcon(Drawable icon) {
            this.icon = icon;
            iconView.setImageDrawable(icon);
            iconView.setVisibility(icon == null ? GONE : VISIBLE);
            return this;
        }

        public Drawable getIcon() {
            return icon;
        }
    }

    public final ArrayList<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    private final ArrayList<Tab> tabs = new ArrayList<>();
    private Tab selected;
    private ViewPager pager;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Tabs are built once, so later adapter changes are not picked up, while Material repopulates
     * on them; each call also adds a page listener that is never removed, where Material drops the
     * one from an earlier setup.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        removeAllViews();
        tabs.clear();
        selected = null;
        pager = viewPager;
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            CharSequence title = viewPager.getAdapter().getPageTitle(i);
            Tab tab = new Tab();
            tab.position = i;
            tab.view = new LinearLayout(getContext());
            tab.view.setOrientation(VERTICAL);
            tab.view.setGravity(Gravity.CENTER);
            tab.iconView = new ImageView(getContext());
            tab.iconView.setVisibility(GONE);
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setText(title);
            text.setVisibility(title == null ? GONE : VISIBLE);
            tab.view.addView(tab.iconView);
            tab.view.addView(text);
            tab.view.setOnClickListener(v -> selectTab(tab));
            tabs.add(tab);
            addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        viewPager.addOnPageChangeListener(position -> selectTab(getTabAt(position)));
        selectTab(getTabAt(viewPager.getCurrentItem()));
    }

    /** The tab at a position, or null. */
    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    /**
     * Listeners are called first to last here; Material calls them last to first.
     */
    public void selectTab(Tab tab) {
        Tab old = selected;
        if (old == tab) {
            if (tab != null) {
                for (OnTabSelectedListener l : new ArrayList<>(selectedListeners)) {
                    l.onTabReselected(tab);
                }
            }
            return;
        }
        selected = tab;
        if (old != null) {
            old.view.setSelected(false);
            for (OnTabSelectedListener l : new ArrayList<>(selectedListeners)) {
                l.onTabUnselected(old);
            }
        }
        if (tab != null) {
            tab.view.setSelected(true);
            for (OnTabSelectedListener l : new ArrayList<>(selectedListeners)) {
                l.onTabSelected(tab);
            }
            if (pager != null && pager.getCurrentItem() != tab.position) {
                pager.setCurrentItem(tab.position);
            }
        }
    }
}
