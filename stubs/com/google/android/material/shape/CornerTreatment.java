// Stand-in for Material's CornerTreatment.
package com.google.android.material.shape;

public abstract class CornerTreatment {
    public abstract void getCornerPath(float interpolation, float size, ShapePath path);
}
