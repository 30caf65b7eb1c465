package com.norrira.ludochat.ui.frag

import androidx.lifecycle.Observer
import app.eventbus.EventBus2
/**
 * Ignores the observed value, so any change, including null, triggers EventBus2.refresh().
 */
object PreviewRefreshObserver : Observer<Any?> {
    override fun onChanged(value: Any?) {
        EventBus2.refresh()
    }
}
