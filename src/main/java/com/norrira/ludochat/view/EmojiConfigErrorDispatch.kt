/*
 * Passes an optional API error and special handler to the shared dispatcher; a null error
 * dispatches nothing.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
private fun dispatchEmojiConfigError(apiError: ApiError?, errorHandler: ApiErrorListener?) {
    apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, errorHandler) }
}
