/*
 * Global switch gating heartbeat debug logs; when off, logDMore never evaluates the message
 * lambda.
 */
@file:JvmName("ChannelPulseKt")

package com.common.support.firebreak.channel

import com.common.support.firebreak.log.logD

var loggableForHeartBeat: Boolean = true

internal fun logDMore(tag: String, content: () -> String) {
    if (loggableForHeartBeat) logD(tag) { content() }
}
