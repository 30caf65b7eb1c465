/*
 * Requests the create-room reward from the room gateway and retries failed calls as the fetch
 * policy allows. A failure can be a non-success reply or a thrown exception, and each one replaces
 * the recorded ApiError. Only the last attempt's error is optionally reported and then attached to
 * the returned response.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.proto.GetCreateRoomRewardReply

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

suspend fun fetchRoomCreateReward(config: FetchPolicy, gatewayErrorIgnoreInternalHandle: DelegatingErrorListener, autoHandError:Boolean): ApiResponse<GetCreateRoomRewardReply> {
    var apiError: ApiError? = null

    var resp = ApiResponse.empty<GetCreateRoomRewardReply>()

    // A negative retry count is clamped, so at least one call is always made; retryCount 2 gives 3
    // attempts.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    repeat(attempts) { attempt ->
        try {
            resp = RoomGatewayProtoRepository.getCreateRoomReward()

            if (resp.isSuccess) {
                return resp
            } else {
                val errorCode = resp.code
                // The message may come from a local code lookup, while originalMessage keeps the
                // server's text.
                val errorMessage = if (config.useLocalErrorMessage) { resp.codeToMsg() } else { resp.message }
                apiError = ApiError(errorCode, errorMessage).apply {
                    originalMessage = resp.message
                }
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of counting as a
            // failed attempt.
            if (e is CancellationException) {
                throw e
            }
            runInRelease{ e.printStackTrace() }
            resp = fromThrowable(e)
            apiError = resp.apiError
        }
        // No wait follows the final attempt; the delay is chosen by the 1-based number of the
        // retry about to run.
        if (attempt + 1 < attempts) {
            val shouldDelay = config.useBackoff
            if (shouldDelay) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }
    }

    // Only reached after every attempt failed; reporting runs on the main dispatcher, without
    // redispatching if already there.
    if (autoHandError) {
        withContext(Dispatchers.Main.immediate) {
            reportApiError(apiError, gatewayErrorIgnoreInternalHandle)
        }
    }

    resp.apiError = apiError
    return resp
}
