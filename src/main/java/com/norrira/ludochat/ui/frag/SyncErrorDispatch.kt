/*
 * Passes an optional API error, together with a special listener, to the shared ApiErrorDispatcher
 * handler; a null error does nothing.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

internal class SyncErrorDispatch(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener
) {

    operator fun invoke() {
        apiError?.let { error ->
            ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
        }
    }

}
