/*
 * Passes a non-null ApiError to the shared dispatcher together with the special handler, and does
 * nothing when the error is null.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
class UpdateRoomInfoErrorBlock(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener,
) {

    operator fun invoke() {
        val e = apiError ?: return
        ApiErrorDispatcher.Instance.handler.handle(e, specialHandler)
    }
}
