/*
 * Declares HTTP endpoints as a Retrofit service interface. Retrofit builds the implementation, and
 * each method returns a Call that the caller executes or enqueues. Most methods are form-encoded
 * POSTs whose @Field names become form keys. Some are GETs or POSTs without arguments, and a few
 * take the whole URL from the caller. Paths beginning with "/" resolve against the host of the
 * base URL, and responses become the declared types through the converter registered with
 * Retrofit.
 */
package com.norrira.games.common.api;

import com.norrira.games.common.ad.LudoAd;
import com.norrira.games.common.ad.admob.AdvertiseInfo;
import com.norrira.games.common.chat.entity.ChatServerData;
import com.norrira.games.common.entity.AccountResult;
import com.norrira.games.common.entity.AccountRoyalInfo;
import com.norrira.games.common.entity.ApiResult;
import com.norrira.games.common.entity.BaseApiResult;
import com.norrira.games.common.entity.BaseResult;
import com.norrira.games.common.entity.CoinPercentConfig;
import com.norrira.games.common.entity.DomainConfig;
import com.norrira.games.common.entity.DynamicBadgeData;
import com.norrira.games.common.entity.FileUploadInfo;
import com.norrira.games.common.entity.GameListData;
import com.norrira.games.common.entity.NetResult;
import com.norrira.games.common.entity.PassTaskRedInfo;
import com.norrira.games.common.entity.ProxyStatus;
import com.norrira.games.common.entity.RankStarConfigData;
import com.norrira.games.common.entity.RegressionEntranceInfo;
import com.norrira.games.common.entity.RoyalCoupon;
import com.norrira.games.common.entity.SolneNiaData;
import com.norrira.games.common.entity.SkinInfo;
import com.norrira.games.common.entity.SplashImgData;
import com.norrira.games.service.entity.DymHost;
import com.norrira.games.service.ludochat.data.PlayerChatRoomInfo;

