/*
 * Routes each message from a connection to the listener, telling pulse messages apart from
 * ordinary ones by the adapter's strategy. Pulse messages also go to the receiver's action so the
 * pulse can react.
 */
package com.common.support.firebreak.channel

import com.common.support.firebreak.OnReceiveMessageListener

class ChannelMessageReceiveHandler(
    private val onReceiveMessageListener: OnReceiveMessageListener,
    private val channelPulseReceiver: ChannelPulseReceiver,
    private val channelConfigAdapter: ChannelConfigAdapter,
) {

    fun handleMessage(connectUrl: String, message: ByteArray) {
        // With strategy NONE no message is tested as a pulse, so all are delivered as ordinary.
        if (channelConfigAdapter.channelPulseStrategy == ChannelPulseStrategy.NONE) {
            onReceiveMessageListener.onReceiveMessage(connectUrl, message)
            return
        }
        if (channelConfigAdapter.isChannelPulseMessage(message)) {
            onReceiveMessageListener.onReceivePulseMessage(connectUrl, message)
            channelPulseReceiver.onReceivePulseMessageAction(connectUrl, message)
        } else {
            onReceiveMessageListener.onReceiveMessage(connectUrl, message)
        }
    }
}
