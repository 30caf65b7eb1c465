/*
 * Draws expanding rings around a central avatar area as a voice-activity ripple. Four rings share
 * one animator set; each ring animates its own growth fraction and alpha, and every change
 * invalidates the drawable. The draw pass then renders each ring as the band between a fixed inner
 * circle and the ring's current radius. Ring sizes come from the bounds given to setBounds, so
 * bounds must be set before drawing or building the sweep gradient. Colour comes from either a
 * solid paint colour or a shader, and the shader wins while it is set.
 */
package com.norrira.ludochat.view

import android.animation.AnimatorSet
import com.norrira.ludochat.utils.dpToPxInt
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.graphics.drawable.Drawable

import com.norrira.ludochat.ext_fun.isNull

import kotlin.math.pow
import kotlin.math.sqrt

class WaterWaveDrawable(val context: Context) : Drawable() {

    private var isOutCircle: Boolean = false

    /**
     * Compared directly with the bounds width, so it is in pixels; no ring is drawn smaller than
     * this.
     */
    var dependentViewSizeDp: Int = dpToPxInt(50)


    /**
     * One ring: startDelay staggers it against the other rings, and both animators loop every 2000
     * ms after that delay.
     */
    inner class Circle(private val startDelay: Long) {
        private val radiusAnimator: ObjectAnimator =
            ObjectAnimator.ofFloat(this, "realPercent", 0f, 1f).apply {
                this.duration = 2000
                this.repeatMode = ValueAnimator.RESTART
                this.repeatCount = ValueAnimator.INFINITE
                this.startDelay = this@Circle.startDelay
            }
        // The alpha keyframes are spread evenly over 2000 ms: fade in to 0xB2, hold, drop to 0x66,
        // then fade to 0. Each ring therefore vanishes as it reaches full size.
        private val alaphaAnimator: ObjectAnimator =
            ObjectAnimator.ofInt(this, "alpha", 0x00, 0xB2, 0xB2, 0x66, 0x00).apply {
                this.duration = 2000
                this.repeatMode = ValueAnimator.RESTART
                this.repeatCount = ValueAnimator.INFINITE
                this.startDelay = this@Circle.startDelay
            }
        var realPercent: Float = 0f
            set(value) {
                field = value
                invalidateSelf()
            }

        var alpha: Int = 0x00
            set(value) {
                field = value
                invalidateSelf()
            }

        // Grows from minRadius at realPercent 0 to half the bounds diagonal at 1. For 200x200
        // bounds with a 100 px inner area, minRadius is 50 and the end radius is 50 + 182.8/2,
        // about 141.4, which reaches the corners.
        fun getOutRadius():Float{
            return realPercent * this@WaterWaveDrawable.outVoiceRippleRange / 2f + this@WaterWaveDrawable.minRadius

        }

        // Grows from minRadius to half the bounds width. With width 200 and inner size 100,
        // realPercent 0.5 gives 0.5*100/2 + 50 = 75, and 1 gives 100.
        fun getRadius(): Float {
            return realPercent * this@WaterWaveDrawable.voiceRippleRange / 2f + this@WaterWaveDrawable.minRadius
        }

        // Only the first ring is handed the drawable-wide alpha animator, so a single copy of it
        // runs.
        fun initAnimatorSet(valueAnimator: ValueAnimator?): AnimatorSet {
            return AnimatorSet().apply {
                if (isNull(valueAnimator)) {
                    playTogether(radiusAnimator, alaphaAnimator)
                } else {
                    playTogether(valueAnimator, radiusAnimator, alaphaAnimator)
                }
            }
        }

        // animatorSet here is the drawable's shared set, so this starts all rings together, and
        // stopAnimator cancels them all together.
        fun startAnimator() {
            if (!animatorSet.isRunning) {
                animatorSet.start()
            }
        }

        fun stopAnimator() {
            animatorSet.cancel()
            if (realPercent != 0f) {
                realPercent = 0f
            }
            if (alpha != 0) {
                alpha = 0x00
            }

        }
    }

    private fun setCircleAlpha(value: Int) {
        this.circleAlpha = value
        invalidateSelf()
    }

    private val listCircle by lazy {
        val list = ArrayList<Circle>(10)
        // Four rings with delays of 0, 500, 1000 and 1500 ms, so a new ring starts every quarter
        // of the loop.
        for (i in 0..3) {
            list.add(Circle(i * 500L))
        }
        list
    }


