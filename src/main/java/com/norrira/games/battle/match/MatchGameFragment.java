/*
 * Runs the matchmaking wait screen: initViews reads the launch arguments, picks a presenter,
 * chooses the 1v1, 4-player or cash view, and starts matching. The presenter and lobby navigator
 * then report back through the MatchView and LobbyCallback methods. The flags isMatched,
 * isCancelled, isMatchCancelled, isAutoStart and isManualStart, together with matchStartInfo,
 * decide whether a match result launches the game, gets ignored, or ends the page. Three handlers
 * hold the timed steps: a 30 s failure timer, a 5 s auto-finish after a user cancel, and a 3 s
 * fallback launch. A login response during matching can also rejoin a game already in progress
 * through a MATCH_REGAME request.
 */
package com.norrira.games.battle.match;

import tracker.ActivityTracker;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.battle.R;
import com.example.battle.databinding.ActivityGameMatchBinding;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.GameFragment;
import com.norrira.games.battle.data.MatchInfo;
import com.norrira.games.battle.data.RecentGameMode;
import com.norrira.games.battle.match.view.CashGameView;
import com.norrira.games.battle.match.view.FourMatchView;
import com.norrira.games.battle.match.view.TwoMatchView;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.common.dialog.ConfirmDialog;
import com.norrira.games.common.dialog.LoadingDialog;
import com.norrira.games.common.manager.GameConfigManager;
import com.norrira.games.common.manager.ProxyDomainManager;
import com.norrira.games.service.entity.CashGameInfo;
import com.norrira.games.service.entity.GameInfo;
import com.norrira.games.service.entity.GamePlayDetailInfo;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.service.entity.GameTypeConstant.LudoMode;
import com.norrira.games.service.entity.Player;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.NorriraGameBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.SessionHub;
import app.game.ServiceRegistry;
import app.lobby.ui.LobbyCallback;
import app.lobby.ui.LobbyNavigator;
import app.session.UserManager;

import tracking.EventReporter;
import tracking.SoundManager;
import tracking.ToastUtil;
import event.Message2;
import event.MessageBus;

import app.match.MatchPresenterImpl;
import app.match.MatchPresenter;
import app.match.DominoMatchPresenter;
import app.match.MatchView;

import util.Logger;
import app.util2.ResourceUtils;
import util.MainThreadHelper;
import app.util2.LocaleUtils;
import util.MainHandler;
import app.util2.JsonUtils;
import request.ProtoRequest;
import response.ResponseCallback;
import response.ProtoResponse;
import match.model.MatchDataView;

/**
 * 匹配页
 */
public class MatchGameFragment extends BaseMvpFragment<MatchPresenter> implements MatchView, LobbyCallback, View.OnClickListener {
    /**
     * Filled by bindViews; every view field below comes from it, so bindViews must run before any
     * of them is read.
     */
    public ActivityGameMatchBinding binding;
    public TwoMatchView twoMatch;
    public FourMatchView fourMatch;
    public MatchDataView matchView; // 统一的系统匹配界面控制器
    public ImageView chaIcon;
    /**
     * Holds the 30 s timers from onMatchStarted and event 20 that call showMatchFailed; cleared on
     * cancel, login response, refresh and teardown.
     */
    public MainHandler timeoutHandler = new MainHandler();
    /**
     * Holds only the 5 s auto-finish posted by scheduleAutoFinish; clearPendingCallbacks empties
     * it.
     */
    public MainHandler retryHandler = new MainHandler();
    /**
     * Holds the 3 s fallback launch posted in onSocketInfoReceived; onFlyStart and a later success
     * remove it.
     */
    public MainHandler readyHandler = new MainHandler();
    public boolean isMatched = false; // 是否已经匹配到系统

    public LoadingDialog waitDialog;
    public boolean isMatchCancelled = false; // 匹配是否已取消（防止重复处理）
    public boolean isCancelled; // 已显示匹配失败，之后的匹配回调不再处理
    public boolean isInitDone = false;
    public boolean isAutoStart = false;
    public boolean isManualStart = false;
    public FrameLayout mainFrame;
    /**
     * Start payload handed to the game: the server string from onSocketInfoReceived, or the JSON
     * built in onMatchInfoReceived on rejoin; null until one of them arrives.
     */
    public String matchStartInfo;
    public AbsoluteLayout gameRoot;

    public MatchInfo matchInfo; // 模式信息
    public int money; // 金额
    public boolean isMagic;
    public int playerNumber; // 玩家数量 1V1 OR 1V1V1V1
    /**
     * 1 means the switch-mode path: MatchPresenter with switch mode on, and the login, refresh and
     * event 20/40 handlers return at once.
     */
    public int matchSwitch = 0;

    public boolean isBlackNight;
    public boolean isDuelLudo;
    public boolean isJungleLudo;
    public boolean isLuckyLudo;
    public GameInfo gameInfo;
    public boolean isReady;
    public ConfirmDialog matchFailDialog;

    /**
     * True only when gameType equals the JACKAROO_1V1 mode value; it only selects the match logo.
     */
    public boolean isJackaroo1v1;

