/*
 * Builds the like animations as new ObjectAnimators bound to the view passed in, using a 45dp
 * icon. The main set pops the icon in, settles it, holds it, then grows and fades it. The count
 * set pops in, pauses, then shrinks while rising. Every getter returns its set unstarted, so the
 * caller starts and cancels it. getShortLeaveAnim starts from the view's current scale and alpha,
 * so it can cut into the main animation at any point and still reach the same final scale and
 * alpha.
 */
package com.norrira.ludochat.view.likeview.doubleclick.likefollow

import android.animation.AnimatorSet
import com.norrira.ludochat.utils.dpToPxInt
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
class LiveLikeFollowConfig : ILikeFollowConfig {

    /**
     * Target alpha for both the main and the short-leave animations. It stays 0 here, so both end
     * fully transparent.
     */
    var finalAlpha = 0f
        private set
    override val iconSize: Int = dpToPxInt(45)
    private val dp10 = dpToPxInt(10).toFloat()
    private val showAlpha = 0.9f
    val finalScaleX = 1.8f
    val finalScaleY = 1.8f

    /**
     * Returns -50 on every read. It is a raw number, not converted from dp like iconSize.
     */
    override val yOffset: Int
        get() = -50

    /**
     * Four phases run one after another for 1050 ms in total: 150 ms pop-in, 200 ms settle, 200 ms
     * hold, then 500 ms grow and fade.
     */
    override fun getMainAnimatorSet(view: View): AnimatorSet {
        val mainAnim = AnimatorSet()
        // Set before the animators start so the view already shows the alpha that the final fade
        // starts from.
        view.alpha = showAlpha

        // 放大
        val showAnim = AnimatorSet()
        val showAnimX = ObjectAnimator.ofFloat(view, "scaleX", 0.2f, 1.1f).apply { duration = 150 }
        val showAnimY = ObjectAnimator.ofFloat(view, "scaleY", 0.2f, 1.1f).apply { duration = 150 }
        val rotateAnim = ObjectAnimator.ofFloat(view, "rotation", -20f, -6f).apply { duration = 150 }
        showAnim.playTogether(showAnimX, showAnimY, rotateAnim)

        // 恢复
        val delayAnim1 = AnimatorSet()
        val delayAnimX1 = ObjectAnimator.ofFloat(view, "scaleX", 1.1f, 1f).apply { duration = 200 }
        val delayAnimY1 = ObjectAnimator.ofFloat(view, "scaleY", 1.1f, 1f).apply { duration = 200 }
        // Swings past zero to 4 degrees before coming to rest, which gives a small wobble.
        val delayRotateAnim = ObjectAnimator.ofFloat(view, "rotation", -6f, 4f, 0f).apply { duration = 200 }
        delayAnim1.playTogether(delayAnimX1, delayAnimY1, delayRotateAnim)

        // 延迟
        val delayAnim2 = ValueAnimator.ofInt(0, 100).apply { duration = 200 }

        // 放大并淡出
        val finalFlurAnim = AnimatorSet()
        val toX = ObjectAnimator.ofFloat(view, "scaleX", 1f, finalScaleX).apply { duration = 500 }
        val toY = ObjectAnimator.ofFloat(view, "scaleY", 1f, finalScaleY).apply { duration = 500 }
        val toAlpha = ObjectAnimator.ofFloat(view, "alpha", showAlpha, finalAlpha).apply { duration = 500 }
        finalFlurAnim.playTogether(toX, toY, toAlpha)
        mainAnim.playSequentially(showAnim, delayAnim1, delayAnim2, finalFlurAnim)
        return mainAnim
    }

    /**
     * Starting from the live values lets this replace the main animation mid-run without a jump.
     * It reaches the same end state in 150 ms instead of 500.
     */
    override fun getShortLeaveAnim(view: View): AnimatorSet {
        val curX = view.scaleX
        val curY = view.scaleY
        val curAlpha = view.alpha
        val displayEndAnim = AnimatorSet()
        val displayAnimX = ObjectAnimator.ofFloat(view, "scaleX", curX, finalScaleX).apply { duration = 150 }
        val displayAnimY = ObjectAnimator.ofFloat(view, "scaleY", curY, finalScaleY).apply { duration = 150 }
        val alpha = ObjectAnimator.ofFloat(view, "alpha", curAlpha, finalAlpha).apply { duration = 150 }
        displayEndAnim.playTogether(displayAnimX, displayAnimY, alpha)
        return displayEndAnim
    }

    /**
     * Pops in for 200 ms and waits 100 ms. Then, in 200 ms, it swells to 1.2, shrinks to 0.2 and
     * rises by 10dp, for 500 ms in total.
     */
    override fun getLikeCountAnimatorSet(view: View): AnimatorSet {
        // 使用AnimatorSet组合多个动画
        val animatorSet = AnimatorSet()

        val showAnim = AnimatorSet()
        val showAnimX = ObjectAnimator.ofFloat(view, "scaleX", 0.2f, 1f).apply { duration = 200 }
        val showAnimY = ObjectAnimator.ofFloat(view, "scaleY", 0.2f, 1f).apply { duration = 200 }
        showAnim.playTogether(showAnimX, showAnimY)

        // 延迟
        val delayAnim2 = ValueAnimator.ofInt(0, 100).apply { duration = 100 }

        val finalFlurAnim = AnimatorSet()
        // Read when the set is built, so the rise is measured from wherever the view sits at that
        // moment.
        val tempY = view.translationY
        val toX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.2f, 0.2f).apply { duration = 200 }
        val toY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.2f, 0.2f).apply { duration = 200 }
        val toAlpha = ObjectAnimator.ofFloat(view, "translationY", tempY, tempY - dp10).apply { duration = 200 }
        finalFlurAnim.playTogether(toX, toY, toAlpha)

        // 播放动画
        animatorSet.playSequentially(showAnim, delayAnim2, finalFlurAnim)

        return animatorSet
    }

}
