/*
 * Paints the whole view in one cover color and cuts transparent holes at chosen rectangles, so
 * content beneath shows only there. Both setters store their value and call invalidate so that
 * onDraw repaints with the new state.
 */
package com.norrira.games.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class HighLightView extends View {

    public int coverColor;
    /**
     * A null or empty array leaves the cover whole, with no holes.
     */
    public Rect[] highLightRects;

    public HighLightView(Context context) {
        this(context, null);
    }

    public HighLightView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HighLightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = canvas.getWidth();
        int h = canvas.getHeight();
        Paint paint = new Paint();
//在离屏图层上绘制，以便CLEAR模式只作用于遮罩
int layerId = canvas.saveLayer(0, 0, w, h, null, Canvas.ALL_SAVE_FLAG);
//首先绘制整块遮罩背景
        paint.setColor(coverColor);
        canvas.drawRect(0, 0, w, h, paint);
//使用CLEAR模式，在遮罩上挖空高亮区域
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Each rectangle uses view coordinates and is cleared to full transparency inside the
        // offscreen layer, not on the view's own background.
        if (highLightRects != null && highLightRects.length > 0) {
            for (Rect rect :
                    highLightRects) {
                canvas.drawRect(rect, paint);
            }
        }
//最后将画笔去除，恢复默认
        paint.setXfermode(null);
//将绘制内容提交显示，恢复到保存的图层
        canvas.restoreToCount(layerId);
    }

    public void setCoverColor(int coverColor) {
        this.coverColor = coverColor;
        // Assigning the public field directly skips this, so the change shows only at the next
        // redraw.
        invalidate();
    }

    /**
     * Calling with no arguments stores an empty array, which removes all holes.
     */
    public void setHighLightRects(Rect... rects) {
        this.highLightRects = rects;
        invalidate();
    }
}
