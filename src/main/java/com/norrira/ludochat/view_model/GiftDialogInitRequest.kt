/*
 * Fetches the room gift dialog init reply using the view model's saved value, retrying up to the
 * configured count. A successful reply returns at once. A failed reply or a thrown exception
 * records the latest response and error, with an optional backoff wait between attempts. The last
 * error can be sent to the handler on the main dispatcher, and is then attached to the last reply.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class GiftDialogInitRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val model: GiftViewModel
) {
    suspend operator fun invoke(): ApiResponse<RoomGiftDialogInitReply> {
        var reply: ApiResponse<RoomGiftDialogInitReply> =
            ApiResponse.empty()
        var apiError: ApiError? = null
        // One initial attempt plus the configured number of retries.
        val attempts = config.retryCount.coerceAtLeast(0) + 1
        repeat(attempts) { index ->
            try {
                val real = RoomGatewayProtoRepository.getRoomGiftDialogInit(
                    model.getSavedValue()
                )
                reply = real
                if (real.isSuccess) {
                    // A success returns straight away, skipping the error handler and leaving the
                    // reply's apiError as the repository set it.
                    return real
                }
                apiError = ApiError(
                    real.code,
                    if (config.useLocalErrorMessage) real.codeToMsg() else real.message
                ).apply { originalMessage = real.message }
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so the coroutine still stops, rather than counting as a
                // failed attempt.
                if (throwable is CancellationException) throw throwable
                runInRelease { throwable.printStackTrace() }
                reply = fromThrowable(throwable)
                apiError = reply.apiError
            }
            // With retryCount 2 there are 3 attempts: waits follow index 0 and 1 with steps 1 and
            // 2, and there is none after index 2.
            val isLast = index == attempts - 1
            if (!isLast && config.useBackoff) {
                delay(retryDelayMillis(index + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }
        val error = apiError
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                GiftDialogInitErrorHandler(error, gatewayErrorIgnoreInternalHandle).invoke()
            }
        }
        // Overwrites the reply's error with the last recorded one, so a failed reply carries the
        // error built from its code and message.
        reply.apiError = error
        return reply
    }
}
