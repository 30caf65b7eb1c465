/*
 * Fetches a room's single-bar day list and publishes the outcome to the given LiveData. It first
 * waits up to ten seconds for the gateway state. Busy, cancelled, error and timeout states turn
 * into a failure response without a request. A connected state, or an error caused by
 * cancellation, runs the nested helper, which logs in when no gateway session exists and sends the
 * request at most twice. The final response becomes an ApiResult holding the data on success, or
 * the response's apiError otherwise.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.MutableLiveData
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.syncRequest
import com.norrira.proto.SingleBarDaylistIn
import com.norrira.proto.SingleBarDaylistOut
import com.norrira.ludochat.network.ApiResult
import com.norrira.ludochat.network.DelegatingErrorListener
import kotlinx.coroutines.withTimeoutOrNull
import com.norrira.ludochat.network.needsGatewayRetry

internal suspend fun runRoomDayRank(
  result: MutableLiveData<ApiResult<SingleBarDaylistOut>>,
  body: SingleBarDaylistIn,
) {
  val tag = ""
  // With forceRetry fixed at false, gateway timeouts and most gateway errors are reported straight
  // back instead of falling through to a request.
  val forceRetry = false
  val loginType = 1
  val encrypt = false
  val retryCount = 3
  val showError = true
  val log = LogTools

  // Logs into the gateway when needed, then sends the request, logging in again between failed attempts.
  suspend fun ensureGatewayAndRequest(): ApiResponse<SingleBarDaylistOut> {
    log.logDebug("SyncApi") { "$tag ensure gateway, type=$loginType" }
    if (AccountManager.getGatewayLoginModel() == null) {
      log.logDebug("SyncApi") { "$tag gateway not logged in, login" }
      val login = GatewayLoginOperate.refreshGatewayLogin(loginType)
      if (!login.isSuccess()) {
        log.logDebug("SyncApi") { "$tag gateway login failed" }
        // The login failure's code, message and apiError are copied over, so the caller sees why
        // the login failed rather than a request error.
        val failedResponse = ApiResponse<SingleBarDaylistOut>(login.code, login.message, null)
        failedResponse.apiError = login.apiError
        return failedResponse
      }
    }
    val errorHandler = DelegatingErrorListener(null)
    val request: suspend () -> ApiResponse<SingleBarDaylistOut> = {
      syncRequest<SingleBarDaylistOut>(tag, encrypt, retryCount, errorHandler, showError, body)
    }
    var attempt = 0
    val maxAttempts = 2
    var response = ApiResponse.cancelled<SingleBarDaylistOut>()
    while (attempt < maxAttempts) {
      log.logDebug("SyncApi") { "$tag request attempt $attempt/$maxAttempts" }
      response = request()
      if (!needsGatewayRetry(response)) {
        log.logDebug("SyncApi") { "$tag request done: $response" }
        return response
      }
      log.logDebug("SyncApi") { "$tag request needs retry: $response" }
      // Trace with maxAttempts 2: the first retryable response raises attempt to 1 and logs in
      // again. The second retryable response raises it to 2, which skips the login and ends the
      // loop.
      if (++attempt != maxAttempts) {
        GatewayLoginOperate.refreshGatewayLogin(loginType)
      }
    }
    log.logDebug("SyncApi") { "$tag request retries exhausted: $response" }
    // The loop has run out of attempts, so this is the second retryable response, returned as is.
    return response
  }

  log.logDebug("SyncApi") { "$tag wait gateway" }
  // withTimeoutOrNull returns null when awaitState has not finished within ten seconds, which the
  // null branch below treats as a timeout.
  val gatewayState = withTimeoutOrNull(10_000L) { GatewayLoginOperate.awaitState(tag) }
  log.logDebug("SyncApi") { "$tag gateway state: $gatewayState" }
  val response: ApiResponse<SingleBarDaylistOut> =
    when (gatewayState) {
      is GatewayLoginOperate.GatewayBusy, GatewayLoginOperate.GatewayCancelled ->
        ApiResponse.cancelled<SingleBarDaylistOut>()
      is GatewayLoginOperate.GatewayConnected -> {
        log.logDebug("SyncApi") { "$tag gateway connected" }
        ensureGatewayAndRequest()
      }
      is GatewayLoginOperate.ErrorState -> {
        log.logDebug("SyncApi") { "$tag gateway failed" }
        val e = gatewayState.errorResponse
        // Only a cancellation exception lets the flow go on to log in and send the request,
        // because forceRetry is false.
        if (!forceRetry && !e.isCancellationException()) {
          val failedResponse = ApiResponse<SingleBarDaylistOut>(e.code, e.message, null)
          failedResponse.apiError = e.apiError
          failedResponse
        } else {
          ensureGatewayAndRequest()
        }
      }
      null -> {
        if (forceRetry) {
          log.logDebug("SyncApi") { "$tag gateway timeout, retry" }
          ensureGatewayAndRequest()
        } else {
          log.logDebug("SyncApi") { "$tag gateway timeout" }
          ApiResponse.timeout<SingleBarDaylistOut>()
        }
      }
    }
  when {
    // LiveData.setValue must run on the main thread, so this function has to resume on it when it
    // returns here.
    response.isSuccess() -> result.setValue(ApiResult(data = response.data))
    else -> result.setValue(ApiResult(false, response.apiError))
  }
}
