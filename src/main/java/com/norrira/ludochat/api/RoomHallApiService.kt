/*
 * Declares the main-host endpoints for the room hall: rankings, explore and new-room pages,
 * popular, followed, joined and related room lists, search suggestions, banners, a random room and
 * follow actions. RoomHallApiService only binds the MainApi interface to Hosts.mainHost through
 * BaseApiService. Several endpoints are declared twice with different response types, such as a
 * Packaging model versus a YlApiBean list, so the method chosen decides how the same body is
 * parsed. Paged calls default pagesize to 15.
 */
package com.norrira.ludochat.api

import com.norrira.ludochat.base.YlApiBean
import com.norrira.ludochat.model.BannerInfoModel
import com.norrira.ludochat.model.BannerInfoModelPackaging
import com.norrira.ludochat.model.EmptyModel
import com.norrira.ludochat.model.HotCountry
import com.norrira.ludochat.model.RankTopAllModel
import com.norrira.ludochat.model.RecommendUserModel
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.model.RoomInfoModelPackaging
import com.norrira.ludochat.model.RoomRandomModel
import com.norrira.ludochat.model.TopRankModel
import com.norrira.ludochat.network.Hosts
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class RoomHallApiService :
    BaseApiService<RoomHallApiService.MainApi>(Hosts.mainHost) {

    override fun apiClass(): Class<out MainApi> {
        return MainApi::class.java
    }

    interface MainApi {

        /**
         * 获取排行榜列表，分类
         */
        @GET("ludoroom/rankinglist/RankingTopAll")
        suspend fun getRankingTopAll(): RankTopAllModel

        /**
         * Shares BarHomeExplore with getBarHomeExploreByCountry. This variant filters by the
         * LableId query key, the other by CountryId.
         */
        @GET("ludoroom/bar/BarHomeExplore")
        suspend fun getBarHomeExploreByLabel(
            @Query("pageindex") pageIndex: Int,
            @Query("pagesize") pagesize: Int = 15,
            @Query("LableId") labelId: Int
        ): RoomInfoModelPackaging

        @GET("ludoroom/bar/BarHomeExplore")
        suspend fun getBarHomeExploreByCountry(
            @Query("pageindex") pageIndex: Int,
            @Query("pagesize") pagesize: Int = 15,
            @Query("CountryId") countryId: Int
        ): RoomInfoModelPackaging

        /**
         * Same endpoint as newRoomList. This one parses into RoomInfoModelPackaging, and
         * newRoomList parses into a YlApiBean list.
         */
        @GET("ludoroom/bar/BarHomeNew")
        suspend fun getNewRoomList(
            @Query("pageindex") pageIndex: String,
            @Query("pagesize") pagesize: Int = 15
        ): RoomInfoModelPackaging

        @GET("ludoroom/bar/GetHotCountries")
        suspend fun getHotCountries(): HotCountry

        /**
         * 获取服务器主动推荐列表
         */
        @GET("ludoroom/Bar/RecommendedAttention")
        suspend fun getRecommendRoomListInfo(@Query("pagesize") pagesize: Int = 15): YlApiBean<MutableList<RoomInfoModel>>

        /**
         * 新的房间列表
         */
        @GET("ludoroom/bar/BarHomeNew")
        suspend fun newRoomList(
            @Query("pageindex") pageIndex: String,
            @Query("pagesize") pagesize: Int = 15
        ): YlApiBean<MutableList<RoomInfoModel>>

        /**
         * 获取热门房间列表
         */
        @GET("ludoroom/Bar/BarHomePage")
        suspend fun popularRoomList(
            @Query("pageindex") pageIndex: String,
            @Query("labelId") labelId: String = "",
            @Query("countryId") countryId: String = "",
            @Query("pagesize") pagesize: Int = 15
        ): YlApiBean<MutableList<RoomInfoModel>>

        /**
         * 获取关注房间列表
         */
        @GET("ludoroom/Bar/BarFollowList")
        suspend fun getFollowedRoomListInfo(@Query("pageindex") pageIndex: Int): YlApiBean<MutableList<RoomInfoModel>>

        /**
         * 根据搜索结果推荐房间
         */
        @GET("ludoroom/Bar/SearchBarRecommend")
        suspend fun searchRecommendRooms(): YlApiBean<MutableList<RoomInfoModel>>

        /**
         * 根据搜索结果推荐用户
         */
        @GET("ludoroom/account/SearchRecommend")
        suspend fun searchRecommendUsers(): YlApiBean<MutableList<RecommendUserModel>>

        /**
         * 获取加入的房间列表
         */
        @GET("ludoroom/Bar/BarJoinList")
        suspend fun getJoinedRoomListInfo(@Query("pageindex") pageIndex: Int): YlApiBean<MutableList<RoomInfoModel>>

        /**
         * 随机进入一个房间
         */
        @GET("ludoroom/bar/GetGuideRoom")
        suspend fun enterRandomRoom(): YlApiBean<RoomRandomModel>

        /**
         * 获取房间推荐关联列表
         */
        @GET("ludoroom/Bar/BarInListMe")
        suspend fun relatedRoomList(
            @Query("touserid") userId: Long,
            @Query("pageindex") index: Int,
            @Query("pagesize") pagesize: Int = 15
        ): YlApiBean<MutableList<RoomInfoModel>>

        /**
         * 获取首页banner图
         */
        @GET("ludoroom/Bar/Banner")
        suspend fun getBarBanner(): YlApiBean<MutableList<BannerInfoModel>>


        /**
         * 关注房间
         * @param roomId
         * @param currentFollow 当前关注的状态
         */
        @FormUrlEncoded
        @POST("ludoroom/Bar/BarFollow")
        suspend fun followRoom(
            @Field("barid") roomId: Long,
            @Field("type") currentFollow: Int
        ): EmptyModel

        /**
         * 一键关注
         * @param barids 房间id，多个用”,"拼接
         */
        @FormUrlEncoded
        @POST("ludoroom/Bar/BarOneKeyFollow")
        suspend fun getFollowAll(@Field("barids") barids: String): YlApiBean<MutableList<String>>

        /**
         * Both ranking selectors are free strings sent as ranklisttype and rankperiod. The result
         * parses into TopRankModel.
         */
        @GET("ludoroom/rankinglist/RankingList")
        suspend fun rankList(@Query("ranklisttype")rankType:String,@Query("rankperiod")dataType:String):TopRankModel

        /**
         * 获取探索页面banner图
         */
        @Deprecated("")
        @GET("ludoroom/Bar/Banner")
        suspend fun getExploreBanner(): BannerInfoModelPackaging
    }
}
