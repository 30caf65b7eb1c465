/*
 * Draws a half-transparent dark overlay over the whole view with one rectangular hole cut out.
 * setCoverShowTopAndHeight sets the hole, and hideCover switches the overlay off.
 */
package com.norrira.games.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import com.example.common.R;

/**
 * 黑色遮盖框，挖空指定的矩形区域
 */
public class CoverView extends View {
    public int top;
    public int height;
    public int right;
    public boolean hidden;
    public int left;

    public CoverView(Context context) {
        this(context, null);
    }

    public CoverView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
    }
    public void hideCover(){
        hidden = true;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(hidden){
            return;
        }
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        Paint paint = new Paint();
        // Drawing into an offscreen layer lets the CLEAR rectangle erase only the overlay. The
        // hole then shows what lies behind this view instead of turning black.
        final int count = canvas.saveLayer(0,0,width, height, null, Canvas.ALL_SAVE_FLAG);
        paint.setColor(getContext().getResources().getColor(R.color.black_50));
        canvas.drawRect(0,0, width, height, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawRect(left,top, right , top + this.height, paint);
        paint.setXfermode(null);
        canvas.restoreToCount(count);
    }

    /**
     * The argument order is left, top, height, right. For example, (0, 200, 100, 1080) gives a
     * hole from x 0 to 1080 and from y 200 to 300. Calling this also clears hidden and redraws.
     */
    public void setCoverShowTopAndHeight(int left, int top, int height , int right){
        this.hidden = false;
        this.left = left;
        this .right = right;
        this.top = top;
        this.height = height;
        invalidate();
    }
}
