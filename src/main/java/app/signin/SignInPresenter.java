/*
 * Drives the daily sign-in dialog. It builds a full-screen dialog lazily, loads the day list from
 * the server, and marks today and the past days that need a make-up sign-in. It then shows either
 * a grid of day cells or an embedded WeeklySignView, chosen from the server's sign-in type and the
 * list length. Taps on a cell, the receive button or an ad reward lead to signIn, whose success
 * updates the item locally and shows rewards; the month avatar is claimed by receiveAvatarFrame,
 * and when both run together their results are joined through pendingResponse and
 * pendingAvatarInfo. The static signInType and currentDayTimeSpan can be read from elsewhere, and
 * the signing and receivingAvatar flags stop each request from overlapping itself.
 */
package app.signin;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.norrira.game.base.utils.CodeUtil;
import com.norrira.game.base.utils.Sputils;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.ad.admob.AdPlayer;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.entity.ApiNetResult;
import com.norrira.games.common.entity.RewardModelsBean;
import com.norrira.games.common.dialog.RewardDialogs;
import com.norrira.games.common.manager.DialogQueue;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadFrameView;
import com.norrira.games.events.R;
import com.norrira.games.events.address.Address;
import com.norrira.games.events.entity.AccountAvatarInfo;
import com.norrira.games.events.entity.AccountSignInModel;
import com.norrira.games.events.entity.AccountSignInTimeInfo;
import com.norrira.games.events.entity.SignInResponseInfo;
import com.norrira.games.events.events.signin.WeeklySignView;
import com.norrira.games.user.data.FrameData;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.state.ActivityStack;
import app.state.DataCache;

import app.util2.AppContextHolder;
import app.util2.DeviceInfo2;
import app.util2.DialogHelper;
import app.util2.LocaleUtils;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;
import app.util2.ServerTimeUtils;
import app.util2.ThreadUtils;
import app.util2.ViewUtils;

import app.core.event.RxBus;

import tracking.CollectionUtils2;
import tracking.EventReporter;
import tracking.ApiClient;
import tracking.SoundManager;
import tracking.ToastUtil;

import app.sign.SignPrefs;

import model.DismissSignInEvent;
import app.event.model.IntPair;
import model.RefreshSignInEvent;
import model.RewardStateChangedEvent;
import app.event.model.SignInTimeHolder;

import level.reward.SignInAdapter;

import app.frame.FrameConfig;

import app.game.ServiceRegistry;

import app.session.UserManager;

import event.MessageBus;

import app.events.config.EventListHelper;

/**
 * Manages the sign-in dialog presentation and server data updates.
 * Handles both 7-day and 30-day (monthly avatar) modes.
 */
public class SignInPresenter {

    /**
     * Finger guide stub shown on the current unsigned day
     */
    private ViewStub fingerViewStub;

    /**
     * Sign-in mode taken from the first item of the last loaded list; 1 makes isMonthType true,
     * which selects the month layout, spans and texts. Being static, it outlives presenter
     * instances and starts in month mode before any load has happened.
     */
    public static int signInType = 1;

    /**
     * Built lazily by createDialog, called from showSignInDialog or requestSignInData; the
     * view-updating methods look up their views through it, so they expect it to be non-null.
     */
    private ManagedDialog dialog;
    /**
     * Created in setupRecycler; its list is the local copy of day items read by markSignedIn, the
     * receive button and the background-tap check.
     */
    SignInAdapter adapter;
    /**
     * Avatar state from the last successful load; replaced on every load and cleared by
     * hideSignInContent, which is why receiveAvatarFrame works on its own captured reference.
     */
    AccountAvatarInfo avatarInfo;
    /**
     * Start time of today's item from the last load, also saved through SignPrefs; release sets it
     * back to zero.
     */
    public static long currentDayTimeSpan = 0L;
    /**
     * True while a sign-in request is in flight; signIn returns early and the receive button
     * ignores taps while it is set.
     */
    boolean signing = false;
    /**
     * True while an avatar claim request is in flight; signIn's success path reads it to decide
     * whether to wait for the avatar result before showing rewards.
     */
    boolean receivingAvatar = false;
    /**
     * RxJava disposables for event subscriptions and network requests
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Successful sign-in result parked while an avatar claim started alongside it may still be
     * running; claimPendingAvatar or flushPendingResponse shows it and clears it, so rewards
     * appear once.
     */
    private SignInResponseInfo pendingResponse = null;

    /**
     * 待处理的头像领取数据，避免与签到数据混淆
     */
    private AccountAvatarInfo pendingAvatarInfo = null;

    /**
     * Subscriptions are added to disposables so that release can cancel them; until then the
     * presenter reacts to these bus events for as long as it exists.
     */
    public SignInPresenter() {
        // One poster of this event is the ad reward callback in onSignInClick; items flagged as
        // weekly show type are ignored here, and the rest are signed in without an avatar claim.
        disposables.add(RxBus.getInstance().toObservable(SignInTimeHolder.class).subscribe(new Consumer<SignInTimeHolder>() {
            @Override
            public void accept(SignInTimeHolder event) throws Exception {
                AccountSignInTimeInfo info = event.signInTimeInfo;
                if (info != null && !info.isWeeklyShowType()) {
                    signIn(event.signInTimeInfo, false);
                }
            }
        }));
        // Lets other code ask for a fresh server load; the dialog is not shown by it.
        disposables.add(RxBus.getInstance().toObservable(RefreshSignInEvent.class).subscribe(new Consumer<RefreshSignInEvent>() {
            @Override
            public void accept(RefreshSignInEvent event) throws Exception {
                reloadSignInData();
            }
        }));
        disposables.add(RxBus.getInstance().toObservable(DismissSignInEvent.class).subscribe(new Consumer<DismissSignInEvent>() {
            @Override
            public void accept(DismissSignInEvent event) throws Exception {
                dismissDialog();
            }
        }));
    }

    /**
     * Disposes all RxJava subscriptions managed by this presenter.
     * Clears the composite disposable and resets the current day time span.
     *
     * @implNote Prevents memory leaks by canceling all active subscriptions
     */
    public void release() {
        // Afterwards the field is null, so request callbacks that arrive later skip adding their
        // Disposable in onSubscribe instead of failing.
        disposables.clear(); // 释放所有订阅
        disposables = null;
        currentDayTimeSpan = 0L;
    }

