/*
 * Shows the collect event entrance, opens the collection main page on tap, and drives its red dot,
 * glow and receive button from the state that CollectPresenter fetches. Loads are started by
 * onCreate, refresh and bus messages. The presenter's callback comes back through renderState,
 * which updates the views, records the red-dot flag that isAvailable returns and posts a bus
 * message when that flag changes. Banner loading matches the celebrity entrance, except that a
 * missing image URL shows a bundled drawable instead of hiding the entrance.
 */
package events.collect;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.nortavo.shared.bridge.LudoShared;
import com.norrira.games.common.entity.CollectEntranceState;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.common.manager.ViewResourceManager;
import com.norrira.games.common.view.bannerpager.BannerPager;
import com.norrira.games.events.R;
import com.norrira.games.events.entity.ActivityDetailInfo;
import com.norrira.games.events.entity.CollectEventState;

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
import app.util2.AppContextHolder;

import event.Message2;
import event.MessageBus;

import org.greenrobot.eventbus.Subscribe;

import tracking.SoundManager;
import tracking.ToastUtil;

import app.event.ui.BasePresenterView;

import app.game.ServiceRegistry;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 收集活动入口控件
 *
 * 生命周期与交互说明：
 * - 创建视图时注册事件总线，onDestroy() 时取消注册并发送 CollectEntranceState(2)。
 * - onCreate() 时请求状态并发送 CollectEntranceState(1)。
 * - 收到 what=196 且 eventBusType 为 5 的 CollectEntranceState 时重新请求状态。
 *
 * 图片预加载：
 * - 每隔 5 秒尝试获取入口图片，成功后停止计时器，否则重新加载图片。
 * - 点击后打开收集主页。
 */
public class CollectEntranceView extends BasePresenterView<CollectPresenter> implements CollectStateView {
    /**
     * Shows the bundled drawable when no URL is set, otherwise the loaded banner.
     */
    public ImageView entranceImage;
    public Disposable timerDisposable;
    public ViewStub collectionStub;
    public FrameLayout redDotLayout;
    public RelativeLayout receiveLayout;
    /**
     * Last eventRedDot value applied by renderState; isAvailable returns it, and renderState
     * compares against it so that only changes are posted.
     */
    public boolean redDotVisible = false;
    /**
     * Built on the first createView and reused afterwards.
     */
    public View rootView;

    public CollectEntranceView(ActivityDetailInfo detailInfo) {
        super.detailInfo = detailInfo;
    }

