// Stand-in for an AndroidX FragmentManager.FragmentLifecycleCallbacks subclass (a library's fragment
// monitor): told of each fragment's view and resume/pause by the FragmentRegistry it is added to.
package ui;

import android.view.View;

import animation.AnimationFactory;
import app.ui.ViewFragment;

public class FragmentCallbacks {
    public final AnimationFactory factory;

    public FragmentCallbacks(AnimationFactory factory) {
        this.factory = factory;
    }

    public void onFragmentViewCreated(FragmentRegistry registry, ViewFragment fragment, View view) {
    }

    public void onFragmentResumed(FragmentRegistry registry, ViewFragment fragment) {
    }

    public void onFragmentPaused(FragmentRegistry registry, ViewFragment fragment) {
    }
}
