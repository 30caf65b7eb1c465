package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.service.RoomService

/**
 * Sends the given RoomService into the flow that the fragment's viewModel.roomServiceFlow()
 * returns, suspending while emit runs.
 */
suspend fun RoomFastPreviewListFragment.emitRoomService(roomService: RoomService) {
    val viewModel = viewModel
    viewModel.roomServiceFlow().emit(roomService)
}
