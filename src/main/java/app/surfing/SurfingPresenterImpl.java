/*
 * Runs a keyword search over the network and feeds the results to an attached SurfingView.
 * loadSurfing shows loading, moves the page counter and enqueues a Retrofit call. The response
 * callback drops stale replies and hands non-empty results to a single-thread pool. That pool
 * converts raw entries into display rows with separators and posts them back to the main thread.
 * The shared page field ties each request to its reply and is checked again after the background
 * build; failures and empty replies show a null list.
 */
package app.surfing;

import androidx.lifecycle.Lifecycle;

import com.norrira.games.shop.bean.UniqueIdData;
import com.norrira.games.shop.bean.UniqueIdLabel;
import com.norrira.games.shop.bean.UniqueIdListData;
import com.norrira.games.shop.bean.UniqueIdRawData;
import com.norrira.games.shop.net.Address;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.game.ServiceRegistry;
import app.mvp.ContextProvider;
import app.mvp.LifecycleHelper;
import app.request.SocketManager;
import app.session.UserManager;
import app.util2.ThreadUtils;
import tracking.EventReporter;
import tracking.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SurfingPresenterImpl implements SurfingPresenter {

    /**
     * Request counter that is decremented before each request and compared with the reply's reqId
     * to spot stale replies; it starts at 0, so the first request sends -1.
     */
    public int page;
    /**
     * Key passed to SocketManager.removeRequest when the presenter is destroyed.
     */
    public int pageType;

    @Override
    public void init() {

    }

    @Override
    public void destroy() {
        SocketManager.removeRequest(pageType);
    }

    @Override
    public Lifecycle getLifecycle() {
        return LifecycleHelper.getLifecycle(this);
    }

    @Override
    public ContextProvider getView() {
        // Callers cast this to SurfingView, so the attached view must implement it or those casts
        // throw ClassCastException.
        return LifecycleHelper.getAttachedView(this);
    }

    @Override
    public void onResume4() {
        LifecycleHelper.detach(this);
    }

    @Override
    public void loadSurfing(int searchType, int pageSize, String keyword) {
        if (getView() != null) {
            ((SurfingView) getView()).showLoading();
        }
        // Decrementing before the call gives each request a fresh page value: starting from 0,
        // successive calls send -1, -2 and so on.
        page--;
        int userId = UserManager.getInstance().getBasicInfo().getIdx();
        Call<UniqueIdListData> call = ApiClient.createPrimaryApi(Address.class).searchSurfing(userId,
                keyword, searchType, page, pageSize,
                ServiceRegistry.getInstance().getPreferences().getVersionName());

        // Callbacks arrive asynchronously, so each one first checks that a view is still attached
        // because it may have been detached in the meantime.
        call.enqueue(new Callback<UniqueIdListData>() {

            @Override
            public void onResponse(Call<UniqueIdListData> call,
                                   Response<UniqueIdListData> response) {
                if (getView() == null) {
                    return;
                }

                UniqueIdListData result = response.body();
                // Responses that belong to an older request are ignored.
                if (result != null && page != result.getReqId() && result.getReqId() != 0) {
                    return;
                }
                if (result == null) {
                    ((SurfingView) getView()).showSurfingList(null, false);
                    return;
                }
                // This is a raw list, and buildItems casts its elements to UniqueIdRawData.
                List ludoSurfing = result.getLudoSurfing();
                if (ludoSurfing != null && !ludoSurfing.isEmpty()) {
                    EventReporter.trackEventType1(10313, keyword);
                    // Rows are built on a pool thread, and buildItems posts the finished list back
                    // to the main thread.
                    ThreadUtils.runOnSingleThreadPool(() -> buildItems(result, ludoSurfing, keyword));
                    return;
                }
                ((SurfingView) getView()).showSurfingList(null, false);
            }

            private void showItems(UniqueIdListData result, List<UniqueIdData> items, int count) {
                // Staleness is checked again because loadSurfing may have moved page while the
                // rows were built; hasMore is true whenever count is positive.
                if ((result == null || page == result.getReqId() || result.getReqId() == 0)
                        && getView() != null) {
                    ((SurfingView) getView()).showSurfingList(items, count > 0);
                }
            }

            private void buildItems(UniqueIdListData result, List ludoSurfing, String keyword) {
                List<UniqueIdData> list = new ArrayList<>();
                // Label ids map to image URLs: a repeated id keeps the last URL, and an entry
                // whose label id is absent gets a null label.
                List<UniqueIdLabel> labels = result.getLableConfig();
                Map<Integer, String> labelMap = new HashMap<>();
                if (labels != null && !labels.isEmpty()) {
                    for (UniqueIdLabel label : labels) {
                        labelMap.put(label.getId(), label.getImageUrl());
                    }
                }
                int count = 0;
                int length = ludoSurfing.size();
                for (UniqueIdRawData data : (List<UniqueIdRawData>) ludoSurfing) {
                    UniqueIdData item = new UniqueIdData();
                    item.setType(1);
                    item.setNum(data.getPrettyId());
                    item.setLevel(data.getType());
                    item.setSoldOut(data.isSoldOut());
                    item.setPeriodId(data.getPeriodId());
                    item.setSearchContent(keyword);
                    // A coupon applies only if it is positive and differs from the list price:
                    // price 100 with coupon 80 gives old 100 and shown 80, while coupon 0 or 100
                    // gives old 0 and shown 100.
                    if (data.getCouponPrice() <= 0 || data.getCouponPrice() == data.getPrice()) {
                        item.setOldDiamonds(0);
                        item.setDiamonds(data.getPrice());
                    } else {
                        item.setOldDiamonds(data.getPrice());
                        item.setDiamonds(data.getCouponPrice());
                    }
                    item.setCouponRecordKeyId(data.getCouponRecordKeyId());
                    item.setCouponPercent(data.getCouponPercent());
                    item.setLabel(labelMap.get(data.getLableId()));
                    list.add(item);
                    count++;

                    // A separator row follows every second item and the last one.
                    if (count % 2 == 0 || count == length) {
                        UniqueIdData lineItem = new UniqueIdData();
                        lineItem.setType(-1);
                        list.add(lineItem);
                    }
                }

                // Passes the raw entry count rather than the row count; that count is always
                // positive here, since this path runs only for a non-empty list.
                ThreadUtils.postToMain(() -> showItems(result, list, length));
            }

            @Override
            public void onFailure(Call<UniqueIdListData> call, Throwable t) {
                if (getView() == null) {
                    return;
                }
                ((SurfingView) getView()).showSurfingList(null, false);
            }
        });
    }

    @Override
    public void setView(ContextProvider view) {
        LifecycleHelper.attach(this, view);
    }
}
