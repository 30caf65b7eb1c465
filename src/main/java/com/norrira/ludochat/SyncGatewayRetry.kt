/*
 * Calls the room share-log gateway with retries, turning each failed response or thrown error into
 * an ApiError. Each attempt either returns a successful response at once or records its error,
 * optionally waiting a backoff delay before the next attempt. When every attempt fails, the last
 * error is passed to the shared error dispatcher on the main thread if autoHandError is set, and
 * is attached to the returned response.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class SyncGatewayRetry(private val config: FetchPolicy, private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener, private val autoHandError: Boolean, private val barIdx: Long, private val type: Int) {
   suspend operator fun invoke(): ApiResponse<String> {
      var response = ApiResponse.empty<String>()
      var currentError: ApiError? = null
      // With retryCount 2 this gives 3 attempts; a negative count still allows one attempt.
      val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
      // A successful response is returned at once; failures are retried until the attempts run out.
      for (attempt in 0 until totalAttempts) {
         try {
            response = RoomGatewayProtoRepository.roomShareLog(barIdx, type, false)
            if (response.isSuccess) {
               return response
            }
            currentError = ApiError(
               code = response.code,
               message = if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            ).also { it.originalMessage = response.message }
         } catch (error: Throwable) {
            // Cancellation is rethrown so that a cancelled coroutine stops instead of being
            // treated as a retryable failure.
            if (error is CancellationException) throw error
            runInRelease(PrintStackTraceTask(error))
            response = fromThrowable(error)
            currentError = response.apiError
         }
         // No delay follows the final attempt; the wait before the second attempt uses
         // retryDelayMillis(1).
         if (attempt + 1 < totalAttempts && config.useBackoff) {
            delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
         }
      }
      if (autoHandError) {
         withContext(Dispatchers.Main.immediate) {
            currentError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
         }
      }
      response.apiError = currentError
      return response
   }
}
