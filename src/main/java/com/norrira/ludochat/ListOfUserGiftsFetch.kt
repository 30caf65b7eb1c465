/*
 * Fetches one page of a user's gift list and retries on failure. fetch makes up to retryCount + 1
 * attempts and returns the first successful response at once. A failed response or a thrown error
 * becomes the latest ApiError. After the last attempt it can hand that error to the error-handling
 * block on the main thread, then attaches it to the last response.
 */
package com.norrira.ludochat

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.utils.dispatchApiError
import com.norrira.proto.UserPropHonorReply

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * [ListOfUserGiftsFetch]：按 [FetchPolicy] 请求用户礼物列表，**至少执行 1 次网络请求**。
 * 成功时直接返回结果；失败时按配置重试，全部失败后返回最后一次的响应并附带最后的 [ApiError]。
 */
class ListOfUserGiftsFetch(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val uid: Long,
    private val pageIndex: Int
) {
    suspend fun fetch(): ApiResponse<UserPropHonorReply> {
        var apiResp: ApiResponse<UserPropHonorReply> = ApiResponse.empty()
        var lastApiEx: ApiError? = null
        // A negative retry count is clamped to zero, so there is always at least one attempt; for
        // example, a retryCount of 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        var index = 0
        run {
            while (index < maxAttempts) {
                try {
                    val resp =RoomGatewayProtoRepository.getListOfUserGifts(uid, pageIndex)
                    apiResp = resp
                    if (resp.isSuccess()) {
                        // A success returns straight away, so the error handling and the apiError
                        // assignment below run only when every attempt failed.
                        return resp
                    }
                    val code = resp.code
                    val msg = if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
                    lastApiEx = ApiError(code, msg).apply { originalMessage = resp.message }
                } catch (e: Throwable) {
                    // Cancellation is rethrown so that a cancelled coroutine stops here instead of
                    // being logged and counted as a failed attempt.
                    if (e is CancellationException) throw e
                    logError(StackTracePrinter(e))
                    apiResp = fromThrowable(e)
                    lastApiEx = apiResp.apiError
                }
                // The index is increased before the check, so no delay follows the final attempt;
                // the delay is based on the number of attempts already made (1, 2, …).
                if (++index < maxAttempts && config.useBackoff) {
                    delay(retryDelayMillis(index).milliseconds)
                }
            }
        }
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) { dispatchApiError(lastApiEx, gatewayErrorIgnoreInternalHandle) }
        }
        // The last recorded error replaces any apiError already on the response, whether it came
        // from a failed reply or from a converted exception.
        apiResp.apiError = lastApiEx
        return apiResp
    }
}
