/*
 * Sealed base for room kinds, each fixing a type code, title, maximum number and privilege list,
 * plus mutable selection flags.
 */
package com.norrira.ludochat.model

sealed class RoomType(val type: Int, val title: String, val maxNum:Int, val roomPrivileges: List<RoomPrivilege<*>>) {

    var select:Int = 0
    var isSelfEqualRoomType = false

    object SelectEnum{
        const val NORMAL = 0
        const val LAST_SELECT = 1
        const val CURRENT_SELECT = 2
    }
}
