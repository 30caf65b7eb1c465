/*
 * Fixed debug log text recorded when preformRetryPreview is called.
 */
package com.norrira.ludochat.ui.frag

// preformRetryPreview 的日志
internal object PreformRetryPreviewMessage : () -> String {
    override fun invoke(): String = "preformRetryPreview call"
}
