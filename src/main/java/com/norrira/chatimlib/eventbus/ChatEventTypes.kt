package com.norrira.chatimlib.eventbus

import com.norrira.yallagames.StringDecoder

/**
 * EventBus 事件类型定义
 */
internal object ChatEventTypes {

    /**
     *  即时通讯WebSocket状态变更
     */
    @JvmField
    val EVENT_TYPE_MAIN_SOCKET_STATUS = StringDecoder.decode("DQ==")

    /**
     *  即时通讯WebSocket消息
     */
    @JvmField
    val EVENT_TYPE_MAIN_SOCKET_MESSAGE = StringDecoder.decode("Dw==")

    /**
     *  重连信息
     */
    @JvmField
    val EVENT_TYPE_MAIN_SOCKET_RECONNECT = StringDecoder.decode("DA==")

    /**
     *  命令
     */
    @JvmField
    val EVENT_TYPE_MAIN_SOCKET_COMMAND = StringDecoder.decode("Dg==")
}
