/*
 * Waits up to ten seconds for the gateway login state and chooses a response for each state: a
 * fixed error, the login failure itself, a timeout, or a live fetch of the custom theme list. Each
 * fetch path first refreshes login when no account is present. It then builds a gateway block from
 * one shared FetchPolicy.RetryCountPolicy and calls it at most twice, refreshing login between calls
 * only when the result asks for relogin. The chosen response's list is narrowed to image statuses -1, 0 and 1, and that
 * result (possibly null) is emitted once.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.CustomThemeModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.FlowCollector

/**
 * 等待 Gateway 登入狀態（最多 10 秒）後拉取自訂主題列表，最多嘗試兩次，需重新登入時先 [GatewayLoginOperate.refreshLogin] 再試。
 * 僅保留 [CustomThemeModel.imgStatus] 為 -1、0、1。
 */
suspend fun FlowCollector<List<CustomThemeModel>?>.collectCustomThemeList() {
    // One options instance is shared by whichever gateway block the state selects.
    val options = FetchPolicy.RetryCountPolicy()
    // With this false, a failed state fetches again only when its error is a cancellation, and a
    // timed-out wait yields ApiResponse.timeout() instead of a fetch.
    val retryOnFailure = false
    // A null state means the wait passed 10 000 ms, and the null branch below handles it.
    val state = withTimeoutOrNull(10_000L.toDuration(DurationUnit.MILLISECONDS)) {
        gatewayCompleteState()
    }
    val response: ApiResponse<List<CustomThemeModel>> = when (state) {
        is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState ->
            ApiResponse.unknown()
        is GatewayLoginOperate.SuccessState -> run {
            // Without an account, login is refreshed first. A failed refresh becomes the response,
            // keeping its code, message and apiError, and the block is never built.
            if (AccountManager.getGatewayLoginModel() == null) {
                val errorResp = GatewayLoginOperate.refreshGatewayLogin()
                if (!errorResp.isSuccess) {
                    return@run ApiResponse<List<CustomThemeModel>>(errorResp.code, errorResp.message, null).apply {
                        apiError = errorResp.apiError
                    }
                }
            }
            val errorHandler = DelegatingErrorListener(null)
            // The block is built once and reused by every attempt, so both attempts share the same
            // options and error handler.
            val block = suspend {
                syncPremiseGateway(options, errorHandler, true) {
                    RoomGatewayProtoRepository.getRoomCustomThemeListByUserId()
                }
            }
            // 需重新登入時先刷新登入再試，最多嘗試 maxAttempts 次
            var result: ApiResponse<List<CustomThemeModel>> = ApiResponse.unknown()
            val maxAttempts = 2
            var attempt = 0
            // Trace: attempt 0 calls block. If relogin is needed, attempt becomes 1, login is
            // refreshed and a second call runs. If that call also needs relogin, attempt becomes
            // 2, no refresh happens, and the loop ends with the second result. This gives at most
            // two calls and one refresh.
            while (attempt < maxAttempts) {
                result = block()
                if (!needsGatewayRetry(result)) break
                // No refresh runs after the final attempt because no call would follow it, and the
                // refresh result is not checked.
                attempt++
                if (attempt != maxAttempts) {
                    GatewayLoginOperate.refreshGatewayLogin()
                }
            }
            result
        }
        is GatewayLoginOperate.ErrorState -> {
            // Uses the same fetch path as the retry branch.
            if (retryOnFailure || state.errorResponse.isCancellationException()) {
                run {
                    if (AccountManager.getGatewayLoginModel() == null) {
                        val refreshed = GatewayLoginOperate.refreshGatewayLogin()
                        if (!refreshed.isSuccess) {
                            return@run ApiResponse<List<CustomThemeModel>>(refreshed.code, refreshed.message, null).apply {
                                apiError = refreshed.apiError
                            }
                        }
                    }
                    val errorHandler = DelegatingErrorListener(null)
                    val block = suspend {
                        syncPremiseGateway(options, errorHandler, true) {
                            RoomGatewayProtoRepository.getRoomCustomThemeListByUserId()
                        }
                    }
                    var result: ApiResponse<List<CustomThemeModel>> = ApiResponse.unknown()
                    val maxAttempts = 2
                    var attempt = 0
                    while (attempt < maxAttempts) {
                        result = block()
                        if (!needsGatewayRetry(result)) break
                        attempt++
                        if (attempt != maxAttempts) {
                            GatewayLoginOperate.refreshGatewayLogin()
                        }
                    }
                    result
                }
            } else {
                // Otherwise the login failure becomes the response, keeping its code, message and
                // apiError, with no data.
                val errorResp = state.errorResponse
                ApiResponse<List<CustomThemeModel>>(errorResp.code, errorResp.message, null).apply {
                    apiError = errorResp.apiError
                }
            }
        }
        null -> if (retryOnFailure) {
            run {
                if (AccountManager.getGatewayLoginModel() == null) {
                    val refreshed = GatewayLoginOperate.refreshGatewayLogin()
                    if (!refreshed.isSuccess) {
                        return@run ApiResponse<List<CustomThemeModel>>(refreshed.code, refreshed.message, null).apply {
                            apiError = refreshed.apiError
                        }
                    }
                }
                val errorHandler = DelegatingErrorListener(null)
                // Same fetch path again.
                val block = suspend {
                    syncPremiseGateway(options, errorHandler, true) {
                        RoomGatewayProtoRepository.getRoomCustomThemeListByUserId()
                    }
                }
                var result: ApiResponse<List<CustomThemeModel>> = ApiResponse.unknown()
                val maxAttempts = 2
                var attempt = 0
                while (attempt < maxAttempts) {
                    result = block()
                    if (!needsGatewayRetry(result)) break
                    attempt++
                    if (attempt != maxAttempts) {
                        GatewayLoginOperate.refreshGatewayLogin()
                    }
                }
                result
            }
        } else {
            ApiResponse.timeout()
        }
    }
    val body = response
    // Null data stays null. For statuses [-1, 2, 0, 1], the filter keeps -1, 0 and 1 and drops 2.
    // An empty list stays empty.
    val filtered = body.data?.filter {
        it.imgStatus == -1 ||
            it.imgStatus == 0 ||
            it.imgStatus == 1
    }
    // Emitted exactly once per collection, whether the value is a list, an empty list or null.
    emit(filtered)
}
