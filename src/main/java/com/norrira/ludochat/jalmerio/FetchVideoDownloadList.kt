/*
 * Fetches the room video gift list from the gateway repository and retries up to retryCount extra
 * times. A successful response is returned at once. A business failure or a thrown exception
 * records an ApiError and moves on to the next attempt, with an optional pause in between. After
 * the last failed attempt, the error can be sent to the global error dispatcher on the main
 * dispatcher, then attached to the last response and returned.
 */
package com.norrira.ludochat.jalmerio

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomVideoGiftModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun fetchVideoDownloadList(
    config: FetchPolicy = FetchPolicy(timeoutMillis = 3_000),
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener = DelegatingErrorListener(true),
    autoHandError: Boolean = true
): ApiResponse<RoomVideoGiftModel> {
    val repo = RoomGatewayProtoRepository

    var response = ApiResponse.empty<RoomVideoGiftModel>()
    var finalError: ApiError? = null

    // A negative retry count is clamped to zero, so at least one attempt always runs; for example,
    // retryCount 2 gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until maxAttempts) {

        try {

            response = repo.getVideoGiftList()
            if (response.isSuccess) {
                return response
            }

            // ❗ 业务失败
            finalError =
                ApiError(response.code, if (config.useLocalErrorMessage) response.codeToMsg() else response.message)
                    .apply {
                        originalMessage = response.message
                    }

        } catch (ce: CancellationException) {

            // ❗ 协程取消必须向上透传，不能吞
            throw ce

        } catch (t: Throwable) {

            // ❗ 系统 / 网络异常
            runInRelease {
                t.printStackTrace()
            }

            response = fromThrowable(t)
            finalError = response.apiError
        }
        // ❗ 非最后一次才延迟
        val isLastAttempt = attempt + 1 == maxAttempts

        // The delay index is attempt + 1, so the first retry waits retryDelayMillis(1), and no
        // wait follows the final attempt.
        if (!isLastAttempt && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    // This is reached only after every attempt has failed, and the handler runs only if the last
    // failure produced an error.
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            finalError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }


    // The last attempt's error replaces the response's own error field, so callers read a single
    // consistent error.
    response.apiError = finalError

    return response
}
