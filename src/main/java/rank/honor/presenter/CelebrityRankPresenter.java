/*
 * Loads two rank lists and a history list from the server, picks which tab to open once all needed
 * data is in, and queues the page's popups so that only one dialog shows at a time. A full load
 * starts in showEmptyView, which clears the stored results and fires three requests. Each
 * completion sets its loaded flag and posts chooseRankPopupToShow to the main thread, which picks
 * a tab once and calls loadRankDialog. That method sets currentResult and passes an ordered list
 * of DialogProvider objects to chainDialogProviders; the head of the list gets the rest as
 * nextProviders and is shown by showDialogProvider. A dismissed dialog, or a provider that returns
 * no showing dialog, moves the chain on. The provider classes read the presenter's public result
 * fields and flags directly, so those fields are the state they share.
 */
package rank.honor.presenter;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.lifecycle.Lifecycle;

import app.game.ServiceRegistry;
import app.mvp.ContextProvider;
import app.mvp.LifecycleHelper;
import app.state.DataCache;
import app.session.UserManager;
import app.util2.JsonUtils;
import app.util2.ThreadUtils;

import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.http.retrofit.RawCallback;
import com.norrira.games.rank.Address;
import com.norrira.games.rank.entity.CelebrityRankReward;
import com.norrira.games.rank.entity.CelebrityResult;
import com.norrira.games.rank.entity.CelebrityRewardPreviewResult;
import com.norrira.games.rank.entity.HistoricalHonorResult;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tracking.CollectionUtils2;
import tracking.ApiClient;
import tracking.SkinFrameCache;

/**
 * 名人榜
 */
public class CelebrityRankPresenter implements HonorRankView {
    /**
     * Each provider is created once and reused. Its nextProviders array is replaced whenever it
     * heads a chain of more than one provider, so the same instance can sit in several queues over
     * time.
     */
    public DialogProvider firstEnterProvider = new FirstEnterProvider(this);
    public DialogProvider firstRankRewardProvider = new FirstRankRewardProvider(this);
    /**
     * Holds the stored result whose returned rank type is 1 or less. Only store-mode loads fill
     * it, and its rewards are shown by FirstRankRewardProvider.
     */
    public CelebrityResult secondRankResult;
    /**
     * Holds the stored result whose returned rank type is above 1. Its rewards are shown by
     * SecondRankRewardProvider.
     */
    public CelebrityResult firstRankResult;
    public DialogProvider currentRankRewardProvider = new CurrentRankRewardProvider(this);
    public DialogProvider secondRankRewardProvider = new SecondRankRewardProvider(this);
    public DialogProvider popRankProvider = new PopRankListProvider(this);
    public HistoricalHonorResult historicalHonorResult;
    /**
     * The result used by the current tab's reward and reminder dialogs. It is set by
     * loadRankDialog and by non-store loads, and may be null.
     */
    public CelebrityResult currentResult;
    /**
     * The three loaded flags are set when each store-mode call returns, and they gate
     * chooseRankPopupToShow. popupPending is consumed once by PreviewDialogProvider. firstEnter is
     * raised from the saved per-user flag and read by FirstEnterProvider.
     */
    public boolean firstRankLoaded, secondRankLoaded, historyLoaded, popupPending, firstEnter;
    /**
     * 该页面的浮窗
     *
     * @see #chainDialogProviders(DialogProvider...)
     */
    public DialogProvider previewDialogProvider = new PreviewDialogProvider(this);

    /**
     * 榜单是否加载完毕(三个加载完)
     */
    public boolean rankLoadComplete = false;

    @Override
    public void setSelfVisible(boolean visible) {
        // A visibility change reloads one list without storing it: true requests type 1 and false
        // requests type 0. The non-store branch of loadFameRank then rebuilds the current tab's
        // dialogs.
        loadFameRank(false, visible);
    }

    @Override
    public void setTopVisible(boolean hasMax) {
        // PreviewDialogProvider clears this flag when it reads it, so the share dialog appears at
        // most once for each true value.
        popupPending = hasMax;
    }

    @Override
    public Lifecycle getLifecycle() {
        // Lifecycle and view attachment are delegated to LifecycleHelper, keyed by this presenter.
        // Callbacks check getView for null before they use it.
        return LifecycleHelper.getLifecycle(this);
    }

