/*
 * Draws each wheel item as centered text and marks the selection band with two divider lines, as a
 * WheelItemDecoration built from a WheelAdapter. Item bounds, alpha and the selected flag arrive
 * through the drawItem and drawDivider overrides; this class only picks colors and places the
 * lines and the text baseline.
 */
package com.norrira.games.common.view.wheel;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class WheelTextPainter extends WheelItemDecoration
{
    // 普通文字画笔
    public Paint textPaint;

    // 分割线的画笔
    public Paint dividerPaint;

    // Item 的文字内容提供者
    public final WheelAdapter textProvider;

    /**
     * Gap between the two divider lines, in canvas units, centered inside the bounds given to
     * drawDivider.
     */
    public final int dividerSize;

    // 普通状态下的文字颜色
    public final int normalTextColor;
    // 选中状态下的文字颜色
    public final int selectedTextColor;

    // 文字绘制的中心点偏移值，使文字在垂直方向居中
    public final float textCenterOffset;

    public WheelTextPainter(
            WheelAdapter adapter, int rotationOffset, float paddingMultiple,
            int direction, int normalTextColor, int selectedTextColor, float textSize,
            int dividerColor, int dividerSize
    ) {
        // adapter.itemSize is read here, so a null adapter throws NullPointerException during
        // construction.
        super(rotationOffset, paddingMultiple, adapter.itemSize, direction);

        this.normalTextColor = normalTextColor;
        this.selectedTextColor = selectedTextColor;
        this.dividerSize = dividerSize;
        textProvider = adapter;

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // 计算绘制居中基线的偏移值
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // top is negative and bottom positive, so the mean is the offset from the baseline to the
        // glyph box's middle: top -20 and bottom 6 give -7, and subtracting it from the center Y
        // moves the baseline 7 lower.
        textCenterOffset = (metrics.bottom + metrics.top) / 2;

        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(dividerColor);
    }

    @Override
    public void drawDivider(Canvas canvas, Rect bounds, boolean vertical) {
        if (vertical) {
            // Lines sit symmetrically: bounds 100 tall with dividerSize 40 give padding 30, so the
            // lines are at top+30 and bottom-30, which is 40 apart.
            float padding = (bounds.height() - dividerSize) / 2f;
            canvas.drawLine(bounds.left, bounds.top + padding, bounds.right, bounds.top + padding, dividerPaint);
            canvas.drawLine(bounds.left, bounds.bottom - padding, bounds.right, bounds.bottom - padding, dividerPaint);
        }
        else {
            // Horizontal wheels get vertical lines, spaced the same way across the width.
            float padding = (bounds.width() - dividerSize) / 2f;
            canvas.drawLine(bounds.left + padding, bounds.top, bounds.left + padding, bounds.bottom, dividerPaint);
            canvas.drawLine(bounds.right - padding, bounds.top, bounds.right - padding, bounds.bottom, dividerPaint);
        }
    }

    @Override
    public void drawItem(Canvas canvas, Rect bounds, int position, int alpha, boolean upFlag, boolean onRevise) {
        String text = textProvider.getItem(position);
        // setAlpha must follow setColor, because setColor replaces the alpha with the color's own.
        textPaint.setColor(upFlag ? selectedTextColor : normalTextColor);
        textPaint.setAlpha(alpha);
        // The paint aligns text CENTER, so exactCenterX marks the middle of the text.
        canvas.drawText(text, bounds.exactCenterX(), bounds.exactCenterY() - textCenterOffset, textPaint);
    }
}
