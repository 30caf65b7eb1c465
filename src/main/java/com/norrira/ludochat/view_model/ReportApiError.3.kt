/*
 * Forwards a non-null ApiError and its special handler to the shared ApiErrorDispatcher, and a
 * null error is skipped.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal inline fun reportApiError(apiError: ApiError?,specialHandler: ApiErrorListener) =
    apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
