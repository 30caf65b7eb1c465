/*
 * Keeps a mutable, paged list of room previews and builds flows that fetch one page of previews
 * from the gateway repository. previewRoomListFlow may first advance pageIndex when the last
 * preview's id has changed, then emits the result of syncPremiseGateway, which requests the
 * current page and handles retries and error reporting. The previews list, pageIndex and lastId
 * are shared state, so callers must fill previews through replacePreviews before a preload can
 * move to the next page. The loading flag is raised and cleared around collection only when the
 * caller passes isLoaded.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.fromThrowable
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomPreviewEntity
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.service.RoomService
import app.util2.JsonUtils
import com.norrira.ludochat.manager.ApiErrorReporter
import com.norrira.ludochat.network.DelegatingErrorListener
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import com.norrira.ludochat.ext_fun.logError

class RoomFastPreviewListViewModel : ViewModel() {

    /**
     * Created on first access and then kept for the view model's lifetime.
     */
    val subPageMicListCommonRecycleViewPool: RecyclerView.RecycledViewPool by lazy {
        RecyclerView.RecycledViewPool()
    }
    /**
     * With replay = 1, a new collector immediately receives the most recently emitted service.
     */
    val serviceEvents = MutableSharedFlow<RoomService>(replay = 1)

    val previews = mutableListOf<RoomPreviewEntity>()
    /**
     * Sent unchanged to fetchPreviews; only a preload increments it, and nothing here resets it.
     */
    var pageIndex = 1
    private val pageSize: Int = 15
    /**
     * Guards preloading: with a last preview id of 42 and lastId 0, a preload moves to the next
     * page and stores 42, so a second preload before previews change emits nothing.
     */
    var lastId = 0L
    var loading = false
        private set


    fun clearPreviews() {
        if (previews.isNotEmpty()) {
            previews.clear()
        }
    }

    private suspend fun requestPreviews(): ApiResponse<List<RoomPreviewEntity>> =
        RoomGatewayProtoRepository.fetchPreviews(pageIndex)

    fun previewRoomListFlow(
        isLoaded: Boolean,
        isPreload: Boolean
    ): Flow<ApiResponse<List<RoomPreviewEntity>>> {
        return flow {
            if (isPreload) {
                // no further page while the last loaded item is unchanged
                if (previews.isEmpty() || lastId == previews.last().id) {
                    // Returning here completes the flow without emitting anything, and
                    // onCompletion still clears loading.
                    return@flow
                }
                lastId = previews.last().id
                pageIndex++
            }
            emit(
                syncPremiseGateway(
                    apiName = "预览所有套房",
                    failRetry = false,
                    retryTime = 1,
                    autoHandError = true
                )
            )
        }.onStart { if (isLoaded) loading = true }
            .onCompletion {
                if (isLoaded) loading = false
            }
    }

    /**
     * [retryMode]: 0 retries failed responses, 1 retries exceptions, 2 retries both.
     */
    private suspend fun syncPremiseGateway(
        apiName: String,
        failRetry: Boolean,
        retryTime: Int,
        gatewayErrorIgnoreInternalHandle: DelegatingErrorListener? = null,
        autoHandError: Boolean,
        retryMode: Int = 0
    ): ApiResponse<List<RoomPreviewEntity>> {
        LogTools.logDebug("SyncApi") { "sync($apiName)" }
        var apiResponse: ApiResponse<List<RoomPreviewEntity>> = ApiResponse.empty()
        var apiError: ApiError? = null
        var requestTimes = 0
        // With failRetry false or retryTime below 1 there is one attempt; with failRetry true and
        // retryTime 3 there are three.
        val apiMaxRetryTimes = if (!failRetry || retryTime < 1) 1 else retryTime
        while (requestTimes < apiMaxRetryTimes) {
            try {
                LogTools.logDebug("SyncApi") {
                    "sync($apiName) request.invoke() requestTimes:$requestTimes apiMaxRetryTimes:$apiMaxRetryTimes"
                }
                apiResponse = requestPreviews()
                if (apiResponse.isSuccess) {
                    LogTools.logDebug("SyncApi") { "sync($apiName) response success" }
                    return apiResponse
                }
                val error = ApiError(apiResponse.code, apiResponse.codeToMsg())
                error.originalMessage = apiResponse.message
                // only the last attempt reports the error
                if (requestTimes == apiMaxRetryTimes - 1 && autoHandError) {
                    ApiErrorReporter(error, gatewayErrorIgnoreInternalHandle).report()
                }
                apiError = error
                // Modes 0 and 2 go on retrying failed responses; mode 1 or any other value stops
                // after the first failure.
                if (retryMode != 0 && retryMode != 2) {
                    break
                }
                requestTimes++
            } catch (e: Throwable) {
                // Rethrowing cancellation keeps the collecting coroutine cancellable instead of
                // turning cancellation into an error response.
                if (e is CancellationException) {
                    throw e
                }
                logError { e.printStackTrace() }
                apiResponse = fromThrowable(e)
                apiError = apiResponse.apiError
                if ((requestTimes == apiMaxRetryTimes - 1 || (retryMode != 1 && retryMode != 2)) && autoHandError && apiError != null) {
                    ApiErrorReporter(apiError, gatewayErrorIgnoreInternalHandle).report()
                }
                if (retryMode != 1 && retryMode != 2) {
                    return apiResponse
                }
                requestTimes++
            }
        }
        // Once retries run out, the last recorded error is attached to the last failed response
        // before it is returned.
        apiResponse.apiError = apiError
        LogTools.logDebug("SyncApi") { "sync($apiName) response fail error code:${apiResponse.code}" }
        logError {
            LogTools.logDebug("LudoBeanWithProtoResponseBodyConverter") {
                "finalJson:" + JsonUtils.toJson(apiResponse)
            }
        }
        return apiResponse
    }

    fun replacePreviews(data: List<RoomPreviewEntity>) {
        previews.run {
            // The list is always cleared, so passing an empty list leaves previews empty.
            clear()
            if (data.isNotEmpty()) {
                addAll(data)
            }
        }
    }

    companion object
}
