/*
 * Fetches the room weekly contribution rank from the gateway, retrying failed responses up to a
 * configured number of attempts and returning an ApiResponse. Each attempt calls
 * RoomGatewayProtoRepository. A success returns at once, and a failed response records an ApiError
 * and loops. A thrown exception is converted by fromThrowable and returned immediately because
 * mode is fixed at 0. Errors go to ApiErrorReporter only when autoHandError is set.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease as runInContext
import com.norrira.ludochat.network.ApiError
import com.norrira.proto.SingleBarWeeklistIn
import com.norrira.proto.SingleBarWeeklistOut
import java.util.concurrent.CancellationException
import com.norrira.ludochat.manager.ApiErrorReporter
import com.norrira.ludochat.network.DelegatingErrorListener
class RoomWeekRankSyncRequest(
    private val apiName: String,
    private val failRetry: Boolean,
    private val retryTime: Int,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val body: SingleBarWeeklistIn,
) {

    suspend operator fun invoke(): ApiResponse<SingleBarWeeklistOut> {
        // Retry mode: 0 retries failed responses, 1 retries exceptions, 2 retries both
        val mode = 0
        LogTools.logDebug(
            "SyncApi",
            { "$apiName start" }
        )
        // The attempt count is retryTime only when failRetry is on and retryTime is at least 1.
        // For example, failRetry true with retryTime 3 gives 3 attempts, while retryTime 0 or
        // failRetry false gives 1.
        val realFailRetry = if (!failRetry || retryTime < 1) {
            1
        } else {
            retryTime
        }
        var result: ApiResponse<SingleBarWeeklistOut> = ApiResponse.empty()
        var apiError: ApiError? = null

        for (index in 0 until realFailRetry) {
            try {
                LogTools.logDebug(
                    "SyncApi",
                    { "$apiName attempt ${index + 1}/$realFailRetry" }
                )
                val resp = RoomGatewayProtoRepository.getContributeRoomWeekRank(body)
                result = resp
                if (resp.isSuccess()) {
                    LogTools.logDebug(
                        "SyncApi",
                        { "$apiName success" }
                    )
                    return resp
                } else {
                    apiError = ApiError(
                        code = resp.code,
                        message = resp.codeToMsg(),
                    )
                    apiError.originalMessage = resp.message
                    // Only the final failed response is reported, so failures followed by a later
                    // success stay silent.
                    if (index == realFailRetry - 1 && autoHandError) {
                        ApiErrorReporter(apiError, gatewayErrorIgnoreInternalHandle).report()
                    }
                    if (mode == 0 || mode == 2) {
                        continue
                    } else {
                        break
                    }
                }
            } catch (exception: Throwable) {
                // Cancellation is rethrown so the coroutine actually stops instead of being turned
                // into a failure response.
                if (exception is CancellationException) throw exception
                runInContext({
                        LogTools.logDebug(
                            "SyncApi",
                            { "$apiName failed: ${exception.message}" }
                        )
                    }
                )
                val failureResp = fromThrowable<SingleBarWeeklistOut>(exception)
                result = failureResp
                apiError = failureResp.apiError
                // With mode 0 the second clause is always true, so an exception is reported on
                // whichever attempt it occurs when autoHandError is set.
                if ((index == realFailRetry - 1 || (mode != 1 && mode != 2)) && autoHandError && apiError != null) {
                    ApiErrorReporter(apiError, gatewayErrorIgnoreInternalHandle).report()
                }
                if (mode == 1 || mode == 2) {
                    continue
                } else {
                    // Under mode 0 an exception ends the call with no further attempts.
                    return failureResp
                }
            }
        }
        // This is reached only when every attempt returned a failed response, and it attaches the
        // last attempt's error to the last response.
        result.apiError = apiError
        LogTools.logDebug(
            "SyncApi",
            { "$apiName finish, code: ${result.code}" }
        )
        runInContext({
                LogTools.logDebug(
                    "SyncApi",
                    { "final response: ${result.message}" }
                )
            }
        )
        return result
    }
}
