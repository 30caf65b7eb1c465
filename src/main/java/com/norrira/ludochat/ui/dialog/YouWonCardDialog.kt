/*
 * A cancelable dialog announcing a won card. cardNo is inserted into one string, and that result
 * is inserted into the message. The card text is then highlighted within the message, and the OK
 * button only dismisses.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.ext_fun.replaceX
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogYouWonTopCardBinding
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.highlightStrings
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.view.CustomStrokeTextView
import com.norrira.ludochat.view.listener.clickWithTrigger

class YouWonCardDialog(
    context: Context,
    lifecycleHostOwner: LifecycleOwner,
    private val cardNo: String
) : LifecycleBaseDialog<RoomDialogYouWonTopCardBinding>(context, lifecycleHostOwner) {

    override fun onBindRootView(rootView: View) {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // cardStr is both placed into the message and used as the highlight target, so the
        // highlight works only if the message contains it unchanged.
        val cardStr = getString3(R.string.C_1392_024).replaceX(cardNo)
        var content = arrayOf("")
        content[0] = cardStr

        binding.tvContent.text = getString3(R.string.C_1400_078).replaceX(cardStr)

        // highlightStrings takes an array; here it holds the single card string.
        binding.tvContent.highlightStrings(content,getColor(R.color.room_F9E439))

        // The click lambda passes the CustomStrokeTextView on to onOkClicked, which ignores it and
        // dismisses.
        binding.tvOk.clickWithTrigger {
            onOkClicked(it)
        }
    }

    private fun onOkClicked(it: CustomStrokeTextView) {
        dismiss()
    }
}
