/*
 * Passes a non-null ApiError to the shared ApiErrorDispatcher together with the given special
 * handler. A null error leads to no handling.
 */
package com.norrira.ludochat.api.repository

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal class RoomBuryingPointErrorBlock(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener,
) {
    suspend fun execute() {
        apiError?.let { error ->
            ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
        }
    }
}
