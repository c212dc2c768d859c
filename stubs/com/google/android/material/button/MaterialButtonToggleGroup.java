// Stand-in for Material's MaterialButtonToggleGroup (not served here): the platform LinearLayout it is built on.
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;

public class MaterialButtonToggleGroup extends android.widget.LinearLayout {
    public MaterialButtonToggleGroup(Context context) {
        super(context);
    }

    public MaterialButtonToggleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
