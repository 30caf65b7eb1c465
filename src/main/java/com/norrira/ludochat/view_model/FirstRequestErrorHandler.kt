/*
 * Dispatches an error held in a shared mutable reference with a special handler, or does nothing
 * while it is null.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import kotlin.jvm.internal.Ref

class FirstRequestErrorHandler(
    private val apiError: Ref.ObjectRef<ApiError?>,
    private val specialHandler: ApiErrorListener,
) {
    operator fun invoke() {
        // The reference is read at call time, so an error stored after construction is still seen.
        val error = apiError.element ?: return
        ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
    }
}
