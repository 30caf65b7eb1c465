/*
 * Restores the open-packet dialog's title, and optionally its total-star block, to normal scale
 * after an animation ends, then makes them invisible so the next animation starts from a known
 * state.
 */
package com.norrira.yallagames.ui.dialog

import android.animation.Animator
import android.view.View

class ResetViewListener(private val hideTotalStar: Boolean, private val dialog: OpenPacketDialog) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        if (hideTotalStar) {
            dialog.binding.rlTotalStar.setScaleX(1f)
            dialog.binding.rlTotalStar.setScaleY(1f)
            // Visibility is written only when it actually changes, skipping redundant layout
            // updates.
            if (dialog.binding.rlTotalStar.visibility != View.INVISIBLE) {
                dialog.binding.rlTotalStar.visibility = View.INVISIBLE
            }
        }
        dialog.binding.tvTitle.setScaleX(1f)
        dialog.binding.tvTitle.setScaleY(1f)
        if (dialog.binding.tvTitle.visibility != View.INVISIBLE) {
            dialog.binding.tvTitle.visibility = View.INVISIBLE
        }
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
