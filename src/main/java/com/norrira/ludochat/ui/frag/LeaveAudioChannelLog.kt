/*
 * A stateless singleton that returns the same fixed message announcing the next
 * leaveAudioChannel() call.
 */
package com.norrira.ludochat.ui.frag

object LeaveAudioChannelLog : () -> String {
    override fun invoke(): String {
        return "======> conditions met next call leaveAudioChannel()"
    }
}
