package com.norrira.ludochat.ui.frag

import com.norrira.game.base.utils.ToastUtils

internal class ShowNativeTipsRunnable(private val message: String?) : Runnable {
    override fun run() {
        ToastUtils.show(message)
    }
}
