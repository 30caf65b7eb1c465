/*
 * Adds a listener to the list that a KeyboardStateMonitor's getListeners() returns, skipping
 * duplicates, and can empty that same list.
 */
package app.keyboard

import app.ui.window.StateCallback

object KeyboardListenerUtils {
    fun addListener(monitor: KeyboardStateMonitor, listener: StateCallback) {
        if (monitor.getListeners().contains(listener)) {
            return
        }
        monitor.getListeners().add(listener)
    }

    fun clearListeners(monitor: KeyboardStateMonitor) {
        monitor.getListeners().clear()
    }
}
