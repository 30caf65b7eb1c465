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

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Calls the room gateway for [roomId], retrying failed attempts as [config] allows.
 *
 *
 * The first successful response is returned at once. Otherwise the last response is returned
 * carrying the last error, which is first handed to the error dispatcher on the main thread
 * when [autoHandError] is set.
 */

suspend fun isBatchDeleteRoomMemberCall(
  config: FetchPolicy,
  gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
  autoHandError: Boolean,
  roomId: Long
): ApiResponse<Boolean> {
  var response: ApiResponse<Boolean> = ApiResponse.empty()
  var recoveredError: ApiError? = null
  // Negative retry counts clamp to zero, so one attempt always runs; retryCount 2 gives 3
  // attempts.
  val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

  repeat(totalAttempts) { index ->
    try {
      response = RoomGatewayProtoRepository.isBatchDeleteRoomMember(roomId)
      if (response.isSuccess) {
        return response
      }

      val messageText =
        if (config.useLocalErrorMessage) response.codeToMsg() else response.message
      recoveredError = ApiError(response.code, messageText).also {
        it.originalMessage = response.message
      }
    } catch (error: Throwable) {
      // Cancellation is rethrown so the coroutine stops instead of being recorded as a failure and
      // retried.
      if (error is CancellationException) throw error
      runInRelease { error.printStackTrace() }
      response = fromThrowable(error)
      recoveredError = response.apiError
    }

    // No wait follows the last attempt; waits use retryDelayMillis(1), then (2), and so on.
    if (index < totalAttempts - 1 && config.useBackoff) {
      delay(retryDelayMillis(index + 1).toDuration(DurationUnit.MILLISECONDS))
    }
  }

  if (autoHandError) {
    withContext(Dispatchers.Main.immediate) {
      dispatchApiError(
        recoveredError,
        gatewayErrorIgnoreInternalHandle
      )
    }
  }

  // Callers see the final error here even when autoHandError is off.
  response.apiError = recoveredError
  return response
}
