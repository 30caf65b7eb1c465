package com.norrira.ludochat.manager

/**
 * Throwable carrying the retry count, which its message also embeds.
 */
class SubmitTaskError(val time: Int): Throwable("SubmitTaskError,retry time: $time")
