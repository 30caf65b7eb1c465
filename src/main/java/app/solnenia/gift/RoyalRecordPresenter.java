/*
 * Requests one page of a month's growth records and hands the reply to the attached view. The view
 * is attached through setView and detached through onResume4, both via LifecycleHelper. Replies
 * that arrive while no view is attached are dropped.
 */
package app.solnenia.gift;

import androidx.lifecycle.Lifecycle;

import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.shop.bean.RoyalRecordInfo;
import com.norrira.games.shop.net.Address;

import app.mvp.ContextProvider;
import app.mvp.LifecycleHelper;
import app.util2.LocaleUtils;
import tracking.ApiClient;

/**
 * Loads the royal growth records of one month, page by page, for a RoyalRecordView.
 */
public class RoyalRecordPresenter implements ItemPresenter {
    public static final int PAGE_SIZE = 20;

    /**
     * searchTime is the month as the record page formats it for requests; seqId 0 asks from the
     * newest record.
     */
    @Override
    public void handleItemEvent(String searchTime, int pageIndex, long seqId) {
        // The request is asynchronous, so the view is looked up again in the callback rather than
        // captured here. Each call asks for at most PAGE_SIZE records.
        ApiClient.createPrimaryApi(Address.class)
                .getAccountRoyalGrowthRecordList(LocaleUtils.getLanguageIndex(), searchTime, pageIndex, PAGE_SIZE, seqId)
                .enqueue(new SimpleApiResultCallback<RoyalRecordInfo>() {
                    @Override
                    public void onSuccess(RoyalRecordInfo data) {
                        super.onSuccess(data);
                        // The cast assumes that whatever view is attached is a RoyalRecordView.
                        if (getView() != null) {
                            ((RoyalRecordView) getView()).onRecordLoaded(data);
                        }
                    }

                    @Override
                    public void onFail() {
                        super.onFail();
                        // A failure reaches the view as null, so the view hears back once per
                        // request whether the request succeeds or fails.
                        if (getView() != null) {
                            ((RoyalRecordView) getView()).onRecordLoaded(null);
                        }
                    }
                });
    }

    @Override
    public void destroy() {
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
    public void onResume4() {
        LifecycleHelper.detach(this);
    }

    @Override
    public void setView(ContextProvider view) {
        LifecycleHelper.attach(this, view);
    }
}
