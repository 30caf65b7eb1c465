/*
 * Hands a non-null ApiError to the shared dispatcher with the given special handler; a null
 * receiver yields null.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.SpecialErrorHandler

fun ApiError?.handleRankLimitError(specialErrorHandler: SpecialErrorHandler) =
    this?.let {
        ApiErrorDispatcher.getInstance()
            .dispatch(it, specialErrorHandler)
    }
