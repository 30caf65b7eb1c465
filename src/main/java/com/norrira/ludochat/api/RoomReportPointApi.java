/*
 * Declares Retrofit suspend endpoints that post statistics events as form fields: a general room
 * event with a topic type, a gift download log, and a room information report.
 */
package com.norrira.ludochat.api;

import com.norrira.ludochat.base.YlApiBean;
import com.norrira.ludochat.model.EmptyModel;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * roomDownloadGiftPoint sends its message argument under the form key msginfo, while the other two
 * use message; roomReconnect posts to the information reporting path.
 */
public interface RoomReportPointApi {

    /**
     * 房间埋点通用
     */
    @FormUrlEncoded
    @POST("LudoStatistics/RoomBurying/RoomBuryingPoint")
    Object roomBuryingPoint(@Field("topicType") int topicType, @Field("message") @NotNull String message, @NotNull Continuation<? super YlApiBean<Object>> tContinuation);



    /**
     * 下载礼物
     */
    @FormUrlEncoded
    @POST("LudoStatistics/RoomBurying/RoomGiftDownLoadLog")
    Object roomDownloadGiftPoint(@Field("msginfo") @NotNull String message, @NotNull Continuation<? super EmptyModel> tContinuation);

    /**
     * 房间信息上报
     */
    @FormUrlEncoded
    @POST("LudoStatistics/RoomBurying/RoomInformationReporting")
    Object roomReconnect(@Field("message") @NotNull String message, @NotNull Continuation<? super YlApiBean<Object>> tContinuation);

}
