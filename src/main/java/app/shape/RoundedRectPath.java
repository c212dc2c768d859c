/*
 * Builds the outline of a rectangle whose four corners come from a ShapeAppearanceModel. A first
 * pass builds, for each corner in clockwise order from the top right, a corner path and two
 * transforms: one places the corner at its rectangle point, the other places the following edge
 * where that corner ends. A second pass appends each corner and a straight edge up to the next
 * corner's start. Edges that overlap a corner go into a separate path that is unioned in at the
 * end.
 */
package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import app.ui.MultiDispatcher;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.ShapePath;

import java.util.ArrayList;

public final class RoundedRectPath {
	/**
	 * Indexed 0 to 3 as top right, bottom right, bottom left, top left; all three arrays use the
	 * same index.
	 */
	public final ShapePath[] cornerPaths = new ShapePath[4];
	public final Matrix[] cornerTransforms = new Matrix[4];
	public final Matrix[] edgeTransforms = new Matrix[4];
	public final PointF tempPoint = new PointF();
	public final Path edgePath = new Path();
	public final Path boundsPath = new Path();
	public final ShapePath edgeShapePath = new ShapePath();
	public final float[] tempPoints = new float[2];
	public final float[] nextPoint = new float[2];
	public final Path sidePath = new Path();
	public final Path intersectPath = new Path();
	public final boolean intersectionEnabled;

	public RoundedRectPath() {
		this.intersectionEnabled = true;
		for (int i = 0; i < 4; i++) {
			this.cornerPaths[i] = new ShapePath();
			this.cornerTransforms[i] = new Matrix();
			this.edgeTransforms[i] = new Matrix();
		}
	}

	/**
	 * Returns whether path meets corner i once that corner is placed by its transform. The path is
	 * intersected in place, so the call changes the caller's path.
	 */
	public final boolean pathOverlapsCorner(Path path, int i) {
		this.intersectPath.reset();
		this.cornerPaths[i].applyToPath(this.cornerTransforms[i], this.intersectPath);
		RectF rectF = new RectF();
		path.computeBounds(rectF, true);
		this.intersectPath.computeBounds(rectF, true);
		path.op(this.intersectPath, Path.Op.INTERSECT);
		path.computeBounds(rectF, true);
		return !rectF.isEmpty() || (rectF.width() > 1.0f && rectF.height() > 1.0f);
	}

