/*
 * Shows a tappable banner for the domino league and, on a tap, loads what is needed to open the
 * league screens. A tap reconnects the socket if needed, shows a loading dialog and starts two
 * requests at once: league info over Retrofit and the user's league state through
 * AssociatePresenter. Three signals (login or its 10 second timeout, the league reply, the
 * user-state reply) each set flags and call tryFinishLoad, which opens a page only once all three
 * are in and successful. A request id stamped on each callback drops replies from earlier taps.
 * Separately, the banner image is re-requested every 5 seconds until Glide has it cached.
 */
package com.norrira.games.events.events.associate;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norrira.games.common.dialog.LoadingDialog;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.common.manager.ViewResourceManager;
import com.norrira.games.common.view.bannerpager.BannerPager;
import com.norrira.games.events.R;
import com.norrira.games.events.address.Address;
import com.norrira.games.events.entity.ActivityDetailInfo;
import com.norrira.games.events.entity.AssociateLeagueInfo;
import com.norrira.games.events.entity.AssociateLeagueListResult;
import com.norrira.games.events.entity.AssociateUserInfo;
import com.norrira.games.events.entity.AssociateUserState;
import com.norrira.games.service.entity.GameTypeConstant;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util2.AppContextHolder;
import app.game.ServiceRegistry;
import app.events.config.EventListHelper;
import app.util2.ViewUtils;
import app.util2.LocaleUtils;
import app.util2.Logger2;
import util.MainHandler;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;

import event.Message2;
import event.MessageBus;

import app.codec.LoginListener;
import app.codec.SocketManager;

import tracking.EventReporter;
import tracking.ApiClient;
import tracking.SoundManager;
import tracking.ToastUtil;

import ui.activity.DefaultActivityView;

import app.event.model.ActivityDetailHolder;



import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 多米诺席委会入口
 */
public class DominoAssociateEntry extends DefaultActivityView implements LoginListener {

    /**
     * Reply of the current tap's league request, kept even when its body is unusable;
     * handleLeagueResult reads it and sets it back to null so a reply is used at most once.
     */
    public Response<AssociateLeagueListResult> leagueResponse;
    public ImageView imageView;
    public View rootView;
    public FrameLayout redDotLayout;
    public ViewStub collectionStub;
    /**
     * Set by setEntryVisible and returned by isAvailable; a tap posts the ActivityDetailHolder
     * event only while this is true.
     */
    public boolean showEntry = false;
    public LoadingDialog loadingDialog;
    /**
     * Subscription of the banner cache polling; disposed when the image is found in cache, when
     * polling restarts, or in onDestroy.
     */
    public Disposable imageDisposable;

    /**
     * 标记登录是否已完成
     */
    public boolean cacheReady = false;
    /**
     * 标记登录等待已结束（登录成功或超时）
     */
    public boolean pendingLoad = false;
    /**
     * 标记是否已经返回且数据是否正确
     */
    public boolean leagueResultOk = false;
    /**
     * True once the current tap's league callback has arrived, on success or failure;
     * tryFinishLoad resets it when it acts on the reply.
     */
    public boolean leagueLoaded;
    /**
     * Same as leagueLoaded, for the user-state query; userStateResult holds that query's success
     * flag.
     */
    public boolean userStateLoaded;
    public boolean userStateResult;
    /**
     * Bumped on every tap and copied into both callbacks. After two quick taps the field is 3
     * while the first tap's callbacks hold 2, so they return without touching any state.
     */
    public int requestId = 1;
    /**
     * Keeps the first three error branches of tryFinishLoad to one connection toast per tap.
     */
    public boolean errorShown = false;

    public DominoAssociateEntry(ActivityDetailInfo detailInfo) {
        this.detailInfo = detailInfo;
    }

    /**
     * 超时处理
     */
    public Handler timeoutHandler = new MainHandler();
    public Handler retryHandler = new MainHandler();


