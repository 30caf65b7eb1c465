/*
 * Shows a bottom-anchored, undimmed dialog for entering a four-digit room password. The digits are
 * typed into an edit text and mirrored into four separate digit views by PasswordTextWatcher,
 * which also moves the selection highlight and enables save only at four characters. On show, the
 * input is cleared and focused, and a keyboard-showing runnable is posted 200 ms later. Dismissing
 * or cancelling clears focus, removes that runnable and hides the keyboard. Save passes the text
 * to the listener from setOnSaveListener and then dismisses.
 */
package com.norrira.ludochat.ui.dialog

import android.text.Editable
import com.norrira.ludochat.ext_fun.getMirroredDrawable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.norrira.ludochat.R
import com.norrira.ludochat.view.FixEditText
import app.util2.KeyboardUtils

/**
 * 房间密码设置弹窗
 */
class SetPasswordDialog(
    fragment: Fragment
) : PageDialog(fragment.requireContext(), fragment, 0) {

    /**
     * This init block runs before the property initializers below, so the content layout is in
     * place before findView looks up tvSave and the other views.
     */
    init {
        setDimAmount(0f)
        setGravity(Gravity.BOTTOM)
        setWindowAnimations(R.style.room_anim_user_info)
        setContentLayout(R.layout.room_dialog_set_password)
    }

    private val saveText: TextView = findView(R.id.tvSave)
    private val pwDigit1: TextView = findView(R.id.tvPw1)
    private val pwDigit2: TextView = findView(R.id.tvPw2)
    private val pwDigit3: TextView = findView(R.id.tvPw3)
    private val pwDigit4: TextView = findView(R.id.tvPw4)
    private val backIcon: ImageView = findView(R.id.ivBack)
    private lateinit var etPassword: FixEditText
    /**
     * lazy keeps a single Runnable instance, so removeCallbacks in clearAndHideKeyboard removes
     * the same object that show posted.
     */
    private val refocusTask = lazy { createRefocusTask() }
    /**
     * 保存密码回调
     */
    private var onPasswordSaved: ((String) -> Unit)? = null

    init {
        etPassword = findView(R.id.etPassword)

        val backDrawable = getMirroredDrawable(R.drawable.room_gift_back_icon)
        backDrawable.isAutoMirrored = true
        backIcon.setImageDrawable(backDrawable)

        // 设置密码输入过滤（只允许数字，最大4位）
        etPassword.filters = arrayOf(
            InputFilter.LengthFilter(4),
            InputFilter { source, start, end, dest, destStart, destEnd ->
                if (source.matches("[0-9]+".toRegex())) {
                    // A chunk is kept only if every character is a digit, so a paste like "12a" is
                    // dropped whole rather than trimmed to "12". LengthFilter runs first and caps
                    // the total at four.
                    source
                } else {
                    ""
                }
            }
        )

        // 初始化第一个数字为选中状态
        pwDigit1.isSelected = true

        // 添加文本监听器
        val digits = listOf(pwDigit1, pwDigit2, pwDigit3, pwDigit4)
        // The watcher gets this dialog so it can reach the private saveText.
        etPassword.addTextChangedListener(PasswordTextWatcher(digits, this))

        setCanceledOnTouchOutside(true)

        dialog.bindEditText(etPassword, container)

        setOnCancelListener { clearAndHideKeyboard() }

        backIcon.setOnClickListener(this)
        saveText.setOnClickListener(this)
    }

    private fun createRefocusTask(): Runnable {
        return Runnable {
            // The runnable can fire up to 200 ms after show; the isShowing check stops the
            // keyboard from opening for a dialog that has already closed.
            if (::etPassword.isInitialized && isShowing) {
                KeyboardUtils.showKeyboard(etPassword, context)
            }
        }
    }

    private fun getRefocusTask(): Runnable {
        return refocusTask.value
    }

    override fun dismiss() {
        clearAndHideKeyboard()
        super.dismiss()
    }

    override fun onDialogClick(view: View) {
        super.onDialogClick(view)
        when (view.id) {
            R.id.ivBack -> dismiss()
            R.id.tvSave -> {
                // 回调当前输入的密码
                val password = etPassword.text?.toString() ?: ""
                onPasswordSaved?.invoke(password)
                dismiss()
            }
        }
    }

    override fun show() {
        super.show()
        // Clearing the text runs the watcher, which blanks digits left from an earlier showing and
        // moves the highlight back to the first box.
        etPassword.setText("")
        etPassword.requestFocus()
        etPassword.performClick()
        // Showing the keyboard again after the window settles covers the case where the immediate
        // focus and click did not open it.
        etPassword.postDelayed(getRefocusTask(), 200)
    }

    private fun clearAndHideKeyboard() {
        if (::etPassword.isInitialized) {
            etPassword.clearFocus()
            etPassword.removeCallbacks(getRefocusTask())
            KeyboardUtils.hideKeyboardIfActive(etPassword, context)
        }
    }

    /**
     * 设置保存密码监听
     */
    fun setOnSaveListener(listener: ((String) -> Unit)?) {
        this.onPasswordSaved = listener
    }

    /**
     * 密码输入文本监听器
     */
    private class PasswordTextWatcher(
        private val digits: List<TextView>,
        private val dialog: SetPasswordDialog
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val text = s.toString()

            // 更新每个数字显示
            digits.forEachIndexed { index, textView ->
                textView.text = if (index < text.length) {
                    text[index].toString()
                } else {
                    ""
                }
            }

            // 更新选中状态
            val selectedIndex = text.length.coerceAtMost(3)
            digits.forEachIndexed { index, textView ->
                textView.isSelected = (index == selectedIndex)
            }

            // 控制保存按钮状态
            dialog.saveText.isEnabled = text.length == 4
        }

        override fun afterTextChanged(s: Editable?) {}
    }
}
