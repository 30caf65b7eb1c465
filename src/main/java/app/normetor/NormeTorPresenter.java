/*
 * Fetches store and lottery data over the network, pushes it to an attached NormeTorView, and runs
 * single and ten-draw lottery requests. Lifecycle calls go through LifecycleHelper, and every
 * callback rereads getView() because a response may arrive after the view is gone.
 * buildStoreModels turns the server item list into a flat list of typed rows. It also caches the
 * rows, the items picked by selectDisplayItems and the coin pair in DataCache, and posts event 150
 * saying whether the picks changed. Both draw methods share one timeoutHandler that shows a toast
 * if no result returns in time, and successful draws and most error codes reload both data sets.
 */
package app.normetor;

import androidx.lifecycle.Lifecycle;

import com.example.shop.R;
import com.norrira.games.shop.bean.DrawLotteryInfo;
import com.norrira.games.shop.bean.LotteryData;
import com.norrira.games.shop.bean.NormeTorHomeInfo;
import com.norrira.games.shop.bean.NormeTorItem;
import com.norrira.games.shop.bean.NormeTorModel;
import com.norrira.games.shop.net.Address;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.util2.ResourceUtils;
import util.MainHandler;
import app.util2.JsonUtils;

import app.state.DataCache;
import app.game.ServiceRegistry;
import app.mvp.ContextProvider;
import app.mvp.LifecycleHelper;

import event.MessageBus;

import tracking.ApiClient;
import tracking.EventReporter;
import tracking.CollectionUtils2;
import tracking.CollectionPackKt;
import tracking.ToastUtil;

public class NormeTorPresenter implements NormeTorDataPresenter {

    /**
     * Set to true when either draw request is sent.
     */
    public boolean drawing;
    /**
     * Created by the first draw, shared by both draw methods, and nulled by destroy so the next
     * draw makes a fresh one.
     */
    public MainHandler timeoutHandler;

    /**
     * Registers this presenter with the given view through LifecycleHelper; getView and
     * getLifecycle read back from the same registration.
     */
    @Override
    public void setView(ContextProvider contextProvider) {
        LifecycleHelper.attach(this, contextProvider);
    }

    @Override
    public void onResume4() {
        // Drops the LifecycleHelper registration made in setView.
        LifecycleHelper.detach(this);
    }

    @Override
    public Lifecycle getLifecycle() {
        return LifecycleHelper.getLifecycle(this);
    }

    @Override
    public ContextProvider getView() {
        return LifecycleHelper.getAttachedView(this);
    }

    
    @Override
    public void loadNormeTorInfo() {

        // Sends the app version name with the request.
        ApiClient.createPrimaryApi(Address.class).getNormeTorInfoList(ServiceRegistry.getInstance().getPreferences().getVersionName()).enqueue(new SimpleApiResultCallback<NormeTorHomeInfo>() {
            @Override
            public void onSuccess(NormeTorHomeInfo royalInfo) {
                super.onSuccess(royalInfo);
                // The attached view must be a NormeTorView because it is cast without a check.
                // buildStoreModels runs only when a view is attached, so the cache and event 150
                // are updated only then.
                if (getView() != null) {
                    ((NormeTorView) getView()).showStoreInfo(royalInfo.getWealthCoin(), royalInfo.getNowYearWealthCoin(), buildStoreModels(royalInfo));
                }
            }

            // Failure and completion only delegate to the base callback, and the view keeps its
            // current content.
            @Override
            public void onFail() {
                super.onFail();
            }

            @Override
            public void onResultReturn() {
                super.onResultReturn();
            }
        });
    }


