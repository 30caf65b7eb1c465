/*
 * Forwards a non-null API error to the shared dispatcher with the special-case handler; a null
 * error does nothing.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal fun ApiError?.dispatchApiError(specialHandler: ApiErrorListener) {
    if (this != null) {
        ApiErrorDispatcher.Instance.handler.handle(this, specialHandler)
    }
}
