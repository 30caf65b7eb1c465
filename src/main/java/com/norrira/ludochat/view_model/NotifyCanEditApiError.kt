/*
 * Sends a non-null API error to the given special handler, returning null when there is no error.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
fun notifyCanEditApiError(error: ApiError?, handler: ApiErrorListener): Unit? {
    return error?.let { ApiErrorDispatcher.Instance.handler.handle(it, handler) }
}
