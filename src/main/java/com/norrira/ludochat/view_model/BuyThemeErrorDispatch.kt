/*
 * Forwards a held ApiError, with the given listener, to the global dispatcher's handler; a null
 * error makes dispatch do nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

internal class BuyThemeErrorDispatch(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener
) {
    fun dispatch() {
        apiError?.let {
            ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
        }
    }
}
