/*
 * Fetches the initial configuration for one room through the gateway. invoke waits up to ten
 * seconds for a gateway state and returns early on loading, idle or non-cancellation error states.
 * When no account is present it resets the login first, then calls syncRoomInitConfig through the
 * retry helper. Early failures of other response types go through copyToTypedView, so every path
 * returns ApiResponse<RoomInitConfigModel>.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInitConfigModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.needsGatewayRetry

internal class RoomInitConfigTask(
    private val roomId: Long,
) {
    suspend operator fun invoke(): ApiResponse<RoomInitConfigModel> {
        val options = FetchPolicy.RetryCountPolicy()
        // A null from the timeout, meaning no state arrived within 10,000 ms, becomes a generic
        // failure.
        val readyResponse = withTimeoutOrNull(10_000L.milliseconds) {
            gatewayCompleteState()
        } ?: return ApiResponse.unknown()

        if (readyResponse is GatewayLoginOperate.LoadingState || readyResponse == GatewayLoginOperate.IdleState) {
            return ApiResponse.cancelled()
        }

        if (readyResponse is GatewayLoginOperate.ErrorState) {
            val errorResponse = readyResponse.errorResponse
            // An error that is a cancellation falls through, and the sync still runs.
            if (!errorResponse.isCancellationException()) {
                return errorResponse.copyToTypedView()
            }
        }

        if (AccountManager.getGatewayLoginModel() == null) {
            val resetResponse = GatewayLoginOperate.refreshGatewayLogin()
            // With no current account, a failed reset is returned with its code and apiError kept.
            if (!resetResponse.isSuccess) {
                return resetResponse.copyToTypedView()
            }
        }

        val errorHandler = DelegatingErrorListener(null)
        return retry {
            syncRoomInitConfig(options, errorHandler, true, roomId)
        }
    }

    // Runs the block up to two times while it fails with a network error, logging in again in between.
    private suspend fun retry(
        block: suspend () -> ApiResponse<RoomInitConfigModel>,
    ): ApiResponse<RoomInitConfigModel> {
        var lastResponse: ApiResponse<RoomInitConfigModel>? = null
        var attempt = 0

        while (attempt < 2) {
            val response = block()
            lastResponse = response
            if (!needsGatewayRetry(response)) {
                break
            }
            // Example: two network errors make attempt 1, then 2; the login is reset only after
            // the first, and the second response is returned.
            attempt++
            if (attempt != 2) {
                GatewayLoginOperate.refreshGatewayLogin()
            }
        }

        // Cannot throw here, since attempt starts at 0 and block always runs at least once.
        return checkNotNull(lastResponse) { "RoomInitConfigTask retry did not execute any block" }
    }

    /**
     * Keeps code, message and apiError but sets data to null, because the source payload has a
     * different type.
     */
    private fun ApiResponse<*>.copyToTypedView(): ApiResponse<RoomInitConfigModel> {
        return ApiResponse<RoomInitConfigModel>(
            code = code,
            message = message,
            data = null,
        ).also { copy ->
            copy.apiError = apiError
        }
    }
}
