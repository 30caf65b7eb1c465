package com.common.support.firebreak.pulse

/**
 * Heartbeat mechanism strategy in which there is an initiator and a respondent
 * 
 */
enum class PulseStrategy {
    /**
     * The PONG variants add a reply from the other side. The plain variants only ping.
     */
    CLIENT_PING_PONG, SERVER_PING_PONG,
    CLIENT_PING, SERVER_PING
}
