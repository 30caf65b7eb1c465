/*
 * Fetches banner info from the room gateway with bounded retries. Each attempt either returns a
 * successful response at once or records an error from a failed response or a thrown exception,
 * pausing before the next attempt when configured. After the last attempt, the last response is
 * returned carrying the last recorded error.
 *
 * fetchOrUpdateBannerInfoFlow builds a cold flow that waits for the gateway login state and uses it
 * to decide whether to request the banner list, then emits exactly one list. A connected state, or
 * a failure caused by cancellation, leads to loginAndRequest, which logs in first when there is no
 * account and then runs the request with one relogin retry. Other states map straight to error
 * responses, and any response without data is emitted as an empty list.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.BannerInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.GatewayLoginOperate
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import com.norrira.ludochat.base.BaseViewModel
import kotlinx.coroutines.withTimeoutOrNull
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.network.gatewayCompleteState

class HotBannerViewModel : BaseViewModel() {

    // Retries the gateway call; the last error is dispatched on the main thread when autoHandError is set.
    private suspend fun fetchBannerInfo(
        config: FetchPolicy,
        specialHandler: DelegatingErrorListener,
        autoHandError: Boolean
    ): ApiResponse<List<BannerInfoModel>> {
        var apiError: ApiError? = null
        var finalResponse: ApiResponse<List<BannerInfoModel>> = ApiResponse.empty()
        // Negative retry counts are clamped, so there is always at least one attempt; maxRetries 2
        // gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        repeat(maxAttempts) { attemptIndex ->
            try {
                val responseModel = RoomGatewayProtoRepository.getBarBanner()
                finalResponse = responseModel
                if (responseModel.isSuccess) {
                    // This non-local return leaves the whole function from inside the inline
                    // repeat, so a success skips error dispatch.
                    return responseModel
                } else {
                    apiError = ApiError(
                        responseModel.code,
                        if (config.useLocalErrorMessage) responseModel.codeToMsg() else responseModel.message
                    ).apply {
                        originalMessage = responseModel.message
                    }
                }
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so a cancelled coroutine stops instead of being treated
                // as a retryable failure.
                if (throwable is CancellationException) {
                    throw throwable
                }
                logError { "fetchBannerInfo failed: $throwable" }
                finalResponse = fromThrowable(throwable)
                apiError = finalResponse.apiError
            }

            // No pause follows the final attempt; with 3 attempts the waits use
            // retryDelayMillis(1) and retryDelayMillis(2).
            if (attemptIndex + 1 < maxAttempts && config.useBackoff) {
                delay(retryDelayMillis(attemptIndex + 1).milliseconds)
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                apiError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
                }
            }
        }
        // Attaching here also covers failed responses, which carried no error of their own.
        finalResponse.apiError = apiError
        return finalResponse
    }


    //请求/更新  广告顶部的活动
    fun fetchOrUpdateBannerInfoFlow(): Flow<List<BannerInfoModel>> = flow {
        LogTools.logDebug("HotBannerViewModel") { "banner活动列表 请求接口" }

        val policy = FetchPolicy.RetryCountPolicy()
        // Whether to go on with the request when the gateway state is a failure or timed out
        val retryOnGatewayFailure = false
        val reportError = true

        // Wait up to 10 s for the gateway login to settle; null on timeout
        val state = withTimeoutOrNull(10000L.toDuration(DurationUnit.MILLISECONDS)) {
            gatewayCompleteState()
        }

        suspend fun loginAndRequest(): ApiResponse<List<BannerInfoModel>> {
            if (AccountManager.getGatewayLoginModel() == null) {
                val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginResponse.isSuccess()) {
                    // Copies the code, message and apiError of the failed login into a response of
                    // the banner type, so callers see why login failed.
                    val failed = ApiResponse<List<BannerInfoModel>>(loginResponse.code, loginResponse.message, null)
                    failed.apiError = loginResponse.apiError
                    return failed
                }
            }
            val holder = DelegatingErrorListener(null)
            // Kept as a lambda so the retry loop can run the same request, with the same holder
            // and policy, again.
            val request: suspend () -> ApiResponse<List<BannerInfoModel>> = {
                fetchBannerInfo(policy, holder, reportError)
            }
            var result: ApiResponse<List<BannerInfoModel>> = ApiResponse.unknown()
            val maxAttempts = 2
            var attempt = 0
            // Retry once after logging in again when the response asks for a new login
            while (attempt < maxAttempts) {
                result = request()
                if (!needsGatewayRetry(result)) {
                    break
                }
                attempt++
                if (attempt != maxAttempts) {
                    GatewayLoginOperate.refreshGatewayLogin()
                }
            }
            return result
        }

        val response: ApiResponse<List<BannerInfoModel>> = when (state) {
            is GatewayLoginOperate.IdleState, GatewayLoginOperate.LoadingState -> ApiResponse.unknown()
            is GatewayLoginOperate.SuccessState -> loginAndRequest()
            is GatewayLoginOperate.ErrorState -> {
                // With the flag false, only a cancellation failure goes on to loginAndRequest.
                if (!retryOnGatewayFailure && !state.errorResponse.isCancellationException()) {
                    val source = state.errorResponse
                    val failed = ApiResponse<List<BannerInfoModel>>(source.code, source.message, null)
                    failed.apiError = source.apiError
                    failed
                } else {
                    loginAndRequest()
                }
            }
            // Because retryOnGatewayFailure is false, a timeout always gives timeoutError.
            null -> {
                if (retryOnGatewayFailure) {
                    loginAndRequest()
                } else {
                    ApiResponse.timeout()
                }
            }
        }
        // Error responses carry null data, so they reach the collector as an empty list.
        emit(response.data ?: arrayListOf())
    }

    /**
     * The room's banners from the last request; empty until one has arrived.
     */
    private val bannerList = MutableStateFlow<List<BannerInfoModel>>(emptyList())

    /**
     * Requests the banners and keeps them. Without refresh a list already held is handed on as
     * it is.
     */
    fun observeBanners(refresh: Boolean): Flow<List<BannerInfoModel>> =
        if (!refresh && bannerList.value.isNotEmpty()) flowOf(bannerList.value)
        else fetchOrUpdateBannerInfoFlow().onEach { bannerList.value = it }

    fun getBannerList(): List<BannerInfoModel> = bannerList.value

    /** The week-star activity's banner; null until one is set. */
    val weekStarBanner = MutableStateFlow<BannerInfoModel?>(null)

    fun getWeeklyActivityInfo(): BannerInfoModel? = weekStarBanner.value

    /**
     * Emits each banner list that arrives after collection starts.
     */
    fun bannerChangeFlow(): Flow<List<BannerInfoModel>> = bannerList.drop(1)
}
