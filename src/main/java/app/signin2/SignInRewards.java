/*
 * Builds RxJava Observables that call the sign-in, avatar-frame and cumulative-reward endpoints
 * and fold their responses into one SignAllRewardModel. Each method that sends a sign-in builds
 * the same inputs first: a login token, a server-time string, a key signed from both, and the
 * server time in seconds. These are read when the method is called, not when the Observable is
 * subscribed. The combined flows use Observable.zip, so they emit only after every request has
 * emitted, and they fail if any request fails. loadGrandTotalRewards is the shared building block;
 * the combined flows copy only its reward list and day list into their own model.
 */
package app.signin2;

import com.norrira.game.base.utils.CodeUtil;
import com.norrira.games.common.entity.ApiNetResult;
import com.norrira.games.events.address.Address;
import com.norrira.games.events.entity.AccountAvatarInfo;
import com.norrira.games.events.entity.AccountSignInTimeInfo;
import com.norrira.games.events.entity.GrandTotalReward;
import com.norrira.games.events.entity.GrandTotalSignInfo;
import com.norrira.games.events.entity.SignAllRewardModel;
import com.norrira.games.events.entity.SignInResponseInfo;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.List;

import app.util2.ServerTimeUtils;

import tracking.ApiClient;
import tracking.CollectionUtils2;

import app.session.UserManager;

import app.game.ServiceRegistry;

/**
 * 签到相关的奖励
 */
public class SignInRewards {
    /**
     * 获取当天且签到类型为0的签到信息
     */
    public static AccountSignInTimeInfo findCurrentDaySignIn(List<AccountSignInTimeInfo> signInTimeInfoList) {
        // A null or empty list skips the loop and falls through to return null.
        if (CollectionUtils2.isNotEmpty(signInTimeInfoList)) {
            for (AccountSignInTimeInfo timeInfo : signInTimeInfoList) {
                // An entry qualifies only if it is flagged as the current day and its sign-in type
                // is 0. The first such entry in list order wins, so any later match is ignored.
                if (timeInfo.isCurrentDay && timeInfo.getDaySignInType() == 0) {
                    return timeInfo;
                }
            }
        }
        // Null means no entry qualified. Callers must check for it before passing the result to
        // the sign-in methods below, because they read its fields directly.
        return null;
    }

    /**
     * 签到并领取累签奖励以及头像框
     */
    public static Observable<SignAllRewardModel> signInAndCollectAll(AccountSignInTimeInfo signInTimeInfo, List<GrandTotalSignInfo> grandTotalSignInfoList) {
        // The token, time string and key are captured once, here. A subscription made later still
        // sends these values, so call the method again to get fresh ones.
        String token = UserManager.getInstance().getLoginInfo().getToken();
        String timeStr = ServerTimeUtils.currentServerTimeString();
        // The key is signed from this exact token and time string, and all three travel in the
        // same request. Reading them separately could pair a key with the wrong time.
        String key = CodeUtil.sign(token, timeStr);
        // The seconds value is sent as a decimal string, e.g. 12345 becomes "12345". The day time
        // span below is converted the same way.
        long currentTime = ServerTimeUtils.currentServerTimeSeconds();

        // zip combines the first emission of three sources: the sign-in record request, the
        // avatar-frame request and the cumulative-reward load. isNeedResign is sent as 1 when true
        // and 0 when false.
        return Observable.zip(ApiClient.createPrimaryApi(Address.class).signInRecordAdd(signInTimeInfo.customData
                        , signInTimeInfo.useType, ServiceRegistry.getInstance().getPreferences().getVersionName(), token, timeStr, key
                        , signInTimeInfo.getSignInType(), signInTimeInfo.isNeedResign ? 1 : 0, String.valueOf(currentTime)
                        , String.valueOf(signInTimeInfo.getDayTimeSpan()))
                , ApiClient.createPrimaryApi(Address.class).signInAvatarFrameObtainHandler(ServiceRegistry.getInstance().getPreferences().getVersionName()),
                loadGrandTotalRewards(grandTotalSignInfoList), new Function3<ApiNetResult<SignInResponseInfo>, ApiNetResult<Boolean>, SignAllRewardModel, SignAllRewardModel>() {
                    @Override
                    public SignAllRewardModel apply(ApiNetResult<SignInResponseInfo> signInResponseInfoApiNetResult, ApiNetResult<Boolean> booleanApiNetResult, SignAllRewardModel model) throws Exception {
                        // A new model is built for each zipped emission. Its constructor argument
                        // differs from the one used by every other flow in this class.
                        SignAllRewardModel withData = new SignAllRewardModel(7);
                        if (signInResponseInfoApiNetResult != null) {
                            withData.signRewardInfo = signInResponseInfoApiNetResult.getData();
                        }
                        if (booleanApiNetResult != null) {
                            withData.isCollectedHeadFrame = booleanApiNetResult.getData();
                        }

                        // Only the reward list and the day list come from the cumulative result.
                        // No success flag or tips are copied from any of the three responses, so
                        // this model leaves them unset.
                        if (model != null) {
                            withData.totalRewardsList = model.totalRewardsList;
                            withData.totalRewardsDays = model.totalRewardsDays;
                        }
                        return withData;
                    }
                });
    }

