/*
 * Fetches a room's team weekly charts through the gateway repository, retrying responses that fail
 * or throw until the attempt count is used up. Each attempt overwrites the response and the
 * recorded ApiError, so only the final attempt's error survives. After the last failure, the error
 * is optionally dispatched on the main thread and attached to the returned response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomMemberGroupRankModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun syncRoomMemberTeamWeeklyCharts(

    config: FetchPolicy,

    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,

    autoHandError: Boolean,

    roomId: Long

): ApiResponse<RoomMemberGroupRankModel> {

    var response: ApiResponse<RoomMemberGroupRankModel> = ApiResponse.empty()

    var lastApiError: ApiError? = null

    // At least one attempt always runs: maxRetries of 2 gives 3 attempts, and a negative value
    // gives 1.
    val maxAttempts = config.retryCount.coerceAtLeast(0) + 1



    for (attempt in 0 until maxAttempts) {

        try {

            response = RoomGatewayProtoRepository.roomMemberTeamWeeklyCharts(

                roomId

            )



            // 成功响应，直接返回

            if (response.isSuccess) {

                return response

            }



            // Whatever useCodeMessage chooses here becomes the displayed message, while
            // originalMessage always keeps the server's own text.
            val displayMessage = if (config.useLocalErrorMessage) {

                response.codeToMsg()

            } else {

                response.message

            }



            lastApiError = ApiError(

                code = response.code,

                message = displayMessage

            ).also {

                it.originalMessage = response.message

            }



        } catch (e: Throwable) {

            // Cancellation is rethrown rather than converted, so a cancelled caller ends the loop
            // instead of being reported and retried.
            if (e is CancellationException) {

                throw e

            }



            logError { e }



            response = fromThrowable(e)

            lastApiError = response.apiError

        }



        // 不是最后一次尝试，按配置决定是否延迟重试

        if (attempt + 1 < maxAttempts && config.useBackoff) {

            // The argument is the 1-based retry number, for example 1 before the second attempt.
            delay(retryDelayMillis(attempt + 1).milliseconds)

        }

    }



    // 到这里说明所有尝试都失败了



    // 全局兜底处理

    if (autoHandError) {

        // Dispatch always runs on the main dispatcher, with no extra re-dispatch when the caller
        // is already there.
        withContext(Dispatchers.Main.immediate) {

            dispatchApiError(

                apiError = lastApiError,

                specialHandler = gatewayErrorIgnoreInternalHandle

            )

        }

    }



    // 最后把最终错误信息回填到 ApiResponse

    response.apiError = lastApiError

    return response

}
