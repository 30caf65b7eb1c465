/*
 * When an animation ends, marks the dialog IDLE and schedules its idleRunnable on the dialog's
 * handler 500 ms later.
 */
package com.norrira.yallagames.ui.dialog

import android.animation.Animator

class IdleStateListener(private val dialog: OpenPacketDialog) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        dialog.updateOpenState(OpenPacketDialog.OpenState.IDLE)
        dialog.delayHandler.postDelayed(dialog.idleRunnable, 500)
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