    /**
     * Set in onDestroyView so the rejoin response callback does nothing after teardown.
     */
    public boolean isDestroyed;
    public boolean isPlayAgain;
    public boolean isPendingFinish;

    /**
     * Index of the logged-in user, read in initViews and sent with every start and cancel request.
     */
    public int userIdx;
    /**
     * A second presenter, attached and initialised only for Domino or Carrom in switch mode; it is
     * always detached and destroyed in onDestroyView.
     */
    public MatchPresenterImpl cashController = new MatchPresenterImpl();
    /**
     * Presenter used for Domino outside switch mode, initialised with switch mode off.
     */
    public DominoMatchPresenter fourController = new DominoMatchPresenter();

    public String gameType;
    public String gameName;
    /**
     * Cash round data from the arguments; non-null with a positive cash id is one of the
     * conditions in isCashMatch.
     */
    public CashGameInfo cashGameInfo;

    @Override
    public MatchPresenter createPresenter() {
        return new MatchPresenterImpl();
    }

    @Override
    public int setView() {
        return R.layout.activity_game_match;
    }

    @Override
    public boolean isCanPlayBgMusic() {
        return false;
    }

    @Override
    public int pageEventId() {
        return 100032;
    }

    @Override
    public String customExtraPageName() {
        // Joins the game name and seat count, e.g. 4 players gives gameName + "_4"; if initViews
        // found no game type, gameName is null and the result starts with "null".
        return gameName + "_" + playerNumber;
    }

    @Override
    public void finish() {
        if (isPlayAgain && !isMatched) {
            Logger.i("devlog", "matchGameActivity gotoMain");
            ServiceRegistry.getInstance().getPreferences().goToMain();
        } else {
            super.finish();
        }
    }

