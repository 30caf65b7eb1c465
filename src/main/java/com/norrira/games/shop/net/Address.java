/*
 * Declares the shop's HTTP endpoints as a Retrofit service interface, covering store purchase
 * verification, pretty-number trading, VIP, royal level, wealth lottery, balances, device lock and
 * fragment exchange. Retrofit builds the implementation at runtime, and each method maps to
 * exactly one request. Under @FormUrlEncoded, every @Field becomes a key-value pair in the POST
 * body, and a null boxed argument is left out of the body. Most methods return a Call that the
 * caller must execute or enqueue. The Observable methods need an RxJava 2 call adapter on the
 * Retrofit instance. Several paths are declared more than once, and the variants differ only in
 * fields or in the result type parsed.
 */
package com.norrira.games.shop.net;

import com.norrira.games.common.entity.AccountVipInfo;
import com.norrira.games.common.entity.ApiResult;
import com.norrira.games.common.entity.BaseApiResult;
import com.norrira.games.common.entity.BaseResult;
import com.norrira.games.common.entity.NetResult;
import com.norrira.games.common.entity.OrderPayResult;
import com.norrira.games.common.entity.RoyalCoupon;
import com.norrira.games.common.entity.SolneNiaData;
import com.norrira.games.common.entity.SolneNiaResult;
import com.norrira.games.shop.bean.AccountFreezeInfoModel;
import com.norrira.games.shop.bean.AccountRoyalLevelInfo;
import com.norrira.games.shop.bean.BoxRewardInfo;
import com.norrira.games.shop.bean.CoinBusinessResult;
import com.norrira.games.shop.bean.CouponBuyResult;
import com.norrira.games.shop.bean.DiamondBusinessResult;
import com.norrira.games.shop.bean.DrawLotteryInfo;
import com.norrira.games.shop.bean.ExchangeHistoryResult;
import com.norrira.games.shop.bean.ExchangeResponse;
import com.norrira.games.shop.bean.FragmentExchangeResult;
import com.norrira.games.shop.bean.FreeGoods;
import com.norrira.games.shop.bean.LotteryData;
import com.norrira.games.shop.bean.OwedResult;
import com.norrira.games.shop.bean.RoyalRecordInfo;
import com.norrira.games.shop.bean.NormeTorHomeInfo;
import com.norrira.games.shop.bean.NormeTorRecordData;
import com.norrira.games.shop.bean.NormeTorRecordItem;
import com.norrira.games.shop.bean.RoyalSuperRewardInfo;
import com.norrira.games.shop.bean.ShopBannerInfo;
import com.norrira.games.shop.bean.ShopPackResults;
import com.norrira.games.shop.bean.UniqueIdBagData;
import com.norrira.games.shop.bean.UniqueIdBuyData;
import com.norrira.games.shop.bean.UniqueIdCouponInfo;
import com.norrira.games.shop.bean.UniqueIdListData;
import com.norrira.games.shop.bean.UniqueIdPriceRange;
import com.norrira.games.shop.bean.UniqueIdTagData;
import com.norrira.games.shop.bean.UniqueIdUseData;
import com.norrira.games.shop.bean.VipReceiveInfo;
import com.norrira.games.shop.bean.VipSettingData;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 商城相关接口
 */
public interface Address {

    /**
     * 获取在线订单号
     *
     * @param ProductType 商品类型
     * @param ProductID   商品编号
     * @param SpentType   货币类型
     * @param PayType     支付类型
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/Order/AddUnPayOrder")
    Call<BaseResult> addUnPayOrder(@Field("token") String token, @Field("sign") String sign, @Field("timeSpan") String timeSpan,
                                   @Field("productId") Integer ProductID, @Field("productType") Integer ProductType,
                                   @Field("spentType") Integer SpentType, @Field("payType") Integer PayType, @Field("thirdPartyId") String token2);

    /**
     * Google支付，校验支付验证
     */
    @FormUrlEncoded
    @POST("/YallaGame/V3/Order/OrderGooglePayJudgment")
        //支付校验
    Call<BaseResult> updateOrderStatus(@Field("token") String token, @Field("sign") String sign, @Field("timeSpan") String timeSpan,
                                       @Field("thirdPartyProductId") String thirdPartyProductId, @Field("receipt") String receipt, @Field("plateType") Integer PlateType
            , @Field("region") String region);

    /**
     * Google支付，校验支付验证(带优惠券)
     */
    @FormUrlEncoded
    @POST("/YallaGame/V3/Order/OrderGooglePayJudgment")
        //支付校验
    Call<BaseResult<OrderPayResult>> updateOrderStatusWithCoupon(@Field("token") String token, @Field("sign") String sign, @Field("timeSpan") String timeSpan,
                                                                 @Field("thirdPartyProductId") String thirdPartyProductId, @Field("receipt") String receipt, @Field("plateType") Integer PlateType
            , @Field("region") String region, @Field("couponId") Long couponId);

