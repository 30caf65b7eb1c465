/*
 * Progress bar that draws an optional white string centred over the bar after its normal drawing;
 * setText stores the string and invalidates the view to trigger a redraw.
 */
package com.norrira.games.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class TextProgressBar extends ProgressBar {

    public Paint textPaint;
    public Rect textBounds;

    public String text;

    public TextProgressBar(Context context) {
        this(context, null);
    }

    public TextProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    public final void initPaint() {
        textBounds = new Rect();
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn over the bar until setText has been called with non-null text.
        if (text == null) {
            return;
        }
        // Text bounds are measured relative to the baseline, so subtracting their centre from the
        // view centre centres the glyphs. A width of 200 with bounds 0..60 gives x = 100 - 30 =
        // 70. A height of 40 with bounds -20..0 gives baseline y = 20 - (-10) = 30.
        textPaint.getTextBounds(text, 0, text.length(), textBounds);

        int x = getWidth() / 2 - textBounds.centerX();
        int y = getHeight() / 2 - textBounds.centerY();

        canvas.drawText(text, x, y, textPaint);
    }

    public void setText(String text) {
        // Passing null removes the overlay on the next draw.
        this.text = text;
        invalidate();
    }
}
