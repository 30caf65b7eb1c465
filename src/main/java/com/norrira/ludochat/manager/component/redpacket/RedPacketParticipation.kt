package com.norrira.ludochat.manager.component.redpacket

/**
 * Whether the current user took part in a red packet, as GiftPacketDetail.userState carries it.
 */
enum class RedPacketParticipation(val protoValue: Int) {
    NOT_PARTICIPATED(0),
    PARTICIPATED(1);

    companion object {
        /**
         * An unknown value counts as not participated.
         */
        fun fromProto(value: Int): RedPacketParticipation =
            entries.firstOrNull { it.protoValue == value } ?: NOT_PARTICIPATED
    }
}
