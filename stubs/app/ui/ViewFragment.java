// Stand-in for AndroidX Fragment (not served here): the one fragment base of the app. Its host
// activity's ui.FragmentRegistry drives it through onCreate, onCreateView(inflater, container),
// onResume, onPause, onStop and onDestroy.
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ViewFragment {
    /** Set by each lifecycle method of this base, as the real Fragment's mCalled. */
    public boolean superCalled;
    public AnimationState animationState;
    public Activity host;
    public View view;
    public boolean added;
    public ListOwner childHost;

    public void onCreate(Bundle savedInstanceState) {
        superCalled = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onResume() {
        superCalled = true;
    }

    public void onPause() {
        superCalled = true;
    }

    public void onStop() {
        superCalled = true;
    }

    public void onDestroy() {
        superCalled = true;
    }

    public Context getContext() {
        return host;
    }

    public Activity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public Context requireContext() {
        return requireActivity();
    }

    public boolean isAdded() {
        return host != null && added;
    }

    public void launchActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public AnimationState ensureAnimationState() {
        if (animationState == null) {
            animationState = new AnimationState();
        }
        return animationState;
    }

    /** The child fragment manager: this fragment hosts no child fragments, so it has no back stack. */
    public ListOwner getChildHost() {
        if (childHost == null) {
            childHost = new ListOwner() {
                @Override
                public boolean processLists(ArrayList records, ArrayList isPop, int index, int flags) {
                    return false;
                }

                @Override
                public boolean popNested() {
                    return false;
                }
            };
            childHost.parentFragment = this;
        }
        return childHost;
    }
}
