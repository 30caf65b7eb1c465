/*
 * Draws a rounded border with a gradient fill, a flat outline and a glowing highlight that sweeps
 * around the edge. onBoundsChange must run before the first draw, because it insets borderRect,
 * computes the diagonal angle shimmerDegrees and builds both gradients. The ObjectAnimator moves
 * rotation from 360 down to 0 through setRotation, which invalidates the drawable. draw then
 * rotates the highlight gradient by that angle and clips the highlight stroke to the half of the
 * bounds that matches the angle.
 */
package com.norrira.ludochat.view.drawable

import android.animation.ObjectAnimator
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

import androidx.annotation.Keep

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.dpToPx

import kotlin.math.atan
import com.norrira.ludochat.ext_fun.getColor

/**
 * Description:  闪烁边框Drawable。首先为实现渐变效果，其次为实现切换效果
 */
class ShiningBorderDrawable(private val options: Options = Options()) : Drawable() {
    private val borderRect = RectF()// 闪烁框的显示range
    private val clipRect = RectF()// 闪烁框显示range的clip，切分边
    private val gradientMatrix = Matrix()// 闪烁框 动画矩阵
    /**
     * Starts at 360, the animator's start value, so before any animation the highlight is clipped
     * to the top half.
     */
    private var rotation = 360f
    /**
     * Sets the "rotation" property by reflection, so it depends on the setRotation setter below
     * keeping its name.
     */
    private val animator = ObjectAnimator.ofFloat(this, "rotation", 360f, 0f)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE// 闪烁框的样式
        maskFilter = BlurMaskFilter(options.blurRadius, BlurMaskFilter.Blur.SOLID)// 闪烁框模糊滤镜
        // 0.3dp wider than the plain outline, so the highlight covers that outline where it is
        // drawn.
        strokeWidth = options.borderWidth + 0.3f.dpToPx()
    }
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {// 闪烁框背景
        style = Paint.Style.FILL
        color = options.borderColor
        strokeWidth = options.borderWidth
    }
    private var gradient: LinearGradient? = null// 获取当前 闪烁框 渐变器
    private var shimmerDegrees = 0.0 //对角线与水平方向的夹角
    private var bgGradientShader: LinearGradient? = null

    init {
        animator.duration = options.animDuration
        // Starting another ObjectAnimator on the same target and property cancels this one.
        animator.setAutoCancel(true)
    }

    fun cancelAnimation() {
        if (animator.isRunning) {
            animator.cancel()
        }
    }

    override fun draw(canvas: Canvas) {
        val cornerRadius = options.cornerRadius//角
        bgPaint.style = Paint.Style.FILL
        // The fill uses the vertical background gradient, and the outline after it drops the
        // shader so it is drawn in the flat borderColor.
        bgPaint.shader = bgGradientShader
        canvas.drawRoundRect(//画背景
            borderRect,
            cornerRadius, cornerRadius, bgPaint
        )
        bgPaint.style = Paint.Style.STROKE
        bgPaint.shader = null
        canvas.drawRoundRect(//画背景描边
            borderRect,
            cornerRadius, cornerRadius, bgPaint
        )
        //闪光效果
        gradientMatrix.setRotate(rotation, borderRect.centerX(), borderRect.centerY())
        gradient?.let {
            it.setLocalMatrix(gradientMatrix)
        }
        // save and restore limit the clip to the highlight stroke, leaving the background and
        // outline whole.
        canvas.save()
        val degree = (rotation % 360).toDouble()//按360的最小角度
        val spanDegree = options.spanDegree
        //裁剪
        clipRect.set(bounds)

        // With spanDegree 90 and a square (shimmerDegrees 45), degrees 0..45 keep the top half,
        // 45..135 the right, 135..225 the bottom, 225..315 the left, and 315..360 fall through to
        // the top. A boundary value such as exactly 45 matches the earlier branch.
        if (degree in 0.0..shimmerDegrees) {
            clipRect.set(clipRect.left, clipRect.top, clipRect.right, clipRect.centerY())
        } else if (degree in shimmerDegrees..shimmerDegrees + spanDegree) {
            val centerX = clipRect.centerX()
            clipRect.set(centerX, clipRect.top, clipRect.right, clipRect.bottom)
        } else if (degree in shimmerDegrees + spanDegree..shimmerDegrees + 2 * spanDegree) {
            val left = clipRect.left
            val centerY = clipRect.centerY()
            clipRect.set(left, centerY, clipRect.right, clipRect.bottom)
        } else if (degree in shimmerDegrees + 2 * spanDegree..shimmerDegrees + 3 * spanDegree) {
            clipRect.set(clipRect.left, clipRect.top, clipRect.centerX(), clipRect.bottom)
        } else {
            clipRect.set(clipRect.left, clipRect.top, clipRect.right, clipRect.centerY())
        }
        canvas.clipRect(clipRect)
        //剪完再描边
        canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, paint)
        canvas.restore()
    }

    /**
     * end() jumps to the final value, so rotation becomes 0, while cancelAnimation leaves it where
     * it stopped.
     */
    fun endAnimation() {
        if (animator.isRunning) {
            animator.end()
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        val borderWidth = options.borderWidth
        //根据当前矩形 横向范围 ，描边样式 ，矩形色彩，获取shader
        borderRect.set(
            bounds.left + borderWidth / 2,
            bounds.top + borderWidth / 2,
            bounds.right - borderWidth / 2,
            bounds.bottom - borderWidth / 2
        )
        // The angle of the diagonal against the horizontal, in degrees; for the 196×96 rect above,
        // atan(96/196) ≈ 26.1°.
        shimmerDegrees = Math.toDegrees(atan(borderRect.height().toDouble() / borderRect.width()))
        // Only the middle stop is coloured, so one bright band spans the bounds width, repeated
        // along the gradient axis.
        gradient = LinearGradient(
            0F,
            0F,
            bounds.width().toFloat(),
            borderWidth,
            options.shimmerColors,
            options.shimmerPositions,
            Shader.TileMode.REPEAT
        )
        paint.shader = gradient
        // A vertical gradient from y 0 to bounds.bottom; with REPEAT tiling the pattern repeats
        // past bounds.bottom.
        bgGradientShader = LinearGradient(
            0F,
            0F,
            0F,
            bounds.bottom.toFloat(),
            options.bgColors,
            options.bgPositions,
            Shader.TileMode.REPEAT
        )
        bgPaint.shader = bgGradientShader
    }

    /**
     * Cancel keeps the current rotation, then play time 0 moves the animator back to its start,
     * 360.
     */
    fun resetAnimation() {
        cancelAnimation()
        setupStartPlayTime()
    }

    /**
     * Alpha and the colour filter only reach the highlight paint, not the fill or outline.
     */
    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Keep
    fun setRotation(rotation: Float) {
        this.rotation = rotation
        invalidateSelf()
    }

    fun setupStartPlayTime() {
        animator.currentPlayTime = 0
    }


    fun startAnimation() {
        if (!animator.isRunning) {
            animator.start()
        }
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    class Options(
        val borderWidth: Float = 1.2f.dpToPx(),
        val borderColor: Int = getColor(R.color.room_color_8C0C76B9),
        val cornerRadius: Float = 10f.dpToPx(),
        val shimmerColors: IntArray = intArrayOf(
            Color.TRANSPARENT, Color.TRANSPARENT, getColor(R.color.room_color_0C76B9), Color.TRANSPARENT, Color.TRANSPARENT
        ),
        val shimmerPositions: FloatArray = floatArrayOf(0f, 0.3f, 0.5f, 0.7f, 1f),
        val bgColors: IntArray = intArrayOf(getColor(R.color.room_color_4C0C76B9), getColor(R.color.room_color_000C76B9)),
        val bgPositions: FloatArray = floatArrayOf(0.4f, 0.8f),
        val animDuration: Long = 1000L,
        //模糊效果
        val blurRadius: Float = 1f.dpToPx(),
        //扫光每段裁剪区域的角度跨度
        val spanDegree: Float = 90f
    )
}