    @Override
    public void loadLotteryInfo() {

        // Same request pattern as the store load; the lottery data is passed to the view
        // unchanged.
        ApiClient.createPrimaryApi(Address.class).getWealthLotteryInfo(ServiceRegistry.getInstance().getPreferences().getVersionName()).enqueue(new SimpleApiResultCallback<LotteryData>() {
            @Override
            public void onSuccess(LotteryData lotteryData) {
                super.onSuccess(lotteryData);
                if (getView() != null) {
                    ((NormeTorView) getView()).showLotteryData(lotteryData);
                }
            }

            @Override
            public void onFail() {
                super.onFail();
            }

            @Override
            public void onResultReturn() {
                super.onResultReturn();
            }
        });
    }

    
    /**
     * Builds the store rows: a header with subType 8, one block holding all time type 1 items and
     * the next refresh time, a header with subType 9, then the time type 2 items. An empty item
     * list still gives the two headers, an empty block and one viewType 7 row. The method also
     * rewrites three DataCache entries and posts event 150, so calling it has effects beyond its
     * return value.
     */
    public static List<NormeTorModel> buildStoreModels(NormeTorHomeInfo royalInfo) {
        List<NormeTorItem> newList = new ArrayList<>();
        List<NormeTorItem> commList = new ArrayList<>();
        List<NormeTorItem> items = royalInfo.getItems();
        List<NormeTorModel> storeModels = new ArrayList<>();

        if (CollectionUtils2.isNotEmpty(items)) {
            // Sorts the server list in place with the highest getSort first; Collections.sort is
            // stable, so equal values keep their server order.
            Collections.sort(items, new Comparator<NormeTorItem>() {
                @Override
                public int compare(NormeTorItem o1, NormeTorItem o2) {
                    if (o1.getSort() > o2.getSort()) {
                        return -1;
                    } else if (o1.getSort() < o2.getSort()) {
                        return 1;
                    }
                    return 0;
                }
            });

            for (NormeTorItem item : items) {
                // 奖励类型为 24 的商品仅在开关 4 开启时保留
                if (item.getRewardType()==24&&!CollectionPackKt.isSeasonActiveForSource(4)){
                    continue;
                }
                // Negative monthly counts are clamped to 0 on the item itself, so
                // selectDisplayItems treats them as not purchasable.
                if (item.getMonthBuyCount() < 0) {
                    item.setMonthBuyCount(0);
                }
                // Items whose time type is neither 1 nor 2 are dropped.
                if (item.getTimeType() == 1) {
                    newList.add(item);
                }
                if (item.getTimeType() == 2) {
                    commList.add(item);
                }
            }
        }
        NormeTorModel tab1 = new NormeTorModel();
        tab1.viewType = 2;
        tab1.subType = 8;
        storeModels.add(tab1);

        NormeTorModel storeModel = new NormeTorModel();
        storeModel.viewType = 3;
        storeModel.newStoreItemList = newList;
        storeModel.nextRefreshTime = royalInfo.getNextRefreshTime();
        storeModels.add(storeModel);

        NormeTorModel tab2 = new NormeTorModel();
        tab2.viewType = 2;
        tab2.subType = 9;
        storeModels.add(tab2);

        if (commList.isEmpty()) {
            NormeTorModel firstModel = new NormeTorModel();
            firstModel.viewType = 7;
            storeModels.add(firstModel);
        } else {

            // Each common item gets its own viewType 1 row, and a viewType 0 row follows every
            // third item and the last one. With 5 items, positions 0, 1, 2 are followed by a 0 row
            // and positions 3, 4 by another, giving 1,1,1,0,1,1,0. With 3 items, position 2 meets
            // both conditions but still adds only one 0 row.
            for (int position = 0; position < commList.size(); position++) {
                NormeTorModel commModel = new NormeTorModel();
                commModel.viewType = 1;
                commModel.commonStoreItem = commList.get(position);
                storeModels.add(commModel);
                if (position % 3 == 2 || position == commList.size() - 1) {
                    NormeTorModel bottom = new NormeTorModel();
                    bottom.viewType = 0;
                    storeModels.add(bottom);
                }
            }
        }

        // Picks from the previous build; the unchecked cast relies on this key being written with
        // currList at the end of this method.
        List<NormeTorItem> recomList = (List<NormeTorItem>) DataCache.getInstance().get("royal_store_recomment_list_info");
        List<NormeTorItem> currList = selectDisplayItems(storeModels);

        // 与上次缓存的推荐列表比较，判断是否有变化
        boolean needUpdate = true;
        
        try {
            // Compares by JSON text: equal strings mean unchanged, two empty lists mean unchanged,
            // and one empty list beside a non-empty one means changed. If serialization throws,
            // needUpdate stays true.
            if (CollectionUtils2.isNotEmpty(recomList) && CollectionUtils2.isNotEmpty(currList)) {
                String recommentInfoData = JsonUtils.toJson(recomList);
                String currentInfoData = JsonUtils.toJson(currList);
                if (recommentInfoData.equals(currentInfoData)) {
                    needUpdate = false;
                }
            } else if (CollectionUtils2.isEmpty(recomList) && CollectionUtils2.isEmpty(currList)) {
                needUpdate = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The cache is overwritten only after the comparison, so the next build compares against
        // these picks.
        DataCache.getInstance().put("royal_store_data_info", storeModels);
        DataCache.getInstance().put("royal_store_recomment_list_info", currList);
        // The two balances are joined by an underscore; for example, 120 and 30 give 120_30.
        DataCache.getInstance().put("royal_store_coin_num", royalInfo.getWealthCoin() + "_" + royalInfo.getNowYearWealthCoin());

        if (needUpdate) {
            MessageBus.post(150, Boolean.TRUE);
        } else {
            MessageBus.post(150, Boolean.FALSE);
        }

        return storeModels;
    }

    /**
     * 选出最多 4 个本月可购买、未拥有且未售罄的商品
     */
    public static List<NormeTorItem> selectDisplayItems(List<NormeTorModel> listData) {
        // Scans rows in list order, so with the layout from buildStoreModels the new-item block is
        // read before the common rows. An item qualifies when its monthly count is above 0 and it
        // is neither owned nor sold out. Null or empty input returns an empty list.
        List<NormeTorItem> resultList = new ArrayList<>();

        if (CollectionUtils2.isNotEmpty(listData)) {
            boolean isFindNewItem = true;
            boolean isFindKingItem = true;

            for (NormeTorModel model : listData) {

                if (model.viewType == 3 && isFindNewItem) {
                    List<NormeTorItem> newItems = model.newStoreItemList;

                    if (CollectionUtils2.isNotEmpty(newItems)) {
                        for (NormeTorItem newItem : newItems) {
                            // Once four items are picked, the next new item ends this block, but
                            // the outer scan still goes on to the common rows.
                            if (resultList.size() < 4) {
                                if ((newItem.getMonthBuyCount() > 0) && !newItem.isOwn() && !newItem.isSoldOut()) {
                                    resultList.add(newItem);
                                }
                            } else {
                                isFindNewItem = false;
                                break;
                            }
                        }
                    }
                }

                if (model.viewType == 1 && isFindKingItem) {
                    NormeTorItem commonItem = model.commonStoreItem;
                    if (commonItem != null) {
                        // A common row reached with four picks already ends the whole scan.
                        if (resultList.size() < 4) {
                            if ((commonItem.getMonthBuyCount() > 0) && !commonItem.isOwn() && !commonItem.isSoldOut()) {
                                resultList.add(commonItem);
                            }
                        } else {
                            isFindKingItem = false;
                            break;
                        }
                    }
                }
            }
        }

        return resultList;
    }

    @Override
    public void destroy() {
        // Removes every pending callback, including a waiting timeout toast, and drops the
        // handler.
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacksAndMessages(null);
            timeoutHandler = null;
        }
    }

    public void drawLottery(long storeId) {
        // Clears any timeout left from an earlier draw so that only one toast can be pending.
        if (timeoutHandler == null) {
            timeoutHandler = new MainHandler();
        } else {
            timeoutHandler.removeCallbacksAndMessages(null);
        }

        // Shows the timeout toast after a delay of 8000 unless onResultReturn removes it first.
        timeoutHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1460_0107));
            }
        }, 8000);

        drawing = true;
        ApiClient.createPrimaryApi(Address.class).startDrawLottery(storeId).enqueue(new SimpleApiResultCallback<DrawLotteryInfo>() {
            @Override
            public void onSuccess(DrawLotteryInfo drawInfo) {
                super.onSuccess(drawInfo);
                // A null result shows nothing and reloads nothing. Otherwise both data sets are
                // reloaded so balances and lottery state match the server. The single result is
                // wrapped in a list so the view handles one and ten draws through the same method.
                if (getView() != null && drawInfo != null) {
                    loadNormeTorInfo();
                    loadLotteryInfo();
                    List<DrawLotteryInfo> mDrawInfoList = new ArrayList<>();
                    mDrawInfoList.add(drawInfo);
                    ((NormeTorView) getView()).showDrawResult(mDrawInfoList);
                }
            }

            @Override
            public void onError(int errorCode) {
                // A null result tells the view the draw failed; handleError then picks between the
                // busy notice and a reload.
                super.onError(errorCode);
                if (getView() != null) {
                    ((NormeTorView) getView()).showDrawResult(null);
                }
                handleError(errorCode);

            }

            @Override
            public void onFail() {
                super.onFail();
                // The view gets a null result, but no reload is requested.
                if (getView() != null) {
                    ((NormeTorView) getView()).showDrawResult(null);
                }

            }

            @Override
            public void onResultReturn() {
                super.onResultReturn();
                // The timeout is removed only while a view is attached.
                if (getView() != null) {
                    if (timeoutHandler != null) {
                        timeoutHandler.removeCallbacksAndMessages(null);
                    }
                }
            }
        });
    }

    /**
     * Same flow as drawLottery but with the ten-draw endpoint. The server returns a list, and an
     * empty or null list shows nothing. A successful draw also reports tracking event 10443 before
     * the reloads.
     */
    public void drawLottery10(long storeId) {
        if (timeoutHandler == null) {
            timeoutHandler = new MainHandler();
        } else {
            timeoutHandler.removeCallbacksAndMessages(null);
        }

        timeoutHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1460_0107));
            }
        }, 8000);

        drawing = true;
        ApiClient.createPrimaryApi(Address.class).startDrawLottery10Draw(storeId).enqueue(new SimpleApiResultCallback<List<DrawLotteryInfo>>() {

            @Override
            public void onSuccess(List<DrawLotteryInfo> drawInfos) {
                super.onSuccess(drawInfos);
                if (getView() != null && CollectionUtils2.isNotEmpty(drawInfos)) {
                    EventReporter.trackEventType1(10443);
                    loadNormeTorInfo();
                    loadLotteryInfo();
                    ((NormeTorView) getView()).showDrawResult(drawInfos);
                }
            }

            @Override
            public void onError(int errorCode) {
                super.onError(errorCode);
                if (getView() != null) {
                    ((NormeTorView) getView()).showDrawResult(null);
                }
                handleError(errorCode);

            }

            @Override
            public void onFail() {
                super.onFail();
                if (getView() != null) {
                    ((NormeTorView) getView()).showDrawResult(null);
                }

            }

            @Override
            public void onResultReturn() {
                super.onResultReturn();
                if (getView() != null) {
                    if (timeoutHandler != null) {
                        timeoutHandler.removeCallbacksAndMessages(null);
                    }
                }
            }
        });
    }

    /**
     * Does nothing without a view. Code 90014 posts event 156 and shows the busy notice without
     * reloading; any other code reloads the store and lottery data.
     */
    public void handleError(int errorCode) {
        if (getView() == null) {
            return;
        }
        if (errorCode == 90014) {
            MessageBus.post(156);
            ((NormeTorView) getView()).showServerBusy();
            return;
        }
        loadNormeTorInfo();
        loadLotteryInfo();
    }
}
