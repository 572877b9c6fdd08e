package com.cloudinject.customview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FeatureLinearLayout extends LinearLayout {

    public FeatureLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Tints the background with the parsed colour; null leaves it as it is.
     */
    public void setColor(String color) {
        if (color != null) {
            // parseColor throws IllegalArgumentException on text it cannot read, such as a missing
            // #. setBackgroundTintList needs API 21.
            setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(color)));
        }
    }
}
