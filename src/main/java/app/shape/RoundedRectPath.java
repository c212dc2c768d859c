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
import java.util.BitSet;

/**
 * Builds a rectangle outline from four corner treatments and the straight edges between them. The
 * scratch paths, matrices and arrays are reused on every call, so one instance must not run two
 * calculatePath calls at once.
 */
public final class RoundedRectPath {
	public final ShapePath[] cornerPaths = new ShapePath[4];
	public final Matrix[] cornerTransforms = new Matrix[4];
	public final Matrix[] edgeTransforms = new Matrix[4];
	public final PointF tempPoint = new PointF();
	public final Path edgePath = new Path();
	public final Path boundsPath = new Path();
	public final ShapePath tempCornerPath = new ShapePath();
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
	 * Intersects the given path with corner i's outline and reports whether anything is left. The
	 * given path is replaced by that intersection.
	 */
	public final boolean pathOverlapsCorner(Path path, int i) {
		Path path2 = this.intersectPath;
		path2.reset();
		this.cornerPaths[i].applyToPath(this.cornerTransforms[i], path2);
		RectF rectF = new RectF();
		path.computeBounds(rectF, true);
		path2.computeBounds(rectF, true);
		path.op(path2, Path.Op.INTERSECT);
		path.computeBounds(rectF, true);
		return !rectF.isEmpty() || (rectF.width() > 1.0f && rectF.height() > 1.0f);
	}

