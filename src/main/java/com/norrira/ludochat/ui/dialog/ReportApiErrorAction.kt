/*
 * Passes a possibly null API error to the shared dispatcher's handler, together with a
 * caller-specific listener; a null error is ignored.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

//在异常捕获处全局处理网络错误
class ReportApiErrorAction(private val apiError: ApiError? , private val specialHandler: ApiErrorListener)  {
    fun report() {
        if (apiError != null) {
            ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
        }
    }
}
