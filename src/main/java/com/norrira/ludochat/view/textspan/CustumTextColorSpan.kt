/*
 * Replaces the span's text with a copy in its own color, optionally over a rounded background
 * pill, widened by the corner radius and fixed paddings on both sides.
 */
package com.norrira.ludochat.view.textspan

import android.graphics.Canvas
import com.norrira.ludochat.utils.dpToPxInt
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

class CustumTextColorSpan(private val mTextColor: Int, private val mbgColor: Int = 0, private val mRadius: Int) : ReplacementSpan() {
    /**
     * 用于计算getSize和draw的时候
     */
    private var mSize: Int = 0
    private var startPadding = dpToPxInt(2)
    private var endPadding = dpToPxInt(2)

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        // A background color of 0 skips the pill entirely.
        if (mbgColor != 0) {
            paint.color = mbgColor
            paint.isAntiAlias = true
            val rectF = RectF(x, top.toFloat(), x + mSize, bottom.toFloat())
            canvas.drawRoundRect(rectF, mRadius.toFloat(), mRadius.toFloat(), paint)
        }
        paint.color = mTextColor
        canvas.drawText(text, start, end, x + mRadius + startPadding, y.toFloat(), paint)

    }

    /**
     * Stores the width in mSize for draw, so getSize must run first; e.g. text 40 px, radius 4 and
     * paddings of 6 px each give 40 + 8 + 12 = 60.
     */
    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        //设置文字背景矩形边界 getSize函数确定大小
        mSize = (paint.measureText(text, start, end) + mRadius * 2 + startPadding + endPadding).toInt()
        return mSize
    }
}
