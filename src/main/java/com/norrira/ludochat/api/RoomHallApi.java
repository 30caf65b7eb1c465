/*
 * Declares two Retrofit suspend endpoints for the room hall: paged browsing of rooms by label and
 * leaving a room, where unjoinRoom sends its roomid argument under the form key barid.
 */
package com.norrira.ludochat.api;

import com.norrira.ludochat.base.ApiResponse;
import com.norrira.ludochat.base.YlApiBean;
import com.norrira.ludochat.model.RoomInfoModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RoomHallApi {

    /**
     * pageindex, pagesize and LableId go out as query parameters; the wildcard Continuation type
     * accepts an ApiResponse of any list whose elements are RoomInfoModel or a subtype.
     */
    @GET("ludoroom/bar/BarHomeExplore")
    Object getBarHomeExploreByLabel(@Query("pageindex") int pageindex, @Query("pagesize") int pagesize, @Query("LableId") int LableId, @NotNull Continuation<? super ApiResponse<? extends List<? extends RoomInfoModel>>> continuation);


    /**
     * 退出房间
     */
    @FormUrlEncoded
    @POST("ludoroom/bar/UnJoinBar")
    Object unjoinRoom(@Field("barid")long roomid, @Field("type") int type, @NotNull Continuation<? super YlApiBean<Boolean>> tContinuation);
}
