/*
 * Dispatches an optional API error through the shared dispatcher with the given special handler,
 * returning Unit when an error was dispatched and null when there was none.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
/**
 * RoomViewModel 中 getUpgradeRoomInfo 内部的
 * 错误分发挂起块：错误不为空时交给 [ApiErrorDispatcher] 处理。
 */
internal class RoomViewModelUpgradeRoomInfoSyncBlock(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener,
) {
    suspend operator fun invoke(): Unit? {
        return apiError?.let { err ->
            val h = specialHandler
            ApiErrorDispatcher.Instance.handler.handle(err, h)
            Unit
        }
    }
}
