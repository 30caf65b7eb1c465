/*
 * Requests room upgrade info from the gateway repository, retrying failures and returning the
 * first successful response. Each failed response or thrown exception replaces the remembered
 * response and error, with optional backoff between attempts. After the last failure, the error
 * may be handed to the listener on the main dispatcher, then attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.UpgradeRoomModel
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

/**
 * Fetches room upgrade info through the gateway, retrying failed attempts
 * and optionally dispatching the last error on the main thread.
 */
internal class UpgradeRoomInfoFetcher(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long,
) {
    suspend fun fetch(): ApiResponse<UpgradeRoomModel> {
        val specHandler = gatewayErrorIgnoreInternalHandle
        // A negative retry count still yields one attempt; for example, retryCount 2 gives 3
        // attempts.
        val attempts = config.retryCount.coerceAtLeast(0) + 1
        var lastResponse: ApiResponse<UpgradeRoomModel> = ApiResponse.empty()
        var lastApiError: ApiError? = null

        repeat(attempts) { index ->
            try {
                val response = RoomGatewayProtoRepository.getUpgradeRoomInfo(roomId)
                // This return leaves fetch directly from the inline repeat, so a success skips
                // error dispatch.
                if (response.isSuccess()) return response

                // The displayed message is local or server-supplied, but originalMessage always
                // keeps the server text.
                lastApiError = ApiError(response.code, if (config.useLocalErrorMessage) response.codeToMsg() else response.message).apply {
                    originalMessage = response.message
                }
                lastResponse = response
            } catch (cause: Throwable) {
                // Cancellation is rethrown so it stops the loop instead of counting as a failed
                // attempt.
                if (cause is CancellationException) throw cause
                runInRelease { cause.printStackTrace() }
                val exceptionResponse = fromThrowable<UpgradeRoomModel>(cause)
                lastApiError = exceptionResponse.apiError
                lastResponse = exceptionResponse
            }

            // There is no wait after the final attempt; with 3 attempts, retryDelayMillis(1) and
            // retryDelayMillis(2) are used.
            if (index + 1 < attempts && config.useBackoff) {
                delay(retryDelayMillis(index + 1).toDuration(DurationUnit.MILLISECONDS))
            }
        }

        if (autoHandError) {
            // This suspends until the handler block finishes on the main thread.
            withContext(Dispatchers.Main.immediate, ApiErrorSpecialHandler(lastApiError, specHandler))
        }
        // The response carries the same error that was dispatched.
        lastResponse.apiError = lastApiError
        return lastResponse
    }
}
