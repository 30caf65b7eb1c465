/*
 * Declares the main-host endpoints for the user's own room, room creation, room gift
 * configuration, picture uploads to Qiniu and content reports. AppBaseApiService only ties the
 * AppBaseApi interface to Hosts.mainHost through BaseApiService, which builds the base URL.
 * Picture uploads take three steps in order: requestQNPicToken gets an upload token for a picture
 * type, the file is uploaded to Qiniu outside this interface, and uploadQNImageUrl then saves the
 * resulting file key against a room or user id.
 */
package com.norrira.ludochat.api

import com.norrira.ludochat.base.YlApiBean
import com.norrira.ludochat.manager.GiftListModel
import com.norrira.ludochat.model.QNToken
import com.norrira.ludochat.model.QuickCreateRoomModel
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.Hosts
import com.norrira.yallagames.StringDecoder
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class AppBaseApiService :
    BaseApiService<AppBaseApiService.AppBaseApi>(Hosts.mainHost) {

    override fun apiClass(): Class<out AppBaseApi> {
        return AppBaseApi::class.java
    }

    interface AppBaseApi {
        /**
         * The user id goes out as the touserid query value, and the response is a list of rooms
         * wrapped in YlApiBean.
         */
        @GET("ludoroom/Bar/PersonalBar")
        suspend fun myRoomInfo(@Query("touserid") userId: String): YlApiBean<MutableList<RoomInfoModel>>

        @FormUrlEncoded
        @POST("ludoroom/Bar/QuickCreateRoom")
        suspend fun createMyRoom(
            @Field("barname") barname: String,
            @Field("notice") notice: String,
            @Field("type") type: String = StringDecoder.decode("")
        ): YlApiBean<QuickCreateRoomModel>

        //房间自定义房间礼物
        @GET("ludoroom/bar/PropConfigList")
        suspend fun requestGiftList(): GiftListModel

        /**
         * 获取上传图片到七牛需要的token
         * @param type 图片类型
         */
        @GET("ludoroom/Resource/GetPicQiniuUpToken")
        suspend fun requestQNPicToken(@Query("type") type: Int): YlApiBean<QNToken>

        /**
         * 上传图片成功后，调用接口保存图片
         * @param type 图片类型
         * @param url 生成的七牛云文件的key
         * @param id 房间id, 用户id
         */
        @FormUrlEncoded
        @POST("ludoroom/Resource/PicQiniu")
        suspend fun uploadQNImageUrl(
            @Field("type") type: Int,
            @Field("id") id: String,
            @Field("imageurl") url: String
        ): YlApiBean<String>

        /**
         * @param type 被举报的信息类型
         * @param sources 举报来源
         * @param sourceid 举报来源id
         * @param content 举报内容
         */
        @FormUrlEncoded
        @POST("ludoroom/account/Report")
        suspend fun report(
            @Field("type") type: Int,
            @Field("sources") sources: Int,
            @Field("sourceid") sourceid: String,
            @Field("moudle") moudle: Int,
            @Field("content") content: String
        ): YlApiBean<String>

    }
}
