/*
 * Waits the given delay, then refreshes Anno when it is enabled, otherwise marks a cache fetch as
 * pending.
 */
package com.norrira.ludochat.manager.component.roomanno

import kotlinx.coroutines.delay

/**
 * 延迟后检查状态
 *
 * 如果已启用，则执行刷新
 * 否则设置待刷新标记
 *
 * @param delayTimeMillis 延迟时间毫秒数
 */
private suspend fun RoomBasicComponent.delayedAnnoRefresh(delayTimeMillis: Long) {
    delay(delayTimeMillis)
    if (isAnnoEnabled()) {
        refreshAnno()
    } else {
        cacheFetchPending.set(true)
    }
}
