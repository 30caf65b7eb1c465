/*
 * Animator listener that, when an OpenPacketDialog animation ends, restores the title and
 * optionally the total-star block to scale 1 and hides them.
 */
package com.norrira.yallagames.ui.dialog

import android.animation.Animator
import android.view.View

class ResetViewsListener(
    private val hideTotalStar: Boolean,
    private val dialog: OpenPacketDialog
) : Animator.AnimatorListener {
    
    override fun onAnimationStart(animation: Animator) {}
    
    override fun onAnimationEnd(animation: Animator) {
        // The total-star block is reset only when the constructor flag is true. Otherwise it keeps
        // its current scale and visibility.
        if (hideTotalStar) {
            dialog.binding.rlTotalStar.scaleX = 1f
            dialog.binding.rlTotalStar.scaleY = 1f
            val rlTotalStar = dialog.binding.rlTotalStar
            // INVISIBLE rather than GONE keeps the layout space. Visibility is only set when it
            // differs.
            if (rlTotalStar.visibility != View.INVISIBLE) {
                rlTotalStar.visibility = View.INVISIBLE
            }
        }
        dialog.binding.tvTitle.scaleX = 1f
        dialog.binding.tvTitle.scaleY = 1f
        val tvTitle = dialog.binding.tvTitle
        if (tvTitle.visibility != View.INVISIBLE) {
            tvTitle.visibility = View.INVISIBLE
        }
    }
    
    override fun onAnimationCancel(animation: Animator) {}
    
    override fun onAnimationRepeat(animation: Animator) {}
}
