/*
 * Adds a listener to the list that a KeyboardStateMonitor's getListeners() returns, skipping
 * duplicates, and can empty that same list.
 */
package app.keyboard

import app.ui.window.StateCallback

object KeyboardListenerUtils {
    fun addListener(monitor: KeyboardStateMonitor, listener: StateCallback) {
        if (monitor.listeners.contains(listener)) {
            return
        }
        monitor.listeners.add(listener)
    }

    fun clearListeners(monitor: KeyboardStateMonitor) {
        monitor.listeners.clear()
    }
}
