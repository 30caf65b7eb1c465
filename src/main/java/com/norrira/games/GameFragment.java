/*
 * Hosts a game engine's view inside a page and controls when a game actually starts. The static
 * entry points (startGame, launchGame and its two wrappers) either open a new page carrying the
 * start info and play details in a Bundle, or, when a page is already active, switch to it. That
 * switch happens once the engine reports its game shown, with a 4-second delayed switch on the
 * shared main handler as a fallback. initViews wires the controller's callbacks, which mark the
 * engine loaded, add its view, track showing, exit and logout, and handle a replay request.
 * initFromBundle and message 47 start the game with the stored start info, while the lifecycle
 * hooks pause, resume, mute and tear down the engine and any pending tasks.
 */
package com.norrira.games;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.example.game.R;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.common.dialog.InsufficientCurrencyDialog;
import com.norrira.games.service.entity.GamePlayDetailInfo;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.GameNavigator;
import com.norrira.yallagames.NorriraGameBridge;
import com.norrira.yallagames.security.GameTouchManager;

import java.lang.reflect.Field;

import app.util2.DialogHelper;
import app.util2.Logger2;
import app.util2.AppContextHolder;
import util.MainHandler;
import app.util2.ResourceUtils;

import svga.cache.SvgaCachePool;

import app.assetdownload.MatchView;
import app.assetdownload.MatchViewListener;
import app.assetdownload.PrivateMatchPresenter;
import app.assetdownload.VoiceRecorder;

import event.Message2;
import event.MessageBus;

import app.codec.SocketManager;

import tracking.FlagToggle;
import tracking.ToastUtil;

import app.audio.api.CompletionCallback;
import app.engine.EngineManager;
import app.game.ServiceRegistry;
import app.session.UserManager;

public class GameFragment extends BaseMvpFragment<MatchView> implements MatchViewListener {

