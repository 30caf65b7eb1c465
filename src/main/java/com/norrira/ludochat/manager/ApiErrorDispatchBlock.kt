/*
 * Forwards a possibly null error to the shared dispatcher together with its special handler; a
 * null error dispatches nothing.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal class ApiErrorDispatchBlock(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener
) {
    operator fun invoke() {
        val error = apiError ?: return
        ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
    }
}
