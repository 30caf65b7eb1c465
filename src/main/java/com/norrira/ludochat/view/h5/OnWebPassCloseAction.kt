package com.norrira.ludochat.view.h5

import com.norrira.ludochat.ext_fun.flowOfPremiseGateway
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * web 通知关闭时发起请求, 并处理结果与异常
 */
fun CoroutineScope.onWebPassCloseAction() {
    // catch emits nothing, so on failure only webPassCloseError runs and webPassCloseResult is
    // skipped.
    flowOfPremiseGateway { webPassCloseBlock() }
        .map { true }
        .catch { webPassCloseError() }
        .onEach { webPassCloseResult() }
        .launchIn(this@onWebPassCloseAction)
}