    /**
     * 签到并领取头像框
     */
    public static Observable<SignAllRewardModel> signInWithFrame(AccountSignInTimeInfo signInTimeInfo) {
        // Same request setup as signInAndCollectAll, but no cumulative rewards are requested.
        String token = UserManager.getInstance().getLoginInfo().getToken();
        String timeStr = ServerTimeUtils.currentServerTimeString();
        String key = CodeUtil.sign(token, timeStr);
        long currentTime = ServerTimeUtils.currentServerTimeSeconds();

        // zip waits for both the sign-in record request and the avatar-frame request. If either
        // one errors, the combined Observable errors and nothing is emitted.
        return Observable.zip(ApiClient.createPrimaryApi(Address.class).signInRecordAdd(signInTimeInfo.customData
                        , signInTimeInfo.useType, ServiceRegistry.getInstance().getPreferences().getVersionName(), token, timeStr, key
                        , signInTimeInfo.getSignInType(), signInTimeInfo.isNeedResign ? 1 : 0,
                        String.valueOf(currentTime), String.valueOf(signInTimeInfo.getDayTimeSpan()))
                , ApiClient.createPrimaryApi(Address.class).signInAvatarFrameObtainHandler(ServiceRegistry.getInstance().getPreferences().getVersionName())
                , new BiFunction<ApiNetResult<SignInResponseInfo>, ApiNetResult<Boolean>, SignAllRewardModel>() {
                    @Override
                    public SignAllRewardModel apply(ApiNetResult<SignInResponseInfo> signInResponseInfoApiNetResult, ApiNetResult<Boolean> booleanApiNetResult) throws Exception {
                        // The model carries only the sign-in data and the frame result. The reward
                        // list and day list stay at whatever the constructor sets.
                        SignAllRewardModel withData = new SignAllRewardModel(4);
                        if (signInResponseInfoApiNetResult != null) {
                            withData.signRewardInfo = signInResponseInfoApiNetResult.getData();
                        }
                        if (booleanApiNetResult != null) {
                            withData.isCollectedHeadFrame = booleanApiNetResult.getData();
                        }
                        return withData;
                    }
                });
    }

    /**
     * 领取头像框
     */
    public static Observable<SignAllRewardModel> obtainAvatarFrame(AccountAvatarInfo accountAvatarInfo) {
        // A single request mapped into a model, with no zip and no signed key. It needs only the
        // version name.
        return ApiClient.createPrimaryApi(Address.class).signInAvatarFrameObtainHandler(ServiceRegistry.getInstance().getPreferences().getVersionName())
                .map(new Function<ApiNetResult<Boolean>, SignAllRewardModel>() {
                    @Override
                    public SignAllRewardModel apply(ApiNetResult<Boolean> booleanApiNetResult) throws Exception {
                        // Because this flow has just one response, it copies that response's
                        // success flag and tips as well as its data. The zipped flows copy
                        // neither.
                        SignAllRewardModel withData = new SignAllRewardModel(2);
                        if (booleanApiNetResult != null) {
                            withData.isCollectedHeadFrame = booleanApiNetResult.getData();
                            withData.isSuccess = booleanApiNetResult.isSuccess();
                            withData.tips = booleanApiNetResult.getTips();
                        }
                        return withData;
                    }
                });
    }

