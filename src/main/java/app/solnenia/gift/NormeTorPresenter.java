package app.solnenia.gift;

import androidx.lifecycle.Lifecycle;

import com.norrira.games.common.entity.SolneNiaData;
import com.norrira.games.common.entity.SolneNiaItem;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.shop.bean.AccountRoyalLevelInfo;
import com.norrira.games.shop.bean.NormeTorHomeInfo;
import com.norrira.games.shop.net.Address;
import com.norrira.games.shop.royal.RoyalGiftFragment;
import com.norrira.games.shop.store.NormeTorFragment;

import java.util.ArrayList;
import java.util.List;

import app.game.ServiceRegistry;
import app.mvp.LifecycleHelper;
import app.shop.dialog.RoyalPointsExchangeDialog;
import app.state.DataCache;
import app.util2.JsonUtils;

import event.MessageBus;

import tracking.ApiClient;
import tracking.CollectionUtils2;
import tracking.RoyalEntranceManager;

/**
 * Presenter of the royal level page (RoyalLevelFragment): loads the account's royal level info,
 * the holiday gifts (as SolneNiaPresenterImpl) and the royal store's items, opens the points exchange
 * dialog, the royal store and the holiday gift page.
 */
public class NormeTorPresenter implements SolneNiaPagePresenter {

    /** The level info of the last reply; null until one has arrived. */
    public AccountRoyalLevelInfo levelInfo;
    public RoyalPointsExchangeDialog exchangeDialog;

    /**
     * Loads the account's royal level: the page shows it (or the empty level when the account has
     * none) and the exchange switch.
     */
    @Override
    public void showRewardDialog() {
        loadLevelInfo(true);
    }

    /**
     * The royal account's refresh (also periodic): reloads the exchange switch and the royal store's
     * items, which the store presenter caches for the level cards and announces with event 150.
     */
    @Override
    public void showLoading() {
        loadLevelInfo(false);
        ApiClient.createPrimaryApi(Address.class)
                .getNormeTorInfoList(ServiceRegistry.getInstance().getPreferences().getVersionName())
                .enqueue(new SimpleApiResultCallback<NormeTorHomeInfo>() {
                    @Override
                    public void onSuccess(NormeTorHomeInfo data) {
                        super.onSuccess(data);
                        if (data != null) {
                            app.normetor.NormeTorPresenter.buildStoreModels(data);
                        }
                    }
                });
    }

    private void loadLevelInfo(boolean showLevel) {
        ApiClient.createPrimaryApi(Address.class)
                .getAccountRoyalLevelInfo(ServiceRegistry.getInstance().getPreferences().getVersionName())
                .enqueue(new SimpleApiResultCallback<AccountRoyalLevelInfo>() {
                    @Override
                    public void onSuccess(AccountRoyalLevelInfo data) {
                        super.onSuccess(data);
                        NormeTorView view = getView();
                        if (data == null || view == null) {
                            return;
                        }
                        levelInfo = data;
                        view.showExchangeState(data.isRoyalExchangeSwitch(), data.getExChangeRatio());
                        if (!showLevel) {
                            return;
                        }
                        if (data.getAccountRoyalInfo() == null) {
                            view.showEmptyLevel();
                        } else {
                            view.showAccountLevel(data);
                        }
                    }
                });
    }

    /**
     * Loads the holiday gifts as SolneNiaPresenterImpl does; the page reads them from the cache on
     * event 151 (TRUE when the list changed).
     */
    @Override
    public void getGiftInfoList() {
        int userIdx = ServiceRegistry.getInstance().getUserSession().getUserId();
        ApiClient.createPrimaryApi(Address.class)
                .getRoyalHolidays(ServiceRegistry.getInstance().getUserSession().getUserToken())
                .enqueue(new SimpleApiResultCallback<SolneNiaData>() {
                    @Override
                    public void onSuccess(SolneNiaData data) {
                        super.onSuccess(data);
                        if (data == null) {
                            data = new SolneNiaData();
                        }
                        if (getView() != null) {
                            List<SolneNiaItem> holidays = data.getHolidays();
                            List<SolneNiaItem> cacheList = (List<SolneNiaItem>) DataCache.getInstance().get("royal_gift_list_info");
                            boolean isModify = true;
                            if (CollectionUtils2.isNotEmpty(cacheList) && CollectionUtils2.isNotEmpty(holidays)) {
                                try {
                                    isModify = !JsonUtils.toJson(cacheList).equals(JsonUtils.toJson(holidays));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (isModify) {
                                DataCache.getInstance().put("royal_gift_list_info", holidays == null ? new ArrayList<>() : holidays);
                            }
                            DataCache.getInstance().put("royal_gift_top_data", data.getUrl());
                            MessageBus.post(151, isModify);
                        }
                        RoyalEntranceManager.updateGiftRed(data.getHolidays(), userIdx);
                    }
                });
    }

    /**
     * The page's buttons: the points exchange icon opens the exchange dialog, the store entries
     * open the royal store, the gift entries open the holiday gift page.
     */
    @Override
    public void updateButtons(boolean isPrivate, boolean isFollow, boolean isFriend) {
        if (isPrivate) {
            NormeTorView view = getView();
            if (view == null || levelInfo == null || levelInfo.getAccountRoyalInfo() == null) {
                return;
            }
            exchangeDialog = new RoyalPointsExchangeDialog(view.getContext2());
            exchangeDialog.setExchangeInfo(levelInfo.getAccountRoyalInfo().getCurrentGrowthVal(), levelInfo.getExChangeRatio());
            exchangeDialog.setExchangeListener(this);
            exchangeDialog.show();
        } else if (isFollow) {
            ServiceRegistry.getInstance().getPreferences().navigateTo(NormeTorFragment.class);
        } else if (isFriend) {
            ServiceRegistry.getInstance().getPreferences().navigateTo(RoyalGiftFragment.class);
        }
    }

    /** Closes the exchange dialog (the account reached the super level). */
    @Override
    public void hideRewardDialog() {
        if (exchangeDialog != null && exchangeDialog.isShowing()) {
            exchangeDialog.dismiss();
        }
        exchangeDialog = null;
    }

    @Override
    public void destroy() {
        hideRewardDialog();
    }

    @Override
    public Lifecycle getLifecycle() {
        return LifecycleHelper.getLifecycle(this);
    }

    @Override
    public NormeTorView getView() {
        return (NormeTorView) LifecycleHelper.getAttachedView(this);
    }

    @Override
    public void onResume4() {
        LifecycleHelper.detach(this);
    }

    @Override
    public void setView(NormeTorView view) {
        LifecycleHelper.attach(this, view);
    }
}
