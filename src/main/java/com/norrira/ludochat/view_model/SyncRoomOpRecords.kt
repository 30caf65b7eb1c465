/*
 * Fetches one page of room operation records from the gateway repository and retries failed or
 * throwing calls. A successful response returns at once. Any other result is turned into an
 * ApiError and the loop tries again. After the last attempt, that error is optionally dispatched
 * on the main thread and attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runOnMain
import com.norrira.ludochat.model.OpRecordUserModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.network.DelegatingErrorListener

suspend inline fun syncRoomOpRecords(
    retryConfig: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    barid: Long, // 房间id
    searchUid: String,
    recordType: Int,
    pageIndex: Int // 页码
) : ApiResponse<List<OpRecordUserModel>> {
    var response: ApiResponse<List<OpRecordUserModel>> = ApiResponse.empty()
    var apiError: ApiError? = null
    // one initial attempt plus the configured number of retries
    val attempts = retryConfig.retryCount.coerceAtLeast(0) + 1
    var attempt = 0
    // With retryCount 2 the loop runs attempts 0, 1 and 2, and a negative count still allows one
    // attempt.
    while (attempt < attempts) {
        try {
            response = RoomGatewayProtoRepository.getRoomOpRecordList(barid, searchUid, recordType, pageIndex)
            if (response.isSuccess()) {
                return response
            }
            val code = response.code
            // The caller-facing message may be mapped from the code, but originalMessage always
            // keeps the server's own text.
            val message = if (retryConfig.useLocalErrorMessage) response.codeToMsg() else response.message
            apiError = ApiError(code, message).apply {
                originalMessage = response.message
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown rather than converted, so a cancelled coroutine stops
            // instead of retrying.
            if (e is CancellationException) {
                throw e
            }
            runOnMain { e.printStackTrace() }
            response = fromThrowable(e)
            apiError = response.apiError
        }
        attempt++
        // wait before the next attempt when the config asks for it
        if (attempt < attempts && retryConfig.useBackoff) {
            // The delay uses the already incremented count, so the first wait is
            // retryDelayMillis(1).
            delay(retryDelayMillis(attempt).milliseconds)
        }
    }
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // The last attempt's response is returned with its apiError overwritten by the last recorded
    // error.
    response.apiError = apiError
    return response
}
