/*
 * A ViewPager that adds no behavior; its two-argument constructor lets it be inflated from layout
 * XML.
 */
package com.elneren.volume.adapters;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The home screen's pager (Volume, Equalizer, Music and CyneLix pages).
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
