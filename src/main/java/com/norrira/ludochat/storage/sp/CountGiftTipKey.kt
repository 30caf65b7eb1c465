/*
 * Builds the key "countGift_" plus the user id given at construction.
 */
package com.norrira.ludochat.storage.sp

class CountGiftTipKey(private val userId: String) : () -> String {
    override fun invoke(): String = "countGift_$userId"
}
