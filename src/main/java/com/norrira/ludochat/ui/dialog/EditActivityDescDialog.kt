/*
 * Lets the user edit the description of an activity in the owning CreateActivityTrailerDialog. On
 * show, the trailer's current description is copied into the field, focused, and a keyboard
 * request is posted. While typing, the text is capped at 200 characters, a counter is kept, and
 * confirm is enabled only for non-blank text. Confirm verifies the text through the trailer's
 * tagViewModel. On success it writes the text back, calls onDescSaved and dismisses; dismiss also
 * cancels the pending keyboard request.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import app.util2.KeyboardUtils

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import kotlin.coroutines.coroutineContext

class EditActivityDescDialog(
    private val trailerDialog: CreateActivityTrailerDialog,
    context: Context
) : GeneralDialog(context, trailerDialog, 0) {
    private lateinit var editText: EditText
    private val confirmButton: TextView
    private val countText: TextView
    /**
     * One lazily created instance, so dismiss removes the same Runnable that show posted.
     */
    private val showKeyboardRunnable: Runnable by lazy {
        Runnable {
            showKeyboardIfActive()
        }
    }

    init {
        setTitle(getString3(R.string.C_1380_008))
        val view = inflateContent(R.layout.room_dialog_edit_activity_desc)
        editText = view.findViewById(R.id.editText)
        dialog.bindEditText(editText)

        // The job runs in the trailer dialog's lifecycleScope and is stored in its descJob. An
        // older active job is cancelled first, so only the latest tap's verification is acted on.
        confirmButton = setConfirm(getString3(R.string.C_1380_142), false) {
            val desc = editText.text.toString()
            val job = trailerDialog.descJob
            if (job != null && job.isActive) {
                job.cancel()
            }
            // A successful result saves and closes the dialog. A result holding an exception
            // clears the field instead. Exceptions thrown by the flow itself are caught and
            // dropped.
            trailerDialog.descJob = trailerDialog.tagViewModel.verifyText(desc).onEach {
                // This stops handling an emission once the job has been cancelled, for example by
                // a newer confirm tap.
                coroutineContext.ensureActive()
                if (it.isSuccess) {
                    trailerDialog.bindingNonNull.tvActivityDesc.text = desc
                    trailerDialog.onDescSaved()
                    dismiss()
                }
                if (it.exceptionOrNull() != null) {
                    editText.text.clear()
                }
            }.cancellable().catch { }.launchIn(trailerDialog.lifecycleScope)
        }
        countText = view.findViewById(R.id.tvNum)

        // The button starts disabled until the watcher or show sees text.
        updateConfirmButton(false)
        dialog.bindEditText(editText)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val text = s ?: return
                var length = text.length
                // Whitespace-only text is treated as empty: confirm is disabled and the counter
                // reads 0/200 whatever its length.
                if (length > 0 && !text.isBlank()) {
                    // Description is limited to 200 characters
                    if (length > 200) {
                        // setText re-enters this watcher; that second pass sees exactly 200
                        // characters and only refreshes the button and counter. Example: pasting
                        // 250 characters keeps the first 200, moves the cursor to the end and
                        // shows 200/200.
                        editText.setText(text.subSequence(0, 200).toString())
                        editText.setSelection(editText.text?.length ?: 0)
                        length = 200
                    }
                    updateConfirmButton(true)
                    countText.text = "$length/200"
                } else {
                    countText.text = "0/200"
                    updateConfirmButton(false)
                }
            }
        })
        centerContent()
    }

    private fun showKeyboardIfActive() {
        // The runnable fires 300 ms after show, so this checks that the field exists and the
        // dialog is still showing before opening the keyboard.
        if (this::editText.isInitialized && isShowing) {
            KeyboardUtils.showKeyboard(editText, context)
        }
    }

    /**
     * Enabled state, text colour and background are always changed together so the button's look
     * matches whether it can be tapped.
     */
    private fun updateConfirmButton(isEnable:Boolean) {
        confirmButton.isEnabled = isEnable
        confirmButton.setTextColor(getColor(if (isEnable) R.color.color_a72 else R.color.room_color_777A79))
        confirmButton.setBackgroundResource(if (isEnable) R.drawable.room_btn_yellow_bg else R.drawable.room_btn_gray_bg)
    }

    override fun dismiss() {
        // The pending keyboard runnable is removed first, so the keyboard cannot be reopened after
        // the dialog closes.
        editText.removeCallbacks(showKeyboardRunnable)
        editText.clearFocus()
        KeyboardUtils.hideKeyboardIfActive(editText, context)
        super.dismiss()
    }

    override fun show() {
        super.show()
        val text = trailerDialog.bindingNonNull.tvActivityDesc.text.toString()
        // Setting the text runs the watcher, which sets the counter for the copied description.
        editText.setText(text)
        editText.setSelection(text.length)
        editText.requestFocus()
        editText.postDelayed(showKeyboardRunnable, 300L)

        // After that, the button state depends only on whether the copied text is empty.
        if (text.isEmpty()) {
            updateConfirmButton(false)
            return
        }
        updateConfirmButton(true)
    }
}
