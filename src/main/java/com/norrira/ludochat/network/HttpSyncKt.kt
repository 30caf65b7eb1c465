/*
 * Converts between ApiResponse, ApiError and Kotlin Result, and runs a request lambda with retries
 * on error-code responses. A failed ApiResponse carries its cause in apiError, whose subThrowable
 * holds the original exception when one was thrown. toThrowable, getOrThrow and the Result
 * converters read that chain, and errorToResponse builds it from a caught Throwable.
 * syncEnsureGatewayApiSyncAction repeats request until it succeeds or runs out of attempts,
 * reporting errors through ApiErrorReporter when autoHandError is set.
 */
package com.norrira.ludochat.network

import com.norrira.ludochat.manager.ApiErrorReporter
import com.norrira.ludochat.network.DelegatingErrorListener
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ext_fun.runInRelease as runInContext
import app.util2.JsonUtils
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.firstOrNull
import com.norrira.ludochat.R
import retrofit2.HttpException

/**
 * 判定网关失败所用的错误码,见[isGatewayFail]
 */
private val nonRetryableCodes = listOf(
    400,        //错误请求，语义有误，当前请求无法被服务器理解。
    401         //请求需要用户验证（通常是需要登录）
)

/**
 * Prefers the original exception kept in subThrowable, then apiError itself, and only builds a
 * fresh ApiError from code and the generic failure text when neither exists.
 */
internal fun ApiResponse<*>.toThrowable(): Throwable{
    return apiError?.subThrowable ?: apiError ?: ApiError(code, getNetworkFailMessage())
}

/**
 * Returns this cast when successful; otherwise it throws in the same order as toThrowable, so a
 * caught IOException comes back out as itself rather than wrapped.
 */
internal fun <T> ApiResponse<out T>.getOrThrow(): ApiResponse<T>{
    if(isSuccess){
        @Suppress("UNCHECKED_CAST")
        return this as ApiResponse<T>
    }
    if(apiError == null){
        throw ApiError(code, getNetworkFailMessage())
    }
    else{
        throw apiError?.subThrowable ?: apiError!!
    }
}

/**
 * Maps an exception to a failed response with null data. IO failures get -1001, since the two
 * listed types above IOException are its subtypes. HttpException keeps its HTTP status, so 503
 * stays 503, and anything else gets -1002.
 */
internal fun <T> Throwable.errorToResponse(): ApiResponse<T>{
    //普通java异常和http异常的分流
    val apiError: ApiError = when(this) {
        is UnknownHostException, is SocketTimeoutException,is IOException -> {
            //io异常的归类
            ApiError(-1001, getNetworkFailMessage())
        }

        is HttpException -> {
            //http错误码
            HttpExceptionLog(this).logHttpException()
            ApiError(this.code(), getNetworkFailMessage())
        }

        else -> {
            //其他普通异常
            ApiError(-1002, getNetworkFailMessage())
        }
    }.apply {
        // Keeping the cause lets toThrowable and getOrThrow rethrow the original exception later.
        subThrowable = this@errorToResponse
    }
    LogTools.logDebug("SyncApi"){
        "apiError code:---->${apiError.code} msg:---->${apiError.message} \n${this.stackTraceToString()}"
    }
    return ApiResponse<T>(apiError.code, apiError.message, null).apply {
        this.apiError = apiError
    }
}

/**
 * Unlike toThrowable, the failure holds apiError itself, not its subThrowable.
 */
internal fun <T> ApiResponse<out T>.toResult(): Result<ApiResponse<T>>{
    return if(isSuccess){
        @Suppress("UNCHECKED_CAST")
        Result.success(this as ApiResponse<T>)
    }else{
        Result.failure(apiError ?:  ApiError(code, getNetworkFailMessage()))
    }
}

/**
 * A success with null data yields defaultData() instead.
 */
internal fun <T> ApiResponse<out T>.toResultWithDefault(defaultData: ()-> T): Result<T>{
    return if(isSuccess){
        Result.success(data ?: defaultData())
    }else{
        Result.failure(apiError ?:  ApiError(code, getNetworkFailMessage()))
    }
}

/**
 * 判断服务器请求是否给到错误响应码,极大可能性是网关的异常;错误码请见nonRetryableCodes
 */
