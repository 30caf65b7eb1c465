/*
 * Sealed set of retry settings for network fetches: a retry count, whether to back off between
 * retries, and whether to use a local error message. BackoffRetryPolicy always turns the last flag
 * off, RetryCountPolicy leaves it on, and FetchErrorCodeList disables retries and local messages.
 */
package com.norrira.ludochat.network

sealed class FetchPolicy(val retryCount: Int, val useBackoff: Boolean, val useLocalErrorMessage: Boolean = true) {
    /**
     * 退避重试策略
     *
     * 网络请求失败、自动重试
     */
    class BackoffRetryPolicy(retryCount: Int, useBackoff: Boolean) : FetchPolicy(retryCount, useBackoff, false) {
        companion object {
            /**
             * Presets: two retries with backoff, or no retries at all.
             */
            val backoff = BackoffRetryPolicy(2, true)
            val noBackoff = BackoffRetryPolicy(0, false)
        }
    }

    /**
     * 固定重试次数策略
     *
     * 网络请求失败、自动重试
     */
    class RetryCountPolicy(retryCount: Int = 0) : FetchPolicy(retryCount = retryCount, useBackoff = false)


    data object FetchErrorCodeList : FetchPolicy(retryCount = 0, useBackoff = false, useLocalErrorMessage = false)
}
