/*
 * Room type 7, built from a default or a supplied privilege list.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
class VillaRoomType(
    maxNum: Int,
    roomPrivileges: MutableList<RoomPrivilege<*>> = mutableListOf(
        CapacityPrivilege(0),
        AdminPrivilege(40, 2),
        MemberPrivilege(200000),
        RankPrivilege("2.0")
    )
) : RoomType(
    7,
    getString3(R.string.C_1393_079), maxNum, roomPrivileges.apply {
        /**
         * apply appends to the passed list itself, so a reused list gains these two entries again.
         */
        add(WelcomeMessagePrivilege())
        add(AutoRemoveInactiveMembersPrivilege())
    }
)
