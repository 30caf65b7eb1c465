/*
 * Starts a rewarded video when the watch button is tapped, using the busy flag to ignore repeated
 * taps. It picks the first reward not yet received and passes it, together with itself, to a
 * RewardPlayListener, whose playback callbacks clear busy again.
 */
package app.ad.reward;

import android.view.View;

import com.norrira.games.common.ad.admob.AdvertiseInfo;

import java.util.List;

import app.signin.RewardVideoTipDialog;

import tracking.EventReporter;
import tracking.SoundManager;

public class RewardClaimClickListener implements View.OnClickListener {

    /**
     * Set on each accepted tap and cleared only by the empty-list exit or RewardPlayListener
     * callbacks; while it is true, taps only play the click sound.
     */
    public boolean busy;
    final RewardAdDialog dialog;

    public RewardClaimClickListener(RewardAdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        SoundManager.playClick();
        if (busy) return;
        busy = true;
        List<AdvertiseInfo.RewardInfo> infos = dialog.adInfo == null ? null : dialog.adInfo.getRewardInfos();
        if (infos == null || infos.isEmpty()) {
            busy = false;
            return;
        }

        // First reward that has not been received yet, or null when all are received.
        AdvertiseInfo.RewardInfo info = null;
        for (int i = 0; i < infos.size(); i++) {
            if (!infos.get(i).isIsReceived()) {
                info = infos.get(i);
                break;
            }
        }

        if (info != null) {
            EventReporter.trackEventType1(10199, info.getWatchCount() + "");
        }
        // The video is started even when info is null, and RewardPlayListener then skips the claim
        // request.
        RewardVideoTipDialog.playRewardVideo(dialog.adInfo.getAdId(), 1, new RewardPlayListener(this, info));
    }
}
