/*
 * Keeps a host's listener list free of duplicates on add, and empties the list on clear.
 */
package app.keyboard

import app.game.dialog.DialogResultListener

object KeyboardListeners {
    /**
     * 注册键盘监听器
     */
    fun addListener(host: KeyboardStateHost, listener: DialogResultListener) {
        if (host.listeners.contains(listener)) {
            return
        }
        host.listeners.add(listener)
    }

    /**
     * 清理所有监听器
     */
    fun clearListeners(host: KeyboardStateHost) {
        host.listeners.clear()
    }
}
