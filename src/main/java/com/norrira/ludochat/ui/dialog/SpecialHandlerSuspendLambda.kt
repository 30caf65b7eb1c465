/*
 * Holds an optional API error and a listener. Invoking it passes a non-null error, together with
 * the listener, to the shared dispatcher's handler, and does nothing when the error is null.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.ludochat.network.ApiErrorDispatcher

internal class SpecialHandlerSuspendLambda(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener,
) : Function0<Unit> {


    override fun invoke() {
        if (apiError != null) {
            ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
        }
    }
}
