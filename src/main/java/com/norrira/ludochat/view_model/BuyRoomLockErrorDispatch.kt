/*
 * Forwards an API error held in a shared reference to the global dispatcher's handler, along with
 * a listener supplied by the caller.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

internal class BuyRoomLockErrorDispatch(
    private val apiError: Ref.ObjectRef<ApiError?>,
    private val specialHandler: ApiErrorListener
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A null element means no error was recorded, so nothing is dispatched.
        val e = apiError.element ?: return
        ApiErrorDispatcher.Instance.handler.handle(e, specialHandler)
    }
}
