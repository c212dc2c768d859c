// Stand-in for AndroidX FragmentManager (not served here): holds an activity's fragments, creates
// their views in a container and moves them through the activity's lifecycle; tells the
// registered lifecycle callbacks.
package ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ui.ViewFragment;

public class FragmentRegistry {
    public static final int CREATED = 1, STARTED = 2, RESUMED = 3, STOPPED = 4, DESTROYED = 5;

    /** Stand-in for FragmentLifecycleCallbacksDispatcher. */
    public static class LifecycleDispatcher {
        public final CopyOnWriteArrayList<Object> callbacks = new CopyOnWriteArrayList<>();
    }

    public final LifecycleDispatcher lifecycleDispatcher = new LifecycleDispatcher();
    public final Activity host;
    public final ArrayList<ViewFragment> fragments = new ArrayList<>();
    public int state = CREATED;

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
        if (view != null) {
            if (container != null) {
                container.addView(view);
            }
            for (Object cb : lifecycleDispatcher.callbacks) {
                if (cb instanceof FragmentCallbacks) {
                    ((FragmentCallbacks) cb).onFragmentViewCreated(this, fragment, view);
                }
            }
        }
        if (state == RESUMED) {
            resume(fragment);
        }
    }

    public void dispatchStart() {
        state = STARTED;
    }

    public void dispatchResume() {
        state = RESUMED;
        for (ViewFragment f : new ArrayList<>(fragments)) {
            resume(f);
        }
    }

    public void dispatchPause() {
        state = STARTED;
        for (ViewFragment f : new ArrayList<>(fragments)) {
            f.superCalled = false;
            f.onPause();
            for (Object cb : lifecycleDispatcher.callbacks) {
                if (cb instanceof FragmentCallbacks) {
                    ((FragmentCallbacks) cb).onFragmentPaused(this, f);
                }
            }
        }
    }

    public void dispatchStop() {
        state = STOPPED;
        for (ViewFragment f : new ArrayList<>(fragments)) {
            f.superCalled = false;
            f.onStop();
        }
    }

    public void dispatchDestroy() {
        state = DESTROYED;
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
        for (Object cb : lifecycleDispatcher.callbacks) {
            if (cb instanceof FragmentCallbacks) {
                ((FragmentCallbacks) cb).onFragmentResumed(this, f);
            }
        }
    }
}
