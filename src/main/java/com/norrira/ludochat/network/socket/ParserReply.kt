package com.norrira.ludochat.network.socket

import com.norrira.game.base.utils.ToastUtils
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.string

internal suspend fun parserReply() {
    ToastUtils.show(string(R.string.success))
}
