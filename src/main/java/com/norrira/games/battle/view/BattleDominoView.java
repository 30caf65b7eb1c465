/*
 * Domino lobby panel with five game tiles and a title, each an SVGA animation view, plus one test
 * tile that replaces them while UserManager says the level-1 test should show. Taps go through
 * handleClick, which throttles, requires login and basic user info, checks the network for most
 * tiles, reports an event and then starts a request or opens a page. The tile animations run as a
 * chain: each plays one loop, and its finish callback posts the next tile 1000 ms later on the
 * shared handler, until the view is detached or disabled. Page visibility is stored here and
 * pushed to registered listeners.
 */
package com.norrira.games.battle.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.battle.R;
import com.example.battle.databinding.BattleDominoBinding;
import com.norrira.games.battle.championship.ChampionshipFragment;
import com.norrira.games.battle.local.PrivateLocalSwitchFragment;
import com.norrira.games.battle.room.RoomCreateFragment;
import com.norrira.games.battle.vip.VipRoomFragment;
import com.norrira.games.common.base.PageStateObservable;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.user.data.GameUser;

import java.util.ArrayList;
import java.util.List;

import com.opensource.svgaplayer.SVGACallback;

import app.core.SessionHub;
import app.util2.AppContextHolder;
import app.util2.DeviceInfo2;
import util.MainHandler;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;
import app.util2.ViewUtils;

import tracking.EventReporter;
import tracking.SoundManager;
import tracking.ToastUtil;

import app.game.ServiceRegistry;
import app.state.ActivityStack;
import app.session.UserManager;

public class BattleDominoView extends RelativeLayout implements View.OnClickListener, PageStateObservable {

    public LudoSVGAView domino2pView;
    public LudoSVGAView domino4pView;
    public LudoSVGAView domino2pTestView;
    public LudoSVGAView friendsView;
    public LudoSVGAView championshipView;
    public LudoSVGAView privateView;
    public LudoSVGAView titleView;

    public OnClickListener clickListener;
    public RelativeLayout testLayout;
    public RelativeLayout contentLayout;

    /**
     * Set once the normal tile chain has been wired; from then on updateAnimationState never shows
     * the test layout again.
     */
    public boolean initialized;
    /**
     * Set on detach so that finish callbacks which still fire do not post the next tile; cleared
     * again on attach.
     */
    public boolean detached;
    public boolean pageVisible;
    /**
     * When true, isPageVisible reports false and setPageVisibility stops notifying listeners,
     * while pageVisible still records the last value.
     */
    public boolean markNotVisible;
    /**
     * Keeps the looping test animation from being restarted by later updateAnimationState calls.
     */
    public boolean testAnimationStarted;
    public boolean disabled;

    /**
     * All delayed posts go through this one handler, so onDetachedFromWindow can cancel every
     * pending tile start with a single call.
     */
    public MainHandler handler = new MainHandler();
    public List<PageStateListener> pageStateListeners = new ArrayList<>();

