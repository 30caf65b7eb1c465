/*
 * Room privilege with id 5 and a localized title, holding Unit because it needs no value.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3

class AutoRemoveInactiveMembersPrivilege : RoomPrivilege<Unit>(
    5,
    getString3(R.string.C_1390_075),
    Unit
)
