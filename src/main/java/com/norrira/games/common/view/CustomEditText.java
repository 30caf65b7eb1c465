/*
 * EditText that sets the shared bold typeface from each of its constructors.
 */
package com.norrira.games.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import app.font.AppFonts;

/**
 * 所有需要用到自定义字体时, 都使用这个控件
 */
@SuppressLint("AppCompatCustomView")
public class CustomEditText  extends EditText{

    public CustomEditText(Context context) {
        super(context);
        applyCustomFont(context);
    }

    /**
     * Skipped when rendering in the layout editor (isInEditMode), so the preview keeps its default
     * font. Outside the editor the bold typeface is set.
     */
    public final void applyCustomFont(Context context) {
        if (isInEditMode()) {
            return;
        }
        setTypeface(AppFonts.boldTypeface);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context);
    }
}
