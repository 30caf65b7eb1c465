/*
 * Requests a room's status up to maxRetries plus one times and returns the first successful reply
 * at once; otherwise the last failed response carries the last attempt's error, optionally
 * dispatched first.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.proto.VerifyRoomStatusReply

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Requests the room status with retries; the last error is attached to the
// response and, if asked, dispatched on the main thread.
suspend fun syncRoomStatus(
  config: FetchPolicy,
  specialHandler: ApiErrorListener,
  autoHandError: Boolean,
  roomId: Long,
): ApiResponse<VerifyRoomStatusReply> {
  var response: ApiResponse<VerifyRoomStatusReply> =
    ApiResponse.empty()
  var apiError: ApiError? = null
  // A negative maxRetries is clamped, so one request is always made; maxRetries 2 gives attempts
  // 0, 1 and 2.
  val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
  for (attempt in 0 until maxAttempts) {
    try {
      response = RoomGatewayProtoRepository.verifyRoomStatus(roomId)
      if (response.isSuccess) {
        return response
      }
      // With resolveCodeMessage the mapped code text replaces the server message, which stays
      // available as originalMessage.
      apiError = ApiError(
        code = response.code,
        message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message,
      ).apply { originalMessage = response.message }
    } catch (error: Throwable) {
      // Cancellation is rethrown so the coroutine stops instead of counting as a failed attempt.
      if (error is CancellationException) throw error
      logError { error.printStackTrace() }
      response = fromThrowable<VerifyRoomStatusReply>(error)
      apiError = response.apiError
    }
    // No delay follows the final attempt; the backoff step is 1-based, so attempt 0 waits with
    // step 1.
    if (attempt + 1 < maxAttempts && config.useBackoff) {
      delay(retryDelayMillis(attempt + 1).milliseconds)
    }
  }
  if (autoHandError) {
    withContext(Dispatchers.Main.immediate) {
      apiError?.let { ApiErrorDispatcher.Instance.handler.handle(it, specialHandler) }
    }
  }
  // This overwrites whatever apiError the response already carried.
  response.apiError = apiError
  return response
}
