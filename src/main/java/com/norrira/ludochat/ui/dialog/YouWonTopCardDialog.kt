/*
 * Shows a dialog that announces a card number. The number is substituted into one string resource,
 * and that phrase is substituted into a second one. The phrase is then colored within the content
 * text, and the OK button dismisses the dialog.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.ext_fun.replaceX
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.databinding.RoomDialogYouWonTopCardBinding
import com.norrira.ludochat.ext_fun.applyColorSpans
import com.norrira.ludochat.ext_fun.getColorById
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.R

class YouWonTopCardDialog(
    context: Context,
    lifecycleHostOwner: LifecycleOwner,
    private val cardNo: String
) : LifecycleBaseDialog<RoomDialogYouWonTopCardBinding>(context, lifecycleHostOwner) {

    override fun onBindRootView(rootView: View) {
        // Back press and outside taps also close it, besides OK.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // The phrase is kept in a variable because it is both inserted into the text and used as
        // the span target below.
        val no = getStringById(R.string.C_1392_024).replaceX(cardNo)
        binding.tvContent.text = getStringById(R.string.C_1400_078).replaceX(no)
        binding.tvContent.applyColorSpans(
            arrayOf(no),
            getColorById(R.color.room_F9E439)
        )

        binding.tvOk.clickWithTrigger {
            dismiss()
        }
    }
}
