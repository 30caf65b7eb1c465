/*
 * Joins a prefix, an underscore and the given userId, so "7" yields monthGift_7.
 */
package com.norrira.ludochat.storage.sp

/**
 * 月礼物tips
 */
class RoomSpMonthGiftTip1(private val userId: String) : () -> String {

    override fun invoke(): String {
        return "monthGift_$userId"
    }

}
