/*
 * Runs the four-player team matching screen: it shows the two team members, waits for the
 * presenter to report the opponent pair, then plays a coin animation and hands off to
 * GameFragment. Match progress arrives through the MatchStatusUpdateListener callbacks, while
 * reconnect, login and refresh events drive a reconnect-countdown dialog and a non-dismissible
 * failure dialog. Two handlers hold the delayed work: matchHandler holds the five-second exit
 * fallback after a cancel, and timeoutHandler holds the close-button reveal, the pre-game step and
 * the reconnect failure. initData must run after initViews, because it fills the views that
 * bindViews assigns, and onDestroyView undoes the presenter attachment, handlers, dialog and login
 * listener set up there.
 */
package com.norrira.games.battle.team;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.battle.R;
import com.example.battle.databinding.ActivityTeamMatchingBinding;
import com.google.protobuf.ByteString;
import com.google.protobuf.ProtocolStringList;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.GameFragment;
import com.norrira.games.battle.data.RecentGameMode;
import com.norrira.games.battle.team.view.TeamMatchWaitingView;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.dialog.ConfirmDialog;
import com.norrira.games.common.dialog.LoadingDialog;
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

import app.util2.FormatUtils;
import app.util2.JsonUtils;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;
import util.MainHandler;
import app.util2.ViewUtils;
import request.ProtoRequest;

import response.ResponseCallback;
import response.ProtoResponse;

import team.match.TeamMatchView;
import team.match.TeamMatchPresenter;

import event.MessageBus;
import event.Message2;

import tracking.CollectionUtils2;
import analytics.SoundManager;
import tracking.EventReporter;
import tracking.ToastUtil;

import app.core.SessionHub;
import devicemetrics.RamSpec;
import app.util2.DeviceInfo2;
import app.game.ServiceRegistry;

import com.opensource.svgaplayer.SVGACallback;

import app.lobby.ui.LobbyCallback;
import app.lobby.ui.LobbyNavigator;

