/*
 * Declares Retrofit suspend endpoints that post a request object as the body and receive day or
 * week rankings for one room. The leading slash in each path makes Retrofit resolve it from the
 * host root, dropping any path in the base URL.
 */
package com.norrira.ludochat.api;

import com.norrira.ludochat.base.ApiResponse;
import com.norrira.proto.SingleBarDaylistIn;
import com.norrira.proto.SingleBarDaylistOut;
import com.norrira.proto.SingleBarWeeklistIn;
import com.norrira.proto.SingleBarWeeklistOut;

import kotlin.coroutines.Continuation;

import app.reflect.ClassTypeBinding;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each method's ClassTypeBinding names the same Out class that its ApiResponse carries, so the two
 * must change together.
 */
public interface RoomHttp2Api {

    /**
     * 房间日榜
     */
    @ClassTypeBinding(classType = SingleBarDaylistOut.class)
    @POST("/SingleBarDaylist")
    Object getRoomDayRank(@Body @NotNull SingleBarDaylistIn request, @NotNull Continuation<? super ApiResponse<SingleBarDaylistOut>> continuation);


    /**
     * 房间周榜
     */
    @ClassTypeBinding(classType = SingleBarWeeklistOut.class)
    @POST("/SingleBarWeeklist")
    Object getRoomWeekRank(@Body @NotNull SingleBarWeeklistIn request, @NotNull Continuation<? super ApiResponse<SingleBarWeeklistOut>> continuation);

}
