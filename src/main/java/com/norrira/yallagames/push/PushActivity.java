/*
 * Turns a tapped push notification into an action inside the app. The activity reads the intent
 * extras, reports the click, finishes itself and brings the app forward. The push type then picks
 * a route: a chat with a player, a web dialog or page, a team join, a VIP room join or a private game
 * join. Each route first checks that the user is free, and when the main screen is not ready it
 * waits for a one-shot NavigationController listener. Private game entry needs two subscribed
 * server replies that meet in this instance's fields, guarded by request ids and a ten-second
 * cleanup on the handler.
 */
package com.norrira.yallagames.push;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.protobuf.InvalidProtocolBufferException;
import com.norrira.games.GameFragment;
import com.norrira.games.battle.blacknight.BlackNightDisposeFragment;
import com.norrira.games.battle.championship.ChampionshipFragment;
import com.norrira.games.battle.local.LocalGameFragment;
import com.norrira.games.battle.local.PrivateLocalSwitchFragment;
import com.norrira.games.battle.match.GameDisposeFragment;
import com.norrira.games.battle.match.GameOnlineFragment;
import com.norrira.games.battle.match.MatchGameFragment;
import com.norrira.games.battle.match.view.GameLudoDisposeFragment;
import com.norrira.games.battle.room.Private.GarreVoFragment;
import com.norrira.games.battle.room.RoomCreateFragment;
import com.norrira.games.battle.snake.SnakeCreateFragment;
import com.norrira.games.battle.team.TeamCreateFragment;
import com.norrira.games.battle.team.TeamMatchingFragment;
import com.norrira.games.battle.vip.VipRoomFragment;
import com.norrira.games.battle.vip.jackaroo.JackarooVipRoomFragment;
import com.norrira.games.common.dialog.WebDialog;
import com.norrira.games.common.dialog.WebGameFragment;
import com.norrira.games.common.manager.DialogQueue;
import com.norrira.games.events.events.associate.AssociateFragment;
import com.norrira.games.events.events.associate.AssociateItemFragment;
import com.norrira.games.events.events.associate.watch.AssociateWatchFragment;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.service.entity.Player;
import com.norrira.match.integrate.athenaviproomservice.proto.JoinRoomResponse;
import com.norrira.match.integrate.athenaviproomservice.proto.JoinTheRoomRequest;
import com.norrira.match.integrate.athenaviproomservice.proto.VipStatus;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.NavigationController;
import com.norrira.yallagames.R;
import com.norrira.yallagames.main.MainFragment;
import com.norrira.yallagames.manage.GameJoinManager;
import com.norrira.yallagames.network.ApiService;
import com.norrira.yallagames.ui.notice.data.GameNoteData;

import analytics.ApiClient2;
import tracking.EventReporter;
import analytics.FeatureToggle;
import tracking.ToastUtil;
import response.ProtoResponse;
import response.ResponseCallback;
import app.core.SessionHub;
import app.game.ServiceRegistry;

import event.MessageBus;

import app.lobby.ui.LobbyCallback;
import app.lobby.ui.LobbyNavigator;

import request.ProtoRequest;
import app.util2.DeviceInfo2;
import app.session.UserManager;

import app.codec.RpcRequest;
import app.codec.SocketCallbacks;
import app.codec.Packet;
import app.codec.ParsedPacket;

import tracker.ActivityTracker;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util2.AppContextHolder;
import util.Logger;
import util.MainThreadHelper;
import app.util2.ResourceUtils;
import app.util2.ServerTimeUtils;
/**
 * The activity finishes almost at once, but its fields stay in use by the anonymous callbacks and
 * listeners it registers, which reach back through PushActivity.this after finish.
 */
public class PushActivity extends AppCompatActivity {

