/*
 * Lazily builds a log line from the message's zipMode and the parsed detail, printing "null" when
 * detail is absent.
 */
package com.norrira.ludochat.ext_fun

import com.google.protobuf.AbstractMessage
import com.norrira.proto.Message

class SocketParseDetailLog(
    private val message: Message,
    private val detail: AbstractMessage?
) : () -> String {
    override fun invoke(): String {
        return " zipMode: ${message.zipMode}, ${detail?.toString()}"
    }

}
