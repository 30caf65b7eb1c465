/*
 * Base layout for the diverging like animation: subclasses build AnimatorSets that move child
 * views and attach the two inner listeners. CurveUpdateLister copies each curve point into the
 * child's x and y. AnimationEndListener adds its set to mAnimatorSets when the set starts; when it
 * ends, the listener removes the child and hands the view and the set to cacheView and
 * cacheAnimation. destroy cancels every set still tracked and removes all children.
 */
package com.norrira.ludochat.view.likeview.diverge

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.view.likeview.diverge.evaluator.ThreeCurveEvaluator
import java.util.Random

/**
 * 点赞发散动画的布局：记录自身与图片的尺寸、随机数和曲线估值器，跟踪正在播放的动画集合。
 * 每个子 View 的动画结束后，子 View 被移出布局，View 与动画集合交给 [cacheView]、[cacheAnimation] 复用。
 */
abstract class DivergeAnimationLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), IAnimationLayout {

    /**
     * These stay 0 until the first layout pass calls onSizeChanged, so subclasses must not place
     * curves before that.
     */
    protected var mViewWidth = 0
    protected var mViewHeight = 0

    /** 每个点赞图片的尺寸 */
    protected var mPicWidth = dpToPxInt(DEFAULT_PIC_SIZE_DP)
    protected var mPicHeight = dpToPxInt(DEFAULT_PIC_SIZE_DP)

    protected val mRandom = Random()

    protected val mEvaluatorRecord = EvaluatorRecord()

    /** 已开始、尚未结束的动画集合 */
    protected val mAnimatorSets = mutableListOf<AnimatorSet>()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mViewWidth = w
        mViewHeight = h
    }

    /** 动画集合结束后交回，子类可放入缓存池 */
    protected open fun cacheAnimation(animatorSet: AnimatorSet) {
        // Overrides should call super; otherwise a finished set stays in mAnimatorSets and destroy
        // would cancel it again.
        mAnimatorSets.remove(animatorSet)
    }

    /** 子 View 移出布局后交回，子类可放入缓存池 */
    protected open fun cacheView(child: View) {}

    /** 停止所有动画并移除子 View */
    open fun destroy() {
        // The set's own listeners are removed before cancel so their end callbacks do not run.
        // toList() iterates over a copy, because those callbacks could change the list.
        mAnimatorSets.toList().forEach {
            it.removeAllListeners()
            it.cancel()
        }
        mAnimatorSets.clear()
        removeAllViews()
    }

    /** 三阶贝塞尔曲线的路径估值器 */
    class EvaluatorRecord {
        fun getCurrentPath(controlPoint1: PointF, controlPoint2: PointF): TypeEvaluator<PointF> =
            ThreeCurveEvaluator(controlPoint1, controlPoint2)
    }

    /** 把曲线上的当前点设为子 View 的位置 */
    inner class CurveUpdateLister(private val child: View) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            // The cast requires a PointF evaluator, such as the one EvaluatorRecord returns; any
            // other value type throws ClassCastException.
            val point = animation.animatedValue as PointF
            child.x = point.x
            child.y = point.y
        }
    }

    /** 动画开始时记录集合；结束时移除子 View，并交回 View 与动画集合 */
    inner class AnimationEndListener(private val child: View, private val animatorSet: AnimatorSet) :
        AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            // A set is added only when it starts, so destroy never cancels a set that was built
            // but not started.
            mAnimatorSets.add(animatorSet)
        }

        override fun onAnimationEnd(animation: Animator) {
            // The child is removed before cacheView gets it, so the cached view has no parent and
            // can be added again.
            removeView(child)
            cacheView(child)
            cacheAnimation(animatorSet)
        }
    }

    companion object {
        private const val DEFAULT_PIC_SIZE_DP = 40
    }
}
