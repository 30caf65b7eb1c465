package com.norrira.ludochat.network.socket

import com.norrira.ludochat.service.RoomLiveDataSource

class RoomMessageProcessor {

    val roomLiveDataSource : RoomLiveDataSource = RoomLiveDataSource


    companion object {
        val instance: RoomMessageProcessor by lazy {
            RoomMessageProcessor()
        }
    }

}
