/*
 * Runs the pre-match waiting screen for a two-player team, from the moment a team exists until the
 * group starts matching, leaves or gets sent into a game. The team snapshot comes in through the
 * static teamResponse field. It is rendered by showTeamUpdate, which fills both seats and picks out
 * the creator. When the second player joins, a five-second countdown begins on the main-thread
 * handler and then hands off to TeamMatchingFragment. Presenter callbacks (team updates, failed
 * operations, disbanding) and lobby login responses can all cancel that countdown or redirect it.
 * Between them they share handler, matchStarting, readyStartTime and creatorId.
 */
package com.norrira.games.battle.team;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.battle.R;
import com.example.battle.databinding.ActivityTeamPreStartBinding;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.GameFragment;
import com.norrira.games.battle.data.TeamPeopleSeatInfo;
import com.norrira.games.battle.room.view.TeamSeatView;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.manager.GameConfigManager;
import com.norrira.games.common.manager.ProxyDomainManager;
import com.norrira.games.common.view.CustomTextView;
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

import app.util2.ClickGuard;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;
import app.util2.LocaleUtils;
import util.MainHandler;
import app.util2.JsonUtils;
import app.util2.AppContextHolder;
import app.util2.ViewUtils;
import request.ProtoRequest;
import response.ResponseCallback;
import response.ProtoResponse;
import app.team3.TeamGamePreView;
import app.team3.TeamGamePrePresenter;

import event.MessageBus;

import analytics.SoundManager;
import tracking.ToastUtil;
import tracking.CollectionUtils2;
import tracking.EventReporter;
import app.session.UserManager;

import app.core.SessionHub;
import app.game.ServiceRegistry;

import app.lobby.ui.LobbyCallback;
import app.lobby.ui.LobbyNavigator;

/**
 * Registers itself as a lobby listener in initData and must unregister in onDestroyView, so both
 * registration calls have to stay paired.
 */
public class TeamGamePreFragment extends BaseFragment implements TeamGamePreView, LobbyCallback, View.OnClickListener {

    public ImageView logoImage;
    public LinearLayout preAddLayout;


    public StrokeButton ludoButton;
    public TeamSeatView seat1;
    public TeamSeatView seat2;
    public CustomTextView moneyText;
    public ImageView shareImage;
    public ImageView chaImage;
    public CustomTextView rankText;

    /**
     * Shows the "ready to start" label while the countdown runs; an empty label means no countdown
     * is active.
     */
    public StrokeTextView readyStartText;
    /**
     * Shows the remaining seconds as "(n)", ticked by the runnable in startCountdown.
     */
    public StrokeTextView readyTimeText;

    public LinearLayout readyStartLayout;
    /**
     * Static hand-off slot that the opener fills before showing this screen; showTeamUpdate
     * overwrites it with each newer snapshot, so every instance shares it.
     */
    public static HallProtobuf.TeamResponse teamResponse;

    /**
     * Keeps 500 only when no arguments bundle is given; initData otherwise overwrites it, and
     * getInt yields 0 if the key is missing.
     */
    public int money = 500;
    /**
     * Lets the very first click through even while ClickGuard reports busy.
     */
    public boolean isFirstClick = true;
    /**
     * Set once from the initial snapshot and passed to seats, the presenter, invites and share
     * links.
     */
    public String teamCode;
    public TeamGamePrePresenter presenter = new TeamGamePrePresenter();
    /**
     * Idx of the team creator; it decides who sees the start button, who gets join and disband
     * toasts, and which match route is taken.
     */
    public int creatorId;
    /**
     * Numeric game id; the code only branches on the LUDO and CARROM ids, and LUDO is the default.
     */
    public int gameId;
    public RelativeLayout mainLayout;

    public String gameType;
    public boolean isMagic, isBlackNight;

    @Override
    public int setView() {
        return R.layout.activity_team_pre_start;
    }

    @Override
    public int pageEventId() {
        return 100035;
    }

