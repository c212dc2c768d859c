// Stand-in for Material's ShapeAppearanceModel (its corner sizes and treatments).
package com.google.android.material.shape;

/**
 * Public mutable fields here; Material's model exposes these through getters and is changed only
 * by building a new one.
 */
public class ShapeAppearanceModel {
    public CornerSize topRightCornerSize;
    public CornerSize topLeftCornerSize;
    public CornerSize bottomLeftCornerSize;
    public CornerSize bottomRightCornerSize;
    public CornerTreatment topRightCorner;
    public CornerTreatment topLeftCorner;
    public CornerTreatment bottomLeftCorner;
    public CornerTreatment bottomRightCorner;
}
