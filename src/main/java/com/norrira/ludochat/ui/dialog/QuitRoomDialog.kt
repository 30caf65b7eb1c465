/*
 * Confirmation dialog for leaving a room, shown full screen with its task area hidden. Callers
 * chain setKeepRoomListener and setQuitRoomListener to supply actions. Each button runs its action
 * and then dismisses. Tapping the surrounding container or outside the dialog dismisses without
 * running either action.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import android.view.View
import com.norrira.ludochat.databinding.RoomDialogRoomQuitBinding
import com.norrira.ludochat.ext_fun.isSystemFeatureEnabled
import com.norrira.ludochat.ext_fun.setInvisible
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.view.listener.clickWithTrigger
import app.font.AppFonts
import com.norrira.ludochat.R
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog

class QuitRoomDialog(context: Context, private val liveFragment: LiveRoomFragment)
    : LifecycleBaseDialog<RoomDialogRoomQuitBinding>(context, liveFragment) {

    /**
     * No-op defaults let the buttons dismiss even when no listener was set.
     */
    private var keepRoomListener: (View) -> Unit = {}
    private var quitRoomListener: (View) -> Unit = {}

    override fun onBindRootView(rootView: View) {
        setFullScreenLayout()
        setCanceledOnTouchOutside(true)
        // Mirrors the background horizontally when the feature check is true.
        if (isSystemFeatureEnabled()) {
            binding.passBg.rotationY = 180f
        }
        setWindowAnimation(R.style.room_anim_room_quit)
        binding.tvTaskTip.setTag(R.id.tvTaskTip, null)
        binding.tvTaskTime.typeface = AppFonts.boldTypeface
        // Hides the task area while keeping its layout space.
        binding.taskViewGroup.setInvisible()
        binding.ivKeep.clickWithTrigger{
            keepRoomListener(it)
            dismiss()
        }
        binding.ivQuit.clickWithTrigger {
            quitRoomListener(it)
            dismiss()
        }
        binding.containerView.clickWithTrigger {
            dismiss()
        }
    }

    /**
     * Returns this so both listeners can be set in one chain; the listener is read at tap time, so
     * setting it after binding still takes effect.
     */
    fun setKeepRoomListener(listener: (View) -> Unit): QuitRoomDialog {
        keepRoomListener = listener
        return this
    }

    fun setQuitRoomListener(listener: (View) -> Unit): QuitRoomDialog {
        quitRoomListener = listener
        return this
    }
}
