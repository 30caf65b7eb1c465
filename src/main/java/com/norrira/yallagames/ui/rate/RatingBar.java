/*
 * Draws a row of star bitmaps and lets the user set how many are filled by touching or dragging
 * across it. The constructor reads styled attributes, decodes the empty and filled bitmaps and can
 * scale both to one square side; onMeasure and onDraw then size everything from the empty bitmap.
 * Touch positions go through updateSelection, which turns x into a 1-based star count, redraws,
 * and calls the listener only when the count changes. In right-to-left mode both the touch mapping
 * and the drawing are mirrored, so filled stars grow from the right edge.
 */
package com.norrira.yallagames.ui.rate;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.norrira.yallagames.R;

import app.util2.LocaleUtils;

public class RatingBar extends View {

    public interface OnStarChangeListener {
        public void onStarChanged(int selectedNumber);
    }

    public Bitmap emptyBitmap;
    public Bitmap filledBitmap;
    public int starTotal = 5;
    public int selectedNumber=0;
    public int starSpacing;
    public float starSize;
    public float starHeight;
    public Paint paint = new Paint();
    public OnStarChangeListener starChangeListener;
    public boolean rightToLeft;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Attribute indices within R.styleable.RatingBar
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
        int emptyResourceId = a.getResourceId(2, R.drawable.rating_dialog_star_uncheck);
        emptyBitmap = BitmapFactory.decodeResource(getResources(), emptyResourceId);
        int filledResourceId = a.getResourceId(4, R.drawable.rating_dialog_star_checked);
        filledBitmap = BitmapFactory.decodeResource(getResources(), filledResourceId);

        starTotal = a.getInt(6, starTotal);
        selectedNumber = a.getInt(0, selectedNumber);
        starSpacing = (int) a.getDimension(1, 0);
        starSize = a.getDimension(5, 0);
        starHeight = a.getDimension(3, 0);

        a.recycle();

        // The larger of the two dimensions becomes both the width and the height of each bitmap;
        // when neither is set, the decoded images keep their own size.
        int starDimen = (int) Math.max(starSize, starHeight);
        if (starDimen > 0) {
            emptyBitmap = scaleBitmap(emptyBitmap, starDimen);
            filledBitmap = scaleBitmap(filledBitmap, starDimen);
        }

        // Right-to-left is read from the locale only at runtime, so the layout editor always
        // previews left-to-right.
        if (!isInEditMode()) {
            rightToLeft = LocaleUtils.isArabic();
        }
    }

    public final void updateSelection(float posX) {
        // Each star owns an equal slice of the view width: with width 500 and 5 stars, x=250 gives
        // 250/100+1 = 3. Negative x is held at 0, so touch can never select 0 stars; the lowest
        // result is 1.
        int k = (int)(Math.max(0f, posX / (getWidth() / starTotal)) + 1f); // +1: base 1 index.

        if (k > starTotal) k = starTotal; // clamp to the last star

        // Mirrors the count. For example, in right-to-left x=120 first gives 2, then 5-2+1 = 4
        // stars.
        if (rightToLeft) {
            k = starTotal - k + 1;
        }

        if (selectedNumber != k) {
            selectedNumber = k;
            invalidate(); // draw
            if (starChangeListener != null) {
                starChangeListener.onStarChanged(selectedNumber);
            }
        }
    }

    public Bitmap scaleBitmap(Bitmap origin, int dimen) {
        return Bitmap.createScaledBitmap(origin, dimen, dimen, true);
    }

    public int getSelectedNumber() {
        return selectedNumber;
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (int i=0; i<starTotal; i++) {
            // Star i is filled when i < selectedNumber. In right-to-left it is drawn at slot
            // starTotal-i-1, so the filled stars start at the right. With 40px bitmaps and spacing
            // 10, slot 2 lands at x=100.
            int final_i = rightToLeft ? starTotal - i - 1 : i;
            canvas.drawBitmap(i < selectedNumber ? filledBitmap : emptyBitmap, final_i * (emptyBitmap.getWidth() + starSpacing), 0, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's result is overwritten. For example, 5 stars of 40px with spacing 10 measure
        // 240 wide, and the height is one bitmap.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int h = emptyBitmap.getHeight();
        int w = emptyBitmap.getWidth();
        setMeasuredDimension((starTotal * w) + (starTotal-1) * starSpacing, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                updateSelection(event.getX());
                break;
        }
        // Returning true for every action, the down event included, keeps the move and up events
        // coming to this view.
        return true;
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
        starChangeListener = listener;
    }

    /**
     * Setting the count in code redraws the bar but does not call the listener. Values outside
     * 0..starTotal are ignored.
     */
    public void setSelectedNumber(int number) {
        if (number >= 0 && number <= starTotal) {
            selectedNumber = number;
            invalidate();
        }
    }

    public void setStartTotalNumber(int number) {
        if (number > 0) {
            starTotal = number;
            invalidate();
        }
    }

}
