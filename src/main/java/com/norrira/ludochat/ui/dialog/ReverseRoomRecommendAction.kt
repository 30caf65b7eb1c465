package com.norrira.ludochat.ui.dialog

private class ReverseRoomRecommendAction(
    private val receiver: RoomMoreActionDialog
) : () -> Unit {
    /**
     * Refreshes the receiver's features each time this is invoked.
     */
    override fun invoke() {
        RoomMoreActionDialog.refreshFeaturesOf(receiver)
    }
}
