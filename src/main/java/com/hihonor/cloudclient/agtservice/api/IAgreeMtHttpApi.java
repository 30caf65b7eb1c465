/*
 * Retrofit service for the agreement server, in which every call posts a form-encoded head and
 * body to the root of the base URL.
 */
package com.hihonor.cloudclient.agtservice.api;

import com.hihonor.cloudclient.agtservice.bean.BaseResp;
import com.hihonor.cloudclient.agtservice.bean.UidResultBean;
import com.hihonor.cloudclient.agtservice.bean.UuidResultBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IAgreeMtHttpApi {
    /**
     * All methods share the path "/", so calls differ only in their head and body contents. The
     * sign calls return a raw BaseResp, so their data is not bound to a result type.
     */
    @POST("/")
    @FormUrlEncoded
    Call<BaseResp> postSignUid(@Field("head") String head, @Field("body") String body);

    @POST("/")
    @FormUrlEncoded
    Call<BaseResp> postSignUuid(@Field("head") String head, @Field("body") String body);

    /**
     * The version queries have Gson parse data into UuidResultBean or UidResultBean.
     */
    @POST("/")
    @FormUrlEncoded
    Call<BaseResp<UuidResultBean>> postVersionNoUser(@Field("head") String head, @Field("body") String body);

    @POST("/")
    @FormUrlEncoded
    Call<BaseResp<UidResultBean>> postVersionUser(@Field("head") String head, @Field("body") String body);

    @POST("/")
    @FormUrlEncoded
    Call<BaseResp<Boolean>> queryCountryAvailability(@Field("head") String head, @Field("body") String body);
}
