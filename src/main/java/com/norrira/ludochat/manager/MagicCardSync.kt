/*
 * Fetches the magic card list from the repository, retrying after failures and returning the first
 * successful response as soon as it arrives. Each failed response or thrown error becomes an
 * ApiError, and the loop keeps the latest response and error. After the last attempt, the error
 * can be dispatched on the main thread and is then attached to the returned response.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.MagicCardPackage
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

/**
 * 按配置重试拉取魔法卡列表；全部失败时返回最后一次的响应并附带 [ApiError]，
 * [autoHandError] 为 true 时在主线程分发该错误。
 */
internal suspend fun syncMagicCardList(
    repository: RoomGatewayProtoRepository,
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
): ApiResponse<List<MagicCardPackage>> {
    var lastApiResponse: ApiResponse<List<MagicCardPackage>>? = ApiResponse.empty()
    var lastApiError: ApiError? = null
    // Negative retry counts act as zero, so at least one attempt always runs; retryCount 2 gives 3
    // attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    for (attempt in 0 until maxAttempts) {
        try {
            val apiResponse = repository.getMagicCardList()
            lastApiResponse = apiResponse
            if (apiResponse.isSuccess()) {
                return apiResponse
            }
            lastApiError = ApiError(
                apiResponse.code,
                if (config.useLocalErrorMessage) apiResponse.codeToMsg() else apiResponse.message,
            ).apply {
                // The ApiError message may be the locally mapped text, so the server's raw message
                // is kept separately.
                originalMessage = apiResponse.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of counting as a
            // failed attempt.
            if (e is CancellationException) throw e
            runInRelease(ThirdErrorStackTracePrinter(e))
            lastApiResponse = fromThrowable<List<MagicCardPackage>>(e)
            lastApiError = lastApiResponse.apiError
        }
        // No delay follows the final attempt; with 3 attempts, retryDelayMillis receives 1 and
        // then 2.
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            lastApiError?.let { err ->
                ApiErrorDispatcher.Instance.handler.handle(err, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // The !! holds because lastApiResponse starts non-null and every attempt reassigns it.
    return lastApiResponse!!.apply { apiError = lastApiError }
}
