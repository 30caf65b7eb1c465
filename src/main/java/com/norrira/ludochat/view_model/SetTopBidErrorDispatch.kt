/*
 * Forwards an API error to the shared dispatcher's handler along with a special listener. A null
 * error does nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

class SetTopBidErrorDispatch(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener,
) {
    operator fun invoke() {
        val err = apiError ?: return
        ApiErrorDispatcher.Instance.handler.handle(err, specialHandler)
    }
}
