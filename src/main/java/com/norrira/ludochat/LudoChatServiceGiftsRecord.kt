/*
 * Emits one gift record page response to the collector after waiting for the gateway login to
 * settle. The local requestGiftsRecord is shared by the success branch and the cancelled-error
 * branch, so both follow the same login check and retry path.
 */
package com.norrira.ludochat

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.isClientError
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.proto.GiftCollectionRecordReply
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

/**
 * 礼物记录的网络请求实现（gateway）
 *
 * 流程：
 * 1. 等待 [GatewayLoginOperate] 进入终态（最长 10 秒）
 * 2. 确保 [AccountManager.getGatewayLoginModel] 有值，否则先登录，登录失败则直接返回错误
 * 3. 通过 [FetchPolicy] 发起请求
 * 4. clientError → 重新登录后重试 1 次
 *
 * 登录终态为错误且属于取消时，仍按第 2～4 步发起请求；其他错误直接返回。
 */
suspend fun FlowCollector<ApiResponse<GiftCollectionRecordReply>>.emitGiftsRecord(pageIndex: Int) {
    val syncOption = FetchPolicy.RetryCountPolicy()
    val loginOperate = GatewayLoginOperate
    val loginTimeout = 10000.milliseconds
    // Null here means gatewayCompleteState did not finish within 10000 ms; that case becomes
    // ApiResponse.unknown() below.
    val state = withTimeoutOrNull(loginTimeout) {
        gatewayCompleteState()
    }

    // 确保网关已登录后请求，clientError 时重新登录并最多再试一次
    suspend fun requestGiftsRecord(): ApiResponse<GiftCollectionRecordReply> {
        if (AccountManager.getGatewayLoginModel() == null) {
            val loginResponse = loginOperate.refreshGatewayLogin()
            if (!loginResponse.isSuccess()) {
                // The failed login is carried into this reply type with its code, message and
                // apiError and no body, so the caller sees why it failed.
                val wrapped = ApiResponse<GiftCollectionRecordReply>(loginResponse.code, loginResponse.message, null)
                wrapped.apiError = loginResponse.apiError
                return wrapped
            }
        }
        val errorListener = DelegatingErrorListener(null)
        var attempt = 0
        var lastResponse: ApiResponse<GiftCollectionRecordReply> = ApiResponse.empty()
        // Trace: the first call gets a clientError, so attempt becomes 1, the login is refreshed
        // and the page is requested again. If that also gets a clientError, attempt becomes 2 and
        // the loop exits without another refresh. The refresh result is not checked before the
        // retry.
        while (attempt < 2) {
            lastResponse = syncGiftsRecordPage(syncOption, errorListener, true, pageIndex)
            if (!lastResponse.isClientError()) break
            attempt++
            if (attempt >= 2) break
            loginOperate.refreshGatewayLogin()
        }
        return lastResponse
    }

    // Loading and Idle states return ApiResponse.empty() without sending any request.
    val response: ApiResponse<GiftCollectionRecordReply> = when (state) {
        is GatewayLoginOperate.SuccessState -> requestGiftsRecord()
        is GatewayLoginOperate.ErrorState -> {
            val failed = state.errorResponse
            if (failed.isCancellationException()) {
                requestGiftsRecord()
            } else {
                val wrapped = ApiResponse<GiftCollectionRecordReply>(failed.code, failed.message, null)
                wrapped.apiError = failed.apiError
                wrapped
            }
        }
        is GatewayLoginOperate.LoadingState -> ApiResponse.empty()
        GatewayLoginOperate.IdleState -> ApiResponse.empty()
        null -> ApiResponse.unknown()
    }
    emit(response)
}
