/*
 * Loads the car list into a LiveData once the gateway login has settled. loadCarList turns each
 * gateway state into a response: loading, timeout, an error, or the result of a sync call.
 * retrySync repeats that call at most once, and errorCopy rewraps other responses as errors. Every
 * outcome is assigned to result.value, so callers must run on the main thread.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.CarInfoModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withTimeoutOrNull
import com.norrira.ludochat.network.needsGatewayRetry

internal suspend fun loadCarList(result: MutableLiveData<ApiResponse<CarInfoModel>>) {
    val syncOpts = FetchPolicy.RetryCountPolicy()
    // A null here means no gateway state arrived within ten seconds.
    val gw = withTimeoutOrNull(10_000.milliseconds) { gatewayCompleteState() }
    when (gw) {
        is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> result.value = ApiResponse.empty()
        is GatewayLoginOperate.SuccessState -> {
            // Without a stored account the gateway is refreshed first, and a failed refresh ends
            // the load with its error.
            if (AccountManager.getGatewayLoginModel() == null) {
                val r = GatewayLoginOperate.refreshGatewayLogin()
                if (!r.isSuccess) { result.value = errorCopy(r); return }
            }
            val h = DelegatingErrorListener(null)
            result.value = retrySync { syncPremiseGateway(syncOpts, h, true) { RoomGatewayProtoRepository.getCarList() } }
        }
        is GatewayLoginOperate.ErrorState -> {
            val err = gw.errorResponse
            // Only a cancellation goes on to a sync; any other failure is reported as is.
            if (!err.isCancellationException) {
                result.value = errorCopy(err); return
            }
            if (AccountManager.getGatewayLoginModel() == null) {
                val r = GatewayLoginOperate.refreshGatewayLogin()
                if (!r.isSuccess) { result.value = errorCopy(r); return }
            }
            val h = DelegatingErrorListener(null)
            result.value = retrySync { syncPremiseGateway(syncOpts, h, true) { RoomGatewayProtoRepository.getCarList() } }
        }
        null -> result.value = ApiResponse.timeout()
    }
}

// Runs the request; when the response asks for a retry, refreshes the gateway and tries once more.
private suspend fun retrySync(sync: suspend () -> ApiResponse<CarInfoModel>): ApiResponse<CarInfoModel> {
    var response = sync()
    var attempts = 0
    // The prefix increment bounds the loop. The first pass moves attempts from 0 to 1 and runs;
    // the next moves it to 2 and exits, so sync runs at most twice.
    while (needsGatewayRetry(response) && ++attempts < 2) {
        if (attempts != 2) {
            GatewayLoginOperate.refreshGatewayLogin()
        }
        response = sync()
    }
    return response
}

/**
 * Keeps the code, message and apiError of any response but drops its data, so errors of another
 * type fit the car-list LiveData.
 */
private fun errorCopy(source: ApiResponse<*>): ApiResponse<CarInfoModel> =
    ApiResponse<CarInfoModel>(source.code, source.message, null).also { it.apiError = source.apiError }
