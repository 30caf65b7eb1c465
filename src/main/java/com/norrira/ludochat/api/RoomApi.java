/*
 * Declares Retrofit suspend endpoints for room features: labels, reports, hall red points, level
 * progress, activity subscriptions, share links and codes, mic whitelist, theme unread state, and
 * member listing and search. Path prefixes are written as both ludoroom and LudoRoom, and Retrofit
 * sends each exactly as written. The response wrapper differs per endpoint (YlApiBean,
 * BaseApiBean, AdditionalBaseApiBean, EmptyModel or a bare model) and must match what the
 * configured converter parses.
 */
package com.norrira.ludochat.api;

import com.norrira.ludochat.base.AdditionalBaseApiBean;
import com.norrira.ludochat.base.BaseApiBean;
import com.norrira.ludochat.base.YlApiBean;
import com.norrira.ludochat.model.BackGiftInfoModel;
import com.norrira.ludochat.model.CategoryModel;
import com.norrira.ludochat.model.EmptyModel;
import com.norrira.ludochat.model.RedPointModel;
import com.norrira.ludochat.model.RoomChatModel;
import com.norrira.ludochat.model.RoomFollowOrJoinModel;
import com.norrira.ludochat.model.RoomInfoModel;
import com.norrira.ludochat.model.RoomLevelInfoModel;
import com.norrira.ludochat.model.RoomMemberList;
import com.norrira.ludochat.model.RoomMemberModel;
import com.norrira.ludochat.model.ShareCodeModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every method ends with a Continuation parameter, which Retrofit uses to run it as a suspend
 * call; Object is the return type that convention requires.
 */
public interface RoomApi {

    /**
     * Takes no request parameters and yields the label list wrapped in YlApiBean.
     */
    @GET("ludoroom/bar/BarLables")
    Object barLables(@NotNull Continuation<? super YlApiBean<List<CategoryModel>>> tContinuation);

    /**
     * Same form fields as AppBaseApi.report but posted to a different path; the keys, including
     * moudle, are the wire names and must stay as they are.
     */
    @FormUrlEncoded
    @POST("LudoRoom/Room/report")
    Object report(@Field("type") int type, @Field("sources") int sources, @Field("sourceid") @NotNull String sourceid,
                  @Field("moudle") int moudle, @Field("content") @NotNull String content, @Field("chatInfo") @NotNull String chatInfo, @NotNull Continuation<? super YlApiBean<String>> tContinuation);

    /**
     * 设置用户大厅房间红点
     */
    @FormUrlEncoded
    @POST("ludoroom/Hall/SetHallRoomRedPointPropByUser")
    Object getBackSuprise(@Field("sessionId") @NotNull String sessionId, @NotNull Continuation<? super EmptyModel> tContinuation);

    /**
     * 老用户回流红点
     */
    @GET("ludoroom/Hall/GetHallRedPointByUser")
    Object getOldUserRedPoint(@NotNull Continuation<? super YlApiBean<RedPointModel>> tContinuation);


    /**
     * 老回流中间弹框数据
     */
    @GET("ludoroom/Hall/HallRoomRedPointDialogByUser")
    Object getOldUserDialogContent(@Query("sessionId") @NotNull String sessionId,@NotNull Continuation<? super AdditionalBaseApiBean<RoomInfoModel,List<BackGiftInfoModel>>> tContinuation);



    /**
     * 房间等级信息
     */
    @GET("ludoroom/bar/BarLevelProgress")
    Object getBarLevelProgress(@Query("barid")long barid,@NotNull Continuation<? super RoomLevelInfoModel> tContinuation);

    /**
     * 国家信息
     */
    @GET("ludoroom/shop/GetUserCountryCode")
    Object getUserCountryCode(@NotNull Continuation<? super BaseApiBean<EmptyModel>> tContinuation);

