/*
 * Fetches the gift group list from the room gateway, retrying failed or throwing calls up to a
 * configured count with optional backoff. The first successful response returns at once. Otherwise
 * the last response is returned carrying the last error, which may first be dispatched on the main
 * thread.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.model.GiftGroupModel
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
import com.norrira.ludochat.ext_fun.logError

suspend fun requestGiftList(
	config: FetchPolicy,
	gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
	autoHandError: Boolean,
): ApiResponse<List<GiftGroupModel<GiftConfigModel>>> {
	var response: ApiResponse<List<GiftGroupModel<GiftConfigModel>>> = ApiResponse.empty()
	var lastError: ApiError? = null
	// Negative retry counts clamp to zero, so at least one attempt always runs; maxRetries 2 gives
	// 3 attempts.
	val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

	for (attempt in 0 until maxAttempts) {
		try {
			response = RoomGatewayProtoRepository.getAllGiftList()
			// A successful response is returned as is, without error handling
			if (response.isSuccess) {
				return response
			}
			// The config decides whether the code is mapped to a message; the server text is kept
			// as originalMessage.
			val shouldTranslate = config.useLocalErrorMessage
			val msg = if (shouldTranslate) response.codeToMsg() else response.message
			lastError = ApiError(response.code, msg).also { error ->
				error.originalMessage = response.message
			}
		} catch (error: Throwable) {
			// Cancellation is rethrown so the coroutine still stops instead of retrying.
			if (error is CancellationException) throw error
			logError { error.toString() }
			val requestError = fromThrowable<List<GiftGroupModel<GiftConfigModel>>>(error)
			response = requestError
			lastError = requestError.apiError
		}
		// No delay follows the final attempt, and the first wait uses backoff step 1.
		if (attempt < maxAttempts - 1 && config.useBackoff) {
			delay(retryDelayMillis(attempt + 1).toDuration(DurationUnit.MILLISECONDS))
		}
	}

	if (autoHandError) {
		withContext(Dispatchers.Main.immediate) {
			lastError?.let { apiError ->
				ApiErrorDispatcher.Instance.handler.handle(apiError, gatewayErrorIgnoreInternalHandle)
			}
		}
	}
	response.apiError = lastError
	return response
}
