/*
 * Drives the daily sign-in entrance tile in the lobby: the tile's background, title and receive
 * badge follow the sign-in type and status, and a tap opens the sign-in dialog. createView
 * inflates the layout once, wires the tap to bindView, subscribes to RxBus UserManager and
 * UserLoginEvent streams, registers on the event bus and seeds state from the local cache. State
 * flows from UserManager objects through bindSignInState to updateReceiveVisibility, which
 * notifies listeners when the badge flips. Event-bus messages either reload cached data or fetch
 * the day's sign-in info before showing the dialog, and onDestroy undoes the registrations.
 */
package event.signin;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.entity.ApiResult;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.manager.ViewResourceManager;
import com.norrira.games.events.R;
import com.norrira.games.events.address.Address;
import com.norrira.games.events.entity.AccountSignInModel;
import com.norrira.games.events.entity.ActivityDetailInfo;
import com.norrira.games.events.entity.LocalSignInfo;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import user.UserLoginEvent;
import app.session.UserManager;

import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.NetworkMonitor;
import app.util2.ServerTimeUtils;
import event.Message2;
import event.MessageBus;

import app.core.event.RxBus;

import tracking.ApiClient;
import tracking.EventReporter;
import tracking.CollectionUtils2;
import tracking.LoadingDialog;
import tracking.SoundManager;
import tracking.ToastUtil;
import app.events.config.EventListHelper;

import signin.dialog.SignInDialog;

import cache.SignInCache;

import ui.activity.DefaultActivityView;

