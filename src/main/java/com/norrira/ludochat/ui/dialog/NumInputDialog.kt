/*
 * Bottom-anchored dialog that collects a positive whole number up to a limit (maxNum, 2000 by
 * default) and passes it to the registered listener. A text watcher on editText pulls oversized
 * input back to the limit and switches okButton between its enabled and disabled look. Confirming
 * goes from onDialogClick to confirmNumber, which calls numberListener and closes through
 * hideAndDismiss. show() focuses the field and schedules the keyboard 200 ms later, and
 * hideAndDismiss cancels that pending task.
 */
package com.norrira.ludochat.ui.dialog

import android.graphics.Color
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getMirroredDrawable
import com.norrira.ludochat.ext_fun.getColor
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.raldelor.logtools.LogTools
import com.norrira.games.common.view.CustomEditText
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.toIntOrZero

import app.util2.KeyboardUtils
import tracking.ToastUtil

/**
 * 输入自定义数量
 */
class NumInputDialog(fragment: Fragment) :
    PageDialog(fragment.requireContext(), fragment, 0, false) {

    private lateinit var editText: CustomEditText
    private val okButton: TextView
    private var numberListener: ((Int) -> Unit)? = null

    private var maxNum = 2000
    private val enabledBackground by lazy { // 可用时的背景色
        // Eight radii of 6dp round all four corners equally; with no inner rectangle the shape is
        // drawn solid.
        ShapeDrawable(
            RoundRectShape(
                FloatArray(8) { 6f.dpToPx() }, null, null
            )
        ).apply { paint.color = getColor(R.color.room_369) }
    }

    private val disabledBackground by lazy { // 不可用时的背景色
        ShapeDrawable(
            RoundRectShape(
                FloatArray(8) { 6f.dpToPx() }, null, null
            )
        ).apply { paint.color = getColor(R.color.room_DADADA) }
    }

    init {
        setDimAmount(0f)
        setGravity(Gravity.BOTTOM)
        setWindowAnimations(R.style.room_anim_user_info)
        setContentLayout(R.layout.room_dialog_custom_num)
        // okButton has to be assigned before the watcher below is attached, because every text
        // change restyles it; it starts disabled because the field starts empty.
        okButton = findView<TextView>(R.id.tvOk).apply {
            setTextColor(getColor(R.color.room_color_A1A1A1))
            background = disabledBackground
        }
        editText = findView<CustomEditText>(R.id.editNum).apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Any non-empty text, even "0", gets the enabled style; confirmNumber rejects
                    // values that are not positive on its own.
                    if ((s?.length ?: 0) > 0) {
                        okButton.background = enabledBackground
                        okButton.setTextColor(Color.WHITE)
                        LogTools.logError("jdoe"){"num---->$s"}
                    } else {
                        okButton.background = disabledBackground
                        okButton.setTextColor(getColor(R.color.room_color_A1A1A1))
                    }
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                    LogTools.logError("jdoe"){"onTextChanged num---->$s"}
                   // Text that does not parse counts as 0. With maxNum 2000, typing "20005" shows
                   // the limit toast, replaces the text with "2000" and puts the cursor at 4. That
                   // setText runs this watcher again, but 2000 is not above the limit, so it stops
                   // there.
                   if ((s.toString().toIntOrNull() ?: 0) > maxNum){
                       ToastUtil.showShort("${getString3(R.string.C_1340_30).replaceX(maxNum.toString())}")
                       editText.setText(maxNum.toString())
                       editText.setSelection(maxNum.toString().length)
                   }
                }
            })
        }
        findView<ImageView>(R.id.ivBack).apply {
            setImageDrawable(getMirroredDrawable(R.drawable.room_gift_back_icon).apply { isAutoMirrored = true })
            setOnClickListener(this@NumInputDialog)
        }
        okButton.setOnClickListener(this)
        setCanceledOnTouchOutside(true)

        dialog.bindEditText(editText, container)
    }

    /**
     * ivBack and tvOk both use this dialog as their click listener; back closes without calling
     * numberListener.
     */
    override fun onDialogClick(view: View) {
        when (view.id) {
            R.id.ivBack -> {
                hideAndDismiss()
            }

            R.id.tvOk -> {
                confirmNumber()
            }
        }
    }

    // 弹窗显示后延迟拉起软键盘
    private val hideKeyboardTask by lazy {
        Runnable {
            // The delay can end after the dialog has closed, so isShowing is checked before the
            // keyboard is raised.
            if (::editText.isInitialized && isShowing){
                KeyboardUtils.showKeyboard(editText,context)
            }
        }
    }

    override fun show() {
        super.show()
        editText.requestFocus()
        editText.performClick()

        // hideAndDismiss removes this same Runnable, so closing quickly cancels it.
        editText.postDelayed(hideKeyboardTask, 200)
    }

    private fun confirmNumber() {
        if (!TextUtils.isEmpty(editText.text)) {
            // takeIf turns zero or negative values into null, which leads to the toast instead of
            // the listener; an empty field does nothing.
            val num = editText.text.toString().toIntOrZero().takeIf { it > 0 }
            if (num != null) {
                numberListener?.invoke(num.coerceAtLeast(1))
                hideAndDismiss()
            } else {
                ToastUtil.showShort(getString3(R.string.C_1340_128))
            }
        }
    }

    private fun hideAndDismiss() {
        editText.clearFocus()
        // Removing the pending task first stops it from raising the keyboard after the dialog is
        // gone.
        editText.removeCallbacks(hideKeyboardTask)
        KeyboardUtils.hideKeyboardIfActive(editText, context)
        dismiss()
    }

    fun getMaxNum(): Int = maxNum

    fun setNumberListener(listener: ((Int) -> Unit)?) {
        this.numberListener = listener
    }

    /**
     * If "1500" is typed, setMaxNum(1000) clears the field, which also sets okButton back to its
     * disabled style; the hint shows the new limit in every case.
     */
    fun setMaxNum(maxNum: Int ) {
        this.maxNum = maxNum
        val num = editText.text.toString().toIntOrNull() ?: 0
        if (num > maxNum){
            editText.text.clear()
        }
        editText.hint = "${getString3(R.string.C_1381_009).replaceX(maxNum.toString())}"
    }
}
