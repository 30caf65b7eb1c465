/*
 * Shows the waiting room for a two-seat Jackaroo team before matchmaking starts. It reads the
 * stake and mode from its arguments and the current team from the static teamResponse, then fills
 * both seat views, the payout label and the team code. TeamMatchManager and the lobby call back
 * into it when players join, leave, disband or log in again. Once two players are seated, a
 * five-second countdown on the shared MainHandler hands the team to JackarooMatchingFragment.
 * Every path that leaves the page clears that handler and sets isSwitching, so a pending countdown
 * cannot fire after the page has moved on.
 */
package com.norrira.games.battle.jackaroo.match;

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
import com.example.battle.databinding.ActivityJackarooPreStartBinding;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.GameFragment;
import com.norrira.games.battle.data.TeamPeopleSeatInfo;
import com.norrira.games.battle.jackaroo.view.JackarooSeatView;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.manager.ProxyDomainManager;
import com.norrira.games.common.manager.GameConfigManager;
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
import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.NetworkMonitor;
import app.util2.LocaleUtils;
import util.MainHandler;
import app.util2.JsonUtils;
import app.util2.AppContextHolder;
import request.ProtoRequest;
import response.ResponseCallback;
import response.ProtoResponse;
import game.jackaroo.presenter.JackarooPreView;
import game.jackaroo.presenter.TeamPresenter;

import event.MessageBus;

import analytics.SoundManager;
import tracking.ToastUtil;
import tracking.CollectionUtils2;
import tracking.EventReporter;
import app.request.SocketManager;

import app.core.SessionHub;
import app.game.ServiceRegistry;

import app.session.UserManager;

import app.lobby.ui.LobbyCallback;
import app.lobby.ui.LobbyNavigator;

public class JackarooPreFragment extends BaseFragment implements JackarooPreView,LobbyCallback,View.OnClickListener {


    /**
     * Stake per player, read from the "money" argument; it feeds the payout label, the seat views,
     * the invite and leave requests, the share link and the bundle passed to the matching page.
     */
    public int money = 500;
    public String teamCode;
    /**
     * Lets the very first click through even when ClickGuard reports clicks coming too fast.
     */
    public boolean isFirstClick=true;
    public ImageView logoView,shareView;
    public StrokeButton ludoButton;
    public LinearLayout addLayout;
    public JackarooSeatView seatView1,seatView2;
    public CustomTextView moneyText;
    public CustomTextView rankText;
    /**
     * Owns the team protocol calls; initData configures it and sets this page as its listener, and
     * onDestroyView removes the listener and destroys it.
     */
    public TeamPresenter teamManager=new TeamPresenter();
    /**
     * Carries both the countdown tick and the delayed hand-off to matching, so
     * removeCallbacksAndMessages(null) on it cancels the whole ready sequence at once.
     */
    public MainHandler handler=new MainHandler();
    /**
     * Length of the ready countdown; isStartAllowed also measures its close-button lockout against
     * this value.
     */
    public long readyDelayMs=5000L;
    public StrokeTextView readyStartText,readyTimeText;
    public LinearLayout readyStartLayout;
    /**
     * True from the moment a switch to the matching page begins until the next team update; while
     * it is set, the close button is ignored.
     */
    public boolean isSwitching;

    public RelativeLayout mainLayout;

    @Override
    public void adjustNotch() {
        super.adjustNotch();
        // Looks up the platform status bar height by resource name; if the lookup fails the id is
        // 0 and no padding is added.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        mainLayout.setPadding(0, statusBarHeight, 0, 0);
    }

    public boolean isComplex;
    public String gameType;
    public int createUserId;
    /**
     * Static, so the page that opens this fragment can hand over the team before initData runs;
     * onTeamUpdate overwrites it with each new state, and the delayed hand-off reads it when it
     * fires.
     */
    public static HallProtobuf.TeamResponse teamResponse;

    public boolean isResumed; // fragment 是否可见

