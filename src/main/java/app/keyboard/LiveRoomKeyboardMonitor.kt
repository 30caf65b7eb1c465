/*
 * Live-room keyboard host that delegates detection to a KeyboardHeightWatcher. register builds the
 * watcher from the decor view's bottom and visible-frame bottom at that moment, together with the
 * fragment's bottom UI controller and this host's listener list. Listeners are added without
 * duplicates, and unregister empties the list before unregistering the watcher.
 */
package app.keyboard

import android.graphics.Rect
import app.game.dialog.DialogResultListener
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.KeyboardHeightWatcher

/**
 * 直播间键盘监听器代理
 * 使用 KeyboardHeightWatcher
 */
class LiveRoomKeyboardMonitor(
    val liveRoomFragment: LiveRoomFragment
) : KeyboardStateHost {
    
    override val listeners: MutableList<DialogResultListener> = mutableListOf()
    
    var roomInputMonitor: KeyboardHeightWatcher? = null
    
    override fun addListener(listener: DialogResultListener) {
        KeyboardListeners.addListener(this, listener)
    }

    override fun register() {
        // With no activity, register creates no watcher, and unregister then only clears the
        // listeners.
        val activity = liveRoomFragment.activity
        if (activity != null) {
            val rootView = activity.window.decorView
            val rect = Rect()
            rootView.getWindowVisibleDisplayFrame(rect)
            val keyboardPopupHeight = rootView.bottom
            val bottomUiController = liveRoomFragment.getBottomUiController()

            roomInputMonitor = KeyboardHeightWatcher(
                activity,
                bottomUiController,
                keyboardPopupHeight,
                rect.bottom,
                listeners
            )
        }
    }

    override fun unregister() {
        // 清理所有监听器
        KeyboardListeners.clearListeners(this)
        // 清理内部监听器
        roomInputMonitor?.unregister()
    }
}
