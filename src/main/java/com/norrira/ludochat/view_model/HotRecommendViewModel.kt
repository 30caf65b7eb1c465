/*
 * Fetches one page of hot-recommended rooms as a Flow of ApiResponse. The flow runs a retry loop
 * against the room gateway repository, stopping at the first successful response. If every attempt
 * fails, it can hand the final error to the shared error dispatcher on the main thread and returns
 * the last response with that error attached.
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
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class HotRecommendViewModel : BaseViewModel() {

    var page: Int = 1

    /**
     * Each collection starts a new request cycle, and catch turns any exception that escapes into
     * an ApiResponse built by fromThrowable.
     */
    fun loadRecommendPageFlow(pageIndex: Int): Flow<ApiResponse<List<RoomInfoModel>>> {
        return flow {
            emit(
                syncPremiseGateway(
                    FetchPolicy.BackoffRetryPolicy(1, true),
                    DelegatingErrorListener(null),
                    true,
                    pageIndex
                )
            )
        }.catch { throwable: Throwable ->
            emit(fromThrowable(throwable))
        }
    }

    // Requests the page, retrying up to the configured count with an optional backoff delay.
    private suspend fun syncPremiseGateway(
        config: FetchPolicy,
        gatewayErrorIgnoreInternalHandler: DelegatingErrorListener,
        autoHandGatewayError: Boolean,
        pageIndex: Int
    ): ApiResponse<List<RoomInfoModel>> {
        var lastError: ApiError? = null
        var lastResponse: ApiResponse<List<RoomInfoModel>> = ApiResponse.empty()
        val gatewayErrorHandler = gatewayErrorIgnoreInternalHandler
        val local = config
        // Negative retry counts are clamped so at least one attempt always runs; for example, a
        // retryCount of 2 gives 3 attempts.
        val totalAttempts = local.retryCount.coerceAtLeast(0) + 1
        repeat(totalAttempts) { attempt ->
            try {
                val resp = RoomGatewayProtoRepository.getHotRecommendRoomList(pageIndex)
                lastResponse = resp
                // Success returns at once, skipping the error dispatch and the apiError assignment
                // below.
                if (resp.isSuccess) return lastResponse
                val error = ApiError(resp.code, if (local.useLocalErrorMessage) resp.codeToMsg() else resp.message)
                error.originalMessage = resp.message
                lastError = error
            } catch (e: Throwable) {
                // Cancellation is rethrown so a cancelled coroutine ends rather than being
                // recorded as a failure and retried.
                if (e is CancellationException) throw e
                runInRelease { e.printStackTrace() }
                val errorResponse: ApiResponse<List<RoomInfoModel>> = fromThrowable(e)
                lastResponse = errorResponse
                lastError = errorResponse.apiError
            }
            // Waits only between attempts; attempt + 1 is the 1-based retry number, so three
            // attempts wait retryDelayMillis(1), then retryDelayMillis(2).
            if (attempt < totalAttempts - 1 && local.useBackoff) {
                delay(retryDelayMillis(attempt + 1).milliseconds)
            }
        }
        if (autoHandGatewayError) {
            // Runs the handler on the main dispatcher; immediate skips redispatch when already on
            // it.
            withContext(Dispatchers.Main.immediate) {
                lastError?.let {
                    ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorHandler)
                }
            }
        }
        // Overwrites the response's own apiError with the last recorded failure.
        lastResponse.apiError = lastError
        return lastResponse
    }
}
