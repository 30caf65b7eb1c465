/*
 * Loads the battle pass summary and claims level rewards through enqueued requests, then hands
 * results to the attached PassView. LifecycleHelper holds the view link, keyed by this presenter, so
 * every callback reads getView() again and drops its result once the view is gone. Codes 606 and
 * 611 show the invalid-pass toast in both requests. Codes 602 and 603 on a claim trigger refresh,
 * which is loadPrimaryInfo(false).
 */
package app.events.pass;

import androidx.lifecycle.Lifecycle;

import com.norrira.games.common.dialog.RewardDialog;
import com.norrira.games.common.entity.RewardModelsBean;
import com.norrira.games.common.http.retrofit.BaseResultCallback;
import com.norrira.games.events.R;
import com.norrira.games.events.address.Address;
import com.norrira.games.events.entity.PassLevelItemRewardInfo;
import com.norrira.games.events.entity.PassPrimaryInfo;
import com.norrira.games.events.entity.PassReceiveInfo;

import java.util.ArrayList;
import java.util.List;

import app.mvp.LifecycleHelper;
import app.mvp.ContextProvider;

import app.util2.ResourceUtils;
import tracking.ToastUtil;
import analytics.ApiClient2;
import tracking.CollectionUtils2;
import tracking.EventReporter;
import app.core.SessionHub;

public class PassPresenterImpl implements PassPresenter {
    @Override
    public void onResume4() {
        LifecycleHelper.detach(this);
    }

    @Override
    public void setView(ContextProvider mvpView) {
        LifecycleHelper.attach(this, mvpView);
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
    public void loadPrimaryInfo(final boolean isFromOpenEventCenter) {
        // The flag goes unchanged to showPrimaryInfo so the view knows what opened it.
        ApiClient2.createService(Address.class).getBattlePassPrimaryInfo(SessionHub.getInstance().getShopService().getUserToken())
                .enqueue(new BaseResultCallback<PassPrimaryInfo>() {
                    @Override
                    public void onSuccess(PassPrimaryInfo passPrimaryInfo) {
                        super.onSuccess(passPrimaryInfo);
                        // A null body or a detached view drops the reply with no feedback.
                        if (passPrimaryInfo != null) {
                            if (getView() != null) {
                                // Only info whose expire time span exceeds 5000 is cached, but the
                                // view gets it either way: a span of 4000 is shown and not saved.
                                if ((passPrimaryInfo.getBattlePassExpireTimeSpan() > 5000)) {
                                    PassPrimaryInfo.saveCache(passPrimaryInfo);
                                }
                                ((PassView) getView()).showPrimaryInfo(passPrimaryInfo, isFromOpenEventCenter);
                            }
                        }
                    }

                    @Override
                    public void onFail() {
                        super.onFail();
                    }

                    @Override
                    public void onError(int errorCode) {
                        super.onError(errorCode);
                        // For 606 or 611 a toast shows and an attached view is told the pass is
                        // invalid; other codes get only the base handling.
                        if (errorCode == 606
                                || errorCode == 611) {
                            ToastUtil.showShort(ResourceUtils.getString(R.string.pass_task_is_invalid));

                            if (getView() != null) {
                                ((PassView) getView()).onPassInvalid();
                            }
                        }
                    }
                });
    }

    @Override
    public void receiveLevelReward(final PassLevelItemRewardInfo levelRewardInfo) {
        // The claim is recorded with its level before the request, so failed claims are counted
        // too.
        EventReporter.trackEventCode(10083,
                String.valueOf(levelRewardInfo.level));
        ApiClient2.createService(Address.class).onBattlePassLevelRewardReceive(levelRewardInfo.level)
                .enqueue(new BaseResultCallback<List<PassReceiveInfo>>() {
                    @Override
                    public void onSuccess(List<PassReceiveInfo> passLevelRewardInfos) {
                        super.onSuccess(passLevelRewardInfos);
                        // An empty or missing list, or a detached view, skips both the dialog and
                        // showLevelReceived.
                        if (!CollectionUtils2.isEmpty(passLevelRewardInfos)) {
                            if (getView() != null) {
                                List<RewardModelsBean> rewardModels = new ArrayList<>();
                                for (PassReceiveInfo info : passLevelRewardInfos) {
                                    // Type 3 rewards go straight to the game state through
                                    // addReward and stay out of the dialog.
                                    if (info.getRewardType() == 3) {
                                        SessionHub.getInstance().getGameState().addReward(info.getRewardTypeValue(), 30, true);
                                    } else {
                                        // Every other reward is copied into a dialog model, with
                                        // the one image URL used for both the skin fragment and
                                        // the reward image.
                                        RewardModelsBean model = new RewardModelsBean();
                                        model.setRewardType(info.getRewardType());
                                        model.setRewardId(info.getRewardTypeValue());
                                        model.setRewardCount(info.getRewardValue());
                                        model.setRewardSkinFragmentImageUrl(info.getRewardImgUrl());
                                        model.setRewardImgUrl(info.getRewardImgUrl());
                                        model.setRewardValueQuality(info.getRewardValueQuality());

                                        rewardModels.add(model);
                                    }
                                }

                                // The dialog opens only when some non-type-3 reward exists, yet
                                // the level is marked received even when every reward was type 3.
                                if (CollectionUtils2.isNotEmpty(rewardModels)) {
                                    RewardDialog.showRewards(rewardModels, SessionHub.getInstance().getLobbyView().getHostActivity());
                                }
                                ((PassView) getView()).showLevelReceived(levelRewardInfo.level);
                            }
                        }
                    }

                    @Override
                    public void onFail() {
                        super.onFail();
                    }

                    @Override
                    public void onError(int errorCode) {
                        super.onError(errorCode);
                        // Unlike loadPrimaryInfo, 606 and 611 here show only the toast and never
                        // call onPassInvalid.
                        if (errorCode == 606
                                || errorCode == 611) {
                            ToastUtil.showShort(ResourceUtils.getString(R.string.pass_task_is_invalid));
                        } else if (errorCode == 603
                                || errorCode == 602) {
                            // 回到活动界面 重新拉数据
                            if (getView() != null) {
                                refresh();
                            }
                        }
                    }
                });
    }

    @Override
    public void refresh() {
        // Always reloads as if the screen was not opened from the event center.
        loadPrimaryInfo(false);
    }

}
