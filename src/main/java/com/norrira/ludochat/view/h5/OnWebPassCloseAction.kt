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
    // On failure catch emits false, so the permit flag is then updated to not permitted.
    flowOfPremiseGateway { fetchPermitActivity() }
        .map { true }
        .catch { emitFalseOnError(it) }
        .onEach { updatePermitFlag(it) }
        .launchIn(this@onWebPassCloseAction)
}
