/*
 * Sorts the user's gifts by `orderWay` through the room gateway, retrying according to the
 * `FetchPolicy`. It returns the first successful response, or else the last failed one with its
 * `ApiError` attached. A failed response and a thrown exception both become the last error, but
 * cancellation is rethrown. When `autoHandError` is set, the last error goes to the shared error
 * dispatcher on the main thread.
 */
package com.norrira.ludochat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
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

internal class SyncPremiseRetryLambda(
  private val `config`: FetchPolicy,
  private val `gatewayErrorIgnoreInternalHandle`: DelegatingErrorListener,
  private val `autoHandError`: Boolean,
  private val `orderWay`: Int,
) {
  public suspend operator fun invoke(): ApiResponse<Boolean> {
    var `lastResp`: ApiResponse<Boolean> =
        com.norrira.ludochat.base.ApiResponse.empty<kotlin.Boolean>()
    var `lastError`: com.norrira.ludochat.network.ApiError? = null
    // A negative retry count is clamped to zero, so there is always at least one call; retryCount
    // 2 gives 3 attempts.
    val `attempts`: Int = `config`.retryCount.coerceAtLeast(0) + 1
    for (`i` in 0 until `attempts`) {
      try {
        `lastResp` = RoomGatewayProtoRepository.setSortOfUserGifts(`orderWay`)
        if (`lastResp`.isSuccess) return `lastResp`
        `lastError` = ApiError(
          code = `lastResp`.code,
          message = if (`config`.useLocalErrorMessage)
              `lastResp`.codeToMsg() else `lastResp`.message,
        ).also { it.originalMessage = `lastResp`.message }
      } catch (`e`: Throwable) {
        // Rethrowing keeps coroutine cancellation from being recorded as an API failure and
        // retried.
        if (e is CancellationException) throw e
        runInRelease {
          e.printStackTrace()
        }
        `lastResp` = com.norrira.ludochat.network.fromThrowable<kotlin.Boolean>(e)
        `lastError` = `lastResp`.apiError
      }
      val `n`: Int = `i` + 1
      // There is no wait after the final attempt; with 3 attempts the delays follow n=1 and n=2
      // only, and without backoff the retries run back to back.
      if (`n` >= `attempts` || !`config`.useBackoff) continue
      delay(retryDelayMillis(`n`).toDuration(DurationUnit.MILLISECONDS))
    }
    if (`autoHandError`) {
      // The handler runs on the main dispatcher, and `immediate` skips the re-dispatch when the
      // caller is already on it.
      withContext(Dispatchers.Main.immediate) {
        `lastError`?.let {
          ApiErrorDispatcher.Instance.handler.handle(`it`, `gatewayErrorIgnoreInternalHandle`)
        }
      }
    }
    // The error is attached even for a failed status response, so callers read it from the
    // returned value.
    `lastResp`.apiError = `lastError`
    return `lastResp`
  }
}
