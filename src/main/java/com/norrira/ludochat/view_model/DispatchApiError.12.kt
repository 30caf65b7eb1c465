/*
 * Sends a non-null ApiError to the shared dispatcher along with the given handler; null does
 * nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal fun ApiError?.dispatch(dispatcher: ApiErrorListener) {
    this?.let {
        ApiErrorDispatcher.Instance.handler.handle(it, dispatcher)
    }
}
