/*
 * Waits up to ten seconds for the gateway login state, then turns it into one response that is
 * emitted once to the collector. Authenticated or pending states give a loading response and a
 * timeout gives a failure. A cancelled failure or a retry state first makes sure an account
 * exists, logging in if none, then runs the batch gateway sync for roomId and uids. Every result
 * is emitted as it is.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull

class BatchDeleteRoomMemberFlow(
    private val roomId: Long,
    private val uids: String,
) {
    suspend fun collect(collector: FlowCollector<ApiResponse<String>>) {
        val retryConfig = FetchPolicy.RetryCountPolicy()
        // withTimeoutOrNull returns null when gatewayCompleteState takes longer than ten seconds,
        // and that null selects the failure branch below.
        val state = withTimeoutOrNull(GATEWAY_TIMEOUT_MS) {
            gatewayCompleteState()
        }
        val response = when (state) {
            is GatewayLoginOperate.LoadingState,
            GatewayLoginOperate.IdleState -> ApiResponse.empty()

            is GatewayLoginOperate.ErrorState -> {
                val error = state.errorResponse
                if (error.isCancellationException()) {
                    if (AccountManager.getGatewayLoginModel() == null) {
                        val login = GatewayLoginOperate.refreshGatewayLogin()
                        // A failed login is returned as a String-typed copy, so the sync is never
                        // attempted without an account.
                        if (!login.isSuccess) login.copyOf() else syncWithRetry(retryConfig)
                    } else {
                        syncWithRetry(retryConfig)
                    }
                } else {
                    // A failure that is not a cancellation is passed on without any retry.
                    error.copyOf()
                }
            }

            is GatewayLoginOperate.SuccessState -> {
                if (AccountManager.getGatewayLoginModel() == null) {
                    val login = GatewayLoginOperate.refreshGatewayLogin()
                    if (!login.isSuccess) login.copyOf() else syncWithRetry(retryConfig)
                } else {
                    syncWithRetry(retryConfig)
                }
            }

            null -> ApiResponse.unknown()
        }
        collector.emit(response)
    }

    // At most two attempts; logs in again after a retryable first response.
    private suspend fun syncWithRetry(retryConfig: FetchPolicy.RetryCountPolicy): ApiResponse<String> {
        // The same handler instance is shared by both sync attempts.
        val errorHandler = DelegatingErrorListener(null)
        var response = syncOnce(retryConfig, errorHandler)
        var retryCount = 0
        while (needsGatewayRetry(response)) {
            retryCount += 1
            // Trace: after the first retryable response retryCount is 1, so login runs and the
            // sync repeats. After a second retryable response retryCount is 2, so login is skipped
            // and the loop breaks.
            if (retryCount != 2) {
                GatewayLoginOperate.refreshGatewayLogin()
            }
            if (retryCount >= 2) break
            response = syncOnce(retryConfig, errorHandler)
        }
        return response
    }

    private suspend fun syncOnce(
        retryConfig: FetchPolicy.RetryCountPolicy,
        errorHandler: DelegatingErrorListener,
    ): ApiResponse<String> {
        return batchDeleteRoomMemberRequest(
            config = retryConfig,
            gatewayErrorIgnoreInternalHandle = errorHandler,
            autoHandError = true,
            roomId = roomId,
            uids = uids
        )
    }

    private fun ApiResponse<*>.copyOf(): ApiResponse<String> {
        // Code, message and apiError carry over, while the data is set to null so any response
        // type fits ApiResponse<String>.
        return ApiResponse<String>(code, message, null).also { it.apiError = apiError }
    }

    private companion object {
        val GATEWAY_TIMEOUT_MS = 10_000L.milliseconds
    }
}
