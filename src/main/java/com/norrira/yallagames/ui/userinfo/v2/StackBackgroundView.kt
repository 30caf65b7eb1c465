/*
 * Draws a vertical stack of background pieces scaled to the view's width: a top image, as many
 * middle images as fit, then a bottom image. onMeasure sets the shared scale and rebuilds the
 * drawable list. onDraw then lays that list out top to bottom, so drawing depends on a measure
 * pass having run. bottomOffset exposes the height left over after whole middle pieces.
 */
package com.norrira.yallagames.ui.userinfo.v2

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import com.norrira.yallagames.R

import app.util2.ResourceUtils

class StackBackgroundView : View {
    private var scale = 1.0f
    var bottomOffset = 0
        private set
    private val drawables = mutableListOf<Drawable>()


    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * Scales the intrinsic height by the width ratio and subtracts one pixel. Example: scale 2.0
     * and intrinsic height 30 gives 59. A drawable with no intrinsic size counts as 0.
     */
    fun measureItemHeight(drawable: Drawable): Int =
        if(drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) { //按宽度缩放后的高度，减去1px
            (scale * drawable.intrinsicHeight).toInt() - 1
        }else {
            0
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val displayRight = width
        // Nothing is drawn until the view has a positive width.
        if(displayRight > 0) {
            var measurePointY = 0
            drawables.forEach {
                val item = measureItemHeight(it)
                it.setBounds(
                    0, measurePointY,
                    displayRight, measurePointY + item
                )
                measurePointY += item
                it.draw(canvas)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)

        val height = MeasureSpec.getSize(heightMeasureSpec)

        val top = ResourceUtils.getDrawable(R.drawable.bg_user_album_top)
        val mid = ResourceUtils.getDrawable(R.drawable.bg_user_album_mid)
        val bottom = ResourceUtils.getDrawable(R.drawable.bg_user_album_bottom)
        // 计算宽度缩放比例
        scale = 1.0f * width / top.intrinsicWidth

        val calcHeight = height - measureItemHeight(top) - measureItemHeight(bottom)

        val midHeight = measureItemHeight(mid)
        // Example: calcHeight 500 and midHeight 59 give 8 middle copies, and bottomOffset becomes
        // 500 − 472 = 28.
        val midRepeatCount = calcHeight / midHeight
        //最后一个item的偏移量
        bottomOffset = calcHeight - midHeight * midRepeatCount

        // The list is rebuilt on every measure, and clearing it first stops repeated passes from
        // piling up extra pieces.
        drawables.clear()
        drawables.apply {
            add(top)
            repeat(midRepeatCount){
                add(mid)
            }

            add(bottom)

        }

    }
}
