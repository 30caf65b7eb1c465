/*
 * Declares Retrofit HTTP endpoints for fetching client asset data, downloading files, posting
 * arbitrary bodies, and sending voice feedback and report records. Retrofit generates the
 * implementation, and each method returns a Call that the caller must execute or enqueue before
 * any request is sent. Paths beginning with a slash resolve against the host root of the base URL,
 * dropping any path segment the base URL carries.
 */
package com.norrira.games.net;

import com.norrira.games.common.entity.ApiResult;
import com.norrira.games.common.entity.BaseResult;
import com.norrira.games.data.GameAssetsData;
import com.norrira.games.data.GameReportStartInfo;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface Address {

    /**
     * Each argument becomes a form field in the request body; Retrofit leaves out any field whose
     * argument is null.
     */
    @FormUrlEncoded
    @POST("/api/ClientAsset/getClientDiffAsset")
    Call<ResponseBody> getClientDiffAsset(@Field("data") String data, @Field("isJsonObject") Boolean isJsonObject);

    @FormUrlEncoded
    @POST("/api/ClientAsset/getClientAsset")
    Call<GameAssetsData> getClientAsset(@Field("assetVersion") Integer assetVersion, @Field("idx") Integer idx);

    @GET
    @Streaming
    Call<ResponseBody> downloadUrl(@Url String url);

    /**
     * The request's content type comes from the RequestBody passed in, not from this declaration.
     */
    @POST
    Call<ResponseBody> requestBody(@Url String url, @Body RequestBody body);

    @FormUrlEncoded
    @POST("/api/LudoBuriedDataRpcApiProxy/GameVoiceFeedbackAdd")
    Call<ApiResult<Object>> gameVoiceFeedbackAdd(@Field("roomId") Long roomId, @Field("content") String content, @Field("isJsonObject") Boolean isJsonObject);

    /**
     * Same path as adReportRecord, but every field comes from the map; a null key or value makes
     * Retrofit throw when building the request.
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/Report/AddReportRecord")
    Call<BaseResult<Object>> addVoiceReportRecord(@FieldMap Map<String, String> map);

    /**
     * chatInfo is sent as its toString form unless a registered converter factory supplies another
     * string conversion.
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/Report/AddReportRecord")
    Call<BaseResult<Object>> adReportRecord(@Field("source") Integer source, @Field("type") Integer type,
                                            @Field("gameRoomType") Integer gameRoomType, @Field("beReportedUserId") Integer beReportedUserId,
                                            @Field("reportUserId") Integer reportUserId, @Field("reportContent") String reportContent,
                                            @Field("languageId") Integer languageId, @Field("region") Integer region,
                                            @Field("onlineNum") Integer onlineNum, @Field("onLookerNum") Integer onLookerNum, @Field("chatInfo") JSONArray chatInfo,@Field("moudle") Integer moudle);

    @FormUrlEncoded
    @POST("/api/LudoReportRpcApi/VoiceReportStart")
    Call<ApiResult<GameReportStartInfo>> voiceReportStart(@Field("cName") String cName, @Field("reportId") Integer reportId,
                                                          @Field("voiceType") Integer voiceType);

    @FormUrlEncoded
    @POST("/api/LudoReportRpcApi/VoiceReportStop")
    Call<ApiResult<Object>> voiceReportStop(@Field("recordId") Long recordId);

}
