/*
 * Represents an API failure as a throwable that carries a numeric code, a message, a data string,
 * and an optional original message and cause, all shown by toString. It skips stack capture unless
 * debug tooling is enabled.
 */
package com.norrira.ludochat.network

import tracking.DebugToolHelper

data class ApiError(
    val code: Int,
    override val message: String = "",
    val data: String = ""
) : Throwable(message) {

    var originalMessage: String? = null

    var subThrowable: Throwable? = null

    override fun toString(): String {
        return "ApiError(code=${code}, message='${message}', data='${data}', subThrowable=${subThrowable}, originalMessage=${originalMessage})"
    }

    /**
     * Throwable's constructor calls this, so outside debug mode every ApiError gets an empty stack
     * trace and the stack is never walked.
     */
    override fun fillInStackTrace(): Throwable {
        return if (DebugToolHelper.isDebugEnabled()) {
            super.fillInStackTrace()
        } else {
            stackTrace = emptyArray()
            this
        }
    }

    companion object {

        const val HTTP_ERROR_TIMEOUT = -1001

        const val HTTP_ERROR_UNKNOWN = -1002

        const val HTTP_ERROR_ANALYZE_PROTO = -1003

        const val HTTP_ERROR_GATEWAY_APP_LOGIN_OUT = -1004

        const val HTTP_ERROR_COROUTINE_CANCELLATION = -1005

        const val DATA_EMPTY = 0
    }
}
