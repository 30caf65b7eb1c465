/*
 * Syncs the premise for one shop through the gateway, retrying a set number of times. Each attempt
 * either returns a successful response at once or records an ApiError from the failed response or
 * a thrown exception. After the last attempt, the error can go to a shared handler on the main
 * thread, and the final response carries it.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.dispatchApiError
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class CustomThemeSyncRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val shopId: Int,
) {
    suspend operator fun invoke(): ApiResponse<Int> {
        var apiResponse: ApiResponse<Int> = ApiResponse.empty()
        var apiError: ApiError? = null

        // A maxRetries of 2 gives three attempts; a negative value still gives one.
        repeat(config.retryCount.coerceAtLeast(0) + 1) { attempt ->
            try {
                apiResponse = RoomGatewayProtoRepository.usedRoomCustomThemeByShopId(shopId)
                if (apiResponse.isSuccess) {
                    // Returning here leaves invoke, so success skips error handling.
                    return apiResponse
                }

                apiError = ApiError(
                    code = apiResponse.code,
                    message = if (config.useLocalErrorMessage) {
                        apiResponse.codeToMsg()
                    } else {
                        apiResponse.message
                    },
                ).apply {
                    // The raw server message is kept even when message was built from the code.
                    originalMessage = apiResponse.message // 将最原始的信息传递给前台
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so a cancelled coroutine stops instead of counting as a
                // failed attempt.
                if (e is CancellationException) throw e
                logError { e.toString() }
                apiResponse = fromThrowable(e)
                apiError = apiResponse.apiError
            }
            // Only the pause between attempts depends on the flag; further attempts are made either way
            if (attempt < config.retryCount && config.useBackoff) {
                // Attempt 0 waits retryDelay(1); the last attempt waits nothing.
                delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }

        // 自动捕获异常
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                dispatchApiError(apiError, gatewayErrorIgnoreInternalHandle)
            }
        }
        // Only the last attempt's error is attached.
        apiResponse.apiError = apiError
        return apiResponse
    }
}
