/*
 * Animator listener that, when an OpenPacketDialog animation ends, sets the dialog back to IDLE
 * and schedules its resetViewsRunnable.
 */
package com.norrira.yallagames.ui.dialog

import android.animation.Animator

class ResetStateListener(private val dialog: OpenPacketDialog) : Animator.AnimatorListener {
    
    override fun onAnimationStart(animation: Animator) {}
    
    override fun onAnimationEnd(animation: Animator) {
        dialog.state = OpenPacketDialog.OpenState.IDLE
        // The state becomes IDLE first, and the view reset runs 500 ms later on the dialog's
        // rootView.
        dialog.rootView.postDelayed(dialog.resetViewsRunnable, 500L)
    }
    
    override fun onAnimationCancel(animation: Animator) {}
    
    override fun onAnimationRepeat(animation: Animator) {}
}
