/*
 * Shows an event's entry banner, which stays hidden unless the event detail has a non-empty
 * enter-image URL. createView builds the view once, loads the image, starts a five-second
 * cache-polling timer and wires a click handler. On a click the handler checks the foreground
 * state, the debounce, expiry and the network, then opens the event's active URL in a web dialog
 * with query parameters from appendEventParams. Dismissing that dialog calls refreshAllBanners,
 * which flags every banner of this class in the event list. The red-dot state set through
 * setVisible is also what isAvailable returns, and onDestroy disposes the polling subscription.
 */
package app.event.banner;

import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.norrira.games.common.dialog.WebDialog;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.common.manager.ViewResourceManager;
import com.norrira.games.common.view.bannerpager.BannerPager;
import com.norrira.games.events.ActivityEventManager;
import com.norrira.games.events.R;
import com.norrira.games.events.entity.ActivityDetailInfo;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;


import app.util2.Logger2;
import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.NetworkMonitor;
import app.util2.LocaleUtils;
import app.util2.AppContextHolder;
import event.MessageBus;

import tracking.PadUtils;
import tracking.EventReporter;
import tracking.SoundManager;
import tracking.ApiClient;
import tracking.CollectionUtils2;
import tracking.ToastUtil;

import ui.activity.ActivityView;
import ui.activity.DefaultActivityView;

import app.events.config.EventListHelper;

import app.event.model.ActivityDetailHolder;

import app.session.UserManager;

import app.game.ServiceRegistry;

public class EventBannerFragment extends DefaultActivityView {
    public View bannerView;
    public FrameLayout redDotLayout;
    public ImageView bannerImage;
    public ViewStub collectionStub;

    /**
     * Returned by isAvailable, and decides whether a click posts an ActivityDetailHolder event.
     */
    public boolean redDotShown = false;
    public boolean enabled     = true;

    /**
     * Polling subscription: set in onSubscribe and cleared once a cached file is found or on
     * destroy.
     */
    public Disposable downloadDisposable;
    /**
     * Set to true on every banner instance by refreshAllBanners.
     */
    public boolean refreshPending;

