/*
 * A banner card that slides down from above its parent, stays for eight seconds, then slides back
 * up and removes itself from its parent. The end of inAnimation schedules closeRunnable. The
 * runnable, the close button, a tap on the card and hide() all start outAnimation, whose end
 * detaches the view. Each manual trigger first cancels any pending closeRunnable so no stale timer
 * fires later. Tapping the card also navigates to PurchaseTopCardFragment.
 */
package com.norrira.ludochat.view

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import com.norrira.ludochat.databinding.RoomViewTopCardFloatingBinding
import com.norrira.ludochat.ext_fun.getStatusBarHeight
import com.norrira.ludochat.ext_fun.removeFromParent
import com.norrira.ludochat.ext_fun.setPaddingTop
import com.norrira.ludochat.ui.frag.PurchaseTopCardFragment
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.ext_fun.navigateTo

/**
 * 卡片上升+自动收缩
 */
class TopCardFloatingView(
    context: Context, attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {
    private val binding =
        RoomViewTopCardFloatingBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Shifts the card upward by one full parent height over 350 ms. Its end removes the view, so
     * the card must be re-added before it can be shown again.
     */
    private val outAnimation = TranslateAnimation(
        Animation.RELATIVE_TO_SELF,
        0f, Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, -1f
    ).apply {
        duration = 350L
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                this@TopCardFloatingView.removeFromParent()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

        })
    }
    /**
     * Mirror of outAnimation: starts one parent height above its spot and settles at its laid-out
     * position.
     */
    private val inAnimation = TranslateAnimation(
        Animation.RELATIVE_TO_SELF,
        0f, Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_PARENT, -1f, Animation.RELATIVE_TO_PARENT, 0f
    ).apply {
        duration = 350L
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // The eight-second countdown starts only after the slide-in has finished.
                postDelayed(closeRunnable, 8000L)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

        })
    }
    /**
     * It is declared after inAnimation but only read inside that animation's end callback, which
     * runs after construction, so it is set by then.
     */
    private val closeRunnable = Runnable { startAnimation(outAnimation) }

    init {
        // Keeps the card content below the status bar, with 18dp of extra space.
        binding.root.setPaddingTop(getStatusBarHeight() + dpToPxInt(18))
        binding.root.clickWithTrigger {
            removeCallbacks(closeRunnable)
            startAnimation(outAnimation)
            navigateTo(PurchaseTopCardFragment::class.java)
        }
        binding.ivClose.clickWithTrigger {
            removeCallbacks(closeRunnable)
            startAnimation(outAnimation)
        }
    }

    fun show() {
        // Cancelling first means a repeated show restarts the full eight-second timer instead of
        // closing early.
        removeCallbacks(closeRunnable)
        startAnimation(inAnimation)
    }

    fun hide() {
        removeCallbacks(closeRunnable)
        startAnimation(outAnimation)
    }

    public override fun onDetachedFromWindow() {
        // Stops a pending auto-close from starting outAnimation on a view that is no longer
        // attached.
        removeCallbacks(closeRunnable)
        super.onDetachedFromWindow()
    }
}
