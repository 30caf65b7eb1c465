package com.lanvorio.ws

/**
 * 재연결 시도 원인을 분류하는 인터페이스
 */
sealed interface ReconnectReason {

    /**
     * This interface is sealed, so a when over its cases is exhaustive. A case's equality includes
     * its throwable. The Local defaults compare equal because of the exception equals overrides.
     * Remote cases depend on the equals of whatever throwable is passed in.
     */
    sealed interface NoRetryReason : ReconnectReason {
        /**
         * 수동 취소로 인한 재연결 불필요 시점
         * @param throwable LocalSocketException.ManualCancel
         */
        data class LocalManualCancel(
            val throwable: Throwable = LocalSocketException.ManualCancel()
        ) : NoRetryReason

        /**
         * 수동 close 요청으로 인해 재연결 검토 거부 시점
         */
        data class LocalManualClose(
            val code: Int,
            val reason: String,
            val throwable: Throwable = LocalSocketException.ManualClose(
                code = code,
                reason = reason,
            )
        ) : NoRetryReason

        /**
         * 재연결 시도 횟수를 초과한 시점
         */
        data class LocalMaxRetryReached(
            val retryCount: Int,
            val originalReason: ReconnectReason,
            val throwable: Throwable = LocalSocketException.ReconnectionFailedAtMaxRetry(
                retry = retryCount,
                original = originalReason,
            )
        ) : NoRetryReason

        /**
         * Close 코드를 받은 시점에서 재연결 시도 검토 거부
         */
        data class RemoteCloseNoRetry(
            val code: Int,
            val reason: String,
            val url: String,
            val throwable: Throwable,
        ) : NoRetryReason

        /**
         * Failure 발생 시점에서 재연결 시도 검토 거부
         */
        data class RemoteFailureNoRetry(
            val throwable: RemoteSocketException.ReceivedOnFailure
        ) : NoRetryReason
    }

    /**
     * This is kept apart from NoRetryReason so callers can branch on the interface alone. Two
     * LocalPongMiss() or two LocalManualStartReconnect() compare equal because their default
     * exceptions do. When one is nested as LocalMaxRetryReached.originalReason, that equality
     * carries through.
     */
    sealed interface RetryReason : ReconnectReason {
        /**
         * Pong 응답 실패 시 시도 가능 시점
         * @param throwable LocalSocketException.PongMissMaxCountLimit
         */
        data class LocalPongMiss(
            val throwable: Throwable = LocalSocketException.PongMissMaxCountLimit()
        ) : RetryReason

        /**
         * 수동 재연결 요청 시 시도 가능 시점
         */
        data class LocalManualStartReconnect(
            val throwable: Throwable = LocalSocketException.ManualStartReconnect()
        ) : RetryReason

        /**
         * Close 코드를 받은 시점에서 재연결 시도 가능 시점
         */
        data class RemoteCloseRetry(
            val code: Int,
            val reason: String,
            val url: String,
            val throwable: Throwable,
        ) : RetryReason

        /**
         * Failure 발생 시점에서 재연결 시도 가능 시점
         */
        data class RemoteFailureRetry(
            val throwable: RemoteSocketException.ReceivedOnFailure
        ) : RetryReason
    }
}
