/*
 * Draws one column of a minutes/seconds wheel on top of WheelItemDecoration. drawBackground paints a
 * dark band behind the centre row, drawDivider writes the min or sec label beside it, and drawItem
 * draws each value offset to the other side. All three share one Paint and one RectF, so each call
 * sets the colour it needs before drawing. isMin chooses both the label and which side of the band
 * stays rounded, and LocaleUtils.isArabic() mirrors both.
 */
package com.norrira.ludochat.view.adapter

import android.graphics.Canvas
import com.norrira.ludochat.ext_fun.dp
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import com.norrira.games.common.view.wheel.WheelAdapter
import com.norrira.games.common.view.wheel.WheelItemDecoration
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3
import app.util2.ScreenUtils
import app.util2.LocaleUtils
class CountdownWheelDecoration(
    val adapter: WheelAdapter,
    itemCount: Int,
    itemDegree: Float,
    gravity: Int,
    val textColor: Int,
    val textColorCenter: Int,
    textSize: Float,
    dividerColor: Int,
    val dividerSize: Float
) : WheelItemDecoration(
    itemCount,
    itemDegree,
    adapter.itemSize,
    gravity,
) {

    private val paint: Paint
    private val textHeight: Float

    init {
        paint = Paint().apply { // 画笔
            isAntiAlias = true // 设置抗锯齿
            this.textSize = textSize
            textAlign = Paint.Align.CENTER
        }
        // top is negative and bottom positive. For example, top -30 and bottom 8 give -11, so
        // drawing at centerY - textHeight puts the baseline 11px lower and centres the glyphs
        // vertically.
        val frontMetrics = paint.fontMetrics
        textHeight = (frontMetrics.bottom + frontMetrics.top) / 2
    }

    val minTxt = getString3(R.string.room_min)
    val secTxt = getString3(R.string.room_sec)

    var isMin: Boolean = true

    override fun drawBackground(c: Canvas, rect: Rect, isVertical: Boolean) {
        if (isVertical) {
            // The band is dividerSize tall and centred; a 100px row with dividerSize 40 leaves
            // 30px above and below it.
            val yOffset = (rect.height() - dividerSize) / 2
            rectF.set(rect.left.toFloat(), rect.top + yOffset, rect.right.toFloat(), rect.bottom - yOffset)
            paint.color = bgColor
            c.drawRoundRect(rectF, radius, radius,paint)
            // 分割线背景
            if (LocaleUtils.isArabic()){
                drawRoundRect(!isMin,c, rectF, radius)
            }else{
                drawRoundRect(isMin,c, rectF, radius)
            }
        }
    }

    private val radius =6f.dp

    private val rectF = android.graphics.RectF()

    private val bgColor = getColor(R.color.room_color_1C1C1E)

    /**
     * Overwrites the shared rectF with a radius-wide strip on one edge and fills it, squaring
     * those two corners. With leftRound true the right edge becomes square and the left corners
     * stay rounded.
     */
    private fun drawRoundRect(leftRound:Boolean,c: Canvas,newRect:RectF, radius: Float){
        if (leftRound) {
            newRect.set(newRect.right - radius,newRect.top,newRect.right,newRect.bottom)
        }else{
            newRect.set(newRect.left,newRect.top,newRect.left + radius,newRect.bottom)
        }
        c.drawRect(newRect,paint)
    }

    override fun drawDivider(c: Canvas, rect: Rect, isVertical: Boolean) {
        // The width of "00" serves as a fixed two-digit width. With centred text, the label is
        // centred half that width plus a small offset to the right of the row centre in LTR, and
        // to the left in RTL.
        val textWidth = paint.measureText("00")
        paint.color =textColorCenter
        val isRtl = LocaleUtils.isArabic()
        if (isRtl){
            c.drawText(
                if (isMin) minTxt else secTxt,
                (rect.exactCenterX()) - textWidth / 2 - ScreenUtils.dpToPxApp(4f),
                rect.exactCenterY() - textHeight,
                paint
            )
        }else{
            c.drawText(
                if (isMin) minTxt else secTxt,
                (rect.exactCenterX()) + textWidth / 2 + ScreenUtils.dpToPxApp(4f),
                rect.exactCenterY() - textHeight,
                paint
            )
        }
    }

    override fun drawItem(c: Canvas, rect: Rect, position: Int, alpha: Int, isCenterItem: Boolean, isVertical: Boolean) { // 画文本
        val text = "${adapter.getItem(position)} "
        // Colour must be set before alpha because Paint.setColor also replaces the alpha.
        paint.color = if (isCenterItem) textColorCenter else textColor
        paint.alpha = alpha
        val textWidth = paint.measureText("00")
        val isRtl = LocaleUtils.isArabic()
        // Mirrors the label: values are centred half a "00" width left of centre in LTR and right
        // of it in RTL, leaving room for the label on the other side.
        val textStartX = if (isRtl) rect.exactCenterX() + textWidth / 2 else rect.exactCenterX() - textWidth / 2
        c.drawText(text, textStartX, rect.exactCenterY() - textHeight, paint)
    }
}
