// Stand-in for Material's SwipeDismissBehavior (not served here): the swipe settings the library
// code writes.
package com.google.android.material.behavior;

/**
 * Only holds settings; Material's version is a CoordinatorLayout.Behavior that handles the swipes.
 */
public class SwipeDismissBehavior {
    public static final int SWIPE_DIRECTION_START_TO_END = 0;
    public static final int SWIPE_DIRECTION_END_TO_START = 1;
    public static final int SWIPE_DIRECTION_ANY = 2;

    /** Fraction of the view width where fading starts. */
    public float alphaStartSwipeDistance = 0.0F;
    /** Fraction of the view width where the view is fully faded. */
    public float alphaEndSwipeDistance = 0.5F;
    public int swipeDirection = SWIPE_DIRECTION_ANY;
}
