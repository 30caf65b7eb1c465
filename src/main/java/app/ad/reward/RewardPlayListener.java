/*
 * Relays rewarded-video player events back to the dialog that started playback. The loading
 * callbacks toggle the watch button's spinner, and canShowAd allows playback only while the dialog
 * is still showing. Each outcome callback clears the click listener's busy flag so the next tap is
 * accepted. When a reward is earned for a known entry, it sends a claim with that entry's watch
 * count and the transaction id, and RewardClaimCallback handles the reply.
 */
package app.ad.reward;

import com.norrira.games.common.ad.admob.AdPlayer;
import com.norrira.games.common.ad.admob.AdvertiseInfo;
import com.norrira.games.events.address.Address;

import tracking.ApiClient;

public class RewardPlayListener implements AdPlayer.OnPlayListener {

    final RewardClaimClickListener clickListener;
    final AdvertiseInfo.RewardInfo info;

    public RewardPlayListener(RewardClaimClickListener clickListener, AdvertiseInfo.RewardInfo info) {
        this.clickListener = clickListener;
        this.info = info;
    }

    @Override
    public void showLoading() {
        clickListener.dialog.watchButton.showLoading();
    }

    @Override
    public void dismissLoading() {
        clickListener.dialog.watchButton.hideLoading();
    }

    @Override
    public boolean canShowAd() {
        return clickListener.dialog.isShowing();
    }

    @Override
    public void onPlay() {
        clickListener.busy = false;
    }

    @Override
    public void onCancel() {
        clickListener.busy = false;
    }

    @Override
    public void onFailLoad() {
        clickListener.busy = false;
    }

    @Override
    public void onUserEarnedReward(String transactionId) {
        // busy is cleared before the claim is sent, so the flag does not block taps during the
        // request; the spinner shown below stays until RewardClaimCallback hides it.
        clickListener.busy = false;
        if (info == null) {
            return;
        }
        clickListener.dialog.watchButton.showLoading();
        ApiClient.createPrimaryApi(Address.class).receiveAdvertiseReward(info.getWatchCount(), transactionId).enqueue(new RewardClaimCallback(RewardPlayListener.this));
    }
}
