/*
 * Maps five numeric API error codes to localized messages and shows each with its code in a short
 * toast. handleError returns true when it recognized the code, so the caller can treat the error
 * as handled, and false for a null error or any other code.
 */
package com.norrira.ludochat.manager.errorcode

import android.content.Context

import tracking.ToastUtil
import com.norrira.ludochat.R
import com.norrira.ludochat.network.ApiError
import com.norrira.yallagames.StringDecoder
import com.norrira.ludochat.ext_fun.getString3

/**
 * 处理HTTP2错误码
 */
object Http2ErrorCodeHandler : IErrorCodeHandler {

    private const val CODE_1002 = 1002
    private const val CODE_1004 = 1004
    private const val CODE_1007 = 1007
    private const val CODE_1018 = 1018
    private const val CODE_1030 = 1030

    override fun handleError(context: Context, error: ApiError?): Boolean {
        error ?: return false

        var content = ""
        // Codes 1002, 1004 and 1007 share the generic unknown-error text; 1018 and 1030 get their
        // own room messages.
        when (error.code) {
            CODE_1002 -> content = getString3(R.string.Unknown_Error) + StringDecoder.decode("")
            CODE_1004 -> content = getString3(R.string.Unknown_Error) + StringDecoder.decode("")
            CODE_1007 -> content = getString3(R.string.Unknown_Error) + StringDecoder.decode("")
            CODE_1018 -> content = getString3(R.string.room_error_code_1018) + StringDecoder.decode("")
            CODE_1030 -> content = getString3(R.string.room_error_code_1030) + StringDecoder.decode("")
            else -> return false
        }
        if (content.isNotEmpty()) {
            // For code 1018 the toast reads the message, a space, then 1018.
            ToastUtil.showShort("$content ${error.code}")
        }
        return true
    }
}
