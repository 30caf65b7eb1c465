/*
 * Runnable that shows its message as a short toast through ToastUtil.
 */
package com.norrira.ludochat.ui.frag

import tracking.ToastUtil

internal class ShowNativeTipsRunnable(private val message: String?) : Runnable {
    override fun run() {
        ToastUtil.showShort(message)
    }
}
