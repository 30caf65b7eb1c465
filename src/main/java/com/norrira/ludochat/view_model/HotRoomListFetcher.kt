/*
 * Loads one page of popular rooms, retrying after failures as the policy allows, and can then
 * report the last error on the main thread. Each attempt either returns a success at once or
 * records an ApiError, built from the failed response or from a caught throwable. The last failed
 * response is returned with that error attached.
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

suspend fun fetchHotRoomsWithRetry(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    pageIndex: Int,
    region: Int,
    countryId: Int,
): ApiResponse<List<RoomInfoModel>> {
    var response: ApiResponse<List<RoomInfoModel>> = ApiResponse.Companion.empty()

    var lastApiError: ApiError? = null
    // Attempts run for i = 0..max, so retryCount 2 gives three calls, and a negative count still
    // gives one.
    val max = config.retryCount.coerceAtLeast(0)

    for (i in 0..max) {
        try {
            response =
                RoomGatewayProtoRepository.popularRoomList(pageIndex, region, countryId)

            if (response.isSuccess) {
                return response // 成功直接返回
            } else {
                // 组装错误对象
                lastApiError = ApiError(
                    response.code,
                    if (config.useLocalErrorMessage) response.codeToMsg() else response.message
                ).also {
                    it.originalMessage = response.message
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (throwable: Throwable) {
            runInRelease(PrintStackTraceAction(throwable))
            response = fromThrowable<List<RoomInfoModel>>(throwable)
            lastApiError = response.apiError
        }

        // 最后一次失败不退避
        if (i < max && config.useBackoff) {
            // The delay comes from retryDelayMillis with the 1-based number of the failed attempt,
            // e.g. 1 after the first call.
            delay(retryDelayMillis(i + 1).milliseconds)
        }
    }

    // 失败且需要统一处理：主线程派发错误
    if (autoHandError) {
        // The error block runs on the main dispatcher. Immediate skips a redispatch when the
        // caller is already on the main thread.
        withContext(
            Dispatchers.Main.immediate,
            HotRoomErrorBlock(lastApiError, gatewayErrorIgnoreInternalHandle)
        )
    }

    // 兜底：确保返回 ApiError
    response.apiError = lastApiError
    return response
}