import app.core.SessionHub;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class SignInPage extends DefaultActivityView {

    public View rootView;
    /**
     * Last state passed to bindSignInState; the login subscription reads it back to reapply badge
     * visibility.
     */
    public UserManager signInState;
    public RelativeLayout receiveLayout;
    public StrokeTextView titleText;
    /**
     * Created lazily by startReminder or refresh and then reused; it may stay null until first
     * needed.
     */
    public SignInDialog signInHelper;
    /**
     * Only one day-sign-in request is kept; loadDaySignInInfo cancels the previous one before
     * replacing it.
     */
    public Call<ApiResult<AccountSignInModel>> daySignInCall;
    /**
     * Holds both RxBus subscriptions so onDestroy can clear them together.
     */
    public CompositeDisposable subscriptions = new CompositeDisposable();

    public SignInPage(ActivityDetailInfo detailInfo) {
        this.detailInfo = detailInfo;
    }

    @Override
    public View createView(Context context) {
        // Inflation, listener wiring and subscriptions happen only once; later calls return the
        // cached rootView, so subscriptions and bus registration are not duplicated.
        if (rootView == null) {
            rootView = ViewResourceManager.getInstance().getView(context, R.layout.event_sign_in);

            titleText = rootView.findViewById(R.id.stv_title);
            receiveLayout = rootView.findViewById(R.id.rl_sign_receive);
            rootView.findViewById(R.id.rl_daily_sign).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!SessionHub.getInstance().getLobbyView().isReady()) {
                        return;
                    }
                    bindView(v);
                }
            });
            // Any UserManager posted on RxBus rebinds the tile; null values are skipped because
            // bindSignInState reads fields from the state.
            subscriptions.add(RxBus.getInstance().toObservable(UserManager.class).subscribe(new Consumer<UserManager>() {
                @Override
                public void accept(UserManager userManager) throws Exception {
                    if (userManager != null) {
                        bindSignInState(userManager);
                    }
                }
            }));
            // After a login event the last stored state is applied again; updateReceiveVisibility
            // ignores it if no state has been bound yet.
            subscriptions.add(RxBus.getInstance().toObservable(UserLoginEvent.class).subscribe(new Consumer<UserLoginEvent>() {
                @Override
                public void accept(UserLoginEvent loginEvent) throws Exception {
                    if (loginEvent != null) {
                        applySignInState(SignInPage.this, readSignInState(SignInPage.this));
                    }
                }
            }));
            MessageBus.getEventBus().register(this);
            // Passing true takes the first-init path of loadLocalSignInfo, which either applies
            // cached info or auto-pops the dialog.
            updateSignInInfo(true);
        }
        return rootView;
    }

    @Override
    public void bindView(View v) {
        // Checks run in order: rapid repeat taps, then an expired event, then, after reporting and
        // the click sound, network availability with a toast when offline.
        if (ViewUtils.isFastClick()) {
            return;
        }

        if (EventListHelper.handleExpiredEvent(detailInfo)) {
            return;
        }

        EventReporter.reportEvent(10041, null);
        SoundManager.playClick();
        Context activityContext = v.getContext();
        if (!NetworkMonitor.isNetworkConnected(activityContext)){
            ToastUtil.showShortWithContext(activityContext, ResourceUtils.getString(R.string.check_connecttion));
            return;
        }
        // A user tap shows the dialog as instant rather than as an auto-popup.
        startReminder(false, true);
    }

    @Override
    public boolean isAvailable() {
        // Availability is tied to whether the receive badge is currently visible.
        return ViewUtils.isVisible(receiveLayout);
    }

    @Override
    public void refresh() {
        super.refresh();
        long currentTimeSpan = ServerTimeUtils.currentServerTimeMillis();
        // A different day from the dialog's stored day timestamp means the day has rolled over, so
        // the dialog helper is created if needed and its data reloaded.
        if (!ServerTimeUtils.isSameDay(currentTimeSpan, SignInDialog.currentDayTimeSpan)) {
            updateSignInInfo(false);
            if (signInHelper == null) {
                signInHelper = new SignInDialog();
            }
            signInHelper.reloadData();
        }
    }

    // Accessors used by the callbacks registered in this class.
    public static UserManager readSignInState(SignInPage page) {
        return page.signInState;
    }

    public static View readRootView(SignInPage page) {
        return page.rootView;
    }

    public static void applySignInState(SignInPage page, UserManager signInState) {
        page.updateReceiveVisibility(signInState);
    }

    public final void loadDaySignInInfo() {
        // Shows a loading dialog on the lobby activity before the request; onResultReturn
        // dismisses it.
        LoadingDialog.showLoadingDialog(SessionHub.getInstance().getLobbyView().getHostActivity(), ResourceUtils.getString(R.string.in_the_load), false);
        LoadingDialog.resumeLoading();

        if (daySignInCall != null && !daySignInCall.isCanceled()) {
            daySignInCall.cancel();
        }
        daySignInCall = ApiClient.createPrimaryApi(Address.class).getDaySignInfo();
        daySignInCall.enqueue(new SimpleApiResultCallback<AccountSignInModel>() {

            @Override
            public void onSuccess(AccountSignInModel signInModel) {
                super.onSuccess(signInModel);
                // The page may have been destroyed or never inflated while the request was in
                // flight; without a root view there is nothing to bind.
                if (readRootView(SignInPage.this) == null) {
                    return;
                }
                // Only when the current month's avatar has been obtained is a reward screen shown
                // instead of the dialog; a null anywhere along the chain falls through to the else
                // branch.
                if (signInModel != null && signInModel.getAvatarInfo() != null && signInModel.getAvatarInfo().currentMonthAvatar != null && signInModel.getAvatarInfo().currentMonthAvatar.isGet) {
                    // 28 recorded sign-in days take a separate path
                    if (CollectionUtils2.size(signInModel.getSignInTimeInfo()) == 28) {
                        SessionHub.getInstance().getLobbyView().showFullSignInReward();
                    } else {
                        SessionHub.getInstance().getLobbyView().showMonthAvatar(false, signInModel.getAvatarInfo().currentMonthAvatar.configInfo.getYearNum());
                    }
                } else {
                    // Otherwise the lobby is prepared if needed and the dialog opens as on a tap,
                    // passing through bindView's checks.
                    if (!SessionHub.getInstance().getLobbyView().isReady()) SessionHub.getInstance().getLobbyView().prepareLobby();
                    bindView(readRootView(SignInPage.this));
                }
            }

            @Override
            public void onFail() {
                super.onFail();
            }

            @Override
            public void onResultReturn() {
                super.onResultReturn();
                LoadingDialog.dismissLoading();
            }
        });
    }

    public final void updateSignInInfo(boolean isFirstInit) {
        loadLocalSignInfo(isFirstInit, false);
    }

    /**
     * Only the first-init path does anything. If the cache says not to auto-show, cached local
     * info rebuilds the tile state and the dialog's static day timestamp and type; otherwise the
     * dialog auto-pops. checkReload also refreshes a dialog that is already showing.
     */
    public final void loadLocalSignInfo(boolean isFirstInit, boolean checkReload) {
        if (isFirstInit) {
            if (!SignInCache.shouldAutoShow(false)) {
                LocalSignInfo info = SignInCache.getLocalSignInfo();
                if (info != null) {
                    // sign type: 1 = 30-day, 2 = 7-day
                    bindSignInState(new UserManager(info.is30DayType ? 1 : 2, info.isNeedSign ? 1 : 0));
                    // These are static fields shared with SignInDialog; refresh compares
                    // currentDayTimeSpan with the current time to detect a new day.
                    SignInDialog.currentDayTimeSpan = info.timeUnix;
                    SignInDialog.signInType = info.is30DayType ? 1 : 2;
                }
                if (checkReload && signInHelper != null && signInHelper.isShowing()) {
                    signInHelper.reloadData();
                }
            } else {
                restartReminder(true);
            }
        }
    }

    public final void restartReminder(boolean isAutoPopup) {
        startReminder(isAutoPopup, false);
    }

    public final void updateReceiveVisibility(UserManager signInState) {
        // Ignored until the view exists and a state is known. Status 1 always shows the badge;
        // status 0 shows it only when the cache reports a reward for that type (seven-day for type
        // 2, month reward for type 1 outside thirty-day mode); any other status leaves the badge
        // untouched.
        if (rootView != null && signInState != null) {
            // The previous visibility is captured so notifyStateChanged fires only on an actual
            // change, for example GONE to VISIBLE.
            boolean lastState = ViewUtils.isVisible(receiveLayout);
            int status = signInState.signStatus;
            if (status == 0 || status == 1) {
                if (status == 1) {
                    receiveLayout.setVisibility(View.VISIBLE);
                } else if (signInState.signType == 2 && SignInCache.hasSevenDayReward()
                        || signInState.signType == 1 && !SignInCache.isThirtyDayMode() && SignInCache.hasMonthReward()) {
                    receiveLayout.setVisibility(View.VISIBLE);
                } else {
                    receiveLayout.setVisibility(View.GONE);
                }
                if (lastState != ViewUtils.isVisible(receiveLayout)) {
                    notifyStateChanged();
                }
            }
        }
    }

    /**
     * bindView calls this with (false, true), and the cache auto-show path calls it with (true,
     * false).
     */
    public final void startReminder(boolean autoPopup, boolean isInstant) {
        if (signInHelper == null) {
            signInHelper = new SignInDialog();
        }
        signInHelper.show(autoPopup, isInstant);
    }

    public void bindSignInState(UserManager signInState) {
        // With no root view the state is not even stored, so a later login event finds nothing to
        // reapply.
        if (rootView == null) {
            return;
        }
        this.signInState = signInState;
        // Type 1 picks thirty-day or twenty-eight-day artwork by the cache mode, and type 2 uses
        // seven-day artwork. Other types leave the tile as it is but still update the badge.
        if (signInState.signType == 1) {
            rootView.setVisibility(View.VISIBLE);
            if (SignInCache.isThirtyDayMode()) {
                rootView.setBackgroundResource(R.drawable.sign_30_entrance_ic);
                titleText.setText(ResourceUtils.getString(R.string.sign_title_30_type));
            } else {
                rootView.setBackgroundResource(R.drawable.sign_28_entrance_ic);
                titleText.setText(ResourceUtils.getString(R.string.G_1390_106));
            }
        } else if (signInState.signType == 2) {
            rootView.setVisibility(View.VISIBLE);
            rootView.setBackgroundResource(R.drawable.sign_7_entrance_ic);
            titleText.setText(ResourceUtils.getString(R.string.sign_title_7_type));
        }
        updateReceiveVisibility(signInState);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown mirrors createView: unregister from the event bus, clear the RxBus
        // subscriptions, release the dialog helper and cancel any in-flight day request.
        MessageBus.getEventBus().unregister(this);
        if (subscriptions != null) {
            subscriptions.clear();
        }

        if (signInHelper != null) {
            signInHelper.release();
            if (signInHelper.isShowing()) {
                signInHelper.dismissDialog();
                signInHelper = null;
            }
        }

        if (daySignInCall != null && !daySignInCall.isCanceled()) {
            daySignInCall.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 msg) {
        // Message 33 discards the dialog's data and reruns the first-init cache path with reload.
        // Message 139 fetches day sign-in info when the lobby asks for a check, and otherwise
        // opens the dialog through bindView.
        switch (msg.what) {
            case 33:
                if (signInHelper != null) {
                    signInHelper.dismissDialog();
                    signInHelper.clearData();
                }
                loadLocalSignInfo(true, true);
                break;
            case 139: {
                if (SessionHub.getInstance().getLobbyView().needsDaySignInCheck()) {
                    loadDaySignInInfo();
                }else {
                    if (!SessionHub.getInstance().getLobbyView().isReady()) SessionHub.getInstance().getLobbyView().prepareLobby();
                    bindView(rootView);
                }
              }
              break;
        }
    }
}
