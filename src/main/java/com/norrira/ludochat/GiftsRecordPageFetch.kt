/*
 * Requests one page of gift collection records from the room gateway repository and returns as
 * soon as one attempt succeeds, making up to retryCount + 1 attempts. A failed attempt, whether an
 * unsuccessful response or a thrown exception, overwrites the shared response and apiError, so
 * only the last failure is kept. After every attempt fails, the error can be dispatched on the
 * main thread, and it is attached to the returned response.
 */
package com.norrira.ludochat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.GiftCollectionRecordReply
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Fetches one page of gift collection records, retrying failed attempts with an optional delay.
 */
@Suppress("TooGenericExceptionCaught", "SwallowedException", "InstanceOfCheckForException")
public  suspend fun fetchGiftsRecordPage(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    pageIndex: Int
): ApiResponse<GiftCollectionRecordReply> {
    var response: ApiResponse<GiftCollectionRecordReply> = ApiResponse.empty()
    var apiError: ApiError? = null
    // A negative retryCount is clamped to 0, so there is always at least one attempt; retryCount 2
    // gives 3 attempts.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

    repeat(maxAttempts) { attempt ->
        try {
            response = RoomGatewayProtoRepository.getGiftsRecord(
                pageIndex
            )
            if (response.isSuccess) {
                return response
            }
            val code = response.code
            // The message shown may be a local text mapped from the code, but originalMessage
            // always keeps the server's message.
            val message = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                response.message
            }
            apiError = ApiError(
                code = code,
                message = message
            ).apply { originalMessage = response.message }
        } catch (throwable: Throwable) {
            // Rethrowing cancellation keeps coroutine cancellation working instead of treating it
            // as a failure to retry.
            if (throwable is CancellationException) throw throwable
            runInRelease(StackTracePrinter(throwable))
            response = fromThrowable(throwable)
            apiError = response.apiError
        }
        // No wait follows the last attempt; the delay index starts at 1, for the wait before the
        // second attempt.
        if (attempt + 1 < maxAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }
    }

    if (autoHandError) {
        // Dispatchers.Main.immediate runs the handler on the main thread without redispatching
        // when the caller is already there.
        withContext(Dispatchers.Main.immediate) {
            apiError?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    response.apiError = apiError
    return response
}
