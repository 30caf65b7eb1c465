/*
 * Joins a prefix with the given userId, so "42" yields micGift_42.
 */
package com.norrira.ludochat.storage.sp

/**
 * 麦位礼物tips
 */
class RoomSpMicGiftTip1(private val userId: String) : () -> String {
    override fun invoke(): String {
        return "micGift_$userId"
    }

}
