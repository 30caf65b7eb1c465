package com.norrira.ludochat.ui.frag

import androidx.lifecycle.Observer
import app.eventbus.EventBus2
/**
 * Ignores the changed value; every emission just calls EventBus2.send() with no arguments.
 */
object PreviewChangeObserver : Observer<Any> {
    override fun onChanged(value: Any?) {
        EventBus2.send()
    }
}
