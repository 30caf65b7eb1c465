/*
 * Reads the shared reference at call time and dispatches any error it holds through the special
 * handler; an empty reference dispatches nothing and yields null.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import kotlin.jvm.internal.Ref

class EnterRandomRoomErrorDispatch(
    private val apiError: Ref.ObjectRef<ApiError?>,
    private val specialHandler: ApiErrorListener,
) {
    operator fun invoke(): Unit? {
        return apiError.element?.let { error ->
            ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
        }
    }
}
