/*
 * Runs the shop screen. It requests the goods list over the socket, splits the reply into coin
 * goods (type 1) and diamond goods (type 2), and sorts each list by its sort value. It then hands
 * the lists, their hidden-currency lists and the banners to the attached view. Payment results
 * arrive through a PermissionManager callback, which marks the user as recharged, reports the
 * purchase and shows the reward, either in the view or in a RewardDialog. Free goods, royal
 * coupons and VIP visibility come from HTTP calls. Every view call casts to ShopView2, so the view
 * given to setView must implement it.
 */
package app.shop;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;

import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.dialog.RewardDialog;
import com.norrira.games.common.entity.RoyalCoupon;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.example.shop.R;
import com.norrira.games.shop.bean.FreeGoods;
import com.norrira.games.shop.bean.Goods;
import com.norrira.games.shop.bean.ShopBannerBean;
import com.norrira.games.shop.bean.VipSettingData;
import com.norrira.games.shop.net.Address;
import com.norrira.games.user.data.UserBasicInfo;
import com.norrira.games.user.data.UserGameInfo;
import com.norrira.protobuf.HallProtobuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.mvp.ContextProvider;
import app.mvp.LifecycleHelper;

import app.state.DataCache;

import app.util2.AppContextHolder;
import app.util2.JsonUtils;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;
import app.util2.ThreadUtils;

import app.request.SocketManager;

import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;

import event.MessageBus;

import tracking.CollectionUtils2;
import tracking.EventReporter;
import tracking.ApiClient;
import tracking.RoyalEntranceManager;
import tracking.ToastUtil;

import app.game.chat.BuyData;

import app.session.UserManager;

import app.game.ServiceRegistry;

import app.permission.api.PermissionCallback;
import app.permission.api.PermissionDispatcher;
import app.permission.api.PermissionFactory;
import app.permission.api.PermissionManager;
import app.permission.api.PermissionStateUtil;

public class ShopPresenterImpl implements  ShopView {

    /**
     * Id returned by the socket request in refreshGoods. destroy removes it when it is non-zero,
     * so zero means nothing to cancel.
     */
    public int goodsRequestId;
    /**
     * Removed in destroy when it is non-zero, the same way as goodsRequestId.
     */
    public int pendingRequestId;
    /**
     * Raw protobuf goods from the last handled reply, replaced on each handleGoodsList call.
     */
    public List<HallProtobuf.Goods> protoGoodsList;
    /**
     * Cleared and refilled by handleGoodsList, so it holds only the latest reply's coin goods,
     * sorted.
     */
    public List<Goods> coinGoods = new ArrayList<>();
    public List<Goods> diamondGoods = new ArrayList<>();
    /**
     * Reset to false in onStateChanged once a payment flow finishes.
     */
    public boolean payInProgress = false;

    /**
     * Finds a goods item by its Android product id in the coin list (type 1) or the diamond list
     * (type 2). Any other type, an empty id or no match gives null, and the first match wins. When
     * the in-memory list is empty, the lists cached in DataCache under "shop_coin" or
     * "shop_diamond" are searched instead.
     */
    public final Goods findGoodsByAndroidId(int type, String androidId) {
        if (TextUtils.isEmpty(androidId)) {
            return null;
        }
        if (type == 1) {
            List<Goods> list = coinGoods;
            if (CollectionUtils2.isEmpty(coinGoods)) {
                list = (List<Goods>) DataCache.getInstance().get("shop_coin");
            }
            if (CollectionUtils2.isEmpty(list)) {
                return null;
            }
            for (Goods goods : list) {
                if (androidId.equals(goods.getAndroidId())) {
                    return goods;
                }
            }
        }
        if (type == 2) {

            List<Goods> list = diamondGoods;
            if (CollectionUtils2.isEmpty(diamondGoods)) {
                list = (List<Goods>) DataCache.getInstance().get("shop_diamond");
            }
            if (CollectionUtils2.isEmpty(list)) {
                return null;
            }
            for (Goods goods : list) {
                if (androidId.equals(goods.getAndroidId())) {
                    return goods;
                }
            }
        }
        return null;
    }

