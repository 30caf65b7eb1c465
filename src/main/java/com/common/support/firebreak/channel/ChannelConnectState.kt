/*
 * Connection states with byte codes; fromValue maps a code back to its state, and an unknown code
 * such as 9 yields INIT.
 */
package com.common.support.firebreak.channel

enum class ChannelConnectState(val value: Byte) {
    INIT(0),

    /**
     * 拨号中
     */
    CONNECTING(1),

    /**
     * 连上
     */
    CONNECTED(2),

    /**
     * 失去连接
     */
    DISCONNECTED(3),

    /**
     * 关闭连接(管理器持有)
     */
    CLOSED(4);

    companion object {
        fun fromValue(value: Byte): ChannelConnectState {
            return entries.find { it.value == value } ?: INIT
        }
    }

}