    /**
     * Google下单成功
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/Order/GooglePayValidate")
        //旧支付校验接口
    Call<BaseResult> updateOldPayOrderStatus(@Field("token") String token, @Field("sign") String sign, @Field("timeSpan") String timeSpan, @Field("orderNo") String orderNo,
                                             @Field("purchaseToken") String purchaseToken);


    /**
     * 包月VIP支付之前的校验
     */
    @FormUrlEncoded
    @POST("/YallaGame/V3/Order/VipOrderGooglePayJudgment")
        //支付校验
    Call<BaseResult> vipOrderGooglePayJudgment(@Field("subscriptionId") String subscriptionId, @Field("receipt") String receipt, @Field("plateType") Integer plateType,
                                               @Field("region") String region);

    /**
     * 包月VIP-支付校验V2版本
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/Order/GooglePayVipSubscriptionJudgment")
    Call<BaseResult> updateSubVipOrderStatus(@Field("subscriptionId") String subscriptionId, @Field("purchaseToken") String purchaseToken,
                                             @Field("plateType") Integer plateType, @Field("orderNo") String orderNo, @Field("region") String region);

    /**
     * 包月VIP下单成功
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/Order/GoogleVipPayJudgment")
        //旧版支付校验
    Call<BaseResult> updateVipOrderStatus(@Field("token") String token, @Field("sign") String sign, @Field("timeSpan") String timeSpan, @Field("orderNo") String orderNo,
                                          @Field("purchaseToken") String purchaseToken);

    /**
     * 华为支付，校验支付验证
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/Order/HuaWeiVIPSubscriptionValidate")
    Call<BaseResult> huaWeiVIPSubscriptionValidate(@Field("accountFlag") Integer accountFlag, @Field("subscriptionId") String subscriptionId, @Field("purchaseToken") String purchaseToken,
                                                   @Field("plateType") Integer plateType, @Field("orderNo") String orderNo, @Field("region") String region);


    /**
     * Posts to the same path as huaWeiPayValidate with an extra couponId field, and parses the
     * reply as BaseResult<OrderPayResult> so the caller gets the typed payment result. Because
     * couponId is a boxed Long, passing null drops it from the form body. The server then receives
     * the same field set as the coupon-less variant. All other boxed arguments behave the same
     * way: null accountFlag or region is omitted rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/Order/HuaWeiPayValidate")
    Call<BaseResult<OrderPayResult>> huaWeiPayValidateWithCoupon(@Field("accountFlag") Integer accountFlag, @Field("token") String token, @Field("sign") String sign, @Field("timeSpan") String timeSpan,
                                                                 @Field("orderNo") String orderNo, @Field("purchaseToken") String purchaseToken, @Field("region") String region, @Field("couponId") Long couponId);

    /**
     * Sends the same verification fields as huaWeiPayValidateWithCoupon, except couponId, to the
     * same path. The reply is bound to a raw BaseResult, so any data payload is not mapped to
     * OrderPayResult. A caller that needs the order result must use the coupon variant, even with
     * a null coupon.
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/Order/HuaWeiPayValidate")
    Call<BaseResult> huaWeiPayValidate(@Field("accountFlag") Integer accountFlag, @Field("token") String token, @Field("sign") String sign, @Field("timeSpan") String timeSpan,
                                       @Field("orderNo") String orderNo, @Field("purchaseToken") String purchaseToken, @Field("region") String region);

    /**
     * Takes the same seven fields as huaWeiPayValidate, including the token, sign and timeSpan
     * triple, but posts to the VIP judgment path. The reply is bound to a raw BaseResult. A null
     * accountFlag, orderNo or region is omitted from the body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/Order/HuaWeiVipPayJudgment")
    Call<BaseResult> huaWeiVipPayJudgment(@Field("accountFlag") Integer accountFlag, @Field("token") String token, @Field("sign") String sign, @Field("timeSpan") String timeSpan,
                                          @Field("orderNo") String orderNo, @Field("purchaseToken") String purchaseToken, @Field("region") String region);


    /**
     * Sends exactly the same fields, in the same order, to the same path as huaWeiVipPayJudgment.
     * The only difference is that the reply is parsed as BaseResult<OrderPayResult>. Choosing this
     * variant over the raw one changes how the response body is read, not what the server
     * receives.
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/Order/HuaWeiVipPayJudgment")
    Call<BaseResult<OrderPayResult>> huaWeiVipPayJudgmenWtithCoupon(@Field("accountFlag") Integer accountFlag, @Field("token") String token, @Field("sign") String sign, @Field("timeSpan") String timeSpan,
                                                                    @Field("orderNo") String orderNo, @Field("purchaseToken") String purchaseToken, @Field("region") String region);


    /**
     * 荣耀支付，校验支付验证
     */
    @FormUrlEncoded
    @POST("/YallaGame/V3/Order/OrderHonorPayJudgment")
    Call<BaseResult<OrderPayResult>> orderHonorPayJudgment(@Field("deviceId") String deviceId, @Field("thirdPartyProductId") String thirdPartyProductId, @Field("receipt") String receipt,
                                                           @Field("plateType") Integer plateType, @Field("region") String region, @Field("couponId") Long couponId);


