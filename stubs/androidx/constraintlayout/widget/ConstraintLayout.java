// Stand-in for AndroidX ConstraintLayout (not served here): a plain platform RelativeLayout.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Children are laid out as in a RelativeLayout, so constraints are ignored.
 */
public class ConstraintLayout extends android.widget.RelativeLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
