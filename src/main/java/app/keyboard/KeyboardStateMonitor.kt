/*
 * Contract for keyboard monitors: register listeners, start monitoring, then unregister to stop.
 */
package app.keyboard

import app.ui.window.StateCallback

/**
 * 键盘状态监听接口，绑定DecorView 或者 View
 */
interface KeyboardStateMonitor {

    val listeners: MutableList<StateCallback>

    fun addListener(listener: StateCallback)
    fun startMonitoring()
    fun unregister()
}
