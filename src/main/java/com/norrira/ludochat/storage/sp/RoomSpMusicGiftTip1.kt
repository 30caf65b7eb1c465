/*
 * Combines a prefix with the constructor's userId, so "5" yields musicGift_5.
 */
package com.norrira.ludochat.storage.sp

/**
 * music gift tip
 */
class RoomSpMusicGiftTip1(private val userId: String) : () -> String {

    override fun invoke(): String {
        return "musicGift_$userId"
    }

}
