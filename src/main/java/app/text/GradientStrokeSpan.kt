/*
 * Replacement span that draws its text twice: first an optional solid-color outline, then a fill
 * that is either a linear gradient or one solid color. getSize reserves one stroke width on each
 * side of the text. draw shifts the text right by that amount and centers it vertically in the
 * line. The companion helpers map the angle to the two ends of the gradient on the glyph bounds.
 */
package app.text

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.text.TextPaint
import android.text.style.ReplacementSpan

/**
 * 创建支持渐变描边的文字样式
 * @param strokeColor 描边颜色
 * @param strokeWidth 描边宽度
 * @param gradientColors 渐变颜色，为空时使用填充颜色
 * @param positions 渐变颜色位置
 * @param angleDegrees 渐变角度
 * @param fillColor 无渐变时的填充颜色
 */
class GradientStrokeSpan(
    private val strokeColor: Int,
    private val strokeWidth: Float,
    private val gradientColors: IntArray?,
    private val positions: FloatArray?,
    private val angleDegrees: Float,
    private val fillColor: Int? = null
) : ReplacementSpan() {

    /**
     * Rebuilt on every draw from that draw's text bounds.
     */
    private var shader: Shader? = null

    /**
     * Reused on every draw to hold the measured glyph bounds, so no Rect is allocated per frame.
     */
    private val textBounds = Rect()

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
            // 使用实际文字的测量数据
            val textPaint = paint.fontMetricsInt
            // Copies the paint's own metrics, so the stroke does not make the line taller than
            // unspanned text.
            fm?.apply {
                top = textPaint.top
                ascent = textPaint.ascent
                descent = textPaint.descent
                bottom = textPaint.bottom
            }

        val measureWidth = paint.measureText(text, start, end)
        // The stroke is added on both sides and the sum truncated; e.g. text 100.6 px wide with
        // stroke 3 gives 106.
        return (measureWidth + strokeWidth * 2).toInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val textStr = text.subSequence(start, end).toString()

        // Works on a copy of the layout paint, so the style, color and shader set below stay off
        // the shared paint.
        val textPaint = TextPaint(paint).apply {
            textSize = paint.textSize
            isAntiAlias = true
        }

        // 精确基线计算
        val fontMetrics = textPaint.fontMetricsInt
        val centerY = (top + bottom) / 2
        // Baseline that centers the ascent-to-descent box in the line; e.g. top 0, bottom 60,
        // ascent -40, descent 10 gives centerY 30 and dy 30 - (-15) = 45.
        val dy = centerY - (fontMetrics.ascent + fontMetrics.descent) / 2

        // 需要额外增加描边空间的起始位置

        val adjustedX = x + strokeWidth

        // 描边绘制（无需渐变）
        if (strokeWidth > 0) {
            textPaint.apply {
                style = Paint.Style.STROKE
                this.strokeWidth = this@GradientStrokeSpan.strokeWidth
                this.color = strokeColor
                shader = null // 确保描边无渐变影响
            }
            // The stroke is drawn first so the fill covers its inner half, which leaves the
            // outline visible only outside the glyphs.
            canvas.drawText(textStr, adjustedX, dy.toFloat(), textPaint)
        }

        // 填充绘制
        textPaint.apply {
            style = Paint.Style.FILL
            if(gradientColors != null) {
                textBounds.setEmpty()
                textPaint.getTextBounds(textStr, 0, textStr.length, textBounds)

                // getTextBounds measures from the origin (0, baseline), so adding adjustedX and dy
                // places the gradient box over the drawn glyphs.
                val left = adjustedX + textBounds.left
                val right = adjustedX + textBounds.right
                val topv = (dy + textBounds.top).toFloat()
                val bottomv = (dy + textBounds.bottom).toFloat()
                run {
                    // At 90 the start is (center x, top) and the end is (center x, bottom).
                    // LinearGradient receives the end first, so the first color sits at the
                    // bottom.
                    val startX = computeStartX(left, right, angleDegrees)
                    val startY = computeStartY(topv, bottomv, angleDegrees)
                    val endX = computeEndX(left, right, angleDegrees)
                    val endY = computeEndY(topv, bottomv, angleDegrees)
                    // 使用 shader 绘制渐变颜色 ...
                    this@GradientStrokeSpan.shader = LinearGradient(
                        endX, endY,
                        startX, startY,
                        gradientColors,
                        positions,
                        Shader.TileMode.CLAMP
                    )
                }
                this.shader = this@GradientStrokeSpan.shader
            }else{
                // If fillColor is null, the fill uses the layout paint's color.
                this.color = fillColor ?: paint.color
                // Clears any shader carried over from the copied layout paint, so the fill uses
                // the solid color.
                shader = null
            }
        }

        canvas.drawText(textStr, adjustedX, dy.toFloat(), textPaint)
    }

    companion object {
        /**
         * Always supplies gradient colors and leaves fillColor null, so spans built here always
         * take the gradient branch.
         */
        fun create(
            strokeColor: Int,
            strokeWidth: Float,
            gradientColors: IntArray,
            angleDegrees: Float,
            positions: FloatArray? = null
        ): GradientStrokeSpan {
            return GradientStrokeSpan(
                strokeColor,
                strokeWidth,
                gradientColors,
                positions,
                angleDegrees
            )
        }

        private fun computeStartY(top: Float, bottom: Float, angle: Float): Float {
            // 标准角度映射
            val normalized = ((angle.toInt() % 360) + 360) % 360
            // The angle is truncated and folded into 0..359, so -90 becomes 270 and 405.7 becomes
            // 45. Only exact multiples of 45 match the named cases.
            return when (normalized) {
                0, 180 -> (top + bottom) / 2
                45, 90, 135 -> top
                else -> bottom  // 其他角度用底部入点
            }
        }

        private fun computeStartX(left: Float, right: Float, angle: Float): Float {
            // 标准角度映射
            val normalized = ((angle.toInt() % 360) + 360) % 360
            return when (normalized) {
                90, 270 -> (left + right) / 2
                // 135, 180 and 225 start on the left. Every other angle, including 0 and any angle
                // that is not a multiple of 45, starts on the right.
                135, 180, 225 -> left
                else -> right  // 其他角度用右侧入点
            }
        }

        /**
         * 计算结束点X坐标（与起始点对应）
         */
        private fun computeEndX(left: Float, right: Float, angle: Float): Float {
            // 标准角度映射
            val normalized = ((angle.toInt() % 360) + 360) % 360
            // Mirrors computeStartX, so the end lies opposite the start. At 45 the start is
            // right/top and the end is left/bottom.
            return when (normalized) {
                90, 270 -> (left + right) / 2
                135, 180, 225 -> right
                else -> left    // 其他角度均使用相反侧
            }
        }

        private fun computeEndY(top: Float, bottom: Float, angle: Float): Float {
            // 标准角度映射
            val normalized = ((angle.toInt() % 360) + 360) % 360
            return when (normalized) {
                0, 180 -> (top + bottom) / 2
                45, 90, 135 -> bottom
                else -> top    // 其他角度均使用相反侧
            }
        }
    }



}
