/*
 * Drives the battle pass screen: it fetches the pass's main info and claims level rewards through
 * the primary API, then pushes the results to the attached BattlePassView. The view and the
 * lifecycle are held by LifecycleHelper under this presenter. Each callback checks getView before
 * touching the UI, so a reply that arrives with no view attached changes nothing on screen.
 * loadPass is showBuyState(false). showLevelReward sends type 3 rewards to the gateway's settle
 * dialog, turns the other rewards into RewardModelsBean entries for a reward dialog, and then
 * refreshes the level.
 */
package app.event.pass;

import androidx.lifecycle.Lifecycle;

import com.norrira.games.common.dialog.RewardDialogs;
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

import tracking.ApiClient;
import tracking.CollectionUtils2;
import tracking.ToastUtil;
import tracking.EventReporter;

import app.game.ServiceRegistry;

public class BattlePassPresenterImpl implements BattlePassPresenter {

    @Override
    public void showBuyState(boolean isStateChange) {
        ApiClient.createPrimaryApi(Address.class)
                .getBattlePassPrimaryInfo(ServiceRegistry.getInstance().getUserSession().getUserToken())
                .enqueue(new BaseResultCallback<PassPrimaryInfo>() {
                    @Override
                    public void onError(int errorCode) {
                        // super runs first, so BaseResultCallback's own error handling happens
                        // before the code checks below.
                        super.onError(errorCode);
                        // Only codes 606 and 611 show the invalid-pass toast and ask the view to
                        // refresh; any other code gets only the base handling.
                        if (errorCode == 606
                                || errorCode == 611) {
                            ToastUtil.showLong(ResourceUtils.getString(R.string.pass_task_is_invalid));
                            if (getView() != null) {
                                getView().refreshPass();
                            }
                        }
                    }

                    @Override
                    public void onResultReturn() {
                        super.onResultReturn();
                    }

                    @Override
                    public void onSuccess(PassPrimaryInfo passPrimaryInfo) {
                        super.onSuccess(passPrimaryInfo);
                        if (passPrimaryInfo != null && getView() != null) {
                            // Only info whose expire span is above 5000 is cached, but the view is
                            // shown either way; a span of 3000 is displayed and not saved.
                            if (passPrimaryInfo.getBattlePassExpireTimeSpan() > 5000) {
                                PassPrimaryInfo.saveCache(passPrimaryInfo);
                            }
                            getView().showPassInfo(passPrimaryInfo, isStateChange);
                        }
                    }
                });
    }

    @Override
    public void onResume4() {
        // Removes the LifecycleHelper attachment that getView, getLifecycle and setView rely on
        // for this presenter.
        LifecycleHelper.detach(this);
    }

    @Override
    public void loadPass() {
        showBuyState(false);
    }

    /**
     * 领取等级奖励
     */
    @Override
    public void showLevelReward(final PassLevelItemRewardInfo rewardInfo) {
        // The event is reported with the level as text before the request, so it is sent whether
        // or not the claim succeeds.
        EventReporter.trackEventType1(10083, String.valueOf(rewardInfo.level));
        ApiClient.createPrimaryApi(Address.class)
                .onBattlePassLevelRewardReceive(rewardInfo.level)
                .enqueue(new BaseResultCallback<List<PassReceiveInfo>>() {
                    @Override
                    public void onError(int errorCode) {
                        super.onError(errorCode);
                        // Codes 606 and 611 only show a toast; 603 and 602 reload the pass info
                        // through loadPass when a view is attached, so the screen shows the
                        // server's current state.
                        if (errorCode == 606
                                || errorCode == 611) {
                            ToastUtil.showLong(ResourceUtils.getString(R.string.pass_task_is_invalid));
                        } else if (errorCode == 603
                                || errorCode == 602) {
                            if (getView() != null) {
                                loadPass();
                            }
                        }
                    }

                    @Override
                    public void onResultReturn() {
                        super.onResultReturn();
                    }

                    @Override
                    public void onSuccess(List<PassReceiveInfo> passReceiveInfoList) {
                        super.onSuccess(passReceiveInfoList);
                        // A null or empty list, or no attached view, shows no dialog and leaves
                        // the level display as it was.
                        if (!CollectionUtils2.isEmpty(passReceiveInfoList) && getView() != null) {
                            List<RewardModelsBean> rewardModelsBeans = new ArrayList<>();
                            for (PassReceiveInfo passReceiveInfo : passReceiveInfoList) {
                                // Type 3 rewards skip the dialog list and go straight to the
                                // gateway's settle dialog with the reward type value, 30 and true.
                                if (passReceiveInfo.getRewardType() == 3) {
                                    ServiceRegistry.getInstance().getGateway().showSettleDialog(
                                            passReceiveInfo.getRewardTypeValue(), 30, true
                                    );
                                } else {
                                    RewardModelsBean rewardModelsBean = new RewardModelsBean();
                                    rewardModelsBean.setRewardType(passReceiveInfo.getRewardType());
                                    rewardModelsBean.setRewardId(passReceiveInfo.getRewardTypeValue());
                                    rewardModelsBean.setRewardCount(passReceiveInfo.getRewardValue());
                                    // The same image URL fills both the skin fragment image and
                                    // the reward image.
                                    rewardModelsBean.setRewardSkinFragmentImageUrl(passReceiveInfo.getRewardImgUrl());
                                    rewardModelsBean.setRewardImgUrl(passReceiveInfo.getRewardImgUrl());
                                    rewardModelsBean.setRewardValueQuality(passReceiveInfo.getRewardValueQuality());
                                    rewardModelsBeans.add(rewardModelsBean);
                                }
                            }
                            // If every entry was type 3, the list stays empty and no reward dialog
                            // opens, but showLevel below still runs.
                            if (CollectionUtils2.isNotEmpty(rewardModelsBeans)) {
                                RewardDialogs.showRewardsWithCurrentFragment(rewardModelsBeans);
                            }
                            // 需要刷新等级显示状态
                            getView().showLevel(rewardInfo.level);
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
    public BattlePassView getView() {
        // Casts whatever LifecycleHelper holds for this presenter; callers treat a null result as
        // no view attached.
        return (BattlePassView) LifecycleHelper.getAttachedView(this);
    }

    @Override
    public void setView(BattlePassView view) {
        LifecycleHelper.attach(this, view);
    }
}
