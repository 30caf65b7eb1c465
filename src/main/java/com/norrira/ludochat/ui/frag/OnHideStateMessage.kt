/*
 * Formats, on invocation, the lifecycle state captured when onHide runs, for debug logging.
 */
package com.norrira.ludochat.ui.frag

// OnHideStateMessage - 用于 onHide 的日志
internal class OnHideStateMessage(
    private val currentLifecycleState: androidx.lifecycle.Lifecycle.State
) : () -> String {
    override fun invoke(): String = "onHide call currentResumedState:$currentLifecycleState"
}