    @Override
    public String customExtraPageName() {
        return GameTypeConstant.GameType.LUDO.getValue()+"_team_add";
    }

    @Override
    public void initData() {
        // Posted before the arguments check, so it is sent even when the page then exits early.
        MessageBus.post(175);
        Bundle arguments = getArguments();
        if(arguments==null){
            return;
        }
        money=arguments.getInt("money");
        // Maps the numeric "mode" argument to a mode value and falls back to JACKAROO_BASIC when
        // the argument is missing or unknown.
        gameType = GameTypeConstant.LudoMode.getMode(arguments.getInt("mode", GameTypeConstant.LudoMode.JACKAROO_BASIC.getId()), GameTypeConstant.LudoMode.JACKAROO_BASIC).getValue();

        isComplex = GameTypeConstant.LudoMode.JACKAROO_COMPLEX.getValue().equals(gameType)||GameTypeConstant.LudoMode.JACKAROO_COMPLEX_QUICK.getValue().equals(gameType);
        seatView1.setInfos(gameType,isComplex,money);
        seatView2.setInfos(gameType,isComplex,money);
        teamManager.setTeamInfo(createUserId,gameType,isComplex,money);
        teamManager.setView(this);
        logoView.setImageResource(isComplex?R.drawable.battle_jackroo_create_complex_logo_ic:R.drawable.battle_jackroo_create_simple_logo_ic);

        GameInfo gameInfo = GameConfigManager.getInstance().getGameInfo(GameTypeConstant.GameType.JACKAROO);
        // Payout for a two-player game at this stake, after the configured royalty; formatCount
        // shortens it, e.g. 20000 becomes "20.0K".
        long payout = GameConfigManager.calculatePayout(money, 2, gameInfo.getRoyalty());
        rankText.setText(formatCount(payout));
        // Without a team that has at least one player there is nothing to show, so the page closes
        // itself.
        if(teamResponse!=null&&CollectionUtils2.size(teamResponse.getPlayerList())>0){
            teamCode=teamResponse.getTeamCode();
            onTeamUpdate(teamResponse);
            // The field named moneyText displays the team code, not the stake; the share handler
            // reads the code back from it.
            moneyText.setText(teamCode);
            teamManager.subscribe(teamCode);
            // Registers for lobby callbacks, such as login responses, only when a team is present;
            // onDestroyView unregisters it.
            SessionHub.getInstance().getLobbyView().setCallback(JackarooPreFragment.this);
            ViewUtils.show(shareView);
        }else {
            finish();
        }

    }

    @Override
    public void initViews() {
        super.initViews();
        bindViews();
    }

    private void bindViews() {
        ActivityJackarooPreStartBinding binding = ActivityJackarooPreStartBinding.bind(mRootView);
        logoView = binding.ivLogo;
        addLayout = binding.llPreAdd;
        ludoButton = binding.btLudo;
        seatView1 = binding.seatView1;
        seatView2 = binding.seatView2;
        moneyText = binding.tvMoney;
        shareView = binding.ivShare;
        rankText = binding.tvRank1;
        readyStartText = binding.tvReadyStart;
        readyTimeText = binding.tvReadyTime;
        readyStartLayout = binding.flReadyStart;
        mainLayout = binding.rlMain;
        binding.ivCha.setOnClickListener(this);
        binding.btLudo.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
    }

    @Override
    public int pageEventId() {
        return 100035;
    }

    /**
     * Divides as a double, so the result always keeps a decimal, e.g. 1500000 gives "1.5M". Values
     * below 10000 are printed whole, so 9999 stays "9999".
     */
    private String formatCount(long count) {
        if (count >= 10000 && count < 1000000) {
            return (count / 1000d) + "K";
        } else if (count >= 1000000 && count < 1000000000) {
            return (count / 1000000d) + "M";
        } else if (count >= 1000000000) {
            return (count / 1000000000d) + "B";
        } else {
            return count+"";
        }
    }

