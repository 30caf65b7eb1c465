/*
 * Paints a stroked, filled bar under each line of the span as an underline, reusing one
 * GradientDrawable whose bounds are reset on every call. The bar sits a fixed offset below the
 * baseline, is capped at the line bottom, and spans the measured width of that line's text.
 */
package com.norrira.ludochat.view.textspan

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.text.style.LineBackgroundSpan
import com.norrira.ludochat.ext_fun.dpToPx
import java.text.Bidi

class CustomUnderlineSpan(
    val lineColor: Int,
    val strokeColorInt: Int,
    val strokeWidth: Float = 1f.dpToPx(),
    val lineHeight: Float = 1f.dpToPx()
) : LineBackgroundSpan {

    private val lineDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setStroke(strokeWidth.toInt(), strokeColorInt) // 边框宽度和颜色
        setColor(lineColor)
    }

    override fun drawBackground(
        canvas: Canvas,
        paint: Paint,
        left: Int,
        right: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        lineNumber: Int
    ) {
        val lineThickness = lineHeight + strokeWidth * 2
        // Example: baseline 100, offset 12 px, lineHeight 3 and strokeWidth 3 give a thickness of
        // 9, so lineY is 100 + 12 - 4.5 + 3 = 110.5, truncated to 110, and lineTop is 101.
        val lineY =
            (baseline + 4f.dpToPx() - lineThickness / 2 + lineHeight).toInt().coerceAtMost(bottom)

        val lineTop = lineY - lineThickness

        val textWidth = paint.measureText(text, start, end)

        // 判断是否为 RTL（阿拉伯语/希伯来语）
        val bidi = Bidi(text.subSequence(start, end).toString(), Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT)

        // Bidi takes the base direction from the first strong character and falls back to
        // left-to-right when the line has none, such as digits only.
        if (!bidi.baseIsLeftToRight()) {
            // 阿拉伯语：从右往左绘制下划线
            lineDrawable.setBounds((right - textWidth).toInt(), lineTop.toInt(), right, lineY)
        } else {
            // 默认英文等 LTR：从左往右绘制下划线
            lineDrawable.setBounds(left, lineTop.toInt(), (left + textWidth).toInt(), lineY)
        }

        lineDrawable.draw(canvas)
    }

}
