/*
 * Drives the daily sign-in popup. It builds a full-screen BaseDialog holding either a reward grid
 * or a weekly panel, loads the sign-in calendar from the server, and submits sign-ins, make-up
 * sign-ins and claims of the monthly avatar frame. show2 creates or resets the dialog and calls
 * loadSignInData, whose result picks between the grid (refreshSignInData → updateSignInList →
 * updateAvatarReceiveView/updateDialogContent) and a WeeklySignView, and decides whether the popup
 * opens. Taps go through onSignInClick or the receive button into signIn and receiveAvatarFrame;
 * their successes patch the adapter through applySignInResult or reload the calendar. The signing
 * and requesting flags allow one request of each kind at a time, and every subscription is held in
 * disposables until release. signInType and currentDayTimeSpan are static and shared by all
 * instances.
 */
package signin.dialog;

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
import com.norrira.games.common.base.BaseDialog;
import com.norrira.games.common.dialog.RewardDialogs;
import com.norrira.games.common.entity.ApiNetResult;
import com.norrira.games.common.entity.RewardModelsBean;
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
import java.util.concurrent.TimeUnit;

import adapters.SignInAdapter;

import tracking.ApiClient;
import tracking.EventReporter;
import tracking.CollectionUtils2;
import analytics.SoundManager;
import tracking.ToastUtil;
import app.core.event.RxBus;

import app.events.config.EventListHelper;

import app.core.SessionHub;

import events.PopUpManager;
import events.RewardDialog;
import events.ServiceKey;
import app.event.model.IntPair;
import events.ViewRefreshEvent;

import frame.AvatarFrameUtils;

import manager.ActivityTracker;
import app.state.DataCache;

import app.session.UserManager;

import event.MessageBus;

import store.SignInStatusStore;

import app.util2.AppContextHolder;
import app.util2.ScreenUtils;
import app.util2.DeviceInfo2;
import utils.DialogUtils;
import util.MainThreadHelper;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;
import app.util2.LocaleUtils;
import app.util2.ServerTimeUtils;
import app.util2.ViewUtils;
/**
 * Each instance owns at most one lazily created dialog, and its constructor's bus subscriptions
 * stay live until release clears them.
 */
public class SignInDialog {
    /**
     * Created once by createDialog and then reused. updateDialogContent and
     * updateAvatarReceiveView read its views without a null check and rely on their callers having
     * checked it.
     */
    public BaseDialog dialog;
    /**
     * Built with an empty list by setupRecyclerView during createDialog. updateSignInList fills it
     * and applySignInResult patches single entries.
     */
    public SignInAdapter adapter;
    //发起签到请求
    public boolean signing;
    /**
     * 每天时间戳
     */
    public static long currentDayTimeSpan = 0;
    /**
     * Holds the constructor's bus subscriptions and every request's Disposable. release clears it
     * and sets it to null, which is why each onSubscribe callback checks for null.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * True while an avatar-frame claim is running. receiveAvatarFrame returns early while it is
     * set, and the receive button ignores taps while it is set.
     */
    public boolean requesting;


    /**
     * Static type of the current calendar, taken from the first entry of each loaded list.
     * isMonthType treats 1 as the monthly layout. Being static, it survives between instances and
     * decides the layout createDialog builds before any data arrives; it is 1 before the first
     * load.
     */
    public static int signInType = 1;

    /**
     * Stub for the finger hint. updateDialogContent looks it up once and positions it over today's
     * cell.
     */
    public ViewStub fingerViewStub;

    /**
     * Frame offer from the last load. resetView clears it, and receiveAvatarFrame snapshots it
     * before sending its request.
     */
    public AccountAvatarInfo avatarInfo;

    /**
     * Kept only when a sign-in is paired with a frame claim, so that onAvatarFrameObtained can
     * show its rewards. It is cleared when used and at the start of every signIn.
     */
    public SignInResponseInfo signInResponse = null;

    /**
     * The frame being unlocked. It is set only after a successful claim and read by the unlock
     * dialog's dismiss callback; null means no unlock is pending.
     */
    public AccountAvatarInfo pendingAvatarInfo = null;

    /**
     * Subscribes to three bus events as soon as the object is built. Because the subscriptions
     * live in disposables, the instance keeps reacting until release.
     */
    public SignInDialog() {

        //接收监听
        disposables.add(RxBus.getInstance().toObservable(RewardDialog.class).subscribe(new Consumer<RewardDialog>() {
            @Override
            public void accept(RewardDialog rewardDialog) throws Exception {
                // Events whose info is flagged for the weekly view are ignored. All others trigger
                // a plain sign-in with no frame claim.
                if (rewardDialog.signInInfo != null && !rewardDialog.signInInfo.isWeeklyShowType()) {
                    signIn(rewardDialog.signInInfo, false);
                }
            }
        }));
        disposables.add(RxBus.getInstance().toObservable(ServiceKey.class).subscribe(new Consumer<ServiceKey>() {
            @Override
            public void accept(ServiceKey serviceKey) throws Exception {
                // Any ServiceKey event refetches the calendar without deciding to show the popup.
                reloadData();
            }
        }));

        disposables.add(RxBus.getInstance().toObservable(PopUpManager.class).subscribe(new Consumer<PopUpManager>() {
            @Override
            public void accept(PopUpManager show) throws Exception {
                // A PopUpManager event only closes the dialog, and only if it is showing.
                dismissDialog();
            }
        }));
    }

    /**
     * Clears the adapter, hides the three avatar areas and redraws the header with no data. With a
     * null list, the monthly branch of updateDialogContent hides the day counter and the bottom
     * info.
     */
    public void resetView() {
        if (adapter != null) {
            adapter.reset();
        }
        if (dialog != null) {
            // Drops the previous frame offer; the next load sets it again.
            avatarInfo = null;
            dialog.findViewById(R.id.fl_head_receive).setVisibility(View.GONE);
            dialog.findViewById(R.id.fl_head_receive_preview).setVisibility(View.GONE);
            dialog.findViewById(R.id.svga_collect_bg).setVisibility(View.GONE);
            updateDialogContent(null, isMonthType());
        }
    }

    /**
     * 点击签到条目：补签或签到
     */
    public void onSignInClick(Context context, AccountSignInTimeInfo signInInfo) {
        // The click sound plays even for throttled taps. A tap that isRapidClick(500) reports as
        // rapid does nothing more.
        SoundManager.playClick();
        if (!DeviceInfo2.isRapidClick(500)) {
            // 检查网络
            if (!NetworkMonitor.isNetworkConnected(context)) {
                // Without a network, only a toast is shown and no state changes.
                ToastUtil.showShortWithContext(context, ResourceUtils.getString(R.string.check_connecttion));
                return;
            }
            // Only a monthly entry that loadSignInData marked for make-up, and that
            // adapter.canResign allows, takes the make-up path. Every other entry falls through to
            // the plain sign-in checks.
            if (signInInfo.getSignInType() == 1 && signInInfo.isNeedResign && adapter.canResign()) {
                EventReporter.trackEventCode(10137, "" + signInInfo.getDayCount());
                EventReporter.trackEventType3(100045);
                // app上设置了开关
                if (signInInfo.adOpen) {
                    // 看广告
                    AudioVolumeData.showAd(signInInfo.adId, 4, new AdPlayer.OnPlayListener() {
                        @Override
                        public void onUserEarnedReward(String value) {
                            // An empty reward value sends no make-up sign-in.
                            if (!TextUtils.isEmpty(value)) {
                                signInInfo.customData = value;
                                signInInfo.useType = 1;
                                new RewardDialog(signInInfo).postEvent();
                            }
                        }
                    });
                    // Returns so that a ResignDialog is not opened as well.
                    return;
                }
                // The weekly-show flag is cleared so that, if this info later arrives in a
                // RewardDialog event, the constructor's subscriber does not skip it.
                signInInfo.setWeeklyShowType(false);
                new ResignDialog(context, signInInfo).show();
                return;
            } else {
                // 可以只要是本天即可，也可以可多补签日期+单日签到
                if (!signInInfo.isCurrentDay && !signInInfo.isNeedResign) return;
                if (signInInfo.getDaySignInType() == 1 || signInInfo.getDaySignInType() == 2)
                    return;// 1已签到  2 补签
            }
            // Reached for an unsigned entry that is today or needs make-up but did not take the
            // make-up branch above.
            signIn(signInInfo, false);
        }
    }