    public EventBannerFragment(ActivityDetailInfo info) {
        this.detailInfo = info;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public View createView(Context context) {
        super.createView(context);
        // Building only once means repeated createView calls return the same view and never start
        // a second timer or attach a second listener.
        if (bannerView == null) {
            bannerView = ViewResourceManager.getInstance()
                    .obtainView(context, R.layout.event_dynamic);
            bannerImage = bannerView.findViewById(R.id.iv_dynamic);
            collectionStub = bannerView.findViewById(R.id.vs_collection);
            redDotLayout = bannerView.findViewById(R.id.fl_red_dot);
            // The timer starts only in the visible case, so a hidden banner never polls.
            if (detailInfo != null && !TextUtils.isEmpty(detailInfo.getEnterImageUrl())) {
                bannerView.setVisibility(View.VISIBLE);
                loadBannerImage();
                startImageDownloadTimer();
            } else {
                bannerView.setVisibility(View.GONE);
            }
            bannerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks are ignored while the app is in the background.
                    if (!AppContextHolder.isAppForeground()) {
                        return;
                    }
                    // 防止快速重复点击
                    if (ViewUtils.isFastClick(1000)) {
                        return;
                    }
                    // 上报点击事件
                    if (EventListHelper.isPromoType(detailInfo)) {
                        EventReporter.trackEventType1(10438);
                    } else {
                        EventReporter.trackEventCode(10110, getEventId() + "");
                    }
                    // When the expiry handler returns true, the click ends here, with no sound,
                    // dialog or red-dot event.
                    if (EventListHelper.handleExpiredEvent(detailInfo)) {
                        return;
                    }
                    SoundManager.playClick();
                    if (!NetworkMonitor.isNetworkConnected(view.getContext())) {
                        ToastUtil.showShortWithContext(view.getContext(), ResourceUtils.getString(R.string.check_connecttion));
                        return;
                    }
                    // With an empty active URL no dialog opens, but the red-dot step below still
                    // runs.
                    if (!TextUtils.isEmpty(detailInfo.getActiveUrl())) {
                        WebDialog.openUrlWithFlag(appendEventParams(detailInfo, detailInfo.getActiveUrl()), detailInfo.isLoadingProgressVisible());
                        // WebDialog.openUrlWithFlag gives back no instance, so the dialog is found as the
                        // current fragment to attach the dismiss listener.
                        Fragment current = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                        WebDialog webDialog = null;
                        // If the visible fragment is not a WebDialog, no dismiss listener is
                        // attached and no refresh follows.
                        if (current instanceof WebDialog) {
                            webDialog = (WebDialog) current;
                        }
                        if (webDialog != null) {
                            webDialog.setDismissListener(new WebDialog.WebDialogDismissListener() {
                                @Override
                                public void onDismiss() {
                                    // Resetting the fast-click window lets the banner be tapped
                                    // again right after the dialog closes, without waiting out the
                                    // 1000 ms debounce.
                                    ViewUtils.resetFastClick();
                                    refreshAllBanners();
                                }
                            });
                        }
                    }
                    if (redDotShown) {//点击了 动效 上报
                        // This runs whether or not a dialog was opened above.
                        new ActivityDetailHolder(detailInfo).postEvent();
                    }
                }
            });

        }
        return bannerView;
    }

    /**
     * Flags every EventBannerFragment in the manager's event list, posts bus message 56, then
     * refreshes this instance; an empty or missing list only skips the flagging.
     */
    public void refreshAllBanners() {
        List<ActivityView> dynamicFragments = ActivityEventManager.getInstance().getEvents();
        if (CollectionUtils2.isNotEmpty(dynamicFragments)) {
            for (ActivityView view : dynamicFragments) {
                if (view instanceof EventBannerFragment) {
                    ((EventBannerFragment) view).refreshPending = true;
                }
            }
        }
        MessageBus.post(56);
        refresh();
    }

    /**
     * Returns url unchanged when it is empty or no user is logged in; otherwise it appends query
     * parameters, so "page" becomes "page?lang=…" and "page?a=1" becomes "page?a=1&lang=…".
     */
    public static String appendEventParams(ActivityDetailInfo detailInfo, String url) {
        if (!TextUtils.isEmpty(url) && UserManager.getInstance().isLoggedIn()) {
            try {
                String lang = String.valueOf(LocaleUtils.getCurrentLanguageIndex());
                // Etype is 1 by default, and 2 or 3 when ApiClient.BASE_URL equals one of the two
                // hosts compared below.
                String eventType = "1";
                String baseUrl = ApiClient.BASE_URL;
                if ("https://apitest.host.example".equals(baseUrl)) {
                    eventType = "2";
                } else if ("https://apidev.host.example".equals(baseUrl)) {
                    eventType = "3";
                }
                Activity currentActivity = ServiceRegistry.getInstance().getPreferences().getActivity();
                // hairHeight stays 0 below API 26; above it, pixels are divided by scaledDensity,
                // so 18 px with scaledDensity 3 gives 6.0, and on a pad a 72 px status bar makes
                // it (72 + 18) / 3 = 30.0.
                float hairHeight = 0;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // 如果是平板
                    if (PadUtils.isPadDevice(currentActivity)) {
                        // A null activity reaches getResources here and throws, which the catch
                        // turns into returning the url unchanged.
                        hairHeight = (ScreenUtils.getStatusBarHeight() + ScreenUtils.dpToPxApp(6.0F)) / currentActivity.getResources().getDisplayMetrics().scaledDensity;
                    } else {
                        hairHeight = ScreenUtils.dpToPxApp(6.0F) / currentActivity.getResources().getDisplayMetrics().scaledDensity;
                    }
                }
                String mUrl = "";
                // Without a detail only lang, Etype and hairHeight are sent; with one, the id,
                // type and both end time spans are added.
                if (detailInfo == null) {
                    mUrl = "lang=" + lang + "&Etype=" + eventType + "&hairHeight=" + hairHeight;
                } else {
                    mUrl = "lang=" + lang + "&Etype=" + eventType + "&id=" + detailInfo.getId() + "&type=" + detailInfo.getType() +
                            "&endTimeSpan=" + detailInfo.getEndTimeSpan() + "&showEndTimeSpan=" + detailInfo.getShowEndTimeSpan() + "&hairHeight=" + hairHeight;
                }

                // Ensures a query part exists before parameters are added.
                if (!url.contains("?")) {
                    url += "?";
                }
                // A trailing "?" or "&" already separates, so no second separator is added.
                if (url.endsWith("&") || url.endsWith("?")) {
                    url += mUrl;
                } else {
                    url += "&" + mUrl;
                }
            } catch (Exception e) {
                // Any exception returns the url as built so far, which is unchanged because the
                // appends come last.
                return url;
            }
        }
        return url;
    }

    /**
     * 0 when there is no detail; used as the event code in the click report.
     */
    public long getEventId() {
        if (detailInfo == null)
            return 0;
        return detailInfo.getId();
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    @Override
    public boolean isAvailable() {
        // Availability is exactly the red-dot state.
        return redDotShown;
    }

    /**
     * 设置红点是否显示
     *
     * @param enabled 是否显示
     */
    @Override
    public void setVisible(boolean enabled) {
        // The flag also changes what isAvailable returns.
        setRedDotVisibility(enabled);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops polling so loadBannerImage is no longer called on a destroyed banner.
        if (downloadDisposable != null && !downloadDisposable.isDisposed()) {
            downloadDisposable.dispose();
            downloadDisposable = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerView != null) {
            // Schedules a redraw of the banner when the view resumes.
            bannerView.postInvalidate();
        }
    }

    /**
     * The state is stored even before the layout exists, so isAvailable is correct before
     * createView; reportEvent runs in both branches, but only once the layout is found.
     */
    private void setRedDotVisibility(boolean show) {
        try {
            redDotShown = show;
            if (redDotLayout != null) {
                if (show) {
                    redDotLayout.setVisibility(View.VISIBLE);
                    if (collectionStub != null) {
                        // Showing the dot also shows the collection stub; hiding the dot leaves
                        // the stub as it is.
                        collectionStub.setVisibility(View.VISIBLE);
                    }
                    reportEvent();
                } else {
                    redDotLayout.setVisibility(View.GONE);
                    reportEvent();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public void loadBannerImage() {
        // Does nothing when the detail or context is null; the placeholder drawable depends on
        // whether the locale is Arabic.
        if (detailInfo != null && context != null) {
            BannerPager.loadImage(context, detailInfo.getEnterImageUrl(), LocaleUtils.isArabic()?R.drawable.dymanic_event_loading_a:R.drawable.dymanic_event_loading, bannerImage);
        }
    }

    // 每5秒尝试下载入口图片，成功后停止轮询，失败则重新加载图片
    public void startImageDownloadTimer() {
        // The first tick comes after 5 seconds, and the blocking cache lookup in map runs on the
        // io scheduler, not the main thread.
        Observable.interval(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .map(i -> {
                    File file = null;
                    FutureTarget<File> target = null;
                    try {
                        RequestOptions options =
                                new RequestOptions()
                                        .onlyRetrieveFromCache(true);
                        target = Glide.with(AppContextHolder.getContext())
                                .asFile()
                                .load(ProxyHostManager.applyProxyHost(detailInfo.getEnterImageUrl(), 3000))
                                .apply(options)
                                .submit();
                        file = target.get();
                    } catch (Exception e) {
                        Logger2.errorWithDefaultTag(e.getMessage());
                    } finally {
                        // The target is cleared on every tick, whether the lookup succeeded or
                        // failed.
                        if (target != null) {
                            Glide.with(AppContextHolder.getContext()).clear(target);
                        }
                    }
                    return file == null ? false : true;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        downloadDisposable = disposable;
                    }

                    @Override
                    public void onNext(Boolean flag) {
                        // A cached file ends polling; a miss reloads the image into the ImageView,
                        // repeating every 5 seconds until the file is cached or the banner is
                        // destroyed.
                        if (flag == true) {
                            if (downloadDisposable != null && !downloadDisposable.isDisposed()) {
                                downloadDisposable.dispose();
                                downloadDisposable = null;
                            }
                            Logger2.errorWithDefaultTag("processDownloadError:" + "success");
                        } else {
                            loadBannerImage();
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
}
