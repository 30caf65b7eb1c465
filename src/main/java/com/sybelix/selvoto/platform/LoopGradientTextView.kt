/*
 * Draws text filled with a vertical two-color gradient with a light band sweeping across it in a
 * loop, or draws plain text when gradient mode is off. initShader combines the vertical gradient
 * and the band into one shader. onSizeChanged builds that shader from the view height, and
 * resetShader puts it on the paint along with matching stroke settings. onDraw moves the band by
 * shifting the shader's local matrix, then asks for another draw 100 ms later, so the animation
 * runs only while gradient mode stays on.
 */
package com.sybelix.selvoto.platform

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.graphics.Shader
import android.os.Build
import android.util.AttributeSet
import app.core.dp
import kotlin.jvm.JvmOverloads


open class LoopGradientTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null):
    StrokeTextView(context, attrs) {
    private val yellowStrokeColor = Color.parseColor("#B45E19")
    private val blueStrokeColor = Color.parseColor("#27374B")
    private val sweepColors = intArrayOf(0, -0x27000001, 0)


    /**
     * Read once at construction, so resetStroke can restore the stroke settings that were in place
     * before gradient mode.
     */
    private var defaultStrokeWidth = getTextStrokeWidth()
    private var defaultStrokeColor = getTextStrokeColor()

    private var gradientModeEnabled = false

    // for gradient move
    private var gradientWidth = 120.dp
    /**
     * Starts one band width to the left, so the band slides in from outside the text.
     */
    private var translateX = -gradientWidth
    private var speedFactor = 0.06f
    private var travelDistance: Float = 0f
    private var lastFrameTime = 0L
    private var mainGradient: LinearGradient? = null
    private var sweepGradient: LinearGradient? = null
    private var shader: ComposeShader? = null

    private val logTag = "LoopGradientTextView"
    private val mMatrix by lazy {
        Matrix()
    }

    /**
     * Only a real change rebuilds the shader. While the height is still zero, onSizeChanged builds
     * it later with the current colors.
     */
    var mainColor: LoopGradientMainColor = LoopGradientMainColor.Yellow
        set(value) {
            if (field != value) {
                field = value
                resetShader(resetMainColor = true)
            }
        }

    var enableGradientMode: Boolean
        get() {
            return gradientModeEnabled
        }
        set(value) {
            gradientModeEnabled = value
            resetShader()
            postInvalidate()
        }

    private fun getMainGradientColors(): IntArray {
        return when (mainColor) {
            LoopGradientMainColor.Yellow -> intArrayOf(0xFFFEFE90.toInt(), 0xFFE9A94D.toInt())
            LoopGradientMainColor.Blue -> intArrayOf(0xFFDCF8FF.toInt(), 0xFF78B8FE.toInt())
        }
    }

    private fun getStrokeColor(): Int {
        return when (mainColor) {
            LoopGradientMainColor.Yellow -> yellowStrokeColor
            LoopGradientMainColor.Blue -> blueStrokeColor
        }
    }

    init {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }
        setGradient(false)
    }

    /**
     * The main gradient runs top to bottom over the given height. The band runs left to right over
     * gradientWidth, and SRC_OVER draws the band on top of the main gradient.
     */
    fun initShader(height:Int) {
        mainGradient =
            LinearGradient(
                0f, 0f,
                0f, height.toFloat(),
                getMainGradientColors(),
                null,
                Shader.TileMode.CLAMP
            )
        sweepGradient =
            LinearGradient(
                0f, 0f,
                gradientWidth.toFloat(), 0f,
                sweepColors,
                null,
                Shader.TileMode.CLAMP
            )
        shader = ComposeShader(mainGradient!!, sweepGradient!!, PorterDuff.Mode.SRC_OVER)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }


    override fun onDraw(canvas: Canvas) {
        if (gradientModeEnabled) {
            // Once the band has passed the right edge, it starts again just left of the text.
            if (translateX > width) {
                translateX = -gradientWidth.toFloat()
            }

            if (travelDistance == 0f) {
                travelDistance = (width + gradientWidth) * speedFactor
            }

            val now = System.currentTimeMillis()
            val deltaMillis = now - lastFrameTime
            // Moves in proportion to elapsed time. If width plus gradientWidth is 500 px,
            // travelDistance is 30. A 50 ms gap moves the band 15 px, and a 200 ms gap gives 60,
            // which is capped to 30.
            var offset = (deltaMillis / 100f) * travelDistance
            // On the first frame lastFrameTime is 0, so the huge gap is capped to one step. A zero
            // or negative gap also moves one full step.
            offset = if (offset > 0) offset.coerceAtMost(travelDistance) else travelDistance
            translateX += offset

            mMatrix.setTranslate(translateX, 0f)
            shader?.setLocalMatrix(mMatrix)

            // 下次接着上次位置移动
            lastFrameTime = now

            super.onDraw(canvas)
            // This keeps the loop going. At 0.06 of the span per step, one pass takes about 17
            // frames, roughly 1.7 s.
            postInvalidateDelayed(100L) // 100ms 后刷新一下
        }else{
            super.onDraw(canvas)
        }


    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        travelDistance = (w + gradientWidth) * speedFactor

        // The main gradient depends on height, so a width-only change keeps the existing shader.
        if (shader == null || h != oldh) {
            initShader(height = h)
        }

        resetShader()
    }

    fun resetShader(resetMainColor: Boolean = false) {
        // Any exception thrown here is caught and dropped, leaving the paint as it was.
        runCatching {
            if (resetMainColor) {
                if (height > 0) {
                    initShader(height = height)
                }
            }
            resetStroke()
            paint.shader = if (gradientModeEnabled) shader else null
        }

    }

    /**
     * Gradient mode uses a thin stroke in a color matched to mainColor. Otherwise the stroke
     * settings captured at construction come back.
     */
    open fun resetStroke() {
        if (gradientModeEnabled) {
            strokeWidth = 1.dp
            strokeColor = getStrokeColor()
        } else {
            strokeWidth = defaultStrokeWidth
            strokeColor = defaultStrokeColor
        }
    }
}
