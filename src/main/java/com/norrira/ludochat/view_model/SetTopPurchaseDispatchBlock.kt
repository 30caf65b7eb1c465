/*
 * Sends the given ApiError with the special handler through the shared dispatcher, returning Unit
 * when it dispatched and null when there was no error.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal class SetTopPurchaseDispatchBlock(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener
) {
    operator fun invoke(): Unit? {
        apiError ?: return null
        ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
        return Unit
    }
}
