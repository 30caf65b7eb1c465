/*
 * Heartbeat modes; selects the factory's pulse type and pulse-message detection.
 */
package com.common.support.firebreak.channel

enum class ChannelPulseStrategy {
    NONE,
    CLIENT_PING_PONG,
    CLIENT_PING
}
