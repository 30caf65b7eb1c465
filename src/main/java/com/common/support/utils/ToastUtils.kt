/*
 * Shows toasts on the main thread and cancels any toast from an earlier call first. A weak
 * reference keeps the last toast so it can be cancelled without being held alive, and canShowToast
 * switches all display off.
 */
package com.common.support.utils

import android.os.Looper
import android.widget.Toast
import java.lang.ref.WeakReference

object ToastUtils {
    private var toast: WeakReference<Toast>? = null

    var canShowToast = true

    private fun makeToast(value: CharSequence, duration: Int): Toast {
        val toast = Toast.makeText(Utils.app, null, duration)
        toast.setText(value)
        return toast
    }

    private fun showToast(content: CharSequence, duration: Int) {
        val toast = makeToast(content, duration)
        toast.show()
        this.toast = WeakReference(toast)
    }

    fun safeShowToast(content: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
        if (!canShowToast) {
            return
        }
        toast?.get()?.cancel()
        // Off the main thread, the toast is posted to the main handler instead.
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            showToast(content, duration)
        } else {
            runOnUiThread { showToast(content, duration) }
        }
    }
}
