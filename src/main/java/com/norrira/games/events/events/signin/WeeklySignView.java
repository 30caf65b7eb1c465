/*
 * Displays a 28-day sign-in calendar as four swipeable seven-day grid pages, together with up to
 * three cumulative-sign chests and their progress bar, a monthly avatar-frame reward panel, a
 * resign counter and a countdown to the end of the period. setWeekSignData stores the model and
 * calls refreshWeekPages, which builds or updates the pages and then recomputes the resign count,
 * the sign UI and the chest progress. Day taps, chest taps, the avatar button and the combined
 * receive button all lead to requestSignIn, which records the pending items, sets the isSubmitting
 * lock and picks one SignInRewards request from the non-null arguments. subscribeSignAll routes
 * the response by receiveType through handleSignAllReward and releases the lock through
 * resetSignState. The ticker and the RxBus subscription start on attach and are disposed on
 * detach.
 */
package com.norrira.games.events.events.signin;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.booking.rtlviewpager.RtlViewPager;
import com.opensource.svgaplayer.SVGAImageView;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.dialog.RewardDialogs;
import com.norrira.games.common.entity.RewardModelsBean;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadFrameView;
import com.norrira.games.events.R;
import com.norrira.games.events.entity.AccountAvatarInfo;
import com.norrira.games.events.entity.AccountSignInModel;
import com.norrira.games.events.entity.AccountSignInTimeInfo;
import com.norrira.games.events.entity.GrandTotalSignInfo;
import com.norrira.games.events.entity.SignAllRewardModel;
import com.norrira.games.events.entity.SignInResponseInfo;
import com.norrira.games.user.data.FrameData;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.DeviceInfo2;
import app.util2.ThreadUtils;
import app.util2.ViewUtils;
import app.util2.NetworkMonitor;
import app.util2.ServerTimeUtils;
import app.util2.LocaleUtils;
import util.MainHandler;
import app.util2.AppContextHolder;
import event.MessageBus;

import app.core.event.RxBus;

import tracking.EventReporter;
import tracking.SoundManager;
import tracking.CollectionUtils2;
import tracking.ToastUtil;

import app.signin.SignRenewDialog;

import app.sign.SignPrefs;

import app.signin2.SignInRewards;

import app.event.model.SignInTimeHolder;
import app.event.model.IntPair;
import signevents.GiftTools;
import signevents.SignUiUpdateEvent;

import app.frame.FrameConfig;

import app.game.ServiceRegistry;

import app.session.UserManager;

import app.state.DataCache;

/**
 * Acts as the SignInListener for every WeeklySignInAdapter it creates, so day taps and the
 * adapter's allow and resign checks come back to this view's shared state (signInTimeInfos and
 * signedDays).
 */
public class WeeklySignView extends FrameLayout implements WeeklySignInAdapter.SignInListener {

    // UI组件
    public RtlViewPager viewPager;
    /**
     * The four page recyclers stay null until updateWeekPages first receives a list of at least 28
     * days; updateWeekRecyclers dereferences them and so relies on that first build having
     * happened.
     */
    public WeeklyRecyclerView week1Recycler;
    public WeeklyRecyclerView week2Recycler;
    public WeeklyRecyclerView week3Recycler;
    public WeeklyRecyclerView week4Recycler;
    /**
     * weeklyNumText shows the current page number; endTimePreText and endTimeText are filled every
     * second by updateEndTime.
     */
    public CustomTextView weeklyNumText, endTimePreText, endTimeText;
    /**
     * dot0 to dot3 mark the selected page in updatePageIndicator; timeIcon is hidden once the
     * countdown runs past zero.
     */
    public ImageView dot0, dot1, dot2, dot3, timeIcon;
    /**
     * Both arrows are looked up in init and have their visibility driven only by
     * updatePageIndicator.
     */
    public View arrowRight;
    public View arrowLeft;
    // UI 主容器
    public RelativeLayout contentLayout = (RelativeLayout) findViewById(R.id.fl_content);
    // 宝箱布局
    public FrameLayout grand1Layout, grand2Layout, grand3Layout, itemRewardTip;
    /**
     * A light layout is made visible only while its chest is reached but not yet claimed;
     * bindGrandTotalItem hides it in every other state.
     */
    public FrameLayout light1Layout, light2Layout, light3Layout;
    /**
     * Each name label shows its chest's day threshold, substituted for XXX in a string resource.
     */
    public StrokeTextView treasureName2, treasureName3, treasureName1;
    public ImageView treasure1Icon, treasure2Icon, treasure3Icon;
    public ImageView treasureCheck1, treasureCheck2, treasureCheck3;
    /**
     * The bar's width is recomputed in pixels by updateGrandTotalProgress from the signed-day
     * count and the chest thresholds.
     */
    public View grandTotalProcess;
    // 奖励预览图标
    public FrameLayout previewDiamondLayout, previewCoinLayout, previewFragmentLayout;
    // 状态锁与模式判断
    public boolean isRtl;
    /**
     * One-shot flag: the first scroll or selection callback after it is set to true clears it, and
     * onPageSelected plays the switch sound only when it was already false; refreshData sets it
     * back to true before jumping to the current week.
     */
    public boolean isPageChangeEnabled = true;
    // 当前展示的预览提示对应的宝箱序号
    public int currentTipType = -1;
    /**
     * Schedules the five-second auto-hide of the reward tip; showRewardTip clears it before each
     * post and onDetachedFromWindow clears it as well.
     */
    public MainHandler tipHandler = new MainHandler();
    /**
     * Stays hidden until setWeekSignData accepts data with at least 28 days.
     */
    public LinearLayout realContent;
    // 数据列表
    public List<AccountSignInTimeInfo> signInTimeInfos = new ArrayList<>();
    /**
     * Avatar-frame state from the last model; updateSignUI and the receive button read it, and
     * receiveAvatarReward flips isGet on the same object through pendingAvatarInfo.
     */
    public AccountAvatarInfo avatarInfo;
    /**
     * Holds the number of days whose day sign-in type is 2, set by countResignedDays during each
     * page update; isResignEnabled compares it against 15.
     */
    public int signedDays;

    /**
     * Collects the RxBus subscription and every sign request subscription, so onDetachedFromWindow
     * can dispose them all with a single clear().
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Only the first three entries are shown; each is expected to carry an ascending dayCount
     * threshold, since the progress bar segments assume that order.
     */
    public List<GrandTotalSignInfo> grandTotalSignInfos;

    /**
     * Stays null until the first successful page build, and the receive button does nothing while
     * it is null.
     */
    public WeekPagerAdapter pagerAdapter;
    /**
     * Lock that lets only one sign request run at a time; requestSignIn sets it, and
     * resetSignState or onDetachedFromWindow clears it.
     */
    public boolean isSubmitting;
    /**
     * Subscription of the one-second countdown; startTicker disposes the previous one before
     * starting again, so only one ticker runs.
     */
    public Disposable tickDisposable;
    // 待处理的签到项、头像框、累计奖励
    public AccountAvatarInfo pendingAvatarInfo = null;
    /**
     * Set by requestSignIn and read by the response handlers, which mark this exact day as signed;
     * resetSignState sets it back to null.
     */
    public AccountSignInTimeInfo pendingSignInInfo = null;
    /**
     * Holds the chest entries sent in the current request, taken from grandTotalSignInfos by the
     * click handlers, so setting isGet on them also updates the shown chests.
     */
    public List<GrandTotalSignInfo> pendingGrandTotalInfos = null;
    /**
     * Nothing is posted to this handler here; it is only cleared on detach.
     */
    public MainHandler timeoutHandler = new MainHandler();

    // ================= 构造 =================
    public WeeklySignView(@NonNull Context context) {
        // All three constructors funnel into init, which inflates the layout and wires every
        // listener; no data is shown until setWeekSignData supplies at least 28 days.
        super(context);
        init(context, null);
    }

    public WeeklySignView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public WeeklySignView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Called by WeeklySignInAdapter when a day cell is tapped; all checks happen in doSignIn.
     */
    @Override
    public void onDayClick(Context context, AccountSignInTimeInfo accountSignInTimeInfo) {
        doSignIn(context, accountSignInTimeInfo);

    }

    /**
     * 当天是否已签到，当天未签到时返回 false
     */
    @Override
    public boolean isSignInAllowed() {
        // Returns false only when a current-day entry exists and its day sign-in type is 0; an
        // empty list, no current day, or a current day with any other type all return true.
        if (CollectionUtils2.isNotEmpty(signInTimeInfos)) {
            for (AccountSignInTimeInfo item : signInTimeInfos) {
                if (item.isCurrentDay) {
                    if (item.getDaySignInType() == 0) {
                        return false;
                    }
                    break;
                }
            }
        }
        return true;
    }

    /**
     * 判断补签是否可用
     */
    @Override
    public boolean isResignEnabled() {
        // With 14 resigned days this returns true and a fifteenth resign is offered; at 15 or more
        // it returns false.
        return signedDays < 15;
    }

