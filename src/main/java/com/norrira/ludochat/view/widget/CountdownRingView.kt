/*
 * Draws a countdown ring: a full background circle under a gradient arc whose length follows a
 * progress fraction. Stroke widths, colours and the gradient angle are read once from XML
 * attributes in init, and the paints are built from those values afterwards. Each size change
 * copies the stroke widths into the paints, resets the shared ovals and rebuilds the gradient
 * shader that onDraw uses. setProgress clamps its input and redraws only when the value changes.
 */
package com.norrira.ludochat.view.widget

import android.content.Context
import com.norrira.ludochat.ext_fun.getColor
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.norrira.ludochat.R
import com.norrira.ludochat.utils.dpToPx
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 圆环倒计时 View
 * 背景层：支持设置宽高、粗细、颜色
 * 前景层：支持设置宽高、粗细、自定义渐变角度、颜色
 *
 * progress 取值范围 [0f, 1f]，从 12 点钟方向顺时针绘制
 */
class CountdownRingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    //region 属性
    /** 背景圈描边宽度 */
    private var bgStrokeWidthPx: Float = 0f

    /** 前景圈描边宽度 */
    private var fgStrokeWidthPx: Float = 0f

    /**
     * Declared before init, so it already holds 4dp in pixels when init falls back to it for a
     * missing stroke width.
     */
    private val defaultStrokeWidthPx = dpToPx(4f)

    /** 背景圈颜色（不设置则透明） */
    private var bgStrokeColor: Int = Color.TRANSPARENT

    /** 前景圈渐变起始颜色 */
    private var gradientStartColor: Int = getColor(R.color.room_color_FFF9A1)
    /** 前景圈渐变结束颜色 */
    private var gradientEndColor: Int = getColor(R.color.room_color_E5B53E)
    /** 前景圈渐变角度（0 表示从左到右） */
    private var gradientAngle: Float = 70f
    //endregion

    // 先读取 XML 属性，画笔创建时才能使用读取到的颜色
    init {
        // Unset attributes keep the field values passed in as fallbacks, and every read must come
        // before recycle.
        context.obtainStyledAttributes(attrs, R.styleable.CountdownRingView, 0, 0).apply {
            bgStrokeWidthPx = getDimension(R.styleable.CountdownRingView_crv_bgStrokeWidth, defaultStrokeWidthPx)
            fgStrokeWidthPx = getDimension(R.styleable.CountdownRingView_crv_fgStrokeWidth, defaultStrokeWidthPx)
            bgStrokeColor = getColor(R.styleable.CountdownRingView_crv_bgStrokeColor, Color.TRANSPARENT)
            gradientStartColor = getColor(R.styleable.CountdownRingView_crv_gradientStartColor, gradientStartColor)
            gradientEndColor = getColor(R.styleable.CountdownRingView_crv_gradientEndColor, gradientEndColor)
            gradientAngle = getFloat(R.styleable.CountdownRingView_crv_gradientAngle, gradientAngle)
            recycle()
        }
    }

    //region 动态属性
    /** 当前进度 [0f, 1f] */
    private var progress: Float = 1f

    private val bgPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = bgStrokeColor
    }

    /**
     * No colour is set here because updateGradient supplies a shader, and the round cap finishes
     * both ends of the arc.
     */
    private val fgPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    private val bgOval = RectF()
    private val fgOval = RectF()
    //endregion

    //region 渐变更新
    private fun updateGradient(w: Int, h: Int) {
        // At zero size there is nothing to cover, so fgPaint keeps its earlier shader, or none at
        // all.
        if (w == 0 || h == 0) return

        // 计算线性渐变坐标
        val angleRad = Math.toRadians(gradientAngle.toDouble())
        // 利用对角线长度扩展，保证渐变覆盖整个圆
        val diag = sqrt((w * w + h * h).toDouble()).toFloat()
        val halfDiag = diag / 2f
        val cx = w / 2f
        val cy = h / 2f
        // The gradient line crosses the centre at gradientAngle and reaches half the diagonal each
        // way. For a 100x100 view at 0 degrees, halfDiag is about 70.7, so x runs from -20.7 to
        // 120.7 at y 50. Because canvas y grows downward, larger angles turn the line clockwise.
        val dx = (cos(angleRad) * halfDiag).toFloat()
        val dy = (sin(angleRad) * halfDiag).toFloat()

        val gradient = LinearGradient(
            cx - dx, cy - dy,
            cx + dx, cy + dy,
            gradientStartColor,
            gradientEndColor,
            Shader.TileMode.CLAMP
        )
        fgPaint.shader = gradient
    }
    //endregion

    //region 绘制
    override fun onDraw(canvas: Canvas) {
        // 绘制背景圈（宽度一圈固定）
        canvas.drawArc(bgOval, -90f, 360f, false, bgPaint)

        // 绘制前景圈进度（顺时针）
        if (progress > 0f) {
            // The arc always ends at 270 degrees (12 o'clock) while its start moves. At progress
            // 0.25 it starts at 180 and sweeps 90, so the ring shrinks toward 12 o'clock as
            // progress falls.
            val sweep = 360f * progress
            // startAngle -90 使得起点位于 12 点方向
            canvas.drawArc(fgOval, -90f + (360f * (1f - progress)), sweep, false, fgPaint)
        }
    }
    //endregion

    //region 其它
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Stroke widths reach the paints only here, so they take effect from the first layout on.
        bgPaint.strokeWidth = bgStrokeWidthPx
        fgPaint.strokeWidth = fgStrokeWidthPx

        // Both ovals are inset by half the background stroke, so that stroke, centred on the oval
        // edge, stays inside the view.
        val padding = bgStrokeWidthPx / 2f
        // 设置绘制区域为等同于 View 尺寸的圆 （使用椭圆）
        bgOval.set(padding, padding, w - padding, h - padding)
        fgOval.set(padding, padding, w - padding, h - padding)

        // The gradient is rebuilt on every size change because its endpoints depend on width and
        // height.
        updateGradient(w, h)
    }

    //region 公开 API
    /**
     * 设置进度，范围 [0f, 1f]，1f 为满圈
     */
    fun setProgress(value: Float) {
        val clamp = when {
            value < 0f -> 0f
            value > 1f -> 1f
            else -> value
        }
        // An unchanged value skips a needless invalidate and redraw.
        if (clamp == progress) return
        progress = clamp
        invalidate()
    }
    //endregion
}