    /**
     * Configures the RecyclerView for sign-in day grid display.
     * Sets up grid layout with span configuration for 7-day/30-day modes.
     *
     * @param rcyTask The RecyclerView to configure
     * @implNote Item span sizes and height vary based on sign-in type
     */
    private void setupRecycler(RecyclerView rcyTask) {
        // 设置RecyclerView的高度
        rcyTask.getLayoutParams().height =
                ScreenUtils.dpToPx(AppContextHolder.getContext(), isMonthType() ? 438 : 376);

        // 设置网格布局，共15个跨度
        GridLayoutManager gridLayoutManager = new GridLayoutManager(rcyTask.getContext(), 15);
        // Fifteen spans let one grid serve both modes. Month cells take 3 spans, so 5 fit per row.
        // Week cells take 5 spans, so 3 fit per row, and position 6 (the seventh day) takes all 15
        // as a full-width last row. Before the adapter exists the static mode decides; after that
        // the adapter's own signInType does.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 根据位置判断item的跨度
                if (adapter == null) {
                    if (isMonthType()) return 3;
                    else return position == 6 ? 15 : 5;
                } else {
                    return adapter.signInType == 1 ? 3 : (position == 6 ? 15 : 5);
                }
            }
        });
        rcyTask.setLayoutManager(gridLayoutManager);

        // 设置适配器
        adapter =
                new SignInAdapter(new ArrayList<>(), new SignInAdapter.OnSignInClickListener() {
                    // Cell taps are routed back to the presenter, so the eligibility rules stay in
                    // onSignInClick.
                    @Override
                    public void onSignInClick(Context mContext, AccountSignInTimeInfo scenarioInfo) {
                        SignInPresenter.this.onSignInClick(mContext, scenarioInfo);
                    }
                });

        rcyTask.setAdapter(adapter);
    }

    /**
     * Creates and initializes the sign-in dialog with all views.
     * Builds the root view, configures dialog properties, and sets up UI components.
     *
     * @param activity The activity context for dialog creation
     * @implNote Handles both 7-day and 30-day modes with different layouts and styling
     */
    private void createDialog(Activity activity) {
        // The onShow listener below also stretches the window to match its parent and centers it
        // each time the dialog appears.
        dialog = new ManagedDialog(activity, R.style.FullScreenDialogStyle);
        // On the events page the dialog is bound to both the events fragment and the visible
        // fragment; elsewhere only to the visible one. displayDialog binds again later only if no
        // fragment is bound.
        if (EventListHelper.isOnEventPage()) {
            dialog.setBindFragment(ServiceRegistry.getInstance().getPreferences().getEventsFragment(), ServiceRegistry.getInstance().getPreferences().getVisibleFragment());
        } else {
            dialog.setBindFragment(ServiceRegistry.getInstance().getPreferences().getVisibleFragment());
        }
        dialog.setTag("SignInDialog");
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Sizing is applied on every show, and each show is reported together with the
                // current mode label, month or week.
                dialog.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                dialog.getWindow().setGravity(Gravity.CENTER);
                // 签到弹窗显示，上报埋点
                EventReporter.trackEventType3(100029, isMonthType() ? "month" : "week");
            }
        });

        // Shared dialog styling is applied before the content view is set.
        DialogHelper.applyStyle(dialog);

        // 加载对话框布局
        ViewGroup root = new FrameLayout(activity);
        // The throwaway FrameLayout only supplies layout parameters for inflation; the view is not
        // attached to it and becomes the content through setContentView below.
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_signin_day, root, false);

        // 设置点击事件监听器
        dialogView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the dialog background closes it only when the top activity is alive and
                // nothing is pending.
                Activity top = ActivityStack.getInstance().peek();
                if (top != null && !top.isFinishing()) {

                    boolean shouldClose = true;
                    // An item for today with daySignInType 0, or an unclaimed current month
                    // avatar, keeps the dialog open. The avatar is only checked when the adapter
                    // holds items, so with an empty list the background tap still closes it.
                    if (adapter != null && CollectionUtils2.isNotEmpty(adapter.getList())) {
                        for (AccountSignInTimeInfo scenarioInfo : adapter.getList()) {
                            if (scenarioInfo.isCurrentDay && scenarioInfo.getDaySignInType() == 0) {
                                shouldClose = false;
                                break;
                            }
                        }
                        if (avatarInfo != null) {
                            if (avatarInfo.currentMonthAvatar != null && !avatarInfo.currentMonthAvatar.isGet) {
                                shouldClose = false;
                            }
                        }
                    }
                    if (!shouldClose) return;
                    final FrameLayout sign_week_content = dialog.findViewById(R.id.sign_week_content);
                    // In the embedded weekly view, a child that still has a reward to receive also
                    // keeps the dialog open; the empty branch is that keep-open case.
                    if (ViewUtils.isVisible(sign_week_content) &&
                            sign_week_content.getChildCount() == 1
                            && sign_week_content.getChildAt(0) instanceof WeeklySignView && ((WeeklySignView) sign_week_content.getChildAt(0)).hasRewardToReceive()) {
                    } else {
                        // Clears the debounce timer before closing so the next tap elsewhere is
                        // not swallowed.
                        ViewUtils.resetFastClick();
                        SoundManager.playClosePanel();
                        dialog.dismiss();
                    }

                }
            }
        });
        RecyclerView rcy_task = dialogView.findViewById(R.id.rcy_task);
        // Same heights as setupRecycler: 438 dp in month mode, 376 dp in week mode.
        rcy_task.getLayoutParams().height = ScreenUtils.dpToPx(AppContextHolder.getContext(), isMonthType() ? 438 : 376);
        StrokeTextView tv_sign_receive = dialogView.findViewById(R.id.tv_sign_receive);
        // GONE in month mode; INVISIBLE in week mode, where it keeps its space until
        // updateAvatarViews makes it visible.
        tv_sign_receive.setVisibility(isMonthType() ? View.GONE : View.INVISIBLE);
        tv_sign_receive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button acts only in week mode and only when the adapter exists; it is
                // debounced, needs a network connection and does nothing while a sign-in or avatar
                // claim is already running.
                if (!isMonthType() && adapter != null) {
                    if (ViewUtils.isFastClick()) return;
                    if (!NetworkMonitor.isNetworkConnected(ServiceRegistry.getInstance().getPreferences().getActivity())) {
                        ToastUtil.showShortWithContext(ServiceRegistry.getInstance().getPreferences().getActivity(), ResourceUtils.getString(R.string.check_connecttion));
                        return;
                    }
                    if (signing || receivingAvatar) return;
                    SoundManager.playClick();
                    // Today's unsigned item, if any, comes from the adapter. There are three
                    // cases: today plus an unclaimed avatar, today only, or the avatar only. With
                    // neither, the tap does nothing.
                    AccountSignInTimeInfo currentItem = adapter.getCurrentDayInfo();
                    if (currentItem != null
                            && avatarInfo != null
                            && avatarInfo.currentMonthAvatar != null
                            && !avatarInfo.currentMonthAvatar.isGet
                    ) {
                        // Both requests start together. signIn parks its result in
                        // pendingResponse, and whichever callback arrives second lets
                        // claimPendingAvatar show the avatar dialog together with the sign-in
                        // rewards.
                        signIn(currentItem, true);
                        receiveAvatarFrame(true);
                    } else if (currentItem != null) {
                        signIn(currentItem, false);
                    } else if (avatarInfo != null
                            && avatarInfo.currentMonthAvatar != null
                            && !avatarInfo.currentMonthAvatar.isGet) {
                        receiveAvatarFrame(false);
                    }
                }
            }
        });
        //设置适配器
        setupRecycler(rcy_task);
        StrokeTextView stv_title = dialogView.findViewById(R.id.stv_title);
        // Title and visibility below follow the static mode at build time; updateDialogViews sets
        // them again after each load.
        stv_title.setText(isMonthType() ? ResourceUtils.getString(R.string.sign_title_30_type) : ResourceUtils.getString(R.string.sign_title_7_type));
        View stv_day_left = dialogView.findViewById(R.id.stv_day_left);
        stv_day_left.setVisibility(isMonthType() ? View.INVISIBLE : View.GONE);
        View stv_bottom_des = dialogView.findViewById(R.id.stv_bottom_des);
        stv_bottom_des.setVisibility(isMonthType() ? View.VISIBLE : View.GONE);
        dialogView.findViewById(R.id.rl_30_title).setVisibility(isMonthType() ? View.VISIBLE : View.INVISIBLE);
        dialogView.findViewById(R.id.rl_7_title).setVisibility(isMonthType() ? View.GONE : View.VISIBLE);
        dialogView.findViewById(R.id.iv_close).setVisibility(isMonthType() ? View.GONE : View.VISIBLE);
        StrokeTextView iv_title = dialogView.findViewById(R.id.iv_title);
        String title7 = " " + ResourceUtils.getString(R.string.sign_title_7_type) + " ";
        iv_title.setText(title7);

        LinearLayout fl_content = dialogView.findViewById(R.id.fl_content);
        // The background drawable differs per mode and is reset by updateDialogViews when the mode
        // changes.
        fl_content.setBackgroundResource(isMonthType() ? R.drawable.sign_30_day_dialog_bg : R.drawable.sign_7_day_dialog_2_bg);
        dialog.setContentView(dialogView);

        // The two close buttons dismiss without the pending-reward checks that the background tap
        // applies.
        dialogView.findViewById(R.id.fl_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity top = ActivityStack.getInstance().peek();
                if (top != null && !top.isFinishing()) {
                    ViewUtils.resetFastClick();
                    SoundManager.playClosePanel();
                    dialog.dismiss();
                }

            }
        });
        dialogView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity top = ActivityStack.getInstance().peek();
                if (top != null && !top.isFinishing()) {
                    ViewUtils.resetFastClick();
                    SoundManager.playClosePanel();
                    dialog.dismiss();
                }

            }
        });
        // Month mode for a user whose last list had exactly 28 days (stored through SignPrefs)
        // shows the embedded WeeklySignView in place of the grid. Every other case shows the grid
        // and removes any earlier weekly view.
        if (isMonthType() && !SignPrefs.isOldVersionUser()) {
            dialog.findViewById(R.id.rl_sign_content).setVisibility(View.GONE);
            dialog.findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
            final FrameLayout sign_week_content = dialog.findViewById(R.id.sign_week_content);
            sign_week_content.setVisibility(View.VISIBLE);
            sign_week_content.removeAllViews();
            WeeklySignView weeklySignView = new WeeklySignView(ServiceRegistry.getInstance().getPreferences().getActivity());
            sign_week_content.addView(weeklySignView);
        } else {
            dialog.findViewById(R.id.rl_sign_content).setVisibility(View.VISIBLE);
            final FrameLayout sign_week_content = dialog.findViewById(R.id.sign_week_content);
            sign_week_content.setVisibility(View.GONE);
            sign_week_content.removeAllViews();
        }
    }

    /**
     * Clears the adapter items and hides the avatar reward views.
     */
    public void hideSignInContent() {
        // Used when stored data is stale. The list and the avatar are cleared so that old cells
        // and avatar panels are not shown before the next load refills them.
        if (adapter != null)
            adapter.clearItems();
        if (dialog != null) {
            avatarInfo = null;
            dialog.findViewById(R.id.fl_head_receive).setVisibility(View.GONE);
            dialog.findViewById(R.id.fl_head_receive_preview).setVisibility(View.GONE);
            dialog.findViewById(R.id.svga_collect_bg).setVisibility(View.GONE);
            // Passing null takes the empty-data path, which in month mode hides the day counter
            // and bottom info and shows a count of 0.
            updateDialogViews(null, isMonthType());
        }
    }

    /**
     * Handles clicks on a sign-in day item.
     * Validates network connectivity and sign-in eligibility before processing.
     *
     * @param mContext Context of the clicked item
     * @param info Sign-in time info with selected day information
     * @implNote Performs validation checks before initiating sign-in network request
     */
    public void onSignInClick(Context mContext, AccountSignInTimeInfo info) {
        // The click sound plays before the debounce check, so taps that are dropped still make a
        // sound.
        SoundManager.playClick();
        // Taps within 500 ms of the previous one are dropped.
        if (DeviceInfo2.isWithinInterval(500)) return;
        if (!NetworkMonitor.isNetworkConnected(mContext)) {
            ToastUtil.showShortWithContext(mContext, ResourceUtils.getString(R.string.check_connecttion));
            return;
        }

        // Make-up path: only month-type items that the load marked isNeedResign qualify, and only
        // while the adapter still allows make-ups. When it does not, the tap is ignored.
        if (info.getSignInType() == 1 && info.isNeedResign && adapter.canResign()) {
            // 补签
            EventReporter.trackEventType1(10137, ""+info.getDayCount());
            EventReporter.trackEventType2(100045);
            // With ads enabled, the make-up is paid for by a rewarded video. Non-empty reward data
            // is stored on the item with useType 1 and posted on the bus, where the constructor's
            // subscriber calls signIn, which sends customData and useType to the server. Empty
            // data signs nothing in.
            if (info.adOpen){
                // 已开启广告激励
                RewardVideoTipDialog.playRewardVideo(info.adId, 4, new AdPlayer.OnPlayListener() {
                    @Override
                    public void onUserEarnedReward(String data) {
                        if (!TextUtils.isEmpty(data)) {
                            info.customData = data;
                            info.useType = 1;
                            new SignInTimeHolder(info).postEvent();
                        }
                    }
                });
                return;
            }
            // Without ads, the renew dialog takes over. The item is first flagged as non-weekly,
            // which the constructor's subscriber requires before it signs in a posted item.
            info.setWeeklyShowType(false);
            new SignRenewDialog(mContext, info).show();
            return;
        } else if (info.getSignInType() == 1 && info.isNeedResign && !adapter.canResign()) {
            // 补签可用性
            return;
        }

        // 正常签到
        if (!info.isCurrentDay && !info.isNeedResign) return;// 不是当前时间
        // Normal path: only today's item or a make-up item gets past the first check, and
        // daySignInType 1 (signed) or 2 (made up) means the day is already done.
        if (info.getDaySignInType() == 1 || info.getDaySignInType() == 2) return; // 本周领取过，不在继续点击了

        signIn(info, false); // 正常签到逻辑
    }

    /**
     * Queues the sign-in dialog for display.
     */
    public void showDialog() {
        // Goes through the dialog queue rather than showing at once.
        displayDialog(false);
    }

    /**
     * Reloads sign-in data from the server without auto-showing the dialog.
     */
    public void reloadSignInData() {
        // No auto-show and no weekly-view refresh, but the dialog is still created if it does not
        // exist yet.
        requestSignInData(false, false);
    }

    /**
     * Dismisses the sign-in dialog if currently showing.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Returns whether the sign-in dialog is currently showing.
     */
    public boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Loads sign-in data from server via network call and updates the dialog views.
     *
     * @param autoShowIfUnsigned Whether to auto-show dialog when unsigned today
     * @param shouldRefreshUi Whether to refresh the weekly sign view before the request
     */
    private void requestSignInData(boolean autoShowIfUnsigned, boolean shouldRefreshUi) {
        // The dialog is built first so that the response can fill its views. Without a live
        // activity nothing is loaded.
        if (dialog == null) {
            Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            createDialog(activity);
        }
        // Logged-out users get no request at all; the dialog keeps whatever it showed.
        if (UserManager.getInstance().isLoggedIn()) {
            String token = UserManager.getInstance().getLoginInfo().getToken();
            String timeStamp = ServerTimeUtils.currentServerTimeString();
            // The request carries the token, the server-time string and a signature computed from
            // both.
            String md5 = CodeUtil.sign(token, timeStamp);
            // The existing weekly view refreshes itself before the new list arrives, but only when
            // it is visible and present.
            if (shouldRefreshUi) {
                final FrameLayout sign_week_content = dialog.findViewById(R.id.sign_week_content);
                if (ViewUtils.isVisible(sign_week_content) && sign_week_content.getChildCount() > 0) {
                    WeeklySignView weeklySignView = (WeeklySignView) sign_week_content.getChildAt(0);
                    weeklySignView.refreshData();
                }
            }
            // doOnNext runs on the io thread before observeOn, so the list is fully enriched
            // before the main-thread observer renders it.
            ApiClient.createPrimaryApi(Address.class)
                    .accountSignInTimeInfo(ServiceRegistry.getInstance().getPreferences().getVersionName(), token, timeStamp, md5)
                    .subscribeOn(Schedulers.io())
                    .doOnNext(new Consumer<ApiNetResult<AccountSignInModel>>() {
                        @Override
                        public void accept(ApiNetResult<AccountSignInModel> result) throws Exception {
                            // An empty or missing list is left untouched and falls through to the
                            // failure branch of onNext.
                            if (result == null || result.getData() == null || !CollectionUtils2.isNotEmpty(result.getData().getSignInTimeInfo())) {
                                return;
                            }
                            List<AccountSignInTimeInfo> signInTimeInfo = result.getData().getSignInTimeInfo();
                            // The ad settings are copied onto each item because cell taps only
                            // receive the item.
                            for (AccountSignInTimeInfo item : signInTimeInfo) {
                                item.adId = result.getData().getAdId();
                                item.adOpen = result.getData().isAdOpen();
                            }
                            long currentTimeSeconds = ServerTimeUtils.currentServerTimeSeconds();
                            // Stores the load time; showSignInDialog compares it with the current
                            // server time to detect a day change.
                            Sputils.putEncodedApply("sp_last_signin_day", currentTimeSeconds);
                            // 判断那天是当前天，设置领取状态
                            for (int i = 0; i < signInTimeInfo.size(); i++) {
                                AccountSignInTimeInfo item = signInTimeInfo.get(i);
                                item.isCurrentDay = false;
                                // The last item has no successor, so a fixed 86400-second day
                                // closes its window.
                                if (i == signInTimeInfo.size() - 1) {
                                    if (currentTimeSeconds >= item.getDayTimeSpan() && currentTimeSeconds < item.getDayTimeSpan() + 86400) {
                                        item.isCurrentDay = true;
                                    }
                                } else {
                                    AccountSignInTimeInfo nextItem = signInTimeInfo.get(i + 1);
                                    if (currentTimeSeconds >= item.getDayTimeSpan() && currentTimeSeconds < nextItem.getDayTimeSpan()) {
                                        item.isCurrentDay = true;
                                    }
                                }
                                // The scan stops at today, so later items keep the isCurrentDay
                                // and isNeedResign values they arrived with, and today itself is
                                // never marked for make-up.
                                if (item.isCurrentDay) {
                                    break;
                                }
                                // A month-type day before today that is still unsigned (type 0)
                                // needs a make-up.
                                if (item.getSignInType() == 1 && item.getDaySignInType() == 0) {
                                    item.isNeedResign = true;
                                }
                            }
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ApiNetResult<AccountSignInModel>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // After release the container is null, so the Disposable is simply not
                            // tracked.
                            if (disposables != null)
                                disposables.add(d);
                        }

                        @Override
                        public void onNext(ApiNetResult<AccountSignInModel> result) {
                            if (result != null && result.getData() != null && CollectionUtils2.isNotEmpty(result.getData().getSignInTimeInfo())) {
                                // A list of exactly 28 days marks the newer format; any other
                                // length is treated as an old-version user and stored under the
                                // user's index.
                                boolean isOldVersionUser = result.getData().getSignInTimeInfo().size() != 28;
                                SignPrefs.setOldVersionUser(isOldVersionUser, UserManager.getInstance().getBasicInfo().getIdx());
                                List<AccountSignInTimeInfo> signInTimeInfo = result.getData().getSignInTimeInfo();
                                // The mode is taken from the first item only, so the list is
                                // assumed to be of one type.
                                signInType = signInTimeInfo.get(0).getSignInType();
                                avatarInfo = result.getData().getAvatarInfo();
                                long dayTimeSpan = 0L;
                                // Month mode in the newer format renders through the embedded
                                // WeeklySignView; every other case falls through to the grid
                                // below.
                                if (isMonthType() && !isOldVersionUser) {
                                    boolean hasUncollectedCurrentDay = false;
                                    // 是否有未领取的当天签到
                                    for (AccountSignInTimeInfo signInTimeInfo1 : signInTimeInfo) {
                                        if (signInTimeInfo1.isCurrentDay) {
                                            dayTimeSpan = signInTimeInfo1.getDayTimeSpan();
                                        }
                                        if (signInTimeInfo1.isCurrentDay && signInTimeInfo1.getDaySignInType() == 0) {
                                            hasUncollectedCurrentDay = true;
                                            break;
                                        }
                                    }
                                    // Other listeners receive the mode and a 1/0 flag for an
                                    // unsigned today.
                                    new IntPair(signInType, hasUncollectedCurrentDay ? 1 : 0).postEvent();
                                    dialog.findViewById(R.id.rl_sign_content).setVisibility(View.GONE);
                                    dialog.findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                                    final FrameLayout sign_week_content = dialog.findViewById(R.id.sign_week_content);
                                    sign_week_content.setVisibility(View.VISIBLE);
                                    // An existing WeeklySignView is updated in place; anything
                                    // else in the container is replaced by a new view.
                                    if (sign_week_content.getChildCount() == 1 && sign_week_content.getChildAt(0) instanceof WeeklySignView) {
                                        ((WeeklySignView) sign_week_content.getChildAt(0)).setWeekSignData(result.getData());
                                    } else {
                                        sign_week_content.removeAllViews();
                                        WeeklySignView weeklySignView = new WeeklySignView(ServiceRegistry.getInstance().getPreferences().getActivity());
                                        weeklySignView.setWeekSignData(result.getData());
                                        sign_week_content.addView(weeklySignView);
                                    }
                                    // Because of short-circuiting, tryAutoShowSign is only
                                    // consulted when an automatic load finds today unsigned. Its
                                    // true result allows the popup, which goes through the queue.
                                    if (autoShowIfUnsigned && hasUncollectedCurrentDay && SignPrefs.tryAutoShowSign()) {
                                        showDialog();
                                    }
                                    // An automatic load with nothing to collect still uses up one
                                    // try, so every automatic check is counted.
                                    if (autoShowIfUnsigned && !hasUncollectedCurrentDay) {
                                        SignPrefs.tryAutoShowSign(); // 记录自动弹出次数
                                    }
                                    currentDayTimeSpan = dayTimeSpan;
                                    // The same three values are saved locally in both branches:
                                    // month flag, unsigned-today flag and today's start time.
                                    SignPrefs.saveLocalSignInfo(signInType == 1, hasUncollectedCurrentDay, dayTimeSpan);
                                    return;
                                }

                                // Grid path for week mode and for old-version month users; any
                                // weekly view is removed.
                                dialog.findViewById(R.id.rl_sign_content).setVisibility(View.VISIBLE);
                                final FrameLayout sign_week_content = dialog.findViewById(R.id.sign_week_content);
                                sign_week_content.setVisibility(View.GONE);
                                sign_week_content.removeAllViews();
                                // The list is bound before the flags are computed; bindSignInList
                                // replaces the adapter items unless they are the same list.
                                bindSignInList(signInTimeInfo);
                                // 7天普通签到，绑定UI
                                boolean hasUncollectedCurrentDay = false;
                                for (AccountSignInTimeInfo signInTimeInfo1 : signInTimeInfo) {
                                    if (signInTimeInfo1.isCurrentDay) {
                                        dayTimeSpan = signInTimeInfo1.getDayTimeSpan();
                                    }
                                    if (signInTimeInfo1.isCurrentDay && signInTimeInfo1.getDaySignInType() == 0) {
                                        hasUncollectedCurrentDay = true;
                                        break;
                                    }
                                }
                                new IntPair(signInType, hasUncollectedCurrentDay ? 1 : 0).postEvent();
                                // Same auto-show rule as the weekly branch, plus checks that the
                                // adapter and the dialog exist.
                                if (autoShowIfUnsigned && hasUncollectedCurrentDay && adapter != null && dialog != null && SignPrefs.tryAutoShowSign()) {
                                    // only popup dialog when there is a sign in need and limit is not reached
                                    showDialog();
                                }
                                if (autoShowIfUnsigned && !hasUncollectedCurrentDay) {
                                    SignPrefs.tryAutoShowSign(); // 记录自动弹出次数
                                }
                                currentDayTimeSpan = dayTimeSpan;
                                SignPrefs.saveLocalSignInfo(signInType == 1, hasUncollectedCurrentDay, dayTimeSpan);

                                return;
                            }
                            // For empty or failed data, only a manual load shows the server's tip;
                            // automatic loads stay silent.
                            if (!autoShowIfUnsigned) {
                                if (result != null && !result.isSuccess() && !TextUtils.isEmpty(result.getTips())) {
                                    ToastUtil.showShort(result.getTips());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors are only logged; the dialog keeps its previous content.
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Binds sign-in data list to the adapter and UI.
     *
     * @param dataList The list of sign-in time info to display
     */
    private void bindSignInList(List<AccountSignInTimeInfo> dataList) {
        // true makes applySignInList replace the adapter's items after rendering.
        applySignInList(dataList, true);
    }

    /**
     * Updates sign-in dialog views with current sign-in data.
     * Handles different layouts for 7-day and 30-day modes.
     *
     * @param data The sign-in time info list to display
     * @param monthMode Whether to show 30-day layout (true) or 7-day layout (false)
     * @implNote Configures titles, backgrounds and the finger guide position
     */
    public void updateDialogViews(List<AccountSignInTimeInfo> data, boolean monthMode) {
        // Requires a non-null dialog; each lookup assumes the view exists in the inflated layout.
        StrokeTextView stv_title = dialog.findViewById(R.id.stv_title);
        CustomTextView stv_day_left = dialog.findViewById(R.id.stv_day_left);
        RecyclerView rv = dialog.findViewById(R.id.rcy_task);
        StrokeTextView stv_bottom_des = dialog.findViewById(R.id.stv_bottom_des);
        StrokeTextView stv_resign_remaining = dialog.findViewById(R.id.stv_resign_remaining);
        View ll_bottom_info = dialog.findViewById(R.id.ll_bottom_info);
        ll_bottom_info.setVisibility(View.VISIBLE);
        // Cached on first use because a ViewStub removes itself from the hierarchy once inflated,
        // after which findViewById would no longer find it.
        if (fingerViewStub == null) {
            // 初始化ViewStub
            fingerViewStub = dialog.findViewById(R.id.vsb_csv_finger);
        }

        if (monthMode) {
            dialog.findViewById(R.id.rl_30_title).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.rl_7_title).setVisibility(View.GONE);
            dialog.findViewById(R.id.iv_close).setVisibility(View.GONE);
            stv_title.setText(ResourceUtils.getString(R.string.sign_title_30_type));
            stv_day_left.setVisibility(View.VISIBLE);
            stv_resign_remaining.setVisibility(View.VISIBLE);
            stv_bottom_des.setVisibility(View.VISIBLE);
            int notSignedCount = 0; // 未领取（不含补签）
            int dotCount = 0; // 已补签数
            int currentDayIndex = -1;
            if (CollectionUtils2.isNotEmpty(data)) {
                for (int i = 0; i < data.size(); i++) {
                    AccountSignInTimeInfo scenarioInfo = data.get(i);
                    // notSignedCount counts unsigned days that are not make-ups, meaning today and
                    // later days; dotCount counts days already made up (type 2).
                    if (scenarioInfo.getDaySignInType() == 0 && !scenarioInfo.isNeedResign) {
                        notSignedCount++;
                    }
                    if (scenarioInfo.getDaySignInType() == 2) {
                        dotCount++;
                    }

                    // Remembers the index of today's item only while it is unsigned; it stays -1
                    // otherwise and the finger is hidden.
                    if (scenarioInfo.isCurrentDay && scenarioInfo.getDaySignInType() == 0) {
                        currentDayIndex = i;
                    }
                }
            } else {
                // With no data the counter and bottom info are hidden, and the counts stay at
                // zero.
                ViewUtils.hide(stv_day_left);
                ViewUtils.hide(ll_bottom_info);
            }
            String temp;
            // The singular English string is used for 0 or 1 days; other languages and larger
            // counts use the plural. XX is replaced by the count.
            if (notSignedCount <= 1 && "en".equals(LocaleUtils.getCurrentLanguageCode())) {
                temp = ResourceUtils.getString(R.string.sign_day_left).replace("XX", "" + notSignedCount);
            } else {
                temp = ResourceUtils.getString(R.string.sign_day_lefts).replace("XX", "" + notSignedCount);
            }
            stv_day_left.setText(temp);
            // Remaining make-ups out of 15, floored at zero: dotCount 4 gives " 11/15 ", and 16 or
            // more gives " 0/15 ".
            stv_resign_remaining.setText(" " + (dotCount > 15 ? ("0/15") : ((15 - dotCount) + "/15")) + " ");
            LinearLayout fl_content = dialog.findViewById(R.id.fl_content);
            fl_content.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            fl_content.setBackgroundResource(R.drawable.sign_30_day_dialog_bg);

            // The grid has 5 columns, so index 6 is row 1, column 1, or column 3 when mirrored for
            // Arabic.
            if (currentDayIndex > -1 && fingerViewStub != null) {
                int row = currentDayIndex / 5;
                int col = currentDayIndex % 5;
                if (LocaleUtils.isArabic()) {
                    col = 4 - col;
                }
                // Each row adds 73 dp and each column 66.5 dp to fixed offsets. Index 6 gives a
                // top of 173 dp and a left of 100 dp, or 233 dp in Arabic.
                int m1 = ScreenUtils.dpToPxApp(row * 73.0f + 83.0f + 17.0f);
                int m2 = ScreenUtils.dpToPxApp(col * 66.5f + 4.0f + 29.5f);
                // 当天未签到时显示手指
                ViewGroup.MarginLayoutParams fingerViewParam = (ViewGroup.MarginLayoutParams) fingerViewStub.getLayoutParams();
                fingerViewParam.topMargin = m1;
                fingerViewParam.leftMargin = m2;
                fingerViewStub.setLayoutParams(fingerViewParam);
                setFingerVisible(true);
            } else {
                setFingerVisible(false);
            }
        } else {
            // Week mode hides the 30-day header and counters, and never shows the finger.
            dialog.findViewById(R.id.rl_30_title).setVisibility(View.INVISIBLE);
            dialog.findViewById(R.id.rl_7_title).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
            setFingerVisible(false);

            stv_title.setText(ResourceUtils.getString(R.string.sign_title_7_type));
            stv_day_left.setVisibility(View.GONE);
            stv_bottom_des.setVisibility(View.GONE);
            stv_resign_remaining.setVisibility(View.GONE);
            LinearLayout fl_content = dialog.findViewById(R.id.fl_content);

            fl_content.setBackgroundResource(R.drawable.sign_7_day_dialog_2_bg);
        }
        // 设置RecyclerView的高度
        rv.getLayoutParams().height =
                ScreenUtils.dpToPx(AppContextHolder.getContext(), isMonthType() ? 438 : 376);
    }

    /**
     * Updates avatar reward display and the receive button based on current sign-in state.
     *
     * @param monthMode Whether the 30-day layout is shown (avatar views are hidden then)
     * @param data The sign-in time info list for avatar state evaluation
     */
    public void updateAvatarViews(boolean monthMode, List<AccountSignInTimeInfo> data) {
        View signMonthHead;
        final StrokeTextView tv_sign_receive;
        // Month mode shows no avatar panels and no receive button.
        if (monthMode) {
            dialog.findViewById(R.id.fl_head_receive).setVisibility(View.GONE);
            dialog.findViewById(R.id.svga_collect_bg).setVisibility(View.GONE);
            dialog.findViewById(R.id.fl_head_receive_preview).setVisibility(View.GONE);
            dialog.findViewById(R.id.tv_sign_receive).setVisibility(View.GONE);
            return;
        }
        signMonthHead = dialog.findViewById(R.id.fl_head_receive);
        final FrameLayout sign_month_head_preview = dialog.findViewById(R.id.fl_head_receive_preview);
        final SVGAImageView svga_collect_bg = dialog.findViewById(R.id.svga_collect_bg);
        // The claim panel needs an unclaimed current avatar with config and a positive avatar id;
        // otherwise it falls back to the next-month preview or nothing.
        if (avatarInfo != null
                && avatarInfo.currentMonthAvatar != null
                && !avatarInfo.currentMonthAvatar.isGet
                && avatarInfo.currentMonthAvatar.configInfo != null
                && avatarInfo.currentMonthAvatar.configInfo.getAvatarId() > 0) {
            signMonthHead.setVisibility(View.VISIBLE);
            svga_collect_bg.setVisibility(View.VISIBLE);
            // The background animation is mirrored by a 180-degree rotation for Arabic.
            svga_collect_bg.setRotation(LocaleUtils.isArabic() ? 180 : 0);
            sign_month_head_preview.setVisibility(View.GONE);
            // 获得头像
            StrokeTextView stv_month_day_title = signMonthHead.findViewById(R.id.stv_month_day_title);
            StrokeTextView stv_month_day_des = signMonthHead.findViewById(R.id.stv_month_day_des);
            String name;
            // The avatar name and text direction follow the locale; a null name shows as empty.
            if (LocaleUtils.isArabic()) {
                name = avatarInfo.currentMonthAvatar.configInfo.getArabicName();
                stv_month_day_title.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                stv_month_day_des.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            } else {
                name = avatarInfo.currentMonthAvatar.configInfo.getEnglishName();
                stv_month_day_title.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                stv_month_day_des.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
            stv_month_day_title.setText(name == null ? "" : name);
            // The literal "30" in the string is replaced by the avatar's efficient day count, so a
            // 7-day avatar shows 7 in its place.
            final String temp = ResourceUtils.getString(R.string.G_1380_051).replace("30", "" + avatarInfo.currentMonthAvatar.configInfo.getEfficientDays());
            stv_month_day_des.setText(temp);
            HeadFrameView head_frame_view = signMonthHead.findViewById(R.id.head_frame_view);
            Object tag = head_frame_view.getTag(R.id.head_frame_view);
            // The view's tag holds the last avatar id as a string, so frame data is rebuilt only
            // when the avatar changes.
            if (tag == null || !tag.equals("" + avatarInfo.currentMonthAvatar.configInfo.getAvatarId())) {
                head_frame_view.setTag(R.id.head_frame_view, "" + avatarInfo.currentMonthAvatar.configInfo.getAvatarId());
                FrameData frameData = FrameConfig.getFrame(avatarInfo.currentMonthAvatar.configInfo.getAvatarId());
                // When the local frame config has no path, the server's image URL is used, and a
                // URL ending in .svga is treated as animated.
                if (TextUtils.isEmpty(frameData.getPath())) {
                    if (!TextUtils.isEmpty(avatarInfo.currentMonthAvatar.configInfo.getImgUrl())) {
                        frameData.setPath(avatarInfo.currentMonthAvatar.configInfo.getImgUrl());
                        frameData.setAnim(avatarInfo.currentMonthAvatar.configInfo.getImgUrl().endsWith(".svga"));
                    }
                }
                head_frame_view.setFrameData(frameData);
                head_frame_view.setIsLock(false);
                head_frame_view.setTimeVisible(false);
                head_frame_view.setShowFrameBg(false);
            }
            // 点击领取
            signMonthHead.findViewById(R.id.fl_btn_head_receive).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SoundManager.playClick();
                    // Standalone claim: receiveAvatarFrame then shows its own dialog and reloads.
                    receiveAvatarFrame(false);
                }
            });
        } else {
            // The next-month preview appears only after the current avatar is claimed and a next
            // avatar with a positive id exists.
            if (avatarInfo != null
                    && avatarInfo.currentMonthAvatar != null
                    && avatarInfo.currentMonthAvatar.isGet
                    && avatarInfo.nextMonthAvatar != null
                    && avatarInfo.nextMonthAvatar.getAvatarId() > 0) {
                signMonthHead.setVisibility(View.GONE);
                svga_collect_bg.setVisibility(View.GONE);
                sign_month_head_preview.setVisibility(View.VISIBLE);
                // 下个月头像：预览
                HeadFrameView head_frame_view = sign_month_head_preview.findViewById(R.id.head_frame_view_preview);
                Object tag = head_frame_view.getTag(R.id.head_frame_view_preview);
                if (tag == null || !tag.equals("" + avatarInfo.nextMonthAvatar.getAvatarId())) {
                    head_frame_view.setTag(R.id.head_frame_view_preview, "" + avatarInfo.nextMonthAvatar.getAvatarId());
                    FrameData frameData = FrameConfig.getFrame(avatarInfo.nextMonthAvatar.getAvatarId());
                    if (TextUtils.isEmpty(frameData.getPath())) {
                        if (!TextUtils.isEmpty(avatarInfo.nextMonthAvatar.getImgUrl())) {
                            frameData.setPath(avatarInfo.nextMonthAvatar.getImgUrl());
                            frameData.setAnim(avatarInfo.nextMonthAvatar.getImgUrl().endsWith(".svga"));
                        }
                    }
                    head_frame_view.setFrameData(frameData);
                    head_frame_view.setIsLock(false);
                    head_frame_view.setTimeVisible(false);
                    head_frame_view.setShowFrameBg(false);
                }
            } else {
                signMonthHead.setVisibility(View.GONE);
                svga_collect_bg.setVisibility(View.GONE);
                sign_month_head_preview.setVisibility(View.GONE);
            }
        }
        tv_sign_receive = dialog.findViewById(R.id.tv_sign_receive);
        // 控制单个领取按钮状态
        tv_sign_receive.setVisibility(View.VISIBLE);
        // The button is greyed and disabled only when no item for today is unsigned (or the list
        // is empty) and the claim panel is hidden. SignPrefs records true when the button is
        // enabled and false when it is greyed.
        if ((!CollectionUtils2.isNotEmpty(data) || !data.stream().anyMatch(e -> e.isCurrentDay && e.getDaySignInType() == 0)) && !ViewUtils.isVisible(signMonthHead)) {
            tv_sign_receive.setStrokeColor(tv_sign_receive.getResources().getColor(R.color.gray_stroke_color));
            tv_sign_receive.setTextColor(tv_sign_receive.getResources().getColor(R.color.gray_solid_color));
            tv_sign_receive.setBackgroundResource(R.drawable.btn_gray_short);
            tv_sign_receive.setEnabled(false);
            SignPrefs.setSevenDayCollected(false);
        } else {
            tv_sign_receive.setStrokeColor(tv_sign_receive.getResources().getColor(R.color.yes_stroke_color));
            tv_sign_receive.setTextColor(tv_sign_receive.getResources().getColor(R.color.yes_solid_color));
            tv_sign_receive.setBackgroundResource(R.drawable.bn_yes);
            tv_sign_receive.setEnabled(true);
            SignPrefs.setSevenDayCollected(true);
        }
        // Listeners are told on every call, even when the state is unchanged.
        new RewardStateChangedEvent().postEvent(); // 提示奖励领取有变化
    }

    /**
     * Updates local adapter state after successful sign-in operation.
     *
     * @param timeInfo The sign-in time info that was just signed
     * @implNote Updates UI state to reflect successful sign-in operation
     */
    public void markSignedIn(AccountSignInTimeInfo timeInfo) {
        // Only unsigned items (type 0) change, so a repeated call for the same item does nothing.
        if (timeInfo.getDaySignInType() != 0) {
            return;
        }
        // 更新本地
        if (timeInfo.isNeedResign) {
            // A make-up becomes type 2 and is counted in the remaining-make-ups figure of
            // updateDialogViews.
            timeInfo.isNeedResign = false;
            timeInfo.setDaySignInType(2);
            timeInfo.setIsSignIn(true);
            // Below 15 signed days only this cell is refreshed; at 15 or more every item is
            // refreshed from the list.
            int count = adapter.countSignedDays(adapter.getList());
            if (count < 15) {
                adapter.refreshItem(timeInfo);
            } else {
                adapter.refreshFromItems();
            }
        } else {
            // A normal sign-in becomes type 1.
            timeInfo.setDaySignInType(1); // 本地设置已领取
            timeInfo.setIsSignIn(true);
            adapter.refreshItem(timeInfo);
        }

        // Re-renders the avatar panels and dialog views from the adapter's list without replacing
        // its items; with false the same-list skip does not apply.
        applySignInList(adapter.getList(), false);
    }

    /**
     * Shows or hides the finger animation guide.
     *
     * @param isVisible Whether the finger guide should be visible
     * @implNote Controls tutorial hand animation visibility for user guidance
     */
    private void setFingerVisible(boolean isVisible) {
        // The stub is null until updateDialogViews first runs, and then the call does nothing.
        if (fingerViewStub != null) {
            fingerViewStub.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    public static boolean isMonthType() {
        // Reads the static mode, so callers see the type from the most recent load anywhere.
        return signInType == 1;
    }

    /**
     * Shows the sign-in dialog and fetches the sign-in data.
     *
     * @param isAutoShow Whether this is an automatic popup; the dialog is then only shown after the data arrives
     * @param notCallSignAPI Whether to show the dialog immediately and refresh the weekly view
     * @implNote Serves as the primary entry point for sign-in dialog display logic
     */
    public void showSignInDialog(boolean isAutoShow, boolean notCallSignAPI) {
        // Without a live activity nothing is shown or loaded.
        final Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
        if (activity == null || activity.isFinishing()) return;
        // Both in-flight flags are reset, so flags left set by an earlier session do not block
        // taps in this one.
        signing = false;
        receivingAvatar = false;
        if (dialog == null)
            createDialog(activity);
        else {
            // 判断是否同一天
            boolean isSameDay = ServerTimeUtils.isSameDayGmt3(ServerTimeUtils.currentServerTimeSeconds(), (Long) Sputils.getValue("sp_last_signin_day", 0L));
            // Content from an earlier day, or from a different mode than the adapter holds, is
            // cleared before showing.
            if (!isSameDay) {
                hideSignInContent();
            } else if (adapter != null && adapter.isSignInTypeChanged(signInType)) {
                hideSignInContent();
            }
        }
        // A manual open shows the dialog first and then loads. An automatic open only loads, and
        // requestSignInData decides whether to show it.
        if (!isAutoShow) {
            displayDialog(notCallSignAPI);
        }
        requestSignInData(isAutoShow, notCallSignAPI);
    }

    /**
     * Displays sign-in reward notification dialog with proper reward information.
     * Only displays when valid reward data is available from sign-in operation.
     *
     * @param signInResponseInfo Sign-in response with reward details
     * @implNote Handles reward notifications for both pack results and direct model rewards
     */
    private void showRewardDialog(SignInResponseInfo signInResponseInfo) {
        // A null response shows nothing.
        if (signInResponseInfo != null) {
            List<RewardModelsBean> rewardModelsBeans = new ArrayList<>();
            // 转换
            if (signInResponseInfo.getPackResults() != null && CollectionUtils2.isNotEmpty(signInResponseInfo.getPackResults().getPackResults())) {
                // Each pack result is wrapped in its own bean with reward type 1000, ahead of the
                // plain reward models.
                for (int i = 0; i < signInResponseInfo.getPackResults().getPackResults().size(); i++) {
                    RewardModelsBean item = new RewardModelsBean();
                    item.setRewardType(1000);
                    item.setPackOpenResult(signInResponseInfo.getPackResults().getPackResults().get(i));
                    rewardModelsBeans.add(item);
                }
            }
            if (CollectionUtils2.isNotEmpty(signInResponseInfo.getRewardModels())) {
                rewardModelsBeans.addAll(signInResponseInfo.getRewardModels());
            }
            // The reward dialog opens only if at least one reward was collected.
            if (!rewardModelsBeans.isEmpty()) {
                RewardDialogs.showRewardsWithCurrentFragment(rewardModelsBeans);
            }
        }
    }

    /**
     * Displays the sign-in dialog with proper state checks.
     * Prevents showing when already visible and ensures dialog is not null.
     *
     * @param immediate Whether to show immediately instead of using dialog queue
     * @implNote Handles dialog presentation with proper lifecycle management
     */
    public void displayDialog(boolean immediate) {
        // Clearing the debounce time means the first tap in the new dialog is not dropped.
        ViewUtils.resetFastClick(); // 切换页面时清空按钮防抖动时间
        if (dialog != null && !dialog.isShowing()) {
            // Clicks are blocked for 600 ms while the dialog comes up.
            ViewUtils.blockClicks(600);
            // The immediate path skips both the queue and the fragment binding.
            if (immediate) {
                dialog.show();
                return;
            }
            // The queue needs a bound fragment, so the visible fragment is bound when none is.
            if (!dialog.hasBindFragments()) {
                dialog.setBindFragment(ServiceRegistry.getInstance().getPreferences().getVisibleFragment());
            }
            // Queued under key 14; the queue entry completes when the dialog is dismissed.
            DialogQueue.getInstance().attachDialogCompletingOnDismiss(dialog, 14);
        }
    }

    /**
     * Applies sign-in list to UI with optional adapter update.
     * Skips the view update when the adapter already holds the same list.
     *
     * @param dataList The new sign-in data list to apply
     * @param updateAdapter Whether to update the adapter with the new data
     */
    private void applySignInList(List<AccountSignInTimeInfo> dataList, boolean updateAdapter) {
        // Nothing happens for an empty list or before the dialog and adapter exist.
        if (CollectionUtils2.isEmpty(dataList) || dialog == null || adapter == null) {
            return;
        }
        // 领取数据有效
        boolean isMonthType = dataList.get(0).getSignInType() == 1;

        // 提前更新头像显示，避免重叠
        updateAvatarViews(isMonthType, dataList);
        // 绑定数据
        if (!updateAdapter || !((adapter != null) && adapter.isSameList(dataList))) { // 避免数据更新两次
            // When called from a load with the adapter already holding this list, this refresh and
            // setItems are skipped; local refreshes (updateAdapter false) always render.
            updateDialogViews(dataList, isMonthType);

            if (updateAdapter && adapter != null)
                adapter.setItems(dataList);
        }
    }

    /**
     * Requests sign-in for a specific time info entry on the server.
     * Handles network call, state updates, and UI updates after successful sign-in.
     *
     * @param info The sign-in time info to process signing for
     * @param claimAvatar Whether to claim the pending avatar after sign-in
     * @implNote Guards against duplicate sign-in requests and manages complex UI updates
     */
    public void signIn(AccountSignInTimeInfo info, boolean claimAvatar) {
        // Only one sign-in at a time; a second call while one is running is dropped.
        if (signing) return;
        // Any earlier parked result is discarded so that it cannot be shown with this one.
        pendingResponse = null;
        // Logged-out users get no request, and signing stays false.
        if (UserManager.getInstance().isLoggedIn()) {
            signing = true;
            String token = UserManager.getInstance().getLoginInfo().getToken();
            String timeStamp = ServerTimeUtils.currentServerTimeString();
            String md5 = CodeUtil.sign(token, timeStamp);
            long currentTimeSeconds = ServerTimeUtils.currentServerTimeSeconds();
            // The server receives the ad data, use type, mode, a make-up flag, the current server
            // time and the day's start time.
            ApiClient.createPrimaryApi(Address.class)
                    .signInRecordAdd(info.customData, info.useType, ServiceRegistry.getInstance().getPreferences().getVersionName(), token, timeStamp, md5,
                            info.getSignInType(), info.isNeedResign ? 1 : 0, String.valueOf(currentTimeSeconds), String.valueOf(info.getDayTimeSpan()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .timeout(5, java.util.concurrent.TimeUnit.SECONDS, new ObservableSource<ApiNetResult<SignInResponseInfo>>() {
                        @Override
                        public void subscribe(Observer<? super ApiNetResult<SignInResponseInfo>> observer) {
                            // After 5 s without a result, this fallback replaces the request,
                            // shows the network toast and frees signing. It emits nothing, so the
                            // observer below gets no further calls.
                            ThreadUtils.postToMain(() -> ToastUtil.showShortWithContext(AppContextHolder.getContext(), ResourceUtils.getString(R.string.check_connecttion)));
                            signing = false;
                        }
                    })
                    .subscribe(new Observer<ApiNetResult<SignInResponseInfo>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            if (disposables != null)
                                disposables.add(d);
                        }

                        @Override
                        public void onNext(ApiNetResult<SignInResponseInfo> result) {
                            // Both the envelope and the payload must report success.
                            if (result.isSuccess() && result.getData() != null && result.getData().isIsSuccess()) {
                                // The ad data is cleared so that a later request for the same item
                                // does not resend it.
                                info.customData = "";
                                info.useType = 0;
                                // 本地成功，更新状态
                                markSignedIn(info);
                                final int signInDotMessage = 56;// 更新签到领打点
                                MessageBus.post(signInDotMessage);
                                MessageBus.postDelayed(116, 2000); // 更新每日任务
                                // Only today's item updates the sign-in icon state and the local
                                // record; make-ups leave them as they were.
                                if (info.isCurrentDay) {
                                    new IntPair(info.getSignInType(), 0).postEvent(); // 签到完成，更新签到图标显示状态
                                    SignPrefs.saveLocalSignInfo(info.getSignInType() == 1, false, info.getDayTimeSpan());
                                }

                                if (result.getData() != null && result.getData().isIsSuccess()) { // 每日签到成功
                                    // The avatar and sign-in results are joined here. The result
                                    // is parked, and claimPendingAvatar uses it at once if the
                                    // avatar already succeeded. If the avatar request is still
                                    // running it is left for that callback; if the request ended
                                    // without a claim, it is flushed alone.
                                    if (claimAvatar) { // 领取头像
                                        pendingResponse = result.getData();
                                        claimPendingAvatar();
                                        if (!receivingAvatar) flushPendingResponse();
                                    } else { // 领取
                                        showRewardDialog(result.getData());
                                    }
                                }
                            } else {
                                // A failure shows the server's tip if there is one and reloads, so
                                // the cells match the server again.
                                if (!result.isSuccess() && !TextUtils.isEmpty(result.getTips())) {
                                    ToastUtil.showShort(result.getTips());
                                }
                                reloadSignInData();
                            }
                            // Reset after every result, success or failure.
                            signing = false;
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            signing = false;
                        }

                        @Override
                        public void onComplete() {
                            signing = false;
                        }
                    });
        }
    }

    /**
     * Claims a pending avatar frame reward after sign-in completion.
     * Shows the avatar frame dialog and the sign-in rewards.
     *
     * @implNote Called after successful sign-in when avatar claim was requested
     */
    public void claimPendingAvatar() {
        // Runs only when both halves are present. It is called from both the sign-in and the
        // avatar callbacks, so the one that arrives second does the work and the first does
        // nothing.
        if (pendingResponse != null && pendingAvatarInfo != null) {
            // 标记头像已领取
            if (pendingAvatarInfo.currentMonthAvatar != null) {
                // The shared avatar object is marked claimed and the panels are re-rendered, which
                // hides the claim panel.
                pendingAvatarInfo.currentMonthAvatar.isGet = true;
                applySignInList(adapter.getList(), false);
            }
            // The avatar dialog's dismissal closes the sign-in dialog, applies the avatar's year
            // and clears pendingAvatarInfo on the main thread.
            ServiceRegistry.getInstance().getGateway().showSettleDialogWithListener(pendingAvatarInfo.currentMonthAvatar.configInfo.getAvatarId(), pendingAvatarInfo.currentMonthAvatar.configInfo.getEfficientDays(), true, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    ThreadUtils.postToMain(() -> {
                        ViewUtils.blockClicks(1500);
                        dismissDialog();
                        if (pendingAvatarInfo != null && pendingAvatarInfo.currentMonthAvatar != null && pendingAvatarInfo.currentMonthAvatar.configInfo != null) {
                            ServiceRegistry.getInstance().getPreferences().updateAvatarYear(true, pendingAvatarInfo.currentMonthAvatar.configInfo.getYearNum());
                            // An extra event is reported when the user's current face id equals
                            // the claimed avatar.
                            if (UserManager.getInstance().getBasicInfo().getFaceId() == pendingAvatarInfo.currentMonthAvatar.configInfo.getAvatarId()) {
                                EventReporter.trackEventType1(10205, "1");
                            }
                        }
                        pendingAvatarInfo = null;
                    });
                }
            }, true);
            // Then the list is reloaded and the parked sign-in rewards are shown once, since the
            // field is cleared.
            reloadSignInData(); // 头像领取成功刷新签到
            showRewardDialog(pendingResponse);
            pendingResponse = null;
        }
    }

    /**
     * Shows a parked sign-in result on its own when no avatar claim will join it.
     */
    private void flushPendingResponse() {
        // Used when no avatar claim will take the parked result: after a plain avatar success, a
        // failure, an error or a timeout.
        if (pendingResponse != null) {
            showRewardDialog(pendingResponse);
            pendingResponse = null;
        }
    }

    /**
     * Receives the month avatar reward.
     *
     * @param isAfterSignIn Whether the claim follows a sign-in request; the avatar dialog is then shown with the sign-in rewards
     */
    public void receiveAvatarFrame(boolean isAfterSignIn) {
        // Only one claim at a time; a second call while one is running is dropped.
        if (receivingAvatar) return;
        receivingAvatar = true;
        // A stale avatar from an earlier claim is cleared so that claimPendingAvatar cannot join
        // it with a new sign-in.
        pendingAvatarInfo = null;
        // 保存当前的avatarInfo副本，避免引用异常
        final AccountAvatarInfo currentAvatar = avatarInfo;
        // The avatar captured above is used throughout because reloads replace avatarInfo while
        // the request is running.
        ApiClient.createPrimaryApi(Address.class)
                .signInAvatarFrameObtainHandler(ServiceRegistry.getInstance().getPreferences().getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(5, java.util.concurrent.TimeUnit.SECONDS, new ObservableSource<ApiNetResult<Boolean>>() {
                    @Override
                    public void subscribe(Observer<? super ApiNetResult<Boolean>> observer) {
                        // On timeout the toast is shown and, for a claim that followed a sign-in,
                        // the parked rewards are shown on their own.
                        ThreadUtils.postToMain(() -> {
                            ToastUtil.showShortWithContext(AppContextHolder.getContext(), ResourceUtils.getString(R.string.check_connecttion));
                            if (isAfterSignIn) flushPendingResponse();
                        });
                        receivingAvatar = false;

                    }
                })
                .subscribe(new Observer<ApiNetResult<Boolean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (disposables != null)
                            disposables.add(d);
                    }

                    @Override
                    public void onNext(ApiNetResult<Boolean> result) {
                        // Success needs both the envelope flag and a true payload.
                        if (result.isSuccess() && result.getData()) {
                            // Without avatar config or an adapter, a successful claim shows
                            // nothing and only frees the flag.
                            if (currentAvatar != null && currentAvatar.currentMonthAvatar != null
                                    && currentAvatar.currentMonthAvatar.configInfo != null
                                    && adapter != null) {
                                // 存储本次领取的信息到专门的变量中，避免与签到数据混淆
                                pendingAvatarInfo = currentAvatar;
                                // After a sign-in, claimPendingAvatar joins this result with the
                                // parked rewards if they have already arrived.
                                if (isAfterSignIn) {
                                    EventReporter.trackEventType1(10204, "" + currentAvatar.currentMonthAvatar.configInfo.getAvatarId());
                                    claimPendingAvatar();
                                } else {
                                    // Standalone claim: the avatar is marked claimed locally and
                                    // the panels are re-rendered.
                                    EventReporter.trackEventType1(10203, "" + currentAvatar.currentMonthAvatar.configInfo.getAvatarId());
                                    currentAvatar.currentMonthAvatar.isGet = true;
                                    applySignInList(adapter.getList(), false);
                                    // This user's cached head frame list entry is replaced with
                                    // null.
                                    DataCache.getInstance().put("head_frame_list_" + UserManager.getInstance().getBasicInfo().getIdx(), null);
                                    // Dismissing the avatar dialog closes the sign-in dialog and
                                    // applies the avatar's year.
                                    ServiceRegistry.getInstance().getGateway().showSettleDialogWithListener(pendingAvatarInfo.currentMonthAvatar.configInfo.getAvatarId(), pendingAvatarInfo.currentMonthAvatar.configInfo.getEfficientDays(), true, new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialogInterface) {
                                            ViewUtils.blockClicks(1500);
                                            dismissDialog();
                                            if (pendingAvatarInfo != null && pendingAvatarInfo.currentMonthAvatar != null && pendingAvatarInfo.currentMonthAvatar.configInfo != null) {
                                                ServiceRegistry.getInstance().getPreferences().updateAvatarYear(true, pendingAvatarInfo.currentMonthAvatar.configInfo.getYearNum());
                                            }
                                            pendingAvatarInfo = null;
                                        }
                                    }, true);
                                    reloadSignInData(); // 头像领取成功刷新签到
                                }
                            }
                        } else {
                            // A failure shows the server's tip if there is one and reloads the
                            // list.
                            if (!result.isSuccess() && !TextUtils.isEmpty(result.getTips())) {
                                ToastUtil.showShort(result.getTips());
                            }
                            reloadSignInData();
                        }
                        // The flag is freed before the flush, so a sign-in result parked in the
                        // meantime is shown alone if no claim consumed it.
                        receivingAvatar = false;
                        if (isAfterSignIn) flushPendingResponse();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Errors free the flag and still show any parked sign-in rewards.
                        receivingAvatar = false;
                        if (isAfterSignIn) flushPendingResponse();
                    }

                    @Override
                    public void onComplete() {
                        receivingAvatar = false;
                    }
                });
    }
}