    /**
     * The one page the static methods act on; set in initViews and cleared in onDestroyView, so it
     * is null whenever no page is alive.
     */
    public static GameFragment activeFragment;
    /**
     * Shared across pages; when set, the engine's load is reported to it instead of the page
     * starting the game itself.
     */
    public static GameCallback gameCallback;
    /**
     * Static, so delayed switches posted by startGame and launchGame outlive the call that posted
     * them; each of those methods clears this handler before posting, which leaves at most one
     * delayed switch pending.
     */
    public static MainHandler mainHandler = new MainHandler(Looper.getMainLooper());
    public AbsoluteLayout gameContainer;
    /**
     * True from onShow or onSwitchToThis until onHide or onDestroyView.
     */
    public boolean shown;
    public OnShowCallback onShowListener;
    public ShowListener showListener;
    /**
     * Drives the engine for this page; its callbacks are set in initViews.
     */
    public VoiceGameController gameController = new VoiceGameController();
    /**
     * Taken with the page, so its play-state listener is registered before the game starts.
     */
    public final GameTouchManager touchManager = GameTouchManager.INSTANCE;
    /**
     * The game's start info read from the page's Bundle; reset to null in initViews and in onExit.
     */
    public String startInfo;
    public FrameLayout gameFrame;
    /**
     * Set in onPause and cleared in onSwitchToThis.
     */
    public boolean paused;
    public GamePlayDetailInfo playInfo;
    /**
     * Set by cancelStart and reset by launchGame; the show listener and delayed switch installed
     * by launchGame skip switching while it is true, but startGame does not check it.
     */
    public boolean startCancelled;
    /**
     * Set in onDestroyView; onShowGame and onPlayAgain do nothing once it is true.
     */
    public boolean destroyed;
    /**
     * Per-page handler for the delayed forwarding in onMatchInfo, cleared in onDestroyView.
     */
    public MainHandler delayHandler = new MainHandler();
    /**
     * Becomes true once the controller reports the engine loaded through onRefresh; until then the
     * start in initFromBundle, messages 47 and 41, and the bridge's resume and pause calls are all
     * skipped.
     */
    public boolean matchMode;
    /**
     * Last keyboard state seen by layoutListener, so that only a change from open to closed acts.
     */
    public boolean keyboardShown;
    /**
     * Set when the controller reports the game shown and cleared on exit, logout and replay;
     * startGame switches at once only while it is true.
     */
    public boolean gameShowing;
    /**
     * Set by startGame and cleared by onExit, onLogout and onPlayAgain. With waitShow,
     * launchGame only switches once this is set.
     */
    public boolean startRequested;
    /**
     * Compares the display's real height with the visible window frame to tell whether the soft
     * keyboard is open. For example, a real height of 2400 and a visible height of 1500 leave 900,
     * so it counts as open; if a later layout leaves 60, the state goes from open to closed and,
     * when logged in with the game showing, "pressEnter()" is passed to the engine's
     * setChannelKey.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {

            Window window = getHostWindow(GameFragment.this);
            // Stops before reading the display while the page has no window or decor view.
            if (window == null || getActivityWindow(GameFragment.this).getDecorView() == null) {
                return;
            }
            Display display = getRootWindow(GameFragment.this).getDecorView().getDisplay();
            if (display == null) {
                return;
            }
            Point appUsableSize = new Point();
            display.getRealSize(appUsableSize);
            int usableHeightPrevious = appUsableSize.y;

            Rect r = new Rect();
            getContentWindow(GameFragment.this).getDecorView().getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.bottom - r.top;
            int key = usableHeightPrevious - visibleHeight;
            // the keyboard counts as open when it covers more than 100 pixels
            boolean flag = (key > 100);

            // Setting the flag first means the branch below runs only on the layout where the
            // keyboard has just closed, not on every layout while it stays closed.
            if (flag) {
                setKeyboardShown(GameFragment.this, true);
            }
            if (isKeyboardShownOf(GameFragment.this) && !flag) {
                setKeyboardShown(GameFragment.this, false);
                if (ServiceRegistry.getInstance().getPrimaryHandler() != null && ServiceRegistry.getInstance().getPrimaryHandler().isLoggedIn() && isGameShowingOf(GameFragment.this)) {
                    // Engine calls can throw linkage errors as well as exceptions; every failure
                    // is printed and the layout pass carries on.
                    try {
                        EngineManager.getInstance().setChannelKey("pressEnter()");
                    } catch (Exception e) {
                        e.printStackTrace();
                    } catch (UnsatisfiedLinkError e) {
                        e.printStackTrace();
                    } catch (Error error) {
                        error.printStackTrace();

                    }
                    Logger2.info("luzhi", "键盘收起了！");

                }

            }
        }
    };

    /**
     * Told once the game engine has initialized, or failed to.
     */
    public static GameInitListener gameInitListener;
    /**
     * Set by notifyGameReady once the engine's init succeeded.
     */
    public static boolean gameReady;

    /**
     * Initializes the game engine, which prepares the game files, and tells the listener when it
     * is done; without an engine the listener hears of the failure at once.
     */
    public static void setGameInitListener(GameInitListener listener) {
        // The field is read again when init completes, so only the listener set last hears of
        // success; onError is called only here, when there is no engine.
        gameInitListener = listener;
        if (EngineManager.getInstance().engine == null) {
            listener.onError();
            return;
        }
        // The CompletionCallback used here has only a completion path, so init itself never leads
        // to onError.
        EngineManager.getInstance().init(AppContextHolder.getContext(), new CompletionCallback() {
            @Override
            public void onComplete() {
                if (gameInitListener != null) {
                    gameInitListener.onSuccess();
                }
            }
        });
    }

    /**
     * The game is ready: a task that waits for both the app and the game runs now.
     */
    public static void notifyGameReady() {
        gameReady = true;
        GameNavigator.getInstance().setAssetsReady(true);
        GameNavigator.getInstance().tryRunPendingInit();
    }

    public interface GameInitListener {
        void onSuccess();

