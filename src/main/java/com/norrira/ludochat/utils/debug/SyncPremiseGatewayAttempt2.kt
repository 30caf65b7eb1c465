/*
 * Requests room themes through the gateway repository and keeps retrying until a response succeeds
 * or the attempts run out. Only the most recent failure is kept, whether it came from a bad
 * response or a caught exception. When autoHandError is set, that failure goes to
 * syncPremiseGatewayErrorHandler2 on the main dispatcher. The caller always gets the last
 * response, with that failure attached.
 */
package com.norrira.ludochat.utils.debug

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomThemeTotalModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun syncPremiseGatewayAttempt2(
    config: FetchPolicy,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean
): ApiResponse<List<RoomThemeTotalModel>> {
    var response = ApiResponse.empty<List<RoomThemeTotalModel>>()
    var apiError: ApiError? = null

    // Clamping means maxRetries 0 or below still makes exactly one request, and maxRetries 3 makes
    // four.
    val attempts = config.retryCount.coerceAtLeast(0) + 1
    for (attempt in 0 until attempts) {
        try {
            response = RoomGatewayProtoRepository
                .getThemeList(1)

            // An early return skips the optional delay, the error dispatch and the apiError
            // assignment.
            if (response.isSuccess) {
                return response
            }

            // 保存最后一个错误
            val mappedMessage =
                if (config.useLocalErrorMessage) response.codeToMsg() else response.message
            apiError =
                ApiError(response.code, mappedMessage).apply {
                    originalMessage = response.message // 保留原始消息
                }
        } catch (ex: Throwable) {
            // CancellationException must escape; otherwise cancelling the caller would only
            // trigger another retry.
            if (ex is CancellationException) throw ex
            logError { ex.toString() }

            // The caught exception becomes the response, and its apiError becomes the error that
            // is saved.
            response = fromThrowable(ex)
            apiError = response.apiError
        }

        // 如果不是最后一次尝试，且启用延迟，则等待
        if (attempt < attempts - 1 && config.useBackoff) {
            // The delay length comes from attempt + 1, and the check `attempt < attempts - 1`
            // prevents a useless wait after the final try.
            delay(retryDelayMillis(attempt + 1).milliseconds)
        }
    }

    // 最终错误处理
    if (autoHandError) {
        // The handler runs on the main thread whatever dispatcher called this function.
        withContext(Dispatchers.Main.immediate) {
            syncPremiseGatewayErrorHandler2(apiError, gatewayErrorIgnoreInternalHandle)
        }
    }
    // The returned response always carries the last saved error, which may be null only if the
    // loop ended without recording one.
    response.apiError = apiError
    return response
}