    /**
     * 荣耀支付，校验支付验证 非会员
     */
    @FormUrlEncoded
    @POST("api/LudoPayRpcApiProxy/ActivityMoneyBuyByHonor")
        //购买道具的消息同步  --在活动支付成功后调用这个选有
    Call<ApiResult<Object>> updatePropOrderStatusHonor(@Field("activityId") Long activityId, @Field("token") String token,
                                                       @Field("sign") String sign, @Field("timeSpan") String timeSpan, @Field("thirdPartyProductId") String thirdPartyProductId,
                                                       @Field("receipt") String receipt, @Field("plateType") Integer plateType, @Field("region") String region);

    /**
     * Verifies an activity purchase against the V3 activity path with the token, sign and timeSpan
     * triple, and returns a typed OrderPayResult. Its field list matches
     * updatePropOrderStatusHonor, but that method's path has no leading slash. Retrofit resolves
     * such a path relative to the base URL's own path, while a path starting with "/" replaces the
     * base URL's path and keeps only its host. The two calls can therefore reach different URLs
     * even on one Retrofit instance.
     */
    @FormUrlEncoded
    @POST("/YallaGame/V3/Order/ActivityOrderHonorPayJudgment")
    Call<BaseResult<OrderPayResult>> honorUpdateOrderStatusActivity(@Field("activityId") Long activityId, @Field("token") String token, @Field("sign") String sign,
                                                                    @Field("timeSpan") String timeSpan, @Field("thirdPartyProductId") String thirdPartyProductId, @Field("receipt") String receipt,
                                                                    @Field("plateType") Integer plateType, @Field("region") String region);


    /**
     * 谷歌支付，校验支付验证 非会员
     */
    @FormUrlEncoded
    @POST("api/LudoPayRpcApiProxy/ActivityMoneyBuyByGoogle")
        //购买道具的消息同步  --在活动支付成功后调用这个选有
    Call<ApiResult<Object>> updatePropOrderStatus(@Field("activityId") Long activityId, @Field("token") String token, @Field("sign") String sign, @Field("timeSpan") String timeSpan,
                                                  @Field("thirdPartyProductId") String thirdPartyProductId, @Field("receipt") String receipt, @Field("plateType") Integer plateType, @Field("region") String region);

    /**
     * Posts the same eight fields as updatePropOrderStatus, to the V3 activity judgment path
     * rather than the proxy path. The reply is parsed as BaseResult<OrderPayResult>. A null
     * activityId is omitted from the body, so the server sees no activity field at all rather than
     * an empty one.
     */
    @FormUrlEncoded
    @POST("/YallaGame/V3/Order/ActivityOrderGooglePayJudgment")
        //支付校验
    Call<BaseResult<OrderPayResult>> updateOrderStatusActivity(@Field("activityId") Long activityId, @Field("token") String token, @Field("sign") String sign, @Field("timeSpan") String timeSpan,
                                                               @Field("thirdPartyProductId") String thirdPartyProductId, @Field("receipt") String receipt, @Field("plateType") Integer plateType, @Field("region") String region);

    /**
     * Shares its path and all eight fields with updateOrderStatusActivity, but binds the reply to
     * a raw BaseResult with no typed data. The request on the wire is identical; only the parsing
     * of the response differs between the two methods.
     */
    @FormUrlEncoded
    @POST("/YallaGame/V3/Order/ActivityOrderGooglePayJudgment")
    Call<BaseResult> updateOrderStatusActivitySupplementary(@Field("activityId") Long activityId, @Field("token") String token, @Field("sign") String sign, @Field("timeSpan") String timeSpan,
                                                            @Field("thirdPartyProductId") String thirdPartyProductId, @Field("receipt") String receipt, @Field("plateType") Integer plateType, @Field("region") String region);


    /**
     * 华为支付，校验支付验证 非会员
     */
    @FormUrlEncoded
    @POST("api/LudoPayRpcApiProxy/ActivityMoneyBuyByHuaWei")
        //购买道具的消息同步  --在活动支付成功后调用这个选有
    Call<ApiResult<Object>> updatePropOrderStatusHuawei(@Field("activityId") Long activityId, @Field("token") String token,
                                                        @Field("sign") String sign, @Field("timeSpan") String timeSpan, @Field("thirdPartyProductId") String thirdPartyProductId,
                                                        @Field("receipt") String receipt, @Field("plateType") Integer plateType, @Field("region") String region);

