package com.norrira.ludochat

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

class ApiErrorDispatchAction(val apiError: ApiError?, private val specialHandler: ApiErrorListener?) {
    fun dispatch() {
        // A null error means nothing to report, so no dispatch happens.
        apiError?:return
        ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
    }
}