    @Override
    public View createView(Context context) {
        // The view is inflated and wired only on the first call; later calls reuse rootView but
        // still rerun updateEntry.
        super.createView(context);
        if (this.rootView == null) {
            this.rootView = ViewResourceManager.getInstance().obtainView(context, R.layout.event_domino_associate);
            imageView = rootView.findViewById(R.id.iv_associate);
            collectionStub = rootView.findViewById(R.id.vs_collection);
            redDotLayout = rootView.findViewById(R.id.fl_red_dot);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps while the app is in the background are ignored.
                    if (!AppContextHolder.isAppForeground()) {
                        return;
                    }
                    bindView(v);
                }
            });
        }
        updateEntry();
        return this.rootView;
    }


    @Override
    public void bindView(View v) {
        // Taps within 1000 ms of the last one, or on an event that EventListHelper treats as
        // expired, do nothing.
        if (ViewUtils.isFastClick(1000) || EventListHelper.handleExpiredEvent(detailInfo)) {
            return;
        }
        EventReporter.trackEventType1(10118);
        //点击入口
        SoundManager.playClick();
        if (!NetworkMonitor.isNetworkConnected(v.getContext())) {
            ToastUtil.showShortWithContext(v.getContext(), ResourceUtils.getString(R.string.check_connecttion));
            return;
        }
        // Pending timeout and retry callbacks are cancelled and every flag is cleared, so nothing
        // from a previous tap can count toward this one.
        pendingLoad = false;
        timeoutHandler.removeCallbacksAndMessages(null);
        retryHandler.removeCallbacksAndMessages(null);

        cacheReady = false;
        leagueResultOk = false;
        userStateResult = false;
        userStateLoaded = false;
        errorShown = false;

        //检测登陆情况
        //断网处理
        //网络断开时，弹出加载框，超时后提示Toast
        if (!SocketManager.getInstance().isLoggedIn()) {
            SocketManager.getInstance().reconnect();
            timeoutHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pendingLoad = true;
                    tryFinishLoad();
                }
            }, 10 * 1000);
        } else {
            pendingLoad = true;
            cacheReady = true;
        }

        // An older dialog is closed before its reference is replaced, so it is not left on screen.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = new LoadingDialog(ServiceRegistry.getInstance().getPreferences().getActivity());
        loadingDialog.setTips(ResourceUtils.getString(R.string.in_the_load) + "...");
        loadingDialog.initView();
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(true);
        loadingDialog.show();
        //获取数据
        leagueResponse = null;
        leagueLoaded = false;
        requestId++;
        LeagueInfoCallback callback = new LeagueInfoCallback();
        callback.setRequestId(requestId);
        ApiClient.createPrimaryApi(Address.class)
                .getLeagueInfo(GameTypeConstant.GameType.DOMINO.getId(), ServiceRegistry.getInstance().getPreferences().getAppVersion()).enqueue(callback);
        LoadStateListener queryCallback = new LoadStateListener();
        queryCallback.setRequestId(requestId);
        AssociatePresenter.Companion.getInstance().queryLeagueUserState(0, 1, queryCallback);
        //动态抛出事件
        if (showEntry) {
            new ActivityDetailHolder(detailInfo).postEvent();
        }
    }

    /**
     * 请求数据结束, 处理缓存结果和接口结果
     */
    public final void tryFinishLoad() {
        // Checks run in this order: login timed out, league reply failed, user-state reply failed,
        // and only then success. Example: logged in and the league reply arrives first with data,
        // so pendingLoad and leagueLoaded are true but userStateLoaded is false. No branch matches
        // yet; when the user state arrives true, the last branch opens the league page.
        if (pendingLoad && !cacheReady) {
            loadingDialog.dismiss();
            if (!errorShown) {
                ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
                errorShown = true;
            }
            pendingLoad = false;
            return;
        }
        // This branch only sets errorShown; the toast for a failed or empty league reply comes
        // from LeagueInfoCallback itself.
        if (!leagueResultOk && (leagueLoaded)) {
            leagueLoaded = false;
            loadingDialog.dismiss();
            if (!errorShown) {
                errorShown = true;
            }
            return;
        }
        if (!userStateResult && (userStateLoaded)) {
            userStateLoaded = false;
            loadingDialog.dismiss();
            if (!errorShown) {
                ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
                errorShown = true;
            }
            return;
        }
        if (pendingLoad && leagueLoaded && userStateLoaded) {
            pendingLoad = false;
            leagueLoaded = false;
            userStateLoaded = false;
            // Visibility is read before dismiss because the dialog is cancelable. If the user
            // cancelled it, the replies are dropped without navigating or toasting.
            boolean isShow = loadingDialog.isShowing();
            loadingDialog.dismiss();
            if (isShow) {
                if (cacheReady && userStateResult) {
                    handleLeagueResult();
                } else {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
                }
            }
        }
    }

    /**
     * Retrofit callback for the league list, stamped with the requestId of the tap that sent it.
     */
    public class LeagueInfoCallback implements Callback<AssociateLeagueListResult> {

        public int requestId;

        public void setRequestId(int requestId) {
            this.requestId = requestId;
        }

        @Override
        public void onFailure(Call<AssociateLeagueListResult> call, Throwable t) {
            t.printStackTrace();
            // Stale replies are logged by printStackTrace but change no state.
            if (requestId != DominoAssociateEntry.this.requestId) {
                return;
            }
            Logger2.info("jdoe", "http onResponse onFailure ");
            ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
            leagueLoaded = true;
            leagueResultOk = false;
            tryFinishLoad();
        }

        @Override
        public void onResponse(Call<AssociateLeagueListResult> call, Response<AssociateLeagueListResult> response) {
            if (requestId != DominoAssociateEntry.this.requestId) {
                return;
            }
            // The reply counts as ok only with a body whose info list is non-empty; a missing body
            // or empty list shows the G_1340_253 toast and marks it not ok.
            leagueLoaded = true;
            leagueResponse = response;
            boolean ok = response != null && response.body() != null;
            Response<AssociateLeagueListResult> result = leagueResponse;
            if (result != null) {
                AssociateLeagueListResult body = result.body();
                if (body == null) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1340_253));
                    ok = false;
                }
                if (body != null) {
                    List<AssociateLeagueInfo> infos = body.getInfos();
                    if (infos == null || infos.isEmpty()) {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1340_253));
                        ok = false;
                    }
                }
            }
            leagueResultOk = ok;
            tryFinishLoad();
        }
    }

    /**
     * Receives the success flag of the user-state query and, like the league callback, drops
     * results whose requestId is stale.
     */
    public class LoadStateListener implements AssociatePresenter.QueryResultCallback {

        public int requestId;

        @Override
        public void onResult(boolean result) {
            if (requestId != DominoAssociateEntry.this.requestId) {
                return;
            }
            userStateResult = result;
            userStateLoaded = true;
            tryFinishLoad();
        }

        public void setRequestId(int requestId) {
            this.requestId = requestId;
        }
    }

    @Override
    public boolean isAvailable() {
        return this.showEntry;
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    @Override
    public void setVisible(boolean enabled) {
        setEntryVisible(enabled);
    }

    /**
     * Showing sets the red dot and the collection stub visible; hiding only hides the red dot and
     * leaves the stub as it was. Both paths call reportEvent, and any exception is printed instead
     * of thrown.
     */
    public final void setEntryVisible(boolean enbaled) {
        try {
            this.showEntry = enbaled;
            // Before createView has run, only showEntry is stored; the red dot and
            // reportEvent are skipped.
            if (redDotLayout != null) {
                if (enbaled) {
                    redDotLayout.setVisibility(View.VISIBLE);
                    if (collectionStub != null) {
                        collectionStub.setVisibility(View.VISIBLE);
                    }
                    reportEvent();
                } else {
                    redDotLayout.setVisibility(View.GONE);
                    reportEvent();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoggedIn() {
//        如何登陆成功, 如果超时
//        如果拉取状态和表信息两个接口都已经返回, 弹出对应项
//        如果两个接口没有完全返回, 则不弹出
        cacheReady = true;
        // Marks login done and stops the 10 second timeout, so a login after a tap lets
        // tryFinishLoad finish once both replies are in.
        pendingLoad = true;
        timeoutHandler.removeCallbacksAndMessages(null);
        tryFinishLoad();
    }

    /**
     * 加载banner
     */
    public void loadBanner() {
        // Needs both detailInfo and context; the placeholder drawable is picked by whether the
        // locale is Arabic.
        if (detailInfo != null && context != null) {
            BannerPager.loadImage(context, detailInfo.getEnterImageUrl(), LocaleUtils.isArabic() ? R.drawable.dymanic_event_loading_a : R.drawable.dymanic_event_loading, imageView);
        }
    }

    /**
     * Any earlier polling is stopped first, so only one runs. The first check is after 5 seconds,
     * and each tick runs on an io thread.
     */
    public void startImagePolling() {
        if (imageDisposable != null && !imageDisposable.isDisposed()) {
            imageDisposable.dispose();
            imageDisposable = null;
        }
        Observable.interval(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .map(new Function<Long, Boolean>() {
                    @Override
                    public Boolean apply(Long aLong) throws Exception {
                        File file = null;
                        try {
                            // onlyRetrieveFromCache makes Glide fail instead of downloading; that
                            // failure is caught, leaving file null, so a cache miss reads as
                            // false.
                            RequestOptions options = new RequestOptions().onlyRetrieveFromCache(true);
                            file = Glide.with(AppContextHolder.getContext())
                                    .asFile()
                                    .load(ProxyHostManager.applyProxyHost(detailInfo.getEnterImageUrl(), 3000))
                                    .apply(options).submit().get();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return file == null ? false : true;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is stored here so onNext and onDestroy can stop the
                        // interval.
                        imageDisposable = d;
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Once the file is cached, polling stops. Otherwise the banner is
                        // requested again on the main thread, every 5 seconds until it is cached
                        // or the view is destroyed.
                        if (aBoolean) {
                            if (imageDisposable != null && !imageDisposable.isDisposed()) {
                                imageDisposable.dispose();
                                imageDisposable = null;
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

    /**
     * Copies the season names into the presenter and the reply's start and end times into every
     * league info before storing the list. One league opens AssociateFragment directly; several
     * leagues open the joined one or else the selection page.
     */
    public final void handleLeagueResult() {
        if (leagueResponse != null && leagueResponse.body() != null) {
            AssociateLeagueListResult body = leagueResponse.body();
            leagueResponse = null;
            if (body == null) {
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1340_253));
                return;
            }
            AssociatePresenter.Companion.getInstance().setTag(body.getSeasonNameA());
            AssociatePresenter.Companion.getInstance().setSubTag(body.getSeasonNameE());
            List<AssociateLeagueInfo> infos = body.getInfos();
            if (infos != null && !infos.isEmpty()) {
                for (AssociateLeagueInfo info : infos) {
                    info.setStartTime(body.getStartTime());
                    info.setEndTime(body.getEndTime());
                }
                AssociatePresenter.Companion.getInstance().setLeagueList(infos);
                //多个league
                ArrayList<AssociateLeagueInfo> mdataList = new ArrayList<>(infos);
                if (infos.size() == 1) {
                    AssociateUserInfo joinInfo = AssociatePresenter.Companion.getInstance().getUserInfo();
                    //报名过, 但报名的不是这个的时候不让进入报名项目
                    if (joinInfo != null && joinInfo.getLeagueId() != 0
                            && joinInfo.getState() != AssociateUserState.EMPTY.ordinal()
                            && joinInfo.getState() != AssociateUserState.CANCEL_SIGN_UP.ordinal()) {
                        if (infos.get(0).getLeagueId() != joinInfo.getLeagueId()) {
                            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1340_88));
                            return;
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("leagueInfo", infos.get(0));
                    ServiceRegistry.getInstance().getPreferences().startPage(AssociateFragment.class, bundle);
                } else {
                    AssociateUserInfo joinInfo = AssociatePresenter.Companion.getInstance().getUserInfo();
                    //如果有报名过, 可以直接进入
                    if (joinInfo != null && joinInfo.getLeagueId() != 0
                            && joinInfo.getState() != AssociateUserState.EMPTY.ordinal()
                            && joinInfo.getState() != AssociateUserState.CANCEL_SIGN_UP.ordinal()) {
                        // With several leagues, a joined user whose leagueId is in the list goes
                        // straight to that league. If it is not in the list, the selection page
                        // below opens instead.
                        for (AssociateLeagueInfo info : infos) {
                            if (info.getLeagueId() == joinInfo.getLeagueId()) {
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("leagueInfo", info);
                                ServiceRegistry.getInstance().getPreferences().startPage(AssociateFragment.class, bundle);
                                return;
                            }
                        }
                    }
                    //多个league, 进入选择界面
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("leagueInfo_list", mdataList);
                    bundle.putString("league_name", "DOMINO LEAGUE");
                    bundle.putLong("start_time", body.getStartTime());
                    bundle.putLong("end_time", body.getEndTime());
                    // The selection page gets the full list, the season dates and the season name
                    // in Arabic or English to match the locale.
                    bundle.putString("season_name", LocaleUtils.isArabic() ? body.getSeasonNameA() : body.getSeasonNameE());
                    ServiceRegistry.getInstance().getPreferences().startPage(AssociateItemFragment.class, bundle);
                }
            } else {
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1340_253));
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 注册eventBus
        MessageBus.getEventBus().register(this);

        // Registered here and removed in onDestroy, so onLoggedIn and bus events reach only a live
        // entry.
        SocketManager.getInstance().addLoginListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 反注册eventBus
        MessageBus.getEventBus().unregister(this);

        // Stops the banner cache polling so its ticks do not outlive the view.
        if (imageDisposable != null && !imageDisposable.isDisposed()) {
            imageDisposable.dispose();
            imageDisposable = null;
        }

        SocketManager.getInstance().removeLoginListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 event) {
        switch (event.what) {
            // Message 129 is handled as a tap on the entry, through the same checks as a real
            // click.
            case 129:
                //活动入口点击
                bindView(rootView);
                break;
        }
    }

    public void updateEntry() {

        // Without an image URL the entry is hidden and no polling starts; rootView must already
        // exist, which createView ensures by setting it first.
        if (detailInfo == null || TextUtils.isEmpty(detailInfo.getEnterImageUrl())) {
            rootView.setVisibility(View.GONE);
        } else {
            rootView.setVisibility(View.VISIBLE);
            loadBanner();
            startImagePolling();
        }
    }
}