    /**
     * Posts to the same activity path as activityHuaweiUpdateOrderStatusActivity with identical
     * fields, but reads the reply as a raw BaseResult. As with the other paired declarations, the
     * server cannot tell which variant was called.
     */
    @FormUrlEncoded
    @POST("/YallaGame/V3/Order/ActivityOrderHuaWeiPayJudgment")
    Call<BaseResult> huaweiUpdateOrderStatusActivitySupplementary(@Field("activityId") Long activityId, @Field("token") String token, @Field("sign") String sign,
                                                                  @Field("timeSpan") String timeSpan, @Field("thirdPartyProductId") String thirdPartyProductId, @Field("receipt") String receipt,
                                                                  @Field("plateType") Integer plateType, @Field("region") String region);

    /**
     * Typed counterpart of huaweiUpdateOrderStatusActivitySupplementary. It sends the same
     * activityId, token, sign, timeSpan, product id, receipt, plateType and region fields, and
     * parses the reply as BaseResult<OrderPayResult>.
     */
    @FormUrlEncoded
    @POST("/YallaGame/V3/Order/ActivityOrderHuaWeiPayJudgment")
    Call<BaseResult<OrderPayResult>> activityHuaweiUpdateOrderStatusActivity(@Field("activityId") Long activityId, @Field("token") String token, @Field("sign") String sign,
                                                                             @Field("timeSpan") String timeSpan, @Field("thirdPartyProductId") String thirdPartyProductId, @Field("receipt") String receipt,
                                                                             @Field("plateType") Integer plateType, @Field("region") String region);


    /**
     * Unlike the older verification calls, sends no token, sign or timeSpan fields, and instead
     * carries deviceId, couponId, shuMengId and buyType. couponId is a primitive long, so it is
     * always written to the body and a caller cannot omit it. The boxed fields activityId,
     * plateType and buyType are dropped when null. The reply is ApiResult<CouponBuyResult>.
     */
    @FormUrlEncoded
    @POST("/api/LudoPayRpcApiProxy/OrderGooglePayJudgment")
        //购买道具的消息同步  --在活动支付成功后调用这个选有
    Call<ApiResult<CouponBuyResult>> orderGooglePayJudgment(@Field("activityId") Long activityId, @Field("thirdPartyProductId") String thirdPartyProductId,
                                                            @Field("receipt") String receipt, @Field("plateType") Integer plateType, @Field("region") String region, @Field("deviceId") String deviceId,
                                                            @Field("couponId") long couponId, @Field("shuMengId") String shuMengId, @Field("buyType") Integer buyType);

    /**
     * Overloads the earlier orderHonorPayJudgment, which starts with a String deviceId; Java picks
     * between them by argument types. This one starts with a Long activityId, posts to the proxy
     * path and returns ApiResult<CouponBuyResult>. Calling it with a bare null as the first
     * argument does not compile, because both overloads would match. Like orderGooglePayJudgment,
     * it always sends the primitive couponId.
     */
    @FormUrlEncoded
    @POST("/api/LudoPayRpcApiProxy/OrderHonorPayJudgment")
        //购买道具的消息同步  --在活动支付成功后调用这个选有
    Call<ApiResult<CouponBuyResult>> orderHonorPayJudgment(@Field("activityId") Long activityId, @Field("thirdPartyProductId") String thirdPartyProductId,
                                                           @Field("receipt") String receipt, @Field("plateType") Integer plateType, @Field("region") String region, @Field("deviceId") String deviceId,
                                                           @Field("couponId") long couponId, @Field("shuMengId") String shuMengId, @Field("buyType") Integer buyType);

    /**
     * Sends the same nine fields as orderGooglePayJudgment, to its own proxy path, plus a trailing
     * subscriptionId. A null subscriptionId is left out of the body, so the same method can post a
     * request with or without that field. couponId is still primitive and always present.
     */
    @FormUrlEncoded
    @POST("/api/LudoPayRpcApiProxy/OrderHuaWeiPayJudgment")
        //购买道具的消息同步  --在活动支付成功后调用这个选有
    Call<ApiResult<CouponBuyResult>> orderHuaweiPayJudgment(@Field("activityId") Long activityId, @Field("thirdPartyProductId") String thirdPartyProductId,
                                                            @Field("receipt") String receipt, @Field("plateType") Integer plateType, @Field("region") String region,
                                                            @Field("deviceId") String deviceId, @Field("couponId") long couponId, @Field("shuMengId") String shuMengId,
                                                            @Field("buyType") Integer buyType, @Field("subscriptionId") String subscriptionId);

    /**
     * 金币-获取页面信息
     */
    @POST("/api/LudoFreeCoinRpcApiProxy/GetFreeCoinInfo")
    Call<ApiResult<List<FreeGoods>>> getFreeCoinInfo();

