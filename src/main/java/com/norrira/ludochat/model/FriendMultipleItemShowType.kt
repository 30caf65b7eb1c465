/*
 * Row type codes for the friend list's empty placeholder and its dividing title.
 */
package com.norrira.ludochat.model

object FriendMultipleItemShowType {
    const val FRIENDS_LIST_EMPTY = 257
    const val FRIENDS_DIVIDING_TITLE = 258
}
