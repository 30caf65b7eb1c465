/*
 * Shows a short toast whose text comes from the success string resource.
 */
package com.norrira.ludochat.network.socket

import tracking.ToastUtil
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3

internal suspend fun parserReply() {
    ToastUtil.showShort(getString3(R.string.success))
}
