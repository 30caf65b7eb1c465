/*
 * Shows the VIP event entry in an activity list and lets the user open VIP selection from it. It
 * inflates its layout once, then shows or hides the claim container using subscription info that
 * fetchVipInfo gets from the server and caches in DataCache under "vip_sub". refresh decides from
 * the cache and the user's VIP flag, and fetches again when the cache is empty or the two
 * disagree. RxBus BooleanEvent sets the visibility directly, EmptyEvent triggers a new fetch, and
 * EventBus Message2 with what 33 clears the cache and refreshes. onCreate registers with EventBus;
 * onDestroy disposes every subscription, clears the cache and unregisters.
 */
package app.event.vip;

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

import app.events.config.EventListHelper;

import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.NetworkMonitor;
import app.util2.ServerTimeUtils;

import event.MessageBus;
import event.Message2;

import app.core.event.RxBus;

import app.event2.EmptyEvent;
import app.event2.BooleanEvent;

import tracking.ApiClient;
import tracking.EventReporter;
import tracking.SoundManager;
import tracking.ToastUtil;

import ui.activity.DefaultActivityView;

import app.game.ServiceRegistry;
import app.game.chat.ChatCallback;
import app.game.chat.ChatUtils;

import app.state.DataCache;

import app.session.UserManager;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public class VipEventView extends DefaultActivityView {
    /**
     * Holds both RxBus subscriptions and every API subscription from fetchVipInfo, so onDestroy
     * can dispose them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    public View rootView;
    /**
     * The claim container; its visibility alone decides isAvailable.
     */
    public RelativeLayout vipContainer;

    public VipEventView(ActivityDetailInfo detailInfo) {
        // detailInfo is the inherited field that bindView passes to
        // EventListHelper.handleExpiredEvent.
        this.detailInfo = detailInfo;
    }

    @Override
    public View createView(Context context) {
        // Inflation, the click listener, the first fetch and the bus subscriptions happen only on
        // the first call; later calls reuse rootView, so subscriptions are never added twice.
        if (rootView == null) {
            rootView = ViewResourceManager.getInstance().obtainView(context,
                    R.layout.event_vip);
            vipContainer = rootView.findViewById(R.id.rl_collect_receive);
            rootView.findViewById(R.id.rl_event_vip).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When preferences disable clicks, the tap is dropped before bindView runs, so
                    // nothing is reported.
                    if (!ServiceRegistry.getInstance().getPreferences().isClickEnabled()) {
                        return;
                    }
                    bindView(view);
                }
            });
            // The first fetch passes true so the server can ask for the supplement picker;
            // resetVipState always passes false.
            fetchVipInfo(true);
            disposables.add(RxBus.getInstance().toObservable(BooleanEvent.class).subscribe(new Consumer<BooleanEvent>() {
                @Override
                public void accept(BooleanEvent event) throws Exception {
                    setVipLayoutVisible(event.enabled);
                }
            }));
            disposables.add(RxBus.getInstance().toObservable(EmptyEvent.class).subscribe(new Consumer<EmptyEvent>() {
                @Override
                public void accept(EmptyEvent event) throws Exception {
                    resetVipState();
                }
            }));
        }
        // 8 is the value of View.GONE. This check runs on every call, but it only hides rootView
        // and never makes it visible again.
        if (ServiceRegistry.getInstance().getShopController().getVipEntryVisibility() == 8) {
            rootView.setVisibility(View.GONE);
        }
        return rootView;
    }

    @Override
    public void bindView(View view) {

        // Both events are logged before the fast-click and expiry checks, so taps filtered out
        // below are still reported.
        EventReporter.logFirebaseEvent("Events_VIP");
        EventReporter.trackClick(10038);

        // A tap within the helper's 1500 window, or one on an expired event, does nothing more.
        if (ViewUtils.isFastClick(1500) || EventListHelper.handleExpiredEvent(detailInfo)) {
            return;
        }
        SoundManager.playClick();
        if (!NetworkMonitor.isNetworkConnected(view.getContext())) {
            ToastUtil.showShortWithContext(view.getContext(),
                    ResourceUtils.getString(R.string.check_connecttion));
            return;
        }
        // Cached subscription info is used first; without it, the game info's VIP level equal to 2
        // decides.
        AccountVipInfo accountVipInfo = (AccountVipInfo) DataCache.getInstance().get("vip_sub");
        boolean isCurrentBaronVip = accountVipInfo != null ?
                accountVipInfo.isCurrentBaronVip()
                : UserManager.getInstance().getGameInfo().getVipLevel() == 2;
        if (isCurrentBaronVip) {
            // Baron VIP selects 2 and everyone else selects 1, both with true.
            ServiceRegistry.getInstance().getChatCallback().onSelectionChanged(2, true);
        } else {
            ServiceRegistry.getInstance().getChatCallback().onSelectionChanged(1, true);
        }


    }

    @Override
    public boolean isAvailable() {
        // Any path that hides the container, in refresh, fetchVipInfo or a BooleanEvent, also
        // makes this entry unavailable.
        return ViewUtils.isVisible(vipContainer);
    }

    @Override
    public void refresh() {
        super.refresh();
        // Example: cached info exists, expiry plus 10 seconds is still ahead, the user is VIP, the
        // last claim was not on today's GMT+3 day, and it is not sub type 5 with a VIP type other
        // than 1, so the container is shown.
        AccountVipInfo accountVipInfo = (AccountVipInfo) DataCache.getInstance().get("vip_sub");
        boolean isVip = UserManager.getInstance().getGameInfo().isVip();
        if (accountVipInfo != null) {
            AccountVipInfo.AccountSubscriptionInfo accountSubscription = accountVipInfo.getAccountSubscriptionInfoModel();
            // The 10-second margin keeps a subscription that has just expired treated as active.
            if (accountSubscription != null && ServerTimeUtils.currentServerTimeSeconds() < accountSubscription.getExpiresTimeSpan() + 10) {
                // The cache says active but the user is not VIP; the two disagree, so the data is
                // fetched again instead of guessing.
                if (!isVip) {
                    resetVipState();
                } else {
                    long now = ServerTimeUtils.currentServerTimeSeconds();
                    // The local receive time is set by fetchVipInfo when today's reward is already
                    // taken, so the entry stays hidden for the rest of that GMT+3 day.
                    if (ServerTimeUtils.isSameDayGmt3(now, accountSubscription.getLocalLastReceivedTime())) {
                        setVipLayoutVisible(false);
                    } else {
                        if(ServiceRegistry.getInstance().getChatCallback().getSubType() == 5 && accountSubscription.getVipType()!=1){
                            setVipLayoutVisible(false);// 不显示月卡领取选项
                        }else{
                            setVipLayoutVisible(true);
                        }
                    }
                }
            } else {
                // The subscription has expired or is missing while the user is marked VIP, so the
                // data is fetched again; otherwise the container is hidden.
                if (isVip) {
                    resetVipState();
                } else {
                    setVipLayoutVisible(false);
                }
            }
        } else {
            // Nothing is cached, so the answer comes from the server.
            resetVipState();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 event) {
        // What 33 drops the cache first, so refresh finds nothing cached and fetches again.
        if (event.what == 33) {
            if (disposables != null) {
                DataCache.getInstance().put("vip_sub", null);
                refresh();
            }
        }
    }

    public void resetVipState() {
        fetchVipInfo(false);
    }

    private void setVipLayoutVisible(boolean visibility) {
        if (visibility) {
            ViewUtils.show(vipContainer);
        } else {
            ViewUtils.hide(vipContainer);
        }
        // Reported on every call, whether or not the visibility actually changes.
        reportEvent();
    }

    public void fetchVipInfo(boolean needSupplement) {
        // When logged out, no request is sent and the container and cache stay as they were.
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        ApiClient.createPrimaryApi(Address.class)
                .getAccountSubscriptionWithVipInfo(ServiceRegistry.getInstance().getPreferences().getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResult<AccountVipInfo>>() {
                    @Override
                    public void onNext(ApiResult<AccountVipInfo> accountVipInfoResult) {
                        try {
                            // A failed or empty result leaves the container and cache unchanged;
                            // any exception during handling is printed and swallowed.
                            if (accountVipInfoResult != null && accountVipInfoResult.isSuccess() && accountVipInfoResult.getData() != null) {
                                AccountVipInfo accountVipInfoModels = accountVipInfoResult.getData();
                                AccountVipInfo.AccountSubscriptionInfo accountSubscription = accountVipInfoModels.getAccountSubscriptionInfoModel();
                                // Sub type 5 with a subscription whose VIP type is not 1 hides the
                                // container whatever the claim state; otherwise it shows only when
                                // the subscription is valid now and today's reward is not yet
                                // taken.
                                if(ServiceRegistry.getInstance().getChatCallback().getSubType() == 5
                                        &&null != accountSubscription && accountSubscription.getVipType()!=1) {
                                    setVipLayoutVisible(false);
                                } else {
                                    // 当前月卡时间有效并且没有领取，就可以领取
                                    boolean isResponseReceived =
                                            accountSubscription != null
                                                    && accountSubscription.isVipValidNow()
                                                    && !accountVipInfoModels.isIsGetDayReward();
                                    setVipLayoutVisible(isResponseReceived);
                                }


                                // The picker opens only on the first fetch from createView, and
                                // only when the server asks for a supplement.
                                if (needSupplement && accountVipInfoModels.isNeedSupplement()) {
                                    ServiceRegistry.getInstance().getChatCallback().openPicker(
                                            ServiceRegistry.getInstance().getPreferences().getActivity(),
                                            new ChatUtils.ChatSendListener() {

                                                @Override
                                                public void onStateChanged(boolean isShow, int type) {
                                                    // Type 1 posts EmptyEvent, which this view's own
                                                    // RxBus subscription turns into another fetch, and
                                                    // shows a success toast.
                                                    if (type == 1) {
                                                        new EmptyEvent().postEvent();
                                                        ToastUtil.showShort(ResourceUtils.getString(R.string.subvip_success));
                                                    }
                                                }

                                                @Override
                                                public void onSuccess() {
                                                    // Registers this listener with ChatCallback once the
                                                    // picker reports success.
                                                    ChatCallback.registerListener(this);
                                                }

                                                @Override
                                                public void onFailure() {
                                                }

                                            }
                                    );
                                }

                                // The receive time is stored only when today's reward is already
                                // taken, and it is the time of this response.
                                if (accountSubscription != null) {
                                    // 记录领取时间，好做每日过滤，当天的就不显示图标
                                    if (accountVipInfoModels.isIsGetDayReward()) {// 当天已经领取
                                        long now = ServerTimeUtils.currentServerTimeSeconds();
                                        accountSubscription.setLocalLastReceivedTime(now);
                                    }
                                }
                                // Every successful response replaces the cache, including
                                // responses that hid the container.
                                DataCache.getInstance().put("vip_sub", accountVipInfoModels);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors are only printed; the container and cache keep their
                        // previous state.
                        e.printStackTrace();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding each request's Disposable lets onDestroy cancel fetches that are
                        // still running.
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration is needed for onEventMainThread to receive Message2 events on the main
        // thread.
        MessageBus.getEventBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
        // The cached info is dropped together with the subscriptions, so a later refresh or
        // bindView cannot reuse it.
        DataCache.getInstance().put("vip_sub", null);
        MessageBus.getEventBus().unregister(this);
    }

}