    @Override
    public void setView(CelebrityRankView view) {
        LifecycleHelper.attach(this, view);
    }

    @Override
    public void onResume4() {
        LifecycleHelper.detach(this);
    }

    @Override
    public void destroy() {
        LifecycleHelper.prepare(this);
    }

    @Override
    public CelebrityRankView getView() {
        return (CelebrityRankView) LifecycleHelper.getAttachedView(this);
    }

    @Override
    public void showEmptyView() {
        if (getView() == null) return;
        // The first-enter flag is stored per user id and defaults to true, so a user with no saved
        // value gets the rules dialog.
        String key = "celebrity_user_first_enter_" + UserManager.getInstance().getBasicInfo().getIdx();
        boolean firstEnter = (boolean) Sputils.getValue(key, true);
        // This only raises the field; a saved false leaves an earlier true in place.
        if (firstEnter) this.firstEnter = true;
        // getView is checked again inside the runnable because the view can detach before the
        // posted task runs.
        ThreadUtils.postToMain(new Runnable() {
            @Override
            public void run() {
                if (getView() != null) (getView()).showLoading();
            }
        });
        // Stored results and all four flags are cleared so chooseRankPopupToShow can run again for
        // this load. If rankLoadComplete stayed true, the method would return at once.
        firstRankResult = secondRankResult = null;
        historicalHonorResult = null;
        firstRankLoaded = secondRankLoaded = historyLoaded = rankLoadComplete = false;
        // Three store-mode requests are sent: list type 0, list type 1 and history type 0. They
        // may finish in any order, and each completion retries the popup choice.
        loadFameRank(true, false);
        loadFameRank(true, true);
        loadFameHistorical(true, 0);
    }

