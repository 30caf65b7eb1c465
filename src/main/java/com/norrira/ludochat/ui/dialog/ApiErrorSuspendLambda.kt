/*
 * Hands a non-null ApiError, with an optional special handler, to the shared ApiErrorDispatcher; a
 * null error is ignored.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.ludochat.network.ApiErrorDispatcher

fun dispatchApiError(apiError: ApiError?, specialHandler: ApiErrorListener?) {
    if (apiError == null) return
    ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
}
