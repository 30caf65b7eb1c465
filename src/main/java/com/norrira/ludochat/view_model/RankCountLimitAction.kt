/*
 * Asks RoomGatewayProtoRepository.roomGeneralSettings for an Int using settingValue, trying again
 * up to retryCount extra times. The first successful response returns at once and skips error
 * reporting. Each failed attempt, whether an unsuccessful response or a thrown exception, replaces
 * the stored response and error, so only the last failure is kept. Once all attempts fail, the
 * error may be reported through ApiErrorReportBlock and is attached to the returned response.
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

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import kotlin.time.Duration.Companion.milliseconds

internal class RankCountLimitAction(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val settingValue: Int,
) {
    suspend operator fun invoke(): ApiResponse<Int> {
        var response: ApiResponse<Int> = ApiResponse.empty()
        var error: ApiError? = null

        // Retry the request, waiting between attempts when the policy asks for it.
        val attempts = maxOf(config.retryCount, 0) + 1
        repeat(attempts) { attempt ->
            try {
                response = RoomGatewayProtoRepository.roomGeneralSettings(2, settingValue)
                if (response.isSuccess) {
                    return response
                }
                // The message shown comes from the code mapping when useLocalErrorMessage is set.
                // The server's text is still kept in originalMessage.
                val message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                val apiError = ApiError(response.code, message)
                apiError.originalMessage = response.message
                error = apiError
            } catch (throwable: Throwable) {
                // Rethrowing keeps coroutine cancellation from being turned into an error response
                // and retried.
                if (throwable is CancellationException) throw throwable
                runInRelease(StackTraceLogger(throwable))
                response = fromThrowable(throwable)
                error = response.apiError
            }

            // No wait follows the last attempt. With retryCount 2 there are 3 attempts, and the
            // waits use retryDelayMillis(1) and retryDelayMillis(2).
            if (attempt + 1 < attempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }

        if (autoHandError) {
            // Reporting runs on the main dispatcher, and immediate skips a re-dispatch when the
            // caller is already on it.
            withContext(Dispatchers.Main.immediate) {
                ApiErrorReportBlock(error, gatewayErrorIgnoreInternalHandle)()
            }
        }
        // This overwrites any apiError the last response carried with the last recorded error.
        response.apiError = error
        return response
    }
}
