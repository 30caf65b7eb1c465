/*
 * Builds the Carrom two-player team panel. It reuses a preloaded layout or inflates it, then wires
 * four actions: quick match, create team, join by code and prop detail. It also keeps the prop
 * icon and exp preview in step with the stake chosen in the GameOptionView. Each network action
 * sends a TEAM command through ProtoRequest, and the Op field selects the operation. The returned
 * request id is stored so a newer click or cancelPendingRequests can cancel it. Quick match and
 * create share the requesting flag and timeoutHandler, and a successful create enters the team
 * room and then invites matchPlayer through the static sendTeamCreate.
 */
package com.norrira.games.battle.carrom;

import tracker.ActivityTracker;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.RequestBuilder;
import com.example.battle.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.battle.team.single.SingleMatchingFragment;
import com.norrira.games.battle.view.GameOptionView;
import com.norrira.games.common.manager.ViewResourceManager;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.service.entity.Player;
import com.norrira.protobuf.HallProtobuf;

import util.Logger;
import app.util2.ResourceUtils;
import app.util2.DeviceInfo2;
import app.util2.ViewUtils;
import app.util2.NetworkMonitor;
import app.util2.ServerTimeUtils;
import util.MainHandler;
import request.ProtoRequest;
import app.request.SocketManager;
import com.norrira.games.common.manager.GameConfigManager;
import response.ResponseCallback;
import response.ProtoResponse;
import app.dialog.SearchTeamDialog;

import app.game.util.ExpConfigCache;
import app.game.util.DropConfigManager;
import tracking.SoundManager;
import tracking.ToastUtil;
import tracking.CollectionUtils2;
import tracking.ImageLoader;
import tracking.EventReporter;
import app.core.SessionHub;
import app.game.ServiceRegistry;

import app.session.UserManager;

public class CarromTeamCreateView extends RelativeLayout {

    /**
     * This view is the source of the stake and the magic flag at click time, and its option-change
     * listener drives the prop and exp refreshes.
     */
    public GameOptionView gameOptionView;
    public StrokeButton ludoButton;
    /**
     * Holds the last stake read from gameOptionView. It starts at 500 and is overwritten on each
     * single or create click and again in handleCreateResult.
     */
    public int money = 500;
    public StrokeButton joinButton;
    public ImageView logoView;
    /**
     * Static, so every instance shares it. sendTeamCreate reads it to add Idx2 and send a chat
     * invite, then always resets it to null, so a player stored here gets at most one invite.
     */
    public static Player matchPlayer;

    public Context context;
    public boolean enabled = true;
    public LinearLayout propLayout;
    public ImageView propIcon;

    /**
     * One handler serves every request. Each path calls removeCallbacksAndMessages(null), so
     * posting a new timeout or receiving a matching response discards whatever timeout is pending,
     * whichever request posted it.
     */
    public MainHandler timeoutHandler = new MainHandler();
    /**
     * True while a quick match or create request is outstanding, and the single and create click
     * handlers ignore taps while it is set. It is cleared by the response callback, the 7-second
     * timeout or resetRequesting.
     */
    public boolean requesting = false;

    /** 待取消的异步请求编号 */
    public int pendingQuickRequest;
    /**
     * Holds the id returned by sendTeamCreateRequest; zero means none. A non-zero value is
     * cancelled before a new create is sent.
     */
    public int pendingCreateRequest;
    /**
     * Holds the id of the latest join request. Only the response to the most recently entered code
     * is still awaited.
     */
    public int pendingJoinRequest;
    /**
     * Holds the magic checkbox value captured at the last single-match click, and it feeds both
     * the quick match request and the analytics payload.
     */
    public boolean isMagic;

    /**
     * All three constructors funnel into initViews, so the layout and listeners exist whether the
     * view is built from code or from XML.
     */
    public CarromTeamCreateView(Context context) {
        super(context);
        initViews(context);
    }

