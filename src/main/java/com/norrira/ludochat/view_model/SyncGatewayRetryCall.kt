/*
 * Calls the image synchronization check for a notice image URL, retrying failed calls up to the
 * policy's retry count with optional back-off. Each attempt either returns a success at once or
 * records an ApiError built from the reply or from the thrown exception. After the last failed
 * attempt, the recorded error can be sent to the global handler via SyncGatewayErrorDispatch3
 * before being attached to the final response.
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
import com.norrira.proto.EnumUpLoadBucketType
import com.norrira.proto.StringReply

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.delay

internal class SyncGatewayRetryCall(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val imageInfo: ImageUrlInfo
) {

    suspend operator fun invoke(): ApiResponse<StringReply> {
        var apiError: ApiError? = null
        var response: ApiResponse<StringReply> = ApiResponse.empty()

        // Total attempts are retries plus one, with negative counts clamped to zero: retryCount 2
        // gives 3 attempts, and -1 gives a single attempt.
        repeat(config.retryCount.coerceAtLeast(0) + 1) { attempt ->
            try {
                response = RoomGatewayProtoRepository.imageSynchronizationDetection(
                    EnumUpLoadBucketType.noticeImg,
                    imageInfo.originalUrl
                )
                // A success skips error dispatch and leaves the response's apiError untouched.
                if (response.isSuccess) return response

                apiError = ApiError(
                    code = response.code,
                    message = if (config.useLocalErrorMessage) {
                        // Uses the locally mapped message for the code, while originalMessage
                        // below still keeps the server text.
                        response.codeToMsg()
                    } else {
                        response.message
                    },
                ).also { error ->
                    error.originalMessage = response.message
                }
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so the coroutine stops rather than being counted as a
                // failed attempt.
                if (throwable is CancellationException) throw throwable
                runInRelease { throwable.printStackTrace() }
                response = fromThrowable(throwable)
                apiError = response.apiError
            }

            // The back-off delay is based on the number of attempts made so far.
            if (attempt + 1 < config.retryCount.coerceAtLeast(0) + 1 && config.useBackoff) {
                // After the first attempt this waits retryDelayMillis(1); no delay follows the
                // final attempt.
                delay(retryDelayMillis((attempt + 1)).milliseconds)
            }
        }

        if (autoHandError) {
            SyncGatewayErrorDispatch3(
                apiError = Ref.ObjectRef<ApiError?>().also { it.element = apiError },
                specialHandler = gatewayErrorIgnoreInternalHandle
            )()
        }
        // The returned response is the one from the last attempt, carrying that attempt's error.
        response.apiError = apiError
        return response
    }
}
