/*
 * Fetches the gameplay tab list for one version from the room gateway, retrying with optional
 * backoff and returning the first successful response at once. Both failed responses and thrown
 * errors become an ApiError, and the last one is kept. If every attempt fails, that error may be
 * dispatched on the main thread, and it is then attached to the returned response.
 */
package com.norrira.ludochat.api.repository

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.logError
import com.norrira.ludochat.model.GamePlayTabModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class GameplayTabRepositoryRequestGameplayTabListFromServerInlinedSyncPremiseGatewayDefault1(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    private val autoHandError: Boolean,
    private val version: Long,
) {
    suspend operator fun invoke(): ApiResponse<out GamePlayTabModel> {
        var latestResponse: ApiResponse<out GamePlayTabModel> = ApiResponse.empty()
        var errorUsed: ApiError? = null
        // The number of attempts is the retry count plus one, so maxRetries 2 gives 3 calls and a
        // negative value still gives 1.
        val total = config.retryCount.coerceAtLeast(0) + 1
        var attempt = 0
        while (attempt < total) {
            try {
                val resp = RoomGatewayProtoRepository.getGamePlayTabList(version)
                latestResponse = resp
                if (resp.isSuccess) return resp
                // A non-success response becomes the current error. The config decides whether its
                // text comes from the code mapping or from the server message, and the raw server
                // message is kept separately.
                errorUsed = ApiError(
                    resp.code,
                    (if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message)
                )
                errorUsed.originalMessage = resp.message
            } catch (e: Throwable) {
                if (e is CancellationException) {
                    // 保持协程语义：重新抛出取消异常，外层接收
                    throw e
                }
                logError { e.toString() }

                // A thrown error is turned into a response, so the caller still gets a value back,
                // and that response's error becomes the current one.
                val err = fromThrowable<GamePlayTabModel>(e)
                latestResponse = err
                errorUsed = err.apiError
            }
            // 最后一次不再 backoff
            attempt++
            if (attempt < total && config.useBackoff) {
                // The counter is already incremented here, so the first retry waits retryDelay(1).
                val delayMillis = retryDelayMillis(attempt)
                delay(delayMillis.toDuration(DurationUnit.MILLISECONDS))
            }
        }
        if (autoHandError) {
            // 全部失败 dispatch
            withContext(Dispatchers.Main.immediate) {
                errorUsed?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle)
                }
            }
        }
        // The loop always runs at least once, so latestResponse is never the initial empty value
        // at this point.
        latestResponse.apiError = errorUsed
        return latestResponse
    }
}
