/*
 * Builds the Ludo battle lobby panel. It shows either the mode tiles (two-player, four-player,
 * friends, championship, local) or, when UserManager's level-1 test flag is on, a single test
 * tile. refreshTestState picks the layout. The first time the normal layout shows, it starts a
 * chain in which each tile's onFinished callback posts the next tile's animation one second later
 * on the shared handler. handleClick throttles, checks login and network, records analytics and
 * asks the SessionHub lobby to open the chosen mode. Page visibility for PageStateObservable listeners
 * and event-bus control of the finger hint are also kept here.
 */
package com.norrira.games.battle.view;

import android.content.Context;
import app.game.ServiceRegistry;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.example.battle.R;
import com.example.battle.databinding.BattleLudoBinding;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.battle.championship.ChampionshipFragment;
import com.norrira.games.battle.local.PrivateLocalSwitchFragment;
import com.norrira.games.battle.match.GameOnlineFragment;
import com.norrira.games.common.base.PageStateObservable;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.user.data.GameUser;

import java.util.ArrayList;
import java.util.List;

import com.opensource.svgaplayer.SVGACallback;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.DeviceInfo2;
import app.util2.ViewUtils;
import app.util2.NetworkMonitor;
import app.util2.LocaleUtils;
import util.MainHandler;
import app.util2.AppContextHolder;
import event.Message2;

import tracking.SoundManager;
import tracking.ToastUtil;
import tracking.EventReporter;
import app.core.SessionHub;

import app.session.UserManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the one click listener for every tile and sends each click on by view id in handleClick.
 */
public class BattleLudoView extends RelativeLayout implements PageStateObservable, View.OnClickListener {

    /**
     * Five of these tiles get an SVGACallback and together form the looping animation chain;
     * logoView is started once during normal-layout setup, and fingerView carries the new-user
     * hint.
     */
    public LudoSVGAView twoPlayerView;
    public LudoSVGAView fourPlayerView;
    public LudoSVGAView friendsView;
    public LudoSVGAView championshipView;
    public LudoSVGAView localView;
    public StrokeTextView localLabel;
    public LudoSVGAView fingerView;
    public LudoSVGAView logoView;

    /**
     * True between detach and the next attach; every tile callback checks it before posting the
     * next animation, so a view off the window never extends the chain.
     */
    public boolean detached;

    /**
     * Every delayed animation post goes through this one handler, which lets onDetachedFromWindow
     * drop them all with a single call.
     */
    public MainHandler handler = new MainHandler();
    public boolean pageVisible;
    /**
     * While true, isPageVisible reports false whatever pageVisible holds, and setPageVisibility
     * stops notifying listeners.
     */
    public boolean markNotVisible = false;
    public List<PageStateObservable.PageStateListener> pageStateListeners = new ArrayList<>();
    public boolean hidden;
    public View.OnClickListener switchToDominoListener;
    /**
     * Makes the normal-layout setup in refreshTestState run at most once per instance, so later
     * user changes only toggle visibility and never post a second animation chain.
     */
    public boolean viewInitialized;

    // 测试相关视图
    public FrameLayout testLayout;
    public LudoSVGAView twoPlayerTestView;
    public LudoSVGAView fingerTestView;
    public RelativeLayout contentLayout;
    /**
     * Set when the test tile's animation and finger hint are first started; later switches into
     * the test layout only change visibility.
     */
    public boolean testAnimationStarted;

    public BattleLudoView(Context context) {
        this(context, null);
    }

