/*
 * Sets the room theme for one shop through the gateway, callable as a suspend function that
 * returns the gateway response. It makes up to retryCount + 1 attempts and returns at once on the
 * first success, with an optional delay between attempts. Each failed attempt, whether an
 * unsuccessful reply or a thrown exception, replaces the remembered result and error. Once the
 * attempts run out, the last error can be passed to the shared error handler on the main thread,
 * and it is attached to the response that is returned.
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
import com.norrira.proto.UsedRoomThemeByShopIdReply
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

/**
 * 设置房间主题
 */
internal class SetCardThemeIdSyncBlock(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val shopId: Int
) :
    suspend () -> ApiResponse<UsedRoomThemeByShopIdReply> {
    override suspend fun invoke(): ApiResponse<UsedRoomThemeByShopIdReply> {
        val listener = gatewayErrorIgnoreInternalHandle
        // A negative retryCount becomes 0, so there is always at least one attempt; for example,
        // retryCount 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1
        var lastResult: ApiResponse<UsedRoomThemeByShopIdReply> = ApiResponse.empty()
        var lastError: ApiError? = null
        for (attempt in 0 until maxAttempts) {
            try {
                lastResult = RoomGatewayProtoRepository.setCardThemeId(
                    shopId
                )
                if (lastResult.isSuccess()) {
                    return lastResult
                }
                val code = lastResult.code
                // The message is either translated from the code or taken as the server sent it
                lastError = ApiError(
                    code,
                    if (config.useLocalErrorMessage) lastResult.codeToMsg() else lastResult.message,
                ).apply { originalMessage = lastResult.message }
            } catch (e: Throwable) {
                // Cancellation is rethrown so a cancelled coroutine stops instead of being
                // recorded as an error and retried.
                if (e is CancellationException) throw e
                runInRelease { e.printStackTrace() }
                lastResult = fromThrowable(e)
                lastError = lastResult.apiError
            }
            // There is no wait after the final attempt; the delay is looked up by the 1-based
            // retry number.
            if (attempt < maxAttempts - 1 && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }
        if (autoHandError) {
            // The error handler runs on the main thread, and runs straight away if the caller is
            // already on it.
            withContext(Dispatchers.Main.immediate) {
                lastError?.let { err ->
                    ApiErrorDispatcher.Instance.handler.handle(err, listener)
                }
            }
        }
        // The error is attached even when autoHandError is false, so the caller can still see why
        // the call failed.
        lastResult.apiError = lastError
        return lastResult
    }

}
