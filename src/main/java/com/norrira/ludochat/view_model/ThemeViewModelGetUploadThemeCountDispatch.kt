/*
 * Forwards a possibly null error to the shared dispatcher with the given handler, and does nothing
 * for null.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal fun ApiError?.dispatch(specialHandler: ApiErrorListener) {
    if (this != null) ApiErrorDispatcher.Instance.handler.handle(this, specialHandler)
}
