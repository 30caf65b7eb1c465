/*
 * Room type 3, titled from room_type_land; unless a list is passed, it gets capacity, admin,
 * member and rank privileges.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
class DeluxeRoomType(maxNum: Int, roomPrivileges: List<RoomPrivilege<*>> = mutableListOf(
    CapacityPrivilege(0),
    AdminPrivilege(7,0),
    MemberPrivilege(3000),
    RankPrivilege( "1.3"))
) : RoomType(3, getString3(R.string.room_type_land), maxNum,roomPrivileges)
