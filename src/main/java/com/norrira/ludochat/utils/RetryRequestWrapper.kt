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
        if (retryCount >= maxRetries) {
            retryCount = 0
            return finalAttempt(pullToRefresh)
        }
        val response = attempt(pullToRefresh)
        return if (response.code in retryCodes) {
            retryCount++
            response
        } else {
            retryCount = 0
            response
        }
    }

    abstract suspend fun attempt(pullToRefresh: Boolean): T

    abstract suspend fun finalAttempt(pullToRefresh: Boolean): T
}
