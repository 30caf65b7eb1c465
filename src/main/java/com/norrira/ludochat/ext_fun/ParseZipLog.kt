/*
 * A deferred log message that reports a socket message's zipMode and the payload's text form.
 */
package com.norrira.ludochat.ext_fun

import com.google.protobuf.AbstractMessage
import com.norrira.proto.Message

class ParseZipLog(private val message: Message, private val payload: AbstractMessage?) :
    () -> String {
    override fun invoke(): String {
        val builder = StringBuilder().apply {
            append(" zipMode: ")
            append(message.zipMode)
            append(", ")
            // A null payload is appended as the text "null".
            append(payload?.toString())
        }
        return builder.toString()
    }
}
