// Stand-in for Material's MaterialShapeDrawable shadow state (flags and recorded shadow operations).
package app.shape;

import java.util.BitSet;

public class ShapeDebugInfo {
    public BitSet shadowFlags;
    public PathOperation[] cornerShadowOperations;
    public PathOperation[] edgeShadowOperations;
}
