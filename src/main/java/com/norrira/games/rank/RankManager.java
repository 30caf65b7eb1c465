/*
 * Loads several leaderboards (global, league, friend, rich, star, achievement, and monthly and
 * all-time surfing) from socket commands, REST calls and a bundled asset, and passes each result
 * to that board's registered listeners. Most fetches decode the reply and overwrite the current
 * user's own row with fresh values from UserManager. They then store the list in DataCache under a
 * fixed key and call the matching notify method. All state is static: lazily created listener
 * lists, request ids for cancelling earlier global requests, buffered gzip chunks of the global
 * board, and the two surfing results with their loaded flags. Surfing listeners fire only after
 * both surfing requests have finished, so refreshSurfingRank resets that state before starting
 * them.
 */
package com.norrira.games.rank;

import android.text.TextUtils;

import com.google.protobuf.ByteString;
import com.norrira.games.common.entity.ApiResult;
import com.norrira.games.common.entity.Medal;
import com.norrira.games.common.entity.RankEntity;
import com.norrira.games.common.entity.RankMedal;
import com.norrira.games.common.http.retrofit.BaseResultCallback;
import com.norrira.games.rank.entity.AchievementRankData;
import com.norrira.games.rank.entity.AchievementRankInfo;
import com.norrira.games.rank.entity.NewRankInfo;
import com.norrira.games.rank.entity.RankEntranceItem;
import com.norrira.games.rank.entity.RankInfo;
import com.norrira.games.rank.entity.UniqueIdRankData;
import com.norrira.games.service.entity.Player;
import com.norrira.games.user.data.UserBasicInfo;
import com.norrira.games.user.data.UserGameInfo;
import com.norrira.protobuf.HallProtobuf;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.state.DataCache;

import app.util2.Logger2;
import render.AssetReader;
import app.util2.FormatUtils;
import app.util2.GzipUtils;
import app.util2.JsonUtils;
import app.util2.AppContextHolder;
import app.util2.ThreadUtils;

import app.request.SocketManager;

import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;

import tracking.ApiClient;
import tracking.CollectionUtils2;

import app.session.UserManager;
import app.game.ServiceRegistry;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 排行榜管理类。
 */

public class RankManager {

    /**
     * Each listener list starts as null and is created by the first matching add call. Notify
     * methods skip a null or empty list through isNotEmpty, and remove methods return early when
     * the list is still null.
     */
    public static List<AchievementRankListener> achievementListeners;

    public static List<FriendRankListener> friendRankListeners;

    public static List<GlobalRankListener> globalRankListeners;

    /**
     * The billion and star boards share RankListListener. The rankType argument (4 from
     * notifyBillionRankUpdated, 3 from notifyStarRankUpdated) lets one listener tell the boards
     * apart.
     */
    public static List<RankListListener> billionRankListeners;

    public static List<RankListListener> starRankListeners;

    /**
     * Surfing listeners receive the monthly and all-time results together, never one at a time.
     */
    public static List<SurfingRankListener> surfingRankListeners;

    /**
     * Id returned by SocketManager for the latest fetchGlobalRank request. Zero means no request
     * is tracked, and refreshGlobalRank removes a non-zero one before sending again.
     */
    public static int globalRankRequestId;

    /**
     * Id of the second global request sent by refreshGlobalRank, kept so the next refresh can
     * remove it before sending another.
     */
    public static int globalRankRefreshRequestId;

    /**
     * A loaded flag becomes true when its surfing request finishes, whether it succeeded or
     * failed. The data field stays null after a failure or an empty body. onSurfingRankLoaded
     * waits for both flags.
     */
    public static boolean monthSurfingLoaded;
    public static UniqueIdRankData monthSurfingData;
    public static boolean totalSurfingLoaded;
    public static UniqueIdRankData totalSurfingData;

    /**
     * Gzip pieces of the global board collected across socket packets, in arrival order. The list
     * is created by the first response and emptied by a packet numbered zero or after a complete
     * board has been parsed.
     */
    public static List<ByteString> globalRankChunks;

    public static void appendSelfEntry(List<RankEntity> list) {
        addSelfEntity(list);
    }

    public static UniqueIdRankData getTotalSurfingData() {
        return totalSurfingData;
    }

    public static List<ByteString> getGlobalRankChunks() {
        return globalRankChunks;
    }

    public static UniqueIdRankData getMonthSurfingData() {
        return monthSurfingData;
    }

    public static void setTotalSurfingData(UniqueIdRankData totalSurfingData) {
        RankManager.totalSurfingData = totalSurfingData;
    }

    public static void setTotalSurfingLoaded(boolean totalSurfingLoaded) {
        RankManager.totalSurfingLoaded = totalSurfingLoaded;
    }

    public static void setGlobalRankChunks(List<ByteString> globalRankChunks) {
        RankManager.globalRankChunks = globalRankChunks;
    }

    public static void setMonthSurfingLoaded(boolean monthSurfingLoaded) {
        RankManager.monthSurfingLoaded = monthSurfingLoaded;
    }

    public static void setMonthSurfingData(UniqueIdRankData data) {
        monthSurfingData = data;
    }

    public static void clearGlobalRank() {
        clearGlobalRankCache();
    }

    public static void handleGlobalRankList(HallProtobuf.GlobalRankResponseV3 rank, List<HallProtobuf.RankItem> rankItems) {
        buildGlobalRankEntries(rank, rankItems);
    }

    public static void onFriendListBytes(final ByteString data) {
        decodeFriendList(data);
    }

    /**
     * The data must not be null, because fillSelfSurfingRankItems reads its rankItem field
     * directly; both surfing callbacks check the body before calling this.
     */
    public static void applySelfInfoToSurfing(UniqueIdRankData data) {
        fillSelfSurfingRankItems(data);
    }

    /**
     * Lets the checked Exception from parseRankItemsOrThrow leave without a throws clause. Callers
     * still receive the original exception type, and the global rank handler catches it as
     * Exception. A null argument returns null.
     */
    public static HallProtobuf.RankItems parseRankItems(ByteString bytes) {
        try {
            return parseRankItemsOrThrow(bytes);
        } catch (Throwable e) {
            // sneakyThrow never returns normally; writing throw here only tells the compiler this
            // branch ends.
            throw sneakyThrow(e);
        }
    }

