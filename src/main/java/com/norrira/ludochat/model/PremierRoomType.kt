/*
 * Room type that passes 4 and the royal room-type string to RoomType, takes a caller-chosen maxNum
 * and defaults to four privileges.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
class PremierRoomType(
    maxNum: Int,
    roomPrivileges: List<RoomPrivilege<*>> = mutableListOf(
        CapacityPrivilege(0),
        AdminPrivilege(13, 1),
        MemberPrivilege(40000),
        RankPrivilege("1.5"),
    ))
// 房间类型
    : RoomType(4, getString3(R.string.room_type_royal), maxNum, roomPrivileges)
