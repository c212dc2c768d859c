// Stand-in for Material's CornerSize.
package app.shape;

import android.graphics.RectF;

public interface TypeFace {
    float getCornerSize(RectF bounds);
}
