/*
 * Returns an onShow message with the Lifecycle.State captured at construction, which can differ
 * from the fragment's state when the message is built.
 */
package com.norrira.ludochat.ui.frag

import androidx.lifecycle.Lifecycle

class ShowStateLog(private val currentLifecycleState: Lifecycle.State) : () -> String {
    override fun invoke(): String {
        return "onShow call currentLifecycleState:$currentLifecycleState"
    }
}
