/*
 * Exposes the explore screen's top club room list as a Flow of Result values, backed by a paged
 * request that retries as a FetchPolicy allows. fetchTopClubRooms runs one page fetch through
 * fetchTopClubPage. That call asks the repository up to retryCount plus one times and records the
 * last failure as an ApiError. It then hands that error to the shared error dispatcher on the main
 * thread and returns the final response.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.base.BaseViewModel
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis

/**
 * Loads the top club room list for the explore screen.
 */
class ExploreTopClubViewModel : BaseViewModel() {
    /**
     * Each collection starts a fresh request; a failed response without data still yields a
     * success holding an empty list, because only thrown exceptions reach catch.
     */
    fun fetchTopClubRooms(pageIndex: Int): Flow<Result<List<RoomInfoModel>>> {
        return flow {
            val response = fetchTopClubPage(FetchPolicy.RetryCountPolicy(), DelegatingErrorListener(null), true, pageIndex)
            emit(response.data.orEmpty())
        }.map {
            Result.success(it)
        }.catch { e ->
            emit(Result.failure(e))
        }
    }

    // Requests one page, retrying as the policy allows; the last error is attached to the returned response.
    private suspend fun fetchTopClubPage(
        config: FetchPolicy,
        gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
        autoHandError: Boolean,
        pageIndex: Int
    ): ApiResponse<List<RoomInfoModel>> {
        var latestError: ApiError? = null

        // A negative retryCount counts as zero, so at least one attempt is made; retryCount 2
        // gives 3 attempts.
        val attempts = config.retryCount.coerceAtLeast(0) + 1
        var lastResponse = ApiResponse.empty<List<RoomInfoModel>>()

        repeat(attempts) { attemptIndex ->
            try {
                lastResponse = RoomGatewayProtoRepository.getTopClubList(pageIndex)
                if (lastResponse.isSuccess) {
                    // A success returns at once, skipping error dispatch and leaving apiError as
                    // the repository set it.
                    return lastResponse
                }

                // The shown message may be the local code-based text, but the server message is
                // kept in originalMessage.
                latestError = ApiError(
                    code = lastResponse.code,
                    message = if (config.useLocalErrorMessage) lastResponse.codeToMsg() else lastResponse.message
                ).apply {
                    originalMessage = lastResponse.message
                }
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of being counted as a
                // failed attempt.
                if (throwable is CancellationException) throw throwable
                runInRelease {
                    throwable.printStackTrace()
                }
                lastResponse = fromThrowable(throwable)
                latestError = lastResponse.apiError
            }

            val shouldRetry = attemptIndex + 1 < attempts && config.useBackoff
            // return@repeat only ends this iteration: without backoff the remaining attempts still
            // run, just without waiting, and the last attempt is never followed by a delay.
            if (!shouldRetry) return@repeat

            // With 3 attempts this waits retryDelayMillis(1), then retryDelayMillis(2).
            delay(retryDelayMillis(attemptIndex + 1).milliseconds)
        }

        if (autoHandError) {
            // Only the error from the final attempt is dispatched, once, on the main thread.
            withContext(Dispatchers.Main.immediate) {
                latestError?.let { error ->
                    ApiErrorDispatcher.Instance.handler.handle(error, gatewayErrorIgnoreInternalHandle)
                }
            }
        }

        lastResponse.apiError = latestError
        return lastResponse
    }
}
