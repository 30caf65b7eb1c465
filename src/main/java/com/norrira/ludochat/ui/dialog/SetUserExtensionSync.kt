/*
 * Sets the user extension value (extension type 2) through the room gateway, making retryCount
 * plus one attempts. A successful reply is returned at once. A failed reply or a thrown error
 * becomes an ApiError, and only the one from the last attempt is kept. When every attempt fails,
 * the error can be sent to the shared dispatcher on the main thread, and it is then attached to
 * the returned response.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.RoomCenterDefBoolReply
import java.util.concurrent.CancellationException
import kotlin.ranges.coerceAtLeast
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 设置用户扩展码
 */
suspend fun setUserExtensionSync(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    targetValue: Int
): ApiResponse<RoomCenterDefBoolReply> {
    var response: ApiResponse<RoomCenterDefBoolReply> = ApiResponse.empty()
    var apiError: ApiError? = null

    // A negative retryCount is raised to 0, so there is always at least one attempt; for example,
    // retryCount 2 gives 3 attempts.
    val retryTimes = config.retryCount.coerceAtLeast(0) + 1
    for (i in 0 until retryTimes) {
        try {
            response = RoomGatewayProtoRepository.setUserExtension(targetValue = targetValue, extensionType = 2)
            if (response.isSuccess) {
                return response
            } else {
                // The message shown comes from the local code table or the server, as the policy
                // chooses, while originalMessage always keeps the server text.
                apiError = ApiError(response.code, if (config.useLocalErrorMessage) response.codeToMsg() else response.message).apply {
                    originalMessage = response.message
                }
            }
        } catch (error: Throwable) {
            if (error is CancellationException) {
                // 协程已取消，立刻停止一切操作并向上抛出异常
                throw error
            }

            runInRelease {
                error.printStackTrace()
            }
            response = fromThrowable<RoomCenterDefBoolReply>(error)
            apiError = response.apiError
        }
        // The last attempt gets no wait. The delay takes the 1-based attempt number, so the wait
        // after the first failure is retryDelayMillis(1).
        if (i + 1 < retryTimes && config.useBackoff) {
            delay(retryDelayMillis(i + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }
    //异常收集
    if (autoHandError) {
        // Dispatch runs on the main thread, at once if the caller is already there, and it is
        // skipped when no error was recorded.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
        }
    }
    // This overwrites any error already set by fromThrowable with the one kept from the last
    // attempt.
    response.apiError = apiError
    return response
}
