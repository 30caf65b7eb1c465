package com.norrira.ludochat.ui.frag

import androidx.lifecycle.Observer
import event.EventBus

/**
 * Ignores the observed value, so any change, including null, triggers EventBus.refresh().
 */
object PreviewRefreshObserver : Observer<Any?> {
    override fun onChanged(value: Any?) {
        EventBus.refresh()
    }
}
