/*
 * Divider row tagged FRIENDS_DIVIDING_TITLE; by default its title comes from a string resource.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3

class FriendsDividingTitle(val title: String = getString3(R.string.C_1393_012)) :
    FriendMultipleRoomItem(FriendMultipleItemShowType.FRIENDS_DIVIDING_TITLE)
