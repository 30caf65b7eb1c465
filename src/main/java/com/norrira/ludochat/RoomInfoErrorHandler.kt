/*
 * Sends an optional ApiError to the shared ApiErrorDispatcher along with a special handler; run
 * returns null when there is no error.
 */
package com.norrira.ludochat

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
class RoomInfoErrorHandler(
        private val apiError: ApiError?,
        private val specialHandler: ApiErrorListener
) {
    suspend fun run(): Unit? {
        return apiError?.let {
            ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
        }
    }
}
