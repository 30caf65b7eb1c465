/*
 * Requests one page of the friend-recommended room list under a FetchPolicy's retry rules,
 * returning the first successful response. When every attempt fails, the last error is optionally
 * dispatched on the main thread and attached to the last response before it is returned.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomListDetailModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun requestFriendRecommendRoomList(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    pageIndex: Int,
): ApiResponse<RoomListDetailModel> {
    var lastApiResponse: ApiResponse<RoomListDetailModel> = ApiResponse.empty()
    var lastError: ApiError? = null
    // A negative retryCount counts as zero, so retryCount 2 gives 3 attempts and -1 gives 1.
    val attempts = (if (config.retryCount < 0) 0 else config.retryCount) + 1
    for (attempt in 0 until attempts) {
        try {
            val apiResponse = RoomGatewayProtoRepository.getFriendRecommendRoomList(pageIndex)
            lastApiResponse = apiResponse
            if (apiResponse.isSuccess) return apiResponse
            // The message depends on useLocalErrorMessage, while originalMessage always keeps the
            // server's text.
            lastError = ApiError(
                code = apiResponse.code,
                message = if (config.useLocalErrorMessage) apiResponse.codeToMsg() else apiResponse.message
            ).apply { originalMessage = apiResponse.message }
        } catch (e: CancellationException) { throw e }
        catch (e: Throwable) {
            runInRelease { PrintErrorAction(e)() }
            lastApiResponse = fromThrowable(e)
            lastError = lastApiResponse.apiError
        }
        // Waits only between attempts, never after the last one.
        if (attempt + 1 < attempts && config.useBackoff) delay(retryDelayMillis(attempt + 1).milliseconds)
    }
    // Reached only after all attempts fail, since a success returns early.
    if (autoHandError) withContext(Dispatchers.Main.immediate) {
        dispatchApiError(lastError, gatewayErrorIgnoreInternalHandle)
    }
    // Overwrites the response's error with the one tracked across attempts.
    lastApiResponse.apiError = lastError
    return lastApiResponse
}
