/*
 * Runs a gateway room-member call in a bounded retry loop. It returns the first successful
 * response. If every attempt fails, it returns the last failure with its ApiError attached, and by
 * default hands that error to the shared dispatcher on the main thread.
 */
/*
 * Backs a room's "more actions" panel for a RoomViewModel2. Chat-clearing calls are forwarded to
 * the parent's ChatMessageClearer. Shop data is loaded through the premise gateway.
 * loadRoomMoreShopData waits for the gateway login state, picks a response from that state, and
 * refreshes login first when no login info exists. Successful data is cached in shopData, which
 * getShopData returns until onCleared resets it. Nothing is requested or cached until the returned
 * flow is collected.
 */
package com.norrira.ludochat.view_model.holder.biz

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInDebug
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.ext_fun.onSuccessData
import com.norrira.ludochat.base.RoomViewModel2
import com.norrira.ludochat.manager.component.moreset.RoomMoreSetContract
import com.norrira.ludochat.model.MessageClearMessage
import com.norrira.ludochat.model.RoomMoreActionShopData
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.view_model.holder.base.BaseSubViewModelHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeoutOrNull
import com.norrira.ludochat.network.needsGatewayRetry

class MoreActionModelHolder(
    override val parent: RoomViewModel2,
) : BaseSubViewModelHolder<RoomViewModel2>() {
    /**
     * Primary-constructor properties are assigned before this initializer runs, so parent
     * already holds the constructor argument here.
     */
    private val parentModel: RoomViewModel2 = parent
    /**
     * Written only when a collected loadRoomMoreShopData response succeeds. It is null before that
     * and again after onStop.
     */
    private var shopData: RoomMoreActionShopData? = null

    override fun onStop() {
        super.onStop()
        shopData = null
    }

    fun refreshActions() {
        // The safe call makes this a no-op when the parent has no manager, and getClearMessageFlow
        // then returns null.
        getMoreSetManager()?.clearChatMessages()
    }

    fun getClearMessageFlow(): SharedFlow<MessageClearMessage>? {
        return getMoreSetManager()?.messageClearFlow
    }

    fun getMoreSetManager(): RoomMoreSetContract? {
        return parentModel.moreSetManager
    }

    fun getShopData(): RoomMoreActionShopData? {
        return shopData
    }

    fun loadRoomMoreShopData(): Flow<ApiResponse<RoomMoreActionShopData>> {
        return flow {
            val syncOptions = FetchPolicy.RetryCountPolicy()
            // If the gateway state isn't ready within 10 seconds, this yields null, which maps to
            // the empty response below.
            val premiseGatewayState = withTimeoutOrNull(10_000L.milliseconds) {
                gatewayCompleteState()
            }

            // Runs the request, refreshing the gateway login between attempts, at most twice
            suspend fun syncWithRetry(): ApiResponse<RoomMoreActionShopData> {
                // One error handler is shared by both attempts.
                val errorHandler = DelegatingErrorListener(null)
                var sync = syncRoomMoreShopData(syncOptions, errorHandler, true)
                var retryCount = 0
                while (needsGatewayRetry(sync)) {
                    // Trace: the first call should retry, so the count becomes 1, login is
                    // refreshed and a second call runs. If that one should also retry, the count
                    // becomes 2, there is no refresh, and the loop exits returning the second
                    // result. This gives at most two requests and one refresh.
                    retryCount++
                    if (retryCount != 2) {
                        GatewayLoginOperate.refreshGatewayLogin()
                    }
                    if (retryCount >= 2) break
                    sync = syncRoomMoreShopData(syncOptions, errorHandler, true)
                }
                return sync
            }

            // Loading and idle states return a loading response without sending any request.
            val response: ApiResponse<RoomMoreActionShopData> = when (premiseGatewayState) {
                is GatewayLoginOperate.LoadingState,
                GatewayLoginOperate.IdleState,
                -> ApiResponse.empty()

                is GatewayLoginOperate.SuccessState -> {
                    val loginInfo = AccountManager.getGatewayLoginModel()
                    // With no login info, login is refreshed once before syncing. A failed refresh
                    // becomes the response, carrying its code, message and apiError.
                    if (loginInfo == null) {
                        val refresh = GatewayLoginOperate.refreshGatewayLogin()
                        if (!refresh.isSuccess) {
                            ApiResponse<RoomMoreActionShopData>(
                                refresh.code,
                                refresh.message,
                                null,
                            ).also { it.apiError = refresh.apiError }
                        } else {
                            syncWithRetry()
                        }
                    } else {
                        syncWithRetry()
                    }
                }

                is GatewayLoginOperate.ErrorState -> {
                    val errResponse = premiseGatewayState.errorResponse
                    // Other gateway errors pass through unchanged. A cancellation takes the same
                    // login-check-then-sync path as the success state.
                    if (!errResponse.isCancellationException()) {
                        ApiResponse<RoomMoreActionShopData>(
                            errResponse.code,
                            errResponse.message,
                            null,
                        ).also { it.apiError = errResponse.apiError }
                    } else {
                        // 取消异常：统一走补齐 loginInfo → 再次同步的逻辑
                        val loginInfo = AccountManager.getGatewayLoginModel()
                        if (loginInfo == null) {
                            val refresh = GatewayLoginOperate.refreshGatewayLogin()
                            if (!refresh.isSuccess) {
                                ApiResponse<RoomMoreActionShopData>(
                                    refresh.code,
                                    refresh.message,
                                    null,
                                ).also { it.apiError = refresh.apiError }
                            } else {
                                syncWithRetry()
                            }
                        } else {
                            syncWithRetry()
                        }
                    }
                }

                // Null means the 10-second wait timed out.
                null -> ApiResponse.empty()
            }

            // Failed responses leave any earlier cached shopData in place.
            response.onSuccessData {
                shopData = it
            }

            // Exceptions thrown while building the response are swallowed by the empty catch, so
            // the flow then completes without emitting anything.
            emit(response)
        }.catch { throwable ->
        }
    }

    fun conveneOpportunityRoomMember(): Flow<Boolean> {
        return flow {
            // Emits the request's result once; the catch below converts upstream exceptions into false.
            this.conveneOpportunityRoomMember()
        }.catch {
            emit(false)
        }
    }

    /**
     * 带重试的 Gateway 请求；失败时可按 [autoHandError] 统一分发错误。
     * @param autoHandError 默认 true，**失败**时在主线程统一处理错误
     */
    private suspend fun syncPremiseGateway(
        config: FetchPolicy = FetchPolicy.RetryCountPolicy(),
        gatewayErrorIgnoreInternalHandle: DelegatingErrorListener? = null,
        autoHandError: Boolean = true,
    ): ApiResponse<Boolean> {
        var result: ApiResponse<Boolean> = ApiResponse.empty()
        var finalError: ApiError? = null

        // Negative retry counts are clamped to zero, so at least one attempt always runs; for
        // example, maxRetries 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        var attempt = 0
        while (attempt < maxAttempts) {
            try {
                result = RoomGatewayProtoRepository.conveneOpportunityRoomMember()
                if (result.isSuccess) {
                    return result
                }
                // The config decides whether the message is translated from the code;
                // originalMessage keeps the raw response text either way.
                finalError = ApiError(
                    result.code,
                    if (config.useLocalErrorMessage) result.codeToMsg() else result.message,
                ).also { it.originalMessage = result.message }
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of being retried as a
                // network error.
                if (throwable is CancellationException) throw throwable
                runInDebug { throwable.printStackTrace() } // 检查错误具体值
                result = fromThrowable(throwable)
                finalError = result.apiError
            }

            attempt += 1
            // No delay follows the final attempt; the wait is computed from the count of attempts
            // made so far, starting at 1.
            if (attempt < maxAttempts && config.useBackoff) {
                delay(
                    retryDelayMillis(attempt).milliseconds
                )
            }
        }
        if (autoHandError) {
            // Main.immediate skips a re-dispatch when the caller is already on the main thread.
            withContext(Dispatchers.Main.immediate) {
                finalError?.let { error ->
                    ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        // This is reached only after all attempts fail, so the returned response carries the last
        // attempt's error.
        result.apiError = finalError
        return result
    }
}
