/*
 * Lazily builds a log line for a failed decompression from the message's head, its zipMode and the
 * error's message.
 */
package com.norrira.ludochat.ext_fun

import com.norrira.proto.Message

class SocketParseErrorLog(
    private val message: Message,
    private val error: Throwable
) : () -> String {
    override fun invoke(): String {
        return "socket 消息 head: ${message.head}, zipMode: ${message.zipMode}, 解压失败 error: ${error.message}"
    }

}
