/*
 * Plays floating like effects fed by two queues: local taps and remote events from other users.
 * Each queue is drained by its own RunFavorRunnable, posted on a main-looper Handler every 257 ms.
 * Each tick polls one bean, loads its image into a pooled ImageView and starts a pooled
 * AnimatorSet (fade-in with scale-up, Bezier rise, late fade-out). The shared flags
 * duringPerformFavor and dispatchFavorRemote record whether a chain is running and which one. A
 * local add takes over from a running remote chain; when the local queue drains, the remote chain
 * resumes after 1000 ms. Finished views and animator sets go back to the pools through cacheView
 * and cacheAnimation.
 */
package com.norrira.ludochat.view.likeview.diverge

import android.animation.Animator
import com.norrira.ludochat.ext_fun.resolveUrl
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import com.norrira.ludochat.R
import com.norrira.ludochat.manager.like.materials.LikeResBean
import com.norrira.ludochat.utils.GlideUtil
import app.util2.JsonUtils
import com.norrira.ludochat.view.likeview.CachePool
import util.Logger
import java.util.LinkedList

/**
 * @Desc 发射表情礼物的动画显示ViewGroup
 */
class LikeDivergeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    DivergeAnimationLayout(context, attrs) {

    private val TAG = "LikeDivergeView"

    companion object {

        /**
         * Used as the size of both the view pool and the animator set pool.
         */
        private const val MAX_SAME_TIME_COUNT = 7  //同屏次数上限

        /**
         * 执行任务间隔 用于模拟点赞动作节奏
         */
        const val DEFAULT_PERFORM_FAVOR_DELAY = 257L   //模拟每次点赞动画执行间隔

        /**
         * 预先插值点的偏移量的默认上下限
         */
        const val DEFAULT_CONTROL_POINT_OFFSET_RANDOM = 30

        /**
         * 在终点的x轴轨迹点偏移值
         */
        const val DEFAULT_END_POINT_X_RANDOM = 30

        /**
         * 整体动画的时间 ms
         */
        const val DEFAULT_CURVE_DURATION = 1800

        /**
         * 消失的动画的时间
         */
        const val DEFAULT_OUT_DURATION = 600

        /**
         * 进入动画的时间
         */
        const val DEFAULT_ENTER_DURATION = 300

        /**
         * 中间过程透明度
         */
        const val DEFAULT_ALPHA_ON_CURVE = 0.65f

        /**
         * 远程特效队列最大缓存数
         */
        const val REMOTE_TASK_QUEUE_MAX_CAPACITY = 100


        /**
         * 远程表情特效 自动延迟提交特效执行任务给 handler
         */
        const val AUTO_DELAY_CALL_REMOTE_DURATION = 1000L

    }

    /**
     * 当前点赞队列执行过程中 是本地 or 远程队列的特效执行任务
     */
    private var dispatchFavorRemote = false

    /**
     * 显示特效过程中 是否有本地 or 远程特效执行任务
     */
    private var duringPerformFavor = false

    /** 本组件的LifecycleOwner对象，用于图片加载 */
    var lifecycleOwner: LifecycleOwner? = null

    /**
     * 进入动画的时长 ms
     */
    private var enterDuration = DEFAULT_ENTER_DURATION

    /**
     * 中间动画结束 开始消失的动画的时长 ms
     */
    private var outDuration = DEFAULT_OUT_DURATION

    /**
     * 贝塞尔曲线移动的时长 ms
     */
    private var curveDuration = DEFAULT_CURVE_DURATION

    /**
     * 本地按钮触发 特效通道队列
     */
    private val favorLocalTaskQueue = LinkedList<LikeResBean>()

    /**
     * 远程触发 特效通道队列
     */
    private val favorRemoteTaskQueue = LinkedList<LikeResBean>()

    /**
     * 保证点赞任务为单线程执行任务
     */
    private val favorTaskHandler = Handler(Looper.getMainLooper())

    /**
     * 本地特效执行任务
     */
    private val localRunFavorRunnable = RunFavorRunnable(false, favorLocalTaskQueue)

