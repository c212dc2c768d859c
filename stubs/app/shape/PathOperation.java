// Stand-in for Material's ShapePath.ShadowCompatOperation.
package app.shape;

import android.graphics.Canvas;
import android.graphics.Matrix;

import app.paint.ShadowPaints;

public abstract class PathOperation {
    public abstract void draw(Matrix matrix, ShadowPaints shadowPaints, int elevation, Canvas canvas);
}
