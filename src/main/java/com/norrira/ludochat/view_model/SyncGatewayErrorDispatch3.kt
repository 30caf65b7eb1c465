/*
 * Dispatches a stored error on the main dispatcher: it runs immediately if already on the main
 * thread, reads the shared reference, and passes any error with the special listener to the global
 * handler.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SyncGatewayErrorDispatch3(
    private val apiError: Ref.ObjectRef<ApiError?>,
    private val specialHandler: ApiErrorListener
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main.immediate) {
            // A null element means no error to report, so nothing is dispatched.
            apiError.element?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, specialHandler)
            }
        }
    }
}
