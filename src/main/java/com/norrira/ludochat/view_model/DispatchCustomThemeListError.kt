/*
 * Passes a non-null ApiError and a caller-supplied listener to the handler of the shared
 * ApiErrorDispatcher instance.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

internal suspend fun dispatchCustomThemeListError(apiError: ApiError?, specialHandler: ApiErrorListener) {
    // A null error makes the call do nothing.
    if (apiError != null) {
        ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
    }
}
