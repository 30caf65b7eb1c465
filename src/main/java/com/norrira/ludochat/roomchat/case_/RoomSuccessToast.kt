/*
 * Shows a long toast with the room_success string resource.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
import tracking.ToastUtil

internal fun showRoomSuccessToast() {
    ToastUtil.showLong(getString3(R.string.room_success))
}
