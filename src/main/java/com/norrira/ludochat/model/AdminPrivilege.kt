/*
 * Room privilege with id 1 and the admin title, whose value is adminCount; subOwnerCount is only
 * stored.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3

class AdminPrivilege(val adminCount: Int, val subOwnerCount: Int) :
    RoomPrivilege<Int>(1, getString3(R.string.room_title_RoomPerson_admin), adminCount)
