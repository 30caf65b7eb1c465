/*
 * A heartbeat whose ping and pong both do nothing, so nothing is sent or watched.
 */
package com.common.support.firebreak.channel

/**
 * 不执行任何保活操作的通道心跳实现。
 */
class NonePingPongChannelPulse(tag: String) : AbstractChannelPulse(tag) {

    override fun ping() {
        // 不执行任何操作
    }

    override fun pong() {
        // 不执行任何操作
    }

}
