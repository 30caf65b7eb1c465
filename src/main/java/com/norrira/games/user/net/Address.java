/*
 * Declares a Retrofit service with two endpoints: a GET that parses the level list into LevelData,
 * and a form-encoded POST that logs out by sending token, timeSpan and sign fields and returns an
 * untyped body.
 */
package com.norrira.games.user.net;

import com.norrira.games.user.data.LevelData;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface Address {

    @GET("/YallaGame/V2/SundryInfo/GetLevelList")
    Call<LevelData> GetLevelList();

    /**
     * 退出登录
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/AccountRelation/LoginOut")
    Call<Object> loginOut(@Field("token") String token,
                          @Field("timeSpan") String timeSpan,
                          @Field("sign") String sign);
}