internal val <T> ApiResponse<out T>.isGatewayFail : Boolean get() = !isSuccess && isNonRetryableCode(code)


/**
 * For example, 401 gives true and 500 gives false, so isGatewayFail is true only for failed
 * responses coded 400 or 401.
 */
internal fun isNonRetryableCode(code:Int) = nonRetryableCodes.contains(code)

internal fun getNetworkFailMessage() = getStringById(R.string.room_network_request_failed)

/**
 * Returns the first successful response, the converted response of a thrown exception, or the last
 * error-code response with apiError set.
 */
internal suspend fun syncEnsureGatewayApiSyncAction(
    apiName:String,
    failRetry:Boolean,
    retryTime:Int,
    gatewayErrorIgnoreInternalHandle:DelegatingErrorListener,
    autoHandError:Boolean,
    request:suspend ()-> ApiResponse<Any>,
): ApiResponse<Any>{
    //请求允许 主动失败重试
    LogTools.logDebug("SyncApi"){
        "sync(${apiName})"
    }
    // Holds the last error seen, which is attached to the returned response when every attempt
    // fails.
    var requestException: ApiError? = null
    var response: ApiResponse<Any> = ApiResponse.empty()
    // Only error-code responses are retried. With failRetry true and retryTime 3 there are three
    // attempts, while retryTime 0 or failRetry false gives one.
    val apiMaxRetryTimes = if(failRetry && retryTime>=1) retryTime else 1
    var requestTimes = 0
    while (requestTimes < apiMaxRetryTimes) {          //返回错误码时重试，最多apiMaxRetryTimes次
        try {
            //发起网络请求
            LogTools.logDebug("SyncApi"){
                "sync(${apiName}) request.invoke() requestTimes:${requestTimes} apiMaxRetryTimes:${apiMaxRetryTimes}"
            }
            response = request()

            if(response.isSuccess){
                //成功直接返回结果
                LogTools.logDebug("SyncApi"){
                    "sync(${apiName}) response success"
                }
                return response
            }else{
                //返回错误码，继续处理错误
                val apiError = ApiError(response.code,response.codeToMsg())
                apiError.originalMessage = response.message
                requestException = apiError
                // Reports once, on the final attempt: with three attempts this fires when
                // requestTimes is 2.
                if(requestTimes == apiMaxRetryTimes - 1 && autoHandError){
                    //最后一次请求时交给错误处理
                    ApiErrorReporter(
                        apiError,
                        gatewayErrorIgnoreInternalHandle
                    ).report()
                }
            }
        }catch (cause:Throwable){
            // Rethrowing keeps coroutine cancellation working; turning it into a response would
            // let the caller go on after being cancelled.
            if (cause is CancellationException) {
                // Don't intercept cancellations.
                throw cause
            }
            //请求出现异常，转换为错误响应后直接返回
            runInContext {
                cause.printStackTrace()
            }
            // There is no retry here: the exception response is reported if autoHandError is set
            // and returned at once.
            response = cause.errorToResponse()
            requestException = response.apiError
            if(autoHandError && requestException != null){
                ApiErrorReporter(
                    requestException,
                    gatewayErrorIgnoreInternalHandle
                ).report()
            }
            return response
        }
        //进入下一次请求
        requestTimes++
    }
    // Replaces apiError with the one built from the last error-code response.
    response.apiError = requestException
    LogTools.logDebug("SyncApi"){
        "sync(${apiName}) response fail error code:${response.code}"
    }
    runInContext {
        LogTools.logDebug("LudoBeanWithProtoResponseBodyConverter"){ "finalJson:${JsonUtils.toJson(response)}" }
    }
    return response

}

/**
 * 取网关初始化完成流的第一个状态
 */
internal suspend inline fun gatewayCompleteState(
    apiName:String
) : GatewayLoginOperate.GatewayState? {
    LogTools.logDebug("SyncApi"){
        "syncPremiseGateway(${apiName}) withTimeout initComplete get firstOrNull"
    }
    // Suspends until the first state arrives, or returns null if the flow completes without
    // emitting.
    return GatewayLoginOperate.initCompleteFlow().firstOrNull()
}
