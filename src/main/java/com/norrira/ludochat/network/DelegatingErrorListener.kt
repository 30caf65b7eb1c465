package com.norrira.ludochat.network

import kotlinx.coroutines.CancellationException

/**
 * 400 and 401 are claimed here and never reach delegate. A null delegate handles no other code.
 */
class DelegatingErrorListener(private val delegate: ApiErrorListener?) : ApiErrorListener {
    override fun shouldHandle(errorCode: Int): Boolean {
        // 400/401 始终视为需处理；其余错误码交由 delegate 判断
        return if (isAuthErrorCode(errorCode)) true else delegate?.shouldHandle(errorCode) == true
    }

    override fun onApiError(apiError: ApiError) {
        if (!isAuthErrorCode(apiError.code)) {
            delegate?.onApiError(apiError)
        }
        // 400/401 不转交 delegate
    }

    /** Failed attempts, counted by a caller that reuses this handler across its retries. */
    var currentRetryCount = 0

    /** Another try is allowed while the failed attempts stay within [retryCount]; a cancellation is not retried. */
    fun shouldRetry(throwable: Throwable, retryCount: Int): Boolean =
        throwable !is CancellationException && currentRetryCount <= retryCount
}
