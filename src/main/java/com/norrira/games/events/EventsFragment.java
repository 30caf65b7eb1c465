/*
 * Shows the lobby's events page: a banner pager of activities that have a banner address, plus a
 * container of entry views that ActivityEventManager merges and renders. At setup, activities
 * cached by EventListHelper are shown first. The server list is then fetched, and when it differs
 * from the last accepted list it replaces activityList, rebuilds banners and entries, and then
 * triggers a red-dot fetch. A five-minute timer, lifecycle callbacks and bus events all feed
 * scheduleRefresh, which waits 500 ms and collapses bursts into one request. Players below level 2
 * in the type test get a filtered entry set and no banner, and levelUpMode and recharged record
 * which set is on screen. Every network, timer and bus subscription goes into disposables, which
 * onDestroyView clears.
 */
package com.norrira.games.events;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.norrira.game.base.utils.CodeUtil;
import com.norrira.games.common.ad.AdManager;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.dialog.WebDialog;
import com.norrira.games.common.entity.NetResult;
import com.norrira.games.common.view.bannerpager.BannerPager;
import com.norrira.games.events.address.Address;
import com.norrira.games.events.entity.ActivityDetailInfo;
import com.norrira.games.events.entity.ActivityEventRedDot;
import com.norrira.games.user.data.GameUser;
import com.norrira.games.user.data.UserBasicInfo;
import com.norrira.games.user.data.UserGameInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import util.Logger;
import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import util.MainThreadHelper;
import app.util2.ViewUtils;
import app.util2.NetworkMonitor;
import app.util2.ServerTimeUtils;
import app.util2.LocaleUtils;
import event.Message2;
import event.MessageBus;

import tracking.ErrorCodeHandler;
import tracking.SoundManager;
import tracking.ScreenAdapter;
import tracking.ToastUtil;
import analytics.ApiClient2;
import tracking.RoyalEntranceManager;
import tracking.CollectionUtils2;
import tracking.EventReporter;
import app.chest.buypoint.ChestEntryView;

import events.collect.CollectEntranceView;

import app.event.banner.EventBannerFragment;

import util.MainHandler;
import app.velratec.AlreNiaPanel;
import app.cydenex.CydeNexFragment;

import app.signin2.SignInCard;

import app.rewards.levelup.UpgradeRewardFragment;

import app.events.vip.VipRewardView;

import app.events.config.EventListHelper;

import app.core.SessionHub;

import ui.activity.ActivityView;

import app.session.UserManager;

import app.core.event.RxBus;

import busevent.ActivityRefreshEvent;
import app.event.model.ActivityDetailHolder;

/**
 * 活动相关页面
 */
public class EventsFragment extends BaseFragment {

    /**
     * Recharge state captured by the last refreshEntries call; onUserInfoChange compares against
     * it to decide whether the filtered low-level entry set must be rebuilt.
     */
    public boolean recharged;
    /**
     * Holds the entry views that ActivityEventManager renders; its width is forced to 360dp when
     * screen adaptation applies, both at setup and after a relayout.
     */
    public LinearLayout containerLayout;
    public BannerPager bannerPager;
    public EditText testUrlInput;
    /**
     * Banners currently on screen; page-select and click callbacks index into it by position, so
     * showBanners always replaces it together with the pager contents.
     */
    public List<ActivityDetailInfo> bannerList;
    /**
     * Last list accepted by updateActivityList, from the server or the cache. Once it is
     * non-empty, the lifecycle callbacks are allowed to refresh, and a late cache read can no
     * longer overwrite it.
     */
    public List<ActivityDetailInfo> activityList;
    /**
     * Last successful red-dot result, reused by handleRedDot on clicks and reapplied by
     * removeAdEntries after entries are rebuilt.
     */
    public List<ActivityEventRedDot> redDotList;

    public boolean levelUpMode; // 是否按低等级规则过滤了入口

    // 每5分钟计数一次
    public int refreshTick;
    /**
     * The pending 500 ms debounce from scheduleRefresh. It is kept apart from disposables so a new
     * request can cancel only this one.
     */
    public Disposable delayDisposable;

