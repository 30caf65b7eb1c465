package com.norrira.ludochat.model

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
/**
 * 房间权限：欢迎语
 *
 */
class WelcomeMessagePrivilege : RoomPrivilege<Unit>(4, getString3(R.string.room_welcome_right), Unit) {
}
