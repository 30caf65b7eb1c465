/*
 * Placeholder row tagged FRIENDS_LIST_EMPTY, shown when the friend list has nothing to display.
 */
package com.norrira.ludochat.model

class FriendsListEmpty(val emptyType: Int = EMPTY_TYPE_NO_DATA) :
    FriendMultipleRoomItem(FriendMultipleItemShowType.FRIENDS_LIST_EMPTY) {

    companion object {
        /**
         * emptyType defaults to 0 (no data); 1 marks the not-authorized case.
         */
        const val EMPTY_TYPE_NO_DATA: Int = 0
        const val EMPTY_TYPE_NO_AUTHORIZE: Int = 1
    }
}
