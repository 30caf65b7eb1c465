/*
 * Takes unpacked messages, with a separate pulse-message hook that does nothing unless overridden.
 */
package com.common.support.firebreak

/**
 * 消息处理器
 */
interface MessageHandler<OUT> {
    fun handle(message: OUT)
    /** 心跳消息的处理，默认不做任何处理 */
    fun handlePulseMessage(message: OUT) {}
}
