/*
 * Loads unique-id lists for a position and label from the HTTP API, turns the raw entries into
 * display rows with separator rows, and hands them to the attached UniqueIdView. Results loaded
 * with type 0 are cached in two maps keyed "position_labelId". Non-refresh loads serve these from
 * the cache without a network call, and refresh or clearCache empties them. Each loadList
 * increments requestCount, and a response is applied only when its reqId equals the current count
 * or is 0, so replies to superseded requests are dropped. Row conversion runs on a single-thread
 * pool, and results are posted back to the main thread. init registers a socket request, and
 * destroy removes it by its handle.
 */
package app.shop.mvp;

import androidx.lifecycle.Lifecycle;

import com.example.shop.R;
import com.google.protobuf.InvalidProtocolBufferException;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.shop.bean.UniqueIdCouponInfo;
import com.norrira.games.shop.bean.UniqueIdData;
import com.norrira.games.shop.bean.UniqueIdLabel;
import com.norrira.games.shop.bean.UniqueIdListData;
import com.norrira.games.shop.bean.UniqueIdRawData;
import com.norrira.games.shop.net.Address;
import com.norrira.protobuf.HallProtobuf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.game.ServiceRegistry;
import app.mvp.ContextProvider;
import app.mvp.LifecycleHelper;
import app.request.SocketManager;
import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;
import app.session.UserManager;
import app.util2.ResourceUtils;
import app.util2.ThreadUtils;
import event.MessageBus;
import org.json.JSONException;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import tracking.CollectionUtils2;
import tracking.ApiClient;
import tracking.ToastUtil;

public class UniqueIdPresenterImpl implements UniqueIdPresenter {

    /**
     * Created in the constructor and passed to the socket request that init sends.
     */
    public ListResponseCallback listCallback;
    /**
     * Holds the handle returned by SocketManager.request in init. It stays 0 until init runs.
     */
    public int requestHandle;
    /**
     * Compared with each response's reqId to decide whether the response still belongs to the
     * latest loadList call.
     */
    public int requestCount;
    /**
     * Keyed by position and label joined with an underscore, so position 3 with label 7 is stored
     * under "3_7".
     */
    public Map<String, List<UniqueIdData>> cachedLists = new HashMap<>();
    /**
     * Uses the same keys as cachedLists, so a cached list and its tip are stored and removed
     * together.
     */
    public Map<String, String> cachedTopTips = new HashMap<>();

    public UniqueIdPresenterImpl() {
        listCallback = new ListResponseCallback();
    }

    @Override
    public void destroy() {
        SocketManager.removeRequest(requestHandle);
    }

    @Override
    public Lifecycle getLifecycle() {
        return LifecycleHelper.getLifecycle(this);
    }

    @Override
    public ContextProvider getView() {
        // Every callback below checks this for null because the view can be missing by the time a
        // network or socket reply arrives.
        return LifecycleHelper.getAttachedView(this);
    }

    @Override
    public void init() {
        requestHandle = SocketManager.request(HallProtobuf.LudoSurfingListResponse.class)
                .setTargetClass(HallProtobuf.LudoSurfingListRequest.class)
                .setRetryCount(HallProtobuf.Command.LUDO_SURFING_LIST.getNumber())
                .sendSilently(listCallback);
    }

    @Override
    public void loadCoupons() {
        // Only onSuccess acts, and only while a view is attached. The error, fail and result
        // overrides just call the base class.
        ApiClient.createPrimaryApi(Address.class).getSurfingDiscountCouponList(ServiceRegistry.getInstance().getUserSession().getUserId()).enqueue(new SimpleApiResultCallback<List<UniqueIdCouponInfo>>() {
            @Override
            public void onError(int code) {
                super.onError(code);
            }

            @Override
            public void onFail() {
                super.onFail();
            }

            @Override
            public void onResultReturn() {
                super.onResultReturn();
            }

            @Override
            public void onSuccess(List<UniqueIdCouponInfo> result) {
                super.onSuccess(result);
                if (getView() != null) {
                    ((UniqueIdView) getView()).showCoupons(result);
                }
            }
        });
    }

    @Override
    public void clearCache() {
        // After this, the next non-refresh load for any key goes to the network.
        cachedLists.clear();
        cachedTopTips.clear();
    }

    @Override
    public void onResume4() {
        LifecycleHelper.detach(this);
    }

    @Override
    public void setView(ContextProvider provider) {
        LifecycleHelper.attach(this, provider);
    }

