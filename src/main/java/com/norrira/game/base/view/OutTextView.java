/*
 * Defines a TextView subclass with no behaviour of its own: onMeasure only forwards to
 * AppCompatTextView, and the constructors pass their arguments straight through, so it can be used
 * from XML layouts.
 */
package com.norrira.game.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class OutTextView extends AppCompatTextView {

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public OutTextView(@NonNull Context context) {
        super(context);
    }

    public OutTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OutTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
