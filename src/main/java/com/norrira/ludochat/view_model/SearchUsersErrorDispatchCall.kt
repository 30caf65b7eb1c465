/*
 * Dispatches an optional ApiError through the shared dispatcher with a special handler, returning
 * null when there is no error and Unit once one is dispatched.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
class SearchUsersErrorDispatchCall(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener,
) {
    fun dispatch(): Unit? {
        val error = apiError ?: return null
        ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
        return Unit
    }
}
