package com.norrira.ludochat.network.socket

import com.norrira.game.base.utils.ToastUtils

internal suspend fun showToast(content: String) {
    ToastUtils.show(content)
}
