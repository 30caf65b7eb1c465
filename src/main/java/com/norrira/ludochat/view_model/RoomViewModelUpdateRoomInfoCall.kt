/*
 * Updates a room's bar name through the gateway repository, retrying failed attempts as the fetch
 * policy allows. A successful response is returned at once. Each failure, whether an unsuccessful
 * response or a thrown exception, replaces the saved response and error, so only the last one
 * survives. After the loop, that error may be sent to the global error dispatcher on the main
 * thread, and it is then attached to the returned response.
 */
package com.norrira.ludochat.view_model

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
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 房间信息(房名)更新调用操作封装
 */
class RoomViewModelUpdateRoomInfoCall(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val roomId:Long,
    private val barname:String
) {
    suspend operator fun invoke(): ApiResponse<Int> {
        var resTemp = ApiResponse.empty<Int>()
        var apiErrorOnFailure: ApiError? = null
        // Negative retry counts are clamped, so retryCount 2 gives 3 attempts and -1 gives 1.
        val totalAttempts = config.retryCount.coerceAtLeast(0) + 1
        for (attempt in 0 until totalAttempts) {
            try {
                val res = RoomGatewayProtoRepository.updateRoomBarName(roomId, barname)
                resTemp = res
                if (res.isSuccess) {
                    return res
                }
                // With useLocalErrorMessage set, the error text comes from the response code,
                // while the server's message is still kept as originalMessage.
                val msg = if (config.useLocalErrorMessage) res.codeToMsg() else res.message
                apiErrorOnFailure = ApiError(res.code, msg).apply { originalMessage = res.message }
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of being counted as a
                // failed attempt and retried.
                if (e is CancellationException) {
                    throw e
                }
                runInRelease(ThrowableLogger(e))
                val res =
                    fromThrowable<Int>(e)
                resTemp = res
                apiErrorOnFailure = res.apiError
            }
            // No wait follows the final attempt; with 3 attempts, only retryDelayMillis(1) and
            // retryDelayMillis(2) are awaited.
            if (attempt + 1 < totalAttempts && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                apiErrorOnFailure?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        resTemp.apiError = apiErrorOnFailure
        return resTemp
    }
}
