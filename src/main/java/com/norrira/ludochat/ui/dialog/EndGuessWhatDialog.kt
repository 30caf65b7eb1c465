/*
 * Bottom-aligned dialog with a start button and a close icon. Tapping the button calls
 * stopTalkGuess on the MineLorManager instance and then dismisses the dialog; the close icon only
 * dismisses it.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import com.norrira.ludochat.databinding.RoomDialogCreateGuessWhatBinding
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.R

class EndGuessWhatDialog(context: Context, lifecycleHost: Fragment) :
    LifecycleBaseDialog<RoomDialogCreateGuessWhatBinding>(
        context, lifecycleHost, Gravity.BOTTOM
    ) {

    override fun onBindRootView(rootView: View) {
        binding.apply {
            tvGuessWhatStart.text = getStringById(R.string.C_1400_005)
            tvGuessWhatStart.clickWithTrigger {
                // The stop call runs before dismiss, so it is issued even though the dialog closes
                // immediately after.
                MineLorManager.getInstance().stopTalkGuess()
                dismiss()
            }
            ivClose.clickWithTrigger {
                dismiss()
            }
        }
    }
}
