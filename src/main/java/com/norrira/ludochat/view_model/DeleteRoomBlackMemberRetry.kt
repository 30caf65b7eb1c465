/*
 * Removes a user from the room black list through the gateway repository and retries failed calls
 * up to the configured count. Each attempt either returns at once on success or records an
 * ApiError, taken from the response or from the thrown exception. After the last attempt, the
 * final error can be dispatched on the main thread and is attached to the returned result.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.DelegatingErrorListener

internal suspend inline fun deleteRoomBlackMemberWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    blackUserId: Long
): ApiResponse<Int> {
    //定义结果的
    var result: ApiResponse<Int> = ApiResponse.empty()
    // Only the most recent attempt's error survives; it stays null if no attempt set one.
    var apiError: ApiError? = null

    // 计算总执行次数（1次初始执行 + maxRetries次重试）
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    // 循环执行，最多执行maxAttempts次
    repeat(maxAttempts) { attempt ->
        try {
            result = RoomGatewayProtoRepository.deleteRoomBlackMember(blackUserId)
            if (result.isSuccess) {
                // Returning from inside the inline repeat lambda leaves the whole function, which
                // skips the remaining attempts, the delay and the error reporting.
                return result
            }
            // The config chooses between the code-derived text and the server message, and
            // originalMessage always keeps the server message.
            apiError = ApiError(result.code, if (config.useLocalErrorMessage)result.codeToMsg() else result.message).apply {
                    originalMessage = result.message
                }
        } catch (e: Throwable) {
            // 如果是可取消异常（协程取消），则直接向上抛
            if (e is CancellationException) throw e
            //捕获扔掉的错误
            logError {
                """
                ### 请求建立黑名单失败 ###
                exp: ${e.stackTraceToString()}
            """.trimIndent()
            }

            // Converting the exception keeps the loop going, so a thrown failure uses up an
            // attempt just as a failed response does.
            result = fromThrowable<Int>(e)
            apiError = result.apiError
        }
        // 在最后一次执行后不再延时
        if (attempt < maxAttempts - 1 && config.useBackoff) {
            // For example, with maxRetries 2 there are three attempts, and the waits use
            // retryDelayMillis(1) and retryDelayMillis(2).
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }
    if (autoHandError) {
        // Switches to Main.immediate for dispatching, and a null error dispatches nothing.
        withContext(Dispatchers.Main.immediate){  dispatchApiError(apiError, gatewayErrorIgnoreInternalHandle)}
    }
    // Overwrites the result's error with the last recorded one.
    result.apiError = apiError
    return result
}
