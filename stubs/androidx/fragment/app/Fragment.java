// Stand-in for AndroidX Fragment (not served here): the one fragment base of the app. Its host
// activity's FragmentManager drives it through onCreate, onCreateView(inflater, container),
// onResume, onPause, onStop and onDestroy.
package androidx.fragment.app;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /** The view being animated away and the animator of this fragment. */
    public static class AnimationInfo {
        public View mAnimatingAway;
        public Animator mAnimator;
    }

    /** Set by each lifecycle method of this base. */
    public boolean mCalled;
    public AnimationInfo mAnimationInfo;
    public Activity mHost;
    public View mView;
    public boolean mAdded;
    public FragmentManager mChildFragmentManager;

    /**
     * Only sets mCalled, where AndroidX's onCreate also restores and creates the child fragments.
     */
    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    /**
     * Takes no saved state, unlike AndroidX's three-argument onCreateView.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onResume() {
        mCalled = true;
    }

    public void onPause() {
        mCalled = true;
    }

    public void onStop() {
        mCalled = true;
    }

    public void onDestroy() {
        mCalled = true;
    }

    public Context getContext() {
        return mHost;
    }

    public Activity requireActivity() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return mHost;
    }

    public Context requireContext() {
        return requireActivity();
    }

    public boolean isAdded() {
        return mHost != null && mAdded;
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public AnimationInfo ensureAnimationInfo() {
        if (mAnimationInfo == null) {
            mAnimationInfo = new AnimationInfo();
        }
        return mAnimationInfo;
    }

    /** This fragment hosts no child fragments, so its child manager has no back stack. */
    public FragmentManager getChildFragmentManager() {
        // Made even when detached, with a null host, where AndroidX throws until the fragment is
        // attached.
        if (mChildFragmentManager == null) {
            mChildFragmentManager = new FragmentManager(mHost);
        }
        return mChildFragmentManager;
    }
}
