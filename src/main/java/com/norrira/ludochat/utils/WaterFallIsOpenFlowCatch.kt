/*
 * Flow error handler that emits 0 as the waterfall flag whatever the error.
 */
package com.norrira.ludochat.utils

import kotlinx.coroutines.flow.FlowCollector

private suspend fun waterFallIsOpenFlowCatch(collector: FlowCollector<Int>, e: Throwable) {
    // 出错时按默认值 0 发射。
    collector.emit(0)
}