    /**
     * 主动发起请求，不会赋值给上述的展示数据
     */
    @Override
    public void hideEmptyView() {
        // Requests the reward preview for the current app version name. A failed call is dropped
        // silently in onFailure.
        ApiClient.createPrimaryApi(Address.class).getCelebrityRewardPreviewDetail(ServiceRegistry.getInstance().getPreferences().getVersionName()).enqueue(new Callback<CelebrityRewardPreviewResult>() {
            @Override
            public void onResponse(Call<CelebrityRewardPreviewResult> call, Response<CelebrityRewardPreviewResult> response) {
                if (response.isSuccessful() && response.body() != null) {
                    CelebrityRewardPreviewResult body = response.body();
                    if (body != null) {

                        // The half list and the whole list are processed the same way: each is
                        // enriched in place and then sorted.
                        List<CelebrityRewardPreviewResult.PreviewReward> lowRankRewardList = body.getRankRewardHalf();
                        List<CelebrityRewardPreviewResult.PreviewReward> highRankRewardList = body.getRankRewardWhole();

                        //低段位奖励，str转奖励里面上的对应的道具信息
                        if (CollectionUtils2.isNotEmpty(lowRankRewardList)) {
                            for (CelebrityRewardPreviewResult.PreviewReward previewReward : lowRankRewardList) {
                                List<CelebrityRankReward> list = previewReward.getReward();
                                if (previewReward.getReward() != null) {
                                    for (CelebrityRankReward reward : list) {
                                        // For type 2 rewards, the skin is looked up locally by
                                        // reward id and attached as localSkinInfo.
                                        if (reward.getType() == 2) {
                                            reward.localSkinInfo = SkinFrameCache.findSkinById(reward.getRewardId());
                                        }
                                        if (reward.getActivityId() > 0) {//后台配置了活动，但是活动已经过期
                                            // An activity id that preferences no longer report as
                                            // valid is reset to 0.
                                            if (!ServiceRegistry.getInstance().getPreferences().isActivityValid(reward.getActivityId()))
                                                reward.setActivityId(0);
                                        }
                                    }
                                }
                            }
                            // Sorts ascending by minRank. Collections.sort is stable, so equal
                            // values keep the server's order; for example, minRank 5, 1, 5 becomes
                            // 1, 5, 5 with the two 5s in their original order.
                            Collections.sort(lowRankRewardList, new Comparator<CelebrityRewardPreviewResult.PreviewReward>() {
                                @Override
                                public int compare(CelebrityRewardPreviewResult.PreviewReward o1, CelebrityRewardPreviewResult.PreviewReward o2) {
                                    if (o1.getMinRank() < o2.getMinRank()) return -1;
                                    if (o1.getMinRank() > o2.getMinRank()) return 1;
                                    return 0;
                                }
                            });
                        }

                        //高段位奖励，str转奖励里面上的对应的道具信息
                        if (CollectionUtils2.isNotEmpty(highRankRewardList)) {
                            // Applies the same enrichment and ordering as for the half list.
                            for (CelebrityRewardPreviewResult.PreviewReward previewReward : highRankRewardList) {
                                List<CelebrityRankReward> list = previewReward.getReward();
                                if (previewReward.getReward() != null) {
                                    for (CelebrityRankReward reward : list) {
                                        if (reward.getType() == 2) {
                                            reward.localSkinInfo = SkinFrameCache.findSkinById(reward.getRewardId());
                                        }
                                        if (reward.getActivityId() > 0) {//后台配置了活动，但是活动已经过期
                                            if (!ServiceRegistry.getInstance().getPreferences().isActivityValid(reward.getActivityId()))
                                                reward.setActivityId(0);
                                        }
                                    }
                                }
                            }
                            Collections.sort(highRankRewardList, new Comparator<CelebrityRewardPreviewResult.PreviewReward>() {
                                @Override
                                public int compare(CelebrityRewardPreviewResult.PreviewReward o1, CelebrityRewardPreviewResult.PreviewReward o2) {
                                    if (o1.getMinRank() < o2.getMinRank()) return -1;
                                    if (o1.getMinRank() > o2.getMinRank()) return 1;
                                    return 0;
                                }
                            });
                        }

                        try {
                            // The enriched, sorted body is cached in memory under a fixed key.
                            DataCache.getInstance().put("CELEBRITY_REWARD_PREVIEW_DATA_LIST", body);
                            String value = JsonUtils.toJson(body);
                            // The body's JSON is compared with a string saved in Sputils. Only a
                            // difference triggers hideLoadingView on the view.
                            String cacheValue = (String) Sputils.getValue("celebrity_reward_preview_json_data", "");
                            //服务数据与缓存数据对比，不一致时通知页面
                            if (value != null && !value.equals(cacheValue)) {
                                if (getView() != null)
                                    getView().hideLoadingView();
                            }
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CelebrityRewardPreviewResult> call, Throwable t) {
            }
        });
    }

    @Override
    public void setRankTab(int index) {
        // A tab switch loads history for that tab index without storing it, so
        // historicalHonorResult keeps the history from page entry.
        loadFameHistorical(false, index);
    }

    /**
     * 请求名人榜数据
     *
     * @param store 结果是否需要作为“展示数据”保存
     * @param type  true请求类型1，false请求类型0
     */
    public final void loadFameRank(boolean store, boolean type) {
        // Requests the list for the current user id; type maps true to 1 and false to 0.
        ApiClient.createPrimaryApi(Address.class).fameRank(UserManager.getInstance().getBasicInfo().getIdx(), type ? 1 : 0)
                .enqueue(new RawCallback<CelebrityResult>() {
                    @Override
                    public void onResultReturn() {
                        super.onResultReturn();
                        // In store mode, the loaded flag follows the request type: true marks
                        // secondRankLoaded. The popup choice is then posted to the main thread, so
                        // whichever of the three calls finishes last can complete it.
                        if (store) {
                            if (type)
                                secondRankLoaded = true;
                            else firstRankLoaded = true;
                            //尝试刷新弹窗
                            ThreadUtils.postToMain(new Runnable() {
                                @Override
                                public void run() {
                                    chooseRankPopupToShow();
                                }
                            });
                        }
                    }

                    @Override
                    public void onSuccess(CelebrityResult result) {
                        super.onSuccess(result);
                        if (getView() == null) return;
                        if (store) {
                            // Results are filed by the rank type the server returns, not by the
                            // request type. Types 0 and 1 go to secondRankResult, and anything
                            // above 1 goes to firstRankResult.
                            if (result.getRankType() <= 1) {
                                secondRankResult = result;
                            } else {
                                firstRankResult = result;
                            }
                        }
                        getView().showCelebrityResult(result);
                        if (!store) {
                            if (!result.isEnabled()) {
                                getView().hideEmptyView();
                                return;//若请求回来榜单未开启
                            }
                            currentResult = result;
                            // The pop flag moves from the stored result of the same rank type to
                            // currentResult. PopRankListProvider then shows the reminder for the
                            // fresh result, and the stored copy cannot show it again.
                            if (secondRankResult != null && result.getRankType() <= 1) {//弹出标记转到当前结果上
                                if (secondRankResult.isPop()) {
                                    secondRankResult.setPop(false);
                                    currentResult.setPop(true);
                                }
                            }
                            if (firstRankResult != null && result.getRankType() > 1) {//弹出标记转到当前结果上
                                if (firstRankResult.isPop()) {
                                    firstRankResult.setPop(false);
                                    currentResult.setPop(true);
                                }
                            }
                            // Both queues are cleared first because chainDialogProviders only sets
                            // nextProviders on the head when it gets more than one provider.
                            // Without this, popRankProvider, last in the queue, could keep a
                            // leftover chain and replay it on dismiss.
                            currentRankRewardProvider.setNextProviders(null);
                            popRankProvider.setNextProviders(null);
                            chainDialogProviders(currentRankRewardProvider, popRankProvider);
                        } else if (rankLoadComplete) {
                            if (shownDialogProvider != null) {//如果当前已有一个由本对象管理的弹窗
                                // A missing queue is first made empty, so the new array is always
                                // one slot longer than the old one. For example, two queued
                                // providers give a new array of 3, with the old entries at 0 and 1
                                // and the new one at 2.
                                if (shownDialogProvider.nextProviders == null)
                                    shownDialogProvider.setNextProviders(new DialogProvider[0]);
                                if (shownDialogProvider.nextProviders != null) {
                                    int length = shownDialogProvider.nextProviders.length;
                                    DialogProvider[] dialogProviders = new DialogProvider[length + 1];
                                    for (int i = 0; i < dialogProviders.length; i++) {
                                        //前提为大于0个元素
                                        if (shownDialogProvider.nextProviders.length > 0) {
                                            if (i < shownDialogProvider.nextProviders.length)
                                                dialogProviders[i] = shownDialogProvider.nextProviders[i];
                                        }
                                    }
                                    //上面已经赋值length个元素进入数组，本次插入到最后一位
                                    if (result.getRankType() <= 1) {
                                        // This provider reads secondRankResult when the dialog is
                                        // created, not the result of this response. It returns
                                        // null, and so is skipped, when there are no rewards or no
                                        // view.
                                        dialogProviders[length] = new DialogProvider() {
                                            @Override
                                            public Dialog createDialog() {
                                                if (secondRankResult == null) return null;
                                                if (!CollectionUtils2.isNotEmpty(secondRankResult.getRewards()))
                                                    return null;
                                                if (getView() != null) {
                                                    return getView().createRewardDialog(secondRankResult.getRankType(), secondRankResult.getRewards());
                                                }
                                                return null;
                                            }
                                        };
                                    } else {
                                        // Works the same way but reads firstRankResult when the
                                        // dialog is created.
                                        dialogProviders[length] = new DialogProvider() {
                                            @Override
                                            public Dialog createDialog() {
                                                if (firstRankResult == null) return null;
                                                if (!CollectionUtils2.isNotEmpty(firstRankResult.getRewards()))
                                                    return null;
                                                if (getView() != null)
                                                    return getView().createRewardDialog(firstRankResult.getRankType(), firstRankResult.getRewards());
                                                return null;
                                            }
                                        };
                                    }
                                    // Replacing the shown provider's queue makes the appended
                                    // dialog appear after the current one is dismissed.
                                    shownDialogProvider.setNextProviders(dialogProviders);
                                }
                            } else {//当前没有展示中的弹窗，直接展示
                                // With no dialog showing, the matching reward provider is shown
                                // alone. Rank type 1 or less uses FirstRankRewardProvider, which
                                // reads the secondRankResult set above. A single-provider chain
                                // keeps whatever nextProviders that provider still holds.
                                if (result.getRankType() <= 1) {
                                    chainDialogProviders(firstRankRewardProvider);
                                } else {
                                    chainDialogProviders(secondRankRewardProvider);
                                }
                            }
                        }
                    }//onSuccess
                });
    }

    /**
     * Follows the same store and non-store split as loadFameRank. Store mode marks historyLoaded
     * when the call returns, retries the popup choice and saves the result; both modes show the
     * result when a view is attached.
     */
    public final void loadFameHistorical(boolean store, int type) {
        ApiClient.createPrimaryApi(Address.class).getFameHistorical(type)
                .enqueue(new RawCallback<HistoricalHonorResult>() {
                    @Override
                    public void onResultReturn() {
                        super.onResultReturn();
                        if (store) {
                            historyLoaded = true;
                            //尝试刷新弹窗
                            ThreadUtils.postToMain(new Runnable() {
                                @Override
                                public void run() {
                                    chooseRankPopupToShow();
                                }
                            });
                        }
                    }

                    @Override
                    public void onSuccess(HistoricalHonorResult result) {
                        super.onSuccess(result);
                        if (getView() == null) return;
                        if (store)
                            historicalHonorResult = result;
                        getView().showHistoricalHonor(result);
                    }
                });
    }

    /**
     * 用层叠队列的方式展示弹窗，进入页面时加载三张榜单的数据，但是优先适配tab
     * <p>
     * 得到加载完毕后，根据上次点击的tab，来展示第一张榜单数据对话框
     */
    public final void chooseRankPopupToShow() {
        // Runs its choice once per load cycle: loadRankDialog sets rankLoadComplete and
        // showEmptyView clears it.
        if (rankLoadComplete) return;
        //1.优先展示上次停留的tab，前提是该榜单数据非空
        int tabFlag = (int) Sputils.getValue("celebrity_user_click_page_" + UserManager.getInstance().getBasicInfo().getIdx(), 0);
        boolean preTabIsValid = false;
        if (tabFlag > 0) {
            if (tabFlag == 1) {
                // Tab 1 waits on firstRankLoaded and needs rank entries in secondRankResult. Tab 2
                // waits on secondRankLoaded and needs rank entries in firstRankResult.
                if (firstRankLoaded) {
                    preTabIsValid = secondRankResult != null && !CollectionUtils2.isEmpty(secondRankResult.getRank());
                }
            }
            if (tabFlag == 2) {
                if (secondRankLoaded) {
                    preTabIsValid = firstRankResult != null && !CollectionUtils2.isEmpty(firstRankResult.getRank());
                }
            }
            if (preTabIsValid) {
                loadRankDialog(tabFlag);
                return;
            }
        }
        //2.保底策略，按顺序选取有数据的榜单
        if (firstRankLoaded && secondRankResult != null && CollectionUtils2.isNotEmpty(secondRankResult.getRank())) {
            loadRankDialog(1);
            return;
        }
        if (firstRankLoaded && secondRankLoaded && firstRankResult != null && CollectionUtils2.isNotEmpty(firstRankResult.getRank())) {
            loadRankDialog(2);
            return;
        }
        if (firstRankLoaded && secondRankLoaded && historyLoaded && historicalHonorResult != null && CollectionUtils2.isNotEmpty(historicalHonorResult.getHistory())) {
            loadRankDialog(3);
            return;
        }
        // If all three have loaded and none has data, the saved tab is used, or tab 1 when none is
        // saved. If a call has not returned yet, nothing happens and the next completion retries.
        if (historyLoaded && firstRankLoaded && secondRankLoaded) {
            //全部加载完毕但都没有数据
            if (tabFlag > 0) {
                loadRankDialog(tabFlag);
                return;
            }
            loadRankDialog(1);
        }
    }

    /**
     * 此方法将决定展示哪一张弹窗。
     */
    private void loadRankDialog(int type) {
        // Set before the view check, so no later completion re-runs the choice even when the view
        // is gone.
        rankLoadComplete = true;
        if (getView() == null) return;
        getView().setRankTab(type);
        getView().dismissLoading();
        // Picks the result for the tab's dialogs. Tab 1 gives secondRankResult and tab 2 gives
        // firstRankResult, or null if absent. Tab 3 follows the saved tab, with 0 falling back to
        // secondRankResult and any other value leaving null.
        CelebrityResult dialogResult = type == 1 ? secondRankResult : null;
        if (type == 2) dialogResult = firstRankResult != null ? firstRankResult : dialogResult;
        if (type == 3) {//兼容上次打开的是“名人历史”
            String key = "celebrity_user_click_page_" + UserManager.getInstance().getBasicInfo().getIdx();
            int CATE = (int) Sputils.getValue(key, 0);
            if (CATE == 1) dialogResult = secondRankResult != null ? secondRankResult : dialogResult;
            if (CATE == 2) dialogResult = firstRankResult != null ? firstRankResult : dialogResult;
            //兼容上次没有点击tab
            if (CATE == 0) dialogResult = secondRankResult;
        }
        // A missing result hides the reward view for tabs 1 and 2. Tab 3 continues even with a
        // null result.
        if (type != 3 && dialogResult == null) {
            getView().hideRewardView();
            return;
        }
        if (dialogResult!=null && !dialogResult.isEnabled()) {//榜单未开启
            getView().hideEmptyView();
            return;
        }
        // When this is null, CurrentRankRewardProvider and PopRankListProvider return null and are
        // skipped.
        currentResult = dialogResult;
        // The queue always starts with the share preview and the first-entry rules and ends with
        // the rank reminder. With both results present, both reward providers are queued;
        // otherwise only the one for firstRankResult is queued, or else the one for
        // secondRankResult.
        if (firstRankResult != null && secondRankResult != null) {
            chainDialogProviders(
                    previewDialogProvider,
                    firstEnterProvider, secondRankRewardProvider, firstRankRewardProvider,
                    popRankProvider);
        } else if (firstRankResult != null) {
            chainDialogProviders(previewDialogProvider,
                    firstEnterProvider,
                    secondRankRewardProvider,
                    popRankProvider);
        } else {
            chainDialogProviders(previewDialogProvider,
                    firstEnterProvider,
                    firstRankRewardProvider,
                    popRankProvider);
        }
    }

    /**
     * 当前展示中的浮窗
     */
    public DialogProvider shownDialogProvider;

    /**
     * 依次展示队列中的弹窗，任何时候只展示一个
     *
     * @param queue 显示的窗口队列
     */
    public final void chainDialogProviders(DialogProvider... queue) {
        // An empty queue does nothing. Otherwise the head gets the rest as its nextProviders; for
        // example, (A, B, C) gives A the array (B, C), and then A is shown.
        if (queue.length > 0) {
            DialogProvider provider = queue[0];
            if (queue.length - 1 > 0) {
                DialogProvider[] providers = new DialogProvider[queue.length - 1];
                for (int i = 1; i < queue.length; i++) {
                    providers[i - 1] = queue[i];
                }
                provider.setNextProviders(providers);
            }
            showDialogProvider(provider);
        }
    }

    public final void showDialogProvider(DialogProvider provider) {
        if (provider != null) {
            // A dialog counts only if it is already showing when returned. A null or unshown
            // dialog is skipped at once and the chain moves on, so a provider returns null to opt
            // out.
            Dialog dialog = provider.createDialog();
            if (dialog != null && dialog.isShowing()) {
                shownDialogProvider = provider;
                // This listener replaces any dismiss listener already set on the dialog. On
                // dismiss, the rest of the chain is shown and the queue is cleared, so it cannot
                // be replayed.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        shownDialogProvider = null;
                        if (provider.nextProviders != null) {
                            chainDialogProviders(provider.nextProviders);
                            provider.nextProviders = null;
                        }
                    }
                });
            } else {
                // The provider never showed, so nothing is recorded as shown, and the remaining
                // providers get their turn immediately.
                shownDialogProvider = null;
                if (provider.nextProviders != null) {
                    chainDialogProviders(provider.nextProviders);
                    provider.nextProviders = null;
                }
            }
        }
    }

    /**
     * 弹窗提供者，弹窗关闭后接着展示nextProviders。
     */
    public class DialogProvider {
        /**
         * The providers still queued after this one; showDialogProvider reads them and then clears
         * the field.
         */
        public DialogProvider[] nextProviders;

        public void setNextProviders(DialogProvider[] nextProviders) {
            this.nextProviders = nextProviders;
        }

        public Dialog createDialog() {
            // throw null raises a NullPointerException, so each subclass must override
            // createDialog.
            throw null;
        }
    }
}
