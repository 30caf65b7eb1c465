/*
 * Button that sets the shared bold typeface and turns off all-caps in every constructor, so its
 * text appears as written.
 */
package com.norrira.games.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import app.font.AppFonts;

/**
 * 所有需要用到自定义字体时, 都使用这个控件
 */
@SuppressLint("AppCompatCustomView")
public class CustomButton  extends Button{

    public CustomButton(Context context) {
        super(context);
        applyCustomFont(context);
        setAllCaps(false);
    }

    /**
     * Keeps the existing padding and replaces only a zero bottom padding, using 4 dp converted to
     * pixels; at density 3 that is 12 px. A nonzero bottom padding from XML or a style is left
     * untouched.
     */
    public final void applyCustomFont(Context context) {
        setTypeface(AppFonts.boldTypeface);
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int bottom = getPaddingBottom();
        if (bottom == 0) {
            bottom = (int) (getResources().getDisplayMetrics().density * 4);
        }

        setPadding(paddingLeft,paddingTop,paddingRight,bottom);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context);
        setAllCaps(false);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context);
        setAllCaps(false);
    }
}
