// Stand-in for Material's SwipeDismissBehavior (not served here): the swipe settings the library
// code writes (e alpha start distance, f alpha end distance, c swipe direction).
package com.google.android.material.behavior;

public class SwipeDismissBehavior {
    /** Fraction of the view width where fading starts. */
    public float e = 0.0F;
    /** Fraction of the view width where the view is fully faded. */
    public float f = 0.5F;
    /** 0 = either direction, 1 = start to end, 2 = end to start. */
    public int c = 2;
}
