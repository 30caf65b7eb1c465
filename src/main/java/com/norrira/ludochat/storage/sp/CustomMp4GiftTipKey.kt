/*
 * Builds the key "customMp4Gift_" plus the user id given at construction.
 */
package com.norrira.ludochat.storage.sp

class CustomMp4GiftTipKey(private val userId: String) : () -> String {
    override fun invoke(): String = "customMp4Gift_$userId"
}
