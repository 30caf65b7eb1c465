/*
 * Holds the pulse-message callback, which does nothing until assigned.
 */
package com.common.support.firebreak.channel

class ChannelPulseReceiver {

    internal var onReceivePulseMessageAction: (String, ByteArray) -> Unit = { _: String, _: ByteArray -> }
}
