package com.norrira.ludochat.network

class RefreshGatewayLog(
    val policy: FetchPolicy.BackoffRetryPolicy,
    private val userId: Int,
    private val token: String
) : () -> String {
    /**
     * retryTime shows the policy's retryCount, e.g. 2 for BackoffRetryPolicy.backoff.
     */
    override fun invoke(): String {
        // The token is masked so that it never reaches the log
        return "refreshGateway call retryTime:${policy.retryCount} userid:$userId token:***"
    }

}
