/*
 * Builds a log line from the wrapped exception's message when invoked.
 */
package com.norrira.ludochat.network

class ExceptionLog(private val exception: Exception): () -> String {
    override fun invoke(): String {
        return "==> exception:${exception.message}"
    }
}
