/*
 * Returns a fixed log line announcing that leaveAudioChannel() is called next.
 */
package com.norrira.ludochat.ui.frag

internal object ConditionsMetLeaveAudioMessage : Function0<String> {
    override fun invoke(): String {
        return "======> conditions met next call leaveAudioChannel()"
    }
}