    @Override
    public View createView(Context context) {
        super.createView(context);
        if (null == rootView) {
            rootView = ViewResourceManager.getInstance().obtainView(context, R.layout.event_collect);
            entranceImage = rootView.findViewById(R.id.iv_collect);
            collectionStub = rootView.findViewById(R.id.vs_collection);
            redDotLayout = rootView.findViewById(R.id.fl_red_dot);
            receiveLayout = rootView.findViewById(R.id.rl_collect_receive);

            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ServiceRegistry.getInstance().getPreferences().isConnected()) {
                        return;
                    }
                    bindView(v);
                }
            });
            // Registering inside the first-call block keeps it to one registration per instance;
            // greenrobot EventBus throws when the same subscriber registers twice.
            MessageBus.getEventBus().register(this);
        }
        // Must come after the block, because updateVisibility dereferences rootView and
        // entranceImage.
        updateVisibility();
        return rootView;
    }


    @Override
    public void bindView(View v) {
        // A true from either check ends the tap before the sound; expiry is checked only for taps
        // that were not rejected as too fast.
        if (ViewUtils.isFastClick(1000L) || EventListHelper.handleExpiredEvent(detailInfo)) {
            return;
        }
        SoundManager.playClick();
        // The offline check follows the click sound, so an offline tap plays it and shows the
        // toast without opening the page.
        if (!NetworkMonitor.isNetworkConnected(v.getContext())) {
            ToastUtil.showShortWithContext(v.getContext(), ResourceUtils.getString(R.string.check_connecttion));
            return;
        }
        // The collection main page opens on the current activity.
        LudoShared.Companion.getCollectionModule().showMainPage(ServiceRegistry.getInstance().getPreferences().getActivity());
    }

    @Override
    public boolean isAvailable() {
        // Reflects the server's red-dot flag as last rendered, not whether the red dot is on
        // screen.
        return redDotVisible;
    }

    @Override
    public void refresh() {
        super.refresh();
        // Each refresh starts a new state request; its result arrives later through renderState.
        getPresenter().loadState();
    }

    @Override
    public CollectPresenter createPresenter() {
        // CollectPresenterImpl casts its view to CollectStateView, which this class implements, so
        // loaded states reach renderState.
        return new CollectPresenterImpl();
    }

    public void loadBanner() {
        // Skipped while detailInfo or the inherited context is null; the bundled entrance drawable
        // serves as the placeholder.
        if (null != detailInfo && null != context) {
            BannerPager.loadImage(context, detailInfo.getEnterImageUrl(), R.drawable.event_collect_entrance_ic, entranceImage);
        }

    }

    public void startPreloadTimer() {

        // Only one timer runs at a time: any earlier one is disposed before a new one starts.
        if (null != timerDisposable && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
        Observable.interval(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .map(new Function<Long, Boolean>() {
                    @Override
                    public Boolean apply(Long aLong) throws Exception {
                        File file = null;
                        try {
                            // Cache-only lookup: a miss throws, is caught and leaves file null,
                            // which makes onNext call loadBanner again.
                            RequestOptions options = new RequestOptions().onlyRetrieveFromCache(true);
                            file = Glide.with(AppContextHolder.getContext())
                                    .asFile().load(ProxyHostManager.applyProxyHost(detailInfo.getEnterImageUrl(), 3000))
                                    .apply(options).submit().get();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null == file ? Boolean.FALSE : Boolean.TRUE;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        timerDisposable = d;
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Once the image is cached the timer stops; until then each 5-second tick
                        // reloads the banner.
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
        // Only a missing detailInfo hides the entrance; with an empty URL it stays visible with
        // the bundled drawable and no timer starts.
        if (null == detailInfo) {
            rootView.setVisibility(View.GONE);
        } else {
            rootView.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(detailInfo.getEnterImageUrl())) {
                entranceImage.setImageResource(R.drawable.event_collect_entrance_ic);
            } else {
                loadBanner();
                startPreloadTimer();
            }
        }
    }


    @Override
    public void renderState(CollectEventState state) {
        // A null state changes nothing, including redDotVisible.
        if (state != null) {
            try {
                // Returning here also skips the change check, the redDotVisible update and
                // reportEvent below, so without the red-dot layout the stored flag keeps its old
                // value.
                if (null == redDotLayout) {
                    return;
                }
                if (state.bannerGlow) {
                    redDotLayout.setVisibility(View.VISIBLE);
                    // Making the stub visible inflates it on first use; hiding the glow leaves the
                    // stub as it is.
                    if (null != collectionStub) {
                        collectionStub.setVisibility(View.VISIBLE);
                    }
                } else {
                    redDotLayout.setVisibility(View.GONE);
                }
                // The receive button follows bannerCollectButton independently of the glow.
                if (state.bannerCollectButton) {
                    ViewUtils.show(receiveLayout);
                } else {
                    ViewUtils.hide(receiveLayout);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A message is posted only on a change. Starting from false, a first state with
            // eventRedDot false posts nothing, one with true posts type 3, and a later false posts
            // type 4.
            if (redDotVisible != state.eventRedDot) {
                CollectEntranceState collectionState = new CollectEntranceState(
                        state.eventRedDot ? 3 : 4
                );
                MessageBus.post(196, collectionState);
            }
            redDotVisible = state.eventRedDot;
            // Runs for every non-null state once the red-dot layout exists, even when nothing
            // changed.
            reportEvent();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The request is asynchronous, so the type 1 message below is posted before any state is
        // rendered.
        getPresenter().loadState();
        CollectEntranceState collectionState = new CollectEntranceState(1);
        MessageBus.post(196, collectionState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops bus-triggered reloads after destruction, and disposing the timer
        // stops banner reloads; type 2 is posted last.
        MessageBus.getEventBus().unregister(this);
        if (null != timerDisposable && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
        CollectEntranceState collectionState = new CollectEntranceState(2);
        MessageBus.post(196, collectionState);
    }

    /**
     * Delivered on the main thread, so loadState is started from there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 msg) {
        if (msg.what == 196) {
            // Messages that arrive while there is no presenter are dropped.
            if (null!=getPresenter() && msg.obj instanceof CollectEntranceState) {
                int eventBusType = ((CollectEntranceState) msg.obj).eventBusType;
                // Only type 5 triggers a reload; every other type, including the 1 to 4 this class
                // posts, is ignored.
                if (eventBusType == 5) {
                    getPresenter().loadState();
                }
            }
        }
    }
}
