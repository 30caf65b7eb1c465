/*
 * Fixed debug log text for a refresh that ended without success.
 */
package com.norrira.ludochat.ui.frag

// 刷新失败的日志
internal object LoadDataRefreshEndFailedMessage : () -> String {
    override fun invoke(): String = "======> refresh end success:false"
}
