package com.norrira.ludochat.model

/**
 * day counts whole days while ts is milliseconds; one day is 86,400,000 ms.
 */
class RoomLikeCount(
    val day : Long,//unix day
    val num : Long , //总喜欢数
    val ts : Long   // 发送时间ms
)
