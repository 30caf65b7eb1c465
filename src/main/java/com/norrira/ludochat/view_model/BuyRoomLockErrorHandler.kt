/*
 * The error slot is a shared reference, so invoke reads whatever was stored into it after
 * construction, not at creation.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import kotlin.jvm.internal.Ref

/**
 * Dispatches a buy-room-lock API error, if any, to the shared error dispatcher.
 */
private class BuyRoomLockErrorHandler(
    private val apiError: Ref.ObjectRef<ApiError?>,
    private val specialHandler: ApiErrorListener,
) {
    operator fun invoke() {
        // Does nothing while the slot is still null.
        apiError.element?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
    }
}
