/*
 * Loads one page of topic rooms and emits it into a flow as a list. A refresh resets the view
 * model's page counter and fetches directly within five seconds. A load-more first waits up to ten
 * seconds for the gateway login state, which decides whether and how to fetch. The page counter
 * advances only on a full page, and any failure or timeout emits an empty list.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.view.adapter.TopicRoomInfoModel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

/**
 * roomTopicListFlow 的实现：刷新时重置 pages，请求话题房间列表，返回满 5 条时页码递增，无数据时发射空列表。
 */
internal suspend fun FlowCollector<List<TopicRoomInfoModel>>.roomTopicListFlow(
    isRefresh: Boolean,
    viewModel: ExploreViewModel,
) {
    if (isRefresh) {
        viewModel.pages = 1
    }
    // The page is read once here, so the request uses this value even if the counter changes while
    // suspended.
    val pagesToLoad = viewModel.pages

    val sourceResponse: ApiResponse<List<TopicRoomInfoModel>>? = if (isRefresh) {
        withTimeoutOrNull(5_000L) { fetchRoomTopicList(pagesToLoad) }
    } else {
        // A timeout gives null, which maps to an empty response instead of a fetch.
        when (val loginState = withTimeoutOrNull(10_000.milliseconds) { gatewayCompleteState() }) {
            is GatewayLoginOperate.GatewayState,
            GatewayLoginOperate.IdleState -> {
                ApiResponse.empty()
            }
            is GatewayLoginOperate.SuccessState -> {
                requestWithGatewayLogin(pagesToLoad)
            }
            is GatewayLoginOperate.ErrorState -> {
                // 登录失败且非取消时直接返回该错误
                val terminal = loginState.errorResponse
                if (!terminal.isCancellationException()) {
                    ApiResponse(terminal.code, terminal.message, null).apply {
                        apiError = terminal.apiError
                    }
                } else {
                    // A cancelled failure is handled like a retry: log in if needed, then fetch.
                    requestWithGatewayLogin(pagesToLoad)
                }
            }
            null -> ApiResponse.empty()
        }
    }
    val response = sourceResponse

    // Throws if the collector was cancelled during the request, skipping the page increment and
    // the emit.
    currentCoroutineContext().ensureActive()

    if (response?.isSuccess() == true) {
        val size = response.data?.size ?: 0
        // Example: page 3 returns 5 items, so pages becomes 4; with 4 items it stays 3, and the
        // next load-more asks for page 3 again.
        if (size >= 5) viewModel.pages++
    }

    // A null response from a refresh timeout, or null data, emits an empty list.
    emit(response?.data ?: ArrayList())
}

/**
 * 尚无账号时先登录网关，再请求列表；返回结果需要重新登录时重新登录后重试，最多请求 2 次。
 */
private suspend fun requestWithGatewayLogin(page: Int): ApiResponse<List<TopicRoomInfoModel>> {
    if (AccountManager.getGatewayLoginModel() == null) {
        val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
        if (!loginResponse.isSuccess()) {
            return ApiResponse(loginResponse.code, loginResponse.message, null).apply {
                apiError = loginResponse.apiError
            }
        }
    }
    var result: ApiResponse<List<TopicRoomInfoModel>> = ApiResponse.empty()
    var attempt = 0
    while (attempt < 2) {
        result = fetchRoomTopicList(page)
        if (!needsGatewayRetry(result)) break
        // Example: the first fetch needs re-login, so attempt becomes 1, login runs and the list
        // is fetched again; if that also needs re-login, attempt becomes 2 and the result is
        // returned without another login.
        if (++attempt != 2) {
            GatewayLoginOperate.refreshGatewayLogin()
        }
    }
    return result
}
