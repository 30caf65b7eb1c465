/*
 * Draws a translucent dark layer over the whole view and then erases a centered circle from it,
 * leaving a see-through hole. The paints are built once by initPaints from each constructor and
 * reused on every onDraw pass.
 */
package com.norrira.games.friends.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

/**
 * 自定义 View，用于绘制带圆形镂空的背景
 */
public class CircleCutoutView extends View {

    public Paint overlayPaint;
    public Paint clearPaint;

    public CircleCutoutView(Context context) {
        super(context);
        initPaints();
    }

    public CircleCutoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public CircleCutoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public final void initPaints() {
        // 背景遮罩画笔（半透明黑色）
        overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        overlayPaint.setColor(Color.parseColor("#66000000"));

        // 圆形镂空画笔（使用 PorterDuff 模式实现镂空）
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint.setColor(Color.TRANSPARENT);
        // The CLEAR mode sets the covered pixels to fully transparent whatever the paint color is,
        // so the circle removes part of the overlay instead of drawing over it.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 设置图层，使 PorterDuffXfermode.CLEAR 可以工作
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        int width = getWidth();
        int height = getHeight();

        // 1. 绘制半透明背景
        canvas.drawRect(0, 0, width, height, overlayPaint);

        // 2. 绘制中心圆形镂空
        float cx = width / 2f;
        float cy = height / 2f;
        // The hole's diameter is 80% of the shorter side. For example, a 1000 by 600 view gives a
        // radius of 600 / 2.5 = 240, so the circle is 480 wide and centered at (500, 300).
        float radius = Math.min(width, height) / 2.5f;

        canvas.drawCircle(cx, cy, radius, clearPaint);
    }
}
