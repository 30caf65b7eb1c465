/*
 * Static helpers that show or hide the soft keyboard. Some go through the input method service
 * from a view's context. Others set a window's soft-input mode to visible and request focus, so
 * the system shows the keyboard when that window is focused.
 */
package com.common.support.utils.keyboard

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyboardUtils {

    /**
     * 隐藏键盘
     */
    fun hideSystemKeyBoard(v: View) {
        // If the service is not an InputMethodManager, the call does nothing.
        val manager = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            ?: return
        manager.hideSoftInputFromWindow(v.windowToken, 0)
    }

    /**
     * 判断键盘是否弹起，弹起时重新显示并返回 true
     */
    fun isShowKeyboard(v: View): Boolean {
        val manager = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            ?: return false

        // hideSoftInputFromWindow returns true only when a showing keyboard was actually hidden,
        // so hiding and then showing again works as a probe. The keyboard briefly closes and
        // reopens.
        if (manager.hideSoftInputFromWindow(v.windowToken, 0)) {
            manager.showSoftInput(v, 0)
            return true
        }
        return false
    }


    /**
     * 显示键盘
     */
    fun showKeyboard(editText: EditText) {
        // The keyboard is requested only when the EditText actually takes focus.
        if (editText.requestFocus()) {
            val manager = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            // SHOW_FORCED asks that the keyboard stay open until it is explicitly hidden.
            manager?.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
        }
    }

    /**
     * 显示键盘,在activity中弹出键盘
     */
    fun showKeyboardInActivity(activity: Activity, editText: EditText) {
        val window = activity.window
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        editText.requestFocus()
    }

    fun showKeyboardInDialog(dialog: Dialog?, editText: EditText) {
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        editText.requestFocus()
    }


}
