/*
 * Runs the waiting screen for a two-player team entering a four-player Jackaroo match. It fills
 * slots 1 and 2 from the static team response and lets the presenter report opponents into slots 3
 * and 4. When slot 4 signals its end, it flies coins and launches the game with the stored match
 * key. Login callbacks and a disconnect event drive a reconnect flow that either resumes a match
 * from the login response through a regame request or ends in a match-failed dialog. matchHandler
 * holds only the five-second cancel timer, while bgHandler holds the delayed UI reveal, the
 * game-start delay and the reconnect fallback.
 */
package com.norrira.games.battle.jackaroo.match;

import app.core.SessionHub;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.BaseBundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.battle.R;
import com.example.battle.databinding.ActivityJackarooMatchingBinding;
import com.google.protobuf.ByteString;
import com.google.protobuf.ProtocolStringList;
import com.opensource.svgaplayer.SVGAImageView;
import com.norrira.games.GameFragment;
import com.norrira.games.battle.jackaroo.view.JackarooMatchWaitingView;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.dialog.LoadingDialog;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.common.manager.GameConfigManager;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.service.entity.GameInfo;
import com.norrira.games.service.entity.GamePlayDetailInfo;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.service.entity.Player;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.protobuf.HallProtobuf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util2.ResourceUtils;
import app.util2.DeviceInfo2;
import app.util2.ViewUtils;
import app.util2.NetworkMonitor;
import app.util2.FormatUtils;
import util.MainHandler;
import app.util2.JsonUtils;
import app.request.SocketManager;

import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;

import game.jackaroo.presenter.JackarooTeamPresenter;
import game.jackaroo.presenter.MatchingView;

import event.Message2;
import event.MessageBus;

import tracking.CollectionUtils2;
import tracking.EventReporter;
import tracking.SoundManager;
import tracking.ToastUtil;

import app.game.ServiceRegistry;

import app.collection.view.CollectionViewUtils;
import app.collection.view.LoginCallback;

import app.session.UserManager;

