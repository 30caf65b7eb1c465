/*
 * Sends a room event report (a topic type plus a message) through the gateway, first waiting up to
 * 10 s for gateway login to settle. The awaited gateway state picks the path. On success, or on an
 * error that is a cancellation, a logged-in user is ensured, then syncOnSuccessState or
 * syncOnErrorState is called, with one retry when the result is retryable. Loading, idle, a
 * timeout or any other error build a response without sending anything. The outcome is only
 * logged, and the function returns nothing to its caller.
 */
package com.norrira.ludochat.api.repository

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.norrira.ludochat.model.RoomInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.syncPremiseGateway

object ReportPointRepository {

    /**
     * The caller gets no result back; success or failure is visible only in the log line written
     * at the end.
     */
    suspend fun roomBuryingPoint(topicType: Int, message: String) {
        coroutineScope {
            // One options object is shared by the first attempt and the retry on whichever path
            // runs.
            val syncOptions = FetchPolicy.RetryCountPolicy()
            // Null here means the 10000 ms wait ran out before the gateway settled, and that case
            // maps to ApiResponse.empty() below.
            val gatewayState = withTimeoutOrNull(10000L.milliseconds) {
                gatewayCompleteState()
            }
            // run gives the when expression a label, so the login-failure branches can hand back
            // their response early with return@run.
            val response = run {
                when (gatewayState) {
                    is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState ->
                        ApiResponse.empty()
                    is GatewayLoginOperate.SuccessState -> {
                        // With no current user, a login is forced first; if it fails, its code,
                        // message and API error become the response and no sync call is made.
                        if (AccountManager.getGatewayLoginModel() == null) {
                            val loginResult = GatewayLoginOperate.refreshGatewayLogin()
                            if (!loginResult.isSuccess()) {
                                return@run ApiResponse(code = loginResult.code, message = loginResult.message, null).apply {
                                    apiError = loginResult.apiError
                                }
                            }
                        }
                        // The same handler is reused for the retry call.
                        val gatewayErrorHandler = DelegatingErrorListener(null)
                        var result = syncPremiseGateway(syncOptions, gatewayErrorHandler, true) { RoomGatewayProtoRepository.roomBuryingPoint(topicType, message) }
                        // Retry retryable failures, logging in again between attempts
                        var retryCount = 0
                        val max = 2
                        // Trace with max 2: a first retryable result sets the count to 1, logs in
                        // again and retries. If that result is retryable too, the count becomes 2,
                        // the login is skipped and the loop breaks, so at most two sync calls are
                        // made.
                        while (needsGatewayRetry(result)) {
                            retryCount += 1
                            if (retryCount != max) GatewayLoginOperate.refreshGatewayLogin()
                            if (retryCount >= max) break
                            result = syncPremiseGateway(syncOptions, gatewayErrorHandler, true) { RoomGatewayProtoRepository.roomBuryingPoint(topicType, message) }
                        }
                        result
                    }

                    is GatewayLoginOperate.ErrorState -> {
                        // Only a cancelled gateway login counts as recoverable; it takes the same
                        // login-then-sync route, but through syncOnErrorState.
                        if (gatewayState.errorResponse.isCancellationException()) {
                            if (AccountManager.getGatewayLoginModel() == null) {
                                val loginResult = GatewayLoginOperate.refreshGatewayLogin()
                                if (!loginResult.isSuccess()) {
                                    return@run ApiResponse(code = loginResult.code, message = loginResult.message, null).apply {
                                        apiError = loginResult.apiError
                                    }
                                }
                            }
                            val gatewayErrorHandler = DelegatingErrorListener(null)
                            var result = syncPremiseGateway(syncOptions, gatewayErrorHandler, true) { RoomGatewayProtoRepository.roomBuryingPoint(topicType, message) }
                            var retryCount = 0
                            val max = 2
                            while (needsGatewayRetry(result)) {
                                retryCount += 1
                                if (retryCount != max) GatewayLoginOperate.refreshGatewayLogin()
                                if (retryCount >= max) break
                                result = syncPremiseGateway(syncOptions, gatewayErrorHandler, true) { RoomGatewayProtoRepository.roomBuryingPoint(topicType, message) }
                            }
                            result
                        } else {
                            // Any other gateway error is passed on as the response, and no report
                            // is attempted.
                            ApiResponse(code = gatewayState.errorResponse.code, message = gatewayState.errorResponse.message, null).apply {
                                apiError = gatewayState.errorResponse.apiError
                            }
                        }
                    }
                    null -> ApiResponse.empty()
                }
            }

            // Both outcomes log at info level; on failure the text comes from the API error and
            // prints null when there is none.
            if (response.isSuccess()) {
                LogTools.logInfo("ReportPointRepository") { "roomBuryingPoint success" }
            } else {
                LogTools.logInfo("ReportPointRepository") { "roomBuryingPoint failure:${response.apiError?.message}" }
            }
        }
    }

    /** The search words a user sent from the search page (topic 3). */
    fun reportSearch(search: String) {
        val message = JsonObject().apply {
            addProperty("userId", AccountManager.selfIdx)
            addProperty("search", search)
            addProperty("logTime", System.currentTimeMillis())
        }
        CoroutineScope(Dispatchers.IO).launch { roomBuryingPoint(3, message.toString()) }
    }

    /** A room list's visible rooms and the room clicked in it, if any, with the list's enter path. */
    fun reportRoomList(list: List<RoomInfoModel>?, clickData: RoomInfoModel?, topicType: Int, path: Int) {
        val message = JsonObject().apply {
            addProperty("userId", AccountManager.selfIdx)
            add("barIds", JsonArray().apply { list?.forEach { add(it.barid) } })
            addProperty("clickBarId", clickData?.barid.orEmpty())
            addProperty("path", path)
            addProperty("logTime", System.currentTimeMillis())
        }
        CoroutineScope(Dispatchers.IO).launch { roomBuryingPoint(topicType, message.toString()) }
    }

    /** A click on a room of the search results: [reportRoomList] with the clicked room. */
    fun reportClick(list: List<RoomInfoModel>?, clickData: RoomInfoModel, topicType: Int, path: Int) =
        reportRoomList(list, clickData, topicType, path)

    /** The recommended rooms and the room clicked among them: [reportRoomList]. */
    fun report(list: List<RoomInfoModel>?, clickData: RoomInfoModel, topicType: Int, path: Int) =
        reportRoomList(list, clickData, topicType, path)
}
