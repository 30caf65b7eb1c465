/*
 * Wraps one gateway fetch in a retry loop: each attempt either returns a successful response at
 * once or records an ApiError. Thrown errors other than cancellation are reported and turned into
 * an error response. After the last attempt, the final error is attached to the returned response
 * and, optionally, dispatched.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomMyThemeModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class MyThemeListRequest(
    private val config: FetchPolicy,
    private val specialHandler: ApiErrorListener,
    private val autoHandError: Boolean,
    private val getShopTime: Long,
) {
    // Tries the request up to retryCount extra times; the last error is dispatched on the main thread when autoHandError is set.
    suspend fun run(): ApiResponse<RoomMyThemeModel> {
        var response: ApiResponse<RoomMyThemeModel> = ApiResponse.empty<RoomMyThemeModel>()
        var finalError: ApiError? = null
        // coerceAtLeast keeps a negative retryCount to one attempt; retryCount 2 gives 3 attempts.
        val attempts = config.retryCount.coerceAtLeast(0) + 1
        repeat(attempts) { attempt ->
            try {
                response = RoomGatewayProtoRepository.getMyThemeList(getShopTime)
                // This returns from run itself, skipping dispatch and leaving the response's
                // apiError untouched.
                if (response.isSuccess) return response
                finalError = ApiError(
                    response.code,
                    if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                ).apply {
                    originalMessage = response.message
                }
            } catch (t: Throwable) {
                // Rethrown so coroutine cancellation stops the loop instead of counting as a
                // failed attempt.
                if (t is CancellationException) throw t
                logError { t.toString() }
                response = fromThrowable(t)
                finalError = response.apiError
            }
            // No delay follows the last attempt, and the first retry asks for delay index 1.
            if (attempt + 1 < attempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                finalError?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
            }
        }
        // Every failed attempt sets finalError, so this carries the last attempt's error.
        response.apiError = finalError
        return response
    }
}
