/*
 * Builds the game-selection screen: a ViewPager of Ludo, Domino and sometimes Jackaroo pages, with
 * the rank cards, ad flippers and event entrances around it. refreshPages picks one of four page
 * layouts and records it in currentPageType. onPageSelected, the page transformer,
 * onGameSelectClick, updateGameSwitchIcons and setUserVisible all read that value to turn pager
 * positions into games. checkGuideState, playOpenRankAnimation, refreshRankCard and
 * showUnlockGuide chain together for new users and report dialog slot 3 as finished to
 * DialogQueue on each early exit. Lifecycle callbacks and event-bus messages in
 * onEventMainThread drive page visibility, ad refreshes, the popup polling timer and the
 * promotional entrances.
 */
package com.norrira.games.battle;

import tracker.ActivityTracker;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.battle.R;
import com.example.battle.databinding.FragmentBattleMainBinding;
import com.nortavo.client.share.LudoShareUnit;
import com.nortavo.shared.bridge.LudoShared;
import com.norrira.game.base.utils.Sputils;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.battle.data.CakeShow;
import com.norrira.games.battle.net.Address;
import app.game.ServiceRegistry;
import com.norrira.games.battle.view.BattleAdView;
import com.norrira.games.battle.view.BattleDominoView;
import com.norrira.games.battle.view.BattleJackarooView;
import com.norrira.games.battle.view.BattleLudoView;
import com.norrira.games.battle.view.PassEntranceView;
import com.norrira.games.battle.view.RegressionEntranceView;
import com.norrira.games.common.ad.AdManager;
import com.norrira.games.common.ad.LudoAd;
import com.norrira.games.common.base.BaseDialog;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.dialog.WebDialog;
import com.norrira.games.common.entity.BaseApiDataResult;
import com.norrira.games.common.entity.CollectEntranceState;
import com.norrira.games.common.entity.PassTaskRedInfo;
import com.norrira.games.common.entity.RegressionEntranceInfo;
import com.norrira.games.common.manager.DialogQueue;
import com.norrira.games.common.manager.RedDotManager;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.user.data.GameUser;
import com.norrira.games.user.data.UserGameInfo;
import com.norrira.games.user.data.UserUIStatusInfo;
import com.norrira.protobuf.HallProtobuf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAVideoEntity;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.DeviceInfo2;
import app.util2.ViewUtils;
import app.util2.NetworkMonitor;
import app.util2.ServerTimeUtils;
import app.util2.LocaleUtils;
import util.MainHandler;
import util.Logger;
import app.dialog.BirthdayDialog;
import app.dialog.RegressionWelcomeDialog;
import app.dialog.LevelUpgradeDialog;

import event.Message2;
import event.MessageBus;

import analytics.SessionStats;
import tracking.SoundManager;
import analytics.CupResources;
import tracking.RegressionEntrance;
import analytics.FeatureToggle;
import tracking.ToastUtil;
import tracking.ApiClient;
import tracking.CollectionUtils2;
import tracking.EventReporter;
import app.svga.player.SvgaParams;

import app.battle.team.FixedSpeedScroller;

import app.session.UserManager;

import app.core.SessionHub;

import config.AppConfig2;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself with UserManager in initViews and unregisters in onDestroyView, so
 * onUserInfoChange only runs while the view exists. As the OnClickListener of the Ludo, Jackaroo
 * and Domino switch buttons, it sends their taps to onGameSelectClick.
 */
public class BattleFragment extends BaseFragment implements UserManager.UserInfoListener, View.OnClickListener {
    public RelativeLayout rankMyLayout, rankGlobalLayout;
    public ImageView rankLockIcon;
    public LudoSVGAView ludoSegSvga;
    public StrokeTextView rankMyText, rankGlobalText;
    public StrokeTextView segText;
    public LudoSVGAView openRankSvga;
    public BattleLudoView ludoView;
    public BattleJackarooView jackarooView;
    public BattleDominoView dominoView;
    public View firstPageView;

    public BattleDominoView getDominoView() {
        return dominoView;
    }

    public BattleLudoView getLudoView() {
        return ludoView;
    }

    public BattleJackarooView getJackarooView() {
        return jackarooView;
    }

    /**
     * A second Ludo page marked not visible. It sits at the end of every page list as the trailing
     * placeholder, so swiping past the last real page lands on it and is then mapped back to the
     * real Ludo page at position 1.
     */
    public BattleLudoView hiddenLudoView;
    public ViewPager battleViewPager;
    /**
     * Shared by reference with BattlePagerAdapter. refreshPages clears and refills this same list,
     * so the old adapter and the new one both see the change.
     */
    public List<View> pageViews = new ArrayList<>();
    /**
     * The four flippers pair with adsP1 to adsP4 and with the AdManager positions 1, 6, 5 and 7
     * used in refreshAds.
     */
    public ViewFlipper adFlipperP1, adFlipperP2, adFlipperP3, adFlipperP4;
    public LinearLayout ludoSelectLayout, gameSwitchLayout, dominoSelectLayout;
    public FrameLayout jackarooSelectLayout, collectPacketLayout;
    public LudoSVGAView collectPacketSvga;
    public LudoSVGAView birthSvga;
    public ImageView jackarooIcon, ludoIcon, dominoIcon;
    public View jackarooRedDot;
    public TextView ludoText, jackarooText, dominoText;
    /**
     * dot1, jackarooDot and dot2 mark the Ludo, Jackaroo and Domino buttons respectively, as
     * updateGameSwitchIcons shows.
     */
    public ImageView dot1, jackarooDot, dot2, dot3, collectPacketRedDot;

    public ViewStub passTaskStub, passTaskFingerStub, regressionStub, regressionFingerStub;
    public View regressionFingerView, passTaskFingerView, noLeagueTipView;
    public PassEntranceView passEntranceView;
    public RegressionEntranceView regressionEntranceView;
    public CakeShow cakeShow;

    /**
     * Last popup flag passed to scheduleDialogCheck. Any nonzero value cancels the polling timer
     * until a later call passes zero.
     */
    public int popupState;
    /**
     * Polling interval in minutes. Zero means no timer is posted.
     */
    public int delayMinutes;

    public BattlePagerAdapter pagerAdapter;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Set when onShow arrives before the view is bound. initViews then replays onShow once binding
     * is done.
     */
    public boolean pendingShow;
    /**
     * Visibility last applied by setUserVisible. It gates both the polling timer and its runnable.
     */
    public boolean visibleToUser;

    /**
     * Game code used by updateGameSwitchIcons and setUserVisible. onPageSelected sets it to the
     * real page index. In the three-game layouts, 1 is Ludo, 2 is Jackaroo and 3 is Domino. In the
     * two-game layouts, 1 is Ludo and 2 is Domino.
     */
    public int selectedGame;
    /**
     * True from onPause until the next onStart. setUserVisible reads it before posting event 107.
     */
    public boolean paused;
    /**
     * Guards playOpenRankAnimation against running twice. checkGuideState also reads it so it does
     * not queue another guide dialog while the animation runs.
     */
    public boolean openRankPlaying;
    public MainHandler animHandler = new MainHandler();
    public MainHandler guideHandler = new MainHandler();
    /**
     * Segment id whose cup animation was last started. checkGuideState resets it to this starting
     * value, so a later refreshRankCard(true, ...) sees a change and restarts the cup.
     */
    public int lastSegId = -5;
    /**
     * Set in onDestroyView and cleared in initViews. The asynchronous SVGA callbacks check it, and
     * when it is set they only report slot 3 as finished instead of touching released views.
     */
    public boolean destroyed;
    /**
     * Current user's idx. It forms the "need_guide_<idx>" keys used in Sputils and guideStates,
     * and onUserInfoChange updates it.
     */
    public int userIdx;
    public List<LudoAd> adsP1 = new ArrayList<>();
    public List<LudoAd> adsP2 = new ArrayList<>();
    public List<LudoAd> adsP3 = new ArrayList<>();
    public List<LudoAd> adsP4 = new ArrayList<>();


    /**
     * In-memory cache of "need_guide_<idx>" holding "need" or "not_need". Once a user is known not
     * to need the guide, later checks skip the Sputils read. Events 63 and 64 write both this map
     * and the stored preference.
     */
    public Map<String, String> guideStates = new HashMap<>();

    /**
     * -1 until the first refreshPages. After that: 0 is Ludo and Domino; 1 is the level-6 test
     * without Jackaroo; 2 is multi-game with Jackaroo; 3 is the level-6 test with Jackaroo. It
     * decides both the page count and how positions map to games.
     */
    public int currentPageType = -1;
    /**
     * Carries only the popup polling runnable posted by scheduleDialogCheck, so clearing all its
     * messages cancels just that timer.
     */
    public Handler delayHandler = new MainHandler();
    /**
     * Read once from the Jackaroo switch that the hall login sets when the fragment is created. Event 174 updates it and
     * rebuilds the pages when it changes.
     */
    public boolean multiGameEnabled = ServiceRegistry.getInstance().getPreferences().isJackarooEnabled();
    /**
     * Set once updateJackarooEntrance has run. Event 175 reads it to skip work when the red dot is
     * already hidden.
     */
    public boolean jackarooEnterChecked;

