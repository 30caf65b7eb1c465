/*
 * Retrofit service declarations for the skin shop: fetching the skins that the given players are
 * wearing, listing coupons, and clearing the coupon red-dot marker. Each method only builds a
 * Call, which the caller must execute or enqueue.
 */
package com.norrira.games.skin.api;

import com.norrira.games.common.entity.ApiResult;
import com.norrira.games.skin.data.CancelRedDot;
import com.norrira.games.skin.data.EventCouponResponse;
import com.norrira.games.skin.data.SkinSameBuyResult;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Address {
    /**
     * 获取玩家穿戴的装扮信息
     */
    @FormUrlEncoded
    @POST("/api/RecommendGoods/getWearSkins")
    Call<ApiResult<SkinSameBuyResult>> getWearSkins(@Field("idx") Integer idx, @Field("gameId") Integer gameId, @Field("playerIds") JSONArray playerIds, @Field("isJsonObject") Boolean isJsonObject);

    /**
     * Sends idx as a form field, and the response type is EventCouponResponse itself rather than
     * one wrapped in ApiResult.
     */
    @FormUrlEncoded
    @POST("/api/RecommendGoods/getCouponList")
    Call<EventCouponResponse> getCouponList(@Field("idx") Integer idx);

    /**
     * 取消优惠券红点
     */
    @POST("/api/RecommendGoods/cancelCouponRedDot")
    Call<ApiResult<Object>> removeCouponRedDot(@Body CancelRedDot cancelRedDot);
}