    public CarromTeamCreateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CarromTeamCreateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);

    }

    public void initViews(Context context) {
        this.context = context;
        // A preloaded instance of the layout is used when ViewResourceManager has one for the
        // current activity; otherwise the layout is inflated straight into this view. Either way,
        // the findViewById calls below search this view's children.
        View inflate = ViewResourceManager.getInstance().takeView(ActivityTracker.getInstance().getCurrentActivity(), R.layout.carrom_team_create_mode_view);
        if (inflate != null) {
            addView(inflate);
        } else {
            inflate(context, R.layout.carrom_team_create_mode_view, this);
        }
        gameOptionView = findViewById(R.id.game_option_view);
        logoView = (ImageView) findViewById(R.id.iv_logo);
        ludoButton = (StrokeButton) findViewById(R.id.bt_ludo);
        joinButton = (StrokeButton) findViewById(R.id.join_btn);
        propLayout = (LinearLayout) findViewById(R.id.ll_prop);
        propIcon = (ImageView) findViewById(R.id.iv_prop);
        propLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Double taps are dropped before the click sound, so a burst of taps opens the
                // prop detail only once.
                if (ViewUtils.isFastClick()) {
                    return;
                }
                SoundManager.playClick();
                DropConfigManager.showDropRulesDialog(GameTypeConstant.GameType.CARROM.getId());
            }
        });
        joinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                // The join flow checks that the game is enabled, the network is up and the user is
                // not in a game. Only then does it open a code dialog, and the request goes out
                // only when the dialog delivers a code.
                if (!SessionHub.getInstance().getLobbyView().checkPermission(GameTypeConstant.GameType.CARROM.getId(), GameTypeConstant.LudoMode.CARROM_BASIC.getId(), true)) {
                    return;
                }
                if (!NetworkMonitor.isNetworkConnected(getContext())) {
                    ToastUtil.showShort(getResources().getString(R.string.network_service));
                    return;
                }
                if (SessionHub.getInstance().getNotifyController().isInGame()) {
                    return;
                }
                EventReporter.trackEventCode(10505, null);
                // A fresh dialog is created on every tap and kept in waitDialog so the join
                // response can dismiss it or clear its input.
                waitDialog = new SearchTeamDialog(getContext());

                waitDialog.setListener(new SearchTeamDialog.TeamCodeListener() {
                    @Override
                    public void onTeamCode(String code) {
                        if (!NetworkMonitor.isNetworkConnected(getContext())) {
                            ToastUtil.showShort(getResources().getString(R.string.network_service));
                            return;
                        }
                        // The previous join is cancelled first, so only the response for the
                        // latest code is still expected.
                        if (pendingJoinRequest != 0) {
                            ProtoRequest.cancel(pendingJoinRequest);
                            pendingJoinRequest = 0;
                        }
                        EventReporter.trackEventCode(10506, null);
                        pendingJoinRequest = sendTeamJoinRequest(GameTypeConstant.GameType.CARROM.getId(), code, UserManager.getInstance().getBasicInfo().getIdx());
                    }
                });
                waitDialog.show();
            }
        });

        findViewById(R.id.bt_single).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();

                // The guards run in a fixed order: game enabled, not in a game, the current
                // fragment is CarromModeSelectFragment, not already requesting and no tap within
                // 500 ms, network available, and server connected.
                if (!SessionHub.getInstance().getLobbyView().checkPermission(GameTypeConstant.GameType.CARROM.getId(), GameTypeConstant.LudoMode.CARROM_BASIC.getId(), true)) {
                    return;
                }
                if (SessionHub.getInstance().getNotifyController().isInGame()) {
                    return;
                }
                if (!(SessionHub.getInstance().getLobbyView().getTopFragment() instanceof CarromModeSelectFragment)) {
                    return;
                }
                if (requesting || DeviceInfo2.isWithinInterval(500)) {
                    return;
                }
                if (!NetworkMonitor.isNetworkConnected(getContext())) {
                    ToastUtil.showShort(getResources().getString(R.string.network_service));
                    return;
                }
                // With the network up but the server link down, a reconnect starts and the user is
                // told to retry; nothing is queued for later.
                if (!ServiceRegistry.getInstance().getPreferences().isConnected()) {
                    SocketManager.reconnect();
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1370_156));
                    return;
                }
                EventReporter.trackEventCode(10502, null);
                // Money and magic are read at click time, so the request reflects the option view
                // as it is now rather than the values bound earlier.
                money = gameOptionView.getMoney();
                isMagic = gameOptionView.getIsMagicChecked();
                sendQuickMatchRequest(isMagic, money);
                //发单人开始匹配
                if (GameTypeConstant.LudoMode.CARROM_BASIC != null) {
                    // The analytics payload is one comma-joined string: game id, mode id, magic as
                    // 1 or 0, the literal 5 and 4, then the stake. For example, magic at 500 ends
                    // with ",1,5,4,500".
                    EventReporter.trackEventCode(10267, (GameTypeConstant.GameType.CARROM.getId() + "," + GameTypeConstant.LudoMode.CARROM_BASIC.getId() + "," + (isMagic ? 1 : 0) + ",5,4," + money));
                }
            }
        });
        findViewById(R.id.bt_ludo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();

                // This uses the same guard chain as quick match, but the magic checkbox is not
                // read. The create call passes false, so its GameGroup is always SPORTS_MODE.
                if (!SessionHub.getInstance().getLobbyView().checkPermission(GameTypeConstant.GameType.CARROM.getId(), GameTypeConstant.LudoMode.CARROM_BASIC.getId(), true)) {
                    return;
                }
                if (SessionHub.getInstance().getNotifyController().isInGame()) {
                    return;
                }
                if (!(SessionHub.getInstance().getLobbyView().getTopFragment() instanceof CarromModeSelectFragment)) {
                    return;
                }
                if (requesting || DeviceInfo2.isWithinInterval(500)) {
                    return;
                }
                if (!NetworkMonitor.isNetworkConnected(getContext())) {
                    ToastUtil.showShort(getResources().getString(R.string.network_service));
                    return;
                }
                if (!ServiceRegistry.getInstance().getPreferences().isConnected()) {
                    SocketManager.reconnect();
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1370_156));
                    return;
                }
                EventReporter.trackEventCode(10503, null);
                money = gameOptionView.getMoney();
                // A create still in flight is cancelled and its id zeroed before the new one is
                // sent, so only the newest create id is tracked.
                if (pendingCreateRequest != 0) {
                    ProtoRequest.cancel(pendingCreateRequest);
                    pendingCreateRequest = 0;
                }
                pendingCreateRequest = sendTeamCreateRequest(UserManager.getInstance().getBasicInfo().getIdx(), GameTypeConstant.GameType.CARROM.getId(), money, false);
            }
        });
        // The super-exp stub is inflated only for users whose info reports isSuperExp; for
        // everyone else it stays uninflated.
        if (UserManager.getInstance().getGameInfo().isSuperExp()) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.vs_super_exp);
            viewStub.inflate();
        }
        gameOptionView.setOptionChangeListener(new GameOptionView.OnOptionChangeListener() {
            @Override
            public void onOptionChanged() {
                // The refresh is posted to run on a later turn of the message loop, after the
                // current change handling returns, so getMoney() reads the updated stake.
                gameOptionView.post(new Runnable() {
                    @Override
                    public void run() {
                        refreshPropIcon();
                        refreshCostView();
                    }
                });
            }
        });
    }

    /**
     * Null until the join button is first tapped; each later tap replaces it.
     */
    public SearchTeamDialog waitDialog;

    /**
     * 刷新道具图标
     */
    public void refreshPropIcon() {
        // The icon URL is looked up by Carrom's game id and the current stake, so changing the
        // stake can show or hide the prop row. An empty URL hides the row entirely.
        if (gameOptionView == null) return;
        String iconUrl = DropConfigManager.getDropIconUrlForBet(GameTypeConstant.GameType.CARROM.getId(), gameOptionView.getMoney());
        //如果没有配置图标
        if (TextUtils.isEmpty(iconUrl)) {
            propLayout.setVisibility(View.GONE);
        } else {
            // The row is shown before loading, with propdrop_hold_item_ic passed into the load
            // chain and propIcon as the target.
            propLayout.setVisibility(View.VISIBLE);
            ((RequestBuilder) ImageLoader.loadContextDrawable(propLayout.getContext(), iconUrl)
                    .placeholder(R.drawable.propdrop_hold_item_ic))
                    .into(propIcon);//加载道具icon
        }
    }

    /**
     * @param money 之前的money
     */
    public void bindGameOptions(int money) {
        // Hides the magic, mode and count selectors and clears the background resource with 0,
        // leaving the stake as the choice shown in this panel.
        gameOptionView.setGameName(GameTypeConstant.GameType.CARROM.getValue());
        gameOptionView.setMagicModeVisibility(GONE);
        gameOptionView.setGameModeVisibility(GONE);
        gameOptionView.setSelectNumVisibility(GONE);
        gameOptionView.setBackGroundResId(0);
        // A positive earlier stake is restored, while zero or a negative value falls back to the
        // option view's default. Both previews are then refreshed to match the stake shown.
        if (money > 0) {
            gameOptionView.setMoney(money);
        } else {
            gameOptionView.chooseDefaultMoney();
        }
        refreshPropIcon();
        refreshCostView();

    }

    /**
     * 刷新经验值预览
     */
    public void refreshCostView() {
        // Runs both on bind and after every option change, so the exp shown always follows
        // ExpConfigCache for the stake currently returned by getMoney().
        if (gameOptionView == null) return;
        //刷新经验预览
        int expCost = ExpConfigCache.getExp(GameTypeConstant.GameType.CARROM.getId(), gameOptionView.getMoney());
        gameOptionView.showExpPercentSimple(expCost);
    }

    /**
     * Sends an Op 2 request for a two-player Carrom team with the typed code and returns the
     * ProtoRequest id for the caller to store. Unlike create and quick match, it posts no timeout
     * and leaves requesting untouched.
     */
    public int sendTeamJoinRequest(int gameId, final String teamCode, int idx) {

        return ProtoRequest.create(HallProtobuf.TeamResponse.class)
                .request(HallProtobuf.TeamRequest.class)
                .command(HallProtobuf.Command.TEAM.getNumber())
                .param("Command", HallProtobuf.Command.TEAM)
                .param("Op", 2)
                .param("Idx", idx)
                .param("GameId", gameId)
                .param("PlayerNum", 2)
                .param("TeamCode", teamCode)
                .param("GameType", HallProtobuf.GameType.CARROM_BASIC)
                .param("IsPrivate", 5)
                .send(new ResponseCallback<HallProtobuf.TeamResponse>() {
                    @Override
                    public void onResponse(ProtoResponse<HallProtobuf.TeamResponse> response) {
                        // The response removes any timeout pending on the shared handler,
                        // whichever request posted it.
                        timeoutHandler.removeCallbacksAndMessages(null);
                        final HallProtobuf.TeamResponse teamResponse = response.getData();
                        // On success the dialog is closed first and the room entered next;
                        // enterTeamGame can still stop there if the server link is down.
                        if (teamResponse.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                            if (waitDialog != null && waitDialog.isShowing()) {
                                waitDialog.dismiss();
                            }
                            applyJoinResult(CarromTeamCreateView.this, teamResponse);
                        } else if (teamResponse.getCode() == HallProtobuf.ErrorCode.team_join_fail_in_other_team) {
                            ServiceRegistry.getInstance().getPrimaryHandler().onTeamResponse(teamCode, teamResponse);
                        } else {
                            // Only the not-exist and full cases set tip. The other codes show
                            // their own dialog or toast and leave tip empty, so showJoinError is
                            // skipped and the typed code stays in the dialog.
                            String tip = "";
                            if (teamResponse.getCode() == HallProtobuf.ErrorCode.team_join_fail_not_exist_team) {
                                tip = ResourceUtils.getString(R.string.team_op_fail_not_exist_team);
                            } else if (teamResponse.getCode() == HallProtobuf.ErrorCode.team_join_fail_full) {
                                tip = ResourceUtils.getString(R.string.team_join_fail_full);
                            } else if (teamResponse.getCode() == HallProtobuf.ErrorCode.NO_MONEY) {
                                // The gold-low dialog gets the pay value from the server response
                                // rather than a locally chosen stake.
                                SessionHub.getInstance().getLobbyView().showTimedMessage(ResourceUtils.getString(R.string.team_gold_low_tip), 1, teamResponse.getGamePay());
                            } else if (teamResponse.getCode() == HallProtobuf.ErrorCode.team_join_fail_in_punish) {
                                // The penalty text has its literal XXX replaced with the formatted
                                // punish end time.
                                ToastUtil.showLong(ResourceUtils.getString(R.string.G_1430_145).replace("XXX", ServerTimeUtils.formatDateMinutes(teamResponse.getPunishEndTime())));
                            } else if (teamResponse.getCode() == HallProtobuf.ErrorCode.MATCH_GAME_FAILD_WRONGINFO) {
                                ToastUtil.showShort(getResources().getString(R.string.match_game_fail_1100));
                            }
                            if (!TextUtils.isEmpty(tip)) {
                                showJoinError(tip);
                            }
                        }
                    }
                });
    }

    /**
     * Drops the pending timeout and cancels every outstanding request, zeroing each id so later
     * checks see nothing pending. It does not clear requesting; resetRequesting does that.
     */
    public void cancelPendingRequests() {
        timeoutHandler.removeCallbacksAndMessages(null);
        if (pendingQuickRequest != 0) {
            ProtoRequest.cancel(pendingQuickRequest);
            pendingQuickRequest = 0;
        }
        if (pendingCreateRequest != 0) {
            ProtoRequest.cancel(pendingCreateRequest);
            pendingCreateRequest = 0;
        }
        if (pendingJoinRequest != 0) {
            ProtoRequest.cancel(pendingJoinRequest);
            pendingJoinRequest = 0;
        }
    }

    /**
     * Posts a 7000 ms timeout, sets requesting, and sends an Op 0 create with the stake and group,
     * returning the request id. Money is final so the callback can give the same stake to the
     * gold-low dialog.
     */
    public int sendTeamCreateRequest(int idx, int gameId, final int money, boolean isMagic) {
        timeoutHandler.removeCallbacksAndMessages(null);
        timeoutHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                requesting = false;
                ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
            }
        }, 7000);
        // Setting the flag before sending makes any tap that arrives while waiting hit the
        // requesting guard and return.
        requesting = true;
        return ProtoRequest.create(HallProtobuf.TeamResponse.class)
                .request(HallProtobuf.TeamRequest.class)
                .command(HallProtobuf.Command.TEAM.getNumber())
                .param("Command", HallProtobuf.Command.TEAM)
                .param("Op", 0)
                .param("Idx", idx)
                .param("GameId", gameId)
                .param("GameGroup", isMagic ? HallProtobuf.GameGroup.PROP_MODE : HallProtobuf.GameGroup.SPORTS_MODE)
                .param("GamePay", money)
                .param("PlayerNum", 2)
                .param("GameType", HallProtobuf.GameType.CARROM_BASIC)
                .param("IsPrivate", 5)
                .send(new ResponseCallback<HallProtobuf.TeamResponse>() {
                    @Override
                    public void onResponse(ProtoResponse<HallProtobuf.TeamResponse> response) {

                        // The flag is cleared on every callback, but the timeout is removed only
                        // for a non-null response that echoes Op 0. For any other response the
                        // timeout still fires later and shows its toast.
                        requesting = false;
                        if (response == null || response.getData() == null
                                || response.getData().getOp() != 0) return;
                        timeoutHandler.removeCallbacksAndMessages(null);
                        final HallProtobuf.TeamResponse teamResponse = response.getData();
                        teamResponse.getCode();
                        if (teamResponse.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                            // Success hands off to handleCreateResult, which enters the room and
                            // sends the invite.
                            applyCreateResult(CarromTeamCreateView.this, teamResponse);

                        } else if (teamResponse.getCode() == HallProtobuf.ErrorCode.NO_MONEY) {
                            // Unlike the join path, the gold-low dialog here gets the stake the
                            // user requested.
                            SessionHub.getInstance().getLobbyView().showTimedMessage(ResourceUtils.getString(R.string.team_create_gold_low_tip), 1, money);
                        } else if (teamResponse.getCode() == HallProtobuf.ErrorCode.team_create_fail_in_punish) {
                            ToastUtil.showLong(ResourceUtils.getString(R.string.G_1430_145).replace("XXX", ServerTimeUtils.formatDateMinutes(teamResponse.getPunishEndTime())));
                        } else if (teamResponse.getCode() == HallProtobuf.ErrorCode.MATCH_GAME_FAILD_WRONGINFO) {
                            ToastUtil.showShort(getResources().getString(R.string.match_game_fail_1100));
                            // After the wrong-info code, the game config is refreshed through the
                            // page manager in addition to the toast.
                            GameConfigManager.getInstance().requestBetsConfig();
                        }
                    }
                });
    }

    /**
     * Static, so it needs no view instance. When matchPlayer is set it sends an Op 3 request
     * naming the local player as Idx and matchPlayer as Idx2 with the team code and pay, and its
     * response is only logged.
     */
    public static void sendTeamCreate(final String teamCode, final int gamePay, boolean isMagic) {
        if (matchPlayer != null) {
            ProtoRequest.create(HallProtobuf.TeamResponse.class)
                    .request(HallProtobuf.TeamRequest.class)
                    .command(HallProtobuf.Command.TEAM.getNumber())
                    .param("Command", HallProtobuf.Command.TEAM)
                    .param("Op", 3)
                    .param("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                    .param("Idx2", matchPlayer.getIdx())
                    .param("GameId", GameTypeConstant.GameType.CARROM.getId())
                    .param("PlayerNum", 2)
                    .param("TeamCode", teamCode)
                    .param("GamePay", gamePay)
                    .param("GameType", HallProtobuf.GameType.CARROM_BASIC)
                    .param("IsPrivate", 5)
                    .param("GameGroup", isMagic ? HallProtobuf.GameGroup.PROP_MODE : HallProtobuf.GameGroup.SPORTS_MODE)
                    .send(new ResponseCallback<HallProtobuf.TeamResponse>() {
                        @Override
                        public void onResponse(ProtoResponse<HallProtobuf.TeamResponse> response) {
                            Logger.d("sendMsgToChat:sendMsgToChat", "response");
                        }
                    });
            // The chat invite goes out right after the request is queued, without waiting for its
            // response, and carries the same code, pay and magic flag.
            ServiceRegistry.getInstance().getRoomCallback()
                    .showGameInvite(matchPlayer, 0, gamePay, GameTypeConstant.GameType.CARROM.getId(),
                            HallProtobuf.GameType.CARROM_BASIC, teamCode, isMagic, false);
        }
        // Cleared whether or not a player was stored, so a later create never reuses a stale
        // player.
        matchPlayer = null;
    }

    public void showJoinError(String errorCode) {
        // The argument is shown as the long toast text, and the code field is then cleared so a
        // new code can be typed into the same dialog.
        ToastUtil.showLong(errorCode);
        if (waitDialog != null) {
            waitDialog.clearCode();
        }
    }

    /**
     * 处理加入队伍请求服务端返回的数据
     */
    public final void enterTeamGame(final HallProtobuf.TeamResponse playerResponse) {
        // If the server link is down, a reconnect starts and a toast appears: check-connection
        // when there is no network, G_1370_156 otherwise. The room is not entered in either case.
        if (!ServiceRegistry.getInstance().getPreferences().isConnected()) {
            SocketManager.reconnect();
            if (!NetworkMonitor.isNetworkConnected(getContext())) {
                ToastUtil.showShortWithContext(getContext(), ResourceUtils.getString(R.string.check_connecttion));
                return;
            }
            ToastUtil.showShortWithContext(getContext(), ResourceUtils.getString(R.string.G_1370_156));

            return;
        }
        // The mode string comes from LudoMode.getMode on the response's game type number, and the
        // pay comes from the response.
        SessionHub.getInstance().getRoomManager().updateTeamState(playerResponse.getGamePay(), GameTypeConstant.LudoMode.getMode(playerResponse.getGameType().getNumber()).getValue(), false, false, playerResponse);
    }

    /**
     * Forwards a successful join response to the given view's enterTeamGame.
     */
    private static void applyJoinResult(final CarromTeamCreateView host, HallProtobuf.TeamResponse teamResponse) {
        host.enterTeamGame(teamResponse);
    }

    /**
     * Forwards a successful create response to the given view's handleCreateResult.
     */
    private static void applyCreateResult(final CarromTeamCreateView host, HallProtobuf.TeamResponse teamResponse) {
        host.handleCreateResult(teamResponse);
    }

    public final void handleCreateResult(HallProtobuf.TeamResponse teamResponse) {
        // Money is resynced from the option view first. An empty player list then ends processing
        // with no room entry and no invite.
        money = gameOptionView.getMoney();
        if (CollectionUtils2.isEmpty(teamResponse.getPlayerList())) {
            return;
        }
        // This is the same connectivity guard as enterTeamGame, so a created team is neither
        // entered nor shared while the server link is down.
        if (!ServiceRegistry.getInstance().getPreferences().isConnected()) {
            SocketManager.reconnect();
            if (!NetworkMonitor.isNetworkConnected(getContext())) {
                ToastUtil.showShortWithContext(getContext(), ResourceUtils.getString(R.string.check_connecttion));
                return;
            }
            ToastUtil.showShortWithContext(getContext(), ResourceUtils.getString(R.string.G_1370_156));
            return;
        }
        SessionHub.getInstance().getRoomManager().updateTeamState(teamResponse.getGamePay(), GameTypeConstant.LudoMode.getMode(teamResponse.getGameType().getNumber()).getValue(), false, false, teamResponse);
        // The room is entered before the invite is sent, and the invite's magic flag comes from
        // the response's GameGroup rather than from the click.
        sendTeamCreate(teamResponse.getTeamCode(), teamResponse.getGamePay(), teamResponse.getGameGroup() == HallProtobuf.GameGroup.PROP_MODE);
    }

    /**
     * Lets outside code unblock the single and create buttons and drop the pending timeout. The
     * network requests themselves are not cancelled.
     */
    public void resetRequesting() {
        requesting = false;
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacksAndMessages(null);
        }
    }

    public void sendQuickMatchRequest(boolean isMagicChecked, final int money) {
        // An earlier quick match still pending is cancelled, so only one is tracked at a time.
        if (this.pendingQuickRequest != 0) {
            ProtoRequest.cancel(pendingQuickRequest);
            this.pendingQuickRequest = 0;
        }
        timeoutHandler.removeCallbacksAndMessages(null);
        timeoutHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                requesting = false;
                ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
            }
        }, 7000);
        requesting = true;
        // The id is stored here in pendingQuickRequest, whereas the create and join ids are stored
        // by their click handlers.
        this.pendingQuickRequest = ProtoRequest.create(HallProtobuf.TeamResponse.class)
                .request(HallProtobuf.TeamRequest.class)
                .command(HallProtobuf.Command.TEAM.getNumber())
                .param("Command", HallProtobuf.Command.TEAM)
                .param("Op", 11)
                .param("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .param("GameId", GameTypeConstant.GameType.CARROM.getId())
                .param("PlayerNum", 2)
                .param("GameGroup", isMagicChecked ? HallProtobuf.GameGroup.PROP_MODE : HallProtobuf.GameGroup.SPORTS_MODE)
                .param("GameType", HallProtobuf.GameType.CARROM_BASIC)
                .param("IsPrivate", 5)
                .param("GamePay", money)
                .send(new ResponseCallback<HallProtobuf.TeamResponse>() {
                    @Override
                    public void onResponse(ProtoResponse<HallProtobuf.TeamResponse> response) {
                        requesting = false;
                        // Only a response echoing Op 11 counts; any other response returns after
                        // clearing requesting, and the timeout stays pending.
                        if (response == null || response.getData() == null
                                || response.getData().getOp() != 11) return;
                        timeoutHandler.removeCallbacksAndMessages(null);
                        HallProtobuf.TeamResponse teamResponse = response.getData();
                        if (teamResponse.getResult() == HallProtobuf.OperateResult.SUCCESS) {

                            // The bundle passes the server's pay, game id, mode string and magic
                            // flag to SingleMatchingFragment, so the matching screen uses the
                            // server's values, not the clicked ones.
                            Bundle bundle = new Bundle();
                            bundle.putInt("money", teamResponse.getGamePay());
                            bundle.putInt("gameId", teamResponse.getGameId());
                            bundle.putString("gameType", GameTypeConstant.LudoMode.getMode(teamResponse.getGameType().getNumber()).getValue());
                            bundle.putBoolean("isMagic", teamResponse.getGameGroup() == HallProtobuf.GameGroup.PROP_MODE);

                            SessionHub.getInstance().getLobbyView().navigateWithArgs(SingleMatchingFragment.class, bundle);


                        } else if (teamResponse.getCode() == HallProtobuf.ErrorCode.NO_MONEY) {
                            // The gold-low dialog receives the stake that was requested.
                            SessionHub.getInstance().getLobbyView().showTimedMessage(ResourceUtils.getString(R.string.team_create_gold_low_tip), 1, money);
                        } else if (teamResponse.getCode() == HallProtobuf.ErrorCode.team_quick_match_fail_in_punish) {
                            ToastUtil.showLong(ResourceUtils.getString(R.string.G_1430_145).replace("XXX", ServerTimeUtils.formatDateMinutes(teamResponse.getPunishEndTime())));
                        } else if (teamResponse.getCode() == HallProtobuf.ErrorCode.MATCH_GAME_FAILD_WRONGINFO) {
                            ToastUtil.showShort(getResources().getString(R.string.match_game_fail_1100));
                            GameConfigManager.getInstance().requestBetsConfig();
                        }
                    }
                });
    }

    /**
     * Exposes the option view so callers can read or set the stake directly.
     */
    public GameOptionView getGameOptionView() {
        return gameOptionView;
    }
}
