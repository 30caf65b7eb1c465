/*
 * Sends an error from a shared reference, if one is present, to the global dispatcher.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

import kotlin.jvm.internal.Ref

class UpdateRoomInfoErrorHandler(
    private val apiError: Ref.ObjectRef<ApiError?>,
    private val specialHandler: ApiErrorListener,
) {
    fun run() {
        // The reference is read at call time, and nothing happens while it is null.
        apiError.element?.let {
            ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
        }
    }
}
