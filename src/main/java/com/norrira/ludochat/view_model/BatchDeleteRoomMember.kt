/*
 * Emits whether a room's members were batch-deleted, after waiting up to 10 seconds for the
 * gateway login state. The collector extension checks the id, then batchDeleteResponse picks a
 * response from the login state: a timeout gives unknown, loading or idle gives empty, and a
 * non-cancellation error is copied into a failure. On success or a cancelled error, it first makes
 * sure a login model exists and then sends the request.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.isClientError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** 通过网关请求批量删除房间成员并发送结果；roomId 无效或请求失败时发送 false。 */
internal suspend fun FlowCollector<Boolean>.collectBatchDeleteRoomMember(roomId: Long) {
    if (roomId <= 0L) {
        emit(false)
        return
    }
    val response = batchDeleteResponse(roomId)
    // Only an explicit true in data counts, so null or non-Boolean data emits false even when the
    // response succeeded.
    val deleted = response.data == true
    emit(response.isSuccess && deleted)
}

private suspend fun batchDeleteResponse(roomId: Long): ApiResponse<*> {
    val countPolicy = FetchPolicy.RetryCountPolicy()
    // withTimeoutOrNull yields null after 10 seconds, which maps to the unknown response below.
    val completeState = withTimeoutOrNull(10_000L.toDuration(DurationUnit.MILLISECONDS)) {
        gatewayCompleteState()
    }
    when (completeState) {
        null -> return ApiResponse.unknown<Boolean>()
        is GatewayLoginOperate.SuccessState -> {
            ensureLoginOrFailure()?.let { return it }
            return retryGatewayRequest(countPolicy, roomId)
        }
        is GatewayLoginOperate.LoadingState,
        GatewayLoginOperate.IdleState -> return ApiResponse.empty<Boolean>()
        is GatewayLoginOperate.ErrorState -> {
            val errorResponse = completeState.errorResponse
            // A cancelled gateway login is treated like success and still goes on to the request.
            if (!errorResponse.isCancellationException()) {
                return failureOf(errorResponse)
            }
            ensureLoginOrFailure()?.let { return it }
            return retryGatewayRequest(countPolicy, roomId)
        }
    }
}

private suspend fun ensureLoginOrFailure(): ApiResponse<*>? {
    // A stored login model skips the refresh; otherwise a failed refresh is returned as a failure
    // and no request is sent.
    if (AccountManager.getGatewayLoginModel() != null) return null
    val loginResult = GatewayLoginOperate.refreshGatewayLogin()
    return if (!loginResult.isSuccess) failureOf(loginResult) else null
}

private suspend fun retryGatewayRequest(
    countPolicy: FetchPolicy.RetryCountPolicy,
    roomId: Long,
): ApiResponse<*> {
    var response: ApiResponse<*> = ApiResponse.empty<Boolean>()
    var retry = 0
    // 最多请求两次，客户端错误时重新登录后再试
    while (retry < 2) {
        response = sendBatchDelete(countPolicy, roomId)
        if (!response.isClientError()) break
        // Trace: the first client error sets retry to 1 and refreshes the login; a second client
        // error sets retry to 2, skips the refresh and returns that error response.
        if (++retry != 2) {
            GatewayLoginOperate.refreshGatewayLogin()
        }
    }
    return response
}

private suspend fun sendBatchDelete(policy: FetchPolicy.RetryCountPolicy, roomId: Long) =
    isBatchDeleteRoomMemberCall(
        config = policy,
        gatewayErrorIgnoreInternalHandle = DelegatingErrorListener(null),
        autoHandError = true,
        roomId = roomId,
    )

private fun failureOf(source: ApiResponse<*>): ApiResponse<*> {
    // Keeps the code, message and apiError but drops data, so the collector emits false.
    val failure = ApiResponse<Boolean>(source.code, source.message, null)
    failure.apiError = source.apiError
    return failure
}
