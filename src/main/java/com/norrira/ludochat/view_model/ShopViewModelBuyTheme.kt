/*
 * Defines a shop purchase as a flow that emits exactly one ApiResponse each time it is collected.
 * It first waits up to ten seconds for the gateway state. Success or Idle yields a loading
 * response, Loading runs the login-then-request path, an error is passed through unless it is a
 * cancellation, and a timeout yields a timeout response. The request path logs in only when no
 * user is present, sends the purchase, and, if the result calls for a retry, logs in again and
 * sends it once more.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.BuyResultModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 购买皮肤, 先等待[GatewayLoginOperate]的网关状态, 再按状态直接返回, 或在需要时登录网关后请求, 失败时重新登录后再试一次
 */
internal fun ShopViewModel.buyTheme(
    shopId: Int,
    useDiscount: Int,
    useRoyalDiscount: Int,
    roomId: Long,
    couponId: Int?
): Flow<ApiResponse<BuyResultModel>> {
    return flow {
        // One options instance is reused by every request attempt within a single collection.
        val syncOptions: FetchPolicy = FetchPolicy.RetryCountPolicy()
        // 为true时, 网关出错或等待超时也会继续登录并请求
        val retryOnGatewayFailure = false

        suspend fun syncPremiseRetry(): ApiResponse<BuyResultModel> {
            // The same handler serves both the first attempt and the retry.
            val errorHandler = DelegatingErrorListener(null)
            var result: ApiResponse<BuyResultModel>
            result = topApiSafe(
                syncOptions = syncOptions,
                safeErrorHandle = errorHandler
            ) {
                topRepository.buyTheme(
                    shopId = shopId,
                    useDiscount = useDiscount,
                    useRoyalDiscount = useRoyalDiscount,
                    roomId = roomId,
                    couponId = couponId
                )
            }
            var retryCount = 0
            while (needsGatewayRetry(result)) {
                // Trace: on the first pass retryCount becomes 1, so the gateway is logged in again
                // and the purchase is re-sent. If that result still needs a retry, retryCount
                // becomes 2 and the loop exits, so at most two requests are made.
                result = if (++retryCount != 2) {
                    // 到这里说明第一次请求失败了, 那么就需要重新操作登录, 否则不需要
                    GatewayLoginOperate.refreshGatewayLogin()
                    topApiSafe(
                        syncOptions = syncOptions,
                        safeErrorHandle = errorHandler
                    ) {
                        topRepository.buyTheme(
                            shopId = shopId,
                            useDiscount = useDiscount,
                            useRoyalDiscount = useRoyalDiscount,
                            roomId = roomId,
                            couponId = couponId
                        )
                    }
                } else {
                    break
                }
            }
            // 只要不OK, 则需要向外面提醒
            return result
        }

        suspend fun loginThenSync(): ApiResponse<BuyResultModel> {
            if (AccountManager.getGatewayLoginModel() == null) {
                val loginResult = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginResult.isSuccess()) {
                    // A failed login becomes a purchase response with the same code, message and
                    // apiError but no data, so the caller sees why the purchase never ran.
                    return ApiResponse<BuyResultModel>(loginResult.code, loginResult.message, null).apply {
                        apiError = loginResult.apiError
                    }
                }
            }
            // 到这里说明User存在的, 那么就需要关于syncPremise后续的逻辑, 需要尝试再次同步Premise
            return syncPremiseRetry()
        }

        // Yields null if the gateway state has not completed within 10000 ms, which sends control
        // to the null branch below.
        val operate = withTimeoutOrNull(10000L.toDuration(DurationUnit.MILLISECONDS)) {
            gatewayCompleteState()
        }
        emit(
            when (operate) {
                is GatewayLoginOperate.SuccessState, GatewayLoginOperate.IdleState -> {
                    ApiResponse.empty()
                }

                is GatewayLoginOperate.LoadingState -> {
                    loginThenSync()
                }

                is GatewayLoginOperate.ErrorState -> {
                    // While the flag is false, only a cancellation falls through to logging in and
                    // buying; any other error is returned as-is.
                    if (!retryOnGatewayFailure && !operate.errorResponse.isCancellationException()) {
                        val errorResponse = operate.errorResponse
                        ApiResponse<BuyResultModel>(errorResponse.code, errorResponse.message, null).apply {
                            apiError = errorResponse.apiError
                        }
                    } else {
                        // 否则为取消异常, 若User为空则先登录网关再继续
                        loginThenSync()
                    }
                }

                null -> {
                    if (retryOnGatewayFailure) {
                        loginThenSync()
                    } else {
                        ApiResponse.timeout()
                    }
                }
            }
        )
    }
}
