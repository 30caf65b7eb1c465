/*
 * Loads one page of a list through a subclass's suspend fetch, retries failed attempts, then
 * updates a ListUiShow and its adapter with the result. loadData gives the page request to
 * ListRequestController and runs fetchWithRetry on the IO dispatcher. It then reports the outcome
 * back to the controller and either replaces the data, appends it, shows the empty state or shows
 * an error. fetchWithRetry keeps the last response and error across attempts and can send that
 * error to ApiErrorDispatcher on the main thread.
 */
package com.norrira.ludochat.ui.vb.fragment.list

import com.norrira.ludochat.ui.viewbinding.fragment.list.ListUiShow
import androidx.lifecycle.LifecycleOwner
import com.norrira.ludochat.network.retryDelayMillis
import com.norrira.ludochat.network.fromThrowable
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.ApiErrorDispatcher
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import com.norrira.ludochat.ext_fun.runOnMain

abstract class SuspendListDataHandler<T>(
    lifecycleOwner: LifecycleOwner,
    private val listUiShow: ListUiShow<T>
) : ListDataLoader {

    private val requestController = ListRequestController(lifecycleOwner, listUiShow)

    override fun loadData(isRefresh: Boolean, pullToRefresh: Boolean) {
        requestController.launchRequest(isRefresh) { pageIndex ->
            val response = withContext(Dispatchers.IO) {
                // pullToRefresh decides whether the final error is also sent to
                // ApiErrorDispatcher.
                fetchWithRetry(
                    autoHandError = pullToRefresh,
                    pageIndex = pageIndex,
                    config = FetchPolicy.RetryCountPolicy(),
                    gatewayErrorIgnoreInternalHandle = DelegatingErrorListener(null)
                )
            }
            // If the coroutine was cancelled while the fetch ran, this throws, so neither the
            // controller nor the UI is touched.
            coroutineContext.ensureActive()
            val isSuccess = response.isSuccess
            requestController.onRequestFinished(isSuccess, pageIndex)
            // This is read before onPageLoaded and setNewData change the adapter, so a failed refresh
            // shows the empty state only when the list had nothing to keep.
            val appendToExisting = listUiShow.recyclerAdapter.data.isNotEmpty()
            listUiShow.onPageLoaded(response.data, listUiShow.recyclerAdapter)
            if (isRefresh) {
                if (isSuccess) {
                    listUiShow.recyclerAdapter.setNewData(response.data)
                    listUiShow.onDataLoaded(response.data)
                } else if (!appendToExisting) {
                    listUiShow.showError()
                }
            } else {
                if (isSuccess) {
                    // A successful page with null data adds nothing, but finish below still runs.
                    response.data?.let { data ->
                        listUiShow.recyclerAdapter.onlyAddData(data)
                        listUiShow.showLoadMore(data)
                    }
                } else {
                    listUiShow.showLoadError(response.apiError)
                }
            }
            listUiShow.onPageUpdated(response.data, listUiShow.recyclerAdapter)
        }
    }

    /**
     * Requests the page, retrying failed attempts as the config allows, and attaches the
     * last error to the returned response.
     */
    private suspend fun fetchWithRetry(
        autoHandError: Boolean,
        pageIndex: Int,
        config: FetchPolicy,
        gatewayErrorIgnoreInternalHandle: DelegatingErrorListener
    ): ApiResponse<out List<T>> {
        // A negative retry count is clamped, so there is always at least one attempt; for example,
        // maxRetries 2 gives 3 attempts.
        val attempts = config.retryCount.coerceAtLeast(0) + 1
        var lastResponse: ApiResponse<out List<T>> = ApiResponse.empty()
        var finalError: ApiError? = null
        repeat(attempts) { attemptIndex ->
            try {
                val response = fetchPage(pageIndex)
                lastResponse = response
                if (response.isSuccess) {
                    return response
                } else {
                    val code = response.code
                    val message = when {
                        config.useLocalErrorMessage -> response.codeToMsg()
                        else -> response.message
                    }
                    finalError = ApiError(code, message).apply {
                        originalMessage = response.message
                    }
                }
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so it is not turned into an error response and retried.
                if (throwable is CancellationException) throw throwable
                runOnMain { throwable.printStackTrace() }
                val response = fromThrowable<List<T>>(throwable)
                lastResponse = response
                finalError = response.apiError
            }

            // No delay follows the last attempt; with 3 attempts, the waits are delayMillis(1) and
            // delayMillis(2).
            val shouldRetry = attemptIndex + 1 < attempts
            if (shouldRetry && config.useBackoff) {
                delay(retryDelayMillis(attemptIndex + 1))
            }
        }

        if (autoHandError) {
            withContext(Dispatchers.Main.immediate) {
                finalError?.let { ApiErrorDispatcher.Instance.handler.handle(it, gatewayErrorIgnoreInternalHandle) }
            }
        }

        // Only the all-failed path reaches here, so the error from the final attempt is attached
        // to that attempt's response.
        lastResponse.apiError = finalError
        return lastResponse
    }

    /**
     * A single page request; a thrown error is caught above and converted through
     * fromThrowable.
     */
    abstract suspend fun fetchPage(pageIndex: Int): ApiResponse<out List<T>>
}
