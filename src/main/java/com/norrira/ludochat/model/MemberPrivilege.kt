/*
 * Defines a room privilege whose label is the Room_Members string.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
/**
 * Passes 2, the label and the caller's key value to RoomPrivilege.
 */
class MemberPrivilege(keyValue: Int) :
    RoomPrivilege<Int>(2, getString3(R.string.Room_Members), keyValue)
