/*
 * Supplies the fixed log text for a retry resume preview call.
 */
package com.norrira.ludochat.ui.frag

object RetryResumePreviewLogMessage : () -> String {
    override fun invoke(): String = "retryResumePreview call"
}
