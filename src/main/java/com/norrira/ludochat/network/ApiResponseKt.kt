/*
 * Turns ApiResponse values and request exceptions into Result values or into failed responses that
 * carry an ApiError, and also supplies retry delays and the 400/401 check. fromThrowable maps an
 * exception to an error code, logs it, and returns a null-data response whose apiError keeps the
 * throwable. toResultOrDefault then turns such a response into a failure carrying that same error.
 */
package com.norrira.ludochat.network

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

/** HTTP 错误码（400 / 401） */
private val HTTP_ERROR_CODES = listOf(400, 401)

/**
 * 成功返回 data；data 为空时用 defaultData 兜底
 */
fun <T : Any> ApiResponse<T>.toResultOrDefault(
    defaultData: () -> T
): Result<T> =
    if (isSuccess) {
        // A successful response with null data still succeeds, and defaultData is called only in
        // that case.
        Result.success(data ?: defaultData())
    } else {
        // Uses the ApiError attached by fromThrowable if there is one; otherwise it builds one
        // from the response code.
        Result.failure(
            apiError ?: ApiError(
                code = code,
                message = getRequestFailedMessage()
            )
        )
    }

/**
 * 根据当前重试次数返回下次等待时间（毫秒）
 * @param currentRetry 当前已失败的重试次数（如 1 表示第 1 次失败后）
 * @return 第 2 次（currentRetry=1）500ms，第 3 次（currentRetry=2）1000ms，之后 2000ms
 */
@PublishedApi
internal fun retryDelayMillis(currentRetry: Int): Long = when (currentRetry) {
    // For example, 2 gives 1000 ms, and any value other than 1 or 2, including 0, gives 2000 ms.
    1 -> 500L      // 第2次 (currentRetry=1)
    2 -> 1000L     // 第3次 (currentRetry=2)
    else -> 2000L  // 之后每次 (currentRetry>=3)
}

/**
 * 判断错误是否为客户端错误
 * @receiver API 响应对象
 * @return true 如果请求失败且错误码为 HTTP 400/401，false 否则
 */
fun ApiResponse<*>.isClientError(): Boolean {
    return !isSuccess && isAuthErrorCode(code)
}


/**
 * 获取请求失败消息
 */
fun getRequestFailedMessage(): String {
    return getString3(R.string.room_network_request_failed)
}

/** 判断是否为 Auth 错误码（400 / 401） */
fun isAuthErrorCode(errorCode: Int): Boolean = errorCode in HTTP_ERROR_CODES

/**
 * 将请求异常转换为携带 ApiError 的失败 ApiResponse
 */
fun <T> fromThrowable(e: Throwable): ApiResponse<T> {
    // Any I/O failure, including an unknown host or a timeout, becomes -1001. HttpException keeps
    // the server status, so 401 stays 401. Anything else becomes -1002.
    val apiError = when (e) {
        is UnknownHostException, is SocketTimeoutException, is IOException -> ApiError(code = -1001, message = getRequestFailedMessage())
        is HttpException -> {
            HttpExceptionLog(e).logHttpException()
            ApiError(code = e.code(), message = getRequestFailedMessage())
        }
        else -> ApiError(code = -1002, message = getRequestFailedMessage())

    }
    apiError.subThrowable = e
    val log = "apiError code:---->" + apiError.code + " msg:---->" +
            apiError.message + " \n" + e.stackTraceToString()
    LogTools.logError("SyncApi") { log }
    val response = ApiResponse<T>(apiError.code, apiError.message, null)
    // This lets toResultOrDefault return this same error instead of building a new one.
    response.apiError = apiError
    return response
}
