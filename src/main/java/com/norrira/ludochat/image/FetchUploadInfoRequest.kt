/*
 * Requests an image upload token for the current user from the room gateway, retrying failed
 * attempts with an optional delay between them. Each attempt returns a successful reply at once or
 * records the failure as an ApiError, built from the reply code or from a thrown exception. After
 * the last attempt, the error may be passed to the shared error dispatcher on the main thread, and
 * it is then attached to the last response, which is returned.
 */
package com.norrira.ludochat.image

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.UploadTokenReply

import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class FetchUploadInfoRequest(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val uploader: RoomQNImageUploader,
    private val imageType: Int
) {
    suspend operator fun invoke(): ApiResponse<UploadTokenReply> {
        var apiError: ApiError? = null
        var responseResult: ApiResponse<UploadTokenReply> = ApiResponse.empty()

        // One first try plus the retries: a retryCount of 2 gives 3 attempts, and a negative count
        // still gives 1.
        val totalTries = config.retryCount.coerceAtLeast(0) + 1
        for (attempt in 0 until totalTries) {
            try {
                val uid = AccountManager.selfUid
                val reply = RoomGatewayProtoRepository.getPicUpToken(uid, uploader.uploadType, imageType)
                if (reply.isSuccess()) return reply
                apiError = ApiError(
                    reply.code,
                    if (config.useLocalErrorMessage) reply.codeToMsg() else reply.message
                ).apply { originalMessage = reply.message }
                responseResult = reply
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so the coroutine stops, instead of being recorded as an
                // ordinary failure and retried.
                if (throwable is CancellationException) throw throwable
                runInRelease(StackTraceLogger(throwable))
                responseResult = fromThrowable(throwable)
                apiError = responseResult.apiError
            }

            // No delay follows the final attempt, and retryDelayMillis gets the 1-based number of
            // the attempt just finished.
            if (attempt + 1 < totalTries && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                apiError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }

        responseResult.apiError = apiError
        return responseResult
    }
}