    @Override
    public void showTeamRoom(String url, List<HallProtobuf.TeamPlayerShowInfo> playerList) {
        final GamePlayDetailInfo detailInfo = new GamePlayDetailInfo();
        detailInfo.setGameInfo(GameConfigManager.getInstance().getGameInfo(GameTypeConstant.GameType.getGameType(GameTypeConstant.GameType.JACKAROO.getId())));
        detailInfo.setLocal(false);
        detailInfo.setPrivate(false);
        detailInfo.setVip(false);
        GameFragment.startGame(SessionHub.getInstance().getLobbyView().getHostActivity(), url, detailInfo);
    }

    /**
     * Static accessor so the self-reposting countdown runnable can reach this fragment's handler.
     */
    public static MainHandler getHandler(JackarooPreFragment fragment) {
        return fragment.handler;
    }
    @Override
    public void onTeamStarted(HallProtobuf.TeamResponse teamResponse) {
        isSwitching = true;
        handler.removeCallbacksAndMessages(null);
        Bundle bundle = new Bundle();
        bundle.putInt("money", money);
        bundle.putString("gameType", gameType);
        bundle.putBoolean("isComplex", isComplex);
        JackarooMatchingFragment.teamResponse = teamResponse;
        switchToFragment(JackarooMatchingFragment.class, bundle);
        finish();
    }

