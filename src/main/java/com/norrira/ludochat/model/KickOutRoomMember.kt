/*
 * Mutable pair of userid and followtype, both defaulting to zero, so an instance can be built with
 * no arguments.
 */
package com.norrira.ludochat.model

import com.norrira.yallagames.StringDecoder

/**
 * 踢出房间用户Model
 * */
data class KickOutRoomMember(
        var userid: Long = 0,
        var followtype: Int = 0){
    override fun toString(): String {
return StringDecoder.decode("") + userid +
StringDecoder.decode("") + followtype +
StringDecoder.decode("")
}
}
