/*
 * Shows a bottom dialog that lets the user start a Guess What game. Start sends the request
 * through the shared socket singleton and then closes the dialog. Close only dismisses it.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.ext_fun.getString3
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogCreateGuessWhatBinding
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleDialog
import com.norrira.ludochat.view.listener.clickWithTrigger

class CreateGuessWhatDialog(
    context: Context,
    lifecycleHost: Fragment
) : LifecycleDialog<RoomDialogCreateGuessWhatBinding>(
    context,
    lifecycleHost,
    Gravity.BOTTOM
) {
    override fun setupContent(rootView: View) {
        // Sets the start label in code rather than relying on the layout.
        binding.tvGuessWhatStart.text = getString3(R.string.C_1400_005)
        binding.tvGuessWhatStart.clickWithTrigger { onStartClick(this@CreateGuessWhatDialog) }
        binding.ivClose.clickWithTrigger { onCloseClick(this@CreateGuessWhatDialog) }
    }

    companion object {
        @JvmStatic
        private fun onStartClick(dialog: CreateGuessWhatDialog) {
            // Sends the request before dismissing, and the dialog does not wait for a reply.
            MineLorManager.getInstance().startTalkGuess()
            dialog.dismiss()
        }

        @JvmStatic
        private fun onCloseClick(dialog: CreateGuessWhatDialog) {
            dialog.dismiss()
        }
    }
}
