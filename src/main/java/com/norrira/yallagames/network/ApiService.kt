/*
 * Declares the Retrofit endpoints for PGS account binding and login, achievement reporting, the
 * user album, blacklist status, profile watch history and nameplates. Methods marked
 * FormUrlEncoded send their Field parameters as a URL-encoded form. Retrofit leaves out any Field
 * whose value is null, so nullable login fields that are null are simply omitted. The two
 * watch-history methods that take a request object send it as the body through the configured
 * converter. Every method is a suspend function except getUserAlbumCall, which returns a Call.
 */
package com.norrira.yallagames.network

import com.norrira.games.common.entity.ApiResult
import com.norrira.games.common.ext.EmptyResponse
import com.norrira.games.user.data.LoginInfo
import com.norrira.yallagames.entity.OpResponse
import com.norrira.yallagames.entity.PendingReply
import com.norrira.yallagames.entity.PgsBlackStatRespData
import com.norrira.yallagames.entity.ProfileWatchHistoryClearReq
import com.norrira.yallagames.entity.ProfileWatchHistoryClearResp
import com.norrira.yallagames.entity.ProfileWatchHistoryResp
import com.norrira.yallagames.entity.ProfileWatchUserInfoReq
import com.norrira.yallagames.entity.ProfileWatchUserInfoResp
import com.norrira.yallagames.entity.UserAlbumItemWrapper
import com.norrira.yallagames.ui.nameplate.NameplateResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface ApiServiceKt {
    /**
     * 上报PGS用户认证信息
     * @param authCode String PGS认证信息
     */
    @FormUrlEncoded
    @POST("/api/LudoAccountBindRpcApiProxy/PgsAccountUpdate")
    suspend fun bindPGS(@Field("authCode") authCode:String?): EmptyResponse


    /**
     * 上报PGS用户认证信息，并且返回登录数据
     */
    @FormUrlEncoded
    @Headers("Cache-Control: public,max-age=10")
    @POST("/api/LudoAccountLoginRpcApiProxy/GooglePgsLogin")
    suspend fun PGSLogin(
        @Field("authCode") authCode: String?,
        @Field("deviceId") deviceId: String?,
        @Field("deviceType") deviceType: Int?,
        @Field("downloadChannelId") downloadChaneId: Int?,
        @Field("languageId") language: Int?,
        @Field("hostConfig") hostConfig: String?,
        @Field("riskDetect") riskDetect: String?,
        @Field("isJsonObject") isJsonObject: Boolean?
    ): ApiResult<LoginInfo>


    /**
     * 上报给后台PGS的服务端验证参数
     * @param authCode String 验证参数
     */
    @FormUrlEncoded
    @POST("/api/Achievement/reportPending")
    suspend fun postServerSideAccessCode(@Field("code") authCode:String): EmptyResponse

    /**
     * Takes no parameters, so the POST goes out with an empty body and the pending list comes only
     * from the PendingReply response.
     */
    @POST("/api/Achievement/pending")
    suspend fun fetchPendingAchievements(): PendingReply

    /**
     * Also an empty-body POST; the reply is only parsed into EmptyResponse.
     */
    @POST("/api/Achievement/heartbeat")
    suspend fun heartbeat(): EmptyResponse

    /**
     * 获取用户相册
     */
    @FormUrlEncoded
    @POST("/api/RoyalalbumService/listAlbums")
    suspend fun getUserAlbum(@Field("idx") idx: Int): UserAlbumItemWrapper

    /**
     * Same path and idx field as getUserAlbum, but returns a Call that the caller must execute or
     * enqueue, so it can be used without a coroutine.
     */
    @FormUrlEncoded
    @POST("/api/RoyalalbumService/listAlbums")
    fun getUserAlbumCall(@Field("idx") idx: Int): Call<UserAlbumItemWrapper>

    /**
     * 上传到相册
     */
    @FormUrlEncoded
    @POST("/api/RoyalalbumService/addImage")
    suspend fun addAlbumPicture(
        @Field("imgUrl") imgUrl: String,
        @Field("position") position: Int
    ): OpResponse

    /**
     * 删除相册
     */
    @FormUrlEncoded
    @POST("/api/RoyalalbumService/deleteImage")
    suspend fun removeAlbumPicture(@Field("id") id: Int): OpResponse

    /**
     * Sends idx as its only form field, while removeAlbumPicture uses a field named id.
     */
    @FormUrlEncoded
    @POST("/api/RoyalalbumService/likeImage")
    suspend fun likeAlbum(@Field("idx") idx: Int): OpResponse

    /**
     * 黑名单
     */
    @POST("api/LudoAccountGRpcApiProxy/PgsBlackStat")
    suspend fun pgsBlackStat(): ApiResult<PgsBlackStatRespData>


    /**
     * 浏览记录
     */
    @POST("/api/LudoAccountGRpcApiProxy/ProfileWatchHistoryClear")
    suspend fun clearProfileWatchHistory(@Body req: ProfileWatchHistoryClearReq): ProfileWatchHistoryClearResp

    /**
     * Sends no parameters, unlike the clear and user-info calls around it, which each carry a
     * request body.
     */
    @POST("/api/LudoAccountGRpcApiProxy/ProfileWatchHistory")
    suspend fun getProfileWatchHistory(): ProfileWatchHistoryResp
    /**
     * The request object is the whole body, so this method cannot also take Field parameters.
     */
    @POST("/api/LudoAccountGRpcApiProxy/ProfileWatchUserInfo")
    suspend fun getProfileWatchUserInfo(@Body req:ProfileWatchUserInfoReq): ProfileWatchUserInfoResp

    /**
     * 名牌
     */
    @FormUrlEncoded
    @POST("/api/Nameplate/list")
    suspend fun getNameplateList(@Field("idx") idx: Int): NameplateResponse


    /**
     * All three fields are non-null Int, so each request always carries idx, nameplateId and site.
     */
    @FormUrlEncoded
    @POST("/api/Nameplate/wear")
    suspend fun wearNameplate(@Field("idx") idx: Int, @Field("nameplateId") nameplateId: Int, @Field("site") site: Int): EmptyResponse
}
