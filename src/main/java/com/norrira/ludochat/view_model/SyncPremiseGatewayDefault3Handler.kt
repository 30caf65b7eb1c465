/*
 * Passes a non-null API error, with an optional special listener, to the shared ApiErrorDispatcher
 * handler.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import kotlinx.coroutines.CoroutineScope

class SyncPremiseGatewayDefault3Handler(private val apiError: ApiError?,private val specialHandler: ApiErrorListener?) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A null error skips dispatch entirely.
        apiError?.let {
            ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
        }
    }
}
