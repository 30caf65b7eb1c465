/*
 * Forwards a gift error to the shared ApiErrorDispatcher with a special handler, doing nothing
 * when the error is null.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
private fun dispatchGiftApiError(apiError: ApiError?, specialHandler: ApiErrorListener) {
    apiError?.let { error ->
        ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
    }
}
