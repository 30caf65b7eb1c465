/*
 * A no-argument function that hands a non-null API error, with its listener, to the shared
 * dispatcher's handler; a null error is ignored.
 */
package com.norrira.ludochat

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

internal class ApiErrorDispatchAction(private val apiError: ApiError?, private val specialHandler: ApiErrorListener?) : () -> Unit {
    override fun invoke() {
        if (apiError == null) return
        ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
    }
}
