/*
 * Hands out process-wide integer ids that start at a random value from 100001 to 110000 and go up
 * by one per call.
 */
package com.common.support.firebreak.ext

import java.security.SecureRandom
import java.util.concurrent.atomic.AtomicInteger

internal object IdGenerator {
    private const val MAX_ID = 110000
    private const val MIN_ID = 100001

    private val secureRandom = SecureRandom()

    private val id = AtomicInteger().apply {
        set(secureRandom.nextInt(MAX_ID - MIN_ID + 1) + MIN_ID)
    }

    fun incrementIntId(): Int {
        val i = id.getAndIncrement()
        // Once the counter wraps past Int.MAX_VALUE, the lock lets one caller reseed it from the
        // random range. The re-check inside stops a second waiting caller from reseeding again.
        if (i < 0) {
            // id 溢出为负数时重置为随机初始值
            synchronized(this) {
                return if (id.get() < 0) {
                    val newId = secureRandom.nextInt(MAX_ID - MIN_ID + 1) + MIN_ID
                    id.set(newId + 1)
                    newId
                } else {
                    id.getAndIncrement()
                }
            }
        } else return i
    }
}
