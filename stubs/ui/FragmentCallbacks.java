// Stand-in for an AndroidX FragmentManager.FragmentLifecycleCallbacks subclass (a library's fragment
// monitor): the app adds one to a FragmentManager's callbacks; it does nothing.
package ui;

import animation.AnimationFactory;

public class FragmentCallbacks {
    public FragmentCallbacks(AnimationFactory factory) {
    }
}
