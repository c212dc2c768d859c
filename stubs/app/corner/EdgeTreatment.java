// Stand-in for Material's CornerTreatment.
package app.corner;

import app.shape.CornerPath;

public abstract class EdgeTreatment {
    public abstract void getCornerPath(float interpolation, float size, CornerPath path);
}
