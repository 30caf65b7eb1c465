/*
 * Defines room type 2 with the garden name, a caller-set capacity and a default list of capacity,
 * admin, member and rank privileges.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3

class SuperiorRoomType(
    maxNum: Int,
    roomPrivileges: List<RoomPrivilege<*>> = mutableListOf(
        CapacityPrivilege(0), AdminPrivilege(7, 0), MemberPrivilege(2000), RankPrivilege("1.2")
    )
) : RoomType(
    2, getString3(R.string.room_type_garden), maxNum, roomPrivileges
)