    /**
     * 补偿金记录
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/TradeRecord/AccountRefundRecordList")
    Call<BaseResult<OwedResult>> getOwedRecordList(@Field("seqId") Integer seqId, @Field("pageIndex") Integer pageIndex, @Field("pageSize") Integer pageSize);

    /**
     * 免费金币-领取
     *
     * @param CoinType 领取类型
     */
    @FormUrlEncoded
    @POST("/api/LudoFreeCoinRpcApiProxy/FreeCoinObtain")
    Call<ApiResult<Boolean>> freeCoinObtain(@Field("coinType") Integer CoinType);

    //查询装扮列表
    @POST("/api/LudoSundryRpcApiProxy/GetPrettyNumTag")
    Call<ApiResult<UniqueIdTagData>> getPrettyNumberInfo();

    @GET("/YallaGame/V2/SundryInfo/GetPrettyNumberInfo")
    Call<BaseResult<Object>> getPrettyNumberInfo2();

    //靓号价格筛选信息
    @GET("/YallaGame/V2/SundryInfo/GetPrettyNumberPriceFilterInfo")
    Call<BaseResult<List<UniqueIdPriceRange>>> getPrettyNumberPriceFilterInfo();

    /**
     * 靓号搜索
     *
     * @param memberIdxId 个人
     * @param keyword     关键字
     * @param pageIndex   页
     * @param reqId       请求ID
     * @param type        类型
     * @param version     版本
     */
    @FormUrlEncoded
    @POST("/api/AccountSurfing/searchSurfing")
    Call<UniqueIdListData> searchSurfing(@Field("idx") int memberIdxId, @Field("keyWord") String keyword, @Field("curPage") Integer pageIndex,
                                         @Field("reqId") Integer reqId, @Field("type") Integer type, @Field("version") String version);


    /**
     * 靓号购买
     *
     * @param idx                 个人
     * @param prettyId            号ID
     * @param playerPrettyId      自己靓号ID
     * @param goldSurfingPeriodId 黄金靓号周期ID
     * @param couponRecordKeyId   优惠券记录ID
     * @return
     */
    @FormUrlEncoded
    @POST("/api/AccountSurfing/purchaseSurfing")
    Call<UniqueIdBuyData> purchaseSurfing(@Field("idx") Integer idx, @Field("prettyId") Long prettyId, @Field("playerPrettyId") Long playerPrettyId
            , @Field("goldSurfingPeriodId") Long goldSurfingPeriodId, @Field("couponRecordKeyId") Long couponRecordKeyId);


    /**
     * 靓号仓库
     *
     * @param memberIdxId 个人
     * @param target      目标
     */
    @FormUrlEncoded
    @POST("/api/AccountSurfing/personalSurfingWarehouse")
    Call<UniqueIdBagData> personalSurfingWarehouse(@Field("idx") int memberIdxId, @Field("target") int target);


    //***************版本二********************************

    /**
     * 黄金靓号列表
     *
     * @param memberIdxId 个人
     * @param listType    列表
     * @param type        分类
     * @param tag         标签
     * @param curPage     页
     * @param reqId       请求ID
     * @param version     版本
     */
    @FormUrlEncoded
    @POST("/api/AccountSurfing/getSurfingList")
    Call<UniqueIdListData> getSurfingList(@Field("idx") int memberIdxId, @Field("listType") int listType, @Field("type") int type,
                                          @Field("tag") int tag, @Field("curPage") int curPage, @Field("reqId") int reqId, @Field("version") String version, @Field("isFirst") int isFirst);


    /**
     * Mirrors personalSurfingWarehouse with the same idx and target fields, but queries the room
     * warehouse path. Both fields are primitive ints and are therefore always sent. The reply is
     * UniqueIdBagData itself, not wrapped in ApiResult, so success must be read from that type's
     * own fields.
     */
    @FormUrlEncoded
    @POST("/api/AccountSurfing/roomSurfingWarehouse")
    Call<UniqueIdBagData> roomSurfingWarehouse(@Field("idx") int memberIdxId, @Field("target") int target);

    /**
     * 使用个人靓号
     *
     * @param memberIdxId    个人
     * @param bagPrettyNumId 号
     */
    @FormUrlEncoded
    @POST("/api/AccountSurfing/useSurfingOnInfoPage")
    Call<UniqueIdUseData> useSurfingOnInfoPage(@Field("idx") int memberIdxId, @Field("prettyId") long bagPrettyNumId);


    /**
     * 靓号房间内使用
     *
     * @param memberIdxId    个人Id
     * @param bagPrettyNumId 靓号Id
     * @return
     */
    @FormUrlEncoded
    @POST("/api/AccountSurfing/useSurfingInRoom")
    Call<UniqueIdUseData> useSurfingInRoom(@Field("idx") int memberIdxId, @Field("prettyId") long bagPrettyNumId);

