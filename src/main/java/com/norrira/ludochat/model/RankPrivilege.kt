package com.norrira.ludochat.model

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
/**
 * Only keyValue varies per instance. The 3 and the label string are fixed.
 */
class RankPrivilege(
    keyValue: String,
) : RoomPrivilege<String>(
    3,
    getString3(R.string.room_accelerate),
    keyValue,
)
