/*
 * Holds a reusable Path, paints, shadow colors and gradient arrays for drawing translucent black
 * shadows and gradients.
 */
package app.paint;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPaints {
	public final Path path = new Path();
	public final Paint clearPaint = new Paint();
	public final Paint shadowPaint = new Paint();
	public final Paint fillPaint;
	public final Paint outlinePaint;

	/**
	 * Alpha is out of 255: 68 is about 27 percent opacity, 20 about 8 percent, and 0 fully clear.
	 */
	public int shadowColorStrong = ColorUtils.setAlphaComponent(Color.BLACK, 68);
	public int shadowColorMedium = ColorUtils.setAlphaComponent(Color.BLACK, 20);
	public int shadowColorNone = ColorUtils.setAlphaComponent(Color.BLACK, 0);

	public static final float[] gradientStops3 = new float[]{0f, 0.5f, 1f};

	/**
	 * The repeated 0 puts two colors at the very start, giving a hard edge before the gradient
	 * runs.
	 */
	public static final float[] gradientStops4 = new float[]{0f, 0f, 0.5f, 1f};

	public ShadowPaints() {
		shadowPaint.setColor(shadowColorStrong);
		clearPaint.setColor(Color.TRANSPARENT);
		fillPaint = new Paint(Paint.DITHER_FLAG);
		fillPaint.setStyle(Paint.Style.FILL);
		// Copies fillPaint as set up so far, including dither and FILL; later changes to fillPaint
		// do not carry over.
		outlinePaint = new Paint(fillPaint);
	}

	/**
	 * Static, so every instance shares these arrays, and they hold zeros (transparent black) until
	 * filled; their lengths match the stop arrays.
	 */
	public static final int[] gradientColors3 = new int[3];
	public static final int[] gradientColors4 = new int[4];
}
