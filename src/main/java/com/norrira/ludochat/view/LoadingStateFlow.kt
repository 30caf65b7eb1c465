/*
 * Cold flow emitting one snapshot of the store's loading value.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.service.RoomStateStore
import kotlinx.coroutines.flow.flow

/**
 * 发出当前的加载状态
 */
internal fun loadingStateFlow() = flow {
    emit(RoomStateStore.loadingLive.value)
}
