/*
 * Sends an optional ApiError through the shared dispatcher with the given special handler; a null
 * error makes run return without dispatching.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
private class FollowAllErrorDispatch(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener
) {
    suspend fun run() {
        val error = apiError ?: return
        ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
    }
}
