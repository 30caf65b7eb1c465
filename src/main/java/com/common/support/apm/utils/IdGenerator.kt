/*
 * Draws random IDs from one shared SecureRandom: any long, or a short from 0 to 32766.
 */
package com.common.support.apm.utils

import java.security.SecureRandom

internal object IdGenerator {

    private val secureRandom = SecureRandom()

    fun randomLongId(): Long {
        return secureRandom.nextLong()
    }

    fun randomShortId(): Short {
        return secureRandom.nextInt(Short.MAX_VALUE.toInt()).toShort()
    }
}
