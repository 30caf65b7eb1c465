/*
 * Adapts a KeyboardObserver on an attached root view to the KeyboardMonitor interface, forwarding
 * keyboard changes to the WheelDecoration listener only when the height differs from the last one
 * seen. attach must come before start, since start builds the observer from the stored view.
 */
package com.norrira.ludochat.utils.roominput

import android.view.View
import android.view.Window
import keyboard.KeyboardObserver
import keyboardmonitor.KeyboardMonitor
import keyboardmonitor.WheelDecoration

/**
 * 'SimpleKeyboardMonitorImp' 键盘监听接口的实现类
 *
 */
class SimpleKeyboardMonitorImp : KeyboardMonitor {

   private var rootView: View? = null

    var listener: WheelDecoration? = null
        private set

    private var keyboardMonitor: KeyboardObserver? = null

    /**
     * set default value to -1, means no height has been reported yet
     */
    private var lastHeight: Int = -1

    /**
     * 只在高度变化时通知监听者
     */
    private val simpleKeyboardStateCall by lazy {
        object : SimpleKeyboardStateCall() {
            override fun onKeyBoardChange(show: Boolean, height: Int) {
                // Because lastHeight starts at -1, the first report always passes, even a height
                // of 0. lastHeight is updated whether or not the listener was called.
                if (lastHeight != height) {
                    listener?.onKeyBoardChange(show, height)
                }
                lastHeight = height
            }
        }
    }

    override fun attach(window: Window?, view: View?, listener: WheelDecoration?) {
        this.rootView = view
        this.listener = listener
    }

    override fun start() {
        // The guard keeps repeated start calls from creating a second observer, and with no
        // attached view nothing is created.
        if (null == keyboardMonitor) {
            this.rootView?.let { KeyboardObserver( it,true, simpleKeyboardStateCall)
                .apply {
                keyboardMonitor = this }
            }

        }

    }

    override fun stop() {
         keyboardMonitor?.stop()
         // Clearing the observer lets a later start build a new one. lastHeight is kept, so an
         // unchanged height is not sent again after a restart.
         keyboardMonitor = null

    }


}
