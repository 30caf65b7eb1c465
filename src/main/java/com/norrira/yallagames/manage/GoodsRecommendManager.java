/*
 * Decides what to show when a player lacks coins (type 1) or diamonds (type 2): a pack
 * recommendation, a shop page or a plain hint. showRecommendIfNeeded works out the shortfall and
 * checks a fixed limit and the last time a dialog was shown. showCachedRecommend then takes the
 * goods list from the in-memory DataCache, else from JSON in Sputils, else from a GOODS_LIST
 * socket request handled in fetchGoodsList. fetchGoodsList splits the server goods by type, drops
 * hidden ones, refreshes both caches and may show the dialog. showSortedGoodsDialog picks the
 * smallest pack that covers the shortfall, with openShopOrHint as the fallback, and
 * setCurrencyCountry records a country and clears both caches when it changes.
 */
package com.norrira.yallagames.manage;

import config.AppConfig2;
import tracker.ActivityTracker;
import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.norrira.game.base.utils.Sputils;
import com.norrira.games.shop.bean.Goods;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ui.dialog.InsufficientCurrencyDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import app.request.SocketManager;
import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;
import app.state.DataCache;
import app.session.UserManager;
import app.core.SessionHub;
import app.game.ServiceRegistry;
import app.permission.api.MessageCallback;
import app.permission.api.PermissionFactory;
import app.permission.api.PermissionSink;
import tracking.CollectionUtils2;
import tracking.ToastUtil;
import app.util2.JsonUtils;
import app.util2.NetworkMonitor;
import app.util2.AppContextHolder;
import app.util2.ResourceUtils;
import app.util2.ServerTimeUtils;

/**
 * 商品推荐管理器
 */
public class GoodsRecommendManager {

    // 商品列表请求的标识
    public int requestHandle;

    /**
     * 过滤掉被隐藏的商品
     */
    public final List<Goods> filterGoods(List<Goods> inputList, Map<Goods, List<String>> hiddenGoods) {
        // Nothing to filter, so the same list object is returned, and the caller may get its own
        // argument back.
        if (inputList == null || inputList.isEmpty() || hiddenGoods == null || hiddenGoods.isEmpty()) {
            return inputList;
        }
        
        // 使用 CopyOnWriteArrayList 避免并发修改异常
        CopyOnWriteArrayList<Goods> safeList;
        // A CopyOnWriteArrayList argument is edited in place, so the caller's list loses the
        // hidden goods too; any other list is copied first and left unchanged.
        if (inputList instanceof CopyOnWriteArrayList) {
            safeList = (CopyOnWriteArrayList<Goods>) inputList;
        } else {
            safeList = new CopyOnWriteArrayList<>(inputList);
        }
        
        // Iteration runs over a snapshot, so removing inside the loop throws no
        // ConcurrentModificationException. Every goods that is a key of hiddenGoods is removed
        // whatever its country list holds: keys {A} over [A, B, C] leave [B, C].
        for (Goods goods : safeList) {
            if (hiddenGoods.containsKey(goods)) {
                safeList.remove(goods);
            }
        }
        return safeList;
    }

