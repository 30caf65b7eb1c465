/*
 * Forwards a non-null error and a special handler to the shared dispatcher's handler.
 */
package com.norrira.ludochat.network

fun dispatchApiError(
  apiError: ApiError?,
  specialHandler: ApiErrorListener,
) {
  apiError?.let {
    ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
  }
}
