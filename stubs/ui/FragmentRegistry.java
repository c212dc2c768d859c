// Stand-in for AndroidX FragmentManager (not served here): holds an activity's fragments, creates
// their views in a container and moves them through the activity's lifecycle. The registered
// lifecycle callbacks are only held.
package ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ui.ViewFragment;

public class FragmentRegistry {
    /** Stand-in for FragmentLifecycleCallbacksDispatcher. */
    public static class LifecycleDispatcher {
        public final CopyOnWriteArrayList<Object> callbacks = new CopyOnWriteArrayList<>();
    }

    public final LifecycleDispatcher lifecycleDispatcher = new LifecycleDispatcher();
    public final Activity host;
    public final ArrayList<ViewFragment> fragments = new ArrayList<>();
    private boolean resumed;

    public FragmentRegistry(Activity host) {
        this.host = host;
    }

    /** Adds the fragment: onCreate, then its view into the container, then resumed if the host is. */
    public void add(ViewFragment fragment, ViewGroup container) {
        fragment.host = host;
        fragment.added = true;
        fragments.add(fragment);
        fragment.onCreate(null);
        View view = fragment.onCreateView(host.getLayoutInflater(), container);
        fragment.view = view;
        if (view != null && container != null) {
            container.addView(view);
        }
        if (resumed) {
            resume(fragment);
        }
    }

    public void dispatchResume() {
        resumed = true;
        for (ViewFragment f : new ArrayList<>(fragments)) {
            resume(f);
        }
    }

    public void dispatchPause() {
        resumed = false;
        for (ViewFragment f : new ArrayList<>(fragments)) {
            f.superCalled = false;
            f.onPause();
        }
    }

    public void dispatchStop() {
        for (ViewFragment f : new ArrayList<>(fragments)) {
            f.superCalled = false;
            f.onStop();
        }
    }

    public void dispatchDestroy() {
        for (ViewFragment f : new ArrayList<>(fragments)) {
            f.onDestroy();
            if (f.view != null && f.view.getParent() instanceof ViewGroup) {
                ((ViewGroup) f.view.getParent()).removeView(f.view);
            }
            f.added = false;
        }
        fragments.clear();
    }

    void resume(ViewFragment f) {
        f.superCalled = false;
        f.onResume();
    }
}
