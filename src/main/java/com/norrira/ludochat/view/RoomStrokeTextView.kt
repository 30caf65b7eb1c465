/*
 * Draws text twice, first as a stroked outline in outLineColor and then as a filled layer in
 * originalColor on top, giving outlined text. Both passes reuse the view's own paint, so every
 * draw and measure switches its style, width and color before calling the superclass.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.getColorById
import app.font.AppFonts
import com.norrira.ludochat.R

/**
 * 带描边的textview
 */
class RoomStrokeTextView : AppCompatTextView {

    /**
     * Runs after the default stroke settings on each outline setup, so it can override them.
     */
    var outLinePaintOption: ((Paint) -> Unit)? = null
    var hasOutLine = true
    var outLineColor = getColorById(R.color.room_color_C04F2C)
    var originalColor = -1

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)


    private fun setPaintToOutline() {

        paint.apply {
            setStyle(Paint.Style.STROKE)
            strokeWidth = context.dpToPx(2f)
            this@RoomStrokeTextView.outLinePaintOption?.invoke(this)
        }
        setTextColor(outLineColor)
        super.setShadowLayer(0f, 0f, 0f, 0)
    }

    private fun setPaintToRegular() {
        paint.setStyle(Paint.Style.FILL)
        paint.strokeWidth = 0f
        super.setTextColor(originalColor)
    }

    override fun onDraw(canvas: Canvas) {
        if (hasOutLine) {
            setPaintToOutline()

            setTextColor(outLineColor)
            super.onDraw(canvas)
        }

        // The fill pass runs even when hasOutLine is false. It restores the fill style and the
        // zero stroke width that measuring left behind.
        setPaintToRegular()
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setPaintToOutline()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun applyCustomFont() {
        setTypeface(AppFonts.boldTypeface)
    }
}
