/*
 * Wraps an optional API error as a suspending block that passes it, with the special listener, to
 * the shared dispatcher's handler.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import kotlinx.coroutines.CoroutineScope

internal class ApiErrorHandlingLambda(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        if (apiError != null) {
            ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
            // Unit signals the error was dispatched and null means there was none, so callers can
            // tell the two cases apart.
            return Unit
        }
        return null
    }

}