    /**
     * 添加全球排行榜监听者。
     *
     */
    public static void addGlobalRankListener(GlobalRankListener listener) {
        // The list is created on demand, so registering is the only way a listener list comes into
        // existence.
        if (globalRankListeners == null) {
            globalRankListeners = new ArrayList<>();
        }
        // contains relies on equals, so registering the same listener twice keeps a single entry
        // and it is notified once per update. The same guard is used by every add method below.
        if (!globalRankListeners.contains(listener)) {
            globalRankListeners.add(listener);
        }
    }

    /**
     * 在列表末尾添加一条本人信息。
     */
    public static void addSelfEntity(List<RankEntity> list) {
        // The entry is built from local data only. Earning is the global win money and no rank is
        // set, so the rank keeps RankEntity's default. Ordering is left to the caller;
        // decodeFriendList sorts after appending.
        UserGameInfo gameInfo = UserManager.getInstance().getGameInfo();
        RankEntity e = new RankEntity();
        e.setEarning(gameInfo.getGlobalWinMoney());
        e.setPlayer(UserManager.getInstance().getSelfPlayer());
        list.add(e);
    }

    /**
     * 添加富豪排行榜监听器。
     *
     */
    public static void addBillionRankListener(RankListListener listener) {
        if (billionRankListeners == null) {
            billionRankListeners = new ArrayList<>();
        }
        if (!billionRankListeners.contains(listener)) {
            billionRankListeners.add(listener);
        }
    }

    /**
     * 添加成就排行榜监听者。
     *
     */
    public static void addAchievementRankListener(AchievementRankListener listener) {
        if (achievementListeners == null) {
            achievementListeners = new ArrayList<>();
        }
        if (!achievementListeners.contains(listener)) {
            achievementListeners.add(listener);
        }
    }

    /**
     * 添加好友排行榜监听者。
     *
     */
    public static void addFriendRankListener(FriendRankListener listener) {
        if (friendRankListeners == null) {
            friendRankListeners = new ArrayList<>();
        }
        if (!friendRankListeners.contains(listener)) {
            friendRankListeners.add(listener);
        }
    }

    /**
     * 通知富豪排行榜监听器列表更新。
     */
    public static void notifyBillionRankUpdated(List<NewRankInfo> list) {
        // Listeners are called in registration order on the calling thread; the list passed may be
        // null when the fetch produced nothing.
        if (CollectionUtils2.isNotEmpty(billionRankListeners)) {
            for (RankListListener l : billionRankListeners) {
                l.onRankListUpdated(list, 4);
            }
        }
    }

    /**
     * 添加海浪排行榜监听者。
     *
     */
    public static void addSurfingRankListener(SurfingRankListener listener) {
        if (surfingRankListeners == null) {
            surfingRankListeners = new ArrayList<>();
        }
        if (!surfingRankListeners.contains(listener)) {
            surfingRankListeners.add(listener);
        }
    }

    /**
     * 添加明星排行榜监听者。
     *
     */
    public static void addStarRankListener(RankListListener listener) {
        if (starRankListeners == null) {
            starRankListeners = new ArrayList<>();
        }
        if (!starRankListeners.contains(listener)) {
            starRankListeners.add(listener);
        }
    }

    /**
     * 通知全球排行榜监听者。
     */
    public static void notifyGlobalRankUpdated(HallProtobuf.GlobalRankResponseV3 rank, List<RankEntity> list, int selfIndex) {
        // selfIndex is the position of the user's row in list, or -1 when the user is absent or
        // list is null.
        if (CollectionUtils2.isNotEmpty(globalRankListeners)) {
            for (GlobalRankListener l : globalRankListeners) {
                l.onGlobalRankUpdated(rank, list, selfIndex);
            }
        }
    }

    /**
     * 通知成就排行榜监听者。
     */
    public static void notifyAchievementRankUpdated(AchievementRankData rank) {
        if (CollectionUtils2.isNotEmpty(achievementListeners)) {
            for (AchievementRankListener l : achievementListeners) {
                l.onAchievementRankUpdated(rank);
            }
        }
    }

    /**
     * 通知明星排行榜监听者。
     */
    public static void notifyStarRankUpdated(List<NewRankInfo> list) {
        if (CollectionUtils2.isNotEmpty(starRankListeners)) {
            for (RankListListener l : starRankListeners) {
                l.onRankListUpdated(list, 3);
            }
        }
    }

    /**
     * 通知好友排行榜监听者。
     */
    public static void notifyFriendRankUpdated(List<RankEntity> list) {
        if (CollectionUtils2.isNotEmpty(friendRankListeners)) {
            for (FriendRankListener l : friendRankListeners) {
                l.onFriendRankUpdated(list);
            }
        }
    }

    /**
     * 通知海浪排行榜监听者。
     */
    public static void onSurfingRankLoaded(UniqueIdRankData monthData, UniqueIdRankData totalData) {
        // Called after each surfing request finishes. The first caller finds one flag still false
        // and returns, so listeners fire once per refresh. Example: month answers first, so only
        // monthSurfingLoaded is true and nothing happens. Total answers next, both flags are true,
        // and listeners get both results.
        if (monthSurfingLoaded && totalSurfingLoaded) {
            // Resetting clears the static fields, but the parameters still hold the references, so
            // the cache and listeners below get the loaded results. With the flags back to false,
            // a stray later callback cannot pass the check again.
            resetSurfingState();

            // Null results are cached too, which replaces any earlier value under these keys.
            DataCache.getInstance().put("rank_unique_month_data", monthData);
            DataCache.getInstance().put("rank_unique_all_data", totalData);

            if (CollectionUtils2.isNotEmpty(surfingRankListeners)) {
                for (SurfingRankListener l : surfingRankListeners) {
                    l.onSurfingRankUpdated(monthData, totalData);
                }
            }
        }
    }