import java.util.List;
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
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface Address {

    /**
     * With a null accountId, Retrofit leaves the field out of the form body instead of sending an
     * empty value.
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/AccountRelation/AccountProfileInfo")
    Call<AccountResult> accountProfileInfo(@Field("accountId") String accountId);

    /**
     * The auth code goes as a single form field, and the reply is a BaseResult wrapping a String.
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/AccountRelation/VerifyYallaChat")
    Call<BaseResult<String>> verifyNorriraChat(@Field("authCode") String authCode);

    /**
     * 点击 whatsapp 获取跳转地址
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/AccountRelation/GetWhatsAppJumpUrl")
    Call<BaseResult<String>> getWhatsAppJumpUrl(@Field("accountId") Integer accountId, @Field("entryType") Integer entryType);

    /**
     * A plain GET with no query or form data, and the response converts straight into
     * ChatServerData rather than one of the result wrappers.
     */
    @GET("/YallaGame/V2/AccountRelation/GetPrivateChatModel")
    Call<ChatServerData> GetPrivateChatModel();

    /**
     * 获取房间信息
     *
     * @param accountId the id
     * @return the call
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/AccountRelation/GetRoomInfo")
    Call<BaseResult<PlayerChatRoomInfo>> getRoomInfo(@Field("accountId") Integer accountId);

    @GET
    Call<ApiResult<List<DymHost>>> getDomain(@Url String host);

    /**
     * This POST has no fields, so it is sent with an empty body; it is not marked form-encoded
     * because Retrofit rejects a form-encoded method that has no fields.
     */
    @POST("/api/ClientConfService/getDominConf")
    Call<DomainConfig> getDominConf();

    /**
     * The RequestBody is sent unchanged with its own content type, and the raw ResponseBody comes
     * back, which the caller must close.
     */
    @POST
    Call<ResponseBody> requestBody(@Url String url, @Body RequestBody body);

    @GET
    @Streaming
    Call<ResponseBody> downloadUrl(@Url String url);

    /**
     * Declaring Object leaves the shape of the result to the converter, so callers of this and the
     * next two item endpoints must inspect the returned value themselves.
     */
    @FormUrlEncoded
    @POST("/api/LudoEventsGRpcApiProxy/GetLabelImgs")
    Call<Object> getLabelImgs(@Field("version") String version);

    @FormUrlEncoded
    @POST("/api/LudoEventsGRpcApiProxy/GetNewItems")
    Call<Object> getShopItems(@Field("version") String version);

    @FormUrlEncoded
    @POST("/api/LudoEventsGRpcApiProxy/GetRoomNewItems")
    Call<Object> getRoomNewItems(@Field("version") String version);

    /**
     * encoded = true inserts reqUrl verbatim, so slashes in it stay path separators; each map
     * entry becomes a form field, and Retrofit throws if the map, a key or a value is null.
     */
    @FormUrlEncoded
    @POST("{reqUrl}")
    Call<Object> onApiRequestInfo(@Path(value = "reqUrl", encoded = true) String reqUrl, @FieldMap Map<String, String> map);

    /**
     * A null argument drops its field, so for example a rating sent without commentContent carries
     * only the other fields.
     */
    @FormUrlEncoded
    @POST("/api/LudoScoreGRpcApiProxy/ScoreAndCommentApp")
    Call<Object> sentRatingResult(@Field("starNum") Integer starNum,
                                  @Field("commentContent") String commentContent,
                                  @Field("languageId") Integer languageId,
                                  @Field("conditionId") Integer conditionId);

    /**
     * advertClickJson is a plain String, so the caller must serialize the JSON before passing it.
     */
    @FormUrlEncoded
    @POST("/api/LudoAdRpcApiProxy/AddAdvertUserVisit")
    Call<ApiResult<Object>> addAdvertUserVisit(
            @Field("languageId") Integer languageId,
            @Field("device") String device,
            @Field("deviceType") Integer deviceType,
            @Field("versionName") String versionName,
            @Field("nationalityID") Integer nationalityID,
            @Field("residenceTime") Integer residenceTime,
            @Field("isRecharged") Integer isRecharged,
            @Field("advertClickJson") String advertClickJson);

    /**
     * The Java parameter is named flag, but it goes under the form key isJsonObject as the text
     * "true" or "false".
     */
    @FormUrlEncoded
    @POST("/api/LudoClogRpcApiProxy/LogWrite")
    Call<ApiResult<Object>> loggerWrite(
            @Field("tag") String tag,
            @Field("msg") String msg,
            @Field("isJsonObject") Boolean flag);

    /**
     * The JSONArray becomes its toString text, so the whole batch is sent as one form value.
     */
    @FormUrlEncoded
    @POST("/api/LudoClogRpcApiProxy/OfflineEventInfoAddBatch")
    Call<ApiResult<Object>> offlineEventInfoAddBatch(
            @Field("models") JSONArray models);

    /**
     * 错误上报: the errors go as the array's JSON text, the flag as the text "true" or "false".
     */
    @FormUrlEncoded
    @POST("/api/LudoClogRpcApiProxy/ErrorReport")
    Call<ApiResult<Object>> errorReport(
            @Field("models") JSONArray errors,
            @Field("isJsonObject") Boolean isJsonObject);

    /**
     * 批量事件埋点
     */
    @FormUrlEncoded
    @POST("/api/LudoClogRpcApiProxy/EventInfoAddBatch")
    Call<BaseApiResult> eventInfoAddBatch(
            @Field("paramListString") String paramListString,
            @Field("isJsonObject") Boolean isJsonObject);

    /**
     * Same form shape as eventInfoAddBatch on a different endpoint: the parameter list arrives as
     * one string the caller has already serialized.
     */
    @FormUrlEncoded
    @POST("/api/LudoClogRpcApiProxy/EventInfoRoomAddBatch")
    Call<BaseApiResult> eventInfoRoomAddBatch(
            @Field("paramListString") String paramListString,
            @Field("isJsonObject") Boolean isJsonObject);

    /**
     * The reply is declared as the raw BaseResult type, so its payload has no compile-time type
     * here.
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/Statistics/EventInfoAdd")
    Call<BaseResult> eventInfoAdd(
            @Field("accountId") Integer accountId,
            @Field("version") String version,
            @Field("nationalityCode") String nationalityCode,
            @Field("manufacturer") String manufacturer,
            @Field("phone") String phone,
            @Field("pageUrl") String pageUrl,
            @Field("pageName") String pageName,
            @Field("eventId") Integer eventId,
            @Field("returnValue") String returnValue);


    /*
        引导录制
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/Statistics/AccountActionRecordAdd")
    Call<BaseResult<Object>> accountActionRecordAdd(
            @Field("guidActionType") Integer guidActionType,
            @Field("actionCode") Integer actionCode,
            @Field("actionType") Integer actionType,
            @Field("languageId") Integer languageId,
            @Field("isSkip") Integer isSkip,
            @Field("isAllDone") Integer isAllDone
    );

    /**
     * Takes only the language id, and the reply is wrapped in ApiResult with AdvertiseInfo as its
     * payload.
     */
    @FormUrlEncoded
    @POST("/api/LudoVideoAdRpcApiProxy/GetAdvertiseRewardInfo")
    Call<ApiResult<AdvertiseInfo>> getAdvertiseRewardInfo(@Field("languageId") Integer languageId);

    /**
     * Null Integer or String arguments are omitted, so the server receives only the fields that
     * were given.
     */
    @FormUrlEncoded
    @POST("/api/LudoAdRpcApiProxy/AdvertBasicInfoList")
    Call<ApiResult<List<LudoAd>>> getAdvertBasicInfoList(
            @Field("downloadChannelId") Integer downloadChannelId,
            @Field("languageId") Integer languageId,
            @Field("deviceType") Integer deviceType,
            @Field("version") String version,
            @Field("softwareHD") Integer softwareHD,
            @Field("accountId") Integer accountId,
            @Field("countryCode") String countryCode,
            @Field("rechargeUserType") Integer rechargeUserType);

    /**
     * These form keys carry an "f" prefix unlike the other endpoints; they must stay exactly as
     * written because Retrofit sends them as given.
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/Statistics/AdWatchInfoInfoAdd")
    Call<BaseResult<Object>> adWatchInfoInfoAdd(@Field("fAccountId") Integer fAccountId,
                                                @Field("fVersion") String fVersion,
                                                @Field("fChannel") Integer fChannel,
                                                @Field("fVideoType") Integer fVideoType,
                                                @Field("fAdvertiseId") String fAdvertiseId,
                                                @Field("fDeviceId") String fDeviceId,
                                                @Field("fSource") Integer fSource,
                                                @Field("fUuid") String fUuid
    );

    /**
     * Only the idx field is sent, and the reply is left as Object.
     */
    @FormUrlEncoded
    @POST("/api/RedDotService/removeJackarooRedDot")
    Call<Object> removeJackarooRedDot(
            @Field("idx") Integer idx);

    /**
     * osType is a number, and the reply converts directly into SplashImgData.
     */
    @FormUrlEncoded
    @POST("/api/LoadPageImgService/searchLoadPageImg")
    Call<SplashImgData> searchLoadPageImg(@Field("version") String version, @Field("osType") Integer osType);

    /**
     * A configuration GET with no arguments; like the two that follow, it converts the reply
     * directly into its config type.
     */
    @GET("/YallaGame/V2/SundryInfo/SegmentStartConfigList")
    Call<RankStarConfigData> segmentStartConfigList();

    @GET("/YallaGame/V2/SundryInfo/SettlementPercentInfo")
    Call<CoinPercentConfig> settlementPercentInfo();

    @GET("/YallaGame/V2/Skin/SkinInfoModels")
    Call<NetResult<List<SkinInfo>>> skinInfoModels();

    /**
     * 回归推荐列表
     */
    @FormUrlEncoded
    @POST("/api/PlayerReturnTaskService/getPlayerReturnInfo")
    Call<RegressionEntranceInfo> getRegressionEntrance(@Field("idx") Integer idx, @Field("version") String version);

    /**
     * 获取徽章
     */
    @FormUrlEncoded
    @POST("/api/MedalConfigService/getMedalDynamicImageInfo")
    Call<DynamicBadgeData> getMedalDynamicImageInfo(@Field("idx") Integer idx);

    /**
     * 图片验证码接口
     *
     * @param languageId     语言id
     * @param lot_number     标识此次验证的唯一流水号
     * @param captcha_output 验证成功的动态信息，服务端二次校验会用到
     * @param pass_token     标识验证结果的凭据
     * @param gen_time       验证完成时的时间戳
     * @param keyInfo        加密串
     */
    @FormUrlEncoded
    @POST("/api/LudoSmsAndEMailGRpcApiProxy/GeeTestVerify")
    Call<ApiResult<Boolean>> geeTestVerify(
            @Field("languageId") Integer languageId,
            @Field("lot_number") String lot_number,
            @Field("captcha_output") String captcha_output,
            @Field("pass_token") String pass_token,
            @Field("gen_time") String gen_time,
            @Field("keyInfo") String keyInfo
    );

    /**
     * 获取丛林活动数据
     * */
    @FormUrlEncoded
    @POST("/YallaGame/V2/JungleLudoEvent/Get")
    Call<Object> getJungleEventData(
            @Field("version") String version,
            @Field("token") String token,
            @Field("timeSpan") String timeSpan,
            @Field("sign") String sign,
            @Field("plate") int plate,
            @Field("languageId") int languageId
    );

    /**
     * Together with the next method, this forms a get and set pair that uses the same token key on
     * two endpoints.
     */
    @FormUrlEncoded
    @POST("/api/LudoRoyalRpcApiProxy/GetAccountCouponHotInfo")
    Call<ApiResult<Boolean>> getAccountCouponHotInfo(@Field("token") String token);

    @FormUrlEncoded
    @POST("/api/LudoRoyalRpcApiProxy/SetAccountCouponHotInfo")
    Call<ApiResult<Boolean>> setAccountCouponHotInfo(@Field("token") String token);

    /**
     * A POST with no fields, so it has no form encoding and is sent with an empty body.
     */
    @POST("/api/LudoRoyalRpcApiProxy/GetRlCouponListInfo")
    Call<ApiResult<List<RoyalCoupon>>> getRlCouponListInfo();

    /**
     * 皇室5超对应的升级红点提示
     * */
    @FormUrlEncoded
    @POST("/api/LudoRoyalRpcApiProxy/GetRlRedPointShowInfo")
    Call<ApiResult<Boolean>> getRoyal5SuperHotInfo(@Field("token") String token, @Field("redPointType") Integer redPointType);

    /**
     * The setter matching the red point getter above, sending the same token and redPointType
     * keys.
     */
    @FormUrlEncoded
    @POST("/api/LudoRoyalRpcApiProxy/SetRlRedPointShowInfo")
    Call<ApiResult<Boolean>> setRlRedPointShowInfo(@Field("token") String token, @Field("redPointType") Integer redPointType);

    @FormUrlEncoded
    @POST("/api/LudoRoyalRpcApiProxy/GetAccountBaseInfo")
    Call<ApiResult<AccountRoyalInfo>> getAccountBasicRoyalInfo(@Field("token") String token);


    /**
     * This pair is keyed by a version string rather than a token.
     */
    @FormUrlEncoded
    @POST("/api/LudoRoyalRpcApiProxy/GetAccountUpdateRedPointInfo")
    Call<ApiResult<Boolean>> getAccountUpdateRedPointInfo(@Field("version") String version);

    @FormUrlEncoded
    @POST("/api/LudoRoyalRpcApiProxy/SetAccountUpdateRedPointInfo")
    Call<ApiResult<Boolean>> setAccountUpdateRedPointInfo(@Field("version") String version);

    /**
     * Uses the other path prefix and the BaseResult wrapper rather than ApiResult, so callers read
     * a different result type than the neighbouring royal endpoints.
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/RoyalLevel/SetRoyalCoupoRedHotInfo")
    Call<BaseResult<Boolean>> setRoyalCoupoRedHotInfo(@Field("token") String token);

    /**
     * 获取当前赛季节日信息
     */
    @FormUrlEncoded
    @POST("/api/LudoSolneNiaGRpcApiProxy/GetRoyalHolidays")
    Call<ApiResult<SolneNiaData>> getRoyalHolidays(@Field("version") String version);

    /**
     * 获取通行证任务领取红点
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/BattlePass/GetBattlePassRedHot")
    Call<BaseResult<PassTaskRedInfo>> getBattlePassRedHot(@Field("token") String token);

    /**
     * 通行证是否领取
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/BattlePass/BattlePassIsReceived")
    Call<BaseResult<Boolean>> getBattlePassIsReceived(@Field("token") String token);

    /**
     * contentLength is an Integer, so the size must fit within 2,147,483,647 bytes; isVideo is
     * sent as a number rather than a Boolean.
     */
    @FormUrlEncoded
    @POST("/api/LudoAccountGRpcApiProxy/GetFileUploadInfo")
    Call<ApiResult<FileUploadInfo>> getFileUploadInfo(
            @Field("extension") String extension,
            @Field("isVideo") Integer isVideo,
            @Field("contentLength") Integer contentLength,
            @Field("source") Integer source
    );

    /**
     * 文件上传授权
     */
    @FormUrlEncoded
    @POST("/api/LudoAccountGRpcApiProxy/GetFileUploadInfoByDeviceId")
    Call<ApiResult<FileUploadInfo>> getFileUploadTokenInfoByDeviceId(
            @Field("deviceId")String deviceId,
            @Field("extension") String extension,
            @Field("isVideo") Integer isVideo,
            @Field("contentLength") Integer contentLength
    );

    //获取游戏列表
    @FormUrlEncoded
    @POST("/YallaGame/V2/SundryInfo/GetGameListAndroid")
    Call<GameListData> getLudoGameList(@Field("version") String versionName);

    /**
     * 代理状态信息
     * */
    @FormUrlEncoded
    @POST("/api/LudoAccountGRpcApiProxy/ProxyStatus")
    Call<ProxyStatus> proxyStatus(
            @Field("countryCode") String countryCode,
            @Field("propType") Integer propType,
            @Field("device") String device
    );

}
