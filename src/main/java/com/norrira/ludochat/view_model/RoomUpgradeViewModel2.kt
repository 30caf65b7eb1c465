/*
 * Mutable room upgrade state and room types, all starting at zero.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.base.BaseViewModel

class RoomUpgradeViewModel2 : BaseViewModel() {
    var state = 0
    var selectRoomType = 0
    var selfRoomType = 0
    var tempState = 0
}
