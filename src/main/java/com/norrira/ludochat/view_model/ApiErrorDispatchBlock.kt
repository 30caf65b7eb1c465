/*
 * Forwards an optional API error to the shared dispatcher along with a special handler; a null
 * error dispatches nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal class ApiErrorDispatchBlock(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener,
) {
    fun dispatch() {
        val error = apiError ?: return
        ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
    }

    operator fun invoke() = dispatch()
}
