/*
 * Hands a non-null error to the shared dispatcher with its special handler; a null error is
 * ignored.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal fun dispatchMyThemeListError(apiError: ApiError?, specialHandler: ApiErrorListener) {
    apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
}
