/*
 * Hands a non-null error, with the special handler, to the shared dispatcher instance; a null
 * error dispatches nothing and returns null.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.SpecialErrorHandler

internal fun dispatchBatchDeleteError(
    apiError: ApiError?,
    specialHandler: SpecialErrorHandler
): Unit? = apiError?.let {
    ApiErrorDispatcher
        .DispatcherHolder
        .instance()
        .dispatch(it, specialHandler)
}
