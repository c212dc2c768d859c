// Stand-in for RoundedImageView (com.makeramen) (not served here): a plain platform ImageView.
package com.makeramen.roundedimageview;

import android.content.Context;
import android.util.AttributeSet;

public class RoundedImageView extends android.widget.ImageView {
    /**
     * Images are drawn unrounded, with no border.
     */
    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
