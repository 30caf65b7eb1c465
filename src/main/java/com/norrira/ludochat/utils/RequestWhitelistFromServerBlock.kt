/*
 * Fetches the link whitelist and retries failed attempts under a FetchPolicy, optionally waiting
 * between tries. The first successful response is returned at once. Otherwise the last error is
 * kept, optionally reported on the main thread, and attached to the final response.
 */
package com.norrira.ludochat.utils

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.GetLinkwhitelistModel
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

class RequestWhitelistFromServerBlock(
    private val config: FetchPolicy,
    private val errorListener: DelegatingErrorListener,
    private val autoHandError: Boolean
) {
    suspend operator fun invoke(): ApiResponse<List<GetLinkwhitelistModel>> {
        var result = ApiResponse.empty<List<GetLinkwhitelistModel>>()
        var lastError: ApiError? = null
        // A negative retryCount still allows one attempt; retryCount 2 gives 3 attempts.
        val totalAttempts = config.retryCount.coerceAtLeast(0) + 1

        for (attempt in 0 until totalAttempts) {
            try {
                val resp = RoomGatewayProtoRepository.getLinkwhitelist()
                result = resp
                if (resp.isSuccess()) {
                    return resp
                }
                lastError = ApiError(
                    resp.code,
                    if (config.useLocalErrorMessage) resp.codeToMsg() else resp.message
                )
                lastError.originalMessage = resp.message
            } catch (t: Throwable) {
                // Cancellation is rethrown, so a cancelled coroutine stops instead of being
                // counted as a failed attempt.
                if (t is CancellationException) throw t
                runInRelease { t.printStackTrace() }
                result = fromThrowable(t)
                lastError = result.apiError
            }
            // There is no delay after the final attempt, since no retry follows it.
            val isLastAttempt = (attempt + 1) >= totalAttempts
            if (!isLastAttempt && config.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }

        // This is reached only when every attempt failed.
        if (autoHandError) withContext(Dispatchers.Main.immediate) {
            dispatchApiError(lastError, errorListener)
        }
        result.apiError = lastError
        return result
    }
}
