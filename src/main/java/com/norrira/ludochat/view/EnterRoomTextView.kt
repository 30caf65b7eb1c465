/*
 * Text view that draws its text twice: first as a 2dp stroke in outLineColor, then as a fill in
 * originalColor. This gives outlined lettering. onDraw switches the paint between the two styles
 * around each super.onDraw call, and onMeasure measures with the outline settings. It always
 * reports itself focused, and postScrollDelayed resets ellipsize and then switches it to MARQUEE
 * so the text scrolls again.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.font.AppFonts
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.getColor

class EnterRoomTextView : AppCompatTextView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    /**
     * Used for the stroke pass only while hasOutLine is true.
     */
    var outLineColor = getColor(R.color.room_color_C04F2C)
    var hasOutLine = true
    //初始化原始的ellipsize
    private val originalEllipsize: TextUtils.TruncateAt by lazy {
        ellipsize
    }

    //初始化原始的颜色
    var originalColor: Int = -1

    private fun setPaintToOutline() {
        paint.apply {
            style = Paint.Style.STROKE
            strokeWidth = context.dpToPx(2f) // 设置描边宽度
        }
        setTextColor(outLineColor)
        // Nothing restores the shadow, so after the first outline pass both passes draw without
        // one.
        super.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT) // 取消阴影
    }

    private fun setPaintToRegular() {
        paint.apply {
            style = Paint.Style.FILL // 设置文字填充
            strokeWidth = 0f // 描边宽度清零
        }
        super.setTextColor(originalColor)
    }

    override fun onDraw(canvas: Canvas) {
        // Drawing the stroke first lets the fill cover the inner edge of the stroke, leaving an
        // outline around each glyph.
        if (hasOutLine) {// 先绘制描边
            setPaintToOutline()
            setTextColor(outLineColor)
            super.onDraw(canvas)
        }
        // 再绘制原始文字
        setPaintToRegular()
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 确保测量时使用描边的样式
        setPaintToOutline()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
    }

    fun applyCustomFont() {
        setTypeface(AppFonts.boldTypeface)
    }

    /**
     * Always reporting focus keeps the MARQUEE ellipsize scrolling without real focus.
     */
    override fun isFocused(): Boolean {
        return true
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Focusability comes back 1000 ms after the view becomes visible and is dropped at once
        // when it is hidden.
        if (visibility == View.VISIBLE) {
            postDelayed({
                isFocusable = true
            }, 1000L)
        } else {
            isFocusable = false
        }
    }

    /**
     * Restoring the original ellipsize first, then setting MARQUEE after the delay (800 ms by
     * default), restarts the scroll from the beginning.
     */
    fun postScrollDelayed(delayMillis: Long = 800L) {
        ellipsize = originalEllipsize
        postDelayed({
            ellipsize = TextUtils.TruncateAt.MARQUEE
        }, delayMillis)
    }
}
