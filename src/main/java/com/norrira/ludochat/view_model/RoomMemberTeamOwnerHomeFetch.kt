package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.model.HostMemberTeamModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.network.retryDelayMillis
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

/**
 * Internal implementation for fetching room member team owner hosted home page data.
 *
 * This function performs a network call to RoomGatewayProtoRepository with built-in
 * retry logic and error handling. It's used internally by [MemberGroupOwnerViewModel.requestRoomMemberTeamOwnerHome].
 *
 * ## Retry Logic
 *
 * The function performs up to `config.retryCount + 1` attempts:
 * 1. Initial request attempt
 * 2. If it fails and backoff is enabled, wait for the delay given by `retryDelayMillis`
 * 3. Retry the request
 * 4. Repeat until success or all retries exhausted
 *
 * A successful response is returned at once, without error dispatching.
 *
 * @param config Configuration for network requests including retry settings
 * @param errorListener Callback for error handling
 * @param autoHandleError Whether to automatically dispatch errors to UI
 * @param viewModel Reference to the calling ViewModel
 * @return ApiResponse containing the fetched data or error information
 */
internal suspend fun fetchRoomMemberTeamOwnerHome(
    config: FetchPolicy,
    errorListener: ApiErrorListener?,
    autoHandleError: Boolean,
    viewModel: MemberGroupOwnerViewModel,
): ApiResponse<HostMemberTeamModel> {
    var finalResult: ApiResponse<HostMemberTeamModel> = ApiResponse.empty()
    var savedApiError: ApiError? = null
    // A negative retryCount is clamped to 0, so there is always at least one attempt. For example,
    // retryCount 2 gives 3 attempts.
    val totalCount: Int = config.retryCount.coerceAtLeast(0) + 1

    repeat(totalCount) { index ->
        try {
            // Request data is re-read on every attempt.
            val requestData = viewModel.getSavedValue()
            val result =
                RoomGatewayProtoRepository.roomMemberTeamHostedHomePage(requestData)

            if (result.isSuccess) {
                finalResult = result
                // Returns from the whole function, not just this repeat pass. This skips the
                // backoff, error dispatch and the apiError overwrite.
                return result
            } else {
                val code = result.code
                val msg = if (config.useLocalErrorMessage) {
                    result.codeToMsg()
                } else {
                    result.message
                }
                val gatewayApiError = ApiError(code, msg).apply {
                    originalMessage = result.message
                }
                savedApiError = gatewayApiError
                finalResult = result
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so it stops the loop instead of being stored as a retryable
            // failure.
            if (e is CancellationException) {
                throw e
            }
            runInRelease {
                e.printStackTrace()
            }
            finalResult = fromThrowable(e)
            savedApiError = finalResult.apiError
        }

        // 退避：等待后重试
        if (index + 1 < totalCount && config.useBackoff) {
            // No wait follows the final attempt. The delay count starts at 1 for the first retry.
            val waitDuration = retryDelayMillis(
                currentRetry = index + 1
            ).milliseconds
            delay(waitDuration)
        }
    }

    // 如果自动处理错误，在主线程中分发错误
    if (autoHandleError) {
        // Errors are dispatched on the main dispatcher. Immediate runs inline when the caller is
        // already there.
        withContext(Dispatchers.Main.immediate) {
            savedApiError?.let { error ->
                ApiErrorDispatcher.Instance.handler.handle(error, errorListener)
            }
        }
    }
    // 设置错误信息到响应对象
    finalResult.apiError = savedApiError

    // Each failure overwrites the last, so this holds the final attempt's response and error.
    return finalResult
}
