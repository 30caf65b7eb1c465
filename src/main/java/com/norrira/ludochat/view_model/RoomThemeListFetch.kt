/*
 * Requests the room theme list by shop level, retrying up to the policy's retry count and
 * returning the first successful response at once. A failed attempt, whether a non-success code or
 * a thrown exception, records an error and may wait before the next try. Once attempts run out,
 * the last error can be sent to the global dispatcher on the main thread and is attached to the
 * returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomThemeTotalModel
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

suspend fun fetchRoomThemeList(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    shopLvType: Int
): ApiResponse<List<RoomThemeTotalModel>> {
    var response: ApiResponse<List<RoomThemeTotalModel>> = ApiResponse.empty()
    var error: ApiError? = null
    // A negative retry count counts as zero, so retryCount 2 gives three attempts.
    val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until totalAttempts) {
        try {
            response = RoomGatewayProtoRepository.getThemeList(shopLvType)
            if (response.isSuccess()) return response
            error =
                ApiError(response.code, if (config.useLocalErrorMessage) response.codeToMsg() else response.message).apply {
                    originalMessage = response.message
                }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of retrying.
            if (throwable is CancellationException) throw throwable
            runInRelease { throwable.printStackTrace() }
            response = fromThrowable(throwable)
            error = response.apiError
        }
        // The final attempt is not followed by a wait, and the first retry passes 1 to the delay
        // function.
        if (attempt + 1 < totalAttempts && config.useBackoff) delay(
            retryDelayMillis(attempt + 1).milliseconds
        )
    }
    if (autoHandError) withContext(Dispatchers.Main.immediate) {
        error?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
    }
    response.apiError = error
    return response
}