    /**
     * 签到奖励
     */
    public static Observable<SignAllRewardModel> signIn(AccountSignInTimeInfo signInTimeInfo) {
        // Standalone sign-in: one signed request mapped into a model. The request arguments match
        // the zipped flows exactly.
        String token = UserManager.getInstance().getLoginInfo().getToken();
        String timeStr = ServerTimeUtils.currentServerTimeString();
        String key = CodeUtil.sign(token, timeStr);
        long currentTime = ServerTimeUtils.currentServerTimeSeconds();

        return ApiClient.createPrimaryApi(Address.class).signInRecordAdd(signInTimeInfo.customData
                        , signInTimeInfo.useType, ServiceRegistry.getInstance().getPreferences().getVersionName(), token, timeStr, key
                        , signInTimeInfo.getSignInType(), signInTimeInfo.isNeedResign ? 1 : 0,
                        String.valueOf(currentTime), String.valueOf(signInTimeInfo.getDayTimeSpan()))
                .map(new Function<ApiNetResult<SignInResponseInfo>, SignAllRewardModel>() {
                    @Override
                    public SignAllRewardModel apply(ApiNetResult<SignInResponseInfo> signInResponseInfoApiNetResult) throws Exception {
                        // Nothing is set when the result is null, so callers then see the
                        // constructor's defaults for data, success and tips.
                        SignAllRewardModel withData = new SignAllRewardModel(1);
                        if (signInResponseInfoApiNetResult != null) {
                            // As in obtainAvatarFrame, the success flag and tips are copied here.
                            // Callers of this method can inspect the server's outcome, which the
                            // combined flows do not expose.
                            withData.signRewardInfo = signInResponseInfoApiNetResult.getData();
                            withData.isSuccess = signInResponseInfoApiNetResult.isSuccess();
                            withData.tips = signInResponseInfoApiNetResult.getTips();
                        }
                        return withData;
                    }
                });
    }

    /**
     * 头像框和累签合在一起
     */
    public static Observable<SignAllRewardModel> collectFrameAndTotalRewards(List<GrandTotalSignInfo> grandTotalSignInfoList) {
        // The frame request is zipped with the cumulative load. No sign-in is sent, so no token,
        // time string or key is built.
        return Observable.zip(ApiClient.createPrimaryApi(Address.class).signInAvatarFrameObtainHandler(ServiceRegistry.getInstance().getPreferences().getVersionName())
                , loadGrandTotalRewards(grandTotalSignInfoList), new BiFunction<ApiNetResult<Boolean>, SignAllRewardModel, SignAllRewardModel>() {
                    @Override
                    public SignAllRewardModel apply(ApiNetResult<Boolean> booleanApiNetResult, SignAllRewardModel signAllRewardModel) throws Exception {
                        // Only the frame result and the cumulative lists are filled. Sign-in data,
                        // success and tips are left at the constructor's values.
                        SignAllRewardModel withData = new SignAllRewardModel(5);
                        if (booleanApiNetResult != null) {
                            withData.isCollectedHeadFrame = booleanApiNetResult.getData();
                        }
                        // The lists are taken by reference from the cumulative model, not copied.
                        if (signAllRewardModel != null) {
                            withData.totalRewardsList = signAllRewardModel.totalRewardsList;
                            withData.totalRewardsDays = signAllRewardModel.totalRewardsDays;
                        }
                        return withData;
                    }
                });
    }

    /**
     * 签到奖励和累签合在一起
     */
    public static Observable<SignAllRewardModel> signInWithTotalRewards(AccountSignInTimeInfo signInTimeInfo, List<GrandTotalSignInfo> grandTotalSignInfoList) {
        // Same signed setup as the other sign-in flows; the avatar-frame request is left out.
        String token = UserManager.getInstance().getLoginInfo().getToken();
        String timeStr = ServerTimeUtils.currentServerTimeString();
        String key = CodeUtil.sign(token, timeStr);
        long currentTime = ServerTimeUtils.currentServerTimeSeconds();

        // zip pairs the sign-in record response with the model from loadGrandTotalRewards. Any
        // failure in the sign-in request or in any cumulative request fails the whole result.
        return Observable.zip(ApiClient.createPrimaryApi(Address.class).signInRecordAdd(signInTimeInfo.customData
                        , signInTimeInfo.useType, ServiceRegistry.getInstance().getPreferences().getVersionName(), token, timeStr, key
                        , signInTimeInfo.getSignInType(), signInTimeInfo.isNeedResign ? 1 : 0,
                        String.valueOf(currentTime), String.valueOf(signInTimeInfo.getDayTimeSpan()))
                , loadGrandTotalRewards(grandTotalSignInfoList),
                new BiFunction<ApiNetResult<SignInResponseInfo>, SignAllRewardModel, SignAllRewardModel>() {
                    @Override
                    public SignAllRewardModel apply(ApiNetResult<SignInResponseInfo> signInResponseInfoApiNetResult, SignAllRewardModel signAllRewardModel) throws Exception {
                        // The frame flag is not set here, unlike the flows that include the frame
                        // request.
                        SignAllRewardModel withData = new SignAllRewardModel(6);
                        if (signInResponseInfoApiNetResult != null) {
                            withData.signRewardInfo = signInResponseInfoApiNetResult.getData();
                        }
                        if (signAllRewardModel != null) {
                            withData.totalRewardsList = signAllRewardModel.totalRewardsList;
                            withData.totalRewardsDays = signAllRewardModel.totalRewardsDays;
                        }
                        return withData;
                    }
                });
    }

