/*
 * Sends a picture URL to the server through the premise gateway and turns the result into a
 * callback. uploadPicUrlToServerAction gets a response from requestUploadResponse. That function
 * first waits for the gateway to settle and refreshes it when no account is signed in. It then
 * runs retrySync, which makes at most two syncAttempt calls and refreshes the gateway once between
 * them. Gateway failures come back through copyFailure, and each outcome is logged before the
 * callback fires.
 */
package com.norrira.ludochat.utils

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withTimeoutOrNull
import com.raldelor.logtools.LogTools
import updateRoomLevelProportion.LogTagProvider
import com.norrira.ludochat.network.needsGatewayRetry

/**
 * Sends the uploaded picture's URL to the room upload biz request through the premise gateway
 * and reports the stored result through [callback].
 *
 * Failure codes passed to the callback: 1 when the request failed, 2 when the server returned no data.
 */
internal suspend fun uploadPicUrlToServerAction(
    callback: UploadUtils.UploadCallback,
    uploadBean: UploadUtils.UploadBean,
    url: String?,
) {
    val response = requestUploadResponse(uploadBean, url)
    if (response.isSuccess) {
        // The data is cast to a nullable String, and null data counts as a server storage failure
        // rather than an HTTP failure.
        val remoteUrl = response.data as String?
        if (remoteUrl != null) {
            LogTools.logInfo(LogTagProvider.tag()) { logUploadSucceeded(uploadBean) }
            callback.onSuccess(remoteUrl)
        } else {
            LogTools.warn(LogTagProvider.tag()) { logStorageFailure(uploadBean) }
            callback.onFailed(2)
        }
    } else {
        LogTools.warn(LogTagProvider.tag()) { logHttpFailure(uploadBean, response) }
        callback.onFailed(1)
    }
}

private suspend fun requestUploadResponse(
    uploadBean: UploadUtils.UploadBean,
    url: String?,
): ApiResponse<*> {
    val gateway = GatewayLoginOperate
    val policy = FetchPolicy.RetryCountPolicy()
    // Waits at most 10000 ms for the gateway to reach a completed state; on timeout the block
    // yields null, which maps to ApiResponse.timeout below.
    val gatewayState = withTimeoutOrNull(10000L.toDuration(DurationUnit.MILLISECONDS)) {
        gatewayCompleteState()
    }
    return when (gatewayState) {
        is GatewayLoginOperate.LoadingState,
        GatewayLoginOperate.IdleState.IDLE,
        -> ApiResponse.empty()

        is GatewayLoginOperate.SuccessState -> {
            // With no signed-in account the gateway is refreshed first, and a failed refresh ends
            // the request with that refresh's code and message.
            if (AccountManager.getGatewayLoginModel() == null) {
                val refresh = gateway.refreshGateway()
                if (!refresh.isSuccess) return refresh.copyFailure()
            }
            retrySync(gateway, policy, uploadBean, url)
        }

        is GatewayLoginOperate.ErrorState -> {
            val error = gatewayState.errorResponse
            // Only a cancellation error is handled like success and goes on to the sync; any other
            // gateway error is returned as a failure.
            if (error.isCancellationException()) {
                if (AccountManager.getGatewayLoginModel() == null) {
                    val refresh = gateway.refreshGateway()
                    if (!refresh.isSuccess) return refresh.copyFailure()
                }
                retrySync(gateway, policy, uploadBean, url)
            } else {
                error.copyFailure()
            }
        }

        null -> ApiResponse.timeout()
    }
}

private suspend inline fun retrySync(
    gateway: GatewayLoginOperate,
    policy: FetchPolicy.RetryCountPolicy,
    uploadBean: UploadUtils.UploadBean,
    url: String?,
): ApiResponse<*> {
    // With total 2, a retryable first response sets attempt to 1, refreshes the gateway and tries
    // again. If that is still retryable, attempt becomes 2, no refresh runs, and the loop breaks
    // with the second response.
    val total = 2
    var attempt = 0
    // One handler is shared by all attempts
    val handler = DelegatingErrorListener(null)
    var response = syncAttempt(policy, handler, uploadBean, url)
    while (needsGatewayRetry(response)) {
        attempt += 1
        if (attempt != total) {
            gateway.refreshGateway()
        }
        if (attempt >= total) {
            break
        }
        response = syncAttempt(policy, handler, uploadBean, url)
    }
    return response
}

private suspend inline fun syncAttempt(
    policy: FetchPolicy.RetryCountPolicy,
    handler: DelegatingErrorListener,
    uploadBean: UploadUtils.UploadBean,
    url: String?,
) = policy.syncPremiseGateway(
    handler2 = handler,
    selectGateway = true,
    request2 = null,
    request = { httpApi2.uploadPicUrlToServer(uploadBean, url) },
)

private inline fun ApiResponse<*>.copyFailure(): ApiResponse<*> {
    // Keeps the code, message and apiError but drops the data, so the caller gets a failure
    // without the original payload.
    val failed = ApiResponse<Any>(code, message, null)
    failed.apiError = apiError
    return failed
}

private inline fun logUploadSucceeded(uploadBean: UploadUtils.UploadBean) =
    "room upload biz request succeed, ${uploadBean.describe()}"

private inline fun logHttpFailure(
    uploadBean: UploadUtils.UploadBean,
    response: ApiResponse<*>,
) = "room upload biz request failed, ${uploadBean.describe()}, reason: http failed," +
    " code: ${response.code}, message: ${response.message.take(100)}"

private inline fun logStorageFailure(uploadBean: UploadUtils.UploadBean) =
    "room upload biz request failed, ${uploadBean.describe()}, reason: server storage failed, data null"
