/*
 * Suspending coroutine body that, when given an ApiError, passes it with the given listener to the
 * shared dispatcher's handler.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import kotlinx.coroutines.CoroutineScope

internal class HotRoomErrorBlock(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null error makes the block a no-op, so callers can pass the last error unchecked.
        apiError?.let {
            ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
        }
    }
}
