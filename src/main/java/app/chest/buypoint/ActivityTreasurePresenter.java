/*
 * Claims activity-chest rewards over the socket layer, one chest at a time or in a batch, and
 * shows what was won. It turns server reward protos into RewardModelsBean lists for a reward
 * dialog, and can also refresh chest progress and visibility. After most claims it calls
 * setLoading(false), which re-queries chest info, builds one ChestItemInfo row per base chest with
 * its matching elite and royal tiers, hands the rows to the view and stores a snapshot in
 * DataCache. isLoading stops batch claims from overlapping, and pendingRequestId lets
 * queryChestInfo and destroy cancel the config query. setView must run before any response can
 * update the screen.
 */
package app.chest.buypoint;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;

import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.dialog.RewardDialogs;
import com.norrira.games.common.entity.RewardModelsBean;
import com.norrira.games.common.entity.SkinInfo;
import com.norrira.games.events.R;
import com.norrira.games.events.entity.ActivityChestCacheInfo;
import com.norrira.games.events.entity.ChestItemInfo;
import com.norrira.protobuf.HallProtobuf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.mvp.LifecycleHelper;
import app.mvp.ContextProvider;

import app.util2.ResourceUtils;
import app.util2.JsonUtils;
import app.util2.ThreadUtils;

import app.request.SocketManager;

import app.socket.callback.ResponseHandler;
import app.socket.callback.DataProvider;

import event.MessageBus;

import tracking.CollectionPackKt;
import tracking.EventReporter;
import tracking.LoadingDialog;
import tracking.CollectionUtils2;
import tracking.ToastUtil;
import tracking.SkinFrameCache;

import app.session.UserManager;

import app.game.ServiceRegistry;

import app.state.DataCache;

/**
 * Presenter for activity treasure chests. Each method sends one socket request and pushes the
 * result to the attached view, a ChestViewDelegate. Every view call is guarded by getView()
 * != null because responses can arrive after detach.
 */
public class ActivityTreasurePresenter implements ChestView {

    /**
     * Set in showChestList before sending. It is cleared either at the top of
     * handleBatchReceiveResponse or in onTimeOut. While it is true, further batch claims are
     * dropped rather than queued.
     */
    public boolean isLoading = false;
    /**
     * Only queryChestInfo assigns this id, taking it from the config request's send call. Zero
     * means no config query has been sent, so there is nothing to remove.
     */
    public int pendingRequestId;

