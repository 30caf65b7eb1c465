/*
 * Room more-setting entry for the mall that always passes 10, 0, a fixed string and the mall icon;
 * only showRedPoint changes per instance.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.R

class MallRoomMoreAction(showRedPoint: Boolean) :
    RoomMoreSettingModel(10, 0,
        R.string.C_1370_146,
        R.drawable.room_icon_room_mall, showRedPoint
    )