        void onError();
    }

    /**
     * Clears the callback both here and in the bridge, which setGameCallback gives the same
     * object.
     */
    public static void releaseGame() {
        gameCallback = null;
        NorriraGameBridge.getInstance().setGameListener(null);
    }

    /**
     * Has no effect when no page is active; launchGame resets the flag at its start, so a cancel
     * applies only to a launch already under way.
     */
    public static void cancelStart() {
        if (activeFragment != null) {
            activeFragment.startCancelled = true;
        }
    }

    /**
     * The bridge gets the same listener, and preferences are told a game has loaded.
     */
    public static void setGameCallback(GameCallback callback) {
        gameCallback = callback;
        NorriraGameBridge.getInstance().setGameListener(gameCallback);
        ServiceRegistry.getInstance().getPreferences().onGameLoaded();
    }

    /**
     * Marks a start as requested on an active page. With no page it opens a new one, but only when
     * the start info is non-empty. With a page whose game is showing it switches at once;
     * otherwise it schedules the switch 4 seconds later on the shared handler, cancelling any
     * switch already pending.
     */
    public static void startGame(final Context context, final String gameStartInfo, final GamePlayDetailInfo playDetail) {

        // With no page yet there is no startRequested to set; the new page reads the Bundle in
        // initFromBundle.
        if (activeFragment == null) {
            Bundle args = new Bundle();
            if (!TextUtils.isEmpty(gameStartInfo)) {

                args.putString("gameStartInfo", gameStartInfo);
                args.putParcelable("playInfo", playDetail);

                ServiceRegistry.getInstance().getPreferences().startPage(GameFragment.class, args);
            }
        } else {
            activeFragment.startRequested = true;
            if (activeFragment.gameShowing) {
                // Drops a delayed switch already queued by launchGame or an earlier call, so the
                // page is not switched to twice.
                mainHandler.removeCallbacksAndMessages(null);
                if (!TextUtils.isEmpty(gameStartInfo)) {
                    Bundle args = new Bundle();
                    args.putString("gameStartInfo", gameStartInfo);
                    args.putParcelable("playInfo", playDetail);
                    activeFragment.switchToFragment(GameFragment.class, args);
                }
            } else {
                if (!TextUtils.isEmpty(gameStartInfo)) {
                    mainHandler.removeCallbacksAndMessages(null);
                    // The task reads activeFragment when it runs; onDestroyView clears this
                    // handler, so a destroyed page no longer receives it.
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Logger2.info("luzhi", "延时游戏启动！");
                            activeFragment.setShowListener(null);
                            if (TextUtils.isEmpty(gameStartInfo)) {
                                return;
                            }
                            Bundle args = new Bundle();
                            args.putString("gameStartInfo", gameStartInfo);
                            args.putParcelable("playInfo", playDetail);
                            activeFragment.switchToFragment(GameFragment.class, args);
                        }
                    }, 4000);

                }
            }
        }
    }


    public static void startGameDefault(final Context context, final String gameStartInfo, final GamePlayDetailInfo playDetail) {
        launchGame(false, context, gameStartInfo, playDetail, true);
    }

    public static void startGameWithFlag(boolean waitShow, final Context context, final String gameStartInfo, final GamePlayDetailInfo playDetail) {
        launchGame(waitShow, context, gameStartInfo, playDetail, true);
    }

    /**
     * With no active page it behaves as startGame does. With a page, it installs a one-shot show
     * listener, hands the play details to the controller and posts message 47 with the start info.
     * Unless waitShow is set with no start requested yet, it also schedules the 4-second fallback
     * switch. Worked case: waitShow true and startRequested false install only the listener; when
     * the game shows, gameShowing becomes true but nothing switches, and a later startGame sees
     * gameShowing and switches at once.
     */
    public static void launchGame(final boolean waitShow, final Context context, final String gameStartInfo, final GamePlayDetailInfo playDetail, final boolean switchFragment) {

        if (activeFragment == null) {
            Bundle args = new Bundle();
            if (!TextUtils.isEmpty(gameStartInfo)) {

                args.putString("gameStartInfo", gameStartInfo);
                args.putParcelable("playInfo", playDetail);

                ServiceRegistry.getInstance().getPreferences().startPage(GameFragment.class, args);
            }
        } else {
            // A new launch clears an earlier cancelStart, so a cancel only affects the launch in
            // progress.
            activeFragment.startCancelled = false;
            activeFragment.setShowListener(new ShowListener() {
                @Override
                public void onShow() {
                    Logger2.info("luzhi", "matchview...onShowGame..");
                    // Removing itself makes the listener fire at most once per launch.
                    activeFragment.setShowListener(null);
                    activeFragment.gameShowing = true;
                    if (waitShow) {
                        if (activeFragment.startRequested) {
                            // The show came first, so the pending fallback switch is dropped.
                            mainHandler.removeCallbacksAndMessages(null);
                            Bundle args = new Bundle();
                            if (!TextUtils.isEmpty(gameStartInfo) && !isStartCancelled(activeFragment)) {
                                args.putString("gameStartInfo", gameStartInfo);
                                args.putParcelable("playInfo", playDetail);
                                activeFragment.switchToFragment(GameFragment.class, args);
                            }
                        }
                    } else if (switchFragment) {
                        mainHandler.removeCallbacksAndMessages(null);
                        if (!TextUtils.isEmpty(gameStartInfo) && !isStartCancelled(activeFragment)) {
                            Bundle args = new Bundle();
                            args.putString("gameStartInfo", gameStartInfo);
                            args.putParcelable("playInfo", playDetail);
                            activeFragment.switchToFragment(GameFragment.class, args);
                        }
                    }

                }
            });
            activeFragment.gameController.setGamePlayDetail(playDetail);
            // Handled by onEventMainThread case 47, which starts the game with this start info
            // once the engine has loaded.
            MessageBus.post(47, gameStartInfo);
            // With waitShow set and no start requested, no fallback is scheduled, so a switch can
            // then come only from the show listener once startRequested is set.
            if (!waitShow || activeFragment.startRequested) {
                mainHandler.removeCallbacksAndMessages(null);
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Logger2.info("luzhi", "延时游戏启动！");
                        // Clearing the show listener keeps a later show from switching a second
                        // time.
                        activeFragment.setShowListener(null);
                        // The start info and the cancel flag are checked when the timer fires, not
                        // when it was posted.
                        if (TextUtils.isEmpty(gameStartInfo) || isStartCancelled(activeFragment)) {
                            return;
                        }

                        if (switchFragment) {
                            Bundle args = new Bundle();
                            args.putString("gameStartInfo", gameStartInfo);
                            args.putParcelable("playInfo", playDetail);
                            activeFragment.switchToFragment(GameFragment.class, args);
                        }

                    }
                }, 4000);

            }
        }
    }

    @Override
    public void onMatchStart() {
        // The dialog is shown only while the host activity is alive; dismissing it returns to the
        // hall, which disposes of the match presenter.
        Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            InsufficientCurrencyDialog insufficientCurrencyDialog = new InsufficientCurrencyDialog(activity, 1, ResourceUtils.getString(R.string.gold_low_tip), new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    returnToHallOf(GameFragment.this);
                }
            });
            insufficientCurrencyDialog.show();
        }

    }


    @Override
    public void onMatchInfo(HallProtobuf.PrivateMatchGameResponse privateMatchResponse, HallProtobuf.MatchGameInfoResponse matchInfoResponse) {
        Logger2.info("luzhi", "游戏邀请好友。。。。。。。。");
        if (getPresenter() != null) {
            getPresenter().destroy();
        }
        FlagToggle.disable();
        delayHandler.removeCallbacksAndMessages(null);
        // Clearing first means a quick second call replaces the pending forward, so only the
        // latest pair reaches the primary handler, 500 ms after the last call; FlagToggle stays
        // disabled in between.
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getPresenter() != null) {

                    getPresenter().destroy();
                }
                FlagToggle.enable();
                ServiceRegistry.getInstance().getPrimaryHandler().onPrivateMatchInfo(privateMatchResponse, matchInfoResponse);
            }
        }, 500);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch goes to the touch manager before normal dispatch, which alone decides the
        // return value.
        touchManager.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initViews() {
        ServiceRegistry.getInstance().getPrimaryHandler().showLoadingActivity();
        startInfo = null;
        // Makes this the page every static entry point acts on.
        activeFragment = this;
        gameController.setGameFragment(this);
        gameContainer = findViewById(R.id.game_container);
        gameFrame = findViewById(R.id.ff_game);
        // The controller reports engine load, view ready, show, exit, logout and replay through
        // these callbacks.
        gameController.setCallback(new VoiceGameController.GameCallback() {
            @Override
            public void onRefresh() {
                // Marking the engine loaded here lets initFromBundle and message 47 start the game
                // directly from now on.
                matchMode = true;
                Logger2.info("luzhi", "匹配——引擎加载完成...");
                // A registered GameCallback takes over the load; only without one does the page
                // start the game itself, and only if initFromBundle has stored start info.
                if (getGameCallback() != null) {
                    getGameCallback().onLoaded();
                } else {
                    if (!TextUtils.isEmpty(getStartInfoOf(GameFragment.this))) {
                        if (gameController != null) {
                            gameController.startGame(getStartInfoOf(GameFragment.this));
                        }
                    }
                }

            }

            @Override
            public void onViewAttached(View view) {
                super.onViewAttached(view);


                // The engine is started and resumed only after its view is in the container.
                if (view != null && getGameContainer(GameFragment.this) != null) {
                    Logger2.info("luzhi", "获取到游戏视图!");
                    DialogHelper.applyStyle(view);
                    getGameContainer(GameFragment.this).addView(view);
                    EngineManager.getInstance().onStart();
                    EngineManager.getInstance().onResume();

                }
            }

            @Override
            public void onShowGame() {
                super.onShowGame();
                Logger2.info("luzhi", "showGame.....................");
                // A show that arrives after onDestroyView is ignored; otherwise the listener from
                // launchGame decides whether to switch.
                if (!isDestroyedOf(GameFragment.this)) {
                    gameShowing = true;
                    if (getShowListener(GameFragment.this) != null) {
                        getShowListener(GameFragment.this).onShow();
                    }
                }

            }

            @Override
            public void onExit() {
                super.onExit();
                startInfo = null;
                Logger2.info("luzhi", "onBackHall");
                gameShowing = false;
                // Clearing startRequested makes a later launchGame with waitShow wait again for
                // startGame.
                startRequested = false;
                // Exit and logout both dispose of the match presenter and clear the playing state.
                getPresenter().destroy();
                ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(false);
            }


            @Override
            public void onLogout() {
                super.onLogout();
                gameShowing = false;
                startRequested = false;

                Logger2.info("luzhi", "onLoginOut");
                getPresenter().destroy();
                ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(false);
            }

            @Override
            public void onPlayAgain(int $k, int $gametype, int $mixtype, int $round, int $$num, int $requestPrivate) {
                Logger2.info("luzhi", "再来一局 " + $k + " " + $gametype + " " + $mixtype + " " + $round + " " + $$num + " " + $requestPrivate);
                // Both flags are cleared even when the request ends early below.
                gameShowing = false;
                startRequested = false;
                if (isDestroyedOf(GameFragment.this)) {
                    return;
                }
                int matchPlay = ServiceRegistry.getInstance().getPreferences().getAppConfig().getMatchSwitch();

                // The match switch applies only to domino; for other game types disableMatch is 0
                // and the socket check is skipped. Example: domino with a match switch of 1 while
                // the socket is logged out reconnects, returns to the hall and shows a toast.
                int disableMatch = $gametype == GameTypeConstant.GameType.DOMINO.getId() ? matchPlay : 0;
                if (disableMatch == 1 && !SocketManager.getInstance().isLoggedIn()) {
                    SocketManager.getInstance().connect(true);
                    returnToHallOf(GameFragment.this);
                    ToastUtil.showShortWithContext(getActivityContext(), ResourceUtils.getString(R.string.G_1370_156));
                    return;
                }

                if (!ServiceRegistry.getInstance().getPreferences().isNetworkConnected()) {
                    returnToHallOf(GameFragment.this);
                    ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
                    return;
                }

                // A mix type with no LudoMode ends the replay silently and leaves the page as it
                // is.
                GameTypeConstant.LudoMode matchMode = GameTypeConstant.LudoMode.getMode($mixtype);
                if (matchMode == null) {
                    return;
                }
                String ludoMode = matchMode.getValue();


                if (getPlayInfoOf(GameFragment.this) != null) {
                    // Passing false keeps the match presenter, which the private branch reuses by
                    // initializing and showing it; public games open a room dialog instead, where
                    // a $requestPrivate of 1 means true.
                    gotoMainOf(GameFragment.this, false);
                    if (getPlayInfoOf(GameFragment.this).isPrivate()) {
                        getPresenter().init();
                        getPresenter().setVisible(true);
                    } else {
                        ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(false);
                        ServiceRegistry.getInstance().getPrimaryHandler().openRoomDialog(getActivityContext(), $gametype, ludoMode, $round, $k, $requestPrivate == 1, getPlayInfoOf(GameFragment.this).isBlackNight(), getPlayInfoOf(GameFragment.this).isDuelLudo(), getPlayInfoOf(GameFragment.this).isJunglelLudo());
                    }

                }
            }
        });
        gameController.attachActivity(getActivityContext());
    }

    /**
     * These static accessors read or write the given page's fields directly; none checks for null,
     * so a null page throws NullPointerException.
     */
    public static AbsoluteLayout getGameContainer(GameFragment fragment) {
        return fragment.gameContainer;
    }

    public static boolean isStartCancelled(GameFragment fragment) {
        return fragment.startCancelled;
    }

    public static boolean isDestroyedOf(GameFragment fragment) {
        return fragment.destroyed;
    }

    public static GamePlayDetailInfo getPlayInfoOf(GameFragment fragment) {
        return fragment.playInfo;
    }

    public static GameCallback getGameCallback() {
        return gameCallback;
    }

    public static String getStartInfoOf(GameFragment fragment) {
        return fragment.startInfo;
    }

    public static boolean isKeyboardShownOf(GameFragment fragment) {
        return fragment.keyboardShown;
    }

    public static void setKeyboardShown(GameFragment fragment, boolean keyboardShown) {
        fragment.keyboardShown = keyboardShown;
    }

    public static MainHandler getMainHandler() {
        return mainHandler;
    }

    public static boolean isGameShowingOf(GameFragment fragment) {
        return fragment.gameShowing;
    }

    public static ShowListener getShowListener(GameFragment fragment) {
        return fragment.showListener;
    }

    public static void setMatchMode(GameFragment fragment, boolean matchMode) {
        fragment.matchMode = matchMode;
    }

    public static void setGameShowing(GameFragment fragment, boolean showing) {
        fragment.gameShowing = showing;
    }

    public static void setStartInfo(GameFragment fragment, String gameStartInfo) {
        fragment.startInfo = gameStartInfo;
    }

    public static void setStartRequested(GameFragment fragment, boolean startRequested) {
        fragment.startRequested = startRequested;
    }

    public static void returnToHallOf(GameFragment fragment) {
        fragment.returnToHall();
    }

    /**
     * All four window getters return the same activity window.
     */
    public static Window getContentWindow(GameFragment fragment) {
        return fragment.getActivityWindow();
    }

    public static Window getHostWindow(GameFragment fragment) {
        return fragment.getActivityWindow();
    }

    public static Window getActivityWindow(GameFragment fragment) {
        return fragment.getActivityWindow();
    }

    public static Window getRootWindow(GameFragment fragment) {
        return fragment.getActivityWindow();
    }

    public static void gotoMainOf(GameFragment fragment, boolean removePrivate) {
        fragment.gotoMain(removePrivate);
    }

    public static boolean isStartRequestedOf(GameFragment fragment) {
        return fragment.startRequested;
    }

    @Override
    public void onMatchEnd() {
        ToastUtil.showShort(ResourceUtils.getString(R.string.cancel_room));
        returnToHall();
    }

    @Override
    public void onMatchCancel() {
        returnToHall();
    }

    @Override
    public MatchView createPresenter() {
        return new PrivateMatchPresenter();
    }

    public GamePlayDetailInfo getPlayInfo() {
        return this.playInfo;
    }

    // Sets the "mCalled" flag by reflection after a failed super.onResume()
    public final void markCalled() {
        // Any failure is printed and not rethrown, so onResume carries on afterwards.
        try {
            Field declaredField = Activity.class.getDeclaredField("mCalled");
            declaredField.setAccessible(true);
            declaredField.setBoolean(this, true);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Disposes of the match presenter before going to the main page.
     */
    public final void returnToHall() {
        Logger2.info("luzhi", "返回大厅。。。。qqq");
        gotoMain(true);
    }

    /**
     * With false the presenter is kept, as the private replay in onPlayAgain needs.
     */
    public final void gotoMain(boolean disposeMatch) {
        if (disposeMatch) {
            getPresenter().destroy();
        }
        Logger2.info("luzhi", "gotoMain " + disposeMatch);
        ServiceRegistry.getInstance().getPreferences().goToMain();
    }

    @Override
    public int setView() {
        return R.layout.activity_game;
    }

    public boolean isShown() {
        return shown;
    }

    @Override
    public boolean isCanPlayBgMusic() {
        return false;
    }

    /**
     * Reads the start info and play details placed by startGame or launchGame. A null Bundle
     * returns to the hall, while a Bundle flagged gamePreBring leaves the stored values untouched.
     */
    public final void initFromBundle(Bundle args) {
        if (args == null) {
            Logger2.info("luzhi", "intent is null!");
            returnToHall();
            return;
        }
        boolean preBring = args.getBoolean("gamePreBring", false);
        if (preBring) {
            return;
        }
        startInfo = args.getString("gameStartInfo");
        Logger2.info("luzhi", "初始化intent 2 " + startInfo);
        playInfo = args.getParcelable("playInfo");

        // Both values are stored before this check, so a Bundle missing one of them still replaces
        // the other while nothing further runs.
        if (startInfo == null || playInfo == null) {
            return;
        }

        // Local play unmutes local audio; any other play mutes it.
        if (playInfo.isLocal()) {
            EngineManager.getInstance().muteLocalAudio(false);
        } else {
            EngineManager.getInstance().muteLocalAudio(true);
        }

        gameController.setGamePlayDetail(playInfo);


        ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(true);

        // Before the engine has loaded, onRefresh starts the game later with the startInfo stored
        // above.
        if (matchMode) {
            Logger2.info("luzhi", "开始游戏··········" + startInfo);
            gameController.startGame(startInfo);
        }

    }

    public void setOnShowListener(OnShowCallback showListener) {
        this.onShowListener = showListener;
    }

    public void setShowListener(ShowListener showListener) {
        this.showListener = showListener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ServiceRegistry.getInstance().getChatCallback().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        try {
            // The back key is forwarded to the primary handler as the string "onBackPressed()"
            // instead of closing the page; errors are printed.
            ServiceRegistry.getInstance().getPrimaryHandler().onChatMessage("onBackPressed()");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        VoiceRecorder.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ServiceRegistry.getInstance().getPrimaryHandler().onSkip();
        shown = false;
        destroyed = true;
        // Clearing activeFragment and both handlers keeps the static entry points and any pending
        // delayed task from reaching this page.
        activeFragment = null;
        gameController.release();
        ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(false);
        delayHandler.removeCallbacksAndMessages(null);
        mainHandler.removeCallbacksAndMessages(null);
        ServiceRegistry.getInstance().getRoomView().clearState();
        Logger2.info("luzhi", "游戏被回收");

        VoiceRecorder.getInstance().resetRecord();
    }

    @Override
    public void onEventMainThread(Message2 message) {
        super.onEventMainThread(message);
        // Messages with no case here are handled only by the base class.
        switch (message.what) {
            // Posted by launchGame; before the engine loads, matchMode is false and the start info
            // in the message is dropped.
            case 47:

                if (matchMode) {
                    Logger2.info("luzhi", "预登陆。。。。。。。。。。" + message.obj);
                    gameController.resumeGame();
                    NorriraGameBridge.getInstance().onResume3();
                    String message1 = (String) message.obj;
                    gameController.startGame(message1);
                }
                break;
            case 41:
                if (matchMode) {
                    NorriraGameBridge.getInstance().onKickedOut2();
                }
                break;
            // Attaches the recorder to the game frame with the message's text; unlike the other
            // cases, this does not depend on the engine having loaded.
            case 194:
                String tips = (String) message.obj;
                VoiceRecorder.getInstance().attachView(gameFrame, tips);
                break;
        }
    }


    @Override
    public void onHide() {
        super.onHide();
        // Remote audio is muted while this page is shown and unmuted once it is hidden.
        EngineManager.getInstance().muteRemoteAudio(false);
        shown = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }


    @Override
    public void onResume() {
        // A failing super.onResume is caught and markCalled runs, so the game still resumes below.
        try {
            super.onResume();
        } catch (Exception e) {
            markCalled();
            e.printStackTrace();
        }

        gameController.resumeGame();
        if (this.matchMode) {
            NorriraGameBridge.getInstance().onResume3();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger2.info("luzhi", "onSaveInstanceState！");
        outState.putBoolean("isRecycled", true);

    }

    @Override
    public void onShow() {
        super.onShow();
        EngineManager.getInstance().muteRemoteAudio(true);
        ServiceRegistry.getInstance().getPrimaryHandler().setLoading(true);
        SvgaCachePool.getInstance().recycleMatchAssets();
        ServiceRegistry.getInstance().getPreferences().applyOrientation(3);
        shown = true;
        if (onShowListener != null) {
            onShowListener.onShown();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger2.info("luzhi", "游戏已经停止");
        // The bridge is paused only once the engine has loaded, matching onResume and
        // onSwitchToThis.
        if (matchMode) {
            NorriraGameBridge.getInstance().onPause3();
        }
        gameController.pauseGame();
    }

    @Override
    public void onSwitchToThis(Bundle args) {
        super.onSwitchToThis();
        // With null args the page is not marked shown and the game is not resumed.
        if (args == null) {
            return;
        }
        initFromBundle(args);
        ServiceRegistry.getInstance().getPreferences().dealMusicPlay();
        shown = true;
        if (onShowListener != null) {
            onShowListener.onShown();
        }
        FlagToggle.enable();
        paused = false;
        gameController.resumeGame();
        if (matchMode) {
            NorriraGameBridge.getInstance().onResume3();
        }
        // Only online play that is not a user guide counts as a played online game.
        if (playInfo != null && !playInfo.isLocal() && !playInfo.isUserGuide()) {
            UserManager.getInstance().markPlayedOnlineGame();
        }

        VoiceRecorder.getInstance().resetRecord();
    }

    @Override
    public int pageEventId() {
        return 100038;
    }

    public interface ShowListener {
        void onShow();
    }

    public interface GameCallback {
        void onLoaded();

        void onError();
    }

    public interface OnShowCallback {
        void onShown();
    }
}
