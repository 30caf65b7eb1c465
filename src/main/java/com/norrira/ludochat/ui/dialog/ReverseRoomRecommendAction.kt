package com.norrira.ludochat.ui.dialog

internal class ReverseRoomRecommendAction(
    private val receiver: RoomMoreActionDialog
) : () -> Unit {
    /**
     * Flips the receiver's room recommend state each time this is invoked.
     */
    override fun invoke() {
        receiver.reverseRoomRecommend()
    }
}
