/*
 * Fetches one page of a room's operation records from the gateway repository, retrying a failed
 * call up to the policy's retry count with optional backoff between tries. A successful response
 * is returned at once. Otherwise the last failure, either an error code or a thrown exception,
 * becomes the returned response and its apiError. When automatic handling is on, that final error
 * goes to the shared dispatcher on the main thread first.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.OpRecordUserModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class RoomOpRecordListRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val barid: Long,
    private val searchUid: String,
    private val recordType: Int,
    private val pageIndex: Int
) {

    // Execute the fetch with retry, backoff, error handling, and apiError return
    suspend fun execute(): ApiResponse<List<OpRecordUserModel>> {
        val listener = gatewayErrorIgnoreInternalHandle
        var result = ApiResponse.empty<List<OpRecordUserModel>>()
        var lastError: ApiError? = null
        // A negative retry count is clamped, so there is always at least one attempt; a retryCount
        // of 2 gives 3 attempts.
        val attempts = config.retryCount.coerceAtLeast(0) + 1

        // Attempt to fetch with retries
        for (attempt in 0 until attempts) {
            try {
                val data =
                    RoomGatewayProtoRepository.getRoomOpRecordList(barid, searchUid, recordType, pageIndex)
                if (data.isSuccess) {
                    // Returning here skips both the error dispatch and the apiError assignment
                    // below.
                    return data
                }
                val code = data.code
                val msg = if (config.useLocalErrorMessage) data.codeToMsg() else data.message
                lastError = ApiError(
                    code = code,
                    message = msg,
                ).apply {
                    // The server's own message is kept even when a locally mapped message is
                    // shown.
                    originalMessage = data.message
                }
                result = data
            } catch (e: Throwable) {
                if (e is CancellationException) {
                    // Cancellation is rethrown so the coroutine stops instead of retrying.
                    throw e
                }
                runInRelease(StackTracePrinter(e))

                // A thrown failure replaces any earlier non-success result.
                result = fromThrowable(e)
                lastError = result.apiError
            }

            // Backoff delay before the next attempt
            if (attempt + 1 < attempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1))
            }
        }

        // Dispatch error if configured
        if (autoHandError) {
            // Only the final error is dispatched, once, after all attempts.
            withContext(Dispatchers.Main.immediate) {
                lastError?.let { error ->
                    ApiErrorDispatcher.Instance.handler.handle(error, listener)
                }
            }
        }

        result.apiError = lastError
        return result
    }
}
