/*
 * Shows an entrance banner for the celebrity event and opens the celebrity page through the
 * gateway when tapped. createView builds the layout once but runs updateVisibility on every call.
 * updateVisibility hides the entrance when there is no image URL; otherwise it loads the banner
 * and starts a 5-second timer that keeps reloading it until the image is found in the Glide cache.
 * setVisible stores the flag that isAvailable returns and toggles the red dot, and onDestroy
 * disposes the timer.
 */
package events.celebrity;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.common.manager.ViewResourceManager;
import com.norrira.games.common.view.bannerpager.BannerPager;
import com.norrira.games.events.R;
import com.norrira.games.events.entity.ActivityDetailInfo;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.events.config.EventListHelper;


import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.NetworkMonitor;
import app.util2.LocaleUtils;
import app.util2.AppContextHolder;

import tracking.SoundManager;
import tracking.EventReporter;
import tracking.ToastUtil;

import ui.activity.DefaultActivityView;

import app.game.ServiceRegistry;

/**
 * Entrance for the celebrity event. It shows the entrance image and opens the celebrity page on
 * tap. Receive visibility is only a local flag set through setVisible.
 */
public class CelebrityBannerView extends DefaultActivityView {
    /**
     * Target of loadBanner; shows the placeholder until the entrance image loads.
     */
    public ImageView bannerImage;
    /**
     * Handle of the running preload timer, replaced on each startPreloadTimer call and cleared
     * once the image is cached or on destroy.
     */
    public Disposable timerDisposable;
    public ViewStub collectionStub;
    public FrameLayout redDotLayout;
    /**
     * Last value passed to setVisible, and the value isAvailable returns; it starts false, so the
     * entrance is unavailable until setVisible(true) is called.
     */
    public boolean visible = false;
    /**
     * Built on the first createView and reused afterwards.
     */
    public View rootView;

    public CelebrityBannerView(ActivityDetailInfo detailInfo) {
        super.detailInfo = detailInfo;
    }

    @Override
    public View createView(Context context) {
        super.createView(context);
        // The layout and click listener are made only on the first call; later calls reuse them
        // but still rerun updateVisibility, which restarts the timer.
        if (null == rootView) {
            rootView = ViewResourceManager.getInstance().obtainView(context, R.layout.event_celebrity);
            bannerImage = rootView.findViewById(R.id.iv_celebrity);
            collectionStub = rootView.findViewById(R.id.vs_collection);
            redDotLayout = rootView.findViewById(R.id.fl_red_dot);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are dropped while the hall socket is not connected.
                    // This happens before the debounce and the click sound.
                    if (!ServiceRegistry.getInstance().getPreferences().isConnected()) {
                        return;
                    }
                    bindView(v);
                }
            });

        }
        // updateVisibility dereferences rootView, so it has to follow the block above.
        updateVisibility();
        return rootView;
    }

    @Override
    public void bindView(View v) {
        // A true from either check ends the tap before the click sound; because || short-circuits,
        // handleExpiredEvent is not consulted when the tap is rejected as too fast.
        if (ViewUtils.isFastClick(1000L)|| EventListHelper.handleExpiredEvent(detailInfo)) {
            return;
        }
        SoundManager.playClick();
        // The network check comes after the sound, so an offline tap still plays it, then shows
        // the connection toast and does not open the page.
        if (!NetworkMonitor.isNetworkConnected(v.getContext())) {
            ToastUtil.showShortWithContext(v.getContext(), ResourceUtils.getString(R.string.check_connecttion));
            return;
        }
        // The tap is reported only after every check has passed, just before the page opens.
        EventReporter.trackEventType1(10375);
        ServiceRegistry.getInstance().getGateway().showCelebrity();
    }

    @Override
    public boolean isAvailable() {
        // Returns the flag from setVisible, not the view's on-screen visibility.
        return visible;
    }

    @Override
    public void refresh() {
        // Only delegates; unlike CollectEntranceView.refresh, no state is reloaded here.
        super.refresh();
    }

    @Override
    public void setVisible(boolean enabled) {
        applyVisibility(enabled);
    }

    /**
     * The flag is stored even when redDotLayout is missing, so isAvailable follows the last
     * request. reportEvent runs only once the layout exists.
     */
    private void applyVisibility(boolean visible) {
        try {
            this.visible = visible;
            if (null != redDotLayout) {
                // Setting a ViewStub to VISIBLE inflates it if it has not been inflated yet; the
                // hide branch below hides only the red dot and leaves the stub as it is.
                if (visible) {
                    redDotLayout.setVisibility(View.VISIBLE);
                    if (null != collectionStub) {
                        collectionStub.setVisibility(View.VISIBLE);
                    }
                    reportEvent();
                } else {
                    redDotLayout.setVisibility(View.GONE);
                    reportEvent();
                }
            }
        } catch (Exception e) {
            // Failures are printed and swallowed; the flag was already stored above, so
            // isAvailable can change while the views do not.
            e.printStackTrace();
        }
    }

    public void loadBanner() {
        // Skipped while detailInfo or the inherited context is null; the placeholder drawable is
        // picked by whether the locale is Arabic.
        if (null != detailInfo && null != context) {
            BannerPager.loadImage(
                    context,
                    detailInfo.getEnterImageUrl(),
                    LocaleUtils.isArabic() ? R.drawable.dymanic_event_loading_a : R.drawable.dymanic_event_loading,
                    bannerImage
            );
        }

    }

    // Every 5 seconds tries to fetch the entrance image; stops once it is available, otherwise reloads the banner.
    public void startPreloadTimer() {

        // Disposing the earlier timer first keeps only one timer running when updateVisibility is
        // called again.
        if (null != timerDisposable && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
        // The first tick comes 5 seconds after subscribing, not at once, so loadBanner in
        // updateVisibility covers the immediate load and the ticks handle retries.
        Observable.interval(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .map(new Function<Long, Boolean>() {
                    @Override
                    public Boolean apply(Long aLong) throws Exception {
                        File file = null;
                        try {
                            // Cache-only lookup: it succeeds only if the image is already cached
                            // and never downloads it; a miss throws, is caught, and leaves file
                            // null.
                            RequestOptions options = new RequestOptions().onlyRetrieveFromCache(true);
                            file = Glide.with(AppContextHolder.getContext())
                                    .asFile().load(ProxyHostManager.applyProxyHost(detailInfo.getEnterImageUrl(), 3000))
                                    .apply(options).submit().get();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // True means the image is cached. For example, misses on ticks 0 and 1 and
                        // a hit on tick 2 call loadBanner twice and then dispose the timer.
                        return null == file ? Boolean.FALSE : Boolean.TRUE;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Storing the handle here lets onNext and onDestroy stop the timer.
                        timerDisposable = d;
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            if (null != timerDisposable && !timerDisposable.isDisposed()) {
                                timerDisposable.dispose();
                                timerDisposable = null;
                            }
                        } else {
                            loadBanner();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void updateVisibility() {
        // The entrance needs both a detailInfo and a non-empty entrance URL; otherwise it is
        // hidden and no timer starts.
        if (null != detailInfo && !TextUtils.isEmpty(detailInfo.getEnterImageUrl())) {
            rootView.setVisibility(View.VISIBLE);
            loadBanner();
            startPreloadTimer();
        } else {
            rootView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here stops the timer from calling loadBanner after destruction.
        if (null != timerDisposable && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }
}