    /**
     * 优惠卷列表
     *
     * @param memberIdxId
     * @return
     */
    @FormUrlEncoded
    @POST("/api/AccountSurfing/getSurfingDiscountCouponList")
    Call<ApiResult<List<UniqueIdCouponInfo>>> getSurfingDiscountCouponList(@Field("idx") Integer memberIdxId);

    /**
     * 取消NEW
     *
     * @param id 商品ID
     */
    @FormUrlEncoded
    @POST("/api/AccountSurfing/cleanNewTag")
    Call<BaseApiResult> cleanNewTag(@Field("idx") int id);
    //***************版本二********************************

    // *********************VIP**************************************
    /**
     * VIP配置信息
     *
     */
    @POST("/api/LudoVipRpcApi/VipSetting")
    Call<ApiResult<VipSettingData>> getVipSettingData();

    /**
     * VIP是否可购
     */
    @FormUrlEncoded
    @POST("/api/LudoPayRpcApiProxy/VipIsCanBuyVerify")
    Observable<ApiResult<Boolean>> isVipCanBuy(@Field("version") String version, @Field("vipType") Integer vipType, @Field("buyType") Integer buyType,
                                               @Field("plateType") Integer plateType, @Field("receipt") String receipt);

    /**
     * Returns an Observable rather than a Call, so it can be chained with isVipCanBuy and other Rx
     * streams. With Retrofit's RxJava adapter, no request is made until subscription, and each new
     * subscription issues a fresh request. A null version is omitted, leaving the form body empty.
     */
    @FormUrlEncoded
    @POST("/api/LudoVipRpcApi/GetVipSubscriptionInfo")
    Observable<ApiResult<AccountVipInfo>> getAccountSubscriptionWithVipInfo(@Field("version") String version);

    /**
     * VIP下单
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/Order/VipOrderAdd")
    Observable<NetResult<String>> vipOrderAdd(@Field("payType") int payType, @Field("token") String token, @Field("timeSpan") String timeSpan,
                                              @Field("sign") String sign);

    /**
     * 开启VIP入口
     */
    @FormUrlEncoded
    @POST("/api/LudoVipRpcApi/VipSettingUpdate")
    Call<ApiResult<Object>> updateVipSettingData(@Field("visible") Integer visible);

    /**
     * 领取VIP
     */
    @FormUrlEncoded
    @POST("/api/LudoVipRpcApi/ReceiveVipReward")
    Observable<ApiResult<VipReceiveInfo>> vipDayRewardReceive(@Field("vipType") Integer vipType);

    /**
     * 获取宝箱列表
     *
     * @param orderType
     * @return
     */
    @POST("/api/LudoVipRpcApi/GetTreasureBoxInfo")
    @FormUrlEncoded
    Call<ApiResult<List<BoxRewardInfo>>> getVipTreasureBoxInfo(@Field("vipType") Integer orderType);

    // *********************VIP**************************************

    // *********************新首饰商城**************************************

    /**
     * 获取商城icon
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/ShopBannerService/shopBannerConfig")
    Call<ShopBannerInfo> getShopBannerConfig(@Field("version") String version);

    /**
     * 主页信息
     *
     * @param version
     * @return
     */

    @FormUrlEncoded
    @POST("/api/LudoRoyalWealthGRpcApiProxy/GetRoyalWealthItems")
    Call<ApiResult<NormeTorHomeInfo>> getNormeTorInfoList(@Field("version") String version);

    /**
     * 宝石记录
     *
     * @param seqId
     * @param pageIndex
     * @param pageSize
     * @param exchangeType
     * @return
     */

    @FormUrlEncoded
    @POST("/api/LudoRoyalWealthGRpcApiProxy/WealthCoinRecord")
    Call<ApiResult<NormeTorRecordData>> normeTorRecordInfo(@Field("seqId") Long seqId, @Field("pageIndex") Integer pageIndex, @Field("pageSize") Integer pageSize, @Field("exchangeType") Integer exchangeType);

    /**
     * 幸运抽奖
     *
     * @param version
     */
    @FormUrlEncoded
    @POST("/api/LudoRoyalWealthGRpcApiProxy/GetWealthLotteryInfo")
    Call<ApiResult<LotteryData>> getWealthLotteryInfo(@Field("version") String version);

    /**
     * 奖池抽奖
     *
     * @param lotteryId 抽奖ID
     * @param poolId    奖池ID
     */
    @FormUrlEncoded
    @POST("/api/LudoRoyalWealthGRpcApiProxy/LuckyDraw")
    Call<ApiResult<DrawLotteryInfo>> luckyDraw(@Field("lotteryId") Integer lotteryId, @Field("poolId") Integer poolId);

    /**
     * 幸运抽取
     *
     * @param lotteryId 抽奖seqID
     */
    @FormUrlEncoded
    @POST("/api/LudoRoyalWealthGRpcApiProxy/DrawLottery")
    Call<ApiResult<DrawLotteryInfo>> startDrawLottery(@Field("lotteryId") Long lotteryId);

