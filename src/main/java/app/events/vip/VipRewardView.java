/*
 * Drives a VIP daily-reward card on the events screen, showing or hiding rewardLayout from the
 * account's subscription and caching the server reply in DataCache under "vip_sub". createView
 * builds the view once, starts the first fetch and subscribes to RxBus events that either toggle
 * the indicator directly or force a refetch. refresh decides from the cache alone and falls back
 * to fetchVipInfo when the cache is missing or disagrees with the game info. Every Rx subscription
 * goes into one CompositeDisposable, which onDestroy clears along with the cache entry and the bus
 * registration made in onCreate.
 */
package app.events.vip;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.norrira.games.common.entity.AccountVipInfo;
import com.norrira.games.common.entity.ApiResult;
import com.norrira.games.common.manager.ViewResourceManager;
import com.norrira.games.events.R;
import com.norrira.games.events.address.Address;
import com.norrira.games.events.entity.ActivityDetailInfo;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import app.state.DataCache;

import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.NetworkMonitor;
import app.util2.ServerTimeUtils;
import event.Message2;
import event.MessageBus;

import app.core.event.RxBus;

import event.VipRefreshEvent;
import event.VipStateEvent;

import tracking.SoundManager;
import tracking.ToastUtil;
import tracking.ApiClient;
import tracking.EventReporter;
import app.buy.BuyHelper;
import app.buy.BuyView;

import app.core.SessionHub;

import app.session.UserManager;

import app.events.config.EventListHelper;