    @Override
    public int setView() {
        return R.layout.fragment_battle_main;
    }

    @Override
    public boolean needReceiveNotice() {
        return false;
    }

    /**
     * Order matters. bindViews must fill the view fields before anything else touches them, and
     * userIdx must be set before the guide check because the guide keys use it.
     */
    @Override
    public void initViews() {
        super.initViews();
        bindViews();
        destroyed = false;
        // Draws the locked card first. checkGuideWithLog may unlock it straight away for users at
        // level 4 or above who no longer need the guide.
        refreshRankCard(false, false);
        userIdx = UserManager.getInstance().getBasicInfo().getIdx();
        checkGuideWithLog("initViews");
        rankGlobalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounces rapid taps so the global rank page is not opened twice.
                if (ViewUtils.isFastClick()) {
                    return;
                }
                if (!NetworkMonitor.isNetworkConnected(v.getContext())) {
                    ToastUtil.showShortWithContext(v.getContext(), ResourceUtils.getString(R.string.check_connecttion));
                    return;
                }
                SoundManager.playClick();
                EventReporter.trackEventCode(10025);
                ServiceRegistry.getInstance().getGateway().showGlobalRank();
            }
        });
        UserManager.getInstance().addListener(this);
        // Screens with an aspect ratio above 1.8 get a 70dp bottom margin on the game switch bar.
        // All others get 30dp.
        if (ScreenUtils.getScreenAspectRatio(getActivityContext()) > 1.8) {
            ((FrameLayout.LayoutParams) gameSwitchLayout.getLayoutParams()).setMargins(0, 0, 0, ScreenUtils.dpToPxApp(70F));
        } else {
            ((FrameLayout.LayoutParams) gameSwitchLayout.getLayoutParams()).setMargins(0, 0, 0, ScreenUtils.dpToPxApp(30F));
        }
        // Pages must exist before the replayed onShow, because setUserVisible only toggles page
        // animations when all three game views are non-null.
        refreshPages();
        // Replays a deferred onShow only if the lobby still treats this instance as its battle
        // fragment. A stale instance therefore does not start a session or refresh ads.
        if (pendingShow && SessionHub.getInstance().getLobbyView().getDetailFragment() == this) {
            onShow();
        }
        birthSvga.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.trackEventCode(10170);
                String demoUrl = "https://fat-activity.gamehub.example/front/ludoroomh5/birthdayWelfare/disttest/";
                String url = "https://activity.gamehub.example/front/ludoroomh5/birthdayWelfare/dist/";
                // AppConfig2.isDebug picks the test page over the release page.
                WebDialog.openUrl(AppConfig2.isDebug ? demoUrl : url);
            }
        });
        // In right-to-left layouts the Jackaroo red dot moves to the start and top corner of its
        // frame.
        if (LocaleUtils.isArabic()) {
            ((FrameLayout.LayoutParams) jackarooRedDot.getLayoutParams()).gravity = Gravity.START | Gravity.TOP;
        }
        // The birthday entrance stays hidden until the server response says to show it.
        loadBirthdayCake();
    }

    /**
     * Shows the Jackaroo red dot only while the per-user "enter_jackaroo_<idx>" flag is false. If
     * Jackaroo is reported closed, the dot is hidden and the flag is stored, so it never comes
     * back for that user. If Jackaroo is open, the dot stays until the user reaches the Jackaroo
     * page or event 175 arrives. Once the flag is true, this method leaves the dot as it is.
     */
    public void updateJackarooEntrance(boolean jackarooOpen) {
        jackarooEnterChecked = true;
        boolean enterJackarooLocal = (boolean) Sputils.getValue("enter_jackaroo_" + UserManager.getInstance().getBasicInfo().getIdx(), false);
        if (!enterJackarooLocal){
            if (!jackarooOpen) {
                jackarooRedDot.setVisibility(View.GONE);
                Sputils.putEncodedApply("enter_jackaroo_" + UserManager.getInstance().getBasicInfo().getIdx(), true);
            } else {
                jackarooRedDot.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Plays the unlock animation over the locked rank card, then unlocks it. When the lock icon is
     * missing or hidden there is nothing to animate, so dialog slot 3 is reported finished at once
     * and the DialogQueue queue can move on.
     */
    public final void playOpenRankAnimation() {
        if (openRankPlaying) {
            return;
        }
        if (rankLockIcon != null && rankLockIcon.getVisibility() == View.VISIBLE) {
            // The flag set here is undone in onFinished through clearWindowFlags. Both calls only
            // act while the activity has a window.
            applyWindowFlags();
            openRankPlaying = true;
            openRankSvga.setVisibility(View.VISIBLE);
            // A single loop, so onFinished fires once and ends the sequence.
            openRankSvga.setLoops(1);
            openRankSvga.setCallback(new SVGACallback() {
                @Override
                public void onStart() {
                    applyWindowFlags();
                }

                @Override
                public void onPause() {
                }

                @Override
                public void onRepeat() {
                }

                @Override
                public void onStep(int frame, double percentage) {
                }

                @Override
                public void onFinished() {
                    // The view is gone, so it only releases dialog slot 3.
                    if (destroyed) {
                        DialogQueue.getInstance().completeById(3);
                        return;
                    }
                    clearWindowFlags();
                    // Passing check as true moves on to showUnlockGuide, which either shows the
                    // guide or reports slot 3 finished.
                    refreshRankCard(true, true);
                    openRankSvga.setVisibility(View.GONE);
                    openRankPlaying = false;
                }
            });
            SVGAParser loader = new SVGAParser(getActivityContext());
            loader.decodeFromAssets("open_rank.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity videoEntity) {
                    // The asset load is asynchronous, so the fragment may have been torn down
                    // while it ran.
                    if (destroyed) {
                        DialogQueue.getInstance().completeById(3);
                        return;
                    }
                    // Shows the unlocked card under the animation without the guide. onFinished
                    // repeats the call with check set to true.
                    refreshRankCard(true, false);
                    SVGADrawable drawable = new SVGADrawable(videoEntity);
                    openRankSvga.setImageDrawable(drawable);
                    openRankSvga.startAnimation();
                }

                @Override
                public void onError() {
                    if (destroyed) {
                        DialogQueue.getInstance().completeById(3);
                        return;
                    }
                    clearWindowFlags();
                    refreshRankCard(true, true);
                    openRankSvga.setVisibility(View.GONE);
                    openRankPlaying = false;
                }
            });
        } else {
            DialogQueue.getInstance().completeById(3);
        }
    }

    /**
     * Counterpart of applyWindowFlags. It does nothing when there is no activity or window.
     */
    public final void clearWindowFlags() {
        if (getActivityContext() != null && getActivityContext().getWindow() != null) {
            FeatureToggle.enableFlag48();
        }
    }

    /**
     * When showRank is false it draws the locked card with a tap-for-tip view. When true it draws
     * the unlocked card with the segment cup, rank text and league click handler, and if check is
     * also true it hands off to showUnlockGuide. It returns early during level test 4, where
     * refreshPages hides both cards, and before bindViews has run.
     */
    public final void refreshRankCard(boolean showRank, boolean check) {
        if (UserManager.getInstance().shouldShowLevelTest(4)) {
            return;
        }
        if (rankLockIcon == null) {
            return;
        }
        UserGameInfo gameInfo = UserManager.getInstance().getGameInfo();
        // Ranks of zero or below, and ranks above 1000, both show "No.1000+". For example, 37
        // gives "No.37" and 1500 gives "No.1000+".
        if (gameInfo.getGlobalRank() > 0) {
            if (gameInfo.getGlobalRank() > 1000) {
                rankGlobalText.setText("No.1000+");
            } else {
                rankGlobalText.setText("No." + gameInfo.getGlobalRank());
            }
        } else {
            rankGlobalText.setText("No.1000+");
        }
        // 段位变化或段位动画未在播放时重新播放
        boolean startPlayStatus;
        // Because && binds tighter than ||, the cup restarts when the segment changed while
        // showRank is true, or when the cup is not animating, or when it is not visible. For
        // example, the same segment with the cup visible and animating gives false, which avoids a
        // visible restart.
        if (lastSegId != gameInfo.getSegId() && showRank || !ludoSegSvga.isAnimating() || ludoSegSvga.getVisibility() != View.VISIBLE) {
            lastSegId = gameInfo.getSegId();
            startPlayStatus = true;
        } else {
            startPlayStatus = false;
        }
        gameInfo.getWinMoney();
        int rank = gameInfo.getSegRank();
        if (!showRank) {
            ludoSegSvga.setVisibility(View.GONE);
            rankMyLayout.setEnabled(false);
            rankLockIcon.setVisibility(View.VISIBLE);
            rankMyText.setTextColor(Color.parseColor("#f7e991"));
            // The locked text is 11sp and the unlocked text below is 13sp.
            rankMyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            rankMyText.setText(ResourceUtils.getString(R.string.league_unlocks_tip));
            segText.setVisibility(View.GONE);
            // Removes the league listener so a locked card cannot open the league rank. The tip
            // view below shows a toast instead.
            rankMyLayout.setOnClickListener(null);

            ViewUtils.show(noLeagueTipView);
            noLeagueTipView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 1000ms debounce, the same as the league tap below.
                    if (DeviceInfo2.isWithinInterval(1000)) {
                        return;
                    }
                    ToastUtil.showShort(ResourceUtils.getString(R.string.league_unlocks_tip));
                }
            });
        } else {
            ViewUtils.hide(noLeagueTipView);
            segText.setVisibility(View.VISIBLE);
            rankLockIcon.setVisibility(View.GONE);
            // Stops and clears the running cup first, then plays the SVGA that CupResources picks
            // for lastSegId.
            if (startPlayStatus) {
                ludoSegSvga.setVisibility(View.VISIBLE);
                ludoSegSvga.stopAnimation(true);
                ludoSegSvga.clearAnimation();
                ludoSegSvga.play(CupResources.getBattleCupSvgaName(lastSegId));
            }
            rankMyLayout.setEnabled(true);
            rankMyText.setTextColor(Color.parseColor("#ffffff"));
            rankMyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            // Any season state other than 1 shows the off-season label. In season, a positive rank
            // shows "No.<rank>" and anything else shows "No.--".
            if (gameInfo.getSeasonState() != 1) {
                rankMyText.setText(ResourceUtils.getString(R.string.off_season));
            } else {
                if (rank > 0) {
                    rankMyText.setText("No." + rank);
                } else {
                    rankMyText.setText("No.--");
                }
            }
            rankMyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (DeviceInfo2.isWithinInterval(1000)) {
                        return;
                    }
                    if (!NetworkMonitor.isNetworkConnected(v.getContext())) {
                        ToastUtil.showShortWithContext(v.getContext(), ResourceUtils.getString(R.string.check_connecttion));
                        return;
                    }
                    SoundManager.playClick();
                    EventReporter.reportEvent("league", null);
                    EventReporter.trackEventCode(10024);
                    SessionHub.getInstance().getLobbyView().hideOverlay();
                }
            });
            // 新手引导
            if (check) {
                // The guide text is passed through, but showUnlockGuide decides whether anything
                // is shown.
                showUnlockGuide(ResourceUtils.getString(R.string.well_down_unlock));
            }
        }
    }

    /**
     * Binds every view field from mRootView. The Jackaroo listener goes on the inner
     * llJackarooSelect, while jackarooSelectLayout keeps the outer frame that refreshPages shows
     * or hides. That is why clickJackarooSelect looks up the inner view by id.
     */
    public void bindViews() {
        FragmentBattleMainBinding binding = FragmentBattleMainBinding.bind(mRootView);
        battleViewPager = binding.vpBattle;
        rankMyLayout = binding.rlRankMy;
        rankGlobalLayout = binding.rlRankGlobal;
        rankLockIcon = binding.ivRankLock;
        ludoSegSvga = binding.svgSeg;
        rankMyText = binding.tvRankMy;
        rankGlobalText = binding.tvRankGlobal;
        segText = binding.tvSeg;
        openRankSvga = binding.svgaOpenRank;
        noLeagueTipView = binding.viewNoLeagueTip;

        adFlipperP1 = binding.vfAdP1;
        adFlipperP2 = binding.vfAdP2;
        adFlipperP3 = binding.vfAdP3;
        adFlipperP4 = binding.vfAdP4;
        ludoSelectLayout = binding.llLudoSelect;
        ludoSelectLayout.setOnClickListener(this);
        jackarooSelectLayout = binding.flJackarooSelect;
        binding.llJackarooSelect.setOnClickListener(this);
        dominoSelectLayout = binding.llDominoSelect;
        dominoSelectLayout.setOnClickListener(this);
        gameSwitchLayout = binding.llGameSwitch;
        ludoIcon = binding.ivLudo;
        jackarooIcon = binding.ivJackaroo;
        dominoIcon = binding.ivDomino;

        ludoText = binding.tvLudo;
        jackarooText = binding.tvJackaroo;
        dominoText = binding.tvDomino;

        dot1 = binding.ivDot1;
        jackarooDot = binding.ivDotJackroo;
        dot2 = binding.ivDot2;
        dot3 = binding.ivDot3;
        passTaskStub = binding.viewStubPassTask;
        passTaskFingerStub = binding.vsbCsvPassTaskFinger;
        regressionStub = binding.viewStubRegression;
        regressionFingerStub = binding.vsbCsvRegressionFinger;
        jackarooRedDot = binding.ivJackarooRedDot;
        birthSvga = binding.svgaBirth;//生日蛋糕入口
        collectPacketLayout = binding.flCollectPacket;
        collectPacketSvga = binding.svgaCollectPacket;
        //领取红点
        collectPacketRedDot = binding.ivCollectPacketRed;
        // Debounced and checked for network before the collection module opens its page in the
        // lobby's current activity.
        collectPacketLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastClick()) {
                    return;
                }
                SoundManager.playClick();
                if (!NetworkMonitor.isNetworkConnected(v.getContext())) {
                    ToastUtil.showShortWithContext(v.getContext(), ResourceUtils.getString(R.string.check_connecttion));
                    return;
                }
                LudoShared.Companion.getCollectionModule().showMainPage(SessionHub.getInstance().getLobbyView().getHostActivity());
            }
        });
    }

    /**
     * Keeps a polling timer running while the fragment is visible and the popup flag is zero. A
     * nonzero popup cancels any pending timer. When hidden, only the delay is stored, and
     * setUserVisible(true) calls this method again. A zero delay posts nothing. For example, popup
     * 0, delay 3 and visible posts the runnable after 3 * 60 * 1000 = 180000 ms.
     */
    public void scheduleDialogCheck(int popup, int delay) {
        popupState = popup;
        if (popup != 0) {
            // Passing null removes every pending runnable on delayHandler. Only the polling
            // runnable uses it, so this cancels the timer.
            delayHandler.removeCallbacksAndMessages(null);
            return;
        }
        delayMinutes = delay;
        if (visibleToUser) {
            // Clears before re-posting so repeated calls never stack several timers.
            delayHandler.removeCallbacksAndMessages(null);
        } else {
            return;
        }
        if (delayMinutes == 0) {          //0分钟时不轮询
            return;
        }
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Checks the state again when the timer fires, because visibility or the popup
                // flag may have changed during the delay.
                if (popupState == 0 && visibleToUser && delayMinutes > 0) {
                    Dialog currentDialog = SessionHub.getInstance().getLobbyView().getCurrentDialog();
                    // While a dialog is open, the restart waits for that dialog's dismissal rather
                    // than running now.
                    if (currentDialog != null) {  //当前有弹窗
                        currentDialog.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(android.content.DialogInterface dialog) { //弹窗关闭时重置倒计时
                                if (visibleToUser) {
                                    scheduleDialogCheck(popupState, delayMinutes);
                                }
                            }
                        });
                    } else {
                        if (visibleToUser) {
                            scheduleDialogCheck(popupState, delayMinutes);
                        }
                    }
                }
            }
        }, delayMinutes != 0 ? delayMinutes * 60 * 1000 : 1000 * 60 * 10);//延时数值为分钟

    }

    /**
     * Hides the birthday entrance and asks the server whether to show it. A response is used only
     * if the fragment is still bound and the call succeeded. isPageIcon shows the animated
     * entrance, and isCakeShow queues the cake dialog at slot 17. A failed request leaves the
     * entrance hidden.
     */
    public final void loadBirthdayCake() {
        birthSvga.setVisibility(View.GONE);
        ApiClient.createPrimaryApi(Address.class).benefitsCakeAndPageIsShow().enqueue(new Callback<BaseApiDataResult<CakeShow>>() {
            @Override
            public void onResponse(Call<BaseApiDataResult<CakeShow>> call, Response<BaseApiDataResult<CakeShow>> response) {
                if (getBindFlag() && response != null && response.body() != null && response.body().isSuccess()) {
                    cakeShow = response.body().getData();
                    if (cakeShow != null) {
                        if (cakeShow.isPageIcon()) {
                            birthSvga.setVisibility(View.VISIBLE);
                            SVGADynamicEntity builder = new SVGADynamicEntity();
                            // The _ar image is used in right-to-left layouts and the _en image
                            // otherwise. It replaces the "img_329" slot of the animation.
                            Bitmap bmp = BitmapFactory.decodeResource(birthSvga.getResources(), LocaleUtils.isArabic() ? R.drawable.happy_birth_day_ar : R.drawable.happy_birth_day_en);
                            builder.setDynamicImage(bmp, "img_329");
                            SvgaParams params = new SvgaParams();
                            params.setDrawableConfig(builder);
                            birthSvga.play("cbl_cake.svga", params);
                        }
                        //弹窗展示
                        if (cakeShow.isCakeShow()) {
                            BirthdayDialog birthdayCakeDialog = new BirthdayDialog(getActivityContext());
                            // The dialog is tied to this fragment before it is queued.
                            birthdayCakeDialog.setBindFragment(BattleFragment.this);
                            birthdayCakeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    if (birthSvga == null) {
                                        return;
                                    }
                                    EventReporter.trackEventCode(10173);
                                    // Simulates a tap on the entrance, which runs the click
                                    // listener set in initViews and opens the birthday web page.
                                    birthSvga.performClick();
                                }
                            });
                            DialogQueue.getInstance().attachDialogCompletingOnDismiss(birthdayCakeDialog, 17);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseApiDataResult<CakeShow>> call, Throwable t) {
            }
        });
    }

    /**
     * Entry point for the lifecycle and user callbacks. It forwards to checkGuideState.
     */
    public final void checkGuideWithLog(String source) {
        checkGuideState();
    }

    //更新游戏切换图标
    public void updateGameSwitchIcons() {
        // Highlights the selected game's button with its select icon, white text and select dot,
        // and gives the others the unselect icon and #4AC595 text. The three-game layouts (2 and
        // 3) use three buttons. The other layouts use two, where code 2 means Domino. Codes with
        // no matching branch leave the icons as they were.
        if (currentPageType == 2 || currentPageType == 3) {
            if (selectedGame == 1) {//ludo
                ludoIcon.setImageResource(R.drawable.game_select_ludo_icon_select);
                ludoText.setTextColor(Color.parseColor("#ffffff"));
                jackarooIcon.setImageResource(R.drawable.game_select_jackaroo_icon_unselect);
                jackarooText.setTextColor(Color.parseColor("#4AC595"));
                dominoIcon.setImageResource(R.drawable.game_select_domino_icon_unselect);
                dominoText.setTextColor(Color.parseColor("#4AC595"));

                dot1.setImageResource(R.drawable.dot_game_select);
                jackarooDot.setImageResource(R.drawable.dot_game_unselect);
                dot2.setImageResource(R.drawable.dot_game_unselect);
            } else if (selectedGame == 2) {//jackaroo
                ludoIcon.setImageResource(R.drawable.game_select_ludo_icon_unselect);
                ludoText.setTextColor(Color.parseColor("#4AC595"));
                jackarooIcon.setImageResource(R.drawable.game_select_jackaroo_icon_select);
                jackarooText.setTextColor(Color.parseColor("#ffffff"));
                dominoIcon.setImageResource(R.drawable.game_select_domino_icon_unselect);
                dominoText.setTextColor(Color.parseColor("#4AC595"));

                dot1.setImageResource(R.drawable.dot_game_unselect);
                jackarooDot.setImageResource(R.drawable.dot_game_select);
                dot2.setImageResource(R.drawable.dot_game_unselect);
                // Recorded each time the Jackaroo button is highlighted.
                EventReporter.trackEventType3(100084);

            } else if (selectedGame == 3) {//domino
                ludoIcon.setImageResource(R.drawable.game_select_ludo_icon_unselect);
                ludoText.setTextColor(Color.parseColor("#4AC595"));
                jackarooIcon.setImageResource(R.drawable.game_select_jackaroo_icon_unselect);
                jackarooText.setTextColor(Color.parseColor("#4AC595"));
                dominoIcon.setImageResource(R.drawable.game_select_domino_icon_select);
                dominoText.setTextColor(Color.parseColor("#ffffff"));

                dot1.setImageResource(R.drawable.dot_game_unselect);
                jackarooDot.setImageResource(R.drawable.dot_game_unselect);
                dot2.setImageResource(R.drawable.dot_game_select);
            }
        } else {
            if (selectedGame == 1) {//ludo
                ludoIcon.setImageResource(R.drawable.game_select_ludo_icon_select);
                ludoText.setTextColor(Color.parseColor("#ffffff"));
                dominoIcon.setImageResource(R.drawable.game_select_domino_icon_unselect);
                dominoText.setTextColor(Color.parseColor("#4AC595"));

                dot1.setImageResource(R.drawable.dot_game_select);
                dot2.setImageResource(R.drawable.dot_game_unselect);
            } else if (selectedGame == 2) {//domino
                ludoIcon.setImageResource(R.drawable.game_select_ludo_icon_unselect);
                ludoText.setTextColor(Color.parseColor("#4AC595"));
                dominoIcon.setImageResource(R.drawable.game_select_domino_icon_select);
                dominoText.setTextColor(Color.parseColor("#ffffff"));

                dot1.setImageResource(R.drawable.dot_game_unselect);
                dot2.setImageResource(R.drawable.dot_game_select);
            }
        }
    }

    /**
     * Below level 4 the card stays locked. At level 4 or above, a cached or stored "not needed"
     * unlocks the card directly. Otherwise the user is treated as new. If the lobby allows guides,
     * an activity exists, no open animation is running and no slot-3 dialog is showing, the card
     * is forced locked and an empty dialog is queued in DialogQueue slot 3. That dialog closes
     * itself and starts playOpenRankAnimation, so the animation runs in its turn in the dialog
     * queue.
     */
    public final void checkGuideState() {
        //判断是否为新用户
        UserGameInfo gameInfo = UserManager.getInstance().getGameInfo();
        if (gameInfo.getLevel() >= 4) {
            if ("not_need".equals(guideStates.get("need_guide_" + userIdx))) {//老用户
                refreshRankCard(true, false);
            } else {
                // The stored default is true, so a user with no saved value is treated as needing
                // the guide.
                boolean needGuide = (boolean) Sputils.getValue("need_guide_" + userIdx, true);
                // Caches the result so the next check skips the Sputils read.
                guideStates.put("need_guide_" + userIdx, needGuide ? "need" : "not_need");
                if (!needGuide) {//老用户
                    refreshRankCard(true, false);
                } else {//新用户弹引导
                    if (!ServiceRegistry.getInstance().getPreferences().isGuideOrDialogShowing()) {
                        Activity activity = SessionHub.getInstance().getLobbyView().getHostActivity();
                        if (activity != null && !openRankPlaying && !DialogQueue.getInstance().isWaitingById(3)) {
                            // Resets the segment so the cup animation restarts when the card is
                            // later unlocked.
                            lastSegId = -5;
                            refreshRankCard(false, false);
                            // Continues only if the locked card is really on screen.
                            // refreshRankCard can return early and leave the lock icon hidden.
                            if (rankLockIcon != null && rankLockIcon.getVisibility() == View.VISIBLE) {
                                BaseDialog dialog = new BaseDialog(activity, R.style.MyDialogStyle_Empty);
                                dialog.setContentView(R.layout.dialog_empty);
                                dialog.findViewById(R.id.ll_empty).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.setCancelable(true);
                                dialog.setCanceledOnTouchOutside(true);
                                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog1) {
                                        // Removes itself first so the animation starts at most
                                        // once for this dialog.
                                        dialog.removeDismissListener(this);
                                        playOpenRankAnimation();
                                    }
                                });
                                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                                    @Override
                                    public void onShow(DialogInterface dialog1) {
                                        dialog.removeOnShowListener(this);
                                        // Closes the dialog as soon as it appears. It only holds
                                        // slot 3 in the queue so the animation waits for its turn.
                                        dialog1.dismiss();
                                    }
                                });
                                DialogQueue.getInstance().attachDialog(dialog, 3, false);
                            }
                        }
                    }
                }
            }
        } else {
            refreshRankCard(false, false);
        }
    }

    /**
     * Hiding applies to all four flippers. Showing always applies to the first two, but the third
     * and fourth only when they have cached ads. bindAdFlipper later hides any flipper whose list
     * is empty.
     */
    public void setAdFlippersVisibility(int visibility) {
        adFlipperP1.setVisibility(visibility);
        adFlipperP2.setVisibility(visibility);

        if (visibility != View.VISIBLE || CollectionUtils2.isNotEmpty(adsP3)) {
            adFlipperP3.setVisibility(visibility);
        }
        if (visibility != View.VISIBLE || CollectionUtils2.isNotEmpty(adsP4)) {
            adFlipperP4.setVisibility(visibility);
        }
    }

    /**
     * Updates ad and rank-card visibility on every call, then rebuilds the pager only when the
     * wanted layout differs from currentPageType. Each early return matches the condition under
     * which the same layout would be chosen again below. For example, layout 2 with multi-game
     * still enabled returns. After a rebuild the pager always resets to the Ludo page.
     */
    public final void refreshPages() {
        boolean stub = UserManager.getInstance().shouldShowLevel1Test();
        if (stub) {
            setAdFlippersVisibility(View.GONE);
        } else {
            setAdFlippersVisibility(View.VISIBLE);
        }
        if (UserManager.getInstance().shouldShowLevelTest(4)) {
            rankMyLayout.setVisibility(View.GONE);
            rankGlobalLayout.setVisibility(View.GONE);
        } else {
            rankMyLayout.setVisibility(View.VISIBLE);
            rankGlobalLayout.setVisibility(View.VISIBLE);
        }

        // 当前页面布局与配置一致时不重建
        if (currentPageType == 0 && !multiGameEnabled && !UserManager.getInstance().shouldShowLevelTest(6)) {
            return;
        } else if (currentPageType == 2 && multiGameEnabled && !UserManager.getInstance().shouldShowLevelTest(6)) {
            return;
        } else if (currentPageType == 1 && UserManager.getInstance().shouldShowLevelTest(6) && !multiGameEnabled) {
            return;
        } else if (currentPageType == 1 && UserManager.getInstance().shouldShowLevelTest(6) && multiGameEnabled && !UserManager.getInstance().hasPlayedOnlineGame()) {
            return;
        } else if (currentPageType == 3 && UserManager.getInstance().shouldShowLevelTest(6) && multiGameEnabled) {
            return;
        }
        // Emptying the shared list and notifying the old adapter makes the pager drop its old
        // pages before new views are created.
        pageViews.clear();
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
        // Fresh page views are created on every rebuild. onUserInfoChange updates these instances
        // afterwards.
        dominoView = new BattleDominoView(getContext());
        ludoView = new BattleLudoView(getContext());
        jackarooView = new BattleJackarooView(getContext());
        hiddenLudoView = new BattleLudoView(getContext());
        hiddenLudoView.setMarkNotVisible(true);
        dominoView.setSwitchToLudoListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                battleViewPager.setCurrentItem(0, true);
            }
        });
        ludoView.setSwitchToDominoListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ludoView.setPageVisibility(false);
                battleViewPager.setCurrentItem(1, true);
            }
        });
        // In the level-6 test, Jackaroo is included only for multi-game users who have played an
        // online game. The third dot is always hidden in this layout.
        if (UserManager.getInstance().shouldShowLevelTest(6)) {
            boolean jackarooPass = (multiGameEnabled && UserManager.getInstance().hasPlayedOnlineGame());
            dot3.setVisibility(View.GONE);
            jackarooSelectLayout.setVisibility(jackarooPass ? View.VISIBLE : View.GONE);
            jackarooDot.setVisibility(jackarooPass ? View.VISIBLE : View.GONE);
            // The leading placeholder is always a hidden Domino page, because the last real page
            // in every layout is Domino. It mirrors that page when the user swipes left from Ludo.
            BattleDominoView markPage = new BattleDominoView(getContext());
            firstPageView = markPage;
            markPage.setMarkNotVisible(true);
            pageViews.add(firstPageView);
            pageViews.add(ludoView);//1
            if (jackarooPass) {
                pageViews.add(jackarooView);//2
            }
            pageViews.add(dominoView);
            pageViews.add(hiddenLudoView);
            if (jackarooPass) {
                currentPageType = 3;
            } else {
                currentPageType = 1;
            }

        } else if (multiGameEnabled) {
            // Multi-game layout, for example [placeholder Domino, Ludo, Jackaroo, Domino,
            // placeholder Ludo].
            dot3.setVisibility(View.VISIBLE);
            jackarooSelectLayout.setVisibility(View.VISIBLE);
            jackarooDot.setVisibility(View.VISIBLE);
            BattleDominoView markPage = new BattleDominoView(getContext());
            firstPageView = markPage;
            markPage.setMarkNotVisible(true);
            pageViews.add(firstPageView);
            pageViews.add(ludoView);//1
            pageViews.add(jackarooView);//2
            pageViews.add(dominoView);//3
            pageViews.add(hiddenLudoView);//4
            currentPageType = 2;

        } else {
            // Default layout: [placeholder Domino, Ludo, Domino, placeholder Ludo].
            dot3.setVisibility(View.VISIBLE);
            jackarooSelectLayout.setVisibility(View.GONE);
            jackarooDot.setVisibility(View.GONE);
            BattleDominoView markPage = new BattleDominoView(getContext());
            firstPageView = markPage;
            markPage.setMarkNotVisible(true);
            pageViews.add(firstPageView);
            pageViews.add(ludoView);//1
            pageViews.add(dominoView);//2
            pageViews.add(hiddenLudoView);//3
            currentPageType = 0;
        }
        // The new adapter wraps the same pageViews list that was just refilled.
        pagerAdapter = new BattlePagerAdapter(pageViews);
        battleViewPager.setAdapter(pagerAdapter);
        // Every layout has at most five pages, so both limits keep all pages instantiated. The
        // placeholders stay attached and the transformer can see every page.
        if (currentPageType == 2) {
            battleViewPager.setOffscreenPageLimit(5);
        } else {
            battleViewPager.setOffscreenPageLimit(4);
        }
        if (pageChangeListener != null) {
            battleViewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Placeholder positions are mapped to the real page they stand for before anything
            // else. In layouts 2 and 3, position 0 becomes 3 (Domino) and position 4 becomes 1
            // (Ludo). In layouts 0 and 1, position 0 becomes 2 (Domino) and position 3 becomes 1
            // (Ludo). Only the mapped page has its animations running.
            @Override
            public void onPageSelected(int position) {
                // 首尾占位页映射到对应的游戏页
                if (currentPageType == 1) {
                    if (position == 0) {
                        selectedGame = 2;
                        position = 2;
                    }
                    if (position == 3) {
                        selectedGame = 1;
                        position = 1;
                    }
                } else if (currentPageType == 3) {
                    if (position == 0) {
                        selectedGame = 3;
                        position = 3;
                    }
                    if (position == 4) {
                        selectedGame = 1;
                        position = 1;
                    }
                } else if (currentPageType == 2) {
                    if (position == 0) {
                        selectedGame = 3;
                        position = 3;
                    }
                    if (position == 4) {
                        selectedGame = 1;
                        position = 1;
                    }
                } else {
                    if (position == 0) {
                        selectedGame = 2;
                        position = 2;
                    }
                    if (position == 3) {
                        selectedGame = 1;
                        position = 1;
                    }
                }
                if (currentPageType == 2 || currentPageType == 3) {
                    if (position == 1) { // ludo page
                        dominoView.setPageVisibility(false);
                        ludoView.setPageVisibility(true);
                        jackarooView.setPageVisibility(false);
                    } else if (position == 2) {
                        ludoView.setPageVisibility(false);
                        dominoView.setPageVisibility(false);
                        jackarooView.setPageVisibility(true);
                        // The first visit to the Jackaroo page stores the visited flag for this
                        // user, hides the red dot and notifies the server through RedDotManager.
                        if (jackarooRedDot.getVisibility() == View.VISIBLE) {
                            Sputils.putEncodedApply("enter_jackaroo_" + UserManager.getInstance().getBasicInfo().getIdx(), true);
                            jackarooRedDot.setVisibility(View.GONE);
                            RedDotManager.getInstance().sendRedDot(HallProtobuf.RedDotType.RJackarooClick, null);
                        }
                    } else if (position == 3) {// domino page
                        ludoView.setPageVisibility(false);
                        dominoView.setPageVisibility(true);
                        jackarooView.setPageVisibility(false);
                    }
                } else {
                    if (position == 1) {//ludo page
                        dominoView.setPageVisibility(false);
                        ludoView.setPageVisibility(true);
                    } else if (position == 2) {//domino page
                        ludoView.setPageVisibility(false);
                        dominoView.setPageVisibility(true);
                    }
                }
                // After the mapping, position equals the real page index. That index matches the
                // game codes updateGameSwitchIcons expects for the current layout.
                selectedGame = position;
                updateGameSwitchIcons();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        battleViewPager.addOnPageChangeListener(pageChangeListener);
        // 添加页面切换动画
        battleViewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            private final int maxRotation = 30; // 最大旋转角度
            // When scrolling settles, pages sit at whole-number offsets. In that state the exact
            // comparisons single out one page whose offset proves the pager rests on a
            // placeholder, and the pager jumps without animation to the real page that placeholder
            // stands for. For example, in layout 3 on the trailing placeholder (4), Ludo at index
            // 1 has offset -3, so the pager jumps to 1.
            @Override
            public void transformPage(@NonNull View page, float position) {
                if (position <= -1 || position > 1) {
                    page.setRotationY(0F);
                    // 滑到首尾占位页时无动画跳回对应的游戏页
                    if (currentPageType == 1) {
                        // Layout 1 on the leading placeholder: the real Domino page at index 2 has
                        // offset 2.
                        if (page instanceof BattleDominoView && position == 2) {
                            battleViewPager.setCurrentItem(2, false);
                        } else if (page instanceof BattleLudoView && position == -2) {
                            battleViewPager.setCurrentItem(1, false);
                        }
                    } else if (currentPageType == 3) {
                        if (page instanceof BattleDominoView && position == 3) {
                            battleViewPager.setCurrentItem(3, false);
                        } else if (page instanceof BattleLudoView && position == -3) {
                            battleViewPager.setCurrentItem(1, false);
                        }
                    } else if (currentPageType == 2) {
                        // Layout 2 uses the farthest placeholder as its marker. From position 0,
                        // the trailing hidden Ludo is at offset 4, which means jump to Domino at
                        // 3. From position 4, the leading hidden Domino is at offset -4, which
                        // means jump to Ludo at 1.
                        if (page instanceof BattleLudoView && position == 4) {
                            battleViewPager.setCurrentItem(3, false);
                        } else if (page instanceof BattleDominoView && position == -4f) {
                            battleViewPager.setCurrentItem(1, false);
                        }

                    } else {
                        if (page instanceof BattleLudoView && position == 3) {
                            battleViewPager.setCurrentItem(2, false);
                        } else if (page instanceof BattleDominoView && position == -3f) {
                            battleViewPager.setCurrentItem(1, false);
                        }
                    }
                }
                // Pages moving out to the left turn around their right edge. For example, offset
                // -0.5 gives a rotationY of -15 degrees with maxRotation at 30.
                if (position > -1 && position <= 0) { // 左滑
                    page.setPivotX(page.getWidth());
                    page.setPivotY(page.getHeight() / 2);
                    page.setRotationY(position * maxRotation);
                }
                // Pages coming in from the right turn around their left edge. For example, offset
                // 0.5 gives a rotationY of 15 degrees.
                if (position > 0 && position <= 1) { // 右滑
                    page.setPivotX(0);
                    page.setPivotY(page.getHeight() / 2);
                    page.setRotationY(position * maxRotation);
                }
            }
        });
        // Gives programmatic page changes a fixed 1000ms duration.
        FixedSpeedScroller scroller = new FixedSpeedScroller(getContext());
        scroller.setDuration(1000); // 设置动画持续时间为 1000ms
        scroller.attachToPager(battleViewPager);
        // The rebuild always lands on Ludo without animation, and the icons are redrawn to match.
        selectedGame = 1;
        updateGameSwitchIcons();
        battleViewPager.setCurrentItem(1, false); //刷新页面时恢复到ludo页面
    }

    /**
     * Pairs each flipper with its AdManager position and cache list. The level-1 test hides all
     * flippers after binding, so the caches and impression records still update.
     */
    public final void refreshAds() {
        bindAdFlipper(1, adFlipperP1, adsP1);
        bindAdFlipper(6, adFlipperP2, adsP2);
        bindAdFlipper(5, adFlipperP3, adsP3);
        bindAdFlipper(7, adFlipperP4, adsP4);
        if (UserManager.getInstance().shouldShowLevel1Test()) {
            setAdFlippersVisibility(View.GONE);
        }
    }

    /**
     * For outside callers. performClick goes through onClick and onGameSelectClick, so the click
     * sound and event are the same as a real tap.
     */
    public void clickDominoSelect() {
        if (dominoSelectLayout == null) {
            return;
        }
        dominoSelectLayout.performClick();
    }

    /**
     * With a non-empty list, the flipper is shown. If the list equals the cached one element by
     * element, only impressions are recorded. Otherwise the cache is replaced, one BattleAdView is
     * built per ad, and when there is more than one ad the flipper rotates every 5000ms. A null or
     * empty list clears the cache, removes the children and hides the flipper. adList must be this
     * flipper's own cache list.
     */
    public final void bindAdFlipper(int position, ViewFlipper target, List<LudoAd> adList) {
        List<LudoAd> list = AdManager.getInstance().getAdList(position);
        if (list != null && !list.isEmpty()) {
            target.setVisibility(View.VISIBLE);
            if (list.equals(adList)) {
                //与之前相同的广告只记录展示
                for (LudoAd ludoAd : list) {
                    // Same ads as last time, so the existing views are kept and each ad's
                    // impression is recorded again.
                    AdManager.getInstance().recordAdShow(ludoAd);
                }
            } else {

                if (adList != null) {
                    adList.clear();
                    adList.addAll(list);
                }
                // The old rotation is stopped before its children are removed.
                target.stopFlipping();
                target.removeAllViews();
                int size = list.size();
                if (size > 0) {
                    for (LudoAd item : list) {
                        BattleAdView adView = new BattleAdView(getActivityContext());
                        adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                        adView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reports the ad that is bound to this particular view.
                                AdManager.getInstance().click(adView.getLudoAd());
                            }
                        });
                        target.addView(adView);
                        adView.bindAd(item);
                    }
                }
                if (size > 1) {
                    target.setInAnimation(getActivityContext(), R.anim.vf_in);
                    target.setOutAnimation(getActivityContext(), R.anim.vf_out);
                    target.setFlipInterval(5000);
                    target.startFlipping();
                }
            }
        } else {
            if (adList != null) {
                adList.clear();
            }
            if (target.getChildCount() > 0) {
                target.stopFlipping();
                target.removeAllViews();
            }
            target.setVisibility(View.GONE);
        }
    }

    /**
     * Every guard that stops here reports dialog slot 3 finished, so the DialogQueue queue
     * started by checkGuideState is never left waiting. The guide is skipped when popups are
     * blocked, the user is logged out, the league card is not enabled and visible, the activity is
     * closing, the guide is not needed, the lobby refuses guides, or the fragment is not visible.
     * On the remaining path it posts event 62 between the window-flag calls.
     */
    public final void showUnlockGuide(String msg) {
        if (ServiceRegistry.getInstance().getPreferences().isGuideOrDialogShowing()) {
            DialogQueue.getInstance().completeById(3);
            return;
        }
        if (!UserManager.getInstance().isLoggedIn()) {
            DialogQueue.getInstance().completeById(3);
            return;
        }
        if (rankMyLayout == null || rankMyLayout.getVisibility() != View.VISIBLE || !rankMyLayout.isEnabled()) {
            DialogQueue.getInstance().completeById(3);
            return;
        }
        Activity activityContext = getActivityContext();
        if (activityContext == null || activityContext.isFinishing() || activityContext.isDestroyed()) {
            DialogQueue.getInstance().completeById(3);
            return;
        }
        // The cache is checked before the stored preference, the same way checkGuideState does it.
        if ("not_need".equals(guideStates.get("need_guide_" + userIdx))) {//老用户
            DialogQueue.getInstance().completeById(3);
            return;
        }

        boolean needGuide = (boolean) Sputils.getValue("need_guide_" + userIdx, true);
        guideStates.put("need_guide_" + userIdx, needGuide ? "need" : "not_need");
        if (!needGuide) {//老用户
            DialogQueue.getInstance().completeById(3);
            return;
        }
        Activity activityContext1 = getActivityContext();
        if (activityContext1 == null || activityContext1.isFinishing() || activityContext1.isDestroyed()) {
            return;
        }
        if (ServiceRegistry.getInstance().getPreferences().isGuideOrDialogShowing()) {
            DialogQueue.getInstance().completeById(3);
            return;
        }
        if (!isFragmentVisible()) {
            DialogQueue.getInstance().completeById(3);
            return;
        }
        applyWindowFlags();
        MessageBus.post(62);
        clearWindowFlags();
    }


    /**
     * Clicks only while the Jackaroo container is shown. It targets the inner ll_jackaroo_select
     * view, which holds the listener.
     */
    public void clickJackarooSelect() {
        if (jackarooSelectLayout != null && jackarooSelectLayout.getVisibility() == View.VISIBLE) {
            findViewById(R.id.ll_jackaroo_select).performClick();
        }
    }

    /**
     * Remaining time below 5000 hides both the entrance and the finger stub. A ViewStub can only
     * be inflated once, so the first call inflates and wires the entrance, and later calls only
     * update and show it. In the level-1 test, the entrance and its finger hint are hidden after
     * every update.
     */
    public final void updatePassTask(PassTaskRedInfo redInfo) {
        if (redInfo.getBattlePassExpireTimeSpan() < 5000) {
            passTaskStub.setVisibility(View.GONE);
            passTaskFingerStub.setVisibility(View.GONE);
            return;
        }

        if (passEntranceView == null) {
            // Inflating replaces the stub in the layout with the entrance view.
            View view = passTaskStub.inflate();
            passTaskStub.setVisibility(View.VISIBLE);
            if (view instanceof PassEntranceView) {
                passEntranceView = (PassEntranceView) view;
                passEntranceView.setPassInfo(redInfo);
                passEntranceView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SoundManager.playClick();
                        if (!NetworkMonitor.isNetworkConnected(v.getContext())) {
                            ToastUtil.showShortWithContext(v.getContext(), ResourceUtils.getString(R.string.check_connecttion));
                            return;
                        }
                        // Tapping the entrance dismisses the finger hint for good.
                        if (ViewUtils.isVisible(passTaskFingerView)) {
                            passTaskFingerView.setVisibility(View.GONE);
                        }
                        SessionHub.getInstance().getLobbyView().dismissKeyboard();
                    }
                });
            }
        } else {
            passEntranceView.setVisibility(View.VISIBLE);
            passEntranceView.setPassInfo(redInfo);
        }
        if (UserManager.getInstance().shouldShowLevel1Test()) {
            passEntranceView.setVisibility(View.GONE);
            ViewUtils.hide(passTaskFingerView);
        }
    }

    public void clickLudoSelect() {
        if (ludoSelectLayout != null) {
            ludoSelectLayout.performClick();
        }
    }

    /**
     * Shows the finger hint only while the pass entrance is on screen. The stub is inflated on
     * first use and mirrored in right-to-left layouts.
     */
    public void showPassTaskFingerView() {
        View finger = passTaskFingerView;
        if (ViewUtils.isVisible(passEntranceView)) {
            if (finger == null) {
                View fingerView = passTaskFingerStub.inflate();
                passTaskFingerView = fingerView;
                if (LocaleUtils.isArabic()) {
                    passTaskFingerView.setRotationY(180);
                }
                passTaskFingerView.setVisibility(View.VISIBLE);
            } else {
                finger.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A non-positive remaining time hides the regression entrance and its finger. A pop status of
     * 1 with rewards queues the start dialog at slot 13, then resets the status on this info
     * object, so the same object does not show the dialog again. When regression is enabled, the
     * finger hint is shown except in the level-1 test. The entrance is inflated on first use and
     * only updated after that.
     */
    public final void updateRegression(RegressionEntranceInfo info) {
        long timeSpan = info.getExpireTimeSpan();
        if (timeSpan <= 0) {
            regressionStub.setVisibility(View.GONE);
            regressionFingerStub.setVisibility(View.GONE);
            return;
        }
        if (info.getPopStatus() == 1 && CollectionUtils2.isNotEmpty(info.getReward())) {
            RegressionWelcomeDialog regressionStartDialog = new RegressionWelcomeDialog(getContext(), info);
            // The dialog is tied to whichever fragment the lobby currently shows, not necessarily
            // this one.
            regressionStartDialog.setBindFragment(SessionHub.getInstance().getLobbyView().getTopFragment());
            regressionStartDialog.setTag("RegressionStartDialog");
            DialogQueue.getInstance().attachDialogCompletingOnDismiss(regressionStartDialog, 13);
            info.setPopStatus(0);
        }
        if (RegressionEntrance.isFirstShowGuild()) {
            if (regressionFingerView == null) {
                regressionFingerView = regressionFingerStub.inflate();
                if (LocaleUtils.isArabic()) {
                    regressionFingerView.setRotationY(180);
                }
                regressionFingerView.setVisibility(View.VISIBLE);
            } else {
                regressionFingerView.setVisibility(View.VISIBLE);
            }
            if (UserManager.getInstance().shouldShowLevel1Test()) {
                regressionFingerView.setVisibility(View.GONE);
            }
        }
        if (regressionEntranceView == null) {
            View view = regressionStub.inflate();
            regressionStub.setVisibility(View.VISIBLE);
            if (view instanceof RegressionEntranceView) {
                regressionEntranceView = (RegressionEntranceView) view;
                regressionEntranceView.setInfo(info);
                regressionEntranceView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SoundManager.playClick();
                        if (!NetworkMonitor.isNetworkConnected(v.getContext())) {
                            ToastUtil.showShortWithContext(v.getContext(), ResourceUtils.getString(R.string.check_connecttion));
                            return;
                        }
                        // If regression is ready, a visible finger marks it as opened and clears
                        // the pending state before hiding the finger. Otherwise it is marked not
                        // opened. If regression is not ready, an error toast is shown and
                        // regression state is reset.
                        if (RegressionEntrance.isRegressionValid()) {
                            if (regressionFingerView != null && ViewUtils.isVisible(regressionFingerView)) {
                                SessionHub.getInstance().getLobbyView().setRefreshEnabled(true);
                                RegressionEntrance.setFirstShowGuild(false);
                                regressionFingerView.setVisibility(View.GONE);
                            } else {
                                SessionHub.getInstance().getLobbyView().setRefreshEnabled(false);
                            }
                        } else {
                            ToastUtil.showShort(ResourceUtils.getString(com.example.common.R.string.regression_error_1006));
                            RegressionEntrance.resetEntrance();
                        }
                        EventReporter.trackEventCode(10071);
                    }
                });
            }
        } else {
            regressionEntranceView.setVisibility(View.VISIBLE);
            regressionEntranceView.setInfo(info);
        }
    }

    /**
     * Does nothing when there is no activity or window. clearWindowFlags undoes it.
     */
    public final void applyWindowFlags() {
        if (getActivityContext() != null && getActivityContext().getWindow() != null) {
            FeatureToggle.disableFlag48();
        }
    }

    /**
     * When visibility changes and all three game views exist, only the selected game's page
     * follows the new visibility, and the other pages are stopped. Layouts 2 and 3 read codes 1, 2 and 3
     * as Ludo, Jackaroo and Domino. The other layouts read 1 as Ludo and 2 as Domino. Every call
     * then runs the visible or hidden follow-up, and the polling timer is started or cancelled.
     */
    public void setUserVisible(boolean isVisibleToUser) {
        if (isVisibleToUser != visibleToUser) {
            if (dominoView != null && ludoView != null && jackarooView != null) {
                Logger.log("刷新动画 " + isVisibleToUser);
                if (currentPageType == 2 || currentPageType == 3) {
                    if (selectedGame == 1) {//ludo
                        ludoView.setPageVisibility(isVisibleToUser);
                        dominoView.setPageVisibility(false);
                        jackarooView.setPageVisibility(false);
                    } else if (selectedGame == 2) {//JACKAROO
                        jackarooView.setPageVisibility(isVisibleToUser);
                        dominoView.setPageVisibility(false);
                        ludoView.setPageVisibility(false);
                    } else if (selectedGame == 3) {//domino
                        dominoView.setPageVisibility(isVisibleToUser);
                        ludoView.setPageVisibility(false);
                        jackarooView.setPageVisibility(false);
                    } else if (selectedGame == 4) {
                        dominoView.setPageVisibility(false);
                        ludoView.setPageVisibility(false);
                        jackarooView.setPageVisibility(false);
                    }
                } else {
                    if (selectedGame == 1) {//ludo
                        ludoView.setPageVisibility(isVisibleToUser);
                        dominoView.setPageVisibility(false);
                        jackarooView.setPageVisibility(false);
                    } else if (selectedGame == 2) {//domino
                        dominoView.setPageVisibility(isVisibleToUser);
                        ludoView.setPageVisibility(false);
                        jackarooView.setPageVisibility(false);
                    } else if (selectedGame == 3) {
                        dominoView.setPageVisibility(false);
                        ludoView.setPageVisibility(false);
                        jackarooView.setPageVisibility(false);
                    }
                }
            }
            visibleToUser = isVisibleToUser;
        }


        if (visibleToUser) {
            // Becoming visible re-checks the guide and posts events 58 and 56.
            checkGuideWithLog("setUserVisibleHint");
            MessageBus.post(58);
            MessageBus.post(56);
        } else {
            Fragment fragment = SessionHub.getInstance().getLobbyView().getTopFragment();
            boolean guideShowing = DialogQueue.getInstance().isWaitingById(3);
            // While hidden, event 107 is posted only when another visible BaseFragment is in
            // front, the fragment is not paused, and a slot-3 dialog is showing.
            if (fragment instanceof BaseFragment && !paused && ((BaseFragment)fragment).isFragmentVisible() && guideShowing){
                MessageBus.post(107);
            }

        }
        if (isVisibleToUser) {
            // Restarts polling with the stored values. It is cancelled as soon as the fragment is
            // hidden.
            scheduleDialogCheck(popupState, delayMinutes);//轮询弹窗状态
        } else {
            delayHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Ludo is always at position 1. Domino is at 3 in the three-game layouts and at 2 otherwise.
     * Jackaroo is at 2. onPageSelected then updates the icons and page animations.
     */
    public void onGameSelectClick(View view) {
        int id = view.getId();
        SoundManager.playClick();
        if (id == R.id.ll_ludo_select) {
            EventReporter.trackEventCode(10019);
            battleViewPager.setCurrentItem(1, true);
        } else if (id == R.id.ll_domino_select) {
            EventReporter.trackEventCode(10020);
            if (currentPageType == 2 || currentPageType == 3) {
                battleViewPager.setCurrentItem(3, true);
            } else {
                battleViewPager.setCurrentItem(2, true);
            }
        } else if (id == R.id.ll_jackaroo_select) {
            battleViewPager.setCurrentItem(2, true);
        }
    }

    @Override
    public int pageEventId() {
        return 100021;
    }


    @Override
    public void onClick(View v) {
        onGameSelectClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sets destroyed so pending SVGA callbacks back out, clears all three handlers so no runnable
     * touches released views, and unregisters the user listener.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        destroyed = true;
        animHandler.removeCallbacksAndMessages(null);
        guideHandler.removeCallbacksAndMessages(null);
        delayHandler.removeCallbacksAndMessages(null);
        UserManager.getInstance().removeListener(this);
        SessionHub.getInstance().getLobbyView().setAlpha(1);
    }

    @Override
    public void onEventMainThread(Message2 event) {
        super.onEventMainThread(event);
        switch (event.what) {
            case 96:
                refreshAds();
                break;
            case 142:
                showPassTaskFingerView();
                break;
            // 更新等级
            case 57:
                if (UserManager.getInstance().isLoggedIn()) {
                    int oldLevel = event.arg1;
                    int newLevel = (int) event.obj;
                    Logger.log("old level " + oldLevel + "new Level " + newLevel);

                    LudoShared.Companion.getCollectionModule().checkFirstLoginPacketDialog(ServiceRegistry.getInstance().getUserSession().getUserId(), null);

                    LevelUpgradeDialog.showLevelUpgrade(getActivityContext(), newLevel, null, oldLevel);
                }
                break;
            // Marks the guide as not needed, in both the stored preference and the cache, for the
            // current userIdx.
            case 63:
            case 64:
                Sputils.putEncodedApply("need_guide_" + userIdx, false);
                guideStates.put("need_guide_" + userIdx, "not_need");
                break;
            // Updates the pass entrance only when the payload has the expected type.
            case 110:
                if ((event.obj != null && event.obj instanceof PassTaskRedInfo)) {
                    PassTaskRedInfo redInfo = (PassTaskRedInfo) event.obj;
                    updatePassTask(redInfo);
                }
                break;
            case 118:
                if ((event.obj != null && event.obj instanceof RegressionEntranceInfo)) {
                    RegressionEntranceInfo redInfo = (RegressionEntranceInfo) event.obj;
                    updateRegression(redInfo);
                }
                break;
            case 137:
                loadBirthdayCake();
                break;
            case 174:
                //游戏配置变化时重建页面
                boolean gameConfigChange = ServiceRegistry.getInstance().getPreferences().isJackarooEnabled();
                if (gameConfigChange != multiGameEnabled) {
                    multiGameEnabled = gameConfigChange;
                    refreshPages();
                }
                break;
            case 175:
                // Does nothing once the dot is hidden after updateJackarooEntrance ran, or once
                // the visited flag is already stored. Otherwise it marks Jackaroo as visited the
                // same way a page visit does.
                if (jackarooRedDot.getVisibility() != View.VISIBLE && jackarooEnterChecked) {
                    break;
                }
                boolean enterJackarooLocal = (boolean) Sputils.getValue("enter_jackaroo_" + UserManager.getInstance().getBasicInfo().getIdx(), false);
                if (enterJackarooLocal){
                    break;
                }
                Sputils.putEncodedApply("enter_jackaroo_" + UserManager.getInstance().getBasicInfo().getIdx(), true);
                jackarooRedDot.setVisibility(View.GONE);
                RedDotManager.getInstance().sendRedDot(HallProtobuf.RedDotType.RJackarooClick, null);
                break;
            case 196:
                // Entrance state codes: 1 shows the entrance with the animation for the layout
                // direction, 2 hides it, 3 shows its red dot and 4 hides it. Codes 3 and 4 apply
                // only while the entrance is visible. Other codes fall through to the break with
                // no effect.
                if (event.obj instanceof CollectEntranceState) {
                    final CollectEntranceState state = (CollectEntranceState) event.obj;
                    if (state.eventBusType == 1) {
                        if (!ViewUtils.isVisible(collectPacketLayout)) {
                            collectPacketLayout.setVisibility(View.VISIBLE);
                            if (LocaleUtils.isArabic()) {
                                collectPacketSvga.setDefaultStaticPicResId(R.drawable.collect_entrance_default_ar);
                                collectPacketSvga.play("collect_entrance_ar.svga");
                            } else {
                                collectPacketSvga.setDefaultStaticPicResId(R.drawable.collect_entrance_default_en);
                                collectPacketSvga.play("collect_entrance_en.svga");
                            }
                        }
                        return;
                    }
                    if (state.eventBusType == 2) {
                        if (ViewUtils.isVisible(collectPacketLayout)) {
                            collectPacketLayout.setVisibility(View.GONE);
                        }
                        return;
                    }
                    if (state.eventBusType == 3) {
                        if (ViewUtils.isVisible(collectPacketLayout)) {
                            collectPacketRedDot.setVisibility(View.VISIBLE);
                        }
                        return;
                    }
                    if (state.eventBusType == 4) {
                        if (ViewUtils.isVisible(collectPacketLayout)) {
                            collectPacketRedDot.setVisibility(View.GONE);
                        }
                        return;
                    }
                }
                break;
        }
    }

    /**
     * Hiding stops the game page animations, posts any pending event 107 and cancels the polling
     * timer through setUserVisible.
     */
    @Override
    public void onHide() {
        super.onHide();
        checkGuideWithLog("onHide");
        setUserVisible(false);
        SessionHub.getInstance().getLobbyView().setAlpha(1);
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * If the view is not bound yet, it only sets pendingShow so initViews can replay this later.
     * Otherwise it refreshes ads, re-checks the guide, makes the pages visible, starts a session
     * and refreshes regression. It also hides the birthday entrance once the stored expiry is
     * earlier than server time.
     */
    @Override
    public void onShow() {
        super.onShow();
        if (!getBindFlag()) {
            pendingShow = true;
            return;
        }
        pendingShow = false;
        refreshAds();
        if (getUserVisibleHint()) {
            checkGuideWithLog("onShow");
        }
        setUserVisible(true);
        MessageBus.post(101);
        SessionStats.startSession();
        RegressionEntrance.restoreEntrance();
        if (cakeShow != null && cakeShow.getExpireDate() < ServerTimeUtils.currentServerTimeMillis()) {
            birthSvga.setVisibility(View.GONE);
        }
        ServiceRegistry.getInstance().getPreferences().scheduleAssetDownload(1);
        // Broadcasts entrance state 5. The 196 handler here does not act on that code.
        MessageBus.post(196, new CollectEntranceState(5));
    }

    @Override
    public void onStart() {
        super.onStart();
        paused = false;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * If the user changes while on game code 2, the current user's Jackaroo visited flag is
     * stored. An idx of 0 posts event 64 and stops. A level rise from a known old level posts
     * event 57 and stores the new level as the old one, so the same rise is not reported twice.
     * Then the guide, regression background, page layout and page views are updated.
     */
    @Override
    public void onUserInfoChange(GameUser user) {
        if (user != null) {
            int userId = user.getUserBasicInfo().getIdx();
            if (userId != userIdx && selectedGame == 2) {
                Logger.log("jackaroo 切换用户");
                boolean enterJackaroo = (boolean) Sputils.getValue("enter_jackaroo_" + UserManager.getInstance().getBasicInfo().getIdx(), false);
                if (!enterJackaroo){
                    Sputils.putEncodedApply("enter_jackaroo_" + UserManager.getInstance().getBasicInfo().getIdx(), true);
                    jackarooRedDot.setVisibility(View.GONE);
                    RedDotManager.getInstance().sendRedDot(HallProtobuf.RedDotType.RJackarooClick, null);
                }
            }
            userIdx = userId;
            if (userIdx == 0) {
                MessageBus.post(64);
                return;
            }
            UserGameInfo userGameInfo = user.getUserGameInfo();
            // For example, old level 3 and level 5 posts 57 with arg1 3 and obj 5. An old level of
            // 0 posts nothing.
            if (userGameInfo.getLevel() > userGameInfo.getOldLevel() && userGameInfo.getOldLevel() > 0) {
                MessageBus.post(57, userGameInfo.getOldLevel(), userGameInfo.getLevel());
                //刷新游戏中心数据
                LudoShareUnit.Companion.getGameHubModule().checkAndRefreshByTime();
                UserGameInfo gameInfo = UserManager.getInstance().getGameInfo();
                if (gameInfo != null) {
                    gameInfo.setOldLevel(userGameInfo.getLevel());
                    UserManager.getInstance().setGameInfo(gameInfo);
                    AdManager.getInstance().fetchAd();
                }
            }
            checkGuideWithLog("onUserInfoChange");
            UserUIStatusInfo uiStatusInfo = user.getUserUIStatusInfo();
            if (regressionEntranceView != null && uiStatusInfo != null) {
                regressionEntranceView.setBgInfo(uiStatusInfo.isShowRegressionRedDot());
            }
            // Rebuilds only when the layout type would change. The page views below receive the
            // new user either way.
            refreshPages();
            ludoView.onUserChanged(user);
            dominoView.onUserChanged(user);
            if (firstPageView instanceof BattleDominoView) {
                ((BattleDominoView) firstPageView).onUserChanged(user);
            }
            if (Objects.nonNull(hiddenLudoView)) {
                hiddenLudoView.onUserChanged(user);
            }
        }
    }

    @Override
    public void onUserSwitched(GameUser user) {
        super.onUserSwitched(user);
        loadBirthdayCake();
    }

    /**
     * Serves a fixed list of views that the fragment owns. Each page's key object is the view
     * itself, which is why isViewFromObject compares by identity.
     */
    public class BattlePagerAdapter extends PagerAdapter {

        public List<View> views;

        public BattlePagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A View can have only one parent, so a reused page view is detached from its previous
            // container before being added here.
            View view = views.get(position);
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view from the pager, but it stays in the list so it can be added again
            // later.
            container.removeView((View) object);
        }

        @Override
        public float getPageWidth(int position) {
            // Every page takes the full pager width, which the whole-number offsets in the page
            // transformer rely on.
            return 1f;
        }
    }
}
