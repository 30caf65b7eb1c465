/*
 * Builds the key "colorGift_" plus the user id given at construction.
 */
package com.norrira.ludochat.storage.sp

class ColorGiftTipKey(private val userId: String) : () -> String {
    override fun invoke(): String = "colorGift_$userId"
}
