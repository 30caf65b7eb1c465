/*
 * Passes a non-null ApiError to the shared dispatcher's handler with the given listener, and
 * ignores a null one.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

/** 把 apiError（若有）分发给 specialHandler。 */
internal suspend fun dispatchRoomIndifferentError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener,
) {
    apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
}
