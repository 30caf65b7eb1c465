/*
 * Builds the key "activityGift_" plus the user id given at construction.
 */
package com.norrira.ludochat.storage.sp

class ActivityGiftTipKey(private val userId: String) : () -> String {
    override fun invoke(): String = "activityGift_$userId"
}