import ui.activity.DefaultActivityView;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class VipRewardView extends DefaultActivityView {

    /**
     * Built lazily in createView and reused afterwards, so the layout, listeners and bus
     * subscriptions are set up once per instance.
     */
    public View rootView;

    /**
     * The indicator that updateReceiveState shows or hides; it stays null until createView has
     * run.
     */
    public RelativeLayout rewardLayout;

    /**
     * Holds the RxBus subscriptions and each fetch's request subscription; onDestroy clears it,
     * disposing them while leaving the container usable.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public VipRewardView(ActivityDetailInfo detailInfo) {
        this.detailInfo = detailInfo;
    }

    @Override
    public View createView(final Context context) {
        // Keeps repeated createView calls from inflating again and from adding duplicate bus
        // subscribers.
        if (rootView == null) {
            rootView = ViewResourceManager.getInstance().obtainView(context,R.layout.event_vip);

            rewardLayout = rootView.findViewById(R.id.rl_collect_receive);

            rootView.findViewById(R.id.rl_event_vip).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!SessionHub.getInstance().getLobbyView().isReady()) {
                        return;
                    }

                    bindView(view);
                }
            });

            // Only this first fetch passes true, so only it may open the supplement payment
            // dialog; resetView always passes false.
            fetchVipInfo(true);

            // A VipStateEvent sets the indicator straight from its enabled flag without asking the
            // server.
            Disposable vipStateEvent =(RxBus.getInstance().toObservable(VipStateEvent.class).subscribe(new Consumer<VipStateEvent>() {
                @Override
                public void accept(VipStateEvent vipStateEvent) throws Exception {
                    updateReceiveState(vipStateEvent.enabled);
                }
            }));
            disposables.add(vipStateEvent);

            // A VipRefreshEvent, such as the one posted after a successful payment, triggers a
            // fresh fetch.
            Disposable refreshEvent = (RxBus.getInstance().toObservable(VipRefreshEvent.class).subscribe(new Consumer<VipRefreshEvent>() {
                @Override
                public void accept(VipRefreshEvent vipRefreshEvent) throws Exception {
                    resetView();
                }
            }));
            disposables.add(refreshEvent);
        }
        // Checked on every call, not only the first: a mail box total of 8 hides the root, and
        // nothing in this class makes it visible again.
        if (SessionHub.getInstance().getMailBox().getTotal() == 8) {
            rootView.setVisibility(View.GONE);
        }
        return rootView;
    }

    @Override
    public void bindView(View view) {
        // Both analytics events fire before the guards below, so ignored taps are counted too.
        EventReporter.reportEvent("Events_VIP", null);
        EventReporter.trackEventCode(10038);

        // A tap within 1500 ms of the previous one is dropped, as is a tap on an event
        // EventListHelper treats as expired.
        if (ViewUtils.isFastClick(1500L) || EventListHelper.handleExpiredEvent(detailInfo)) {
            return;
        }

        SoundManager.playClick();

        if (!NetworkMonitor.isNetworkConnected(view.getContext())) {
            ToastUtil.showShortWithContext(view.getContext(), ResourceUtils.getString(R.string.check_connecttion));
            return;
        }

        // Prefers the cached subscription; when the cache is empty, as before the first fetch
        // returns or after event 33 or onDestroy cleared it, a game-info VIP level of 2 counts as
        // purchased.
        AccountVipInfo accountVipInfo = (AccountVipInfo) DataCache.getInstance().get("vip_sub");
        boolean vipPurchased = accountVipInfo != null ? accountVipInfo.isCurrentBaronVip() : UserManager.getInstance().getGameInfo().getVipLevel() == 2;
        if (vipPurchased) {
            SessionHub.getInstance().getMailBox().setEnabled(2, true);
        } else {
            SessionHub.getInstance().getMailBox().setEnabled(1, true);
        }
    }

    @Override
    public boolean isAvailable() {
        return ViewUtils.isVisible(rewardLayout);
    }

    /**
     * Works from the cache where it can. No cache, an active subscription on an account the game
     * info calls non-VIP, or an expired one on a VIP account all refetch; expired on a non-VIP
     * account hides. When both agree on VIP, it hides if today's reward was taken or for sub type
     * 5 with a VIP type other than 1, and shows otherwise.
     */
    @Override
    public void refresh() {
        super.refresh();

        AccountVipInfo accountVipInfo = (AccountVipInfo) DataCache.getInstance().get("vip_sub");
        boolean vipPurchased = UserManager.getInstance().getGameInfo().isVip();
        if (accountVipInfo != null) {
            AccountVipInfo.AccountSubscriptionInfo info = accountVipInfo.getAccountSubscriptionInfoModel();

            // Expiry has a margin of 10 time units: with an expiry of 1000, a now of 1009 is still
            // active and 1010 is expired.
            if (info == null || ServerTimeUtils.currentServerTimeMillis() >= (info.getExpiresTimeSpan() + 10L)) {
                if (vipPurchased) {
                    resetView();
                } else {
                    updateReceiveState(false);
                }
            } else {
                if (!vipPurchased) {
                    resetView();
                } else {
                    // fetchVipInfo stamps this local time when the server reports the day reward
                    // taken, so this check can hide the indicator without another request.
                    if (ServerTimeUtils.isSameDay(ServerTimeUtils.currentServerTimeMillis(), info.getLocalLastReceivedTime())) {
                        updateReceiveState(false);
                    } else {
                        if (SessionHub.getInstance().getMailBox().getSubType() == 5
                                && info.getVipType() != 1) {
                            updateReceiveState(false);
                        } else {
                            updateReceiveState(true);
                        }
                    }
                }
            }
        } else {
            resetView();
        }
    }

    public void resetView() {
        fetchVipInfo(false);
    }

    /**
     * Toggles the indicator and calls reportEvent (the event counts) afterwards either way.
     */
    public final void updateReceiveState(boolean show) {
        if (show) {
            ViewUtils.show(rewardLayout);
        } else {
            ViewUtils.hide(rewardLayout);
        }

        reportEvent();
    }

    /**
     * Does nothing when logged out. The request runs on the io scheduler and its reply on the main
     * thread; its subscription joins disposables so onDestroy cancels a pending reply.
     */
    public void fetchVipInfo(final boolean showPayDialog) {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }

        ApiClient.createPrimaryApi(Address.class).getAccountSubscriptionWithVipInfo(SessionHub.getInstance().getShopService().getUserToken())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResult<AccountVipInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(final ApiResult<AccountVipInfo> responseData) {
                        try {
                            // A failed or empty reply leaves both the view and the cache
                            // unchanged.
                            if (responseData == null || !responseData.isSuccess() || responseData.getData() == null) {
                                return;
                            }

                            final AccountVipInfo vipInfo = responseData.getData();
                            AccountVipInfo.AccountSubscriptionInfo subscriptionInfo = vipInfo.getAccountSubscriptionInfoModel();
                            // Sub type 5 with a VIP type other than 1 always hides; otherwise it
                            // shows only for a subscription valid now whose day reward is not yet
                            // taken.
                            if (SessionHub.getInstance().getMailBox().getSubType() == 5
                                    && subscriptionInfo != null && subscriptionInfo.getVipType() != 1) {
                                updateReceiveState(false);
                            } else {
                                updateReceiveState(subscriptionInfo != null && subscriptionInfo.isVipValidNow() && !vipInfo.isIsGetDayReward());
                            }

                            // Opens only on the initial fetch and only when the server flags a
                            // supplement.
                            if (showPayDialog && vipInfo.isNeedSupplement()) {
                                SessionHub.getInstance().getMailBox().showPayDialog(SessionHub.getInstance().getLobbyView().getHostActivity(), new BuyView.PayCallback() {
                                    @Override
                                    public void onResult(boolean success, int result) {
                                        // Only result 1 counts: it posts VipRefreshEvent, which
                                        // this view answers with resetView, and shows a success
                                        // toast.
                                        if (result == 1) {
                                            new VipRefreshEvent().postEvent();
                                            ToastUtil.showShort(ResourceUtils.getString(R.string.subvip_success));
                                        }
                                    }

                                    @Override
                                    public void onFailure() {
                                    }

                                    @Override
                                    public void onCancel() {
                                        BuyHelper.bindPayCallback(this);
                                    }
                                });
                            }

                            // Stamping now makes a later refresh take its same-day branch and keep
                            // the indicator hidden.
                            if (subscriptionInfo != null && vipInfo.isIsGetDayReward()) {
                                subscriptionInfo.setLocalLastReceivedTime(ServerTimeUtils.currentServerTimeMillis());
                            }

                            // Written last, after the stamp, so refresh and bindView read the
                            // updated object.
                            DataCache.getInstance().put("vip_sub", vipInfo);
                        } catch (Exception e) {
                            e.printStackTrace();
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


    @Override
    public void onCreate() {
        super.onCreate();
        MessageBus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing "vip_sub" makes a later bindView or refresh fall back to game info or refetch
        // rather than reuse this instance's data.
        disposables.clear();
        DataCache.getInstance().put("vip_sub", null);
        MessageBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 event) {
        // Only message 33 is handled: the cache is dropped first, so refresh takes its no-cache
        // branch and resetView refetches.
        switch (event.what) {
            case 33: {
                if (disposables != null) {
                    DataCache.getInstance().put("vip_sub", null);
                    refresh();
                }
                break;
            }
            default:
                break;
        }
    }
}
