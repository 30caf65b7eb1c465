/*
 * Shows a dialog for editing a description: the text is capped at 80 characters, newlines become
 * spaces, and the confirm button is enabled only for non-blank input. Confirming sends the text to
 * RoomGatewayProtoRepository.verifyText inside the dialog's lifecycle scope. On success
 * updateDescBlock receives the text, and the dialog closes on either success or failure. show
 * posts hideKeyboardTaskRunnable on editText after a delay and dismiss removes it, so both rely on
 * that shared runnable.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.util2.KeyboardUtils
import com.norrira.ludochat.R
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.flowOfPremiseGateway
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 房间描述编辑弹窗
 */
class EditTopicDescDialog(
    context: Context,
    fragment: Fragment,
    desc: String,
    val updateDescBlock: (desc: String) -> Unit,
) : GeneralDialog(context, fragment, 0) {
    /**
     * This limit drives both the truncation in the text watcher and the "n/80" counter.
     */
    private val maxLength = 80
    private lateinit var editText: EditText
    private val confirmButton: TextView
    private val counterText: TextView
    /**
     * Holds the latest verify request; each click cancels the previous one, so only the newest
     * result can update or close the dialog.
     */
    private var updateJob: Job? = null
    private val hideKeyboardTaskRunnable: Runnable by lazy { createHideKeyboardTaskRunnable(context) }

    init {
        // 此处初始化Dialog的逻辑
        setTitle(getString3(R.string.C_1470_0017))
        val contentView = inflateContent(R.layout.room_dialog_edit_activity_desc)
        editText = contentView.findViewById<EditText>(R.id.editText)
        editText.hint = getString3(R.string.C_1470_0015)
        dialog.bindEditText(editText)
        confirmButton = setConfirm(
            getString3(R.string.C_1470_0018),
            false,
            listener = ::onConfirmClick
        )
        counterText = contentView.findViewById(R.id.tvNum)
        // This is only an initial state: setText(desc) below fires the watcher, which recomputes
        // it, so a desc made only of spaces ends up disabled.
        if (desc.isEmpty()) {
            setConfirmEnabled(false)
        } else {
            setConfirmEnabled(true)
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            override fun afterTextChanged(s: Editable?) {
                val inputString = editText.text.toString()
                if (s != null) {
                    if (s.isNotEmpty() && s.isNotBlank()) {
                        setConfirmEnabled(true)
                    } else {
                        setConfirmEnabled(false)
                    }
                    // 更新字数计数
                    var length = s.length
                    // Example: pasting up to 85 characters keeps the first 80, moves the cursor to
                    // the end and shows "80/80". The setText call re-enters this watcher with the
                    // shortened text.
                    if (length > maxLength) {
                        length = maxLength
                        editText.setText(s.subSequence(0, maxLength).toString())
                        editText.setSelection(editText.text?.length ?: 0)
                    }
                    counterText.text = "$length/$maxLength"
                }
                if (inputString.contains("\n")) {
                    val selectionStart = editText.selectionStart
                    val oldLength = inputString.length
                    val newOldString = inputString.replace("\n".toRegex(), " ")
                    val newLength = newOldString.length
                    // Each newline becomes one space, so the lengths match and the cursor stays
                    // put: "ab\ncd" with the cursor at 5 gives "ab cd" with the cursor at 5.
                    val newCursor = (selectionStart - (oldLength - newLength))
                    editText.setText(newOldString)
                    if (newCursor >= 0) {
                        editText.setSelection(if (newCursor > newOldString.length) newOldString.length else newCursor)
                    }
                }
            }
        })
        editText.setText(desc)
        editText.setSelection(desc.length)
        centerContent()
    }

    private fun onConfirmClick(vie: View) {
        val inputText = editText.text.toString()
        updateJob?.cancel()
        updateJob = dialog.lifecycleScope.launch {
            flowOfPremiseGateway {
                // 调用上传接口
                RoomGatewayProtoRepository.verifyText(inputText)
            }.collectLatest {
                // Throws if a later click cancelled this job, so a stale result neither calls
                // updateDescBlock nor dismisses the dialog.
                ensureActive()
                if (it.isSuccess) {
                    // 成功
                    updateDescBlock.invoke(inputText)
                    dismiss()
                }
                val alertException = it.exceptionOrNull()
                // On failure the input is cleared and the dialog closes without calling
                // updateDescBlock.
                if (alertException != null) {
                    editText.text.clear()
                    dismiss()
                }
            }
        }
    }

    private fun createHideKeyboardTaskRunnable(context: Context): Runnable {
        return Runnable { hideKeyboard(context) }
    }

    private fun hideKeyboard(context: Context) {
        // Skips the work if editText is not yet assigned or the dialog is no longer showing.
        if (this::editText.isInitialized && isShowing) {
            KeyboardUtils.showKeyboard(editText, context)
        }
    }

    override fun setConfirmEnabled(isEnable: Boolean) {
        confirmButton.isEnabled = isEnable
        confirmButton.setTextColor(
            if (isEnable) getColor(
                R.color.color_a72
            ) else getColor(R.color.room_color_777A79)
        )
        confirmButton.setBackgroundResource(if (isEnable) R.drawable.room_btn_yellow_bg else R.drawable.room_btn_gray_bg)
    }

    override fun dismiss() {
        // Removes a still-pending delayed task so it cannot run against a dismissed dialog.
        editText.removeCallbacks(hideKeyboardTaskRunnable)
        editText.clearFocus()
        KeyboardUtils.hideKeyboardIfActive(editText, context)
        super.dismiss()
    }

    override fun show() {
        super.show()
        editText.requestFocus()
        editText.removeCallbacks(hideKeyboardTaskRunnable)
        // Removing first keeps at most one copy queued when show is called again; the task runs
        // 300 ms after focus is requested.
        editText.postDelayed(hideKeyboardTaskRunnable, 300)
    }
}
