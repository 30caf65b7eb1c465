/*
 * Bottom-anchored dialog with a start button and a close icon. Start asks the MineLorManager
 * singleton to startTalkGuess and then dismisses, while close only dismisses. Both listeners are
 * attached in onBindRootView through clickWithTrigger on the view binding.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.norrira.ludochat.databinding.RoomDialogCreateGuessWhatBinding
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.view.CustomStrokeTextView
import com.norrira.ludochat.view.listener.clickWithTrigger

class GuessWhatCreateDialog constructor(
    context: Context, lifecycleHost: Fragment
) : LifecycleBaseDialog<RoomDialogCreateGuessWhatBinding>(
    context, lifecycleHost, Gravity.BOTTOM
) {

    override fun onBindRootView(rootView: View) {
        binding.tvGuessWhatStart.clickWithTrigger { onStartClicked(it) }
        binding.ivClose.clickWithTrigger { onCloseClicked(it) }
    }


    private fun onStartClicked(it: CustomStrokeTextView) {
        MineLorManager.getInstance().startTalkGuess()
        // Dismissal follows the request, so the dialog closes right after start is tapped.
        dismiss()
    }

    private fun onCloseClicked(it: ImageView) {
        dismiss()
    }
}
