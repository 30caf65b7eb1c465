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
 * Response codes that isGatewayFailCode and isFailByGateway treat as gateway failures.
 */
val authFailCodes: List<Int> = listOf(400, 401)

/**
 * Maps a thrown exception to a failed ApiResponse. All I/O failures share -1001, an HTTP error
 * keeps its status code and anything else gets -1002.
 */
fun <T> errorToApiResponse(exception: Throwable): ApiResponse<T> {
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

    // Keeps the original exception so getOrThrow can rethrow it instead of the wrapper.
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

fun <T> ApiResponse<T>.toResult(): Result<ApiResponse<T>> {
    return if (isSuccess()) {
        Result.success(this)
    } else {
        // A failure response without an attached error still yields an ApiError carrying its code.
        val e = this.apiError ?: ApiError(this.code, getNetworkErrorMsg())
        Result.failure(e)
    }
}

fun <T> ApiResponse<T>.getOrThrow(): ApiResponse<T> {
    if (isSuccess()) {
        return this
    } else {
        // Rethrows the original exception when one was recorded, otherwise the ApiError.
        val e = this.apiError ?: throw ApiError(this.code, getNetworkErrorMsg())
        val subEx = e.subThrowable
        if (subEx != null) {
            throw subEx
        } else {
            throw e
        }
    }
}

fun <T> ApiResponse<T>.getOrDefault(defaultData: () -> T): Result<T> {
    return if (this.isSuccess()) {
        // A successful response with null data falls back to defaultData.
        Result.success(this.data ?: defaultData())
    } else {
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
 * 同步请求：失败响应按重试次数重试，发生异常时直接返回
 */
suspend fun syncEnsureGatewayApiSyncAction(
    apiName: String,
    failRetry: Boolean,
    retryTime: Int,
    gatewayErrorIgnoreInternalHandle: DelegatingErrorListener,
    autoHandError: Boolean,
    request: suspend () -> ApiResponse<Any>,
): ApiResponse<Any> {
    LogUtils.instance.log("SyncApi") {
        "sync($apiName)"
    }
    var response: ApiResponse<Any> = ApiResponse.empty()
    var apiError: ApiError? = null

    var requestTimes = 0
    // A failure response is retried only when failRetry is set. Exceptions are never retried.
    // Example: failRetry true and retryTime 3 gives up to 3 requests, while retryTime 0 or
    // failRetry false gives 1.
    val apiMaxRetryTimes = if (failRetry && retryTime >= 1) {
        retryTime
    } else {
        1
    }

    while (requestTimes < apiMaxRetryTimes) {
        try {
            LogUtils.instance.log("SyncApi") {
                "sync($apiName) request.invoke() requestTimes:$requestTimes apiMaxRetryTimes:$apiMaxRetryTimes"
            }
            response = request.invoke()
            if (response.isSuccess()) {
                LogUtils.instance.log("SyncApi") {
                    "sync($apiName) response success"
                }
                //成功返回数据
                return response
            }
            apiError = ApiError(
                response.code,
                response.codeToMsg()
            ).apply {
                this.originalMessage = response.message
            }
            // The error handler runs only on the last attempt, so retried failures are not
            // reported twice.
            if ((requestTimes == (apiMaxRetryTimes - 1)) && autoHandError) {
                //记录最后一次Api错误
                ErrorHandleManager.instance.handler.handle(
                    apiError,
                    gatewayErrorIgnoreInternalHandle
                )
            }
        } catch (exception: Throwable) {
            // Cancellation must propagate so the caller's coroutine actually stops.
            if (exception is CancellationException) {
                throw exception
            } else {
                safeRun {
                    exception.printStackTrace()
                }
            }

            response = errorToApiResponse(exception)
            apiError = response.apiError

            if (requestTimes == (apiMaxRetryTimes - 1) && autoHandError && apiError != null) {
                ErrorHandleManager.instance.handler.handle(
                    apiError,
                    gatewayErrorIgnoreInternalHandle
                )
            }
            return response
        }
        requestTimes++
    }
    // The failure returned after all retries carries the last attempt's ApiError.
    response.apiError = apiError
    LogUtils.instance.log("SyncApi") {
        "sync($apiName) response fail error code:${response.code}"
    }
    safeRun {
        LogUtils.instance.log("LudoBeanWithProtoResponseBodyConverter") {
            "finalJson:" + JsonParser.toJson(response)
        }
    }
    return response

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
