/*
 * Emits a single waterfall flag value, taking it first from the shared parameter config state and
 * otherwise from obtainCacheFor.
 */
package com.norrira.ludochat.utils

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withTimeoutOrNull

private suspend fun waterFallIsOpenFlowCollect(collector: FlowCollector<Int>) {
    // 先最多等待 3 秒已有配置；没有时再请求接口，仍无数据按默认值 0 处理。
    val fromParamConfig = withTimeoutOrNull(3000) {
        ParamConfigProvider.paramConfigState
            .filterNotNull()
            .firstOrNull()
            ?.waterFallIsOpen
    }

    // If no config arrives before the timeout, or its flag is null, obtainCacheFor is consulted,
    // and a null data or flag there yields 0.
    val isOpen = fromParamConfig ?: ParamConfigProvider.obtainCacheFor().data?.waterFallIsOpen ?: 0
    collector.emit(isOpen)
}
