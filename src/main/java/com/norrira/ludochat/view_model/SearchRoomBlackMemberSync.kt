/*
 * Looks up one member of a room black list by number through the gateway repository, retrying
 * until a response succeeds or the attempts run out. Each failure, whether an unsuccessful
 * response or a thrown error, overwrites the shared apiResponse and apiError, so only the last
 * attempt's outcome survives. After a final failure, the error may be dispatched on the main
 * thread and is then attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomBlackUser
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

/**
 * 按 [searchNumber] 搜索房间黑名单成员
 * 失败时按 [config] 重试，最后一次的错误写入返回结果
 */
internal suspend fun searchRoomBlackMemberSync(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    searchNumber: Long
): ApiResponse<RoomBlackUser> {
    var apiResponse: ApiResponse<RoomBlackUser> = ApiResponse.empty()
    var apiError: ApiError? = null
    // A negative retry count is clamped to zero, so there is always at least one attempt; for
    // example, maxRetries 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { attempt ->
        try {
            apiResponse = RoomGatewayProtoRepository.searchRoomBlackMember(searchNumber)
            if (apiResponse.isSuccess) {
                // This returns from the whole function rather than just the repeat block, so the
                // error dispatch below is skipped.
                return apiResponse
            }

            apiError = ApiError(
                code = apiResponse.code,
                message = if (config.useLocalErrorMessage) {
                    apiResponse.codeToMsg()
                } else {
                    apiResponse.message
                },
            ).also { it.originalMessage = apiResponse.message }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops, instead of being counted as a
            // failed attempt.
            if (throwable is CancellationException) throw throwable
            logError { throwable }
            apiResponse = fromThrowable(throwable)
            apiError = apiResponse.apiError
        }

        // 最后一次尝试后或配置不要求等待时不再延迟
        if (attempt + 1 >= maxAttempts || !config.useBackoff) return@repeat
        // The retry number passed here starts at 1, so the wait after the first failure uses 1.
        delay(retryDelayMillis(attempt + 1).milliseconds)
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            dispatchApiError(
                apiError = apiError,
                specialHandler = gatewayErrorIgnoreInternalHandle,
            )
        }
    }
    apiResponse.apiError = apiError
    return apiResponse
}
