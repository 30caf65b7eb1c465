/*
 * Formats, on invocation, the hideLoading and resetRetryTime flags passed to retryPreviewComplete,
 * for debug logging.
 */
package com.norrira.ludochat.ui.frag

// retryPreviewComplete 日志
internal class RetryPreviewCompleteMessage(
    private val hideLoading: Boolean,
    private val resetRetryTime: Boolean
) : () -> String {
    override fun invoke(): String = "retryPreviewComplete hideLoading:$hideLoading resetRetryTime:$resetRetryTime"
}
