/*
 * Gates ads on user consent through Google's User Messaging Platform and initializes the Mobile
 * Ads SDK once consent allows it. request updates consent info, shows the consent form if
 * required, and calls initializeMobileAdsSdk. That method runs MobileAds.initialize on a
 * background thread, marks AdPool initialized and posts success to every waiting listener on the
 * main thread. After that, request answers true at once unless it was triggered by a click.
 * showPrivacy opens the privacy options form only when UMP reports it is required.
 */
package com.norrira.games.common.ad.admob;

import androidx.annotation.Nullable;

import com.example.common.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.util2.AppContextHolder;
import app.util2.Logger2;
import app.util2.ResourceUtils;
import app.util2.ThreadUtils;

import tracking.ToastUtil;

import app.game.ServiceRegistry;

public class UMPManager {

    public interface RequestListener {
        void onResult(boolean success);
    }
    
    /**
     * The instance is created on first access to Holder, which also runs the initializer that
     * fetches consentInformation.
     */
    public static class Holder {
        public static UMPManager umpManager = new UMPManager();
    }

    public static UMPManager getInstance() {
        return Holder.umpManager;
    }

    // 防止初始化方法被多次调用。
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    // Listeners waiting for the running initialization; guarded by itself.
    private final List<RequestListener> pendingListeners = new ArrayList<>();
    ConsentInformation consentInformation;

    {
        // Uses the application context, so the consent object does not depend on any activity.
        consentInformation = UserMessagingPlatform.getConsentInformation(AppContextHolder.getContext());
    }

    /**
     * Written only under the pendingListeners lock and read without the lock in request; volatile
     * makes those reads see the latest write.
     */
    volatile boolean isAdMobInited;

    /**
     * Only the first call initializes; listeners of calls made while it runs are called when it
     * completes, and calls after it completes return without invoking their listener. The
     * result is posted to the main thread. If an exception is thrown, the listener is never
     * called.
     */
    private void initializeMobileAdsSdk(final RequestListener requestListener) {
        ThreadUtils.runOnCachedThread(new Runnable() {
            @Override
            public void run() {
                try {
                    synchronized (pendingListeners) {
                        // A listener is queued only before initialization finishes and never
                        // twice. It is queued before the getAndSet, so a caller that loses the
                        // race is still notified by the winner.
                        if (!isAdMobInited && requestListener != null && !pendingListeners.contains(requestListener)) {
                            pendingListeners.add(requestListener);
                        }
                    }
                    // Only the first caller goes on to initialize; every later caller stops here,
                    // with its listener queued or dropped.
                    if (isMobileAdsInitializeCalled.getAndSet(true)) {
                        return;
                    }
                    MobileAds.initialize(ServiceRegistry.getInstance().getPreferences().getActivity());

                    // AdPool is marked initialized before any listener hears success, so fetchAd
                    // called from a success callback will not fail for lack of initialization.
                    AdPool.getInstance().setAdMobInit(true);
                    final List<RequestListener> listeners;
                    // Setting the flag and copying the queue under the same lock as the add means
                    // a listener either lands in this copy or is turned away by the flag check,
                    // and none is left behind.
                    synchronized (pendingListeners) {
                        isAdMobInited = true;
                        listeners = new ArrayList<>(pendingListeners);
                        pendingListeners.clear();
                    }

                    // Listeners run on the main thread, even though initialization ran on a cached
                    // thread.
                    ThreadUtils.postToMain(new Runnable() {
                        @Override
                        public void run() {
                            for (RequestListener listener : listeners) {
                                listener.onResult(true);
                            }
                        }
                    });
                } catch (Exception e) {
                    // Any exception leaves isMobileAdsInitializeCalled true and isAdMobInited
                    // false, so queued listeners are never called and later calls do not try
                    // initialization again.
                    e.printStackTrace();
                }
            }
        });
    }

    //用来显示隐私权选项入口
    public boolean isPrivacyOptionsRequired() {
        return consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    public void request(final RequestListener requestListener) {
        request(requestListener, false);
    }

    /**
     * The dismiss callback ignores any form error.
     */
    public void showPrivacy() {
        Logger2.info("xiaoming","展示广告隐私。。。。"+isPrivacyOptionsRequired());
        if (isPrivacyOptionsRequired()) {
            UserMessagingPlatform.showPrivacyOptionsForm(ServiceRegistry.getInstance().getPreferences().getActivity(),
                    new ConsentForm.OnConsentFormDismissedListener() {
                        @Override
                        public void onConsentFormDismissed(@Nullable FormError formError) {

                        }
                    });
        }
    }

    private UMPManager() {

    }

    /**
     * Used for click-triggered consent display; it passes no listener, so the outcome is not
     * reported to the caller.
     */
    public void request(boolean isShowByClick) {
        request(null, isShowByClick);
    }

    /**
     * With isShowByClick true the fast path is skipped even after initialization, so consent info
     * is refreshed and the form shows if required.
     */
    public void request(final RequestListener requestListener, final boolean isShowByClick) {
        // 如果之前已加载, 直接走
        if (isAdMobInited && !isShowByClick) {
            if (requestListener != null) {
                requestListener.onResult(true);
            }

            return;
        }

        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();

        consentInformation.requestConsentInfoUpdate(ServiceRegistry.getInstance().getPreferences().getActivity(), params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        // Checked again because initialization may have finished while the update
                        // was running, started by the immediate call at the end of request.
                        if (isAdMobInited && !isShowByClick) {
                            return;
                        }

                        UserMessagingPlatform.loadAndShowConsentFormIfRequired(ServiceRegistry.getInstance().getPreferences().getActivity(),
                                new ConsentForm.OnConsentFormDismissedListener() {
                                    @Override
                                    public void onConsentFormDismissed(@Nullable FormError formError) {
                                        // After the form closes, canRequestAds decides:
                                        // initialization, with the listener answered later, or an
                                        // immediate false.
                                        if (consentInformation.canRequestAds()) {
                                            initializeMobileAdsSdk(requestListener);
                                            return;
                                        }

                                        if (requestListener != null) {
                                            requestListener.onResult(false);
                                        }
                                    }
                                });
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() { // Handle the error.
                    @Override
                    public void onConsentInfoUpdateFailure(@Nullable FormError formError) {
                        // Even when the update fails, consent stored earlier may still allow ads,
                        // so initialization goes ahead; otherwise the user gets the failure toast
                        // and the listener gets false.
                        if (consentInformation.canRequestAds()) {
                            initializeMobileAdsSdk(requestListener);
                            return;
                        }

                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1340_294));

                        if (requestListener != null) {
                            requestListener.onResult(false);
                        }
                    }
                });

        // Starts initialization right away when stored consent already allows ads, without waiting
        // for the update. The same listener can then reach initializeMobileAdsSdk twice, and the
        // contains check keeps it from being queued twice.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk(requestListener);
        }
    }
}
