/*
 * Calls the room gateway's premise sync in a retry loop and returns at the first successful
 * response. Otherwise it keeps the latest failure as both the response and an ApiError. Optional
 * backoff delays separate attempts. When attempts run out, the error may be dispatched on the main
 * thread before it is attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Requests a premise sync for [shopId], retrying as allowed by [config]. If every attempt fails
 * and [autoHandError] is set, the last error is dispatched on the main thread.
 */
suspend fun syncPremiseGatewayRetry(
  config: FetchPolicy,
  gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
  autoHandError: Boolean,
  shopId: Int
): ApiResponse<Int> {
  var finalResponse = ApiResponse.empty<Int>()
  var error: ApiError? = null
  // A negative retry count is clamped, so there is always at least one attempt; maxRetries 2 gives
  // 3 attempts.
  val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
  repeat(maxAttempts) { attempt ->
    try {
      val response = RoomGatewayProtoRepository.syncPremise(shopId)
      finalResponse = response
      if (response.isSuccess()) {
        // This non-local return leaves the whole function, skipping error dispatch and
        // setApiError.
        return finalResponse
      } else {
        error =
          ApiError(
            response.code,
            if (config.useLocalErrorMessage) response.codeToMsg() else response.message
          )
        error.originalMessage = response.message
      }
    } catch (throwable: Throwable) {
      // Cancellation is rethrown so it stops the loop instead of counting as a failed attempt.
      if (throwable is CancellationException) throw throwable
      logError { throwable.stackTraceToString() }
      finalResponse = fromThrowable<Int>(throwable)
      error = finalResponse.apiError
    }
    // There is no wait after the last attempt; with 3 attempts, delays of retryDelayMillis(1) and
    // retryDelayMillis(2) follow the first two.
    if (attempt + 1 < maxAttempts && config.useBackoff) {
      delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
    }
  }
  if (autoHandError) {
    withContext(Dispatchers.Main.immediate) {
      error?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
    }
  }
  // The error is attached even when it was not auto-handled, so callers can still inspect it.
  finalResponse.apiError = error
  return finalResponse
}
