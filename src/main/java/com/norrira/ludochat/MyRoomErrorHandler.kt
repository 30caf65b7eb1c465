/*
 * Accepts an ApiError and returns without acting on it.
 */
package com.norrira.ludochat

import com.norrira.ludochat.network.ApiError

internal fun handleMyRoomError(it: ApiError) {
    // 错误无需额外处理
}
