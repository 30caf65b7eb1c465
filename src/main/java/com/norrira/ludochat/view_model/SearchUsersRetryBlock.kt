/*
 * Runs a user search for one text and page as a suspend function, retrying up to the policy's
 * retry count. The first successful response is returned at once. Otherwise the last failure's
 * response is returned with its error attached, after that error is optionally passed to the
 * global handler on the main thread.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.SearchUserModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SearchUsersRetryBlock(
    private val config: FetchPolicy,
    private val gatewayErrorIgnoreInternalHandle: DelegatingErrorListener?,
    private val autoHandError: Boolean,
    private val searchValueUnicode: String,
    private val pageIndex: Int
) : suspend () -> ApiResponse<List<SearchUserModel>> {

    override suspend fun invoke(): ApiResponse<List<SearchUserModel>> {
        var response: ApiResponse<List<SearchUserModel>> = ApiResponse.empty()
        var error: ApiError? = null
        // A negative retry count becomes zero, so one attempt still runs; a retryCount of 2 gives
        // attempts 0, 1 and 2, which is three calls.
        val maxAttempts = config.retryCount.coerceAtLeast(0)
        for (attempt in 0..maxAttempts) {
            try {
                val r = RoomGatewayProtoRepository.searchUsers(searchValueUnicode, pageIndex)
                if (r.isSuccess) return r
                response = r
                error = ApiError(
                    code = response.code,
                    message = if (config.useLocalErrorMessage) response.codeToMsg()
                              else response.message
                ).also {
                    it.originalMessage = response.message
                }
            } catch (th: Throwable) {
                // Cancellation is rethrown so the coroutine stops rather than being counted as a
                // failed attempt.
                if (th is CancellationException) throw th
                runInRelease(StackTracePrinter(th))
                response = fromThrowable(th)
                error = response.apiError
            }
            // There is no wait after the last attempt; the wait after attempt 0 uses
            // retryDelayMillis(1).
            if (attempt < maxAttempts && config.useBackoff)
                delay(retryDelayMillis(attempt + 1).milliseconds)
        }
        if (autoHandError)
            // The handler runs on the main dispatcher, and immediate skips a redispatch when the
            // code is already on main.
            withContext(Dispatchers.Main.immediate) {
                error?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
            }
        // The error is attached whether or not it was dispatched, so callers can read it either
        // way.
        response.apiError = error
        return response
    }
}
