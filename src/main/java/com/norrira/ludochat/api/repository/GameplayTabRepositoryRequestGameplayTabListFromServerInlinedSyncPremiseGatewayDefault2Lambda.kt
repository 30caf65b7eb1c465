/*
 * Passes a non-null error, along with its special handler, to the shared error dispatcher.
 */
package com.norrira.ludochat.api.repository

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
class GameplayTabRepositoryRequestGameplayTabListFromServerInlinedSyncPremiseGatewayDefault2Lambda(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener,
) {
    suspend operator fun invoke() {
        // When the error is null, invoke returns without dispatching anything.
        apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
    }
}
