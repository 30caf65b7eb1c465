package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

/**
 * Hands a recovered API error and its handler to the shared error dispatcher; does nothing when
 * there is no error.
 */
suspend fun dispatchApiError(apiError: ApiError?, specialHandler: ApiErrorListener) {
  // A null error returns before the dispatcher is fetched, so nothing is dispatched.
  val failure = apiError ?: return
  ApiErrorDispatcher.Instance.handler.handle(failure, specialHandler)
}
