/*
 * Counts consecutive responses whose code is 500, 501 or 503 across calls. Once the count reaches
 * maxRetries, the next `requestApi` call goes to `lastRequestBody` and the count resets. The
 * wrapper never loops itself; each retry is a new call by the caller.
 */
package com.norrira.ludochat.utils

import com.norrira.ludochat.base.ApiResponse

/**
 * Retry request
 *
 */
abstract class RetryRequestWrapper<D, T : ApiResponse<out D>> {
    var retryCount: Int = 0

    var maxRetries: Int = 2

    val retryCodes = arrayOf(500, 501, 503)

    open suspend fun requestApi(pullToRefresh: Boolean): T {
        // With maxRetries 2, two retry-code responses in a row make the third call use
        // lastRequestBody.
        if (retryCount >= maxRetries) {
            retryCount = 0
            return lastRequestBody(pullToRefresh)
        }
        val response = firstRequestBody(pullToRefresh)
        return if (response.code in retryCodes) {
            retryCount++
            response
        } else {
            retryCount = 0
            response
        }
    }

    abstract suspend fun firstRequestBody(pullToRefresh: Boolean): T

    abstract suspend fun lastRequestBody(pullToRefresh: Boolean): T
}
