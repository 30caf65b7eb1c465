/*
 * Hands a non-null error, with the special handler, to the shared dispatcher instance; a null
 * error dispatches nothing and returns null.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal fun dispatchBatchDeleteError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener
): Unit? = apiError?.let {
    ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
}
