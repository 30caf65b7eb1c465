/*
 * Fetches a room's themes from the gateway repository with bounded retries and returns the first
 * successful response. Returned failure codes and thrown exceptions both become an ApiError kept
 * beside the latest response. Once attempts run out, that error is optionally dispatched on the
 * main thread and attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomThemeTotalModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

suspend fun syncPremiseGatewayRoomThemes(
  config: FetchPolicy,
  gatewayErrorIgnoreInternalHandle: ApiErrorListener,
  autoHandError: Boolean,
  roomId: Long,
): ApiResponse<List<RoomThemeTotalModel>> {
  var attempt = 0
  var lastResponse: ApiResponse<List<RoomThemeTotalModel>> = ApiResponse.empty()
  var lastError: ApiError? = null
  // Negative retry counts are clamped to zero, so there is always at least one attempt; maxRetries
  // of 2 gives 3 attempts.
  val maxAttempts: Int = config.retryCount.coerceAtLeast(0) + 1
  while (attempt < maxAttempts) {
    try {
      val r = RoomGatewayProtoRepository.getGivingRoomThemeList(roomId)
      lastResponse = r
      if (r.isSuccess()) return r
      val code = r.code
      val msg = if (config.useLocalErrorMessage) r.codeToMsg() else r.message
      lastError = ApiError(code, msg).apply { originalMessage = r.message }
    } catch (e: Throwable) {
      // Rethrown so that coroutine cancellation ends the loop instead of counting as a failed
      // attempt.
      if (e is CancellationException) throw e
      logError { "syncPremiseGatewayRoomThemes failed: $e" }
      val fail = fromThrowable<List<RoomThemeTotalModel>>(e)
      lastResponse = fail
      lastError = fail.apiError
    }
    attempt = attempt + 1
    // wait before the next attempt when the config asks for a backoff
    if (attempt < maxAttempts && config.useBackoff) {
      // The counter is already incremented, so the first wait uses backoffMillis(1), and no wait
      // follows the final attempt.
      delay(retryDelayMillis(attempt).milliseconds)
    }
  }
  if (autoHandError) {
    withContext(Dispatchers.Main.immediate) {
      lastError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
    }
  }
  lastResponse.apiError = lastError
  return lastResponse
}
