/*
 * Produces random longs, and their decimal strings, from one shared SecureRandom; values may be
 * negative.
 */
package com.norrira.ludochat.utils

import java.security.SecureRandom

object RandomUtils {
    private val secureRandom = SecureRandom()

    fun nextRandomLong(): Long {
        return secureRandom.nextLong()
    }

    fun nextRandomLongString(): String {
        return nextRandomLong().toString()
    }
}
