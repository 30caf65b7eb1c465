/*
 * Returns an onHide message with the Lifecycle.State given at construction, labelled in the text
 * as currentResumedState.
 */
package com.norrira.ludochat.ui.frag

import androidx.lifecycle.Lifecycle

class HideStateLog(private val currentLifecycleState: Lifecycle.State) : () -> String {
    override fun invoke(): String {
        return "onHide call currentResumedState:$currentLifecycleState"
    }
}
