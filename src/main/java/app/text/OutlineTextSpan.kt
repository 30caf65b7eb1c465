/*
 * Replacement span that draws its text as a strokeColor outline and then a textColor fill on top,
 * either on the baseline or centered in the line. It writes stroke width, style and color directly
 * into the paint passed to getSize and draw, and those values remain on that paint afterwards.
 */
package app.text

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/**
 * 描边文本样式
 * @param strokeWidth 描边宽度
 * @param strokeColor 描边颜色
 * @param textColor 文本颜色
 */
class OutlineTextSpan(
    private val strokeWidth: Float,
    private val strokeColor: Int,
    private val textColor: Int
) : ReplacementSpan() {

    /**
     * 对齐方式 0-基线, 1-居中
     */
    var alignMode: Int = 0

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // 计算正确的Y坐标（根据alignMode）
        val yPos = when(alignMode) {
            // e.g. top 0, bottom 60, ascent -40, descent 10: textHeight is 50, the box top is (60
            // - 50) / 2 = 5, and the baseline is 5 + 40 = 45.
            1 -> { // 居中对齐
                val metrics = paint.fontMetricsInt
                val textHeight = metrics.descent - metrics.ascent
                // Places the text box midway between the line's top and bottom, then
                // converts back to a baseline.
                top + (bottom - top - textHeight) / 2f - metrics.ascent
            }
            else -> y.toFloat() // 基线
        }
        // 描边绘制
        paint.apply {
            color = strokeColor
            this.strokeWidth = this@OutlineTextSpan.strokeWidth
            style = Paint.Style.STROKE
        }
        // x shifts right by the stroke width truncated to whole pixels, so 2.5 gives 2, while
        // getSize reserves the full stroke width on each side.
        canvas.drawText(text ?: "", start, end, x + paint.strokeWidth.toInt(), yPos, paint)

        // 文本填充
        paint.apply {
            // The stroke width stays set during the fill, but FILL style ignores it when drawing
            // the glyphs.
            style = Paint.Style.FILL
            color = textColor
        }
        canvas.drawText(text ?: "", start, end, x + paint.strokeWidth.toInt(), yPos, paint)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        paint.apply {
            strokeWidth = this@OutlineTextSpan.strokeWidth
            style = Paint.Style.FILL_AND_STROKE
        }

        // 获取标准字体度量
        val metrics = paint.fontMetricsInt
        fm?.apply {
            top = metrics.top
            ascent = metrics.ascent
            descent = metrics.descent
            bottom = metrics.bottom
        }

        // 精确计算宽度：文字宽度 + 描边补偿
        return (paint.measureText(text, start, end) + strokeWidth * 2).toInt()
    }

    companion object
}
