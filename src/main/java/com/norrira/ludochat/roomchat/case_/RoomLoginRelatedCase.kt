/*
 * Loads a room's profile and passes it to applyRoomProfile only when the request succeeds with
 * data. fetchRoomResponse first waits for the gateway login to settle, then turns that state into
 * an immediate response or a direct room fetch. The direct fetch makes sure an account exists,
 * then requests room info and refreshes the gateway login between retryable attempts.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomModel
import com.norrira.ludochat.network.GatewayLoginOperate
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withTimeoutOrNull
import com.norrira.ludochat.network.gatewayCompleteState

class RoomLoginRelatedCase {

    /**
     * A failed response or null data ends the call silently, so applyRoomProfile never sees
     * partial results.
     */
    suspend fun loadRoomProfileInfo(roomId: Long) {
        val response = fetchRoomResponse(roomId)
        if (!response.isSuccess) return
        val data: RoomModel = response.data ?: return
        applyRoomProfile(data)
    }

    private suspend fun fetchRoomResponse(roomId: Long): ApiResponse<RoomModel> {
        // Login is not forced: a timed-out gateway wait and non-cancelled failures are reported as they are.
        val forceLogin = false

        // The wait is capped at 10 seconds; a timeout yields null, which is answered with
        // ApiResponse.timeout() because forceLogin is false.
        val state = withTimeoutOrNull(10000.milliseconds) {
            gatewayCompleteState()
        }

        return when (state) {
            is GatewayLoginOperate.LoadingState,
            GatewayLoginOperate.IdleState -> ApiResponse.unknown()

            is GatewayLoginOperate.SuccessState -> fetchNormalRoomUntilComplete(roomId)

            is GatewayLoginOperate.ErrorState -> {
                val error = state.errorResponse
                // A non-cancellation failure is copied into a RoomModel response that keeps its
                // code, message and apiError; only a cancellation falls through to a direct fetch.
                if (!forceLogin && !error.isCancellationException) {
                    ApiResponse<RoomModel>(error.code, error.message, null).apply { apiError = error.apiError }
                } else {
                    fetchNormalRoomUntilComplete(roomId)
                }
            }

            null -> if (forceLogin) fetchNormalRoomUntilComplete(roomId) else ApiResponse.timeout()
        }
    }

    private suspend fun fetchNormalRoomUntilComplete(roomId: Long): ApiResponse<RoomModel> {
        // With no current account the gateway is refreshed first, and a failed refresh is returned
        // instead of making any room request.
        if (AccountManager.getGatewayLoginModel() == null) {
            val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
            if (!loginResponse.isSuccess) {
                return ApiResponse<RoomModel>(loginResponse.code, loginResponse.message, null).apply {
                    apiError = loginResponse.apiError
                }
            }
        }

        suspend fun request(): ApiResponse<RoomModel> {
            val response = Network.room.suspendRequest {
                getRoomInfoRequest {
                    this.roomId = roomId
                }
            }
            return with(ResultExtensions) { response.toApiResponse() }
        }

        // Retry while the error is retryable, refreshing the gateway login between attempts.
        val maxAttempts = 2
        var response: ApiResponse<RoomModel> = ApiResponse.unknown()
        var attempt = 0
        // Example: the first response is retryable, so attempt becomes 1 and the gateway is
        // refreshed; if the second is also retryable, attempt reaches 2, no refresh follows, and
        // that last response is returned.
        while (attempt < maxAttempts) {
            response = request()
            if (!needsGatewayRetry(response)) break
            attempt++
            if (attempt != maxAttempts) {
                GatewayLoginOperate.refreshGatewayLogin()
            }
        }
        return response
    }

}
