/*
 * Draws text that can switch to an animated gradient look: when enableGradientMode is on, the
 * paint uses a top-to-bottom two-color gradient with a soft white highlight band sliding left to
 * right, plus a 1dp stroke colored by mainColor. When it is off, the shader is cleared and the
 * stroke width and color captured at construction are restored. The composed shader is built in
 * onSizeChanged and rebuilt when the height or mainColor changes. Each gradient-mode onDraw moves
 * the band one step and schedules the next frame 100 ms later while pageController reports active;
 * its listener restarts the loop.
 */
package com.norrira.games.common.view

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
import android.view.View

import com.example.common.R
import com.norrira.game.base.view.StrokeTextView

import app.util2.Logger2
import app.util2.ScreenUtils

/**
 * 文字描边动画效果 目前支持无描边和有描边的图层不相同，因此该控件可以取代 StrokeTextView
 * @property mainColor LoopGradientMainColor
 * @property pageController PageAwareAnimController
 * @property enableGradientMode Boolean
 * @property mTranslate Float
 */
open class LoopGradientTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : StrokeTextView(context, attrs) {

    private val TAG = "LoopGradientTextView"

    /**
     * 指定主要颜色
     */
    var mainColor = LoopGradientMainColor.Yellow
        set(value) {
            // Shader colors are rebuilt only on a real change; before layout (height 0) the
            // rebuild is skipped and onSizeChanged builds it with the new colors.
            if (field != value) {
                field = value
                resetShader(true)
            }
        }


    /**
     * false：普通描边
     * true：渐变描边
     */
    var enableGradientMode: Boolean = false
        set(value) {
            // No equality check here, so every assignment re-applies play state, stroke and
            // shader.
            field = value

            // 控制动画
            pageController.setPlaying(value)

            // 恢复描边和 shader
            resetShader()

            // 重绘
            postInvalidate()
        }

    private val yellowStrokeColor = Color.parseColor("#B45E19")

    private val blueStrokeColor = Color.parseColor("#27374B")

    private val pageController: PageAwareAnimController = PageAwareAnimController(this).apply {
        // The onDraw loop stops while inactive, so reactivation resets the timestamp and posts a
        // redraw to restart it.
        setOnActiveChangedListener {
            if (it) {
                mLastTransTime = System.currentTimeMillis()
                postInvalidate()
            }
        }
    }

    /**
     * Captured in init so resetStroke can restore the non-gradient look.
     */
    private var mOriStrokeWidth = 0f
    private var mOriStrokeColor = 0

    /**
     * Transparent, semi-transparent white, transparent: the highlight band, colorSpace pixels
     * wide.
     */
    private val sweepGradientColors = intArrayOf(
        0x00000000,
        0xD8FFFFFF.toInt(),
        0x00000000
    )

    // 主渐变色
    private val mainGradientColors: IntArray
        get() = when (mainColor) {
            LoopGradientMainColor.Yellow -> intArrayOf(
                0xFFFEFE90.toInt(),
                0xFFE9A94D.toInt()
            )
            LoopGradientMainColor.Blue -> intArrayOf(
                0xFFDCF8FF.toInt(),
                0xFF78B8FE.toInt()
            )
        }

    private val strokeColor: Int
        get() = when (mainColor) {
            LoopGradientMainColor.Yellow -> yellowStrokeColor
            LoopGradientMainColor.Blue -> blueStrokeColor
        }

    private var mTopBottomLinearGradient: LinearGradient? = null
    // 光感渐变
    private var mSweepLightLinearGradient: LinearGradient? = null
    // 最终渐变
    private var targetShader: ComposeShader? = null

    /**
     * colorSpace is both the band width and the start offset; swipeSpeed is pixels per 100 ms
     * step, equal to (width + colorSpace) * swipeSpeedPercentage, e.g. (300 + 120) * 0.06 = 25.2
     * px, so one pass takes about 17 steps.
     */
    private var colorSpace = 0f
    private var swipeSpeed = 0f
    private var swipeSpeedPercentage = 0f
    private val mMatrix by lazy { Matrix() }
    private var mTranslate = 0f

