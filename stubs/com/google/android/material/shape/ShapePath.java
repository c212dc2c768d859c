// Stand-in for Material's ShapePath and its ShadowCompatOperation: straight segments from a start point, and the shadow steps for them.
package com.google.android.material.shape;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import app.paint.ShadowPaints;

import java.util.ArrayList;
import java.util.List;

/**
 * Only lineTo is offered; Material's ShapePath also adds quadratic, cubic and arc segments, each
 * with its own shadow.
 */
public class ShapePath {
    public float startX, startY, endX, endY;
    /** Shadow angle the path ends at; 270 points up. */
    public float endAngle;
    public final List<ShadowCompatOperation> shadowOperations = new ArrayList<>();
    private float shadowAngle;
    private final List<float[]> points = new ArrayList<>();

    /**
     * Start x is always 0 here, while Material's reset also takes the start x.
     */
    public void reset(float startY, float shadowStartAngle, float shadowSweepAngle) {
        startX = endX = 0;
        this.startY = endY = startY;
        shadowAngle = shadowStartAngle;
        endAngle = (shadowStartAngle + shadowSweepAngle) % 360;
        points.clear();
        shadowOperations.clear();
    }

    public void lineTo(final float x, final float y) {
        final float x0 = endX, y0 = endY;
        final float angle = (float) Math.toDegrees(Math.atan2(y - y0, x - x0));
        flushShadow(angle + 270);
        points.add(new float[]{x, y});
        // The edge shadow fades outwards over the elevation, on the outer side of the segment.
        shadowOperations.add(new ShadowCompatOperation() {
            @Override
            public void draw(Matrix matrix, ShadowPaints paints, int elevation, Canvas canvas) {
                RectF edge = new RectF(0, -elevation, (float) Math.hypot(x - x0, y - y0), 0);
                Matrix m = new Matrix(matrix);
                m.preTranslate(x0, y0);
                m.preRotate(angle);
                int[] colors = ShadowPaints.gradientColors3;
                colors[0] = paints.shadowColorNone;
                colors[1] = paints.shadowColorMedium;
                colors[2] = paints.shadowColorStrong;
                paints.shadowPaint.setShader(new LinearGradient(0, edge.top, 0, 0, colors, ShadowPaints.gradientStops3, Shader.TileMode.CLAMP));
                canvas.save();
                canvas.concat(m);
                canvas.drawRect(edge, paints.shadowPaint);
                canvas.restore();
            }
        });
        shadowAngle = angle + 270;
        endX = x;
        endY = y;
    }

    public void applyToPath(Matrix matrix, Path path) {
        float[] p = new float[2];
        for (float[] point : points) {
            p[0] = point[0];
            p[1] = point[1];
            matrix.mapPoints(p);
            path.lineTo(p[0], p[1]);
        }
    }

    /** Adds the round shadow that turns from the current shadow angle to nextAngle; concave turns need none. */
    public void flushShadow(float nextAngle) {
        final float sweep = ((nextAngle - shadowAngle) % 360 + 360) % 360;
        if (sweep == 0 || sweep > 180) {
            return;
        }
        final float cx = endX, cy = endY, start = shadowAngle;
        shadowOperations.add(new ShadowCompatOperation() {
            @Override
            public void draw(Matrix matrix, ShadowPaints paints, int elevation, Canvas canvas) {
                if (elevation <= 0) {
                    return;
                }
                int[] colors = ShadowPaints.gradientColors4;
                colors[0] = 0;
                colors[1] = paints.shadowColorStrong;
                colors[2] = paints.shadowColorMedium;
                colors[3] = paints.shadowColorNone;
                paints.shadowPaint.setShader(new RadialGradient(cx, cy, elevation, colors, ShadowPaints.gradientStops4, Shader.TileMode.CLAMP));
                canvas.save();
                canvas.concat(matrix);
                canvas.drawArc(new RectF(cx - elevation, cy - elevation, cx + elevation, cy + elevation), start, sweep, true, paints.shadowPaint);
                canvas.restore();
            }
        });
        shadowAngle = nextAngle;
    }

    public abstract static class ShadowCompatOperation {
        public abstract void draw(Matrix matrix, ShadowPaints shadowPaints, int elevation, Canvas canvas);
    }
}
