/*
 * Codes sent as JSModel.type; the code is value, not the ordinal, so CHANNEL_CONNECTED is 1.
 */
package com.common.support.firebreak.web

/**
 * JSModel.type：回传给 H5 的结果类型
 */
internal enum class JSMethodType(val value: Int) {
    CHANNEL_CONNECTED(1),
    CHANNEL_DISCONNECT(2),
    CHANNEL_RECEIVED_MESSAGE(3),
    PROXY_ON(4),
    MAIN_CHANNEL_CONNECT_STATE(5)
}