    /**
     * 获取累签奖励
     */
    public static Observable<SignAllRewardModel> loadGrandTotalRewards(List<GrandTotalSignInfo> grandTotalSignInfoList) {
        // The number of requests depends on the list size. With three or more entries, three
        // requests are sent for indices 0 to 2, so entries after the third are never requested.
        // With exactly two entries, two requests are sent; otherwise one.
        if (CollectionUtils2.size(grandTotalSignInfoList) > 2) {
            // Each request sends the version name plus the day count and sign id of one entry. The
            // responses arrive in zip's argument order, which matches list order.
            return Observable.zip(ApiClient.createPrimaryApi(Address.class).grandTotalDaySignInObtainRequest(
                    ServiceRegistry.getInstance().getPreferences().getVersionName(), grandTotalSignInfoList.get(0).getDayCount(), grandTotalSignInfoList.get(0).getKeySignId()),
                    ApiClient.createPrimaryApi(Address.class).grandTotalDaySignInObtainRequest(
                            ServiceRegistry.getInstance().getPreferences().getVersionName(), grandTotalSignInfoList.get(1).getDayCount(), grandTotalSignInfoList.get(1).getKeySignId()),
                    ApiClient.createPrimaryApi(Address.class).grandTotalDaySignInObtainRequest(
                            ServiceRegistry.getInstance().getPreferences().getVersionName(), grandTotalSignInfoList.get(2).getDayCount(), grandTotalSignInfoList.get(2).getKeySignId()),
                    new Function3<ApiNetResult<GrandTotalReward>, ApiNetResult<GrandTotalReward>, ApiNetResult<GrandTotalReward>, SignAllRewardModel>() {
                        @Override
                        public SignAllRewardModel apply(ApiNetResult<GrandTotalReward> grandTotalRewardApiNetResult, ApiNetResult<GrandTotalReward> grandTotalRewardApiNetResult2, ApiNetResult<GrandTotalReward> grandTotalRewardApiNetResult3) throws Exception {
                            // All three branches use the same constructor argument for this model.
                            SignAllRewardModel withData = new SignAllRewardModel(3);
                            // In this branch the day list always starts as an empty list. Callers
                            // therefore get a non-null list even when no response has a positive
                            // day count.
                            withData.totalRewardsDays = new ArrayList<>();
                            if (grandTotalRewardApiNetResult != null && grandTotalRewardApiNetResult.getData() != null) {
                                // The first response's rewardsList becomes the model's list object
                                // itself. Later responses append into it with addAll, so that
                                // response's own list is extended in place.
                                withData.totalRewardsList = grandTotalRewardApiNetResult.getData().rewardsList;
                                // Only positive day counts are recorded, in request order. For
                                // example, counts 3, 0 and 7 give [3, 7].
                                if (grandTotalRewardApiNetResult.getData().dayCount > 0) {
                                    withData.totalRewardsDays.add(grandTotalRewardApiNetResult.getData().dayCount);
                                }
                            }
                            if (grandTotalRewardApiNetResult2 != null && grandTotalRewardApiNetResult2.getData() != null) {
                                // If an earlier response has already supplied the list, this one
                                // is appended. Otherwise this response's list is adopted, so a
                                // missing first response does not drop the others.
                                if (withData.totalRewardsList != null) {
                                    withData.totalRewardsList.addAll(grandTotalRewardApiNetResult2.getData().rewardsList);
                                } else {
                                    withData.totalRewardsList = grandTotalRewardApiNetResult2.getData().rewardsList;
                                }
                                if (grandTotalRewardApiNetResult2.getData().dayCount > 0) {
                                    withData.totalRewardsDays.add(grandTotalRewardApiNetResult2.getData().dayCount);
                                }
                            }

                            if (grandTotalRewardApiNetResult3 != null && grandTotalRewardApiNetResult3.getData() != null) {
                                // The same append-or-adopt rule applies to the third response, so
                                // the final list holds the rewards of every response that had
                                // data, in list order.
                                if (withData.totalRewardsList != null) {
                                    withData.totalRewardsList.addAll(grandTotalRewardApiNetResult3.getData().rewardsList);
                                } else {
                                    withData.totalRewardsList = grandTotalRewardApiNetResult3.getData().rewardsList;
                                }
                                if (grandTotalRewardApiNetResult3.getData().dayCount > 0) {
                                    withData.totalRewardsDays.add(grandTotalRewardApiNetResult3.getData().dayCount);
                                }
                            }
                            return withData;
                        }
                    });
        } else if (CollectionUtils2.size(grandTotalSignInfoList) > 1) {
            // Two-entry branch: the same merge as above, limited to indices 0 and 1.
            return Observable.zip(ApiClient.createPrimaryApi(Address.class).grandTotalDaySignInObtainRequest(
                    ServiceRegistry.getInstance().getPreferences().getVersionName(), grandTotalSignInfoList.get(0).getDayCount(), grandTotalSignInfoList.get(0).getKeySignId()),
                    ApiClient.createPrimaryApi(Address.class).grandTotalDaySignInObtainRequest(
                            ServiceRegistry.getInstance().getPreferences().getVersionName(), grandTotalSignInfoList.get(1).getDayCount(), grandTotalSignInfoList.get(1).getKeySignId()),
                    new BiFunction<ApiNetResult<GrandTotalReward>, ApiNetResult<GrandTotalReward>, SignAllRewardModel>() {
                        @Override
                        public SignAllRewardModel apply(ApiNetResult<GrandTotalReward> grandTotalRewardApiNetResult, ApiNetResult<GrandTotalReward> grandTotalRewardApiNetResult2) throws Exception {
                            SignAllRewardModel withData = new SignAllRewardModel(3);
                            // As in the three-request branch, the day list is always non-null
                            // here, even if it ends up empty.
                            withData.totalRewardsDays = new ArrayList<>();
                            if (grandTotalRewardApiNetResult != null && grandTotalRewardApiNetResult.getData() != null) {
                                withData.totalRewardsList = grandTotalRewardApiNetResult.getData().rewardsList;
                                if (grandTotalRewardApiNetResult.getData().dayCount > 0) {
                                    withData.totalRewardsDays.add(grandTotalRewardApiNetResult.getData().dayCount);
                                }
                            }
                            // The second response appends into the first response's list, or
                            // adopts its own list when the first had no data.
                            if (grandTotalRewardApiNetResult2 != null && grandTotalRewardApiNetResult2.getData() != null) {
                                if (withData.totalRewardsList != null) {
                                    withData.totalRewardsList.addAll(grandTotalRewardApiNetResult2.getData().rewardsList);
                                } else {
                                    withData.totalRewardsList = grandTotalRewardApiNetResult2.getData().rewardsList;
                                }
                                if (grandTotalRewardApiNetResult2.getData().dayCount > 0) {
                                    withData.totalRewardsDays.add(grandTotalRewardApiNetResult2.getData().dayCount);
                                }
                            }
                            return withData;
                        }
                    }
            );
        } else {
            // Fallback for fewer than two entries. It reads index 0, so the list must hold at
            // least one entry.
            return ApiClient.createPrimaryApi(Address.class).grandTotalDaySignInObtainRequest(
                    ServiceRegistry.getInstance().getPreferences().getVersionName(), grandTotalSignInfoList.get(0).getDayCount(), grandTotalSignInfoList.get(0).getKeySignId()
            ).map(new Function<ApiNetResult<GrandTotalReward>, SignAllRewardModel>() {
                @Override
                public SignAllRewardModel apply(ApiNetResult<GrandTotalReward> grandTotalRewardApiNetResult) throws Exception {
                    // Same constructor argument as the zipped branches. This branch differs in
                    // which fields it leaves unset.
                    SignAllRewardModel withData = new SignAllRewardModel(3);
                    // A null result leaves every field at the constructor's values, including
                    // success and tips.
                    if (grandTotalRewardApiNetResult != null) {
                        if (grandTotalRewardApiNetResult.getData() != null) {
                            withData.totalRewardsList = grandTotalRewardApiNetResult.getData().rewardsList;
                            // The day list is created only when dayCount is positive, so otherwise
                            // it keeps the constructor's value. The zipped branches, by contrast,
                            // always assign a list.
                            if (grandTotalRewardApiNetResult.getData().dayCount > 0) {
                                withData.totalRewardsDays = new ArrayList<>();
                                withData.totalRewardsDays.add(grandTotalRewardApiNetResult.getData().dayCount);
                            }
                        }
                        // Only this single-request branch copies the success flag and tips. The
                        // combined callers copy only the two lists, so they ignore these values
                        // either way.
                        withData.isSuccess = grandTotalRewardApiNetResult.isSuccess();
                        withData.tips = grandTotalRewardApiNetResult.getTips();
                    }
                    return withData;
                }
            });
        }
    }
}
