/*
 * Calls RoomGatewayProtoRepository.picQiNiu with the upload bean's id and type plus the url,
 * retrying under the FetchPolicy until a response succeeds. Each failed response or thrown
 * exception becomes an ApiError; after the last attempt that error can be dispatched on the main
 * thread, and it is attached to the returned response.
 */
package com.norrira.ludochat.utils

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.ext_fun.toLongOrZero
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

internal class UploadQnPicUrlSync(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val uploadBean: UploadUtils.UploadBean,
    private val url: String,
) {

    suspend operator fun invoke(): ApiResponse<out String> {
        var response: ApiResponse<out String> = ApiResponse.empty()
        var lastError: ApiError? = null
        // One first try plus retries, so retryCount 2 gives 3 attempts and a negative count still
        // gives 1.
        val attempts = config.retryCount.coerceAtLeast(0) + 1
        for (attempt in 0 until attempts) {
            try {
                response = RoomGatewayProtoRepository.picQiNiu(uploadBean.id.toLongOrZero(), uploadBean.type, url)
                if (response.isSuccess) return response
                // Uses the local text for the code when the policy asks for it, but keeps the
                // server's text in originalMessage.
                lastError = ApiError(
                    response.code,
                    if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
                ).apply { originalMessage = response.message }
            } catch (error: CancellationException) {
                // Rethrown so that cancelling the coroutine stops the loop instead of counting as
                // a failed attempt.
                throw error
            } catch (error: Throwable) {
                runInRelease { error.printStackTrace() }
                response = fromThrowable(error)
                lastError = response.apiError
            }
            // Wait before the next attempt when backoff is enabled.
            if (attempt + 1 < attempts && config.useBackoff) {
                // Never reached after the final attempt, and the first wait is
                // retryDelayMillis(1).
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }
        // Reached only when every attempt failed, since a success returns early.
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle)
            }
        }
        response.apiError = lastError
        return response
    }
}
