package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

/**
 * A null error dispatches nothing; a null specialHandler is passed through.
 */
fun reportApiError(apiError: ApiError?, specialHandler: ApiErrorListener?) {
  if (apiError != null) {
    ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
  }
}
