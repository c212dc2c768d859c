// Stand-in for AndroidX FragmentManager (not served here): holds an activity's fragments, creates
// their views in a container and moves them through the activity's lifecycle. The registered
// lifecycle callbacks are only held. It keeps no back stack, so nothing pops.
package androidx.fragment.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManager {
    public static final int POP_BACK_STACK_INCLUSIVE = 1;

    /** Makes the records of a pending back-stack operation. */
    public interface OpGenerator {
        boolean generateOps(ArrayList records, ArrayList isRecordPop);
    }

    public final FragmentLifecycleCallbacksDispatcher mLifecycleCallbacksDispatcher = new FragmentLifecycleCallbacksDispatcher();
    public final Activity host;
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public Fragment mPrimaryNav;
    private boolean resumed;

    public FragmentManager(Activity host) {
        this.host = host;
    }

    /** Adds the fragment: onCreate, then its view into the container, then resumed if the host is. */
    public void add(Fragment fragment, ViewGroup container) {
        // Runs at once and skips onAttach, where AndroidX adds a fragment through a transaction
        // applied later on the main thread.
        fragment.mHost = host;
        fragment.mAdded = true;
        fragments.add(fragment);
        fragment.onCreate(null);
        View view = fragment.onCreateView(host.getLayoutInflater(), container);
        fragment.mView = view;
        if (view != null && container != null) {
            container.addView(view);
        }
        if (resumed) {
            resume(fragment);
        }
    }

    public boolean popBackStackImmediate() {
        return false;
    }

    public boolean popBackStackState(ArrayList records, ArrayList isRecordPop, int id, int flags) {
        return false;
    }

    public void dispatchResume() {
        resumed = true;
        for (Fragment f : new ArrayList<>(fragments)) {
            resume(f);
        }
    }

    public void dispatchPause() {
        resumed = false;
        for (Fragment f : new ArrayList<>(fragments)) {
            f.mCalled = false;
            f.onPause();
        }
    }

    public void dispatchStop() {
        for (Fragment f : new ArrayList<>(fragments)) {
            f.mCalled = false;
            f.onStop();
        }
    }

    public void dispatchDestroy() {
        for (Fragment f : new ArrayList<>(fragments)) {
            // No onDestroyView comes before onDestroy, where AndroidX calls it.
            f.onDestroy();
            if (f.mView != null && f.mView.getParent() instanceof ViewGroup) {
                ((ViewGroup) f.mView.getParent()).removeView(f.mView);
            }
            f.mAdded = false;
        }
        fragments.clear();
    }

    void resume(Fragment f) {
        // mCalled is reset but never checked here, where AndroidX throws SuperNotCalledException
        // when an override skips the super call.
        f.mCalled = false;
        f.onResume();
    }
}
