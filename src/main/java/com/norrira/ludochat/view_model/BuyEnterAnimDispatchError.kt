/*
 * Forwards the ApiError, with its special handler, to the dispatcher from
 * ApiErrorDispatcher.DispatcherHolder; a null error does nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal class BuyEnterAnimDispatchError(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener,
) {
    fun dispatch() {
        apiError?.run { ApiErrorDispatcher.Instance.handler.handle(this, specialHandler) }
    }
}
