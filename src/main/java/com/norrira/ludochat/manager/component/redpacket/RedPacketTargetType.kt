package com.norrira.ludochat.manager.component.redpacket

/**
 * Who may grab a red packet, as GiftPacketDetail.member and GiftPacketRequest.member carry it.
 */
enum class RedPacketTargetType(val protoValue: Int) {
    ALL(0),
    MEMBER_ONLY(1);

    companion object {
        /**
         * An unknown value counts as open to all.
         */
        fun fromValue(value: Int): RedPacketTargetType = entries.firstOrNull { it.protoValue == value } ?: ALL
    }
}
