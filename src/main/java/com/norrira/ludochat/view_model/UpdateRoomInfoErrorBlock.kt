/*
 * Passes a non-null ApiError to the shared dispatcher together with the special handler, and does
 * nothing when the error is null.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.SpecialErrorHandler

class UpdateRoomInfoErrorBlock(
    private val apiError: ApiError?,
    private val specialHandler: SpecialErrorHandler,
) {

    operator fun invoke() {
        val e = apiError ?: return
        ApiErrorDispatcher.holder.dispatcher().dispatch(e, specialHandler)
    }
}
