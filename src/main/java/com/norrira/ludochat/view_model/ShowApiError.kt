/*
 * Forwards a non-null error, with its special handler, to the shared ApiErrorDispatcher; a null
 * error does nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
fun showApiError(
	apiError: ApiError?,
	specialHandler: ApiErrorListener
) {
	apiError?.let {
		ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
	}
}
