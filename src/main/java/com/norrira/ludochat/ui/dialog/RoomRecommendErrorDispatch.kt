/*
 * Passes an optional API error, with an optional special handler, to the shared
 * ApiErrorDispatcher.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal class RoomRecommendErrorDispatch(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener?,
) {
    fun dispatch() {
        // A null error means there is nothing to report, so dispatch returns without doing
        // anything.
        val error = apiError ?: return
        ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
    }
}
