/*
 * Short toasts of the SDK's messages, on the main thread.
 */
package com.hihonor.iap.sdk

import android.widget.Toast

object ToastUtil {
    fun showText(text: String) {
        ThreadUtil.post { Toast.makeText(AppContext.getApplication(), text, Toast.LENGTH_SHORT).show() }
    }

    fun showTextRes(resId: Int) {
        showText(AppContext.getApplication().getString(resId))
    }
}