    /**
     * 解析全球排行榜条目并通知监听者。
     */
    public static void buildGlobalRankEntries(HallProtobuf.GlobalRankResponseV3 rank, List<HallProtobuf.RankItem> rankItemList) {
        // Stays -1 when no row matches the user's idx.
        int selfIndex = -1;
        int selfId = UserManager.getInstance().getBasicInfo().getIdx();
        // A missing or empty item list removes both cached global entries and tells listeners with
        // a null list.
        if (rankItemList == null || rankItemList.isEmpty()) {
            //数据为空
            clearGlobalRankCache();
            notifyGlobalRankUpdated(rank, null, selfIndex);
            return;
        }

        int size = rankItemList.size();
        List<RankEntity> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            HallProtobuf.RankItem item = rankItemList.get(i);
            HallProtobuf.PlayerShowInfo player = item.getPlayer();
            RankEntity e = new RankEntity();
            // Server values fill each row first; the user's own row is overwritten below.
            e.setEarning(item.getWinMoneyNew());
            e.setRank(item.getRank());
            e.setPlayer(Player.transform(player));
            // For the user's own row, the profile, league, stars, VIP, money, diamond and medal
            // fields are replaced with local values. Rank and position stay as the server sent
            // them. Example: the user's idx in the third item (i = 2) gives selfIndex 2.
            if (player.getIdx() == selfId) {
                selfIndex = i;
                UserGameInfo gameInfo = UserManager.getInstance().getGameInfo();
                UserBasicInfo basicInfo = UserManager.getInstance().getBasicInfo();
                e.setEarning(gameInfo.getGlobalWinMoney());
                e.setLeague(gameInfo.getSegId());
                e.setStars(gameInfo.getStar());
                Player p = e.getPlayer();
                p.setCountry(basicInfo.getCountry());
                p.setFaceId(basicInfo.getFaceId());
                p.setFaceUrl(basicInfo.getHeadImage());
                p.setLeague(gameInfo.getSegId());
                p.setNickName(basicInfo.getNickName());
                p.setStars(gameInfo.getStar());
                p.setVipLevel(gameInfo.getVipLevel());
                p.setVipExpireTime(gameInfo.getVipExpireTime());
                p.setMoney(gameInfo.getGold());
                p.setDiamond(gameInfo.getDiamond());
                p.setIsRecharged(basicInfo.isRecharged());
                p.setRealRoyLevel(gameInfo.getRealRoyLevel());
                p.setMedalWearInfoList(gameInfo.getMedalWearInfoList());
                p.setMedalNum(gameInfo.getMedalGoldNum());
                p.setUniqueIdLevel(basicInfo.getUniqueIdLevel());
                p.setOfficial(basicInfo.isOfficial());
            }
            list.add(e);
        }
        // The cached list is the same object handed to listeners, so a listener that edits it also
        // changes the cache.
        DataCache.getInstance().put("global_rank", list);
        notifyGlobalRankUpdated(rank, list, selfIndex);
    }

    /**
     * Removes the extra season info as well. fetchGlobalRank writes that entry again after its
     * clearing branches for every non-null response.
     */
    public static void clearGlobalRankCache() {
        DataCache.getInstance().put("global_rank", null);
        DataCache.getInstance().put("global_rank_extra_info", null);
    }

    /**
     * 刷新成就排行榜。
     */
    public static void fetchAchievementRank() {
        Address address = ApiClient.createService(Address.class);
        // enqueue runs the request asynchronously; onSuccess receives the parsed
        // AchievementRankData after the base class handling.
        address.getAchievementBadgeList().enqueue(new BaseResultCallback<AchievementRankData>() {
            @Override
            public void onSuccess(AchievementRankData data) {
                super.onSuccess(data);
                // A null payload leaves the previous cache untouched and no listener is told.
                if (data == null) {
                    return;
                }
                List<AchievementRankInfo> list = data.getList();
                if (CollectionUtils2.isNotEmpty(list)) {
                    for (AchievementRankInfo info : list) {
                        // The user's row is found by comparing the account id with the local idx.
                        // Its display fields are replaced with local values, and the server's
                        // values are discarded.
                        if (info.getAccountId() == UserManager.getInstance().getBasicInfo().getIdx()) {
                            UserGameInfo gameInfo = UserManager.getInstance().getGameInfo();
                            UserBasicInfo basicInfo = UserManager.getInstance().getBasicInfo();

                            info.setAvatarFrameId(basicInfo.getFaceId());
                            info.setName(basicInfo.getNickName());
                            info.setAvatar(basicInfo.getHeadImage());
                            info.setVipLevel(gameInfo.getVipLevel());
                            info.setRoyalLevelReal(gameInfo.getRealRoyLevel());
                            info.setPrettyNumLevel(basicInfo.getUniqueIdLevel());
                            info.setOfficial(basicInfo.isOfficial());

                            // Local wear medals are converted into Medal objects, with the medal
                            // id in FMedalId and the rank in FCurrentPosition. An empty or missing
                            // local list sets the row's medals to null rather than an empty list.
                            if (CollectionUtils2.isNotEmpty(gameInfo.getMedalWearInfoList())) {
                                List<Medal> medalList = new ArrayList<>();
                                for (Player.MedalWearInfo item : gameInfo.getMedalWearInfoList()) {
                                    Medal medal = new Medal();
                                    medal.setFMedalId(item.getMedalId());
                                    medal.setFCurrentPosition(item.getRank());
                                    medalList.add(medal);
                                }
                                info.setMedalWearList(medalList);
                            } else {
                                info.setMedalWearList(null);
                            }
                            info.setGoldMedalTotalCount(gameInfo.getMedalGoldNum());
                        }
                    }
                }

                // The list is cached even when it is null or empty. The current account's own
                // entry from the response is cached separately.
                DataCache.getInstance().put("rank_achievement_list", list);
                DataCache.getInstance().put("rank_achievement_my", data.getCurAccountInfo());

                notifyAchievementRankUpdated(data);
            }
        });

    }

    /**
     * 刷新富豪排行榜。
     */
    public static void fetchBillionRank() {
        // The request and doOnNext run on the io scheduler, so formatting, sorting and self-row
        // patching happen off the main thread. They change the list in place. observeOn then
        // delivers the same edited object to onNext on the main thread.
        ApiClient.createPrimaryApi(Address.class).getRichList(ServiceRegistry.getInstance().getUserSession().getUserToken())
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<ApiResult<List<NewRankInfo>>>() {
                    @Override
                    public void accept(ApiResult<List<NewRankInfo>> result) throws Exception {
                        // Any exception during this preparation is printed and swallowed. The
                        // result, possibly half edited, still reaches onNext instead of onError.
                        try {
                            if (result == null || !CollectionUtils2.isNotEmpty(result.getData())) {
                                return;
                            }
                            List<NewRankInfo> list = result.getData();
                            for (NewRankInfo item : list) {
                                // An empty or null amount is skipped and left as it is.
                                String spend = item.getAcculateSpentAmount();
                                if (TextUtils.isEmpty(spend)) {
                                    continue;
                                }
                                // A value containing an asterisk is written back unchanged.
                                if (spend.contains("*")) {
                                    item.setAcculateSpentAmount(spend);
                                } else if (FormatUtils.isDecimal(spend)) {
                                    double value = Double.parseDouble(spend);
                                    if (value >= 10000) {
                                        item.setAcculateSpentAmount(FormatUtils.formatCount((long) value));
                                    } else {
                                        item.setAcculateSpentAmount(spend);
                                    }
                                } else if (FormatUtils.isInteger(spend)) {
                                    item.setAcculateSpentAmount(FormatUtils.formatCount(Long.parseLong(spend)));
                                }
                            }

                            // Sorts ascending by rank, comparing with explicit branches rather
                            // than subtraction. Collections.sort is stable, so equal ranks keep
                            // their server order. Example: ranks 3, 1, 2 become 1, 2, 3.
                            Collections.sort(list, new Comparator<NewRankInfo>() {
                                @Override
                                public int compare(NewRankInfo o1, NewRankInfo o2) {
                                    if (o1.getRank() > o2.getRank()) {
                                        return 1;
                                    } else if (o1.getRank() < o2.getRank()) {
                                        return -1;
                                    } else {
                                        return 0;
                                    }
                                }
                            });

                            // Same self-row patch as the achievement board, but into NewRankInfo
                            // fields: level, segment and nationality are included, and medals
                            // become RankMedal objects.
                            for (NewRankInfo info : list) {
                                //把本地最新的用户信息替换掉排行榜的信息
                                if (info.getAccountId() == UserManager.getInstance().getBasicInfo().getIdx()) {
                                    UserGameInfo gameInfo = UserManager.getInstance().getGameInfo();
                                    UserBasicInfo basicInfo = UserManager.getInstance().getBasicInfo();

                                    info.setAvatarFrameId(basicInfo.getFaceId());
                                    info.setName(basicInfo.getNickName());
                                    info.setAvatar(basicInfo.getHeadImage());
                                    info.setVipType(gameInfo.getVipLevel());
                                    info.setLevelId(gameInfo.getLevel());
                                    info.setCurrentSegmentId(gameInfo.getSegId());
                                    info.setNationalityID(basicInfo.getCountry());
                                    info.setRoyalLevelReal(gameInfo.getRealRoyLevel());
                                    info.setPrettyNumLevel(basicInfo.getUniqueIdLevel());
                                    info.setOfficial(basicInfo.isOfficial());

                                    if (CollectionUtils2.isNotEmpty(gameInfo.getMedalWearInfoList())) {
                                        List<RankMedal> medalList = new ArrayList<>();
                                        for (Player.MedalWearInfo item : gameInfo.getMedalWearInfoList()) {
                                            RankMedal medal = new RankMedal();
                                            medal.setMedalId(item.getMedalId());
                                            medal.setCurrentPosition(item.getRank());
                                            medalList.add(medal);
                                        }
                                        info.setWearMedalInfos(medalList);
                                    } else {
                                        info.setWearMedalInfos(null);
                                    }
                                    info.setGoldMedalTotalCount(gameInfo.getMedalGoldNum());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResult<List<NewRankInfo>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResult<List<NewRankInfo>> result) {
                        // A null result or empty data clears the cached list and notifies
                        // listeners with null.
                        if (result == null || !CollectionUtils2.isNotEmpty(result.getData())) {
                            DataCache.getInstance().put("rank_billion_list", null);
                            notifyBillionRankUpdated(null);
                            return;
                        }
                        DataCache.getInstance().put("rank_billion_list", result.getData());
                        notifyBillionRankUpdated(result.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only printed. Listeners are not notified and the cached list
                        // keeps its previous value.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 刷新全球排行榜。
     */
    public static void fetchGlobalRank() {
        int selfId = UserManager.getInstance().getBasicInfo().getIdx();
        // The request carries the user's idx and Op 2. It goes out with sendSilently, and its id
        // is stored so refreshGlobalRank can remove it.
        globalRankRequestId = SocketManager.request(HallProtobuf.GlobalRankResponseV3.class)
                .setTargetClass(HallProtobuf.GlobalRankRequest.class)
                .setRetryCount(HallProtobuf.Command.GLOBAL_RANK.getNumber())
                .putParam("Idx", selfId)
                .putParam("Op", 2)
                .putParam("Command", HallProtobuf.Command.GLOBAL_RANK)
                .sendSilently(new ResponseHandler<HallProtobuf.GlobalRankResponseV3>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.GlobalRankResponseV3> provider) {
                        HallProtobuf.GlobalRankResponseV3 rank = provider.getData();
                        // Null data clears the cache and returns before the extra season info is
                        // written.
                        if (rank == null) {
                            RankManager.clearGlobalRank();
                            return;
                        }

                        // The first response ever creates an empty buffer. Later, a packet
                        // numbered zero starts a new board by dropping leftover pieces from an
                        // unfinished one.
                        if (getGlobalRankChunks() == null) {
                            setGlobalRankChunks(new ArrayList<ByteString>());
                        } else if (rank.getPackno() == 0) {
                            getGlobalRankChunks().clear();
                        }

                        // A packet is used only when packnum is positive and packno is below it.
                        // Example: packnum 3 accepts packno 0, 1 and 2; packno 3 or packnum 0 goes
                        // to the else branch.
                        if (rank.getPacknum() > 0 && rank.getPacknum() > rank.getPackno()) {
                            ByteString data = rank.getZipRankData();
                            // A packet without data tells listeners null and clears the cache. The
                            // buffer keeps its earlier pieces, and the last-packet check below
                            // still runs.
                            if (data == null) {
                                RankManager.notifyGlobalRankUpdated(rank, null, -1);
                                RankManager.clearGlobalRank();
                            } else {
                                getGlobalRankChunks().add(data);
                            }

                            // The last packet is packno equal to packnum minus one; only then are
                            // the pieces joined and parsed. Example: with packnum 3, the pieces of
                            // packets 0, 1 and 2 are joined when packno 2 arrives.
                            if (rank.getPacknum() - 1 == rank.getPackno()) {
                                if (CollectionUtils2.isNotEmpty(getGlobalRankChunks())) {
                                    ByteString bytes = null;
                                    try {
                                        for (int i = 0; i < getGlobalRankChunks().size(); i++) {
                                            // The first piece starts the result and each later
                                            // piece is appended with concat, which returns a new
                                            // ByteString, so bytes is reassigned each time.
                                            if (i == 0) {
                                                bytes = getGlobalRankChunks().get(i);
                                            } else {
                                                bytes = bytes.concat(getGlobalRankChunks().get(i));
                                            }
                                        }
                                        // parseRankItems gunzips the joined bytes and parses them
                                        // as RankItems; a failure here goes to the catch below.
                                        HallProtobuf.RankItems item = RankManager.parseRankItems(bytes);
                                        List<HallProtobuf.RankItem> list = item.getRankItemList();
                                        //完成拼接完整数据
                                        RankManager.handleGlobalRankList(rank, list);
                                        // The buffer is emptied after a successful parse so the
                                        // next board starts clean. After an exception it is not
                                        // emptied here; the next packet numbered zero clears it
                                        // instead.
                                        if (CollectionUtils2.isNotEmpty(getGlobalRankChunks())) {
                                            getGlobalRankChunks().clear();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        RankManager.notifyGlobalRankUpdated(rank, null, -1);
                                        RankManager.clearGlobalRank();
                                    }
                                }
                            }
                        } else {
                            // Out-of-range pack numbers count as a failed load.
                            RankManager.notifyGlobalRankUpdated(rank, null, -1);
                            RankManager.clearGlobalRank();
                        }

                        // Runs for every non-null response, including the failure branches above.
                        // The season times and getLastHead3 value are therefore cached again after
                        // clearGlobalRank removed them.
                        DataCache.getInstance().put("global_rank_extra_info",
                                new RankInfo(rank.getSeasonEndTime(), rank.getNextSeasonBeginTime(), rank.getLastHead3()));
                    }
                });
    }

    /**
     * 转换NewRankInfo为Player
     */
    public static Player convertToPlayer(NewRankInfo info) {
        // Copies display fields one by one, narrowing numeric values with int casts. Visibility 1
        // maps to true and any other value to false. Money, diamonds and medals are not copied.
        Player p = new Player();
        p.setLevel((int) info.getLevelId());
        p.setLeague((int) info.getCurrentSegmentId());
        p.setStars((int) info.getStartNum());
        p.setFaceUrl(info.getAvatar());
        p.setPrettyId(info.getPrettyId());
        p.setNickName(info.getName());
        p.setIdx((int) info.getAccountId());
        p.setVipLevel(info.getVipType());
        p.setVipVisible(info.getVipVisible());
        p.setCountry((int) info.getNationalityID());
        p.setFaceId((int) info.getAvatarFrameId());
        p.setRealRoyLevel(info.getRoyalLevelReal());
        p.setRoyVisibility(info.getVisibility() == 1);
        p.setUniqueIdLevel(info.getPrettyNumLevel());
        p.setOfficial(info.isOfficial());
        p.setRoyalLevelNameAnimation(info.isRoyalLevelNameAnimation());
        return p;
    }

    /**
     * 刷新好友排行榜。
     */
    public static void fetchFriendRank() {
        // Requests the friend list with Op 3 using send. Decoding and listener calls happen in
        // decodeFriendList.
        SocketManager.request(HallProtobuf.FriendListResponseV1.class)
                .setTargetClass(HallProtobuf.FriendListRequest.class)
                .setRetryCount(HallProtobuf.Command.FRIEND_LIST.getNumber())
                .putParam("Command", HallProtobuf.Command.FRIEND_LIST)
                .putParam("Op", 3)
                .send(new ResponseHandler<HallProtobuf.FriendListResponseV1>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.FriendListResponseV1> provider) {
                        // A null provider or null data caches null and notifies null. A non-null
                        // response with null zip data reaches decodeFriendList, which returns
                        // without notifying.
                        if (provider == null) {
                            DataCache.getInstance().put("rank_friend_list", null);
                            RankManager.notifyFriendRankUpdated(null);
                            return;
                        }
                        HallProtobuf.FriendListResponseV1 response = provider.getData();
                        if (response == null) {
                            DataCache.getInstance().put("rank_friend_list", null);
                            RankManager.notifyFriendRankUpdated(null);
                            return;
                        }

                        onFriendListBytes(response.getZipListData());
                    }
                });
    }

    /**
     * 转换AchievementRankInfo为Player
     */
    public static Player convertAchievementToPlayer(AchievementRankInfo info) {
        // Same mapping as convertToPlayer for the shared fields; level, league, stars and country
        // are not set.
        Player p = new Player();
        p.setFaceUrl(info.getAvatar());
        p.setPrettyId(info.getPrettyId());
        p.setNickName(info.getName());
        p.setIdx((int) info.getAccountId());
        p.setVipLevel(info.getVipLevel());
        p.setVipVisible(info.getVipVisible());
        p.setFaceId((int) info.getAvatarFrameId());
        p.setRealRoyLevel(info.getRoyalLevelReal());
        p.setRoyVisibility(info.getVisibility() == 1);
        p.setUniqueIdLevel(info.getPrettyNumLevel());
        p.setOfficial(info.isOfficial());
        p.setRoyalLevelNameAnimation(info.isRoyalLevelNameAnimation());
        return p;
    }

    /**
     * 转换UniqueIdRankData.RankPlayer为Player
     */
    public static Player convertUniqueRankPlayer(UniqueIdRankData.RankPlayer info) {
        Player p = new Player();
        // A null argument returns an empty Player, so this method never returns null. The
        // ludoSurfing value is stored as the unique id level.
        if (info != null) {
            p.setFaceUrl(info.faceUrl);
            p.setPrettyId(info.prettyId);
            p.setNickName(info.nikeName);
            p.setIdx(info.idx);
            p.setVipLevel(info.viplevel);
            p.setVipVisible(info.vipVisible);
            p.setFaceId(info.faceId);
            p.setRealRoyLevel(info.realRoyLevel);
            p.setRoyVisibility(info.royVisibility);
            p.setUniqueIdLevel(info.ludoSurfing);
            p.setOfficial(info.isOfficial);
            p.setRoyalLevelNameAnimation(info.royalLevelNameAnimation);
        }
        return p;
    }

    /**
     * 加载排行榜入口列表
     *
     */
    public static List<RankEntranceItem> loadRankEntranceItems() {
        try {
            // Reads the bundled JSON asset and parses it as a list. Any failure is printed and
            // null is returned, so callers must handle null.
            String str = AssetReader.readAsset("rank_entrance_list.json", AppContextHolder.getContext().getResources());
            return JsonUtils.parseList(str, RankEntranceItem.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 刷新星星排行榜。
     */
    public static void fetchStarRank() {
        // Same threading as fetchBillionRank, but without a try block. An exception inside
        // doOnNext goes to onError, where it is printed, and listeners are not notified.
        ApiClient.createPrimaryApi(Address.class).getLegendList(ServiceRegistry.getInstance().getUserSession().getUserToken())
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<ApiResult<List<NewRankInfo>>>() {
                    @Override
                    public void accept(ApiResult<List<NewRankInfo>> result) throws Exception {
                        // This board only sorts and patches the user's row; spend amounts are not
                        // reformatted.
                        if (result != null && CollectionUtils2.isNotEmpty(result.getData())) {
                            List<NewRankInfo> list = result.getData();
                            if (CollectionUtils2.isNotEmpty(list)) {
                                Collections.sort(list, new Comparator<NewRankInfo>() {
                                    @Override
                                    public int compare(NewRankInfo o1, NewRankInfo o2) {
                                        if (o1.getRank() > o2.getRank()) {
                                            return 1;
                                        } else if (o1.getRank() < o2.getRank()) {
                                            return -1;
                                        } else {
                                            return 0;
                                        }
                                    }
                                });

                                for (NewRankInfo info : list) {
                                    //把本地最新的用户信息替换掉排行榜的信息
                                    if (info.getAccountId() == UserManager.getInstance().getBasicInfo().getIdx()) {
                                        UserGameInfo gameInfo = UserManager.getInstance().getGameInfo();
                                        UserBasicInfo basicInfo = UserManager.getInstance().getBasicInfo();
                                        info.setAvatarFrameId(basicInfo.getFaceId());
                                        info.setName(basicInfo.getNickName());
                                        info.setAvatar(basicInfo.getHeadImage());
                                        info.setVipType(gameInfo.getVipLevel());
                                        info.setLevelId(gameInfo.getLevel());
                                        info.setCurrentSegmentId(gameInfo.getSegId());
                                        info.setNationalityID(basicInfo.getCountry());
                                        info.setRoyalLevelReal(gameInfo.getRealRoyLevel());
                                        info.setPrettyNumLevel(basicInfo.getUniqueIdLevel());
                                        info.setOfficial(basicInfo.isOfficial());
                                        if (CollectionUtils2.isNotEmpty(gameInfo.getMedalWearInfoList())) {
                                            List<RankMedal> medalList = new ArrayList<>();
                                            for (Player.MedalWearInfo item : gameInfo.getMedalWearInfoList()) {
                                                RankMedal medal = new RankMedal();
                                                medal.setMedalId(item.getMedalId());
                                                medal.setCurrentPosition(item.getRank());
                                                medalList.add(medal);
                                            }
                                            info.setWearMedalInfos(medalList);
                                        } else {
                                            info.setWearMedalInfos(null);
                                        }

                                        info.setGoldMedalTotalCount(gameInfo.getMedalGoldNum());
                                    }
                                }
                            }
                        }
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResult<List<NewRankInfo>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResult<List<NewRankInfo>> result) {
                        // A null result or empty data clears the cached list and notifies
                        // listeners with null.
                        if (result == null || !CollectionUtils2.isNotEmpty(result.getData())) {
                            DataCache.getInstance().put("rank_star_list", null);
                            RankManager.notifyStarRankUpdated(null);
                            return;
                        }
                        DataCache.getInstance().put("rank_star_list", result.getData());
                        RankManager.notifyStarRankUpdated(result.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only printed; listeners are not notified and the cache keeps
                        // its previous value.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Requests the monthly surfing board with the session token and user id. Both callbacks end in
     * onSurfingRankLoaded, so the pair completes even on failure.
     */
    public static void fetchMonthSurfingRank() {
        ApiClient.createPrimaryApi(Address.class)
                .getMonthSurfingRank(
                        ServiceRegistry.getInstance().getUserSession().getUserToken(),
                        ServiceRegistry.getInstance().getUserSession().getUserId()
                ).enqueue(new Callback<UniqueIdRankData>() {
            @Override
            public void onFailure(Call<UniqueIdRankData> call, Throwable t) {
                // The flag is set on failure too, so the wait for both requests still ends. The
                // month data stays null after refreshSurfingRank's reset.
                setMonthSurfingLoaded(true);
                onSurfingRankLoaded(getMonthSurfingData(), getTotalSurfingData());
            }

            @Override
            public void onResponse(Call<UniqueIdRankData> call, Response<UniqueIdRankData> response) {
                setMonthSurfingLoaded(true);
                // An unsuccessful status or missing body sets the flag but leaves the data
                // unchanged.
                if (response.isSuccessful() && response.body() != null) {
                    setMonthSurfingData(response.body());

                    applySelfInfoToSurfing(getMonthSurfingData());
                }
                onSurfingRankLoaded(getMonthSurfingData(), getTotalSurfingData());
            }
        });
    }

    /**
     * 刷新海浪排行榜。
     */
    public static void refreshSurfingRank() {
        // The reset must come first. Otherwise flags left from an earlier round would let the
        // first reply notify alone, paired with the other board's old data.
        resetSurfingState();

        fetchMonthSurfingRank();
        fetchTotalSurfingRank();
    }

    /**
     * All-time counterpart of fetchMonthSurfingRank; it shares the wait in onSurfingRankLoaded.
     */
    public static void fetchTotalSurfingRank() {
        ApiClient.createPrimaryApi(Address.class)
                .getTotalSurfingRank(
                        ServiceRegistry.getInstance().getUserSession().getUserToken(),
                        ServiceRegistry.getInstance().getUserSession().getUserId()
                ).enqueue(new Callback<UniqueIdRankData>() {
            @Override
            public void onFailure(Call<UniqueIdRankData> call, Throwable t) {
                // As with the month request, failure marks the request as finished and leaves the
                // data null.
                setTotalSurfingLoaded(true);
                onSurfingRankLoaded(getMonthSurfingData(), getTotalSurfingData());
            }

            @Override
            public void onResponse(Call<UniqueIdRankData> call, Response<UniqueIdRankData> response) {
                // Mirrors the month request. The flag is set first, only a non-null successful
                // body patches the self row, and every outcome then tries to notify.
                setTotalSurfingLoaded(true);
                if (response.isSuccessful() && response.body() != null) {
                    setTotalSurfingData(response.body());

                    applySelfInfoToSurfing(getTotalSurfingData());
                }
                onSurfingRankLoaded(getMonthSurfingData(), getTotalSurfingData());
            }
        });
    }

    /**
     * Called by refreshSurfingRank, by onSurfingRankLoaded just before notifying, and by
     * removeSurfingRankListener.
     */
    public static void resetSurfingState() {
        monthSurfingLoaded = false;
        monthSurfingData = null;
        totalSurfingLoaded = false;
        totalSurfingData = null;
    }

    /**
     * 刷新全球排行榜。
     */
    public static void refreshGlobalRank() {
        // The earlier request is removed before fetchGlobalRank stores the id of the new one.
        if (globalRankRequestId != 0) {
            SocketManager.removeRequest(globalRankRequestId);
            globalRankRequestId = 0;
        }
        fetchGlobalRank();
        if (globalRankRefreshRequestId != 0) {
            SocketManager.removeRequest(globalRankRefreshRequestId);
            globalRankRefreshRequestId = 0;
        }
        int selfId = UserManager.getInstance().getBasicInfo().getIdx();
        // The second request has the same parameters but uses send. Its handler ignores the
        // response, and its id is kept so the next refresh can remove it.
        globalRankRefreshRequestId = SocketManager.request(HallProtobuf.GlobalRankResponseV3.class)
                .setTargetClass(HallProtobuf.GlobalRankRequest.class)
                .setRetryCount(HallProtobuf.Command.GLOBAL_RANK.getNumber())
                .putParam("Idx", selfId)
                .putParam("Op", 2)
                .putParam("Command", HallProtobuf.Command.GLOBAL_RANK)
                .send(new ResponseHandler<HallProtobuf.GlobalRankResponseV3>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.GlobalRankResponseV3> provider) {

                    }
                });
    }

    /**
     * 移除海浪排行榜监听器，并重置加载状态。
     *
     */
    public static void removeSurfingRankListener(SurfingRankListener listener) {
        if (surfingRankListeners == null) {
            return;
        }
        // remove drops the first equal entry, if any.
        surfingRankListeners.remove(listener);
        // Clearing the flags stops a refresh still in flight from notifying. Example: the month
        // reply arrives, the listener is removed (both flags false), then the total reply sets
        // only its own flag, and nothing fires.
        resetSurfingState();
    }

    /**
     * 用本地最新的用户信息更新榜单中自己的条目
     */
    public static void fillSelfSurfingRankItems(UniqueIdRankData data) {
        // data must not be null. A null or empty rankItem list leaves it unchanged.
        if (CollectionUtils2.isNotEmpty(data.rankItem)) {
            int idx = UserManager.getInstance().getBasicInfo().getIdx();

            UserGameInfo gameInfo = UserManager.getInstance().getGameInfo();
            UserBasicInfo basicInfo = UserManager.getInstance().getBasicInfo();
            for (UniqueIdRankData.RankUniqueIdItem item : data.rankItem) {
                UniqueIdRankData.RankPlayer player = item.player;
                // Rows without a player are skipped.
                if (player == null) {
                    continue;
                }

                // The user's row is matched by idx. Its face, name, pretty id, VIP, royal level,
                // medals, country, unique id level and official flag are overwritten with local
                // values.
                if (idx == player.idx) {
                    player.faceUrl = basicInfo.getHeadImage();
                    player.faceId = basicInfo.getFaceId();
                    player.nikeName = basicInfo.getNickName();
                    player.prettyId = basicInfo.getPrettyId();
                    player.viplevel = gameInfo.getVipLevel();
                    player.realRoyLevel = gameInfo.getRealRoyLevel();
                    player.goldNum = gameInfo.getMedalGoldNum();
                    player.wearMedalInfo = gameInfo.getMedalWearInfoList();
                    player.country = basicInfo.getCountry();
                    player.ludoSurfing = basicInfo.getUniqueIdLevel();
                    player.isOfficial = basicInfo.isOfficial();
                }
            }
        }
    }

    /**
     * 移除全球排行榜监听者。
     */
    public static void removeGlobalRankListener(GlobalRankListener listener) {
        if (globalRankListeners == null) {
            return;
        }
        globalRankListeners.remove(listener);
    }

    /**
     * decodeFriendList解码解析。
     *
     */
    public static void decodeFriendList(final ByteString data) {
        // Null data returns without caching or notifying, so listeners waiting on this board get
        // no callback.
        if (data == null) {
            return;
        }
        // Decompression and parsing run on the single-thread pool; building entries and notifying
        // run on the main thread.
        ThreadUtils.runOnSingleThreadPool(new Runnable() {
            @Override
            public void run() {
                byte[] bytes = data.toByteArray();
                try {
                    // The bytes are gunzipped and parsed as FriendList. Any failure is printed
                    // below, and the cache and listeners are left untouched.
                    HallProtobuf.FriendList list = HallProtobuf.FriendList.parseFrom(GzipUtils.gunzip(bytes));
                    final List<HallProtobuf.PlayerShowInfo> playerListList = list.getPlayerListList();
                    ThreadUtils.postToMain(new Runnable() {
                        @Override
                        public void run() {
                            List<RankEntity> entityList = new ArrayList<>();
                            // With no friends, the board holds only the user's own entry.
                            if (playerListList == null || playerListList.isEmpty()) {
                                appendSelfEntry(entityList);
                                DataCache.getInstance().put("rank_friend_list", entityList);
                                notifyFriendRankUpdated(entityList);
                                return;
                            }
                            int size = playerListList.size();
                            for (int i = 0; i < size; i++) {
                                HallProtobuf.PlayerShowInfo player = playerListList.get(i);
                                RankEntity e = new RankEntity();
                                // Friend rows use getWinMoney and the star count from segData,
                                // while the user's own row from addSelfEntity uses the global win
                                // money.
                                e.setEarning(player.getWinMoney());
                                e.setStars(player.getSegData().getStar());
                                e.setPlayer(Player.transform(player));
                                entityList.add(e);
                            }
                            // 把自己加到最后一个
                            appendSelfEntry(entityList);
                            //排序
                            Collections.sort(entityList, new Comparator<RankEntity>() {
                                @Override
                                public int compare(RankEntity left, RankEntity right) {
                                    if (left == null || right == null) {
                                        return 0;
                                    }
                                    return left.compareTo(right);
                                }
                            });
                            // Listeners are notified before the cache is updated, so a listener
                            // that reads the cache inside its callback still sees the previous
                            // list.
                            notifyFriendRankUpdated(entityList);
                            DataCache.getInstance().put("rank_friend_list", entityList);
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 刷新联盟排行榜。
     */
    public static void fetchSegRank() {
        // Requests the league board with the user's idx. The raw response is cached under
        // "league_rank" before rows are built.
        SocketManager.request(HallProtobuf.SegRankResponse.class)
                .setRetryCount(HallProtobuf.Command.SEG_RANK.getNumber())
                .setTargetClass(HallProtobuf.SegRankRequest.class)
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .putParam("Command", HallProtobuf.Command.SEG_RANK)
                .send(new ResponseHandler<HallProtobuf.SegRankResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.SegRankResponse> provider) {
                        // Null data returns and leaves the cached response unchanged.
                        HallProtobuf.SegRankResponse rank = provider.getData();
                        if (rank == null) {
                            return;
                        }
                        DataCache.getInstance().put("league_rank", rank);
                        List<HallProtobuf.RankItem> rankItemList = rank.getRankItemList();
                        if (rankItemList != null && !rankItemList.isEmpty()) {
                            List<RankEntity> list = new ArrayList<>();
                            for (HallProtobuf.RankItem item : rankItemList) {
                                HallProtobuf.PlayerShowInfo player = item.getPlayer();
                                RankEntity e = new RankEntity();
                                //如果是自己则去自己的信息
                                if (player.getIdx() == UserManager.getInstance().getBasicInfo().getIdx()) {
                                    UserGameInfo gameInfo = UserManager.getInstance().getGameInfo();
                                    UserBasicInfo basicInfo = UserManager.getInstance().getBasicInfo();
                                    e.setEarning(gameInfo.getWinMoney());
                                    e.setLeague(gameInfo.getSegId());
                                    e.setStars(gameInfo.getStar());
                                    e.setRank(item.getRank());
                                    e.setPlayer(UserManager.getInstance().getSelfPlayer());
                                } else {
                                    e.setEarning(item.getWinMoney());
                                    e.setRank(item.getRank());
                                    e.setPlayer(Player.transform(player));
                                }
                                list.add(e);
                            }
                        }
                    }
                });
    }

    /**
     * Null input returns null. Otherwise the bytes are gunzipped and parsed as RankItems, and
     * gunzip or parse failures propagate to the caller.
     */
    public static HallProtobuf.RankItems parseRankItemsOrThrow(ByteString bytes) throws Exception {
        if (bytes == null) {
            return null;
        }
        byte[] rankData = bytes.toByteArray();
        byte[] decompressedRankData = GzipUtils.gunzip(rankData);
        return HallProtobuf.RankItems.parseFrom(decompressedRankData);
    }

    /**
     * 移除成就排行榜监听者。
     *
     */
    public static void removeAchievementRankListener(AchievementRankListener listener) {
        // No-op when no achievement listener was ever added.
        if (achievementListeners == null) {
            return;
        }
        achievementListeners.remove(listener);
    }

    /**
     * 移除好友排行榜监听者。
     *
     */
    public static void removeFriendRankListener(FriendRankListener listener) {
        if (friendRankListeners == null) {
            return;
        }
        friendRankListeners.remove(listener);
    }

    /**
     * 移除明星排行榜监听器。
     *
     */
    public static void removeStarRankListener(RankListListener listener) {
        if (starRankListeners == null) {
            return;
        }
        starRankListeners.remove(listener);
    }

    /**
     * 移除富豪排行榜监听器。
     *
     */
    public static void removeBillionRankListener(RankListListener listener) {
        if (billionRankListeners == null) {
            return;
        }
        billionRankListeners.remove(listener);
    }

    /**
     * 不声明受检异常地重新抛出任意异常。
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at runtime, so no check occurs. The original
        // Throwable, checked or not, is thrown unchanged.
        throw (T) thrown;
    }

    public interface AchievementRankListener {
        /**
         * Receives the response even when its list is null or empty.
         */
        void onAchievementRankUpdated(AchievementRankData rank);
    }

    public interface FriendRankListener {
        /**
         * The list may be null when the request failed. After a decoded response it always
         * contains the user's own entry.
         */
        void onFriendRankUpdated(List<RankEntity> list);
    }

    public interface RankListListener {
        /**
         * rankType is 3 for the star board and 4 for the billion board; the list may be null.
         */
        void onRankListUpdated(List<NewRankInfo> list, int rankType);
    }

    public interface SurfingRankListener {
        /**
         * Both arguments may be null, when a request failed or returned no body.
         */
        void onSurfingRankUpdated(UniqueIdRankData monthData, UniqueIdRankData allData);
    }

    public interface GlobalRankListener {
        /**
         * The list is null when the load failed or was empty; selfIndex is then -1.
         */
        void onGlobalRankUpdated(HallProtobuf.GlobalRankResponseV3 rank, List<RankEntity> list, int selfIndex);
    }

}
