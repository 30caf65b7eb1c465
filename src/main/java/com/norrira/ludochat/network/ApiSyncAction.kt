/*
 * Retries a suspending request under FetchPolicy and returns the first successful response;
 * otherwise the last failure's ApiError is optionally dispatched on the main dispatcher and
 * attached to the returned response.
 */
package com.norrira.ludochat.network

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend inline fun <T> apiSyncAction(
  config: FetchPolicy,
  gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
  autoHandError: Boolean,
  crossinline request: suspend () -> ApiResponse<T>,
): ApiResponse<T> {
  var response: ApiResponse<T> = ApiResponse.empty()

  var apiError: ApiError? = null

  // Negative retry counts act as zero; retryCount 2 gives 3 attempts.
  val attempts = config.retryCount.coerceAtLeast(0) + 1
  repeat(attempts) { attempt ->
    try {
      response = request()
      if (response.isSuccess()) {
        return response
      }
      apiError =
        ApiError(
          response.code,
          if (config.useLocalErrorMessage) {
            response.codeToMsg()
          } else {
            response.message
          },
        )
      apiError.originalMessage = response.message
    } catch (cause: Throwable) {
      // Cancellation is rethrown, never retried or reported.
      if (cause is CancellationException) {
        throw cause
      }
      runInRelease {
        cause.printStackTrace()
      }
      response = fromThrowable(cause)
      apiError = response.apiError
    }
    val isLastAttempt = attempt == attempts - 1
    // No delay follows the last attempt; with 3 attempts, the waits use retry numbers 1 and 2.
    if (!isLastAttempt && config.useBackoff) {
      delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
    }
  }

  // Handlers run on the main dispatcher; a null error dispatches nothing.
  if (autoHandError) {
    withContext(Dispatchers.Main.immediate) {
      dispatchApiError(apiError, gatewayErrorIgnoreInternalHandle)
    }
  }

  response.apiError = apiError

  return response
}