    /**
     * Merges every reward of a batch claim into one ordered list and shows it in a single dialog.
     * Both reward shapes, CHEST_REWARD details and activity reward details, go into rewardData.
     * Their keys make repeated rewards sum their counts, while each card-pack result gets its own
     * key. rewardTypes records keys in first-seen order because the HashMap keeps none. A null
     * response, or a success with no rewards, returns before the refresh and before the
     * message-bus post.
     */
    public void handleBatchReceiveResponse(DataProvider<HallProtobuf.BatchReceiveAwardResponse> dataProvider) {
        // Cleared before the null check, so even a null response frees showChestList for another
        // attempt.
        isLoading = false;
        if (dataProvider == null || dataProvider.getData() == null){
            return;
        }

        if (dataProvider.getData().getCode() == HallProtobuf.TreasureErrorCode.EXECUTE_SUCCESSED){
            List<HallProtobuf.RewardInfo> rewardInfoList = dataProvider.getData().getRewardInfoList();
            // A success with an empty reward list returns here and skips the refresh and the
            // message-bus post below.
            if (CollectionUtils2.isEmpty(rewardInfoList)){
                return;
            }

            HashMap<String, RewardModelsBean> rewardData = new HashMap<>();
            List<String> rewardTypes = new ArrayList<>();
            for (HallProtobuf.RewardInfo rewardInfo : rewardInfoList) {
                if (rewardInfo.getRewardCase() == HallProtobuf.RewardInfo.RewardCase.CHEST_REWARD) {
                    HallProtobuf.ChestReward chestReward = rewardInfo.getChestReward();
                    if (CollectionUtils2.isNotEmpty(chestReward.getChestRewardDetailList())) {
                        for (HallProtobuf.ChestRewardDetail detail : chestReward.getChestRewardDetailList()) {
                            if (detail.getType() == HallProtobuf.ActiveItemType.Active_Card_Pack) {
                                List<HallProtobuf.CardPackOpenResult> cardPackResultList = detail.getCardPackResultList();
                                for (HallProtobuf.CardPackOpenResult result : cardPackResultList) {
                                    // The proto object's identity hash is used as the key, so
                                    // every opened pack becomes a separate dialog entry instead of
                                    // being summed with the others.
                                    String key = "" + System.identityHashCode(result);
                                    RewardModelsBean rewardModelsBean = new RewardModelsBean();
                                    // Card-pack beans carry type 1000 and the converted open
                                    // result rather than an id and a count.
                                    rewardModelsBean.setRewardType(1000);
                                    rewardModelsBean.setPackOpenResult(CollectionPackKt.toPackOpenResult(result));
                                    rewardData.put(key, rewardModelsBean);
                                    rewardTypes.add(key);
                                }
                            } else {
                                RewardModelsBean rewardModelsBean = new RewardModelsBean();
                                rewardModelsBean.setRewardId(detail.getId());
                                rewardModelsBean.setRewardCount(detail.getNum());
                                rewardModelsBean.setRewardType(detail.getType().getNumber());
                                // The key is "type," followed by the reward id, except for gold
                                // coin, diamond and experience, which key on type alone. For
                                // example, two details with type 5 and id 7 both give "5,7" and
                                // merge, while two gold-coin details merge whatever their ids.
                                String key = rewardModelsBean.getRewardType() + ",";
                                if (detail.getType() != HallProtobuf.ActiveItemType.Active_Gold_Coin
                                        && detail.getType() != HallProtobuf.ActiveItemType.Active_Diamond
                                        && detail.getType() != HallProtobuf.ActiveItemType.Active_Exp_Val) {
                                    key += rewardModelsBean.getRewardId();
                                }
                                // 相同的奖励累计
                                if (rewardData.containsKey(key)) {
                                    // The map holds only non-null beans put in this method, so
                                    // this check never fails in practice. It only guards the
                                    // unboxed count update.
                                    RewardModelsBean temp = rewardData.get(key);
                                    if (temp != null) {
                                        temp.setRewardCount(temp.getRewardCount() + rewardModelsBean.getRewardCount());
                                    }
                                } else {
                                    rewardData.put(key, rewardModelsBean);
                                    rewardTypes.add(key);
                                }
                            }
                        }
                    }
                } else {
                    // Rewards outside the CHEST_REWARD case carry an ActiveRewardDetail, which has
                    // its own type enum and image fields.
                    HallProtobuf.ActiveRewardDetail detail = rewardInfo.getRewardDetail();
                    // Head-portrait rewards open the settle dialog at once and are left out of the
                    // merged list. The arguments 7 and true are passed as given.
                    if (detail.getType() == HallProtobuf.ActiveRewardType.Active_HeadPortrait) {
                        ServiceRegistry.getInstance().getGateway().showSettleDialog(detail.getRewardType(),
                                7, true);
                    } else {
                        RewardModelsBean rewardModelsBean = new RewardModelsBean();
                        rewardModelsBean.setRewardId(detail.getRewardType());
                        rewardModelsBean.setRewardType(detail.getType().getNumber());
                        rewardModelsBean.setRewardCount(detail.getCount());
                        // The same fragment image URL fills both the skin-fragment field and the
                        // general image field of the bean.
                        rewardModelsBean.setRewardSkinFragmentImageUrl(detail.getFragmentImageUrl());
                        rewardModelsBean.setRewardImgUrl(detail.getFragmentImageUrl());
                        // Keys work as in the chest branch, but the amount-only types here are
                        // Coin, Jewel and Exp from ActiveRewardType.
                        String key = rewardModelsBean.getRewardType() + ",";
                        if (detail.getType() != HallProtobuf.ActiveRewardType.Active_Coin
                                && detail.getType() != HallProtobuf.ActiveRewardType.Active_Jewel
                                && detail.getType() != HallProtobuf.ActiveRewardType.Active_Exp) {
                            key += rewardModelsBean.getRewardId();
                        }
                        // 相同的奖励累计
                        if (rewardData.containsKey(key)) {
                            RewardModelsBean temp = rewardData.get(key);
                            if (temp != null) {
                                temp.setRewardCount(temp.getRewardCount() + rewardModelsBean.getRewardCount());
                            }
                        } else {
                            rewardData.put(key, rewardModelsBean);
                            rewardTypes.add(key);
                        }
                    }

                    // Extra rewards are read even when the main detail was a head portrait. Only
                    // card-pack extras become beans; extras of any other type are dropped.
                    List<HallProtobuf.ExtraReward> extraRewardList = detail.getExtraRewardList();
                    for (HallProtobuf.ExtraReward extra : extraRewardList) {
                        if (extra.getType() == HallProtobuf.ActiveRewardType.Active_CardPack) {
                            List<HallProtobuf.CardPackOpenResult> cardPackResultList = extra.getCardPackResultList();
                            for (HallProtobuf.CardPackOpenResult result : cardPackResultList) {
                                String key = "" + System.identityHashCode(result);
                                RewardModelsBean rewardModelsBean = new RewardModelsBean();
                                rewardModelsBean.setRewardType(1000);
                                rewardModelsBean.setPackOpenResult(CollectionPackKt.toPackOpenResult(result));
                                rewardData.put(key, rewardModelsBean);
                                rewardTypes.add(key);
                            }
                        }
                    }
                }
            }

            // Builds the display order: a type-1 entry goes to the front and a type-2 entry goes
            // just after it, while every other type keeps its arrival order. For example, arrivals
            // A(5), B(2), C(1), D(9) give [A], then [B,A], then [C,B,A], then [C,B,A,D]. If
            // several type-1 entries arrive, each later one is inserted at index 0, so they end up
            // reversed.
            if (rewardTypes.size() > 0) {
                List<RewardModelsBean> showRewards = new ArrayList<>();
                for (int i = 0; i < rewardTypes.size(); i++) {
                    RewardModelsBean data = rewardData.get(rewardTypes.get(i));
                    if (data != null) {
                        if (data.getRewardType() == 1) {
                            showRewards.add(0, data);
                        } else if (data.getRewardType() == 2) {
                            // A type-2 entry goes to index 1 only when a type-1 entry already sits
                            // at index 0. Otherwise it takes the front itself.
                            if (showRewards.size() > 0 && showRewards.get(0).getRewardType() == 1) {
                                showRewards.add(1, data);
                            } else {
                                showRewards.add(0, data);
                            }
                        } else {
                            showRewards.add(data);
                        }
                    }
                }

                if (showRewards.size() > 0) {
                    // 弹窗领取多个奖励
                    RewardDialogs.showRewardDialogWithOptions(
                            showRewards,
                            ServiceRegistry.getInstance().getPreferences().getVisibleFragment(),
                            null,
                            true
                    );
                }
            }

            // setLoading(false) re-queries chest info, so the view picks up the new received flags
            // after a successful batch claim.
            if (getView() != null) {
                setLoading(false);
            }
        } else {
            // On a non-success code, the failure toast is shown only while a view is attached, and
            // the chest info is still re-queried.
            if (getView() != null){
                ToastUtil.showLong(ResourceUtils.getString(R.string.fail_to_collect_all_rewards));
                setLoading(false);
            }
        }
        // Posted after both the success and the failure branch, but never after the early returns
        // above.
        MessageBus.post(56);
    }

