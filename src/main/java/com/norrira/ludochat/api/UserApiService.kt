/*
 * Declares the account and room HTTP endpoints as a Retrofit interface and wraps it in a service
 * bound to Hosts.mainHost. The suspend methods return the parsed body straight to coroutine
 * callers. The others return a Call that the caller must execute or enqueue before any request is
 * sent. apiClass tells the base class which interface to build.
 */
package com.norrira.ludochat.api

import com.norrira.games.common.entity.PlayerChatRoomInfo
import com.norrira.games.common.entity.PlayerGift
import com.norrira.games.common.entity.WageDetail
import com.norrira.ludochat.base.YlApiBean
import com.norrira.ludochat.model.ConsumeDetailApiModel
import com.norrira.ludochat.model.EmptyModel
import com.norrira.ludochat.model.UserInfoModel
import com.norrira.ludochat.network.Hosts
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The type argument and the host go to BaseApiService. apiClass below must return the same
 * interface.
 */
class UserApiService : BaseApiService<UserApiService.UserApi>(Hosts.mainHost) {

    interface UserApi {
        /**
         * 获取我的用户信息（协程方式调用）
         */
        @GET("ludoroom/account/UserInformation")
        suspend fun loadMyInfo(): YlApiBean<UserInfoModel>

        /**
         * 获取主播信息（协程方式调用）
         */
        @GET("ludoroom/account/HeInformation")
        suspend fun getUserInfoById(
            @Query("touserid") userId: String,
            @Query("barid") barid: String
        ): YlApiBean<UserInfoModel>

        /**
         * 弹举报 提交（协程方式调用）
         */
        @FormUrlEncoded
        @POST("ludoroom/account/Report")
        suspend fun reportUser(
            //举报源
            @Field("sources") sources: String,
            //举报对象id
            @Field("sourceid") sourceid: String,
            //类别
            @Field("type") type: String,
            //举报内容
            @Field("content") content: String
        ): EmptyModel

        /**
         * 获取消费详情（协程方式调用）
         */
        @GET("ludoroom/account/UserConsumDetails")
        suspend fun loadConsumeDetails(@Query("pageindex") pageIndex: Int, @Query("pagesize") pagesize: Int = 15): ConsumeDetailApiModel

        /**
         * 统计房间分享点击
         */
        @FormUrlEncoded
        @POST("ludoroom/bar/RoomShareLog")
        fun roomShareLog(@Field("barid") barid: Long, @Field("type") type: Int):
                Call<YlApiBean<String>>

        /**
         * 获取房间信息（泛型方式调用）
         */
        @GET("ludoroom/bar/RoomInfoOfUser")
        fun loadRoomInfoInfoOfUser(
            @Query("touserid") userId: String
        ): Call<YlApiBean<PlayerChatRoomInfo>>


        /**
         * 主播交易记录
         */
        @GET("ludoroom/account/UserPropHonor")
        fun loadUserGiftInfoList(
            @Query("touserid") userId: String,
            @Query("pageindex") pageindex: Int,
            @Query("pagesize") pagesize: Int
        ): Call<YlApiBean<List<PlayerGift>>>

        /**
         * Takes no parameters. As with the other Call-returning methods, nothing is sent until the
         * caller executes or enqueues the Call.
         */
        @GET("ludoroom/bar/GetWageDetail")
        fun loadWageInfoOfUser(): Call<YlApiBean<WageDetail>>
        //第一个参数表示post请求中form表单的key
        @FormUrlEncoded
        @POST("ludoroom/bar/BarWageGet")
        fun barWageGet(
            @Field("barid") barid: String
        ): Call<YlApiBean<String>>
    }

    /**
     * Must be the class of the type argument above, since that interface is what gets turned into
     * the live API object.
     */
    override fun apiClass(): Class<out UserApi> = UserApi::class.java
}
