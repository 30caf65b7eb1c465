/*
 * Routes API errors to one shared handler. Instance is the single dispatcher, and handler always
 * returns DefaultHandler. DefaultHandler lets a caller's listener claim the error code first and
 * otherwise passes the error to the UI-level handler with the current context and fragment.
 */
package com.norrira.ludochat.network

import com.norrira.ludochat.ext_fun.currentFragment
import app.network.error.ApiErrorHandler as ApiErrorUiHandler
import com.norrira.ludochat.ext_fun.getContext4

/**
 * API 错误处理分发器
 * 选择默认处理器，统一对外提供 handler
 */
class ApiErrorDispatcher {

    companion object {
        val Instance: ApiErrorDispatcher = ApiErrorDispatcher()
        private val DefaultHandler = object : ApiErrorHandler {
            override fun handle(error: ApiError, specialHandler: ApiErrorListener?) {
                // A null specialHandler yields null here, not true, so the error goes to the UI
                // handler, as it does when shouldHandle returns false.
                if (specialHandler?.shouldHandle(error.code) == true) {
                    specialHandler.onApiError(error)
                } else {
                    val context = getContext4()
                    ApiErrorUiHandler.handle(context, error, currentFragment)
                }
            }
        }
    }

    val handler: ApiErrorHandler
        get() = DefaultHandler
}
