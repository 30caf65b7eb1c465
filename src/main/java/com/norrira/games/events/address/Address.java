/*
 * Declares the HTTP API for the events features as a Retrofit service interface: daily and VIP
 * sign-in, online-time rewards, activity lists and red dots, level rewards, video-ad rewards,
 * returning-player tasks and shop, leagues, the collection-book banner, the battle pass and VIP
 * orders. Retrofit turns each method into a POST request. All but the first method are
 * @FormUrlEncoded, so each @Field argument becomes one form pair in the body. Methods that return
 * Call run only when the caller calls execute or enqueue. Methods that return Observable need an
 * RxJava call adapter on the Retrofit instance and send the request on subscribe. Many methods
 * carry the same token, timeSpan and sign trio, and several add version, plate and languageId.
 */
package com.norrira.games.events.address;

import com.norrira.games.common.entity.ApiNetResult;
import com.norrira.games.common.entity.ApiResult;
import com.norrira.games.common.entity.BaseResult;
import com.norrira.games.common.entity.NetResult;
import com.norrira.games.events.entity.AccountSignInModel;
import com.norrira.games.events.entity.AccountVipInfo;
import com.norrira.games.events.entity.ActivityDetailInfo;
import com.norrira.games.events.entity.ActivityEventRedDot;
import com.norrira.games.events.entity.AdRewardResult;
import com.norrira.games.events.entity.AdVideoResult;
import com.norrira.games.events.entity.AssociateCanInto;
import com.norrira.games.events.entity.AssociateCancelSignUpResult;
import com.norrira.games.events.entity.AssociateLeagueListResult;
import com.norrira.games.events.entity.AssociatePersonalResult;
import com.norrira.games.events.entity.AssociateSignUpCountResult;
import com.norrira.games.events.entity.AssociateSignUpResult;
import com.norrira.games.events.entity.AssociateUserStateResult;
import com.norrira.games.events.entity.AssociateWatchGameResult;
import com.norrira.games.events.entity.CollectEventState;
import com.norrira.games.events.entity.EventBannerStateRes;
import com.norrira.games.events.entity.GrandTotalReward;
import com.norrira.games.events.entity.PassPrimaryInfo;
import com.norrira.games.events.entity.PassReceiveInfo;
import com.norrira.games.events.entity.PassTaskListInfo;
import com.norrira.games.events.entity.RegressionCollectSuccess;
import com.norrira.games.events.entity.RegressionShopBuyResult;
import com.norrira.games.events.entity.RegressionShopResult;
import com.norrira.games.events.entity.RegressionTaskListInfo;
import com.norrira.games.events.entity.RewardData;
import com.norrira.games.events.entity.SignInResponseInfo;
import com.norrira.games.events.entity.VipProductInfo;
import com.norrira.games.service.entity.LevelRewardData;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Address {

    /**
     * vip版本签到
     *
     * @return
     */
    @POST("/api/LudoSignInActivityRpcApiProxy/AccountSignInTimeInfo")
    Call<ApiResult<AccountSignInModel>> getDaySignInfo(
    );

    /**
     * 添加签到记录
     *
     * @param customData
     * @param signInTimeSpan
     * @param useType
     * @param version
     * @param token
     * @param timeSpan
     * @param sign
     * @return
     */
    @FormUrlEncoded
    @POST("/api/LudoSignInActivityRpcApiProxy/SignInObtainHandler")
    Observable<ApiNetResult<SignInResponseInfo>> signInRecordAdd(
            @Field("customData") String customData,
            @Field("useType") int useType,
            @Field("version") String version,
            @Field("token") String token,
            @Field("timeSpan") String timeSpan,
            @Field("sign") String sign,
            @Field("signInType") int signInType,
            @Field("isRetroactive") int isRetroactive,
            @Field("signInTimeSpan") String signInTimeSpan,
            @Field("retroactiveTimeSpan") String retroactiveTimeSpan
    );

    /**
     * 普通用户升级vip以后, 领取签到
     */
    @FormUrlEncoded
    @POST("/api/LudoSignInActivityRpcApiProxy/SignInAvatarFrameObtainHandler")
    Observable<ApiNetResult<Boolean>> signInAvatarFrameObtainHandler(
            @Field("version") String version
    );

    /**
     * 获取vip用户信息
     *
     * @param version
     * @return
     */
    @FormUrlEncoded
    @POST("/api/LudoVipRpcApi/GetVipSubscriptionInfo")
    Observable<ApiResult<com.norrira.games.common.entity.AccountVipInfo>> getAccountSubscriptionWithVipInfo(
            @Field("version") String version
    );

    /**
     * 【领取】vip每日奖励
     *
     * @param token
     * @param timeSpan
     * @param sign
     * @param vipType
     * @return
     */
    @FormUrlEncoded
    @POST("/api/LudoVipRpcApi/ReceiveVipReward")
    Observable<ApiResult<SignInResponseInfo>> vipDayRewardReceive(@Field("token") String token, @Field("timeSpan") String timeSpan, @Field("sign") String sign, @Field("vipType") Integer vipType);

    /**
     * 领取累计签到(支持补签)
     *
     * @param dayCount
     * @return
     */
    @FormUrlEncoded
    @POST("/api/LudoSignInActivityRpcApiProxy/GrandTotalSignInObtainHandler ")
    Observable<ApiNetResult<GrandTotalReward>> grandTotalDaySignInObtainRequest(@Field("version") String version, @Field("dayCount") int dayCount, @Field("keySignId") String signId);

    /**
     * Posts only the token, timeSpan and sign trio and returns the reward data inside ApiResult. A
     * Call can be executed or enqueued just once. To retry, clone it or call this method again for
     * a fresh Call.
     */
    @FormUrlEncoded
    @POST("/api/LudoOnlineActivityRpcApiProxy/DayRewardReceivedLastTime")
    Call<ApiResult<RewardData>> dayRewardReceivedLastestTime(@Field("token") String token, @Field("timeSpan") String timeSpan, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("/api/LudoOnlineActivityRpcApiProxy/DayRewardRaise")
    Call<ApiResult<Object>> dayRewardRaise(@Field("customData") String customData, @Field("useType") Integer useType);

    /**
     * 提升在线领取奖励的时长
     *
     * @param token
     * @param timeSpan
     * @param sign
     * @return
     */
    @FormUrlEncoded
    @POST("/api/LudoOnlineActivityRpcApiProxy/DayRewardRaise")
    Call<ApiResult<Object>> dayRewardRaise(@Field("token") String token, @Field("timeSpan") String timeSpan, @Field("sign") String sign);

    /**
     * Uses the same signed trio as the two online-reward calls above. The server's answer is read
     * as a Double inside ApiResult. A null field there reaches the caller as null, which breaks
     * auto-unboxing into a primitive double.
     */
    @FormUrlEncoded
    @POST("/api/LudoOnlineActivityRpcApiProxy/DayRewardAdd")
    Call<ApiResult<Double>> dayRewardAdd(@Field("token") String token, @Field("timeSpan") String timeSpan, @Field("sign") String sign);

    /**
     * 根据版本获取领取签到的所有奖励信息列表
     *
     * @param version
     * @param token
     * @param timeSpan
     * @param sign
     * @param plate
     * @param languageId
     * @return
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/Activity/ActivityModelsGet")
    Observable<NetResult<List<ActivityDetailInfo>>> activityModelsGet(@Field("version") String version, @Field("token") String token, @Field("timeSpan") String timeSpan, @Field("sign") String sign, @Field("plate") int plate, @Field("languageId") int languageId);

    /**
     * 获取活动信息
     *
     * @param version
     * @param token
     * @param timeSpan
     * @param sign
     * @param plate
     * @param languageId
     * @return
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/NewActivity/ActivityInfos")
    Observable<NetResult<List<ActivityEventRedDot>>> getActivityInfos(@Field("version") String version, @Field("token") String token, @Field("timeSpan") String timeSpan, @Field("sign") String sign, @Field("plate") int plate, @Field("languageId") int languageId);

    /**
     * Adds the int level to the signed trio. A primitive int is never null, so the level field is
     * always in the body, and a 0 is sent as "0". The relative path is joined to the base URL's
     * path, not to the host root.
     */
    @FormUrlEncoded
    @POST("api/LudoLevelRewardRpcApiProxy/AccountLevelRewardObtain")
    Call<ApiResult<Object>> levelRewardReceive(@Field("token") String token, @Field("timeSpan") String timeSpan, @Field("sign") String sign, @Field("level") int level);

    /**
     * 根据版本获取的奖励等级列表
     *
     * @param token
     * @param timeSpan
     * @param sign
     * @param plate
     * @return
     */
    @FormUrlEncoded
    @POST("api/LudoLevelRewardRpcApiProxy/GetAccountLevelRewardInfo")
    Observable<ApiResult<List<LevelRewardData>>> levelRewardModels(@Field("token") String token, @Field("timeSpan") String timeSpan, @Field("sign") String sign, @Field("plate") int plate);

    /**
     * 查看用户信息
     *
     * @param token
     * @param timeSpan
     * @param sign
     * @return
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/VipDayReward/AccountVipInfo")
    Observable<NetResult<AccountVipInfo>> accountVipInfo(@Field("token") String token, @Field("timeSpan") String timeSpan, @Field("sign") String sign);

    /**
     * 根据版本获取领取签到的所有奖励信息列表
     *
     * @param version
     * @param token
     * @param timeSpan
     * @param sign
     * @return
     */

    @FormUrlEncoded
    @POST("/api/LudoSignInActivityRpcApiProxy/AccountSignInTimeInfo")
    Observable<ApiNetResult<AccountSignInModel>> accountSignInTimeInfo(@Field("version") String version, @Field("token") String token, @Field("timeSpan") String timeSpan, @Field("sign") String sign);

    /**
     * Sends a single authCode form field with none of the signed trio. The result is read as
     * BaseResult wrapping a String, unlike the ApiResult and NetResult wrappers used by most other
     * methods.
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/AccountRelation/VerifyYallaChat")
    Call<BaseResult<String>> verifyNorriraChat(@Field("authCode") String authCode);

    /**
     * Starts with the same six fields as activityModelsGet and getActivityInfos, so one set of
     * version, token, sign, plate and language values serves all three. It then adds activityId
     * and activityTypeId as primitive longs, which are always sent. Because the Observable is
     * cold, nothing is posted until a subscriber attaches. Subscribing twice posts twice.
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/NewActivity/RemoveRedPoint")
    Observable<NetResult<Object>> removeActivityRedPoint(@Field("version") String version, @Field("token") String token, @Field("timeSpan") String timeSpan, @Field("sign") String sign, @Field("plate") int plate, @Field("languageId") int languageId, @Field("activityId") long activityId, @Field("activityTypeId") long activityTypeId);

    /**
     * Lives under the V3 path, not V2, and takes only languageId. languageId is a boxed Integer,
     * so passing null drops the field from the form body rather than sending an empty value.
     */
    @FormUrlEncoded
    @POST("/YallaGame/V3/VideoAdvertise/GetAdvertiseRewardInfo")
    Call<BaseResult<AdVideoResult>> getAdvertiseRewardInfo(
            @Field("languageId") Integer languageId
    );

    /**
     * Both arguments are boxed or reference types. A null watchCount or a null customData leaves
     * that key out of the request. The reward result comes back inside ApiResult and is delivered
     * only once the Call is executed or enqueued.
     */
    @FormUrlEncoded
    @POST("/api/LudoVideoAdRpcApiProxy/ReceiveAdvertiseReward")
    Call<ApiResult<AdRewardResult>> receiveAdvertiseReward(
            @Field("watchCount") Integer watchCount,
            @Field("customData") String customData
    );

    /**
     * 回归活动获取任务数据
     *
     * @param idx
     * @param version
     * @return
     */
    @FormUrlEncoded
    @POST("/api/PlayerReturnTaskService/getPlayerReturnTaskList")
    Call<RegressionTaskListInfo> getPlayerReturnTaskList(
            @Field("idx") Integer idx,
            @Field("version") String version
    );

    /**
     * 回归活动领取
     *
     * @param idx
     * @param days
     * @param rewardId
     * @param version
     * @return
     */
    @FormUrlEncoded
    @POST("/api/PlayerReturnTaskService/receive")
    Call<RegressionCollectSuccess> onRegressionReceive(
            @Field("idx") Integer idx,
            @Field("days") Integer days,
            @Field("rewardId") Integer rewardId,
            @Field("version") String version
    );

    /**
     * 回归活动获取金币系统配置
     *
     * @param idx
     * @param version
     * @return
     */
    @FormUrlEncoded
    @POST("/api/PlayerReturnMall/SelectGoodsList")
    Call<RegressionShopResult> SelectGoodsList(
            @Field("idx") Integer idx,
            @Field("version") Integer version
    );

    /**
     * 回归活动使用金币购买金币系统
     *
     * @param idx
     * @param goodsId
     * @return
     */
    @FormUrlEncoded
    @POST("/api/PlayerReturnMall/BuyGoods")
    Call<RegressionShopBuyResult> buyGoods(
            @Field("idx") Integer idx,
            @Field("goodsId") String goodsId
    );

    /**
     * 回归活动金币系统兑换金币
     *
     * @param idx
     * @param rewardId
     * @return
     */
    @FormUrlEncoded
    @POST("/api/PlayerReturnMall/ExchangeGoldCoin")
    Call<RegressionShopBuyResult> exchangeGoldCoin(
            @Field("idx") Integer idx,
            @Field("count") int rewardId
    );

    /**
     * 是否可以进入联赛（判断是否可以进入）
     *
     * @param leagueId
     * @return
     */
    @FormUrlEncoded
    @POST("/api/LeagueFacadeService/CanIntoLeague")
    Call<AssociateCanInto> canIntoLeague(
            @Field("leagueId") Long leagueId
    );

    /**
     * 联赛列表
     *
     * @param type
     * @param version
     * @return
     */
    @FormUrlEncoded
    @POST("/api/LeagueConfigFacadeService/GetLeagueInfo")
    Call<AssociateLeagueListResult> getLeagueInfo(
            @Field("type") Integer type,
            @Field("version") Integer version
    );

    /**
     * 获取报名次数
     *
     * @param leagueId
     * @param sceneId
     * @return
     */
    @FormUrlEncoded
    @POST("/api/LeagueFacadeService/GetSignUpCount")
    Call<AssociateSignUpCountResult> getSignUpCount(
            @Field("leagueId") Long leagueId,
            @Field("sceneId") Long sceneId
    );

    /**
     * 获取观战房间号
     *
     * @param leagueId
     * @return
     */
    @FormUrlEncoded
    @POST("/api/LeagueFacadeService/GetWatchRoom")
    Call<AssociateWatchGameResult> getWatchRoom(
            @Field("leagueId") Long leagueId
    );

    /**
     * Signs up for a league with four boxed fields, adding seasonId and languageId to the
     * accountId and leagueId pair that cancelSignUp and getLeagueStatement use. Any of them passed
     * as null is silently left out of the form, not sent empty.
     */
    @FormUrlEncoded
    @POST("/api/LeagueFacadeService/SignUp")
    Call<AssociateSignUpResult> signUp(
            @Field("accountId") Integer accountId,
            @Field("leagueId") Long leagueId,
            @Field("seasonId") Long seasonId,
            @Field("languageId") Integer languageId
    );

    /**
     * 取消报名
     *
     * @param accountId
     * @param leagueId
     * @return
     */
    @FormUrlEncoded
    @POST("/api/LeagueFacadeService/CancelSignUp")
    Call<AssociateCancelSignUpResult> cancelSignUp(
            @Field("accountId") Integer accountId,
            @Field("leagueId") Long leagueId
    );

    /**
     * 获取某个联赛用户状态
     *
     * @param accountId
     * @param leagueId
     * @param plate
     * @return
     */
    @FormUrlEncoded
    @POST("/api/LeagueFacadeService/GetLeagueUserState")
    Call<AssociateUserStateResult> getLeagueUserState(
            @Field("accountId") Integer accountId,
            @Field("leagueId") Long leagueId,
            @Field("hasPrize") Integer plate
    );

    /**
     * Takes the same accountId and leagueId pair as cancelSignUp. The response is read straight
     * into AssociatePersonalResult with no shared result wrapper, as the other league calls also
     * do.
     */
    @FormUrlEncoded
    @POST("/api/LeagueFacadeService/GetLeagueStatement")
    Call<AssociatePersonalResult> getLeagueStatement(
            @Field("accountId") Integer accountId,
            @Field("leagueId") Long leagueId
    );

    /**
     * 获取事件注册记录状态
     *
     * @param accountId
     * @return
     */
    @FormUrlEncoded
    @POST("/api/CollectionBookService/GetEventBannerState")
    Call<EventBannerStateRes<CollectEventState>> getEventBannerState(@Field("accountId") Integer accountId);

    /**
     * 获取备份通行证信息
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/BattlePass/GetBattlePassPrimaryInfo")
    Call<BaseResult<PassPrimaryInfo>> getBattlePassPrimaryInfo(
            @Field("token") String token
    );

    /**
     * 领取备份通行证奖励
     *
     * @param level
     * @return
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/BattlePass/BattlePassLevelRewardReceive")
    Call<BaseResult<List<PassReceiveInfo>>> onBattlePassLevelRewardReceive(
            @Field("level") Integer level
    );

    /**
     * 获取备份通行证任务信息
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/BattlePass/GetBattlePassAccountTaskList")
    Call<BaseResult<PassTaskListInfo>> getBattlePassAccountTaskList(
            @Field("token") String token
    );

    /**
     * 购买备份通行证
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/BattlePass/BattlePassBuyPass")
    Observable<NetResult<Boolean>> battlePassBuyPass(@Field("token") String token);

    /**
     * vip充值批发
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/Order/VipProduct")
    Observable<NetResult<VipProductInfo>> vipProduct(@Field("token") String token, @Field("timeSpan") String timeSpan, @Field("sign") String sign);

    /**
     * vip充值下单
     *
     * @param productId
     * @return
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/Order/VipOrderAdd")
    Observable<NetResult<String>> vipOrderAdd(@Field("payType") int productId, @Field("token") String token, @Field("timeSpan") String timeSpan, @Field("sign") String sign);
}