    @Override
    public void initData() {
        // Without arguments none of the setup below runs, so the seats, presenter and team
        // subscription stay uninitialised.
        Bundle bundle = getArguments();
        if (bundle != null) {
            money = bundle.getInt("money");
            gameType = bundle.getString("gameType");
            isMagic = bundle.getBoolean("isMagic");
            isBlackNight = bundle.getBoolean("isBlackNight");
            GameTypeConstant.GameType defaultId = GameTypeConstant.GameType.LUDO;
            // A missing "gameId" key falls back to the LUDO id, so an older caller still gets the
            // Ludo layout.
            gameId = bundle.getInt("gameId", defaultId.getId());
            // Both seats get identical game settings; which player each seat shows is decided
            // later in showTeamUpdate.
            seat1.setInfos(isBlackNight, gameType, isMagic, money, gameId);
            seat2.setInfos(isBlackNight, gameType, isMagic, money, gameId);
            presenter.setTeamInfo(creatorId, isBlackNight, gameType, isMagic, money);
            // Attaching after init means presenter callbacks can reach this fragment only once its
            // settings are in place.
            presenter.setView(this);


            // Ludo picks its logo by the black-night flag, Carrom has its own logo, and every
            // other game reuses the normal team logo.
            if (gameId == defaultId.getId()) {
                logoImage.setImageResource(isBlackNight ? R.drawable.team_black_night_logo : R.drawable.battle_team_entr_ic);
            } else if (gameId == GameTypeConstant.GameType.CARROM.getId()) {
                logoImage.setImageResource(R.drawable.logo_carrom_4ren_team);
            } else {
                logoImage.setImageResource(R.drawable.battle_team_entr_ic);
            }

            GameInfo gameInfo = GameConfigManager.getInstance().getGameInfo(GameTypeConstant.GameType.getGameType(gameId));
            // The result is shown in compact form, for example 25000 becomes "25.0K" through
            // formatNumber.
            long rank = GameConfigManager.calculatePayout(money, 2, gameInfo.getRoyalty());

            rankText.setText(formatNumber(rank));


            // With no snapshot, or one without players, there is nothing to show, so the screen
            // closes at once instead of drawing empty seats.
            if (null == teamResponse || CollectionUtils2.size(teamResponse.getPlayerList()) <= 0) {
                finish();
                return;
            } else {
                // The team code must be set before showTeamUpdate, because that method passes it on
                // to both seats.
                teamCode = teamResponse.getTeamCode();
                showTeamUpdate(teamResponse);
                // moneyText shows the team code, not a coin amount; the share handler reads the
                // code back from this view.
                moneyText.setText(teamCode);
                // Subscribing by code lets the presenter deliver later changes to showTeamUpdate,
                // showTeamLeft and showTeamStatus.
                presenter.subscribeTeamEvents(teamCode);
                SessionHub.getInstance().getLobbyView().setCallback(this);
                // The share icon is never shown in black-night mode, and it stays hidden if a
                // countdown already made the ready label visible.
                if (!isBlackNight) {
                    if (!ViewUtils.isVisible(readyStartText)) {
                        ViewUtils.show(shareImage);
                    }
                }

            }


        }
    }

    /**
     * Removing listeners before cancel keeps the old animator's cancel and end callbacks from
     * running; only animators stored as a view tag are found here.
     */
    private void cancelTagAnimator(View infoLayout) {
        if (infoLayout.getTag() instanceof ObjectAnimator) {
            Animator tagAnimator = (ObjectAnimator) infoLayout.getTag();
            tagAnimator.removeAllListeners();
            tagAnimator.cancel();
        }
    }

    /**
     * Divides by the unit and appends the double's default text, so 15000 gives "15.0K", 1234567
     * gives "1.234567M" and 3000000000 gives "3.0B"; anything below 10000, negatives included, is
     * printed as is, so 9999 stays "9999".
     */
    private String formatNumber(long num) {

        if (num >= 10000 && num < 1000000) {
            double v = num / 1000.;
            return v + "K";
        } else if (num >= 1000000 && num < 1000000000) {
            double v = num / 1000000.;
            return v + "M";
        } else if (num >= 1000000000) {
            double v = num / 1000000000.;

            return v + "B";
        }
        return num + "";
    }

    @Override
    public void initViews() {
        super.initViews();
        bindViews();
    }

    @Override
    public Context getContext2() {
        // Matching needs the lobby's current activity rather than this fragment's host context.
        return SessionHub.getInstance().getLobbyView().getHostActivity();
    }

    @Override
    public void showTeamMatching(HallProtobuf.TeamResponse teamResponse) {
        // Setting matchStarting makes isReadyToStart return false, so the cancel icon is ignored
        // during the hand-off.
        matchStarting = true;
        // Clears the ticking countdown and any pending auto-navigation, so a second
        // showTeamMatching cannot fire.
        handler.removeCallbacksAndMessages(null);

        Bundle bundle = new Bundle();
        bundle.putInt("money", money);
        bundle.putString("gameType", gameType);
        bundle.putBoolean("isMagic", isMagic);
        bundle.putBoolean("isBlackNight", isBlackNight);
        bundle.putInt("gameId", gameId);
        // TeamMatchingFragment reads the snapshot from its own static field, so it has to be set
        // before the switch.
        TeamMatchingFragment.teamResponse = teamResponse;

        // Switches to the matching screen first and then finishes, so the lobby always has a
        // fragment to show.
        switchToFragment(TeamMatchingFragment.class, bundle);
        finish();
    }


