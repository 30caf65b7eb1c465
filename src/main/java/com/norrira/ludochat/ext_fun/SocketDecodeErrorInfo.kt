/*
 * Lazily builds a log line giving a socket message's head and zipMode, plus the decompression
 * error.
 */
package com.norrira.ludochat.ext_fun

import com.norrira.proto.Message

fun SocketDecodeErrorInfo(message: Message, error: Throwable): () -> String {
    return { "socket 消息 head: ${message.head}, zipMode: ${message.zipMode}, 解压失败 error: ${error.message}" }
}
