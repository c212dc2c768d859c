// Stand-in for Material's MaterialShapeDrawable: its shadow state (flags and recorded shadow operations).
package com.google.android.material.shape;

import java.util.BitSet;

/**
 * Holds only shadow state; Material's class is a Drawable.
 */
public class MaterialShapeDrawable {
    public BitSet containsIncompatibleShadowOp;
    public ShapePath.ShadowCompatOperation[] cornerShadowOperation;
    public ShapePath.ShadowCompatOperation[] edgeShadowOperation;
}
