/*
 * Calls the room gateway to set a mic-seat effect, retrying under FetchPolicy until a reply
 * succeeds or the attempts run out. Each failed attempt, whether an error reply or a thrown
 * exception, replaces the response and ApiError, so only the last failure is kept. After the loop
 * that error may be dispatched on the main thread and is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.debugOnly
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.proto.RoomCenterDefBoolReply

import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class SyncPremiseGatewayCall(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val micSitEffectType: Int
) {

    suspend fun run(): ApiResponse<RoomCenterDefBoolReply> {
        var response = ApiResponse.empty<RoomCenterDefBoolReply>()
        var apiError: ApiError? = null
        // A negative maxRetries counts as zero, so one call is always made; maxRetries 2 gives 3
        // attempts.
        val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

        for (attempt in 0 until totalAttempts) {
            try {
                response = RoomGatewayProtoRepository.setUserMicWaveEffect(micSitEffectType)
                // A success returns at once, skipping error dispatch and the apiError assignment
                // below.
                if (response.isSuccess) {
                    return response
                }

                val errorCode = response.code
                val errorMessage = if (config.useLocalErrorMessage) {
                    response.codeToMsg()
                } else {
                    response.message
                }
                apiError = ApiError(errorCode, errorMessage).also {
                    it.originalMessage = response.message
                }
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so the coroutine stops rather than becoming an error
                // response that gets retried.
                if (throwable is CancellationException) {
                    throw throwable
                }
                debugOnly { throwable.printStackTrace() }
                response = fromThrowable<RoomCenterDefBoolReply>(throwable)
                apiError = response.apiError
            }

            // Without the delay flag the next attempt starts right away
            if (attempt + 1 >= totalAttempts || !config.useBackoff) {
                continue
            }
            // The wait uses the 1-based number of the attempt that just failed, so after index 0
            // it asks for retryDelay(1).
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                apiError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }

        // This replaces any apiError the response already carried with the last recorded one.
        response.apiError = apiError
        return response
    }
}
