/*
 * Toggles a room's AI denoise setting through a gateway request and, on success, applies the new
 * value locally. run picks the target value and passes it to awaitResponse, which checks the
 * gateway login state and chooses one of two request calls. retrySync wraps either call and sends
 * it once more after a client error and a re-login. Only a successful response saves the setting,
 * notifies the room observer, reports tracking, swaps the feature icon and shows a toast. Failures
 * and timeouts change nothing locally.
 */
package com.norrira.ludochat.ui.dialog

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.isClientError
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.utils.paramconfig.ParamConfigWriter
import kotlinx.coroutines.withTimeoutOrNull
import tracking.EventReporter
import tracking.ToastUtil
import kotlin.time.Duration.Companion.milliseconds

/**
 * currentState is the denoise value before the toggle; dialog supplies the live fragment and
 * feature adapter used after success.
 */
class SetUserExtensionSync(
    private val currentState: Boolean,
    private val dialog: RoomMoreActionDialog,
) {
    suspend fun run() {
        // Toggle the denoise flag (current true -> 0, current false -> 1)
        val targetState = if (currentState) 0 else 1

        val result = awaitResponse(targetState)
        if (result.isSuccess()) {
            // Saved as the same 0 or 1 integer that was sent in the request.
            ParamConfigWriter.saveAiDenoise(targetState)

            val callback = RoomMoreActionDialog.getLiveFragmentOf(dialog).getRoomService()?.getObserver()
            // The room service may be null, in which case no observer is notified; targetState 1
            // maps to true.
            callback?.onAiDenoiseChanged(targetState == 1)

            val eventId = 20351
            val eventParam = targetState.toString()
            val reportParams = newExtParamMap(eventId)
            // The room id is added to the map before reporting, so both the tracking event and the
            // log entry carry it.
            with(RoomIdMapExt) { reportParams.putRoomId(RoomMoreActionDialog.getLiveFragmentOf(dialog).getRoom().id) }
            EventReporter.trackRoomEventType1(eventId, eventParam, reportParams)
            LogTools.logError("ROOM_TRACKING", ReportClickEvent(eventId, eventParam, reportParams))

            // Icon and toast follow the old value: currentState true means denoise is now off, so
            // the off icon is shown.
            val icon = if (currentState) R.drawable.room_icon_off_denoise
            else R.drawable.room_icon_on_denoise
            RoomMoreActionDialog.getFeatureAdapter(dialog).updateAIDenoise(icon)

            val toastResId = if (currentState) R.string.C_1394_008
            else R.string.C_1394_007
            ToastUtil.showShort(getString3(toastResId))
        }
    }

    // Waits up to 10 s for the gateway login state, logs in again if needed, then sends the request
    private suspend fun awaitResponse(targetState: Int): ApiResponse<Any?> {
        val token: FetchPolicy = FetchPolicy.RetryCountPolicy()
        // A timeout yields null, which is handled below as an empty response, like the idle and
        // loading states.
        val state = withTimeoutOrNull(10_000L.milliseconds) { gatewayCompleteState() }
        return when (state) {
            is GatewayLoginOperate.IdleState,
            GatewayLoginOperate.LoadingState -> ApiResponse.empty()
            is GatewayLoginOperate.GatewayLoginCompanion -> {
                // Both request branches log in again when no gateway login model is stored; a
                // failed re-login is returned with its code and message, and no request is sent.
                if (AccountManager.getGatewayLoginModel() == null) {
                    val reLogin = GatewayLoginOperate.refreshGatewayLogin()
                    if (!reLogin.isSuccess()) return reLogin.copyFailure()
                }
                val listener = DelegatingErrorListener(null)
                retrySync { premiseGatewayCallA(token, listener, true, targetState) }
            }

            is GatewayLoginOperate.SuccessState -> {
                val err = state.response
                // Only a cancellation response lets this branch go on; any other stored response
                // is returned as a failure.
                if (!err.isCancellationException()) return err.copyFailure()

                if (AccountManager.getGatewayLoginModel() == null) {
                    val reLogin = GatewayLoginOperate.refreshGatewayLogin()
                    if (!reLogin.isSuccess()) return reLogin.copyFailure()
                }
                val listener = DelegatingErrorListener(null)
                retrySync { premiseGatewayCallB(token, listener, true, targetState) }
            }

            null -> ApiResponse.empty()
        }
    }

    // Sends the request at most twice, logging in to the gateway again after a client error
    private suspend fun retrySync(request: suspend () -> ApiResponse<Any?>): ApiResponse<Any?> {
        // Trace: a first client error sets retries to 1, refreshes the login and sends again. A
        // second client error sets retries to 2 and returns that response. The refresh result
        // itself is not checked.
        var retries = 0
        var resp = request()
        while (true) {
            if (!isClientError(resp)) return resp
            retries++
            if (retries == 2) return resp
            GatewayLoginOperate.refreshGatewayLogin()
            if (retries >= 2) return resp
            resp = request()
        }
    }

    /**
     * Keeps the code, message and apiError of a response of any type but drops its data, so it
     * fits the ApiResponse<Any?> return type.
     */
    private fun ApiResponse<*>.copyFailure(): ApiResponse<Any?> {
        return ApiResponse<Any?>(this.code, this.message, null).also { it.apiError = apiError }
    }
}
