/*
 * Watches the keyboard through window insets on the root view passed to bind(), which also stores
 * the listener. detach() creates a single WindowKeyboardHelper once a root view is present, asking
 * for heights that exclude system bars, and routes its events through HeightCallback. unbind()
 * releases the helper's insets callbacks on the root view.
 */
package app.keyboard

import android.view.View
import android.view.Window
import app.ui.window.StateCallback
import app.ui.window.WindowBinder

class KeyboardInsetsMonitor : WindowBinder {
    var rootView: View? = null
    var listener: StateCallback? = null
    var helper: WindowKeyboardHelper? = null

    val heightCallback by lazy { HeightCallback(this) }

    override fun bind(
        window: Window,
        rootView: View?,
        listener: StateCallback?
    ) {
        this.rootView = rootView
        this.listener = listener
    }

    override fun unbind() {
        if (helper != null) {
            helper!!.release()
        }
    }

    override fun detach() {
        if (helper == null && rootView != null) {
            helper = WindowKeyboardHelper(rootView!!, true, heightCallback)
        }
    }

    // Forwards only height changes to the bound listener
    class HeightCallback(val monitor: KeyboardInsetsMonitor) : SimpleKeyboardStateCall() {
        override fun onStateChanged(show: Boolean, height: Int) {
            if (monitor.lastHeight != height) {
                if (monitor.listener != null) {
                    monitor.listener!!.onStateChanged(show, height)
                }
            }
            monitor.lastHeight = height
        }
    }

    /**
     * -1 matches no real height, so the first reported height, including 0, always reaches the
     * listener.
     */
    private var lastHeight = -1

}
