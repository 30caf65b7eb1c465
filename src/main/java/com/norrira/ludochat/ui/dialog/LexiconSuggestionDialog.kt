/*
 * A dialog that collects a game word and a hint word, each capped at maxLength characters, and
 * sends both through MineLorManager's sendTalkGuessHint. onBindRootView sets empty counters and a
 * disabled submit button, then bindCounter gives each field a length filter and a watcher. Every
 * edit updates that field's counter and rechecks both fields, and applySubmitStyle switches the
 * button between its enabled and disabled looks. show focuses the game word field and posts a
 * delayed keyboard request, which dismiss cancels before hiding the keyboard. dispatchTouchEvent
 * checks each touch against both fields before normal dispatch.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import app.util2.ResourceUtils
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
import app.game.ServiceRegistry
import app.util2.KeyboardUtils
import app.util2.ViewUtils
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogLexiconSuggestionsBinding
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.view.CustomStrokeTextView
import com.norrira.ludochat.view.listener.clickWithTrigger
import tracking.ToastUtil

/**
 * 词库建议弹窗：填写游戏词与提示词后提交
 */
class LexiconSuggestionDialog(
    context: Context,
    lifecycleHost: Fragment
) : LifecycleBaseDialog<RoomDialogLexiconSuggestionsBinding>(context, lifecycleHost) {

    /**
     * Used by both the InputFilter and the "n/30" counter labels, so changing it moves the limit
     * and the display together.
     */
    val maxLength = 30

    // 延迟弹出键盘
    private val keyboardRunnable by lazy { createFocusRunnable(this, context) }

    companion object {

        /**
         * The companion helpers take the dialog as a parameter because they have no instance
         * receiver.
         */
        private fun focusAndShowKeyboard(dialog: LexiconSuggestionDialog, context: Context) {
            // The posted runnable can run after the dialog has stopped showing, and this check
            // skips the keyboard in that case.
            if (dialog.isShowing) {
                KeyboardUtils.showKeyboard(dialog.binding.gameWord, context)
            }
        }

        private fun createFocusRunnable(
            dialog: LexiconSuggestionDialog,
            context: Context
        ): Runnable {
            // The lazy field keeps this one Runnable instance, so removeCallbacks in show and
            // dismiss cancels exactly the pending post.
            return Runnable {
                focusAndShowKeyboard(dialog, context)
            }
        }

        private fun onCloseClicked(
            dialog: LexiconSuggestionDialog,
            it: ImageView
        ) {
            dialog.dismiss()
        }

        private fun onSubmitClicked(
            dialog: LexiconSuggestionDialog,
            it: CustomStrokeTextView
        ) {
            // Both values are trimmed before sending, so " apple " is sent as "apple".
            val word = dialog.binding.gameWord.text?.trim().toString()
            val hint = dialog.binding.hintWord.text?.trim().toString()

            // The send is not awaited, and the toast and dismissal follow it at once.
            MineLorManager.getInstance()
                .sendTalkGuessHint(
                    word,
                    hint
                )

            ToastUtil.showShort(getString3(R.string.C_1380_099))
            dialog.dismiss()
        }
    }

    override fun onBindRootView(rootView: View) {
        // "0/30" matches the empty fields until afterTextChanged replaces it on the first edit.
        binding.contentCount.setText("0/$maxLength")
        binding.hintCount.setText("0/$maxLength")

        // Submit starts disabled because both fields are empty at this point.
        binding.tvSubmit.setEnabled(false)
        binding.tvSubmit.setBackground(ResourceUtils.getDrawable(R.drawable.room_btn_gray_bg))
        binding.tvSubmit.setTextColor(getColor(R.color.room_color_777A79))

        bindCounter(binding.gameWord, binding.contentCount)
        bindCounter(binding.hintWord, binding.hintCount)

        binding.tvSubmit.clickWithTrigger {
            onSubmitClicked(this, it)
        }

        binding.ivX.clickWithTrigger {
            onCloseClicked(this, it)
        }
    }

    fun bindCounter(editText: EditText, tvCount: TextView) {
        // The LengthFilter rejects input beyond maxLength, including pasted text, so a counter
        // never goes above 30/30. The assignment replaces any filters already on the field.
        editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        editText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // This runs after every change, so typing "cat" shows "3/30". The count uses the
                // untrimmed length, so two spaces show "2/30" while submit stays disabled.
                override fun afterTextChanged(s: Editable?) {
                    tvCount.text = "${s?.length ?: 0}/$maxLength"
                    // A change in either field rechecks both, because submit depends on the pair.
                    refreshSubmitState(this@LexiconSuggestionDialog)
                }
            }
        )
    }

    // 两个输入框都有非空白内容时才可提交
    private fun refreshSubmitState(dialog: LexiconSuggestionDialog) {
        val w = dialog.binding.gameWord.text?.trim().toString()
        val h = dialog.binding.hintWord.text?.trim().toString()

        // For word "cat" and hint "   ", the hint trims to "" and the button stays disabled.
        if (w.isNotEmpty() && !w.isBlank() && h.isNotEmpty() && !h.isBlank()) {
            applySubmitStyle(true)
        } else {
            applySubmitStyle(false)
        }
    }

    private fun applySubmitStyle(isEnabled: Boolean) {
        // The enabled flag and the colours switch together, so the button's look always matches
        // whether it can be clicked.
        if (isEnabled) {
            binding.tvSubmit.setEnabled(true)
            binding.tvSubmit.setBackground(ResourceUtils.getDrawable(R.drawable.room_btn_yellow_bg))
            binding.tvSubmit.setTextColor(getColor(R.color.room_AB6E0F))
            binding.tvSubmit.setStrokeColor(getColor(R.color.room_color_FFF08B))
        } else {
            binding.tvSubmit.setEnabled(false)
            binding.tvSubmit.setBackground(ResourceUtils.getDrawable(R.drawable.room_btn_gray_bg))
            binding.tvSubmit.setStrokeColor(Color.TRANSPARENT)
            binding.tvSubmit.setTextColor(getColor(R.color.room_color_777A79))
        }
    }

    override fun show() {
        super.show()
        // Removing any earlier post first means repeated show calls leave only one pending
        // keyboard request.
        binding.gameWord.removeCallbacks(keyboardRunnable)
        binding.gameWord.requestFocus()
        // The keyboard is requested 300 ms after focus, through focusAndShowKeyboard.
        binding.gameWord.postDelayed(keyboardRunnable, 300)
    }

    override fun dismiss() {
        // The pending keyboard post is cancelled so it cannot fire after dismissal. Both fields
        // are hidden because either one may hold focus.
        binding.gameWord.removeCallbacks(keyboardRunnable)
        binding.gameWord.clearFocus()
        KeyboardUtils.hideKeyboardIfActive(binding.gameWord, context)
        KeyboardUtils.hideKeyboardIfActive(binding.hintWord, context)
        super.dismiss()
    }

    fun hideKeyboardIfOutside(editText: EditText, ev: MotionEvent) {
        // A touch outside the field's root view clears its focus and hides the keyboard, using the
        // activity taken from ServiceRegistry's preferences.
        if (!ViewUtils.isTouchInView(ev.x, ev.y, editText.rootView)) {
            editText.clearFocus()
            KeyboardUtils.hideKeyboardForView(
                ServiceRegistry.getInstance().getPreferences().getActivity(),
                editText
            )
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        hideKeyboardIfOutside(binding.gameWord, ev)
        hideKeyboardIfOutside(binding.hintWord, ev)
        // The keyboard checks never consume the event, and the result comes from normal dispatch.
        return super.dispatchTouchEvent(ev)
    }
}
