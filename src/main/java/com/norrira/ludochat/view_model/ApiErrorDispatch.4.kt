/*
 * Passes a non-null error and its special handler to the shared ApiErrorDispatcher; a null error
 * is ignored.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.SpecialErrorHandler

fun dispatchApiError(
    apiError: ApiError?,
    specialHandler: SpecialErrorHandler
) {
    apiError?.let {
        ApiErrorDispatcher.get().dispatch(it, specialHandler)
    }
}
