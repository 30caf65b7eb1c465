/*
 * Fetches one page of new-star rooms from the room gateway, retrying failed attempts. It also
 * supplies an error handler that ignores code 4011. fetchRoomPage returns the first successful
 * response, keeps the last attempt's error, and can dispatch that error on the main thread before
 * returning the failed response.
 */
/*
 * Wraps the room gateway repository calls for the new-star tab: loading a page of rooms, either as
 * a Flow of Result or as a raw ApiResponse, reading the current room's new-star status, and
 * toggling it. The view model keeps no state of its own, and each call goes straight to
 * RoomGatewayProtoRepository, the last two through syncPremiseGateway.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.base.BaseViewModel
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.proto.InterposeRoomSuperStarReply
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * 新星 tab 接口封装（探索 Tab）
 */
class NewStarsViewModel : BaseViewModel() {

    /** 分页加载新星房间列表；异常以 Result.failure 发出 */
    fun getExploreNewStarRoomListFlow(
        pageIndex: Int
    ): Flow<Result<List<RoomInfoModel>>> = flow {
        // The flow emits exactly one response per collection, and it fetches the page again each
        // time it is collected.
        emit(fetchNewStarRoomPage(pageIndex))
    }
        .map { response ->
            if (response.isSuccess) {
                // A successful response with null data becomes an empty list, so a success result
                // never carries null.
                Result.success(response.data ?: emptyList())
            } else {
                // A non-success response becomes a failure whose exception message includes the
                // response message.
                Result.failure<List<RoomInfoModel>>(
                    IllegalStateException("new star room list failed: ${response.message}")
                )
            }
        }
        .catch { throwable ->
            emit(Result.failure(throwable))
        }

    /** 拉取一页新星房间列表 */
    suspend fun fetchNewStarRoomPage(
        pageIndex: Int
    ): ApiResponse<List<RoomInfoModel>> {
        return fetchRoomPage(
            FetchPolicy.RetryCountPolicy(),
            DelegatingErrorListener(NewStarsErrorHandler()),
            true,
            pageIndex
        )
    }

    /** 当前用户房间是否已在「新星推荐」中；请求失败返回 null */
    suspend fun queryMyRoomNewStarState(): Boolean? {
        val response = syncPremiseGateway(
            // 本请求使用自己的网关错误处理
            specialHandler = DelegatingErrorListener(null)
        ) {
            RoomGatewayProtoRepository.getRoomSuperStarStatus()
        }
        return when {
            response.isSuccess -> {
                val data = response.data
                // The result is true only when the inner value equals 1; a success with null data
                // gives false, not null.
                data?.data == 1
            }

            else -> null
        }
    }

    /** 切换新星推荐开关 */
    suspend fun switchNewStarRecommend(target: Boolean): ApiResponse<InterposeRoomSuperStarReply> {
        // This call uses syncPremiseGateway's default error handling, unlike
        // queryMyRoomNewStarState.
        return syncPremiseGateway {
            RoomGatewayProtoRepository.interposeRoomSuperStarStatus(target)
        }
    }

    class NewStarsErrorHandler : ApiErrorListener {
        /**
         * Reports only code 4011 as ignorable; onApiError does nothing for any error.
         */
        override fun shouldHandle(errorCode: Int) = errorCode == 4011
        override fun onApiError(apiError: ApiError) = Unit
    }
}

private suspend fun fetchRoomPage(
    retryConfig: FetchPolicy,
    errorHandler: DelegatingErrorListener,
    autoShowErrorDialog: Boolean,
    pageIndex: Int
): ApiResponse<List<RoomInfoModel>> {
    var response: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
    var lastError: ApiError? = null
    // Total attempts are one plus the retries, floored at one: maxRetries -1 gives 1 attempt, 2
    // gives 3.
    val totalAttempts = retryConfig.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until totalAttempts) {
        try {
            response = RoomGatewayProtoRepository.getNewStarRoomList(pageIndex)
            if (response.isSuccess) return response
            lastError = ApiError(response.code, if (retryConfig.useLocalErrorMessage) response.codeToMsg() else response.message)
                .also { it.originalMessage = response.message }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the caller's coroutine stops instead of receiving an
            // error response.
            if (e is CancellationException) throw e
            logError { e }
            response = fromThrowable(e)
            lastError = response.apiError
        }
        // Without backoff enabled, the next attempt follows immediately
        if (attempt + 1 < totalAttempts && retryConfig.useBackoff) {
            // The wait before attempt n+1 is backoffMillis(n+1); no wait follows the final
            // attempt.
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoShowErrorDialog) {
        // Runs only once every attempt has failed; nothing is dispatched when lastError is null.
        withContext(Dispatchers.Main.immediate) {
            lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, errorHandler) }
        }
    }
    // The returned response is the one from the final attempt.
    response.apiError = lastError
    return response
}
