/*
 * A user's like-action entry, with status codes in the companion; roomLikeCount defaults to null,
 * so callers must handle its absence.
 */
package com.norrira.ludochat.model

class UserLikeModel(
    val userid: Long,
    val userName: String,
    val status: Int, //1开始
    val num: Int,
    val roomLikeCount: RoomLikeCount? = null
) {

    companion object {
        const val LIKE_ACTION_STATUS_START = 1 //开始
        const val LIKE_ACTION_STATUS_PROCESS = 2 //进行中
        const val LIKE_ACTION_STATUS_END = 3 //结束
    }
}
