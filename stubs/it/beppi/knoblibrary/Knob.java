// Stand-in for the Knob widget (it.beppi.knoblibrary, JitPack only, not served here): a round knob
// with a number of states spread over a 270-degree arc. Dragging turns it to the state under the
// finger and a tap moves to the next state; a change made by touch is reported to the
// OnStateChanged listener. setState sets the state without reporting it.
package it.beppi.knoblibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class Knob extends View {

    public interface OnStateChanged {
        void onState(int state);
    }

    private int numberOfStates = 6;
    private int state;
    private OnStateChanged listener;
    private boolean moved;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The library's knob styling attributes are not read from attrs; only View's own are.
     */
    public Knob(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumberOfStates(int numberOfStates) {
        this.numberOfStates = Math.max(1, numberOfStates);
        if (state >= this.numberOfStates) {
            state = this.numberOfStates - 1;
        }
        invalidate();
    }

    public void setState(int state) {
        this.state = Math.max(0, Math.min(numberOfStates - 1, state));
        invalidate();
    }

    public void setOnStateChanged(OnStateChanged listener) {
        this.listener = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        invalidate();
    }

    private void change(int newState) {
        if (newState != state) {
            state = newState;
            invalidate();
            if (listener != null) {
                listener.onState(state);
            }
        }
    }

    /** Angle of a state in degrees, clockwise from straight up: -135 .. +135. */
    private float angleOf(int s) {
        return numberOfStates <= 1 ? 0 : -135f + 270f * s / (numberOfStates - 1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                moved = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                double dx = event.getX() - getWidth() / 2.0;
                double dy = event.getY() - getHeight() / 2.0;
                if (Math.hypot(dx, dy) < Math.min(getWidth(), getHeight()) / 8.0) {
                    return true;
                }
                moved = true;
                float angle = (float) Math.toDegrees(Math.atan2(dx, -dy));
                angle = Math.max(-135f, Math.min(135f, angle));
                int s = numberOfStates <= 1 ? 0 : Math.round((angle + 135f) / 270f * (numberOfStates - 1));
                change(s);
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    change((state + 1) % numberOfStates);
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy) * 0.9f;
        paint.setAlpha(255);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(isEnabled() ? Color.rgb(70, 70, 80) : Color.rgb(120, 120, 120));
        canvas.drawCircle(cx, cy, r, paint);
        paint.setColor(isEnabled() ? Color.rgb(50, 148, 255) : Color.rgb(200, 200, 200));
        paint.setStrokeWidth(Math.max(2f, r / 10f));
        paint.setStrokeCap(Paint.Cap.ROUND);
        double a = Math.toRadians(angleOf(state));
        canvas.drawLine(cx, cy, cx + (float) (Math.sin(a) * r * 0.8), cy - (float) (Math.cos(a) * r * 0.8), paint);
    }
}
