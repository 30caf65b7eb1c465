package com.norrira.ludochat.ui.frag

import androidx.lifecycle.Observer
import event.EventBus

/**
 * Ignores the changed value; every emission just calls EventBus.send() with no arguments.
 */
object PreviewChangeObserver : Observer<Any> {
    override fun onChanged(value: Any?) {
        EventBus.send()
    }
}
