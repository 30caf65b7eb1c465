/*
 * Holds an optional ApiError and, when dispatched, hands it with the special handler to the shared
 * dispatcher; a null error makes dispatch do nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
class SetRoomKeyWordErrorBlock(
    private var apiError: ApiError?,
    private val specialHandler: ApiErrorListener
) {
    suspend fun dispatch() {
        val err = apiError ?: return
        ApiErrorDispatcher.Instance.handler.handle(err, specialHandler)
    }
}