    /**
     * Builds the views, applies the low-level banner rule, and hooks page and count listeners. It
     * then shows cached events, starts the network load and starts the refresh timer, in that
     * order, so the page has content before the server answers.
     */
    @Override
    public void initViews() {
        super.initViews();
        containerLayout = (LinearLayout) findViewById(R.id.ll_container);

        bannerPager = (BannerPager) findViewById(R.id.bp_banner);

        // The same 360dp width is reapplied in onConfigurationChanged after the container is
        // rebuilt.
        if (ScreenAdapter.isAdaptEnabled()) {
            ViewGroup.LayoutParams layoutParams = containerLayout.getLayoutParams();
            layoutParams.width = ScreenUtils.dpToPxApp(360.0F);
        }

        // Low-level rule (level below 2 and the type test active), repeated in refreshEntries,
        // refreshBannerLayout and onUserInfoChange. The banner is hidden here before any data
        // arrives.
        if (UserManager.getInstance().getGameInfo().getLevel() < 2
                && UserManager.getInstance().shouldShowTypeTest()) {
            levelUpMode = true;
            ViewUtils.hide(bannerPager);
        } else {
            levelUpMode = false;
            ViewUtils.show(bannerPager);
        }
        bannerPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Bounds check against the current bannerList, because showBanners may have
                // swapped in a shorter list since the pager last laid out.
                if (CollectionUtils2.size(bannerList) > position) {
                    ActivityDetailInfo detailInfo = bannerList.get(position);
                    if (detailInfo.isBannerLudoAdType() && detailInfo.getBannerLudoAd() != null) {
                        // An ad impression is recorded only when the banner carries an ad object
                        // and the lobby view is active with the events tab current.
                        if (SessionHub.getInstance().getLobbyView().isFocused()
                                && SessionHub.getInstance().getLobbyView().isReady()) {
                            AdManager.getInstance().recordAdShow(detailInfo.getBannerLudoAd());
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Renders whatever entries the manager already holds, so a recreated view shows them
        // before any load completes.
        ActivityEventManager.getInstance().renderEvents(getActivityContext(), containerLayout);
        ActivityEventManager.getInstance().setListener(new ActivityEventManager.CountListener() {
            @Override
            public void onCountChanged(int count) {
                Logger.d("mira", "显示Event红点 " + count);
                // Each change in the manager's count is posted as event 72, with the count as its
                // value.
                MessageBus.post(72, count);
            }
        });
        //1.打开页面，如果有之前拉取到的缓存的活动，直接展示
        loadCachedEvents();
        //2.调用活动列表接口，如果数据有变更，更新缓存数据刷新展示，调用活动红点接口
        loadActivities();
        // Timer ticks fetch only red dots. The full list is reloaded through refreshData or bus
        // events.
        startRefreshTimer();

        // Test mode also picks the test layout in setView, which provides the testUrl and testSure
        // views that setupTestUrl looks up.
        if (SessionHub.getInstance().getLobbyView().isTestMode()) {
            setupTestUrl();
        }
    }

    /**
     * Asks the server to clear one activity's red point and does nothing when logged out. The
     * request is signed the same way as the other calls: token, a timestamp nonce, and a key from
     * CodeUtil.sign of both. The local dot is cleared only on a success result, so a failed
     * call leaves it visible.
     */
    public final void removeRedPoint(final ActivityDetailInfo info) {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        String token = UserManager.getInstance().getLoginInfo().getToken();
        String nonce = ServerTimeUtils.currentServerTimeString();
        String key = CodeUtil.sign(token, nonce);
        ApiClient2.createService(Address.class)
                .removeActivityRedPoint(SessionHub.getInstance().getLobbyView().getTitle(), token,
                        nonce,
                        key,
                        2,
                        LocaleUtils.getCurrentLanguageIndex()
                        , info.getId(), info.getType()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NetResult<Object>>() {
                    @Override
                    public void onNext(NetResult<Object> result) {
                        if (result != null && result.isSuccess()) {
                            ActivityEventManager.getInstance().clearRedDot(info);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding to disposables lets onDestroyView cancel an in-flight request.
                        disposables.add(d);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Fetches the full activity list when logged in. Before switching to the main thread, doOnNext
     * hands any non-empty data to EventListHelper.refreshEventList on the io thread; this check
     * looks at the data only, not at isSuccess.
     */
    public void loadActivities() {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        String token = UserManager.getInstance().getLoginInfo().getToken();
        String nonce = ServerTimeUtils.currentServerTimeString();
        String key = CodeUtil.sign(token, nonce);
        ApiClient2.createService(Address.class)
                .activityModelsGet(SessionHub.getInstance().getLobbyView().getTitle(), token, nonce,
                        key,
                        2,
                        LocaleUtils.getCurrentLanguageIndex())
                .subscribeOn(Schedulers.io())
                .doOnNext(result -> {
                    if (result != null && CollectionUtils2.isNotEmpty(result.getData())) {
                        EventListHelper.refreshEventList(result.getData());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new Observer<NetResult<List<ActivityDetailInfo>>>() {
                    @Override
                    public void onNext(NetResult<List<ActivityDetailInfo>> result) {
                        // A null result returns quietly, without the error-code handling below.
                        if (result == null) return;
                        // Only a success with non-empty data updates the page. The red-dot fetch
                        // is posted, so it starts on a later main-loop turn after the new entries
                        // are rendered.
                        if (result.isSuccess()) {
                            if (CollectionUtils2.isNotEmpty(result.getData())) {
                                updateActivityList(result.getData());
                                MainThreadHelper.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadRedDots();
                                    }
                                });
                                return;
                            }
                        }
                        // Reached on failure and also on success with empty data, so both go to
                        // ErrorCodeHandler with the result code.
                        ErrorCodeHandler.handleErrorCode(result.getResultCode());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Adds banner ads and ad reward entries to the list in place before comparing, so the
     * comparison sees those additions too. An equal list only re-shows banners when exactly one is
     * shown; a different list replaces activityList and the stored event list, then rebuilds
     * banners and entries.
     */
    public final void updateActivityList(List<ActivityDetailInfo> list) {
        //补充数据
        EventListHelper.addBannerAds(list);

        EventListHelper.addAdRewardInfo(list);

        //判断和上次获取的是否相同
        if (EventListHelper.isSameList(activityList, list)) {
            if (CollectionUtils2.size(bannerList) == 1)
                showBanners(bannerList);
        } else {
            //2.不一样的话,更新缓存列表，刷新数据
            activityList = list;
            EventListHelper.setEventList(list);
            if (CollectionUtils2.isNotEmpty(list)) {
                // Banners are the activities with a non-empty banner address, in list order: from
                // [A(address), B(none), C(address)] the banners are [A, C], while entries are
                // built from all three.
                List<ActivityDetailInfo> showBanners = new ArrayList<>();
                for (ActivityDetailInfo info : list) {
                    if (!TextUtils.isEmpty(info.getBannerAddress())) {
                        showBanners.add(info);
                    }
                }
                showBanners(showBanners);
                refreshEntries(EventListHelper.buildEntryItems(list));
            }
        }
    }

    /**
     * Stores the list, sizes the pager height from its count and binds the click handler. The list
     * may be null, which loadCachedEvents passes to clear the banners.
     */
    public void showBanners(List<ActivityDetailInfo> list) {
        bannerList = list;
        ScreenAdapter.applyBannerHeight(bannerPager, CollectionUtils2.size(bannerList));
        bannerPager.setBanners(bannerList, new BannerPager.OnBannerClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Clicks are ignored unless the lobby view is active. When offline, the click
                // plays a sound and shows a toast before any report is recorded.
                if (SessionHub.getInstance().getLobbyView().isFocused()) {
                    if (!NetworkMonitor.isNetworkConnected(view.getContext())) {
                        SoundManager.playClick();
                        ToastUtil.showShortWithContext(view.getContext(), ResourceUtils.getString(R.string.check_connecttion));
                        return;
                    }
                    if (bannerList != null && bannerList.size() > position) {
                        ActivityDetailInfo detailInfo = bannerList.get(position);
                        // The click is reported before dispatch, so clicks that match none of the
                        // branches below are still counted.
                        if (EventListHelper.isPromoType(detailInfo)) {
                            EventReporter.trackEventCode(10438);
                        } else {
                            EventReporter.trackEventCode(10113, "" + detailInfo.getId());
                        }
                        // Dispatch order is ad banner, then expired event, then local event, then
                        // web URL. The first match wins, so an expired web event never opens its
                        // page.
                        if (detailInfo.isBannerLudoAdType()) {
                            SoundManager.playClick();
                            AdManager.getInstance().click(detailInfo.getBannerLudoAd());
                        } else if (EventListHelper.handleExpiredEvent(detailInfo)) {
                            SoundManager.playClick();
                        } else if (detailInfo.isIsLocal()) {
                            ActivityEventManager.getInstance().bindEventView(view, detailInfo.getType());
                        } else if (!TextUtils.isEmpty(detailInfo.getActiveUrl())) {
                            //跳转webview页面
                            SoundManager.playClick();
                            // isFastClick(1000) blocks web opens less than 1000 ms apart;
                            // onDismiss resets lastClickTime to 0, so the first click after
                            // closing is not blocked.
                            if (!ViewUtils.isFastClick(1000)) {
                                WebDialog.openUrlWithFlag(EventBannerFragment.appendEventParams(detailInfo, detailInfo.getActiveUrl()), detailInfo.isLoadingProgressVisible());
                                // The dialog is found as the top fragment right after showing it.
                                // If the top fragment is not a WebDialog, no dismiss listener is
                                // attached and finishEvent never runs for this click.
                                Fragment fragment = SessionHub.getInstance().getLobbyView().getTopFragment();
                                WebDialog webEventsDialog = fragment instanceof WebDialog ? (WebDialog) fragment : null;
                                if (webEventsDialog != null) {
                                    webEventsDialog.setDismissListener(new WebDialog.WebDialogDismissListener() {
                                        @Override
                                        public void onDismiss() {
                                            ViewUtils.resetFastClick();
                                            if (detailInfo != null) {
                                                ActivityEventManager.getInstance().finishEvent(detailInfo.getId());
                                            }
                                        }
                                    });
                                }
                                // Runs after the page is opened, and only clears the server red
                                // point when the matching red-dot rules allow it.
                                handleRedDot(detailInfo);
                            }
                        }
                    }
                }
            }
        });
    }

    // 更新活动红点
    public void loadRedDots() {
        // Skips silently when logged out. On failure, redDotList keeps its previous value.
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }

        String token = UserManager.getInstance().getLoginInfo().getToken();
        String nonce = ServerTimeUtils.currentServerTimeString();
        String key = CodeUtil.sign(token, nonce);
        ApiClient2.createService(Address.class)
                .getActivityInfos(SessionHub.getInstance().getLobbyView().getTitle(), token, nonce, key,
                        2,
                        LocaleUtils.getCurrentLanguageIndex()
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NetResult<List<ActivityEventRedDot>>>() {
                    @Override
                    public void onNext(NetResult<List<ActivityEventRedDot>> result) {
                        if (result != null && result.isSuccess()) {
                            redDotList = result.getData();
                            ActivityEventManager.getInstance().updateRedDots(redDotList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Records the recharge state, then chooses the entries. Under the low-level rule it keeps
     * VipRewardView only when recharged, SignInCard unless the level-1 test is active, and
     * CydeNexFragment, AlreNiaPanel, ChestEntryView and CollectEntranceView always. UpgradeRewardFragment
     * and any other type are dropped. The chosen set is merged into the manager and rendered, and
     * levelUpMode records which path ran.
     */
    public void refreshEntries(List<ActivityView> items) {
        recharged = UserManager.getInstance().getBasicInfo().isRecharged();
        if (UserManager.getInstance().getGameInfo().getLevel() < 2
                && UserManager.getInstance().shouldShowTypeTest()) {
            List<ActivityView> levelUpItems = new ArrayList<>();
            for (ActivityView view : items) {
                if (view instanceof UpgradeRewardFragment) {
                    // 此模式下不展示
                } else if (view instanceof VipRewardView) {
                    if (recharged) {
                        levelUpItems.add(view);
                    }
                } else if (view instanceof SignInCard) {
                    if (!UserManager.getInstance().shouldShowLevel1Test()) {
                        levelUpItems.add(view);
                    }
                } else if (view instanceof CydeNexFragment
                        || view instanceof AlreNiaPanel
                        || view instanceof ChestEntryView
                        || view instanceof CollectEntranceView) {
                    levelUpItems.add(view);
                }
            }
            levelUpMode = true;
            ActivityEventManager.getInstance().mergeEvents(levelUpItems);
        } else {
            levelUpMode = false;
            ActivityEventManager.getInstance().mergeEvents(items);
        }
        ActivityEventManager.getInstance().renderEvents(getActivityContext(), containerLayout);
    }

    /**
     * Reapplies the low-level rule to banner visibility, and rebuilds entries only when a list has
     * already been accepted.
     */
    public void refreshBannerLayout() {
        if (UserManager.getInstance().getGameInfo().getLevel() < 2 && UserManager.getInstance().shouldShowTypeTest()) {
            ViewUtils.hide(bannerPager);
        } else {
            ViewUtils.show(bannerPager);
        }
        if (CollectionUtils2.isNotEmpty(activityList)) {
            refreshEntries(EventListHelper.buildEntryItems(activityList));
        }
    }

    /**
     * Reads the stored config on the io thread and applies filterAndSort with false; a null list
     * becomes an empty one, so onNext always receives a list.
     */
    public void loadCachedEvents() {
        Observable.create(new ObservableOnSubscribe<List<ActivityDetailInfo>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<ActivityDetailInfo>> e) throws Exception {
                        //转化数据
                        List<ActivityDetailInfo> list = EventListHelper.loadConfigList();
                        EventListHelper.filterAndSort(list, false);
                        e.onNext(list == null ? new ArrayList<>() : list);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ActivityDetailInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<ActivityDetailInfo> list) {
                        // Skipped when the manager already has events or a server list has been
                        // accepted, so a slow cache read never replaces newer data.
                        if (CollectionUtils2.isNotEmpty(ActivityEventManager.getInstance().getEvents())
                                || CollectionUtils2.isNotEmpty(activityList)) {
                            return;
                        }
                        if (CollectionUtils2.isNotEmpty(list)) {
                            updateActivityList(list);
                        } else {
                            // With nothing cached, the banners are cleared and fixed entries are
                            // shown instead.
                            showBanners(null);
                            refreshEntries(EventListHelper.createFixedEntries());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Strips ad-reward and ludo-ad activities from activityList in place, then has EventListHelper
     * add them again, so the list reflects the current ad state. Banners, entries and red dots are
     * rebuilt only when something was removed. Driven by event 140.
     */
    public void removeAdEntries() {
        if (CollectionUtils2.isNotEmpty(activityList)) {
            Iterator<ActivityDetailInfo> iterator = activityList.iterator();
            boolean refresh = false;
            while (iterator.hasNext()) {
                ActivityDetailInfo detailInfo = iterator.next();
                if (detailInfo.isAdRewardType() || detailInfo.isBannerLudoAdType()) {
                    iterator.remove();
                    refresh = true;
                }
            }
            if (refresh) {
                EventListHelper.addBannerAds(activityList);
                EventListHelper.addAdRewardInfo(activityList);

                if (CollectionUtils2.isNotEmpty(activityList)) {
                    List<ActivityDetailInfo> showBanners = new ArrayList<>();
                    for (ActivityDetailInfo info : activityList) {
                        if (!TextUtils.isEmpty(info.getBannerAddress())) {
                            showBanners.add(info);
                        }
                    }
                    showBanners(showBanners);
                    refreshEntries(EventListHelper.buildEntryItems(activityList));
                    ActivityEventManager.getInstance().updateRedDots(redDotList);
                }
            }
        }
    }

    /**
     * Test-mode helper that opens any typed, non-empty URL in a WebDialog. Closing it resets the
     * click throttle and posts event 56.
     */
    public void setupTestUrl() {
        testUrlInput = (EditText) findViewById(R.id.testUrl);
        findViewById(R.id.testSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = testUrlInput.getText().toString();
                if (!TextUtils.isEmpty(url)) {
                    // 跳转webview页面
                    WebDialog.openUrl(EventBannerFragment.appendEventParams(new ActivityDetailInfo(), url));
                    Fragment fragment = SessionHub.getInstance().getLobbyView().getTopFragment();
                    WebDialog webEventsDialog = fragment instanceof WebDialog ? (WebDialog) fragment : null;
                    if (webEventsDialog != null) {
                        webEventsDialog.setDismissListener(new WebDialog.WebDialogDismissListener() {
                            @Override
                            public void onDismiss() {
                                ViewUtils.resetFastClick();
                                MessageBus.post(56);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * The first emission comes after 300 s, not at once. Each tick advances the counter and
     * notifies the lobby view. While a game is running the red-dot refresh is skipped, but the
     * tick and the hourly royal red-dot refresh still happen.
     */
    public final void startRefreshTimer() {
        Observable.interval(300l, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        refreshTick++;
                        // 每60分钟刷新一次
                        if (refreshTick % 12 == 0) {
                            RoyalEntranceManager.refreshCouponRed();
                            RoyalEntranceManager.refreshSuper5Red();
                            RoyalEntranceManager.refreshRoyalHolidays();
                        }
                        SessionHub.getInstance().getLobbyView().onRefreshTick();
                        if (!SessionHub.getInstance().getRoomManager().isGameRunning()) {
                            scheduleRefresh(true);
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

    /**
     * The full-list path of scheduleRefresh. A successful list load then fetches red dots on its
     * own.
     */
    public void refreshData() {
        scheduleRefresh(false);
    }

    /**
     * Debounces refreshes: any pending delay is disposed before a new 500 ms delay starts. For
     * example, onResume and setUserVisibleHint firing 100 ms apart produce one request, not two.
     * true fetches only red dots, false reloads the list, and both ask the manager to refreshAll.
     */
    public void scheduleRefresh(final boolean reportRedPoint) {
        if (delayDisposable != null && !delayDisposable.isDisposed()) {
            delayDisposable.dispose();
            delayDisposable = null;
        }
        Observable.just(1)
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        delayDisposable = d;
                    }

                    @Override
                    public void onNext(Integer integer) {
                        // 请求数据
                        if (reportRedPoint) {
                            loadRedDots();
                        } else {
                            loadActivities();
                        }
                        ActivityEventManager.getInstance().refreshAll();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Finds the first red dot with the same id and type. The server point is cleared only when
     * that dot is marked client-removable and needs a collect red dot; other matches are left
     * alone. Used by web banner clicks and ActivityDetailHolder.
     */
    public void handleRedDot(ActivityDetailInfo detailInfo) {
        if (detailInfo != null && CollectionUtils2.isNotEmpty(redDotList)) {
            for (ActivityEventRedDot redDot : redDotList) {
                if (detailInfo.getId() == redDot.getId()
                        && detailInfo.getType() == redDot.getType()
                        && redDot.isIsClientRemove()
                        && redDot.isNeedShowCollectRedDot()) {
                    removeRedPoint(detailInfo);
                    break;
                }
            }
        }

    }

    /**
     * Every configuration change is logged with device model and SDK level. When ScreenAdapter
     * asks for a relayout, the manager's views are destroyed and the container emptied before the
     * width is reset and entries and banners are rebuilt from activityList.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Map<String, String> params = new HashMap<>();
        params.put("model", Build.MODEL);
        params.put("version", String.valueOf(Build.VERSION.SDK_INT));
        EventReporter.reportEvent("EventsConfigChange", params);

        if (ScreenAdapter.adaptScreenIfChanged(SessionHub.getInstance().getLobbyView().getHostActivity(), true)) {
            Map<String, String> reparams = new HashMap<>();
            reparams.put("model", Build.MODEL);
            reparams.put("version", String.valueOf(Build.VERSION.SDK_INT));
            EventReporter.reportEvent("EventsConfigChangeReCreate", reparams);
            ActivityEventManager.getInstance().onDestroy();
            containerLayout.removeAllViews();
            ViewGroup.LayoutParams layoutParams = containerLayout.getLayoutParams();
            layoutParams.width = ScreenUtils.dpToPxApp(360.0F);

            refreshEntries(EventListHelper.buildEntryItems(activityList));
            if (CollectionUtils2.isNotEmpty(activityList)) {
                List<ActivityDetailInfo> showBanners = new ArrayList<>();
                for (ActivityDetailInfo info : activityList) {
                    if (!TextUtils.isEmpty(info.getBannerAddress())) {
                        showBanners.add(info);
                    }
                }
                showBanners(showBanners);
            }
        }
    }

    /**
     * Bus subscriptions: ActivityRefreshEvent reloads the full list, and ActivityDetailHolder runs
     * red-dot handling for its detail info. Both sit in disposables, so onDestroyView's clear
     * cancels them as well.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables.add(RxBus.getInstance().toObservable(ActivityRefreshEvent.class).subscribe(new Consumer<ActivityRefreshEvent>() {
            @Override
            public void accept(ActivityRefreshEvent activityRefreshEvent) throws Exception {
                loadActivities();
            }
        }));
        disposables.add(RxBus.getInstance().toObservable(ActivityDetailHolder.class).subscribe(new Consumer<ActivityDetailHolder>() {
            @Override
            public void accept(ActivityDetailHolder event) throws Exception {
                handleRedDot(event.activityDetail);
            }
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * CompositeDisposable.clear disposes every held subscription but keeps the container usable.
     * The manager is torn down and its listener detached so it does not post counts from a dead
     * view, and the debounce is disposed separately because it is not in disposables.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
        Logger.d("mira", "EventFragment onDestroyView");
        ActivityEventManager.getInstance().onDestroy();
        ActivityEventManager.getInstance().setListener(null);
        if (delayDisposable != null && !delayDisposable.isDisposed()) {
            delayDisposable.dispose();
            delayDisposable = null;
        }
    }

    /**
     * Codes 33 and 202 trigger a refresh, 140 removes ad entries, and any other code is ignored.
     */
    @Override
    public void onEventMainThread(Message2 event) {
        switch (event.what) {
            case 33:
            case 202:
                onRefresh();
                break;
            case 140:
                removeAdEntries();
                break;
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        if (CollectionUtils2.isNotEmpty(activityList)) {
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityEventManager.getInstance().onResume();
        if (CollectionUtils2.isNotEmpty(activityList)) {
            refreshData();
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        if (CollectionUtils2.isNotEmpty(activityList)) {
            refreshData();
        }
    }

    /**
     * Entries are rebuilt only when the on-screen set no longer matches. The rule is checked
     * against UserManager's current state, not the passed user. Example: in low-level mode with
     * recharged false, a recharge makes isRecharged true, which differs from recharged, so the
     * rebuild adds VipRewardView. Leaving the rule while levelUpMode is true restores the full set
     * and the banner.
     */
    @Override
    public void onUserInfoChange(GameUser user) {
        super.onUserInfoChange(user);
        if (user == null) {
            return;
        }
        UserGameInfo gameInfo = user.getUserGameInfo();
        UserBasicInfo basicInfo = user.getUserBasicInfo();
        if (gameInfo == null || basicInfo == null) {
            return;
        }
        if (UserManager.getInstance().getGameInfo().getLevel() < 2
                && UserManager.getInstance().shouldShowTypeTest()) {
            if (!levelUpMode || basicInfo.isRecharged() != recharged) {
                if (CollectionUtils2.isNotEmpty(activityList)) {
                    refreshEntries(EventListHelper.buildEntryItems(activityList));
                }
                ViewUtils.hide(bannerPager);
            }
        } else if (levelUpMode) {
            if (CollectionUtils2.isNotEmpty(activityList)) {
                refreshEntries(EventListHelper.buildEntryItems(activityList));
            }
            ViewUtils.show(bannerPager);
        }
    }

    /**
     * The first visible hint is skipped because initViews has already started a load.
     */
    public boolean skipFirstVisibleHint = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        ActivityEventManager.getInstance().onVisibilityChanged(isVisibleToUser);
        if (isVisibleToUser) {
            if (skipFirstVisibleHint) {
                skipFirstVisibleHint = false;
            } else {
                refreshData();
            }
        }
    }

    @Override
    public int setView() {
        return SessionHub.getInstance().getLobbyView().isTestMode() ? R.layout.fragment_events_test : R.layout.fragment_events;
    }

    @Override
    public int pageEventId() {
        return 100023;
    }

    @Override
    public boolean needReceiveNotice() {
        return false;
    }

    /**
     * Shared by network, timer and bus subscriptions. It is a field initializer, so it exists
     * before onCreate and initViews add to it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

}
