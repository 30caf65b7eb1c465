/*
 * Declares form-encoded POST endpoints for Retrofit. They cover friend push settings, a social
 * friend sync, a card wish response and an account deletion reply. Each method returns an
 * unexecuted Call whose body decodes to ApiResult, or to BaseResult for the sync.
 */
package com.norrira.games.friends;

import com.norrira.games.common.entity.ApiResult;
import com.norrira.games.common.entity.BaseResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Address {
    @POST("/api/Friends/setAcceptFriendPush")
    @FormUrlEncoded
    Call<ApiResult<Object>> setAcceptFriendPush(@Field("accept") Integer accept, @Field("friendId") Integer friendId);

    @POST("/api/Friends/setRedOnlinePush")
    @FormUrlEncoded
    Call<ApiResult<Object>> setRedOnlinePush(@Field("type") int accept);
    @FormUrlEncoded
    @POST("/YallaGame/V2/AccountRelation/FacebookFriendsSynchronous")
    Call<BaseResult<Object>> facebookFriendsSynchronous(@Field("token") String token, @Field("timeSpan") String timeSpan, @Field("sign") String sign, @Field("fbToken") String fbToken, @Field("fbUserId") String fbUserId);

    @POST("/api/Friends/batchSetAcceptFriendPush")
    @FormUrlEncoded
    Call<ApiResult<Object>> batchSetAcceptFriendPush(@Field("acceptCollect") String accept);


    @FormUrlEncoded
    @POST("/api/CollectionBookService/respondCardWishValid")
    Call<ApiResult<Object>> respondCardWishValid(@Field("accountId") Long accountId, @Field("wishId") String wishId, @Field("targetAccountId") Long targetAccountId,@Field("star") int star,@Field("nameEn") String nameEn,@Field("nameAr") String nameAr,@Field("icon") String icon,@Field("clientConfigVersion") int clientConfigVersion);

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path, not
     * against the host root as the other endpoints do.
     */
    @POST("api/LudoAccountGRpcApiProxy/AccountDeleteApplyHandler")
    @FormUrlEncoded
    Call<ApiResult<Object>> accountDeleteApplyHandler(@Field("handlerStatus") Integer handlerStatus);
}
