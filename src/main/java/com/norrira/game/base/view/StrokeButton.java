/*
 * Makes the outlined text view act as a button: each constructor marks it clickable and gives both
 * it and its outline layer the same 5dp bottom padding.
 */
package com.norrira.game.base.view;

import android.content.Context;
import android.util.AttributeSet;

public class StrokeButton extends StrokeTextView {


    public StrokeButton(Context context) {
        super(context);
        applyPadding();
    }

    public StrokeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyPadding();
    }

    public StrokeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyPadding();
    }


    public final void applyPadding() {
        // 设置StrokeButton可点击，并设置其本身的padding
        setClickable(true);
        // Example: density 2.0 gives 10 px, and 1.5 gives 7.5, truncated to 7. The outline layer
        // must get the same padding or the two text layers would be offset.
        setPadding(0, 0, 0, (int) (5 * getResources().getDisplayMetrics().density));

        // 确保outlineTextView的padding和StrokeButton保持一致
        outlineTextView.setPadding(0, 0, 0, (int) (5 * getResources().getDisplayMetrics().density));
    }


}
