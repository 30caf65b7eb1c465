/*
 * Collects a guess word and a hint, each capped at maxLength characters with a live "n/max"
 * counter. A watcher on each field refreshes its counter and re-checks the submit button. The
 * button is enabled only while both trimmed texts are non-blank. Submitting sends the trimmed pair
 * through MineLorManager, shows a toast and dismisses. show focuses the word field and raises the
 * keyboard after a short delay; dismiss cancels that pending call and hides the keyboard for both
 * fields.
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
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.norrira.ludochat.databinding.RoomDialogLexiconSuggestionsBinding
import com.norrira.ludochat.ext_fun.getColorById
import com.norrira.ludochat.ext_fun.getDrawable as getDrawableById
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.view.listener.clickWithTrigger
import app.util2.KeyboardUtils
import app.util2.ViewUtils
import tracking.ToastUtil
import app.game.ServiceRegistry
import com.norrira.ludochat.R
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog

/**
 * 词库建议弹窗：提交猜词词语及提示
 */
class LexiconSuggestionsDialog(context: Context, lifecycleHost: Fragment) :
    LifecycleBaseDialog<RoomDialogLexiconSuggestionsBinding>(context, lifecycleHost) {

    /**
     * Shared limit for the length filters and the counter text of both fields.
     */
    val maxLength = 30 //最大字数
    /**
     * One lazy instance, so removeCallbacks in show and dismiss can match the posted runnable; the
     * isShowing check skips the keyboard if the dialog closed before it ran.
     */
    private val keyboardRunnable by lazy {
        Runnable {
            if (isShowing) {
                KeyboardUtils.showKeyboard(binding.gameWord, context)
            }
        }
    }

    /**
     * Keyboard handling runs first, and the event is still dispatched normally afterwards.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        hideKeyboardOnOutsideTouch(binding.gameWord, ev)
        hideKeyboardOnOutsideTouch(binding.hintWord, ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onBindRootView(rootView: View) {
        binding.contentCount.text = "0/$maxLength"
        binding.hintCount.text = "0/$maxLength"
        // Starts disabled to match the two empty fields.
        binding.tvSubmit.setEnabled(false)
        binding.tvSubmit.setBackground(getDrawableById(R.drawable.room_btn_gray_bg))
        binding.tvSubmit.setTextColor(getColorById(R.color.room_color_777A79))
        bindCounter(binding.gameWord, binding.contentCount)
        bindCounter(binding.hintWord, binding.hintCount)


        //提交
        binding.tvSubmit.clickWithTrigger {
            // Trimmed text is sent, so leading and trailing spaces never reach
            // sendTalkGuessHint.
            val text = binding.gameWord.text?.trim().toString()
            val hintText = binding.hintWord.text?.trim().toString()
            // The toast follows the send call directly, without waiting on any result.
            MineLorManager.getInstance().sendTalkGuessHint(text, hintText)
            ToastUtil.showShort(getStringById(R.string.C_1380_099))
            dismiss()
        }

        //关闭
        binding.ivX.clickWithTrigger {
            dismiss()
        }
    }

    //限制输入长度并显示字数
    private fun bindCounter(text: EditText, view: TextView) {
        // Assigning the array replaces any filters already on the field; the limit counts
        // characters.
        text.filters = arrayOf(InputFilter.LengthFilter(maxLength))  // 限制用户输入长度
        // Each field gets its own watcher bound to its own counter view.
        text.addTextChangedListener(TextCountWatcher(view, this))
    }

    private fun hideKeyboardOnOutsideTouch(text: EditText, event: MotionEvent) {
        // When the touch lies outside the field's root view, the field loses focus and the
        // keyboard is hidden through the activity taken from ServiceRegistry.
        if (!ViewUtils.isTouchInView(event.x, event.y, text.rootView)) {
            text.clearFocus()
            KeyboardUtils.hideKeyboardForView(ServiceRegistry.getInstance().getPreferences().getActivity(), text)
        }
    }

    //根据输入内容动态设置提交按钮可用状态
    private fun updateSubmitState() {
        val text = binding.gameWord.text?.trim().toString()
        val hintText = binding.hintWord.text?.trim().toString()
        // Both fields need non-whitespace content; word "cat" with hint "  " keeps the button
        // disabled.
        val showStyle = text.isNotEmpty() && text.isNotBlank() && hintText.isNotEmpty() && hintText.isNotBlank()
        setSubmitEnabled(showStyle)
    }

    /**
     * Toggles the enabled flag together with its styling: yellow background and stroke when
     * enabled, gray background and transparent stroke when not.
     */
    private fun setSubmitEnabled(enabled: Boolean) {
        if (enabled) {
            binding.tvSubmit.setEnabled(true)
            binding.tvSubmit.setBackground(getDrawableById(R.drawable.room_btn_yellow_bg))
            binding.tvSubmit.setTextColor(getColorById(R.color.room_AB6E0F))
            binding.tvSubmit.setStrokeColor(getColorById(R.color.room_color_FFF08B))
        } else {
            binding.tvSubmit.setEnabled(false)
            binding.tvSubmit.setBackground(getDrawableById(R.drawable.room_btn_gray_bg))
            binding.tvSubmit.setStrokeColor(Color.TRANSPARENT)
            binding.tvSubmit.setTextColor(getColorById(R.color.room_color_777A79))
        }
    }

    override fun show() {
        super.show()
        // Clearing any pending runnable first keeps repeated show calls from queueing the keyboard
        // twice.
        binding.gameWord.removeCallbacks(keyboardRunnable)
        binding.gameWord.requestFocus()
        // Focus is requested at once, but the keyboard appears only after 300 ms.
        binding.gameWord.postDelayed(keyboardRunnable, 300)
    }


    override fun dismiss() {
        // The pending keyboard call is cancelled first so it cannot fire after the dialog closes.
        binding.gameWord.removeCallbacks(keyboardRunnable)
        binding.gameWord.clearFocus()
        //隐藏键盘
        KeyboardUtils.hideKeyboard(binding.gameWord, context)
        KeyboardUtils.hideKeyboard(binding.hintWord, context)
        super.dismiss()
    }

    /**
     * Holds the counter view and the dialog whose maxLength and updateSubmitState it uses.
     */
    private inner class TextCountWatcher(private val view: TextView, private val dialog: LexiconSuggestionsDialog) :
        TextWatcher {
        override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(edit: Editable?) {
            // A null Editable counts as 0; typing "hello" shows "5/30".
            val length = edit?.length ?: 0
            val value = "$length/${dialog.maxLength}"
            view.text = value
            dialog.updateSubmitState()
        }
    }

}
