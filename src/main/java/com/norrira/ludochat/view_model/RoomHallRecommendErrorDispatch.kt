/*
 * Passes an optional recommended-room-list error to the shared dispatcher with a special handler,
 * returning the dispatch result, or null when there is no error.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
private suspend fun dispatchRecommendRoomListError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener
): Any? {
    return apiError?.let { error ->
        ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
    }
}
