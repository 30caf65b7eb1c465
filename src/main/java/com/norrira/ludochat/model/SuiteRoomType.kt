/*
 * Defines room type 6 with the castle name, and its privilege list always gets two extra entries.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3

class SuiteRoomType(
    maxNum: Int,
    roomPrivileges: MutableList<RoomPrivilege<*>> = mutableListOf(
        CapacityPrivilege(0), AdminPrivilege(30, 2), MemberPrivilege(100000), RankPrivilege("1.8")
    )
) : RoomType(
    6, getString3(R.string.room_type_castle), maxNum, roomPrivileges.apply {
        /**
         * apply changes the list it is given, so a list passed in by the caller also gains these
         * two privileges.
         */
        add(WelcomeMessagePrivilege())
        add(AutoRemoveInactiveMembersPrivilege())
    }
)
