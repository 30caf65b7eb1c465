/*
 * Defines room type 1 with the standard name, a caller-set capacity and a default list of
 * capacity, admin, member and rank privileges.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3

class StandardRoomType(
    maxNum: Int,
    roomPrivileges: List<RoomPrivilege<*>> = mutableListOf(
        CapacityPrivilege(0), AdminPrivilege(7, 0), MemberPrivilege(1000), RankPrivilege("1.0")
    )
) : RoomType(
    1, getString3(R.string.room_type_standard), maxNum, roomPrivileges
)
