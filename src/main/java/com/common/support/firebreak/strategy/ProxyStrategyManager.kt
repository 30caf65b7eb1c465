package com.common.support.firebreak.strategy

/**
 * The default proxy mode is [ProxyStrategy.OFF]. If changed, see [ProxyStrategy].
 */
object ProxyStrategyManager {
    var proxyStrategy: ProxyStrategy = ProxyStrategy.OFF

    private const val FAILURE_RATE_THRESHOLD = 0.8F  // Failure rate threshold, default value: 80%

    private var requestFailureCount = 0
    private var requestTotalCount = 0

    val requestFailureAction = {
        requestFailureCount += 1
    }

    /**
     * @return Whether to use the proxy to obtain resources corresponding to the url.
     */
    fun isProxyOn(): Boolean {
        // Each request under AUTO makes this check once, so it counts toward the total.
        requestTotalCount += 1
        // No proxy until both counts are non-zero, which also avoids dividing by zero.
        if (requestFailureCount == 0 || requestTotalCount == 0) return false
        // Strictly greater: 9 of 10 failures is true, 8 of 10 is false.
        return (requestFailureCount.toFloat() / requestTotalCount) > FAILURE_RATE_THRESHOLD
    }
}
