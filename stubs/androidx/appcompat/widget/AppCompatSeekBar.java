// Stand-in for AppCompat's AppCompatSeekBar (not served here): a plain platform SeekBar.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * No tick marks or tinting, unlike AppCompat's.
 */
public class AppCompatSeekBar extends android.widget.SeekBar {
    public AppCompatSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
