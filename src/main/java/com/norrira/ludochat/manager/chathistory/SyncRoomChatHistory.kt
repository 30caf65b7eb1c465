/*
 * Fetches the room's chat history from the gateway repository and repeats the request while the
 * response reports failure. When autoHandError is set, errors are reported to ErrorReporter. A
 * success returns at once. A thrown exception other than cancellation is turned into a response
 * and returned without further attempts. Running out of attempts returns the last failed response
 * with its error attached.
 */
package com.norrira.ludochat.manager.chathistory

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease as runInContext
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.utils.AppLogger
import com.norrira.proto.ChatHistoryResp
import gatewayerror.ErrorReporter
import com.norrira.ludochat.network.DelegatingErrorListener
import java.util.concurrent.CancellationException

internal suspend fun ChatHistoryManager.syncRoomChatHistory(
    apiName: String,
    failRetry: Boolean,
    retryTime: Int,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
): ApiResponse<ChatHistoryResp> {
    AppLogger.log("SyncApi") { "$apiName start" }
    // Retries happen only when enabled with a positive count: failRetry true with retryTime 3
    // gives three attempts, anything else gives one.
    val maxAttempts = if (!failRetry || retryTime < 1) 1 else retryTime
    var lastError: ApiError? = null
    var lastResponse: ApiResponse<ChatHistoryResp> = ApiResponse.empty()
    // A failed response code is retried; an exception ends the call at once.
    for (attempt in 0 until maxAttempts) {
        try {
            AppLogger.log("SyncApi") { "$apiName attempt ${attempt + 1}/$maxAttempts" }
            val resp = RoomGatewayProtoRepository.fetchChatHistory(roomId)
            if (resp.isSuccess) {
                AppLogger.log("SyncApi") { "$apiName success" }
                return resp
            } else {
                val err = ApiError(resp.code, resp.codeToMsg()).also { it.originalMessage = resp.message }
                lastError = err
                lastResponse = resp
                // Among failed responses only the last attempt's is reported, so a failure that a
                // later attempt recovers from stays silent.
                if (attempt == maxAttempts - 1 && autoHandError) {
                    ErrorReporter.instance.report(err, gatewayErrorIgnoreInternalHandle)
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation is not swallowed by the Throwable catch below.
            throw e
        } catch (e: Throwable) {
            runInContext { "SyncApi error: ${e.message}" }
            lastResponse = fromThrowable(e)
            lastError = lastResponse.apiError
            if (autoHandError && lastError != null) {
                ErrorReporter.instance.report(lastError, gatewayErrorIgnoreInternalHandle)
            }
            return lastResponse
        }
    }
    // Attaches the last error to the returned response for callers.
    lastResponse.apiError = lastError
    AppLogger.log("SyncApi") { "$apiName failed: ${lastResponse.code}" }
    runInContext { "SyncApi failed: ${lastResponse.message}" }
    return lastResponse
}
