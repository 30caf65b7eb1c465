/*
 * Fetches the room theme list for a shop level from the gateway, retrying failures and returning
 * the first successful response at once. Each failure, whether an unsuccessful response or an
 * exception turned into an error response, replaces the remembered response and ApiError, so only
 * the last attempt's failure is kept. That error is then optionally dispatched on the main thread
 * and attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.RoomThemeTotalModel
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

/**
 * 获取房间主题列表
 */
internal suspend fun shopViewModelRoomThemeListSync(
    config: FetchPolicy,
    specialHandler: DelegatingErrorListener?,
    autoHandError: Boolean,
    shopLvType: Int,
): ApiResponse<List<RoomThemeTotalModel>> {
    var lastResponse = ApiResponse.empty<List<RoomThemeTotalModel>>()
    var lastApiError: ApiError? = null
    // Negative retry counts become zero, so at least one attempt always runs; maxRetries 2 gives
    // three attempts.
    val retryCount = config.retryCount.coerceAtLeast(0)
    val totalAttempts = retryCount + 1
    repeat(totalAttempts) { attempIndex ->
        try {
            val response = RoomGatewayProtoRepository
                .getThemeList(shopLvType)
            if (response.isSuccess) return response
            // Only the shown message depends on the flag; originalMessage always keeps the server
            // text.
            val message = if (config.useLocalErrorMessage) {
                response.codeToMsg()
            } else {
                response.message
            }
            val apiError = ApiError(response.code, message).also {
                it.originalMessage = response.message
            }
            lastResponse = response
            lastApiError = apiError
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops rather than counting as a failed
            // attempt.
            if (e is CancellationException) {
                throw e
            }
            // 解析错误
            logError { e.toString() }
            val response = fromThrowable<List<RoomThemeTotalModel>>(e)
            lastResponse = response
            lastApiError = response.apiError
        }

        // No wait follows the last attempt; with three attempts the delays use retryDelayMillis(1)
        // and retryDelayMillis(2).
        if (attempIndex < totalAttempts - 1
            && config.useBackoff
        ) {
            delay(
                retryDelayMillis(
                    attempIndex + 1
                ).toDuration(DurationUnit.MILLISECONDS)
            )
        }
    }
    if (autoHandError) {
        val apiError = lastApiError
        // 统一错误处理
        withContext(Dispatchers.Main.immediate) {
            if (apiError != null) {
                ApiErrorDispatcher.Instance.handler.handle(apiError, specialHandler)
            }
        }
    }
    lastResponse.apiError = lastApiError
    return lastResponse
}
