/*
 * A text view that only passes its constructor arguments and measure calls through to the compat
 * text view; StrokeTextView holds one as the copy of its text that it draws underneath as the
 * outline.
 */
package com.sybelix.selvoto.platform;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class OutTextView extends AppCompatTextView {

    public OutTextView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    public OutTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OutTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
