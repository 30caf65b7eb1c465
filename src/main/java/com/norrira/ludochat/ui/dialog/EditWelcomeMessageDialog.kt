/*
 * Dialog that lets the user view or edit a welcome message of at most 200 characters, with the
 * mode chosen once from the passed params. The init block finds the views, then updateViews picks
 * editable, read-only with a next-edit time, or read-only in-review, from the lazily computed
 * state. In editable mode, a text watcher truncates input, keeps the counter current and enables
 * the submit button only for non-blank text; submit passes the trimmed text to submitCallback.
 * show focuses the field and opens the keyboard after a delay, and dismiss cancels that pending
 * call and hides the keyboard.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.ext_fun.replaceX
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.formatDateTime
import com.norrira.ludochat.ext_fun.getColorById
import com.norrira.ludochat.ext_fun.getMirroredDrawable
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.view.FixEditText
import app.util2.KeyboardUtils
import com.norrira.ludochat.R

class EditWelcomeMessageDialog(
    context: Context,
    private val setParams: WelcomeMsgParams,
    fragment: Fragment?,
    integer: Int?,
    private val submitCallback: ((String) -> Unit)?
) : GeneralDialog(context, fragment, integer) {

    enum class WELCOMEMSGSTATE {
        IN_REVIEW, NOT_EDITABLE, CAN_EDITABLE
    }

    /**
     * state is a raw code mapped by computeWelcomeMsgState; nextEditableTime is passed to
     * formatDateTime in the not-editable tip. updateViews may shorten welcomeMsg in place, which
     * changes the caller's object.
     */
    data class WelcomeMsgParams(var state:Int = 0,var nextEditableTime:Long = 0,var welcomeMsg: String = "") {
        override fun toString(): String =
            "SetParams(welcomeMsgState=$state, welcomeMsgNextEditableTime=$nextEditableTime, welcomeMsg=$welcomeMsg)"
    }

    val maxLength = 200

    /**
     * Evaluated once, on first access in updateViews during init, so later edits to
     * setParams.state or nextEditableTime do not switch the dialog's mode.
     */
    private val welcomeMsgState by lazy {
        computeWelcomeMsgState()
    }

    private val showKeyboardRunnable by lazy {
        Runnable {
            // The runnable fires 300 ms after show, so it checks that the dialog is still showing
            // before opening the keyboard.
            if (::etMsg.isInitialized && isShowing) {
                KeyboardUtils.showKeyboard(etMsg, context)
            }
        }
    }

    private lateinit var etMsg: FixEditText

    private var countView: TextView

    private var timeTipView: TextView

    init {
        setTitleRes(R.string.C_1430_0084)
        inflateContent(R.layout.room_edit_welcome_msg)
        // These views must be assigned before updateViews runs below, since it reads all three.
        etMsg = findView(R.id.et_msg)
        countView = findView(R.id.tv_num)
        timeTipView = findView(R.id.tv_time_tip)
        dialog.bindEditText(etMsg)
        centerContent()
        updateViews()
    }

    override fun dismiss() {
        etMsg.apply {
            // Removes a keyboard call still pending from show, so the keyboard does not open after
            // the dialog has closed.
            removeCallbacks(showKeyboardRunnable)
            clearFocus()
            KeyboardUtils.hideKeyboard(this, context)
        }
        super.dismiss()
    }

    override fun show() {
        if (isShowing) {
            return
        }
        super.show()
        // Only the editable mode gets focus and a keyboard; read-only modes have the field
        // disabled.
        if (welcomeMsgState == WELCOMEMSGSTATE.CAN_EDITABLE) {
            etMsg.requestFocus()
            etMsg.postDelayed(showKeyboardRunnable, 300)
        }
    }

    private fun addSubmitButton() {
        val s = getStringById(R.string.C_1430_0085)
        val params = LinearLayout.LayoutParams(dpToPxInt(206), dpToPxInt(46))
        val callback: (View) -> Unit = { view: View ->
            submitCallback?.invoke(etMsg.text?.trim().toString())
        }
        val confirmButton = setConfirm(s, layoutParams = params, listener = callback)
        confirmButton.apply {
            this.background = getMirroredDrawable(R.drawable.room_btn_gray_bg)
            setTextColor(getColorById(R.color.room_color_777A79))
            // The button starts disabled and grey; the watcher below switches it to yellow and
            // enabled once non-blank text is present.
            isEnabled = false
        }
        etMsg.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    // Whitespace-only text counts as empty here: the counter shows 0 and submit
                    // stays disabled.
                    if (editable.isNotEmpty() && !editable.isBlank()) {
                        var copyLen = editable.length
                        if (copyLen > maxLength) {
                            copyLen = maxLength
                            // setText re-enters afterTextChanged with exactly maxLength
                            // characters, which then takes the non-truncating path. For example,
                            // pasting 250 characters leaves 200 and shows "200/200".
                            etMsg.setText(editable.subSequence(0, maxLength).toString())
                            etMsg.setSelection(etMsg.text?.length ?: 0)
                        }
                        confirmButton.isEnabled = true
                        confirmButton.background = getMirroredDrawable(R.drawable.room_btn_yellow_bg)
                        confirmButton.setTextColor(getColorById(R.color.room_AB6E0F))
                        countView.text = "$copyLen/$maxLength"
                    } else {
                        countView.text = "0/$maxLength"
                        confirmButton.isEnabled = false
                        confirmButton.background = getMirroredDrawable(R.drawable.room_btn_gray_bg)
                        confirmButton.setTextColor(getColorById(R.color.room_color_777A79))
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Mapping: state 0 with nextEditableTime 0 or less is editable; state 0 with a positive time,
     * e.g. 1, is not editable; state 1 is in review; any other code is editable.
     */
    private fun computeWelcomeMsgState(): WELCOMEMSGSTATE {
        return when (setParams.state) {
            0 -> {
                if (setParams.nextEditableTime > 0L) {
                    WELCOMEMSGSTATE.NOT_EDITABLE
                } else {
                    WELCOMEMSGSTATE.CAN_EDITABLE
                }
            }
            1 -> {
                WELCOMEMSGSTATE.IN_REVIEW
            }
            else -> {
                WELCOMEMSGSTATE.CAN_EDITABLE
            }
        }
    }

    private fun showReadOnlyMsg() {
        hideBottomBar()
        etMsg.setText(setParams.welcomeMsg)
        etMsg.isEnabled = false
    }

    private fun updateViews() {
        timeTipView.text = context.resources.getString(R.string.C_1430_0114)
        val s = setParams.welcomeMsg
        // Trims a stored message longer than maxLength before it is counted and shown; at exactly
        // 200 the substring changes nothing.
        if (s.length >= maxLength) {
            setParams.welcomeMsg = s.substring(0, maxLength)
        }
        countView.text = "${setParams.welcomeMsg.length}/$maxLength"
        when (welcomeMsgState) {
            WELCOMEMSGSTATE.CAN_EDITABLE -> {
                etMsg.setText(setParams.welcomeMsg)
                etMsg.setSelection(setParams.welcomeMsg.length)
                etMsg.isEnabled = true
                // The submit button and text watcher are added only in this mode, so read-only
                // modes have no confirm action.
                addSubmitButton()
            }

            WELCOMEMSGSTATE.NOT_EDITABLE -> {
                showReadOnlyMsg()
                // The ViewStub is inflated here and its root is cast to TextView. updateViews runs
                // only once, from init, so the stub is inflated once.
                val bottomView = findView<ViewStub>(R.id.bottom_view)
                bottomView.inflate().let {
                    (it as TextView).text = getStringById(R.string.C_1430_0087).replaceX(setParams.nextEditableTime.formatDateTime())
                }
            }

            WELCOMEMSGSTATE.IN_REVIEW -> {
                showReadOnlyMsg()
                val bottomView = findView<ViewStub>(R.id.bottom_view)
                bottomView.inflate().let {
                    (it as TextView).text = getStringById(R.string.C_1430_0086)
                }
            }
        }
    }
}
