/*
 * Fetches one page of gift collection records and returns the first successful response, retrying
 * when an attempt fails. A failed attempt, whether a non-success response or a thrown exception,
 * overwrites both the last response and the pending ApiError. Cancellation is rethrown at once.
 * After every attempt fails, the error may be dispatched on the main dispatcher, and it is
 * attached to the last response before that response is returned.
 */
package com.norrira.ludochat

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.GiftCollectionRecordReply
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class GiftsRecordSyncLambda(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val pageIndex: Int,
) {
    suspend fun invoke(): ApiResponse<out GiftCollectionRecordReply> {
        var last: ApiResponse<out GiftCollectionRecordReply> = ApiResponse.empty()
        var err: ApiError? = null
        // A negative maxRetries still gives one attempt, and maxRetries 2 gives 3 attempts.
        val attempts = config.retryCount.coerceAtLeast(0) + 1

        for (i in 0 until attempts) {
            try {

                val res: ApiResponse<out GiftCollectionRecordReply> =
                    RoomGatewayProtoRepository.getGiftsRecord(pageIndex)

                last = res
                if (res.isSuccess) {
                    return res
                }

                val rawMsg = res.message
                val code = res.code
                // With useCodeMessage, the shown message is derived from the code, while the raw
                // server text is kept as originalMessage.
                val finalMsg = if (config.useLocalErrorMessage) res.codeToMsg() else rawMsg
                err = ApiError(code, finalMsg).apply { originalMessage = rawMsg }

            } catch (ce: CancellationException) {
                // Rethrown so that coroutine cancellation stops the loop instead of counting as a
                // failed attempt.
                throw ce
            } catch (t: Throwable) {
                logError { t.toString() }
                val res: ApiResponse<out GiftCollectionRecordReply> =
                    fromThrowable<GiftCollectionRecordReply>(t)
                last = res
                err = res.apiError
            }

            // Without the delay flag the next attempt starts right away
            if (i + 1 < attempts && config.useBackoff) {
                // The delay index is 1 before the second attempt, and there is no wait after the
                // final attempt.
                delay(retryDelayMillis(i + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }

        // This line is reached only when every attempt failed, because a success returns early.
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                err?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        last.apiError = err
        return last
    }
}
