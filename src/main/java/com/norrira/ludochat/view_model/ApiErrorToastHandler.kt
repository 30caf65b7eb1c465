/*
 * Shows a short toast for API errors whose code is 4039, using the error's original message or a
 * fallback string resource when that message is missing.
 */
package com.norrira.ludochat.view_model

import android.text.TextUtils
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.R
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorListener
import tracking.ToastUtil

class ApiErrorToastHandler : ApiErrorListener {
    override fun shouldHandle(errorCode: Int): Boolean {
        return errorCode == 4039
    }

    override fun onApiError(apiError: ApiError) {
        ToastUtil.showShort(
            if (TextUtils.isEmpty(apiError.originalMessage)) getString3(R.string.C_1392_055)
            else apiError.originalMessage
        )
    }
}
