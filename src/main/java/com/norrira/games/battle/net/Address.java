/*
 * Declares the Retrofit HTTP endpoints for the battle module. Each method builds a Call, and the
 * caller must execute or enqueue it to send the request; the response body is parsed into the
 * declared result wrapper. Form-encoded POSTs put their @Field values in the request body.
 * createLudoGame and levelRewardReceive both send a token, timeSpan and sign together.
 */
package com.norrira.games.battle.net;

import com.norrira.games.battle.data.CakeShow;
import com.norrira.games.battle.data.DropConfigInfo;
import com.norrira.games.battle.data.GuideDominoStat;
import com.norrira.games.battle.data.OtherGameGuileInfo;
import com.norrira.games.battle.data.Suggest;
import com.norrira.games.common.entity.ApiResult;
import com.norrira.games.common.entity.BaseApiDataResult;
import com.norrira.games.common.entity.BaseResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface Address {

    @GET("/YallaGame/V2/SundryInfo/GameModeRecommendModels")
    Call<BaseResult<List<Suggest>>> gameModeRecommendModels(
            @Query("moduleType") Integer moduleType);

    @FormUrlEncoded
    @POST("/api/LudoSundryRpcApiProxy/ItemDropConfigV1")
    Call<BaseApiDataResult<List<DropConfigInfo>>> getItemDropBannerConfig(@Field("version") String version);

    @FormUrlEncoded
    @POST("/YallaGame/V2/SundryInfo/GameRoomCreateRecordAdd")
    Call<BaseResult> createLudoGame(@Field("token") String token, @Field("timeSpan") String timeSpan,
                                    @Field("sign") String sign);

    @FormUrlEncoded
    @POST("/api/LudoAccountGRpcApiProxy/GuideDominoStat")
    Call<ApiResult<GuideDominoStat>> getGuideDominoStat(@Field("version") String version);



    @FormUrlEncoded
    @POST("/api/LudoAccountGRpcApiProxy/GameGuideInfo")
    Call<BaseApiDataResult<List<OtherGameGuileInfo>>> getGameGuideInfo(@Field("version") String version);


    /**
     * The isNew argument is sent under the form name gameModule, not under its Java parameter
     * name.
     */
    @FormUrlEncoded
    @POST("/api/LudoBuriedDataRpcApiProxy/GuideSet")
    Call<BaseApiDataResult<Object>> otherGameGuideSet(@Field("version") String version,
                                                      @Field("gameType") int gameType,
                                                      @Field("gameModule") int isNew);


    @FormUrlEncoded
    @POST("api/LudoLevelRewardRpcApiProxy/AccountLevelRewardObtain")
    Call<ApiResult> levelRewardReceive(@Field("token") String token,
                                            @Field("timeSpan") String timeSpan,
                                            @Field("sign") String sign,
                                            @Field("level") int level);

    /**
     * Takes no arguments and is not form-encoded, so no form fields are sent with this POST.
     */
    @POST("/api/LudoBirthdayGRpcApiProxy/BenefitsCakeAndPageIsShow")
    Call<BaseApiDataResult<CakeShow>> benefitsCakeAndPageIsShow();

}
