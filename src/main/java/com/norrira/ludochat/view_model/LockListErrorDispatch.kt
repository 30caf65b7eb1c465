/*
 * Sends a black-list fetch error to the shared ApiErrorDispatcher with a special handler; a null
 * error returns without dispatching anything.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
suspend fun dispatchBlackListError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener,
) {
    val error = apiError ?: return
    ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
}
