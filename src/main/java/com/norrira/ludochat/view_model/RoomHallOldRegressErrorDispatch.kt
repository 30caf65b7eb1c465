/*
 * Forwards an API error, if there is one, to the shared dispatcher along with an optional special
 * handler; a null error does nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal class RoomHallOldRegressErrorDispatch(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener?
) {
    operator fun invoke() {
        apiError?.let {
            ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
        }
    }
}