    /**
     * 请求商品列表
     */
    public final void fetchGoodsList(final int goodsType, final String msg, final boolean isDialog, final boolean receive,
                                final long price, final boolean enterToShop, final DialogInterface.OnDismissListener listener, final boolean goDb) {
        // 取消请求
        if (requestHandle != 0) {
            // Only the latest request is kept; a still-pending earlier one is dropped so its
            // handler never overwrites the newer result.
            SocketManager.removeRequest(requestHandle);
        }
        HallProtobuf.Command command = HallProtobuf.Command.GOODS_LIST;
        requestHandle = SocketManager.request(HallProtobuf.GoodsListResponse.class)
                .setTargetClass(HallProtobuf.GoodsListRequest.class)
                .setRetryCount(command.getNumber())
                .putParam("Command", command)
                .send(new ResponseHandler<HallProtobuf.GoodsListResponse>() {
                    @Override public void onResponse(DataProvider<HallProtobuf.GoodsListResponse> dataProvider) {
                        // An empty response leaves the caches untouched and shows no dialog, even
                        // when the caller fetched with goDb false to get one.
                        if (dataProvider == null || dataProvider.getData() == null) {
                            return;
                        }
                        List<HallProtobuf.Goods> items = dataProvider.getData().getGoodsList();
                        List<Goods> coinRecommend = new ArrayList<>();
                        List<Goods> diamondRecommend = new ArrayList<>();
                        // 所有商品，用于检索
                        Map<Integer, Goods> goodsMap = new HashMap<>();
                        // Each server goods becomes a Goods. Type number 1 goes to the coin list
                        // and every other type to the diamond list. All goods are indexed by id
                        // for the hidden-config lookup, and a later duplicate id replaces the
                        // earlier entry.
                        for (int i = 0, size = items.size(); i < size; i++) {
                            HallProtobuf.Goods goodsPb = items.get(i);
                            final String goodsId = goodsPb.getAndroidId();
                            final int goodsIndex = goodsPb.getId();
                            final String name = goodsPb.getName();
                            final int price = goodsPb.getPrice();
                            final int num = goodsPb.getNum();
                            Goods goods = new Goods();
                            goods.setGoodsType(goodsPb.getType().getNumber());
                            goods.setSpentType(goodsPb.getSpentType());
                            goods.setPrice(price);
                            goods.setName(name);
                            goods.setAndroidId(goodsId);
                            goods.setId(goodsIndex);
                            goods.setNum(num);
                            goods.setHuaweiId(goodsPb.getHuaweiId());
                            goods.setHonorId(goodsPb.getHonorId());
                            goods.setSort(goodsPb.getSort());
                            if (goodsPb.getType().getNumber() == 1) {
                                coinRecommend.add(goods);
                            } else {
                                diamondRecommend.add(goods);
                            }
                            goodsMap.put(goods.getId(), goods);
                        }
                        // 商品隐藏配置
                        HallProtobuf.GoodsHiddenConfig goodsHiddenData = dataProvider.getData().getGoodsHiddenInfo();
                        Map<Integer, HallProtobuf.GoodsHiddenCondition> dataMap = goodsHiddenData != null? goodsHiddenData.getDataMap(): null;
                        // 商品-国家
                        Map<Goods, List<String>> coinFilter = new HashMap<>();
                        Map<Goods, List<String>> diamondFilter = new HashMap<>();
                        // 过滤
                        if (dataMap != null && !dataMap.isEmpty()) {
                            // Each hidden condition is matched to a received goods by id, and
                            // unknown ids or null conditions are skipped. Only types 1 and 2 get a
                            // filter entry, so goods of another type land in the diamond list but
                            // are never hidden.
                            for (Map.Entry<Integer, HallProtobuf.GoodsHiddenCondition> entry : dataMap.entrySet()) {
                                if (entry == null) {
                                    continue;
                                }
                                HallProtobuf.GoodsHiddenCondition data = entry.getValue();
                                Goods goods = goodsMap.get(entry.getKey());
                                if (goods == null || data == null) {
                                    continue;
                                }
                                if (goods.getGoodsType() == 1) {
                                    coinFilter.put(goods, data.getCurrencyList());
                                } else if (goods.getGoodsType() == 2) {
                                    diamondFilter.put(goods, data.getCurrencyList());
                                }
                            }
                        }
                        // "-1" is the default returned when no country has been stored yet.
                        String lastCountry = (String) Sputils.getValue("sp_current_goods_currency_country", "-1");
                        // With no stored country, every goods that has a hidden condition is
                        // removed, regardless of its country list.
                        if ("-1".equals(lastCountry)) {
                            // 缓存里面不存在,过滤
                            coinRecommend = filterGoods(coinRecommend, coinFilter);
                            diamondRecommend = filterGoods(diamondRecommend, diamondFilter);
                        } else if (!TextUtils.isEmpty(lastCountry)) {
                            // 移除对当前国家隐藏的商品
                            Set<Map.Entry<Goods, List<String>>> entrySet = coinFilter.entrySet();
                            List<String> countryList;
                            // With a stored country, a goods is removed only when its list names
                            // that country: lists {A: [X], B: [Y]} with country Y remove only B. A
                            // stored empty string skips filtering entirely.
                            for (Map.Entry<Goods, List<String>> entry : entrySet) {
                                countryList = entry.getValue();
                                if (countryList != null && countryList.contains(lastCountry)) {
                                    coinRecommend.remove(entry.getKey());
                                }
                            }
                            Set<Map.Entry<Goods, List<String>>> entrySet1 = diamondFilter.entrySet();
                            for (Map.Entry<Goods, List<String>> entry : entrySet1) {
                                countryList = entry.getValue();
                                if (countryList != null && countryList.contains(lastCountry)) {
                                    diamondRecommend.remove(entry.getKey());
                                }
                            }
                        }
                        // 更新内存
                        DataCache.getInstance().put("recommend_coin_data", coinRecommend);
                        DataCache.getInstance().put("recommend_diamond_data", diamondRecommend);
                        // 更新缓存
                        Sputils.putEncodedApply("sp_recommend_goods_coin", JsonUtils.toJson(coinRecommend));
                        Sputils.putEncodedApply("sp_recommend_goods_diamond", JsonUtils.toJson(diamondRecommend));
                        // 获取数据之后再展示
                        if (!goDb) {
                            // goDb true means a dialog was already shown from cached data, so this
                            // response only refreshes the caches. Otherwise the dialog appears
                            // now, with the coin list for goodsType 1 and the diamond list for
                            // anything else.
                            showSortedGoodsDialog(goodsType, msg, isDialog, receive, price, enterToShop, listener, goodsType == 1? coinRecommend: diamondRecommend);
                        }
                        // 设置当前国家
                        Map<Goods, List<String>> tmp = coinFilter.isEmpty()? diamondFilter: coinFilter;
                        // Only one value is passed on: the android id of whichever goods the coin
                        // filter map yields first, or the diamond map when coin is empty. The
                        // handler's reply may change the stored country and clear the lists just
                        // cached.
                        if (!tmp.isEmpty()) {
                            for (Map.Entry<Goods, List<String>> entry : tmp.entrySet()) {
                                setCurrencyCountry(entry.getKey().getAndroidId());
                                break;
                            }
                        }
                    }
                });
    }

