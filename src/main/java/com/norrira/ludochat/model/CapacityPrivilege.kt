/*
 * Int room privilege titled with the room online number string resource, wrapping the given key
 * value.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
class CapacityPrivilege(keyValue: Int) :
    RoomPrivilege<Int>(0, title = getString3(R.string.room_online_num), keyValue = keyValue)
