/*
 * Builds a log line with the onRetry flag stored at construction and the thread current at
 * invocation.
 */
package com.norrira.ludochat.ui.frag

/**
 * 记录 connectForPreview 调用时的 [onRetry] 及所在线程
 */
internal class ConnectForPreviewMessage(
    private val onRetry: Boolean
) : () -> String {

    override fun invoke(): String =
        "connectForPreview call onRetry:$onRetry on thread:${Thread.currentThread().name}"
}
