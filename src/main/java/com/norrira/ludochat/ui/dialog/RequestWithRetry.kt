/*
 * Calls setEnableState for the current room and retries failed responses up to a limit, reporting
 * the last error when autoHandError is set. Each attempt logs through lazy message objects. A
 * success returns at once. Because retryMode is fixed at 0, an exception returns on its first
 * occurrence. After the loop, the final error is attached to the response and the response is
 * logged as JSON.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.manager.ApiErrorReporter
import com.norrira.ludochat.network.DelegatingErrorListener
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.service.RoomLiveDataSource
import java.util.concurrent.CancellationException
import com.norrira.ludochat.ext_fun.logError

internal suspend fun requestWithRetry(
	apiName: String,
	failRetry: Boolean,
	retryTime: Int,
	gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
	autoHandError: Boolean
): ApiResponse<Int> {
	LogTools.logDebug("SyncApi", message = SyncApiNameLog(apiName))
	var response: ApiResponse<Int> = ApiResponse.empty()
	var apiError: ApiError? = null
	// There is one attempt by default. If failRetry is true and retryTime is 3, three attempts are
	// allowed. If retryTime is 0, one attempt is kept.
	var apiMaxRetryTimes = 1
	if (failRetry && retryTime >= 1) {
		apiMaxRetryTimes = retryTime
	}
	var requestTimes = 0
	// 0 retries failed responses only, 1 retries exceptions only, 2 retries both
	val retryMode = 0
	while (requestTimes < apiMaxRetryTimes) {
		try {
			LogTools.logDebug("SyncApi", message = SyncRequestLog(apiName, requestTimes, apiMaxRetryTimes))
			response = RoomGatewayProtoRepository.setEnableState(
				RoomLiveDataSource.roomId.value ?: 0L, 1
			)
			if (response.isSuccess) {
				LogTools.logDebug("SyncApi", message = SyncSuccessLog(apiName))
				return response
			}
			apiError = ApiError(response.code, response.codeToMsg())
			apiError?.originalMessage = response.message
			// Reports only on the final attempt, for example requestTimes 2 when the limit is 3.
			if (requestTimes == apiMaxRetryTimes - 1 && autoHandError) {
				ApiErrorReporter(apiError, gatewayErrorIgnoreInternalHandle).report()
			}
			if (retryMode != 0 && retryMode != 2) {
				break
			}
			requestTimes++
		} catch (e: Throwable) {
			// Rethrows cancellation so the coroutine stops instead of turning it into an error
			// response.
			if (e is CancellationException) {
				throw e
			}
			logError(PrintStackTraceAction(e))
			response = fromThrowable(e)
			apiError = response.apiError
			// With retryMode 0 the inner condition is true, so any exception is reported whenever
			// autoHandError is set and an error exists.
			if ((requestTimes == apiMaxRetryTimes - 1 || (retryMode != 1 && retryMode != 2)) && autoHandError && apiError != null) {
				ApiErrorReporter(apiError, gatewayErrorIgnoreInternalHandle).report()
			}
			if (retryMode != 1 && retryMode != 2) {
				return response
			}
			requestTimes++
		}
	}
	response.apiError = apiError
	LogTools.logDebug("SyncApi", message = SyncErrorCodeLog(apiName, response))
	logError(
		FinalJsonLog(response)
	)
	return response
}