    /**
     * 远程特效执行任务
     */
    private val remoteRunFavorRunnable = RunFavorRunnable(true, favorRemoteTaskQueue)

    /**
     * 本地特效完成后 延迟恢复远程特效执行任务
     */
    private val delayCallRemoteRunnable = Runnable { performFavor(remoteRunFavorRunnable) }



    /**
     * Reads the three durations from XML attributes and uses the defaults for any attribute not
     * set; recycle returns the TypedArray, which must not be used afterwards.
     */
    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.LikeDivergeView,
            0,
            0
        ).run {
            enterDuration = getInt(R.styleable.LikeDivergeView_enter_duration, DEFAULT_ENTER_DURATION)
            outDuration =
                getInt(R.styleable.LikeDivergeView_out_duration, DEFAULT_OUT_DURATION)
            curveDuration = getInt(
                R.styleable.LikeDivergeView_curve_duration,
                DEFAULT_CURVE_DURATION
            )
            recycle()
        }
    }



    /** 特效执行任务 */
    internal inner class RunFavorRunnable(val isRemote: Boolean, private val favorQueue: LinkedList<LikeResBean>) : Runnable {
        /**
         * Shows at most one effect per tick; the bean is removed from the queue before it is
         * shown.
         */
        override fun run() {
            if (!favorQueue.isNullOrEmpty()) {
                favorQueue.poll()?.also { likeResBean ->
                    internalAddFavor(likeResBean)
                }
            }
            // Always runs, even when the queue was empty, so the chain either reschedules itself
            // or marks itself finished.
            autoNext()
        }

        private fun autoNext() {
            // With items left, the runnable reposts itself through performFavor for the next 257
            // ms beat. When empty, it clears duringPerformFavor; a finished local chain also hands
            // over to any cached remote effects.
            if (!favorQueue.isNullOrEmpty()) {
                performFavor(this)
            } else {
                duringPerformFavor = false
                //远程有缓存时，则本地特效完成后 点赞队列空闲时 主动去请求远程缓存，显示完成后 再走本地队列
                if (!isRemote) {
                    autoDelayCallRemoteWhenLocalComplete()
                }
            }
        }
    }


    /**
     * 本地特效特效队列执行完毕后，继续执行缓存中的远程特效
     */
    private fun autoDelayCallRemoteWhenLocalComplete() {
        // Only schedules when remote effects are waiting; removing pending remote ticks first
        // keeps a second remote chain from starting beside the delayed one.
        if (!favorRemoteTaskQueue.isNullOrEmpty()) {
            cancelRemoteDispatch() //执行任务前，预防性 移除远程缓存队列特效执行任务
            favorTaskHandler.postDelayed(delayCallRemoteRunnable, AUTO_DELAY_CALL_REMOTE_DURATION)
        }
    }


    /**
     * 取消本地特效 提交
     */
    private fun cancelLocalDispatch() {
        // removeCallbacks drops only pending posts of this exact runnable instance.
        favorTaskHandler.removeCallbacks(localRunFavorRunnable)
    }

    /**
     * 取消远程特效 提交
     */
    private fun cancelRemoteDispatch() {
        favorTaskHandler.removeCallbacks(remoteRunFavorRunnable)
        favorTaskHandler.removeCallbacks(delayCallRemoteRunnable)
    }



    /**
     * 生成贝塞尔曲线动画
     * @param child LikeDivergeView 的子View
     * @return ValueAnimator 曲线动画
     */
    private fun generateCurveAnimation(child: View): ValueAnimator {
        // 开始点, 该点为x轴的中间，y轴的0（视图的底部）
        val startPoint = PointF(
                ((mViewWidth - mPicWidth) / 2).toFloat(),
                mViewHeight.toFloat()
        ) // 图片是居中显示的
        // 结束点, 该点为X轴的左右偏移随机值，y轴的全高度（视图的顶部）
        val endPoint = PointF(
                (mViewWidth - mPicWidth) / 2 + (if (mRandom.nextBoolean()) 1 else -1) * mRandom.nextInt(
                        DEFAULT_END_POINT_X_RANDOM
                ).toFloat(), 0f
        )
        // 预先插值点1
        val controlPoint1: PointF = getTogglePoint(1)
        //预先插值点2
        val controlPoint2: PointF = getTogglePoint(2)
        // The evaluator from mEvaluatorRecord bends the path through the two control points from
        // bottom centre to a top point shifted by 0 to 29 px either way. For example, a 300 px
        // view and a 60 px picture give a start x of 120.
        val curveAnimator = ValueAnimator.ofObject(
                mEvaluatorRecord.getCurrentPath(controlPoint1, controlPoint2),
                startPoint,
                endPoint
        )
        curveAnimator.addUpdateListener(CurveUpdateLister(child))
        // A linear interpolator keeps the progress through the curve even over time.
        curveAnimator.interpolator = LinearInterpolator()
        curveAnimator.duration = curveDuration.toLong()
        return curveAnimator
    }

    /**
     * 生成渐显动画
     * @param child LikeDivergeView 的子View
     * @return ValueAnimator
     */
    private fun generateEnterAnimation(child: View): AnimatorSet {
        // Alpha goes from 0.2 to 0.65 and scale from 0.2 to 1 over enterDuration, speeding up as
        // it goes.
        val enterAnimator = AnimatorSet()
        enterAnimator.playTogether(
                ObjectAnimator.ofFloat(child, ALPHA, 0.2f, DEFAULT_ALPHA_ON_CURVE),
                ObjectAnimator.ofFloat(child, SCALE_X, 0.2f, 1f),
                ObjectAnimator.ofFloat(child, SCALE_Y, 0.2f, 1f)
        )

        enterAnimator.interpolator = AccelerateInterpolator()
        enterAnimator.duration = enterDuration.toLong()
        return enterAnimator
    }

    /**
     * 生成点赞离开动画
     * @param child LikeDivergeView 的子View
     * @return ValueAnimator
     */
    private fun generateOutAnimation(child: View): Animator {
        val outAnimate = ObjectAnimator.ofFloat(child, ALPHA, DEFAULT_ALPHA_ON_CURVE, 0f)
        outAnimate.interpolator = LinearInterpolator()
        // The fade starts late enough to end together with the curve. With the defaults, 1800 −
        // 600 = 1200 ms delay, ending at 1800 ms.
        outAnimate.startDelay = (curveDuration - outDuration).toLong()
        outAnimate.duration = outDuration.toLong()
        return outAnimate
    }

    /**
     * 获取预先插值点坐标
     * @param yDenominator 取得高度的数 （屏幕比例）
     * @return 预先插值点的[PointF]
     */
    private fun getTogglePoint(yDenominator: Int): PointF {
        // Each control point gets a random offset in −29..29, applied to x from the centre and to
        // the height before dividing. For a 600 px height and offset 10, the denominator 1 gives y
        // 610, near the bottom, and 2 gives y 305, mid-height.
        val togglePoint = PointF()
        val randomSign = if (mRandom.nextBoolean()) -1 else 1
        val xRandom = randomSign * (mRandom.nextInt(DEFAULT_CONTROL_POINT_OFFSET_RANDOM))

        //随机偏移
        val offset = xRandom.toFloat()
        //x 偏移
        togglePoint.x = (mViewWidth - mPicWidth) / 2f + offset
        //y 偏移
        togglePoint.y = (mViewHeight + offset) / yDenominator
        return togglePoint
    }

    /**
     * 内部提交添加特效执行
     *
     * @param likeRes
     */
    private fun internalAddFavor(likeRes: LikeResBean) {
       // Without a lifecycle owner the bean, already polled, is dropped and nothing is shown.
       val lifecycleOwner = lifecycleOwner ?: return
        val lp = FrameLayout.LayoutParams(
            mPicWidth,
            mPicHeight,
            Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        )
        //获取子View
        val image = viewPool.obtain(Unit)

        // Type 0 shows a random gift image; any other type shows the sender's avatar,
        // circle-cropped, with the default user drawable. If the builder is null, the view is
        // still animated.
        if (likeRes.resType == 0) {
            //提交资源随机图地址
            val giftUrl = likeRes.randomRes
            val builder = GlideUtil.loadDrawable(context, giftUrl)
            builder?.into(image) // 显示
        } else {
            val avatarUrl = likeRes.selfHeadImage.resolveUrl()
            val builder = GlideUtil.loadDrawable(context, avatarUrl, R.drawable.user_default, isCircle = true)
            builder?.into(image) // 显示
        }
        start(image, lp)
    }


    /**
     * 生成动画集合
     * @param child 目标view
     */
    private fun newAnimatorSet(child: View): AnimatorSet {
        val enterAnimation: AnimatorSet = generateEnterAnimation(child)
        val curveAnimation: ValueAnimator = generateCurveAnimation(child)
        val outAnimation: Animator = generateOutAnimation(child)

        //三个动画同时播放
        val animationSet = AnimatorSet()
        // All three animations run together; the out animation's start delay is what makes the
        // fade come last.
        animationSet.playTogether(curveAnimation, enterAnimation, outAnimation)
        return animationSet
    }



    /**
     * 执行点赞， 模拟节拍
     */
    private fun performFavor(favorRunnable: RunFavorRunnable) {
        duringPerformFavor = true
        dispatchFavorRemote = favorRunnable.isRemote
        // Starting a local chain removes a pending remote tick, so local effects take over the
        // beat.
        if (!dispatchFavorRemote) cancelRemoteDispatch() //预防性移除远程的缓存特效执行任务
        favorTaskHandler.postDelayed(favorRunnable, DEFAULT_PERFORM_FAVOR_DELAY)
    }



    /**
     * 关闭远程队列所有缓存的任务
     */
    private fun shutdownRemoteDispatch() {
        // Acts only while the remote chain is the one dispatching; otherwise the remote queue and
        // flags are left unchanged.
        if (duringPerformFavor && dispatchFavorRemote && !favorRemoteTaskQueue.isNullOrEmpty()) {
            cancelRemoteDispatch()
            favorRemoteTaskQueue.clear()
            duringPerformFavor = false
        }
    }

    private fun start(child: View, layoutParams: FrameLayout.LayoutParams) {
        // 获取一个新的动画集合并重置其目标
        val animSet = animatorSetPool.obtain(child)
        with(animSet) {
            removeAllListeners()
            cancel()

            // 遍历子动画并重置它们的目标
            childAnimations.forEach {
                it.setTarget(child)
                if (it is ValueAnimator && it !is ObjectAnimator) {
                    it.removeAllUpdateListeners()
                    it.addUpdateListener(CurveUpdateLister(child))
                }
            }

            // 使用新的监听器
            addListener(AnimationEndListener(child, this))

            // 启动动画集合
            start()
        }

        // 将子视图添加到父布局中
        super.addView(child, layoutParams)
    }


    /**
     * 本地用户触发动画特效到达当前直播间
     */
    override fun addLocalFavor(likeRes: LikeResBean) {
        // Emptiness is checked before offering, so only the first bean of a burst starts a chain;
        // later beans are drained by that running chain. A local bean starts a chain when nothing
        // runs or when the remote channel is active, letting local preempt remote.
        val isEmpty = favorLocalTaskQueue.isEmpty()
        favorLocalTaskQueue.offer(likeRes) //提交请求特效
        //false：没有播放特效 启动任务执行
        //true + favorRemote：有播放特效，但是当前任务是远程特效 本地将执行本地任务执行
        if (isEmpty && (!duringPerformFavor || duringPerformFavor && dispatchFavorRemote)) {
            Logger.d(TAG, "addFavor() likeRes:$likeRes")
            cancelLocalDispatch()  //移除本地缓存的未执行特效任务
            performFavor(localRunFavorRunnable)
        }
    }

    /**
     * 同步远程的其他用户触发动画特效到当前直播间
     *
     * @param likeResList 远程特效集合
     */
    override fun addRemoteFavor(likeResList: List<LikeResBean>) {
        var cacheQueue = favorRemoteTaskQueue
        val oldSize = cacheQueue.size
        // Input past the cap is cut. For example, 95 cached plus 10 new gives needCount 5, so only
        // the first 5 are added; at 100 cached nothing is added.
        if (likeResList.size + oldSize > REMOTE_TASK_QUEUE_MAX_CAPACITY) {
            // 如果超过了队列最大容量，需要截取需要添加的数量
            val needCount = REMOTE_TASK_QUEUE_MAX_CAPACITY - oldSize
            cacheQueue.addAll(likeResList.subList(0, needCount))
        } else {
            cacheQueue.addAll(likeResList)
        }

        // 如果队列之前为空且当前没有点赞任务在执行
        if (oldSize == 0 && !duringPerformFavor) {
            Logger.d(TAG, "addRemoteFavor() likeRes:" + JsonUtils.toJson(likeResList))
            // 取消远程队列的调度，并执行远程点赞任务
            cancelRemoteDispatch()
            performFavor(remoteRunFavorRunnable)
        }
    }


    override fun cacheAnimation(animatorSet: AnimatorSet) {
        super.cacheAnimation(animatorSet)
        // A running set is still driving its view, so only finished sets are returned to the pool.
        if (animatorSet.isRunning) return //运行中的动画不可复用
        animatorSetPool.addCache(animatorSet)
    }




    override fun cacheView(child: View){
        super.cacheView(child)
        // Only detached ImageViews are pooled, so a view still attached somewhere is never handed
        // out again.
        if (child is ImageView) {
            if (child.parent == null) {
                viewPool.addCache(child)
            }
        }
    }

    private val animatorSetPool by lazy {
        CachePool<AnimatorSet, View>( "DivergeViewAnimatorSetPool", MAX_SAME_TIME_COUNT ) {
            newAnimatorSet(this)
        }
    }

    private val viewPool by lazy {
        CachePool<ImageView, Unit>( "DivergeViewImageCachePool", MAX_SAME_TIME_COUNT ) {
            AppCompatImageView(context)
        }
    }



    /**
     * Tells callers how many remote beans addRemoteFavor can still accept, clamped at 0.
     */
    fun remoteRemainCapacity(): Int {
        return (REMOTE_TASK_QUEUE_MAX_CAPACITY - favorRemoteTaskQueue.size)
            .coerceAtLeast(0)
    }




    /** 关闭本地与远程的特效任务调度 [shutdownLocalDispatch]， [shutdownRemoteDispatch]，并清理子View与动画 */
    fun shutdownNowAllDispatch() {
        // Passes true so shutting down local does not schedule the remote chain. Each shutdown
        // acts only when its own channel is the one dispatching.
        shutdownLocalDispatch(true)
        shutdownRemoteDispatch()
        // Drops any pending remote tick or delayed resume, and the cached remote effects.
        cancelRemoteDispatch()
        favorRemoteTaskQueue.clear()
        removeAllViews() // 排除只是执行器终止了  子View还是存在的
        // Listeners are cleared before cancel so cancelled sets trigger no end callbacks while the
        // views are already removed.
        mAnimatorSets.forEach { animatorSet ->
            animatorSet.listeners.clear()
            animatorSet.cancel()
        }
        mAnimatorSets.clear()
    }

    /**
     * 关闭本地队列所有缓存的任务
     *
     * @param withoutAutoDelayCallRemote true：不自动延迟执行远程特效， false：关闭后自动延迟执行缓存的远程特效
     */
    fun shutdownLocalDispatch(withoutAutoDelayCallRemote: Boolean = false) {
        // Acts only while the local chain is dispatching. Passing false resumes any cached remote
        // effects after 1000 ms.
        if (duringPerformFavor && !dispatchFavorRemote && !favorLocalTaskQueue.isNullOrEmpty()) {
            cancelLocalDispatch()
            favorLocalTaskQueue.clear()
            duringPerformFavor = false
            if (!withoutAutoDelayCallRemote) autoDelayCallRemoteWhenLocalComplete()
        }
    }

    override fun destroy() {
        super.destroy()
        // Removing callbacks with a null token drops every pending post on this handler, including
        // the delayed lambda that resumes remote effects.
        favorTaskHandler.removeCallbacksAndMessages(null)
        favorLocalTaskQueue.clear()
        favorRemoteTaskQueue.clear()
        animatorSetPool.clear()
        viewPool.clear()
    }
}
