/*
 * Passes a non-null error to the shared dispatcher together with an optional special handler; a
 * null error is skipped without any effect.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
fun dispatchUnFollowError(
    apiError: ApiError?,
    specialHandler: ApiErrorListener?,
) {
    apiError?.let {
        ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
    }
}
