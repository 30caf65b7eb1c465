/*
 * Declares Retrofit endpoints for image upload tokens, image URL submission, reporting and the
 * video gift list, with the implementation built by Retrofit at runtime. Each method ends with a
 * Continuation parameter, so it is called as a Kotlin suspend function and returns Object by the
 * coroutine convention, while the parsed body arrives as the Continuation's type argument.
 * Response wrappers differ per endpoint: YlApiBean, ApiResponse, or a bare model.
 */
package com.norrira.ludochat.api;

import com.norrira.ludochat.base.ApiResponse;
import com.norrira.ludochat.base.YlApiBean;
import com.norrira.ludochat.model.QNToken;
import com.norrira.ludochat.model.RoomVideoGiftModel;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Http请求接口
 */
public interface AppBaseApi {
    /**
     * Sends type, id and imageurl as a form-encoded body; FormUrlEncoded needs at least one Field
     * parameter or Retrofit rejects the method.
     */
    @FormUrlEncoded
    @POST("ludoroom/Resource/PicQiniu")
    Object uploadQNImageUrl(@Field("type") int type, @Field("id") @NotNull String id, @Field("imageurl") @NotNull String imageurl, @NotNull Continuation<? super YlApiBean<String>> tContinuation);

    /**
     * 请求七牛token
     */
    @GET("ludoroom/Resource/GetPicQiniuUpToken")
    Object requestQNPicToken(@Query("type") int type, @NotNull Continuation<? super ApiResponse<QNToken>> tContinuation);

    /**
     * 举报接口
     */
    @FormUrlEncoded
    @POST("ludoroom/account/Report")
    Object report(@Field("type") int type, @Field("sources") int sources, @Field("sourceid") @NotNull String sourceid,
                  @Field("moudle") int moudle, @Field("content") @NotNull String content, @Field("chatInfo") @NotNull String chatInfo, @NotNull Continuation<? super YlApiBean<String>> tContinuation);
    /**
     * 视频礼物获取
     */
    @GET("ludoroom/bar/GetPropSfxList")
    Object getVideoGiftList(@NotNull Continuation<? super RoomVideoGiftModel> tContinuation);
}