import com.opensource.svgaplayer.SVGACallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JackarooMatchingFragment extends BaseFragment implements MatchingView, LoginCallback, View.OnClickListener {

    public ImageView logoView;
    public LudoSVGAView startGameView;
    public CustomTextView moneyText;
    public CustomTextView rankText;
    public RelativeLayout rootLayout;
    public JackarooMatchWaitingView waitingView1;
    public JackarooMatchWaitingView waitingView2;
    public JackarooMatchWaitingView waitingView3;
    public JackarooMatchWaitingView waitingView4;
    public LudoSVGAView coinSvgView;
    public ImageView coinImageView;
    public RelativeLayout coinFlyLayout;
    public ImageView matingBgView;
    public ImageView chaView;

    public boolean isResumed;
    /**
     * Set only by showMatchFailed; once true, later login successes and disconnect events are
     * ignored so a failed match cannot resume.
     */
    public boolean matchAborted = false;
    /**
     * True between startCancelTimer and clearMatchTimers; onMatchError reads it to suppress the
     * toast for code 10 while the player's own cancel is pending.
     */
    public boolean matchTimerRunning;
    public boolean isComplexMode;
    /**
     * Set by showMatchRoom and passed to GameFragment when the coin animation ends; stays null if
     * no room was shown first.
     */
    public String matchKey;
    public String teamCode;
    public String gameType;
    /**
     * Default stake kept when initData finds no arguments, because it returns before reading
     * "money".
     */
    public int money = 500;
    /**
     * Starts as the first player's idx and is replaced by any player flagged as team creator;
     * compared with the current user to decide creator-only actions.
     */
    public int teamCreatorIdx;
    public LoadingDialog reconnectDialog;
    public NoteDialog matchFailedDialog;
    /**
     * Static, so it outlives the fragment and must be filled before initData runs;
     * updateWaitingViews also reads its first two players.
     */
    public static HallProtobuf.TeamResponse teamResponse;

    public JackarooTeamPresenter matchManager = new JackarooTeamPresenter();
    public MainHandler matchHandler = new MainHandler();
    /**
     * Kept separate from matchHandler so clearMatchTimers cancels only the cancel timer and leaves
     * these delayed tasks running.
     */
    public MainHandler bgHandler = new MainHandler();

    /**
     * Called from initViews after super.initViews, so mRootView is expected to exist; the close
     * button gets this fragment as click listener, which routes to handleChaClick.
     */
    private void bindViews() {
        ActivityJackarooMatchingBinding binded = ActivityJackarooMatchingBinding.bind(mRootView);
        logoView = binded.ivLogo;
        startGameView = binded.svgaStartGame;
        rootLayout = binded.rlMain;
        coinFlyLayout = binded.rlCoinFly;
        matingBgView = binded.ivMatingBg;
        moneyText = binded.tvMoney;
        rankText = binded.tvRank1;
        waitingView1 = binded.teamMatchWaitingView1;
        waitingView2 = binded.teamMatchWaitingView2;
        waitingView3 = binded.teamMatchWaitingView3;
        waitingView4 = binded.teamMatchWaitingView4;
        coinSvgView = binded.svgCoin;
        coinImageView = binded.ivCoin;
        chaView = binded.ivCha;
        chaView.setOnClickListener(this);
    }

    @Override
    public int setView() {
        return R.layout.activity_jackaroo_matching;
    }

    @Override
    public void onSocketReady() {
        // Cancels a pending five-second cancel timer, so an earlier cancel does not send the
        // player back to the lobby afterwards.
        clearMatchTimers();
    }

    @Override
    public void showMatchRoom(String key, List<HallProtobuf.TeamPlayerShowInfo> playerInfoList) {
        // Opponent slots are filled before the key is stored; this key is the one later passed to
        // GameFragment.
        updateWaitingViews(playerInfoList);
        this.matchKey = key;
    }

    @Override
    public void onMatchError(int errorCode) {
        // Code 4 is handled only for the team creator, who sends the team status and returns; for
        // other users code 4 matches none of the branches below and is ignored.
        if (errorCode == 4 && teamCreatorIdx == UserManager.getInstance().getBasicInfo().getIdx()) {
            ToastUtil.showLong(ResourceUtils.getString(R.string.your_teammate_has_canceled));
            matchManager.sendTeamStatus(teamCode, true);
            return;
        }

        // Code 0 requests the team match again before the toast; any code not listed here is
        // ignored.
        if (errorCode == 0) {
            matchManager.requestTeamMatch(teamCode);
            ToastUtil.showLong(ResourceUtils.getString(R.string.your_teammate_has_canceled));
        } else if (errorCode == 10) {
            // Skips the toast while the player's own cancel timer runs, since that timer already
            // leaves the page.
            if (!matchTimerRunning) {
                ToastUtil.showLong(ResourceUtils.getString(R.string.your_teammate_has_canceled));
            }
        } else if (errorCode == 5) {
            // Code 5 only shows its toast to members who are not the creator.
            if (teamCreatorIdx != UserManager.getInstance().getBasicInfo().getIdx()) {
                ToastUtil.showShortWithContext(getContext(), ResourceUtils.getString(R.string.team_kit_out));
            }
        }
    }

    @Override
    public void onMatchCancel() {
        // Timers are cleared first so a pending cancel timer cannot call returnToLobby a second
        // time.
        clearMatchTimers();
        ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(JackarooMatchingFragment.class);
        returnToLobby();
    }

    @Override
    public String customExtraPageName() {
        return GameTypeConstant.GameType.LUDO.getValue() + "_team_matching";
    }

    @Override
    public void initData() {
        // Posted before the arguments check, so it is sent even when initData returns early.
        MessageBus.post(175);

        BaseBundle args = getArguments();
        if (args == null) return;

        money = args.getInt("money");
        gameType = args.getString("gameType");
        // Either complex variant selects the complex logo and writes 1 into the tracking arguments
        // of handleChaClick.
        isComplexMode = GameTypeConstant.LudoMode.JACKAROO_COMPLEX.getValue().equals(gameType)
                || GameTypeConstant.LudoMode.JACKAROO_COMPLEX_QUICK.getValue().equals(gameType);
        matchManager.setView(this);
        logoView.setImageResource(
                isComplexMode ? R.drawable.battle_jackroo_create_complex_logo_ic : R.drawable.battle_jackroo_create_simple_logo_ic);

        moneyText.setText(FormatUtils.formatCount(money));
        GameInfo base = GameConfigManager.getInstance().getGameInfo(GameTypeConstant.GameType.JACKAROO);
        // The payout comes from GameConfigManager using the stake and the Jackaroo royalty, then
        // is shortened by formatMoney, so 25000 shows as 25.0K.
        rankText.setText(formatMoney(GameConfigManager.calculatePayout(money, 2, base.getRoyalty())));
        int osVersion = DeviceInfo2.getAppVersion();
        // The full-screen SVGA intro is skipped and the static background shown at once when
        // animations are off, when the app version is non-zero but below 300, or when the zoom
        // scale is at most 2.0; a version of 0 never triggers the version check.
        if (DeviceInfo2.isAnimationsOff() || (osVersion != 0 && osVersion < 300) || (DeviceInfo2.getZoomScale() <= 2.0F)) {
            try {
                if (startGameView != null && matingBgView != null) {
                    startGameView.stopAnimation(true);
                    startGameView.setVisibility(View.GONE);
                    matingBgView.setVisibility(View.VISIBLE);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else {
            // Otherwise the intro plays and the same swap to the static background happens only
            // when it finishes; the other callbacks stay empty.
            startGameView.setCallback(new SVGACallback() {
                @Override
                public void onStep(int p0, double p1) {
                }

                @Override
                public void onRepeat() {
                }

                @Override
                public void onPause() {
                }

                @Override
                public void onFinished() {
                    try {
                        if (startGameView != null && matingBgView != null) {
                            startGameView.stopAnimation(true);
                            startGameView.setVisibility(View.GONE);
                            matingBgView.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            });
        }

        // At least two team players are required because slots 1 and 2 and updateWaitingViews
        // index players 0 and 1; with fewer, the toast and finish are posted to the view's queue
        // and the presenter is never initialised.
        if (teamResponse == null || CollectionUtils2.size(teamResponse.getPlayerList()) <= 1) {
            waitingView1.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showLong(ResourceUtils.getString(R.string.team_match_fail));
                    JackarooMatchingFragment.this.finish();
                }
            });
            return;
        }

        waitingView1.setMatchEnd(true);
        // Slot 1 gets the flagged creator among the first two players and slot 2 the other; if
        // player 0 is not flagged, player 1 goes to slot 1 whether or not it is flagged.
        waitingView1.setPlayerInfo(teamResponse.getPlayerList().get(0).getTeamCreator() ? teamResponse.getPlayerList().get(0) : teamResponse.getPlayerList().get(1));

        waitingView2.setMatchEnd(true);
        waitingView2.setPlayerInfo(teamResponse.getPlayerList().get(0).getTeamCreator() ? teamResponse.getPlayerList().get(1) : teamResponse.getPlayerList().get(0));

        teamCode = teamResponse.getTeamCode();
        // Opponent slots start empty until showMatchRoom fills them.
        waitingView3.setPlayerInfo(null);
        waitingView4.setPlayerInfo(null);

        // Defaults to player 0, and the loop overwrites it for each flagged creator, so with
        // several flags the last one wins.
        teamCreatorIdx = teamResponse.getPlayerList().get(0).getIdx();
        for (HallProtobuf.TeamPlayerShowInfo playerInfo : teamResponse.getPlayerList()) {
            if (playerInfo.getTeamCreator()) {
                teamCreatorIdx = playerInfo.getIdx();
            }
        }
        // The view, set earlier, and the match info must both be in place before init starts the
        // presenter.
        matchManager.setMatchInfo(teamCreatorIdx, gameType, money);

        matchManager.init();

        // Only slot 4 has an end listener, so the game launch waits for the last opponent slot to
        // finish its display.
        waitingView4.setMatchEndListener(new JackarooMatchWaitingView.MatchEndListener() {
            @Override
            public void onMatchStart() {
            }

            @Override
            public void onEnd() {
                // getBindFlag keeps this from running after the views are gone.
                if (!getBindFlag()) return;
                clearMatchTimers();
                coinFlyLayout.setVisibility(View.VISIBLE);
                // Each of the four slots sends five coins toward coinImageView, twenty animated
                // coins in all.
                animateCoins(waitingView1, coinImageView, 5);
                animateCoins(waitingView2, coinImageView, 5);
                animateCoins(waitingView3, coinImageView, 5);
                animateCoins(waitingView4, coinImageView, 5);
                SoundManager.playAddBet(null);

                // Starts the game 300 ms later through startGameWithFlag; because this task is on
                // bgHandler, handleLoginSuccess, onLoginFinished or showMatchFailed would cancel
                // it if they ran first.
                bgHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        GamePlayDetailInfo gameInfo = new GamePlayDetailInfo();
                        gameInfo.setGameInfo(GameConfigManager.getInstance().getGameInfo(GameTypeConstant.GameType
                                .getGameType(GameTypeConstant.GameType.JACKAROO.getId())));
                        gameInfo.setLocal(false);
                        gameInfo.setPrivate(false);
                        gameInfo.setVip(false);
                        gameInfo.setMoney(money);
                        gameInfo.setGameType(gameType);
                        GameFragment.startGameWithFlag(true, ServiceRegistry.getInstance().getPreferences().getActivity(),
                                matchKey, gameInfo);
                    }
                }, 300);
                // The coin SVGA plays once; when it finishes it hides the fly layer and calls
                // GameFragment.startGame with the same key and detail info as the delayed task
                // above.
                coinSvgView.setLoops(1);
                coinSvgView.setCallback(new SVGACallback() {
                    @Override
                    public void onStep(int p0, double p1) {
                    }

                    @Override
                    public void onRepeat() {
                    }

                    @Override
                    public void onPause() {
                    }

                    @Override
                    public void onFinished() {
                        // The layout is only touched while still bound, but the game start below
                        // runs either way.
                        if (getBindFlag()) {
                            if (coinFlyLayout != null) {
                                coinFlyLayout.setVisibility(View.GONE);
                            }
                        }
                        GamePlayDetailInfo gameInfo = new GamePlayDetailInfo();
                        gameInfo.setGameInfo(GameConfigManager.getInstance().getGameInfo(GameTypeConstant.GameType
                                .getGameType(GameTypeConstant.GameType.JACKAROO.getId())));
                        gameInfo.setLocal(false);
                        gameInfo.setPrivate(false);
                        gameInfo.setVip(false);
                        gameInfo.setMoney(money);
                        gameInfo.setGameType(gameType);
                        GameFragment.startGame(ServiceRegistry.getInstance().getPreferences().getActivity(),
                                matchKey, gameInfo);
                    }
                });
                coinSvgView.play("coin_open");
            }
        });

        // Only the creator sends the team leave message for the team code, right after the
        // presenter has started.
        if (teamCreatorIdx == UserManager.getInstance().getBasicInfo().getIdx()) {
            matchManager.sendTeamLeave(teamCode);
        }

        // Built now but shown only on the disconnect event; its 30-second countdown ends in
        // showMatchFailed unless a login success dismisses it first.
        reconnectDialog = new LoadingDialog(getActivityContext());
        reconnectDialog.setBindFragment(this);
        reconnectDialog.setTips(ResourceUtils.getString(R.string.re_connect));
        reconnectDialog.setCountdownMillis(30 * 1000);
        reconnectDialog.setCompleteCallback(new LoadingDialog.OnCompleteCallback() {
            @Override
            public void onComplete() {
                showMatchFailed();
            }
        });

        // Registers this fragment for the login callbacks below; onDestroyView removes it again.
        ServiceRegistry.getInstance().getPreferences().addConnectListener(this);

        // After ten seconds the close button appears and the static background is forced visible,
        // which also lets back presses act.
        bgHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (chaView != null) {
                    chaView.setVisibility(View.VISIBLE);
                }
                if (!ViewUtils.isVisible(matingBgView)) {
                    ViewUtils.show(matingBgView);
                }
            }
        }, 10000);
    }

    @Override
    public void initViews() {
        super.initViews();
        bindViews();
    }

    @Override
    public void adjustNotch() {
        super.adjustNotch();
        // Reads the platform status bar height by resource name; if the resource is missing, the
        // padding stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = 0;
        if (resourceId > 0) {
            // Get the status bar height
            height = getResources().getDimensionPixelSize(resourceId);
        }
        rootLayout.setPadding(0, height, 0, 0);
    }

    @Override
    public void handleLoginError(int errorCode) {
        // Login failures are handed to CollectionViewUtils together with this fragment and the
        // code.
        CollectionViewUtils.bindLoginView(this, errorCode);
    }

    @Override
    public void handleLoginSuccess(HallProtobuf.LoginResponse response) {
        // Ignored unless this fragment type is the visible one and the match has not already been
        // marked as failed.
        if (!(ServiceRegistry.getInstance().getPreferences().getVisibleFragment() instanceof JackarooMatchingFragment)) {
            return;
        }

        if (matchAborted) return;

        // Clears every bgHandler task, including the 30-second reconnect fallback and the
        // ten-second close-button reveal, before resuming from the response.
        bgHandler.removeCallbacksAndMessages(null);

        if (reconnectDialog != null) {
            reconnectDialog.dismiss();
        }

        handleMatchInfo(response);
    }

    @Override
    public void onLoginFinished() {
        // Cancels pending bgHandler tasks and ends in the failed dialog.
        bgHandler.removeCallbacksAndMessages(null);
        showMatchFailed();
    }

    /**
     * Shows the match failed dialog if the user is still logged in.
     */
    public final void showMatchFailed() {
        clearMatchTimers();
        // When the user is logged out, the method returns before setting matchAborted, so later
        // callbacks can still resume the match.
        if (!UserManager.getInstance().isLoggedIn()) return;
        // Set before the dialog is built so that login callbacks and disconnect events arriving
        // later are ignored.
        matchAborted = true;
        bgHandler.removeCallbacksAndMessages(null);

        if (reconnectDialog != null) {
            reconnectDialog.dismiss();
        }

        // Prevents a second dialog when both the reconnect countdown and the 30-second bgHandler
        // fallback fire.
        if (matchFailedDialog != null && matchFailedDialog.isShowing()) {
            return;
        }
        matchFailedDialog = new NoteDialog(getActivityContext(), new NoteDialog.ConfirmListener() {
            /**
             * When the match failed dialogue is confirmed;
             * this method is invoked.
             */
            @Override
            public void onConfirm() {
                // Confirming leaves the page only if this fragment type is still the visible one.
                if (ServiceRegistry.getInstance().getPreferences().getVisibleFragment() instanceof JackarooMatchingFragment) {
                    ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(JackarooMatchingFragment.class);
                    returnToLobby();
                }
            }
        }).setContentText(ResourceUtils.getString(R.string.match_failed))
                .setYesText(ResourceUtils.getString(R.string.confirm)).setShowNoButton(false);
        matchFailedDialog.setBindFragment(this);
        matchFailedDialog.show();
    }

    /**
     * Handles the login response and starts the game accordingly.
     *
     * @param response The login response containing match information.
     */
    public final void handleMatchInfo(HallProtobuf.LoginResponse response) {
        HallProtobuf.MatchInfo matchInfo = response.getMatchInfo();
        // Without a token there is nothing to rejoin, so the page shows a toast and, if still
        // visible, returns to the lobby.
        if (matchInfo == null || !matchInfo.hasToken()) {
            ToastUtil.showLong(ResourceUtils.getString(R.string.team_match_fail));
            if (ServiceRegistry.getInstance().getPreferences().getVisibleFragment() instanceof JackarooMatchingFragment) {
                ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(JackarooMatchingFragment.class);
                returnToLobby();
            }
            return;
        }

        int gameId = matchInfo.getGameId();
        long roomId = matchInfo.getRoomid();
        String token = matchInfo.getToken();
        String host = matchInfo.getHost();
        int port = matchInfo.getPort();
        List<HallProtobuf.PlayerShowInfo> playerShowInfoList = matchInfo.getPlayerList();
        final LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();

        // With no login info the method does nothing further, not even a toast.
        if (loginInfo != null) {
            //当matchInfo后再添加个key用来接收域名的jsonarray
            ProtocolStringList domainsList = matchInfo.getDomainsList();
            JSONArray socketUrlList = new JSONArray();
            List<ByteString> domains = domainsList.asByteStringList();
            if (CollectionUtils2.isNotEmpty(domains)) {
                for (ByteString string : domains) {  // 遍历是从第一个到最后一个
                    socketUrlList.put(string.toStringUtf8()); // 正确顺序添加
                }
            }

            int idx = loginInfo.getId();
            Map<String, Object> map = new HashMap();
            map.put("roomid", roomId);
            map.put("token", token);
            map.put("idx", idx);
            map.put("host", host);
            map.put("ip", "");
            map.put("port", port);
            map.put("gameid", gameId);
            map.put("url", matchInfo.getUrl());
            map.put("serverId", matchInfo.getServerId());
            String gameJsonInfo = JsonUtils.toJson(map);

            // The domain list is added through JSONObject after serialisation so it lands as a
            // JSON array of strings; on a JSONException the string stays without socketUrlList.
            try {
                // 手动插入 socketUrlList（字符串列表）
                JSONObject jsonObject = new JSONObject(gameJsonInfo);
                jsonObject.put("socketUrlList", socketUrlList);
                gameJsonInfo = jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Player entries are converted one by one; an empty or null list gives an empty player
            // list.
            List<Player> playerInfoList = new ArrayList<>();
            if (playerShowInfoList != null && !playerShowInfoList.isEmpty()) {
                for (HallProtobuf.PlayerShowInfo info : playerShowInfoList) {
                    playerInfoList.add(Player.transform(info));
                }
            }

            final Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
            final String finalGameJsonInfo = gameJsonInfo;
            // Posted with the game id before the regame request is sent.
            MessageBus.post(36, gameId);
            // Sends a regame request with op 1 for this user and room; only a SUCCESS result
            // starts the game, using the JSON string built above and details taken from the match
            // info.
            SocketManager.request(HallProtobuf.MatchReGameResponse.class)
                    .setRetryCount(HallProtobuf.Command.MATCH_REGAME.getNumber())
                    .setTargetClass(HallProtobuf.MatchReGameRequest.class)
                    .putParam("Command", HallProtobuf.Command.MATCH_REGAME)
                    .putParam("Idx", idx)
                    .putParam("Roomid", roomId)
                    .putParam("Op", 1)
                    .send(new ResponseHandler<HallProtobuf.MatchReGameResponse>() {
                        @Override
                        public void onResponse(DataProvider<HallProtobuf.MatchReGameResponse> dataProvider) {
                            HallProtobuf.MatchReGameResponse data = dataProvider.getData();
                            HallProtobuf.OperateResult result = data.getResult();
                            if (result == HallProtobuf.OperateResult.SUCCESS) {
                                GamePlayDetailInfo gameDetailInfo = new GamePlayDetailInfo();
                                gameDetailInfo.setGameInfo(GameConfigManager.getInstance()
                                        .getGameInfo(GameTypeConstant.GameType.getGameType(gameId)));
                                gameDetailInfo.setRoomId(roomId);
                                gameDetailInfo.setNumbers(matchInfo.getPlayerCount());
                                // An isPrivate value of 1 marks a private room, and 6 or 7 sets
                                // the black night flag; other values set neither.
                                gameDetailInfo.setPrivate(matchInfo.getIsPrivate() == 1);
                                gameDetailInfo.setBlackNight(matchInfo.getIsPrivate() == 7 || matchInfo.getIsPrivate() == 6);
                                gameDetailInfo.setPlayerInfoList(playerInfoList);
                                gameDetailInfo.setMoney(money);
                                gameDetailInfo.setGameType(gameType);
                                GameFragment.startGameDefault(activity, finalGameJsonInfo, gameDetailInfo);
                            } else {
                                // Any other result shows the toast and then closes the current
                                // page.
                                ToastUtil.showLong(ResourceUtils.getString(R.string.game_has_finished));
                                ServiceRegistry.getInstance().getPreferences().closeCurrent();
                            }
                        }
                    });
        }
    }

    /**
     * Only matchHandler is cleared, so bgHandler tasks keep running.
     */
    public final void clearMatchTimers() {
        matchTimerRunning = false;
        matchHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Maps the game type to a Ludo mode, with basic Jackaroo as fallback; with a mode it sets the
     * room type from the stake and mode id, and only a null mode shows the plain lobby.
     */
    public void returnToLobby() {
        GameTypeConstant.LudoMode ludoMode = GameTypeConstant.LudoMode.getMode(gameType, GameTypeConstant.LudoMode.JACKAROO_BASIC);
        if (ludoMode != null) {
            SessionHub.getInstance().getRoomManager().setRoomType(money, ludoMode.getId());
        } else {
            SessionHub.getInstance().getLobbyView().showLobby();
        }
    }

    @Override
    public void onSwitchToThis() {
        // Marks the settings controller ready and reloads the lobby page each time this fragment
        // is switched to.
        SessionHub.getInstance().getSettingsController().setReady(true);
        SessionHub.getInstance().getLobbyView().reloadPage();
    }

    public final void updateWaitingViews(List<HallProtobuf.TeamPlayerShowInfo> playerShowInfoList) {
        // Drops the two team members known from teamResponse, then places the first remaining
        // player in slot 3 and the second in slot 4; for team A, B and incoming A, B, C, D, C goes
        // to slot 3 and D to slot 4, further players are ignored, and an empty list changes
        // nothing.
        if (!CollectionUtils2.isEmpty(playerShowInfoList)) {
            List<HallProtobuf.TeamPlayerShowInfo> infos = new ArrayList<>();
            for (HallProtobuf.TeamPlayerShowInfo info : playerShowInfoList) {
                if (info.getIdx() != teamResponse.getPlayerList().get(0).getIdx() && info.getIdx() != teamResponse.getPlayerList().get(1).getIdx()) {
                    infos.add(info);
                }
            }
            if (CollectionUtils2.size(infos) > 0) {
                waitingView3.setPlayerInfo(infos.get(0));
            }
            if (CollectionUtils2.size(infos) > 1) {
                waitingView4.setPlayerInfo(infos.get(1));
            }
        }
    }

    /**
     * Leaves the page five seconds after the player's own cancel unless the reconnect or failed
     * dialog is showing; any clearMatchTimers call before then, as in onSocketReady or
     * onMatchCancel, cancels it.
     */
    public final void startCancelTimer() {
        matchTimerRunning = true;
        matchHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (reconnectDialog != null && reconnectDialog.isShowing()
                        || matchFailedDialog != null && matchFailedDialog.isShowing()) {
                    return;
                }
                ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(JackarooMatchingFragment.class);
                returnToLobby();
            }
        }, 5000L);
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
    }

    /**
     * True only when no GameFragment is on top of the lobby and this fragment type is the visible
     * one.
     */
    public final boolean isOnMatchingPage() {
        return !(SessionHub.getInstance().getLobbyView().getTopFragment() instanceof GameFragment)
                && ServiceRegistry.getInstance().getPreferences().getVisibleFragment() instanceof JackarooMatchingFragment;
    }

    @Override
    public void onBackPressed() {
        // Back acts only once the close button is visible, and then goes through the same click
        // path with its checks.
        if (chaView != null && chaView.getVisibility() == View.VISIBLE) {
            chaView.performClick();
        }
    }

    @Override
    public void onClick(View v) {
        handleChaClick(v);
    }

    public void handleChaClick(View v) {
        int validClickId = R.id.iv_cha;
        if (v.getId() == validClickId) {
            // Without a network the cancel is refused before any tracking or request.
            if (!NetworkMonitor.isNetworkConnected(getActivityContext())) {
                ToastUtil.showShort(getResources().getString(R.string.network_service));
                return;
            }
            //Get room type
            GameTypeConstant.LudoMode ludoMode = GameTypeConstant.LudoMode.getMode(gameType, GameTypeConstant.LudoMode.JACKAROO_BASIC);
            if (ludoMode != null) {
                String args = "";
                // Tracking arguments are comma-joined, so a complex game at stake 500 gives the
                // game id, the mode id, then "1,5,4,500".
                args += GameTypeConstant.GameType.JACKAROO.getId() + ",";
                args += ludoMode.getId() + ",";
                args += ((isComplexMode ? 1 : 0) + ",");
                args += "5,4,";
                args += money;

                //track
                EventReporter.trackEventType1(10268,
                        args);
            }

            SoundManager.playClosePanel();
            // The cancel is sent as a new team match request for the team code, then the
            // five-second timer returns the player to the lobby if nothing else does.
            matchManager.requestTeamMatch(teamCode);
            startCancelTimer();
        }
    }

    /**
     * Creates c coin images in coinFlyLayout and moves each along a straight path from a point a
     * third across fromView to a point a quarter across toValue, both in window coordinates.
     */
    public final void animateCoins(View fromView, View toValue, int c) {
        for (int i = 0; i < c; i++) {
            float[] mCurrentPosition = new float[2];
            final ImageView coin = new ImageView(getContext2());
            coin.setImageResource(R.drawable.coin);
            // Each coin is 33 dp square, so 99 px at density 3.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (33 * getResources().getDisplayMetrics().density),
                    (int) (33 * getResources().getDisplayMetrics().density));
            coinFlyLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            coinFlyLayout.addView(coin, layoutParams);
            coin.setVisibility(View.INVISIBLE);
            final int[] locationFrom = new int[2];
            fromView.getLocationInWindow(locationFrom);
            final int[] locationTo = new int[2];
            toValue.getLocationInWindow(locationTo);

            // Uses integer division on the width: a source at x 100 with width 300 starts at x
            // 200.
            float startX = locationFrom[0] + fromView.getWidth() / 3;
            float startY = locationFrom[1];
            float endX = locationTo[0] + toValue.getWidth() / 4;
            float endY = locationTo[1];
            Path path = new Path();
            path.moveTo(startX, startY);
            path.lineTo(endX, endY);
            PathMeasure pathMeasure = new PathMeasure(path, false);

            // The animator runs linearly over the path length in 400 ms, and getPosTan turns each
            // value into the x,y applied as translation; the coin stays invisible until the first
            // update.
            ValueAnimator coinFlyAnimator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
            coinFlyAnimator.setDuration(400);
            coinFlyAnimator.setInterpolator(new LinearInterpolator());
            coinFlyAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (!getBindFlag()) return;
                    float value = (float) animation.getAnimatedValue();
                    pathMeasure.getPosTan(value, mCurrentPosition, null);
                    coin.setVisibility(View.VISIBLE);
                    coin.setTranslationX(mCurrentPosition[0]);
                    coin.setTranslationY(mCurrentPosition[1]);
                }
            });

            // Only the first coin pulses coinImageView when it lands; every coin removes itself on
            // end while the views are bound.
            if (i == 0) {
                coinFlyAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (!getBindFlag()) return;
                        pulseView(coinImageView);
                        if (coinFlyLayout != null) {
                            coinFlyLayout.removeView(coin);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
            } else if (i < c - 1) {
                coinFlyAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (!getBindFlag()) return;
                        if (coinFlyLayout != null) {
                            coinFlyLayout.removeView(coin);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
            } else if (i == c - 1) {
                coinFlyAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (!getBindFlag()) return;
                        if (coinFlyLayout != null) {
                            coinFlyLayout.removeView(coin);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
            }
            // Staggered by 80 ms per coin: with c of 5, the coins start at 0, 80, 160, 240 and 320
            // ms, so the last lands at 720 ms.
            coinFlyAnimator.setStartDelay(i * 80);
            coinFlyAnimator.start();
        }
    }

    /**
     * Values from 10000 up to under a million print in thousands, then millions, then billions, as
     * plain doubles, so 1500000 gives "1.5M" and 12345 gives "12.345K"; below 10000, including
     * negatives, the number prints as is.
     */
    public final String formatMoney(long money) {
        if (money >= 10000 && (money < 1000000)) {
            return (money / 1000.0) + "K";
        } else if (money >= 1000000 && (money < 1000000000)) {
            return (money / 1000000.0) + "M";
        } else if (money >= 1000000000) {
            return (money / 1000000000.0) + "B";
        } else {
            return money + "";
        }
    }

    @Override
    public Context getContext2() {
        // Coins are created with the activity from the registry rather than the fragment's own
        // context.
        return ServiceRegistry.getInstance().getPreferences().getActivity();
    }

    public void pulseView(View view) {
        // Nine keyframes over 1200 ms give four pulses from 1 to 1.2 and back; the listener copies
        // each value to scaleY so the view grows evenly.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.2f, 1f, 1.2f, 1f, 1.2f, 1f, 1.2f, 1f).setDuration(1200);
        animator.start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float scaleValue = (float) animation.getAnimatedValue();
                view.setScaleX(scaleValue);
                view.setScaleY(scaleValue);
            }
        });
    }

    @Override
    public void onEventMainThread(Message2 message) {
        super.onEventMainThread(message);
        // Message 20 is acted on only while logged in; the cancel timer is cleared even when the
        // match has failed or another page is on top.
        if (message.what == 20
                && UserManager.getInstance().isLoggedIn()) {
            clearMatchTimers();
            if (matchAborted || !isOnMatchingPage()) return;
            if (reconnectDialog != null) {
                // Schedules a 30-second fallback to the failed dialog on top of the dialog's own
                // countdown; a login success removes it.
                bgHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showMatchFailed();
                    }
                }, 30000);
                reconnectDialog.show();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isResumed = false;
        // The presenter is called and destroyed first, then the dialog loses its callback and both
        // handlers are cleared, so no delayed task or countdown touches the destroyed views.
        matchManager.onResume4();
        matchManager.destroy();

        if (reconnectDialog != null) {
            reconnectDialog.dismiss();
            reconnectDialog.setCompleteCallback(null);
            reconnectDialog.setBindFragment();
        }

        matchHandler.removeCallbacksAndMessages(null);
        bgHandler.removeCallbacksAndMessages(null);

        // Stops the intro animation and drops the reference so later null checks skip it.
        if (startGameView != null) {
            startGameView.stopAnimation(true);
            startGameView = null;
        }
        // Unregisters the login callbacks added in initData.
        ServiceRegistry.getInstance().getPreferences().removeConnectListener(this);
    }
}