    @Override
    public void initViews() {
        // Wires the views and starts matching. Everything the callbacks read (matchView,
        // matchInfo, gameInfo, the flags) is set here, so no presenter callback can be handled
        // before this completes.
        super.initViews();
        bindViews();
        // Registers for lobby match callbacks; onDestroyView removes the same listener.
        SessionHub.getInstance().getLobbyView().setCallback(this);

        waitDialog = new LoadingDialog(getActivityContext());
        waitDialog.setBindFragment(this);
        waitDialog.setTips(ResourceUtils.getString(R.string.re_connect));
        waitDialog.setCountdownMillis(30 * 1000);
        // The dialog's own 30 s countdown ends in showMatchFailed as well, alongside the
        // timeoutHandler timer; showMatchFailed builds only one failure dialog, so both firing is
        // tolerated.
        waitDialog.setCompleteCallback(
                () -> showMatchFailed());

        // Reset every flow flag so a reused fragment starts with no match, no pending launch and
        // no cancel in progress.
        matchStartInfo = null;
        isAutoStart = false;
        isInitDone = false;
        isReady = false;
        isDestroyed = false;
        isPendingFinish = false;
        isMatchCancelled = false;
        isMatched = false;

        isPlayAgain = false;
        isBlackNight = false;
        Logger.i("devlog", "matchGame......matchStartInfo  " + matchStartInfo);

        Logger.i("devlog", "matchGame initView");
        getActivityWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        Bundle extras = getArguments();

        // Without arguments nothing else is set up: matchView stays null and no match request is
        // sent.
        if (extras == null) {
            return;
        }

        isMagic = extras.getBoolean("isMagic", false);
        userIdx = UserManager.getInstance().getBasicInfo().getIdx();

        int gameId = extras.getInt("gameId", 0);

        // Carrom always uses switch mode 1, Domino keeps the configured value, and every other
        // game is forced to 0.
        matchSwitch = SessionHub.getInstance().getLobbyView().getAppConfig().getMatchSwitch();

        if (gameId == GameTypeConstant.GameType.CARROM.getId()) {
            matchSwitch = 1;
        } else if (gameId != GameTypeConstant.GameType.DOMINO.getId()) {
            matchSwitch = 0;
            Logger.i("devlog", "Ludo match ............");
        }
        if (gameId == GameTypeConstant.GameType.DOMINO.getId() || gameId == GameTypeConstant.GameType.CARROM.getId()) {
            // Only Domino and Carrom swap in a different presenter; other games keep the one from
            // createPresenter.
            if (matchSwitch == 1) {
                (presenter = new DominoMatchPresenter()).setView(this);
                presenter.setMatching(true);
                cashController.setView(this);
                cashController.init();
            } else {
                fourController.setView(this);
                fourController.init();
                fourController.setMatching(false);
            }
        }
        // Runs on whichever presenter is current, before money and playerNumber are read; the
        // start request further down carries those values in matchInfo.
        getPresenter().init();

        money = extras.getInt("money", 0);
        playerNumber = extras.getInt("number", 0);
        isPlayAgain = extras.getBoolean("playAgain", false);
        isBlackNight = extras.getBoolean("isBlackNight", false);
        isDuelLudo = extras.getBoolean("isDuelLudo", false);
        isJungleLudo = extras.getBoolean("isJungleLudo", false);
        gameType = extras.getString("gameType");
        cashGameInfo = extras.getParcelable("cashGameInfo");

        isJackaroo1v1 = TextUtils.equals(gameType, LudoMode.JACKAROO_1V1.getValue());
        isLuckyLudo = TextUtils.equals(gameType, LudoMode.LUCKY.getValue());


        // matchInfo must exist before isCashMatch is called, because that check reads its game id.
        matchInfo = new MatchInfo();
        matchInfo.setGameId(gameId);

        MessageBus.post(36, gameId);
        // gameName stays null for an id that has no known game type, and matchInfo then carries a
        // null name.
        if (GameTypeConstant.GameType.getGameType(gameId) != null) {
            gameName = GameTypeConstant.GameType.getGameType(gameId).getValue();
        }
        matchInfo.setGameName(gameName);
        matchInfo.setGameType(gameType);
        matchInfo.setMoney(money);
        matchInfo.setNumber(playerNumber);

        // Only classic, master, quick and arrow Ludo are remembered, as JSON under the key
        // "guide_recent_game_mode" plus the user index, e.g. index 1234 gives
        // "guide_recent_game_mode1234".
        if (gameId == GameTypeConstant.GameType.LUDO.getId()) {
            LudoMode mode = GameTypeConstant.LudoMode.getMode(gameType);
            if (LudoMode.CLASSIC.equals(mode)
                    || LudoMode.MASTER.equals(mode)
                    || LudoMode.QUICK.equals(mode)
                    || LudoMode.ARROW.equals(mode)) {
                RecentGameMode recentGameMode = new RecentGameMode(gameId, money, playerNumber, gameType, isMagic);
                Sputils.putEncodedApply("guide_recent_game_mode" + UserManager.getInstance().getBasicInfo().getIdx(), JsonUtils.toJson(recentGameMode));
            }
        }
        if (playerNumber == 2) {
            // Shared by the 1v1 and cash views. A launch happens on onReady with whatever
            // matchStartInfo holds at that moment, or on onCoinFlyEnd if the match has already
            // succeeded.
            TwoMatchView.ReadyListener listener = new TwoMatchView.ReadyListener() {

                @Override
                public void onReadyToStart() {
                    Logger.i("devlog", "matchview...ready..");
                    isReady = true;
                    GamePlayDetailInfo playDetailInfo = new GamePlayDetailInfo();
                    playDetailInfo.setGameInfo(gameInfo);
                    playDetailInfo.setLocal(false);
                    playDetailInfo.setMoney(money);
                    playDetailInfo.setGameType(gameType);
                    playDetailInfo.setMagic(isMagic);
                    playDetailInfo.setNumbers(playerNumber);
                    playDetailInfo.setPrivate(false);
                    playDetailInfo.setBlackNight(isBlackNight);
                    playDetailInfo.setDuelLudo(isDuelLudo);
                    playDetailInfo.setJunglelLudo(isJungleLudo);
                    playDetailInfo.setLuckyLudo(isLuckyLudo);

                    playDetailInfo.setPlayerInfoList(matchView.getPlayerList());
                    GameFragment.startGameDefault(ActivityTracker.getInstance().getCurrentActivity(), matchStartInfo, playDetailInfo);

                }

                @Override
                public void onMatchStarted() {
                    isManualStart = true;
                    readyHandler.removeCallbacksAndMessages(null);
                }

                @Override
                public void onCoinsCollected() {
                    Logger.i("devlog", "matchview...onCoinFlyEnd..");
                    isAutoStart = true;
                    if (isMatched) {
                        launchMatchedGame(matchStartInfo, true);
                    }
                }
            };

            // The cash branch is only reachable with two players, the same condition isCashMatch
            // checks.
            if (isCashMatch()) {
                // The cash view is inflated from a stub, so it exists only for cash matches; both
                // standard views are hidden.
                CashGameView cashGameView = (CashGameView) binding.vsCashMatch.inflate();
                cashGameView.setSelfCashInfo(cashGameInfo.getCashRound(), cashGameInfo.getTotalCashScore(), cashGameInfo.getMultiplier());
                fourMatch.setVisibility(View.GONE);
                twoMatch.setVisibility(View.GONE);
                matchView = cashGameView;
                cashGameView.setOnReadyListener(listener);
            } else {
                fourMatch.setVisibility(View.GONE);
                twoMatch.setVisibility(View.VISIBLE);
                matchView = twoMatch;
                twoMatch.setOnReadyListener(listener);
            }
        } else {
            twoMatch.setVisibility(View.GONE);
            fourMatch.setVisibility(View.VISIBLE);
            matchView = fourMatch;
            // Same flow as the 1v1 listener, for the 4-player view.
            fourMatch.setOnReadyListener(new FourMatchView.ReadyListener() {
                @Override
                public void onOpenStart() {
                    Logger.i("devlog", "matchview...ready..");
                    isReady = true;
                    GamePlayDetailInfo playDetailInfo = new GamePlayDetailInfo();
                    playDetailInfo.setGameInfo(gameInfo);
                    playDetailInfo.setLocal(false);
                    playDetailInfo.setMoney(money);
                    playDetailInfo.setGameType(gameType);
                    playDetailInfo.setMagic(isMagic);
                    playDetailInfo.setNumbers(playerNumber);
                    playDetailInfo.setPrivate(false);
                    playDetailInfo.setBlackNight(isBlackNight);
                    playDetailInfo.setDuelLudo(isDuelLudo);
                    playDetailInfo.setJunglelLudo(isJungleLudo);
                    playDetailInfo.setLuckyLudo(isLuckyLudo);

                    playDetailInfo.setPlayerInfoList(matchView.getPlayerList());
                    GameFragment.startGameDefault(ActivityTracker.getInstance().getCurrentActivity(), matchStartInfo, playDetailInfo);

                }

                @Override
                public void onAllReady() {
                    isManualStart = true;
                    readyHandler.removeCallbacksAndMessages(null);
                }

                @Override
                public void onOpenEnd() {
                    Logger.i("devlog", "matchview...onCoinFlyEnd..");
                    isAutoStart = true;
                    if (isMatched) {
                        launchMatchedGame(matchStartInfo, true);
                    }
                }
            });
        }
        matchView.setMatchInfo(matchInfo);
        // Only one logo is set, in the order duel, jungle, lucky, Jackaroo 1v1; otherwise the view
        // keeps its own logo.
        if (isDuelLudo) {
            matchView.setMatchLogo(R.drawable.duel_match_logo);
        } else if (isJungleLudo) {
            matchView.setMatchLogo(R.drawable.jungle_match_logo);
        } else if (isLuckyLudo) {
            matchView.setMatchLogo(R.drawable.lucky_ludo_match_logo);
        } else if (isJackaroo1v1) {
            matchView.setMatchLogo(R.drawable.battle_jackroo_create_1v1_logo_ic);
        }

        // Puts the close icon on the trailing side: left in right-to-left layouts, right
        // otherwise.
        int gravity = LocaleUtils.isArabic() ?
                Gravity.LEFT :
                Gravity.RIGHT;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) chaIcon.getLayoutParams();
        lp.gravity = gravity;
        // 点击关闭图标
        chaIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.playClick();
                // 关闭匹配弹框
                LudoMode mode = GameTypeConstant.LudoMode.getMode(matchInfo.getGameType());
                // Reported only when gameType maps to a Ludo mode. The payload is comma-joined,
                // e.g. a magic duel 1v1 for 500 gives game id, mode id, then "1,9,2,500".
                if (mode != null) {
                    EventReporter.trackEventCode(
                            10268,
                            matchInfo.getGameId() + "," + mode.getId() + "," + (isMagic ? 1 : 0) + "," + getModeId() + "," + matchInfo.getNumber() + "," + money);
                }
                // A user close also schedules the 5 s auto-finish, so the page closes even if no
                // cancel callback comes.
                cancelMatch(true);
            }
        });

        // Stored in the field so both launch paths pass the same game config.
        GameInfo gameInfo = GameConfigManager.getInstance().getGameInfo(GameTypeConstant.GameType.getGameType(gameId));
        this.gameInfo = gameInfo;
        // 开始进行匹配
        if (isCashMatch()) {
            // A cash match sends the fixed value 12 together with the cash id and round; every
            // other match sends the mode id from getModeId.
            getPresenter().startMatchWithCash(userIdx, matchInfo, isMagic, 12, cashGameInfo.getCashId(), cashGameInfo.getCashRound());
        } else {
            getPresenter().startMatchWithPlayers(userIdx, matchInfo, isMagic, getModeId());
        }
        matchView.resetMatch();
        // Paired with reportProxyEvent for the same id in onSocketInfoReceived.
        ProxyDomainManager.getInstance().startProxyReport(600003);
    }

    @Override
    public void onTabSelected(int tabIndex) {
        LobbyNavigator.showTab(this, tabIndex);
    }

    @Override
    public void onSocketInfoReceived(String startInfo) {
        // Ignored once the failure dialog has set isCancelled, and when bindViews has not run yet,
        // since chaIcon is then null.
        if (!isCancelled && chaIcon != null) {
            ProxyDomainManager.getInstance().reportProxyEvent(600003);
            readyHandler.removeCallbacksAndMessages(null);
            isMatched = true;
            // Hiding the close icon also disables onBackPressed, which only clicks a visible icon.
            chaIcon.setVisibility(View.INVISIBLE);
            matchStartInfo = startInfo;
            // Coin animation already done: start now and dismiss the dialog. Otherwise, unless the
            // user started the animation by hand, a 3 s fallback launches without dismissing the
            // dialog.
            if (isAutoStart) {
                launchMatchedGame(startInfo, true);
            } else {
                if (!isManualStart) {
                    readyHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            launchMatchedGame(startInfo, false);
                        }
                    }, 3 * 1000);
                }
            }
            if (isCashMatch()) {
                SessionHub.getInstance().getCashManager().onCashMatchSuccess();
            }

            Logger.i("devlog", "匹配——onMatchGameSuccess");
        }
    }

    /**
     * Removes only the auto-finish timer and reopens cancelMatch, since isMatchCancelled goes back
     * to false; the timeout and ready handlers are not touched.
     */
    private void clearPendingCallbacks() {
        retryHandler.removeCallbacksAndMessages(null);
        isMatchCancelled = false;
    }

    @Override
    public void onMatchStarted() {
        // The 30 s timer is armed only while unmatched, not failed, with this page on top and a
        // dialog available. Each call posts another timer. When the app is in the background the
        // dialog is not shown, but the timer still runs.
        if (UserManager.getInstance().isLoggedIn()) {
            clearPendingCallbacks();
            if (!isMatched && !isCancelled && isMatchOnTop() && waitDialog != null) {
                timeoutHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showMatchFailed();
                    }
                }, 30 * 1000);
                if (!isActivityFinishing()) {
                    waitDialog.show();
                }
            }
        }
    }

    @Override
    public void onMatchSearching() {
        clearPendingCallbacks();
    }

    @Override
    public void onMatchCancelled() {
        // Only Carrom closes the page on a server cancel; any other game, or a page without
        // matchInfo, just clears timers and the wait dialog and stays open.
        if (matchInfo == null || matchInfo.getGameId() != GameTypeConstant.GameType.CARROM.getId()) {
            clearPendingCallbacks();
            timeoutHandler.removeCallbacksAndMessages(null);
            if (waitDialog != null) {
                waitDialog.dismiss();
            }
        } else {
            // Skipped when the user already requested the cancel or the failure dialog is up.
            // After 500 ms a re-match toast appears only if the user no longer holds match info.
            if (!isMatchCancelled && !isCancelled) {
                clearPendingCallbacks();
                timeoutHandler.removeCallbacksAndMessages(null);
                if (waitDialog != null) {
                    waitDialog.dismiss();
                }
                finish();
                MainThreadHelper.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!UserManager.getInstance().getGameInfo().isHasMatchInfo()) {
                            ToastUtil.showShortWithContext(getActivityContext(), ResourceUtils.getString(R.string.please_re_match));
                        }
                    }
                }, 500);
            }
        }
    }

    @Override
    public void onMatchTimeout() {
        // The presenter ended matching, so the page closes directly.
        clearPendingCallbacks();
        finish();
    }

    @Override
    public void onMatchCancelFailed() {
        clearPendingCallbacks();
    }

    @Override
    public void onMatchInfoReceived(HallProtobuf.MatchGameInfoResponse data) {
        // Player avatars are forwarded to the active view unless the failure dialog already ended
        // the flow.
        if (!isCancelled) {
            matchView.handleMatchInfo(data);
            Logger.i("devlog", "匹配——onMatchPlayerSuccess");
        }
    }

    @Override
    public void onMatchError(int code) {
        clearPendingCallbacks();

        String tip = "";
        // 401 shows the low-gold dialog and closes the page only when that dialog is dismissed, so
        // it returns before the common finish.
        if (code == 401) {
            EventReporter.trackEventCode(10005, "金币不足");

            SessionHub.getInstance().getLobbyView().showConfirmDialog(ResourceUtils.getString(R.string.gold_low_tip), 1, money, false,
                    new DialogInterface.OnDismissListener() {

                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            finish();
                        }
                    });

            return;
        } else if (code == 1100) {
            tip = getResources().getString(R.string.match_game_fail_1100);
            ToastUtil.showShort(tip);
        } else if (code == 1102) {
            tip = getResources().getString(R.string.match_game_fail_1102);
            ToastUtil.showShort(tip);
        } else if (code == 1103) {
            tip = getResources().getString(R.string.match_game_fail_1103);
            ToastUtil.showShort(tip);
        } else if (code == 403) {
            tip = getResources().getString(R.string.account_frozen);
            ToastUtil.showShort(tip);
        } else if (code == 1104) {
            tip = getResources().getString(R.string.match_game_fail_1104);
            ToastUtil.showShort(tip);
        } else if (code == 1105) {
            tip = getResources().getString(R.string.match_game_fail_1105);
            ToastUtil.showShort(tip);
        } else if (code == 1106) {
            tip = getResources().getString(R.string.match_game_fail_1106);
            ToastUtil.showShort(tip);
        } else if (code == 1101) {
            // 1101, 1110, 1111 and 1118 toast and go to the main screen, returning without finish;
            // 1117 and 1101 reuse the 1100 message.
            tip = getResources().getString(R.string.match_game_fail_1100);
            ToastUtil.showShort(tip);
            ServiceRegistry.getInstance().getPreferences().goToMain();
            return;
        } else if (code == 1107) {
            tip = getResources().getString(R.string.G_1392_68);
            ToastUtil.showShort(tip);
            // 1107 also posts event 56 before the common finish below.
            MessageBus.post(56);
        } else if (code == 1110) {
            tip = getResources().getString(R.string.G_1430_247);
            ToastUtil.showShort(tip);
            ServiceRegistry.getInstance().getPreferences().goToMain();
            return;
        } else if (code == 1111) {
            tip = getResources().getString(R.string.G_1430_247);
            ToastUtil.showShort(tip);
            ServiceRegistry.getInstance().getPreferences().goToMain();
            return;
        } else if (code == 1117) {
            tip = getResources().getString(R.string.match_game_fail_1100);
            ToastUtil.showShort(tip);
        } else if (code == 1118) {
            tip = getResources().getString(R.string.match_game_fail_1100);
            ToastUtil.showShort(tip);
            ServiceRegistry.getInstance().getPreferences().goToMain();
            return;
        } else {
            // Any code not listed gets the generic failure message.
            tip = getResources().getString(R.string.match_failed);
            ToastUtil.showShort(tip);
            Logger.i("devlog", "match failed please check your network finish");
        }
        // Every branch that did not return ends here and closes the page.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back acts exactly like tapping the close icon, including the sound and the report. Once
        // matched the icon is hidden, and back does nothing in this method because super is not
        // called.
        if (chaIcon != null && chaIcon.getVisibility() == View.VISIBLE) {
            chaIcon.performClick();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.i("devlog", "matchGame onDestroy");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both extra controllers are detached and destroyed whether or not they were attached.
        cashController.onResume4();
        cashController.destroy();
        fourController.onResume4();
        fourController.destroy();
        Logger.i("devlog", "matchGame onDestroyView");
        timeoutHandler.removeCallbacksAndMessages(null);
        retryHandler.removeCallbacksAndMessages(null);
        readyHandler.removeCallbacksAndMessages(null);
        // Read by the rejoin response so a late reply cannot launch or finish a torn-down page.
        isDestroyed = true;
        SessionHub.getInstance().getLobbyView().setResultCallback(this);
        if (waitDialog != null) {
            waitDialog.dismiss();
            // Removing the completion listener stops the dialog countdown from reaching
            // showMatchFailed after teardown.
            waitDialog.setCompleteCallback(null);
            waitDialog.setBindFragment();
        }
    }

    @Override
    public void onEventMainThread(Message2 message) {
        super.onEventMainThread(message);
        switch (message.what) {
            case 20:
                // Case 20 repeats the onMatchStarted logic: it arms the 30 s failure timer and shows
                // the wait dialog, except in switch mode 1.
                if (matchSwitch == 1) {
                    return;
                }
                Logger.i("devlog", "匹配页网络断开。。。。" + hashCode());
                if (UserManager.getInstance().isLoggedIn()) {
                    clearPendingCallbacks();
                    if (!isMatched && !isCancelled && isMatchOnTop() && waitDialog != null) {
                        timeoutHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showMatchFailed();
                            }
                        }, 30 * 1000);
                        if (!isActivityFinishing()) {
                            waitDialog.show();
                        }
                    }
                }
                break;
            case 30:
                // Acts only for Domino pages that have isPendingFinish set.
                if (isPendingFinish) {
                    if (matchInfo != null && matchInfo.getGameId() == GameTypeConstant.GameType.DOMINO.getId()) {
                        NorriraGameBridge.getInstance().notifyNetworkLost();
                    }
                }
                break;
            case 40:
                // Outside switch mode, and only while this page is on top and logged in, event 40
                // fails the match at once.
                if (matchSwitch != 1 && isMatchOnTop() && UserManager.getInstance().isLoggedIn()) {
                    clearPendingCallbacks();
                    showMatchFailed();
                }
                break;
            case 32:
                // Cancels without scheduling the 5 s auto-finish, unlike the close icon.
                cancelMatch(false);
                break;
            case 13:
                // message.obj is cast straight to String.
                ToastUtil.showShort((String) message.obj);
                break;
        }
    }

    /**
     * Ends the wait for good. isCancelled blocks any later success, player list or login response,
     * and the failure dialog closes the page only when confirmed.
     */
    private void showMatchFailed() {
        clearPendingCallbacks();
        // When logged out, only the auto-finish timer is cleared and no dialog appears.
        if (UserManager.getInstance().isLoggedIn()) {
            isCancelled = true;
            timeoutHandler.removeCallbacksAndMessages(null);
            if (waitDialog != null) {
                waitDialog.dismiss();
            }
            // A new dialog is built only when none is showing, so the double 30 s timeout shows
            // one dialog.
            if (matchFailDialog == null || !matchFailDialog.isShowing()) {
                (matchFailDialog = new ConfirmDialog(getActivityContext(), new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Finishes only while a match page is still the top fragment, so a confirm
                        // after navigating away does not close another screen.
                        if (SessionHub.getInstance().getLobbyView().getTopFragment() instanceof MatchGameFragment) {
                            finish();
                        }
                    }
                }).setContent(ResourceUtils.getString(R.string.match_failed))
                        .setConfirmText(ResourceUtils.getString(R.string.confirm))
                        .setBackCancelable(false))
                        .setBindFragment(this);
                matchFailDialog.show();
            }
        }
    }

    private boolean isMatchOnTop() {
        // True only when the top fragment is a MatchGameFragment that is not also a GameFragment.
        return !(SessionHub.getInstance().getLobbyView().getTopFragment() instanceof GameFragment)
                && SessionHub.getInstance().getLobbyView().getTopFragment() instanceof MatchGameFragment;
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.log("gameOnpause");
    }

    public final boolean isCashMatch() {
        // Cash needs a positive cash id, exactly two players and Ludo, e.g. cash id 5 with 2
        // players in Ludo is true, and the same with 4 players is false. matchInfo must already be
        // set when cashGameInfo passes.
        return cashGameInfo != null && cashGameInfo.getCashId() > 0
                && playerNumber == 2 && matchInfo.getGameId() == GameTypeConstant.GameType.LUDO.getId();
    }

    public void cancelMatch(boolean result) {
        // Sends one cancel per attempt and never after a match. clearPendingCallbacks reopens this
        // guard, so a later presenter callback allows another cancel.
        if (!isMatchCancelled && !isMatched) {
            isMatchCancelled = true;
            getPresenter().cancelMatch(userIdx, matchInfo, isMagic);

            // result true is the user close path; it adds the 5 s auto-finish.
            if (result) {
                scheduleAutoFinish();
            }
        } else {
            Logger.log("已经在取消匹配。。。。");
        }
    }

    /**
     * Builds the same details as the ready listeners, but starts through startGame. dismissDialog
     * is true on the immediate path and false for the 3 s fallback.
     */
    public final void launchMatchedGame(String startInfo, boolean dismissDialog) {
        GamePlayDetailInfo playDetailInfo = new GamePlayDetailInfo();
        playDetailInfo.setGameInfo(gameInfo);
        playDetailInfo.setLocal(false);
        playDetailInfo.setMagic(isMagic);
        playDetailInfo.setNumbers(playerNumber);
        playDetailInfo.setPrivate(false);
        playDetailInfo.setMoney(money);
        playDetailInfo.setGameType(gameType);
        playDetailInfo.setBlackNight(isBlackNight);
        playDetailInfo.setDuelLudo(isDuelLudo);
        playDetailInfo.setJunglelLudo(isJungleLudo);
        playDetailInfo.setLuckyLudo(isLuckyLudo);

        playDetailInfo.setPlayerInfoList(matchView.getPlayerList());
        GameFragment.startGameWithFlag(dismissDialog, ActivityTracker.getInstance().getCurrentActivity(), startInfo, playDetailInfo);
    }

    private void scheduleAutoFinish() {
        retryHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // After 5 s the page closes only if still unmatched and neither the wait nor the
                // failure dialog is showing, so a late success or a visible dialog keeps it open.
                if (!isMatched && !(waitDialog != null && waitDialog.isShowing())
                        && !(matchFailDialog != null && matchFailDialog.isShowing())) {
                    finish();
                }
            }
        }, 5 * 1000);
    }

    public final int getModeId() {
        // Precedence is black night 6, duel 9, jungle 10, else 0; lucky and Jackaroo games
        // therefore send 0. The rejoin path reads the same numbers back from getIsPrivate.
        if (isBlackNight) {
            return 6;
        } else if (isDuelLudo) {
            return 9;
        } else if (isJungleLudo) {
            return 10;
        }
        return 0;
    }

    @Override
    public void onSwitchToThis() {
        super.onSwitchToThis();
        SessionHub.getInstance().getSettingsController().setReady(true);
        SessionHub.getInstance().getLobbyView().reloadPage();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void onLoginResponse(HallProtobuf.LoginResponse response) {
        // Only outside switch mode, and only while neither failed nor user-cancelled, does a login
        // response stop the timeout and check for a game to rejoin.
        if (matchSwitch == 1) {
            return;
        }
        if (!isCancelled && !isMatchCancelled) {
            timeoutHandler.removeCallbacksAndMessages(null);
            if (waitDialog != null) {
                waitDialog.dismiss();
            }
            onMatchInfoReceived(response);
        }
    }

    private void onMatchInfoReceived(HallProtobuf.LoginResponse response) {
        // This local matchInfo is the server's record and shadows the page field. Money and
        // gameType below still come from the page.
        HallProtobuf.MatchInfo matchInfo = response.getMatchInfo();
        Logger.i("devlog", "校验匹配信息  。。。。。。。");
        // With a token the game is rejoined; without one, the user is told to match again and the
        // page closes.
        if (matchInfo != null && matchInfo.hasToken()) {
            int gameId = matchInfo.getGameId();
            long roomid = matchInfo.getRoomid();
            String token = matchInfo.getToken();
            String host = matchInfo.getHost();
            int port = matchInfo.getPort();
            Logger.log("开始匹配游戏返回");
            List<HallProtobuf.PlayerShowInfo> playerShowInfos = matchInfo.getPlayerList();
            LoginInfo userInfo = UserManager.getInstance().getLoginInfo();
            // With no login info it returns without finishing, and the page stays open.
            if (userInfo == null) {
                return;
            }
            int playerIdx = userInfo.getId();
            Map<String, Object> param = new HashMap<>();
            param.put("roomid", roomid);
            param.put("token", token);
            param.put("idx", playerIdx);
            param.put("host", host);
            param.put("ip", "");
            param.put("port", port);
            param.put("gameid", gameId);
            param.put("url", matchInfo.getUrl());
            param.put("serverId", matchInfo.getServerId());

            String msg = JsonUtils.toJson(param);
            List<Player> playerList = new ArrayList<>();
            if (playerShowInfos != null && !playerShowInfos.isEmpty()) {
                for (HallProtobuf.PlayerShowInfo showInfo : playerShowInfos) {
                    playerList.add(Player.transform(showInfo));
                }
            }
            // The activity is captured now, before the asynchronous reply, and that same activity
            // is used for the rejoin.
            Activity act = ActivityTracker.getInstance().getCurrentActivity();
            Logger.i("devlog", "断线 " + roomid
                    + " " + playerIdx
                    + " " + host
                    + " " + port
                    + " " + gameId);

            MessageBus.post(36, gameId);
            ProtoRequest<HallProtobuf.MatchReGameResponse> requestBuilder = ProtoRequest.create(HallProtobuf.MatchReGameResponse.class);
            // Op 1 on MATCH_REGAME asks to return to the room named by roomid for this player.
            requestBuilder.command(HallProtobuf.Command.MATCH_REGAME.getNumber())
                    .request(HallProtobuf.MatchReGameRequest.class)
                    .param("Command", HallProtobuf.Command.MATCH_REGAME)
                    .param("Idx", playerIdx)
                    .param("Roomid", roomid)
                    .param("Op", 1)
                    .send(new ResponseCallback<HallProtobuf.MatchReGameResponse>() {

                        @Override
                        public void onResponse(ProtoResponse<HallProtobuf.MatchReGameResponse> response) {
                            // Dropped if the user cancelled meanwhile or the view was destroyed.
                            if (!isMatchCancelled && !isDestroyed) {
                                Logger.i("devlog", "onLoginCheckResponse .............");
                                if (response.getData().getResult() == HallProtobuf.OperateResult.SUCCESS) {
                                    GamePlayDetailInfo playDetailInfo = new GamePlayDetailInfo();
                                    playDetailInfo.setGameInfo(GameConfigManager.getInstance().getGameInfo(GameTypeConstant.GameType.getGameType(gameId)));
                                    playDetailInfo.setMoney(money);
                                    playDetailInfo.setGameType(gameType);
                                    playDetailInfo.setRoomId(roomid);
                                    playDetailInfo.setNumbers(matchInfo.getPlayerCount());
                                    // Seat count and mode come from the server's getIsPrivate
                                    // value: 1 private, 6 or 7 black night, 9 duel, 10 jungle.
                                    playDetailInfo.setPrivate(matchInfo.getIsPrivate() == 1);
                                    playDetailInfo.setBlackNight(matchInfo.getIsPrivate() == 6 || matchInfo.getIsPrivate() == 7);
                                    playDetailInfo.setDuelLudo(matchInfo.getIsPrivate() == 9);
                                    playDetailInfo.setJunglelLudo(matchInfo.getIsPrivate() == 10);
                                    playDetailInfo.setPlayerInfoList(playerList);
                                    // Marking matched first stops the close icon and auto-finish
                                    // from ending the rejoined game.
                                    isMatched = true;
                                    matchStartInfo = msg;
                                    GameFragment.startGame(act, msg, playDetailInfo);
                                } else {
                                    // A non-success result means the room no longer runs, so the
                                    // page closes.
                                    ToastUtil.showShortWithContext(getActivityContext(), ResourceUtils.getString(R.string.game_has_finished));
                                    Logger.i("devlog", "game is finish finish");
                                    finish();
                                }
                            }
                        }
                    });

        } else {
            ToastUtil.showShortWithContext(getActivityContext(), ResourceUtils.getString(R.string.please_re_match));
            Logger.i("devlog", "reconnect successFul finish");
            finish();
        }
    }

    @Override
    public void onRefreshComplete() {
        if (matchSwitch == 1) {
            return;
        }
        // Outside switch mode, a finished refresh while waiting ends in the failure dialog at
        // once.
        timeoutHandler.removeCallbacksAndMessages(null);
        showMatchFailed();
    }

    /**
     * 绑定视图
     */
    private void bindViews() {

        // Binds the already inflated root view; must run before initViews touches any match view.
        binding = ActivityGameMatchBinding.bind(mRootView);
        fourMatch = binding.gameMatch4;
        twoMatch = binding.gameMatch2;
        chaIcon = binding.ivCha;
        mainFrame = binding.flMain;
        gameRoot = binding.gameRl2;
    }

    @Override
    public void adjustNotch() {
        super.adjustNotch();
    }

    @Override
    public void onClick(View v) {

    }
}
