/*
 * Sends a non-null API error to the shared dispatcher together with the given special handler; a
 * null error is ignored.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
fun friendRecommendErrorHandler(apiError: ApiError?, specialHandler: ApiErrorListener) {
    val apiErr = apiError ?: return
    ApiErrorDispatcher.Instance.handler.handle(apiErr, specialHandler)

}