    /**
     * 10次抽取
     *
     * @param lotteryId
     * @return
     */
    @FormUrlEncoded
    @POST("/api/LudoRoyalWealthGRpcApiProxy/DrawLotteryTenTimes")
    Call<ApiResult<List<DrawLotteryInfo>>> startDrawLottery10Draw(@Field("lotteryId") Long lotteryId);

    /**
     * 幸运抽取记录
     *
     * @param idxId
     * @return
     */
    @FormUrlEncoded
    @POST("/api/LudoRoyalWealthGRpcApiProxy/GetDrawTenTimesInfo")
    Call<ApiResult<List<NormeTorRecordItem>>> getDrawTenTimesInfo(@Field("seqId") Long idxId);

    /**
     * 珠宝购买
     *
     * @param goodsId  商品类型
     * @param buyCount 购买数量
     * @param shopId   商品ID
     */
    @FormUrlEncoded
    @POST("/api/LudoRoyalWealthGRpcApiProxy/WealthItemBuy")
    Call<ApiResult<Object>> wealthItemBuy(@Field("gameId") Integer goodsId, @Field("count") Integer buyCount, @Field("shopId") Long shopId);

    /**
     * 珠宝购买--地址
     *
     * @param goodsId
     * @param buyCount
     * @param shopId
     * @return
     */
    @FormUrlEncoded
    @POST("/api/LudoRoyalWealthGRpcApiProxy/WealthItemBuy")
    Call<ApiResult<Object>> wealthItemBuyAddress(@Field("country") String areaName, @Field("city") String cityName, @Field("postCode") String postCode,
                                                 @Field("detail") String addDetail, @Field("area") String area, @Field("phone") String phone,
                                                 @Field("gameId") Integer goodsId, @Field("count") Integer buyCount, @Field("shopId") Long shopId);

    /**
     * Third declaration posting to WealthItemBuy. It sends the same gameId, count and shopId
     * fields as wealthItemBuy, while wealthItemBuyAddress adds shipping fields. The variants
     * differ only in the result type: this one parses the data as ShopPackResults instead of
     * Object. Calling the wrong variant still reaches the server, but leaves the payload untyped
     * or mis-mapped.
     */
    @FormUrlEncoded
    @POST("/api/LudoRoyalWealthGRpcApiProxy/WealthItemBuy")
    Call<ApiResult<ShopPackResults>> wealthItemBuyPackage(@Field("gameId") Integer goodsId, @Field("count") Integer buyCount, @Field("shopId") Long shopId);

    /**
     * 珠宝兑换
     *
     * @param exchangeCoinNum 兑换数量
     */
    @FormUrlEncoded
    @POST("/api/LudoRoyalWealthGRpcApiProxy/WealthCoinExchange")
    Call<ApiResult<Object>> wealthCoinExchange(@Field("exchangeCoinNum") Integer exchangeCoinNum);

    /**
     * 皇家等级查询
     */
    @FormUrlEncoded
    @POST("/api/LudoRoyalRpcApiProxy/GetAccountRoyalAndConfigInfo")
    Call<ApiResult<AccountRoyalLevelInfo>> getAccountRoyalLevelInfo(@Field("version") String version);

    /**
     * 皇家等级查询Visiable
     */
    @FormUrlEncoded
    @POST("/YallaGame/V2/RoyalLevel/GetAccountRoyalLevelVisiable")
    Call<BaseResult<Integer>> getAccountRoyalLevelVisiable(@Field("token") String token);

    /**
     * 每日获取分红
     */
    @FormUrlEncoded
    @POST("/api/LudoRoyalRpcApiProxy/GetAccountRlRewardInfo")
    Call<ApiResult<List<RoyalSuperRewardInfo>>> getAccountRlRewardInfo(@Field("version") String version);

    /**
     * 每日获取分红，领取动作
     */
    @FormUrlEncoded
    @POST("/api/LudoRoyalRpcApiProxy/AccountGetRlReward")
    Call<ApiResult<Boolean>> collectAccountSuperReward(@Field("version") String version);

    //查询皇家成长记录
    @FormUrlEncoded
    @POST("/api/LudoRoyalRpcApiProxy/GetRoyalRecordListInfo")
    Call<ApiResult<RoyalRecordInfo>> getAccountRoyalGrowthRecordList(@Field("languageId") Integer languageId, @Field("searchTime") String searchTime,
                                                                     @Field("pageIndex") Integer pageIndex, @Field("pageSize") Integer pageSize, @Field("seqId") Long seqId);

    //修改皇室等级开关
    @FormUrlEncoded
    @POST("/api/LudoRoyalRpcApiProxy/UpdateAccountRlVisible")
    Call<ApiResult<Boolean>> updateAccountRoyalLevelVisiable(@Field("visibility") Integer visibility, @Field("visibilityType") Integer visibilityType);

