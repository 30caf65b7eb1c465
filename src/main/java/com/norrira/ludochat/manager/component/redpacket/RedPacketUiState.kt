/*
 * A sealed hierarchy of packet UI states, each exposing a model; the opened state splits further
 * into content or winner-list views.
 */
package com.norrira.ludochat.manager.component.redpacket

sealed class RedPacketUiState {
    abstract val model: RedPacketModel

    /**
     * An unopened packet; deadlineMs is nullable, so a state can exist without a deadline.
     */
    data class Front(
        override val model: RedPacketModel,
        val canGrab: Boolean,
        val isGrabbing: Boolean,
        val deadlineMs: Long?,

        ) : RedPacketUiState()

    /**
     * The subclasses override model and won and also pass them up here, so both copies hold the
     * same values.
     */
    sealed class OpenedRedPacket(
        override val model: RedPacketModel,
        open val won: RedPacketGiftItem?
    ) : RedPacketUiState() {

        data class Content(
            override val model: RedPacketModel,
            override val won: RedPacketGiftItem?
        ) : OpenedRedPacket(model, won)

        /**
         * Adds the users list to the fields of the opened state.
         */
        data class WinnerList(
            override val model: RedPacketModel,
            override val won: RedPacketGiftItem?,
            val users: List<GiftPacketUserModel>
        ) : OpenedRedPacket(model, won)
    }
}