    /**
     * Raw extras of the tapped push, read once in handleIntent; body is JSON text that each route
     * parses for only the fields it needs.
     */
    public String msgId;
    public String body;
    /**
     * pushType is -1 when the intent has no "type" extra, and -1 matches no route below. pushTime
     * is 0 when "time" is absent, which makes such a push look older than the three-minute window
     * in joinGame.
     */
    public int pushType;
    public long pushTime;
    /**
     * sourceType is only forwarded to the click report.
     */
    public int sourceType;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the activity; joinGame uses it only for the ten-second delayed cancel.
     */
    public Handler handler = new Handler();
    /**
     * Ids of the three outstanding server requests of a private game join. 0 means none is
     * pending, and each response callback sets its own id back to 0 so clearPendingCallbacks can
     * tell when all are done.
     */
    public int joinGameRequestId;
    public int privateMatchRequestId;
    public int matchGameRequestId;
    /**
     * Holders that pair the two subscribed replies: the private-match reply is stored first and is
     * consumed when a private match-info reply arrives.
     */
    public HallProtobuf.PrivateMatchGameResponse privateMatchGameInfo;
    public HallProtobuf.MatchGameInfoResponse matchGameInfo;
    public boolean enteringPrivateRoom;
    public long startTimeMillis;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    finish();
                    break;
                default:
                    break;
            }
            return super.onTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Reads the push, reports it and decides whether and when to route it. The order is fixed:
     * report and finish first, then bring the app forward, and only then test game state. Because
     * of that order, every exit below leaves the activity already finished and the app in front.
     */
    public void handleIntent() {
        // While the lobby is exiting, the push is dropped without reporting the click.
        if (ServiceRegistry.getInstance().getPreferences().isLoggingOut()) {
            finish();
            return;
        }
        Intent intent = getIntent();
        body = intent.getStringExtra("body");
        pushType = intent.getIntExtra("type", -1);
        pushTime = intent.getLongExtra("time", 0);
        msgId = intent.getStringExtra("msg_id");
        sourceType = intent.getIntExtra("source_type", 0);
        // Reports the click to the server with the user idx, app version, device id and source
        // type. Both callbacks are empty, so the outcome never affects routing.
        ApiClient2.createService(ApiService.class).firebasePushInfoAdd(msgId,
                UserManager.getInstance().getBasicInfo().getIdx(),
                SessionHub.getInstance().getLobbyView().getAppVersion() + "",
                DeviceInfo2.loadDeviceId(), 2, body, 1, 1, sourceType).enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                    }
                });
        // The analytics event carries the push type as a string, for example "6" for a web dialog
        // push.
        Map map = new HashMap<>();
        map.put("type", pushType + "");
        EventReporter.logFirebaseEvent(getApplicationContext(), "ClickPushMsg", map);
        // Finishing before the routing below means the activity closes even when routing has to
        // wait for the main screen; the later code uses only shared singletons and this object's
        // fields.
        finish();
        launchAppIfNeeded();

        // A game in progress or an active matching search takes priority, so the push is dropped
        // after the app is brought forward.
        if (SessionHub.getInstance().getRoomManager().isGameRunning() || ServiceRegistry.getInstance().getPreferences().isMatching()) {
            return;
        }

        // Type 1 only posts flag event 122 for logged-in users and does no routing; types 2 and 3
        // end here as well.
        if (pushType == 1) {
            if (UserManager.getInstance().isLoggedIn()) {
                MessageBus.post(122, true);
            }
            return;
        }
        if (pushType == 2 || pushType == 3) {
            return;
        }

        // Every other type reaches this point, and notifications are cleared before any of them is
        // routed.
        SessionHub.getInstance().getNotifyController().clearNotifications();
        if (ServiceRegistry.getInstance().getPreferences().isPastLogin()) {
            // The match-info flag suppresses exactly one push. When it is set, routing is skipped,
            // and either way it is reset to false so the next push routes normally.
            if (!UserManager.getInstance().getGameInfo().isHasMatchInfo()) {
                handlePushType();
            }
            UserManager.getInstance().getGameInfo().setHasMatchInfo(false);
            return;
        }
        // The main screen is not up yet: handle the push once it is ready
        NavigationController.getInstance().addListener(new NavigationController.Listener() {
            @Override
            public void onReady() {
                // The listener removes itself first so it runs once. It then defers routing with
                // MainThreadHelper.post, so handlePushType runs as a main-thread task after the
                // ready signal returns.
                NavigationController.getInstance().removeListener(this);
                MainThreadHelper.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!UserManager.getInstance().getGameInfo().isHasMatchInfo()) {
                            handlePushTypeOf(PushActivity.this);
                        }
                        UserManager.getInstance().getGameInfo().setHasMatchInfo(false);
                    }
                });
            }
        });
    }

    /**
     * Opens the body's "url" with an ACTION_VIEW intent started from the lobby's top activity
     * rather than from this finished one. Nothing opens when there is no live top activity. A body
     * without "url" throws JSONException and is logged, and the general catch also absorbs
     * failures from startActivity, such as no app handling the link.
     */
    public final void openUrl() {
        try {
            JSONObject obj = new JSONObject(body);
            String urlL = obj.getString("url");
            Intent intent = new Intent();
            intent.setData(Uri.parse(urlL));
            intent.setAction(Intent.ACTION_VIEW);
            Activity activity = SessionHub.getInstance().getLobbyView().getHostActivity();
            if (activity != null && !activity.isFinishing()) {
                activity.startActivity(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Joins the team whose code is in the body; ispay is false for push type 7 and true for type
     * 8. When the main screen is ready, a lost connection cancels the join. When it is not ready,
     * the join waits for the ready signal and runs without that connection check.
     */
    public final void joinTeamFromNote(boolean ispay) {
        finish();
        if (ServiceRegistry.getInstance().getPreferences().isPastLogin()) {
            launchAppIfNeeded();
            if (!ServiceRegistry.getInstance().getPreferences().isConnected()) {
                return;
            }
            try {
                JSONObject obj = new JSONObject(body);
                String teamCode = obj.getString("teamCode");
                // The game is always Ludo, and the user's idx comes from the shop service.
                joinTeam(ispay, GameTypeConstant.GameType.LUDO.getId(), teamCode, SessionHub.getInstance().getShopService().getLevel());

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            // The listener is added before launchAppIfNeeded, so a ready signal raised while the
            // app comes forward finds it in place.
            NavigationController.getInstance().addListener(new NavigationController.Listener() {
                @Override
                public void onReady() {
                    NavigationController.getInstance().removeListener(this);
                    try {
                        JSONObject obj = new JSONObject(body);
                        String teamCode = obj.getString("teamCode");
                        joinTeam(ispay, GameTypeConstant.GameType.LUDO.getId(), teamCode, SessionHub.getInstance().getShopService().getLevel());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });
            launchAppIfNeeded();
        }
    }

    /**
     * Sends team op 2 with a player count of 2; IsPrivate is 7 for a paid join and 0 otherwise.
     * The response either enters the team or maps the error code to a single piece of feedback.
     */
    public void joinTeam(boolean ispay, int mGameId, String teamCode, int idx) {
        ProtoRequest.create(HallProtobuf.TeamResponse.class)
                .request(HallProtobuf.TeamRequest.class)
                .command(HallProtobuf.Command.TEAM.getNumber())
                .param("Command", HallProtobuf.Command.TEAM)
                .param("Op", 2)
                .param("Idx", idx)
                .param("GameId", mGameId)
                .param("IsPrivate", ispay ? 7 : 0)
                .param("PlayerNum", 2)
                .param("TeamCode", teamCode)
                .send(new ResponseCallback<HallProtobuf.TeamResponse>() {
                    @Override
                    public void onResponse(ProtoResponse<HallProtobuf.TeamResponse> response) {
                        Logger.i("TeamCreateFragment:joinGameRoom", "response");

                        // msg stays empty for codes handled with their own dialog or toast and for
                        // unlisted codes, so at most one generic toast is shown at the end.
                        String msg = "";
                        HallProtobuf.TeamResponse data = response.getData();
                        if (data.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                            ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(true);
                            // The Ludo mode is looked up from the response's game type number, and
                            // prop mode is true only for the PROP_MODE group.
                            ServiceRegistry.getInstance().getPrimaryHandler().onMatchStateChanged(data.getGamePay(), GameTypeConstant.LudoMode.getMode(data.getGameType().getNumber()).getValue(), data.getGameGroup() == HallProtobuf.GameGroup.PROP_MODE, ispay, data);
                        } else {
                            if (data.getCode() == HallProtobuf.ErrorCode.team_join_fail_in_other_team) {
                                Logger.d("TeamCreateFragment:joinGameRoom", "response:" + data.getCode());
                                // Returns right away, so no toast is shown alongside the
                                // other-team dialog.
                                ServiceRegistry.getInstance().getPrimaryHandler().onTeamUpdated(teamCode, data);
                                return;
                            } else if (data.getCode() == HallProtobuf.ErrorCode.team_join_fail_not_exist_team || data.getCode() == HallProtobuf.ErrorCode.team_join_fail_full) {
                                msg = ResourceUtils.getString(R.string.team_op_fail_not_exist_team);
                            } else if (data.getCode() == HallProtobuf.ErrorCode.NO_MONEY) {
                                // The gold-low dialog needs a live top activity. Without one the
                                // user gets no feedback, since msg stays empty for this code.
                                Activity activity = SessionHub.getInstance().getLobbyView().getHostActivity();
                                if (activity != null && !activity.isFinishing()) {
                                    SessionHub.getInstance().getLobbyView().showTimedMessage(
                                            ResourceUtils.getString(R.string.team_gold_low_tip),
                                            1,
                                            data.getGamePay());
                                }
                            } else if (data.getCode() == HallProtobuf.ErrorCode.team_join_fail_in_punish) {
                                // The placeholder XXX is replaced by the formatted punishment end
                                // time.
                                msg = ResourceUtils.getString(R.string.G_1430_145).replace("XXX", ServerTimeUtils.formatDateMinutes(data.getPunishEndTime()));
                            } else if (data.getCode() == HallProtobuf.ErrorCode.MATCH_GAME_FAILD_WRONGINFO) {
                                ToastUtil.showLong(PushActivity.this.getResources().getString(R.string.match_game_fail_1100));
                            }
                        }
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.showShort(msg);
                        }
                    }
                });
    }

    /**
     * Shows the body's "url" in a WebDialog under the same rules as joinTeamFromNote. On a ready
     * main screen it shows at once, and only while connected; otherwise it is deferred to the
     * ready signal without a connection check.
     */
    public final void openWebDialog() {
        finish();
        if (ServiceRegistry.getInstance().getPreferences().isPastLogin()) {
            launchAppIfNeeded();
            if (!ServiceRegistry.getInstance().getPreferences().isConnected()) {
                return;
            }
            try {
                JSONObject obj = new JSONObject(body);
                String urlL = obj.getString("url");
                WebDialog.openUrl(urlL);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            NavigationController.getInstance().addListener(new NavigationController.Listener() {
                @Override
                public void onReady() {
                    NavigationController.getInstance().removeListener(this);
                    try {
                        JSONObject obj = new JSONObject(body);
                        String urlL = obj.getString("url");
                        WebDialog.openUrl(urlL);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

            launchAppIfNeeded();
        }


    }

    /**
     * Opens a page of the social tab by index. optInt yields 0 when "pageIdx" is missing or not a number, so
     * such a push opens page 0. Only a body that is not valid JSON is caught.
     */
    public final void openPage() {
        try {
            JSONObject obj = new JSONObject(body);
            int pageIdx = obj.optInt("pageIdx");
            SessionHub.getInstance().getWalletController().showShareResult(pageIdx);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a GameNoteData for a game invite and always passes it on, even when parsing failed.
     * Room fields use opt readers, so a missing gameId or roomKey becomes 0 or an empty string,
     * while every player field is required. A body without "player" leaves data null. A player
     * without "level" throws after data exists but before setGamePlayer, leaving a note without a
     * player; handleGameNote rejects both.
     */
    public final void parseGameNoteAndHandle() {
        Logger.d("luzhi", "GameNoteData " + body);
        GameNoteData data = null;
        try {
            JSONObject jsonObject = new JSONObject(body);
            JSONObject jsonObject1 = jsonObject.getJSONObject("player");
            data = new GameNoteData();
            data.setGameId(jsonObject.optInt("gameId"));
            data.setGamePay(jsonObject.optInt("gamePay"));
            data.setGameType(jsonObject.optInt("gameType"));
            data.setRoomId(jsonObject.optLong("roomId"));
            data.setRoomKey(jsonObject.optString("roomKey"));
            Player player = new Player();
            player.setIdx(jsonObject1.getInt("idx"));
            player.setFaceUrl(jsonObject1.getString("faceUrl"));
            player.setNickName(jsonObject1.getString("nickName"));
            player.setCountry(jsonObject1.getInt("country"));
            player.setLevel(jsonObject1.getInt("level"));
            player.setVipLevel(jsonObject1.getInt("vipLevel"));
            data.setGamePlayer(player);
        } catch (Exception e) {
            e.printStackTrace();
        }
        handleGameNote(data);
    }

    /**
     * Routes a push by type once the app is idle. Off the main screen, a long list of game,
     * matching, room and event screens blocks routing.
     */
    public final void handlePushType() {
        Fragment currentFragment = SessionHub.getInstance().getLobbyView().getTopFragment();
        // Outside the main screen, pushes are ignored while a game or room screen is on top
        if (!(currentFragment instanceof MainFragment)) {
            if (currentFragment instanceof GameFragment ||
                    ServiceRegistry.getInstance().getPreferences().isMatching() ||
                    currentFragment instanceof MatchGameFragment ||
                    currentFragment instanceof GameDisposeFragment ||
                    currentFragment instanceof GameLudoDisposeFragment ||
                    currentFragment instanceof TeamMatchingFragment ||
                    currentFragment instanceof GarreVoFragment ||
                    currentFragment instanceof RoomCreateFragment ||
                    currentFragment instanceof TeamCreateFragment ||
                    currentFragment instanceof SnakeCreateFragment ||
                    currentFragment instanceof BlackNightDisposeFragment) {
                return;
            }
            if (currentFragment instanceof ChampionshipFragment
                    || currentFragment instanceof VipRoomFragment || currentFragment instanceof JackarooVipRoomFragment
                    || SessionHub.getInstance().getRoomManager().isGameRunning()
                    || currentFragment instanceof AssociateItemFragment
                    || currentFragment instanceof AssociateFragment || currentFragment instanceof AssociateWatchFragment
                    || currentFragment instanceof GameOnlineFragment
                    || currentFragment instanceof LocalGameFragment
                    || currentFragment instanceof PrivateLocalSwitchFragment) {
                return;
            }
        }
        // These checks apply on the main screen as well: an open notification, popup or busy state
        // drops the push.
        if (SessionHub.getInstance().getNotifyController().isShowing() || DialogQueue.getInstance().isProcessing() ||
                SessionHub.getInstance().getNotifyController().isBusy()) {
            return;
        }
        // Type 10 opens the chat with the sending player, and this branch always returns.
        // All six player fields are parsed before anything on screen changes, so a malformed body
        // leaves dialogs and the back stack as they were. On success, open dialogs close, the app
        // returns to main, the chat with the player opens and events 84 and 165 are posted, the second
        // with the player idx.
        if (pushType == 10) {
            try {
                JSONObject objJson = new JSONObject(body);
                JSONObject jsonObject = objJson.getJSONObject("player");
                Player player = new Player();
                player.setIdx(jsonObject.getInt("idx"));
                player.setFaceUrl(jsonObject.getString("faceUrl"));
                player.setNickName(jsonObject.getString("nickName"));
                player.setCountry(jsonObject.getInt("country"));
                player.setLevel(jsonObject.getInt("level"));
                player.setVipLevel(jsonObject.getInt("vipLevel"));
                ServiceRegistry.getInstance().getPreferences().dismissAll();
                SessionHub.getInstance().getLobbyView().showLobby();
                SessionHub.getInstance().getWalletController().sharePlayer(player);
                MessageBus.post(84);
                MessageBus.post(165, player.getIdx());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        if (pushType == 4 || pushType == -4) {
            if (SessionHub.getInstance().getNotifyController().isShowing()) {
                return;
            }
            parseGameNoteAndHandle();
        }
        if (pushType == 5) {
            if (SessionHub.getInstance().getNotifyController().isShowing()) {
                return;
            }
            parseGameNoteAndJoin();
        }
        // Type 6 opens a web dialog, type 9 a social tab page and type 11 a url. Types 6 and 9 do not
        // wait for the notify controller, while type 11 does.
        if (pushType == 6) {
            openWebDialog();
        }
        if (pushType == 7) {
            if (SessionHub.getInstance().getNotifyController().isShowing()) {
                return;
            }
            joinTeamFromNote(false);
        }
        if (pushType == 8) {
            if (SessionHub.getInstance().getNotifyController().isShowing()) {
                return;
            }
            joinTeamFromNote(true);
        }
        if (pushType == 9) {
            openPage();
        }
        if (pushType == 11) {
            if (SessionHub.getInstance().getNotifyController().isShowing()) {
                return;
            }
            openUrl();
        }
    }


    /**
     * Brings the app forward through its own launcher intent, but only when it is not already in
     * the foreground. A missing package manager, package name or launch intent makes it a no-op.
     */
    private void launchAppIfNeeded() {
        if (AppContextHolder.isAppForeground()) {
            return;
        }
        PackageManager pm = getPackageManager();
        if (null != pm) {
            final String packageName = getPackageName();
            if (!TextUtils.isEmpty(packageName)) {
                Intent intent = pm.getLaunchIntentForPackage(packageName);
                if (null != intent) {
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Joins the game described by the note once the user can take it. Every rejection still brings
     * the app forward and stops: no note or player, logged out, already in a game, or a VIP room
     * on top. On a ready main screen the join runs at once if GameJoinManager is logged in, and
     * otherwise after a one-shot login callback. Before the main screen is ready, it waits for the
     * ready signal.
     */
    public final void handleGameNote(GameNoteData data) {
        finish();
        Logger.d("luzhi", "GameNoteData " + body);
        if (data == null || data.getGamePlayer() == null) {
            launchAppIfNeeded();
            return;
        }

        if (!UserManager.getInstance().isLoggedIn()) {
            launchAppIfNeeded();
            return;
        }

        if (SessionHub.getInstance().getRoomManager().isGameRunning()) {
            launchAppIfNeeded();
            return;
        }

        if (SessionHub.getInstance().getLobbyView().getTopFragment() instanceof VipRoomFragment) {
            launchAppIfNeeded();
            return;
        }

        if (SessionHub.getInstance().getLobbyView().getTopFragment() instanceof JackarooVipRoomFragment) {
            launchAppIfNeeded();
            return;
        }

        if (ServiceRegistry.getInstance().getPreferences().isPastLogin()) {
            launchAppIfNeeded();
            if (GameJoinManager.getInstance().isLoggedIn()) {
                joinGame(data);
                return;
            }

            // The callback removes itself on the first login response. It joins only if the main
            // screen is still on top, so a login that finishes after the user has left the main
            // screen joins nothing.
            GameJoinManager.getInstance().addCallback(new LobbyCallback() {
                @Override
                public void onTabSelected(int position) {
                    // Tab events are passed on to LobbyNavigator unchanged.
                    LobbyNavigator.showTab(this, position);
                }

                @Override
                public void onLoginResponse(HallProtobuf.LoginResponse response) {
                    GameJoinManager.getInstance().removeCallback(this);
                    if (SessionHub.getInstance().getLobbyView().getTopFragment() instanceof MainFragment) {
                        dispatchJoinGame(PushActivity.this, data);
                    }
                }

                @Override
                public void onRefreshComplete() {

                }
            });
            // login is called after the callback is added, so its response finds the callback in
            // place.
            GameJoinManager.getInstance().login();

        } else {
            // This path skips the GameJoinManager login check and joins directly on the ready
            // signal.
            NavigationController.getInstance().addListener(new NavigationController.Listener() {
                @Override
                public void onReady() {
                    NavigationController.getInstance().removeListener(this);
                    dispatchJoinGame(PushActivity.this, data);
                }
            });
            launchAppIfNeeded();
        }
    }

    /**
     * Builds the note for a VIP room invite. Unlike parseGameNoteAndHandle, the room fields are
     * required and no roomKey is read. A body missing "roomId" throws after data exists, leaving a
     * note without a player, which handleVipGameNote rejects.
     */
    public final void parseGameNoteAndJoin() {
        GameNoteData data = null;
        try {
            JSONObject jsonObject = new JSONObject(body);
            JSONObject jsonObject1 = jsonObject.getJSONObject("player");
            data = new GameNoteData();
            data.setGameId(jsonObject.getInt("gameId"));
            data.setGamePay(jsonObject.getInt("gamePay"));
            data.setGameType(jsonObject.getInt("gameType"));
            data.setRoomId(jsonObject.getLong("roomId"));
            Player player = new Player();
            player.setIdx(jsonObject1.getInt("idx"));
            player.setFaceUrl(jsonObject1.getString("faceUrl"));
            player.setNickName(jsonObject1.getString("nickName"));
            player.setCountry(jsonObject1.getInt("country"));
            player.setLevel(jsonObject1.getInt("level"));
            player.setVipLevel(jsonObject1.getInt("vipLevel"));
            data.setGamePlayer(player);
        } catch (Exception e) {
            e.printStackTrace();
        }
        handleVipGameNote(data);
    }

    /**
     * Uses the same gating and waiting as handleGameNote but ends in joinVipRoom. Its deferred
     * path also joins without a GameJoinManager login check.
     */
    public final void handleVipGameNote(GameNoteData data) {
        finish();

        if (data == null || data.getGamePlayer() == null) {
            launchAppIfNeeded();
            return;
        }

        if (!UserManager.getInstance().isLoggedIn()) {
            launchAppIfNeeded();
            return;
        }

        if (SessionHub.getInstance().getRoomManager().isGameRunning()) {
            launchAppIfNeeded();
            return;
        }

        if (SessionHub.getInstance().getLobbyView().getTopFragment() instanceof VipRoomFragment) {
            launchAppIfNeeded();
            return;
        }

        if (SessionHub.getInstance().getLobbyView().getTopFragment() instanceof JackarooVipRoomFragment) {
            launchAppIfNeeded();
            return;
        }

        if (ServiceRegistry.getInstance().getPreferences().isPastLogin()) {
            launchAppIfNeeded();
            if (GameJoinManager.getInstance().isLoggedIn()) {
                joinVipRoom(data);
                return;
            }

            GameJoinManager.getInstance().addCallback(new LobbyCallback() {
                @Override
                public void onTabSelected(int position) {
                    LobbyNavigator.showTab(this, position);
                }

                @Override
                public void onLoginResponse(HallProtobuf.LoginResponse response) {
                    GameJoinManager.getInstance().removeCallback(this);
                    if (SessionHub.getInstance().getLobbyView().getTopFragment() instanceof MainFragment) {
                        joinVipRoomOf(PushActivity.this, data);
                    }
                }

                @Override
                public void onRefreshComplete() {

                }
            });
            GameJoinManager.getInstance().login();

        } else {
            NavigationController.getInstance().addListener(new NavigationController.Listener() {
                @Override
                public void onReady() {
                    NavigationController.getInstance().removeListener(this);
                    joinVipRoomOf(PushActivity.this, data);
                }
            });
            launchAppIfNeeded();
        }
    }

    /**
     * Joins a VIP room over one of two protocols, chosen by the game and the app config. A null
     * note does nothing.
     */
    public final void joinVipRoom(GameNoteData data) {
        if (data == null) {
            return;
        }

        // Jackaroo rooms, and Ludo rooms when enabled, are joined over the socket service
        if (data.getGameId() == GameTypeConstant.GameType.JACKAROO.getId() || (data.getGameId() == GameTypeConstant.GameType.LUDO.getId() &&
                SessionHub.getInstance().getLobbyView().getAppConfig().isOpenTyrLudoVip())) {
            // The creator's pretty id goes into the request; a note without a player sends 0.
            long vipIdxStr = data.getGamePlayer() == null ? 0L : data.getGamePlayer().getPrettyId();
            JoinTheRoomRequest joinTheRoom = JoinTheRoomRequest.newBuilder()
                    .setRoomId(data.getRoomId())
                    .setGameId(data.getGameId())
                    .setIdx(UserManager.getInstance().getBasicInfo().getIdx())
                    .setCreatorPrettyId(vipIdxStr)
                    .setSeat(0)
                    .setVersion(SessionHub.getInstance().getLobbyView().getAppVersion())
                    .build();

            // The encoded request becomes the body of a raw packet. The packet and the request are
            // both tagged with command 501 and type 4, and the reply is decoded as
            // JoinRoomResponse.
            byte[] body = joinTheRoom.toByteArray();
            Packet packetBuilder = new Packet();
            packetBuilder.setFlag((byte) 4);
            packetBuilder.setCommand(501);

            packetBuilder.setBody(body);
            RpcRequest proto = new RpcRequest<JoinRoomResponse>();
            proto.setSubType(501);
            proto.setResponseClass(JoinRoomResponse.class);
            proto.setCallback(new app.codec.ResponseCallback<JoinRoomResponse>() {
                @Override
                public void onSuccess(JoinRoomResponse response) {
                    // A null reply is ignored. On success the Jackaroo VIP room screen opens with
                    // the game id unless it is already on top; any other status goes to
                    // showVipJoinError with the reply's game pay.
                    if (response != null) {
                        if (response.getStatus() == VipStatus.VIP_STATUS_EXECUTE_SUCCESS) {
                            if (!(SessionHub.getInstance().getLobbyView().getTopFragment() instanceof JackarooVipRoomFragment)) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("gameId", data.getGameId());
                                SessionHub.getInstance().getLobbyView().navigateWithArgs(JackarooVipRoomFragment.class, bundle);
                            }
                        } else {
                            showVipRoomErrorOf(PushActivity.this, response.getStatus().getNumber(),response.getGamePay());
                        }
                    }
                }

                @Override
                public void onFailure(ParsedPacket frame) {
                    SocketCallbacks.dispatchFailure(this, frame);
                }

                @Override
                public void onRawResponse(byte[] body, ParsedPacket frame) {
                    SocketCallbacks.dispatchRaw(this, body, frame);
                }

                @Override
                public void onTimeOut() {
                    SocketCallbacks.dispatchTimeout(this);
                }
            });
            proto.setExpectedType(4);
            proto.setPendingData(packetBuilder.toBytes());
            proto.send();
            return;
        }

        // All other games use the hall protocol with VIP op 3. RoomIds carries the room id as text
        // and RoomId carries the inviting player's idx. The note's player must be set here, which
        // handleVipGameNote ensures before any call.
        final int gameId = data.getGameId();
        long idx = data.getRoomId();
        long vipId = data.getGamePlayer().getIdx();
        ProtoRequest.create(HallProtobuf.VipRoomResponse.class)
                .command(HallProtobuf.Command.VIP_ROOM.getNumber())
                .request(HallProtobuf.VipRoomRequest.class)
                .param("Command", HallProtobuf.Command.VIP_ROOM)
                .param("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .param("Op", 3)
                .param("RoomIds", String.valueOf(idx))
                .param("RoomId", vipId)
                .param("GameId", gameId)
                .send(new ResponseCallback<HallProtobuf.VipRoomResponse>() {
                    @Override
                    public void onResponse(ProtoResponse<HallProtobuf.VipRoomResponse> response) {
                        HallProtobuf.VipRoomResponse data = response.getData();
                        if (data != null) {
                            // The room screen opens only for a successful op 3 reply, and only if
                            // a VIP room screen is not already on top. A failure passes the error
                            // code number and target game pay to showVipJoinError.
                            int op = data.getOp();
                            if (data.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                                if (op == 3) {
                                    if (!(SessionHub.getInstance().getLobbyView().getTopFragment() instanceof VipRoomFragment)) {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("gameId", gameId);
                                        SessionHub.getInstance().getLobbyView().navigateWithArgs(VipRoomFragment.class, bundle);
                                    }
                                }
                            } else {
                                showVipRoomErrorOf(PushActivity.this,data.getCode().getNumber(),data.getTargetGamePay());

                            }
                        }

                    }
                });
    }

    /**
     * Starts a private game join, and Jump Jump invites go to a web game instead. For other games
     * the three request slots are cleared and two subscriptions are opened. Unless the private
     * game screen is already on top, a join request is also sent.
     */
    public final void joinGame(GameNoteData data) {
        if (data.getGamePlayer() == null) {
            return;
        }
        if (data.getGameId() == GameTypeConstant.GameType.JUMP_JUMP.getId()) {
            joinJumpJumpRoom(data);
            return;
        }
        // Cancelling first drops any callbacks left by an earlier join on this instance.
        ProtoRequest.cancel(privateMatchRequestId);
        ProtoRequest.cancel(matchGameRequestId);
        ProtoRequest.cancel(joinGameRequestId);
        // Drop any pending request callbacks again after ten seconds
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            // The runnable reads the ids through the static getters when it fires, so it cancels
            // whatever requests are pending then, such as the ones started below, not the ids of
            // this moment. clearPendingCallbacks removes it early once all three ids are 0.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Logger.d("luzhi", "延迟清除回调。。。。。。。。。");
                    ProtoRequest.cancel(getPrivateMatchRequestId(PushActivity.this));
                    ProtoRequest.cancel(getMatchGameRequestId(PushActivity.this));
                    ProtoRequest.cancel(getJoinGameRequestId(PushActivity.this));
                }
            }, 10 * 1000);
        }
        startTimeMillis = System.currentTimeMillis();
        ActivityTracker.getInstance().reset();
        // When the private game screen is on top, only the subscriptions are opened and event 23
        // is posted with the player idx and game id; no join request is sent.
        if (SessionHub.getInstance().getLobbyView().getTopFragment()
                instanceof GarreVoFragment) {
            requestPrivateMatchGame();
            requestMatchGameInfo();
            MessageBus.post(23, data.getGamePlayer().getIdx(), data.getGameId());
        } else {
            // A push younger than three minutes (3 * 60 * 1000 = 180000 ms) disables flag 48 until
            // a reply enables it again. For example, pushTime 0 from a missing extra gives a
            // difference close to the current epoch time, so the flag is not disabled.
            if (System.currentTimeMillis() - pushTime < 3 * 60 * 1000) {
                FeatureToggle.disableFlag48();
            }
            // The subscriptions are opened before the join is sent, so replies triggered by the
            // join find them listening.
            requestPrivateMatchGame();
            requestMatchGameInfo();
            joinPrivateRoom(data.getGameId(), UserManager.getInstance().getBasicInfo().getIdx(),
                    data.getGamePlayer().getIdx(), data.getRoomId(),
                    data.getRoomKey());
        }
    }

    /**
     * Sends a JOIN_GAME request to the inviting player (ToId) for the given game, with replay
     * allowed. roomId appears only in the log line; the request names the room through ToId,
     * GameId and, when present, RoomKey. The returned id is kept so joinGame and its timer can
     * cancel the request.
     */
    public void joinPrivateRoom(int gameId, int idx, int toId, long roomId, String roomKey) {
        Logger.d("luzhi", "加入私人房。。。" + gameId + "   " + idx + "   " + roomId + " " + toId + "  " + roomKey);
        ProtoRequest joinGameRequest = ProtoRequest.create(HallProtobuf.JoinGameResponse.class)
                .request(HallProtobuf.JoinGameRequest.class)
                .command(HallProtobuf.Command.JOIN_GAME.getNumber())
                .param("Command", HallProtobuf.Command.JOIN_GAME)
                .param("Idx", idx)
                .param("IsCanRePlay", 1)
                .param("ToId", toId)
                .param("GameId", gameId);
        // A null or empty roomKey is left out of the request entirely.
        if (!TextUtils.isEmpty(roomKey)) {
            joinGameRequest.param("RoomKey", roomKey);
        }
        joinGameRequestId = joinGameRequest.send(new ResponseCallback<HallProtobuf.JoinGameResponse>() {
            @Override
            public void onResponse(ProtoResponse<HallProtobuf.JoinGameResponse> response) {
                // The id is cleared first, so clearPendingCallbacks can count this request as
                // done.
                setJoinGameRequestId(PushActivity.this, 0);
                String msg = null;
                HallProtobuf.JoinGameResponse data = response.getData();
                // A null reply re-enables flag 48 silently. Success returns with nothing shown,
                // because room entry is driven by the match-info subscriptions.
                if (data == null) {
                    FeatureToggle.enableFlag48();
                    return;
                } else {
                    if (data.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                        data.getIdx();
                        UserManager.getInstance().getBasicInfo().getIdx();
                        return;
                    } else {
                        // Every failure re-enables flag 48 and posts event 13 with a message.
                        // Unlisted codes keep the generic joined_room_failed text; for example,
                        // JOIN_GAME_NO_SPACE yields game_room_full.
                        FeatureToggle.enableFlag48();
                        msg = ResourceUtils.getString(R.string.joined_room_failed);
                        switch (data.getCode()) {
                            case JOIN_GAME_REPAIRS:
                                msg = ResourceUtils.getString(R.string.refair);
                                break;
                            case JOIN_GAME_WRONG_ID:
                                msg = ResourceUtils.getString(R.string.roomid_error);
                                break;
                            case NO_MONEY:
                                msg = ResourceUtils.getString(R.string.insufficient_golds);
                                break;
                            case JOIN_GAME_NO_SPACE:
                                msg = ResourceUtils.getString(R.string.game_room_full);
                                break;
                            case JOIN_GAME_ALREADY_BEGUN:
                                msg = ResourceUtils.getString(R.string.game_started);
                                break;
                            case JOIN_GAME_ALREADY_IN:
                                msg = ResourceUtils.getString(R.string.already_in_room);
                                break;
                            default:
                                break;
                        }
                    }
                }
                MessageBus.post(13, msg);
            }
        });
    }

    /**
     * Subscribes to MATCH_GAME_INFO replies and makes the first one a one-shot: it re-enables flag
     * 48, cancels its own subscription and zeroes its id. Only a private reply (IsPrivate 1) is
     * kept. The room is entered only when requestPrivateMatchGame has already stored the
     * private-match reply.
     */
    public final void requestMatchGameInfo() {
        ProtoRequest matchGameInfoRequest = ProtoRequest.create(HallProtobuf.MatchGameInfoResponse.class)
                .command(HallProtobuf.Command.MATCH_GAME_INFO.getNumber());
        matchGameRequestId = matchGameInfoRequest.subscribe(new ResponseCallback<HallProtobuf.MatchGameInfoResponse>() {
            @Override
            public void onResponse(ProtoResponse<HallProtobuf.MatchGameInfoResponse> response) {
                FeatureToggle.enableFlag48();
                ProtoRequest.cancel(getMatchGameRequestId(PushActivity.this));
                setMatchGameRequestId(PushActivity.this, 0);
                HallProtobuf.MatchGameInfoResponse data = response.getData();
                Logger.d("luzhi", "MatchGameInfoResponse back ");
                if (data == null) {
                    return;
                } else {
                    if (data.getIsPrivate() == 1) {
                        Logger.d("luzhi", "MatchGameInfoResponse is Private");
                        matchGameInfo = data;
                        if (privateMatchGameInfo != null) {
                            Logger.d("luzhi", "进入私人房间");
                            // After both replies go to the room manager, the private reply is
                            // cleared so it cannot be used twice. The ten-second timer is then
                            // dropped if no request is still pending.
                            enteringPrivateRoom = true;
                            ServiceRegistry.getInstance().getPrimaryHandler().onPrivateMatchInfo(privateMatchGameInfo, matchGameInfo);
                            privateMatchGameInfo = null;
                            clearPendingCallbacksOf(PushActivity.this);
                        }
                    }
                }
            }
        });
    }

    /**
     * Subscribes to MATCH_GAME_PRIVATE replies and stores the first one for requestMatchGameInfo.
     * Clearing the stored reply first keeps a reply from an earlier join from pairing with a new
     * match-info reply.
     */
    public final void requestPrivateMatchGame() {
        privateMatchGameInfo = null;
        ProtoRequest matchGameInfoRequest = ProtoRequest.create(HallProtobuf.PrivateMatchGameResponse.class)
                .command(HallProtobuf.Command.MATCH_GAME_PRIVATE.getNumber());
        privateMatchRequestId = matchGameInfoRequest.subscribe(new ResponseCallback<HallProtobuf.PrivateMatchGameResponse>() {
            @Override
            public void onResponse(ProtoResponse<HallProtobuf.PrivateMatchGameResponse> response) {
                // Cancelling its own subscription and zeroing its id makes it one-shot. A null
                // reply re-enables flag 48 and stores nothing.
                ProtoRequest.cancel(getPrivateMatchRequestId(PushActivity.this));
                setPrivateMatchRequestId(PushActivity.this, 0);
                HallProtobuf.PrivateMatchGameResponse data = response.getData();
                if (data == null) {
                    FeatureToggle.enableFlag48();
                    return;
                } else {
                    privateMatchGameInfo = data;
                    Logger.log("返回私人房间---基本信息");

                }
            }
        });
    }


    /**
     * Hands a Jump Jump invite to the web game as string parameters with the action joinRoom. The
     * room creator is the note's player, so the player must be set, which joinGame checks first; a
     * null roomKey is put into the map as is.
     */
    public final void joinJumpJumpRoom(GameNoteData data){
        Map params = new HashMap();
        params.put("action","joinRoom");
        params.put("gameId", String.valueOf(data.getGameId()));
        params.put("roomId", String.valueOf(data.getRoomId()));
        params.put("roomCreatorIdx", String.valueOf(data.getGamePlayer().getIdx()));
        params.put("roomKey", data.getRoomKey());
        WebGameFragment.launch(GameTypeConstant.GameType.JUMP_JUMP.getId(), params);
    }

    /**
     * Static accessors let the anonymous callbacks read and reset this instance's fields; each one
     * reads or writes a single field.
     */
    public static int getJoinGameRequestId(PushActivity activity) {
        return activity.joinGameRequestId;
    }

    public static int getMatchGameRequestId(PushActivity activity) {
        return activity.matchGameRequestId;
    }

    public static String getBody(PushActivity activity) {
        return activity.body;
    }

    public static int getPrivateMatchRequestId(PushActivity activity) {
        return activity.privateMatchRequestId;
    }

    public static void setEnteringPrivateRoom(PushActivity activity, boolean b) {
        activity.enteringPrivateRoom=b;
    }

    public static void setJoinGameRequestId(PushActivity activity, int i) {
        activity.joinGameRequestId = i;
    }

    public static void setMatchGameRequestId(PushActivity activity, int i) {
        activity.matchGameRequestId = i;
    }

    /**
     * Removes every pending handler task, including the ten-second cancel, but only when all three
     * request ids are 0. For example, if the match-info reply zeroes its id while the join request
     * id is still set, the timer stays.
     */
    private void clearPendingCallbacks() {
        if (privateMatchRequestId == 0 && matchGameRequestId == 0 && joinGameRequestId == 0) {
            if (handler != null) {
                Logger.d("luzhi", "清除回调");
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    public static void clearPendingCallbacksOf(PushActivity activity) {
        activity.clearPendingCallbacks();
    }

    public static void setPrivateMatchRequestId(PushActivity activity, int i) {
        activity.privateMatchRequestId = i;
    }

    /**
     * Static forwarders that listeners and callbacks use to call back into this instance.
     */
    public static void dispatchJoinGame(PushActivity activity, GameNoteData data) {
        activity.joinGame(data);
    }

    public static void handlePushTypeOf(PushActivity activity) {
        activity.handlePushType();
    }

    public static void showVipRoomErrorOf(PushActivity activity, int status,int gamePay) {
        activity.showVipJoinError(status,gamePay);
    }

    public static void joinVipRoomOf(PushActivity activity, GameNoteData data) {
        activity.joinVipRoom(data);
    }

    // Most failure messages are only shown while no VIP room screen is on top
    public final void showVipJoinError(int response, int gamePay) {
        // Maps a VIP join status code to feedback, and codes not listed show nothing.
        Fragment currentFragment=SessionHub.getInstance().getLobbyView().getTopFragment();
        boolean topIsNotVipRoom=!(currentFragment instanceof VipRoomFragment)&&!(currentFragment instanceof JackarooVipRoomFragment);
        switch (response) {
            case 1951:{
                if(topIsNotVipRoom){
                    ToastUtil.showLong(ResourceUtils.getString(R.string.join_vip_room_fail_game_start));
                }
                break;
            }
            case 1952:{
                if(topIsNotVipRoom){
                    ToastUtil.showLong(ResourceUtils.getString(R.string.join_fail_room_not_exist));
                }
                break;
            }
            case 1954:{
                if(topIsNotVipRoom){
                    ToastUtil.showLong(ResourceUtils.getString(R.string.join_fail_be_kicked));
                }
                break;
            }
            case 1955:{
                if(topIsNotVipRoom){
                    ToastUtil.showLong(ResourceUtils.getString(R.string.game_room_full));
                }
                break;
            }
            case 1959:{
                if(topIsNotVipRoom){
                    ToastUtil.showLong(ResourceUtils.getString(R.string.no_suitable_room_now));
                }
                break;
            }
            // Code 1960 is the only one shown even over a VIP room screen, as a recharge dialog
            // carrying gamePay.
            case 1960: {
                SessionHub.getInstance().getLobbyView().showConfirmDialog(ResourceUtils.getString(R.string.insufficient_golds), 1, gamePay, true,null);
                break;
            }
            // Codes 1961 and 1962 both ask the lobby to reload its page, and only while no VIP room screen
            // is on top.
            case 1961: {
                if(topIsNotVipRoom){
                    SessionHub.getInstance().getLobbyView().reloadPage();
                }
                break;
            }

            case 1962: {
                if(topIsNotVipRoom){
                    SessionHub.getInstance().getLobbyView().reloadPage();
                }
                break;
            }
            default:
                break;
        }

    }
}
