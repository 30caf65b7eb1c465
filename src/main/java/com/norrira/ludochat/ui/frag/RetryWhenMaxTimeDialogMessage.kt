/*
 * Fixed debug log text recorded when showRetryWhenMaxTimeDialog is called.
 */
package com.norrira.ludochat.ui.frag

// showRetryWhenMaxTimeDialog 日志
internal object RetryWhenMaxTimeDialogMessage : () -> String {
    override fun invoke(): String = "showRetryWhenMaxTimeDialog call"
}
