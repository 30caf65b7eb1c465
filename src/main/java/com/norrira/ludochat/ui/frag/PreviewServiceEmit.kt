package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.service.RoomService

/**
 * 发射service服务
 */
internal suspend fun emitRoomService(fragment: RoomFastPreviewListFragment, rs: RoomService) {
    // emit is a suspend call, so this must run inside a coroutine.
    fragment.viewModel.roomServiceFlow.emit(rs)
}
