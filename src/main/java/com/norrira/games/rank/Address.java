/*
 * Declares the HTTP endpoints behind the ranking screens: fame rankings with their records, reward
 * claims, reward previews and yearly history, plus rich and legend lists, monthly and total
 * surfing ranks, honor medal records, segment reward and star configuration, the global season
 * reward list and friend syncing. Retrofit builds the implementation, and each method turns its
 * arguments into one request. Methods marked FormUrlEncoded send their Field arguments as a form
 * body. Methods without parameters send no body, and the two GET methods read configuration only.
 */
package com.norrira.games.rank;

import com.norrira.games.common.entity.ApiResult;
import com.norrira.games.common.entity.BaseResult;
import com.norrira.games.common.entity.RankConfigData;
import com.norrira.games.common.entity.RankStarConfigData;
import com.norrira.games.rank.entity.AchievementRankData;
import com.norrira.games.rank.entity.CelebrityRecordResult;
import com.norrira.games.rank.entity.CelebrityResult;
import com.norrira.games.rank.entity.CelebrityRewardCollectResult;
import com.norrira.games.rank.entity.CelebrityRewardPreviewResult;
import com.norrira.games.rank.entity.CelebrityRewardYears;
import com.norrira.games.rank.entity.HistoricalDetailResult;
import com.norrira.games.rank.entity.HistoricalHonorResult;
import com.norrira.games.rank.entity.NewRankInfo;
import com.norrira.games.rank.entity.RankEntranceItem;
import com.norrira.games.rank.entity.UniqueIdRankData;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Most methods return a Retrofit Call, which does nothing until the caller runs execute or
 * enqueue. The getRichList and getLegendList methods return an RxJava Observable, so the Retrofit
 * instance needs an RxJava call adapter, and the request is sent on subscription. A path with a
 * leading slash replaces any path part of the base URL, while the api/LudoRankingRpcApi paths are
 * relative and keep it. Retrofit drops a Field whose value is null from the body. The two
 * getCelebrityRewardPreviewDetail overloads post to the same RewardDetails path, and only the
 * second adds a year field.
 */
public interface Address {

    /** 全球赛季奖励列表 */
    @FormUrlEncoded
    @POST("/NorriraGame/SundryInfo/GlobalSeasonRewardList")
    Call<BaseResult> globalSeasonRewardList(@Field("token") String token,
                                            @Field("timeSpan") String timeSpan,
                                            @Field("sign") String sign);

    // 同步facebook好友数据
    @FormUrlEncoded
    @POST("/YallaGame/V2/AccountRelation/FacebookFriendsSynchronous")
    Call<BaseResult<Object>> facebookFriendsSynchronous(@Field("token") String token,
                                                        @Field("timeSpan") String timeSpan,
                                                        @Field("sign") String sign,
                                                        @Field("fbToken") String fbToken,
                                                        @Field("fbUserId") String fbUserId);

    // 获取成就徽章列表
    @POST("/YallaGame/V2/Badge/GetAchievementBadgeList")
    Call<BaseResult<AchievementRankData>> getAchievementBadgeList();

    //人气值排行榜
    @FormUrlEncoded
    @POST("/api/FameService/FameRanking")
    Call<CelebrityResult> fameRank(@Field("userId") Integer userId, @Field("isWholeYear") Integer isWholeYear);

    //排行榜入口顺序配置
    @POST("api/LudoRankingRpcApi/GetRankChartOrderConfig")
    @FormUrlEncoded
    Call<ApiResult<List<RankEntranceItem>>> getRankChartOrderConfig (@Field("version") String version);


    //富豪榜
    @POST("api/LudoRankingRpcApi/GetRichList")
    @FormUrlEncoded
    Observable<ApiResult<List<NewRankInfo>>> getRichList (@Field("version") String version);


    //传奇榜
    @POST("api/LudoRankingRpcApi/GetLegendList")
    @FormUrlEncoded
    Observable<ApiResult<List<NewRankInfo>>> getLegendList (@Field("version") String version);

    //人气值排行记录
    @FormUrlEncoded
    @POST("/api/FameService/FameRecord")
    Call<CelebrityRecordResult> fameRecord(@Field("userId") Integer userId, @Field("isWholeYear") Integer isWholeYear, @Field("pageNum") Integer pageNum);

    //领取人气值奖励
    @FormUrlEncoded
    @POST("/api/FameService/FameReceive")
    Call<CelebrityRewardCollectResult> getFameReceive(@Field("rankType") Integer rankType);

    //获取人气值历史荣誉
    @FormUrlEncoded
    @POST("/api/FameService/FameHistoricalNew")
    Call<HistoricalHonorResult> getFameHistorical(@Field("year") Integer year);

    //获取人气值历史榜单
    @FormUrlEncoded
    @POST("/api/FameService/FameHistoricalRank")
    Call<HistoricalDetailResult> getFameHistoricalRank(@Field("year") Integer year, @Field("rankType") Integer rankType);
    //获取人气值奖励详情
    @FormUrlEncoded
    @POST("/api/FameService/RewardDetails")
    Call<CelebrityRewardPreviewResult> getCelebrityRewardPreviewDetail(@Field("version") String version);

    //获取指定年份的人气值奖励详情
    @FormUrlEncoded
    @POST("/api/FameService/RewardDetails")
    Call<CelebrityRewardPreviewResult> getCelebrityRewardPreviewDetail(@Field("version") String version,
                                                                       @Field("year") Integer year);

    //获取人气值可用奖励年份
    @POST("/api/FameService/AvailableRewardYears")
    Call<CelebrityRewardYears> getCelebrityRewardYears();

    //月度排行
    @FormUrlEncoded
    @POST("/api/AccountSurfing/monthSurfingRank")
    Call<UniqueIdRankData> getMonthSurfingRank(@Field("version") String version, @Field("idx") Integer idx);

    //总排行
    @FormUrlEncoded
    @POST("/api/AccountSurfing/totalSurfingRank")
    Call<UniqueIdRankData> getTotalSurfingRank(@Field("version") String version, @Field("idx") Integer idx);

    //获取荣耀勋章获得记录
    @FormUrlEncoded
    @POST("/api/LudoMedalGRpcApiProxy/HonorMedalGotRecord")
    Call<ApiResult<List<String>>> getHonorMedalGotRecord(@Field("page") Integer page, @Field("medalId") Long medalId);

    // 段位等级奖励数据V2
    @GET("/YallaGame/V2/SundryInfo/SegmentRewardList")
    Call<RankConfigData> segmentRewardList();

    // 段位等级星数配置数据
    @GET("/YallaGame/V2/SundryInfo/SegmentStartConfigList")
    Call<RankStarConfigData> segmentStartConfigList();

    //获取往年活动榜单
    @FormUrlEncoded
    @POST("/api/FameService/ActivityHistoricalRank")
    Call<HistoricalDetailResult> getActivityHistoricalRank(@Field("activityConfigId") Integer activityConfigId);



}