    //解析商品列表 生成goods列表 [钻石/金币分类]
    public void handleGoodsList(HallProtobuf.GoodsListResponse response) {
        if (response == null) {
            return;
        }

        // Both lists are cleared before parsing, so a new reply replaces the old goods rather than
        // adding to them.
        coinGoods.clear();
        diamondGoods.clear();
        protoGoodsList = response.getGoodsList();
        List<HallProtobuf.GoodsTag> tagList = response.getGoodsTagList();
        Map<Integer, Goods> goodsMap = new HashMap<>();
        // Goods whose type number is neither 1 nor 2 are skipped entirely.
        for (int i = 0; protoGoodsList.size() > i; i++) {
            // 商品信息
            HallProtobuf.Goods proGoods = protoGoodsList.get(i);
            // Type(1:金币充值 2:钻石充值)
            if (proGoods.getType().getNumber() == 1) {
                Goods goods = new Goods();
                String androidId = proGoods.getAndroidId();
                int id = proGoods.getId();
                String name = proGoods.getName();
                int price = proGoods.getPrice();
                int num = proGoods.getNum();

                // Only the first tag whose id equals the goods id is applied. Goods without a
                // matching tag keep Goods' default tag type.
                for (int i1 = 0; i1 < tagList.size(); i1++) {
                    if (id == tagList.get(i1).getId()) {
                        goods.setGoodsTagType(tagList.get(i1).getType().getNumber());
                        break;
                    }
                }

                goods.setGoodsType(proGoods.getType().getNumber());
                goods.setSpentType(proGoods.getSpentType());
                goods.setPrice(price);
                goods.setName(name);
                goods.setAndroidId(androidId);
                goods.setId(id);
                goods.setNum(num);
                goods.setHuaweiId(proGoods.getHuaweiId());

                goods.setHonorId(proGoods.getHonorId());
                goods.setSort(proGoods.getSort());
                coinGoods.add(goods);
                // goodsMap is keyed by goods id, so a later goods with the same id overwrites the
                // earlier entry. It is used below to resolve the keys of the hidden config.
                goodsMap.put(goods.getId(), goods);

            } else if (proGoods.getType().getNumber() == 2) {

                Goods goods = new Goods();
                String androidId = proGoods.getAndroidId();
                int id = proGoods.getId();
                String name = proGoods.getName();
                int price = proGoods.getPrice();
                int num = proGoods.getNum();

                for (int i1 = 0; i1 < tagList.size(); i1++) {
                    if (id == tagList.get(i1).getId()) {
                        goods.setGoodsTagType(tagList.get(i1).getType().getNumber());
                        break;
                    }
                }

                goods.setGoodsType(proGoods.getType().getNumber());
                goods.setSpentType(proGoods.getSpentType());
                goods.setPrice(price);
                goods.setName(name);
                goods.setAndroidId(androidId);
                goods.setId(id);
                goods.setNum(num);
                goods.setHuaweiId(proGoods.getHuaweiId());

                goods.setHonorId(proGoods.getHonorId());
                goods.setSort(proGoods.getSort());
                diamondGoods.add(goods);
                goodsMap.put(goods.getId(), goods);
            }
        }

        if (CollectionUtils2.isNotEmpty(coinGoods)) {
            // Sorts ascending by sort value. Collections.sort is stable, so goods with equal sort
            // keep their reply order, e.g. sorts 3,1,3 become 1,3,3.
            Collections.sort(coinGoods, new Comparator<Goods>() {
                @Override
                public int compare(Goods goods, Goods t1) {
                    if (goods.getSort() > t1.getSort()) {
                        return 1;
                    } else if (goods.getSort() < t1.getSort()) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            });
            // dataPosition records each item's index after sorting, so the lowest-sort item gets
            // 0.
            for (int i = 0; i < coinGoods.size(); i++) {
                Goods goods = coinGoods.get(i);
                goods.setDataPosition(i);
            }
        }

        if (CollectionUtils2.isNotEmpty(diamondGoods)) {
            Collections.sort(diamondGoods, new Comparator<Goods>() {
                @Override
                public int compare(Goods goods, Goods t1) {
                    if (goods.getSort() > t1.getSort()) {
                        return 1;
                    } else if (goods.getSort() < t1.getSort()) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            });
            for (int i = 0; i < diamondGoods.size(); i++) {
                Goods goods = diamondGoods.get(i);
                goods.setDataPosition(i);
            }
        }

        Map<Goods, List<String>> coinInfos = new HashMap<>();
        Map<Goods, List<String>> diamondInfos = new HashMap<>();

        HallProtobuf.GoodsHiddenConfig hiddenInfo = response.getGoodsHiddenInfo();
        // Keys are goods ids. Each id found in goodsMap puts its condition's currency list into
        // the coin or diamond map by goods type. Unknown ids and null conditions are skipped, and
        // with no hidden config both maps stay empty.
        Map<Integer, HallProtobuf.GoodsHiddenCondition> dataMap = hiddenInfo != null ? hiddenInfo.getDataMap() : null;
        if (dataMap != null && !dataMap.isEmpty()) {
            Iterator<Map.Entry<Integer, HallProtobuf.GoodsHiddenCondition>> iterator = dataMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, HallProtobuf.GoodsHiddenCondition> entry = iterator.next();
                if (null == entry) {
                    continue;
                }
                HallProtobuf.GoodsHiddenCondition data = entry.getValue();
                Integer key = entry.getKey();
                Goods goods = goodsMap.get(key);
                if (null == goods || null == data) {
                    continue;
                }
                if (goods.getGoodsType() == 1) {
                    coinInfos.put(goods, data.getCurrencyList());
                    continue;
                }
                if (goods.getGoodsType() == 2) {
                    diamondInfos.put(goods, data.getCurrencyList());
                    continue;
                }
            }
        }

        // Banners are stored in DataCache and, as JSON, in encoded shared preferences even when no
        // view is attached.
        List<ShopBannerBean> shopBanners = ShopBannerBean.fromList(response.getShopBannerList());
        DataCache.getInstance().put("goods_shop_banner_data", shopBanners);
        Sputils.putEncodedApply("sp_last_banner_data", JsonUtils.toJson(shopBanners));

        // The view receives coinGoods and diamondGoods themselves, so the next handleGoodsList
        // clears the same list objects the view was given.
        if (getView() != null) {
            ((ShopView2) getView()).showCoinGoods(coinGoods,coinInfos);
        }
        if (getView() != null) {
            ((ShopView2) getView()).showDiamondGoods(diamondGoods,diamondInfos);
        }
        if (getView() != null) {
            ((ShopView2) getView()).showBanners(shopBanners);
        }
    }

    //购买完成上报
    public void reportPurchase(final int type, Goods goods) {
        // Reports the price as a string under a different event id per type. Types other than 1
        // and 2 report nothing.
        if (type == 1) {
            EventReporter.trackEventType1(10108, "" + goods.getPrice());
        }

        if (type == 2) {
            EventReporter.trackEventType1(10107, "" + goods.getPrice());
        }

    }

    @Override
    public List<Goods> filterGoods(List<Goods> goods) {
        if (CollectionUtils2.isNotEmpty(goods)) {
            List<Goods> newGoodsList = new ArrayList<>();
            //每三个商品前插入一个type为2的项
            for (int i = 0; i < goods.size(); i++) {
                if (i != 0 && i % 3 == 0) {
                    Goods goods1 = new Goods();
                    goods1.setType(2);
                    newGoodsList.add(goods1);
                }

                goods.get(i).setType(3);
                newGoodsList.add(goods.get(i));
            }
            //末尾追加一个type为4的项
            Goods goods3 = new Goods();
            goods3.setType(4);
            newGoodsList.add(goods3);
            goods = newGoodsList;
        }
        return goods;
    }

    @Override
    public List<Goods> sortGoods(List<Goods> goods) {
        if (CollectionUtils2.isNotEmpty(goods)) {
            List<Goods> newGoodsList = new ArrayList<>();
            for (int i = 0; i < goods.size(); i++) {
                if (i != 0 && i % 3 == 0) {
                    Goods goods1 = new Goods();
                    goods1.setType(2);
                    newGoodsList.add(goods1);

                }

                goods.get(i).setType(3);
                newGoodsList.add(goods.get(i));
            }
            Goods goods3 = new Goods();
            goods3.setType(4);
            newGoodsList.add(goods3);
            return newGoodsList;
        }
        return goods;
    }

    @Override
    public void refreshGoods() {
        // Shows a toast when the device network is up but the socket preferences report not
        // connected. The request below is sent either way.
        if (!ServiceRegistry.getInstance().getPreferences().isConnected() && NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1370_156));
        }

