package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

/** Hands a set-top purchase error, if there is one, to the shared dispatcher with the given handler. */
class SetTopPurchaseErrorDispatcher(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener,
) {
    /**
     * A null error dispatches nothing; otherwise specialHandler goes along with it.
     */
    fun run() {
        apiError?.let { callerError ->
            ApiErrorDispatcher.Instance.handler.handle(callerError, specialHandler)
        }
    }
}
