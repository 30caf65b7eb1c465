/*
 * Holds one ApiError and an optional handler and forwards them, when invoked, to the dispatcher
 * returned by ApiErrorDispatcher.DispatcherHolder.get().
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
/**
 * Dispatch an already mapped [ApiError] together with a [ApiErrorListener] through the
 * shared [ApiErrorDispatcher].
 */
internal class ApiErrorDispatch(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener?
) {
    /**
     * Run the dispatch. No-op when [apiError] is null.
     */
    operator fun invoke() {
        // The holder is only consulted when there is an error to dispatch.
        apiError?.let {
            ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
        }
    }
}
