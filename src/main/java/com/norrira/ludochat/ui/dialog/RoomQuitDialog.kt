/*
 * Asks the user whether to leave the room, showing full screen with its own window animation. The
 * caller sets what the quit and keep buttons do through chained setters. Each button runs its
 * listener and then closes the dialog. A tap on the container or outside the dialog closes it
 * without calling either listener.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import android.view.View
import app.util2.ViewUtils
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogRoomQuitBinding
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.view.listener.clickWithTrigger
import app.font.AppFonts

/**
 * 退出房间弹窗
 */
class RoomQuitDialog(
    context: Context,
    private val liveFragment: LiveRoomFragment,
) : LifecycleBaseDialog<RoomDialogRoomQuitBinding>(context, liveFragment) {

    /**
     * Both listeners start as no-ops, so a button whose setter was never called just closes the
     * dialog.
     */
    private var quitListener: ((View) -> Unit) = {}
    private var keepListener: ((View) -> Unit) = {}

    override fun onBindRootView(rootView: View) {
        setFullScreenLayout()
        setCanceledOnTouchOutside(true)
        // With this feature flag set, the background is turned 180 degrees around the Y axis,
        // which mirrors it horizontally.
        if (appNameplateFeatureEnabled) {
            binding.apply {
                this.passBg.rotationY = 180F
            }
        }
        setWindowAnimation(R.style.room_anim_room_quit)
        binding.tvTaskTime.setTypeface(AppFonts.boldTypeface)
        binding.taskViewGroup.makeInvisible()
        binding.apply {
            ivKeep.setOnClickListener {
                // When isFastClick reports a repeat click for the 350 window, neither the listener
                // nor dismiss runs.
                if (ViewUtils.isFastClick(350)) return@setOnClickListener
                // The listener runs before dismiss, while the dialog is still showing.
                keepListener.invoke(it)
                dismiss()
            }
            ivQuit.setOnClickListener {
                if (ViewUtils.isFastClick(350)) return@setOnClickListener
                quitListener.invoke(it)
                dismiss()
            }
            containerView.clickWithTrigger {
                dismiss()
            }
            tvTaskTip.setTag(R.id.tvTaskTip, null)
        }
    }

    /**
     * Returns the dialog itself so setOnQuitListener and setOnKeepListener can be chained before
     * show.
     */
    fun setOnQuitListener(listener: ((View) -> Unit)): RoomQuitDialog {
        this.quitListener = listener
        return this
    }

    fun setOnKeepListener(listener: ((View) -> Unit)): RoomQuitDialog {
        this.keepListener = listener
        return this
    }
}
