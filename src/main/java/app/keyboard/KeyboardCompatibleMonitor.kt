/*
 * Detects keyboard open and close on each global layout pass by comparing the decor view's bottom
 * with the bottom of the window's visible display frame. bind() stores the decor view, its bottom,
 * the visible frame bottom at that moment and the listener. detach() adds the layout listener and
 * unbind() removes it, so bind() must run before detach() or nothing is registered.
 * onGlobalLayoutChanged reports a close once when the gap becomes zero, and reports an open each
 * time a gap over 70dp differs from the last reported one.
 */
package app.keyboard

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import app.ui.window.StateCallback
import app.ui.window.WindowBinder
import app.util2.ScreenUtils
import util.Logger

class KeyboardCompatibleMonitor : WindowBinder {
    var decorView: View? = null
    var keyboardListener: StateCallback? = null
    /**
     * -1 never matches a real gap, so the first zero gap or the first large gap is always
     * reported.
     */
    var lastKeyboardHeight = -1
    var visibleBottom = 0
    val tag: String
    var decorBottom = 0
    val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener

    init {
        tag = "KeyboardCompatibleMonitor"
        // The listener is created once and kept in a field, so removeOnGlobalLayoutListener in
        // unbind() gets the same instance that detach() added.
        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { onGlobalLayoutChanged(this@KeyboardCompatibleMonitor) }
    }

    override fun bind(window: Window, rootView: View?, listener: StateCallback?) {
        decorView = window.getDecorView()
        if (decorView != null) {
            decorBottom = decorView!!.getBottom()
            val rect = Rect()
            decorView!!.getWindowVisibleDisplayFrame(rect)
            visibleBottom = rect.bottom
        }
        keyboardListener = listener
    }

    override fun unbind() {
        val view = decorView
        if (view != null) {
            val viewTreeObserver: ViewTreeObserver? = view.getViewTreeObserver()
            viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    override fun detach() {
        val view = decorView
        if (view != null) {
            val viewTreeObserver: ViewTreeObserver? = view.getViewTreeObserver()
            viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    companion object {
        fun onGlobalLayoutChanged(monitor: KeyboardCompatibleMonitor) {
            if (monitor.decorView != null) {
                val rect = Rect()
                monitor.decorView!!.getWindowVisibleDisplayFrame(rect)
                // Scale factor between the visible and decor bottoms captured in bind(), used only within 1..5
                var ratio = 1.0f
                if (monitor.visibleBottom != 0 && monitor.decorBottom != 0) {
                    ratio = monitor.visibleBottom * 1.0f / monitor.decorBottom
                }
                var ratio2 = ratio
                if (ratio < 1.0f || ratio > 5.0f) {
                    ratio2 = 1.0f
                }
                // Example: bind() saw a visible bottom of 2200 and a decor bottom of 2400, so
                // ratio is about 0.92, which is below 1, so ratio2 is 1. A decor bottom of 2400
                // against a visible frame bottom of 1500 then gives a diff of 900.
                val diff = (monitor.decorView!!.bottom * ratio2).toInt() - rect.bottom
                Logger.d(monitor.tag, "call onGlobalLayout() diff:$diff")
                // Only an exact zero counts as closed. Negative gaps and positive gaps up to 70dp
                // match neither branch and leave lastKeyboardHeight unchanged.
                if (diff == 0) {
                    if (monitor.lastKeyboardHeight != 0) {
                        if (monitor.keyboardListener != null) {
                            monitor.keyboardListener!!.onStateChanged(false, 0)
                        }
                        Logger.d(monitor.tag, "keyboardStateChange(false, 0)")
                    }
                    monitor.lastKeyboardHeight = 0
                    return
                }
                // A gap above 70dp is treated as an open keyboard
                if (diff > 0 && diff > ScreenUtils.dpToPxApp(70f)) {
                    if (monitor.lastKeyboardHeight != diff) {
                        if (monitor.keyboardListener != null) {
                            monitor.keyboardListener!!.onStateChanged(true, diff)
                        }
                        Logger.d(monitor.tag, "keyboardStateChange(true, diff)")
                    }
                    monitor.lastKeyboardHeight = diff
                }
            }
        }
    }
}
