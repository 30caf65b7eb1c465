/*
 * Handles the server reply to a reward claim sent by RewardPlayListener, reaching the dialog
 * through that listener's click listener. On success it shows the returned rewards, marks the
 * claimed entry received, redraws the list and button, and then reloads from the server. On error
 * it reloads and shows a toast. In both cases it hides the loading indicator that
 * onUserEarnedReward started.
 */
package app.ad.reward;

import com.norrira.games.common.dialog.RewardDialogs;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.events.R;
import com.norrira.games.events.entity.AdRewardResult;

import app.util2.ResourceUtils;

import tracking.EventReporter;
import tracking.ToastUtil;

public class RewardClaimCallback extends SimpleApiResultCallback<AdRewardResult> {

    private final RewardPlayListener playListener;

    public RewardClaimCallback(RewardPlayListener playListener) {
        this.playListener = playListener;
    }

    @Override
    public void onSuccess(AdRewardResult adAdRewardResult) {
        super.onSuccess(adAdRewardResult);
        playListener.clickListener.dialog.watchButton.hideLoading();
        RewardDialogs.showRewardsWithCurrentFragment(adAdRewardResult.getRewardModels());
        // Marking the entry locally before reload() updates the list and counter at once, without
        // waiting for the fetch.
        playListener.info.setIsReceived(true);
        playListener.clickListener.dialog.rewardAdapter.notifyDataSetChanged();
        playListener.clickListener.dialog.refreshButtons();
        playListener.clickListener.dialog.reload();
        EventReporter.trackEventType1(10200, playListener.info.getWatchCount() + "");
    }

    @Override
    public void onError(int code) {
        super.onError(code);
        playListener.clickListener.dialog.watchButton.hideLoading();
        playListener.clickListener.dialog.reload();
        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1340_159));
    }
}
