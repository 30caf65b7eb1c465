/*
 * Shows a like icon at a tapped point inside a container, with an optional combo count text above
 * it, and animates both using AnimatorSets taken from lazily built pools. show adds the views,
 * takes a set from a pool, points the set's children at the new view, plays the icon and count
 * sets together, and adds a wrapper to a queue. When that combined set starts, checkMaxAnim trims
 * the queue to animatorMaxCount entries by cancelling the oldest ones and fading them out with a
 * short-leave set. Finished views are removed and their sets go back to the pools; destroy clears
 * the queue and all three pools.
 */
package com.norrira.ludochat.view.likeview.doubleclick

import android.animation.Animator
import com.norrira.ludochat.utils.dpToPxInt
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.raldelor.logtools.LogTools
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.manager.like.materials.LikeResBean
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.likeview.CachePool
import com.norrira.ludochat.view.likeview.doubleclick.likefollow.LiveLikeFollowConfig
import app.font.AppFonts
import app.util2.LocaleUtils
import java.util.LinkedList

class LikeFollowModel {

    private val TAG = "LikeFollowModel"

    private val likeData: LiveLikeFollowConfig = LiveLikeFollowConfig()

    /**
     * Mirrors the horizontal position math in show and the order of the count text, so that 'x'
     * comes after the number instead of before it.
     */
    private val isRight2Left = LocaleUtils.isArabic()

    /**
     * Together with dp7, raises the count text above the icon's top edge.
     */
    private val countTextHeight: Int = dpToPxInt(15)

    private val dp7 = dpToPxInt(7)

    private val dp10 = dpToPxInt(10)

    /**
     * checkMaxAnim polls while the queue size is greater than this, so at most four entries stay
     * queued after each check.
     */
    private val animatorMaxCount = 4

    /**
     * Kept in start order: show offers at the tail and checkMaxAnim polls the oldest entry from
     * the head.
     */
    private val likeAnimQueue = LinkedList<LikeAnimWrapper>()

    /**
     * The factory lambda gets the key view as its receiver and builds a new set from likeData. A
     * set from the cache may still target an earlier view, so each caller re-targets the children
     * before starting it.
     */
    private val mainIconAnimatorSetPool: CachePool<AnimatorSet, View> by lazy {
        CachePool<AnimatorSet, View>("PanelMainIconAnimatorSetPool", 5) {
            newMainIconAnimatorSet(this)
        }
    }

    private val continuousCountAnimatorSetPool: CachePool<AnimatorSet, View> by lazy {
        CachePool<AnimatorSet, View>("PanelCountAnimatorSetPool", 2) {
            newCountAnimatorSet(this)
        }
    }

    /**
     * Supplies the fade-out sets for entries that checkMaxAnim evicts.
     */
    internal val shortLeaveAnimatorSetPool: CachePool<AnimatorSet, View> by lazy {
        CachePool<AnimatorSet, View>("PanelShortLeaveAnimatorSetPool", 2) {
            newShortLeaveAnimatorSet(this)
        }
    }

