/*
 * Passes a shared, mutable error slot to ApiErrorDispatcher with an optional special handler.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class GatewayErrorReporter(
    private val apiError: Ref.ObjectRef<ApiError?>,
    private val specialHandler: ApiErrorListener?,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // Reads the slot at call time, so a null error dispatches nothing.
        apiError.element?.let { error ->
            ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
        }
    }

}
