/*
 * Draws five vertical bars whose heights rise and fall between 28% and 90% of the content height,
 * driven by a one-second ValueAnimator that repeats forever. playState records whether playing was
 * requested through isPlayIng. internalPause records that the animator was stopped because the
 * view was detached or hidden, or its page became invisible. The attach, visibility and page
 * callbacks pause and resume without touching playState. attachedToPage subscribes the view to a
 * page's visibility changes; for a BaseFragment, it also unsubscribes the view again in
 * onDestroyView.
 */
package com.norrira.ludochat.view

import android.animation.ValueAnimator
import com.norrira.ludochat.utils.dpToPxInt
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import app.config2.LogFacade
import com.norrira.games.common.base.BaseFragment
import com.norrira.games.common.base.PageStateObservable
import com.norrira.ludochat.R
import kotlin.math.abs

class RhythmView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), PageStateObservable.PageStateListener {
    /**
     * Fractions of the content height that bound each bar's length.
     */
    companion object {
        const val MAX = 0.90f
        const val MIN = 0.28f
        //默认时间
        private const val ANIMATION_DURATION_MS = 1000L
    }

    private var height = .0f
    private val TAG = if (LogFacade.isLoggable()) "RhythmView" else ""
    private var paint: Paint = Paint()
    /**
     * 线条颜色
     */
    var lineColor: Int = Color.WHITE
        set(value) {
            paint.color = value
            field = value
        }

    //不同线条的错位比例，生成乱序效果
    private val lineArray = floatArrayOf(.60f, .80f, .90f, .40f, .20f)

    /**
     * Filled in onSizeChanged; until then it is empty, and updateAnimationState does nothing.
     */
    private var mLineHeightRatios = mutableListOf<Float>()

    /**
     * 每一条线的线宽
     */
    private var mLineWidth = dpToPxInt(2).toFloat()

    /**
     * 垂直两条线相邻的距离
     */
    private var mLineAdjacentWidth = dpToPxInt(2).toFloat()
    private var mLineCap: Boolean = false

    // 标记是否正在播放 跟是否在显示中 无关
    // 内部暂停 不用改变这个状态
    // 结合Page生命周期判断是否内部暂停
    private var playState = false
    //内部是否暂停了
    private var internalPause = false
    //主要动画播放器
    private lateinit var animationTicker: ValueAnimator

    private var attachedPage:PageStateObservable? = null

    /**
     * When the fragment's view is destroyed, this callback unregisters the view from the page and
     * itself from the fragment, then drops the page reference so no further visibility changes
     * reach the view.
     */
    private val mFragmentLifeCycleListener by lazy {
        object : BaseFragment.FragmentLifeCycleCallback() {
            override fun onDestroyView() {
                super.onDestroyView()
                val callback = this
                attachedPage?.apply {
                    removePageStateChangeListener(this@RhythmView)
                    (this as? BaseFragment)?.removeFragmentLifeCycleListener(callback)
                }
                attachedPage = null
            }
        }
    }

    init {
        paint.apply {
            isAntiAlias = true
            isDither = true
            color = Color.GREEN
            style = Paint.Style.FILL
        }

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RhythmView, 0, 0)
        lineColor = typedArray.getColor(R.styleable.RhythmView_line_color, Color.GREEN)
        mLineWidth = typedArray.getDimension(R.styleable.RhythmView_line_width, mLineWidth)
        mLineCap = typedArray.getBoolean(R.styleable.RhythmView_line_cap, false)
        typedArray.recycle()

        paint.strokeCap =
            if (mLineCap) Paint.Cap.ROUND /*选择圆帽*/ else Paint.Cap.SQUARE //选择平帽

