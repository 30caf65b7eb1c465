/*
 * Requests one page of gift collection records from the room gateway and retries failed attempts
 * up to the configured count, optionally pausing between them. A successful reply is returned at
 * once. After the last failure, the error can be passed to the shared error dispatcher on the main
 * thread, and it is always attached to the returned response.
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
import com.norrira.proto.GiftCollectionRecordReply
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 礼物收集记录
 */
internal suspend fun fetchGiftsRecord(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    pageIndex: Int
): ApiResponse<GiftCollectionRecordReply> {
    var response = ApiResponse.empty<GiftCollectionRecordReply>()
    var error: ApiError? = null
    // A negative retry count still yields one request; for example, retryCount 2 gives 3 attempts.
    val totalRequestCount = config.retryCount.coerceAtLeast(0) + 1
    var currentRequestCount = 0

    // 失败时按配置重试，成功则直接返回
    while (currentRequestCount < totalRequestCount) {
        runCatching {
            response = RoomGatewayProtoRepository.getGiftsRecord(pageIndex)
            error = when (response.isSuccess) {
                // runCatching is inline, so this return leaves the whole function, skipping error
                // dispatch.
                true -> return response
                false -> {
                    val code: Int = response.code
                    val msg: String =
                        if (config.useLocalErrorMessage) {
                            // With a local message, the server text is still kept in
                            // originalMessage below.
                            response.codeToMsg()
                        } else {
                            response.message
                        }
                    ApiError(code, msg)
                        .apply {
                            originalMessage = response.message
                        }
                }
            }
        }.onFailure { throwable ->
            if (throwable is CancellationException) {
                // Cancellation is rethrown so that a cancelled coroutine stops instead of being
                // retried as a failure.
                throw throwable
            } else {
                runInRelease {
                    throwable.printStackTrace()
                }
                response = fromThrowable<GiftCollectionRecordReply>(throwable)
                error = response.apiError
            }
        }

        currentRequestCount++
        if (currentRequestCount < totalRequestCount && config.useBackoff) {
            delay(retryDelayMillis(currentRequestCount).milliseconds)
        }
    }

    if (autoHandError) {
        // Only the last attempt's error is handled. The immediate dispatcher runs inline when the
        // caller is already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            error?.let {
                ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
            }
        }
    }
    // Callers see the error here even when autoHandError is false.
    response.apiError = error
    return response
}
