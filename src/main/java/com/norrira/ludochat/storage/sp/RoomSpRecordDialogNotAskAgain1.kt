/*
 * Joins dialogTag and userId with an underscore, so "rate" with 7 gives rate_7.
 */
package com.norrira.ludochat.storage.sp

/**
 * 弹窗不再询问的key：弹窗标签_用户id
 */
class RoomSpRecordDialogNotAskAgain1(private val dialogTag: String, private val userId: Int) : () -> String {
    override fun invoke(): String {
        return "${dialogTag}_$userId"
    }

}
