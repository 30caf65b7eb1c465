/*
 * Relative layout that reads an aspect width and an aspect height from its styled XML attributes
 * at construction; both default to 0 when the attribute is absent.
 */
package com.norrira.games.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.example.common.R;

public class ScreenRateRelativeLayout extends RelativeLayout {

    /**
     * 宽度所占比例
     */
    public float aspectWidth;
    public float aspectHeight;

    public ScreenRateRelativeLayout(Context context) {
        this(context, null);
    }

    public ScreenRateRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScreenRateRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // defStyle is passed as the default style attribute, and the TypedArray is recycled once
        // both floats are read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScreenRateRelativeLayout, defStyle, 0);
        aspectWidth = typedArray.getFloat(R.styleable.ScreenRateRelativeLayout_aspectWidth, 0f);
        aspectHeight = typedArray.getFloat(R.styleable.ScreenRateRelativeLayout_aspectHeight, 0f);
        typedArray.recycle();
    }
}