import app.session.UserManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeamMatchingFragment extends BaseFragment
        implements TeamMatchView, LobbyCallback, View.OnClickListener {
    /**
     * Static team snapshot that is read in initData and updateWaitingViews; it is shared by every
     * instance and must hold at least two players before this screen opens, or initData shows a
     * failure toast and finishes.
     */
    public static HallProtobuf.TeamResponse teamResponse;

    public ImageView logoView;
    public LudoSVGAView startGameView;
    public RelativeLayout mainLayout;

    public RelativeLayout coinFlyLayout;
    public CustomTextView moneyText;
    public TeamMatchWaitingView waitingView1, waitingView2, waitingView3, waitingView4;
    public LudoSVGAView coinSvgView;
    public ImageView coinImage, matingBg;
    public ImageView closeButton;
    public CustomTextView rankText;
    public ConfirmDialog failDialog;
    public LoadingDialog reconnectDialog;
    public String teamCode, roomCode;

    public String gameType;
    /**
     * Keeps 500 only when initData finds no arguments, because Bundle.getInt returns 0 for a
     * missing "money" key.
     */
    public int money = 500;
    public int creatorIdx;
    public boolean magic;
    public boolean blackNight;
    public int gameId;
    /**
     * Presenter that sends match, cancel and team-matching requests and reports back through the
     * listener methods; it is attached in initData and detached and destroyed in onDestroyView.
     */
    public TeamMatchPresenter matchController = new TeamMatchPresenter();
    /**
     * Holds only the five-second exit fallback that startTimer posts, so stopTimer can clear it
     * without touching timeoutHandler work.
     */
    public MainHandler matchHandler = new MainHandler();
    /**
     * Holds the ten-second close-button reveal, the 300 ms pre-game step and the 30-second
     * reconnect failure; clearing it cancels all three together.
     */
    public MainHandler timeoutHandler = new MainHandler();
    /**
     * Becomes true once the failure dialog path runs and is never reset, so later login responses
     * and reconnect events are ignored.
     */
    public boolean matchFailed;
    /**
     * True from onResume until onDestroyView.
     */
    public boolean resumed;

    /**
     * Read by showMatchState so the teammate-cancel toast for state 10 is skipped while this
     * user's own cancel fallback is pending.
     */
    public boolean timerRunning = false;

    /**
     * True only when the lobby's top fragment is a TeamMatchingFragment; the reconnect dialog is
     * shown only in that case, so it never appears over a game or another page.
     */
    private boolean isTopTeamMatching() {
        return !((SessionHub.getInstance().getLobbyView().getTopFragment() instanceof GameFragment))
                && SessionHub.getInstance().getLobbyView().getTopFragment() instanceof TeamMatchingFragment;
    }

    /**
     * Clears the flag and every message on matchHandler, which cancels a pending exit fallback;
     * the presenter callbacks that end matching call it first so the fallback cannot exit a second
     * time.
     */
    private void stopTimer() {
        timerRunning = false;
        matchHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Starts the fallback after a cancel click: if the presenter has not reported back within 5000
     * ms through showMatching or showMatchFailed, the screen leaves by itself.
     */
    private void startTimer() {
        timerRunning = true;
        matchHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A visible reconnect or failure dialog takes over the exit, so the fallback does
                // nothing and leaves the user on the dialog.
                if (reconnectDialog != null && reconnectDialog.isShowing() ||
                        (failDialog != null && failDialog.isShowing())) {
                    // 弹窗正在显示
                    return;
                }
                // Removes this fragment before exitMatch so that the page exitMatch opens is not
                // stacked under the matching screen.
                SessionHub.getInstance().getLobbyView().clearStack(TeamMatchingFragment.class);
                exitMatch();
            }
        }, 5000L);

    }


    /**
     * processes the response from the match query to continue the gameplay
     * @param response
     */
    private void handleMatchResponse(HallProtobuf.LoginResponse response) {
        // Entry point after a login response: when the response carries a token, the user is sent
        // back into the running game; otherwise matching is treated as failed.
        HallProtobuf.MatchInfo matchInfo = response.getMatchInfo();
        // process the match information
        if (matchInfo != null && matchInfo.hasToken()) {
            int gameIdValue = matchInfo.getGameId();
            long roomId = matchInfo.getRoomid();
            String token = matchInfo.getToken();
            String host = matchInfo.getHost();
            int port = matchInfo.getPort();
            List<HallProtobuf.PlayerShowInfo> playerList = matchInfo.getPlayerList();
            LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
            if (loginInfo != null) {
                // Each domain is converted from its raw bytes as UTF-8 into a JSON array that is
                // merged into the game parameters as socketUrlList.
                ProtocolStringList domainsList = matchInfo.getDomainsList(); // 将域名列表转为JSON数组
                JSONArray urlListArray = new JSONArray();
                List<ByteString> byteStrings = domainsList.asByteStringList();
                if (CollectionUtils2.isNotEmpty(byteStrings)) {
                    for (ByteString byteString : byteStrings) {
                        urlListArray.put(byteString.toStringUtf8());
                    }
                }

                int idx = loginInfo.getId();

                // Builds the connection parameters for GameFragment.reEnterGame; "ip" is always
                // sent as an empty string.
                Map<String, Object> params = new HashMap<>();
                params.put("roomid", roomId);
                params.put("token", token);
                params.put("idx", idx);
                params.put("host", host);
                params.put("ip", "");
                params.put("port", port);
                params.put("gameid", gameIdValue); // 添加游戏ID
                params.put("url", matchInfo.getUrl()); // 添加url
                params.put("serverId", matchInfo.getServerId());

                String gameParams = JsonUtils.toJson(params);
                // The map is serialised first and then reparsed so that a real JSONArray can be
                // attached; if parsing fails, gameParams keeps the serialised map without
                // socketUrlList.
                try {
                    JSONObject paramsJson = new JSONObject(gameParams);
                    paramsJson.put("socketUrlList", urlListArray);
                    gameParams = paramsJson.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                ArrayList<Player> players = new ArrayList<>();
                // create the ArrayList<Player> and add all players
                if (playerList != null && !playerList.isEmpty()) {
                    for (HallProtobuf.PlayerShowInfo ps : playerList) {
                        players.add(Player.transform(ps));
                    }
                }
                // The parameters and activity are captured now because the rejoin request finishes
                // asynchronously.
                final String finalGameParams = gameParams;
                Activity activity = SessionHub.getInstance().getLobbyView().getHostActivity();
                MessageBus.post(36, gameIdValue);
                // Asks the hall server to rejoin the room with Op 1; the game is entered only when
                // the server answers SUCCESS.
                ProtoRequest.create(HallProtobuf.MatchReGameResponse.class).command(HallProtobuf.Command.MATCH_REGAME.getNumber())
                        .request(HallProtobuf.MatchReGameRequest.class)
                        .param("Command", HallProtobuf.Command.MATCH_REGAME)
                        .param("Idx", idx)
                        .param("Roomid", roomId)
                        .param("Op", 1)
                        .send(new ResponseCallback<HallProtobuf.MatchReGameResponse>() {
                    @Override
                    public void onResponse(ProtoResponse<HallProtobuf.MatchReGameResponse> call) {
                        // Both the private and black-night flags come from the same getIsPrivate
                        // value (1 gives private, 6 or 7 give black night), while money, game type
                        // and magic come from this fragment's fields and not from matchInfo.
                        if (call.getData().getResult() == HallProtobuf.OperateResult.SUCCESS) {
                            GamePlayDetailInfo gamePlayDetailInfo = new GamePlayDetailInfo();
                            gamePlayDetailInfo.setGameInfo
                                    (GameConfigManager.getInstance().
                                            getGameInfo(GameTypeConstant.GameType.
                                                    getGameType(gameIdValue)));
                            gamePlayDetailInfo.setRoomId(roomId);
                            gamePlayDetailInfo.setNumbers(matchInfo.getPlayerCount());
                            gamePlayDetailInfo.setPrivate(matchInfo.getIsPrivate() == 1);
                            gamePlayDetailInfo.setBlackNight(matchInfo.getIsPrivate() == 7 || matchInfo.getIsPrivate() == 6 );
                            gamePlayDetailInfo.setPlayerInfoList(players);
                            gamePlayDetailInfo.setMoney(money);
                            gamePlayDetailInfo.setGameType(gameType);
                            gamePlayDetailInfo.setMagic(magic);
                            GameFragment.startGame(activity, finalGameParams, gamePlayDetailInfo);
                        } else {
                            // When the rejoin is refused, the user sees that the game has ended
                            // and the page closes.
                            ToastUtil.showShort(ResourceUtils.getString(R.string.game_has_finished));
                            ServiceRegistry.getInstance().getPreferences().closeCurrent();
                        }
                    }
                });
            }

        } else {
            // A missing token means there is no game to resume; the fragment leaves only if it is
            // still on top, so a screen pushed above it is not torn down.
            ToastUtil.showShort(ResourceUtils.getString(R.string.team_match_fail));
            // exit if top most fragment is matching
            if (SessionHub.getInstance().getLobbyView().getTopFragment() instanceof TeamMatchingFragment) {
                SessionHub.getInstance().getLobbyView().clearStack(TeamMatchingFragment.class);
                exitMatch();
            }
        }
    }

    /**
     * Fills the two opponent slots from the presenter's player list by skipping the first two idx
     * values of teamResponse. Example: with a team of A and B and a list of A, B, C, D, C goes to
     * waitingView3 and D to waitingView4. This depends on teamResponse having at least two
     * players, which initData checks before the presenter starts.
     */
    private void updateWaitingViews(List<HallProtobuf.TeamPlayerShowInfo> playerList) {
        // update views for the two new players
        if (!CollectionUtils2.isEmpty(playerList)) {
            // find players that are not already in the team, and update them
            List<HallProtobuf.TeamPlayerShowInfo> tmp = new ArrayList<>();
            for (HallProtobuf.TeamPlayerShowInfo p : playerList) {
                if (p.getIdx() != teamResponse.getPlayerList().get(0).getIdx() &&
                        p.getIdx() != teamResponse.getPlayerList().get(1).getIdx()) {
                    tmp.add(p);
                }
            }
            if (CollectionUtils2.size(tmp) > 0) {
                waitingView3.setPlayerInfo(tmp.get(0));
            }
            if (CollectionUtils2.size(tmp) > 1) {
                waitingView4.setPlayerInfo(tmp.get(1));
            }
        }
    }

    /**
     * Ends matching with a failure dialog, and only for a logged-in user; it cancels every
     * timeoutHandler task (including a pending 30-second retry of this method) and closes the
     * reconnect dialog.
     */
    private void showMatchFailedDialog() {
        stopTimer();
        if (UserManager.getInstance().isLoggedIn()) {
            matchFailed = true;
            timeoutHandler.removeCallbacksAndMessages(null);
            if (reconnectDialog != null) {
                reconnectDialog.dismiss();
            }
            // Both the reconnect countdown and the 30-second timeout can reach this method, so an
            // already visible dialog is not created a second time.
            if (failDialog == null || !failDialog.isShowing()) {
                failDialog = new ConfirmDialog(getActivityContext(),
                        new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // if top fragment is TeamMatchingFrag
                        if (SessionHub.getInstance().getLobbyView().getTopFragment() instanceof TeamMatchingFragment) {
                            SessionHub.getInstance().getLobbyView().clearStack(TeamMatchingFragment.class);
                            exitMatch();
                        }
                    }
                }).setContent(ResourceUtils.getString(R.string.match_failed)).setConfirmText
                        (ResourceUtils.getString(R.string.confirm)).setCancelOutside(false);
                failDialog.setBindFragment(this);
                failDialog.show();
            }
        }
    }

    @Override
    public void showMatchFailed() {
        stopTimer();
    }

    @Override
    public void showGameStart(String roomCode, List<HallProtobuf.TeamPlayerShowInfo> playerList) {
        // show & update waiting views for the players
        updateWaitingViews(playerList);
        this.roomCode = roomCode;
    }

    @Override
    public void showMatchState(int state) {
        if (state == 4 && creatorIdx == UserManager.getInstance().getBasicInfo().getIdx()) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.your_teammate_has_canceled));
            matchController.setTeamMatching(teamCode, true, gameId);
        } else if (state == 0) {
            matchController.setTeamMatching(teamCode, false, gameId);
            ToastUtil.showShort(ResourceUtils.getString(R.string.your_teammate_has_canceled));
        } else if (state == 10) {
            if(!timerRunning){
                ToastUtil.showShort(ResourceUtils.getString(R.string.your_teammate_has_canceled));
            }
        } else if (state == 5 && creatorIdx != UserManager.getInstance().getBasicInfo().getIdx()) {
            ToastUtil.showShortWithContext(getContext(), ResourceUtils.getString(R.string.team_kit_out));

        }

    }

    @Override
    public void showMatching() {
        stopTimer();
        SessionHub.getInstance().getLobbyView().clearStack(TeamMatchingFragment.class);
        exitMatch();
    }

    @Override
    public void adjustNotch() {
        super.adjustNotch();
        int statusBarHeight = 0;
        // Looks up the platform's status bar height by resource name; an id of 0 means it was not
        // found, and the padding then stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height","dimen", "android");
        if(resourceId > 0){
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        mainLayout.setPadding(0,statusBarHeight,0,0);
    }

    @Override
    public String customExtraPageName() {
        // Page name made from the game type's value with "_team_matching" appended.
        return GameTypeConstant.GameType.getGameType(gameId).getValue() + "_team_matching";
    }

    @Override
    public void initData() {
        // Without arguments, every field keeps its default and no views, presenter or listeners
        // are set up.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }

        // Check bundle to display corresponding pages
        money = bundle.getInt("money");
        gameType = bundle.getString("gameType");
        magic = bundle.getBoolean("isMagic");
        blackNight = bundle.getBoolean("isBlackNight");
        // Defaults to the Ludo id when no gameId is given, which also selects the Ludo logo below.
        gameId = bundle.getInt("gameId", GameTypeConstant.GameType.LUDO.getId());
        GameTypeConstant.LudoMode ludoMode = GameTypeConstant.LudoMode.getMode(gameType);
        // Only the classic, master, quick and arrow Ludo modes are stored as the recent mode,
        // under a key that ends in the current user's idx.
        if (GameTypeConstant.LudoMode.CLASSIC.equals(ludoMode) ||
                GameTypeConstant.LudoMode.MASTER.equals(ludoMode) ||
                GameTypeConstant.LudoMode.QUICK.equals(ludoMode) ||
                GameTypeConstant.LudoMode.ARROW.equals(ludoMode)) {
            RecentGameMode recentGameMode = new RecentGameMode(gameId, money, -1, gameType, magic);
            String jsonStr = JsonUtils.toJson(recentGameMode);
            Sputils.putEncodedApply("guide_recent_game_mode" + UserManager.getInstance().getBasicInfo().getIdx(), jsonStr);
        }

        // The presenter gets creatorIdx at this point, before the team loop below sets it from
        // teamResponse.
        matchController.setView(this);
        matchController.setMatchParams(creatorIdx, blackNight, gameType, magic, money, gameId);
        if (gameId == GameTypeConstant.GameType.LUDO.getId()) {
            logoView.setImageResource(blackNight ? R.drawable.team_black_night_logo : R.drawable.battle_team_entr_ic);
        } else if (gameId == GameTypeConstant.GameType.CARROM.getId()) {
            logoView.setImageResource(R.drawable.logo_carrom_4ren_team);
        } else {
            logoView.setImageResource(R.drawable.battle_team_entr_ic);
        }
        moneyText.setText(FormatUtils.formatNumber(money));

        //在布局文件中存在着该控件，需要设置上去
        GameInfo gameInfo = GameConfigManager.getInstance().getGameInfo(GameTypeConstant.GameType.getGameType(gameId));
        // The reward line is computed from the stake, the fixed count 2 and the game's royalty,
        // then shortened by formatMoney.
        rankText.setText(formatMoney(GameConfigManager.calculatePayout(money, 2, gameInfo.getRoyalty())));

        //特性检查
        int performanceLevel = DeviceInfo2.getAppVersion();
        // On weaker devices the start animation is dropped and the static background is shown at
        // once; the checks are a low-performance flag, a nonzero device score under 300, or at
        // most 2 GB of memory. A score of 0 is not counted as weak.
        if (DeviceInfo2.isLowEndDevice() || (performanceLevel != 0 && performanceLevel < 300) || RamSpec.totalRamGb() <= 2.0f) {
            try {
                if(null != startGameView && null != matingBg){
                    startGameView.stopAnimation(true);
                    startGameView.setVisibility(View.GONE);
                    matingBg.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // On capable devices the SVGA start animation plays, and when it finishes it is
            // replaced by the same static background.
            startGameView.setCallback(new SVGACallback() {

                @Override
                public void onStep(int i, double v) {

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
                        if(null != startGameView && null != matingBg){
                            startGameView.stopAnimation(true);
                            startGameView.setVisibility(View.GONE);
                            matingBg.setVisibility(View.VISIBLE);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        // user denotes the second player in team, provide match info
        if (teamResponse != null && CollectionUtils2.size(teamResponse.getPlayerList()) > 1) {
            waitingView1.setMatchEnd(true);
            waitingView1.setPlayerInfo(teamResponse.getPlayerList().get(0).getTeamCreator() ? teamResponse.getPlayerList().get(0) : teamResponse.getPlayerList().get(1));
            waitingView2.setMatchEnd(true);
            waitingView2.setPlayerInfo(teamResponse.getPlayerList().get(0).getTeamCreator() ? teamResponse.getPlayerList().get(1) : teamResponse.getPlayerList().get(0));
            teamCode = teamResponse.getTeamCode();
            waitingView3.setPlayerInfo(null);
            waitingView4.setPlayerInfo(null);
            // The presenter is initialised only after the team code is known.
            matchController.init();

            // When the fourth slot finishes its match-end animation, the match is complete: five
            // coins fly from each player slot to the coin icon, the game is prepared, and it is
            // entered once the coin animation ends.
            waitingView4.setMatchEndListener(new TeamMatchWaitingView.MatchEndListener() {
                @Override
                public void onMatchStart() {

                }

                @Override
                public void onEnd() {
                    // Skipped once the fragment is no longer bound, because the coin animation
                    // needs live views.
                    if (!getBindFlag()) {
                        return;
                    }
                    // The exit fallback is cleared so it cannot leave the screen while the game is
                    // launching.
                    stopTimer();
                    coinFlyLayout.setVisibility(View.VISIBLE);
                    animateCoinFly(waitingView1, coinImage, 5);
                    animateCoinFly(waitingView2, coinImage, 5);
                    animateCoinFly(waitingView3, coinImage, 5);
                    animateCoinFly(waitingView4, coinImage, 5);


                    SoundManager.playAddBet(null);
                    // Prepares the game 300 ms after the coins start, ahead of the enterGame call
                    // in the coin animation's onFinished; this task runs on timeoutHandler, so the
                    // failure dialog or onDestroyView can still cancel it.
                    timeoutHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            GamePlayDetailInfo gamePlayDetailInfo = new GamePlayDetailInfo();
                            gamePlayDetailInfo.setGameInfo
                                    (GameConfigManager.getInstance().
                                            getGameInfo(GameTypeConstant.GameType.
                                                    getGameType(gameId)));
                            gamePlayDetailInfo.setLocal(false);
                            gamePlayDetailInfo.setPrivate(false);
                            gamePlayDetailInfo.setBlackNight(blackNight);
                            gamePlayDetailInfo.setVip(false);
                            gamePlayDetailInfo.setMoney(money);
                            gamePlayDetailInfo.setGameType(gameType);
                            gamePlayDetailInfo.setMagic(magic);
                            GameFragment.startGameWithFlag(true, SessionHub.getInstance().getLobbyView().getHostActivity(), roomCode, gamePlayDetailInfo);
                        }
                    }, 300L);


                    // The coin animation plays once, so onFinished runs exactly at its end and
                    // calls enterGame with the same settings that were used for prepareGame.
                    coinSvgView.setLoops(1);
                    coinSvgView.setCallback(new SVGACallback() {
                        @Override
                        public void onStep(int i, double v) {

                        }

                        @Override
                        public void onRepeat() {

                        }

                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onFinished() {
                            // Hiding the overlay is guarded because the view may already be
                            // released, but enterGame runs either way.
                            if (getBindFlag() && coinFlyLayout != null) {
                                coinFlyLayout.setVisibility(View.GONE);
                            }
                            GamePlayDetailInfo gamePlayDetailInfo = new GamePlayDetailInfo();
                            gamePlayDetailInfo.setGameInfo
                                    (GameConfigManager.getInstance().
                                            getGameInfo(GameTypeConstant.GameType.
                                                    getGameType(gameId)));
                            gamePlayDetailInfo.setLocal(false);
                            gamePlayDetailInfo.setPrivate(false);
                            gamePlayDetailInfo.setBlackNight(blackNight);
                            gamePlayDetailInfo.setVip(false);
                            gamePlayDetailInfo.setMoney(money);
                            gamePlayDetailInfo.setGameType(gameType);
                            gamePlayDetailInfo.setMagic(magic);
                            GameFragment.startGame(SessionHub.getInstance().getLobbyView().getHostActivity(), roomCode, gamePlayDetailInfo);
                        }
                    });
                    coinSvgView.play("coin_open");
                }
            });

            // Entry 0 is the fallback creator; any entry flagged as creator replaces it, and if
            // several are flagged the last one wins.
            creatorIdx = teamResponse.getPlayerList().get(0).getIdx();
            for (HallProtobuf.TeamPlayerShowInfo info : teamResponse.getPlayerList()) {
                if (info.getTeamCreator()) {
                    creatorIdx = info.getIdx();
                }
            }
            // Only the creator's client asks the presenter to start matching; the teammate waits
            // for the callbacks.
            if (creatorIdx == UserManager.getInstance().getBasicInfo().getIdx()) {
                matchController.startTeamMatching(teamCode, gameId);
            }

            // 构建断线重连提示弹窗
            reconnectDialog = new LoadingDialog(getActivityContext());
            reconnectDialog.setBindFragment(this);
            reconnectDialog.setTips(ResourceUtils.getString(R.string.re_connect));
            // The reconnect countdown lasts 30 seconds; when it completes, the failure dialog is
            // shown.
            reconnectDialog.setCountdownMillis(30 * 1000L);
            reconnectDialog.setCompleteCallback(new LoadingDialog.OnCompleteCallback() {
                @Override
                public void onComplete() {
                    showMatchFailedDialog();
                }
            });
            // Registers for the lobby's login callbacks that deliver onLoginResponse and
            // onRefreshComplete; onDestroyView unregisters.
            SessionHub.getInstance().getLobbyView().setCallback(this);
            // The close button and static background appear only after 10 seconds, so a cancel
            // (and a back press, through onBackPressed) is possible only from then on.
            timeoutHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (closeButton != null) {
                        closeButton.setVisibility(View.VISIBLE);
                    }
                    if (!ViewUtils.isVisible(matingBg)) {
                        ViewUtils.show(matingBg);
                    }
                }
            }, 10 * 1000L);
        } else {
            // Posting to a view's queue makes the toast and finish run after the current setup
            // completes.
            waitingView1.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.team_match_fail));
                    finish();
                }
            });
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        bindViews();
    }

    @Override
    public void onTabSelected(int position) {
        LobbyNavigator.showTab(this, position);
    }

    @Override
    public void onClick(View v) {
        onCloseClicked(v);
    }

    private void bindViews() {
        // Binds onto mRootView, which must already be inflated from the layout that setView
        // returns.
        ActivityTeamMatchingBinding binding = ActivityTeamMatchingBinding.bind(mRootView);

        logoView = binding.ivLogo;
        startGameView = binding.svgaStartGame;
        mainLayout = binding.rlMain;
        coinFlyLayout = binding.rlCoinFly;
        matingBg = binding.ivMatingBg;
        moneyText = binding.tvMoney;
        rankText = binding.tvRank1;
        waitingView1 = binding.teamMatchWaitingView1;
        waitingView2 = binding.teamMatchWaitingView2;
        waitingView3 = binding.teamMatchWaitingView3;
        waitingView4 = binding.teamMatchWaitingView4;
        coinSvgView = binding.svgCoin;
        coinImage = binding.ivCoin;
        closeButton = binding.ivCha;

        // All clicks go through onClick to onCloseClicked, which acts only on this view's id.
        closeButton.setOnClickListener(this);
    }

    /**
     * supports back-pressing by clicking 取消匹配
     */
    @Override
    public void onBackPressed() {
        // Back does nothing until the close button is visible, and then behaves exactly like
        // tapping it, including the network check and the cancel.
        if (closeButton != null && closeButton.getVisibility() == View.VISIBLE) {
            closeButton.performClick();
        }
    }

    @Override
    public int setView() {
        return R.layout.activity_team_matching;
    }

    public void onCloseClicked(View v) {
        // Cancelling needs a network connection; offline, a warning is shown and the match is left
        // running.
        if (v.getId() == R.id.iv_cha) {
            if (!NetworkMonitor.isNetworkConnected(getActivityContext())) {
                ToastUtil.showShort(getResources().getString(R.string.network_service));
                return;
            }

            GameTypeConstant.LudoMode ludoMode = GameTypeConstant.LudoMode.getMode(gameType);
            // Reports the cancel with the game id, Ludo mode id, magic flag (1 or 0), 7 or 5 for
            // black night, the fixed 4 and the stake; non-Ludo games have no mode and are not
            // reported.
            if (null != ludoMode) {
                EventReporter.trackEventCode(10268, "" + gameId + ","
                        + ludoMode.getId() + "," + (magic ? 1 : 0) + "," +
                        (blackNight ? 7 : 5) + "," + 4 + "," + money);
            }
            SoundManager.playCloseSound();
            matchController.setTeamMatching(teamCode, false, gameId);
            // After the cancel request, the screen waits up to five seconds for the presenter's
            // showMatching before startTimer makes it leave by itself.
            startTimer();
        }
    }

    public void shakeView(View targetView) {
        // The animated value goes 1.0 to 1.2 and back four times over 1200 ms (150 ms per step);
        // each frame it is applied to translationX and also copied to both scale axes, so the view
        // pulses in size.
        ObjectAnimator oa = ObjectAnimator.ofFloat(
                targetView,
                "translationX",
                1.0f, 1.2f, 1.0f, 1.2f, 1.0f, 1.2f, 1.0f, 1.2f, 1.0f).setDuration(1200);
        oa.start();
        oa.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float f = (float) valueAnimator.getAnimatedValue();
                targetView.setScaleX(f);
                targetView.setScaleY(f);
            }
        });
    }

    /**
     * For each coin, adds an invisible 33 dp ImageView to coinFlyLayout and moves it in a straight
     * line from a third of the way across the start view's top edge to a quarter of the way across
     * the end view's top edge. Window coordinates are used as translations, so the overlay is
     * treated as if it began at the window origin.
     */
    private void animateCoinFly(View start, View end, int numberOfCoins) {
        for (int i = 0; i < numberOfCoins; i++) {
            final float[] position = new float[2];
            ImageView mCoinImageView = new ImageView(getMatchContext());
            mCoinImageView.setImageResource(R.drawable.coin);
            float density = getResources().getDisplayMetrics().density;
            int length = (int) (33 * density);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(length, length);

            // Forced to left-to-right so positive translationX moves right, matching window
            // coordinates even in right-to-left locales.
            coinFlyLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            coinFlyLayout.addView(mCoinImageView, layoutParams);

            mCoinImageView.setVisibility(View.INVISIBLE);

            // 获取坐标
            int[] startLocation = new int[2];
            start.getLocationInWindow(startLocation);
            int[] endLocation = new int[2];
            end.getLocationInWindow(endLocation);

            // 计算坐标偏移
            float startX = startLocation[0] + start.getWidth() / 3;
            float startY = startLocation[1];

            float endX = endLocation[0] + end.getWidth() / 4;
            float endY = endLocation[1];

            Path path = new Path();
            path.moveTo(startX, startY);

            path.lineTo(endX, endY);

            final PathMeasure pathMeasure = new PathMeasure(path, false);

            // Animates the distance along the path from 0 to its full length in 400 ms at a
            // constant speed; getPosTan turns each distance into the x, y point.
            ValueAnimator animator = ValueAnimator.ofFloat(0f, pathMeasure.getLength());
            animator.setDuration(400);
            animator.setInterpolator(new LinearInterpolator());

            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (!getBindFlag()) {
                        return;
                    }
                    float value = (float) animation.getAnimatedValue();
                    pathMeasure.getPosTan(value, position, null);

                    // The coin becomes visible only on its first frame, so coins that are still in
                    // their start delay stay hidden at the origin.
                    mCoinImageView.setVisibility(View.VISIBLE);
                    mCoinImageView.setTranslationX(position[0]);
                    mCoinImageView.setTranslationY(position[1]);
                }
            });

            // When the first coin arrives, the coin icon pulses through shakeView; every coin then
            // removes itself from the overlay when it ends, while the view is still bound.
            if (i == 0) {
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (getBindFlag()) {
                            shakeView(coinImage);
                            ViewGroup parent = coinFlyLayout;
                            if (parent != null) {
                                parent.removeView(mCoinImageView);
                            }
                        }

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            } else if (i < numberOfCoins - 1) {
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (getBindFlag()) {
                            ViewGroup parent = coinFlyLayout;
                            if (parent != null) {
                                parent.removeView(mCoinImageView);
                            }
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            } else if (i == numberOfCoins - 1) {
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (getBindFlag()) {
                            ViewGroup parent = coinFlyLayout;
                            if (parent != null) {
                                parent.removeView(mCoinImageView);
                            }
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

            // Coins are staggered by 80 ms: with five coins the delays are 0, 80, 160, 240 and 320
            // ms, so the last one lands at 720 ms.
            animator.setStartDelay(i * 80);

            animator.start();
        }
    }

    // shortens large amounts to K / M / B
    private String formatMoney(long amount) {
        if (amount >= 10000L && amount < 1000000L) {
            return amount / 1000.0 + "K";
        }
        if (amount >= 1000000L && amount < 1000000000L) {
            return amount / 1E06 + "M";
        }
        if (amount >= 1000000000L) {
            return amount / 1E09 + "B";
        }
        return "" + amount;
    }

    public Context getMatchContext() {
        // Coin views are created with the lobby's current activity, not with the fragment's own
        // context.
        return SessionHub.getInstance().getLobbyView().getHostActivity();
    }

    /**
     * Chooses where to go after matching ends: for Ludo with a known mode, the creator is put back
     * into Ludo matching with the same settings, and everyone else goes to the Ludo hall; for
     * Carrom, Carrom matching restarts with the same stake; other games do nothing here.
     */
    public void exitMatch() {
        if (gameId == GameTypeConstant.GameType.LUDO.getId()) {
            GameTypeConstant.LudoMode ludoMode = GameTypeConstant.LudoMode.getMode(gameType);
            if (null != ludoMode && UserManager.getInstance().getBasicInfo().getIdx() == creatorIdx) {
                SessionHub.getInstance().getLobbyView().openTeamCreate(blackNight, ludoMode.getId(), magic, money, false);
                return;
            } else {
                SessionHub.getInstance().getLobbyView().showLobby();
                return;
            }
        } else if (gameId == GameTypeConstant.GameType.CARROM.getId()) {
            SessionHub.getInstance().getRoomManager().setCarromList(false, money);
        }
    }

    /************************* 生命周期 *******************************************************************************************/

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        resumed = false;
        // The presenter is detached before it is destroyed so that no late callback reaches
        // released views.
        matchController.onResume4();
        matchController.destroy();
        if (reconnectDialog != null) {
            reconnectDialog.dismiss();
            // The countdown listener is removed so a countdown that is still running cannot open
            // the failure dialog after teardown.
            reconnectDialog.setCompleteCallback(null);
            reconnectDialog.setBindFragment();
        }
        // Cancels every delayed task, including the pending pre-game step and the exit fallback,
        // so none of them runs against a destroyed view.
        timeoutHandler.removeCallbacksAndMessages(null);
        matchHandler.removeCallbacksAndMessages(null);
        if (startGameView != null) {
            startGameView.stopAnimation(true);
            // Cleared so the low-performance and onFinished paths, which null-check this view,
            // skip it after teardown.
            startGameView = null;
        }
        SessionHub.getInstance().getLobbyView().setResultCallback(this);
    }

    @Override
    public void onEventMainThread(Message2 msg) {
        super.onEventMainThread(msg);
        // Event 20 starts the reconnect flow for a logged-in user: the exit fallback is dropped,
        // and if matching has not already failed and this screen is on top, the reconnect dialog
        // opens with a 30-second limit.
        if (msg.what == 20) {
            if (UserManager.getInstance().isLoggedIn()) {
                stopTimer();
                if (!matchFailed && isTopTeamMatching() &&
                        reconnectDialog != null) {
                    // This 30-second timeout runs alongside the dialog's own 30-second countdown;
                    // whichever fires first shows the failure dialog, and the showing check there
                    // keeps a second dialog from opening.
                    timeoutHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showMatchFailedDialog();
                        }
                    }, 30 * 1000L);
                    reconnectDialog.show();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onSwitchToThis() {
        // Marks the settings controller as matching while this page is shown.
        SessionHub.getInstance().getSettingsController().setReady(true);
        SessionHub.getInstance().getLobbyView().reloadPage();
    }

    @Override
    public void onLoginResponse(HallProtobuf.LoginResponse response) {
        if (SessionHub.getInstance().getLobbyView().getTopFragment() instanceof TeamMatchingFragment) {
            if (matchFailed) {
                return;
            }
            timeoutHandler.removeCallbacksAndMessages(null);
            if (reconnectDialog != null) {
                reconnectDialog.dismiss();
            }
            handleMatchResponse(response);
        }
    }

    @Override
    public void onRefreshComplete() {
        timeoutHandler.removeCallbacksAndMessages(null);
        showMatchFailedDialog();
    }

    @Override
    public Context getContext2() {
        return getContext();
    }
}
