/*
 * Fetches one page of room operation records for the given barid, search uid, record type and page
 * index, and returns the repository's response. The fetch is tried up to retryCount + 1 times.
 * After each failure, the error is kept as an ApiError built from the response code and message,
 * or from the thrown exception. Only when every attempt fails is the last error optionally handed
 * to dispatchApiError on the main thread and attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.OpRecordUserModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Requests the room operation records, retrying on failure as the fetch policy allows.
class RoomOpRecordListSync(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val barid: Long,
    private val searchUid: String,
    private val recordType: Int,
    private val pageIndex: Int,
) {
    suspend operator fun invoke(): ApiResponse<List<OpRecordUserModel>> {
        var response = ApiResponse.empty<List<OpRecordUserModel>>()
        var error: ApiError? = null
        // A negative retryCount is clamped to 0, so at least one attempt is made; retryCount 2
        // gives 3 attempts.
        val maxAttempt = config.retryCount.coerceAtLeast(0) + 1
        var attempt = 0
        while (attempt < maxAttempt) {
            try {
                response = RoomGatewayProtoRepository.getRoomOpRecordList(barid, searchUid, recordType, pageIndex)
                // A success returns at once, so no error is attached to it or dispatched.
                if (response.isSuccess()) return response
                // The shown message is either the local text for the code or the server text, and
                // originalMessage always keeps the server text.
                error = ApiError(response.code, if (config.useLocalErrorMessage) response.codeToMsg() else response.message).apply {
                    originalMessage = response.message
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that a cancelled coroutine stops instead of being
                // counted as a failed attempt and retried.
                throw e
            } catch (e: Throwable) {
                runInRelease { e.printStackTrace() }
                // A thrown error becomes an error response, so the caller still gets an
                // ApiResponse.
                response = fromThrowable<List<OpRecordUserModel>>(e)
                error = response.apiError
            }
            attempt++
            if (attempt < maxAttempt && config.useBackoff) {
                delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
            }
        }
        if (autoHandError) {
            // immediate skips re-dispatch when the caller is already on the main thread.
            withContext(Dispatchers.Main.immediate) {
                dispatchApiError(error, gatewayErrorIgnoreInternalHandle)
            }
        }
        // The last failed response carries the last attempt's error.
        response.apiError = error
        return response
    }
}
