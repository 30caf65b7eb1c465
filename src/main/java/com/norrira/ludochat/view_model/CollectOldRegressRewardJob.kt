/*
 * Fetches a RoomHallReply through the gateway and posts the outcome into the supplied LiveData.
 * collect runs fetch, which first waits for the gateway login state and uses it to choose between
 * an empty, error or timeout response and making the request. Before requesting, it refreshes the
 * login if no gateway login model is stored. syncWithRetry then repeats the request once after a
 * client error.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.isClientError
import com.norrira.proto.RoomHallReply
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withTimeoutOrNull

internal class CollectOldRegressRewardJob(
    private val result: MutableLiveData<ApiResponse<RoomHallReply>>,
    private val sessionId: String
) {
    /**
     * LiveData's value setter must run on the main thread, so the caller has to resume this
     * coroutine there.
     */
    suspend fun collect() {
        result.value = fetch()
    }

    private suspend fun fetch(): ApiResponse<RoomHallReply> {
        val policy = FetchPolicy.RetryCountPolicy()
        // Waits up to 10 seconds for the gateway login state; null means it timed out.
        val state = withTimeoutOrNull(10000L.toDuration(DurationUnit.MILLISECONDS)) { gatewayCompleteState() }
        return when {
            // A login still in progress or not yet started yields an empty response instead of a
            // request.
            state is GatewayLoginOperate.LoadingState || state == GatewayLoginOperate.IdleState -> ApiResponse.empty()
            state is GatewayLoginOperate.SuccessState -> {
                if (AccountManager.getGatewayLoginModel() == null) {
                    val login = GatewayLoginOperate.refreshGatewayLogin()
                    if (!login.isSuccess()) return login.errorOf()
                }
                syncWithRetry(policy, DelegatingErrorListener(null))
            }
            state is GatewayLoginOperate.ErrorState -> {
                val response = state.errorResponse
                when {
                    // A cancelled login attempt takes the same path as success; any other login
                    // error is returned in place of a reply.
                    response.isCancellationException() -> {
                        if (AccountManager.getGatewayLoginModel() == null) {
                            val login = GatewayLoginOperate.refreshGatewayLogin()
                            if (!login.isSuccess()) return login.errorOf()
                        }
                        syncWithRetry(policy, DelegatingErrorListener(null))
                    }
                    else -> response.errorOf()
                }
            }
            else -> ApiResponse.timeout()
        }
    }

    // Makes at most two attempts, logging in again between them when the first one is a client error.
    private suspend fun syncWithRetry(policy: FetchPolicy, listener: DelegatingErrorListener): ApiResponse<RoomHallReply> {
        var response: ApiResponse<RoomHallReply> = ApiResponse.empty()
        var retry = 0
        while (true) {
            response = syncPremiseGateway(policy, listener, autoHandError = true, sessionId = sessionId)
            if (!response.isClientError()) break
            // Trace: a first client error makes retry 1, so the login is refreshed and the loop
            // repeats; a second makes retry 2 and the loop stops with that response.
            if (++retry != 2) GatewayLoginOperate.refreshGatewayLogin()
            if (retry >= 2) break
        }
        return response
    }

    /**
     * Copies code, message and apiError into a response of the caller's type with null data, so an
     * error of another type can be returned here.
     */
    private fun <T> ApiResponse<*>.errorOf(): ApiResponse<T> =
        ApiResponse<T>(code, message, null).also { it.apiError = apiError }
}
