/*
 * Draws one wheel picker column: each item's value as centered bold text, a drawable band behind
 * the center slot, and a label beside the center value. isH picks the left or right background
 * drawable and shifts item text 20 dp to the right when true, or to the left when false. The wheel
 * base class calls drawBackground, drawDivider and drawItem with the slot rectangles. All three
 * share one Paint, so each sets its color before drawing.
 */
package com.norrira.ludochat.view.adapter

import android.graphics.Canvas
import com.norrira.ludochat.utils.dpToPxInt
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF

import com.norrira.games.common.view.wheel.WheelAdapter
import com.norrira.games.common.view.wheel.WheelItemDecoration
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getContext4

import app.font.AppFonts
import app.util2.LocaleUtils

import androidx.core.content.ContextCompat

class EyeProtectionWheelDecoration(
    val adapter: WheelAdapter,
    itemCount: Int,
    itemDegree: Float,
    gravity: Int,
    val textColor: Int,
    val textColorCenter: Int,
    textSize: Float,
    dividerColor: Int,
    val dividerSize: Float,
    val isH:Boolean,
) : WheelItemDecoration(itemCount, itemDegree, adapter.itemSize, gravity) {

    private val paint: Paint = Paint().apply {
        isAntiAlias = true
        setTextSize(textSize)
        textAlign = Paint.Align.CENTER
        typeface = AppFonts.boldTypeface
    }
    private val textHeight: Float
    private val rectF: RectF = RectF()
    val minTxt = ""
    val secTxt = ""
    private val offsetX:Int
    private val drawable = ContextCompat.getDrawable(
        getContext4(),
        if (isH) {
            R.drawable.room_eye_protection_time_bg_left
        } else {
            R.drawable.room_eye_protection_time_bg_right
        }
    ) // 图片背景



    init {
        val metrics = paint.fontMetrics
        // Font top is negative and bottom positive, so this is the offset from the baseline to the
        // glyphs' middle: top -30 and bottom 8 give -11, and drawing at centerY - (-11) centers
        // the text vertically.
        textHeight = (metrics.bottom + metrics.top) / 2
        val offset = dpToPxInt(20)
        offsetX = if (isH) {
            offset
        } else {
            -offset
        }
    }



    private fun drawRoundRect(
        leftRound: Boolean,
        c: Canvas,
        newRect: RectF,
        radius: Float
    ) {
        if (leftRound) {
            // 左侧圆角
            newRect.set(
                newRect.right - radius,
                newRect.top,
                newRect.right,
                newRect.bottom
            )
        } else {
            // 右侧圆角
            newRect.set(newRect.left, newRect.top, newRect.left + radius, newRect.bottom)
        }
        c.drawRect(newRect, paint)
    }

    /**
     * 绘制背景，中间的高亮背景
     * @param c : Canvas
     * @param rect : 背景 的位置尺寸
     */
    override fun drawBackground(c: Canvas, rect: Rect, isVertical: Boolean) {
        if (isVertical) {
            // The band is dividerSize tall and centered: a 300 px slot with dividerSize 60 gives p
            // = 120, so the band spans top+120 to bottom-120. Horizontal wheels draw no
            // background.
            val p = (rect.height() - dividerSize) / 2
            val top = rect.top + p
            val bottom = rect.bottom - p
            // The indexed assignment calls RectF.set(left, top, right, bottom).
            rectF[rect.left.toFloat(), top, rect.right.toFloat()] = bottom
            // Bounds are truncated to whole pixels.
            drawable?.setBounds(
                rectF.left.toInt(),
                rectF.top.toInt(),
                rectF.right.toInt(),
                rectF.bottom.toInt()
            )
            drawable?.draw(c)
        }
    }



    /**
     * 绘制分割线
     *
     * @param c                    : Canvas
     * @param rect                 : 分割线 的位置尺寸
     */
    override fun drawDivider(
        c: Canvas,
        rect: Rect,
        isVertical: Boolean
    ) {
        // The width of two digits places the label just past a two-digit center value, with a 4 dp
        // gap; in the Arabic locale it mirrors to the left side.
        val measureText = paint.measureText("00")
        // Setting the color also resets alpha from that color, so a fade left by drawItem does not
        // carry over.
        paint.color = textColorCenter
        if(LocaleUtils.isArabic()){
            c.drawText(
                if (isH) minTxt else secTxt,
                rect.exactCenterX() - measureText/2 - dpToPxInt(4),
                rect.exactCenterY() - textHeight,
                paint
            )
        }else{
            c.drawText(
                if (isH) minTxt else secTxt,
                rect.exactCenterX() + measureText/2 + dpToPxInt(4),
                rect.exactCenterY() - textHeight,
                paint
            )
        }

    }



    /**
     * 绘制列表项
     *
     * @param c                : Canvas
     * @param rect                 : 绘制的列表项的尺寸位置
     * @param position             : 绘制的列表项的索引
     * @param alpha                : 列表项透明度
     * @param isCenterItem         : 是否是中心项
     */
    override fun drawItem(
        c: Canvas,
        rect: Rect,
        position: Int,
        alpha: Int,
        isCenterItem: Boolean,
        isVertical: Boolean
    ) {
        // A trailing space is appended to the item's toString.
        val text = adapter.getItem(position).toString() + " "
        // The color must be set before the alpha, because setColor overwrites the paint's alpha.
        paint.color = if (isCenterItem) textColorCenter else textColor
        paint.alpha = alpha
        c.drawText(
            text,
            rect.exactCenterX() + offsetX,
            rect.exactCenterY() - textHeight,
            paint
        )
    }
}
