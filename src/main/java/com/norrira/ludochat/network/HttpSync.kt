/*
 * Turns network failures into uniform API results. errorToApiResponse maps a thrown exception to
 * an ApiResponse with null data and an attached ApiError, and logs it. getOrDefault turns any
 * ApiResponse into a Kotlin Result. isFailByGateway flags failed responses whose codes appear in
 * authFailCodes, and syncPremiseGatewayCompleteState suspends for the first gateway login state.
 */
package com.norrira.ludochat.network

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.safeRun
import com.norrira.ludochat.utils.JsonParser
import com.norrira.ludochat.utils.LogUtils
import kotlinx.coroutines.flow.firstOrNull
import errorhandle.ErrorHandleManager
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.R
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

/**
 * Codes that mark a non-success response as a gateway failure, checked through isGatewayFailCode.
 */
val authFailCodes: List<Int> = listOf(400, 401)

fun <T> errorToApiResponse(exception: Throwable): ApiResponse<T> {
    // UnknownHostException and SocketTimeoutException are IOException subtypes, so all three map
    // to -1001. An HttpException keeps its status, so 401 stays 401 and counts as a gateway code.
    // Anything else becomes -1002.
    val e = when (exception) {
        is UnknownHostException -> {
            ApiError(-1001, getNetworkErrorMsg())
        }


        is SocketTimeoutException -> {
            ApiError(-1001, getNetworkErrorMsg())
        }

        is IOException -> {
            ApiError(-1001, getNetworkErrorMsg())
        }

        is HttpException -> {
            HttpExceptionLog(exception).log()
            ApiError(exception.code(), getNetworkErrorMsg())
        }

        else -> {
            ApiError(-1002, getNetworkErrorMsg())
        }
    }

    e.subThrowable = exception
    LogUtils.instance.log("SyncApi") {
        "apiError code:---->${e.code} msg:---->${e.message} \n${exception.stackTraceToString()}"
    }

    return ApiResponse<T>(
        code = e.code,
        message = e.message,
        data = null
    ).apply {
        this.apiError = e
    }
}

fun <T> ApiResponse<T>.getOrDefault(defaultData: () -> T): Result<T> {
    return if (this.isSuccess()) {
        // A successful response with null data yields defaultData() instead of failing.
        Result.success(this.data ?: defaultData())
    } else {
        // Without an attached ApiError, a new one is built from the response code.
        val e = this.apiError ?: ApiError(this.code, getNetworkErrorMsg())
        Result.failure(e)
    }
}

fun <T> ApiResponse<T>.isFailByGateway(): Boolean {
    return !isSuccess() && this.code.isGatewayFailCode()
}

fun Int.isGatewayFailCode(): Boolean {
    return authFailCodes.contains(this)
}

fun getNetworkErrorMsg(): String {
    return getString3(R.string.room_network_request_failed)
}

/**
 * 获取网关登录状态流的首个值
 */
suspend fun syncPremiseGatewayCompleteState(apiName: String): GatewayLoginOperate.GatewayState? {
    LogUtils.instance.log("SyncApi") {
        "syncPremiseGateway($apiName) withTimeout initComplete get firstOrNull"
    }

    var gatewayCompleteState: GatewayLoginOperate.GatewayState?

    gatewayCompleteState = GatewayLoginOperate.stateFlow().firstOrNull()
    return gatewayCompleteState
}