    @Override
    public void loadList(final int type, final int position, int labelId, boolean refresh) {
        // The loading state is shown even when the cache answers, and the cached list then
        // replaces it on the main thread.
        if (this.getView() != null) {
            ((UniqueIdView) this.getView()).showLoading();
        }

        // The count is incremented before the cache check, so a cache hit also cancels any pending
        // network reply. For example, a request sent as count 1 returns with reqId 1, but a cached
        // tab switch has already raised the count to 2, so that reply is ignored.
        requestCount++;
        // 查看是否有缓存数据
        if (type == 0 && !refresh) {
            // 非刷新操作
            List<UniqueIdData> cached = cachedLists.get(position + "_" + labelId);
            String topTips = cachedTopTips.get(position + "_" + labelId);
            if (CollectionUtils2.isNotEmpty(cached)) {
                // A cached list is only ever non-empty here, so supportLoadMore is true. The list
                // handed over is the same instance stored in the map.
                ThreadUtils.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() != null) {
                            ((UniqueIdView) getView()).showList(cached, cached.size() > 0, true, refresh, topTips);
                        }
                    }
                });
                return;
            }
        }
        // 没有可用的缓存数据则请求网络
        boolean first = (boolean) Sputils.getValue("is_first_view_unique_id_" + UserManager.getInstance().getBasicInfo().getIdx(), true);
        ApiClient.createPrimaryApi(Address.class).getSurfingList(
                        UserManager.getInstance().getBasicInfo().getIdx(),
                        position,
                        position,
                        labelId,
                        type,
                        requestCount,
                        ServiceRegistry.getInstance().getPreferences().getVersionName(),
                        first ? 1 : 0)
                .enqueue(new Callback<UniqueIdListData>() {

                    // Runs on the main thread after conversion and repeats the reqId check,
                    // because another loadList may have raised requestCount while the rows were
                    // being built. Only type 0 results are cached, and a copy of the rows is
                    // stored.
                    public final void deliverResult(UniqueIdListData data, int type, int position, int labelId, List<UniqueIdData> uniqueIdDataList, String topTips, int size, boolean refresh) {
                        if (data == null || requestCount == data.getReqId() || data.getReqId() == 0) {
                            if (type == 0) {
                                cachedLists.put(position + "_" + labelId, new ArrayList<>(uniqueIdDataList));
                                cachedTopTips.put(position + "_" + labelId, topTips);
                            }
                            if (getView() != null) {
                                ((UniqueIdView) getView()).showList(uniqueIdDataList, size > 0, true, refresh, topTips);
                            }
                        }
                    }

                    // Runs on the background pool. It first maps each label id to its image URL so
                    // every row can look up its label image in one step.
                    public final void convertAndDeliver(UniqueIdListData data, List<UniqueIdRawData> rawDataList, int type, int position, int labelId, String topTips, boolean refresh) {
                        final List<UniqueIdData> uniqueIdDataList = new ArrayList<>();
                        List<UniqueIdLabel> lableConfig = data.getLableConfig();
                        Map<Integer, String> imageMap = new HashMap<>();
                        if (lableConfig != null && !lableConfig.isEmpty()) {
                            for (UniqueIdLabel label : lableConfig) {
                                imageMap.put(label.getId(), label.getImageUrl());
                            }
                        }
                        // 处理本地数据添加分隔符
                        int index = 0;
                        // The number of raw entries is passed on as size, so supportLoadMore
                        // reflects real entries and not separator rows.
                        int size = rawDataList.size();
                        for (UniqueIdRawData rawData : rawDataList) {
                            UniqueIdData uniqueIdData = new UniqueIdData();
                            uniqueIdData.setType(1);
                            uniqueIdData.setNum(rawData.getPrettyId());
                            uniqueIdData.setSoldOut(rawData.isSoldOut());
                            uniqueIdData.setLevel(rawData.getType());
                            uniqueIdData.setPeriodId(rawData.getPeriodId());
                            // The coupon price is used only when it is positive and differs from
                            // the list price. With price 100 and coupon 80, the old price is 100
                            // and the shown price is 80. With a coupon of 0 or 100, the old price
                            // is 0 and the shown price is 100.
                            if (rawData.getCouponPrice() > 0 && rawData.getCouponPrice() != rawData.getPrice()) {
                                uniqueIdData.setOldDiamonds(rawData.getPrice());
                                uniqueIdData.setDiamonds(rawData.getCouponPrice());
                            } else {
                                uniqueIdData.setOldDiamonds(0);
                                uniqueIdData.setDiamonds(rawData.getPrice());
                            }
                            uniqueIdData.setCouponRecordKeyId(rawData.getCouponRecordKeyId());
                            uniqueIdData.setCouponPercent(rawData.getCouponPercent());
                            // A label id missing from the label config gives a null image.
                            uniqueIdData.setLabel(imageMap.get(rawData.getLableId()));
                            uniqueIdDataList.add(uniqueIdData);
                            index++;
                            // A separator follows every second entry and also the last one. For
                            // example, 5 entries give the rows e, e, sep, e, e, sep, e, sep, which
                            // is 8 in total.
                            if (index % 2 == 0 || index == size) {
                                // 需要添加分隔符
                                UniqueIdData seperator = new UniqueIdData();
                                seperator.setType(-1);
                                uniqueIdDataList.add(seperator);
                            }
                        }
                        ThreadUtils.postToMain(() -> deliverResult(data, type, position, labelId, uniqueIdDataList, topTips, size, refresh));
                    }

                    @Override
                    public void onResponse(Call<UniqueIdListData> call, Response<UniqueIdListData> response) {
                        // When no view is attached the whole response is ignored, including the
                        // first-view flag update.
                        if (getView() != null) {
                            UniqueIdListData data = response.body();
                            // The flag is cleared on any response received while attached, even
                            // one that fails the reqId check.
                            Sputils.putEncodedApply("is_first_view_unique_id_" + UserManager.getInstance().getBasicInfo().getIdx(), false);
                            // A null body passes this check so that it can be reported as a failed
                            // load below.
                            if (data == null || requestCount == data.getReqId() || data.getReqId() == 0) {
                                // A refresh removes the cached entry before the new data is
                                // processed. For type 0, deliverResult stores the fresh rows again
                                // afterwards.
                                if (refresh) {
                                    // 刷新的时候，清除掉缓存数据
                                    cachedLists.remove(position + "_" + labelId);
                                    cachedTopTips.remove(position + "_" + labelId);
                                }

                                if (data == null) {
                                    ((UniqueIdView) getView()).showList(null, false, false, refresh, "");
                                    return;
                                }
                                final String topTips;
                                // Position 10000 uses a local tip string instead of the server's
                                // topTips.
                                if (position == 10000) {
                                    topTips = ResourceUtils.getString(R.string.G_1393_155);
                                } else {
                                    topTips = data.getTopTips();
                                }

                                final List<UniqueIdRawData> rawDataList = data.getLudoSurfing();
                                List<UniqueIdRawData> haveList = data.getHaveLudoSurfing();

                                // Posts message 56 on the bus while the UI status reports that the
                                // unique-id red dot is shown.
                                if (UserManager.getInstance().getUiStatusInfo().isShowUniqueIdRedDot()) {
                                    MessageBus.post(56);
                                }

                                // Owned ids carry only the number and level and are shown through
                                // their own view callback, separately from the main list.
                                if (haveList != null && !haveList.isEmpty()) {
                                    List<UniqueIdData> uniqueIdDataList = new ArrayList<>();
                                    for (UniqueIdRawData rawData : haveList) {
                                        UniqueIdData uniqueIdData = new UniqueIdData();
                                        uniqueIdData.setNum(rawData.getPrettyId());
                                        uniqueIdData.setLevel(rawData.getType());
                                        uniqueIdDataList.add(uniqueIdData);
                                    }
                                    if (getView() != null) {
                                        ((UniqueIdView) getView()).showHaveList(uniqueIdDataList);
                                    }
                                }

                                // An empty list counts as a success with no rows, and nothing is
                                // cached for this key.
                                if (rawDataList == null || rawDataList.isEmpty()) {
                                    ((UniqueIdView) getView()).showList(null, false, true, refresh, topTips);
                                    return;
                                }

                                // 对列表的数据进行处理
                                ThreadUtils.runOnSingleThreadPool(() -> convertAndDeliver(data, rawDataList, type, position, labelId, topTips, refresh));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UniqueIdListData> call, Throwable t) {
                        if (getView() == null) {
                            return;
                        }
                        ((UniqueIdView) getView()).showList(null, false, false, refresh, "");
                        ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
                    }
                });
    }

    /**
     * Handles responses to the socket request registered in init. onTimeOut defers to the base
     * handler.
     */
    public class ListResponseCallback extends ResponseHandler<HallProtobuf.LudoSurfingListResponse> {
        @Override
        public void onTimeOut() {
            super.onTimeOut();
        }

        @Override
        public void onResponse(DataProvider<HallProtobuf.LudoSurfingListResponse> dataProvider) throws InvalidProtocolBufferException, JSONException {
            super.onResponse(dataProvider);
            // Returns early when no view is attached, before the response data is read.
            if (getView() == null) {
                return;
            }
            HallProtobuf.LudoSurfingListResponse response = dataProvider.getData();
        }
    }
}
