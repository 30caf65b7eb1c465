package com.norrira.ludochat.ext_fun

/**
 * Returns a short version of the exception message, truncated to 100 characters if necessary.
 *
 * This extension starts with `Throwable` type, which is the superclass of all exceptions and errors.
 */
fun Throwable.shortMessage(): String {
    val message = this.message ?: ""
    // A null message yields an empty string; longer ones keep their first 100 chars.
    return if (message.isNotEmpty() && message.length > 100) {
        message.substring(0, 100)
    } else {
        message
    }
}

/** The exception's class and message, the way a log line shows it. */
fun Throwable.toMessageString(): String = toString()
