/*
 * Sealed base class whose constructor writes the given show-type code into the inherited type
 * property.
 */
package com.norrira.ludochat.model

sealed class FriendMultipleRoomItem(showType: Int) : RoomInfoModel() {
    init {
        type = showType
    }
}
