/*
 * Builds the heartbeat implementation matching the adapter's pulse strategy for one connection.
 */
package com.common.support.firebreak.channel

import kotlinx.coroutines.CoroutineScope

class ChannelPulseFactory {

    fun createPulse(
        tag: String,
        connectionScope: CoroutineScope,
        channelPulseReceiver: ChannelPulseReceiver,
        channelConfigAdapter: ChannelConfigAdapter,
        onSendPingAction: () -> Unit
    ): ChannelPulse {
        // The strategy is read only when the pulse is built, so a pulse already made keeps its
        // type.
        val channelPulseStrategy = channelConfigAdapter.channelPulseStrategy
        // The when covers every ChannelPulseStrategy, so a new strategy needs a branch here. NONE
        // gets only the tag, and only CLIENT_PING_PONG is given the receiver.
        return when (channelPulseStrategy) {
            ChannelPulseStrategy.NONE -> NonePingPongChannelPulse(
                tag
            )
            ChannelPulseStrategy.CLIENT_PING_PONG -> ClientPingPongChannelPulse(
                tag,connectionScope, channelPulseReceiver, channelConfigAdapter, onSendPingAction
            )
            ChannelPulseStrategy.CLIENT_PING -> ClientPingChannelPulse(
                tag,connectionScope, channelConfigAdapter, onSendPingAction
            )
        }
    }
}
