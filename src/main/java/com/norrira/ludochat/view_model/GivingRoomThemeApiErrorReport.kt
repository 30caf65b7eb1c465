/*
 * Passes a non-null API error and its optional special listener to the shared dispatcher's
 * handler.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

internal fun reportGivingRoomThemeApiError(
    apiError: com.norrira.ludochat.network.ApiError?,
    specialHandler: ApiErrorListener?,
) {
    // A null error returns without reaching the dispatcher.
    if (apiError != null) {
        ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
    }
}
