package com.norrira.ludochat.network.socket

import tracking.ToastUtil
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.string

internal suspend fun parserReply() {
    ToastUtil.showShort(string(R.string.success))
}