    @Override
    public void onTeamUpdate(HallProtobuf.TeamResponse teamResponse) {
        // Handles both the first display from initData and later server pushes; every call
        // rebuilds the seats and restarts or resets the ready countdown.
        List<HallProtobuf.TeamPlayerShowInfo> playerList = teamResponse.getPlayerList();
        if(CollectionUtils2.size(playerList)>0){
            // The first player is taken as creator by default, and a player flagged as team
            // creator overrides that, so a list without the flag still has a creator.
            createUserId=playerList.get(0).getIdx();
            int index=0;
            for (int i = 0; i < playerList.size(); i++) {
                HallProtobuf.TeamPlayerShowInfo p=playerList.get(i);
                if(p.getTeamCreator()){
                    createUserId=p.getIdx();
                    index=i;
                }
            }
            seatView1.setCreateUserId(createUserId);
            seatView2.setCreateUserId(createUserId);
            seatView1.setPsInfoList(playerList);
            seatView2.setPsInfoList(playerList);
            seatView1.setTeamCode(teamCode);
            seatView2.setTeamCode(teamCode);
            TeamPeopleSeatInfo peopleSeatInfo=new TeamPeopleSeatInfo();
            // The creator goes to seat one. Example: with players [A, B] and B flagged as creator,
            // index is 1, so seat one gets B and seat two gets A. When the creator sits at an
            // index above 1, seat one still gets the player at index 1.
            peopleSeatInfo.setPlayer(playerList.get(index==0?0:1));
            seatView1.setPlayerInfo(peopleSeatInfo);
            if(CollectionUtils2.size(playerList)>1){
                TeamPeopleSeatInfo p2=new TeamPeopleSeatInfo();
                p2.setPlayer(playerList.get(index==0?1:0));
                // Compares against the seat's previous player, so the toast appears only on the
                // transition from empty to filled, not on every refresh.
                if(createUserId==UserManager.getInstance().getBasicInfo().getIdx()
                        //我是队长、第二个座位原本为空且新玩家昵称不为空时提示
                        && seatView2.getPlayerInfo()==null
                        && !TextUtils.isEmpty(p2.getPlayer().getNikeName())){
                    // Replaces every capital "B" in the localized string with the new player's
                    // nickname.
                    ToastUtil.showShort(ResourceUtils.getString(R.string.player_b_has_joined_the_team).replace("B",p2.getPlayer().getNikeName()));
                }
                seatView2.setPlayerInfo(p2);
            }
        }
        // A full team starts the countdown right away; a lone player sees the share button again
        // and any running countdown is cancelled.
        if(CollectionUtils2.size(playerList)>1){
            shareView.setVisibility(View.GONE);
            // Stamps the start of the countdown; isStartAllowed measures the close-button lockout
            // from this time.
            lastUpdateTime=System.currentTimeMillis();
            // Must run before the two postDelayed calls below, because showReadyCountdown clears
            // the handler and would also cancel them.
            showReadyCountdown(readyDelayMs,ResourceUtils.getString(R.string.ready_to_start)+"...");
            handler.postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            // Reads the static field when it fires, so it uses the latest team
                            // state rather than the one captured at scheduling time.
                            onTeamStarted(JackarooPreFragment.teamResponse);
                        }
                    }, readyDelayMs);

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Set 50 ms before the hand-off so "(0)" is on screen even if the tick
                    // runnable has not yet shown it.
                    readyTimeText.setText("(0)");
                }
            }, readyDelayMs-50);
        }else {
            ViewUtils.show(shareView);
            resetReadyState();
        }
        // The start button is enabled only for the creator and only with two players; other
        // players do not see it at all.
        if (createUserId == UserManager.getInstance().getBasicInfo().getIdx()&&CollectionUtils2.size(playerList)>1) {
            ludoButton.setEnabled(true);
            ludoButton.setStrokeColor(Color.parseColor("#feef91"));
            ludoButton.setTextColor(Color.parseColor("#aa6e1f"));
            ludoButton.setBackgroundResource(R.drawable.bn_yes_big);
        } else {
            ludoButton.setEnabled(false);
            ludoButton.setStrokeColor(getResources().getColor(R.color.gray_stroke_color));
            ludoButton.setTextColor(getResources().getColor(R.color.gray_solid_color));
            ludoButton.setBackgroundResource(R.drawable.btn_gray_big);
        }
        ludoButton.setVisibility(createUserId==UserManager.getInstance().getBasicInfo().getIdx()?View.VISIBLE:View.INVISIBLE);
        JackarooPreFragment.teamResponse=teamResponse;
        // Clears the flag set by onTeamStarted or the start button, because a fresh team state
        // makes the page usable again.
        isSwitching=false;
    }

    @Override
    public void onTeamLeft(HallProtobuf.TeamResponse teamResponse) {
        // Only operation code 4 is handled; every other code is ignored.
        if (teamResponse.getOp() == 4) {
            // The creator stays and redraws with the remaining player; any other member leaves the
            // page unless the server reports team_out_fail_matching.
            if (UserManager.getInstance().getBasicInfo().getIdx() == createUserId) {
                onTeamUpdate(teamResponse);
            } else {
                if(teamResponse.getCode()== HallProtobuf.ErrorCode.team_out_fail_matching){
                    return;
                }
                if (SessionHub.getInstance().getLobbyView().getTopFragment() instanceof JackarooPreFragment
                        ||
                        SessionHub.getInstance().getLobbyView().getTopFragment() instanceof JackarooMatchingFragment
                ) {
                    // Removes whichever of the two team pages is on top, then opens the match page
                    // for this stake and mode.
                    SessionHub.getInstance().getLobbyView().clearStack(SessionHub.getInstance().getLobbyView().getTopFragment().getClass());
                    returnToHall();
                }
            }
        }
    }

    @Override
    public void onTeamMatching(HallProtobuf.TeamResponse teamResponse) {
        // The creator gets no reaction here; a member sees "disbanded" while still on this page,
        // and otherwise a match-failure toast followed by a return to the hall.
        if (UserManager.getInstance().getBasicInfo().getIdx() != createUserId) {
            if (SessionHub.getInstance().getLobbyView().getTopFragment() instanceof JackarooPreFragment) {
                ToastUtil.showShort(ResourceUtils.getString(R.string.team_disbanded));
                finish();
            } else {
                ToastUtil.showShort(ResourceUtils.getString(R.string.team_match_fail));
                SessionHub.getInstance().getLobbyView().clearStack(JackarooPreFragment.class);
                returnToHall();
            }
        }
    }
    @Override
    public Context getContext2(){
        return SessionHub.getInstance().getLobbyView().getHostActivity();
    }
    @Override
    public void onRefreshComplete() {

    }

    @Override
    public void onTabSelected(int index) {
        LobbyNavigator.showTab(this, index);
    }

    @Override
    public int setView() {
        return R.layout.activity_jackaroo_pre_start;
    }

    public void returnToHall() {
        // Mode lookup falls back to JACKAROO_BASIC, so the home branch runs only if getMode itself
        // returns null.
        GameTypeConstant.LudoMode mode = GameTypeConstant.LudoMode.getMode(gameType, GameTypeConstant.LudoMode.JACKAROO_BASIC);
        if (mode != null) {
            SessionHub.getInstance().getRoomManager().setRoomType(money, mode.getId());
        } else {
            SessionHub.getInstance().getLobbyView().showLobby();
        }
    }

    public void inviteTeamPlayer(Player player) {
        // Mode ids are reused directly as protobuf GameType numbers; an id with no matching enum
        // value falls back to JACKAROO_BASIC.
        HallProtobuf.GameType defaultGameType = HallProtobuf.GameType.JACKAROO_BASIC;
        GameTypeConstant.LudoMode ludoMode = GameTypeConstant.LudoMode.getMode(gameType, GameTypeConstant.LudoMode.JACKAROO_BASIC);
        if (ludoMode == null) {
            return;
        }
        HallProtobuf.GameType type = HallProtobuf.GameType.forNumber(ludoMode.getId());
        defaultGameType = type != null ? type : defaultGameType;
        teamManager.startTeamGame(player, teamCode, money, defaultGameType, isComplex);
    }

    /**
     * Blocks closing while a switch is in progress and during the last 900 ms of the countdown.
     * Example with a 5000 ms delay: a close 4200 ms after lastUpdateTime is blocked, while one at
     * 3000 ms or 5000 ms is allowed. Before any countdown lastUpdateTime is 0, so the difference
     * is huge and the close is allowed.
     */
    public boolean isStartAllowed(){
        if(isSwitching){
            return false;
        }
        long diff=System.currentTimeMillis()-lastUpdateTime;
        if(diff>=readyDelayMs){
            return true;
        }else if(diff>(readyDelayMs-900)){//倒计时最后 900ms 内不允许退出
            return false;
        }else {
            return true;
        }

    }
    public long lastUpdateTime;
    @Override
    public void onClick(View v) {
        handleClick(v);
    }
    public void handleClick(View view) {
        // The close button plays its own close sound below instead of the generic click.
        if(view.getId()!=R.id.iv_cha){
            SoundManager.playClick();
        }
        if (ClickGuard.isRapidClick() && !isFirstClick) {
            return;
        }
        isFirstClick=false;
        int i = view.getId();
        if(i==R.id.iv_cha){
            // Acts only while this page is on top, so a hidden instance cannot leave the team.
            if (SessionHub.getInstance().getLobbyView().getTopFragment() instanceof JackarooPreFragment) {
                SoundManager.playCloseSound();
                if(isStartAllowed()){
                    // Offline, the leave request could not be sent, so the page just leaves
                    // locally; online, it asks the server to leave and waits for the team
                    // callbacks to close the page.
                    if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
                        SessionHub.getInstance().getLobbyView().clearStack(JackarooPreFragment.class);
                        returnToHall();
                    }else {
                        HallProtobuf.GameType defaultGameType = HallProtobuf.GameType.JACKAROO_BASIC;
                        GameTypeConstant.LudoMode ludoMode = GameTypeConstant.LudoMode.getMode(gameType, GameTypeConstant.LudoMode.JACKAROO_BASIC);
                        if (ludoMode != null) {
                            HallProtobuf.GameType type = HallProtobuf.GameType.forNumber(ludoMode.getId());
                            defaultGameType = type != null ? type : defaultGameType;
                        }
                        teamManager.changeTeamState(teamCode, createUserId == UserManager.getInstance().getBasicInfo().getIdx(),defaultGameType);
                    }
                }
            }
        }else if(i==R.id.bt_ludo){
            // Ignored while a notification is blocking or on a double tap.
            if(!SessionHub.getInstance().getNotifyController().isBusy()
                    && !ViewUtils.isFastClick()){
                if (!ServiceRegistry.getInstance().getPreferences().isConnected()) {
                    // Checks the connection before returning, so the next tap may succeed; the
                    // toast tells a missing network apart from a dropped lobby connection.
                    SocketManager.reconnect();
                    if (!NetworkMonitor.isNetworkConnected(getActivityContext())) {
                        ToastUtil.showShortWithContext(getActivityContext(),ResourceUtils.getString(R.string.check_connecttion));
                        return;
                    }
                    ToastUtil.showShortWithContext(getActivityContext(),ResourceUtils.getString(R.string.G_1370_156));
                    return;
                }
                // Set before switching so the close button and the team callbacks see a switch
                // already in progress.
                isSwitching=true;
                Bundle bundle = new Bundle();
                bundle.putInt("money", money);
                bundle.putString("gameType", gameType);
                bundle.putBoolean("isComplex", isComplex);
                JackarooMatchingFragment.teamResponse = teamResponse;
                switchToFragment(JackarooMatchingFragment.class, bundle);
                GameTypeConstant.LudoMode mode = GameTypeConstant.LudoMode.getMode(gameType, GameTypeConstant.LudoMode.JACKAROO_BASIC);
                if (mode != null) {
                    // The event string joins game id, mode id, 1 or 0 for complex, the fixed
                    // values 5 and 4, and the stake, e.g. with mode id M and stake 500 it ends in
                    // ",M,1,5,4,500".
                    EventReporter.trackEventCode(10267, GameTypeConstant.GameType.JACKAROO.getId() + "," + mode.getId() + "," + (isComplex ? 1 : 0) + ",5,4," + money);
                }
                finish();
            }
        }else if(i==R.id.iv_share){
            if(ViewUtils.isFastClick(1000L)){
                return;
            }
            EventReporter.trackEventCode(10374);
            // Puts the team code shown in moneyText in place of "XXX" in the localized share text.
            String shareText = ResourceUtils.getString(R.string.G_1430_102).replace("XXX", moneyText.getText());
            // The domain of the fixed share link is swapped by ProxyDomainManager before use.
            String shareLink = ProxyDomainManager.buildProxyUrl("https://www.boardgames.example/JackarooTeamShare/", 2004);
            GameTypeConstant.LudoMode mode = GameTypeConstant.LudoMode.getMode(gameType, GameTypeConstant.LudoMode.JACKAROO_BASIC);
            int gameTypeId = mode != null ? mode.getId() : GameTypeConstant.LudoMode.JACKAROO_BASIC.getId();
            // Query parameters carry team code, stake, UI language and mode id, so a receiver can
            // join the same team.
            String finalShareMessage = shareText + "\n" + shareLink + "?teamCode=" + moneyText.getText() + "&gamePay=" + money + "&lang=" + LocaleUtils.getCurrentLanguageCode() + "&gameType=" + gameTypeId;
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, finalShareMessage);
            // An empty chooser title; the result of the chooser is handled in onActivityResult.
            Intent chooser = Intent.createChooser(sharingIntent, "");
            startActivityForResult(chooser, Activity.RESULT_FIRST_USER);
        }
    }

	
    @Override
    public void onSwitchToThis() {
        SessionHub.getInstance().getSettingsController().setReady(true);
        SessionHub.getInstance().getLobbyView().reloadPage();
    }

    /**
     * Static helper so the anonymous network callback can close this fragment.
     */
    public static void finishFragment(JackarooPreFragment jackarooPreFragment) {
        jackarooPreFragment.finish();
    }

    /**
     * 仅当前页面为本页时处理登录消息
     * @param response 登录响应
     */
    @Override
    public void onLoginResponse(HallProtobuf.LoginResponse response) {
        // Skipped when the page is not on top, because another page handles the reconnect then.
        if (!(SessionHub.getInstance().getLobbyView().getTopFragment() instanceof JackarooPreFragment)) {
            return;
        }
        // Cancels the pending countdown and hand-off first, so the reconnect path cannot race the
        // switch to matching.
        handler.removeCallbacksAndMessages(null);
        handleLoginResponse(response);
    }

    private void handleLoginResponse(HallProtobuf.LoginResponse response) {
        HallProtobuf.MatchInfo matchInfo = response.getMatchInfo();
        // A match token means this user is already in a running game, so the page asks to rejoin
        // that room instead of staying in the team.
        if (matchInfo != null && matchInfo.hasToken()) {
            final int gameId = matchInfo.getGameId();
            final long roomId = matchInfo.getRoomid();
            String token = matchInfo.getToken();
            String webSocketUrl = matchInfo.getHost();
            int port = matchInfo.getPort();
            final List<HallProtobuf.PlayerShowInfo> playerList = matchInfo.getPlayerList();
            LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
            if (loginInfo == null) {
                return;
            }
            final int idx = loginInfo.getId();
            // These keys form the JSON launch payload passed to GameFragment.startGame; "ip" is
            // always empty here.
            Map<String, Object> map = new HashMap<>();
            map.put("roomid", roomId);
            map.put("token", token);
            map.put("idx", idx);
            map.put("host", webSocketUrl);
            map.put("ip", "");
            map.put("port", port);
            map.put("gameid", gameId);
            map.put("url", matchInfo.getUrl());//游戏url地址
            map.put("serverId", matchInfo.getServerId());
            final String json = JsonUtils.toJson(map);
            List<Player> players = new ArrayList<>();
            if (playerList != null && !playerList.isEmpty()) {
                for (HallProtobuf.PlayerShowInfo playerShowInfo : playerList) {
                    Player player = Player.transform(playerShowInfo);
                    players.add(player);
                }
            }
            final Activity lobbyActivity = SessionHub.getInstance().getLobbyView().getHostActivity();
            MessageBus.post(36, gameId);
            final List<Player> finalPlayers = players;

            // Sends MATCH_REGAME with Op 1 for the user and room; on success the game opens with
            // the room's players and privacy, otherwise the game is treated as finished and the
            // page closes.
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
                            HallProtobuf.MatchReGameResponse respData = result.getData();
                            if (respData.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                                GamePlayDetailInfo detailInfo = new GamePlayDetailInfo();
                                detailInfo.setGameInfo(GameConfigManager.getInstance().getGameInfo(GameTypeConstant.GameType.getGameType(gameId)));
                                detailInfo.setRoomId(roomId);
                                detailInfo.setNumbers(matchInfo.getPlayerCount());
                                detailInfo.setPrivate(matchInfo.getIsPrivate() == 1);
                                detailInfo.setPlayerInfoList(finalPlayers);
                                GameFragment.startGame(lobbyActivity, json, detailInfo);
                            } else {
                                ToastUtil.showShort(ResourceUtils.getString(R.string.game_has_finished));
                                finishFragment(JackarooPreFragment.this);
                            }
                        }
                    })
            ;
        } else {
            // With no game to rejoin the team is gone; only the creator gets the toast, but every
            // user leaves for the hall.
            if (UserManager.getInstance().getBasicInfo().getIdx() == createUserId) {
                ToastUtil.showShort(ResourceUtils.getString(R.string.team_disbanded));
            }
            finish();
            returnToHall();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == Activity.RESULT_FIRST_USER) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.team_share_success));
        }
    }
    @Override
    public void onBackPressed() {
        // Back press goes through the close button's click, so it follows the same lockout and
        // leave logic; nothing happens if that button is missing or hidden.
        ImageView ivCha = (ImageView) findViewById(R.id.iv_cha);
        if (ivCha != null && ivCha.getVisibility() == View.VISIBLE) {
            ivCha.performClick();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
    }
    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isResumed = false;
        teamManager.onResume4();
        teamManager.destroy();
        handler.removeCallbacksAndMessages(null);
        SessionHub.getInstance().getLobbyView().setResultCallback(this);
    }

    /**
     * Wrapped in try/catch so a call after the views are gone is logged instead of crashing.
     * Besides hiding the countdown it cancels every pending handler task and greys out the start
     * button.
     */
    public void resetReadyState() {
        try {
            isSwitching=false;
            readyStartLayout.setVisibility(View.INVISIBLE);
            readyStartText.setText("");
            readyTimeText.setText("");
            handler.removeCallbacksAndMessages(null);
            ludoButton.setEnabled(false);
            ludoButton.setStrokeColor(getResources().getColor(R.color.gray_stroke_color));
            ludoButton.setTextColor(getResources().getColor(R.color.gray_solid_color));
            ludoButton.setBackgroundResource(R.drawable.btn_gray_big);
            ViewUtils.show(shareView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void showReadyCountdown(final long countdown, String text) {
        // Skips a restart when an animator stored in the text view's tag is still running.
        Object obj = readyStartText.getTag();
        if (obj instanceof ObjectAnimator) {
            if (((ObjectAnimator) obj).isStarted()) {
                return;
            }
        }
        readyStartText.setText(text);
        startPulseAnimation(readyStartLayout, 1f, 1.1f);
        readyStartLayout.setVisibility(View.VISIBLE);
        readyStartText.setVisibility(View.VISIBLE);
        readyTimeText.setText("(" + (countdown / 1000) + ")");
        // Cleared before posting so two tick chains never run at once and the label is not counted
        // down twice as fast.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            // Each run subtracts 1000 and shows whole seconds. Example from 5000: the label reads
            // (5), then (4), (3), (2), (1), (0); at 0 the value is below 1000, so the chain stops
            // without reposting.
            private long time = countdown;
            @Override
            public void run() {
                time -= 1000;
                readyTimeText.setText("(" + (time / 1000) + ")");
                if (time < 1000) {
                    return;
                }
                getHandler(JackarooPreFragment.this).postDelayed(this, 1000);
            }
        }, 1000);
    }
    /**
     * Only acts on an animator stored in the view's tag; listeners are removed before cancel so
     * the old update callback stops writing to the view.
     */
    public final void cancelAnimation(View view) {
        if (view.getTag() instanceof ObjectAnimator) {
            ObjectAnimator animator = (ObjectAnimator) view.getTag();
            animator.removeAllListeners();
            animator.cancel();
        }
    }

    public void startPulseAnimation(final View target, final float startValue, final float endValue) {
        cancelAnimation(target);
        // The animated property is translationX, but the update listener also drives scale and
        // alpha from the same value, so the view grows and fades together.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationX", startValue, endValue).setDuration(1200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if(!target.isAttachedToWindow()){
                    return;
                }
                float value = (float) animation.getAnimatedValue();// 值在 [startValue ~ endValue]
                // Alpha runs opposite to scale. Example with 1 to 1.1: at 1 alpha is 0.5 + 1 * 0.5
                // = 1.0; at 1.1 it is 0.5 + 0 * 0.5 = 0.5.
                target.setAlpha(0.5f + (endValue - value)/(endValue-startValue) * 0.5f);
                target.setScaleX(value);
                target.setScaleY(value);
            }
        });
        animator.setRepeatMode(ValueAnimator.REVERSE);
        // Reverses forever, 1200 ms each way, until a detach or a later call cancels it.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        // Each call adds a further listener to the view; any of them cancels this animator when
        // the view leaves the window.
        target.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }
            @Override
            public void onViewDetachedFromWindow(View v) {
                animator.removeAllListeners();
                animator.cancel();
            }
        });
        // Stored in the tag so the next call can find and cancel it before starting another.
        target.setTag(animator);
    }

}
