/*
 * Room model with a mutable flag for showing the pin UI.
 */
package com.norrira.ludochat.ui.frag

import androidx.annotation.Keep
import com.norrira.ludochat.model.RoomInfoModel

@Keep
class JoinListRoomInfo(
    var isShowPinUi: Boolean = false
) : RoomInfoModel()
