/*
 * Runs user and room searches against Hosts.searchHost instead of the main host. Both calls send
 * the search text and a string page index as query values. Each returns a YlApiBean list, of
 * SearchUserModel for users and of RoomInfoModel for rooms.
 */
package com.norrira.ludochat.api

import com.norrira.ludochat.base.YlApiBean
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.model.SearchUserModel
import com.norrira.ludochat.network.Hosts
import retrofit2.http.GET
import retrofit2.http.Query

class SearchApiService :
    BaseApiService<SearchApiService.SearchApi>(Hosts.searchHost) {

    override fun apiClass(): Class<out SearchApi> {
        return SearchApi::class.java
    }

    interface SearchApi {
        @GET("ludoroom/account/UserSearch")
        suspend fun searchUsers(
            @Query("search") searchStr: String,
            @Query("pageindex") pageindex: String
        ): YlApiBean<MutableList<SearchUserModel>>

        /**
         * Takes the same two query keys as searchUsers, so one search string and page can serve
         * both tabs.
         */
        @GET("ludoroom/bar/BarSearch")
        suspend fun searchRooms(
            @Query("search") searchStr: String,
            @Query("pageindex") pageindex: String
        ): YlApiBean<MutableList<RoomInfoModel>>
    }
}
