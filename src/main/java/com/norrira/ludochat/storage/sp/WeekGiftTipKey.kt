/*
 * Each instance returns its prefix, an underscore, then the userId it was built with.
 */
package com.norrira.ludochat.storage.sp

internal class WeekGiftTipKey(private val userId: String): ()->String {
    override fun invoke(): String {
        return "weekGift_$userId"
    }
}
