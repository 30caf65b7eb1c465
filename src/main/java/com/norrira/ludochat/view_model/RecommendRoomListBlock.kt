/*
 * Turns the gateway login state into one recommended-room response and publishes it. The path
 * splits on the state returned by gatewayCompleteState: loading, idle or a timeout gives an empty
 * response, and an error that is not a cancellation is passed on as is. A success, or a cancelled
 * error, makes sure a gateway login model exists and then runs the fetch-and-retry loop. Every
 * branch feeds the single assignment at the end.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.isClientError
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

/**
 * 等待网关状态（最长 10 秒），必要时先登录网关，再拉取推荐房间列表；
 * 遇到客户端错误时重新登录并重试，最多请求 2 次，结果写入 [result]。
 */
class RecommendRoomListBlock(
    private val result: MutableLiveData<ApiResponse<List<RoomInfoModel>>>
) {
    suspend fun execute() {
        // One policy instance is created per execute call and handed to every fetch attempt in
        // that call.
        val rawPolicy = FetchPolicy.RetryCountPolicy()
        // If the state has not resolved within 10 seconds, withTimeoutOrNull yields null, which
        // the null branch below turns into an empty response.
        val model = withTimeoutOrNull(10_000L.milliseconds) { gatewayCompleteState() }
        val response: ApiResponse<List<RoomInfoModel>> = when (model) {
            is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> {
                ApiResponse.empty()
            }
            is GatewayLoginOperate.ErrorState -> {
                val failed = model.errorResponse
                // Only a cancellation lets this branch go on to fetch; every other gateway error
                // is returned to the caller.
                val needsFork = failed.isCancellationException()

                if (!needsFork) {
                    // The code, message and apiError are copied into a response of the list type,
                    // with null data.
                    ApiResponse<List<RoomInfoModel>>(failed.code, failed.message, null).also {
                        it.apiError = failed.apiError
                    }
                } else {
                    // A login is made first when no login model is stored, and the room fetch runs
                    // only after that login succeeds.
                    if (AccountManager.getGatewayLoginModel() == null) {
                        val loginResp = GatewayLoginOperate.refreshGatewayLogin()
                        if (!loginResp.isSuccess()) {
                            ApiResponse<List<RoomInfoModel>>(loginResp.code, loginResp.message, null).also {
                                it.apiError = loginResp.apiError
                            }
                        } else {
                            var res: ApiResponse<List<RoomInfoModel>>

                            // Each fetch receives a new listener built with a null delegate.
                            val listener = DelegatingErrorListener(null)
                            val errorFetch: suspend () -> ApiResponse<List<RoomInfoModel>> = {
                                fetchRecommendRoomListWithRetry(rawPolicy, listener, true)
                            }

                            var clientRetries = 0

                            // Trace: the first fetch gets a client error, so the count becomes 1,
                            // the login is refreshed and the loop repeats. If the second fetch
                            // also gets a client error, the count becomes 2 and the loop ends with
                            // no further refresh. That makes at most two fetches and one refresh.
                            do {
                                res = errorFetch()
                                if (!res.isClientError()) break
                                ++clientRetries
                                if (clientRetries != 2) {
                                    // The result of this refresh is not checked, so the next fetch
                                    // runs whether or not the refresh succeeded.
                                    GatewayLoginOperate.refreshGatewayLogin()
                                }
                            } while (clientRetries < 2)
                            // This holds the last fetch result, which can still be a client error
                            // after the second attempt.
                            res
                        }
                    } else {
                        var res: ApiResponse<List<RoomInfoModel>>

                        val listener = DelegatingErrorListener(null)
                        val errorFetch: suspend () -> ApiResponse<List<RoomInfoModel>> = {
                            fetchRecommendRoomListWithRetry(rawPolicy, listener, true)
                        }

                        var clientRetries = 0

                        do {
                            res = errorFetch()
                            if (!res.isClientError()) break
                            ++clientRetries
                            if (clientRetries != 2) {
                                GatewayLoginOperate.refreshGatewayLogin()
                            }
                        } while (clientRetries < 2)
                        res
                    }
                }
            }
            is GatewayLoginOperate.SuccessState -> {
                // The handling here matches the cancelled-error branch: log in if no model is
                // stored, then run the same two-attempt loop.
                if (AccountManager.getGatewayLoginModel() == null) {
                    val loginResp = GatewayLoginOperate.refreshGatewayLogin()
                    if (!loginResp.isSuccess()) {
                        ApiResponse<List<RoomInfoModel>>(loginResp.code, loginResp.message, null).also {
                            it.apiError = loginResp.apiError
                        }
                    } else {
                        var res: ApiResponse<List<RoomInfoModel>>

                        val listener = DelegatingErrorListener(null)
                        val successFetch : suspend () -> ApiResponse<List<RoomInfoModel>> = {
                            fetchRecommendRoomListWithRetry(rawPolicy, listener, true)
                        }

                        var clientRetries = 0

                        do {
                            res = successFetch()
                            if (!res.isClientError()) break
                            ++clientRetries
                            if (clientRetries != 2) {
                                GatewayLoginOperate.refreshGatewayLogin()
                            }
                        } while (clientRetries < 2)
                        res
                    }
                } else {
                    // A login model already exists here, so the loop runs without a login first.
                    var res: ApiResponse<List<RoomInfoModel>>

                    val listener = DelegatingErrorListener(null)
                    val successFetch : suspend () -> ApiResponse<List<RoomInfoModel>> =  {
                        fetchRecommendRoomListWithRetry(rawPolicy, listener, true)
                    }

                    var clientRetries = 0

                    do {
                        res = successFetch()
                        if (!res.isClientError()) break
                        ++clientRetries
                        if (clientRetries != 2) {
                            GatewayLoginOperate.refreshGatewayLogin()
                        }
                    } while (clientRetries < 2)
                    res
                }
            }
            null -> ApiResponse.empty()
        }

        // LiveData.value may only be set on the main thread, so execute must run there.
        result.value = response
    }
}
