package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import kotlin.jvm.internal.Ref

class AdminPermissionErrorDispatch(
    private val apiError: Ref.ObjectRef<ApiError?>,
    private val specialHandler: ApiErrorListener,
) {
    // Hands a pending error, if there is one, to the shared dispatcher.
    fun handle() {
        // The ref is read at call time, so later writes are seen; null dispatches nothing.
        apiError.element?.let {
            ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
        }
    }
}
