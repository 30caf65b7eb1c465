/*
 * Lets a Ref.ObjectRef holding an optional ApiError pass that error to the shared dispatcher with
 * a special handler, and does nothing when it holds null.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import kotlin.jvm.internal.Ref

/**
 * Dispatches the captured API error, if there is one, together with the given handler.
 */
internal fun Ref.ObjectRef<ApiError?>.dispatchIfPresent(errorHandler: ApiErrorListener?) {
    val error = this.element ?: return
    ApiErrorDispatcher.Instance.handler.handle(error, errorHandler)
}
