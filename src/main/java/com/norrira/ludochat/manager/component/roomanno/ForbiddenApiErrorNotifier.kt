/*
 * Forwards an optional API error to the shared dispatcher's handler along with a caller-supplied
 * listener, and does nothing when the error is null.
 */
package com.norrira.ludochat.manager.component.roomanno

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

class ForbiddenApiErrorNotifier(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener
) {

    operator fun invoke() {
        apiError?.let{ ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
    }
}
