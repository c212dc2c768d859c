// Stand-in for Material's SwitchMaterial (not served here): a plain platform Switch.
package com.google.android.material.switchmaterial;

import android.content.Context;
import android.util.AttributeSet;

/**
 * No Material theme tinting, unlike Material's switch.
 */
public class SwitchMaterial extends android.widget.Switch {
    public SwitchMaterial(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
