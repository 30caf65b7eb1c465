/*
 * Resolves the current user's room and emits exactly one value to the collector, either the cached
 * room from AccountManager.mineRoomInfoState or the result of a gateway request. When a request is
 * needed, it first waits up to 10 s for a gateway login state, then maps that state to a response.
 * Only a successful response writes the first returned room back into the shared state; every
 * other outcome emits the cached value unchanged.
 */
package com.norrira.ludochat

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.isClientError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

/**
 * 拉取当前用户所在房间信息的 flow 逻辑。
 *
 * - case 1：非直接请求（[isDirectRequestApi]=false）且本地已有房间（`barid` 非空）时，直接 emit 本地房间，不请求。
 * - 否则最多等待 10s 网关登录完成，再按网关状态决定是否登录网关并请求：
 *   - case 2：请求成功，取返回列表的首个房间写回 [AccountManager.mineRoomInfoState] 并 emit；
 *   - case 3：请求失败，emit 本地房间（可能为 null）。
 */
internal class MyRoomInfoFlow(
    private val isDirectRequestApi: Boolean,
    private val ensureMode: Boolean,
) {

    suspend fun collectRoomInfo(collector: FlowCollector<RoomInfoModel?>) {
        val currentRoomInfo = AccountManager.mineRoomInfoState.value
        LogTools.logError(AccountManager.TAG) { describeRequest(ensureMode, currentRoomInfo) }

        // A cached room with an empty barid counts as no room, so the request path still runs.
        if (!isDirectRequestApi && currentRoomInfo != null && currentRoomInfo.barid.isNotEmpty()) {
            LogTools.logError(AccountManager.TAG) { describeCase1Emit(currentRoomInfo) }
            collector.emit(currentRoomInfo)
            return
        }

        val retryPolicy = FetchPolicy.RetryCountPolicy()
        // A null result here means the wait timed out, which the null branch below handles
        // separately from an ErrorState.
        val gwResult = withTimeoutOrNull(GATEWAY_LOGIN_EXTRA_WAIT_MS.milliseconds) {
            GatewayLoginOperate.getGatewayLoginState().collectFirstExcluding()
        }

        // In every `loginGatewayIfNeeded() ?: ...` branch, a failed gateway login short-circuits
        // the request, and its failure becomes the response.
        val apiResponse: ApiResponse<List<RoomInfoModel>> = when (gwResult) {
            is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> ApiResponse.empty()
            is GatewayLoginOperate.SuccessState ->
                loginGatewayIfNeeded() ?: retrySyncPremiseGatewayRequest(retryPolicy)
            is GatewayLoginOperate.ErrorState -> {
                // A cancellation error is not reported as a failure even outside ensure mode; it
                // falls through to logging in and requesting.
                if (!ensureMode && !gwResult.errorResponse.isCancellationException()) {
                    // 非 ensure 模式：直接返回网关登录失败的结果。
                    failureOf(gwResult.errorResponse)
                } else {
                    loginGatewayIfNeeded() ?: retrySyncPremiseGatewayRequest(retryPolicy)
                }
            }
            null -> {
                // 等待网关登录超时：仅 ensure 模式继续登录并请求。
                if (ensureMode) {
                    loginGatewayIfNeeded() ?: retrySyncPremiseGatewayRequest(retryPolicy)
                } else {
                    ApiResponse.unknown()
                }
            }
        }

        // getOrNull keeps an empty or null list from throwing and yields null instead.
        val resultRoomInfo = apiResponse.data?.getOrNull(0)

        val out: RoomInfoModel? = when {
            apiResponse.isSuccess() -> {
                val mergedRoomInfo = resultRoomInfo
                // A successful response with an empty list stores null here, which clears the
                // cached room for later callers.
                AccountManager.mineRoomInfoState.value = mergedRoomInfo
                LogTools.logError(AccountManager.TAG) { describeCase2Emit(mergedRoomInfo) }
                mergedRoomInfo
            }
            else -> {
                LogTools.logError(AccountManager.TAG) { describeCase3Emit(currentRoomInfo) }
                // On failure, the shared state is left untouched, and the value read before the
                // request is emitted.
                currentRoomInfo
            }
        }

        collector.emit(out)
    }

    /** 尚无网关登录信息时先登录网关；登录失败时返回对应的失败结果，否则返回 null。 */
    private suspend fun loginGatewayIfNeeded(): ApiResponse<List<RoomInfoModel>>? {
        // An existing gateway login model skips the refresh entirely.
        if (AccountManager.getGatewayLoginModel() != null) {
            return null
        }
        val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
        return if (loginResponse.isSuccess()) null else failureOf(loginResponse)
    }

    /** 以 [source] 的错误码、错误信息和 apiError 构造不带数据的失败结果。 */
    private fun failureOf(source: ApiResponse<*>): ApiResponse<List<RoomInfoModel>> =
        ApiResponse<List<RoomInfoModel>>(source.code, source.message, null).apply {
            // apiError is copied separately because the constructor takes only the code, message
            // and data.
            apiError = source.apiError
        }

    /**
     * 先请求一次；结果为 [isClientError] 时重新登录网关后再请求一次，最多请求两次。
     */
    private suspend fun retrySyncPremiseGatewayRequest(
        retryPolicy: FetchPolicy,
    ): ApiResponse<List<RoomInfoModel>> {
        // The same listener and retry policy are shared by both attempts.
        val bound = DelegatingErrorListener(null)
        var response = SyncPremiseGateway.getMyRoomInfo(retryPolicy, bound, emitGatewayEvents = true)
        var clientAttempts = 0
        while (response.isClientError()) {
            // Trace: the first response is a client error, so clientAttempts becomes 1, the login
            // is refreshed and the request is sent again. If that response is also a client error,
            // clientAttempts reaches 2 and the loop stops, returning the second error. The result
            // of the refresh is ignored.
            if (++clientAttempts == 2) break
            GatewayLoginOperate.refreshGatewayLogin()
            response = SyncPremiseGateway.getMyRoomInfo(retryPolicy, bound, emitGatewayEvents = true)
        }
        return response
    }

    private companion object {
        /**
         * 10,000 ms, i.e. 10 s, bounds how long collectRoomInfo waits for a gateway login state.
         */
        const val GATEWAY_LOGIN_EXTRA_WAIT_MS = 10_000L

        /** case 1：无需请求（本地有房间），直接 emit。 */
        fun describeCase1Emit(currentRoomInfo: RoomInfoModel): String = buildString {
            append("==> case 1: emit:")
            append(currentRoomInfo)
        }

        fun describeRequest(ensureMode: Boolean, currentRoomInfo: RoomInfoModel?): String = buildString {
            append("getMyRoomInfoFlow call ensureMode:")
            append(ensureMode)
            append(" currentRoomInfo:")
            append(currentRoomInfo)
        }

        /** case 2：请求成功。 */
        fun describeCase2Emit(resultRoomInfo: RoomInfoModel?): String = buildString {
            append("==> case 2: emit:")
            append(resultRoomInfo)
        }

        /** case 3：请求失败，回到本地房间。 */
        fun describeCase3Emit(currentRoomInfo: RoomInfoModel?): String = buildString {
            append("==> case 3: emit:")
            append(currentRoomInfo)
        }
    }
}
