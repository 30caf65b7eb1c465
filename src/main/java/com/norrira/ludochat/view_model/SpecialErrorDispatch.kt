/*
 * Forwards a possibly null ApiError, together with a special handler, to the shared
 * ApiErrorDispatcher; a null error dispatches nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
class SpecialErrorDispatch(private val apiError: ApiError?, private val specialHandler: ApiErrorListener) {
    suspend fun dispatch() {
        apiError?.run { ApiErrorDispatcher.Instance.handler.handle(this, specialHandler) }
    }
}