        HallProtobuf.Command cMD = HallProtobuf.Command.GOODS_LIST;
        // The command number is passed as the retry count. The returned id is kept so destroy can
        // remove the request.
        goodsRequestId = SocketManager.request(HallProtobuf.GoodsListResponse.class)
                .setTargetClass(HallProtobuf.GoodsListRequest.class)
                .setRetryCount(cMD.getNumber())
                .putParam("Command", cMD)
                .putParam("ChannelId", ServiceRegistry.getInstance().getPreferences().getChannelType())
                .send(new ResponseHandler<HallProtobuf.GoodsListResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.GoodsListResponse> provider) {
                        handleGoodsList(provider.getData());
                    }
                });
    }


    //返回购买结果显示
    @Override
    public void showPayResult(final BuyData buyData) {
        // Without a logged-in user, no manager is created and no payment flow starts.
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        final PermissionManager permissionManager = PermissionFactory.newPermissionManager();

        // The callback handles the payment result in onPermissionResult and the end of the flow in
        // onStateChanged. showRationale, onShow and onEnabledChanged hand off to
        // PermissionDispatcher and PermissionStateUtil.
        permissionManager.attachCallback(new PermissionCallback() {
            @Override
            public void showRationale(boolean isTeenMode, String type, boolean isFromPay, int theme, int gravity) {
                PermissionDispatcher.dispatchRequest(this, isTeenMode, type, isFromPay, theme, gravity);
            }

            @Override
            public void onShow() {
                PermissionStateUtil.resetState(this);
            }

            @Override
            public void onPermissionResult(boolean paySuccess, boolean showUsRewards, int usReward, int playerLevel) {
                // The user is marked as recharged even when paySuccess is false; only the toast
                // differs. The fourth argument, playerLevel, serves as the goods type (1 coin, 2
                // diamond) for the lookup and the report.
                if (!paySuccess) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.payment_fail));
                }
                UserBasicInfo ui = UserManager.getInstance().getBasicInfo();
                ui.setRecharged(true);
                UserManager.getInstance().setBasicInfo(ui);
                // Looks the product up by the purchase's third-party id. Products not found in
                // either list are not reported.
                Goods goods = findGoodsByAndroidId(playerLevel, buyData.getThirdPartyId());
                if (goods != null) {
                    reportPurchase(playerLevel, goods);
                }
                // With a view attached, the reward is shown there. Otherwise bus event 112 is
                // posted, RoyalEntranceManager.refreshCouponRed is called and a RewardDialog opens
                // on the preferences' activity.
                if (getView() != null) {
                    ((ShopView2) getView()).showPaySuccess(showUsRewards, usReward,playerLevel);
                    ((ShopView2) getView()).refreshUserInfo();
                } else {
                    MessageBus.post(112);
                    RoyalEntranceManager.refreshCouponRed();
                    RewardDialog rewardDialog = new RewardDialog(ServiceRegistry.getInstance().getPreferences().getActivity());
                    rewardDialog.showReward(showUsRewards, usReward, playerLevel);
                }

                // The royal info refresh, with a 1000 ms argument, is requested only after a
                // successful payment.
                if (paySuccess){
                    RoyalEntranceManager.refreshAccountRoyalInfo(1000L);
                }
            }

            @Override
            public void onEnabledChanged(boolean enabled) {
                PermissionStateUtil.applyState(this, enabled);
            }

            @Override
            public void onStateChanged(boolean result) {
                // Runs at the end of the flow whatever the result: it clears payInProgress and
                // posts bus events 56 and 101 before telling the view.
                payInProgress = false;
                MessageBus.post(56);

                MessageBus.post(101);
                if (!result) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.payment_fail));
                }
                if (getView() != null) {
                    ((ShopView2) getView()).onPayFinished(result);
                }
            }
        });
        // Launches on the activity held by the shared preferences object, not on the view's
        // context.
        permissionManager.launchRequest(ServiceRegistry.getInstance().getPreferences().getActivity(),
                buyData);
    }

    @Override
    public void updateItemCount(final int couponCount,final int couponId) {
        // Claims the free coin entry identified by couponId.
        ApiClient.createPrimaryApi(Address.class).freeCoinObtain(couponId).enqueue(new SimpleApiResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                super.onSuccess(data);
                // Event 56 is posted 800 ms after any successful callback, whatever data holds.
                ThreadUtils.postToMainDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MessageBus.post(56);

                    }
                }, 800L);
                // Only a true result shows the success view, with couponCount and couponId passed
                // as the reward arguments.
                if (data != null && data){
                    if (getView() != null) {
                        ((ShopView2) getView()).showPaySuccess(false, couponCount, couponId);
                    }
                }

                // Reloads the free goods list after every successful claim call, so entries now
                // marked obtained can drop out of the view.
                ShopPresenterImpl.this.showLoading();
            }
        });
    }

    @Override
    public void setExpireTime(long time) {
        // Users below royal level 2 get no coupons: the cache entry for their idx is set to null,
        // the view is told to show null, and no request is sent.
        if (UserManager.getInstance().getGameInfo().getRealRoyLevel() < 2){
            DataCache.getInstance().put("rl_user_conpon_list_" + UserManager.getInstance().getBasicInfo().getIdx(), null);
            if (getView() != null){
                ((ShopView2) getView()).showRoyalCoupons(null);
            }
            return;
        }
        // A positive time delays the fetch by that many milliseconds on the main thread, while
        // zero or a negative value fetches at once. For example, showError passes 0, so it fetches
        // immediately.
        if (time > 0){
            ThreadUtils.postToMainDelayed(new Runnable() {
                @Override
                public void run() {
                    ApiClient.createPrimaryApi(Address.class).getRlCouponListInfo()
                            .enqueue(new SimpleApiResultCallback<List<RoyalCoupon>>() {
                                @Override
                                public void onSuccess(List<RoyalCoupon> data) {
                                    super.onSuccess(data);
                                    // The cache key includes the user idx, so each account keeps
                                    // its own coupon list.
                                    DataCache.getInstance().put("rl_user_conpon_list_" + UserManager.getInstance().getBasicInfo().getIdx(), data);
                                    if (getView() != null){
                                        ((ShopView2) getView()).showRoyalCoupons(data);
                                    }
                                }
                            });
                }
            },time);
        }else {
            ApiClient.createPrimaryApi(Address.class).getRlCouponListInfo()
                    .enqueue(new SimpleApiResultCallback<List<RoyalCoupon>>() {
                        @Override
                        public void onSuccess(List<RoyalCoupon> data) {
                            super.onSuccess(data);
                            DataCache.getInstance().put("rl_user_conpon_list_" + UserManager.getInstance().getBasicInfo().getIdx(), data);
                            if (getView() != null){
                                ((ShopView2) getView()).showRoyalCoupons(data);
                            }
                        }
                    });
        }
    }

    @Override
    public void showLoading() {
        // Builds the free goods that the view shows alongside the paid goods.
        ApiClient.createPrimaryApi(Address.class).getFreeCoinInfo().enqueue(new SimpleApiResultCallback<List<FreeGoods>>() {
            @Override
            public void onSuccess(List<FreeGoods> data) {
                super.onSuccess(data);
                // Null or empty data gives showFreeGoods(null). If every entry is filtered out
                // below, an empty list is passed instead.
                if (data == null || data.isEmpty()) {
                    if (getView() != null) {
                        ((ShopView2) getView()).showFreeGoods(null);
                    }
                } else {
                    List<Goods> goodsList = new ArrayList<Goods>();
                    for (FreeGoods freeGoods : data) {
                        // Skips entries that are already obtained, have no config, are not open,
                        // or need a higher level than the user has. For example, limit level 10
                        // with user level 8 is skipped.
                        if (freeGoods.isObtain() || freeGoods.getConfigInfo() == null) {
                            continue;
                        }
                        FreeGoods.Config configInfo = freeGoods.getConfigInfo();
                        UserGameInfo info = UserManager.getInstance().getGameInfo();
                        if (configInfo.getLimitLevel() > info.getLevel() || !configInfo.isOpen()) {
                            continue;
                        }
                        // Free items are flagged free, priced 0 and given row type 3, the type
                        // filterGoods gives real goods. goodsType comes from the entry's coin
                        // type.
                        Goods goods = new Goods();
                        goods.setFree(true);
                        goods.setPrice(0);
                        goods.setNum(configInfo.getFreeCount());
                        goods.setType(3);
                        goods.setGoodsType(freeGoods.getCoinType());
                        goodsList.add(goods);
                    }

                    if (getView() != null) {
                        ((ShopView2) getView()).showFreeGoods(goodsList);
                    }
                }
            }
        });
    }

    @Override
    public void destroy() {
        // Zero means no request id was stored, so nothing is removed.
        if (goodsRequestId != 0) {
            SocketManager.removeRequest(goodsRequestId);
        }
        if (pendingRequestId != 0) {
            SocketManager.removeRequest(pendingRequestId);
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        // Both the lifecycle and the view are resolved by LifecycleHelper from this presenter.
        return LifecycleHelper.getLifecycle(this);
    }

    @Override
    public ContextProvider getView() {
        return LifecycleHelper.getAttachedView(this);
    }

    @Override
    public void getVipSettingData() {
        ApiClient.createPrimaryApi(Address.class).getVipSettingData().enqueue(new SimpleApiResultCallback<VipSettingData>() {
            @Override
            public void onSuccess(VipSettingData data) {
                super.onSuccess(data);
                // A null setting leaves VIP visibility unchanged.
                if (data != null && getView() != null) {
                    ((ShopView2) getView()).setVipVisible(data.visible);
                }
            }
        });
    }

    @Override
    public void showError() {
        // Reloads royal coupons right away through the no-delay path.
        setExpireTime(0L);
    }

    @Override
    public void onResume4() {
        // Detaches the view, so later callbacks see getView() as null and the payment result falls
        // back to RewardDialog.
        LifecycleHelper.detach(this);
    }

    @Override
    public void showTab(int type) {
        // After a successful update, VIP is shown only when type is 1.
        ApiClient.createPrimaryApi(Address.class).updateVipSettingData(type).enqueue(new SimpleApiResultCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                if (getView() != null) {
                    ((ShopView2) getView()).setVipVisible(type == 1);
                }
            }
        });
    }

    @Override
    public void setView(ContextProvider view) {
        // Until a view is attached here, callbacks find getView() null and skip the view calls.
        LifecycleHelper.attach(this, view);
    }
}
