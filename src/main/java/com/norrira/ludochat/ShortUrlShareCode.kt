/*
 * Resolves a short-URL share code into a room and enters it. The entry function asks
 * shareCodeResponse for the room, and that function first waits for the gateway login state. It
 * then makes sure a gateway login model exists and calls the share-code sync through
 * retryClientErrors. Login and sync failures come back as ApiResponse values, so the caller either
 * enters the room or reports the message as an event.
 */
package com.norrira.ludochat

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.ShareCodeModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.network.isClientError
import com.norrira.ludochat.network.syncPremiseGatewayFailure
import com.norrira.ludochat.network.syncPremiseGatewaySuccess
import tracking.EventReporter
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

suspend fun LudoChatService.handleShortUrlShareCode(shareCode: String) {
    when (val response = shareCodeResponse(shareCode = shareCode)) {
        is ApiResponse<*> -> if (response.isSuccess) {
            // A successful response with null data ends here quietly, with no room entry and no
            // event.
            val shareCodeModel = response.data as ShareCodeModel? ?: return
            this.enterRoomLegacy(
                roomId = shareCodeModel.roomId,
                roomIdx = shareCodeModel.roomIdx,
                roomName = shareCodeModel.roomName,
                roomServerIP = shareCodeModel.roomServerIP,
                roomImg = shareCodeModel.roomImg,
                action = 31,
                source = "",
            )
        } else {
            // On failure nothing is entered, and a null message is reported as an empty string.
            EventReporter.reportEvent("chatGotoLiveRoomFragment", hashMapOf("errorMsg" to  response.message.orEmpty()))
        }
    }
}

private suspend fun shareCodeResponse(shareCode: String): ApiResponse<ShareCodeModel> {
    // This one policy instance is shared by every sync call made below, including the repeat
    // inside retryClientErrors.
    val fetchPolicy = FetchPolicy.RetryCountPolicy()
    // Waits up to 10 seconds for the gateway login to settle; null means it timed out.
    return when (
        val gatewayLoginState = withTimeoutOrNull(
            10_000L.milliseconds,
        ) {
            gatewayCompleteState()
        }
    ) {
        // If login is still idle or loading after the wait, an empty response is returned and no
        // share-code request is sent.
        GatewayLoginOperate.IdleState,
        is GatewayLoginOperate.LoadingState,
        -> ApiResponse.empty()

        is GatewayLoginOperate.SuccessState -> {
            // A success state alone is not enough: with no stored login model, login is refreshed
            // first, and a failed refresh's code, message and apiError become this call's result.
            if (AccountManager.getGatewayLoginModel() == null) {
                val loginRsp = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginRsp.isSuccess) {
                    return ApiResponse<ShareCodeModel>(loginRsp.code, loginRsp.message, null).also {
                        it.apiError = loginRsp.apiError
                    }
                }
            }
            val errorListener = DelegatingErrorListener(null)
            retryClientErrors {
                SessionOperate.instance.syncPremiseGatewaySuccess(
                    fetchPolicy = fetchPolicy,
                    errorListener = errorListener,
                    enableACK = true,
                    shareCode = shareCode,
                )
            }
        }

        is GatewayLoginOperate.ErrorState -> {
            val loginRsp = gatewayLoginState.errorResponse
            // A login error that is not a cancellation is returned unchanged; only a cancelled
            // login moves on to a fresh login and the failure-path sync.
            if (!loginRsp.isCancellationException()) {
                ApiResponse<ShareCodeModel>(loginRsp.code, loginRsp.message, null).also {
                    it.apiError = loginRsp.apiError
                }
            } else {
                if (AccountManager.getGatewayLoginModel() == null) {
                    val retryLoginRsp = GatewayLoginOperate.refreshGatewayLogin()
                    if (!retryLoginRsp.isSuccess) {
                        return ApiResponse<ShareCodeModel>(retryLoginRsp.code, retryLoginRsp.message, null).also {
                            it.apiError = retryLoginRsp.apiError
                        }
                    }
                }
                val errorListener = DelegatingErrorListener(null)
                retryClientErrors {
                    SessionOperate.instance.syncPremiseGatewayFailure(
                        fetchPolicy = fetchPolicy,
                        errorListener = errorListener,
                        enableACK = true,
                        shareCode = shareCode,
                    )
                }
            }
        }

        // Null means the 10-second wait expired before any login state arrived.
        null -> ApiResponse.timeout()
    }
}

// Runs the request at most twice, logging in again before the second attempt on a client error.
private suspend fun retryClientErrors(
    sync: suspend () -> ApiResponse<ShareCodeModel>,
): ApiResponse<ShareCodeModel> {
    var retryTimes = 0
    var response = sync()
    // Trace: the first call fails with a client error, so retryTimes becomes 1, login is refreshed
    // and sync runs again. If that also fails, retryTimes becomes 2, the if is skipped and the
    // loop exits, returning the second response.
    while (response.isClientError() && retryTimes < 2) {
        retryTimes += 1
        if (retryTimes != 2) {
            // The refresh result is ignored; the repeat runs whether or not the login succeeded.
            GatewayLoginOperate.refreshGatewayLogin()
            response = sync()
        }
    }
    return response
}