    // 超过最大动画数时，取消最早的动画，播放淡出动画后移除其视图
    private fun checkMaxAnim(container: ViewGroup) {
        // Example: with four entries queued, a fifth show offers its wrapper before starting, so
        // the size is five. That set's start runs this check, which polls the oldest entry and
        // leaves four.
        while (likeAnimQueue.size > animatorMaxCount) {
            val animatorQueueBean = likeAnimQueue.poll()
            if (animatorQueueBean != null) {
                // Cancelling sets that entry's endBecauseCancel flag, so its own end listener
                // skips removal and the fade below removes the view instead.
                animatorQueueBean.animator.cancel()
                val target = animatorQueueBean.target
                val animatorSet = shortLeaveAnimatorSetPool.obtain(target)
                // Clears listeners and any run left over from earlier use, so a stale end callback
                // cannot remove a different view.
                animatorSet.removeAllListeners()
                animatorSet.cancel()
                animatorSet.childAnimations.forEach {
                    it.setTarget(target)
                }
                // The fade starts from the view's current scale and alpha, so it continues from
                // wherever the cancelled animation stopped.
                resetShortLeaveAnimator(animatorSet, target)
                animatorSet.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {

                    }

                    // Removes the icon and returns the set to the pool only when the fade ends.
                    override fun onAnimationEnd(animation: Animator) {
                        target.clearAnimation()
                        target.visibility = View.GONE
                        container.removeView(target)
                        shortLeaveAnimatorSetPool.addCache(animatorSet)
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }
                })
                animatorSet.start()
            }
        }
    }

    private fun loadImage(likeView: ImageView, likeResBean: LikeResBean) {
        likeView.visibility = View.VISIBLE
        // If loadDrawable returns null, the safe call skips loading, and the view stays visible
        // with no image.
        GlideUtil.loadDrawable(likeView.context, likeResBean.randomRes)?.into(likeView)
    }

    /**
     * Only drops the references held here; views already in a container are left to their
     * animation listeners.
     */
    fun destroy() {
        likeAnimQueue.clear()
        mainIconAnimatorSetPool.clear()
        continuousCountAnimatorSetPool.clear()
        shortLeaveAnimatorSetPool.clear()
    }

    /**
     * All three factories delegate to LiveLikeFollowConfig, which defines the animation structure
     * that the reset methods below index into.
     */
    private fun newCountAnimatorSet(key: View): AnimatorSet = likeData.getLikeCountAnimatorSet(key)

    private fun newMainIconAnimatorSet(key: View) = likeData.getMainAnimatorSet(key)

    private fun newShortLeaveAnimatorSet(key: View): AnimatorSet = likeData.getShortLeaveAnim(key)

    fun show(x: Int, y: Int, container: ViewGroup, likeResBean: LikeResBean) {
        val containerW = container.width
        val likeImageView = AppCompatImageView(container.context)
        loadImage(likeImageView, likeResBean)
        val iconSize = likeData.iconSize
        likeImageView.layoutParams = ViewGroup.LayoutParams(iconSize, iconSize)
        LogTools.logError(TAG) { "point x:$x containerW:$containerW" }
        // Example with iconSize 60 and x 300: left to right gives 300 - 30 = 270, which centres
        // the icon on x. Right to left with containerW 1080 gives 300 - 1080 + 30 = -750.
        val currentX = if (isRight2Left) x - containerW + iconSize / 2 else x - iconSize / 2
        // Places the icon's bottom edge at y, shifted by the config's yOffset.
        val currentY = y - iconSize + likeData.yOffset
        likeImageView.x = currentX.toFloat()
        likeImageView.y = currentY.toFloat()
        container.addView(likeImageView)
        val animatorSet = mainIconAnimatorSetPool.obtain(likeImageView)
        animatorSet.removeAllListeners()
        animatorSet.cancel()
        animatorSet.childAnimations.forEach {
            it.setTarget(likeImageView)
        }
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animator: Animator) {
                // Returns the icon set to the pool when it ends; the view itself is removed by the
                // combined set's listener.
                mainIconAnimatorSetPool.addCache(animatorSet)
            }

            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
        var countAnimatorSet: AnimatorSet? = null
        if (likeResBean.showContinuouslyCount) {
            // The spaces on both sides are part of the measured width used for centring.
            val countStr = if (isRight2Left)
                " ${likeResBean.continuouslyCount}x "
            else
                " x${likeResBean.continuouslyCount} "
            val countTextView = CustomTextView(container.context)
            countTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            countTextView.setTextColor(likeResBean.continuouslyTextColor);
            countTextView.setTypeface(AppFonts.boldTypeface, Typeface.ITALIC)
            countTextView.text = countStr
            countTextView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val countWidth = countTextView.paint.measureText(countStr)
            // Centres the text over the icon. Example: iconSize 60 and text width 40 give an
            // offset of 10 left to right, or -10 right to left.
            val offset = if (isRight2Left) (countWidth - iconSize) / 2 else (iconSize - countWidth) / 2
            val countTextX = currentX + offset
            // The text's top sits 15dp + 7dp above the icon's top.
            val countTextY = currentY - countTextHeight - dp7
            countTextView.x = countTextX
            countTextView.y = countTextY.toFloat()
            container.addView(countTextView)
            val countAnim = continuousCountAnimatorSetPool.obtain(countTextView)
            countAnim.removeAllListeners()
            countAnim.cancel()
            countAnim.childAnimations.forEach {
                it.setTarget(countTextView)
            }
            resetCountAnimatorTranslationY(countAnim, countTextView)
            countAnim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {

                }

                // End and cancel both call onEnd, so the count text is also removed when its entry
                // is evicted.
                override fun onAnimationEnd(animator: Animator) {
                    onEnd(animator)
                }

                override fun onAnimationCancel(animator: Animator) {
                    onEnd(animator)
                }

                override fun onAnimationRepeat(animator: Animator) {

                }

                private fun onEnd(animator: Animator) {
                    try {
                        countTextView.clearAnimation()
                        countTextView.visibility = View.GONE
                        container.removeView(countTextView)
                        // The set is cached back even after a cancel; the next show clears its
                        // listeners and re-targets it.
                        continuousCountAnimatorSetPool.addCache(countAnim)
                    } catch (ignore: Throwable) {

                    }
                }
            })
            countAnimatorSet = countAnim
        }

        // Playing the two sets together makes the queue entry, the eviction check and the cleanup
        // treat the icon and its count as one unit.
        val finalAnimatorSet: AnimatorSet = if (countAnimatorSet != null) {
            val togetherSet = AnimatorSet()
            togetherSet.playTogether(animatorSet, countAnimatorSet)
            togetherSet
        } else animatorSet

        val wrapper = LikeAnimWrapper(finalAnimatorSet, likeImageView)
        finalAnimatorSet.addListener(object : AnimatorListenerAdapter() {
            // A separate flag for each show call; it is reset on start because an AnimatorSet
            // calls onAnimationEnd right after onAnimationCancel.
            var endBecauseCancel = false
            override fun onAnimationStart(animation: Animator) {
                // 判断队列是否超过最大数
                endBecauseCancel = false
                checkMaxAnim(container)
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!endBecauseCancel) {
                    try {
                        likeImageView.clearAnimation()
                        likeImageView.visibility = View.GONE
                        // The icon is hidden at once, but it is removed from the container only
                        // after 500 ms.
                        container.postDelayed({ container.removeView(likeImageView) }, 500)
                        // The wrapper is a data class, so remove matches by equal animator and
                        // target. Each call creates new ones, so this only matches this call's
                        // entry.
                        likeAnimQueue.remove(wrapper)
                    } catch (ignore: Throwable) {

                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                endBecauseCancel = true
            }
        })
        // The wrapper is offered before start so that the new entry is counted by the check that
        // runs in onAnimationStart.
        likeAnimQueue.offer(wrapper)
        finalAnimatorSet.start()
    }

    data class LikeAnimWrapper(val animator: Animator, val target: View)

    private fun resetCountAnimatorTranslationY(countAnim: AnimatorSet, countTextView: View) {
        /**
         * Expects the set built by getLikeCountAnimatorSet to hold an AnimatorSet at child index
         * 2; any other type there throws ClassCastException. Its child 2 is reset only if it is an
         * ObjectAnimator.
         */
        val twoAnim = countAnim.childAnimations[2] as AnimatorSet
        val targetAnim = twoAnim.childAnimations[2]
        (targetAnim as? ObjectAnimator)?.setFloatValues(
                countTextView.translationY, countTextView.translationY - dp10)
    }

    /**
     * Expects children 0, 1 and 2 to animate scale X, scale Y and alpha from the target's current
     * values to the config's final values; any child that is not an ObjectAnimator keeps its old
     * values.
     */
    private fun resetShortLeaveAnimator(animatorSet: AnimatorSet, target: View) {
        val scaleX = target.scaleX
        val scaleY = target.scaleY
        val leaveAlpha = target.alpha
        val targetAnim0 = animatorSet.childAnimations[0]
        (targetAnim0 as? ObjectAnimator)?.setFloatValues(scaleX, likeData.finalScaleX)
        val targetAnim1 = animatorSet.childAnimations[1]
        (targetAnim1 as? ObjectAnimator)?.setFloatValues(scaleY, likeData.finalScaleY)
        val targetAnim2 = animatorSet.childAnimations[2]
        (targetAnim2 as? ObjectAnimator)?.setFloatValues(leaveAlpha, likeData.finalAlpha)
    }

}
