/*
 * Writes the channel key and the host flag with LiveData setValue, so it must run on the main
 * thread. It throws when room or user is null.
 */
package com.norrira.ludochat.network.socket

import com.norrira.ludochat.model.RoomDataConvertModel
import com.norrira.ludochat.model.RoomIdentity

internal fun RoomMessageProcessor.applyChannelAndHost(convertModel: RoomDataConvertModel) {
    roomLiveDataSource.roomChannelKey.value = convertModel.room!!.channelkey
    roomLiveDataSource.isMyRoom.value =
        convertModel.user!!.position == RoomIdentity.ROOM_HOST
}