    public static class GoodsManagerHolder {
        public static final GoodsRecommendManager INSTANCE = new GoodsRecommendManager();
    }

    /**
     * The holder class creates the single instance on the first call here, and class
     * initialisation makes that happen once across threads.
     */
    public static GoodsRecommendManager getInstance() {
        return GoodsManagerHolder.INSTANCE;
    }

    /**
     * 清除弹窗记录时间
     */
    public void clearOldDialogShown() {
        // Storing 0 fails the lastDialogTime > 0 test in showRecommendIfNeeded, so the next
        // shortfall is handled as if no dialog had been shown; the key is per user id.
        Sputils.putEncodedApply("sp_checked_show_old_dialog_15_days_" + ServiceRegistry.getInstance().getUserSession().getUserId(), 0L);
    }

    /**
     * 标记弹过了商品购买窗
     */
    public void markOldDialogShown() {
        // Server time is stored because showRecommendIfNeeded compares it against server time, not
        // device time.
        Sputils.putEncodedApply("sp_checked_show_old_dialog_15_days_" + ServiceRegistry.getInstance().getUserSession().getUserId(), ServerTimeUtils.currentServerTimeMillis());
    }

    /**
     *
     * @param msg 提示文案
     * @param type 1 为金币，2 为钻石
     * @param price 需要的货币数量
     * @param target 当前持有的货币数量，小于 0 时读取用户数据
     * @param openGoodsDialog 为 true 时直接打开对应商城，否则弹出提示框
     */
    public void showRecommendDialog(String msg, int type, long price, long target, boolean openGoodsDialog, DialogInterface.OnDismissListener listener) {
        // Always runs in dialog mode with receive set.
        showRecommendIfNeeded(msg, true, true, type, price, target, openGoodsDialog, listener);
    }

