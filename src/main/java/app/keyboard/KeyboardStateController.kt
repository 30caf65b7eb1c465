/*
 * Bridges keyboard state to a dialog result listener: onDismiss starts a KeyboardWatcher on the
 * attached root view, onShow releases it, and each reported height that differs from the previous
 * one is forwarded. attach must run before onDismiss, or no watcher is created.
 */
package app.keyboard

import android.view.View
import android.view.Window
import app.game.dialog.DialogHost
import app.game.dialog.DialogResultListener

class KeyboardStateController : DialogHost {
    private var keyboardCall: KeyboardWatcher? = null
    private var rootView: View? = null
    private val callback by lazy {
        ControllerKeyboardCallback()
    }
    private var listener: DialogResultListener? = null

    /**
     * A keyboard height is never -1, so the first reported state is always forwarded.
     */
    private var lastHeight = -1

    override fun onShow() {
        keyboardCall?.release()
    }

    override fun onDismiss() {
        if (keyboardCall == null) {
            rootView?.let {
                keyboardCall = KeyboardWatcher(it, true, callback)
            }
        }
    }

    override fun attach(window: Window?, rootView: View?, listener: DialogResultListener?) {
        this.rootView = rootView
        this.listener = listener
    }

    inner class ControllerKeyboardCallback : SimpleKeyboardStateCall() {
        override fun onStateChanged(show: Boolean, height: Int) {
            if (lastHeight != height) {
                listener?.onResult(show, height)
            }
            lastHeight = height
        }
    }

}
