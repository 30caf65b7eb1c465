package com.norrira.ludochat.model

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.RoomDialogHelper

/**
 * 房间权限：欢迎语
 *
 */
class WelcomeMessagePrivilege : RoomPrivilege<Unit>(4, RoomDialogHelper.getString3(R.string.room_welcome_right), Unit) {
}
