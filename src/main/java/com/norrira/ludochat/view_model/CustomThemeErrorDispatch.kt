/*
 * Passes an optional API error and an optional special handler to the shared dispatcher, and does
 * nothing when there is no error.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
internal class CustomThemeErrorDispatch(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener?,
) {
    operator fun invoke() {
        apiError ?: return
        ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
    }
}
