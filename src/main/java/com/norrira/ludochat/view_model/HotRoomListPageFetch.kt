/*
 * Fetches one page of popular rooms from RoomGatewayProtoRepository, retrying failed attempts.
 * Each attempt either returns a successful response at once or records an ApiError, from a
 * business failure or from a thrown exception. When useBackoff is set, it waits between attempts.
 * Once all attempts fail, it can report the last error to the listener on the main thread, and it
 * attaches that error to the last response before returning it.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomInfoModel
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

class HotRoomListPageFetch(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val pageIndex: Int,
    private val region: Int,
    private val countryId: Int,
) {
    suspend fun fetch(): ApiResponse<List<RoomInfoModel>> {
        // A negative retryCount becomes zero, so at least one attempt is made; for example,
        // retryCount 2 gives three attempts.
        val maxRetries = config.retryCount.coerceAtLeast(0)
        var lastError: ApiError? = null
        var resp = ApiResponse.empty<List<RoomInfoModel>>()

        repeat(maxRetries + 1) { attempt ->
            try {
                resp = RoomGatewayProtoRepository.popularRoomList(
                    pageIndex = pageIndex,
                    region = region,
                    countryId = countryId,
                )
                if (resp.isSuccess) {
                    // 成功：直接返回
                    return resp
                } else {
                    // 业务失败：记录错误并准备重试或返回
                    lastError = ApiError(
                        resp.code,
                        if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
                    ).also { it.originalMessage = resp.message }
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of counting it as a
                // failed attempt and retrying.
                if (e is CancellationException) {
                    throw e
                }
                runInRelease { e.printStackTrace() }
                // Turns the exception into an error response, so resp and lastError stay in step
                // with the failed attempt.
                val er = fromThrowable<List<RoomInfoModel>>(e)
                resp = er
                lastError = er.apiError
            }

            // 未达最大重试次数 -> 退避后重试；达到上限后跳出循环
            val attempt1 = attempt + 1
            // There is no delay after the final attempt; with retryCount 2, attempt1 takes 1, 2
            // and 3, and only 1 and 2 wait.
            if (attempt1 < maxRetries + 1 && config.useBackoff) {
                val delayMs = retryDelayMillis(attempt1)
                delay(delayMs.milliseconds)
            }
        }

        // 走到这里说明重试耗尽（无论业务失败还是异常）
        if (autoHandError) {
            // Dispatchers.Main.immediate skips the re-dispatch when the caller is already on the
            // main thread.
            withContext(Dispatchers.Main.immediate) {
                lastError?.let { gatewayErrorIgnoreInternalHandle.onApiError(it) }
            }
        }
        // 在返回给上层前也给对象挂上错误信息
        resp.apiError = lastError
        // This is the last attempt's response, carrying the last recorded error.
        return resp
    }
}