	public final void calculatePath(ShapeAppearanceModel shapeAppearanceModel, float interpolation, RectF rectF, MultiDispatcher multiDispatcher, Path path) {
		// rewind clears the reused paths but keeps their storage for the next call.
		path.rewind();
		Path path2 = this.edgePath;
		path2.rewind();
		Path path3 = this.boundsPath;
		path3.rewind();
		path3.addRect(rectF, Path.Direction.CW);
		int cornerIndex = 0;
		while (true) {
			if (cornerIndex >= 4) {
				break;
			}
			// Index order is clockwise: 0 top-right, 1 bottom-right, 2 bottom-left, 3 top-left.
			// The size and treatment picks below must keep the same order.
			CornerSize cornerSize = cornerIndex != 1 ? cornerIndex != 2 ? cornerIndex != 3 ? shapeAppearanceModel.topRightCornerSize : shapeAppearanceModel.topLeftCornerSize : shapeAppearanceModel.bottomLeftCornerSize : shapeAppearanceModel.bottomRightCornerSize;
			CornerTreatment cornerTreatment = cornerIndex != 1 ? cornerIndex != 2 ? cornerIndex != 3 ? shapeAppearanceModel.topRightCorner : shapeAppearanceModel.topLeftCorner : shapeAppearanceModel.bottomLeftCorner : shapeAppearanceModel.bottomRightCorner;
			ShapePath cornerPath = this.cornerPaths[cornerIndex];
			cornerTreatment.getCornerPath(interpolation, cornerSize.getCornerSize(rectF), cornerPath);
			// Each corner is built in one local frame and then turned into place: index 0 turns 90
			// degrees, 1 turns 180, 2 turns 270, 3 turns 360.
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
			this.cornerTransforms[cornerIndex].setTranslate(pointF.x, pointF.y);
			// preRotate turns the corner about the local origin first, and the translate then
			// moves it onto the rectangle corner.
			this.cornerTransforms[cornerIndex].preRotate(rotation);
			ShapePath cornerPath2 = this.cornerPaths[cornerIndex];
			this.tempPoints[0] = cornerPath2.endX;
			this.tempPoints[1] = cornerPath2.endY;
			this.cornerTransforms[cornerIndex].mapPoints(this.tempPoints);
			this.edgeTransforms[cornerIndex].reset();
			// The edge frame starts where this corner ends and keeps the same rotation, so an edge
			// drawn along +x follows the side.
			this.edgeTransforms[cornerIndex].setTranslate(this.tempPoints[0], this.tempPoints[1]);
			this.edgeTransforms[cornerIndex].preRotate(rotation);
			cornerIndex++;
		}
		for (int index = 0; index < 4; index++) {
			ShapePath cornerPath3 = this.cornerPaths[index];
			this.tempPoints[0] = cornerPath3.startX;
			this.tempPoints[1] = cornerPath3.startY;
			this.cornerTransforms[index].mapPoints(this.tempPoints);
			if (index == 0) {
				// Only the first corner starts the contour. The others join it with lineTo, so the
				// outline stays one contour.
				path.moveTo(this.tempPoints[0], this.tempPoints[1]);
			} else {
				path.lineTo(this.tempPoints[0], this.tempPoints[1]);
			}
			this.cornerPaths[index].applyToPath(this.cornerTransforms[index], path);
			if (multiDispatcher != null) {
				ShapePath cornerPath4 = this.cornerPaths[index];
				Matrix matrix2 = this.cornerTransforms[index];
				BitSet bitSet = ((MaterialShapeDrawable) multiDispatcher.target).containsIncompatibleShadowOp;
				bitSet.set(index, false);
				ShapePath.ShadowCompatOperation[] pathOperationArr = ((MaterialShapeDrawable) multiDispatcher.target).cornerShadowOperation;
				// Pending shadow work is flushed before the list is copied. The list and the
				// matrix are copied because both are rebuilt on the next call.
				cornerPath4.flushShadow(cornerPath4.endAngle);
				pathOperationArr[index] = new PathOperationGroup(new ArrayList(cornerPath4.shadowOperations), new Matrix(matrix2));
			}
			// Wraps so the edge after top-left (3) ends at top-right (0).
			int nextIndex = (index + 1) % 4;
			ShapePath cornerPath5 = this.cornerPaths[index];
			this.tempPoints[0] = cornerPath5.endX;
			this.tempPoints[1] = cornerPath5.endY;
			this.cornerTransforms[index].mapPoints(this.tempPoints);
			float[] fArr = this.nextPoint;
			ShapePath cornerPath6 = this.cornerPaths[nextIndex];
			fArr[0] = cornerPath6.startX;
			fArr[1] = cornerPath6.startY;
			this.cornerTransforms[nextIndex].mapPoints(fArr);
			float[] fArr2 = this.tempPoints;
			// Edge length is the gap from this corner's end to the next corner's start, less 0.001
			// and never below 0. A gap of 3 by 4 gives 4.999. Corners that meet or overlap give 0.
			float max = Math.max(((float) Math.hypot(fArr2[0] - fArr[0], fArr2[1] - fArr[1])) - 0.001f, 0.0f);
			ShapePath cornerPath7 = this.cornerPaths[index];
			this.tempPoints[0] = cornerPath7.endX;
			this.tempPoints[1] = cornerPath7.endY;
			this.cornerTransforms[index].mapPoints(this.tempPoints);
			// Distance of the edge start from the center; the result is not used.
			if (index == 1 || index == 3) {
				Math.abs(rectF.centerX() - this.tempPoints[0]);
			} else {
				Math.abs(rectF.centerY() - this.tempPoints[1]);
			}
			ShapePath cornerPath8 = this.tempCornerPath;
			cornerPath8.reset(0.0f, 270.0f, 0.0f);
			this.tempCornerPath.lineTo(max, 0.0f);
			Path path4 = this.sidePath;
			path4.reset();
			this.tempCornerPath.applyToPath(this.edgeTransforms[index], path4);
			// An edge that overlaps neither neighbouring corner goes straight into the outline.
			// Otherwise it goes into edgePath, which is joined at the end. The second check runs
			// only if the first finds no overlap.
			if (!this.intersectionEnabled || (!pathOverlapsCorner(path4, index) && !pathOverlapsCorner(path4, nextIndex))) {
				this.tempCornerPath.applyToPath(this.edgeTransforms[index], path);
			} else {
				path4.op(path4, this.boundsPath, Path.Op.DIFFERENCE);
				float[] fArr4 = this.tempPoints;
				fArr4[0] = this.tempCornerPath.startX;
				fArr4[1] = this.tempCornerPath.startY;
				this.edgeTransforms[index].mapPoints(fArr4);
				Path path5 = this.edgePath;
				float[] fArr5 = this.tempPoints;
				path5.moveTo(fArr5[0], fArr5[1]);
				this.tempCornerPath.applyToPath(this.edgeTransforms[index], this.edgePath);
			}
			if (multiDispatcher != null) {
				Matrix matrix3 = this.edgeTransforms[index];
				((MaterialShapeDrawable) multiDispatcher.target).containsIncompatibleShadowOp.set(index + 4, false);
				ShapePath.ShadowCompatOperation[] pathOperationArr2 = ((MaterialShapeDrawable) multiDispatcher.target).edgeShadowOperation;
				ShapePath cornerPath10 = this.tempCornerPath;
				cornerPath10.flushShadow(cornerPath10.endAngle);
				pathOperationArr2[index] = new PathOperationGroup(new ArrayList(cornerPath10.shadowOperations), new Matrix(matrix3));
			}
		}
		path.close();
		path2.close();
		// The union is skipped when no edge was set aside.
		if (path2.isEmpty()) {
			return;
		}
		path.op(path2, Path.Op.UNION);
	}
}
