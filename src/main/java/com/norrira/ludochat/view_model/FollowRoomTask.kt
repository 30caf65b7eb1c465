/*
 * Follows a room for the given item and type once the gateway login has settled, then posts one
 * ApiResponse to the LiveData it was given. It waits up to 10 seconds for the login state. While
 * login is idle or loading it gives an empty response, and if the wait ends with no state it gives
 * a timeout response. On success or a cancelled login, it logs in first when no login model is
 * stored, then sends the follow request, with one retry after a fresh login on a client error.
 * Every request in a call shares one retry policy and one error listener.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.isClientError
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** 关注房间：等待网关登录状态，必要时补登录，客户端错误时重新登录并重试一次 */
internal class FollowRoomTask(
    private val result: MutableLiveData<ApiResponse<Int>>,
    private val item: RoomInfoModel,
    private val type: Int,
) {
    /**
     * Must run on the main thread, because result.value uses LiveData's setValue, which rejects
     * calls from other threads.
     */
    suspend fun execute() {
        result.value = run {
            val operator = GatewayLoginOperate
            // Created once, so every follow attempt in this call shares the same retry count
            // policy.
            val retry = FetchPolicy.RetryCountPolicy()
            // withTimeoutOrNull yields null after 10,000 ms, and that null falls to the timeout
            // branch below.
            when (val gs = withTimeoutOrNull(10_000L.toDuration(DurationUnit.MILLISECONDS)) { gatewayCompleteState() }) {
                is GatewayLoginOperate.LoadingState,
                GatewayLoginOperate.IdleState,
                -> ApiResponse.empty()

                is GatewayLoginOperate.SuccessState -> {
                    // A success state with no gatewayLoginModel still needs a gateway login before
                    // the follow request.
                    if (AccountManager.getGatewayLoginModel() == null) {
                        // Logs in before the first follow request, and its result decides whether
                        // any request is sent.
                        val loginRes = operator.refreshGatewayLogin()
                        if (!loginRes.isSuccess) {
                            // A failed login is passed on as an Int response with null data,
                            // keeping the login's code, message and apiError.
                            ApiResponse<Int>(loginRes.code, loginRes.message, null).also { it.apiError = loginRes.apiError }
                        } else {
                            val listener = DelegatingErrorListener(null)
                            var r = FollowRoomPremiseSync(retry, listener, true, item, type).run()
                            var i = 0
                            // Sends at most two requests. The first client error triggers
                            // a gateway login and one retry; a second client error returns that
                            // result without another login.
                            while (r.isClientError()) {
                                i++
                                if (i != 2) operator.refreshGatewayLogin()
                                if (i >= 2) break
                                // Reached only on the first client error, after the fresh login
                                // above.
                                r = FollowRoomPremiseSync(retry, listener, true, item, type).run()
                            }
                            r
                        }
                    } else {
                        // A stored login model lets the follow request go out at once, with no
                        // login first.
                        val listener = DelegatingErrorListener(null)
                        var r = FollowRoomPremiseSync(retry, listener, true, item, type).run()
                        var i = 0
                        while (r.isClientError()) {
                            i++
                            if (i != 2) operator.refreshGatewayLogin()
                            if (i >= 2) break
                            r = FollowRoomPremiseSync(retry, listener, true, item, type).run()
                        }
                        r
                    }
                }

                is GatewayLoginOperate.ErrorState -> {
                    val failure = gs.errorResponse
                    // Only a cancelled login goes on to follow; any
                    // other failure is returned with its own code, message and apiError.
                    if (failure.isCancellationException()) {
                        // A cancelled login takes the same steps as a success: log in if no model
                        // is stored, then follow with at most one retry.
                        if (AccountManager.getGatewayLoginModel() == null) {
                            val loginRes = operator.refreshGatewayLogin()
                            if (!loginRes.isSuccess) {
                                ApiResponse<Int>(loginRes.code, loginRes.message, null).also { it.apiError = loginRes.apiError }
                            } else {
                                val listener = DelegatingErrorListener(null)
                                var r = FollowRoomPremiseSync(retry, listener, true, item, type).run()
                                var i = 0
                                while (r.isClientError()) {
                                    i++
                                    if (i != 2) operator.refreshGatewayLogin()
                                    if (i >= 2) break
                                    r = FollowRoomPremiseSync(retry, listener, true, item, type).run()
                                }
                                r
                            }
                        } else {
                            val listener = DelegatingErrorListener(null)
                            var r = FollowRoomPremiseSync(retry, listener, true, item, type).run()
                            var i = 0
                            while (r.isClientError()) {
                                i++
                                if (i != 2) operator.refreshGatewayLogin()
                                if (i >= 2) break
                                r = FollowRoomPremiseSync(retry, listener, true, item, type).run()
                            }
                            r
                        }
                    } else {
                        // No follow request is sent on this path.
                        ApiResponse<Int>(failure.code, failure.message, null).also { it.apiError = failure.apiError }
                    }
                }

                // Reached only when the 10-second wait for a login state runs out.
                null -> ApiResponse.timeout()
            }
        }
    }
}