    /**
     * Uses the same three checks as the receive button: a day found by findCurrentDaySignIn, a
     * chest that is reached but unclaimed, or an unclaimed current-month frame.
     */
    public boolean hasRewardToReceive() {
        // 1. 普通签到奖励
        AccountSignInTimeInfo daySignInfo = SignInRewards.findCurrentDaySignIn(signInTimeInfos);
        // Any day returned by findCurrentDaySignIn counts as claimable at once, without looking at
        // chests or the frame.
        if (daySignInfo != null) {
            return true;
        }
        // Counts every entry flagged as signed, whether normally or by resign, because markSigned
        // sets the flag in both cases.
        int dayCount = 0;
        for (AccountSignInTimeInfo mode : signInTimeInfos) {
            if (mode.isIsSignIn()) {
                dayCount++;
            }
        }

        // 2. 累计奖励
        if (CollectionUtils2.isNotEmpty(grandTotalSignInfos)) {
            for (GrandTotalSignInfo info : grandTotalSignInfos) {
                // For example, 7 signed days against a chest with dayCount 7 and isGet false makes
                // a reward available.
                if (dayCount >= info.dayCount && !info.isGet) {
                    return true;
                }
            }
        }
        // 3. 头像框奖励
        if (avatarInfo != null && avatarInfo.currentMonthAvatar != null && !avatarInfo.currentMonthAvatar.isGet) {
            // An unclaimed current-month frame counts as a reward even when nothing else is
            // pending.
            return true;
        }
        return false;
    }

    /**
     * 注册 RxBus 监听，处理周签到展示类型的签到事件
     */
    public final void registerEventBus() {
        // Runs on every attach and adds the subscription to disposables, which detach clears, so
        // repeated attach and detach cycles do not stack listeners. Only events whose info has the
        // weekly show flag, which doSignIn sets before opening the resign dialog, are turned into
        // sign requests here.
        disposables.add(RxBus.getInstance().toObservable(SignInTimeHolder.class).subscribe(new Consumer<SignInTimeHolder>() {
            @Override
            public void accept(SignInTimeHolder event) throws Exception {
                if (event.signInTimeInfo != null && event.signInTimeInfo.isWeeklyShowType()) {
                    requestSignIn(event.signInTimeInfo, null, null);
                }
            }
        }));
    }

    /**
     * Serves a fixed list of four page views that is built once; the pages are reused on every
     * instantiate instead of being recreated.
     */
    public static class WeekPagerAdapter extends PagerAdapter {
        public List<View> views;

