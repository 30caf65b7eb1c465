/*
 * Fetches a paged result for a room, retrying up to the configured count with optional backoff.
 * Success returns at once; after every attempt fails, the last response is returned carrying the
 * last error, which may first be reported on the main thread.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomMemberGroupUserListModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun fetchRoomMemberGroupUserList(
  config: FetchPolicy,
  gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
  autoHandError: Boolean,
  roomId: Long,
  pageIndex: Int): ApiResponse<RoomMemberGroupUserListModel> {
  var lastResponse: ApiResponse<RoomMemberGroupUserListModel>? = null
  var apiError: ApiError? = null

  // Negative retryCount counts as zero: retryCount 2 gives 3 attempts.
  val maxAttempts = maxOf(config.retryCount, 0) + 1
  var attempt = 0
  while (attempt < maxAttempts) {
    try {
      lastResponse = RoomGatewayProtoRepository.getActivityNoticeHistory(roomId, pageIndex)

      if (lastResponse!!.isSuccess) {
        return lastResponse!!
      }

      // Failures keep the server text as originalMessage even when a local message replaces it.
      val message = if (config.useLocalErrorMessage) lastResponse!!.codeToMsg() else
        lastResponse!!.message
      apiError = ApiError(lastResponse!!.code, message)
      apiError!!.originalMessage = lastResponse!!.message
    } catch (t: Throwable) {
      // Cancellation is rethrown so the coroutine stops instead of being retried.
      if (t is CancellationException) throw t
      runInRelease(StackTracePrinter(t))
      lastResponse = fromThrowable(t)
      apiError = lastResponse!!.apiError
    }

    attempt++
    if (attempt < maxAttempts && config.useBackoff) {
      delay(retryDelayMillis(attempt))
    }
  }

  if (autoHandError) {
    withContext(Dispatchers.Main.immediate) {
      reportApiError(apiError, gatewayErrorIgnoreInternalHandle)
    }
  }

  // The loop always runs at least once, so lastResponse is set here.
  lastResponse!!.apiError = apiError
  return lastResponse!!
}