    private val circleAlphaAnimator =
        ObjectAnimator.ofInt(this, "circleAlpha", 0x00, 0xB2, 0xFF).apply {
            this.duration = 2000

        }


    /**
     * Lazy so the rings exist before the set is built; the set's 2000 ms duration is applied to
     * every child animator.
     */
    private val animatorSet by lazy {
        AnimatorSet().apply {
            this.duration = 2000
            playTogether(listCircle.mapIndexed { index, circle ->
                circle.initAnimatorSet(if (index == 0) circleAlphaAnimator else null)
            })
        }

    }


    private var circleAlpha = 0x00


    var waterWaveColor = Color.WHITE
        set(value) {
            paint.color = value
            field = value
        }

    var customShader: Shader? = null
        set(value) {
            field = value
            paint.shader = field
            invalidateSelf()
        }

    fun clearShader() {
        customShader = null
    }

    private val paint: Paint = Paint().apply {
        color = waterWaveColor
        style = Paint.Style.FILL
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
    }

    private val path: Path = Path()


    private val rect: RectF = RectF()

    private val maxHeight: Float get() = rect.bottom - rect.top
    private val maxWidth: Float get() = rect.right - rect.left


    private val maxRadius: Float get() = maxWidth / 2f

    /**
     * Full diagonal of the bounds, which is the widest span a corner-reaching ring can have.
     */
    private val maxOutWith: Float get() = sqrt((maxWidth / 2.0).pow(2.0) + (maxHeight / 2.0).pow(2.0)).toFloat() * 2

    // 最小半径为依赖头像尺寸的一半
    private val minRadius: Float get() = (maxWidth - voiceRippleRange) / 2f

    //语音波纹最小是依赖头像的大小
    private val voiceRippleRange: Float get() = maxWidth - dependentViewSizeDp

    /**
     * The span the outer ring grows through, from the inner circle's diameter out to the diagonal.
     */
    private val outVoiceRippleRange: Float get() = maxOutWith - minRadius * 2

    fun start() {
        if (!animatorSet.isRunning) {
            animatorSet.start()
        }
    }

    /**
     * end() jumps every animator to its last value. The alphas are then zeroed so nothing stays
     * visible, and each ring rests at full size.
     */
    fun stop() {
        animatorSet.end()
        setCircleAlpha(0x00)
        listCircle.forEach {
            it.realPercent = 1f
            it.alpha = 0x00

        }
    }

    /**
     * Each ring is two concentric circles filled even-odd, which paints only the band between
     * minRadius and the ring radius. At realPercent 0 the band is empty.
     */
    override fun draw(canvas: Canvas) {
        for (vCircle in listCircle) {
            path.reset()
            paint.style = Paint.Style.FILL

            path.addCircle(
                rect.centerX(),
                rect.centerY(),
                minRadius,
                Path.Direction.CCW
            )
            path.addCircle(
                rect.centerX(),
                rect.centerY(),
                if (isOutCircle) vCircle.getOutRadius() else vCircle.getRadius(),
                Path.Direction.CCW
            )
            path.fillType = Path.FillType.EVEN_ODD

            // The per-ring alpha replaces the paint alpha on every pass, so a value given to
            // setAlpha only lasts until the next draw.
            paint.alpha = vCircle.alpha
            canvas.drawPath(path, paint)

        }

    }


    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun getOpacity() = PixelFormat.TRANSLUCENT

    /**
     * Keeps a float copy of the bounds; every radius and the gradient centre are read from it.
     */
    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        rect.set(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    /**
     * SweepGradient starts at 3 o'clock, so rotating by -90 degrees about the centre puts topColor
     * at the top and bottomColor at the bottom. The centre is read once here, so a later bounds
     * change does not move it.
     */
    fun setSweepGradientShader(topColor: Int, bottomColor: Int) {
        val sweepGradient =
            SweepGradient(
                rect.centerX(),
                rect.centerY(),
                intArrayOf(
                    topColor, bottomColor, topColor,
                ),
                floatArrayOf(0f, 0.5f, 1f),
            ).apply {
                this.setLocalMatrix(
                    Matrix().apply {
                        preRotate(-90f, rect.centerX(), rect.centerY())
                    }
                )
            }
        customShader = sweepGradient
    }
}
