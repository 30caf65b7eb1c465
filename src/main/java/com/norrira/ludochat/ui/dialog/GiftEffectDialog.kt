/*
 * A bottom-anchored dialog collects a positive gift quantity, capped at maxNum. A text watcher
 * switches the OK button between the grey and active rounded looks, and snaps any typed value
 * above the cap back down to the cap with a toast. show() focuses the field and opens the keyboard
 * after a short delay. dismissInput() cancels that pending task, hides the keyboard and closes the
 * dialog. confirmInput() parses the text and hands the number to the listener set through
 * setNumSelectedListener.
 */
package com.norrira.ludochat.ui.dialog

import android.graphics.Color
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
import tracking.ToastUtil
import com.raldelor.logtools.LogTools
import com.norrira.games.common.view.CustomEditText
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getDrawable
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.toIntOrZero
import app.util2.KeyboardUtils

class GiftEffectDialog(fragment: Fragment) : PageDialog(fragment.requireContext(), fragment, 0) {
    /**
     * The two backgrounds share the same shape and differ only in colour. The eight values are x/y
     * radii, two per corner. Lazy creation means both are first built when init assigns
     * inactiveBackground.
     */
    private val activeBackground by lazy {
        val sp6 = context.dpToPx(6f)
        ShapeDrawable(
            RoundRectShape(FloatArray(8) { sp6 },
                null, null)
        ).apply { paint.color = getColor(R.color.room_369) }
    }
    private val inactiveBackground by lazy {
        val sp6 = context.dpToPx(6f);
        ShapeDrawable(
            RoundRectShape(FloatArray(8) { sp6 },
                null, null)
        ).apply { paint.color = getColor(R.color.room_DADADA) }
    }
    private val okView: TextView
    private lateinit var editText: CustomEditText
    private var numSelectedListener: ((Int) -> Unit)? = null
    /**
     * The default cap is 2000. Outside code can change it only through setMaxNum, which also
     * clears text above the new cap.
     */
    var maxNum = 2000
        private set

    init {
        setDimAmount(0f)
        setGravity(Gravity.BOTTOM)
        setWindowAnimations(R.style.room_anim_user_info)
        setContentLayout(R.layout.room_dialog_custom_num)
        okView = findView(R.id.tvOk)
        okView.setTextColor(getColor(R.color.room_color_A1A1A1))
        okView.background = inactiveBackground
        editText = findView(R.id.editNum)
        editText.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Any non-empty text turns the button active, even "0". confirmInput decides
                    // later whether the value is usable.
                    if ((s?.length ?: 0) > 0) {
                        okView.background = activeBackground
                        okView.setTextColor(Color.WHITE)
                        LogTools.logDebug("devlog") { "num---->$s" }
                    } else {
                        okView.background = inactiveBackground
                        okView.setTextColor( getColor( R.color.room_color_A1A1A1))
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    LogTools.logDebug("devlog") { "onTextChanged num---->$s" }
                    // Text that is not a valid Int parses as 0, so it is never clamped. Example:
                    // typing "2500" with a cap of 2000 shows the toast, replaces the text with
                    // "2000" and puts the cursor at the end. The setText call fires this watcher
                    // again, but 2000 is not above 2000, so the loop stops.
                    val num = "$s".toIntOrNull() ?: 0
                    //如果大于最大上限，toast提示
                    if (num > maxNum) {
                        ToastUtil.showShort(getString3(R.string.C_1340_30).replaceX(maxNum.toString()))
                        editText.setText(maxNum.toString())
                        editText.setSelection(maxNum.toString().length)
                    }
                }
            })
        val ivback = findView<ImageView>(R.id.ivBack)
        val drawable = getDrawable(R.drawable.room_gift_back_icon).apply {
            isAutoMirrored = true
        }
        ivback.setImageDrawable(drawable)
        ivback.setOnClickListener(this)
        okView.setOnClickListener(this)
        setCanceledOnTouchOutside(true)
        dialog.bindEditText(editText, container)

    }

    override fun onDialogClick(v: View) {
        when (v.id) {
            R.id.ivBack -> dismissInput()
            R.id.tvOk -> {
                confirmInput()
            }
        }
    }

    override fun show() {
        super.show()
        editText.requestFocus()
        editText.performClick()
        // The 200 ms delay lets the dialog finish showing. If the dialog is dismissed first,
        // dismissInput removes the task, and the isShowing check covers any remaining race.
        editText.postDelayed(showKeyboardTask, 200)
    }

    private fun confirmInput() {
        // Empty input is ignored without a hint
        if (TextUtils.isEmpty(editText.text)) return
        // A result of zero or below becomes null, so the user sees the invalid-number toast and
        // the dialog stays open.
        val num = editText.text.toString().toIntOrZero().let { if(it > 0) it else null }
        if (num != null) {
            numSelectedListener?.invoke(num.coerceAtLeast(1))
            dismissInput()
        } else ToastUtil.showShort(getString3(R.string.C_1340_128))
    }

    private val showKeyboardTask by lazy {
        Runnable {
            if (::editText.isInitialized && isShowing) {
                KeyboardUtils.showKeyboard(editText, context)
            }
        }
    }

    private fun dismissInput() {
        editText.clearFocus()
        // The callback is removed before the keyboard is hidden, so a pending show cannot reopen
        // it after dismissal.
        editText.removeCallbacks(showKeyboardTask)
        KeyboardUtils.hideKeyboard(editText, context)
        dismiss()
    }

    fun setMaxNum(number: Int) {
        this.maxNum = number
        // Text above the new cap is cleared, not clamped. Example: "1500" with a new cap of 1000
        // becomes empty, and the watcher turns the button grey.
        if ((editText.text.toString().toIntOrNull() ?: 0) > number) {
            editText.text.clear()
        }
        editText.hint = getString3(R.string.C_1381_009).replaceX(number.toString())
    }

    /**
     * Passing null removes the listener. Confirming then just closes the dialog.
     */
    fun setNumSelectedListener(numSelectedListener: ((Int) -> Unit)?) {
        this.numSelectedListener = numSelectedListener
    }
}
