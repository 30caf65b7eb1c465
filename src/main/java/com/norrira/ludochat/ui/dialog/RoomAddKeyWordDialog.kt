/*
 * Shows a dialog where the user enters a room keyword of at most 30 characters and submits it
 * through two caller-supplied blocks. setupContent sets the counter and a grey, disabled submit
 * button, then wires the input field and click handlers. Every text change updates the counter and
 * restyles the button through updateSubmitButton and setSubmitEnabled. On submit,
 * checkKeyWordBlock vets the trimmed text, then the flow from setKeywordBlackFlowBlock runs in
 * lifecycleScope behind a loading overlay. show posts a delayed keyboard opening on the input
 * field, and dismiss cancels it.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogAddKeyWordBinding
import com.norrira.ludochat.ext_fun.getDrawable
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleDialog
import com.norrira.ludochat.view.CustomStrokeTextView
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.proto.SetRoomKeyWordReplyData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import app.util2.KeyboardUtils
import app.util2.ViewUtils
import com.norrira.ludochat.ext_fun.getColor
/**
 * checkKeyWordBlock returning false aborts a submit. setKeywordBlackFlowBlock gets the keyword and
 * a result callback, and that callback is the only place the dialog learns whether the request
 * succeeded.
 */
class RoomAddKeyWordDialog(
    context: Context,
    lifecycleHost: Fragment,
    val checkKeyWordBlock: (String) -> Boolean,
    val setKeywordBlackFlowBlock: (keyWord: String, onResult: suspend (Result<SetRoomKeyWordReplyData>) -> Unit) -> Flow<Result<SetRoomKeyWordReplyData>>,
) : LifecycleDialog<RoomDialogAddKeyWordBinding>(context, lifecycleHost) {

    /**
     * Drives both the LengthFilter and the counter text, so the cap and the "n/30" display stay in
     * step.
     */
    val maxLength = 30

    /**
     * The runnable opens the keyboard through showKeyboard. Being lazy, it is one fixed instance,
     * so removeCallbacks in show and dismiss can cancel exactly what was posted.
     */
    private val hideKeyboardRunnable by lazy { getHideKeyboardRunnableTask(context) }

    override fun setupContent(rootView: View) {
        binding.pageStatusView.clickWithTrigger { }
        // 设置初始计数
        binding.contentCount.text = "0/$maxLength"

        // Starts disabled because the field starts empty. This matches the disabled branch of
        // setSubmitEnabled.
        binding.tvSubmit.isEnabled = false
        binding.tvSubmit.background = getDrawable(R.drawable.room_btn_gray_bg)
        binding.tvSubmit.setTextColor(getColor(R.color.room_color_777A79))

        setupInputFields(binding.keyWord, binding.contentCount)

        binding.tvSubmit.clickWithTrigger { onSubmitClick(it) }

        binding.ivX.clickWithTrigger { onCloseClick(it) }
    }

    /**
     * Handles the submit button click event.
     * Validates the key, submits the request, and handles the UI state during the request.
     */
    private fun onSubmitClick(it: CustomStrokeTextView) {
        // Leading and trailing whitespace is trimmed before validation, so "  abc " is checked and
        // sent as "abc".
        val key = binding.keyWord.text?.trim().toString()
        if (!checkKeyWordBlock(key)) {
            return
        }
        // Written only by the onResult callback and read in onCompletion. If the flow ends without
        // calling back, or fails, this stays false and the dialog stays open.
        var isSuccess = false
        // Submit the key word and set the room key word.
        setKeywordBlackFlowBlock(
            key, { result ->
                isSuccess = result.isSuccess
            })
            .onStart {
                // onStart runs when collection begins, before any upstream work, so the keyboard
                // hides and the overlay appears first.
                KeyboardUtils.hideKeyboard(binding.keyWord, context)
                binding.pageStatusView.showView()
                binding.pageStatusView.showLoading()
            }.onCompletion {
                // onCompletion runs on normal end, error or cancellation, so the overlay is always
                // hidden afterwards.
                if (isSuccess) {
                    dismiss()
                }
                binding.pageStatusView.hideView()
                binding.pageStatusView.hideLoading()
            }.launchIn(lifecycleScope)
    }

    private fun onCloseClick(it: ImageView) {
        dismiss()
    }

    /**
     * Sets up the input fields for the dialog.
     * Configures the text input filter and the TextWatcher for character count.
     *
     * @param inputField The EditText for user input.
     * @param countTextView The TextView displaying the current character count.
     */
    fun setupInputFields(inputField: EditText, countTextView: TextView) {
        // LengthFilter runs before the newline filter. A pasted "a\nb" becomes "a b", which has
        // the same length, so the 30-character cap still holds. Returning null accepts the source
        // unchanged.
        inputField.filters = arrayOf(
            InputFilter.LengthFilter(maxLength),
            InputFilter { source, start, end, dest, dstart, dend ->
                // Remove newline characters.
                if (source != null && source.contains("\n")) {
                    return@InputFilter source.toString().replace("\n", " ")
                }
                return@InputFilter null
            }
        )

        // TextWatcher to update the character count and submit button status.
        inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Counts raw text including spaces, for example 12 characters shows "12/30". The
                // button state uses trimmed text instead.
                val currentLength = s?.length ?: 0
                countTextView.text = "$currentLength/$maxLength"
                updateSubmitButton()
            }
        })
    }

    private fun getHideKeyboardRunnableTask(context: Context): Runnable =
        Runnable { showKeyboard(context) }

    private fun showKeyboard(context: Context) {
        // Guards against the delayed runnable firing after the dialog has closed.
        if (isShowing) {
            KeyboardUtils.showKeyboard(binding.keyWord, context)
        }
    }

    override fun show() {
        super.show()
        // Removing first means repeated show calls leave only one pending keyboard request, which
        // runs 300 ms after focus.
        binding.keyWord.removeCallbacks(hideKeyboardRunnable)
        binding.keyWord.requestFocus()
        binding.keyWord.postDelayed(hideKeyboardRunnable, 300)
    }

    override fun dismiss() {
        // Cancels any pending keyboard opening so it cannot fire after the keyboard is hidden
        // here.
        binding.keyWord.removeCallbacks(hideKeyboardRunnable)
        binding.keyWord.clearFocus()
        KeyboardUtils.hideKeyboard(binding.keyWord, context)
        super.dismiss()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Checks every touch before normal dispatch and never consumes the event.
        hideKeyboardIfTouchOutside(binding.keyWord, ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 点击弹窗背景关闭软键盘
     */
    private fun hideKeyboardIfTouchOutside(editText: EditText, ev: MotionEvent) {
        // Tests against the input field itself.
        // So touches outside the field's bounds clear focus and hide the keyboard.
        if (!ViewUtils.isTouchInView(ev.x, ev.y, editText)) {
            editText.clearFocus()
            KeyboardUtils.hideKeyboard(editText, context)
        }
    }

    /**
     * 根据输入框内容动态启用或禁用提交按钮。
     */
    private fun updateSubmitButton() {
        val text = binding.keyWord.text?.trim().toString()
        // Input of only spaces trims to empty and keeps the button disabled.
        if (text.isNotEmpty() && text.isNotBlank()) {
            setSubmitEnabled(true)
        } else {
            setSubmitEnabled(false)
        }
    }

    /**
     * 设置提交按钮的启用状态及相关样式。
     */
    private fun setSubmitEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            binding.tvSubmit.isEnabled = true
            binding.tvSubmit.background = getDrawable(R.drawable.room_btn_yellow_bg)
            binding.tvSubmit.setTextColor(getColor(R.color.room_AB6E0F))
            binding.tvSubmit.setStrokeColor(getColor(R.color.room_color_FFF08B))
        } else {
            binding.tvSubmit.isEnabled = false
            binding.tvSubmit.background = getDrawable(R.drawable.room_btn_gray_bg)
            // Clears the outline set by the enabled branch.
            binding.tvSubmit.setStrokeColor(Color.TRANSPARENT)
            binding.tvSubmit.setTextColor(getColor(R.color.room_color_777A79))
        }
    }
}