        setupAnimator()
    }

    /**
     * Triangle wave over one cycle: 0 and 1 map to 0, 0.5 maps to 1, and 0.25 maps to 1 - |0.5 -
     * 1| = 0.5.
     */
    private fun getPingPongValue(progress: Float): Float {
        return 1f - abs(progress * 2 - 1)
    }

    private fun internalPause(forcePause:Boolean = false) {
        // A forced pause sets the flag and cancels even when nothing was requested to play.
        if (forcePause) {
            internalPause = true
            //停止UI动画
            animationTicker.cancel()
            return
        }

        // Only a requested animation that is not already paused gets paused, so internalResume can
        // later restart it.
        if (playState && !internalPause) {
            internalPause = true
            //停止UI动画
            if (animationTicker.isRunning) animationTicker.cancel()
        }
    }

    private fun internalResume() {
        if (playState && internalPause) {
            internalPause = false
            //启动动画
            if (!animationTicker.isRunning) {
                animationTicker.start()
            }
        }
    }

    private fun play(){
        // stop() clears both flags and cancels first, so play always begins from a fresh, unpaused
        // state.
        stop()
        //开启动画状态
        playState = true
        attachedPage?.apply {
            // An invisible page leaves playState true but marks the animation paused;
            // onChange(true) starts the animator later.
            if (!isPageVisible()) {
                internalPause()
                return
            }
        }
        //必须要至少加载显示到界面上
        if (isAttachedToWindow) {
            if (!animationTicker.isRunning && !internalPause) {
                animationTicker.start()
            }
        } else {
            // If the view is not attached yet, it is marked paused so that onAttachedToWindow's
            // internalResume starts it.
            internalPause()
        }
    }

    private fun setupAnimator() {
        animationTicker = ValueAnimator.ofFloat(0f, 1f)
            .apply {
                duration = ANIMATION_DURATION_MS   //总时长1000ms
                //动画将无限重复。
                repeatCount = ValueAnimator.INFINITE
                //动画将从头开始重新启动。
                repeatMode = ValueAnimator.RESTART
                //线性插值器允许在对象动画中匀速更改动画。
                interpolator = LinearInterpolator()
                addUpdateListener {
                    //驱动动画
                    updateAnimationState(it.animatedValue as? Float ?: 0f)
                }
            }
    }


    /**
     * Setting true restarts through play(). Setting false goes through stop(), which cancels the
     * animator and clears the pause flag.
     */
    var isPlayIng: Boolean
        get() = playState
        set(value) {
            if(value) {
                play()
            } else {
                stop()
            }
        }

    /**
     * internalResume acts only when play was requested and paused, so a play() issued before
     * attaching starts here.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        internalResume()//重新开始
    }

    override fun onChange(visible: Boolean) {
        if (playState) {
            if (visible) {
                internalResume()//重新开始
            } else {
                internalPause()//暂停
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        //不显示了取消掉UI动画
        internalPause()
    }

    private fun stop() {
        //取消动画状态
        playState = false
        //取消内部暂停
        internalPause = false
        //停止UI动画
        animationTicker.cancel()
    }

    private fun updateAnimationState(masterProgress: Float) {
        //先验证绘制的线条个数与需求一至
        if (mLineHeightRatios.size == lineArray.size) {
            lineArray.forEachIndexed { index, localDelay ->
                //与原来的比例作乘计算
                val ratio = getPingPongValue((localDelay + masterProgress) % 1f)
                mLineHeightRatios[index] =
                    MIN + (MAX - MIN) * ratio
            }
            //当前是播放中
            if(playState && !internalPause && isAttachedToWindow && visibility == VISIBLE){
                //重新绘制
                invalidate()
            }
        }
    }

    fun attachedToPage(page: PageStateObservable) {
        attachedPage =  page
        if (page != null) {
            // Removing before adding keeps the listener from being registered twice when the same
            // page is attached again.
            page.removePageStateChangeListener(this@RhythmView)
            page.addOnPageStateChangeListener(this@RhythmView)
            if (page is BaseFragment) {
                page.apply {
                    removeFragmentLifeCycleListener(mFragmentLifeCycleListener)
                    addFragmentLifeCycleListener(mFragmentLifeCycleListener)
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn when this view or its direct parent is not VISIBLE.
        if(visibility != VISIBLE || (parent as? ViewGroup)?.let { it.visibility != VISIBLE } == true){
            return
        }
        mLineHeightRatios.forEachIndexed { index, lineHeightRatio ->
            val startX = paddingStart + mLineWidth / 2f + index * (mLineWidth + mLineAdjacentWidth)
            canvas.drawLine(
                startX,//开始X坐标
                height - paddingBottom - mLineWidth * 0.5f, //开始Y 坐标
                startX,    //垂直线条 stopX 始终跟startX一至
                //线条的高度来源于比例与总高度之积
                height - paddingBottom - lineHeightRatio * (height - paddingBottom - paddingTop),
                paint
            )
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        paint.strokeWidth = mLineWidth
        height = h.toFloat()

        //平均分配间距
        if (lineArray.size > 1){
            // Free width is shared among the gaps between bars. A 40 px view with no padding and
            // five 2 px bars gives (40 - 10) / 4 = 7.5; a view that is too narrow gives 0.
            mLineAdjacentWidth = ((w.minus(paddingStart).minus(paddingEnd) - mLineWidth * lineArray.size) / (lineArray.size - 1))
                .coerceAtLeast(0f)
        }

        //线条比例集合
        if (mLineHeightRatios.size != lineArray.size) {
            mLineHeightRatios.clear()
            for (lineFloat in lineArray) {
                val ratio = getPingPongValue((lineFloat + 0f) % 1f)
                mLineHeightRatios.add(
                    MIN + (MAX - MIN) * ratio
                )
            }
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Visibility changes only pause or resume an animation that was requested.
        if (playState) {
            if (visibility == VISIBLE) {
                internalResume()//重新开始
            } else {
                internalPause()//暂停
            }
        }
    }
}
