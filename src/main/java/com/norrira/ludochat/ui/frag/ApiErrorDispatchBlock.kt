/*
 * Forwards a possibly null ApiError, with a special-case handler, to the shared
 * ApiErrorDispatcher; a null error dispatches nothing.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal class ApiErrorDispatchBlock(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener,
) : () -> Unit {

    override fun invoke() {
        apiError?.let {
            ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
        }
    }
}
