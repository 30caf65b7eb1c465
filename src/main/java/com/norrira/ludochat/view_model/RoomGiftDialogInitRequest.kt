/*
 * Fetches the room gift dialog init reply from RoomGatewayProtoRepository and retries as the
 * FetchPolicy allows. Each attempt sends viewModel.getSavedValue(). A successful reply returns at
 * once. A failed reply or a thrown error becomes an ApiError, and the latest response replaces any
 * earlier one. After the last attempt the error may be dispatched on the main thread, and it is
 * always attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.RoomGiftDialogInitReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class RoomGiftDialogInitRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val viewModel: GiftViewModel
) {
    suspend operator fun invoke(): ApiResponse<RoomGiftDialogInitReply> {
        var resp = ApiResponse.empty<RoomGiftDialogInitReply>()
        var err: ApiError? = null
        // one initial attempt plus the configured retries
        val attempts = (config.retryCount.coerceAtLeast(0)) + 1
        var attemptIndex = 0
        while (attemptIndex < attempts) {
            try {
                val value = RoomGatewayProtoRepository.getRoomGiftDialogInit(viewModel.getSavedValue())
                resp = value
                if (value.isSuccess) {
                    return value
                } else {
                    val code = value.code
                    // With useLocalErrorMessage set, the shown text is derived from the code, and
                    // the server's own text is still kept in originalMessage.
                    val msg = if (config.useLocalErrorMessage) value.codeToMsg() else value.message
                    val api = ApiError(code, msg)
                    api.originalMessage = value.message
                    err = api
                }
            } catch (th: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of counting as a failed
                // attempt and being retried.
                if (th is CancellationException) throw th
                runInRelease { th.printStackTrace() }
                val parsed = fromThrowable<RoomGiftDialogInitReply>(th)
                resp = parsed
                err = parsed.apiError
            }
            attemptIndex += 1
            // No wait follows the final attempt. For example, retryCount 2 gives 3 attempts, and
            // backoff waits only after the first and second.
            if (attemptIndex < attempts && config.useBackoff) {
                delay(retryDelayMillis(attemptIndex).milliseconds)
            }
        }
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                dispatchApiError(err, specialHandler = gatewayErrorIgnoreInternalHandle)
            }
        }
        resp.apiError = err
        return resp
    }
}