    /**
     *
     * @param msg 提示文案
     * @param type 1 为金币，2 为钻石
     * @param price 需要的货币数量
     * @param currency 当前持有的货币数量，小于 0 时读取用户数据
     * @param openGoodsDialog 为 true 时直接打开对应商城，否则弹出提示框
     */
    public void showRecommendIfNeeded(String msg, boolean isDialog, boolean receive, int type, long price, long currency, boolean openGoodsDialog, DialogInterface.OnDismissListener listener) {
        // 用户未登录或类型不是金币、钻石时不处理
        if (!UserManager.getInstance().isLoggedIn() || (type != 1 && type != 2)) {
            return;
        }
        // 自己的货币
        if (currency < 0) {
            // A negative currency means the live balance of the chosen type is read instead.
            if (type == 1) {
                currency = UserManager.getInstance().getGameInfo().getGold();
            } else {
                currency = UserManager.getInstance().getGameInfo().getDiamond();
            }
        }
        // 差额是否超过上限
        boolean needToShop = false;
        // 超过最大购买限制
        if (type == 1) {
            // A shortfall above the fixed limit (17,000,000 coins or 217,000 diamonds) sets
            // needToShop. For example, price 20,000,000 against 1,000,000 gold leaves 19,000,000
            // missing, which is over the limit.
            if (price - currency > 17000000L) {
                needToShop = true;
            }
        } else {
            if (price - currency > 217000L) {
                needToShop = true;
            }
        }
        // 是否显示过弹窗
        boolean showOldDialog = false;
        if (!needToShop) {
            // Within the window after markOldDialogShown, the pack dialog is skipped. The window
            // is 1,296,000,000 ms (15 days) in release and 900,000 ms (15 minutes) otherwise. A
            // stored 0 means never shown or cleared.
            long lastDialogTime = (Long) Sputils.getValue("sp_checked_show_old_dialog_15_days_" + ServiceRegistry.getInstance().getUserSession().getUserId(), 0L);
            long validTime = AppConfig2.isRelease ? 1296000000L : 900000L;
            if (lastDialogTime > 0 && lastDialogTime + validTime > ServerTimeUtils.currentServerTimeMillis()) {
                showOldDialog = true;
            }
        }
        // 超出上限或近期弹过时，直接打开商城或提示
        if ((needToShop || showOldDialog) && isDialog) {
            // Only dialog mode takes this shortcut; outside it, an over-limit shortfall still
            // falls through to the pack recommendation below.
            openShopOrHint(type, msg, openGoodsDialog, listener);
            return;
        }
        // 当前货币不足
        long different = price - currency;
        // A positive shortfall becomes the amount a pack must cover: price 300 with balance 100
        // passes 200. With enough currency, non-dialog mode gets a toast and dialog mode gets the
        // shop or hint.
        if (different > 0) {
            showCachedRecommend(type, msg, isDialog, receive, different, openGoodsDialog, listener);
        } else {
            if (!isDialog) {
                ToastUtil.showShort(msg);
            }else {
                openShopOrHint(type, msg, openGoodsDialog, listener);
            }
        }
    }


