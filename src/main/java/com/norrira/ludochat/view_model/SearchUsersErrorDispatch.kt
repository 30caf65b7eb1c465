/*
 * Passes an API error held in a mutable reference to the shared dispatcher's handler, together
 * with an optional special listener.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import kotlin.jvm.internal.Ref

internal suspend fun searchUsersErrorDispatch(
    apiError: Ref.ObjectRef<ApiError?>,
    specialHandler: ApiErrorListener?
): Unit? {
    val errorToDispatch: ApiError? = apiError.element
    if (errorToDispatch != null) {
        ApiErrorDispatcher.Instance.handler.handle(errorToDispatch, specialHandler)
        // A non-null result tells the caller an error was dispatched.
        return Unit
    }
    return null
}
