/*
 * Formats, on invocation, the lifecycle state captured when onShow runs, for debug logging.
 */
package com.norrira.ludochat.ui.frag

// OnShowStateMessage - 用于 onShow 的日志
internal class OnShowStateMessage(
    private val currentLifecycleState: androidx.lifecycle.Lifecycle.State
) : () -> String {
    override fun invoke(): String = "onShow call currentLifecycleState:$currentLifecycleState"
}