    /**
     * 关闭签到Dialog
     */
    public void dismissDialog() {
        // Does nothing when the dialog was never created or is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Reads the static signInType, so it reflects the last loaded list, or 1 before any load.
     */
    public static boolean isMonthType() {
        return signInType == 1;
    }

    /**
     * 加载签到信息
     */
    public final void loadSignInData(boolean isDismissDialog, boolean isUpdateWeekData) {
        // dialog是否存在
        if (dialog == null) {
            // The dialog is created lazily from the lobby activity. If there is no activity, or it
            // is finishing, the whole load is skipped.
            Activity activity = SessionHub.getInstance().getLobbyView().getHostActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            createDialog(activity);
        }
        // Login is checked only after the dialog is created, so a logged-out call can still leave
        // an empty dialog built.
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        // The request is signed from the login token and the current timestamp through
        // CodeUtil.getSign.
        String token = UserManager.getInstance().getLoginInfo().getToken();
        String time = ServerTimeUtils.currentServerTimeString();
        String sign = CodeUtil.sign(token, time);

        // 1. 请求接口获取数据
        if (isUpdateWeekData) {
            // When asked, an existing WeeklySignView refreshes its own data alongside this
            // request.
            FrameLayout layout_week = dialog.findViewById(R.id.sign_week_content);
            if (ViewUtils.isValid(layout_week) && layout_week.getChildCount() > 0) {
                ((WeeklySignView) layout_week.getChildAt(0)).refreshData();
            }
        }
        // Fetches the calendar on an IO thread. The doOnNext step annotates the entries there,
        // before onNext renders them on the main thread.
        ApiClient.createPrimaryApi(Address.class).accountSignInTimeInfo(SessionHub.getInstance().getShopService().getLevel(), token, time, sign).subscribeOn(Schedulers.io()).doOnNext(new Consumer<ApiNetResult<AccountSignInModel>>() {
            @Override
            public void accept(ApiNetResult<AccountSignInModel> accountSignInModeResult) throws Exception {
                // An empty or missing result passes through unchanged and is handled by the else
                // branch in onNext.
                if (accountSignInModeResult == null || accountSignInModeResult.getData() == null || !CollectionUtils2.isNotEmpty(accountSignInModeResult.getData().getSignInTimeInfo()))
                    return;
                List<AccountSignInTimeInfo> signInInfoList = accountSignInModeResult.getData().getSignInTimeInfo();
                // Copies the response's ad id and ad switch onto every entry, because
                // onSignInClick receives only a single entry.
                for (AccountSignInTimeInfo info : signInInfoList) {
                    info.adId = accountSignInModeResult.getData().getAdId();
                    info.adOpen = accountSignInModeResult.getData().isAdOpen();
                }
                // Stores today's span so that show2 can tell whether the dialog's data comes from
                // an earlier day.
                long subTime = ServerTimeUtils.getTodayTimeSpan();
                Sputils.putEncodedApply("sp_last_signin_day", subTime);
                // 遍历签到列表，判断当前天是否存在
                for (int i = 0; i < signInInfoList.size(); i++) {
                    AccountSignInTimeInfo info = signInInfoList.get(i);
                    // Each entry covers the half-open range from its own span up to the next
                    // entry's span; the last entry gets one day counted in seconds. Example: with
                    // spans 100, 200 and 300, today at 250 makes index 1 current, and today at 350
                    // makes index 2 current because 350 < 300+86400.
                    info.isCurrentDay = false; // 默认不在范围内

                    if (i == signInInfoList.size() - 1) { // 最后一个元素
                        if (subTime >= info.getDayTimeSpan() && subTime < info.getDayTimeSpan() + (24 * 60 * 60)) {
                            info.isCurrentDay = true;
                        }
                    } else { // 非最后一个元素
                        if (subTime >= info.getDayTimeSpan() && subTime < signInInfoList.get(i + 1).getDayTimeSpan()) {
                            info.isCurrentDay = true;
                        }
                    }
                    // 如果找到当前日期范围，直接跳出循环
                    if (info.isCurrentDay) {
                        // The loop stops at today, so only earlier entries can be flagged for
                        // make-up and later entries are left untouched.
                        break;
                    }
                    //当前日期之前的不签到，即可补签
                    if (info.getSignInType() == 1 && info.getDaySignInType() == 0) {
                        // A past monthly entry whose day status is 0 (not signed) becomes a
                        // make-up candidate.
                        info.isNeedResign = true;
                    }
                }
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiNetResult<AccountSignInModel>>() {

            @Override
            public void onSubscribe(Disposable d) {
                // disposables is null after release, so a subscription that starts late is not
                // tracked.
                if (disposables != null) {
                    disposables.add(d);
                }
            }

            @Override
            public void onNext(ApiNetResult<AccountSignInModel> accountSignInModeResult) {
                if (accountSignInModeResult != null && accountSignInModeResult.getData() != null && CollectionUtils2.isNotEmpty(accountSignInModeResult.getData().getSignInTimeInfo())) {
                    // isMonth is true whenever the list does not hold exactly 28 entries. The
                    // result is stored by SignInStatusStore under the user's index.
                    boolean isMonth = accountSignInModeResult.getData().getSignInTimeInfo().size() != 28;
                    SignInStatusStore.saveSignInState(isMonth, UserManager.getInstance().getBasicInfo().getIdx());
                    List<AccountSignInTimeInfo> signInTimeInfos = accountSignInModeResult.getData().getSignInTimeInfo();
                    // The type comes from the first entry and drives isMonthType for every later
                    // layout decision.
                    signInType = signInTimeInfos.get(0).getSignInType();
                    avatarInfo = accountSignInModeResult.getData().getAvatarInfo();

                    // Type 1 with exactly 28 entries shows the WeeklySignView instead of the grid.
                    // It returns before refreshSignInData, so the adapter is not updated on this
                    // path.
                    if (isMonthType() && !isMonth) {
                        // 普通七日不变，月份卡显示周间数据
                        boolean needShowPopUp = false;
                        long timeSpan = 0;
                        // needShowPopUp becomes true when today's entry is still unsigned.
                        // timeSpan ends as today's span, or stays 0 when no entry is today.
                        for (AccountSignInTimeInfo timeInfo : signInTimeInfos) {
                            if (timeInfo.isCurrentDay) {
                                timeSpan = timeInfo.getDayTimeSpan();
                            }
                            if (timeInfo.isCurrentDay && timeInfo.getDaySignInType() == 0) {
                                needShowPopUp = true;
                                break;
                            }
                        }
                        // Broadcasts the type and whether today is still unsigned (1) or not (0).
                        new IntPair(signInType, needShowPopUp ? 1 : 0).postEvent();
                        dialog.findViewById(R.id.rl_sign_content).setVisibility(View.GONE);
                        dialog.findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                        FrameLayout layout_week = dialog.findViewById(R.id.sign_week_content);
                        layout_week.setVisibility(View.VISIBLE);
                        // Reuses an existing WeeklySignView when it is the only child; otherwise
                        // it rebuilds the container with a new one.
                        if (layout_week.getChildCount() == 1 && layout_week.getChildAt(0) instanceof WeeklySignView) {
                            ((WeeklySignView) layout_week.getChildAt(0)).setWeekSignData(accountSignInModeResult.getData());
                        } else {
                            layout_week.removeAllViews();
                            WeeklySignView weeklySignView = new WeeklySignView(SessionHub.getInstance().getLobbyView().getHostActivity());
                            weeklySignView.setWeekSignData(accountSignInModeResult.getData());
                            layout_week.addView(weeklySignView);
                        }
                        // takeWeekViewFlag is evaluated last, so it is taken only when the dialog
                        // may be dismissed and today is unsigned. The else branch takes it when
                        // today is already signed.
                        if (isDismissDialog && needShowPopUp && SignInStatusStore.takeWeekViewFlag()) {
                            showDialog();
                        } else if (isDismissDialog && !needShowPopUp) {
                            // 如果卡片不存在 标记本次已经领取过
                            SignInStatusStore.takeWeekViewFlag();
                        }
                        // Published statically; release resets it to 0.
                        currentDayTimeSpan = timeSpan;
                        SignInStatusStore.recordShow(signInType == 1, needShowPopUp, timeSpan);
                        return;
                    }
                    // Grid path: the weekly container is hidden and emptied before the adapter is
                    // refreshed.
                    dialog.findViewById(R.id.rl_sign_content).setVisibility(View.VISIBLE);
                    FrameLayout layout_week = dialog.findViewById(R.id.sign_week_content);
                    layout_week.setVisibility(View.GONE);
                    layout_week.removeAllViews();
                    refreshSignInData(signInTimeInfos);

                    boolean needShowPopUp = false;
                    long timeSpan = 0;
                    for (AccountSignInTimeInfo timeInfo : signInTimeInfos) {
                        if (timeInfo.isCurrentDay) {
                            timeSpan = timeInfo.getDayTimeSpan();
                        }
                        if (timeInfo.isCurrentDay && timeInfo.getDaySignInType() == 0) {
                            needShowPopUp = true;
                            break;
                        }
                    }
                    new IntPair(signInType, needShowPopUp ? 1 : 0).postEvent();
                    // Besides the checks used on the weekly path, this path also requires the
                    // adapter and the dialog to exist before the flag is taken.
                    if (isDismissDialog && needShowPopUp && adapter != null && dialog != null && SignInStatusStore.takeWeekViewFlag()) {
                        showDialog();
                    } else if (isDismissDialog && !needShowPopUp) {
                        // 如果卡片不存在 标记本次已经领取过
                        SignInStatusStore.takeWeekViewFlag();
                    }
                    currentDayTimeSpan = timeSpan;
                    SignInStatusStore.recordShow(signInType == 1, needShowPopUp, timeSpan);
                } else {
                    // Failure tips are toasted only for reloads that may not auto-show
                    // (isDismissDialog false), so auto-show loads stay silent.
                    if (!isDismissDialog && accountSignInModeResult != null && !accountSignInModeResult.isSuccess() && !TextUtils.isEmpty(accountSignInModeResult.getTips())) {
                        ToastUtil.showShort(accountSignInModeResult.getTips());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged, and the dialog keeps whatever it showed before.
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Clears every tracked subscription, including the constructor's bus listeners, and sets
     * disposables to null. Requests started afterwards still run but are no longer tracked.
     */
    public void release() {
        disposables.clear();
        disposables = null;
        currentDayTimeSpan = 0;
    }


    /**
     * 设置RecycleView
     */
    public final void setupRecyclerView(RecyclerView rcy_task) {
        ViewGroup.LayoutParams params = rcy_task.getLayoutParams();
        // The grid height follows the static type at call time: 438dp for monthly and 376dp
        // otherwise.
        params.height = ScreenUtils.dpToPx(AppContextHolder.getContext(), isMonthType() ? 438f : 376f);
        // Fifteen spans per row let both layouts share one manager. Span 3 gives five columns for
        // the monthly grid, span 5 gives three columns, and span 15 makes position 6 fill a whole
        // row. Example: in the other layout, positions 0–5 fill two rows of three and the seventh
        // item sits alone on the third row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(rcy_task.getContext(), 15);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Before the adapter exists the static type decides the span; afterwards the
                // adapter's own signInType decides it.
                if (adapter == null) {
                    if (isMonthType()) {
                        return 3;
                    } else {
                        if (position == 6) {
                            return 15;
                        } else {
                            return 5;
                        }
                    }
                } else {
                    if (adapter.signInType == 1) {
                        return 3;
                    } else {
                        if (position == 6) {
                            return 15;
                        } else {
                            return 5;
                        }
                    }
                }
            }
        });
        rcy_task.setLayoutManager(gridLayoutManager);
        // A new adapter replaces any previous one each time this runs, and its clicks are
        // forwarded to onSignInClick.
        adapter = new SignInAdapter(new ArrayList<>(), new SignInAdapter.SignInClickListener() {
            @Override
            public void onSignInClick(Context context, AccountSignInTimeInfo signInInfo) {
                SignInDialog.this.onSignInClick(context, signInInfo);
            }
        });
        rcy_task.setAdapter(adapter);
    }


    /**
     * Builds the dialog view once, wires its click handlers and chooses between the grid and the
     * weekly container using the static type and SignInStatusStore. It must run before any method
     * that reads the dialog's views.
     */
    public final void createDialog(Activity activity) {
        dialog = new BaseDialog(activity, R.style.FullScreenDialogStyle);
        // On the event page, the dialog is bound to the lobby fragment as well as its fragment
        // manager; elsewhere only the manager is bound.
        if (EventListHelper.isOnEventPage()) {
            dialog.setBindFragment(SessionHub.getInstance().getLobbyView().getTopFragment(), SessionHub.getInstance().getLobbyView().getFragmentManager());
        } else {
            dialog.setBindFragment(SessionHub.getInstance().getLobbyView().getFragmentManager());
        }
        dialog.setTag("SignInDialog");
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Stretches the window to full screen and centres it each time the dialog is
                // shown, then records the open together with the current type.
                SignInDialog.this.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                SignInDialog.this.dialog.getWindow().setGravity(Gravity.CENTER);
                EventReporter.trackEventType3(100029, isMonthType() ? "month" : "week");
            }
        });

        DialogUtils.setup(dialog);
        // Inflated against a throwaway FrameLayout with attach set to false, so the root's layout
        // params are built without adding the view anywhere.
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_signin_day, new FrameLayout(activity), false);

        // Tapping the backdrop closes the dialog only when nothing is left to do: today is signed,
        // this month's frame is claimed and the weekly view has no pending make-up.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = ActivityTracker.getInstance().getCurrentActivity();
                if (activity != null && !activity.isFinishing()) {
                    // When the adapter is missing or its list is empty, the two checks below are
                    // skipped.
                    if (adapter != null && CollectionUtils2.isNotEmpty(adapter.getList())) {
                        // 当天未签不关闭
                        for (AccountSignInTimeInfo signInTimeInfo : adapter.getList()) {
                            if (signInTimeInfo.isCurrentDay && signInTimeInfo.getDaySignInType() == 0) {
                                return;
                            }
                        }
                        if (avatarInfo != null && avatarInfo.currentMonthAvatar != null && !avatarInfo.currentMonthAvatar.isGet) {
                            // 当月头像没领取不关闭
                            return;
                        }

                    }
                    FrameLayout layout_week = dialog.findViewById(R.id.sign_week_content);
                    if (ViewUtils.isValid(layout_week) && layout_week.getChildCount() == 1 && layout_week.getChildAt(0) instanceof WeeklySignView && ((WeeklySignView) layout_week.getChildAt(0)).hasPendingResign()) {
                        return;
                    }
                    // 全部签了就能关闭
                    ViewUtils.hideAll();
                    SoundManager.playCloseSound();
                    dialog.dismiss();
                }
            }
        });