    /**
     * Cancels only the pending config query. Claim and info requests already in flight still
     * deliver, which is why their callbacks check getView() before using the view.
     */
    @Override
    public void destroy() {
        if (pendingRequestId != 0){
            SocketManager.removeRequest(pendingRequestId);
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return LifecycleHelper.getLifecycle(this);
    }

    @Override
    public ChestViewDelegate getView() {
        // Casts the view held by LifecycleHelper. The callbacks treat a null result as meaning no
        // view is attached.
        return (ChestViewDelegate) LifecycleHelper.getAttachedView(this);
    }

    @Override
    public void onResume4() {
        // Detaches the view through LifecycleHelper, the counterpart of setView.
        LifecycleHelper.detach(this);
    }

    @Override
    public void setView(ChestViewDelegate provider) {
        LifecycleHelper.attach(this, provider);
    }

    /**
     * Sends one batch claim for the given chest ids. When retryCount is 10 or more, a loading
     * dialog is shown and the response is handled after min(retryCount*100, 5000) ms. For example,
     * 10 gives a 1000 ms delay, 30 gives 3000 ms, and 80 is capped at 5000 ms. Below 10 there is
     * no dialog and the response is handled at once.
     */
    @Override
    public void showChestList(long activityRecordId, List<Long> ids, int retryCount) {
        if (isLoading){
            return;
        }
        isLoading = true;
        boolean isShowLoading = retryCount >= 10;
        if (isShowLoading){
            LoadingDialog.showLoadingDialog(ServiceRegistry.getInstance().getPreferences().getActivity(),
                    ResourceUtils.getString(R.string.in_the_load), false);
            LoadingDialog.resumeLoading();
        }

        // Records tracking event 10080 with the chest ids serialized as JSON before the request
        // goes out.
        EventReporter.trackEventType1(10080, JsonUtils.toJson(ids));
        // The ids go in through putOption under "addAllChestId", separately from the scalar params
        // that putParam adds.
        SocketManager.request(HallProtobuf.BatchReceiveAwardResponse.class)
                .setTargetClass(HallProtobuf.BatchReceiveAwardRequest.class)
                .setRetryCount(HallProtobuf.Command.BTACH_RECEIVE_ACTIVE_TREASURE.getNumber())
                .putParam("Command", HallProtobuf.Command.BTACH_RECEIVE_ACTIVE_TREASURE)
                .putOption("addAllChestId", ids)
                .putParam("ActivityRecordId", activityRecordId)
                .send(new ResponseHandler<HallProtobuf.BatchReceiveAwardResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.BatchReceiveAwardResponse> dataProvider) {
                        if (isShowLoading){
                            // On the delayed path, the dialog is dismissed and the response
                            // handled together on the main thread once the delay has passed.
                            ThreadUtils.postToMainDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    LoadingDialog.dismissLoading();
                                    handleBatchReceiveResponse(dataProvider);
                                }
                            }, Math.min((retryCount * 100), 5000));
                        }else{
                            handleBatchReceiveResponse(dataProvider);
                        }
                    }

                    @Override
                    public void onTimeOut() {
                        // On timeout no response handler runs, so isLoading must be cleared here
                        // or every later batch claim would be ignored. The dialog is dismissed
                        // even if it was never shown.
                        super.onTimeOut();
                        isLoading = false;
                        LoadingDialog.dismissLoading();
                    }
                });
    }

    @Override
    public void showChestReward(final ChestItemInfo chestItemInfo, final boolean isElite, final boolean isRoyal) {
        // Chooses which tier's chest id to claim. Elite wins over royal when both flags are set,
        // and the base chest id is used only when neither is set.
        long id = isElite ? chestItemInfo.getEliteChestId_() : isRoyal? chestItemInfo.getRoyalChestId_() : chestItemInfo.getChestId_();
        EventReporter.trackEventType1(10081, String.valueOf(id));
        SocketManager.request(HallProtobuf.ReceiveAwardResponse.class)
                .setTargetClass(HallProtobuf.ReceiveAwardRequest.class)
                .setRetryCount(HallProtobuf.Command.RECEIVE_ACTIVE_TREASURE.getNumber())
                .putParam("Command", HallProtobuf.Command.RECEIVE_ACTIVE_TREASURE)
                .putParam("ChestId", id)
                .putParam("ActivityRecordId", chestItemInfo.getActivityRecordId_())
                .send(new ResponseHandler<HallProtobuf.ReceiveAwardResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.ReceiveAwardResponse> dataProvider) {
                        // A null response returns without updating the view and without posting to
                        // the message bus.
                        if (dataProvider == null || dataProvider.getData() == null){
                            return;
                        }
                        if (dataProvider.getData().getCode() == HallProtobuf.TreasureErrorCode.EXECUTE_SUCCESSED) {
                            // In the chest-reward shape nothing is merged. Each detail becomes one
                            // bean, and a card pack expands into one bean per opened result.
                            if (dataProvider.getData().getRewardCase() == HallProtobuf.ReceiveAwardResponse.RewardCase.CHEST_REWARD) {
                                HallProtobuf.ChestReward chestReward = dataProvider.getData().getChestReward();
                                // The dialog appears only when the chest reward has at least one
                                // detail.
                                if (chestReward != null && CollectionUtils2.isNotEmpty(chestReward.getChestRewardDetailList())) {
                                    List<HallProtobuf.ChestRewardDetail> detailList = chestReward.getChestRewardDetailList();
                                    List<RewardModelsBean> beanList = new ArrayList<>();
                                    for (HallProtobuf.ChestRewardDetail detail : detailList) {
                                        if (detail.getType() == HallProtobuf.ActiveItemType.Active_Card_Pack) {
                                            List<HallProtobuf.CardPackOpenResult> cardPackResultList = detail.getCardPackResultList();
                                            for (HallProtobuf.CardPackOpenResult result : cardPackResultList) {
                                                RewardModelsBean rewardModelsBean = new RewardModelsBean();
                                                rewardModelsBean.setRewardType(1000);
                                                rewardModelsBean.setPackOpenResult(CollectionPackKt.toPackOpenResult(result));
                                                beanList.add(rewardModelsBean);
                                            }
                                        } else {
                                            RewardModelsBean rewardModelsBean = new RewardModelsBean();
                                            rewardModelsBean.setRewardId(detail.getId());
                                            rewardModelsBean.setRewardCount(detail.getNum());
                                            rewardModelsBean.setRewardType(detail.getType().getNumber());
                                            beanList.add(rewardModelsBean);
                                        }
                                    }

                                    // 弹窗领取多个奖励
                                    RewardDialogs.showRewardDialogWithOptions(
                                            beanList,
                                            ServiceRegistry.getInstance().getPreferences().getVisibleFragment(),
                                            null,
                                            true
                                    );
                                }
                            }else{
                                // For the activity-reward shape, the main detail and any card-pack
                                // extras are collected into one list.
                                HallProtobuf.ActiveRewardDetail rewardDetail = dataProvider.getData().getRewardDetail();
                                List<RewardModelsBean> beanList = new ArrayList<>();
                                if (rewardDetail.getType() == HallProtobuf.ActiveRewardType.Active_HeadPortrait) {
                                    // The single-claim path uses the settle dialog variant that
                                    // takes no listener, whereas the batch path passes true.
                                    ServiceRegistry.getInstance().getGateway().showSettleDialogNoListener(rewardDetail.getRewardType(), 7);
                                } else {
                                    RewardModelsBean rewardModelsBean = new RewardModelsBean();
                                    rewardModelsBean.setRewardId(rewardDetail.getRewardType());
                                    rewardModelsBean.setRewardType(rewardDetail.getType().getNumber());
                                    rewardModelsBean.setRewardCount(rewardDetail.getCount());
                                    rewardModelsBean.setRewardSkinFragmentImageUrl(rewardDetail.getFragmentImageUrl());
                                    rewardModelsBean.setRewardImgUrl(rewardDetail.getFragmentImageUrl());
                                    beanList.add(rewardModelsBean);
                                }

                                List<HallProtobuf.ExtraReward> extraRewardList = rewardDetail.getExtraRewardList();
                                for (HallProtobuf.ExtraReward extra : extraRewardList) {
                                    if (extra.getType() == HallProtobuf.ActiveRewardType.Active_CardPack) {
                                        List<HallProtobuf.CardPackOpenResult> cardPackResultList = extra.getCardPackResultList();
                                        for (HallProtobuf.CardPackOpenResult result : cardPackResultList) {
                                            RewardModelsBean rewardModelsBean = new RewardModelsBean();
                                            rewardModelsBean.setRewardType(1000);
                                            rewardModelsBean.setPackOpenResult(CollectionPackKt.toPackOpenResult(result));
                                            beanList.add(rewardModelsBean);
                                        }
                                    }
                                }

                                // The list can be empty when the reward was a head portrait with
                                // no card-pack extras. In that case the settle dialog is the only
                                // feedback.
                                if (!beanList.isEmpty()) {
                                    // 弹窗领取多个奖励
                                    RewardDialogs.showRewardDialogWithOptions(
                                            beanList,
                                            ServiceRegistry.getInstance().getPreferences().getVisibleFragment(),
                                            null,
                                            true
                                    );
                                }
                            }

                            // After success, an item built from cached data is refreshed through a
                            // full re-query. A live item instead has only the claimed tier marked
                            // received and is redrawn locally, with no extra request.
                            if (getView() != null) {
                                if (chestItemInfo.isCacheData()) {
                                    setLoading(false);
                                } else {
                                    if (isElite) {
                                        chestItemInfo.setEliteIsReceived(true);
                                    } else if (isRoyal) {
                                        chestItemInfo.setRoyalIsReceived(true);
                                    } else {
                                        chestItemInfo.setReceived(true);
                                    }
                                    getView().showChestItem(chestItemInfo);
                                }
                            }
                        }else{
                            if (getView() != null) {
                                // The raw TreasureErrorCode is passed through, and the view
                                // decides how to present it.
                                getView().showTreasureError(dataProvider.getData().getCode());
                            }
                        }
                        MessageBus.post(56);
                    }
                });
    }

    @Override
    public void loadChestInfo() {
        // Fetches the red-dot summary and forwards its four fields to updateProgress. Nothing is
        // cached here, and nothing happens if the view is gone.
        SocketManager.request(HallProtobuf.ActivityRedDotResponse.class)
                .setTargetClass(HallProtobuf.ActivityRedDotRequest.class)
                .setRetryCount(HallProtobuf.Command.ACTIVITY_RED_DOT.getNumber())
                .putParam("Command", HallProtobuf.Command.ACTIVITY_RED_DOT)
                .send(new ResponseHandler<HallProtobuf.ActivityRedDotResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.ActivityRedDotResponse> dataProvider) {
                        if (dataProvider != null && dataProvider.getData() != null) {
                            if (getView() != null) {
                                getView().updateProgress(
                                        dataProvider.getData().getIsAllReceive(),
                                        dataProvider.getData().getIsHasReceive(),
                                        dataProvider.getData().getCurrentActivity(),
                                        dataProvider.getData().getTotalActivity()
                                );
                            }
                        }
                    }
                });
    }

    @Override
    public void queryChestInfo() {
        // 在发送新请求之前，先移除可能存在的旧请求
        if (pendingRequestId != 0){
            SocketManager.removeRequest(pendingRequestId);
        }
        // The user idx is read before sending, so the preference key uses the idx that was current
        // at request time.
        final int idx = UserManager.getInstance().getBasicInfo().getIdx();
        pendingRequestId = SocketManager.request(HallProtobuf.ActivityTreasureConfigResponse.class)
                .setTargetClass(HallProtobuf.ActivityTreasureConfig.class)
                .setRetryCount(HallProtobuf.Command.ACTIVITY_TREASURE_CONFIG.getNumber())
                .putParam("Command", HallProtobuf.Command.ACTIVITY_TREASURE_CONFIG)
                .send(new ResponseHandler<HallProtobuf.ActivityTreasureConfigResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.ActivityTreasureConfigResponse> dataProvider) {
                        if (dataProvider != null && dataProvider.getData() != null) {
                            // A per-user preference stores the last seen treasure visibility as
                            // "1" or "0".
                            String showActivityChestEventKey = "sp_show_activity_chest_event_" + idx;
                            String value = (String) Sputils.getValue(showActivityChestEventKey, "");
                            String v = dataProvider.getData().getIsShowTreasure() ? "1" : "0";
                            // A change is reported only when a previous value exists and differs.
                            // For example, if "1" is stored and the server says false, showType
                            // "0" is reported and "0" is stored. If nothing is stored yet, v is
                            // saved without a report.
                            if (!TextUtils.isEmpty(value) && !value.equals(v)) {
                                Map<String, String> data = new HashMap<>();
                                data.put("showType", "" + v);
                                EventReporter.reportEvent("ActivityChestShowChange_" + UserManager.getInstance().getBasicInfo().getIdx(), data);
                            }
                            // The preference is written only when the value changes, which avoids
                            // a write on every query.
                            if (!v.equals(value)) {
                                Sputils.putEncodedApply(showActivityChestEventKey, "" + v);
                            }
                            if (getView() != null) {
                                // The view receives the whole config response, not only the
                                // visibility flag.
                                getView().updateTreasureVisibility(dataProvider.getData());
                            }
                        }
                    }
                });
    }

    /**
     * Despite its name, this method issues the QUERY_ACTIVE_TREASURE request and rebuilds the
     * chest list. isFromMessage is only passed through to onActivityInfoLoaded, and every call in
     * this file passes false.
     */
    @Override
    public void setLoading(final boolean isFromMessage) {
        SocketManager.request(HallProtobuf.QueryActivityInfoResponse.class)
                .setTargetClass(HallProtobuf.QueryActivityInfoRequest.class)
                .setRetryCount(HallProtobuf.Command.QUERY_ACTIVE_TREASURE.getNumber())
                .putParam(
                        "Command", HallProtobuf.Command.QUERY_ACTIVE_TREASURE
                )
                .send(new ResponseHandler<HallProtobuf.QueryActivityInfoResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.QueryActivityInfoResponse> dataProvider) {
                        if (dataProvider == null || dataProvider.getData() == null){
                            return;
                        }

                        HallProtobuf.QueryActivityInfoResponse infoRes = dataProvider.getData();
                        final int currentChestNum = infoRes.getCurrentActivity();
                        List<HallProtobuf.ActivityChestInfo> activityChestList = infoRes.getActivityChestList();
                        List<HallProtobuf.ActivityChestInfo> activityChestEliteList = infoRes.getActivityChestEliteList();
                        List<HallProtobuf.ActivityChestInfo> activityChestRoyalList = infoRes.getActivityChestRoyalList();
                        int size = CollectionUtils2.size(activityChestList);
                        int eliteSize = CollectionUtils2.size(activityChestEliteList);
                        int royalSize = CollectionUtils2.size(activityChestRoyalList);
                        final long activityRecordId = infoRes.getActivityRecordId();
                        boolean isElite = infoRes.getIsElite();
                        boolean isRoyal = infoRes.getIsRoyal();
                        // When the view is gone or the base list is empty, the method returns
                        // before building rows and before writing the DataCache snapshot.
                        if (getView() == null || size <= 0) {
                            return;
                        }

                        int lastCompletePosition = -1;
                        int newCompletePosition = -1;
                        List<ChestItemInfo> activityChestInfos = new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            // newCompletePosition is the highest index whose activity threshold is
                            // at most currentChestNum, or -1 if none is reached.
                            // lastCompletePosition applies the same rule to the previous query's
                            // activity. For example, thresholds [20,40,60] with current 45 and
                            // previous 25 give new 1 and last 0.
                            newCompletePosition = currentChestNum >= activityChestList.get(i).getActivity() ? i : newCompletePosition;
                            lastCompletePosition = infoRes.getPreviousQueryActivity() >= activityChestList.get(i).getActivity() ? i : lastCompletePosition;

                            HallProtobuf.ActiveRewardDetail detail = activityChestList.get(i).getRewardDetail();
                            boolean eliteReceived = false;
                            HallProtobuf.ActiveRewardDetail eliteDetail = null;
                            long eliteChestId = 0;
                            // The elite and royal lists are matched to the base list by index.
                            // Past the end of a shorter list, that tier gets id 0, a null detail
                            // and not-received.
                            if (i < eliteSize) {
                                eliteDetail = activityChestEliteList.get(i).getRewardDetail();
                                eliteChestId = activityChestEliteList.get(i).getChestId();
                                eliteReceived = activityChestEliteList.get(i).getIsReceived();
                            }
                            boolean royalReceived = false;
                            HallProtobuf.ActiveRewardDetail royalDetail = null;
                            long royalChestId = 0;
                            if (i < royalSize) {
                                royalDetail = activityChestRoyalList.get(i).getRewardDetail();
                                royalChestId = activityChestRoyalList.get(i).getChestId();
                                royalReceived = activityChestRoyalList.get(i).getIsReceived();
                            }

                            ChestItemInfo chestItemInfo = new ChestItemInfo(activityChestList.get(i).getActivity(),
                                    activityChestList.get(i).getChestId(), eliteChestId, royalChestId, activityRecordId,
                                    activityChestList.get(i).getIsReceived(), detail, eliteReceived, eliteDetail, isElite, royalReceived, royalDetail, isRoyal);
                            // For detail type numbers 10 through 13 that have no fragment URL, a
                            // URL is looked up in SkinFrameCache by rewardType. It is stored in
                            // the _temp field, and the proto itself is left unchanged. The elite
                            // and royal checks below follow the same rule.
                            if (detail != null && detail.getType().getNumber() >= 10 && detail.getType().getNumber() <= 13 && TextUtils.isEmpty(detail.getFragmentImageUrl())) {
                                SkinInfo info = SkinFrameCache.findSkinById(detail.getRewardType());
                                if (info != null && !TextUtils.isEmpty(info.getFragmentImageUrl())) {
                                    chestItemInfo.setFragmentImageUrl_temp(info.getFragmentImageUrl());
                                }
                            }
                            if (eliteDetail != null && eliteDetail.getType().getNumber() >= 10 && eliteDetail.getType().getNumber() <= 13 && TextUtils.isEmpty(eliteDetail.getFragmentImageUrl())) {
                                SkinInfo info = SkinFrameCache.findSkinById(eliteDetail.getRewardType());
                                if (info != null && !TextUtils.isEmpty(info.getFragmentImageUrl())) {
                                    chestItemInfo.setEliteFragmentImageUrl_temp(info.getFragmentImageUrl());
                                }
                            }
                            if (royalDetail != null && royalDetail.getType().getNumber() >= 10 && royalDetail.getType().getNumber() <= 13 && TextUtils.isEmpty(royalDetail.getFragmentImageUrl())) {
                                SkinInfo info = SkinFrameCache.findSkinById(royalDetail.getRewardType());
                                if (info != null && !TextUtils.isEmpty(info.getFragmentImageUrl())) {
                                    chestItemInfo.setRoyalFragmentImageUrl_temp(info.getFragmentImageUrl());
                                }
                            }
                            activityChestInfos.add(chestItemInfo);
                        }
                        // The view receives both positions and the current count, so it can tell
                        // which chests became complete since the previous query.
                        getView().onActivityInfoLoaded(lastCompletePosition, newCompletePosition, currentChestNum, infoRes, activityChestInfos, isFromMessage);

                        // A snapshot of this result is saved under "activity_chest_info_list",
                        // keyed to the current user's idx. It includes the built rows and the tier
                        // counts and discounts.
                        ActivityChestCacheInfo activityChestCacheInfo = new ActivityChestCacheInfo();
                        activityChestCacheInfo.idx = UserManager.getInstance().getBasicInfo().getIdx();
                        activityChestCacheInfo.newCompletePosition = newCompletePosition;
                        activityChestCacheInfo.currentChestNum = currentChestNum;
                        activityChestCacheInfo.activityChestList = activityChestInfos;
                        activityChestCacheInfo.isElite = isElite;
                        activityChestCacheInfo.eliteCount = infoRes.getEliteCount();
                        activityChestCacheInfo.eliteDisCount = infoRes.getEliteDiscount();
                        activityChestCacheInfo.isRoyal = isRoyal;
                        activityChestCacheInfo.royalCount = infoRes.getRoyalCount();
                        activityChestCacheInfo.royalDisCount = infoRes.getRoyalDiscount();
                        activityChestCacheInfo.discount = infoRes.getDiscount();
                        activityChestCacheInfo.scorePointAmount = infoRes.getScorePointAmount();
                        activityChestCacheInfo.discountExpireTime = infoRes.getDiscountExpireTime();
                        // The snapshot is marked old-style whenever the server sends no royal
                        // chests.
                        activityChestCacheInfo.isOldStyle = CollectionUtils2.isEmpty(activityChestRoyalList);
                        DataCache.getInstance().put("activity_chest_info_list", activityChestCacheInfo);
                    }
                });
    }
}
