/*
 * A bottom-anchored numeric entry dialog that caps input at maxNum and hands a positive count to
 * numListener. Each text change restyles the OK button: empty text gets the grey unFocusDrawable,
 * any text gets inputDrawable with white text, and a value above maxNum is replaced by maxNum with
 * a toast. show() focuses the field and posts a delayed keyboard request, which closeDialog()
 * cancels before hiding the keyboard and dismissing. setMaxNum updates the cap, clears an entry
 * that now exceeds it and rewrites the hint.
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
import com.raldelor.logtools.LogTools
import com.norrira.games.common.view.CustomEditText
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getColorById
import com.norrira.ludochat.ext_fun.getDrawable as getDrawableById
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ext_fun.toLongOrZero
import app.util2.KeyboardUtils
import com.norrira.ludochat.R
import tracking.ToastUtil

/**
 * The context comes from fragment.requireContext(), so constructing this dialog throws if the
 * fragment is not attached.
 */
class CustomNumDialog(fragment: Fragment) : BaseDialog(fragment.requireContext(), fragment, 0) {

    private lateinit var editText: CustomEditText
    private val okButton: TextView

    /**
     * The eight radii are x/y pairs for the four corners, all 6dp; lazy creation defers resolving
     * context and colours until init first assigns a background.
     */
    private val inputDrawable by lazy {
        ShapeDrawable(
            RoundRectShape(
                floatArrayOf(
                    context.dpToPx(6F),
                    context.dpToPx(6F),
                    context.dpToPx(6F),
                    context.dpToPx(6F),
                    context.dpToPx(6F),
                    context.dpToPx(6F),
                    context.dpToPx(6F),
                    context.dpToPx(6F),
                ), null, null
            )
        ).apply {
            paint.color = getColorById(R.color.room_369)
        }
    }
    private val unFocusDrawable by lazy {
        ShapeDrawable(
            RoundRectShape(
                floatArrayOf(
                    context.dpToPx(6F), context.dpToPx(6F),
                    context.dpToPx(6F),
                    context.dpToPx(6F),
                    context.dpToPx(6F), context.dpToPx(6F),
                    context.dpToPx(6F),
                    context.dpToPx(6F)
                ), null, null
            )
        ).apply {
            paint.color = getColorById(R.color.room_DADADA)
        }
    }

    var numListener: ((num: Int) -> Unit)? = null

    /**
     * Runs about 200 ms after show(), so it checks that the field exists and the dialog is still
     * showing before asking for the keyboard.
     */
    private val showKeyboardRunnable by lazy {
        Runnable {
            if (this::editText.isInitialized && this.isShowing()) {
                KeyboardUtils.showKeyboard(editText, context)
            }
        }
    }

    /**
     * Defaults to 2000; outside callers can change it only through setMaxNum.
     */
    var maxNum = 2000
        private set

    init {
        setDimAmount(0f)
        setGravity(Gravity.BOTTOM)
        setWindowAnimations(R.anim.room_anim_user_info)
        setContentLayout(R.layout.room_dialog_custom_num)
        okButton = findView(R.id.tvOk)
        okButton.setTextColor(getColorById(R.color.room_color_A1A1A1))
        okButton.background = unFocusDrawable
        editText = findView(R.id.editNum)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                if ((s?.length ?: 0) > 0) {
                    okButton.background = inputDrawable
                    okButton.setTextColor(Color.WHITE)
                    LogTools.logDebug("sang") {
                        "num---->${s}"
                    }
                } else {
                    okButton.background = unFocusDrawable
                    okButton.setTextColor(getColorById(R.color.room_color_A1A1A1))
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                LogTools.logDebug("sang") {
                    "onTextChanged num---->${s}"
                }
                // Text that does not parse as Int counts as 0 and is never clamped. Example with
                // maxNum 2000: typing "2500" shows the toast, sets the text to "2000" and puts the
                // cursor at index 4; the setText call re-enters this watcher with 2000, which is
                // not above the cap, so it does not loop.
                val value = s.toString().toIntOrNull() ?: 0
                if (value > maxNum) {
                    ToastUtil.showShort(
                        getStringById(R.string.C_1340_30).replaceX(maxNum.toString())
                    )
                    editText.setText(maxNum.toString())
                    editText.setSelection(maxNum.toString().length)
                }
            }
        })
        val ivBack = findView<ImageView>(R.id.ivBack)
        ivBack.setImageDrawable(getDrawableById(R.drawable.room_gift_back_icon).apply {
            isAutoMirrored = true
        })
        ivBack.setOnClickListener(this)
        okButton.setOnClickListener(this)
        setCanceledOnTouchOutside(true)
        dialog.bindEditText(editText, contentLayout)
    }

    override fun onContentClick(view: View) {
        when (view.id) {
            R.id.ivBack -> {
                closeDialog()
            }

            R.id.tvOk -> {
                confirmInput()
            }
        }
    }

    private fun confirmInput() {
        // Tapping OK on empty text does nothing, not even a toast.
        if (!TextUtils.isEmpty(editText.text)) {
            val value = editText.text.toString().toLongOrZero()
            // Clamping happens on the Long before toInt, so the Int conversion stays in range.
            // Example: "3000" becomes 2000 and is delivered; "0" fails takeIf, so num is null and
            // the C_1340_128 toast shows instead.
            val num =
                value.coerceAtMost(maxNum.toLong()).takeIf { it > 0 }
            num?.let {
                numListener?.invoke(num.toInt().coerceAtLeast(1))
                closeDialog()
            } ?: ToastUtil.showShort(getStringById(R.string.C_1340_128))
        }
    }

    override fun show() {
        super.show()
        editText.requestFocus()
        editText.performClick()
        // The delay gives the window time to settle before the keyboard request; closeDialog
        // removes this same runnable.
        editText.postDelayed(showKeyboardRunnable, 200)
    }

    /**
     * Unlike typing, an entry above the new cap is cleared, not set to the cap, and the hint is
     * rebuilt with the new limit.
     */
    fun setMaxNum(max: Int) {
        maxNum = max
        val value = editText.text.toString().toIntOrNull() ?: 0
        if (value > maxNum) {
            editText.text.clear()
        }
        editText.hint =
            getStringById(R.string.C_1381_009).replaceX(maxNum.toString())
    }

    /**
     * Focus is cleared and the keyboard hidden before dismissDialog, while the field is still
     * attached to the window.
     */
    fun closeDialog() {
        editText.clearFocus()
        //必须关掉消息队列，才能解除宿主引用
        editText.removeCallbacks(showKeyboardRunnable)
        KeyboardUtils.hideKeyboard(editText, context)
        dismissDialog()
    }
}
