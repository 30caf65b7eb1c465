package com.norrira.ludochat.api

import com.norrira.ludochat.network.Hosts
import com.norrira.proto.Room
import retrofit2.http.Body
import retrofit2.http.POST

class RoomHttp2ApiService : BaseApiService<RoomHttp2ApiService.RoomHttp2Api>(Hosts.http2Host) {
    override fun apiClass(): Class<out RoomHttp2Api> {
        return RoomHttp2Api::class.java
    }

    interface RoomHttp2Api {
        @POST("/SingleBarDaylist")
        suspend fun getRoomDayRank(@Body dayRank: Room.SingleBarDaylistIn): Room.SingleBarDaylistOut

        @POST("/SingleBarWeeklist")
        suspend fun getRoomWeekRank(@Body weekRank: Room.SingleBarWeeklistIn): Room.SingleBarWeeklistOut


    }
}
