/*
 * Fetches the custom theme list from the room gateway, retrying per the retry config until one
 * response succeeds. If all attempts fail, the last error is optionally dispatched on the main
 * thread and set on the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.CustomThemeModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.ext_fun.logError

internal suspend fun fetchCustomThemeList(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse<List<CustomThemeModel>> {
    var res: ApiResponse<List<CustomThemeModel>> = ApiResponse.empty()
    var apiError: ApiError? = null
    // A negative retry count is clamped to zero, so retryCount 3 gives four attempts and -1 gives
    // one.
    val max = config.retryCount.coerceAtLeast(0)
    // One initial attempt plus up to `max` retries, with an optional backoff between attempts
    repeat(max + 1) { attempt ->
        try {
            res = RoomGatewayProtoRepository.getRoomCustomThemeListByUserId()
            // Success returns at once, skipping error dispatch.
            if (res.isSuccess) return res
            apiError = ApiError(res.code, if (config.useLocalErrorMessage) res.codeToMsg() else res.message).also { it.originalMessage = res.message }
        } catch (t: Throwable) {
            // Cancellation is rethrown so it ends the loop instead of counting as a failed
            // attempt.
            if (t is CancellationException) throw t
            logError { t }
            res = fromThrowable<List<CustomThemeModel?>?>(t) as ApiResponse<List<CustomThemeModel>>
            apiError = res.apiError
        }
        // No wait follows the final attempt; after attempt 0 the wait is retryDelayMillis(1).
        if (attempt < max && config.useBackoff) delay(retryDelayMillis(attempt + 1).milliseconds)
    }
    if (autoHandError) withContext(Dispatchers.Main.immediate) { dispatchMyThemeListError(apiError, gatewayErrorIgnoreInternalHandle) }
    res.apiError = apiError
    return res
}
