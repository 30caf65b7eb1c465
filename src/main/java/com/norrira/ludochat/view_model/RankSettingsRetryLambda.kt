/*
 * Fetches a room's general settings from the gateway repository, retrying failed or throwing calls
 * and returning the first successful response at once. Each failure replaces the kept response and
 * ApiError, so only the last attempt's outcome survives. Once attempts run out, the last error is
 * dispatched on the main dispatcher when autoHandError is set, then attached to the returned
 * response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.GeneralSettingDataModel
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

class RankSettingsRetryLambda(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId: Long
) {
    suspend operator fun invoke(): ApiResponse<GeneralSettingDataModel> {
        var lastError: ApiError? = null
        var lastResponse = ApiResponse.empty<GeneralSettingDataModel>()

        // Total attempts are the retry count plus one, with negative counts clamped to zero:
        // retryCount 2 gives attempts 0, 1 and 2.
        repeat(config.retryCount.coerceAtLeast(0) + 1) { attempt ->
            try {
                val resp = RoomGatewayProtoRepository.getRoomGeneralSettings(0, roomId)
                if (resp.isSuccess()) return resp
                lastResponse = resp
                // The ApiError text can be the locally mapped code message, while the server's own
                // message is kept in originalMessage.
                val fallbackLabel = if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
                lastError = ApiError(resp.code, fallbackLabel).also { it.originalMessage = resp.message }
            } catch (e: Throwable) {
                // Cancellation is rethrown so it ends the loop instead of counting as a failed
                // attempt.
                if (e is CancellationException) throw e
                runInRelease(ThrowableStackPrinter(e))
                lastResponse = fromThrowable(e)
                lastError = lastResponse.apiError
            }
            // Don't wait after the final attempt — just fall through to dispatch.
            if (attempt + 1 < config.retryCount.coerceAtLeast(0) + 1) {
                if (config.useBackoff) {
                    // The delay index starts at 1, so the wait after attempt 0 uses
                    // retryDelayMillis(1).
                    delay(retryDelayMillis(attempt + 1).milliseconds)
                }
            }
        }

        // Switch to Main for specialHandler invocation
        // Skip dispatch if !autoHandError
        if (autoHandError) withContext(Dispatchers.Main.immediate) {
            ApiErrorDispatchBlock(lastError, gatewayErrorIgnoreInternalHandle)()
        }
        lastResponse.apiError = lastError
        return lastResponse
    }
}
