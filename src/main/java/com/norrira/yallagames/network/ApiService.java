/*
 * Declares the HTTP endpoints the client calls on its game backend as Retrofit method signatures,
 * and Retrofit builds the working implementation at runtime. Each method returns a Call that sends
 * nothing until the caller runs it with execute or enqueue. Most endpoints post form-encoded
 * bodies, either as named fields or as a whole map of fields the caller has already assembled; a
 * few are parameterless GET or POST requests. Two response envelopes recur: ApiResult for most
 * "/api" routes and BaseResult for most "/YallaGame" routes, while some routes are typed with
 * their own result class or a raw ResponseBody. Many older routes carry a token, timeSpan and sign
 * triple that the caller must compute before the call, whereas the map-based V4 routes leave every
 * field to the caller.
 */
package com.norrira.yallagames.network;

import com.norrira.game.socket.core.entity.HallAddressInfo;
import com.norrira.games.common.entity.ApiResult;
import com.norrira.games.common.entity.BaseApiDataResult;
import com.norrira.games.common.entity.BaseApiResult;
import com.norrira.games.common.entity.BaseResult;
import com.norrira.games.common.entity.FileUploadInfo;
import com.norrira.games.common.entity.PlayerGift;
import com.norrira.games.service.entity.DeviceType;
import com.norrira.games.service.ludochat.data.PlayerChatRoomInfo;
import com.norrira.games.user.data.LoginData;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.yallagames.entity.AccountActivationData;
import com.norrira.yallagames.entity.AccountTokenData;
import com.norrira.yallagames.entity.AccountUserData;
import com.norrira.yallagames.entity.AccountVerificationResultData;
import com.norrira.yallagames.entity.CdKeyEnable;
import com.norrira.yallagames.entity.CdKeyResult;
import com.norrira.yallagames.entity.EmailData;
import com.norrira.yallagames.entity.EngineTypeData;
import com.norrira.yallagames.entity.FeedBackData;
import com.norrira.yallagames.entity.ImageDeleteData;
import com.norrira.yallagames.entity.LudoConfig;
import com.norrira.yallagames.entity.MailOperateData;
import com.norrira.yallagames.entity.MedalUnLockData;
import com.norrira.yallagames.entity.PreciousData;
import com.norrira.yallagames.entity.PrivacySetting;
import com.norrira.yallagames.entity.Question;
import com.norrira.yallagames.entity.RegisterResult;
import com.norrira.yallagames.entity.SafeTip;
import com.norrira.yallagames.entity.SkinVersionInfo;
import com.norrira.yallagames.entity.SplashImgData;
import com.norrira.yallagames.entity.UserMedalData;
import com.norrira.yallagames.entity.Version;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * 添加反馈信息
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/SundryInfo/FeedbackMsgAdd")
    Call<BaseResult<Object>> FeedbackMsg(@Field("token") String token, @Field("timeSpan") String timeSpan,
                                         @Field("sign") String sign, @Field("content") String content, @Field("imgUrl") String imgUrl,
                                         @Field("parentMsgId") int parentMsgId, @Field("phoneModel") String phoneModel, @Field("plateType") Integer plateType,
                                         @Field("videoUrl") String videoUrl, @Field("networkModel") String networkModel, @Field("systemVersion") String systemVersion,
                                         @Field("operatorInfo") String operatorInfo);

    /**
     * 手机号登录
     *
     **/
    @FormUrlEncoded
    @POST("/api/LudoAccountLoginRpcApiProxy/MobileLogin")
    Call<ApiResult<LoginInfo>> LoginByMobilePwdOri(@Field("mobile") String mobile, @Field("areaCode") String AreaCode, @Field("password") String password, @Field("languageId") Integer languageId,
                                                   @Field("nationalityId") Integer nationalityId, @Field("hostConfig") String hostConfig, @Field("geeTestVerify") JSONObject geeTestVerify, @Field("isJsonObject") boolean isJsonObject);

    @FormUrlEncoded
    @POST("/YallaGame/V2/SundryInfo/PushDevIdAdd")
    Call<BaseResult<Object>> PushDevIdAdd(@Field("token") String token, @Field("timeSpan") String gameTime,
                                          @Field("sign") String sign, @Field("pushDevId") String deviceId);

    /**
     * Resets a mobile account's password with an SMS code and replies with the same LoginInfo
     * envelope as mobile login. All four parameters are Strings, so a null one is silently dropped
     * from the form body instead of being rejected on the client, and the server then sees a
     * request without that field.
     */
    @FormUrlEncoded
    @POST("/api/LudoAccountLoginRpcApiProxy/MobileAccountResetPwd")
    Call<ApiResult<LoginInfo>> SetPwd(@Field("mobile") String phoneNum, @Field("smsCode") String validateCode, @Field("areaCode") String areaCode, @Field("newPwd") String newPwd);

    /**
     * Records a share action. moduleId and channelId are boxed Integers, so passing null removes
     * those fields. Retrofit form-encodes target and content, so text containing characters such
     * as & or = arrives intact and cannot split into extra fields.
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/SundryInfo/ShareRecordAdd")
    Call<BaseResult<Object>> ShareRecordAdd(@Field("token") String token, @Field("timeSpan") String startGameTime,
                                            @Field("sign") String sign, @Field("moduleId") Integer moduleId, @Field("channelId") Integer channelId, @Field("target") String target,
                                            @Field("content") String content);

    /**
     * Checks a mobile SMS code, keyed by areaCode plus mobile, without any session triple. The
     * same SmsCodeConfirm route is also declared as newSmsCodeConfirm, which takes a free-form map
     * and is typed as BaseResult instead of ApiResult. The two differ only in how the fields are
     * supplied and which envelope the reply is read into.
     */
    @FormUrlEncoded
    @POST("/api/LudoSmsAndEMailGRpcApiProxy/SmsCodeConfirm")
    Call<ApiResult<Object>> ValidateCodeConfirm(@Field("mobile") String phoneNum, @Field("areaCode") String areaCode,
                                                @Field("smsCode") String code, @Field("codeType") Integer codeType);


    /**
     * Reports an account action for statistics and gets an Integer back inside BaseResult. isSkip
     * and isAllDone are Integers rather than booleans, so the caller chooses the numeric encoding.
     * A null in any of the five parameters removes that field from the body.
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/Statistics/AccountActionRecordAdd")
    Call<BaseResult<Integer>> accountActionRecordAdd(@Field("actionCode") Integer actionCode, @Field("actionType") Integer actionType,
                                                     @Field("languageId") Integer languageId, @Field("isSkip") Integer isSkip, @Field("isAllDone") Integer isAllDone);

    /**
     * 账号信息V4版本
     */

    @FormUrlEncoded
    @POST("/YallaGame/V4/AccountRelation/AccountBindInfo")
    Call<BaseResult<Object>> accountBindInfo(@FieldMap Map<String, String> param);

    /**
     * 删除账号
     *
     */

    @FormUrlEncoded
    @POST("/YallaGame/V2/AccountRelation/AccountDelete")
    Call<BaseResult<Object>> accountDelete(@Field("accountId") Long account, @Field("smsCode") String code);


    /**
     * 查询账号是否已被删除
     *
     */

    @POST("/api/LudoAccountGRpcApiProxy/AccountDelStat")
    Call<ApiResult<AccountActivationData>> accountDeleteJudgment();


    /**
     * 查询账号贵重物品数量
     *
     */
    @FormUrlEncoded
    @POST("/api/LudoAccountGRpcApiProxy/AccountPreciousInfo")
    Call<ApiResult<PreciousData>> accountPreciousInfo(@Field("accountId") Long id);

    /**
     * Fetches profile data for one account. accountId is an Integer here, while accountDelete and
     * accountPreciousInfo take a Long for the same field name. A caller holding a long id must
     * narrow it, so ids above 2147483647 cannot be passed through this method.
     */
    @FormUrlEncoded
    @POST("/api/LudoAccountGRpcApiProxy/AccountProfileInfo")
    Call<ApiResult<AccountUserData>> accountProfileInfo(@Field("accountId") Integer accountId);

    /**
     * 激活/注销账号
     *
     */
    @FormUrlEncoded
    @POST("/api/LudoAccountGRpcApiProxy/AccountStatUpdate")
    Call<ApiResult<AccountActivationData>> accountStatusUpdate(@Field("statusValue") Integer statusValue, @Field("accountType") Integer accountType,
                                                               @Field("smsCode") String smsCode, @Field("emailCode") String emailCode, @Field("thirdPartyToken") String thirdToken,
                                                               @Field("thirdPartySecret") String thirdSecret, @Field("plateType") Integer plateType, @Field("isSubpackage") Integer isSubpackage,
                                                               @Field("languageId") Integer languageId, @Field("reasonRecordId") Integer reasonRecordId, @Field("authCode") String authCode);

    /**
     * Second overload of the AccountStatUpdate route: it adds the token, timeSpan and sign triple
     * and drops the SMS, email, third-party, reason and auth-code fields. Its numeric parameters
     * are primitive int, so they are always sent, unlike the Integer fields of the first overload,
     * which vanish from the body when null. Java picks the overload by argument types, e.g. three
     * Strings followed by ints select this one.
     */
    @FormUrlEncoded
    @POST("/api/LudoAccountGRpcApiProxy/AccountStatUpdate")
    Call<ApiResult<AccountActivationData>> accountStatusUpdate(@Field("token") String token, @Field("timeSpan") String timeSpan,
                                                               @Field("sign") String sign, @Field("statusValue") int statusValue, @Field("accountType") int accountType,
                                                               @Field("plateType") int plateType, @Field("isSubpackage")int isSubpackage, @Field("languageId") int languageId);


    /**
     * 刷新账号Token
     *
     */
    @POST("/YallaGame/V2/AccountRelation/AccountTokenRefresh")
    Call<BaseResult<AccountTokenData>> accountTokenRefresh();

    /**
     * 游客绑定手机号并登录
     *
     * @param smsCode
     * @param phoneNum
     * @param password
     * @param areaCode
     * @param registerSource
     * @return
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/AccountRelation/VisitorBindMobileAndJudgment")
    Call<BaseResult<Object>> bindMobile(@Field("token") String token, @Field("timeSpan") String timeSpan,
                                        @Field("sign") String sign, @Field("smsCode") String smsCode,
                                        @Field("mobile") String phoneNum, @Field("password") String password,
                                        @Field("areaCode") String areaCode, @Field("nationalityId") Integer nationalityId,
                                        @Field("registerSource") Integer registerSource);

    /**
     * 查询cdkey 开启
     *
     *
     */
    @POST("/api/Cdk/CdkEnable")
    Call<CdKeyEnable> cdkEnable();

    /**
     * 更换绑定手机号
     *
     */
    @FormUrlEncoded
    @POST("/YallaGame/V4/AccountRelation/ChangeBindMobile")
    Call<BaseResult<Object>> changeBindMobile(@FieldMap Map<String, String> param);

    /**
     * 绑定yalla chat girfts
     *
     */
    @FormUrlEncoded
    @POST("/YallaGame/V4/AccountRelation/ChatBind")
    Call<BaseResult<Object>> chatBind(@FieldMap Map<String, String> param);

    /**
     * 解绑yalla chat girfts
     *
     */
    @FormUrlEncoded
    @POST("/YallaGame/V4/AccountRelation/ChatUnBind")
    Call<BaseResult<Object>> chatUnBind(@FieldMap Map<String, String> param);

    /**
     * 查询第三方是否绑定
     *
     * @param token
     * @param timeSpan
     * @param sign
     * @param tokenId     第三方id
     * @param thirdToken  第三方token
     * @param thirdSecret 第三方secret
     * @param type        第三方类型
     * @return
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/AccountRelation/VisitorBindThirdPartyAndJudgment")
    Call<BaseResult<LoginData>> checkThirdParty(@Field("token") String token, @Field("timeSpan") String timeSpan,
                                                @Field("sign") String sign, @Field("thirdPartyUserId") String tokenId, @Field("thirdPartyToken") String thirdToken,
                                                @Field("thirdPartySecret") String thirdSecret, @Field("type") Integer type, @Field("thirdPartyName") String name,
                                                @Field("avatarUrl") String avatarUrl);

    /**
     * 清除新勋章红点
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/LudoMedalGRpcApiProxy/ClearNewMedalRedDot")
    Call<ApiResult<Object>> clearNewMedalRedDot(@Field("version") String version);


    /**
     * Deletes an image by id. The result is typed with its own ImageDeleteData class rather than
     * either shared envelope, so callers read the outcome from that type. The id is passed as a
     * String and Retrofit sends it as given.
     */
    @FormUrlEncoded
    @POST("/api/RoyalalbumService/deleteImage")
    Call<ImageDeleteData> deleteImage(@Field("id") String id);

    /**
     * 账号设备登录记录
     *
     */
    @FormUrlEncoded
    @POST("/YallaGame/V4/AccountRelation/DeviceLoginRecord")
    Call<BaseResult<Object>> deviceLoginRecord(@FieldMap Map<String, String> param);

    /**
     * 设备安全校验
     *
     */
    @FormUrlEncoded
    @POST("/api/LudoPrivacySecurityGRpcApiProxy/DeviceQuestionVerify")
    Call<ApiResult<AccountVerificationResultData>> deviceQuestionVerify(@Field("token") String token, @Field("timeSpan") String timeSpan,
                                                                        @Field("sign") String sign, @Field("verifyQuestions") JSONArray param);

    /**
     * 移除设备
     *
     */

    @FormUrlEncoded
    @POST("/YallaGame/V4/AccountRelation/DeviceRemove")
    Call<BaseResult<Object>> deviceRemove(@FieldMap Map<String, String> param);

    /**
     * 设备重命名
     *
     */

    @FormUrlEncoded
    @POST("/YallaGame/V4/AccountRelation/DeviceRename")
    Call<BaseResult<Object>> deviceRename(@FieldMap Map<String, String> param);

    /**
     * 绑定邮箱+修改登录密码
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/AccountRelation/EmailBind")
    Call<BaseResult<Object>> emailBind(@Field("email") String email, @Field("newPassword") String password,
                                       @Field("confirmCode") String confirmCode);

    /**
     * 绑定邮箱+修改登录密码
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/YallaGame/V4/AccountRelation/EmailBind")
    Call<BaseResult<Object>> emailBind(@FieldMap Map<String, String> param);

    /**
     * 校验邮箱验证码
     *
     */
    @FormUrlEncoded
    @POST("/api/LudoSmsAndEMailGRpcApiProxy/EmailCodeConfirm")
    Call<ApiResult<Object>> emailCodeConfirm(@Field("email") String email, @Field("confirmCode") String confirmCode, @Field("codeType") Integer codeType);

    /**
     * 校验邮箱验证码
     *
     */
    @FormUrlEncoded
    @POST("/YallaGame/V4/AccountRelation/EmailCodeConfirm")
    Call<BaseResult<Object>> emailCodeConfirm(@FieldMap Map<String, String> param);

    /**
     * 游客校验邮箱验证码
     *
     */
    @FormUrlEncoded
    @POST("/api/LudoSmsAndEMailGRpcApiProxy/EmailCodeConfirmForAccountId")
    Call<ApiResult<AccountVerificationResultData>> emailCodeConfirmForAccountId(@Field("accountId") Long accountId,
                                                                                @Field("codeType") Integer codeType,
                                                                                @Field("confirmCode") String confirmCode,
                                                                                @Field("deviceId") String deviceId,
                                                                                @Field("deviceName") String deviceName);

    /**
     * 游客校验邮箱验证码
     *
     */
    @FormUrlEncoded
    @POST("/YallaGame/V4/AccountRelation/EmailCodeConfirmForAccountId")
    Call<BaseResult<Object>> emailCodeConfirmForAccountId(@FieldMap Map<String, String> param);

    /**
     * 获取邮箱验证码
     *
     */
    @FormUrlEncoded
    @POST("/api/LudoSmsAndEMailGRpcApiProxy/EmailCodeObtain")
    Call<ApiResult<Object>> emailCodeObtain(@Field("email") String email, @Field("codeType") Integer codeType);

    /**
     * 获取邮箱验证码
     *
     */
    @FormUrlEncoded
    @POST("/YallaGame/V4/AccountRelation/EmailCodeObtain")
    Call<BaseResult<Object>> emailCodeObtain(@FieldMap Map<String, String> param);

    /**
     * 游客获取邮箱验证码
     *
     */

    @FormUrlEncoded
    @POST("/api/LudoSmsAndEMailGRpcApiProxy/EmailCodeObtainForAccountId")
    Call<ApiResult<Object>> emailCodeObtainForAccountId(@Field("accountId") Long accountId, @Field("codeType") Integer codeType,
                                                        @Field("temp") String temp);

    /**
     * 游客获取邮箱验证码
     *
     */

    @FormUrlEncoded
    @POST("/YallaGame/V4/AccountRelation/EmailCodeObtainForAccountId")
    Call<BaseResult<Object>> emailCodeObtainForAccountId(@FieldMap Map<String, String> param);

    /**
     * 邮箱注册
     *
     * @param email
     * @param password
     * @param confirmCode
     * @param nationalityId
     * @param deviceType
     * @param deviceId
     * @param channelId
     * @param languageId
     * @param nationName
     * @return
     */
    @FormUrlEncoded
    @POST("/api/LudoAccountLoginRpcApiProxy/EMailAccountRegister")
    Call<RegisterResult<LoginInfo>> emailRegister(@Field("email") String email,
                                                  @Field("password") String password, @Field("confirmCode") String confirmCode,
                                                  @Field("nationalityId") Integer nationalityId, @Field("deviceType") Integer deviceType,
                                                  @Field("deviceId") String deviceId, @Field("downloadChannelId") Integer channelId,
                                                  @Field("languageId") Integer languageId, @Field("nationName") String nationName,
                                                  @Field("hostConfig") String hostConfig, @Field("riskDetect") String riskDetect,
                                                  @Field("isJsonObject") Boolean isJsonObject);

    /**
     * 邮箱密码重置
     *
     * @param smsCode
     * @param newPassword
     * @param email
     * @return
     */
    @FormUrlEncoded
    @POST("api/LudoAccountLoginRpcApiProxy/EMailAccountResetPwd")
    Call<ApiResult<LoginInfo>> emailResetPassword(@Field("email") String email,
                                                  @Field("smsCode") String smsCode, @Field("newPwd") String newPassword);

    /**
     * 邮箱密码重置
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("/YallaGame/V4/AccountRelation/EmailResetPassword")
    Call<BaseResult<Object>> emailResetPassword(@FieldMap Map<String, String> param);

    /**
     * 邮箱登录解绑
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("/YallaGame/V4/AccountRelation/EmailUnBind")
    Call<BaseResult<Object>> emailUnBind(@FieldMap Map<String, String> param);

    /**
     * 查询CDKEY
     *
     * @param cdkKey
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("/api/Cdk/ExchangeReward")
    Call<CdKeyResult> exchangeReward(@Field("cdkey") String cdkKey, @Field("userId") Integer userId,
                                     @Field("lang") Integer language);

    /**
     * 同步Facebook好友
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/AccountRelation/FacebookFriendsSynchronous")
    Call<BaseResult<Object>> facebookFriendsSynchronous(@Field("token") String token, @Field("timeSpan") String time,
                                                        @Field("sign") String sign, @Field("fbToken") String fbToken,
                                                        @Field("fbUserId") String fbId);

    /**
     * 同步删除Facebook好友
     *
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/AccountRelation/FacebookFriendsSynchronousByDelete")
    Call<BaseResult> facebookFriendsSynchronousByDelete(@Field("friendsModel") JSONArray friends, @Field("token") String token,
                                                        @Field("timeSpan") String time,
                                                        @Field("sign") String sign);

    /**
     * Older Facebook login with explicit fields, and the only Facebook login here that yields a
     * typed LoginInfo. loginByFacebook below posts to the V4 route from a caller-built map and is
     * typed as BaseResult<Object>. The Java parameter token is the third-party token sent as
     * thirdPartyToken, not the session token used by the signed routes.
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/AccountRelation/LoginByFacebook")
    Call<BaseResult<LoginInfo>> facebookLogin(@Field("thirdPartyUserId") String userId,
                                              @Field("thirdPartyToken") String token, @Field("deviceType") Integer deviceType,
                                              @Field("deviceId") String deviceId, @Field("downloadChannelId") Integer channelId,
                                              @Field("languageId") Integer languageId, @Field("nationName") String nationName);

    /**
     * 记录看过某问题
     *
     * @param faqId
     * @param deviceId
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/SundryInfo/FaqWatch")
    Call<BaseResult<Object>> faqWatch(@Field("faqId") String faqId, @Field("deviceId") String deviceId);



    /**
     * 帮助中心是否有红点
     *
     * @param token
     * @param gameTime
     * @param sign
     * @return
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/Self/GetHelpCenterRedDot")
    Call<BaseResult<Boolean>> feedBackMsgHasNew(@Field("token") String token, @Field("timeSpan") String gameTime,
                                                @Field("sign") String sign);

    /**
     * feedback的信息列表
     *
     * @param token
     * @param startGame
     * @param sign
     * @param pageNum
     * @param limitNum
     * @return
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/SundryInfo/FeedbackMsgList")
    Call<BaseResult<List<FeedBackData>>> feedBackMsgList(@Field("token") String token, @Field("timeSpan") String startGame,
                                                         @Field("sign") String sign, @Field("pageIndex") Integer pageNum,
                                                         @Field("pageSize") Integer limitNum);

    /**
     * 未登录添加反馈
     *
     */
    @FormUrlEncoded
    @POST("/api/LudoAccountGRpcApiProxy/FeedbackAddByDevice")
    Call<ApiResult<Object>> feedbackMsgAddByDeviceId(@Field("deviceId") String deviceId, @Field("content") String content,
                                                     @Field("parentMsgId") Integer parentMsgId, @Field("phoneModel") String phoneModel,
                                                     @Field("imgUrl") String imgUrl, @Field("chooserType") Integer chooserType,
                                                     @Field("enterMsg") String enterMsg, @Field("languageId") Integer languageId,
                                                     @Field("plateType") Integer plateType, @Field("registerType") Integer registType,
                                                     @Field("videoUrl") String videoUrl, @Field("networkModel") String networkModel,
                                                     @Field("systemVersion") String systemVersion, @Field("operatorInfo") String operatorInfo);


    /**
     * 查询是否红点
     *
     */
    @FormUrlEncoded
    @POST("/api/LudoAccountGRpcApiProxy/FeedbackReplyStatByDevice")
    Call<ApiResult<Boolean>> feedbackMsgHasNewByDeviceId(@Field("deviceId") String deviceId);

    /**
     * 查询未登录反馈列表
     *
     */
    @FormUrlEncoded
    @POST("/api/LudoAccountGRpcApiProxy/FeedbackMsgListByDevice")
    Call<ApiResult<List<FeedBackData>>> feedbackMsgListByDeviceId(@Field("deviceId") String deviceId,
                                                                  @Field("pageIndex") Integer pageIndex,
                                                                  @Field("pageSize") Integer pageSize);

    /**
     * Reports a push message record. Because the path has no leading slash, Retrofit resolves it
     * against the full base URL, including any path segment that URL carries; slash-prefixed paths
     * start at the host root. The response type is bare Object, so the configured converter parses
     * the body with no envelope. sendStatus and readStatus go out as fIsSend and fIsRead.
     */
    @FormUrlEncoded
    @POST("YallaGame/V2/Statistics/FirebasePushInfoAdd")
    Call<Object> firebasePushInfoAdd(@Field("fSeq") String seq, @Field("fAccountId") Integer accountId,
                                     @Field("fVersion") String version, @Field("fDeviceId") String deviceId,
                                     @Field("fType") Integer fType, @Field("fContent") String content,
                                     @Field("fIsSend") Integer sendStatus, @Field("fIsRead") Integer readStatus,
                                     @Field("fSourceType") Integer source);

    /**
     * Submits a verification result to the V4 route as a caller-built map; newGeeTestVerify posts
     * the same kind of map to the /api proxy route. Every map entry becomes one form field, so the
     * caller controls the field names and any credentials. A null map value makes Retrofit throw
     * instead of omitting the field.
     */
    @FormUrlEncoded
    @POST("/YallaGame/V4/AccountRelation/GeeTestVerify")
    Call<BaseResult<Object>> geeTestVerify(@FieldMap Map<String, String> param);

    /**
     * 获取账号授权token
     *
     * @return
     */
    @POST("/api/LudoAccountGRpcApiProxy/GetAccountAuthToken")
    Call<ApiResult<String>> getAccountAuthToken();


    @POST("/YallaGame/V2/Badge/GetAccountHasMedalUnLock")
    Call<BaseResult<Boolean>> getAccountHasMedalUnLock();



    /**
     * Returns the raw ResponseBody instead of an envelope, so no converter runs. The caller must
     * read and close the body itself. Reading it consumes the stream, so the configuration text
     * can be parsed only once per call.
     */
    @FormUrlEncoded
    @POST("/api/LudoSundryRpcApiProxy/GetCommonConfig")
    Call<ResponseBody> getCommonConfig(@Field("configType") Integer configType);

    /**
     * Parameterless POST, so like the other no-argument routes it is not form-encoded and sends an
     * empty body. The reply is a list of LudoConfig entries inside the ApiResult envelope.
     */
    @POST("/api/LudoSundryRpcApiProxy/GetConfigNamesAndVersion")
    Call<ApiResult<List<LudoConfig>>> getConfigNamesAndVersion();

    /**
     * Requests upload information for a file, keyed by device id rather than by session. isVideo
     * is an Integer flag and contentLength an Integer, so a file larger than 2147483647 bytes
     * cannot be described. The result is a FileUploadInfo inside ApiResult.
     */
    @FormUrlEncoded
    @POST("/api/LudoAccountGRpcApiProxy/GetFileUploadInfoByDeviceId")
    Call<ApiResult<FileUploadInfo>> getFileUploadTokenInfoByDeviceId(@Field("deviceId") String deviceId, @Field("extension") String ext,
                                                                     @Field("isVideo") Integer isVideo, @Field("contentLength") Integer size);

    /**
     * Same route as the overload above, with two more fields: uploadKey and isNetTest. Both
     * overloads begin with two Strings, so Java tells them apart by parameter count: four
     * arguments pick the shorter one and six pick this one. The second String is uploadKey here
     * but the extension in the shorter overload, so switching overloads changes which field a
     * value lands in.
     */
    @FormUrlEncoded
    @POST("/api/LudoAccountGRpcApiProxy/GetFileUploadInfoByDeviceId")
    Call<ApiResult<FileUploadInfo>> getFileUploadTokenInfoByDeviceId(@Field("deviceId") String deviceId,
                                                                     @Field("uploadKey") String key, @Field("isNetTest") Integer netTest,
                                                                     @Field("extension") String extension,@Field("isVideo") Integer isVideo,@Field("contentLength") Integer contentLength);

    /**
     * Parameterless POST returning EngineTypeData inside ApiResult; no request fields are sent.
     */
    @POST("/api/ClientAsset/getGameEngine")
    Call<ApiResult<EngineTypeData>> getGameEngine();

    /**
     * 最新的游戏服务器地址
     *
     * @return
     */
    @GET("/YallaGame/V2/AccountRelation/GetServiceModel")
    Call<BaseResult<HallAddressInfo>> getHallAddress();

    /**
     * GET with no query parameters; the Boolean answer arrives inside BaseResult. As a GET, its
     * response may be stored by an OkHttp cache if one is configured and the response headers
     * allow it.
     */
    @GET("/YallaGame/V2/AccountRelation/GetIsCountryForbidden")
    Call<BaseResult<Boolean>> getIsCountryForbidden();

    /**
     * 获取用户勋章穿戴信息
     *
     * @param accountId
     * @return
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/Badge/GetMedalBadgeShowBarList")
    Call<BaseResult<UserMedalData>> getMedalBadgeShowBarList(@Field("otherAccountId") Integer accountId);


    /**
     * Parameterless POST on the Badge routes returning MedalUnLockData. getAccountHasMedalUnLock,
     * on the same route family, returns only a Boolean.
     */
    @POST("/YallaGame/V2/Badge/GetMedalUnLockList")
    Call<BaseResult<MedalUnLockData>> getMedalUnLockList();

    /**
     * 查询新设备登录
     *
     */
    @FormUrlEncoded
    @POST("/api/LudoPrivacySecurityGRpcApiProxy/NewDeviceCheck")
    Call<ApiResult<Boolean>> getNewDeviceCheck(@Field("idx") Integer idx);

    /**
     * Parameterless POST typed with BaseApiDataResult, a third envelope that isOldAndWhiteList and
     * updateBirthday also use; the payload is a SafeTip.
     */
    @POST("/api/LudoSundryRpcApiProxy/GetNoticeIpCountry")
    Call<BaseApiDataResult<SafeTip>> getNoticeIpCountry();

    /**
     * 获取手机验证码
     *
     */
    @FormUrlEncoded
    @POST("/api/LudoSmsAndEMailGRpcApiProxy/SmsCodeObtain")
    Call<ApiResult<Object>> getPhoneCode(@Field("areaCode") String areaCode,
                                         @Field("mobile") String number, @Field("codeType") Integer codeType, @Field("reqType") Integer reqType);

    /**
     * 获取隐私安全设置
     *
     */
    @POST("/api/LudoPrivacySecurityGRpcApiProxy/GetPrivacySetting")
    Call<ApiResult<PrivacySetting>> getPrivacySetting();

    /**
     * 获取最新的隐私协议版本
     * @return
     */
    @GET("/YallaGame/V2/SundryInfo/GetPrivacyVersion")
    Call<BaseResult<String>> getPrivacyVersion();

    /**
     * 获取房间信息
     *
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/AccountRelation/GetRoomInfo")
    Call<BaseResult<PlayerChatRoomInfo>> getRoomInfo(@Field("accountId") Integer accountId);

    /**
     * 房间担任职务礼物
     *
     * @return
     */

    @FormUrlEncoded
    @POST("/YallaGame/V2/AccountRelation/GetRoomPropHonorList")
    Call<BaseResult<List<PlayerGift>>> getRoomPropHonorList(@Field("accountId") Integer accountId);

    /**
     * GET returning the server's current time as a Double inside BaseResult. A Double holds whole
     * numbers exactly up to 2^53, about 9.0e15, so any whole value below that converts to long
     * without loss.
     */
    @GET("/YallaGame/V2/AccountRelation/GetServiceCurrentTime")
    Call<BaseResult<Double>> getServiceCurrentTime();

    /**
     * 查询安全校验问题
     *
     */
    @FormUrlEncoded
    @POST("/api/LudoPrivacySecurityGRpcApiProxy/GetVerifyQuestions")
    Call<ApiResult<List<Question>>> getVerifyQuestions(@Field("token") String token, @Field("timeSpan") String gameTime,
                                                       @Field("sign") String sign, @Field("languageId") int languageId);

    /**
     * Sends a single operator string and receives a DeviceType inside BaseApiDataResult. operator
     * is the only field, so passing null yields a form body with no fields at all.
     */
    @FormUrlEncoded
    @POST("/api/LudoAccountGRpcApiProxy/IsOldAndWhiteList")
    Call<BaseApiDataResult<DeviceType>> isOldAndWhiteList(@Field("operator") String operator);

    /**
     * 是否开启设备锁
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("/YallaGame/V4/AccountRelation/IsOpenDeviceLock")
    Call<BaseResult<Object>> isOpenDeviceLock(@FieldMap Map<String, String> param);

    /**
     * 邮箱登录
     *
     * @param email
     * @param password
     * @return
     */

    @FormUrlEncoded
    @POST("/api/LudoAccountLoginRpcApiProxy/EMailLogin")
    Call<ApiResult<LoginInfo>> loginByEmailPwd(@Field("email") String email, @Field("password") String password, @Field("languageId") Integer languageId, @Field("hostConfig") String hostConfig, @Field("geeTestVerify") JSONObject geeTestVerify, @Field("isJsonObject") boolean isJsonObject);

    /**
     * Map-based V4 email login. The overload above posts explicit fields to the /api EMailLogin
     * route and is typed as ApiResult<LoginInfo>, while this one yields BaseResult<Object>, so the
     * caller must convert the data itself. A single Map argument selects this overload.
     */
    @FormUrlEncoded
    @POST("/YallaGame/V4/AccountRelation/LoginByEmailPwd")
    Call<BaseResult<Object>> loginByEmailPwd(@FieldMap Map<String, String> param);

    /**
     * facebook登录
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("/YallaGame/V4/AccountRelation/LoginByFacebook")
    Call<BaseResult<Object>> loginByFacebook(@FieldMap Map<String, String> param);

    /**
     * Honor登录
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("/YallaGame/V4/AccountRelation/LoginByHonor")
    Call<BaseResult<Object>> loginByHonor(@FieldMap Map<String, String> param);

    /**
     * 华为登录
     *
     * @return
     */

    @FormUrlEncoded
    @POST("/YallaGame/V2/AccountRelation/LoginByHuaWei")
    Call<BaseResult<LoginInfo>> loginByHuaWei(@Field("thirdPartyUserId") String thirdPartyUserId,
                                              @Field("thirdPartyUserType") int userType,
                                              @Field("thirdPartyToken") String token,
                                              @Field("thirdPartySecret") String secret,
                                              @Field("deviceType") Integer deviceType,
                                              @Field("deviceId") String deviceId,
                                              @Field("downloadChannelId") Integer channel,
                                              @Field("languageId") Integer language, @Field("thirdPartyUserName ") String name,
                                              @Field("avatarUrl ") String avatarUrl, @Field("nationName") String nationName);


    /**
     * 华为登录
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("/YallaGame/V4/AccountRelation/LoginByHuaWei")
    Call<BaseResult<Object>> loginByHuaWei(@FieldMap Map<String, String> param);

    /**
     * 登录
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("/YallaGame/V4/AccountRelation/LoginByMobilePwd")
    Call<BaseResult<Object>> loginByMobilePwd(@FieldMap Map<String, String> param);

    /**
     * norriraChat登录
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("/YallaGame/V4/AccountRelation/LoginByYallaChat")
    Call<BaseResult<Object>> loginByNorriraChat(@FieldMap Map<String, String> param);

    /**
     * Ends the session using only the token, timeSpan and sign triple. The raw BaseResult type
     * leaves the payload untyped, so callers can rely only on the envelope itself.
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/AccountRelation/LoginOut")
    Call<BaseResult> loginOut(@Field("token") String token, @Field("timeSpan") String startGame, @Field("sign") String sign);

    /**
     * mail是否有新
     *
     * @param token
     * @param startGame
     * @param sign
     * @return
     */

    @FormUrlEncoded
    @POST("/api/LudoMailRpcApiProxy/MailList")
    Call<ApiResult<List<EmailData>>> mailListHasNew(@Field("token") String token, @Field("timeSpan") String startGame,
                                                    @Field("sign") String sign, @Field("maxId") Integer maxId,
                                                    @Field("limitNum") Integer limitNum, @Field("languageId") Integer languageId);

    /**
     * Applies one operation to several mails at once. mailIds is a JSONArray that Retrofit's
     * string conversion turns into a single field value, not repeated fields, so the server
     * receives one value for the whole list. operateType picks the operation, and the outcome
     * comes back as MailOperateData.
     */
    @FormUrlEncoded
    @POST("/api/LudoMailRpcApiProxy/MailOperate")
    Call<ApiResult<MailOperateData>> mailOperate(@Field("token") String token, @Field("timeSpan") String startGame,
                                                 @Field("sign") String sign, @Field("mailIds") JSONArray mailId,
                                                 @Field("operateType") Integer operationType);

    /**
     * Parameterless POST under the MeshSpeed routes with an untyped BaseResult payload; it sends
     * no form fields.
     */
    @POST("/YallaGame/V2/MeshSpeed/MeshNetworkDownloadSpeed")
    Call<BaseResult<Object>> meshNetworkDownloadSpeed();

    /**
     * 校验邮箱验证码
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/LudoSmsAndEMailGRpcApiProxy/EmailCodeConfirm")
    Call<BaseResult<Object>> newEmailCodeConfirm(@FieldMap Map<String, String> param);

    /**
     * 游客校验邮箱验证码
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("/api/LudoSmsAndEMailGRpcApiProxy/EmailCodeConfirmForAccountId")
    Call<BaseResult<Object>> newEmailCodeConfirmForAccountId(@FieldMap Map<String, String> param);

    /**
     * 获取邮箱验证码
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("/api/LudoSmsAndEMailGRpcApiProxy/EmailCodeObtain")
    Call<BaseResult<Object>> newEmailCodeObtain(@FieldMap Map<String, String> param);

    /**
     * 游客获取邮箱验证码
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("/api/LudoSmsAndEMailGRpcApiProxy/EmailCodeObtainForAccountId")
    Call<BaseResult<Object>> newEmailCodeObtainForAccountId(@FieldMap Map<String, String> param);

    /**
     * /api counterpart of geeTestVerify. Like the other new* methods, it takes a caller-built map
     * and reads the reply into BaseResult<Object>, although the route sits under /api, where most
     * methods here use ApiResult.
     */
    @FormUrlEncoded
    @POST("/api/LudoSmsAndEMailGRpcApiProxy/GeeTestVerify")
    Call<BaseResult<Object>> newGeeTestVerify(@FieldMap Map<String, String> param);

    /**
     * 获取是否有解锁的勋章
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/LudoMedalGRpcApiProxy/NewMedalRedDot")
    Call<ApiResult<Boolean>> newMedalRedDot(@Field("version") String version);

    /**
     * Map-based twin of ValidateCodeConfirm on the same SmsCodeConfirm route. The caller must put
     * every needed field into the map; a key that is absent is simply missing from the body.
     */
    @FormUrlEncoded
    @POST("/api/LudoSmsAndEMailGRpcApiProxy/SmsCodeConfirm")
    Call<BaseResult<Object>> newSmsCodeConfirm(@FieldMap Map<String, String> param);

    /**
     * Map-based twin of getPhoneCode on the SmsCodeObtain route. Retrofit encodes the map in its
     * iteration order, so the field order in the body follows the Map implementation the caller
     * chooses.
     */
    @FormUrlEncoded
    @POST("/api/LudoSmsAndEMailGRpcApiProxy/SmsCodeObtain")
    Call<BaseResult<Object>> newSmsCodeObtain(@FieldMap Map<String, String> param);

    /**
     * Map-based twin of the explicit-field smsCodeJudAddForAccountId, which posts to the same
     * SmsCodeObtainForAccountId route. The explicit version sends accountId as a Long and its last
     * argument under the temp field.
     */
    @FormUrlEncoded
    @POST("/api/LudoSmsAndEMailGRpcApiProxy/SmsCodeObtainForAccountId")
    Call<BaseResult<Object>> newSmsCodeObtainForAccountId(@FieldMap Map<String, String> param);

    /**
     * Map-based twin of smsCodeJudgmentForAccountId on SmsCodeVerifyForAccountId. The explicit
     * version is typed as ApiResult<AccountVerificationResultData>; this one returns an untyped
     * payload inside BaseResult.
     */
    @FormUrlEncoded
    @POST("/api/LudoSmsAndEMailGRpcApiProxy/SmsCodeVerifyForAccountId")
    Call<BaseResult<Object>> newSmsCodeVerifyForAccountId(@FieldMap Map<String, String> param);

    /**
     * Posts a map to WhatsAppOpenStatus, the same route that whatsAppOpenStatus calls with no
     * fields. This version is form-encoded, so it needs the map, and it returns BaseResult<Object>
     * instead of ApiResult<Boolean>. An empty map sends a form with no fields.
     */
    @FormUrlEncoded
    @POST("/api/LudoSmsAndEMailGRpcApiProxy/WhatsAppOpenStatus")
    Call<BaseResult<Object>> newWhatsAppOpenStatus(@FieldMap Map<String, String> param);

    /**
     * 开启拒绝好友申请
     *
     */
    @FormUrlEncoded
    @POST("/YallaGame/V4/AccountRelation/OpenFriendReject")
    Call<BaseResult<Object>> openFriendReject(@Field("operation") Integer value);

    /**
     * 开启隐藏生日
     *
     */
    @FormUrlEncoded
    @POST("/YallaGame/V4/AccountRelation/OpenHideBirth")
    Call<BaseResult<Object>> openHideBirth(@Field("operation") Integer value);

    /**
     * 开启禁止观战
     *
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/AccountRelation/OpenNoSpectator")
    Call<BaseResult<Object>> openNoSpectator(@Field("operation") Integer value);

    /**
     * 开启 no trailing
     *
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/AccountRelation/OpenNoTrailing")
    Call<BaseResult<Object>> openNoTrailing(@Field("operation") Integer value);

    /**
     * 开启设备锁
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("/YallaGame/V4/AccountRelation/OpenOrCloseDeviceLock")
    Call<BaseResult<Object>> openOrCloseDeviceLock(@FieldMap Map<String, String> param);

    /**
     * Registers a mobile account. The Java names differ from the wire names: codeNumber is sent as
     * areaCode and code as smsCode. isJsonObject is a boxed Boolean here but a primitive in
     * LoginByMobilePwdOri and loginByEmailPwd, so only the register and visitor calls can omit it
     * by passing null. The reply is RegisterResult, the type touristLogin and emailRegister also
     * use.
     */
    @FormUrlEncoded
    @POST("/api/LudoAccountLoginRpcApiProxy/MobileAccountRegister")
    Call<RegisterResult<LoginInfo>> phoneRegister(@Field("mobile") String phoneNumber,
                                                  @Field("password") String password, @Field("smsCode") String code,
                                                  @Field("areaCode") String codeNumber, @Field("nationalityId") Integer nationalityId,
                                                  @Field("deviceType") Integer deviceType, @Field("deviceId") String deviceId,
                                                  @Field("downloadChannelId") Integer channelId, @Field("languageId") Integer languageId,
                                                  @Field("nationName") String nationName, @Field("hostConfig") String hostConfig,
                                                  @Field("riskDetect") String riskDetect, @Field("isJsonObject") Boolean isJsonObject);

    /**
     * 上报设备信息
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/AccountRelation/ProfileEdit")
    Call<BaseResult> profileEdit(@Field("token") String token, @Field("timeSpan") String startGame,
                                 @Field("sign") String sign, @Field("deviceId") String deviceId,
                                 @Field("deviceType") Integer deviceType, @Field("downloadChannelId") Integer channelId,
                                 @Field("languageId") Integer languageId, @Field("phoneModel") String model);

    /**
     * Asks for splash images for a client version and OS type. The reply is typed directly as
     * SplashImgData, with no shared envelope.
     */
    @FormUrlEncoded
    @POST("/api/LoadPageImgService/searchLoadPageImg")
    Call<SplashImgData> searchLoadPageImg(@Field("version") String version, @Field("osType") Integer osType);

    /**
     * 隐私设置SetPrivacy
     *
     */
    @FormUrlEncoded
    @POST("/api/LudoPrivacySecurityGRpcApiProxy/SetPrivacy")
    Call<BaseApiResult> setPrivacy(@Field("settingType") String settingType, @Field("operation") Integer operation);

    /**
     * 重置密码
     *
     */
    @FormUrlEncoded
    @POST("/YallaGame/V4/AccountRelation/SetPwdBySmsCode")
    Call<BaseResult<Object>> setPwdBySmsCode(@FieldMap Map<String, String> param);

    /**
     * Posts one opaque infoString for statistics. This method neither builds nor parses the
     * string, so its content is whatever the caller serialised.
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/Statistics/ShuMeiInfoAdd")
    Call<BaseResult<Object>> shuMeiInfoAdd(@Field("infoString") String infoString);




    /**
     * GET without parameters. Unlike the other "/NorriraGame" routes, this path has no V2 or V4
     * segment.
     */
    @GET("/NorriraGame/Skin/SkinVersionInfo")
    Call<BaseResult<SkinVersionInfo>> skinVersionInfo();

    /**
     * 获取短信验证码
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("/YallaGame/V4/AccountRelation/SmsCodeJudAdd")
    Call<BaseResult<Object>> smsCodeJudAdd(@FieldMap Map<String, String> param);

    /**
     * 获取短信验证码
     * 游客
     *
     */
    @FormUrlEncoded
    @POST("/api/LudoSmsAndEMailGRpcApiProxy/SmsCodeObtainForAccountId")
    Call<ApiResult<Object>> smsCodeJudAddForAccountId(@Field("accountId") Long accountId, @Field("codeType") Integer type,
                                                      @Field("deviceId") String deviceId, @Field("deviceName") String deviceName,
                                                      @Field("temp") String templates);

    /**
     * 获取短信验证码
     * 游客
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("/YallaGame/V4/AccountRelation/SmsCodeJudAddForAccountId")
    Call<BaseResult<Object>> smsCodeJudAddForAccountId(@FieldMap Map<String, String> param);

    /**
     * 校验短信验证码
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("/YallaGame/V4/AccountRelation/SmsCodeJudgment")
    Call<BaseResult<Object>> smsCodeJudgment(@FieldMap Map<String, String> param);

    /**
     * 游客校验短信验证码
     *
     * @param accountId
     * @param smsCode
     * @param type
     * @param deviceId
     * @param deviceName
     * @return
     */
    @FormUrlEncoded
    @POST("/api/LudoSmsAndEMailGRpcApiProxy/SmsCodeVerifyForAccountId")
    Call<ApiResult<AccountVerificationResultData>> smsCodeJudgmentForAccountId(@Field("accountId") Long accountId, @Field("smsCode") String smsCode,
                                                                               @Field("codeType") Integer type, @Field("deviceId") String deviceId,
                                                                               @Field("deviceName") String deviceName);

    /**
     * 游客校验短信验证码
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("/YallaGame/V4/AccountRelation/SmsCodeJudgmentForAccountId")
    Call<BaseResult<Object>> smsCodeJudgmentForAccountId(@FieldMap Map<String, String> param);

    /**
     * 游客登录
     *
     * @param deviceId
     * @param deviceType
     * @param channelId
     * @param language
     * @param isJsonObject
     * @return
     */
    @FormUrlEncoded
    @Headers("Cache-Control: public,max-age=10")
    @POST("/api/LudoAccountLoginRpcApiProxy/VisitorAccountLogin")
    Call<RegisterResult<LoginInfo>> touristLogin(@Field("deviceId") String deviceId,
                                                 @Field("deviceType") Integer deviceType, @Field("downloadChannelId") Integer channelId,
                                                 @Field("languageId") Integer language, @Field("hostConfig") String hostConfig,
                                                 @Field("riskDetect") String riskDetect, @Field("isJsonObject") Boolean isJsonObject);

    /**
     * Older explicit-field Twitter login and the only Twitter route declared here. Unlike
     * facebookLogin, it also sends thirdPartySecret, and it returns a typed LoginInfo.
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/AccountRelation/LoginByTwitter")
    Call<BaseResult<LoginInfo>> twitterLogin(@Field("thirdPartyUserId") String userId,
                                             @Field("thirdPartyToken") String token, @Field("thirdPartySecret") String secret,
                                             @Field("deviceType") Integer deviceType, @Field("deviceId") String deviceId,
                                             @Field("downloadChannelId") Integer channelId, @Field("languageId") Integer languageId,
                                             @Field("nationName") String nationName);


    /**
     * 解绑第三方
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("/YallaGame/V4/AccountRelation/UnBindThirdParty")
    Call<BaseResult<Object>> unBindThirdParty(@FieldMap Map<String, String> param);


    /**
     * 更新当前用户生日
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/PlayerBirthdayService/updateBirthday")
    Call<BaseApiDataResult> updateBirthday(@Field("idx") Integer idx, @Field("birthdayMonth") Integer month,
                                           @Field("birthdayDate") Integer day);

    /**
     * 更新勋章佩戴状态
     *
     * @return
     */
    @FormUrlEncoded
    @POST("YallaGame/V2/Badge/UpdateMedalWearStatus")
    Call<BaseResult<Object>> updateMedalWearStatus(@Field("medalId") Long medalId,
                                                   @Field("medalIsWear") Integer isWear,
                                                   @Field("fSite") Long fSite);

    /**
     * Checks the client version for a device type and language and returns a Version inside
     * BaseResult. All three fields are boxed, so a null version, for example, drops that field
     * from the body instead of failing on the client.
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/SundryInfo/VersionUpdate")
    Call<BaseResult<Version>> versionUpdate(@Field("version") String version,
                                            @Field("deviceType") Integer deviceType,
                                            @Field("languageId") Integer languageId);

    /**
     * 游客绑定手机并校验
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("/YallaGame/V4/AccountRelation/VisitorBindMobileAndJudgment")
    Call<BaseResult<Object>> visitorBindMobileAndJudgment(@FieldMap Map<String, String> param);

    /**
     * 游客绑定第三方并校验
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("/YallaGame/V4/AccountRelation/VisitorBindThirdPartyAndJudgment")
    Call<BaseResult<Object>> visitorBindThirdPartyAndJudgment(@FieldMap Map<String, String> param);

    /**
     * 查询是否开启whatsApp
     * 无入参
     *
     */
    @POST("/api/LudoSmsAndEMailGRpcApiProxy/WhatsAppOpenStatus")
    Call<ApiResult<Boolean>> whatsAppOpenStatus();

}