    public BattleLudoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors delegate here, so inflation and binding happen exactly once
     * whichever constructor is used.
     */
    public BattleLudoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Order matters: views must be bound before refreshTestState reads them, and logoView's layout
     * params exist only after inflation.
     */
    public void initView() {
        inflate(getContext(), R.layout.battle_ludo, this);
        // 初始化视图
        bindViews();
        refreshTestState();

        // The value is a screen aspect ratio despite the variable name. Ratios from 1.0 to 1.8
        // inclusive give the logo a 20dp bottom margin and anything else 35dp; for example, 1.78
        // gives 20dp and 2.0 gives 35dp.
        double deviceDensity = ScreenUtils.getScreenAspectRatio(AppContextHolder.getContext());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) logoView.getLayoutParams();
        if (deviceDensity >= 1.0 && deviceDensity <= 1.8) {
            // Left, top and right take this view's own edges, which are still 0 here because the
            // view is being constructed and has not been laid out.
            layoutParams.setMargins(getLeft(), getTop(), getRight(), ScreenUtils.dpToPxApp(20.0F));
        } else {
            layoutParams.setMargins(getLeft(), getTop(), getRight(), ScreenUtils.dpToPxApp(35.0F));
        }
        // The params object was changed in place, so a new layout pass has to be requested for the
        // margin to apply.
        logoView.requestLayout();
    }

    /**
     * The five mode tiles and the test container get this view as click listener; the logo, local
     * label and both finger views stay unclickable.
     */
    private void bindViews() {
        BattleLudoBinding binding = BattleLudoBinding.bind(this);

        // 主布局 views
        twoPlayerView = binding.ivLudo2p;
        twoPlayerView.setOnClickListener(this);
        fourPlayerView = binding.ivLudo4p;
        fourPlayerView.setOnClickListener(this);
        friendsView = binding.ivLudoFriends;
        friendsView.setOnClickListener(this);
        localView = binding.ivLudoLocal;
        localView.setOnClickListener(this);
        championshipView = binding.ivLudoChampionship;
        championshipView.setOnClickListener(this);
        logoView = binding.ivLudoLogo;
        localLabel = binding.tvLudoLocal;
        fingerView = binding.ivFinger;

        // 测试相关 views
        testLayout = binding.flLudo2pTest;
        testLayout.setOnClickListener(this);
        contentLayout = binding.rlContent;
        twoPlayerTestView = binding.ivLudo2pTest;
        fingerTestView = binding.ivFingerTest;
    }

    /**
     * 根据测试状态切换布局并启动动画
     */
    private void refreshTestState() {
        // Read again on every call, so onUserChanged can flip the panel between layouts.
        boolean shouldShowLevel1Test = UserManager.getInstance().shouldShowLevel1Test();

        if (shouldShowLevel1Test) {
            // 显示测试布局，隐藏正常布局
            contentLayout.setVisibility(INVISIBLE);
            testLayout.setVisibility(VISIBLE);

            if (!testAnimationStarted) {
                testAnimationStarted = true;
                // 播放测试动画
                showFinger();
                twoPlayerTestView.setLoops(-1);
                twoPlayerTestView.play("battle_ludo/2ren_test.svga");
            }
        } else {
            contentLayout.setVisibility(VISIBLE);
            testLayout.setVisibility(INVISIBLE);

            // Runs only the first time the normal layout is shown, and that is also the one place
            // the test tile's animation is stopped.
            if (!viewInitialized) {
                viewInitialized = true;
                // 显示正常布局
                twoPlayerTestView.stopAnimation(true);

                // The local label is 8sp when the language index is 2 (Arabic) and 13sp otherwise.
                if (LocaleUtils.getCurrentLanguageIndex() == 2) {
                    localLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                } else {
                    localLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                }
                twoPlayerView.setCallback(twoPlayerCallback);
                fourPlayerView.setCallback(fourPlayerCallback);
                championshipView.setCallback(championshipCallback);
                localView.setCallback(localCallback);
                // The friends tile joins the chain only on devices scoring 2 or less; above that
                // it has no callback, so its VIP animation at the 2s mark triggers nothing
                // further.
                if (DeviceInfo2.getZoomScale() <= 2) {
                    friendsView.setCallback(friendsCallback);
                }
                // Playing each tile once makes it finish and fire onFinished, which is what drives
                // the next step of the chain.
                twoPlayerView.setLoops(1);
                fourPlayerView.setLoops(1);
                if (DeviceInfo2.getZoomScale() <= 2) {
                    friendsView.setLoops(1);
                }
                championshipView.setLoops(1);
                localView.setLoops(1);
                twoPlayerView.setClearsAfterStop(false);
                fourPlayerView.setClearsAfterStop(false);
                localView.setClearsAfterStop(false);
                friendsView.setClearsAfterStop(false);
                championshipView.setClearsAfterStop(false);

                logoView.startAnimation();
                // Start schedule: the logo starts at once, devices scoring above 2 play the VIP
                // animation at 2s, and two-player starts at 3s. For a score of 3 the chain then
                // runs 2p, 4p, championship, phone, back to 2p, with 1s between steps. For a score
                // of 2, VIP sits between phone and 2p.
                if (DeviceInfo2.getZoomScale() > 2) {
                    //等待2s
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            playVipAnimation();
                        }
                    }, 2000);
                }

                //等待3s
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        playTwoPlayerAnimation();
                    }
                }, 3000);
                // Requested here as well, but showFinger applies its own new-user conditions.
                showFinger();
            }
        }
    }

    /**
     * The value is always stored, but listeners hear about it only while markNotVisible is false;
     * null entries are skipped.
     */
    public void setPageVisibility(boolean b) {
        pageVisible = b;
        if (!markNotVisible && !pageStateListeners.isEmpty()) {
            for (PageStateObservable.PageStateListener listener : pageStateListeners) {
                if (listener != null) {
                    listener.onChange(b);
                }
            }
        }
    }

    /**
     * Only the test state is refreshed; the user argument is not read.
     */
    public void onUserChanged(GameUser user) {
        // 刷新测试状态
        refreshTestState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 event) {
        // Code 54 restarts the finger hint by hiding then showing it, 50 shows it, 51 hides it,
        // and any other code is ignored.
        switch (event.what) {
            case 54:
                hideFinger();
                showFinger();
                break;
            case 50:
                showFinger();
                break;
            case 51:
                hideFinger();
                break;
            default:
                break;
        }
    }

    /**
     * Shown only when no play guide is pending and the user is new; the finger chosen follows the
     * current test flag, so the hint appears in whichever layout is visible.
     */
    public final void showFinger() {
        // 不需要显示新手引导且为新用户时才显示手指动画
        if (!UserManager.getInstance().shouldShowPlayGuide() && UserManager.getInstance().isNewUser()) {
            // 测试布局下 finger 在测试视图中
            if (UserManager.getInstance().shouldShowLevel1Test()) {
                fingerTestView.setVisibility(VISIBLE);
                fingerTestView.play("finger");
            } else {
                fingerView.setVisibility(VISIBLE);
                fingerView.play("finger");
            }
        }
    }

    /**
     * Unlike showFinger this checks no user conditions; it stops, clears and removes the finger
     * picked by the test flag at call time.
     */
    public final void hideFinger() {
        if (UserManager.getInstance().shouldShowLevel1Test()) {
            fingerTestView.stopAnimation(true);
            fingerTestView.clearAnimation();
            fingerTestView.setVisibility(GONE);
        } else {
            fingerView.stopAnimation(true);
            fingerView.clearAnimation();
            fingerView.setVisibility(GONE);
        }
    }

    /**
     * Each play method loads one SVGA asset by path; the callback set on that tile decides what
     * follows.
     */
    public final void playVipAnimation() {
        friendsView.play("battle_ludo/ludo_vip.svga");
    }

    public final void playPhoneAnimation() {
        localView.play("battle_ludo/phone.svga");
    }

    private void playFourPlayerAnimation() {
        fourPlayerView.play("battle_ludo/4ren.svga");
    }

    private void playTwoPlayerAnimation() {
        twoPlayerView.play("battle_ludo/2ren.svga");
    }

    private void playChampionshipAnimation() {
        championshipView.play("battle_ludo/championship.svga");
    }

    /**
     * Only onFinished does anything. After two-player it posts four-player 1000 ms later, unless
     * the panel is hidden, detached or DeviceInfo2 reports animations off; the chain then ends and
     * nothing here restarts it.
     */
    public SVGACallback twoPlayerCallback = new SVGACallback() {

        @Override
        public void onStep(int i, double v) {

        }

        @Override
        public void onPause() {

        }

        @Override
        public void onFinished() {
            if (!hidden && !detached && !DeviceInfo2.isAnimationsOff()) {
                //等待1s
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        playFourPlayerAnimation();
                    }
                }, 1000);
            }
        }

        @Override
        public void onRepeat() {

        }
    };
    /**
     * Championship is followed by the phone animation on the local tile.
     */
    public SVGACallback championshipCallback = new SVGACallback() {

        @Override
        public void onStep(int i, double v) {

        }

        @Override
        public void onPause() {

        }

        @Override
        public void onFinished() {
            if (!hidden && !detached && !DeviceInfo2.isAnimationsOff()) {
                //等待1s
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        playPhoneAnimation();
                    }
                }, 1000);
            }
        }

        @Override
        public void onRepeat() {

        }
    };
    /**
     * Four-player is followed by championship.
     */
    public SVGACallback fourPlayerCallback = new SVGACallback() {

        @Override
        public void onStep(int i, double v) {

        }

        @Override
        public void onPause() {

        }

        @Override
        public void onFinished() {
            if (!hidden && !detached && !DeviceInfo2.isAnimationsOff()) {
                //等待1s
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        playChampionshipAnimation();
                    }
                }, 1000);
            }
        }

        @Override
        public void onRepeat() {

        }
    };
    /**
     * Local closes a round: higher-scoring devices go straight back to two-player, while others
     * play VIP on the friends tile first.
     */
    public SVGACallback localCallback = new SVGACallback() {

        @Override
        public void onStep(int i, double v) {

        }

        @Override
        public void onPause() {

        }

        @Override
        public void onFinished() {
            if (!hidden && !detached && !DeviceInfo2.isAnimationsOff()) {
                //等待1s
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The device score is read when the post runs, not when it was scheduled.
                        if (DeviceInfo2.getZoomScale() > 2)
                            playTwoPlayerAnimation();
                        else
                            playVipAnimation();
                    }
                }, 1000);
            }
        }

        @Override
        public void onRepeat() {

        }
    };
    /**
     * Installed only for scores of 2 or less; the check inside the post means two-player restarts
     * only while that still holds.
     */
    public SVGACallback friendsCallback = new SVGACallback() {

        @Override
        public void onStep(int i, double v) {

        }

        @Override
        public void onPause() {

        }

        @Override
        public void onFinished() {
            if (!hidden && !detached && !DeviceInfo2.isAnimationsOff()) {
                //等待1s
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (DeviceInfo2.getZoomScale() <= 2) {
                            playTwoPlayerAnimation();
                        }
                    }
                }, 1000);
            }
        }

        @Override
        public void onRepeat() {

        }
    };

    @Override
    public void onClick(View v) {
        handleClick(v);
    }

    public void handleClick(View v) {
        // Throttling depends on whether the lobby is on its home page: away from home a 1000 ms
        // fast-click window applies, on home isFastClick decides, and a rejected click is dropped
        // silently.
        if (SessionHub.getInstance().getLobbyView().getTopFragment() != ServiceRegistry.getInstance().getPreferences().getMainFragment() && ViewUtils.isFastClick(1000L))
            return;
        if (SessionHub.getInstance().getLobbyView().getTopFragment() == ServiceRegistry.getInstance().getPreferences().getMainFragment() && ViewUtils.isFastClick())
            return;
        // Clicks are ignored until both login info and basic info exist.
        if (UserManager.getInstance().getLoginInfo() == null || UserManager.getInstance().getBasicInfo() == null) {
            return;
        }
        UserManager.getInstance().getBasicInfo().getIdx();
        // The click sound plays before any network check, so an offline tap still sounds before
        // its toast.
        SoundManager.playClick();

        int id = v.getId();
        if (id == R.id.iv_ludo_2p) {//2ren
            if (!NetworkMonitor.isNetworkConnected(getContext())) {
                ToastUtil.showShortWithContext(getContext(), ResourceUtils.getString(R.string.check_connecttion));
                return;
            }
            // 2人PK 点击
            EventReporter.trackEventCode(10026);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromHall", true);
            SessionHub.getInstance().getLobbyView().navigateWithArgs(GameOnlineFragment.class, bundle);
        } else if (id == R.id.iv_ludo_local) {//Local PK
            // 双人模式（本地） 点击
            EventReporter.trackEventCode(10028);
            Bundle bundle = new Bundle();
            bundle.putInt("gameId", GameTypeConstant.GameType.LUDO.getId());
            SessionHub.getInstance().getLobbyView().navigateWithArgs(PrivateLocalSwitchFragment.class, bundle);
        } else if (id == R.id.iv_ludo_friends) {// play with friends
            // 好友邀请 点击
            EventReporter.reportEvent("Battle_Ludo_Private", null);
            // Both events are recorded before the network check, so offline taps are counted even
            // though nothing opens.
            EventReporter.trackEventCode(10029);
            if (!NetworkMonitor.isNetworkConnected(getContext())) {
                ToastUtil.showShortWithContext(getContext(), ResourceUtils.getString(R.string.check_connecttion));
                return;
            }
            SessionHub.getInstance().getLobbyView().showBadge(GameTypeConstant.GameType.LUDO.getId());
        }
        // A second if-chain starts here, but a click carries a single id, so at most one page
        // opens. Four-player records its event only after the network check.
        if (id == R.id.iv_ludo_4p) {//4ren
            // 4人PK 点击
            if (!NetworkMonitor.isNetworkConnected(getContext())) {
                ToastUtil.showShortWithContext(getContext(), ResourceUtils.getString(R.string.check_connecttion));
                return;
            }
            EventReporter.trackEventCode(10030);
            Bundle bundle = new Bundle();
            bundle.putInt("num", 4);
            bundle.putBoolean("isMagic", false);
            bundle.putBoolean("isFromHall", true);
            SessionHub.getInstance().getLobbyView().navigateWithArgs(GameOnlineFragment.class, bundle);
        } else if (id == R.id.iv_ludo_championship) {//championship
            // 比赛 点击
            EventReporter.reportEvent("Arena", null);
            // As with friends, the events are recorded before the network check.
            EventReporter.trackEventCode(10027);
            if (!NetworkMonitor.isNetworkConnected(getContext())) {
                ToastUtil.showShortWithContext(getContext(), ResourceUtils.getString(R.string.check_connecttion));
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("gameId", GameTypeConstant.GameType.LUDO.getId());
            SessionHub.getInstance().getLobbyView().navigateWithArgs(ChampionshipFragment.class, bundle);
        }

        // 测试布局点击跳转到 GameOnlineFragment
        if (id == R.id.fl_ludo_2p_test) {
            // The test tile opens GameOnlineFragment through openFragment, without the isFromHall
            // bundle that the normal two-player tile passes.
            if (!NetworkMonitor.isNetworkConnected(getContext())) {
                ToastUtil.showShortWithContext(getContext(), ResourceUtils.getString(R.string.check_connecttion));
                return;
            }
            // 测试 2人PK 点击
            EventReporter.trackEventCode(10062, "ludo");
            SessionHub.getInstance().getLobbyView().navigateTo(GameOnlineFragment.class);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        detached = false;
        // A failure to register is printed and swallowed so attaching always completes.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops every pending post, including the 2s and 3s start posts and any 1s chain step.
        handler.removeCallbacksAndMessages(null);
        twoPlayerView.stopAnimation(true);
        fourPlayerView.stopAnimation(true);
        localView.stopAnimation(true);

        detached = true;
        // Removes whichever finger the current test flag selects.
        hideFinger();
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adding a listener that is already present does nothing, so each listener is notified once
     * per change.
     */
    @Override
    public void addOnPageStateChangeListener(PageStateObservable.PageStateListener listener) {
        if (!pageStateListeners.contains(listener)) {
            pageStateListeners.add(listener);
        }
    }

    @Override
    public void removePageStateChangeListener(PageStateObservable.PageStateListener listener) {
        if (pageStateListeners.contains(listener)) {
            pageStateListeners.remove(listener);
        }
    }

    public void setMarkNotVisible(boolean pageNotVisible) {
        markNotVisible = pageNotVisible;
    }

    /**
     * markNotVisible takes precedence over the stored pageVisible.
     */
    @Override
    public boolean isPageVisible() {
        if (markNotVisible) {
            return false;
        } else {
            return pageVisible;
        }
    }

    /**
     * Only stored here; nothing in this view reads it.
     */
    public void setSwitchToDominoListener(View.OnClickListener listener) {
        this.switchToDominoListener = listener;
    }
}