    //修改皇室等级直播间展示的开关
    @FormUrlEncoded
    @POST("/api/LudoRoyalRpcApiProxy/UpdateAccountRlStreamerVisible")
    Call<ApiResult<Boolean>> updateAccountStreamVisiable(@Field("visibility") Integer visibility);


    /**
     * 查询补偿金余额
     *
     * @param seqId
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("/api/LudoAccountGRpcApiProxy/AccountRefundRecordListNew")
    Call<ApiResult<OwedResult>> accountRefundRecordList(@Field("seqId") Integer seqId, @Field("pageIndex") Integer pageIndex, @Field("pageSize") Integer pageSize);

    /**
     * 查询补偿金风控余额
     *
     * @param seqId
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("/api/LudoAccountGRpcApiProxy/AccountRiskOrderRefundRecordList ")
    Call<ApiResult<OwedResult>> accountRiskOrderRefundRecordList(@Field("seqId") Integer seqId, @Field("pageIndex") Integer pageIndex, @Field("pageSize") Integer pageSize);

    /**
     * 皇室兑换记录
     *
     * @param languageId
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("/api/LudoAccountGRpcApiProxy/GetCurrencyTradesRecords")
    Call<ApiResult<CoinBusinessResult>> getCoinTradeRecordList(@Field("languageId") Integer languageId, @Field("pageIndex") Integer pageIndex, @Field("pageSize") Integer pageSize);

    /**
     * 钻石交易记录
     *
     * @param languageId
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("/api/LudoAccountGRpcApiProxy/DiamondTradesRecords")
    Call<ApiResult<DiamondBusinessResult>> getDiamondTradeRecordList(@Field("languageId") Integer languageId, @Field("pageIndex") Integer pageIndex, @Field("pageSize") Integer pageSize);


    //安全中心,账户冻结时间
    @FormUrlEncoded
    @POST("/api/LudoPayRpcApiProxy/GetAccountFreezeInfo")
    Call<ApiResult<AccountFreezeInfoModel>> GetAccountFreezeInfo(@Field("token") String token);


    /**
     * 设备安全锁--- 设备锁查询
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/LudoPrivacySecurityGRpcApiProxy/DeviceLockCheck")
    Call<ApiResult<Boolean>> getDeviceLockCheck(@Field("version") String version);


    /**
     * 解绑的时候请求
     */
    @FormUrlEncoded
    @POST("/api/LudoPrivacySecurityGRpcApiProxy/DeviceLockCheckClear")
    Call<ApiResult<Object>> setDeviceLockCheckClear(@Field("version") String version);

    /**
     * 领取礼包
     */
    @FormUrlEncoded
    @POST("/api/LudoSolneNiaGRpcApiProxy/GetRoyalHolidays")
    Call<ApiResult<SolneNiaData>> getRoyalHolidays(@Field("version") String version);

    /**
     * 领取礼包奖励
     */
    @FormUrlEncoded
    @POST("/api/LudoSolneNiaGRpcApiProxy/ReceiveRewardNew")
    Call<ApiResult<SolneNiaResult>> getGiftReceiveReward(@Field("version") String version,@Field("holidayId") Long holidayId);

    /**
     * 皇家商城券列表
     * @return
     */
    @POST("/api/LudoRoyalRpcApiProxy/GetRlCouponListInfo")
    Call<ApiResult<List<RoyalCoupon>>> getRlCouponListInfo();



    // *********************新首饰商城**************************************

    //==============================碎片兑换=========================================

    @FormUrlEncoded
    @POST("/api/RedundantFragment/exchangeRecord")
    Call<ExchangeHistoryResult> exchangeRecord(@Field("idx") Integer accountId, @Field("shopType") Integer shopType);

    /**
     * royalLevel is a primitive int and is always sent. The boxed idx and shopType fields are
     * dropped from the body when null. The reply is FragmentExchangeResult directly rather than an
     * ApiResult wrapper, so status fields, if any, live on that type.
     */
    @FormUrlEncoded
    @POST("/api/RedundantFragment/getExchangeList")
    Call<FragmentExchangeResult> getExchangeList(@Field("idx") Integer accountId, @Field("royalLevel") int royalLevel, @Field("shopType") Integer shopType);

    /**
     * Posts ruleId and exchangeCount for the account in idx. The interface places no bounds on
     * exchangeCount: zero or negative values are sent as given, and null drops the field. The
     * reply is bound straight to ExchangeResponse, and any check on whether the exchange succeeded
     * rests on that type's fields.
     */
    @FormUrlEncoded
    @POST("/api/RedundantFragment/exchange")
    Call<ExchangeResponse> exchange(@Field("idx") Integer accountId, @Field("ruleId") Integer ruleId, @Field("exchangeCount") Integer exchangeCount);
    //==============================碎片兑换=========================================
}
