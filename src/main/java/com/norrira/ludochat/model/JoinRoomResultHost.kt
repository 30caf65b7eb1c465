/*
 * Mutable holder of dues, leftcoin, nickname and userid, each with a zero or null default.
 */
package com.norrira.ludochat.model

import com.norrira.yallagames.StringDecoder

/**
 * @description: 加入房间 主持人数据
 */
data class JoinRoomResultHost (
var dues: Int = 0,
var leftcoin: Long = 0,
var nickname: String? = null,
var userid: Long = 0
    ) {
    /**
     * Interleaves decoded pieces with the fields in declared order; a null nickname appends as
     * "null".
     */
    override fun toString(): String {
return StringDecoder.decode("") + dues +
StringDecoder.decode("") + leftcoin +
StringDecoder.decode("") + nickname +
StringDecoder.decode("") + userid +
StringDecoder.decode("")
}
}
