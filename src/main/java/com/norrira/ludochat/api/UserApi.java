/*
 * Declares Retrofit endpoints for room wages, share logging, finding which room a friend is in,
 * region switching and consumption details. Most methods return a Retrofit Call that the caller
 * runs with execute or enqueue; loadConsumeDetails alone is a suspend call and carries a Kotlin
 * deprecation mark.
 */
package com.norrira.ludochat.api;

import com.norrira.games.common.entity.WageDetail;
import com.norrira.games.service.ludochat.data.RoomInfoPlayerIn;
import com.norrira.ludochat.base.YlApiBean;
import com.norrira.ludochat.model.ConsumeDetailApiModel;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * A Call can run only once, so repeating a request needs a clone; getInquireUserInRoom sends its
 * partnerid argument as the frienduserid query key, and barWageGet takes barid as a String while
 * roomShareLog takes it as a long.
 */
public interface UserApi {
    /**
     * 获取房间成员工资信息
     */
    @GET("ludoroom/bar/GetWageDetail")
    @NotNull Call<YlApiBean<WageDetail>> loadWageInfoOfUser();

    /**
     *  领取房间工资
     * @param barid 房间ID
     */
    @FormUrlEncoded
    @POST("ludoroom/bar/BarWageGet")
    @NotNull Call<YlApiBean<String>> barWageGet(@Field("barid") @NotNull String barid);

    /**
     *  分享房间记录
     * @param barid 房间ID
     */

    @FormUrlEncoded
    @POST("ludoroom/bar/RoomShareLog")
    @NotNull Call<YlApiBean<String>> roomShareLog(@Field("barid") long barid, @Field("type") int type);


    /**
     * 获取用户所在房间
     */
    @GET("ludoroom/bar/GetInquireUserInRoom")
    @NotNull Call<YlApiBean<RoomInfoPlayerIn>> getInquireUserInRoom(@Query("frienduserid") long partnerid);

    /**
     * 获取是否可以切换语区
     */
    @GET("ludoroom/bar/GetUserCanSwitchRegion")
    @NotNull Call<YlApiBean<Boolean>> getUserCanSwitchRegion();

    /**
     * 加载消费记录
     */
    @kotlin.Deprecated(message = "废弃")
    @GET("ludoroom/account/UserConsumDetailsNew")
    Object loadConsumeDetails(@Query("pageindex") int pageindex, @Query("pagesize") int pagesize, @NotNull Continuation<? super ConsumeDetailApiModel> tContinuation);

}
