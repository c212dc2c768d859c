/*
 * Groups the shadow operations of one corner or edge with the matrix they were built under. draw
 * replays each operation with the stored transform and ignores the matrix passed in. This maps the
 * shape's local coordinates to the right place on the canvas.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.Matrix;

import app.paint.ShadowPaints;

import com.google.android.material.shape.ShapePath;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PathOperationGroup extends ShapePath.ShadowCompatOperation {
	public final List<ShapePath.ShadowCompatOperation> operations;
	public final Matrix transform;

	public PathOperationGroup(ArrayList arrayList, Matrix matrix) {
		this.operations = arrayList;
		this.transform = matrix;
	}

	@Override
	public final void draw(Matrix matrix, ShadowPaints shadowPaints, int elevation, Canvas canvas) {
		Iterator it = this.operations.iterator();
		while (it.hasNext()) {
			((ShapePath.ShadowCompatOperation) it.next()).draw(this.transform, shadowPaints, elevation, canvas);
		}
	}
}
