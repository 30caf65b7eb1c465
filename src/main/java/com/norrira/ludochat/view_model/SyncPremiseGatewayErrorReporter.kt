/*
 * Forwards an optional API error, with a listener supplied by the caller, to the shared
 * dispatcher's handler when the object is invoked.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import kotlinx.coroutines.CoroutineScope

class SyncPremiseGatewayErrorReporter(private val apiError: ApiError?, private val specialHandler: ApiErrorListener) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A null error returns at once, so the dispatcher is not called.
        val error = this.apiError ?: return
        ApiErrorDispatcher.Instance.handler.handle(error, this.specialHandler)
    }
}
