/*
 * Dispatches the stored ApiError, if any, through the shared ApiErrorDispatcher with the given
 * special handler; a null error does nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
/** 错误派发 */
internal class UsedEnterAnimErrorDispatch(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener
) {
    operator fun invoke() {
        val err = apiError
        if (err != null) {
            ApiErrorDispatcher.Instance.handler.handle(err, specialHandler)
        }
    }
}