    /**
     * 预约活动
     */
    @FormUrlEncoded
    @POST("LudoRoom/Activity/SubscribeActivity")
    Object orderRoomActivity(@Field("factivityid") long factivityid, @NotNull Continuation<? super EmptyModel> tContinuation);

    /**
     * 取消预约
     */
    @FormUrlEncoded
    @POST("LudoRoom/Activity/UnSubscribeActivity")
    Object unOrderRoomActivity(@Field("factivityid") long factivityid, @NotNull Continuation<? super EmptyModel> tContinuation);

    /**
     * 获得预约状态
     */
    @FormUrlEncoded
    @POST("LudoRoom/Activity/CheckIsSubscribeActivity")
    Object getOrderActivityStatus(@Field("factivityid") long factivityid, @NotNull Continuation<? super YlApiBean<Boolean>> tContinuation);

    /**
     * 分享活动
     */
    @FormUrlEncoded
    @POST("LudoRoom/Activity/CheckIsCanShared")
    Object checkShareActivity(@Field("fActivityID") long fActivityID, @NotNull Continuation<? super EmptyModel> tContinuation);

    /**
     * 获取短链
     */
    @FormUrlEncoded
    @POST("LudoRoom/Room/ShortUrl")
    Object getShortUrl(@Field("eventId") int eventId, @Field("roomId") long roomId, @NotNull Continuation<? super YlApiBean<String>> tContinuation);

    /**
     * 活动
     */
    @FormUrlEncoded
    @POST("LudoRoom/Activity/GetRoomActivityByBarId")
    Object getRoomActivity(@Field("barid") long barid, @NotNull Continuation<? super YlApiBean<RoomChatModel.RoomActivityInfoModel>> tContinuation);

    /**
     * roomidx is sent as a query parameter, and the Boolean inside YlApiBean carries the result.
     */
    @GET("LudoRoom/Room/GetMicWhiteByRoomIdx")
    Object getMicWhiteByRoomIdx(@Query("roomidx") long roomidx, @NotNull Continuation<? super YlApiBean<Boolean>> tContinuation);

    /**
     * Retrofit URL-encodes the shareCode query value, so callers pass the raw code.
     */
    @GET("LudoRoom/Room/GetRoomInfoForShareUrl")
    Object decodeShareCode(@Query("shareCode") @NotNull String shareCode, @NotNull Continuation<? super YlApiBean<ShareCodeModel>> tContinuation);

    /**
     * POST with no FormUrlEncoded and no Body parameter, so no request parameters are sent.
     */
    @POST("LudoRoom/Room/DeleteRoomThemeRedDot")
    Object clearRoomThemeUnread(@NotNull Continuation<? super EmptyModel> tContinuation);


    /**
     * 检查是否关注或加入房间
     */
    @GET("ludoroom/bar/CheckFollowAndJoin")
    Object checkFollowOrJoinedRoom(@Query("barid")long barid,@NotNull Continuation<? super YlApiBean<RoomFollowOrJoinModel>> tContinuation);

    /**
     * 获取房间主题红点
     */
    @GET("LudoRoom/Room/GetRoomThemeReddot")
    Object getRoomThemeUnread(@NotNull Continuation<? super YlApiBean<Boolean>> tContinuation);


    /**
     * pageindex is passed as a String while pagesize is an int; both go out as query parameters,
     * and the result is a bare RoomMemberList rather than a YlApiBean wrapper.
     */
    @GET("ludoroom/Bar/BarMemberlist")
    Object getRoomMemberList(@Query("barid") long barid, @Query("pageindex") @NotNull String pageIndex, @Query("pagesize") int pagesize, @NotNull Continuation<? super RoomMemberList> tContinuation);

    /**
     * 搜索房间成员
     */
    @GET("ludoroom/bar/SingleBarSearch")
    Object searchSingleMember(@Query("barid") long barid, @Query("search") @NotNull String search, @NotNull Continuation<? super YlApiBean<List<RoomMemberModel>>> tContinuation);


}
