package com.norrira.ludochat.manager.component.redpacket

/**
 * How a red packet opens, as GiftPacketDetail.type and GiftPacketRequest.type carry it.
 */
enum class RedPacketOpenType(val protoValue: Int) {
    INSTANT(1),
    COUNTDOWN_5MIN(2);

    companion object {
        /**
         * Null for a type this client does not know.
         */
        fun fromProto(value: Int): RedPacketOpenType? = entries.firstOrNull { it.protoValue == value }

        fun fromValue(value: Int): RedPacketOpenType? = fromProto(value)
    }
}
