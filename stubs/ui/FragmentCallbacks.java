// Stand-in for an AndroidX FragmentManager.FragmentLifecycleCallbacks subclass (a library's fragment
// monitor): the app adds one to a FragmentRegistry's callbacks; it does nothing.
package ui;

import animation.AnimationFactory;

public class FragmentCallbacks {
    public FragmentCallbacks(AnimationFactory factory) {
    }
}
