/*
 * Fetches one page of joined rooms from the gateway repository and returns the first successful
 * response, making up to maxRetries plus one attempts. Each failed attempt, whether an error
 * response or a thrown exception, replaces the kept response and ApiError. After the last failure,
 * the error can be dispatched on the main thread and is then attached to the returned response.
 */
package com.norrira.ludochat

import com.norrira.games.service.ludochat.data.RoomInfo2GameModel
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class JoinedRoomListPageRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val pageIndex: Int,
) {
    suspend operator fun invoke(): ApiResponse<List<RoomInfo2GameModel>> {
        val specialHandler: ApiErrorListener = gatewayErrorIgnoreInternalHandle
        var lastApiResponse = ApiResponse.empty<List<RoomInfo2GameModel>>()
        var apiError: ApiError? = null
        // A negative setting is raised to zero so at least one attempt runs; for example,
        // maxRetries of 2 gives attempts with i equal to 0, 1 and 2.
        val maxRetry = config.retryCount.coerceAtLeast(0)

        // Every attempt runs until one succeeds; the last failure is kept.
        for (i in 0..maxRetry) {
            try {
                val resp = RoomGatewayProtoRepository.getSimpleJoinedRoomList(pageIndex)
                lastApiResponse = resp

                if (resp.isSuccess) {
                    return resp
                }

                // The message may be derived from the code, while originalMessage always keeps the
                // server text.
                val errMsg = if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
                apiError = ApiError(resp.code, errMsg).apply {
                    originalMessage = resp.message
                }
            } catch (t: Throwable) {
                // Cancellation is rethrown so that a cancelled coroutine is not turned into an
                // error response.
                if (t is CancellationException) throw t
                logError { t }
                lastApiResponse = fromThrowable(t)
                apiError = lastApiResponse.apiError
            }

            // There is no wait after the final attempt, and the delay is looked up by the
            // one-based number of the attempt that just failed.
            if (i < maxRetry && config.useBackoff) {
                delay(retryDelayMillis(i + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                // Nothing is dispatched when no ApiError was recorded.
                apiError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
                }
            }
        }

        // The returned response carries the last recorded error, overwriting whatever error it
        // held before.
        lastApiResponse.apiError = apiError
        return lastApiResponse
    }
}
