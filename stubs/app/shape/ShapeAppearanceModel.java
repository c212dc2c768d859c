// Stand-in for Material's ShapeAppearanceModel (its corner sizes and treatments).
package app.shape;

import app.corner.EdgeTreatment;

public class ShapeAppearanceModel {
    public TypeFace topRightCornerSize;
    public TypeFace topLeftCornerSize;
    public TypeFace bottomLeftCornerSize;
    public TypeFace bottomRightCornerSize;
    public EdgeTreatment topRightCorner;
    public EdgeTreatment topLeftCorner;
    public EdgeTreatment bottomLeftCorner;
    public EdgeTreatment bottomRightCorner;
}