        public WeekPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Pages are identified by the view object itself, which instantiateItem returns as its
            // key.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The same view instances are handed out every time, so a view may still be attached
            // to a container from an earlier instantiate.
            View view = views.get(position);
            // Android throws IllegalStateException when a view that already has a parent is added,
            // which is why the view is detached first.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only removes the view from the container; the instance stays in views for reuse.
            container.removeView((View) object);
        }
    }

    // ================= 签到逻辑 =================

    /**
     * 处理周签到点击
     */
    public final void doSignIn(Context context, AccountSignInTimeInfo info) {
        // 0. 点击音效
        SoundManager.playClick();
        // 1. 防抖检查
        if (DeviceInfo2.isWithinInterval(500)) return;

        // 2. 网络检查
        if (!NetworkMonitor.isNetworkConnected(context)) {
            // Without a connection the user gets a toast and no request or dialog is started.
            ToastUtil.showShortWithContext(context, ResourceUtils.getString(R.string.check_connecttion));
            return;
        }

        // 3. 处理补签逻辑
        if (info.getSignInType() == 1 && info.isNeedResign && isResignEnabled()) {
            // Setting the weekly flag before the resign dialog opens lets the RxBus listener in
            // registerEventBus recognise the follow-up event and send the sign request from this
            // view.
            info.setWeeklyShowType(true);
            // A day with sign-in type 1 that needs resign while the limit still allows it opens
            // the resign dialog instead of signing directly.
            new SignRenewDialog(context, info).show();
            return;
        }

        // 4. 普通签到前置校验
        boolean isReSignValid = info.getSignInType() == 1 && info.isNeedResign && !isResignEnabled();
        // A type-1 day that needs resign once 15 resigns are used stops here without any message.
        if (isReSignValid) return;

        // Sends a request only for the current day or a day needing resign whose day type is
        // neither 1 nor 2, the two values markSigned writes. For example, a past day with type 0,
        // isNeedResign true and a sign-in type other than 1 is signed right away.
        if ((info.isCurrentDay || info.isNeedResign) && (info.getDaySignInType() != 1 && info.getDaySignInType() != 2)) {
            requestSignIn(info, null, null);
        }
    }

    // ================= 基础辅助方法 =================

    public final int countResignedDays(List<AccountSignInTimeInfo> signInTimeInfos) {
        // Returns 0 for a null or empty list; otherwise counts the entries with day type 2, the
        // value markSigned gives to resigned days.
        if (CollectionUtils2.isNotEmpty(signInTimeInfos)) {
            int retissueCount = 0;
            // 计算补签次数
            for (AccountSignInTimeInfo signInTimeInfo : signInTimeInfos) {
                if (signInTimeInfo.getDaySignInType() == 2) {
                    retissueCount++;
                }
            }
            return retissueCount;
        }
        return 0;
    }

    /**
     * 配置周的 RecyclerView
     */
    public final void setupWeekRecycler(WeeklyRecyclerView recycler, List<AccountSignInTimeInfo> signList) {
        // Each page is a fixed grid that must not show scroll effects or scrollbars.
        recycler.setOverScrollMode(OVER_SCROLL_NEVER);
        recycler.setVerticalScrollBarEnabled(false);
        // Four columns, with the seventh item (position 6) spanning two: positions 0 to 3 fill the
        // first row, and positions 4, 5 and the double-width 6 fill the second.
        GridLayoutManager _layoutManager = new GridLayoutManager(recycler.getContext(), 4);
        _layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 6 ? 2 : 1;
            }
        });
        recycler.setLayoutManager(_layoutManager);
        // Passing this view as listener sends taps and allow or resign checks back to the shared
        // state above.
        WeeklySignInAdapter mAdapter = new WeeklySignInAdapter(signList, this);
        // The list handed in is a seven-day sublist of signInTimeInfos taken in updateWeekPages.
        recycler.setData(mAdapter, signList);
    }

    // ================= 核心业务逻辑：宝箱与结算 =================

    public void bindGrandTotalItem(int totalDay, FrameLayout layout, ImageView icon, ImageView check, FrameLayout light, int index, StrokeTextView name, GrandTotalSignInfo info) {
        // Binds one chest in three states: reached and claimed (disabled, check shown), reached
        // and unclaimed (enabled, light shown), or not reached (enabled, tip tag 1). The click
        // listeners in init read the tag stored under the fl_item_reward_tip id to tell a tap that
        // shows a tip from one that claims.
        layout.setVisibility(View.VISIBLE);
        // For example, totalDay 10 against a dayCount of 7 takes the reached branch, while
        // totalDay 5 falls to the not-reached branch.
        if (totalDay >= info.dayCount) {
            // 可领取 或 已领取
            layout.setTag(R.id.fl_item_reward_tip, 0); // 不需要点击提示
            if (info.isGet) {
                // 已领取
                layout.setEnabled(false);
                // Index 3 picks the silver image set, 2 the diamond set and any other index the
                // gold set; the suffix 2 images are used for claimed chests.
                int resId = (index == 3) ? R.drawable.sign_week_chest_silver_2_ic :
                        (index == 2) ? R.drawable.sign_week_chest_diamond_2_ic :
                                R.drawable.sign_week_chest_gold_2_ic;
                light.setVisibility(View.INVISIBLE);
                icon.setImageResource(resId);
                check.setVisibility(View.VISIBLE);
            } else {
                // 待领取
                layout.setEnabled(true);
                // Suffix 1 images mark a chest that can be claimed now.
                int resId = (index == 3) ? R.drawable.sign_week_chest_silver_1_ic :
                        (index == 2) ? R.drawable.sign_week_chest_diamond_1_ic :
                                R.drawable.sign_week_chest_gold_1_ic;
                light.setVisibility(View.VISIBLE);
                icon.setImageResource(resId);
                check.setVisibility(View.INVISIBLE);
            }
        } else {
            // 未达到条件
            layout.setEnabled(true);
            // Tag 1 makes the click listener show the reward preview instead of sending a claim.
            layout.setTag(R.id.fl_item_reward_tip, 1); // 需要点击提示

            // Suffix 0 images mark a chest whose threshold is not yet reached.
            int resId = (index == 3) ? R.drawable.sign_week_chest_silver_0_ic :
                    (index == 2) ? R.drawable.sign_week_chest_diamond_0_ic :
                            R.drawable.sign_week_chest_gold_0_ic;
            light.setVisibility(View.INVISIBLE);
            icon.setImageResource(resId);
            check.setVisibility(View.INVISIBLE);
        }
        // The placeholder XXX in the label string is replaced by the chest's day threshold.
        name.setText(ResourceUtils.getString(R.string.G_1390_111).replace("XXX", "" + info.dayCount));
    }

    // ================= 初始化与事件绑定 =================

    public final void init(Context context, AttributeSet attrs) {
        // Inflating with this view as the root attaches the layout directly, so findViewById on
        // either this view or the returned view finds the same children.
        View view = View.inflate(context, R.layout.view_signin_week, WeeklySignView.this);
        // isRtl is true when the locale is not Arabic; the arrow handlers and updatePageIndicator
        // pick their page direction and arrow visibility from it.
        isRtl = !LocaleUtils.isArabic();
        // 1. 初始化 UI 组件
        viewPager = view.findViewById(R.id.view_pager);
        weeklyNumText = view.findViewById(R.id.tv_weekly_num);
        dot0 = view.findViewById(R.id.iv_dot_0);
        dot1 = view.findViewById(R.id.iv_dot_1);
        dot2 = view.findViewById(R.id.iv_dot_2);
        dot3 = view.findViewById(R.id.iv_dot_3);
        endTimePreText = view.findViewById(R.id.ctv_end_time_pre);
        endTimeText = view.findViewById(R.id.ctv_end_time);
        timeIcon = view.findViewById(R.id.iv_time_icon);
        contentLayout = view.findViewById(R.id.fl_content);
        grand1Layout = view.findViewById(R.id.fl_grand_1);
        treasure1Icon = view.findViewById(R.id.iv_treasure_1);
        treasureCheck1 = view.findViewById(R.id.iv_treasure_check_1);
        treasureName1 = view.findViewById(R.id.stv_treasure_name_1);
        grand2Layout = view.findViewById(R.id.fl_grand_2);
        treasure2Icon = view.findViewById(R.id.iv_treasure_2);
        treasureCheck2 = view.findViewById(R.id.iv_treasure_check_2);
        treasureName2 = view.findViewById(R.id.stv_treasure_name_2);
        grand3Layout = view.findViewById(R.id.fl_grand_3);
        treasure3Icon = view.findViewById(R.id.iv_treasure_3);
        treasureCheck3 = view.findViewById(R.id.iv_treasure_check_3);
        treasureName3 = view.findViewById(R.id.stv_treasure_name_3);
        grandTotalProcess = view.findViewById(R.id.view_grand_total_process);
        light1Layout = view.findViewById(R.id.fl_light_1);
        light2Layout = view.findViewById(R.id.fl_light_2);
        light3Layout = view.findViewById(R.id.fl_light_3);
        realContent = view.findViewById(R.id.ll_real_content);
        // A single tip view is shared by all three chests; showRewardTip resizes and moves it for
        // the chest that was tapped.
        itemRewardTip = view.findViewById(R.id.fl_item_reward_tip);
        previewFragmentLayout = view.findViewById(R.id.fl_preview_fragment);
        previewCoinLayout = view.findViewById(R.id.fl_preview_coin);
        previewDiamondLayout = view.findViewById(R.id.fl_preview_diamond);


        // 2. 领取头像框
        findViewById(R.id.fl_btn_head_receive).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The avatar button always goes through requestSignIn with only avatarInfo, which
                // selects the frame-only request.
                SoundManager.playClick();
                // The call passes the field even if it is null, in which case requestSignIn falls
                // through its cases to the chest-only check.
                requestSignIn(null, avatarInfo, null);
            }
        });

        // 3. 累计宝箱点击事件
        grand1Layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                // The tag is set to the chest's GrandTotalSignInfo by updateGrandTotalProgress, so
                // taps made before any data was bound are ignored.
                if (v.getTag() == null || !(v.getTag() instanceof GrandTotalSignInfo)) return;
                GrandTotalSignInfo _data = (GrandTotalSignInfo) v.getTag();

                // 检查是否需要预览提示
                Object tag = v.getTag(R.id.fl_item_reward_tip);
                // Tag 1, set by bindGrandTotalItem for chests not yet reached, shows the reward
                // preview at position 1 instead of sending a claim.
                if (tag != null && (int) tag == 1) {
                    showRewardTip(1, _data.getRewardTypeString());
                    return;
                }
                // 已达成则直接领取 (使用 requestSignIn 接口)
                List<GrandTotalSignInfo> list = new ArrayList<>();
                // A reached chest is claimed alone, wrapped in a one-element list so it goes
                // through the chest-only request.
                list.add(_data);
                requestSignIn(null, null, list);
            }
        });

        // Same flow as the first chest, but the tip is shown at position 2, the wide layout.
        grand2Layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                if (v.getTag() == null || !(v.getTag() instanceof GrandTotalSignInfo)) return;
                GrandTotalSignInfo _data = (GrandTotalSignInfo) v.getTag();
                Object tag = v.getTag(R.id.fl_item_reward_tip);
                if (tag != null && (int) tag == 1) {
                    showRewardTip(2, _data.getRewardTypeString());
                    return;
                }
                List<GrandTotalSignInfo> list = new ArrayList<>();
                list.add(_data);
                requestSignIn(null, null, list);
            }
        });

        // Same flow again, with the tip shown at position 3, aligned to the right side of the wide
        // layout.
        grand3Layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                if (v.getTag() == null || !(v.getTag() instanceof GrandTotalSignInfo)) return;
                GrandTotalSignInfo _data = (GrandTotalSignInfo) v.getTag();
                Object tag = v.getTag(R.id.fl_item_reward_tip);
                if (tag != null && (int) tag == 1) {
                    showRewardTip(3, _data.getRewardTypeString());
                    return;
                }
                List<GrandTotalSignInfo> list = new ArrayList<>();
                list.add(_data);
                requestSignIn(null, null, list);
            }
        });

        // 4. 底部领取按钮 (合并逻辑)
        StrokeTextView receiveButton = view.findViewById(R.id.tv_sign_receive);
        // Claims everything available in a single request: the current day, every reached and
        // unclaimed chest, and the unclaimed frame.
        receiveButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null pagerAdapter means no 28-day data has been bound yet, so there is nothing
                // to claim.
                if (pagerAdapter == null) return;
                // 网络检查
                if (!NetworkMonitor.isNetworkConnected(ServiceRegistry.getInstance().getPreferences().getActivity())) {
                    // The connectivity check and the toast use the activity from ServiceRegistry's
                    // preferences rather than this view's context.
                    ToastUtil.showShortWithContext(ServiceRegistry.getInstance().getPreferences().getActivity(), ResourceUtils.getString(R.string.check_connecttion));
                    return;
                }
                SoundManager.playClick();
                // 收集所有能领取的奖励
                AccountSignInTimeInfo daySignInfo = SignInRewards.findCurrentDaySignIn(signInTimeInfos);

                // Signed days are counted fresh from the list so that chests reached by earlier
                // signs are included.
                int dayCount = 0;
                for (AccountSignInTimeInfo mode : signInTimeInfos) {
                    if (mode.isIsSignIn()) {
                        dayCount++;
                    }
                }

                // 待领取的总奖励
                List<GrandTotalSignInfo> readyToReceiveGrandList = new ArrayList<>();
                // Only entries that are reached and not yet claimed are collected; claimed or
                // unreached chests are left out of the request.
                if (CollectionUtils2.isNotEmpty(grandTotalSignInfos)) {
                    for (GrandTotalSignInfo info : grandTotalSignInfos) {
                        if (dayCount >= info.dayCount && !info.isGet) {
                            readyToReceiveGrandList.add(info);
                        }
                    }
                }
                // 是否有可领取的头像框
                boolean hasReceiveAvatar = avatarInfo != null
                        && avatarInfo.currentMonthAvatar != null
                        && !avatarInfo.currentMonthAvatar.isGet;

                // Each flag decides whether its part is passed to requestSignIn or replaced by
                // null.
                boolean hasReceiveSign = (daySignInfo != null);
                boolean hasGrand = (readyToReceiveGrandList.size() > 0);
                // 分支：
                if (hasReceiveSign && hasReceiveAvatar && hasGrand) {
                    // The chain passes each available part and null for the rest, so
                    // requestSignIn's own null checks pick the matching request; for example, a
                    // signable day plus one reached chest lands in its case C. When nothing is
                    // available, no call is made.
                    requestSignIn(daySignInfo, avatarInfo, readyToReceiveGrandList);
                } else if (hasReceiveSign && hasReceiveAvatar) {
                    requestSignIn(daySignInfo, avatarInfo, null);
                } else if (hasReceiveSign && hasGrand) {
                    requestSignIn(daySignInfo, null, readyToReceiveGrandList);
                } else if (hasReceiveAvatar && hasGrand) {
                    requestSignIn(null, avatarInfo, readyToReceiveGrandList);
                } else if (hasReceiveSign) {
                    requestSignIn(daySignInfo, null, null);
                } else if (hasReceiveAvatar) {
                    requestSignIn(null, avatarInfo, null);
                } else if (hasGrand) {
                    requestSignIn(null, null, readyToReceiveGrandList);
                }
            }
        });

        // 5. 翻页箭头
        arrowRight = findViewById(R.id.fl_arrow_right);
        // Pages only change after 100 ms without repeated taps, which keeps double taps from
        // skipping a week.
        arrowRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastClick(100)) {
                    return;
                }
                // isRtl 为 true 时翻到 cur + 1，否则翻到 cur - 1
                int _cur = viewPager.getCurrentItem();
                // The valid range is 0 to 3; when isRtl is true and the current page is 3, the
                // next index would be 4, so the tap is ignored.
                if (isRtl ? _cur + 1 > 3 : _cur - 1 < 0) return; // 边界检查
                // The right arrow moves forward when isRtl is true and backward otherwise, the
                // mirror of the left arrow.
                viewPager.setCurrentItem(isRtl ? _cur + 1 : _cur - 1);
            }
        });

        arrowLeft = view.findViewById(R.id.fl_arrow_left);
        arrowLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastClick(100)) {
                    return;
                }
                // isRtl 为 true 时翻到 cur - 1，否则翻到 cur + 1
                int _cur = viewPager.getCurrentItem();
                // When isRtl is true and the current page is 0, the previous index would be -1, so
                // the tap is ignored.
                if (isRtl ? _cur - 1 < 0 : _cur + 1 > 3) return;
                viewPager.setCurrentItem(isRtl ? _cur - 1 : _cur + 1);
                // Only the left arrow reports a tracking event.
                EventReporter.trackEventType1(10233);
            }
        });

        // Picks the first height from the flag updateSignUI saved last time: 580 dp when the
        // avatar panel was shown and 525 dp otherwise. updateSignUI sets the height again once
        // data arrives.
        if (SignPrefs.hasHeadConfig()) {
            contentLayout.getLayoutParams().height = ScreenUtils.dpToPx(AppContextHolder.getContext(), 580);
        } else {
            contentLayout.getLayoutParams().height = ScreenUtils.dpToPx(AppContextHolder.getContext(), 525);
        }
    }

    // ================= 订阅处理 =================

    public void subscribeSignAll(Observable<SignAllRewardModel> observable) {

        // Results are delivered on the main thread while the request is subscribed on the io
        // scheduler. After 10 seconds without an item, the fallback source posts a connection
        // toast to the main thread and resets the lock; it never signals the downstream observer,
        // so onError and onComplete do not run on timeout.
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).timeout(10, TimeUnit.SECONDS, new ObservableSource<SignAllRewardModel>() {
                    @Override
                    public void subscribe(Observer<? super SignAllRewardModel> observer) {
                        ThreadUtils.postToMain(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showShortWithContext(AppContextHolder.getContext(), ResourceUtils.getString(R.string.check_connecttion));
                            }
                        });
                        resetSignState();
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Subscription and termination hooks are present but do no work.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new Observer<SignAllRewardModel>() {
                    @Override
                    public void onNext(SignAllRewardModel rewards) {
                        // The lock is reset only after the handler runs, because the handlers read
                        // pendingSignInInfo, which resetSignState sets back to null.
                        handleSignAllReward(rewards);
                        resetSignState();
                    }

                    @Override
                    public void onComplete() {
                        // Completion resets again; resetting twice only sets the same two fields
                        // again.
                        resetSignState();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On failure the lock is released and a GiftTools event is posted, the
                        // same event the handler posts after most outcomes.
                        resetSignState();
                        GiftTools giftTools = new GiftTools();
                        giftTools.postEvent();

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registering the request subscription lets onDetachedFromWindow dispose
                        // it while it is still running.
                        if (disposables != null) {
                            disposables.add(disposable);
                        }
                    }
                });

    }

    /**
     * 展示宝箱奖励预览提示
     */
    public final void showRewardTip(int type, String itemType) {
        // Tapping the same chest while its tip is visible toggles the tip off.
        if (ViewUtils.isVisible(itemRewardTip) && type == currentTipType) {
            itemRewardTip.setVisibility(GONE);
            return;
        }

        // An empty type string returns without touching the current tip visibility.
        if (TextUtils.isEmpty(itemType)) return;
        // The comma-separated codes map "1" to coin, "2" to diamond and "13" to fragment; for
        // example "1,13" shows the coin and fragment previews and hides the diamond one. Other
        // codes are ignored.
        String[] items = itemType.split(",");

        boolean coin = false;
        boolean diamond = false;
        boolean fragment = false;

        for (String item : items) {
            if ("1".equals(item)) coin = true;
            else if ("2".equals(item)) diamond = true;
            else if ("13".equals(item)) fragment = true;
        }

        previewFragmentLayout.setVisibility(fragment ? VISIBLE : GONE);
        previewCoinLayout.setVisibility(coin ? VISIBLE : GONE);
        previewDiamondLayout.setVisibility(diamond ? VISIBLE : GONE);
        // When no code is recognised, the tip is hidden instead of being shown empty.
        if (!coin && !diamond && !fragment) {
            if (itemRewardTip != null) itemRewardTip.setVisibility(GONE);
            return;
        }

        // 定位
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) itemRewardTip.getLayoutParams();
        // The tip is 112 dp wide for a single chest and 340 dp for the middle one.
        int w1 = ScreenUtils.dpToPxApp(112);
        int w2 = ScreenUtils.dpToPxApp(340);

        // Chest 1 gets the narrow tip at the left edge, chest 2 the wide tip from the left edge,
        // and chest 3 the narrow tip shifted by 340 − 112 = 228 dp, so its right edge lines up
        // with the wide tip.
        if (type == 1) {
            params.width = w1;
            ViewUtils.setLeftMargin(itemRewardTip, 0);
        } else if (type == 2) {
            params.width = w2;
            ViewUtils.setLeftMargin(itemRewardTip, 0);
        } else if (type == 3) {
            params.width = w1;
            ViewUtils.setLeftMargin(itemRewardTip, w2 - w1);
        }

        // The tip type is remembered so that a second tap on the same chest triggers the toggle at
        // the top.
        currentTipType = type;
        itemRewardTip.setVisibility(VISIBLE);

        // Removing earlier posts restarts the five-second auto-hide from this tap instead of
        // letting an older timer hide the new tip early.
        tipHandler.removeCallbacksAndMessages(null);
        tipHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (itemRewardTip != null) itemRewardTip.setVisibility(GONE);
            }
        }, 5 * 1000);
    }

    /**
     * 核心：处理 SignAllRewardModel 返回的奖励结果，转为弹窗展示
     */
    public final void handleSignAllReward(SignAllRewardModel rewardModel) {

        // Dispatches on receiveType. Types 1 to 3 run only when the matching pending item from
        // requestSignIn is non-null. Types 1 and 3 return silently on success; on failure they
        // show the server tips when present and post a GiftTools event. Types 2, 4, 5 and 7 always
        // post that event, and type 6 posts none. Any exception is printed and the lock released.
        try {
            int receiveType = rewardModel.receiveType;

            // 1. 领取每日签到 (Type 1)
            if (receiveType == 1 && pendingSignInInfo != null) {
                // A false result means the sign part of the response was missing or unsuccessful.
                boolean success = handleSignInResponse(rewardModel.signRewardInfo);
                if (!success) {// 签到返回结果异常
                    // The server's tips text is shown only when the model is also marked
                    // unsuccessful and the text is not empty.
                    if (!rewardModel.isSuccess && !TextUtils.isEmpty(rewardModel.tips)) {
                        ToastUtil.showShort(rewardModel.tips);
                    }
                } else {
                    // A successful sign returns here, before the GiftTools event below.
                    return;
                }
                GiftTools giftTools = new GiftTools();
                giftTools.postEvent();
                return;
            }

            // 2. 领取头像框 (Type 2)
            if (receiveType == 2 && pendingAvatarInfo != null) {
                // The frame is marked claimed only when the response reports success and that the
                // head frame was collected.
                if (rewardModel.isSuccess && rewardModel.isCollectedHeadFrame) {
                    // 头像框领取成功，刷新头像框UI
                    receiveAvatarReward(false);
                }
                GiftTools giftTools = new GiftTools();
                giftTools.postEvent();
                return;
            }

            // 3. 领取累计奖励 (Type 3)
            if (receiveType == 3 && pendingGrandTotalInfos != null) {
                // handleTotalRewards reports false when the response lists no chest rewards.
                boolean success = handleTotalRewards(rewardModel);
                if (!success) {// 累计奖励返回结果异常
                    if (!rewardModel.isSuccess && !TextUtils.isEmpty(rewardModel.tips)) {
                        ToastUtil.showShort(rewardModel.tips);
                    }
                } else {
                    return;
                }
                GiftTools giftTools = new GiftTools();
                giftTools.postEvent();
                return;
            }

            // 4. 签到 + 头像框 (Type 4)
            if (receiveType == 4) {
                // The combined sign-and-frame result ignores the sign outcome and still applies
                // the frame.
                handleSignInResponse(rewardModel.signRewardInfo);
                // 刷新头像框UI
                receiveAvatarFromPreview();
                GiftTools giftTools = new GiftTools();
                giftTools.postEvent();
                return;
            }

            // 5. 累计奖励 + 头像框 (Type 5)
            if (receiveType == 5) {
                handleTotalRewards(rewardModel);
                receiveAvatarFromPreview();
                GiftTools giftTools = new GiftTools();
                giftTools.postEvent();
                return;
            }

            // 6. 签到 + 累计奖励 (Type 6)
            if (receiveType == 6) {
                // handleSignAllRewards applies both the sign part and the chest part and shows one
                // merged reward dialog.
                handleSignAllRewards(rewardModel);
                return;
            }

            // 7. 合并领取，日签、累计，头像框 (Type 7)
            if (receiveType == 7) {
                // The full combination applies the sign and chest parts first, then the frame.
                handleSignAllRewards(rewardModel);
                receiveAvatarFromPreview();
                GiftTools giftTools = new GiftTools();
                giftTools.postEvent();
                return;
            }
        } catch (Exception e) {
            // Releasing the lock here lets the user try again after a malformed response.
            e.printStackTrace();
            resetSignState();
        }
    }


    /**
     * Ignored when no user is logged in or a request is already running. The cases are ordered
     * from the most combined to single items, so the first that matches wins; for example a day
     * plus a non-empty chest list with a null avatar skips A and B and lands in C.
     */
    public final void requestSignIn(AccountSignInTimeInfo signInfo, AccountAvatarInfo avatarInfo, List<GrandTotalSignInfo> grandList) {
        // 未登录或者正在提交，则拦截
        if (!UserManager.getInstance().isLoggedIn() || isSubmitting) return;
        // The lock is taken before the request is built and stays held until a response, timeout,
        // error or detach.
        isSubmitting = true;
        // 记录待处理数据
        pendingSignInInfo = signInfo;
        // All three pending fields are overwritten on every request, including with null, so the
        // response handlers only see the items of this request.
        pendingGrandTotalInfos = grandList;
        pendingAvatarInfo = avatarInfo;
        // 根据参数判断意图

        // 情况 A: 普通签到 + 领取头像框 + 领取累计奖励 (3项全领)
        if (signInfo != null && avatarInfo != null && CollectionUtils2.isNotEmpty(grandList)) {
            // Chest lists count only when non-empty; an empty list is handled the same as null in
            // every case.
            subscribeSignAll(SignInRewards.signInAndCollectAll(signInfo, pendingGrandTotalInfos));
            return;
        }

        // 情况 B: 普通签到 + 领取头像框 (2项)
        if (signInfo != null && avatarInfo != null) {
            // Only the day is passed for the sign-and-frame request; pendingAvatarInfo keeps the
            // frame for receiveAvatarFromPreview.
            subscribeSignAll(SignInRewards.signInWithFrame(signInfo));
            return;
        }

        // 情况 C: 普通签到 + 领取累计奖励
        if (signInfo != null && CollectionUtils2.isNotEmpty(grandList)) {
            subscribeSignAll(SignInRewards.signInWithTotalRewards(signInfo, grandList));
            return;
        }

        // 情况 D: 领取头像框 + 领取累计奖励 (无今日签到)
        if (avatarInfo != null && CollectionUtils2.isNotEmpty(grandList)) {
            // Only the chest list is passed; the frame part again relies on pendingAvatarInfo when
            // the response arrives.
            subscribeSignAll(SignInRewards.collectFrameAndTotalRewards(grandList));
            return;
        }
        // 情况 E: 普通签到
        if (signInfo != null) {
            subscribeSignAll(SignInRewards.signIn(signInfo));
            return;
        }

        // 情况 F: 领取头像框 (单项)
        if (avatarInfo != null) {
            // The single-frame request uses pendingAvatarInfo, which was just set from the same
            // argument.
            subscribeSignAll(SignInRewards.obtainAvatarFrame(pendingAvatarInfo));
            return;
        }

        // 情况 G: 领取累计奖励 (单项)
        if (CollectionUtils2.isNotEmpty(grandList)) {
            // The single-chest request covers both a chest tap and the receive button when only
            // chests are ready.
            subscribeSignAll(SignInRewards.loadGrandTotalRewards(pendingGrandTotalInfos));
        }
    }


    /**
     * 处理签到API的返回结果
     */
    public final boolean handleSignInResponse(SignInResponseInfo data) {
        // Expects pendingSignInInfo to be set, as requestSignIn stores it before the request; on
        // an unsuccessful or null response nothing is changed and false is returned.
        if (data != null && data.isIsSuccess()) {
            // The day's extra data and use type are cleared before markSigned changes its type and
            // redraws the pages.
            pendingSignInInfo.customData = "";
            pendingSignInInfo.useType = 0;
            // markSigned writes type 2 for a resigned day or 1 for a normal one, then refreshes
            // the pages and counters.
            markSigned(pendingSignInInfo);
            MessageBus.post(56);
            MessageBus.postDelayed(116, 2000);

            // The IntPair event and the local sign record are written only when the signed day is
            // today, not for a past day that was resigned.
            if (pendingSignInInfo.isCurrentDay) {
                new IntPair(pendingSignInInfo.getSignInType(), 0).postEvent();
                SignPrefs.saveLocalSignInfo(pendingSignInInfo.getSignInType() == 1, false, pendingSignInInfo.getDayTimeSpan());
            }

            List<RewardModelsBean> toShowRewards = new ArrayList<>();

            // 处理开箱结果 (Pack)
            if (data.getPackResults() != null && CollectionUtils2.isNotEmpty(data.getPackResults().getPackResults())) {
                // Each pack result is wrapped as a RewardModelsBean of type 1000 and placed before
                // the ordinary rewards in the dialog.
                for (int i = 0; i < data.getPackResults().getPackResults().size(); i++) {
                    RewardModelsBean rewardsBean = new RewardModelsBean();
                    rewardsBean.setRewardType(1000);
                    rewardsBean.setPackOpenResult(data.getPackResults().getPackResults().get(i));
                    toShowRewards.add(rewardsBean);
                }
            }

            // 处理普通奖励
            if (CollectionUtils2.isNotEmpty(data.getRewardModels())) {
                toShowRewards.addAll(data.getRewardModels());
            }

            // The dialog opens only when at least one pack or ordinary reward came back.
            if (!toShowRewards.isEmpty()) {
                RewardDialogs.showRewardsWithCurrentFragment(toShowRewards);
            }
            // True means the day was marked signed, even if no reward dialog was shown.
            return true;
        }
        return false;
    }

    /**
     * 更新剩余时间倒计时
     */
    public final void updateEndTime() {
        // Runs only when exactly 28 days are present. The period ends one day (86,400 seconds)
        // after the start of the last day; for example a last day at 1,000,000 gives an end of
        // 1,086,400, and a server time of 1,080,000 leaves 6,400 seconds.
        if (CollectionUtils2.size(signInTimeInfos) == 28) {
            long endTime = signInTimeInfos.get(signInTimeInfos.size() - 1).getDayTimeSpan() + 86400;
            long	mLeftTime = endTime - ServerTimeUtils.currentServerTimeSeconds();
            // Once the period is over, the countdown text and its icon are cleared instead of
            // showing a negative duration.
            if (mLeftTime < 0) {
                endTimePreText.setText("");
                endTimeText.setText("");
                timeIcon.setVisibility(GONE);
            } else {
                // The prefix string has its XXX placeholder removed, and the duration is shown in
                // the separate text view.
                endTimePreText.setText(ResourceUtils.getString(R.string.G_1390_107).replace("XXX", ""));
                endTimeText.setText(ServerTimeUtils.formatDurationFull(mLeftTime));

                timeIcon.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Redraws without moving the pager, which keeps the week the user is viewing after a sign or
     * chest claim.
     */
    public final void refreshWeekPages(List<AccountSignInTimeInfo> list) {
        updateWeekPages(list, false);
    }

    /**
     * The argument is used only for the size check; pages, counters and progress are always
     * rebuilt from the signInTimeInfos field. Lists shorter than 28 days leave the view unchanged.
     */
    public final void updateWeekPages(List<AccountSignInTimeInfo> list, boolean needGotoWeek) {
        if (CollectionUtils2.size(list) < 28) {
            return;
        }
        boolean isInit = false;
        // The first call builds the four pages and the adapter; later calls only push new data
        // into the existing pages.
        if (pagerAdapter == null) {
            isInit = true;
            List<View> views = new ArrayList<>();
            week1Recycler = new WeeklyRecyclerView(getContext());
            week1Recycler.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // Each page receives a seven-day window of the field list: days 0 to 6 on page 0, 7 to
            // 13 on page 1, 14 to 20 on page 2, and 21 to 27 on page 3.
            setupWeekRecycler(week1Recycler, signInTimeInfos.subList(0, 7));
            week2Recycler = new WeeklyRecyclerView(getContext());
            week2Recycler.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            setupWeekRecycler(week2Recycler, signInTimeInfos.subList(7, 14));
            week3Recycler = new WeeklyRecyclerView(getContext());
            week3Recycler.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            setupWeekRecycler(week3Recycler, signInTimeInfos.subList(14, 21));
            week4Recycler = new WeeklyRecyclerView(getContext());
            week4Recycler.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            setupWeekRecycler(week4Recycler, signInTimeInfos.subList(21, 28));
            views.add(week1Recycler);
            views.add(week2Recycler);
            views.add(week3Recycler);
            views.add(week4Recycler);

            pagerAdapter = new WeekPagerAdapter(views);
            viewPager.setAdapter(pagerAdapter);

            // The listener is added only on the first build, so page-change callbacks are never
            // registered twice.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    if (isPageChangeEnabled) {
                        isPageChangeEnabled = false;
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    updatePageIndicator(position);
                    if (isPageChangeEnabled) {
                        isPageChangeEnabled = false;
                    } else {
                        SoundManager.playSkinSwitch(null);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            // Existing pages get fresh seven-day sublists of the same field list.
            updateWeekRecyclers(signInTimeInfos);

        }
        // The resign count must be updated before updateSignUI and before the adapters next call
        // isResignEnabled.
        signedDays = countResignedDays(signInTimeInfos);
        updateSignUI(signInTimeInfos);
        updateGrandTotalProgress();
        // The pager jumps to today's week on the first build or when the caller asks for it, as
        // refreshData does.
        if (isInit || needGotoWeek) {
            int currentPageIndex = 0;
            // If several entries were flagged as today, the last one wins; with no current day the
            // pager stays on page 0. For example, today at index 16 gives page 16 / 7 = 2.
            for (int i = 0; i < signInTimeInfos.size(); i++) {
                AccountSignInTimeInfo info = signInTimeInfos.get(i);
                if (info.isCurrentDay) {
                    currentPageIndex = i;
                }
            }
            // The indicator is updated directly as well, since the page-change listener may not
            // report a selection that leaves the page unchanged.
            viewPager.setCurrentItem(currentPageIndex / 7);
            updatePageIndicator(currentPageIndex / 7);
        }
    }

    public final void updatePageIndicator(int position) {

        // When isRtl is true, page 0 hides the left arrow and page 3 hides the right one;
        // otherwise the arrows are mirrored, matching the directions the arrow handlers use.
        if (isRtl) { // 非阿拉伯语
            if (position == 0) {
                arrowLeft.setVisibility(View.INVISIBLE);
                arrowRight.setVisibility(View.VISIBLE);
            } else if (position == 3) {
                arrowLeft.setVisibility(View.VISIBLE);
                arrowRight.setVisibility(View.INVISIBLE);
            } else {
                arrowLeft.setVisibility(View.VISIBLE);
                arrowRight.setVisibility(View.VISIBLE);
            }
        } else { // 阿拉伯语
            if (position == 0) {
                arrowLeft.setVisibility(View.VISIBLE);
                arrowRight.setVisibility(View.INVISIBLE);
            } else if (position == 3) {
                arrowLeft.setVisibility(View.INVISIBLE);
                arrowRight.setVisibility(View.VISIBLE);
            } else {
                arrowLeft.setVisibility(View.VISIBLE);
                arrowRight.setVisibility(View.VISIBLE);
            }
        }
        // The week label shows a one-based page number, so position 2 reads as week 3.
        weeklyNumText.setText(ResourceUtils.getString(R.string.G_1390_110).replace("XXX", "" + (position + 1)));
        // Exactly one dot gets the checked image, the one matching the current position.
        dot0.setImageResource(position == 0 ? R.drawable.sign_week_dot_checked : R.drawable.sign_week_dot_nomal);
        dot1.setImageResource(position == 1 ? R.drawable.sign_week_dot_checked : R.drawable.sign_week_dot_nomal);
        dot2.setImageResource(position == 2 ? R.drawable.sign_week_dot_checked : R.drawable.sign_week_dot_nomal);
        dot3.setImageResource(position == 3 ? R.drawable.sign_week_dot_checked : R.drawable.sign_week_dot_nomal);
    }

    /**
     * Clears only the lock and the pending day; the pending frame and chest list stay until the
     * next requestSignIn overwrites them, and receiveAvatarReward clears the frame itself.
     */
    public final void resetSignState() {
        isSubmitting = false;
        pendingSignInInfo = null;
    }

    public void refreshData() {
        // Re-arming the flag keeps the pager jump below from playing the page switch sound.
        isPageChangeEnabled = true;
        if (CollectionUtils2.isNotEmpty(signInTimeInfos)) {
            updateWeekPages(signInTimeInfos, true);
        }
    }

    /**
     * 处理头像框领取结果（与签到或累计奖励一起领取）
     */
    public final boolean receiveAvatarFromPreview() {
        // The preview path differs from the frame-only path only in the tracking event code it
        // reports.
        return receiveAvatarReward(true);
    }

    /**
     * 处理累计奖励领取结果
     */
    public final boolean handleTotalRewards(SignAllRewardModel rewardModel) {
        // Does nothing and returns false unless the response lists chest rewards. Each unlocked
        // day is compared with the dayCount of every pending chest, and matches are marked
        // claimed; since those objects come from grandTotalSignInfos, the redraw then shows them
        // as opened.
        if (CollectionUtils2.isNotEmpty(rewardModel.totalRewardsList)) {
            MessageBus.post(56);
            if (CollectionUtils2.isNotEmpty(rewardModel.totalRewardsDays)) {
                for (Integer unlockDay : rewardModel.totalRewardsDays) {
                    for (GrandTotalSignInfo query : pendingGrandTotalInfos) {
                        // unlockDay is an Integer and is unboxed for the comparison with the int
                        // threshold.
                        if (unlockDay == query.dayCount) {
                            query.isGet = true;
                        }
                    }
                }
            }
            // The refresh redraws the chests and progress bar from the updated isGet flags before
            // the dialog opens.
            refreshWeekPages(signInTimeInfos);
            if (CollectionUtils2.isNotEmpty(rewardModel.totalRewardsList)) {
                RewardDialogs.showRewardsWithCurrentFragment(rewardModel.totalRewardsList);
            }
            return true;
        }
        return false;
    }

    /**
     * 领取月度头像框奖励
     */
    public final boolean receiveAvatarReward(boolean fromPreview) {
        // Dereferences pendingAvatarInfo directly, so it must have been set by requestSignIn; it
        // returns false when the frame or its config is missing.
        if (pendingAvatarInfo.currentMonthAvatar == null || pendingAvatarInfo.currentMonthAvatar.configInfo == null) {
            return false;
        }

        // The two paths report different tracking codes, both carrying the avatar id.
        if (fromPreview) {
            EventReporter.trackEventCode(10234, "" + pendingAvatarInfo.currentMonthAvatar.configInfo.getAvatarId());
        } else {
            EventReporter.trackEventCode(10232, "" + pendingAvatarInfo.currentMonthAvatar.configInfo.getAvatarId());
        }

        // Marking the frame claimed first lets updateSignUI switch the panel to the next-month
        // preview, or hide it when there is none.
        pendingAvatarInfo.currentMonthAvatar.isGet = true;
        updateSignUI(signInTimeInfos);

        DataCache dataCache = DataCache.getInstance();
        // The key is built from the user's index so that only this user's cached head-frame list
        // is overwritten with null.
        String key = "head_frame_list_" + UserManager.getInstance().getBasicInfo().getIdx();
        dataCache.put(key, null);

        // Shows the settle dialog for the claimed frame with its avatar id and the number of days
        // it stays active.
        ServiceRegistry.getInstance().getGateway().showSettleDialogWithListener(
                pendingAvatarInfo.currentMonthAvatar.configInfo.getAvatarId(),
                pendingAvatarInfo.currentMonthAvatar.configInfo.getEfficientDays(),
                true, null, true);

        // The pending frame is consumed here; later frame handling needs a new requestSignIn.
        pendingAvatarInfo = null;
        return true;
    }

    /**
     * 处理签到 + 累计奖励的组合结果
     */
    public final void handleSignAllRewards(SignAllRewardModel rewardModel) {
        // Builds one merged dialog list in this order: pack results, sign rewards, chest rewards.
        // The sign part runs only on a successful sign result and the chest part only when chest
        // rewards are listed, so each part can apply without the other.
        List<RewardModelsBean> toShowRewards = new ArrayList<>();

        // 1. 处理每日签到结果
        SignInResponseInfo signResult = rewardModel.signRewardInfo;
        // Pack results here come from the top-level model, unlike handleSignInResponse, which
        // reads them from the sign result.
        if (signResult != null && signResult.isIsSuccess()) {
            // 检测开箱结果
            if (CollectionUtils2.isNotEmpty(rewardModel.getPackResults())) {
                for (int i = 0; i < rewardModel.getPackResults().size(); i++) {
                    RewardModelsBean rewardsBean = new RewardModelsBean();
                    rewardsBean.setRewardType(1000);
                    rewardsBean.setPackOpenResult(rewardModel.getPackResults().get(i));
                    toShowRewards.add(rewardsBean);
                }
            }
            // Same day update as handleSignInResponse: the extra data is cleared, the day is
            // marked signed, and the same bus messages are posted.
            pendingSignInInfo.customData = "";
            pendingSignInInfo.useType = 0;
            markSigned(pendingSignInInfo);
            MessageBus.post(56);
            MessageBus.postDelayed(116, 2000);
            if (pendingSignInInfo.isCurrentDay) {
                new IntPair(pendingSignInInfo.getSignInType(),0).postEvent();
                SignPrefs.saveLocalSignInfo(pendingSignInInfo.getSignInType() == 1,false,pendingSignInInfo.getDayTimeSpan());
            }
            if (CollectionUtils2.isNotEmpty(rewardModel.signRewardInfo.getRewardModels())) {

                toShowRewards.addAll(rewardModel.signRewardInfo.getRewardModels());
            }
        }
        // The chest part mirrors handleTotalRewards, but its rewards go into the merged list
        // instead of a separate dialog.
        if (CollectionUtils2.isNotEmpty(rewardModel.totalRewardsList)) {
            MessageBus.post(56);
            if (CollectionUtils2.isNotEmpty(rewardModel.totalRewardsDays)) {
                for (Integer unlockDay : rewardModel.totalRewardsDays) {
                    for (GrandTotalSignInfo query : pendingGrandTotalInfos) {
                        if (unlockDay == query.dayCount) {
                            query.isGet = true;
                        }
                    }
                }
            }
            refreshWeekPages(signInTimeInfos);
            if (CollectionUtils2.isNotEmpty(rewardModel.totalRewardsList)) {
                toShowRewards.addAll(rewardModel.totalRewardsList);
            }
        }

        // Only one dialog opens, even when both parts returned rewards.
        if (CollectionUtils2.isNotEmpty(toShowRewards)) {
            RewardDialogs.showRewardsWithCurrentFragment(toShowRewards);
        }
    }

    /**
     * Called after every data change. It restarts the countdown, updates the resign counter, picks
     * one of three avatar panel states, and enables or greys the receive button. The button state
     * reads the panel visibility set earlier in this method, so that order must be kept.
     */
    public void updateSignUI(List<AccountSignInTimeInfo> list) {
        // 1. 启动倒计时
        startTicker();

        // The counter is looked up on each call instead of being kept as a field.
        CustomTextView resignText = findViewById(R.id.ctv_resign);
        int retissueCount = 0;
        if (CollectionUtils2.isNotEmpty(list)) {
            for (int j = 0; j < list.size(); j++) {
                AccountSignInTimeInfo model = list.get(j);
                if (model.getDaySignInType() == 0 && model.isNeedResign) {
                }
                if (model.getDaySignInType() == 2) {
                    retissueCount++;
                }
                if (model.isCurrentDay && model.getDaySignInType() == 0) {
                }
            }
            // Shows the resigns left out of 15; with 4 resigned days it reads 11/15, and from 15
            // upward it reads 0/15.
            resignText.setText(ResourceUtils.getString(R.string.G_1390_108) + " " + (retissueCount > 15 ? "0/15" : (15 - retissueCount) + "/15") + " ");
        } else {
            resignText.setText(ResourceUtils.getString(R.string.G_1390_108) + " " + "0/15");
        }


        // 2. 配置头像框状态
        FrameLayout flHeadReceive = findViewById(R.id.fl_head_receive);
        FrameLayout flHeadReceivePreview = findViewById(R.id.fl_head_receive_preview);
        SVGAImageView svgaCollectBg = findViewById(R.id.svga_collect_bg);

        // 状态 A: 可领取 (当前月头像框存在且未领取)
        if (avatarInfo != null && avatarInfo.currentMonthAvatar != null && !avatarInfo.currentMonthAvatar.isGet && avatarInfo.currentMonthAvatar.configInfo != null && avatarInfo.currentMonthAvatar.configInfo.getAvatarId() > 0) {

            // State A, an unclaimed current-month frame with a positive id: the taller layout, the
            // claim panel and the animated background are shown, and the flag is saved so that
            // init picks the matching height next time.
            contentLayout.getLayoutParams().height = ScreenUtils.dpToPx(AppContextHolder.getContext(), 580);
            SignPrefs.setHeadConfig(true);
            flHeadReceive.setVisibility(VISIBLE);
            svgaCollectBg.setVisibility(VISIBLE);
            // The background animation is turned by 180 degrees for Arabic so it matches the
            // mirrored layout.
            svgaCollectBg.setRotation(LocaleUtils.isArabic() ? 180f : 0f);
            flHeadReceivePreview.setVisibility(GONE);
            StrokeTextView tvTitle = flHeadReceive.findViewById(R.id.stv_month_day_title);
            StrokeTextView tvDes = flHeadReceive.findViewById(R.id.stv_month_day_des);
            // 设置RTL/LTR文本
            String localizedName;
            if (LocaleUtils.isArabic()) {
                localizedName = avatarInfo.currentMonthAvatar.configInfo.getArabicName();
                tvTitle.setLayoutDirection(LAYOUT_DIRECTION_RTL);
                tvDes.setLayoutDirection(LAYOUT_DIRECTION_RTL);
            } else {
                localizedName = avatarInfo.currentMonthAvatar.configInfo.getEnglishName();
                tvTitle.setLayoutDirection(LAYOUT_DIRECTION_LTR);
                tvDes.setLayoutDirection(LAYOUT_DIRECTION_LTR);
            }

            tvTitle.setText(localizedName == null ? "" : localizedName);
            // The literal 30 in the description string is replaced by the frame's number of active
            // days.
            tvDes.setText(ResourceUtils.getString(R.string.G_1380_051).replace("30", "" + avatarInfo.currentMonthAvatar.configInfo.getEfficientDays()) + "");
            // 更新 HeadFrameView
            HeadFrameView headFrameView = flHeadReceive.findViewById(R.id.head_frame_view);
            // When the frame config has no path, the image URL from the server config is used, and
            // a URL ending in .svga marks the frame as animated.
            FrameData frameData = FrameConfig.getFrame(avatarInfo.currentMonthAvatar.configInfo.getAvatarId());

            if (TextUtils.isEmpty(frameData.getPath()) && !TextUtils.isEmpty(avatarInfo.currentMonthAvatar.configInfo.getImgUrl())) {
                frameData.setPath(avatarInfo.currentMonthAvatar.configInfo.getImgUrl());
                frameData.setAnim(avatarInfo.currentMonthAvatar.configInfo.getImgUrl().endsWith(".svga"));
            }

            Object tagObj = headFrameView.getTag(R.id.head_frame_view);
            // The frame id stored as a tag skips rebinding when the same frame is already shown;
            // an id of 0 or less is stored as 0, so such a frame is bound again on every call.
            if (!(tagObj instanceof Integer) || ((Integer) tagObj) <= 0 || ((Integer) tagObj) != frameData.getId()) {
                headFrameView.setTag(R.id.head_frame_view, frameData.getId() > 0 ? frameData.getId() : 0);
                headFrameView.setFrameData(frameData);
                headFrameView.setIsLock(false);
                headFrameView.setTimeVisible(false);
                headFrameView.setShowFrameBg(false);

            }

        }



        // 状态 B: 已领取，显示下月预览
        else if (avatarInfo != null && avatarInfo.currentMonthAvatar != null && avatarInfo.currentMonthAvatar.isGet && avatarInfo.nextMonthAvatar != null && avatarInfo.nextMonthAvatar.getAvatarId() > 0) {

            // State B, the current frame claimed and a next-month frame with a positive id: the
            // taller layout is kept, but only the preview panel is shown.
            contentLayout.getLayoutParams().height = ScreenUtils.dpToPx(AppContextHolder.getContext(), 580);
            SignPrefs.setHeadConfig(true);
            flHeadReceive.setVisibility(GONE);
            svgaCollectBg.setVisibility(GONE);
            flHeadReceivePreview.setVisibility(VISIBLE);

            HeadFrameView headFrameViewPreview = flHeadReceivePreview.findViewById(R.id.head_frame_view_preview);
            FrameData frameData = FrameConfig.getFrame(avatarInfo.nextMonthAvatar.getAvatarId());

            if (TextUtils.isEmpty(frameData.getPath()) && !TextUtils.isEmpty(avatarInfo.nextMonthAvatar.getImgUrl())) {
                frameData.setPath(avatarInfo.nextMonthAvatar.getImgUrl());
                frameData.setAnim(avatarInfo.nextMonthAvatar.getImgUrl().endsWith(".svga"));
            }

            Object tagObj = headFrameViewPreview.getTag(R.id.head_frame_view_preview);
            if (!(tagObj instanceof Integer) || ((Integer) tagObj) <= 0 || ((Integer) tagObj) != frameData.getId()) {
                headFrameViewPreview.setTag(R.id.head_frame_view_preview, frameData.getId() > 0 ? frameData.getId() : 0);
                headFrameViewPreview.setFrameData(frameData);
                headFrameViewPreview.setIsLock(false);
                headFrameViewPreview.setTimeVisible(false);
                headFrameViewPreview.setShowFrameBg(false);
            }

        }
        else {
            // With neither state, the panel is hidden, the height goes back to 525 dp, and the
            // flag is cleared for the next init.
            contentLayout.getLayoutParams().height = ScreenUtils.dpToPx(AppContextHolder.getContext(), 525);
            SignPrefs.setHeadConfig(false);
            flHeadReceive.setVisibility(GONE);
            svgaCollectBg.setVisibility(GONE);
            flHeadReceivePreview.setVisibility(GONE);
        }

        // The button is always made visible; only its look and enabled state depend on what is
        // available.
        StrokeTextView receiveButton = findViewById(R.id.tv_sign_receive);
        receiveButton.setVisibility(View.VISIBLE);

        boolean canReceive = false;
        if (CollectionUtils2.isNotEmpty(list)) {
            for (AccountSignInTimeInfo info : list) {
                // Today can be claimed only while its day type is still 0.
                if (info.isCurrentDay && info.getDaySignInType() == 0) {
                    canReceive = true;
                    break;
                }
            }
        }
        // Signed days are counted from the field list, not the argument, to decide whether a chest
        // is ready.
        int dayCount = 0;
        for (AccountSignInTimeInfo mode : signInTimeInfos) {
            if (mode.isIsSignIn()) {
                dayCount++;
            }
        }
        boolean readyCollectTotal = false;
        if (CollectionUtils2.isNotEmpty(grandTotalSignInfos)) {
            for (GrandTotalSignInfo info : grandTotalSignInfos) {
                if (dayCount >= info.dayCount && !info.isGet) {
                    readyCollectTotal = true;
                }
            }
        }
        // 无可领取项时置灰领取按钮
        if (!canReceive && !ViewUtils.isVisible(flHeadReceive) && !readyCollectTotal) {
            // With no day, frame or chest to claim, the button is greyed out and disabled, and the
            // saved collected flag is set to false.
            receiveButton.setStrokeColor(receiveButton.getResources().getColor(R.color.gray_stroke_color));
            receiveButton.setTextColor(receiveButton.getResources().getColor(R.color.gray_solid_color));
            receiveButton.setBackgroundResource(R.drawable.btn_gray_short);
            receiveButton.setEnabled(false);
            // The saved flag mirrors the button state: false when nothing is claimable, true
            // otherwise.
            SignPrefs.setWeeklyCollected(false);
        } else {
            receiveButton.setStrokeColor(receiveButton.getResources().getColor(R.color.yes_stroke_color));
            receiveButton.setTextColor(receiveButton.getResources().getColor(R.color.yes_solid_color));
            receiveButton.setBackgroundResource(R.drawable.bn_yes);
            receiveButton.setEnabled(true);
            SignPrefs.setWeeklyCollected(true);
        }
        // Other listeners are told after each UI update so they can refresh their own state.
        SignUiUpdateEvent _stub = new SignUiUpdateEvent();
        _stub.postEvent();
    }

    /**
     * Binds up to three chests and sizes the progress bar in three pixel segments: 0 to 40 dp up
     * to the first threshold, 40 to 155 dp up to the second, 155 to 270 dp up to the third, and
     * 305 dp once the last threshold is reached.
     */
    public final void updateGrandTotalProgress() {
        // Without chest data, the chests and the bar are hidden and nothing else is computed.
        if (CollectionUtils2.isEmpty(grandTotalSignInfos)) {
            grand1Layout.setVisibility(INVISIBLE);
            grand2Layout.setVisibility(INVISIBLE);
            grand3Layout.setVisibility(INVISIBLE);
            grandTotalProcess.setVisibility(INVISIBLE);
            return;
        }
        // 28 is only the starting value; it is replaced by the last bound chest's threshold below.
        int totalDays = 28; // 默认显示总天数
        // 已完成总天数
        int signedDays = 0;
        // This local count of signed days is separate from the field of the same name, which
        // counts resigns.
        for (AccountSignInTimeInfo signInTimeInfo : signInTimeInfos) {
            if (signInTimeInfo.isIsSignIn()) {
                signedDays++;
            }
        }
        // Tags are set before binding so that the click listeners in init can read each chest's
        // info; chests beyond the list size are made invisible.
        if (CollectionUtils2.size(grandTotalSignInfos) > 2) {
            totalDays = grandTotalSignInfos.get(2).dayCount;
            grand1Layout.setTag(grandTotalSignInfos.get(0));
            grand2Layout.setTag(grandTotalSignInfos.get(1));
            grand3Layout.setTag(grandTotalSignInfos.get(2));
            bindGrandTotalItem(signedDays, grand1Layout, treasure1Icon, treasureCheck1, light1Layout, 1, treasureName1, grandTotalSignInfos.get(0));
            bindGrandTotalItem(signedDays, grand2Layout, treasure2Icon, treasureCheck2, light2Layout, 2, treasureName2, grandTotalSignInfos.get(1));
            bindGrandTotalItem(signedDays, grand3Layout, treasure3Icon, treasureCheck3, light3Layout, 3, treasureName3, grandTotalSignInfos.get(2));
        } else if (CollectionUtils2.size(grandTotalSignInfos) > 1) {
            totalDays = grandTotalSignInfos.get(1).dayCount;

            grand1Layout.setTag(grandTotalSignInfos.get(0));
            grand2Layout.setTag(grandTotalSignInfos.get(1));
            bindGrandTotalItem(signedDays, grand1Layout, treasure1Icon, treasureCheck1, light1Layout, 1, treasureName1, grandTotalSignInfos.get(0));
            bindGrandTotalItem(signedDays, grand2Layout, treasure2Icon, treasureCheck2, light2Layout, 2, treasureName2, grandTotalSignInfos.get(1));
            grand3Layout.setVisibility(INVISIBLE);
        } else if (CollectionUtils2.size(grandTotalSignInfos) > 0) {
            totalDays = grandTotalSignInfos.get(0).dayCount;
            grand1Layout.setTag(grandTotalSignInfos.get(0));
            bindGrandTotalItem(signedDays, grand1Layout, treasure1Icon, treasureCheck1, light1Layout, 1, treasureName1, grandTotalSignInfos.get(0));
            grand2Layout.setVisibility(INVISIBLE);
            grand3Layout.setVisibility(INVISIBLE);
        } else {
            grand1Layout.setVisibility(INVISIBLE);
            grand2Layout.setVisibility(INVISIBLE);
            grand3Layout.setVisibility(INVISIBLE);
        }

        // Reaching the last threshold fills the bar to 305 dp, so the segment code below never
        // runs for a full bar.
        if (signedDays >= totalDays) {
            grandTotalProcess.getLayoutParams().width = ScreenUtils.dpToPxApp(305);
            grandTotalProcess.setVisibility(VISIBLE);
            grandTotalProcess.requestLayout();
            return;
        } else if (signedDays <= 0) {
            grandTotalProcess.setVisibility(INVISIBLE);
            return;
        }

        // 按已签天数所在区间计算进度条宽度
        if (CollectionUtils2.size(grandTotalSignInfos) > 0 && signedDays <= grandTotalSignInfos.get(0).dayCount) {
            // First segment: with thresholds 7, 14 and 28 and 3 signed days, the width is 40 dp ×
            // 3 / 7, about 17 dp, truncated to whole pixels.
            int days = grandTotalSignInfos.get(0).dayCount;
            int width1 = ScreenUtils.dpToPxApp(40);
            int width2 = (int) (width1 * (signedDays * 1.0f / (days * 1.0f)));
            grandTotalProcess.getLayoutParams().width = width2;
            grandTotalProcess.setVisibility(VISIBLE);
        } else if (CollectionUtils2.size(grandTotalSignInfos) > 1 && signedDays <= grandTotalSignInfos.get(1).dayCount) {
            // Second segment: with 10 signed days, the width is 40 dp + 115 dp × (10 − 7) / (14 −
            // 7), about 89 dp.
            int days = grandTotalSignInfos.get(1).dayCount - grandTotalSignInfos.get(0).dayCount;
            int width1 = ScreenUtils.dpToPxApp(115);
            int width2 = (int) (width1 * ((signedDays - grandTotalSignInfos.get(0).dayCount) * 1.0f / (days * 1.0f)));
            int width3 = width2 + ScreenUtils.dpToPxApp(40); // 第二段起点偏移 40dp
            grandTotalProcess.getLayoutParams().width = width3;
            grandTotalProcess.setVisibility(VISIBLE);
        } else if (CollectionUtils2.size(grandTotalSignInfos) > 2 && signedDays <= grandTotalSignInfos.get(2).dayCount) {
            // Third segment: with 20 signed days, the width is 155 dp + 115 dp × (20 − 14) / (28 −
            // 14), about 204 dp.
            int days = grandTotalSignInfos.get(2).dayCount - grandTotalSignInfos.get(1).dayCount;
            int width1 = ScreenUtils.dpToPxApp(115);
            int width2 = (int) (width1 * ((signedDays - grandTotalSignInfos.get(1).dayCount) * 1.0f / (days * 1.0f)));
            int width3 = width2 + ScreenUtils.dpToPxApp(155); // 第三段起点偏移 155dp
            grandTotalProcess.getLayoutParams().width = width3;
            grandTotalProcess.setVisibility(VISIBLE);
        } else {
            // The bar is hidden when the count fits none of the segments.
            grandTotalProcess.setVisibility(INVISIBLE);
        }
        // 更新布局参数
        grandTotalProcess.requestLayout();
    }

    /**
     * Disposes any running ticker first, so repeated calls from updateSignUI keep a single
     * one-second timer; the countdown is updated once at once, so the text is current before the
     * first tick.
     */
    public final void startTicker() {
        if (tickDisposable != null && !tickDisposable.isDisposed()) {
            tickDisposable.dispose();
        }
        updateEndTime();

        Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Keeping the disposable lets the next startTicker or a detach stop this ticker.
                tickDisposable = d;
            }

            @Override
            public void onNext(@NonNull Long aLong) {
                updateEndTime();
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });


    }

    /**
     * Assumes the four pages were built by an earlier updateWeekPages; lists shorter than 28 days
     * are ignored.
     */
    public final void updateWeekRecyclers(List<AccountSignInTimeInfo> list) {
        if (CollectionUtils2.size(list) < 28) return;

        week1Recycler.updateSignInList(list.subList(0, 7));
        week2Recycler.updateSignInList(list.subList(7, 14));
        week3Recycler.updateSignInList(list.subList(14, 21));
        week4Recycler.updateSignInList(list.subList(21, 28));
    }

    /**
     * Only a day still at type 0 is changed, so a repeated response cannot mark it twice. A day
     * needing resign becomes type 2, which counts toward the 15-resign limit; any other day
     * becomes type 1.
     */
    public final void markSigned(AccountSignInTimeInfo info) {
        if (info.getDaySignInType() != 0) {
            return;
        }
        if (info.isNeedResign) {
            info.isNeedResign = false;
            info.setDaySignInType(2);
            info.setIsSignIn(true);
        } else {
            info.setDaySignInType(1);
            info.setIsSignIn(true);
        }

        // The refresh redraws all pages, the counters and the chest progress from the changed day.
        refreshWeekPages(signInTimeInfos);

    }

    @Override
    public void onAttachedToWindow() {
        // The countdown starts only when the full 28 days are present; the RxBus listener is
        // registered on every attach.
        super.onAttachedToWindow();
        if (CollectionUtils2.size(signInTimeInfos) == 28) {
            startTicker();
        }
        registerEventBus();
    }

    @Override
    public void onDetachedFromWindow() {
        // Clearing disposables also disposes any running sign request, whose callbacks would
        // otherwise call resetSignState, so the lock is released directly here instead.
        super.onDetachedFromWindow();
        if (itemRewardTip != null) {
            itemRewardTip.setVisibility(GONE);
        }
        timeoutHandler.removeCallbacksAndMessages(null);
        tipHandler.removeCallbacksAndMessages(null);
        if (tickDisposable != null && !tickDisposable.isDisposed()) {
            tickDisposable.dispose();
        }
        disposables.clear();
        isSubmitting = false;
    }

    public void setWeekSignData(AccountSignInModel weeklySign) {
        // A null model or one with fewer than 28 days leaves the view unchanged, with the content
        // still hidden.
        if (weeklySign == null) return;
        // 至少需要 28 天的签到数据
        if (CollectionUtils2.size(weeklySign.getSignInTimeInfo()) < 28) return;

        // The content appears only once valid data has arrived.
        ViewUtils.show(realContent);
        avatarInfo = weeklySign.getAvatarInfo();
        grandTotalSignInfos = weeklySign.getGrandTotalSignInInfo();
        // The field list object is kept and refilled; refreshWeekPages then builds the pages on
        // the first call or passes fresh sublists to the existing pages.
        signInTimeInfos.clear();
        signInTimeInfos.addAll(weeklySign.getSignInTimeInfo());
        refreshWeekPages(signInTimeInfos);
    }
}
