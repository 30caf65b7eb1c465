/*
 * Plays one rewarded ad for a given ad unit and reward type. play first asks UMPManager for
 * consent and SDK initialization, then playReal takes an ad from AdPool, either a cached one or a
 * fresh load, and shows it on the registry's current activity. Progress goes to the optional
 * OnPlayListener: loading is shown only when nothing is cached and is dismissed on load or
 * failure, onPlay fires when the ad appears, and on dismissal the listener gets onUserEarnedReward
 * with a generated id or onCancel. While the ad covers the screen, the visible BaseFragment is
 * told it is hidden and is shown again afterwards.
 */
package com.norrira.games.common.ad.admob;

import android.app.Activity;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.example.common.R;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.dialog.CommonDialog2;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import util.MainHandler;
import app.util2.ResourceUtils;

import tracking.EventReporter;
import tracking.SoundManager;
import tracking.ToastUtil;

import app.game.ServiceRegistry;

import app.session.UserManager;

public class AdPlayer {

    CommonDialog2 loadingDialog;
    private String adId;
    /**
     * adId is the ad unit id handed to AdPool; type is put into the server-side verification data
     * and reported with load errors.
     */
    private int type;
    private Handler handler = new MainHandler();
    private OnPlayListener mPlayListener;

    public AdPlayer(String adId, int type) {
        this.adId = adId;
        this.type = type;
    }

    /**
     * If consent fails, the listener gets dismissLoading and then onFailLoad, and the shared
     * failure toast is shown; dismissLoading is called even though showLoading never ran on this
     * path.
     */
    public void play() {
        // 先请求用户同意，再播放广告
        UMPManager.getInstance().request(new UMPManager.RequestListener() {
            @Override
            public void onResult(boolean success) {
                if (success) {
                    playReal();
                } else {
                    if (mPlayListener != null) {
                        mPlayListener.dismissLoading();
                    }

                    if (mPlayListener != null) {
                        mPlayListener.onFailLoad();
                    }

                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1340_294));
                }
            }
        });
    }

    /**
     * Can be called directly to skip the consent step. showLoading fires only when the pool has
     * nothing cached, because a cached ad is passed to onAdLoaded synchronously inside fetchAd.
     */
    public void playReal() {
        if (!AdPool.getInstance().hasAd(adId)) {
            if (mPlayListener != null) {
                mPlayListener.showLoading();
            }
        }

        AdPool.getInstance().fetchAd(adId, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                super.onAdLoaded(rewardedAd);

                if (mPlayListener != null) {
                    mPlayListener.dismissLoading();
                }

                // If there is no current activity, or it is finishing, the loaded ad is dropped
                // without any further callback, after loading was already dismissed.
                Activity curActivity = ServiceRegistry.getInstance().getPreferences().getActivity();
                if (curActivity != null && !curActivity.isFinishing()) {
                    // With no listener there is no gate; otherwise canShowAd can veto showing the
                    // ad after it has been taken out of the pool.
                    if (mPlayListener == null || mPlayListener.canShowAd()) {
                        String id = UUID.randomUUID().toString();
                        // The custom data has the form uuid_millis_type, for example
                        // "<uuid>_<millis>_4" for type 4. The same uuid is later passed to
                        // reportAdWatch and onUserEarnedReward, which ties the client callback to
                        // this verification data.
                        String verifyParam = id + "_" + System.currentTimeMillis() + "_" + type;
                        rewardedAd.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder()
                                .setCustomData(verifyParam)
                                .setUserId(UserManager.getInstance().getBasicInfo().getIdx() + "")
                                .build());
                        // The reward is decided here on dismissal, not in the earned-reward
                        // callback further down. A logged-in user gets onUserEarnedReward(id), and
                        // anyone else gets onCancel; the shown code checks only login state, not
                        // whether the video was completed.
                        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();

                                // The watch is reported before the listener runs, for both
                                // logged-in and logged-out users.
                                EventReporter.reportAdWatch(type, id, adId);

                                if (mPlayListener != null) {
                                    if (UserManager.getInstance().isLoggedIn()) {
                                        mPlayListener.onUserEarnedReward(id);
                                    } else {
                                        mPlayListener.onCancel();

                                    }
                                }

                                // 通知顶层的BaseFragment重新显示
                                Fragment topFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();

                                if (topFragment != null && topFragment instanceof BaseFragment) {
                                    ((BaseFragment) topFragment).onShow();
                                }

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();

                                if (mPlayListener != null) {
                                    mPlayListener.onPlay();
                                }

                                // 通知顶层的BaseFragment已被遮挡
                                Fragment topFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();

                                if (topFragment != null && topFragment instanceof BaseFragment) {
                                    ((BaseFragment) topFragment).onHide();
                                }

                                // Music is paused when the ad appears; nothing in this class
                                // resumes it when the ad is dismissed.
                                SoundManager.pauseMusicAndSeekOption(true);
                            }
                        });
                        // The earned-reward callback is left empty; crediting happens in
                        // onAdDismissedFullScreenContent.
                        rewardedAd.show(curActivity, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {

                            }
                        });
                    }
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);

                // AdPool passes null here when the SDK is not initialized, so the AdLoadError
                // event is sent only for errors that came from the SDK.
                if (loadAdError != null) {
                    Map<String, String> map = new HashMap<>();
                    map.put("msg", loadAdError.getMessage());
                    map.put("errorDetail", loadAdError.toString());
                    map.put("type", type + "");
                    EventReporter.reportEvent("AdLoadError", map);
                }

                if (mPlayListener != null) {
                    mPlayListener.dismissLoading();
                }

                if (mPlayListener != null) {
                    mPlayListener.onFailLoad();
                }

                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1340_294));

                // After every load failure the privacy options form is offered; UMPManager opens
                // it only when UMP reports that it is required.
                UMPManager.getInstance().showPrivacy();
            }
        });
    }

    /**
     * Must be set before play to receive any callbacks. It replaces any earlier listener, and null
     * turns off both the callbacks and the canShowAd check.
     */
    public void setEarnedRewardListener(OnPlayListener mPlayListener) {
        this.mPlayListener = mPlayListener;
    }


    /**
     * Only onUserEarnedReward must be implemented. The other methods delegate to
     * PlayListenerHelper, whose methods do nothing and whose canShowAd returns true.
     */
    public interface OnPlayListener {
        default void showLoading() {
            PlayListenerHelper.showLoading(this);
        }

        default void dismissLoading() {
            PlayListenerHelper.dismissLoading(this);
        }

        void onUserEarnedReward(String id);

        default void onFailLoad() {
            PlayListenerHelper.onFailLoad(this);
        }

        default void onCancel() {
            PlayListenerHelper.onCancel(this);
        }

        default void onPlay() {
            PlayListenerHelper.onPlay(this);
        }

        default boolean canShowAd() {
            return PlayListenerHelper.canShowAd(this);
        }
    }

}
