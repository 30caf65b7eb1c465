/*
 * Wraps a result code, message and optional data, and fixes negative codes for failures raised on
 * the client side: timeout, unknown, proto parse failure, gateway logout and cancellation. A
 * response is successful when its code is either success code, and healthy only if it also carries
 * data. Code 0, timeout, unknown and proto parse failure, plus any response whose error wraps an
 * HttpException, count as system errors and read as the generic network failure text. Any other
 * code is looked up in ErrorCodeUtils for a localized message.
 */
package com.norrira.ludochat.base

import androidx.annotation.Keep
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.SuspendValueSource
import com.norrira.ludochat.network.throwException
import com.norrira.ludochat.utils.ErrorCodeUtils
import retrofit2.HttpException

@Keep
open class ApiResponse<T> constructor(
    val code: Int = 0,
    val message: String = "",
    val data: T? = null
) : SuspendValueSource<T> {

    companion object Companion {
        /**
         * Both codes pass isSuccess: 1000 for API responses, 200 for proto responses.
         */
        const val API_SUCCESS_CODE = 1000
        const val PROTO_SUCCESS_CODE = 200

        /**
         * 系统级别的错误码
         */
        val Cancellation = ApiResponse<Any?>(code = CanCanceledException_Code)
        /**
         * Shared instances carrying the same codes that the factory methods below use.
         */
        val TimeOut = ApiResponse<Any?>(code = TimeOut_Code)
        val Unit = ApiResponse<Any?>(code = Unit_Code)
        val ProtoAnalyzeFail = ApiResponse<Any?>(code = ProtoAnalyze_Code)
        val GatewayErrorAppLoginOut = ApiResponse<Any?>(code = GatewayError_AppLoginOut_Code)

        /** No result yet (code 0): the start value of a retry loop, or a gateway login still pending. */
        @JvmStatic
        fun <T> empty(): ApiResponse<T> = ApiResponse()

        /** The gateway login state did not arrive in time. */
        @JvmStatic
        fun <T> timeout(): ApiResponse<T> = ApiResponse(TimeOut_Code)

        /** A failure with no further cause. */
        @JvmStatic
        fun <T> unknown(): ApiResponse<T> = ApiResponse(Unit_Code)

        @JvmStatic
        fun <T> cancelled(): ApiResponse<T> = ApiResponse(CanCanceledException_Code)

        /** The gateway logged the app out. */
        @JvmStatic
        fun <T> logoutError(): ApiResponse<T> = ApiResponse(GatewayError_AppLoginOut_Code)

        @JvmStatic
        fun <T> success(): ApiResponse<T> = ApiResponse(API_SUCCESS_CODE)

        /** The failure of [source] (code, message and error) as a response of another type, without data. */
        @JvmStatic
        fun <T> copyFailure(source: ApiResponse<*>): ApiResponse<T> =
            ApiResponse<T>(source.code, source.message, null).also { it.apiError = source.apiError }

        private const val Unit_Code = -1002
        private const val TimeOut_Code = -1001
        private const val ProtoAnalyze_Code = -1003
        private const val GatewayError_AppLoginOut_Code = -1004
        private const val CanCanceledException_Code = -1005

        /**
         * The codes codeToMsg turns into the generic failure text. 0 is listed, so an empty
         * response is a system error. The logout and cancellation codes are not listed.
         */
        private val SystemErrorCodes = mutableListOf(
            0,
            TimeOut_Code, Unit_Code, ProtoAnalyze_Code
        )
    }

    /**
     * Set by copyFailure; a wrapped HttpException makes isSystemError true.
     */
    var apiError: ApiError? = null

    open fun isSuccess() = code == API_SUCCESS_CODE || code == PROTO_SUCCESS_CODE

    fun isCancellationException() =
        code == CanCanceledException_Code

    /** [isSuccess], [isCancellationException] and [isHealthy] as properties, the way most callers read them. */
    val isSuccess: Boolean
        @JvmName("getIsSuccess") get() = isSuccess()

    val isCancellationException: Boolean
        @JvmName("getIsCancellationException") get() = isCancellationException()

    val isHealthy: Boolean
        @JvmName("getIsHealthy") get() = isHealthy()

    /**
     * success() yields a successful response that is not healthy, because its data is null.
     */
    fun isHealthy() = isSuccess() && data != null

    /**
     * An HTTP failure counts as a system error whatever its code.
     */
    fun isSystemError() =
        SystemErrorCodes.contains(code) ||
                apiError?.subThrowable is HttpException

    @Deprecated(
        "please quote directly data attributes",
        ReplaceWith("data or use throwException()")
    )
    override suspend fun getOrThrow(): T {
        // The data is force-unwrapped, so a successful response with null data throws
        // NullPointerException here.
        return throwException().data!!
    }

    suspend fun codeToMsg(): String {
        return if (isSystemError()) {
            getString3(R.string.room_network_request_failed)
        } else {
            // For example, code 2001 looks up "2001"; with no translation the result is the
            // failure text followed by 2001.
            ErrorCodeUtils.queryErrorCodeById(code.toString())?.translation?.getLocale()
                ?: (getString3(R.string.room_network_request_failed) + code)
        }
    }

    override fun toString(): String {
        return "ApiResponse(code=$code, message=$message, data=$data, apiError=$apiError)"
    }
}
