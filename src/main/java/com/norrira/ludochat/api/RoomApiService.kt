/*
 * Declares the main-host endpoints for a single room: server address, level and upgrade, name and
 * label edits, members, themes, activities, countries, profile and magic cards. RoomApiService
 * only binds the RoomApi interface to Hosts.mainHost through BaseApiService. Response types vary:
 * some calls return a YlApiBean wrapper and others return a model class directly, so callers must
 * handle each shape as declared.
 */
package com.norrira.ludochat.api

import com.norrira.ludochat.base.YlApiBean
import com.norrira.ludochat.model.BuyThemeResultModel
import com.norrira.ludochat.model.CategoryModel
import com.norrira.ludochat.model.CategoryModelPackaging
import com.norrira.ludochat.model.EmptyModel
import com.norrira.ludochat.model.HotCountry
import com.norrira.ludochat.model.MagicCard
import com.norrira.ludochat.model.RoomActivitiesListModel
import com.norrira.ludochat.model.RoomLevelInfoModel
import com.norrira.ludochat.model.RoomMemberList
import com.norrira.ludochat.model.RoomMemberModel
import com.norrira.ludochat.model.RoomMyThemeModel
import com.norrira.ludochat.model.RoomProfileInfo
import com.norrira.ludochat.model.RoomThemeModel
import com.norrira.ludochat.model.UpgradeResultModel
import com.norrira.ludochat.model.UpgradeRoomModel
import com.norrira.ludochat.network.Hosts
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class RoomApiService :
    BaseApiService<RoomApiService.RoomApi>(Hosts.mainHost) {

    override fun apiClass(): Class<out RoomApi> {
        return RoomApi::class.java
    }

    interface RoomApi {
        /**
         * 获取房间服务器地址
         */
        @GET("ludoroom/bar/GetRoomServerIP")
        fun getRoomServerIP(): Call<YlApiBean<String>>

        @GET("ludoroom/bar/BarLevelProgress")
        suspend fun getBarLevelProgress(@Query("barid") roomId: Long): RoomLevelInfoModel

        /**
         * Shares the BarInfoEidt endpoint with updateRoomTag. Each call sends barid plus just one
         * field, here barname.
         */
        @FormUrlEncoded
        @POST("ludoroom/bar/BarInfoEidt")
        suspend fun updateRoomName(
            @Field("barid") roomId: Long,
            @Field("barname") barname: String
        ): EmptyModel

        @GET("ludoroom/bar/BarLables")
        suspend fun getBarLables(): CategoryModelPackaging

        /**
         * Same endpoint as updateRoomName, but it sends labelid in place of barname.
         */
        @FormUrlEncoded
        @POST("ludoroom/bar/BarInfoEidt")
        suspend fun updateRoomTag(
            @Field("barid") roomId: Long,
            @Field("labelid") labelid: String
        ): EmptyModel

        /**
         * Hits the same BarLables endpoint as getBarLables but reads the body as a YlApiBean list
         * of CategoryModel, not as CategoryModelPackaging.
         */
        @GET("ludoroom/bar/BarLables")
        suspend fun barLables(): YlApiBean<MutableList<CategoryModel>>

        /**
         * 房间房间成员列表
         */
        @GET("ludoroom/Bar/BarMemberlist")
        suspend fun getRoomMemberList(
            @Query("barid") roomId: Long,
            @Query("pageindex") pageIndex: String,
            @Query("pagesize") pagesize: Int = 15
        ): RoomMemberList

        /**
         * 查找房间成员列表
         * @param roomId 房间id
         * @param search 检索字段
         */
        @GET("ludoroom/bar/SingleBarSearch")
        suspend fun searchSingleMember(
            @Query("barid") roomId: Long,
            @Query("search") search: String
        ): YlApiBean<MutableList<RoomMemberModel>>

        /**
         * Fetches the data shown before an upgrade. upgradeRoom then performs the upgrade with a
         * type string.
         */
        @GET("ludoroom/Bar/BarUpgradeBarBefore")
        suspend fun getUpgradeRoominfo(@Query("barid") roomId: Long): UpgradeRoomModel

        @FormUrlEncoded
        @POST("ludoroom/Bar/BarUpgradeBar")
        suspend fun upgradeRoom(
            @Field("barid") roomId: Long,
            @Field("type") type: String,
        ): UpgradeResultModel

        @GET("ludoroom/shop/UserOwnedRoomTheme")
        suspend fun getMyTheme(): RoomMyThemeModel

        /**
         * The shop item is picked by its integer shopid, sent as a form field.
         */
        @FormUrlEncoded
        @POST("ludoroom/shop/BuyRoomTheme")
        suspend fun buyTheme(@Field("shopid") shopid: Int): YlApiBean<BuyThemeResultModel>

        @GET("ludoroom/shop/UserNotOwnedRoomTheme")
        suspend fun getThemeList(): YlApiBean<MutableList<RoomThemeModel>>

        @GET("LudoRoom/bar/ActivityList")
        suspend fun getRoomActivitiesInfo(@Query("s")activityType:String): RoomActivitiesListModel

        @GET("ludoroom/bar/GetHotCountries")
        suspend fun getHotCountries(): HotCountry

        @GET("ludoroom/Bar/RoomInfo")
        suspend fun getRoomProfileInfo(@Query("barid") roomId: Long?): RoomProfileInfo

        @GET("ludoroom/shop/GetHatsList")
        suspend fun getMagicCardList() : YlApiBean<MutableList<MagicCard>>
    }
}
