/*
 * Detects the keyboard from the window's visible display frame instead of insets animations, by
 * handing the fragment's activity, bottom UI controller and measured sizes to
 * KeyboardVisibilityMonitor. Listeners are registered through KeyboardListenerUtils, and the same
 * listeners list object is given to the monitor at start. unregister clears that list and stops
 * the monitor.
 */
package app.keyboard

import android.graphics.Rect
import app.ui.window.StateCallback
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.KeyboardVisibilityMonitor

/**
 * 基于窗口可见区域的键盘状态监听
 */
class LegacyKeyboardStateMonitor(roomFragment: LiveRoomFragment) : KeyboardStateMonitor {

    private val roomFragment = roomFragment
    override val listeners :MutableList<StateCallback> = mutableListOf()
    private var frameMonitor: KeyboardVisibilityMonitor? = null

    override fun addListener(listener: StateCallback) {
        KeyboardListenerUtils.addListener(this,listener)
    }

    override fun startMonitoring() {

        // No monitor is created when the fragment has no activity, so unregister then only clears
        // listeners.
        roomFragment.activity?.let { context ->
            val decorView  = context.window.decorView

            val rect = Rect()
            decorView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = decorView.bottom
            // 初始化键盘监听器
            frameMonitor = KeyboardVisibilityMonitor(
                activity = context,
                rootView = roomFragment.getRoomBottomUiController(),
                screenHeight = screenHeight,
                statusBarHeight = rect.bottom,
                listeners = listeners
            )
        }
    }

    override fun unregister() {

        KeyboardListenerUtils.clearListeners(this)
        frameMonitor?.stop()
    }
}
