/*
 * Integer codes that tell active friend entries (0) apart from recommended entries (1).
 */
package com.norrira.ludochat.model

object FriendListType {
    const val FRIEND_ITEM_ACTIVE = 0
    const val FRIEND_ITEM_RECOMMEND = 1 //推荐
}
