/*
 * Keeps a list of item-drop configurations from the server and answers lookups against it: an icon
 * URL for a game and its bets, a config id for a game, and a rules page opened with that id.
 * fetchDropConfig loads the list asynchronously. It keeps only the LUDO, DOMINO and JACKAROO game
 * entries, then writes the list both to the in-memory DataCache and, as JSON, to encoded
 * preferences. getCachedDropConfigs reads memory first and falls back to the stored JSON, so
 * lookups still work before the first fetch of a session. updateActivityPropCache compares
 * incoming activity props with the cached ones and triggers a fetch when they differ.
 */
package app.game.util;

import android.text.TextUtils;

import com.norrira.game.base.utils.Sputils;
import com.norrira.games.battle.data.DropConfigInfo;
import com.norrira.games.battle.net.Address;
import com.norrira.games.common.dialog.WebDialog;
import com.norrira.games.common.entity.BaseApiDataResult;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.protobuf.HallProtobuf.ActivityPropInfo;

import java.util.Iterator;
import java.util.List;

import ui.FeatureFlags;

import app.state.DataCache;

import app.util2.ServerTimeUtils;
import app.util2.LocaleUtils;
import app.util2.JsonUtils;

import app.game.ServiceRegistry;

import tracking.ApiClient;
import tracking.EventReporter;
import tracking.CollectionUtils2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DropConfigManager {


    /**
     * Set only after a response is processed, including one that returns an empty list. Failed
     * requests leave it unchanged. Because it starts at 0, the first interval-checked fetch always
     * proceeds.
     */
    public static long lastFetchTime = 0; // 上一次获取掉落配置的时间


    /**
     * 根据游戏 id 和投注额获取对应的掉落 icon URL
     *
     * @param type   游戏 id
     * @param betIds 投注金额的数组
     */
    public static String getDropIconUrl(int type, int[] betIds) {
        // May be null or empty when neither memory nor preferences hold a configuration. In that
        // case the method returns null without iterating.
        List<DropConfigInfo> dropConfigInfoList = getCachedDropConfigs();

        if (CollectionUtils2.isNotEmpty(dropConfigInfoList)) {

            for (DropConfigInfo dropConfigInfo : dropConfigInfoList) {
                // Configs are tried in list order and the first non-empty URL wins. A config that
                // matches the game but is outside its time window returns null here, so the next
                // config still gets a chance.
                String iconUrl = getMatchingIconUrl(dropConfigInfo, type, betIds);
                if (!TextUtils.isEmpty(iconUrl)) {
                    return iconUrl;
                }
            }
        }
        return null;  // 如果没有找到符合条件的掉落配置，返回 null
    }


    // 根据 type 和 gameId，获取掉落配置的图标 URL
    public static String getDropIconUrlForBet(int type, int gameId) {
        // The second argument is matched against each game entry's bet list, not against game ids,
        // because it becomes the single element of betIds.
        return getDropIconUrl(type, new int[]{gameId}); // 调用获取掉落图标的方法
    }

    // 记录上一次获取配置的时间
    public static void setLastFetchTime(long newTime) {
        DropConfigManager.lastFetchTime = newTime;
    }

    // 主动刷新道具配置
    public static void refreshDropConfig() {
        // Passing true means this call is skipped if the last completed fetch was less than an
        // hour ago.
        fetchDropConfig(true); // 重新获取配置
    }


    /**
     * 更新活动道具信息
     * @param props 道具的信息列表
     */
    public static void updateActivityPropCache(List<ActivityPropInfo> props) {
        // The unchecked cast relies on this key only ever holding a List of ActivityPropInfo, as
        // put by this method.
        List<ActivityPropInfo> properties = (List<ActivityPropInfo>) DataCache.getInstance().get("activity_prop_info_config");

        // 如果缓存中的数据为空，则直接更新缓存
        if (properties == null) {
            // On the first call nothing is compared, so no fetch is triggered. The incoming list
            // becomes the baseline.
            DataCache.getInstance().put("activity_prop_info_config", props);
        } else if (CollectionUtils2.size(props) != CollectionUtils2.size(properties)) {
            // 如果传入的道具列表大小与缓存中的道具列表大小不相同
            // 调用 fetchDropConfig 来获取最新的道具配置
            fetchDropConfig(false);

            // 更新缓存为新的道具列表
            DataCache.getInstance().put("activity_prop_info_config", props);

        } else if (CollectionUtils2.isNotEmpty(props) && CollectionUtils2.isNotEmpty(properties)) {
            // 如果传入的道具列表和缓存中的道具列表都不为空
            boolean isLatest = true; // 初始化标记，用于判断缓存是否为最新数据

            // 遍历道具列表，比较每个道具的更新时间
            for (int i = 0; i < props.size(); i++) {
                ActivityPropInfo propInfo = props.get(i);
                // The lists are compared by position first. When ids differ at an index, the whole
                // cache is searched by id instead. For example, cached [A@5, B@7] against new
                // [B@7, A@5] finds both ids with equal times, so no fetch happens. New [A@5, B@8]
                // fails at index 1 and triggers a fetch.
                if (propInfo.getPropId() == properties.get(i).getPropId()) {
                    // 如果道具ID相同，则直接比较更新时间
                    if (propInfo.getPropUpdateTime() != properties.get(i).getPropUpdateTime()) {
                        // 如果更新时间不一致，标记缓存为非最新
                        isLatest = false;
                        break;
                    }
                } else {
                    // 如果道具ID不同，则尝试查找缓存中是否有相同ID的道具
                    boolean hasProp = false;
                    // This scan does not stop at the first match, so a duplicate id in the cache
                    // with a different update time also marks the data stale.
                    for (ActivityPropInfo pro : properties) {
                        if (propInfo.getPropId() == pro.getPropId()) {
                            // 如果存在相同ID的道具，更新时间不一致则标记为非最新
                            if (propInfo.getPropUpdateTime() != pro.getPropUpdateTime()) {
                                isLatest = false;
                            }
                            hasProp = true; // 标记找到了相同的道具ID

                        }
                    }

                    // 如果缓存中没有找到相同ID的道具，则标记为非最新
                    if (!hasProp) {
                        // If both lists have equal size but are empty, the loop never runs and
                        // neither the cache nor the config is touched.
                        isLatest = false;
                        break;
                    }
                }
            }

            // 如果最终未标记为最新，则说明缓存不是最新的，需要重新获取配置
            if (!isLatest) {
                // 调用 fetchDropConfig 来获取最新的道具配置
                fetchDropConfig(false);
                // 更新缓存为新的道具列表
                DataCache.getInstance().put("activity_prop_info_config", props);
            }
        }
    }


    /**
     * 获取道具掉落配置，只保留 ludo、domino、jackaroo 的游戏
     */
    public static void fetchDropConfig(boolean isCheckInterval) {

        // 当前时间
        long currentTime = System.currentTimeMillis();

        // 如果距离上次获取时间不超过1小时，则不再重新获取
        if (isCheckInterval && currentTime - lastFetchTime < 60 * 60 * 1000) {  // 60分钟（1小时）
            // 60 * 60 * 1000 is 3,600,000 ms. With isCheckInterval false the time gate is skipped
            // entirely.
            return; // 不重新获取
        }
        Address address = ApiClient.createPrimaryApi(Address.class);
        // The request is enqueued on Retrofit's background call. The method returns immediately,
        // and the caches change only later, in onResponse.
        address.getItemDropBannerConfig(ServiceRegistry.getInstance().getPreferences().getVersionName())
                .enqueue(new Callback<BaseApiDataResult<List<DropConfigInfo>>>() {
                    @Override
                    public void onResponse(Call<BaseApiDataResult<List<DropConfigInfo>>> call, Response<BaseApiDataResult<List<DropConfigInfo>>> response) {
                        // Retrofit also calls onResponse for HTTP error statuses. There body() is
                        // null, and the resulting exception falls into the catch below.
                        if (response != null) {
                            try {
                                // Any exception while reading or filtering the data skips every
                                // write below. Both caches and lastFetchTime then keep their
                                // previous values.
                                List<DropConfigInfo> dropConfigInfoList = response.body().getData();

                                if (CollectionUtils2.isNotEmpty(dropConfigInfoList)) {
                                    for (DropConfigInfo info : dropConfigInfoList) {
                                        if (CollectionUtils2.isNotEmpty(info.getGameList())) {
                                            Iterator<DropConfigInfo.DropBetInfo> iterator = info.getGameList().iterator();
                                            while (iterator.hasNext()) {
                                                DropConfigInfo.DropBetInfo game = iterator.next();
                                                // Entries for other game ids are removed in place
                                                // through the iterator. A config whose game list
                                                // becomes empty stays in the list, but both lookup
                                                // methods skip it because they require a non-empty
                                                // game list.
                                                if (game.getGameId() != GameTypeConstant.GameType.LUDO.getId()
                                                        && game.getGameId() != GameTypeConstant.GameType.DOMINO.getId()
                                                        && game.getGameId() != GameTypeConstant.GameType.JACKAROO.getId()) {
                                                    iterator.remove(); // 移除不符合条件的游戏
                                                }
                                            }
                                        }
                                    }
                                }

                                // 如果配置列表为空，清空存储的配置信息
                                if (CollectionUtils2.isEmpty(dropConfigInfoList)) {
                                    // An empty string is stored, so getCachedDropConfigs skips
                                    // parsing and returns the null put into memory on the next
                                    // line.
                                    Sputils.putEncodedApply("sp_prop_drop_bet_config_info", "");
                                    // 更新内存缓存
                                    DataCache.getInstance().put("prop_drop_config", null);
                                } else {
                                    // 否则，保存新的配置数据到 SharedPreferences 和内存缓存
                                    Sputils.putEncodedApply("sp_prop_drop_bet_config_info", JsonUtils.toJson(dropConfigInfoList));
                                    // Memory and preferences receive the same filtered list, so a
                                    // later cold start parses back what lookups saw in this
                                    // session.
                                    DataCache.getInstance().put("prop_drop_config", dropConfigInfoList);
                                }

                                // This is reached only when the body was processed without
                                // throwing, whether the list was empty or not.
                                setLastFetchTime(System.currentTimeMillis());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    // lastFetchTime is not touched here, so the next interval-checked call retries
                    // at once.
                    @Override
                    public void onFailure(Call<BaseApiDataResult<List<DropConfigInfo>>> call, Throwable t) {
                        // 请求失败时不做处理
                    }
                });
    }


    // 获取游戏的配置ID
    public static long getDropConfigId(int gameId) {
        // Unlike getDropIconUrl, this lookup ignores bet lists and the start and end times. Any
        // config with an icon and a matching game entry counts.
        List<DropConfigInfo> dropConfigInfoList = getCachedDropConfigs();

        if (CollectionUtils2.isNotEmpty(dropConfigInfoList)) {

            for (DropConfigInfo dropConfigInfo : dropConfigInfoList) {
                long configId = getConfigIdForGame(dropConfigInfo, gameId);
                // A real config id of -1 or below would be indistinguishable from "not found"
                // here.
                if (configId > -1) {
                    return configId;
                }
            }
        }
        return -1;  // 如果没有找到符合条件的掉落配置，返回 -1
    }

    /**
     * 获取本地缓存的道具掉落配置
     *
     */
    public static List<DropConfigInfo> getCachedDropConfigs() {
        // The unchecked cast assumes this key only holds lists put by this class.
        List<DropConfigInfo> dropConfigInfoList = (List<DropConfigInfo>) DataCache.getInstance().get("prop_drop_config");

        if (CollectionUtils2.isEmpty(dropConfigInfoList)) {
            // The preferences fallback runs whenever memory is null or empty. A parsed result is
            // cached back into memory, so later calls skip parsing.
            String cache = (String) Sputils.getValue("sp_prop_drop_bet_config_info", "");
            if (!TextUtils.isEmpty(cache)) {
                dropConfigInfoList = JsonUtils.parseList(cache, DropConfigInfo.class);
                DataCache.getInstance().put("prop_drop_config", dropConfigInfoList);
            }
        }

        return dropConfigInfoList;
    }

    // 判断是否符合条件，返回 ID 或 -1
    public static long getConfigIdForGame(DropConfigInfo dropConfigInfo, int gameId) {
           // Configs with no icon URL are treated as non-matching, the same way getMatchingIconUrl
           // treats them.
           if (dropConfigInfo != null && !TextUtils.isEmpty(dropConfigInfo.getIconUrl()) && CollectionUtils2.isNotEmpty(dropConfigInfo.getGameList())) {

            for (DropConfigInfo.DropBetInfo dropBetInfo : dropConfigInfo.getGameList()) {
                if (dropBetInfo.getGameId() == gameId) {
                    return dropConfigInfo.getId();
                }
            }
        }
        return -1;
    }


// 判断掉落配置是否符合条件，返回 IconUrl 或 null
    public static String getMatchingIconUrl(DropConfigInfo dropConfigInfo, int type, int[] betIds) {
        // betIds must be non-null once a game entry with a non-empty bet list matches type,
        // because its length is read in the inner loop.
        if (dropConfigInfo != null && !TextUtils.isEmpty(dropConfigInfo.getIconUrl()) && CollectionUtils2.isNotEmpty(dropConfigInfo.getGameList())) {

            for (DropConfigInfo.DropBetInfo dropBetInfo : dropConfigInfo.getGameList()) {
                // Only the first game entry with this id is examined. The break below stops the
                // search even when none of its bets matched.
                if (dropBetInfo.getGameId() == type) {
                    // 检查 betIds 是否匹配
                    if (CollectionUtils2.isNotEmpty(dropBetInfo.getBetList())) {
                        // The first bet in the config's own order that appears in betIds decides
                        // the result. Later bets are never tried, even if this one is outside the
                        // time window.
                        for (Integer betId : dropBetInfo.getBetList()) {
                            for (int j = 0; j < betIds.length; j++) {
                                if (betIds[j] == betId) {
                                    // Server time is converted to seconds, so startTime and
                                    // endTime are compared as seconds.
                                    long currentTime = ServerTimeUtils.currentServerTimeMillis() / 1000;  // 当前时间（秒）
                                    // Both bounds are exclusive. With start 900 and end 2000, a
                                    // time of 1000 returns the icon, while a time of exactly 2000
                                    // returns null.
                                    if (currentTime > dropConfigInfo.getStartTime() && currentTime < dropConfigInfo.getEndTime()) {
                                        return dropConfigInfo.getIconUrl(); // 返回有效的图标 URL
                                    } else {
                                        return null; // 如果时间不符合要求，则返回 null
                                    }
                                }
                            }
                        }
                    }
                    // 只检查第一个匹配的游戏
                    break;
                }
            }
        }
        return null; // 如果没有找到符合条件的配置，返回 null
    }


    /**
     *
     * 展示道具掉落规则
     */
    public static void showDropRulesDialog(int gameStatus) {
        // 上报
        EventReporter.trackEventType1(10212);
        // gameStatus is looked up as a game id in the cached configs. This uses the cache only and
        // never triggers a fetch.
        long configId = getDropConfigId(gameStatus);
        // The event is reported even when no config matches. The dialog opens only for a found id.
        if (configId > -1) {
            // The host depends on FeatureFlags.featureC (the live build). The language index and the config id go in
            // the query string.
            WebDialog.openUrl((FeatureFlags.featureC ? "https://activity.gameapp.example/front/ludoh5/ItemDropRules/disttest/?lang=" : "https://fat-activity.gameapp.example/front/ludoh5/ItemDropRules/disttest/?lang=") + LocaleUtils.getCurrentLanguageIndex()
            + "&propConfigId="+configId);
        }

    }
}
