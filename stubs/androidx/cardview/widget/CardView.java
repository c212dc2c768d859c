// Stand-in for AndroidX CardView (not served here): a plain platform FrameLayout.
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Draws no rounded corners or shadow, unlike CardView.
 */
public class CardView extends android.widget.FrameLayout {
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
