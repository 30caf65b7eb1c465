/*
 * Handles errors from the mic-sit effect request: one error code is treated as ignored, and other
 * errors are shown as a toast.
 */
package com.norrira.ludochat.view_model

import android.text.TextUtils
import tracking.ToastUtil
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorListener
class MicSitEffectErrorHandler : ApiErrorListener {
    override fun shouldHandle(errorCode: Int): Boolean = errorCode == 4039

    override fun onApiError(apiError: ApiError) {
        // Falls back to a bundled string when the server's original message is null or empty.
        val message = if (TextUtils.isEmpty(apiError.originalMessage)) {
            getString3(R.string.C_1392_055)
        } else {
            apiError.originalMessage
        }
        ToastUtil.showShort(message)
    }
}
