/*
 * Base for channel pulses. start and stop only write a log line, and the stored timeout listener
 * is left for subclasses to invoke; setting it again replaces the previous one.
 */
package com.common.support.firebreak.channel

/**
 * 通道心跳的公共部分：日志标签与超时监听
 */
abstract class AbstractChannelPulse(protected val tag: String) : ChannelPulse {

    protected var channelPulseTimeoutListener: ChannelPulse.OnPulseTimeoutListener? = null

    override fun start() {
        logDMore(tag) { "ChannelPulse start!" }
    }

    override fun stop() {
        logDMore(tag) { "ChannelPulse stop!" }
    }

    override fun setOnPulseTimeoutListener(listener: ChannelPulse.OnPulseTimeoutListener) {
        channelPulseTimeoutListener = listener
    }
}