    /**
     * 展示已经获取到的商品
     */
    public final void showCachedRecommend(int type, String msg, boolean isDialog, boolean receive, long price, boolean openGoodsDialog, DialogInterface.OnDismissListener listener) {
        // Returns with a toast when the app's connection flag is off while the device network is
        // up. With no network at all it carries on to the cached data.
        if (!ServiceRegistry.getInstance().getPreferences().isConnected()
                && NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1370_156));
            return;
        }
        List<Goods> goodsList = type == 1 ? (List<Goods>) DataCache.getInstance().get("recommend_coin_data")
                : (List<Goods>) DataCache.getInstance().get("recommend_diamond_data");
        // The memory cache is tried first; showSortedGoodsDialog sorts this cached list in place.
        if (CollectionUtils2.isNotEmpty(goodsList)) {
            showSortedGoodsDialog(type, msg, isDialog, receive, price, openGoodsDialog, listener, goodsList);
            return;
        }
        //内存为空判断sp是否为空
        String spRecommend = null;
        if (type == 1) {
            spRecommend = (String) Sputils.getValue("sp_recommend_goods_coin", "");
        } else if (type == 2) {
            spRecommend = (String) Sputils.getValue("sp_recommend_goods_diamond", "");
        }
        // Preferences hold the JSON written by fetchGoodsList. An empty string means nothing is
        // cached, which is what setCurrencyCountry writes when the country changes.
        if (!TextUtils.isEmpty(spRecommend)) {
            List<Goods> spGoodsList = JsonUtils.parseList(spRecommend, Goods.class);
            if (CollectionUtils2.isNotEmpty(spGoodsList)) {
                goodsList = spGoodsList;
            }
        }
        // Cached data shows the dialog at once, and a refresh with goDb true updates the caches
        // without a second dialog. With no cache, the fetch shows the dialog when its response
        // arrives.
        if (CollectionUtils2.isNotEmpty(goodsList)) {
            // 先用本地缓存展示，再刷新数据
            showSortedGoodsDialog(type, msg, isDialog, receive, price, openGoodsDialog, listener, goodsList);
            fetchGoodsList(type, msg, isDialog, receive, price, openGoodsDialog, listener, true);
        } else {
            fetchGoodsList(type, msg, isDialog, receive, price, openGoodsDialog, listener, false);
        }
    }

    /**
     * Chooses one goods for the shortfall price and shows InsufficientCurrencyDialog for it,
     * falling back to openShopOrHint. goodsList is sorted in place, so a cached list passed in is
     * reordered as well.
     */
    public final void showSortedGoodsDialog(int type, String msg, boolean isDialog, boolean receive, long price,
                                       boolean openGoodsDialog, DialogInterface.OnDismissListener listener, List<Goods> goodsList) {
        // 若商品列表为空，直接返回
        if (CollectionUtils2.isEmpty(goodsList)) {
            if (!isDialog) {
                ToastUtil.showShort(msg);
            }else {
                openShopOrHint(type, msg, openGoodsDialog, listener);
            }
            return;
        }
        // 根据sort升序排列
        Collections.sort(goodsList, new Comparator<Goods>() {
            @Override
            public int compare(Goods o1, Goods o2) {
                if (o1.getSort() > o2.getSort()) {
                    return 1;
                } else if (o1.getSort() < o2.getSort()) {
                    return -1;
                }
                return 0;
            }
        });

        // 根据sort升序排序后重新定义dataPosition，防止数据顺序错乱
        for(int i = 0; i < goodsList.size(); i++) {
            Goods goods = goodsList.get(i);
            // dataPosition records each goods' rank by sort before the list is reordered by num.
            goods.setDataPosition(i);
        }

        // 按num升序排列；之后遍历goodsList时，在两个条件任一满足的时候结束：
        // 1.找到了第一个数量大于或者等于需要货币量的商品Goods
        // 2.遍历到了最后一个商品
        Collections.sort(goodsList, new Comparator<Goods>() {
            @Override
            public int compare(Goods o1, Goods o2) {
                // Collections.sort is stable, so goods with equal num keep the order by sort set
                // above.
                if (o1.getNum() > o2.getNum()) {
                    return 1;
                } else if (o1.getNum() < o2.getNum()) {
                    return -1;
                }
                return 0;
            }
        });
        // 初始化需要返回的商品
        Goods suitedGoods = null;
        Goods maxGoods = null;
        // With nums [100, 500, 1000] and price 300, the loop stops at 500. With price 2000 nothing
        // covers it, and maxGoods ends as 1000, the largest.
        for (int i = 0; i < goodsList.size(); i++) {
            Goods goods = goodsList.get(i);
            if (maxGoods == null || maxGoods.getNum() < goods.getNum()) {
                maxGoods = goods;
            }
            if (price <= goods.getNum()) {
                suitedGoods = goods;
                break;
            }
        }
        // 非弹框场景下没有足量的商品时，推荐数量最大的商品
        Goods dialogGoods = maxGoods;
        // In dialog mode only a covering goods is offered, and null then leads to openShopOrHint.
        // Outside dialog mode the largest goods is offered when none covers the price.
        if (suitedGoods != null || isDialog) {
            dialogGoods = suitedGoods;
        }
        if (dialogGoods != null) {
            InsufficientCurrencyDialog dialog = new InsufficientCurrencyDialog(ActivityTracker.getInstance().getTopActivity(), dialogGoods, price, isDialog, receive, !isDialog, msg, listener);
            dialog.show();
        } else {
            openShopOrHint(type, msg, openGoodsDialog, listener);
        }
    }

    /**
     *
     * @param type 1 为金币，2 为钻石
     * @param msg 提示文案
     * @param openGoodsDialog 为 true 时直接打开对应商城，否则弹出提示框
     */
    public void openShopOrHint(int type, String msg, boolean openGoodsDialog, DialogInterface.OnDismissListener listener) {
        //有可能后台主动退出
        final Activity topActivity = ActivityTracker.getInstance().getTopActivity();
        // Nothing is shown unless a top activity exists and is not finishing.
        if (topActivity != null && !topActivity.isFinishing()) {
            if (openGoodsDialog) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showShort(msg);
                }
                if (type == 1) {
                    SessionHub.getInstance().getMailBox().finishPage();
                }else {
                    SessionHub.getInstance().getMailBox().showContent();
                }
            }else {
                final com.norrira.games.common.dialog.InsufficientCurrencyDialog dialog;
                // A null or empty msg is passed to the dialog as an empty string.
                dialog = new com.norrira.games.common.dialog.InsufficientCurrencyDialog(topActivity, type, !TextUtils.isEmpty(msg)? msg: "", listener);
                dialog.show();
            }

        }
    }

    /**
     * Sends the value to a PermissionSink handler and stores its reply as the current goods
     * country; empty input does nothing.
     */
    public static void setCurrencyCountry(String country) {
        if (TextUtils.isEmpty(country)) {
            return ;
        }
        PermissionSink handler = PermissionFactory.newRequestHandler();
        handler.setListener2(new MessageCallback() {
            @Override
            public void onMessage(String msg) {
                String currentCountry = (String) Sputils.getValue("sp_current_goods_currency_country", "-1");
                // Caches are cleared when the reply is non-empty and either no country was stored
                // ("-1") or the stored one differs. With stored X, reply Y clears them and reply X
                // keeps them.
                if (("-1".equals(currentCountry) && !TextUtils.isEmpty(msg)) || (!"-1".equals(currentCountry) && !TextUtils.isEmpty(msg) && !msg.equals(currentCountry))) {
                    // 清理当前商品
                    DataCache.getInstance().put("recommend_coin_data", null);
                    DataCache.getInstance().put("recommend_diamond_data", null);
                    Sputils.putEncodedApply("sp_recommend_goods_coin", "");
                    Sputils.putEncodedApply("sp_recommend_goods_diamond", "");
                }
                // A null reply is stored as an empty string, which makes the next fetchGoodsList
                // skip country filtering.
                Sputils.putEncodedApply("sp_current_goods_currency_country", msg == null? "": msg);
            }

        });
        handler.showMessage(country);
    }


}
