/*
 * Fetches the room-center int-def reply from the gateway repository and retries failed attempts as
 * set by the FetchPolicy. Each attempt either returns a successful response at once or stores the
 * response and an ApiError built from it or from a thrown exception. After the last failed
 * attempt, the error may be dispatched on the main thread and is then attached to the returned
 * response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.RoomCenterIntDefReply
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

class SyncPremiseGatewayCall(private val config: FetchPolicy,private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
                             private val  autoHandError: Boolean,
) {
    suspend fun execute(): ApiResponse<RoomCenterIntDefReply> {
        // Every attempt overwrites this value, so the default is never returned.
        var lastResp: ApiResponse<RoomCenterIntDefReply> = ApiResponse.empty()
        var lastErr: ApiError? = null
        // One initial attempt plus the configured number of retries
        val total = config.retryCount.coerceAtLeast(0) + 1

        // With maxRetries 2, total is 3 attempts, and backoff waits use backoffMillis(1) and
        // backoffMillis(2). A negative maxRetries still gives one attempt.
        for (attempt in 0 until total) {
            try {
                val resp = RoomGatewayProtoRepository
                    .requestIntDefs()

                lastResp = resp

                if (resp.isSuccess()) {
                    return resp
                }

                val msg = if (config.useLocalErrorMessage) {
                    resp.codeToMsg()
                } else {
                    resp.message
                }

                // originalMessage keeps the raw server text even when msg was mapped from the
                // code.
                lastErr = ApiError(resp.code, msg).apply { originalMessage = resp.message }
            } catch (e: Throwable) {
                // Rethrowing stops a cancelled coroutine from being retried as if it were a
                // network failure.
                if (e is CancellationException) {
                    throw e
                }

                logError{
                    e
                }
                // The exception is turned into a failed response whose apiError becomes this
                // attempt's error.
                val mapped = fromThrowable<RoomCenterIntDefReply>(e)
                lastResp = mapped
                lastErr = mapped.apiError
            }

            // Wait before the next attempt only if one remains
            if (attempt + 1 < total && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }
        if (autoHandError) {
            withContext(kotlinx.coroutines.Dispatchers.Main.immediate) {
                lastErr?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        // The error is attached even when autoHandError is false, so callers can still handle it.
        lastResp.apiError = lastErr
        return lastResp
    }
}
