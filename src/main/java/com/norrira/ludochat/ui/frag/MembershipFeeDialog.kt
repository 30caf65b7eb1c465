/*
 * Lets the user enter a room membership fee and sends it through MineLorManager.modifyRoomDues
 * when they confirm. The starting value comes from RoomService2's current fee, which is also
 * written into the row's tvDesc. A TextWatcher normalizes every edit and stores the result in
 * feeText, and the confirm handler reads that variable. onShow focuses the field and posts a
 * delayed keyboard runnable; onDismiss removes that same runnable and hides the keyboard.
 */
package com.norrira.ludochat.ui.frag

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norrira.games.common.base.BaseFragment
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.toIntOrZero
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.service.RoomService2
import com.norrira.ludochat.ui.dialog.CommonDialog2
import com.norrira.ludochat.view.FixEditText
import app.util2.KeyboardUtils

class MembershipFeeDialog(
    private val hostContext: Context,
    fragment: BaseFragment,
    itemView: View,
) : CommonDialog2(hostContext, fragment, 0) {

    lateinit var etMembershipFee: FixEditText

    /**
     * Lazy, so onShow posts and onDismiss removes the same Runnable instance; the isShowing check
     * stops the keyboard opening if the runnable fires after dismissal.
     */
    val showKeyboardRunnable: Runnable by lazy {
        Runnable {
            if (isShowing && ::etMembershipFee.isInitialized) {
                KeyboardUtils.showKeyboard(etMembershipFee, hostContext)
            }
        }
    }

    init {
        var fee = 0
        setTitle(getString3(R.string.room_Membership_Fee))
        val content = inflateContent(R.layout.room_dialog_member_ship_fee) as ViewGroup
        etMembershipFee = content.findViewById(R.id.et_member_fee)
        dialog.bindEditText(etMembershipFee)
        // Four characters allow at most 9999, which the watcher then caps at 2000.
        etMembershipFee.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
        val currentFee = RoomService2.getMembershipFee().value
        if (currentFee != null) {
            // A null, zero or negative fee leaves fee at 0 and tvDesc unchanged.
            if (currentFee > 0) {
                itemView.findViewById<TextView>(R.id.tvDesc)?.text = currentFee.toString()
                fee = currentFee
            }
        }
        // Shared by the watcher and the confirm lambda, so confirming without typing sends the
        // starting fee, either the current positive fee or 0.
        var feeText = fee.toString()
        etMembershipFee.setSelection(etMembershipFee.text!!.length)
        etMembershipFee.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                feeText = s.toString().trim()
                if (feeText.isNotEmpty()) {
                    // drop a leading zero
                    if (feeText.length > 1 && feeText.startsWith("0")) {
                        // setText fires afterTextChanged again, so zeros are stripped one per
                        // pass, e.g. "005" becomes "05" and then "5"; the return stops this pass
                        // from working on stale text.
                        feeText = feeText.removeRange(0, 1)
                        etMembershipFee.setText(feeText)
                        etMembershipFee.setSelection(feeText.length)
                        return
                    }
                    // the fee is capped at 2000
                    if (feeText.toIntOrZero() > 2000) {
                        feeText = "2000"
                        etMembershipFee.setText(feeText)
                        etMembershipFee.setSelection(feeText.length)
                    }
                    return
                }
                // an empty input falls back to 0
                feeText = "0"
                etMembershipFee.setText(feeText)
                etMembershipFee.setSelection(feeText.length)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        setConfirm(getString3(R.string.confirm)) { it: View ->
            val newFee = feeText.toIntOrZero()
            MineLorManager.getInstance().modifyRoomDues(newFee)
        }
        setupDialog()
    }

    override fun onDismiss() {
        etMembershipFee.clearFocus()
        etMembershipFee.removeCallbacks(showKeyboardRunnable)
        KeyboardUtils.hideKeyboard(etMembershipFee, hostContext)
        super.onDismiss()
    }

    override fun onShow() {
        super.onShow()
        etMembershipFee.requestFocus()
        etMembershipFee.postDelayed(showKeyboardRunnable, 300L)
    }
}
