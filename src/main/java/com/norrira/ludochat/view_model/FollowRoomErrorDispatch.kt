/*
 * Passes a non-null API error and a special listener to the shared dispatcher's handler.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

private fun ApiError?.FollowRoomErrorDispatch(specialHandler: ApiErrorListener) {
    // A null receiver skips dispatch entirely.
    this?.also {
        ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
    }
}