    @Override
    public void showGameStart(String s, List<HallProtobuf.TeamPlayerShowInfo> list) {
        //游戏开始 开始拉起
        GamePlayDetailInfo gamePlayDetailInfo = new GamePlayDetailInfo();
        GameInfo gameInfo = GameConfigManager.getInstance().getGameInfo(GameTypeConstant.GameType.getGameType(gameId));
        gamePlayDetailInfo.setGameInfo(gameInfo);
        // The launch string s is passed through unchanged, and the game starts as a public,
        // non-local, non-VIP match.
        gamePlayDetailInfo.setLocal(false);
        gamePlayDetailInfo.setPrivate(false);
        gamePlayDetailInfo.setVip(false);
        GameFragment.startGame(SessionHub.getInstance().getLobbyView().getHostActivity(), s, gamePlayDetailInfo);
    }

    @Override
    public void showTeamUpdate(HallProtobuf.TeamResponse teamResponse) {
        List<HallProtobuf.TeamPlayerShowInfo> teamPlayerShowInfos = teamResponse.getPlayerList();
        if (0 < CollectionUtils2.size(teamPlayerShowInfos)) {
            // Falls back to the first player when no entry is flagged as creator, so creatorId is
            // always set whenever the list is non-empty.
            creatorId = teamPlayerShowInfos.get(0).getIdx();
            int creatorIndex = 0;
            for (int i = 0; i < teamPlayerShowInfos.size(); i++) {
                if (teamPlayerShowInfos.get(i).getTeamCreator()) {
                    creatorId = teamPlayerShowInfos.get(i).getIdx();
                    creatorIndex = i;
                }
            }

            seat1.setCreateUserId(creatorId);
            seat2.setCreateUserId(creatorId);

            seat1.setPsInfoList(teamPlayerShowInfos);
            seat2.setPsInfoList(teamPlayerShowInfos);
            seat1.setTeamCode(teamCode);
            seat2.setTeamCode(teamCode);
            TeamPeopleSeatInfo teamPeopleSeatInfo1 = new TeamPeopleSeatInfo();
            // Seat 1 gets the creator when the creator is at index 0 or 1. For example, with [B,
            // A] and A as creator, creatorIndex is 1, so seat 1 shows A and seat 2 shows B.
            teamPeopleSeatInfo1.setPlayer(teamPlayerShowInfos.get(creatorIndex == 0 ? 0 : 1));
            seat1.setPlayerInfo(teamPeopleSeatInfo1);

            if (1 < CollectionUtils2.size(teamPlayerShowInfos)) {
                TeamPeopleSeatInfo teamPeopleSeatInfo = new TeamPeopleSeatInfo();
                teamPeopleSeatInfo.setPlayer(teamPlayerShowInfos.get(creatorIndex == 0 ? 1 : 0));

                // The join toast goes only to the creator, and only when seat 2 was still empty
                // before, so later updates with the same partner stay silent.
                if (creatorId == UserManager.getInstance().getBasicInfo().getIdx()) { // 玩家是队长
                    if (seat2.getPlayerInfo() == null && !TextUtils.isEmpty(teamPeopleSeatInfo.getPlayer().getNikeName())) {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.player_b_has_joined_the_team).replace("B", teamPeopleSeatInfo.getPlayer().getNikeName()));
                    }
                }

                // Seat 2 is filled only when a second player exists; with one player its previous
                // contents are left as they are.
                seat2.setPlayerInfo(teamPeopleSeatInfo);
            }
        }


        // A second player fills the team and starts the automatic start sequence; a single player
        // resets it.
        if (1 < CollectionUtils2.size(teamPlayerShowInfos)) { // 人满
            //隐藏分享
            shareImage.setVisibility(View.GONE);
            // This timestamp is what isReadyToStart measures against to allow or block cancelling
            // near the end of the countdown.
            readyStartTime = System.currentTimeMillis();
            // Must run before the two posts below, because startCountdown clears every pending
            // handler message before it begins ticking.
            startCountdown(readyDelay, ResourceUtils.getString(R.string.ready_to_start) + "...");
            // Reads the static snapshot when it fires, not this parameter, so any update that
            // arrives during the countdown is the one passed on.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showTeamMatching(TeamGamePreFragment.teamResponse);
                }
            }, readyDelay); //自动倒计时结束

            // Shows "(0)" 50 ms before the hand-off, so the label reaches zero even if the last
            // tick comes late.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    readyTimeText.setText("(" + 0 + ")");
                }
            }, readyDelay - 50);

        } else { // 人未满

            if (!isBlackNight) {
                ViewUtils.show(shareImage);
            }
            // Losing the second player cancels the countdown and auto-navigation and greys out the
            // start button.
            resetReadyState();
        }

        // 自创游戏
        if (creatorId == UserManager.getInstance().getBasicInfo().getIdx() && 1 < CollectionUtils2.size(teamPlayerShowInfos)) {
            // The start button is enabled only for the creator of a full team; everyone else sees
            // it greyed, and a non-creator does not see it at all.
            ludoButton.setEnabled(true);
            // 设置新的颜色
            ludoButton.setStrokeColor(Color.parseColor("#feef91"));
            ludoButton.setTextColor(Color.parseColor("#aa6e1f"));
            ludoButton.setBackgroundResource(R.drawable.bn_yes_big);
        } else {

            ludoButton.setEnabled(false);
            ludoButton.setStrokeColor(getResources().getColor(R.color.gray_stroke_color));
            ludoButton.setTextColor(getResources().getColor(R.color.gray_solid_color));
            ludoButton.setBackgroundResource(R.drawable.btn_gray_big);
        }
        ludoButton.setVisibility(creatorId == UserManager.getInstance().getBasicInfo().getIdx() ? View.VISIBLE : View.INVISIBLE);

        // Stored last so the delayed navigation and later hand-offs use this snapshot.
        TeamGamePreFragment.teamResponse = teamResponse;
        matchStarting = false;


    }

    @Override
    public void showTeamLeft(HallProtobuf.TeamResponse teamResponse) {

        // For a creator, the returned snapshot is simply drawn again; non-creators are sent back
        // to normal matching unless the server rejected the operation because a match was already
        // under way.
        if (teamResponse.getOp() == 4) { // 离开队伍
            if (UserManager.getInstance().getBasicInfo().getIdx() == creatorId) {
                showTeamUpdate(teamResponse);
            } else if (teamResponse.getCode() != HallProtobuf.ErrorCode.team_out_fail_matching) { // 被解散了
                // Acts only while this screen or the matching screen is on top; the top fragment
                // is removed before routing so that the two screens are not stacked.
                if (SessionHub.getInstance().getLobbyView().getTopFragment() instanceof TeamGamePreFragment || SessionHub.getInstance().getLobbyView().getTopFragment() instanceof TeamMatchingFragment) {
                    SessionHub.getInstance().getLobbyView().clearStack(SessionHub.getInstance().getLobbyView().getTopFragment().getClass());
                    routeToMatch();
                }
            }
        }


    }

    @Override
    public void showTeamStatus(HallProtobuf.TeamResponse teamResponse) {
        // The creator ignores disband events, since the creator's own actions drive the team
        // state.
        if (UserManager.getInstance().getBasicInfo().getIdx() != creatorId) {
            // On this screen the user simply leaves; from anywhere else, such as the matching
            // screen, this fragment is removed and a solo match is started.
            if (SessionHub.getInstance().getLobbyView().getTopFragment() instanceof TeamGamePreFragment) {

                ToastUtil.showShort(ResourceUtils.getString(R.string.team_disbanded));
                finish();
            } else {
                ToastUtil.showShort(ResourceUtils.getString(R.string.team_match_fail));

                SessionHub.getInstance().getLobbyView().clearStack(TeamGamePreFragment.class);
                routeToMatch();
            }
        }

    }

    @Override
    public void adjustNotch() {
        super.adjustNotch();
        // Looks up the platform's status bar height dimension by name; if it is missing, the top
        // padding is 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
        mainLayout.setPadding(0, statusBarHeight, 0, 0);
    }

    public void routeToMatch() {

        // A Ludo creator whose gameType maps to a known mode restarts in that mode with the team's
        // stake; other Ludo users get the default match. Carrom matches with the stake, and any
        // other game starts nothing.
        if (gameId == GameTypeConstant.GameType.LUDO.getId()) {
            GameTypeConstant.LudoMode ludoMode = GameTypeConstant.LudoMode.getMode(gameType);
            if (ludoMode != null && UserManager.getInstance().getBasicInfo().getIdx() == creatorId) {
                SessionHub.getInstance().getLobbyView().openTeamCreate(isBlackNight, ludoMode.getId(), isMagic, money, false);
            } else {
                SessionHub.getInstance().getLobbyView().showLobby();
            }
        } else if (gameId == GameTypeConstant.GameType.CARROM.getId()) {
            SessionHub.getInstance().getRoomManager().setCarromList(false, money);
        }
    }

    public void inviteToTeam(Player player) {
        // NORMAL stays as the type unless Ludo maps to MASTER, QUICK or ARROW, or the game is
        // Carrom.
        HallProtobuf.GameType type = HallProtobuf.GameType.NORMAL;
        GameTypeConstant.LudoMode ludoMode = GameTypeConstant.LudoMode.getMode(gameType);
        // An unknown gameType cancels the invite completely, even for Carrom, because the mode
        // lookup runs before the game check.
        if (ludoMode == null) return;
        if (gameId == GameTypeConstant.GameType.LUDO.getId()) {

            switch (ludoMode) {
                case MASTER:
                    type = HallProtobuf.GameType.MASTER;
                    break;
                case QUICK:
                    type = HallProtobuf.GameType.QUICK;
                    break;
                case ARROW:
                    type = HallProtobuf.GameType.ARROW;
                    break;
                default:
                    break;
            }

        } else if (gameId == GameTypeConstant.GameType.CARROM.getId()) {
            type = HallProtobuf.GameType.CARROM_BASIC;
        }

        presenter.createTeam(player, teamCode, money, type, isMagic, isBlackNight, gameId);
    }

    @Override
    public void onTabSelected(int tab) {
        LobbyNavigator.showTab(this, tab);
    }






    public boolean isResumed;
    /**
     * True from the moment a hand-off to matching starts until the next team update or reset; it
     * blocks cancel in isReadyToStart.
     */
    public boolean matchStarting;

    /**
     * Holds the countdown ticks and the delayed auto-navigation; clearing it cancels both
     * together.
     */
    public MainHandler handler = new MainHandler();

    private void bindViews() {
        // Binds to the inflated root, so it needs initViews to have run; initData relies on these
        // fields being set.
        ActivityTeamPreStartBinding binding = ActivityTeamPreStartBinding.bind(mRootView);

        logoImage = binding.ivLogo;
        preAddLayout = binding.llPreAdd;
        ludoButton = binding.btLudo;
        ludoButton.setOnClickListener(this);
        seat1 = binding.seatView1;
        seat2 = binding.seatView2;
        moneyText = binding.tvMoney;
        shareImage = binding.ivShare;
        shareImage.setOnClickListener(this);
        chaImage = binding.ivCha;
        chaImage.setOnClickListener(this);
        rankText = binding.tvRank1;
        readyStartText = binding.tvReadyStart;
        readyTimeText = binding.tvReadyTime;
        readyStartLayout = binding.flReadyStart;
        mainLayout = binding.rlMain;
    }


    @Override
    public void onBackPressed() {
        // Back only acts by clicking the visible cancel icon; otherwise this method does nothing.
        if (chaImage != null && chaImage.getVisibility() == View.VISIBLE)
            chaImage.performClick();

    }

    @Override
    public void onClick(View v) {
        handleClick(v);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isResumed = false;
        // Pausing and then destroying the presenter, clearing the handler and unregistering the
        // listener stops any callback from reaching views that are gone.
        presenter.onResume4();
        presenter.destroy();
        handler.removeCallbacksAndMessages(null);
        SessionHub.getInstance().getLobbyView().setResultCallback(this);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    public void onSwitchToThis() {
        SessionHub.getInstance().getSettingsController().setReady(true);
        SessionHub.getInstance().getLobbyView().reloadPage();
    }


    @Override
    public void onLoginResponse(HallProtobuf.LoginResponse response) {
        // Only the top-most instance reacts, so a hidden copy of this screen cannot start a game.
        if (!(SessionHub.getInstance().getLobbyView().getTopFragment() instanceof TeamGamePreFragment)) return;
        // Cancels the countdown so that a login-driven game start cannot race the hand-off to
        // matching.
        handler.removeCallbacksAndMessages(null);
        handleMatchInfo(response);
    }

    private void handleMatchInfo(HallProtobuf.LoginResponse response) {
        final HallProtobuf.MatchInfo matchInfo = response.getMatchInfo();
        // Without a token there is no match to rejoin: the creator sees the disband toast, and
        // every user leaves and starts normal matching.
        if (null == matchInfo || !matchInfo.hasToken()) {
            if (UserManager.getInstance().getBasicInfo().getIdx() == creatorId) {
                ToastUtil.showShort(ResourceUtils.getString(R.string.team_disbanded));
            }
            finish();
            routeToMatch();
            return;
        }
        // This local gameId comes from the match and shadows the field, so the rejoin uses the
        // server's game even if it differs from this screen's.
        final int gameId = matchInfo.getGameId(); //游戏id
        final long roomId = matchInfo.getRoomid();
        final String token = matchInfo.getToken();
        final String host = matchInfo.getHost();
        final int port = matchInfo.getPort();

        final List<HallProtobuf.PlayerShowInfo> matchPlayerInfoList = matchInfo.getPlayerList();// 匹配 # 玩家 展示信息
        LoginInfo userInfo = UserManager.getInstance().getLoginInfo();
        // Without login info no request is sent and the screen stays open.
        if (userInfo == null) return;
        int idx = userInfo.getId();  //用户idx

        // Collects the connection details for the game, which receive them as the JSON launch
        // string.
        Map<String, Object> tokenDetail = new HashMap<>();
        tokenDetail.put("roomid", roomId); //房间id
        tokenDetail.put("token", token);
        tokenDetail.put("idx", idx);//idx
        tokenDetail.put("host", host);
        tokenDetail.put("ip", "");
        tokenDetail.put("port", port);

        tokenDetail.put("gameid", gameId); //游戏id
        tokenDetail.put("url", matchInfo.getUrl());
        tokenDetail.put("serverId", matchInfo.getServerId());

        final String json = JsonUtils.toJson(tokenDetail);
        final List<Player> playerList = new ArrayList<>();
        if (null != matchPlayerInfoList && !matchPlayerInfoList.isEmpty()) {
            for (HallProtobuf.PlayerShowInfo p : matchPlayerInfoList) {
                playerList.add(Player.transform(p));
            }
        }


        // The activity is captured now, so the callback launches into the activity that was
        // current when the request was sent.
        final Activity activity = SessionHub.getInstance().getLobbyView().getHostActivity();

        MessageBus.post(36, gameId);

        // Asks the server to rejoin the match's room; the game is started only once it answers
        // SUCCESS.
        ProtoRequest.create(HallProtobuf.MatchReGameResponse.class)
                .command(HallProtobuf.Command.MATCH_REGAME.getNumber())
                .request(HallProtobuf.MatchReGameRequest.class)
                .param("Command", HallProtobuf.Command.MATCH_REGAME)
                .param("Idx", idx)
                .param("Roomid", roomId)
                .param("Op", 1)
                .send(new ResponseCallback<HallProtobuf.MatchReGameResponse>() {
                    @Override
                    public void onResponse(ProtoResponse<HallProtobuf.MatchReGameResponse> result) {
                        HallProtobuf.MatchReGameResponse response = result.getData();
                        // getPlayerCount and getIsPrivate are read from the captured matchInfo,
                        // and an isPrivate value of 1 marks a private room.
                        if (response.getResult() == HallProtobuf.OperateResult.SUCCESS) {

                            //游戏开始 开始拉起
                            GamePlayDetailInfo gamePlayDetailInfo = new GamePlayDetailInfo();
                            GameInfo gameInfo = GameConfigManager.getInstance().getGameInfo(GameTypeConstant.GameType.getGameType(gameId));
                            gamePlayDetailInfo.setGameInfo(gameInfo);
                            gamePlayDetailInfo.setRoomId(roomId);
                            gamePlayDetailInfo.setNumbers(matchInfo.getPlayerCount());
                            gamePlayDetailInfo.setPrivate(matchInfo.getIsPrivate() == 1);
                            gamePlayDetailInfo.setPlayerInfoList(playerList);
                            GameFragment.startGame(activity, json, gamePlayDetailInfo);

                        } else {
                            // Any result other than SUCCESS means the room cannot be joined, so
                            // the user is told the game has ended and the screen closes.
                            ToastUtil.showShort(ResourceUtils.getString(R.string.game_has_finished));
                            finish();
                        }

                    }
                });


    }


    @Override
    public void onRefreshComplete() {

    }


    /**
     * Countdown length in ms; it drives the label, the auto-navigation delay and the cancel window
     * in isReadyToStart.
     */
    public long readyDelay = 5000L;
    /**
     * Zero until the team first fills, so isReadyToStart allows cancel from the start.
     */
    public long readyStartTime;

    public void handleClick(View v) {
        // The cancel icon skips the click sound because its own branch plays the close sound.
        if (v.getId() != R.id.iv_cha) {
            SoundManager.playClick();
        }
        // Clicks made while ClickGuard is busy are dropped, except for the very first click on
        // this screen.
        if (!ClickGuard.isRapidClick() || isFirstClick) {
            isFirstClick = false;
            int id = v.getId();

            if (id == R.id.iv_cha) { // 取消动作
                if (SessionHub.getInstance().getLobbyView().getTopFragment() instanceof TeamGamePreFragment) {
                    SoundManager.playCloseSound();
                    // Cancel works only outside the last 900 ms before auto-navigation and never
                    // once matching has started.
                    if (isReadyToStart()) {
                        // 判断网络是否可用
                        if (NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
                            // Uses the same mode-to-type mapping as inviteToTeam, but an unknown
                            // Ludo mode keeps NORMAL here instead of aborting.
                            HallProtobuf.GameType type = HallProtobuf.GameType.NORMAL;
                            GameTypeConstant.LudoMode ludoMode = GameTypeConstant.LudoMode.getMode(gameType);
                            if (gameId == GameTypeConstant.GameType.LUDO.getId()) {
                                if (ludoMode != null) {

                                    switch (ludoMode) {
                                        case MASTER:
                                            type = HallProtobuf.GameType.MASTER;
                                            break;
                                        case QUICK:
                                            type = HallProtobuf.GameType.QUICK;
                                            break;
                                        case ARROW:
                                            type = HallProtobuf.GameType.ARROW;
                                            break;
                                        default:
                                            break;
                                    }
                                }

                            } else if (gameId == GameTypeConstant.GameType.CARROM.getId()) {
                                type = HallProtobuf.GameType.CARROM_BASIC;
                            }


                            // Passes whether the current user is the creator, so the presenter can
                            // tell the two roles apart.
                            presenter.joinTeamMatch(teamCode, creatorId == UserManager.getInstance().getBasicInfo().getIdx(), type, gameId);
                            return;
                        }

                        // 如果网络不可用，仍然退出队伍并返回
                        SessionHub.getInstance().getLobbyView().clearStack(TeamGamePreFragment.class);
                        routeToMatch();
                        return;
                    }
                }
            } else if (id == R.id.bt_ludo) { // 开始队伍
                // Ignored while a notification is pending or on rapid repeat taps.
                if (SessionHub.getInstance().getNotifyController().isPending() || ViewUtils.isFastClick()) {
                    return;
                }
                if (!ServiceRegistry.getInstance().getPreferences().isConnected()) {

                    // A disconnected lobby releases pending proto requests, and the toast then
                    // tells a lost network apart from other connection failures.
                    ProtoRequest.cancelPending();

                    if (!NetworkMonitor.isNetworkConnected(getActivityContext())) {
                        ToastUtil.showShortWithContext(getActivityContext(), ResourceUtils.getString(R.string.check_connecttion));
                    } else {
                        ToastUtil.showShortWithContext(getActivityContext(), ResourceUtils.getString(R.string.G_1370_156));
                    }
                    return;
                }
                if (gameId == GameTypeConstant.GameType.CARROM.getId()) {
                    EventReporter.trackEventCode(10504);
                }

                // Marks the hand-off before switching screens, so cancel is refused from this
                // point on.
                matchStarting = true;
                Bundle bundle = new Bundle();
                bundle.putInt("money", money);
                bundle.putString("gameType", gameType);
                bundle.putBoolean("isMagic", isMagic);
                bundle.putBoolean("isBlackNight", isBlackNight);
                bundle.putInt("gameId", gameId);
                TeamMatchingFragment.teamResponse = teamResponse;
                switchToFragment(TeamMatchingFragment.class, bundle);

                //匹配信息上报
                GameTypeConstant.LudoMode ludoMode = GameTypeConstant.LudoMode.getMode(gameType);
                if (ludoMode != null) {
                    // Records the mode id, magic flag, the fixed values 5 and 4, and the stake;
                    // with magic on and money 500 it gives "gameId,modeId,1,5,4,500".
                    String data = ludoMode.getId() + "," + (isMagic ? 1 : 0) + "," + 5 + "," + 4 + "," + money;

                    EventReporter.trackEventCode(10267, gameId + "," + data);
                }
                // Finishes after the switch, just as showTeamMatching does.
                finish();


            } else if (id == R.id.iv_share) {
                // Taps within one second of the last share are ignored.
                if (ViewUtils.isFastClick(1000L)) return;
                if (gameId == GameTypeConstant.GameType.CARROM.getId()) {
                    EventReporter.trackEventCode(10507, String.valueOf(UserManager.getInstance().getBasicInfo().getIdx()));

                    // The placeholder "{xxxx}" is replaced with the team code read from moneyText.
                    String text = ResourceUtils.getString(R.string.G_1530_0062)
                            .replace("{xxxx}", moneyText.getText());
                    // The Carrom link carries the team code, stake, language and Carrom mode id,
                    // but no black-night flag.
                    String url = ProxyDomainManager.buildProxyUrl("https://www.games-share.example/CarromTeamShare/", 2004) + "?teamCode=" + moneyText.getText() + "&gamePay=" + money + "&lang=" + LocaleUtils.getCurrentLanguageCode() + "&gameType=" + GameTypeConstant.LudoMode.CARROM_BASIC.getId();
                    String shareMessage = text + "\n" + url;
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    startActivityForResult(Intent.createChooser(shareIntent, ""), Activity.RESULT_FIRST_USER);

                } else {

                    // The Ludo share text uses the "XXX" placeholder, unlike the Carrom one.
                    String text = ResourceUtils.getString(R.string.team_share_tip)
                            .replace("XXX", moneyText.getText());
                    // This link adds the black-night flag, so whoever receives it can join the
                    // right variant.
                    String url = ProxyDomainManager.buildProxyUrl("https://www.games-share.example/teamShare/", 2004)
                            + "?teamCode=" + moneyText.getText() + "&isBlackNight=" + isBlackNight + "&gamePay=" + money + "&lang=" + LocaleUtils.getCurrentLanguageCode();
                    String shareMessage = text + "\n" + url;
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    startActivityForResult(Intent.createChooser(shareIntent, ""), Activity.RESULT_FIRST_USER);

                }

            }

        }
    }

    public boolean isReadyToStart() {
        // Once a hand-off to matching has begun, cancelling is always refused.
        if (matchStarting)
            return false;
        long nowTime = System.currentTimeMillis();
        // Refused only while the elapsed time is between readyDelay-900 and readyDelay. With a
        // 5000 ms delay, 3000 ms elapsed gives true, 4500 gives false and 5200 gives true again.
        return nowTime - readyStartTime >= readyDelay || !(nowTime - readyStartTime > readyDelay - 900.0);
    }


    public void resetReadyState() {
        // Exceptions are caught and printed so that a reset during view teardown cannot crash.
        try {
            matchStarting = false;
            readyStartLayout.setVisibility(View.INVISIBLE);
            readyStartText.setText("");
            readyTimeText.setText("");
            // Clears both the countdown ticker and the pending auto-navigation.
            handler.removeCallbacksAndMessages(null);

            // The button goes grey because a team that is not full cannot start.
            ludoButton.setEnabled(false);
            ludoButton.setStrokeColor(getResources().getColor(R.color.gray_stroke_color));
            ludoButton.setTextColor(getResources().getColor(R.color.gray_solid_color));
            ludoButton.setBackgroundResource(R.drawable.btn_gray_big);

            // Black-night teams never show the share icon.
            if (!isBlackNight) {
                ViewUtils.show(shareImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startCountdown(long durationMillis2, String v) {

        // If a running animator is stored as readyStartText's tag, the method returns without
        // restarting the label or the ticker.
        Object tag = readyStartText.getTag();
        if (tag instanceof ObjectAnimator) {
            if (((ObjectAnimator) tag).isStarted()) {
                return;
            }
        }
        readyStartText.setText(v);
        startBlinkAnimation(readyStartLayout, 1f, 1.1f);


        readyStartLayout.setVisibility(View.VISIBLE);
        readyStartText.setVisibility(View.VISIBLE);
        // Shows whole seconds, so 5000 ms displays "(5)".
        readyTimeText.setText("(" + durationMillis2 / 1000 + ")");
        // Clears earlier ticks so that two countdowns never update the label together; callers
        // post their own delayed work only after this call.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            // The runnable keeps its own copy of the remaining time, because a lambda could not
            // reassign the captured parameter.
            long durationMillis = durationMillis2;

            @Override
            public void run() {

                // Starting from 5000, the ticks show (4), (3), (2), (1) and then (0) at five
                // seconds, when the remaining time falls below 1000 and no further tick is posted.
                durationMillis -= 1000;

                readyTimeText.setText(
                        "(" + durationMillis / 1000 + ")"
                );

                if (durationMillis < 1000) {

                    return;
                }
                handler.postDelayed(this, 1000);
            }
        }, 1000);

    }

    public void startBlinkAnimation(View view, float startScale, float endScale) {
        // Any earlier blink on the same view is cancelled first, so animators never stack.
        cancelTagAnimator(view);
        // Runs 1200 ms in each direction between the two values, which the update listener uses as
        // the scale.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleX", startScale, endScale).setDuration(1200);
        // Skips updates while the view is detached, so no properties are set on a view that is off
        // screen.
        animator.addUpdateListener((ValueAnimator valueAnimator) -> {

            if (!view.isAttachedToWindow()) {

                return;
            }

            float scale = (float) valueAnimator.getAnimatedValue();
            // Alpha goes from 1.0 at the start value to 0.5 at the end value; with 1 and 1.1, a
            // value of 1.05 gives 0.75.
            view.setAlpha(((endScale - scale) / (endScale - startScale)) * 0.5f + 0.5f);
            view.setScaleX(scale);
            view.setScaleY(scale);
        });

        animator.setRepeatMode(ObjectAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        // Detaching the view stops the endless animator, which would otherwise keep running after
        // the view is gone.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {


            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                animator.removeAllListeners();
                animator.cancel();
            }
        });
        // Stored as the view's tag so that cancelTagAnimator can find and stop it next time.
        view.setTag(animator);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the share chooser uses request code RESULT_FIRST_USER, so the toast appears only
        // after a completed share.
        if (requestCode == Activity.RESULT_FIRST_USER && resultCode == Activity.RESULT_OK) {
            String text = ResourceUtils.getString(R.string.team_share_success);
            ToastUtil.showShort(text);
        }
    }

    @Override
    public String customExtraPageName() {
        // Builds the page name from the game type's value, adding "_team_add".
        return GameTypeConstant.GameType.getGameType(gameId).getValue() + "_team_add";
    }
}