	/**
	 * Rewrites path with the outline of rectF and passes interpolation to each corner treatment.
	 * When multiDispatcher is null, no shadow operations are recorded.
	 */
	public final void calculatePath(ShapeAppearanceModel shapeAppearanceModel, float interpolation, RectF rectF, MultiDispatcher multiDispatcher, Path path) {
		path.rewind();
		this.edgePath.rewind();
		this.boundsPath.rewind();
		this.boundsPath.addRect(rectF, Path.Direction.CW);
		int cornerIndex = 0;
		while (true) {
			if (cornerIndex >= 4) {
				break;
			}
			// Index 0 is top right, 1 bottom right, 2 bottom left and 3 top left, which walks the
			// corners clockwise.
			CornerSize cornerSize = cornerIndex != 1 ? cornerIndex != 2 ? cornerIndex != 3 ? shapeAppearanceModel.topRightCornerSize : shapeAppearanceModel.topLeftCornerSize : shapeAppearanceModel.bottomLeftCornerSize : shapeAppearanceModel.bottomRightCornerSize;
			CornerTreatment cornerTreatment = cornerIndex != 1 ? cornerIndex != 2 ? cornerIndex != 3 ? shapeAppearanceModel.topRightCorner : shapeAppearanceModel.topLeftCorner : shapeAppearanceModel.bottomLeftCorner : shapeAppearanceModel.bottomRightCorner;
			ShapePath cornerPath = this.cornerPaths[cornerIndex];
			cornerTreatment.getCornerPath(interpolation, cornerSize.getCornerSize(rectF), cornerPath);
			// Each corner is built in a local frame and rotated by 90, 180, 270 or 360 degrees for
			// indices 0 to 3.
			float rotation = (cornerIndex + 1) * 90;
			this.cornerTransforms[cornerIndex].reset();
			PointF pointF = this.tempPoint;
			if (cornerIndex != 1) {
				if (cornerIndex != 2) {
					if (cornerIndex != 3) {
						pointF.set(rectF.right, rectF.top);
					} else {
						pointF.set(rectF.left, rectF.top);
					}
				} else {
					pointF.set(rectF.left, rectF.bottom);
				}
			} else {
				pointF.set(rectF.right, rectF.bottom);
			}
			// With setTranslate followed by preRotate, a local point is first rotated and then
			// moved to the corner point, for example (right, top) for index 0.
			this.cornerTransforms[cornerIndex].setTranslate(pointF.x, pointF.y);
			this.cornerTransforms[cornerIndex].preRotate(rotation);
			this.tempPoints[0] = cornerPath.endX;
			this.tempPoints[1] = cornerPath.endY;
			this.cornerTransforms[cornerIndex].mapPoints(this.tempPoints);
			this.edgeTransforms[cornerIndex].reset();
			// The edge after this corner starts where the corner ends, mapped to rectangle
			// coordinates, and keeps the same rotation.
			this.edgeTransforms[cornerIndex].setTranslate(this.tempPoints[0], this.tempPoints[1]);
			this.edgeTransforms[cornerIndex].preRotate(rotation);
			cornerIndex++;
		}
		for (int index = 0; index < 4; index++) {
			ShapePath cornerPath = this.cornerPaths[index];
			this.tempPoints[0] = cornerPath.startX;
			this.tempPoints[1] = cornerPath.startY;
			this.cornerTransforms[index].mapPoints(this.tempPoints);
			if (index == 0) {
				path.moveTo(this.tempPoints[0], this.tempPoints[1]);
			} else {
				path.lineTo(this.tempPoints[0], this.tempPoints[1]);
			}
			this.cornerPaths[index].applyToPath(this.cornerTransforms[index], path);
			// Flags 0 to 3 cover corners and 4 to 7 edges. Each slot gets a new PathOperationGroup
			// holding copies of the operations and the transform, so later reuse of cornerPaths
			// does not change it.
			if (multiDispatcher != null) {
				((MaterialShapeDrawable) multiDispatcher.target).containsIncompatibleShadowOp.set(index, false);
				ShapePath.ShadowCompatOperation[] cornerShadowOperations = ((MaterialShapeDrawable) multiDispatcher.target).cornerShadowOperation;
				cornerPath.flushShadow(cornerPath.endAngle);
				cornerShadowOperations[index] = new PathOperationGroup(new ArrayList(cornerPath.shadowOperations), new Matrix(this.cornerTransforms[index]));
			}
			// Wraps around, so the edge after the top left corner (3) runs to the top right corner
			// (0).
			int nextIndex = (index + 1) % 4;
			this.tempPoints[0] = cornerPath.endX;
			this.tempPoints[1] = cornerPath.endY;
			this.cornerTransforms[index].mapPoints(this.tempPoints);
			ShapePath nextCornerPath = this.cornerPaths[nextIndex];
			this.nextPoint[0] = nextCornerPath.startX;
			this.nextPoint[1] = nextCornerPath.startY;
			this.cornerTransforms[nextIndex].mapPoints(this.nextPoint);
			// The edge length is the gap from this corner's end to the next corner's start, minus
			// 0.001 and never negative. Ends at (10, 0) and (90, 0) give 79.999; points that
			// coincide give 0.
			float edgeLength = Math.max(((float) Math.hypot(this.tempPoints[0] - this.nextPoint[0], this.tempPoints[1] - this.nextPoint[1])) - 0.001f, 0.0f);
			this.tempPoints[0] = cornerPath.endX;
			this.tempPoints[1] = cornerPath.endY;
			this.cornerTransforms[index].mapPoints(this.tempPoints);
			// Distance of the edge start from the center; the result is not used.
			if (index == 1 || index == 3) {
				Math.abs(rectF.centerX() - this.tempPoints[0]);
			} else {
				Math.abs(rectF.centerY() - this.tempPoints[1]);
			}
			// The edge is built in local space as a line along the x axis from the origin, and
			// edgeTransforms then places and rotates it.
			this.edgeShapePath.reset(0.0f, 270.0f, 0.0f);
			this.edgeShapePath.lineTo(edgeLength, 0.0f);
			this.sidePath.reset();
			this.edgeShapePath.applyToPath(this.edgeTransforms[index], this.sidePath);
			// An edge that overlaps neither neighbouring corner goes straight into the outline;
			// otherwise it goes into edgePath as its own subpath.
			if (!this.intersectionEnabled || (!pathOverlapsCorner(this.sidePath, index) && !pathOverlapsCorner(this.sidePath, nextIndex))) {
				this.edgeShapePath.applyToPath(this.edgeTransforms[index], path);
			} else {
				this.sidePath.op(this.sidePath, this.boundsPath, Path.Op.DIFFERENCE);
				this.tempPoints[0] = this.edgeShapePath.startX;
				this.tempPoints[1] = this.edgeShapePath.startY;
				this.edgeTransforms[index].mapPoints(this.tempPoints);
				this.edgePath.moveTo(this.tempPoints[0], this.tempPoints[1]);
				this.edgeShapePath.applyToPath(this.edgeTransforms[index], this.edgePath);
			}
			if (multiDispatcher != null) {
				((MaterialShapeDrawable) multiDispatcher.target).containsIncompatibleShadowOp.set(index + 4, false);
				ShapePath.ShadowCompatOperation[] edgeShadowOperations = ((MaterialShapeDrawable) multiDispatcher.target).edgeShadowOperation;
				this.edgeShapePath.flushShadow(this.edgeShapePath.endAngle);
				edgeShadowOperations[index] = new PathOperationGroup(new ArrayList(this.edgeShapePath.shadowOperations), new Matrix(this.edgeTransforms[index]));
			}
		}
		path.close();
		this.edgePath.close();
		// Without separated edges the outline is already complete, so the union is skipped.
		if (this.edgePath.isEmpty()) {
			return;
		}
		path.op(this.edgePath, Path.Op.UNION);
	}
}
