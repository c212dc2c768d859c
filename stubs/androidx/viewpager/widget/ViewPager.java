// Stand-in for AndroidX ViewPager (not served here): shows one page of a FragmentPagerAdapter at a
// time. A page's fragment is made and added to the adapter's FragmentManager (its view created in
// this pager) the first time it becomes current; other pages are hidden. A horizontal fling turns
// the page. Page-change listeners are told of the selected page.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class ViewPager extends FrameLayout {

    /**
     * Only onPageSelected here, where AndroidX's listener also has onPageScrolled and
     * onPageScrollStateChanged.
     */
    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    private FragmentPagerAdapter adapter;
    private Fragment[] pages;
    private int current;
    private final ArrayList<OnPageChangeListener> listeners = new ArrayList<>();
    private final GestureDetector flings;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        flings = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (adapter == null || Math.abs(vx) < Math.abs(vy) * 2) {
                    return false;
                }
                int next = vx < 0 ? current + 1 : current - 1;
                if (next < 0 || next >= adapter.getCount()) {
                    return false;
                }
                setCurrentItem(next);
                return true;
            }
        });
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        this.pages = new Fragment[adapter == null ? 0 : adapter.getCount()];
        this.current = 0;
        if (pages.length > 0) {
            show(0);
        }
    }

    public FragmentPagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        // Out-of-range items are ignored here, where AndroidX clamps them to the first or last
        // page.
        if (adapter == null || item < 0 || item >= pages.length) {
            return;
        }
        boolean changed = item != current;
        current = item;
        show(item);
        if (changed) {
            for (OnPageChangeListener l : new ArrayList<>(listeners)) {
                l.onPageSelected(item);
            }
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    private void show(int item) {
        // Only the current page is made here, where AndroidX also makes the pages within the
        // offscreen limit, one on each side by default.
        if (pages[item] == null) {
            pages[item] = adapter.getItem(item);
            adapter.fragmentManager.add(pages[item], this);
        }
        for (int i = 0; i < pages.length; i++) {
            View v = pages[i] == null ? null : pages[i].mView;
            if (v != null) {
                v.setVisibility(i == item ? VISIBLE : GONE);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return flings.onTouchEvent(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        flings.onTouchEvent(ev);
        return true;
    }
}
