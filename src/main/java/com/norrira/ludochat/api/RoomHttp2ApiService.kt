/*
 * Posts day and week ranking requests for a single room to Hosts.http2Host. The request and
 * response types come from com.norrira.proto. Each call sends one message as the body and gets the
 * matching Out message back.
 */
package com.norrira.ludochat.api

import com.norrira.ludochat.network.Hosts
import com.norrira.proto.SingleBarDaylistIn
import com.norrira.proto.SingleBarDaylistOut
import com.norrira.proto.SingleBarWeeklistIn
import com.norrira.proto.SingleBarWeeklistOut
import retrofit2.http.Body
import retrofit2.http.POST

class RoomHttp2ApiService : BaseApiService<RoomHttp2ApiService.RoomHttp2Api>(Hosts.http2Host) {
    override fun apiClass(): Class<out RoomHttp2Api> {
        return RoomHttp2Api::class.java
    }

    interface RoomHttp2Api {
        /**
         * The path begins with "/", so Retrofit resolves it from the host root and drops any path
         * segment in the base URL.
         */
        @POST("/SingleBarDaylist")
        suspend fun getRoomDayRank(@Body dayRank: SingleBarDaylistIn): SingleBarDaylistOut

        @POST("/SingleBarWeeklist")
        suspend fun getRoomWeekRank(@Body weekRank: SingleBarWeeklistIn): SingleBarWeeklistOut


    }
}
