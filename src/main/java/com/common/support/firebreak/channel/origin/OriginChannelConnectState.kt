/*
 * Pairs a connect URL with the connection state reported for it.
 */
package com.common.support.firebreak.channel.origin

import com.common.support.firebreak.channel.ChannelConnectState

internal data class OriginChannelConnectState(
    val connectUrl: String, val channelConnectState: ChannelConnectState
)
