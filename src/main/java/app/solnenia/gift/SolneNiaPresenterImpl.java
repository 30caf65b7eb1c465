/*
 * Fetches the user's holiday gift list and claims a gift's reward through the primary API, passing
 * the results to an attached SolneNiaView. setView attaches the view through LifecycleHelper and
 * onResume4 detaches it, and each async callback checks getView() before touching the UI. Besides
 * showing the list, the list call caches the list and top url in DataCache, posts whether the list
 * changed as MessageBus event 151, and updates the red dot.
 */
package app.solnenia.gift;

import androidx.lifecycle.Lifecycle;

import com.norrira.games.common.entity.SolneNiaData;
import com.norrira.games.common.entity.SolneNiaItem;
import com.norrira.games.common.entity.SolneNiaResult;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.shop.net.Address;

import java.util.ArrayList;
import java.util.List;

import app.mvp.LifecycleHelper;
import app.mvp.ContextProvider;

import app.util2.JsonUtils;

import event.MessageBus;

import tracking.ApiClient;
import tracking.CollectionUtils2;
import tracking.RoyalEntranceManager;

import app.game.ServiceRegistry;

import app.state.DataCache;

public class SolneNiaPresenterImpl implements SolneNiaPresenter {
    /**
     * Does nothing; the view link is released only by onResume4.
     */
    @Override
    public void destroy() {

    }

    @Override
    public void getGiftInfoList() {
        // The user idx is read before the request, so the red-dot update is stored for the user of
        // that moment, not of when the reply arrives.
        int userIdx = ServiceRegistry.getInstance().getUserSession().getUserId();
        ApiClient.createPrimaryApi(Address.class)
                .getRoyalHolidays(ServiceRegistry.getInstance().getUserSession().getUserToken())
                .enqueue(new SimpleApiResultCallback<SolneNiaData>() {
                    @Override
                    public void onSuccess(SolneNiaData data) {
                        super.onSuccess(data);
                        // A null reply is treated as empty data, so the getters below can be
                        // called without a null check on data.
                        if (data == null) {
                            data = new SolneNiaData();
                        }
                        // Cache and event updates happen only while a view is attached; the
                        // red-dot update below runs either way.
                        if (getView() != null) {
                            List<SolneNiaItem> holidays = data.getHolidays();
                            List<SolneNiaItem> cacheList = (List<SolneNiaItem>) DataCache.getInstance().get("royal_gift_list_info");

                            // Defaults to changed. The JSON comparison runs only when both lists
                            // are non-empty, so an empty or missing cache or reply counts as a
                            // change, and so does a serialization failure caught below. Example:
                            // cache [A] and reply [A] give equal JSON, so isModify is false; an
                            // empty cache and reply [A] skip the comparison and stay true.
                            boolean isModify = true;
                            if (CollectionUtils2.isNotEmpty(cacheList) && CollectionUtils2.isNotEmpty(holidays)) {
                                try {
                                    isModify = !JsonUtils.toJson(cacheList).equals(JsonUtils.toJson(holidays));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            if (isModify) {
                                // A null reply list is stored as an empty list, so the cache holds
                                // a list rather than null.
                                DataCache.getInstance().put("royal_gift_list_info", holidays == null ? new ArrayList<>() : holidays);

                                // Event 151 tells whether the list differs from the cached one; an
                                // unchanged list leaves the cache as it was.
                                MessageBus.post(151, Boolean.TRUE);
                            } else {
                                MessageBus.post(151, Boolean.FALSE);
                            }
                            // The top url is cached and shown on every success, whether or not the
                            // list changed.
                            DataCache.getInstance().put("royal_gift_top_data", data.getUrl());
                            ((SolneNiaView) getView()).showGiftList(holidays, data.getUrl());
                        }
                        // Runs even with no view attached and passes data.getHolidays() as
                        // returned, which may be null, unlike the cached copy.
                        RoyalEntranceManager.updateGiftRed(data.getHolidays(),
                                userIdx);
                    }

                    // A failure is only handed to the base callback; the view is not told.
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
    public Lifecycle getLifecycle() {
        return LifecycleHelper.getLifecycle(this);
    }

    @Override
    public ContextProvider getView() {
        return LifecycleHelper.getAttachedView(this);
    }

    /**
     * Undoes the attach made in setView; the callbacks above update the UI only when getView() is
     * not null.
     */
    @Override
    public void onResume4() {
        LifecycleHelper.detach(this);
    }

    /**
     * Every callback casts the view to SolneNiaView, so the view passed here must implement that
     * interface.
     */
    @Override
    public void setView(ContextProvider view) {
        LifecycleHelper.attach(this, view);
    }

    @Override
    public void receiveGiftReward(SolneNiaItem item) {
        // Sends only the item's holiday id; the callback keeps the item itself and hands it back
        // to the view along with the result.
        ApiClient.createPrimaryApi(Address.class)
                .getGiftReceiveReward(ServiceRegistry.getInstance().getUserSession().getUserToken(), item.getHolidayId())
                .enqueue(new SimpleApiResultCallback<SolneNiaResult>() {
                    @Override
                    public void onSuccess(SolneNiaResult data) {
                        super.onSuccess(data);
                        if (getView() != null) {
                            ((SolneNiaView) getView()).onGiftReceived(item, data);
                        }
                    }

                    // Server error codes reach the view through onReceiveError, whereas onFail
                    // below gives the view no notice.
                    @Override
                    public void onError(int code) {
                        super.onError(code);
                        if (getView() != null) {
                            ((SolneNiaView) getView()).onReceiveError(code);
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
}