    init {
        // Uses a software layer below Android P, where hardware rendering of a ComposeShader made
        // of two same-type shaders is limited.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }

        // Read before resetStroke can change them, so these are the base StrokeTextView values.
        mOriStrokeWidth = textStrokeWidth
        mOriStrokeColor = textStrokeColor

        setGradient(false)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoopGradientTextView, 0, 0)
        colorSpace = typedArray.getDimension(R.styleable.LoopGradientTextView_colorSpace, ScreenUtils.dpToPxApp(120f).toFloat())
        swipeSpeedPercentage = typedArray.getFloat(R.styleable.LoopGradientTextView_speedPercentage, 0.06f)
        // The band starts fully left of the text.
        mTranslate = -colorSpace
        typedArray.recycle()
    }

    /**
     * With CLAMP, the sweep is transparent outside its band; SRC_OVER paints the white band over
     * the vertical gradient.
     */
    private fun initShader(height: Int) {

        // 上下渐变色
        mTopBottomLinearGradient = LinearGradient(
            0f, 0f, 0f, height.toFloat(), mainGradientColors,
            null, Shader.TileMode.CLAMP
        )

        // 光感渐变 空白 - 白色 - 空白
        mSweepLightLinearGradient = LinearGradient(
            0f, 0f, colorSpace, 0f, sweepGradientColors,
            null, Shader.TileMode.CLAMP
        )
        // 融合两种Shader
        targetShader =
            ComposeShader(mTopBottomLinearGradient!!, mSweepLightLinearGradient!!, PorterDuff.Mode.SRC_OVER)
    }

    /**
     * 重新设置描边，并按模式设置画笔的 shader
     */
    private fun resetShader(resetMainColor: Boolean = false) {
        // Any exception here is swallowed, leaving the previous stroke and shader in place.
        runCatching {
            if (resetMainColor && height > 0) {
                // 针对改变颜色参数的修改
                initShader(height)
            }
            resetStroke()
            // With a null shader the text draws with the plain paint color.
            paint.shader = if (enableGradientMode) {
                targetShader
            } else null
        }

    }

    // 开始动画
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        pageController.onAttached()
    }

    // 结束动画
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pageController.onDetached()
    }

    /**
     * Time of the last band step; the next onDraw measures elapsed time from it.
     */
    private var mLastTransTime = 0L

    override fun onDraw(canvas: Canvas) {
        if (enableGradientMode) {
            // 把shader 平移
            /**
             * 1.计算出需要移动的x轴距离translateX
             * 2.进行translateX平移偏移
             * 3.判断是否超过边界，把边界设为初始位置
             */

            if (mTranslate > width) {
                // Once the band passes the right edge, it wraps back to its start left of the
                // text.
                mTranslate = -colorSpace
            }

            // 速度未计算时补算
            if (swipeSpeed == 0f) {
                // Covers a draw that happens before onSizeChanged has computed the speed.
                swipeSpeed = (width + colorSpace) * swipeSpeedPercentage
            }

            // 上次与现在的偏移
            val currentTimeMillis = System.currentTimeMillis()
            // Scales the step by elapsed time, in units of 100 ms, and caps it at one step; e.g.
            // 150 ms at 25.2 gives 37.8, capped to 25.2. A zero or negative elapsed time still
            // advances one full step.
            val cSpeed = (currentTimeMillis - mLastTransTime) / 100.0f * swipeSpeed
            if (cSpeed > 0) mTranslate += cSpeed.coerceAtMost(swipeSpeed)
            else mTranslate += swipeSpeed
            // The translation shifts the whole composed shader, but the vertical gradient is
            // constant along x, so only the band visibly moves.
            mMatrix.setTranslate(mTranslate, 0f)
            targetShader?.setLocalMatrix(mMatrix)
            mLastTransTime = currentTimeMillis
            super.onDraw(canvas)

            if (pageController.isActive()) {
                postInvalidateDelayed(100)
            }
        } else super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        Logger2.info(TAG, "onSizeChanged call params: \n w:$w h:$h oldw:$oldw oldh:$oldh")
        // 按宽度计算速度
        swipeSpeed = (w + colorSpace) * swipeSpeedPercentage
        // Built here at first size, and rebuilt whenever the height changes.
        if (targetShader == null || h != oldh) {
            // 当view的大小被改变或者首次被添加到界面的时候执行
            initShader(h)
        }
        // 应用 shader 和描边
        resetShader()
    }

    /**
     * In gradient mode, applies a fixed 1dp stroke in the mainColor stroke color; otherwise
     * restores the captured originals.
     */
    open fun resetStroke() {
        if (enableGradientMode) {
            setStrokeWidth(ScreenUtils.dpToPxApp(1f).toFloat())
            setStrokeColor(strokeColor)
        } else {
            setStrokeWidth(mOriStrokeWidth)
            setStrokeColor(mOriStrokeColor)
        }

    }
}
