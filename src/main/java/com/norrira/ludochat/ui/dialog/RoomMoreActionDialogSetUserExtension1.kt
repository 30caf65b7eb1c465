/*
 * Toggles the room's AI denoise setting through the gateway and applies it locally only when the
 * gateway reports success. The invoke method waits up to ten seconds for the gateway login state
 * and builds a response for each state. Only a cancelled failure or a retry state leads to
 * retryLater, which syncs the new value. On a successful response, invoke writes the config,
 * updates the room service, reports tracking event 20351, swaps the button icon and shows a toast.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.utils.RoomIdMapExt
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.network.needsGatewayRetry
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.utils.paramconfig.ParamConfigWriter
import tracking.EventReporter
import tracking.ToastUtil
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withTimeoutOrNull
import com.norrira.ludochat.network.gatewayCompleteState

/**
 * Holds the toggle's prior state and the dialog whose view model and denoise controller are
 * updated afterwards.
 */
internal class RoomMoreActionDialogSetUserExtension1(
    private val currentState: Boolean,
    private val this_: RoomMoreActionDialog
) {
    suspend operator fun invoke() {
        // Inverts the prior state: true becomes 0 and false becomes 1, and the same int is sent to
        // the gateway and later compared with 1.
        val nextState = if (!currentState) 1 else 0
        val options = FetchPolicy.RetryCountPolicy()
        // Yields null when no gateway state arrives within 10000 ms, and that null maps to a
        // timeout response.
        val authState = withTimeoutOrNull(10000.milliseconds) {
            gatewayCompleteState()
        }
        val response = when (authState) {
            is GatewayLoginOperate.LoadingState,
            GatewayLoginOperate.IdleState -> {
                // These states produce a loading response without calling syncPremiseGateway.
                ApiResponse.empty<Unit>()
            }
            is GatewayLoginOperate.ErrorState -> {
                // A cancelled failure is recoverable: with an account it syncs at once; without
                // one it refreshes the login first and syncs only if that refresh succeeded.
                if (authState.errorResponse.isCancellationException) {
                    if (AccountManager.getGatewayLoginModel() != null) {
                        retryLater(options = options, channelId = null, nextState = nextState)
                    } else {
                        val refreshed = GatewayLoginOperate.refreshGatewayLogin()
                        if (!refreshed.isSuccess) {
                            // Copies the refresh result's code, message and apiError into the
                            // returned response.
                            ApiResponse<Any>(refreshed.code, refreshed.message, null).also { it.apiError = refreshed.apiError }
                        } else {
                            retryLater(options = options, channelId = null, nextState = nextState)
                        }
                    }
                } else {
                    val failed = authState.errorResponse
                    ApiResponse<Any>(failed.code, failed.message, null).also { it.apiError = failed.apiError }
                }
            }
            is GatewayLoginOperate.SuccessState -> {
                // Mirrors the cancellation branch, refreshing the login only when no account is
                // present.
                if (AccountManager.getGatewayLoginModel() == null) {
                    val refreshed = GatewayLoginOperate.refreshGatewayLogin()
                    if (!refreshed.isSuccess) {
                        ApiResponse<Any>(refreshed.code, refreshed.message, null).also { it.apiError = refreshed.apiError }
                    } else {
                        retryLater(options = options, channelId = null, nextState = nextState)
                    }
                } else {
                    retryLater(options = options, channelId = null, nextState = nextState)
                }
            }
            // No gateway state within the timeout
            null -> {
                ApiResponse.timeout<Unit>()
            }
        }
        // Any non-success response leaves the config, icon and toast untouched.
        if (response.isSuccess) {
            ParamConfigWriter.applyAiDenoise(nextState)
            this_.liveFragment.roomService?.observer?.enableDenoise(nextState == 1)
            val valueText = nextState.toString()
            val params = newExtParamMap(20351).also {
                with(RoomIdMapExt) { it.putRoomId(this_.liveFragment.roomModel.id) }
            }
            EventReporter.reportEvent(20351, valueText, params)
            LogTools.logDebug("ROOM_TRACKING", TrackEvent(20351, valueText, params))
            // The icon follows the prior state, so a toggle that was on now shows the off icon.
            this_.headerAdapter.updateAIDenoise(
                if (currentState) R.drawable.room_icon_off_denoise else R.drawable.room_icon_on_denoise
            )
            // The toast text is likewise chosen from the prior state.
            ToastUtil.showShort(
                getString3(if (currentState) R.string.C_1394_008 else R.string.C_1394_007)
            )
        }
    }

    // Up to two attempts; a retryable first result refreshes the gateway login before the second.
    private suspend fun retryLater(
        options: FetchPolicy.RetryCountPolicy,
        channelId: String?,
        nextState: Int
    ): ApiResponse<*> {
        val errorHandler = DelegatingErrorListener(null)
        var response = setUserExtensionSync(options, errorHandler, true, nextState)
        var retryCount = 0
        while (needsGatewayRetry(response)) {
            retryCount += 1
            // Trace: a retryable first result sets the count to 1, refreshes and syncs again; a
            // retryable second result sets it to 2, skips the refresh and returns that result.
            if (retryCount != 2) {
                GatewayLoginOperate.refreshGatewayLogin()
            }
            if (retryCount >= 2) {
                return response
            }
            response = setUserExtensionSync(options, errorHandler, true, nextState)
        }
        return response
    }
}
