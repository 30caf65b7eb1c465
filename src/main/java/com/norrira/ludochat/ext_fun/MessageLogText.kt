/*
 * Function object that builds a log line from the message's zipMode and the raw message when
 * invoked.
 */
package com.norrira.ludochat.ext_fun

import com.google.protobuf.AbstractMessage
import com.norrira.proto.Message

internal class MessageLogText(private val message: Message, private val rawMessage: AbstractMessage?) :
    () -> String {
    override fun invoke(): String = " zipMode: ${message.zipMode}, $rawMessage"
}
