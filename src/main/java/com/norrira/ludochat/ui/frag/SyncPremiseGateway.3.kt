/*
 * Requests the room gateway up to maxRetries plus one times and returns the first successful
 * response. Each failure, whether returned or thrown, replaces the stored result and ApiError, so
 * only the last attempt's outcome survives. Afterwards it can show that error on the main thread,
 * and it attaches the error to the returned response.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.ext_fun.toLongOrZero

suspend fun syncPremiseGateway(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    autoHandError: Boolean,
    roomInfo: RoomInfoModel?,
    url: String,
): ApiResponse<String> {
    var finalResult: ApiResponse<String> = ApiResponse.empty()
    var finalError: ApiError? = null
    // A negative maxRetries is clamped to zero, so there is always at least one attempt; for
    // example, maxRetries 2 gives 3 attempts.
    val maxAttempts = maxOf(config.retryCount, 0) + 1

    for (attempt in 0 until maxAttempts) {
        var result: ApiResponse<String>
        try {
            // A null room or a null barid falls back to id 0.
            val id = roomInfo?.barid?.toLongOrZero() ?: 0L
            result = RoomGatewayProtoRepository.requestRoomGateway(
                id,
                RES_TYPE_HOME,
                url
            )
            if (result.isSuccess) return result
            val apiError = ApiError(
                result.code,
                if (config.useLocalErrorMessage) result.codeToMsg() else result.message
            ).apply {
                originalMessage = result.message
            }

            finalResult = result
            finalError = apiError

        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of counting it as a failed
            // attempt.
            if (e is CancellationException) throw e
            logError { e }
            result = fromThrowable(e)
            finalResult = result
            finalError = result.apiError
        }

        // Without the flag the next attempt starts right away, with it there is a pause first.
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            showErrorOnMain(finalError, gatewayErrorIgnoreInternalHandle)
        }
    }

    // Replaces the response's apiError with the last recorded one, which for returned failures is
    // built from their code and message.
    finalResult.apiError = finalError
    return finalResult
}

const val RES_TYPE_HOME = 5
