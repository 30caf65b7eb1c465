/*
 * Forwards a non-null API error and its special listener to the shared dispatcher handler; null is
 * ignored.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

fun reportApiError(error: ApiError?, specialHandler: ApiErrorListener) {
    error?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
}
