/*
 * Hands a non-null ApiError to the shared dispatcher with the given special handler; a null
 * receiver yields null.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
fun ApiError?.handleRankLimitError(specialErrorHandler: ApiErrorListener) =
    this?.let {
        ApiErrorDispatcher.Instance.handler.handle(it, specialErrorHandler)
    }
