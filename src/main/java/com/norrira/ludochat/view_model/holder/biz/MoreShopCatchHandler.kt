/*
 * Flow catch fallback that rethrows cancellation and otherwise emits a default ApiResponse, so
 * collectors get a value instead of the error.
 */
package com.norrira.ludochat.view_model.holder.biz

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.RoomMoreActionShopData
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow `catch` 的兜底处理：非取消异常时发射一个默认的 ApiResponse。
 */
internal suspend fun FlowCollector<ApiResponse<RoomMoreActionShopData>>.emitEmptyOnError(throwable: Throwable) {
    if (throwable is CancellationException) throw throwable
    emit(ApiResponse())
}
