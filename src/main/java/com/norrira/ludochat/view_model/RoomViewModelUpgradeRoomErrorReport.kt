/*
 * Sends an upgrade error, when present, to the global error dispatcher with a special listener.
 * Returns Unit when an error was dispatched and null when there was none.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
import kotlinx.coroutines.CoroutineScope

/**
 * [RoomViewModel.upgradeRoom] 的特殊错误上报包装类
 */
class RoomViewModelUpgradeRoomErrorReport(
    private val apiError: ApiError?,
    private val specialHandler: ApiErrorListener
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): Unit? {
        apiError?.let {
            ApiErrorDispatcher.Instance.handler.handle(it, specialHandler)
            return Unit
        }
        return null
    }
}
