/*
 * Fetches the gameplay tab list for the given version from the room gateway, retrying after
 * unsuccessful responses or thrown errors up to the configured count, with optional backoff
 * between attempts. Each failure becomes an ApiError. After the loop, the last error is dispatched
 * on the main thread when automatic handling is on, and it is then attached to the returned
 * response.
 */
package com.norrira.ludochat.api.repository

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.GamePlayTabModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorListener
import java.util.concurrent.CancellationException

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.norrira.ludochat.ext_fun.logError

class GameplayTabRepositoryRequestGameplayTabListFromServerSyncPremiseGatewayDefault2(private val config: FetchPolicy , private val specialHandler: ApiErrorListener? , private val autoHandError: Boolean , private val version: Long ) { 
    suspend operator fun invoke(): ApiResponse<out GamePlayTabModel> {
        var response = ApiResponse.empty<GamePlayTabModel>()
        var apiError: ApiError? = null

        // A negative maxRetries is clamped to zero, so there is always at least one attempt; for
        // example, maxRetries 2 gives 3 attempts.
        val maxAttempts = config.retryCount.coerceAtLeast(0) + 1

        var attempt = 0

        // 请求失败时按配置重试
        while (attempt < maxAttempts) {
            try {
                response = RoomGatewayProtoRepository.getGamePlayTabList(version)

                // A success returns at once, so it skips error dispatch and has no apiError
                // attached.
                if (response.isSuccess) return response

                val code = response.code

                val finalMsg = if (config.useLocalErrorMessage) {
                    response.codeToMsg()   // ✅ String
                } else {
                    response.message       // ✅ String?
                }

                apiError = ApiError(
                    code = code,
                    message = finalMsg
                ).apply {
                    originalMessage = response.message
                }

            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of the loop treating it
                // as a failure to retry.
                if (e is CancellationException) throw e
                logError { e.printStackTrace() }
                response = fromThrowable(e)
                apiError = response.apiError
            }

            attempt++
            if (attempt < maxAttempts) {
                // The wait happens only between attempts, never after the last one. Because
                // attempt was already incremented, the first wait uses backoffMillis(1).
                if (config.useBackoff) {
                    delay(retryDelayMillis(attempt).toDuration(DurationUnit.MILLISECONDS))
                }
            }
        }

        // 自动错误处理（主线程）
        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                apiError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
                }
            }
        }

        // Only the latest failure's error is kept, because each attempt overwrites apiError.
        response.apiError = apiError
        return response
    } 
 }
