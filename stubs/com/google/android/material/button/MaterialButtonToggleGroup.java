// Stand-in for Material's MaterialButtonToggleGroup (not served here): a plain platform LinearLayout.
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;

/**
 * No checked-button tracking or listeners, unlike Material's.
 */
public class MaterialButtonToggleGroup extends android.widget.LinearLayout {
    public MaterialButtonToggleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