    /**
     * Finish callbacks are named for the tile they start next, not for the view they are set on:
     * this one is set on domino2pView and plays the 4-player tile. As wired in
     * updateAnimationState, the chain runs 2p, 4p, championship, private, friends and back to 2p;
     * with a zoom scale above 2.0, private jumps straight back to 2p.
     */
    public SVGACallback fourPCallback = new SVGACallback() {
        @Override
        public void onPause() {

        }

        @Override
        public void onFinished() {

            // Either flag ends the chain here, since nothing else in this callback restarts it.
            if (disabled || detached) {
                return;
            }
            // With device animations off, the chain stops after the current tile, whose last frame
            // stays shown because clearsAfterStop is false.
            boolean animationsOff = DeviceInfo2.isAnimationsOff();
            if (animationsOff) {
                return;
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    play4pAnimation();
                }
            }, 1000L);
        }

        @Override
        public void onRepeat() {

        }

        @Override
        public void onStep(int frame, double percentage) {

        }
    };

    /**
     * Set on friendsView only when the zoom scale is 2.0 or less; it closes the chain by
     * restarting the 2-player tile.
     */
    public SVGACallback twoPCallback = new SVGACallback() {
        @Override
        public void onPause() {

        }

        @Override
        public void onFinished() {

            if (disabled || detached) {
                return;
            }
            boolean animationsOff = DeviceInfo2.isAnimationsOff();
            if (animationsOff) {
                return;
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // The zoom scale is read again when the post runs, so 2p restarts only while
                    // it is still 2.0 or less.
                    float zoomScale = DeviceInfo2.getZoomScale();
                    if (zoomScale <= 2.0f) {
                        play2pAnimation();
                    }
                }
            }, 1000L);
        }

        @Override
        public void onRepeat() {

        }

        @Override
        public void onStep(int frame, double percentage) {

        }
    };

    /**
     * Set on championshipView; starts the private tile.
     */
    public SVGACallback privateCallback = new SVGACallback() {
        @Override
        public void onPause() {

        }

        @Override
        public void onFinished() {

            if (disabled || detached) {
                return;
            }
            boolean animationsOff = DeviceInfo2.isAnimationsOff();
            if (animationsOff) {
                return;
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    playPrivateAnimation();
                }
            }, 1000L);
        }

        @Override
        public void onRepeat() {

        }

        @Override
        public void onStep(int frame, double percentage) {

        }
    };

    /**
     * Set on privateView; it picks the next tile by zoom scale: friends at 2.0 or less, otherwise
     * straight back to 2p, because the friends view then has no callback to continue the chain.
     */
    public SVGACallback friendsCallback = new SVGACallback() {
        @Override
        public void onPause() {

        }

        @Override
        public void onFinished() {

            if (disabled || detached) {
                return;
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    float zoomScale = DeviceInfo2.getZoomScale();
                    if (zoomScale <= 2.0f) {
                        playFriendsAnimation();
                    } else {
                        play2pAnimation();
                    }
                }
            }, 1000L);
        }

        @Override
        public void onRepeat() {

        }

        @Override
        public void onStep(int frame, double percentage) {

        }
    };

    /**
     * Set on domino4pView; starts the championship tile.
     */
    public SVGACallback championshipCallback = new SVGACallback() {
        @Override
        public void onPause() {

        }

        @Override
        public void onFinished() {

            if (disabled || detached) {
                return;
            }
            boolean animationsOff = DeviceInfo2.isAnimationsOff();
            if (animationsOff) {
                return;
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    playChampionshipAnimation();
                }
            }, 1000L);
        }

        @Override
        public void onRepeat() {

        }

        @Override
        public void onStep(int frame, double percentage) {

        }
    };

    public BattleDominoView(Context context) {
        this(context, null);
    }

    public BattleDominoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors delegate here, so setupView runs exactly once per
     * instance.
     */
    public BattleDominoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    /**
     * Needs the battle_domino layout already inflated into this view, which is why setupView calls
     * it right after inflate. Every tile and the test layout get this view as click listener; the
     * title and the test animation view do not.
     */
    private void bindViews() {
        BattleDominoBinding binding = BattleDominoBinding.bind(this);
        domino2pView = binding.ivDomino2p;
        domino2pView.setOnClickListener(this);
        domino4pView = binding.ivDomino4p;
        domino4pView.setOnClickListener(this);
        friendsView = binding.ivDominoFriends;
        friendsView.setOnClickListener(this);
        privateView = binding.ivDominoPrivate;
        privateView.setOnClickListener(this);
        titleView = binding.ivTitle;
        testLayout = binding.rlDomino2pTest;
        testLayout.setOnClickListener(this);
        contentLayout = binding.rlContent;
        domino2pTestView = binding.ivDomino2pTest;
        championshipView = binding.ivDominoChampionship;
        championshipView.setOnClickListener(this);
    }

    public void handleClick(View view) {
        // Away from the lobby's home page a tap within 1000 ms of the previous one is dropped; on
        // the home page isFastClick decides instead (as BattleLudoView throttles).
        boolean onHome = SessionHub.getInstance().getLobbyView().getTopFragment() == ServiceRegistry.getInstance().getPreferences().getMainFragment();
        boolean canShow = onHome || !ViewUtils.isFastClick(1000L);
        if (canShow) {
            canShow = !onHome || !ViewUtils.isFastClick();
            if (canShow) {
                // Both login info and basic user info must exist; otherwise the tap is dropped
                // with no feedback and no click sound.
                boolean loginSuccess = UserManager.getInstance().getLoginInfo() != null;
                if (!loginSuccess) {
                } else {
                    loginSuccess = UserManager.getInstance().getBasicInfo() != null;
                    if (!loginSuccess) {
                    } else {
                        SoundManager.playClick();
                        int viewId = view.getId();
                        // Private room: with private open state 2, PrivateLocalSwitchFragment
                        // opens for domino without a network check. Any other state needs a
                        // connection and creates a room on the top activity without an invite.
                        // Event 10033 is tracked on both paths.
                        if (viewId == R.id.iv_domino_private) {
                            int priOpen = ServiceRegistry.getInstance().getPreferences().getPrivateOpenState();
                            if (priOpen == 2) {
                                EventReporter.trackEventType1(10033);
                                Bundle bundle = new Bundle();
                                bundle.putInt("gameId", GameTypeConstant.GameType.DOMINO.getId());
                                ServiceRegistry.getInstance().getPreferences().startPage(PrivateLocalSwitchFragment.class, bundle);
                                return;
                            }
                            EventReporter.logFirebaseEvent("Battle_Domino_Private");
                            EventReporter.trackEventType1(10033);
                            boolean connected = NetworkMonitor.isNetworkConnected(getContext());
                            if (!connected) {
                                ToastUtil.showShortWithContext(getContext(), ResourceUtils.getString(R.string.check_connecttion));
                                return;
                            }
                            RoomCreateFragment.launchWithoutInvite(
                                    ActivityStack.getInstance().peek(), GameTypeConstant.GameType.DOMINO
                            );
                        }
                        // This if/else-if chain also runs after the private branch, but the
                        // private id matches none of its branches. The ludo button only forwards
                        // the tap to the listener set by setSwitchToLudoListener.
                        if (viewId == R.id.iv_go_to_ludo) {
                            EventReporter.logFirebaseEvent("Battle_Ludo");
                            if (null != clickListener) {
                                clickListener.onClick(view);
                            }
                        } else if (viewId == R.id.iv_domino_2p) {
                            // Passes 2 players and the classic mode id to the primary handler's
                            // onMoveResult; event 10031 is tracked only when connected.
                            boolean connected = NetworkMonitor.isNetworkConnected(getContext());
                            if (!connected) {
                                ToastUtil.showShortWithContext(getContext(), ResourceUtils.getString(R.string.check_connecttion));
                            } else {
                                EventReporter.trackEventType1(10031);
                                ServiceRegistry.getInstance().getPrimaryHandler().onMoveResult(
                                        2, GameTypeConstant.LudoMode.CLASSIC.getId(), false
                                );
                            }
                        } else if (viewId == R.id.iv_domino_4p) {
                            // Same as the 2-player tile with 4 players and event 10035.
                            boolean connected = NetworkMonitor.isNetworkConnected(getContext());
                            if (!connected) {
                                ToastUtil.showShortWithContext(getContext(), ResourceUtils.getString(R.string.check_connecttion));
                            } else {
                                EventReporter.trackEventType1(10035);
                                ServiceRegistry.getInstance().getPrimaryHandler().onMoveResult(
                                        4, GameTypeConstant.LudoMode.CLASSIC.getId(), false
                                );
                            }
                        } else if (viewId == R.id.iv_domino_friends) {
                            // Event 10034 is tracked before the network check, so offline taps
                            // count too; the VIP room page then opens with the domino game id.
                            EventReporter.trackEventType1(10034);
                            boolean connected = NetworkMonitor.isNetworkConnected(getContext());
                            if (!connected) {
                                ToastUtil.showShortWithContext(getContext(), ResourceUtils.getString(R.string.check_connecttion));
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putInt("gameId", GameTypeConstant.GameType.DOMINO.getId());
                            ServiceRegistry.getInstance().getPreferences().startPage(
                                    VipRoomFragment.class, bundle
                            );
                        }
                        // Both the Firebase event and 10032 are recorded before the network check;
                        // the championship page then opens with the domino game id.
                        if (viewId == R.id.iv_domino_championship) {
                            EventReporter.logFirebaseEvent("Arena");
                            EventReporter.trackEventType1(10032);
                            boolean connected = NetworkMonitor.isNetworkConnected(getContext());
                            if (!connected) {
                                ToastUtil.showShortWithContext(getContext(), ResourceUtils.getString(R.string.check_connecttion));
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putInt("gameId", GameTypeConstant.GameType.DOMINO.getId());
                            ServiceRegistry.getInstance().getPreferences().startPage(
                                    ChampionshipFragment.class, bundle
                            );
                        }
                        // The test tile sends the same 2-player classic request as the 2p tile,
                        // reporting code 10062 with the game name instead of 10031.
                        if (viewId == R.id.rl_domino_2p_test) {
                            boolean connected = NetworkMonitor.isNetworkConnected(getContext());
                            if (!connected) {
                                ToastUtil.showShortWithContext(getContext(), ResourceUtils.getString(R.string.check_connecttion));
                                return;
                            }
                            EventReporter.trackEventCode(10062, "domino");
                            ServiceRegistry.getInstance().getPrimaryHandler().onMoveResult(
                                    2, GameTypeConstant.LudoMode.CLASSIC.getId(), false
                            );
                        }
                    }
                }
            }
        }
    }

    public void setupView() {
        // Order matters: bindViews needs the inflated children, and updateAnimationState needs the
        // bound views.
        inflate(getContext(), R.layout.battle_domino, this);
        bindViews();
        updateAnimationState();
        // Aspect ratios from 1 to 1.8 give the title a 35 dp bottom margin and others 40 dp; for
        // example 1.78 gives 35 dp and 2.0 gives 40 dp.
        double screenRatio = ScreenUtils.getScreenAspectRatio(AppContextHolder.getContext());
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) titleView.getLayoutParams();
        if (screenRatio >= 1 && screenRatio <= 1.8) {
            layoutParams.setMargins(getLeft(), getTop(), getRight(), ScreenUtils.dpToPxApp(35.0F));
        } else {
            layoutParams.setMargins(getLeft(), getTop(), getRight(), ScreenUtils.dpToPxApp(40.0F));
        }
        titleView.requestLayout();
    }

    /**
     * Re-evaluates the test flag for the new user; once the normal chain has started, this only
     * keeps the content layout shown.
     */
    public void onUserChanged(GameUser gameUser) {
        updateAnimationState();
    }

    public final void updateAnimationState() {
        // The test layout shows only while the flag is set and the normal chain has never started;
        // every other case falls through to the content layout.
        if (!UserManager.getInstance().shouldShowLevel1Test()) {
        } else {
            if (initialized) {
            } else {
                // 走新流程
                contentLayout.setVisibility(View.INVISIBLE);
                testLayout.setVisibility(View.VISIBLE);
                if (testAnimationStarted) {
                } else {
                    testAnimationStarted = true;
                    domino2pTestView.setLoops(-1);
                    // Started only once; testAnimationStarted keeps repeated calls from replaying
                    // it from the start.
                    domino2pTestView.play("battle_domino/2ren_test.svga");
                }
                return;
            }
        }
        contentLayout.setVisibility(View.VISIBLE);
        testLayout.setVisibility(View.INVISIBLE);
        // Stops the test animation in case it ran before the user stopped qualifying.
        domino2pTestView.stopAnimation(true);
        if (initialized) {
        } else {
            // Wiring and the first posts happen only once; later calls just toggle layout
            // visibility.
            initialized = true;
            // 走以前流程
            domino2pView.setCallback(fourPCallback);
            domino4pView.setCallback(championshipCallback);
            privateView.setCallback(friendsCallback);
            championshipView.setCallback(privateCallback);
            // With a zoom scale above 2.0, the friends view gets no callback and no loop count
            // here, so it runs outside the chain.
            float zoomScale = DeviceInfo2.getZoomScale();
            if (zoomScale <= 2.0f) {
                friendsView.setCallback(twoPCallback);
            }
            domino2pView.setLoops(1);
            domino4pView.setLoops(1);
            if (zoomScale <= 2.0f) {
                friendsView.setLoops(1);
            }
            championshipView.setLoops(1);
            privateView.setLoops(1);
            // Keeping the last frame after a stop leaves each tile visible between its plays.
            domino2pView.setClearsAfterStop(false);
            domino4pView.setClearsAfterStop(false);
            friendsView.setClearsAfterStop(false);
            championshipView.setClearsAfterStop(false);
            privateView.setClearsAfterStop(false);
            // Start times: the title at once, friends at 2000 ms when the zoom scale is above 2.0,
            // and the 2p tile at 3000 ms, which begins the chain.
            titleView.startAnimation();
            if (zoomScale > 2.0f) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        playFriendsAnimation();
                    }
                }, 2000);
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    play2pAnimation();
                }
            }, 3000);
        }
    }

    /**
     * The value is stored even while markNotVisible is set, but listeners hear nothing then;
     * setMarkNotVisible itself notifies nobody.
     */
    public void setPageVisibility(boolean pageVisible) {
        this.pageVisible = pageVisible;
        if (markNotVisible) {
            return;
        }
        if (pageStateListeners.isEmpty()) {
            return;
        }
        for (PageStateListener pageStateListener : pageStateListeners) {
            // A null listener can be registered and is skipped here.
            if (pageStateListener != null) {
                pageStateListener.onChange(pageVisible);
            }
        }
    }

    /**
     * Each play method loads one battle_domino asset; with a loop count of 1, the view's finish
     * callback then picks the next tile.
     */
    public final void play2pAnimation() {
        domino2pView.play("battle_domino/2ren.svga");
    }

    public final void play4pAnimation() {
        domino4pView.play("battle_domino/4ren.svga");
    }

    public final void playFriendsAnimation() {
        friendsView.play("battle_domino/domine_vip.svga");
    }

    public final void playChampionshipAnimation() {
        championshipView.play("battle_domino/championship.svga");
    }

    public final void playPrivateAnimation() {
        privateView.play("battle_domino/private.svga");
    }

    @Override
    public void addOnPageStateChangeListener(PageStateListener pageStateListener) {
        // Duplicates are ignored, so each listener is notified once per change.
        if (!pageStateListeners.contains(pageStateListener)) {
            pageStateListeners.add(pageStateListener);
        }
    }

    @Override
    public boolean isPageVisible() {
        if (markNotVisible) {
            return false;
        }
        return pageVisible;
    }

    @Override
    public void onAttachedToWindow() {
        // Only clears the flag and posts no tile; onFinished callbacks reached after this may
        // continue the chain again.
        super.onAttachedToWindow();
        detached = false;
    }

    @Override
    public void onClick(View view) {
        handleClick(view);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops every pending tile start before marking detached; only the 2p and 4p animations
        // are stopped here.
        handler.removeCallbacksAndMessages(null);
        domino2pView.stopAnimation(true);
        domino4pView.stopAnimation(true);
        detached = true;
    }

    @Override
    public void removePageStateChangeListener(PageStateListener pageStateListener) {
        if (pageStateListeners.contains(pageStateListener)) {
            pageStateListeners.remove(pageStateListener);
        }
    }

    /**
     * Takes effect on the next isPageVisible or setPageVisibility call.
     */
    public void setMarkNotVisible(boolean markNotVisible) {
        this.markNotVisible = markNotVisible;
    }

    /**
     * The stored listener receives taps on the ludo button from handleClick.
     */
    public void setSwitchToLudoListener(OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }
}
