/*
 * The extension forwards a non-null ApiError, together with the given ApiErrorListener, to the
 * single ApiErrorDispatcher instance. A null error is ignored without dispatching.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
// Hands a failed request's error to the shared error dispatcher
internal suspend fun RoomMoreActionDialog.handleRoomIndifferentError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener,
) {
    apiError?.let {
        ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
    }
}