        RecyclerView rcy_task = view.findViewById(R.id.rcy_task);
        ViewGroup.LayoutParams params = rcy_task.getLayoutParams();
        params.height = ScreenUtils.dpToPx(AppContextHolder.getContext(), isMonthType() ? 438f : 376f);

        StrokeTextView tv_sign_receive = view.findViewById(R.id.tv_sign_receive);
        // The monthly layout removes the button (GONE). The other layout keeps its space as
        // INVISIBLE until updateAvatarReceiveView shows it.
        tv_sign_receive.setVisibility(isMonthType() ? View.GONE : View.INVISIBLE);
        tv_sign_receive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works only outside monthly mode, once the adapter exists and while ViewUtils
                // reports no processing.
                if (!isMonthType() && adapter != null && !ViewUtils.isProcessing()) {
                    if (!NetworkMonitor.isNetworkConnected(SessionHub.getInstance().getLobbyView().getHostActivity())) {
                        ToastUtil.showShortWithContext(SessionHub.getInstance().getLobbyView().getHostActivity(), ResourceUtils.getString(R.string.check_connecttion));
                        return;
                    }

                    // Ignored while a sign-in or a frame claim is running.
                    if (!signing && !requesting) {
                        SoundManager.playClick();
                        AccountSignInTimeInfo signInInfo = adapter.getCurrentSignIn();
                        // Three cases. If today is unsigned and the frame is unclaimed, it signs
                        // in with receiveHead true and claims with isFirst true. If only today is
                        // unsigned, it just signs in. If only the frame is unclaimed, it claims
                        // with isFirst false. In the paired case, onAvatarFrameObtained proceeds
                        // after whichever request finishes second, because it needs both
                        // signInResponse and pendingAvatarInfo.
                        if (signInInfo != null && avatarInfo != null && avatarInfo.currentMonthAvatar != null && !avatarInfo.currentMonthAvatar.isGet) {
                            // 当月头像没领取
                            signIn(signInInfo, true);
                            receiveAvatarFrame(true);
                        } else if (signInInfo != null) {
                            signIn(signInInfo, false);
                        } else if (avatarInfo != null && avatarInfo.currentMonthAvatar != null && !avatarInfo.currentMonthAvatar.isGet) {
                            // 当月头像没领取
                            receiveAvatarFrame(false);
                        }

                    }
                }
            }
        });
        // setupRecyclerView creates the adapter here, so the adapter exists from this point on.
        setupRecyclerView(rcy_task);
        StrokeTextView stv_title = view.findViewById(R.id.stv_title);
        // The initial header follows the static type; updateDialogContent applies the same
        // switches again once data arrives.
        stv_title.setText(isMonthType() ? ResourceUtils.getString(R.string.sign_title_30_type) : ResourceUtils.getString(R.string.sign_title_7_type));
        CustomTextView stv_day_left = view.findViewById(R.id.stv_day_left);
        stv_day_left.setVisibility(isMonthType() ? View.INVISIBLE : View.GONE);
        StrokeTextView stv_bottom_des = view.findViewById(R.id.stv_bottom_des);
        stv_bottom_des.setVisibility(isMonthType() ? View.VISIBLE : View.GONE);

        View rl_30_title = view.findViewById(R.id.rl_30_title);
        rl_30_title.setVisibility(isMonthType() ? View.VISIBLE : View.INVISIBLE);
        View rl_7_title = view.findViewById(R.id.rl_7_title);
        rl_7_title.setVisibility(isMonthType() ? View.GONE : View.VISIBLE);
        View iv_close = view.findViewById(R.id.iv_close);
        iv_close.setVisibility(isMonthType() ? View.GONE : View.VISIBLE);
        StrokeTextView iv_title = view.findViewById(R.id.iv_title);
        iv_title.setText(" " + ResourceUtils.getString(R.string.sign_title_7_type) + " ");

        LinearLayout fl_content = view.findViewById(R.id.fl_content);
        fl_content.setBackgroundResource(isMonthType() ? R.drawable.sign_30_day_dialog_bg : R.drawable.sign_7_day_dialog_2_bg);
        dialog.setContentView(view);

        // The fl_close and iv_close buttons close the dialog unconditionally, unlike the backdrop
        // tap.
        view.findViewById(R.id.fl_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = ActivityTracker.getInstance().getCurrentActivity();
                if (activity == null || activity.isFinishing())
                    return;
                ViewUtils.hideAll();
                SoundManager.playCloseSound();
                dialog.dismiss();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = ActivityTracker.getInstance().getCurrentActivity();
                if (activity == null || activity.isFinishing())
                    return;
                ViewUtils.hideAll();
                SoundManager.playCloseSound();
                dialog.dismiss();
            }
        });
        // 打开Dialog加载的时间，是被月签Dialog是否已经显示过
        if (isMonthType() && !SignInStatusStore.isWeekViewShown()) {
            // A monthly type whose weekly view has not been shown yet starts in the weekly
            // container with an empty WeeklySignView. loadSignInData later fills it, or replaces
            // it.
            dialog.findViewById(R.id.rl_sign_content).setVisibility(View.GONE);
            dialog.findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
            FrameLayout layout_week = dialog.findViewById(R.id.sign_week_content);
            layout_week.setVisibility(View.VISIBLE);
            layout_week.removeAllViews();
            WeeklySignView weeklySignView = new WeeklySignView(SessionHub.getInstance().getLobbyView().getHostActivity());
            layout_week.addView(weeklySignView);
            return;
        }
        // Otherwise the dialog starts on the grid with the weekly container emptied.
        dialog.findViewById(R.id.rl_sign_content).setVisibility(View.VISIBLE);
        FrameLayout layout_week = dialog.findViewById(R.id.sign_week_content);
        layout_week.setVisibility(View.GONE);
        layout_week.removeAllViews();
    }

    public boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Shows a parked sign-in result on its own when no frame claim will join it.
     */
    private void flushSignInResponse() {
        if (signInResponse != null) {
            showRewardDialog(signInResponse);
            signInResponse = null;
        }
    }

    /**
     * Claims this month's avatar frame. With isFirst true it is paired with a signIn and hands off
     * to onAvatarFrameObtained; with false it shows the unlock dialog itself.
     */
    public void receiveAvatarFrame(boolean isFirst) {
        if (requesting) {
            return;
        }
        requesting = true;
        // Cleared so that an earlier claim cannot satisfy onAvatarFrameObtained. The snapshot
        // keeps the frame data even if a reload replaces avatarInfo during the request.
        pendingAvatarInfo = null;
        final AccountAvatarInfo currentAvatarInfo = avatarInfo;
        // 1. 请求接口获取数据
        ApiClient.createPrimaryApi(Address.class)
                .signInAvatarFrameObtainHandler(SessionHub.getInstance().getShopService().getLevel())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(5, TimeUnit.SECONDS, new ObservableSource<ApiNetResult<Boolean>>() {
                    @Override
                    public void subscribe(Observer<? super ApiNetResult<Boolean>> observer) {
                        // If no result arrives within 5 seconds, this fallback replaces the
                        // request: it toasts the connection message on the main thread and
                        // releases the requesting flag.
                        MainThreadHelper.post(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showShortWithContext(AppContextHolder.getContext(), ResourceUtils.getString(R.string.check_connecttion));
                                if (isFirst) flushSignInResponse();
                            }
                        });
                        requesting = false;
                    }
                })
                .subscribe(new Observer<ApiNetResult<Boolean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onNext(ApiNetResult<Boolean> booleanApiNetResult) {
                        // A failed call or a false result reloads the calendar so the view matches
                        // the server.
                        if (!booleanApiNetResult.isSuccess() || !booleanApiNetResult.getData()) {

                            if (!booleanApiNetResult.isSuccess() && !TextUtils.isEmpty(booleanApiNetResult.getTips())) {
                                ToastUtil.showShort(booleanApiNetResult.getTips());
                            }
                            reloadData();
                        } else if (currentAvatarInfo != null && currentAvatarInfo.currentMonthAvatar != null && currentAvatarInfo.currentMonthAvatar.configInfo != null && adapter != null) {
                            pendingAvatarInfo = currentAvatarInfo;
                            // With isFirst, the unlock dialog waits for onAvatarFrameObtained,
                            // which also needs the paired sign-in result.
                            if (isFirst) {
                                EventReporter.trackEventCode(10204, "" + currentAvatarInfo.currentMonthAvatar.configInfo.getAvatarId());
                                onAvatarFrameObtained();
                            } else {
                                EventReporter.trackEventCode(10203, "" + currentAvatarInfo.currentMonthAvatar.configInfo.getAvatarId());
                                // Marks the frame as claimed locally and redraws without replacing
                                // the list, so the receive area switches to the preview or hides
                                // at once.
                                currentAvatarInfo.currentMonthAvatar.isGet = true;
                                updateSignInList(adapter.getList(), false);
                                // Puts null under the user's cached head-frame list key.
                                DataCache.getInstance().put("head_frame_list_" + UserManager.getInstance().getBasicInfo().getIdx(), null);
                                SessionHub.getInstance().getGameState().showAvatarUnlock(pendingAvatarInfo.currentMonthAvatar.configInfo.getAvatarId(), pendingAvatarInfo.currentMonthAvatar.configInfo.getEfficientDays(), true, new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        // After the unlock dialog closes, the sign-in dialog
                                        // closes, the lobby receives the frame's year and
                                        // pendingAvatarInfo is cleared.
                                        ViewUtils.delay(1500);
                                        SignInDialog.this.dismissDialog();
                                        if (pendingAvatarInfo != null && pendingAvatarInfo.currentMonthAvatar != null && pendingAvatarInfo.currentMonthAvatar.configInfo != null) {
                                            SessionHub.getInstance().getLobbyView().onAvatarYearChanged(true, pendingAvatarInfo.currentMonthAvatar.configInfo.getYearNum());
                                        }
                                        pendingAvatarInfo = null;
                                    }
                                }, true);
                                reloadData();
                            }
                        }
                        // requesting is released here and again in onComplete; after a timeout the
                        // fallback releases it instead.
                        requesting = false;
                        if (isFirst) flushSignInResponse();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        requesting = false;
                        if (isFirst) flushSignInResponse();
                    }


                    @Override
                    public void onComplete() {
                        requesting = false;
                    }
                });
    }

    //领取自定义头像框
    public void onAvatarFrameObtained() {

        // In a paired claim this runs once from each request. Only the call that finds both the
        // sign-in result and the claimed frame goes on.
        if (signInResponse != null && pendingAvatarInfo != null) {
            if (pendingAvatarInfo.currentMonthAvatar != null) {
                pendingAvatarInfo.currentMonthAvatar.isGet = true;
                // The adapter is present here because receiveAvatarFrame sets pendingAvatarInfo
                // only when the adapter exists.
                updateSignInList(adapter.getList(), false);
            }
            // configInfo is non-null here because receiveAvatarFrame checked it before setting
            // pendingAvatarInfo.
            SessionHub.getInstance().getGameState().showAvatarUnlock(pendingAvatarInfo.currentMonthAvatar.configInfo.getAvatarId(), pendingAvatarInfo.currentMonthAvatar.configInfo.getEfficientDays(), true, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // The dismiss work is posted to the main thread. It closes the dialog, reports
                    // the year change, and records an event when the user's current face id equals
                    // the new frame's id.
                    MainThreadHelper.post(new Runnable() {
                        @Override
                        public void run() {
                            ViewUtils.delay(1500);
                            SignInDialog.this.dismissDialog();
                            if (pendingAvatarInfo != null && pendingAvatarInfo.currentMonthAvatar != null && pendingAvatarInfo.currentMonthAvatar.configInfo != null) {
                                SessionHub.getInstance().getLobbyView().onAvatarYearChanged(true, pendingAvatarInfo.currentMonthAvatar.configInfo.getYearNum());
                                if (UserManager.getInstance().getBasicInfo().getFaceId() == pendingAvatarInfo.currentMonthAvatar.configInfo.getAvatarId()) {
                                    EventReporter.trackEventCode(10205, "1");
                                }
                            }
                            pendingAvatarInfo = null;
                        }
                    });


                }
            }, true);
            // Reloads and shows the sign-in rewards at once, while the unlock dialog is still up.
            // signInResponse is then cleared so that a second call cannot repeat them.
            reloadData();
            showRewardDialog(signInResponse);
            // 将签到结果为null
            signInResponse = null;
        }
    }

    /**
     * Does nothing until updateDialogContent has looked up the stub.
     */
    public final void setFingerVisible(boolean b) {
        if (fingerViewStub != null) {
            fingerViewStub.setVisibility(b ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * Entry point for opening the dialog. With willShow true, loadSignInData decides whether to
     * pop it up; with false, it is shown first and then loaded in place. willUpdateDetail also
     * refreshes an existing WeeklySignView and shows the dialog directly instead of queueing it.
     */
    public void show2(boolean willShow, boolean willUpdateDetail) {
        Activity activity = SessionHub.getInstance().getLobbyView().getHostActivity();
        if (activity == null || activity.isFinishing())
            return;
        // Both flags are reset on every open, so a request that ended early cannot block new taps.
        signing = false;
        requesting = false;
        if (dialog == null) {
            createDialog(activity);
        } else {
            // Dialog 已存在时重置视图
            // 存储的数据如果大于1天也需要重置
            long needUpdateSpan = ServerTimeUtils.getTodayTimeSpan();
            long signDaySpan = (long) Sputils.getValue("sp_last_signin_day", 0L);
            // The view is reset when the last load happened on another day, or when the adapter
            // reports the same type as signInType.
            if (!ServerTimeUtils.isSameDay(needUpdateSpan, signDaySpan)) {
                resetView();
            } else if (adapter != null && adapter.isSameType(signInType)) {
                resetView();
            }
        }

        if (!willShow) {
            showDialogFor(willUpdateDetail);
        }
        loadSignInData(willShow, willUpdateDetail);
    }

    /**
     * Puts pack results first, each wrapped with reward type 1000, then the plain reward models,
     * and shows them in one RewardDialogs call. Nothing is shown when both lists are empty.
     */
    public final void showRewardDialog(SignInResponseInfo signInResponseInfo) {
        if (signInResponseInfo == null) {
            return;
        }
        List<RewardModelsBean> rewardModelsBeans = new ArrayList<>();
        if (signInResponseInfo.getPackResults() != null && CollectionUtils2.isNotEmpty(signInResponseInfo.getPackResults().getPackResults())) {
            for (int i = 0; i < signInResponseInfo.getPackResults().getPackResults().size(); i++) {
                RewardModelsBean bean = new RewardModelsBean();
                bean.setRewardType(1000);
                bean.setPackOpenResult(signInResponseInfo.getPackResults().getPackResults().get(i));
                rewardModelsBeans.add(bean);
            }
        }
        if (CollectionUtils2.isNotEmpty(signInResponseInfo.getRewardModels())) {
            rewardModelsBeans.addAll(signInResponseInfo.getRewardModels());
        }
        if (!rewardModelsBeans.isEmpty()) {
            RewardDialogs.show(rewardModelsBeans);
        }
    }

    //展示签到弹框
    public void showDialog() {
        showDialogFor(false);
    }

    /**
     * Hides other dialogs first. It then either shows the dialog directly (weekly refresh) or
     * enqueues it through DialogQueue with the value 14, after making sure the dialog has a
     * fragment binding.
     */
    public void showDialogFor(boolean isWeekShow) {
        ViewUtils.hideAllDialogs();
        if (dialog != null && !dialog.isShowing()) {
            ViewUtils.delay(600);

            if (isWeekShow) {
                dialog.show();
                return;
            }
            if (!dialog.hasBindFragments()) {
                dialog.setBindFragment(SessionHub.getInstance().getLobbyView().getFragmentManager());
            }

            DialogQueue.getInstance().attachDialogCompletingOnDismiss(dialog, 14);
        }
    }

    /**
     * Full refresh: unlike updateSignInList called with false, this can replace the adapter's
     * list.
     */
    public final void refreshSignInData(List<AccountSignInTimeInfo> signInTimeInfos) {
        updateSignInList(signInTimeInfos, true);
    }

    /**
     * Returns quietly when the list is empty or the dialog or adapter is missing. The avatar area
     * is always refreshed first, because the claim state can change while the list stays the same.
     */
    public final void updateSignInList(List<AccountSignInTimeInfo> signInTimeInfos, boolean needUpdateList) {
        // 检查数据和 Dialog 的有效性
        if (CollectionUtils2.isEmpty(signInTimeInfos) || dialog == null || adapter == null)
            return;
        boolean isMonth = signInTimeInfos.get(0).getSignInType() == 1;
        // 1.头像
        updateAvatarReceiveView(isMonth, signInTimeInfos);

        // 比较是否有变化
        if (!needUpdateList || adapter == null || !adapter.sameDataAs(signInTimeInfos)) {
            updateDialogContent(signInTimeInfos, isMonth);
            if (needUpdateList && adapter != null) {
                adapter.setData(signInTimeInfos);
            }
        }
    }

    //领取奖励
    public void signIn(AccountSignInTimeInfo signInInfo, boolean receiveHead) {
        // The signing flag makes repeat calls do nothing until the response, an error, completion
        // or a timeout clears it.
        if (signing)
            return;
        // Cleared so that an earlier response cannot be paired with a new frame claim.
        signInResponse = null;
        // 1. 检查用户是否已登录
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        signing = true;
        // 2. 准备请求参数
        final String token = UserManager.getInstance().getLoginInfo().getToken();
        final String timestamp = ServerTimeUtils.currentServerTimeString();
        final String signature = CodeUtil.sign(token, timestamp);
        // Today's span and the entry's span are sent as strings, together with the make-up flag (1
        // when isNeedResign is set) and any ad reward data.
        final long account = ServerTimeUtils.getTodayTimeSpan();

        // 3. 发起签到请求
        ApiClient.createPrimaryApi(Address.class).signInRecordAdd(signInInfo.customData, signInInfo.useType, SessionHub.getInstance().getShopService().getLevel(), token, timestamp, signature, signInInfo.getSignInType(), signInInfo.isNeedResign ? 1 : 0, String.valueOf(account), String.valueOf(signInInfo.getDayTimeSpan()))
                .subscribeOn(Schedulers.io()) // 在IO线程执行请求
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(5, TimeUnit.SECONDS, new ObservableSource<ApiNetResult<SignInResponseInfo>>() {
                    @Override
                    public void subscribe(Observer<? super ApiNetResult<SignInResponseInfo>> observer) {
                        MainThreadHelper.post(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showShortWithContext(AppContextHolder.getContext(), ResourceUtils.getString(R.string.check_connecttion));
                            }
                        });
                        signing = false;
                    }
                })
                .subscribe(new Observer<ApiNetResult<SignInResponseInfo>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onNext(ApiNetResult<SignInResponseInfo> accountSignInModeResult) {
                        // A success needs both the API status and the payload's own success flag.
                        if (accountSignInModeResult.isSuccess() && accountSignInModeResult.getData() != null && accountSignInModeResult.getData().isIsSuccess()) {
                            // Resets the ad fields to empty and 0, so a later sign-in of this
                            // entry sends no ad data.
                            signInInfo.customData = "";
                            signInInfo.useType = 0;
                            // The adapter is patched locally instead of waiting for a reload.
                            applySignInResult(signInInfo);
                            MessageBus.post(56);
                            MessageBus.postDelayed(116, 2000L);
                            // Only a sign-in for today broadcasts that nothing is left to sign and
                            // records the show state.
                            if (signInInfo.isCurrentDay) {
                                new IntPair(signInInfo.getSignInType(), 0).postEvent();
                                SignInStatusStore.recordShow(signInInfo.getSignInType() == 1, false, signInInfo.getDayTimeSpan());
                            }
                            if (accountSignInModeResult.getData() != null && accountSignInModeResult.getData().isIsSuccess()) {
                                // With a paired frame claim, the rewards wait in signInResponse
                                // for onAvatarFrameObtained; otherwise they are shown now.
                                if (receiveHead) {
                                    signInResponse = accountSignInModeResult.getData();
                                    onAvatarFrameObtained();
                                    if (!requesting) flushSignInResponse();
                                } else {
                                    showRewardDialog(accountSignInModeResult.getData());
                                }
                            }
                        } else {
                            if (!accountSignInModeResult.isSuccess() && !TextUtils.isEmpty(accountSignInModeResult.getTips())) {
                                ToastUtil.showShort(accountSignInModeResult.getTips());
                            }
                            // On failure, the calendar is reloaded to bring the entries back in
                            // line with the server.
                            reloadData(); // 刷新数据
                        }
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

    /**
     * Only entries still at day status 0 change. A make-up becomes status 2 and is added while
     * fewer than 15 days count as signed; otherwise the adapter's oldest entry is removed. A
     * normal sign-in becomes status 1 and is always added. Example: with 15 signed days, a make-up
     * calls removeOldest instead of addSignIn.
     */
    public void applySignInResult(AccountSignInTimeInfo info) {
        if (info.getDaySignInType() != 0) {
            return;
        }
        if (info.isNeedResign) {
            info.isNeedResign = false;
            info.setDaySignInType(2);
            info.setIsSignIn(true);
            int currentCount = adapter.countSignedDays(adapter.getList());
            if (currentCount < 15) {
                adapter.addSignIn(info);
            } else {
                adapter.removeOldest();
            }
        } else {
            info.setDaySignInType(1);
            info.setIsSignIn(true);
            adapter.addSignIn(info);
        }
        // Redraws from the adapter's current list without replacing it.
        updateSignInList(adapter.getList(), false);
    }

    /**
     * 重新加载数据
     */
    public void reloadData() {
        // Quiet reload: no popup decision and no weekly refresh, but failure tips are still
        // toasted.
        loadSignInData(false, false);
    }

    /**
     * Sets the header, counters and finger hint from the list, and needs a non-null dialog. A null
     * list is allowed; in monthly mode it hides the day counter and the bottom info.
     */
    public void updateDialogContent(List<AccountSignInTimeInfo> signInTimeInfos, boolean isMonthType) {
        StrokeTextView stv_title = dialog.findViewById(R.id.stv_title);
        CustomTextView stv_day_left = dialog.findViewById(R.id.stv_day_left);
        RecyclerView rcy_task = dialog.findViewById(R.id.rcy_task);
        StrokeTextView stv_bottom_des = dialog.findViewById(R.id.stv_bottom_des);
        StrokeTextView stv_resign_remaining = dialog.findViewById(R.id.stv_resign_remaining);
        dialog.findViewById(R.id.ll_bottom_info).setVisibility(View.VISIBLE);
        if (fingerViewStub == null) {
            fingerViewStub = dialog.findViewById(R.id.vsb_csv_finger);
        }
        if (isMonthType) {
            dialog.findViewById(R.id.rl_30_title).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.rl_7_title).setVisibility(View.GONE);
            dialog.findViewById(R.id.iv_close).setVisibility(View.GONE);
            stv_title.setText(ResourceUtils.getString(R.string.sign_title_30_type));
            stv_day_left.setVisibility(View.VISIBLE);
            stv_resign_remaining.setVisibility(View.VISIBLE);
            stv_bottom_des.setVisibility(View.VISIBLE);

            // remaining_count counts unsigned days that do not need make-up, verify_count counts
            // make-up days (status 2), and textIdx is today's index while it is still unsigned,
            // otherwise -1.
            int remaining_count = 0;
            int verify_count = 0;
            int textIdx = -1;

            if (CollectionUtils2.isNotEmpty(signInTimeInfos)) {
                for (int idx = 0; idx < signInTimeInfos.size(); idx++) {
                    AccountSignInTimeInfo signInTimeInfo = signInTimeInfos.get(idx);
                    if (signInTimeInfo.getDaySignInType() == 0 && !signInTimeInfo.isNeedResign) {
                        remaining_count++;
                    }
                    if (signInTimeInfo.getDaySignInType() == 2) {
                        verify_count++;
                    }
                    if (signInTimeInfo.isCurrentDay && signInTimeInfo.getDaySignInType() == 0) {
                        textIdx = idx;
                    }
                }
            } else {
                ViewUtils.hide(stv_day_left);
                ViewUtils.hide(dialog.findViewById(R.id.ll_bottom_info));
            }
            // The singular string is used only in English with at most one day left; every other
            // language gets the plural string. Example: 0 or 1 days in English use sign_day_left.
            if (remaining_count > 1 || !"en".equals(LocaleUtils.getCurrentLanguageCode())) {
                stv_day_left.setText(ResourceUtils.getString(R.string.sign_day_lefts).replace("XX", remaining_count + ""));
            } else {
                stv_day_left.setText(ResourceUtils.getString(R.string.sign_day_left).replace("XX", remaining_count + ""));
            }
            // Shows the make-ups left out of 15: 3 used gives " 12/15 ", and 15 or more gives "
            // 0/15 ".
            stv_resign_remaining.setText(" " + (verify_count > 15 ? "0/15" : (15 - verify_count) + "/" + 15) + " ");
            LinearLayout fl_content = dialog.findViewById(R.id.fl_content);
            // -2 is WRAP_CONTENT, so the content height follows the grid.
            fl_content.getLayoutParams().height = -2;
            fl_content.setBackgroundResource(R.drawable.sign_30_day_dialog_bg);
            if (textIdx > -1 && fingerViewStub != null) {
                // Cells are laid out five per row: pos_x is the row and pos_y the column, mirrored
                // in RTL. Example: index 8 is row 1, column 3, which gives top 73+83+17 = 173dp
                // and left 66.5*3+4+29.5 = 233dp; in RTL the column becomes 1 and left becomes
                // 100dp.
                int pos_x = textIdx / 5;
                int pos_y = textIdx % 5;
                if (LocaleUtils.isArabic())
                    pos_y = 4 - pos_y;
                int top_h = ScreenUtils.dpToPxApp(73f * pos_x + 83f + 17f); // 奖励区域顶部83，finger距离项目顶部17，每一行间距73
                int left_w = ScreenUtils.dpToPxApp(66.5f * pos_y + 4f + 29.5f); // 奖励区域左侧4dp，起始finger在29.5dp
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) fingerViewStub.getLayoutParams();
                layoutParams.topMargin = top_h;
                layoutParams.leftMargin = left_w;
                fingerViewStub.setLayoutParams(layoutParams);
                setFingerVisible(true);
            } else {
                setFingerVisible(false);
            }
        } else {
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
        // Uses the static isMonthType, not the parameter, for the grid height.
        rcy_task.getLayoutParams().height = ScreenUtils.dpToPx(AppContextHolder.getContext(), isMonthType() ? 438f : 376f);
    }

    /**
     * Monthly lists hide all avatar areas and the receive button. Other lists show the claim area
     * when this month's frame is unclaimed, the next-month preview once it is claimed, or neither,
     * and then style the receive button.
     */
    public void updateAvatarReceiveView(boolean isMonth, List<AccountSignInTimeInfo> signInTimeInfos) {

        if (isMonth) {
            dialog.findViewById(R.id.fl_head_receive).setVisibility(View.GONE);
            dialog.findViewById(R.id.svga_collect_bg).setVisibility(View.GONE);
            dialog.findViewById(R.id.fl_head_receive_preview).setVisibility(View.GONE);
            StrokeTextView tv_sign_receive = dialog.findViewById(R.id.tv_sign_receive);
            tv_sign_receive.setVisibility(View.GONE);
            return;
        }

        FrameLayout fl_head_receive = dialog.findViewById(R.id.fl_head_receive);
        FrameLayout fl_head_receive_preview = dialog.findViewById(R.id.fl_head_receive_preview);
        SVGAImageView svga_bg = dialog.findViewById(R.id.svga_collect_bg);


        if (avatarInfo != null && avatarInfo.currentMonthAvatar != null && !avatarInfo.currentMonthAvatar.isGet && avatarInfo.currentMonthAvatar.configInfo != null && avatarInfo.currentMonthAvatar.configInfo.getAvatarId() > 0) {
            fl_head_receive.setVisibility(View.VISIBLE);
            svga_bg.setVisibility(View.VISIBLE);
            svga_bg.setRotation(LocaleUtils.isArabic() ? 180 : 0);
            fl_head_receive_preview.setVisibility(View.GONE);
            // 头像描述
            StrokeTextView stv_month_day_title = fl_head_receive.findViewById(R.id.stv_month_day_title);
            StrokeTextView stv_month_day_des = fl_head_receive.findViewById(R.id.stv_month_day_des);
            String avatarName;
            if (LocaleUtils.isArabic()) {
                avatarName = avatarInfo.currentMonthAvatar.configInfo.getArabicName();
                stv_month_day_title.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                stv_month_day_des.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            } else {
                avatarName = avatarInfo.currentMonthAvatar.configInfo.getEnglishName();
                stv_month_day_title.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                stv_month_day_des.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
            stv_month_day_title.setText(avatarName == null ? "" : avatarName);
            // The effective-days count replaces the literal "30" in the string.
            stv_month_day_des.setText(ResourceUtils.getString(R.string.G_1380_051).replace("30", "" + avatarInfo.currentMonthAvatar.configInfo.getEfficientDays()));

            HeadFrameView head_frame_view = fl_head_receive.findViewById(R.id.head_frame_view);
            // The tag holds the avatar id currently shown, so the frame data is rebuilt only when
            // that id changes.
            Object tag = head_frame_view.getTag(R.id.head_frame_view);
            if (tag == null || !tag.equals("" + avatarInfo.currentMonthAvatar.configInfo.getAvatarId())) {
                head_frame_view.setTag(R.id.head_frame_view, "" + avatarInfo.currentMonthAvatar.configInfo.getAvatarId());

                FrameData frameData = AvatarFrameUtils.getFrameData(avatarInfo.currentMonthAvatar.configInfo.getAvatarId());
                // When no local path is known, the config's image URL is used instead, and the
                // frame is treated as animated when the URL ends in .svga.
                if (TextUtils.isEmpty(frameData.getPath()) && !TextUtils.isEmpty(avatarInfo.currentMonthAvatar.configInfo.getImgUrl())) {
                    frameData.setPath(avatarInfo.currentMonthAvatar.configInfo.getImgUrl());
                    frameData.setAnim(avatarInfo.currentMonthAvatar.configInfo.getImgUrl().endsWith(".svga"));
                }
                head_frame_view.setFrameData(frameData);
                head_frame_view.setIsLock(false);
                head_frame_view.setTimeVisible(false);
                head_frame_view.setShowFrameBg(false);
            }

            // This claim button uses isFirst false, so the unlock dialog shows without a paired
            // sign-in.
            fl_head_receive.findViewById(R.id.fl_btn_head_receive).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SoundManager.playClick();
                    receiveAvatarFrame(false);
                }
            });


        } else if (avatarInfo != null && avatarInfo.currentMonthAvatar != null && avatarInfo.currentMonthAvatar.isGet && avatarInfo.nextMonthAvatar != null && avatarInfo.nextMonthAvatar.getAvatarId() > 0) {
            fl_head_receive.setVisibility(View.GONE);
            svga_bg.setVisibility(View.GONE);
            fl_head_receive_preview.setVisibility(View.VISIBLE);
            HeadFrameView head_frame_view_preview = fl_head_receive_preview.findViewById(R.id.head_frame_view_preview);
            Object tag = head_frame_view_preview.getTag(R.id.head_frame_view_preview);
            if (tag == null || !tag.equals("" + avatarInfo.nextMonthAvatar.getAvatarId())) {
                head_frame_view_preview.setTag(R.id.head_frame_view_preview, "" + avatarInfo.nextMonthAvatar.getAvatarId());

                // The preview follows the same rule: a local path first, otherwise the image URL,
                // animated when it ends in .svga.
                FrameData frameData = AvatarFrameUtils.getFrameData(avatarInfo.nextMonthAvatar.getAvatarId());
                if (TextUtils.isEmpty(frameData.getPath()) && !TextUtils.isEmpty(avatarInfo.nextMonthAvatar.getImgUrl())) {
                    frameData.setPath(avatarInfo.nextMonthAvatar.getImgUrl());
                    frameData.setAnim(avatarInfo.nextMonthAvatar.getImgUrl().endsWith(".svga"));
                }
                head_frame_view_preview.setFrameData(frameData);
                head_frame_view_preview.setIsLock(false);
                head_frame_view_preview.setTimeVisible(false);
                head_frame_view_preview.setShowFrameBg(false);
            }
        } else {
            fl_head_receive.setVisibility(View.GONE);
            svga_bg.setVisibility(View.GONE);
            fl_head_receive_preview.setVisibility(View.GONE);
        }
        // 根据当天是否未签到及头像领取区更新领取按钮
        StrokeTextView tv_sign_receive = dialog.findViewById(R.id.tv_sign_receive);
        tv_sign_receive.setVisibility(View.VISIBLE);
        // needEnable becomes true when today's entry is still unsigned.
        boolean needEnable = false;
        if (CollectionUtils2.isNotEmpty(signInTimeInfos)) {
            for (AccountSignInTimeInfo signInTimeInfo : signInTimeInfos) {
                if (!signInTimeInfo.isCurrentDay) continue;
                if (signInTimeInfo.getDaySignInType() == 0) {
                    needEnable = true;
                    break;
                }
            }
        }
        // The button is greyed out and disabled when ViewUtils.isValid rejects the claim area and
        // today is already signed; otherwise it is enabled. The state is mirrored to
        // SignInStatusStore.
        if (!ViewUtils.isValid(fl_head_receive) && !needEnable) {
            tv_sign_receive.setStrokeColor(tv_sign_receive.getResources().getColor(R.color.gray_stroke_color));
            tv_sign_receive.setTextColor(tv_sign_receive.getResources().getColor(R.color.gray_solid_color));
            tv_sign_receive.setBackgroundResource(R.drawable.btn_gray_short);
            tv_sign_receive.setEnabled(false);
            SignInStatusStore.setReceiveEnabled(false);
        } else {
            tv_sign_receive.setStrokeColor(tv_sign_receive.getResources().getColor(R.color.yes_stroke_color));
            tv_sign_receive.setTextColor(tv_sign_receive.getResources().getColor(R.color.yes_solid_color));
            tv_sign_receive.setBackgroundResource(R.drawable.bn_yes);
            tv_sign_receive.setEnabled(true);
            SignInStatusStore.setReceiveEnabled(true);
        }
        // Posted after every non-monthly refresh, because the monthly branch returns before
        // reaching it.
        new ViewRefreshEvent().postEvent();
    }
}
