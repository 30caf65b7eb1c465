/*
 * Connects a script-driven game engine to real-time voice chat and to the surrounding hall
 * screens. The host calls initGame to install page callbacks, start the engine and preload both
 * voice channel types. It then calls setGameDetail, which must come before startGame because
 * startGame reads gameDetail without a null check; startGame sends the game a command picked by
 * game mode. The game calls back through the NorriraGameInterface methods: joinRoom starts the voice
 * engine and joins a channel, rtcCallback reacts to voice events, and enableAudio leads through a
 * permission check to local unmuting. Every back* exit runs releaseGame before navigating. Voice
 * activity is buffered in rtcLogs and reported five seconds after the last entry.
 */
package com.norrira.games;

import tracker.ActivityTracker;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.example.game.R;
import com.norrira.game.base.utils.CodeUtil;
import com.norrira.games.common.dialog.ConfirmDialog;
import com.norrira.games.common.manager.DialogManager;
import com.norrira.games.common.manager.GameConfigManager;
import com.norrira.games.common.permission.PermissionFragment;
import com.norrira.games.common.utils.OptimizationSwitchConfig;
import com.norrira.games.data.RoomInfo;
import com.norrira.games.engine.NorriraGameInterface;
import com.norrira.games.service.entity.GamePlayDetailInfo;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.service.entity.Player;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.GameBridge;
import com.norrira.yallagames.NorriraGame;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import audio.AudioEngine;
import audio.ChannelManager;

import annoForbidHolder.AudioEventListener;

import Companion.AdRewardEntry;
import Companion.ApiClientFactory;
import app.audio.model.AudioSource;
import Companion.AudioVolumeInfo;

import app.state.DataCache;

import util.Logger;
import app.util2.ResourceUtils;
import app.util2.DeviceInfo2;
import util.MainThreadHelper;
import app.util2.NetworkMonitor;
import util.MainHandler;
import app.util2.JsonUtils;
import app.util2.AppContextHolder;
import request.ProtoRequest;
import response.ProtoResponse;
import response.ResponseCallback;
import service.ServiceKey;

import navigation.AppNavigator;

import tracking.ToastUtil;
import tracking.EventReporter;
import callback.PermissionCallback;

import permission.AudioPermissionDialog;
import permission.PermissionDialog;

import config.AppConfig2;
import app.core.SessionHub;
import app.session.UserManager;
import app.engine.EngineFacade;
import enginelistener.PageChangeListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameRoomController implements NorriraGameInterface {

    /**
     * Hooks the host overrides to react to the game. The default onRetry and onPlayAgain execute
     * throw null, which raises a NullPointerException, so a subclass must override them before the
     * engine can ask for a retry or a rematch.
     */
    public static class GameRoomListener{
        public void onViewReady(View view) {}
        public void onRetry() {
            throw null;
        }

        public void onPlayAgain(int maxCount, int myCount, int yourSameCount, int yourCount, int mySameCount, int rule) {
            throw null;
        }

        public void onFinish() {}

        public void onRefresh() {
        }

        public void onShow() {}
    }

    /**
     * Receives voice engine events. startRtcEngine registers it and destroyEngine removes it. It
     * reads and writes the outer controller's fields, such as joinPending, the speaker timers and
     * mutedUsers, and it talks back to the game through EngineFacade.
     */
    private class RtcCallbackDemo implements AudioEventListener {

        public ArrayList<String> speakerList = new ArrayList<>();
        public int failCount = 0;

        @Override
        public void onConnectionLost() {
        }

        @Override
        public void onJoinChannelSuccess(String channel, long uid, int elapsed, boolean isRejoin) {
            // A rejoin only gets logged and stops here, so the timers and the join notice below
            // happen only on a fresh join.
            recordRtcLog("onJoinChannelSuccess","isRejoin:"+isRejoin);
            if (isRejoin) {
                return;
            }
            // Cancels the timers of any earlier join, so two joins in a row leave only one set of
            // one-second and four-second tasks.
            speakerHandler.removeCallbacksAndMessages(null);
            if(SessionHub.getInstance().getSettingsController().hasRoom()){
                return;
            }
            if(!SessionHub.getInstance().getRoomManager().isGameActive()){
                return;
            }
            if (rtcEngine != null) {
                // Local audio stays muted unless both flags are true. After leaveChannel
                // inRtcChannel is false, so muteLocal is true; after the permission-granted rejoin
                // in checkAudioPermission both are true and muteLocal is false.
                boolean muteLocal = !(inRtcChannel && audioEnabled);
                recordRtcLog("onJoinChannelSuccessMuteLocal","muteLocal:"+muteLocal);
                muteLocalAudio(muteLocal);
            }
            // From here until the next joinRoom, onRoomStateUpdate ignores every state update, so
            // the result sent below is not overwritten.
            joinPending = true;
            // One second after joining, asks the game for its voice state. The answer is expected
            // to arrive through currentSpeakerSwitch, which sets the two flags that the
            // four-second task reads.
            speakerHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    GameBridge.getInstance().runJs("getVoiceState()");
                }
            },1000);
            // Four-second fallback. It stops when the game has reported its switch with the UI
            // closed, or when the app is in the background. Otherwise, when no report has come yet
            // or the UI is open, it reports a delay event and calls enableAudio(false). Example:
            // speakerSwitchFetched false sends the event; fetched true with speakerUiOpen false
            // returns. enableAudio, and currentSpeakerSwitch with hasUI false, both clear
            // speakerHandler, which cancels this task.
            speakerHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if( !speakerUiOpen&&speakerSwitchFetched ){
                        return;
                    }
                    if( !AppContextHolder.isAppForeground()){
                        return;
                    }
                    Map map = new HashMap();
                    map.put("fetchedCurrentSpeakerOpen",""+speakerUiOpen);
                    map.put("currentSpeakerSwitchFetched",""+speakerSwitchFetched);
                    EventReporter.reportEvent("GameRtcDelay",map);
                    enableAudio(false);
                }
            },4000);

            // Tells the game that the room join succeeded. onRoomStateUpdate sends the same call
            // when a state update comes before the join completes.
            EngineFacade.getInstance().invokeEngine(GameBridge.getInstance().getGame("joinGameRoomWithToken"), "joinGameRoomWithToken", Boolean.TRUE);
        }

        @Override
        public void onStateChanged(int mediaDeviceType, int volume, int muted) {
            // Only muted codes 4, 8 and 9 are passed on. requestTokenIfNeeded acts only when its
            // argument equals 1, so the device type decides whether a token is requested.
            if (muted == 4 || muted == 8 || muted ==9 ) {
                requestTokenIfNeeded(mediaDeviceType);
            }
        }

        @Override
        public void onError(int error, String message) {
            // Applies the same "equals 1" rule to the error code.
            requestTokenIfNeeded(error);
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            Logger.d("luzhi","声网userOffline:"+uid);
        }

        @Override
        public void onUserJoined(final int uid, int elapsed) {
            // 用户重新加入后恢复之前的静音状态
            MainThreadHelper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    Boolean muted = mutedUsers.get(String.valueOf(uid));
                    if (muted != null && muted) {
                        try {
                            int state = rtcEngine != null ? rtcEngine.muteRemoteAudioStream(uid, true) : 0;
                            JSONObject obj = new JSONObject();
                            obj.put("uid", uid);
                            obj.put("status", state != 0 ? -1 : 0);
                            EngineFacade.getInstance().invokeEngine(NorriraGame.instance, "muteRemoteAudioStream", obj);
                            Logger.log("静音：" + uid + "  " + state);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

        @Override
        public void onAudioVolumeIndication(int type, AudioVolumeInfo[] takers, int activeSpeakers) {
            // Volume reports outside a room are dropped.
            if(!SessionHub.getInstance().getRoomManager().isGameRunning()){
                return;
            }
            // speakerUids is reused across callbacks. Clearing it means only the speakers in this
            // report are sent.
            if (!speakerUids.isEmpty()) {
                speakerUids.clear();
            }

            for (int i = 0; i < takers.length; i++) {
                AudioVolumeInfo takerInfo = takers[i];
                int uid = takerInfo.uid;// 说话的人
                int volume = takerInfo.volume;
                Logger.log("uid:" + uid + "volume:" + volume);
                // An entry with uid 0 and positive volume is listed under the logged-in user's
                // idx, or under 0 when nobody is logged in. Entries with zero volume are skipped.
                if (uid != 0 && volume > 0) {
                    speakerUids.add(uid + "");
                } else if (volume > 0) {
                    int userId =  UserManager.getInstance().isLoggedIn() ? UserManager.getInstance().getBasicInfo().getIdx() : 0;
                    speakerUids.add(userId + "");
                }
            }
            if (!speakerUids.isEmpty()) {
                Logger.log("说话者集合:"+speakerUids.toString());
                // ArrayList.toString gives the form [12, 34], so the command becomes
                // getSpeaker([12, 34]), an array literal in the script. Nothing is sent when
                // nobody spoke.
                String jsCommand = "getSpeaker("+speakerUids.toString()+")";
                EngineFacade.getInstance().sendCommand(jsCommand);
            }

        }

        @Override
        public void onNetworkQuality(int doorResource, int bbResource, int cardResource) {

        }

        @Override
        public void onWarning(int reason) {

        }

        @Override
        public void onRoomStateUpdate(int communicationOrLive, int state, String errorMessage) {
            // Before a successful join, an update with communicationOrLive 0 and state 17 reports
            // true to the game; every other update reports false.
            if (joinPending) {
                return;
            }
            if (communicationOrLive == 0 && state == 17) {
                EngineFacade.getInstance().invokeEngine(GameBridge.getInstance().getGame("joinGameRoomWithToken"), "joinGameRoomWithToken", Boolean.TRUE);
            } else {
                EngineFacade.getInstance().invokeEngine(GameBridge.getInstance().getGame("joinGameRoomWithToken"), "joinGameRoomWithToken", Boolean.FALSE);
            }
        }

        @Override
        public void onNetworkInfo(ApiClientFactory apiClientFactory) {

        }

        @Override
        public void onLeaveChannel() {
            // The game is told about the leave only when leaveChannel was called with hasAnother
            // true. The flag is then reset, so a later leave does not repeat the call.
            if (leftChannel) {
                EngineFacade.getInstance().invokeEngine(NorriraGame.instance, "levelGameRoom", null);
                leftChannel = false;
            }
        }

        @Override
        public void onAudioRouteChanged(int reason) {

        }

        @Override
        public void onRtcStats(AdRewardEntry adRewardEntry) {

        }

        @Override
        public void onNetworkTraffic(int rx, int tx) {

        }

        /**
         * Acts only for code 1 while in a room. tokenRequestCount goes up before each request and
         * a successful token renewal resets it, so counts 0 through 10 allow at most 11 requests
         * between successful renewals.
         */
        public final void requestTokenIfNeeded(int error) {
            if (error == 1 && SessionHub.getInstance().getRoomManager().isGameRunning()) {
                if (tokenRequestCount <= 10) {
                    tokenRequestCount++;
                    SessionHub.getInstance().getRoomManager().sendRoomCommand("GetZegoTokenRequest()");
                }
            }
        }
    }

    /**
     * Holds the join timers. It is cleared by leaveChannel, enableAudio, currentSpeakerSwitch with
     * hasUI false, and each fresh join.
     */
    public Handler speakerHandler = new MainHandler();
    /**
     * Holds only the debounced speakerphone task. destroyEngine clears it.
     */
    public Handler delayHandler = new MainHandler();
    /**
     * Entries have the form {oprate_name, param}. The flusher reports the whole array but does not
     * empty it, so each report repeats earlier entries until initJoinRoom puts in a new array.
     */
    public JSONArray rtcLogs = new JSONArray();
    /**
     * Runs five seconds after the latest recordRtcLog call. It skips an empty buffer and ignores
     * reporting failures; debug builds also show a toast.
     */
    public Runnable rtcLogFlusher = new Runnable() {
        @Override
        public void run() {
            if (rtcLogs.length() == 0) {
                return;
            }
            try {
                Map<String, String> params = new HashMap<>();
                params.put("rtcLogData", rtcLogs.toString());
                EventReporter.reportEvent("GameRtcLog", params);
                if (AppConfig2.isDebug) {
                    ToastUtil.showShort("report rtc Log");
                }
            } catch (Exception e) {
                // ignore
            }
        }
    };

    public GameRoomListener gameListener;
    public Activity activity;
    public GameFragment gameFragment;
    /**
     * Set from leaveChannel's hasAnother and used once by onLeaveChannel. startGame and joinRoom
     * set it back to false so an old value cannot fire in a new round.
     */
    public boolean leftChannel;
    /**
     * Becomes true only in the permission-granted rejoin path of checkAudioPermission. It is reset
     * to false on leave and on release.
     */
    public boolean inRtcChannel;
    /**
     * The last room JSON given to joinRoom. checkAudioPermission replays it after permission is
     * granted, and releaseGame clears it.
     */
    public String pendingRoom;
    public boolean joinPending;
    public GamePlayDetailInfo gameDetail;
    public AudioEngine rtcEngine;
    /**
     * Set to false only by disableAudio and back to true by enableAudio, leaveChannel and
     * releaseGame. onJoinChannelSuccess combines it with inRtcChannel.
     */
    public boolean audioEnabled = true;
    public int progress;
    public List<String> speakerUids = new ArrayList<>();

    public boolean engineInited = false;
    /**
     * Keys are uid strings and values are the last mute request from the game. leaveChannel clears
     * the map, so mutes last only for one channel.
     */
    public Map<String, Boolean> mutedUsers = new HashMap<>();
    public String[] audioPermissions = new String[]{
            Manifest.permission.RECORD_AUDIO,
    };
    /**
     * The last value passed to muteLocalAudio, returned by isRtcMuteLocal.
     */
    public boolean rtcMuteLocal;

    public boolean enableAudioCalled = false;

    public int tokenRetryCount = 0; // token刷新的次数
    public int tokenRequestCount = 0; // token获取重试次数
    /**
     * Set once the game answers the voice-state query. joinRoom resets it, so each round waits
     * for a fresh answer.
     */
    public boolean speakerSwitchFetched = false;
    public boolean speakerUiOpen; // js端语音UI的开关

    public final RtcCallbackDemo rtcCallback = new RtcCallbackDemo();

    /**
     * Empty data returns before any state changes. The local check comes first, then each guide
     * mode in turn; the first match wins, and all remaining cases build the online login payload.
     */
    public void startGame(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        // Clears an old leave flag so onLeaveChannel does not send the leave notice in the new
        // game.
        leftChannel = false;
        GameBridge.getInstance().clearAccount();
        if (gameDetail.isLocal()) {
            Logger.d("luzhi", "开始本地游戏 " + data);
            // A local game of the ludo type gets the offline ludo command; every other local game
            // gets the domino command.
            if (gameDetail.getGameInfo().getType().getId() == GameTypeConstant.GameType.LUDO.getId()) {// ludo
                EngineFacade.getInstance().sendCommand("onOffGame(" + data + ")");
            } else {
                EngineFacade.getInstance().sendCommand("onDominoOfflineGame(" + data + ")");//开始domino游戏
            }
        } else if (gameDetail.isUserGuide()) {//新手引导
            Logger.d("luzhi", "开始新手引导游戏 " + data);
            EngineFacade.getInstance().sendCommand("onNoviceGame(" + data + ")");
        } else if (gameDetail.isJungleGuide()) {//丛林引导
            Logger.d("luzhi", "开始丛林引导游戏 " + data);
            EngineFacade.getInstance().sendCommand("onJungleNovice(" + data + ")");
        } else if (gameDetail.isJackarooGuide()) {//jackaroo引导
            Logger.d("luzhi", "开始jackaroo引导游戏 " + data);
            EngineFacade.getInstance().sendCommand("onJackarooNovice(" + data + ")");
        } else if (gameDetail.isLuckyLudoGuide()) {// LuckyLudo引导
            Logger.d("luzhi", "开始luckyLudo引导游戏 " + data);
            EngineFacade.getInstance().sendCommand("onLuckyNovice(" + data + ")");
        } else if (gameDetail.isDominoGuide()) {// Domino引导
            EngineFacade.getInstance().sendCommand("onDominoNovice(" + data + ")");
        } else if( gameDetail.isCarromGuide() ){
            // Carrom新手引导
            EngineFacade.getInstance().sendCommand("onCarromNovice(" + data + ")");
        }else { // 开始游戏
            String loginDialog = data;
            JSONObject json = null;
            try {
                // 添加不同的游戏场
                json = new JSONObject(data);
                // Each later flag overrides the ones before it: associate gives 8, else vip 4,
                // else championship 2, else private 1, else 0. Example: a private VIP game sends
                // 4.
                int privateLudoInt = gameDetail.isPrivate() ?  1 : 0;
                int championshipInt = gameDetail.isChampionship() ? 2 : privateLudoInt;
                int vipInt = gameDetail.isVip() ? 4 : championshipInt;
                int associateGameInt = gameDetail.isAssociateGame() ? 8 : vipInt;
                json.put("androidVersion", Build.VERSION.SDK_INT);// 版本
                json.put("version", SessionHub.getInstance().getHallManager().getGameVersion());// 版本
                json.put("isPrivate", associateGameInt);// 游戏场类型
                json.put("isVip", gameDetail.isVip());// 是否是VIP游戏
                json.put("isLimitVisitor", gameDetail.isLimitVisitor());
                json.put("needBackHall", gameDetail.isNeedBackHall());// 是否需要直接返回大厅
                json.put("sameSkinBuySwitch", SessionHub.getInstance().getHallManager().getGameConfig().isSameSkinBuySwitch()?1:0);// 同皮肤购买开关
                if(gameDetail.getGameInfo()!=null) {
                    json.put("royalty", gameDetail.getGameInfo().getRoyalty());
                }
                json.put("novice", UserManager.getInstance().isNewUser());// 是否为新手
                JSONArray data1 = new JSONArray(JsonUtils.toJson(GameConfigManager.getInstance().getRankConfig().getData()));
                Logger.log("分配配置 " + data1.toString());
                json.put("rankPercentList", data1);
                // The room id is filled from the payload's roomid only when none is set yet. A
                // missing key gives 0.
                if (gameDetail.getRoomId() <= 0) {// 房间id
                    gameDetail.setRoomId(json.optLong("roomid", 0L));
                }
                //添加默认参数
                JSONObject defaultParam = new JSONObject();
                int virtualCurrency = SessionHub.getInstance().getAccountManager().getVirtualCurrency();
                LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
                // With no login info the whole method returns, so the game never receives onLogin
                // and the guide flags below are not touched.
                if (loginInfo == null) {
                    return;
                }
                String token = loginInfo.getToken();
                long time = System.currentTimeMillis();
                // The signature covers virtual currency, token and time. The same time value is
                // sent as timestamp, so the two fields match.
                defaultParam.put("sign", CodeUtil.sign(virtualCurrency + "", token, time + ""));
                defaultParam.put("deviceId", DeviceInfo2.getDeviceId());
                defaultParam.put("channelId", SessionHub.getInstance().getChannelConfig().getChannelId());
                defaultParam.put("version", SessionHub.getInstance().getLobbyView().getAppVersion() + "");
                defaultParam.put("timestamp", time);
                json.put("gateWay", defaultParam);
                // When parsing fails, loginDialog keeps the raw data, so the game still gets the
                // original payload.
                loginDialog = json.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // 加入玩家头像
                JSONArray playerList = new JSONArray();
                List<Player> playerInfoList = gameDetail.getPlayerInfoList();
                if (playerInfoList != null && !playerInfoList.isEmpty()) {
                    for (Player info : playerInfoList) {
                        JSONObject player = new JSONObject();
                        player.put("name", "");
                        player.put("url", info.getFaceUrl());
                        player.put("idx",info.getIdx());
                        playerList.put(player);
                    }
                }
                if( null!=json ){
                    json.put("playerList",playerList);
                    loginDialog = json.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            EngineFacade.getInstance().sendCommand("onLogin(" + loginDialog + ")");
            // Marks the guide steps as finished once a regular game starts, and sets a cached flag
            // that a game has been played.
            if (!gameDetail.isUserGuide()) {
                Logger.log("标记 GUIDE_FINISH");
                AppNavigator.mark(51);
                UserManager.getInstance().finishGuide();
                UserManager.getInstance().finishGuideTip();
            }
            DataCache.getInstance().put("has_play_game_record", true);
        }
    }

    /**
     * Every back* exit calls this first. It resets the audio flags, cache, room flag, dialogs,
     * match and game state, the pending room and the bridge. A private game also sends a back
     * request with IsAgree 0. It ends with ServiceKey reset and a hall refresh. gameFragment must
     * already be set, because it is used without a null check.
     */
    public final void releaseGame() {
        inRtcChannel = false;
        audioEnabled = true;
        clearCache();
        SessionHub.getInstance().getRoomManager().setRoomFlag(false);

        PermissionFragment.dismissAll();
        DialogManager.getInstance().dismiss(AudioPermissionDialog.class);
        SessionHub.getInstance().getMatchManager().clearMatch();
        SessionHub.getInstance().getHallManager().clearGameState();
        clearPendingRoom();
        GameBridge.getInstance().resetConnection();// 游戏结束后重置Bridge
        if (gameDetail != null && gameDetail.isUserGuide()) {
            UserManager.getInstance().finishGuide();
        }
        gameFragment.setVisibleListener(null);
        if (null != gameDetail && gameDetail.isPrivate()) {
            HallProtobuf.Command command = HallProtobuf.Command.MATCH_GAME_PRIVATE_BACK;
            ProtoRequest.create(HallProtobuf.GarreVoBackResponse.class)
                    .request(HallProtobuf.GarreVoBackRequest.class)
                    .command(command.getNumber())
                    .param("Command", command)
                    .param("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                    .param("IsAgree", 0)
                    .send(new ResponseCallback<HallProtobuf.GarreVoBackResponse>() {
                        @Override
                        public void onResponse(ProtoResponse<HallProtobuf.GarreVoBackResponse> response) {
                            HallProtobuf.GarreVoBackResponse data = response.getData();
                            if (null == data) {
                                return;
                            }
                            HallProtobuf.OperateResult result = data.getResult();
                            HallProtobuf.OperateResult failed = HallProtobuf.OperateResult.FAILED;

                        }
                    });
        }
        ServiceKey.getInstance().reset();
        SessionHub.getInstance().getHallManager().refreshHall();
    }

    public void clearPendingRoom() {
        pendingRoom = null;
    }

    /**
     * Initializes channel types 0 and 1 on a background thread. engineInited and the bridge
     * interface are set at once, without waiting for that work to finish, and failures are only
     * printed.
     */
    public final void preloadEngine(final Activity context) {
        MainThreadHelper.runOnBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    ChannelManager.getInstance().init(AppContextHolder.getContext(), AppConfig2.isDebug, 0);
                    ChannelManager.getInstance().init(AppContextHolder.getContext(), AppConfig2.isDebug, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        engineInited = true;
        GameBridge.getInstance().setGameInterface(this);
    }

    /**
     * Order: cancel the speakerphone task, drop the host listener so no more callbacks reach it,
     * leave the channel without the leave notice, unregister the voice callback, destroy the
     * engine, and only then drop the engine reference.
     */
    public void destroyEngine() {
        delayHandler.removeCallbacksAndMessages(null);
        setGameListener(null);
        leaveChannel(false);
        if (rtcEngine != null) {
            rtcEngine.removeEventListener(rtcCallback);
        }
        EngineFacade.getInstance().destroy();
        rtcEngine = null;
    }

    public final void clearCache() {
        DataCache.getInstance().clear();
    }

    /**
     * Stores the activity, installs the page callbacks before initEngine, then preloads the voice
     * channels.
     */
    public void initGame(Activity activity) {
        this.activity = activity;
        // 处理事件回调
        EngineFacade.getInstance().setListener(new PageChangeListener() {
            @Override
            public void onReload() {
                // Reload is posted to the main thread and turned into onRetry, which the host
                // listener must override.
                MainThreadHelper.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (gameListener != null) {
                            gameListener.onRetry();
                        }
                    }
                });
            }

            @Override
            public void onLoaded() {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(int event) {
            }

            // Forwarded on the caller's thread, and only when there is both a listener and a view.
            @Override
            public void onViewReady(View contentView) {
                if (gameListener != null) {
                    if( null!=contentView ){
                        gameListener.onViewReady(contentView);
                    }
                }
            }

            @Override
            public void onError(String error) {
                // 上报ui异常
                HashMap<String, String> params = new HashMap<>();
                params.put("errorMsg", error);
                // Engine type 1 reports the error synchronously; any other engine type sends it
                // asynchronously with AppConfig2.reportFlag.
                int engine = SessionHub.getInstance().getHallManager().getEngineType();
                if (engine == 1) {
                    EventReporter.reportEvent("LayaGameError", params);
                } else {
                    EventReporter.sendLogEventAsync("CocosGameError", params, null, AppConfig2.reportFlag, null);
                }
            }
        });
        EngineFacade.getInstance().initEngine(activity, null);
        preloadEngine(activity);
    }

    /**
     * Records the requested state and returns the engine's channel-configuration result. Callers
     * pass that result to the game as the audio flag and treat 0 as success. rtcEngine must be
     * non-null.
     */
    public int muteLocalAudio(boolean enable) {
        rtcMuteLocal = enable;
        return rtcEngine.configureChannel(enable, OptimizationSwitchConfig.Companion.isRtcOptimizeEnabled());
    }

    @Override
    public void initJoinRoom() {
        // Starts a new log buffer for a new room, so earlier entries are not reported again.
        rtcLogs = new JSONArray();
    }

    /**
     * The cache key holds a per-user flag that the system prompt has been shown. Without
     * permission, if the prompt was shown before and proceed is false, the game gets -1 and no
     * prompt appears; otherwise the system request is made. With permission already granted, local
     * audio is unmuted and the resulting flag is sent. Example: the user denied in an earlier
     * round, so enableAudio(false) gives -1 at once while enableAudio(true) prompts again.
     */
    public final void checkAudioPermission(final boolean proceed) {
        Boolean showed = (Boolean) DataCache.getInstance().get("show_audio_permission_" + UserManager.getInstance().getBasicInfo().getIdx());
        final PermissionDialog permissionDialog = new PermissionDialog(audioPermissions) {

            //重写授权拒绝弹窗
            @Override
            public void onDenied() {
                super.onDenied();
                final Activity activity = ActivityTracker.getInstance().getTopActivity();
                new ConfirmDialog(activity, new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivity(intent);
                    }
                }).setContent(ResourceUtils.getString(R.string.go_to_setting_to_allow_audio)).setContentTextSize(15).setShowCancel(true).setCancelOnTouchOutside(true).setCancelText(ResourceUtils.getString(R.string.cancel)).setConfirmText(ResourceUtils.getString(R.string.setting)).show();
            }
        };
        if (!permissionDialog.hasPermissions()) {
            // This path sends -1 and records event 10087 with "0", the same result as a refused
            // request.
            if (showed != null && showed && !proceed) {//未授权
                try {
                    recordRtcLog("permissionCheckReturn", "");
                    EventReporter.trackEventCode(10087, "0");
                    EngineFacade.getInstance().invokeEngine(GameBridge.getInstance().getGame("enableAudio"), "enableAudio", -1);
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Error e) {
                    e.printStackTrace();
                }
                return;

            }
            recordRtcLog("permissionCheckRequest", "");
            permissionDialog.request(new PermissionCallback() {
                @Override
                public void onResult(boolean allGranted) {
                    Logger.d("luzhi", "已经展示游戏 " + allGranted);
                    // The flag is stored whatever the user chose, so later checks with proceed
                    // false skip the prompt.
                    DataCache.getInstance().put("show_audio_permission_" + UserManager.getInstance().getBasicInfo().getIdx(), true);
                    // With no engine the game gets no enableAudio reply at all.
                    if (rtcEngine == null) {
                        return;
                    }
                    // The grant must be confirmed both by the callback and by a fresh permission
                    // check.
                    boolean allGrantedRes = permissionDialog.hasPermissions(); //判断授权结果
                    if (allGranted && allGrantedRes) {//授权通过
                        // When a room is pending, the channel is left and joined again with
                        // inRtcChannel true. onJoinChannelSuccess then sees both flags true and
                        // keeps local audio unmuted.
                        if (!TextUtils.isEmpty(pendingRoom)) {
                            recordRtcLog("permissionCheckRequestSuccess", "");
                            leaveChannel(false);
                            Logger.d("luzhi", "joinRoom  ..........");
                            inRtcChannel = true;
                            joinRoom(pendingRoom);
                        }
                        recordRtcLog("permissionCheckRequestSuccessMuteLocalAudio", "false");
                        int audioFlags = muteLocalAudio(false);
                        GameBridge.getInstance().setAudioFlag(audioFlags);
                        if (audioFlags == 0) {
                            EventReporter.trackEventCode(10087, "1");
                        }
                        try {
                            recordRtcLog("permissionCheckRequestSuccessEnableAudio", audioFlags + "");
                            EngineFacade.getInstance().invokeEngine(GameBridge.getInstance().getGame("enableAudio"), "enableAudio", audioFlags);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } catch (Error e) {
                            e.printStackTrace();
                        }
                    } else {// 未授权
                        try {
                            EventReporter.trackEventCode(10087, "0");
                            EngineFacade.getInstance().invokeEngine(GameBridge.getInstance().getGame("enableAudio"), "enableAudio", -1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } catch (Error e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } else {
            // Permission is already held. Without an engine nothing is sent to the game.
            if (rtcEngine != null) {
                recordRtcLog("permissionCheck_muteLocalAudio", "true,false");
                int audioFlags = muteLocalAudio(false);
                GameBridge.getInstance().setAudioFlag(audioFlags);
                Logger.d("luzhi", "回调。。。。。" + audioFlags);
                try {
                    if (audioFlags == 0) {
                        EventReporter.trackEventCode(10087, "1");
                    }
                    EngineFacade.getInstance().invokeEngine(GameBridge.getInstance().getGame("enableAudio"), "enableAudio", audioFlags);
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Error e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Turns the parameters into one string entry in the log buffer; null parameters give an empty
     * string.
     */
    public void logEvent(String eventName, JSONObject param) {
        if (param != null) {
            recordRtcLog(eventName, param.toString());
        } else {
            recordRtcLog(eventName, "");
        }
    }

    public void logEventMap(String eventName, Map<String, Object> param) {
        if (param != null) {
            logEvent(eventName, new JSONObject(param));
        } else {
            logEvent(eventName, null);
        }
    }

    @Override
    public void gameRtcLog(String method, String param) {
        recordRtcLog(method, param);
    }

    /**
     * A JSONException drops only the entry. The flusher is always re-armed five seconds ahead, so
     * each entry delays the report. Example: entries at 0s and 3s give one report at 8s.
     */
    public void recordRtcLog(String name, String param) {
        JSONObject object = new JSONObject();
        try {
            object.put("oprate_name", name);
            if (param != null) {
                object.put("param", param);
            }
            rtcLogs.put(object);
        } catch (JSONException ignored) {
            ignored.printStackTrace();
        }
        MainThreadHelper.removeCallbacks(rtcLogFlusher);
        MainThreadHelper.postDelayed(rtcLogFlusher, 5000);
    }

    public void resumeGame() {
        EngineFacade.getInstance().resume();
    }

    public void pauseGame() {
        EngineFacade.getInstance().pause();// 暂停游戏
    }

    public void setGameDetail(GamePlayDetailInfo gameDetail) {
        this.gameDetail = gameDetail;
        GameBridge.getInstance().setPlayDetail(gameDetail);
    }

    /**
     * Only the last call within 100 ms takes effect. For example, true and then false in quick
     * succession sets only false. The task does nothing in a voice room or without an engine.
     */
    public final void enableSpeakerphone(final boolean enabled) {
        delayHandler.removeCallbacksAndMessages(null);
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(SessionHub.getInstance().getSettingsController().hasRoom()){
                    return ;
                }
                if (rtcEngine == null) {
                    return;
                }
                rtcEngine.setSpeakerphoneOn(enabled); // 打开扬声器
                recordRtcLog("EnableSpeakerphone", enabled+"");
            }
        }, 100);
    }

    public void setGameFragment(GameFragment gameFragment) {
        this.gameFragment = gameFragment;
    }

    public void setGameListener(GameRoomListener listener) {
        gameListener = listener;
    }

    @Override
    public void backAssociate() {
        releaseGame();
        // releaseGame does not clear gameDetail, so it can still be read here.
        boolean fight = gameDetail != null && gameDetail.isAssociateGame() && !gameDetail.isWatch();
        SessionHub.getInstance().getLeagueManager().setAssociateMode(fight);
        if (gameListener != null) {
            gameListener.onFinish();
        }
    }

    @Override
    public void backAssociateGameWatchList() {
        releaseGame();
        SessionHub.getInstance().getLeagueManager().showWatchList();
        if (gameListener != null) {
            gameListener.onFinish();
        }
    }

    @Override
    public void backCarrom(boolean fight, int playCount) {
        // Each back* method follows the same order: release first, then open the target screen,
        // then notify the host with onFinish.
        releaseGame();
        SessionHub.getInstance().getRoomManager().setCarromList(fight,playCount);
        if (gameListener != null) {
            gameListener.onFinish();
        }
    }

    @Override
    public void backChampion(int rank) {
        releaseGame();
        SessionHub.getInstance().getRoomManager().setGameTurn(rank);
        if (gameListener != null) {
            gameListener.onFinish();
        }
    }

    @Override
    public void backDuelLudo(int rank,int type) {
        releaseGame();
        SessionHub.getInstance().getRoomManager().setGameBet(rank,type);
        if (gameListener != null) {
            gameListener.onFinish();
        }
    }

    @Override
    public void backHall() {
        releaseGame();
        SessionHub.getInstance().getHallManager().backHall();
        if (gameListener != null) {
            gameListener.onFinish();
        }
    }

    @Override
    public void backJackaroo(int type, int rank) {
        releaseGame();
        // Passes rank before type, the reverse of this method's own parameter order.
        SessionHub.getInstance().getRoomManager().setRoomSize(rank, type);
        if (gameListener != null) {
            gameListener.onFinish();
        }
    }

    @Override
    public void backJungleLudo(int rank,int type) {
        releaseGame();
        SessionHub.getInstance().getRoomManager().setGameCount(rank,type);
        if (gameListener != null) {
            gameListener.onFinish();
        }
    }

    @Override
    public void backLocal() {
        releaseGame();
        SessionHub.getInstance().getHallManager().backLocal();
        if (gameListener != null) {
            gameListener.onFinish();
        }
    }

    @Override
    public void backLuckyLudo(int rank, int type) {
        releaseGame();
        SessionHub.getInstance().getRoomManager().setRoundScore(rank, type);
        if (gameListener != null) {
            gameListener.onFinish();
        }
    }

    @Override
    public void backLudoCashGameEvent() {
        releaseGame();
        SessionHub.getInstance().getLeagueManager().openLudoCash();
        if (gameListener != null) {
            gameListener.onFinish();
        }
    }

    @Override
    public void backNight(int rank) {
        releaseGame();
        SessionHub.getInstance().getRoomManager().openNight(rank);
        if (gameListener != null) {
            gameListener.onFinish();
        }
    }

    @Override
    public void backPrivate(int type) {
        releaseGame();
        // Sets the room flag to false again, as releaseGame did, before going back to the private
        // screen.
        SessionHub.getInstance().getRoomManager().setRoomFlag(false);
        SessionHub.getInstance().getHallManager().backPrivate(type);
        if (gameListener != null) {
            gameListener.onFinish();
        }
    }

    @Override
    public void backPublic(int rank, String channelId, int gameId, boolean isRegister, int tableId) {
        releaseGame();
        SessionHub.getInstance().getHallManager().backPublic(rank, channelId, gameId, isRegister, tableId);
        if (gameListener != null) {
            gameListener.onFinish();
        }
    }

    @Override
    public void backTeam(int type, boolean isTeam, int roomId) {
        releaseGame();
        // Whether this was a night game comes from gameDetail, and is false when there is no
        // detail.
        SessionHub.getInstance().getHallManager().backTeam(gameDetail != null && gameDetail.isBlackNight(), type, isTeam, roomId);
        if (gameListener != null) {
            gameListener.onFinish();
        }
    }

    @Override
    public void backTeamNight(int level) {
        releaseGame();
        // Always passes night true, type 0 and isTeam false, with level in the last argument.
        SessionHub.getInstance().getHallManager().backTeam(true,0,false,level);
        if (gameListener != null) {
            gameListener.onFinish();
        }
    }

    @Override
    public void backVip(int roomId) {
        releaseGame();
        // The VIP room is opened on the room manager and the hall is also moved back to it.
        SessionHub.getInstance().getRoomManager().openVip(roomId);
        SessionHub.getInstance().getHallManager().backVip(roomId);
        if (gameListener != null) {
            gameListener.onFinish();
        }
    }

    @Override
    public void changeAudioSetting(boolean open) {
        recordRtcLog("getAudioSwitch", "" + open);
    }

    @Override
    public void onLoginOut() {
        if (gameListener != null) {
            gameListener.onRefresh();
        }
    }

    @Override
    public void joinRoom(String roomInfo) {
        // Clearing joinPending lets room state updates reach the game again until the next
        // successful join. The room JSON is kept for replay after permission is granted.
        joinPending = false;
        speakerSwitchFetched = false;
        pendingRoom = roomInfo;
        leftChannel = false;
        Logger.d("luzhi", "roomInfo " + roomInfo);
        RoomInfo info = JsonUtils.fromJson(roomInfo, RoomInfo.class);
        if (info != null) {
            boolean isWatchMode = gameDetail != null ? gameDetail.isWatch() : false;//是否是观众
            // The bridge's sound player is cleared first and set again only once an engine exists.
            GameBridge.getInstance().setSoundPlayer(null);
            // Voice type 2 uses channel type 1 with the watch-mode volume; every other voice type
            // uses type 0 with watch mode off.
            if (info.getVoiceType() == 2) {
                startRtcEngine(1,isWatchMode);
            } else {
                startRtcEngine(0,false);
            }
            if (rtcEngine != null) {
                GameBridge.getInstance().setSoundPlayer(rtcEngine);
                AudioSource source = new AudioSource();
                source.setToken(info.getToken());
                source.setChannelId(info.getChannelId());
                source.setUid(info.getUId());
                source.setRoomId(info.getRoomId());
                recordRtcLog("joinChannel", source.toString());
                // A non-zero result reports the network operator. Only a result of 0 turns off
                // echo and unmutes local audio. A player who is not watching gets resetEngine
                // whatever the result.
                int res = rtcEngine.startSource(source, false);
                if (res != 0) {//加入语音失败
                    HashMap<String, String> params = new HashMap<>();
                    params.put("networkOperator", NetworkMonitor.getNetworkOperator());
                    EventReporter.reportEvent("joinChannelFail", params);
                }
                recordRtcLog("joinChannelReturnResult", res + "");
                if (res == 0) {
                    rtcEngine.enableEcho(false);
                    muteLocalAudio(false);
                }
                if (!isWatchMode) {
                    recordRtcLog("onMic", "");
                    rtcEngine.resetEngine();
                }

                GameBridge.getInstance().setMusicReady(true);
                // 加入房间后，默认扬声器
                enableSpeakerphone(true);
            }
        }
    }

    @Override
    public void leaveChannel(boolean hasAnother) {
        // Resets the channel and audio flags, cancels the join timers and forgets all remote
        // mutes.
        inRtcChannel = false;
        audioEnabled = true;
        leftChannel = hasAnother;
        speakerHandler.removeCallbacksAndMessages(null);
        Logger.d("luzhi", "声网离开！");
        mutedUsers.clear();
        if (rtcEngine != null) {
            // Logs the leave only when the buffer already holds entries, so an idle leave does not
            // start a report.
            if (rtcLogs.length() > 0) {
                recordRtcLog("leaveChannel", "");
            }
            rtcEngine.stopRecording();
            GameBridge.getInstance().setMusicReady(false);
        }
    }

    @Override
    public void notifyAchievementIncreased(int sec, int num) {
        SessionHub.getInstance().getInviteController().notifyAchievementIncreased(sec, num);
    }

    /**
     * Expects keys uId and muted. The request is stored before the engine call so onUserJoined can
     * apply it again. A missing key throws into the catch, and the game gets no reply.
     */
    @Override
    public void muteRemoteAudioStream(final NorriraGame engine, final String methodCall) {
        try {
            JSONObject data = new JSONObject(methodCall);
            int uid = data.getInt("uId");
            boolean muted = data.getBoolean("muted");
            mutedUsers.put(uid + "", muted);
            Logger.i("静音:" + uid + "," + muted);
            recordRtcLog("muteRemoteAudio", "uid:" + uid + "," + muted);
            // Without an engine, state is 0 and the game is told the mute succeeded.
            int state = rtcEngine != null ? rtcEngine.muteRemoteAudioStream(uid, muted) : 0;
            Logger.log("state:" + state);
            JSONObject obj = new JSONObject();
            obj.put("uid", uid);
            obj.put("status", state != 0 ? -1 : 0);
            EngineFacade.getInstance().invokeEngine(engine, "muteRemoteAudioStream", obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Initializes the requested channel type, then takes its engine and registers the callback.
     * Volume 3 is used only for type 1 in watch mode; all other cases use 2. If any step throws,
     * the rest of the setup is skipped and rtcEngine keeps whatever value it had at that point.
     */
    public void startRtcEngine(int type, final boolean isWatchMode) {
        try {
            ChannelManager.getInstance().init(AppContextHolder.getContext(), AppConfig2.isDebug, type);
            rtcEngine = ChannelManager.getInstance().getEngine();
            rtcEngine.setEventListener(rtcCallback);
            if (type == 1 && isWatchMode) {
                rtcEngine.setVolume(3);
            } else {
                rtcEngine.setVolume(2);
            }
            rtcEngine.setRecordingEnabled(true);
            rtcEngine.setMuted(false);
            ChannelManager.getInstance().prepare(AppContextHolder.getContext());
            rtcEngine.setBufferSize(100);
        } catch (Exception e) {
            Logger.d("luzhi", "声网异常。。。。");
            e.printStackTrace();
        }
    }

    @Override
    public void showGame() {
        // The listener is checked again inside the posted task, because destroyEngine may clear it
        // before the task runs.
        if (gameListener != null) {
            MainThreadHelper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (gameListener != null) {
                        gameListener.onShow();
                    }
                }
            });
        }
    }

    @Override
    public void playAgain(int round, int aiTime, int level, int gameId, int tableId, int changeTable) {
        if (gameListener != null) {
            // The arguments are passed in order, even though the two signatures use different
            // parameter names.
            gameListener.onPlayAgain(round, aiTime, level, gameId, tableId, changeTable);
        }
    }

    @Override
    public void runJs(String script) {
        EngineFacade.getInstance().sendCommand(script);
    }

    @Override
    public void showLoading(int current) {
        // Sets the engine mode and caches the value for getProgress.
        EngineFacade.getInstance().setMode(current);
        progress = current;
    }

    @Override
    public void stopGameEngine() {
        EngineFacade.getInstance().stopEngine();
    }

    @Override
    public void loadResFail() {
    }

    /**
     * Renews with the given value. Success resets tokenRetryCount and tokenRequestCount. Failure asks for a new token
     * while the count is below 3, which allows three requests in a row. rtcEngine must be
     * non-null.
     */
    @Override
    public void onZegoTokenRefresh(String roomUid) {
        if (TextUtils.isEmpty(roomUid)) {
            return;
        }
        if (rtcEngine.renewToken(roomUid) == 0) {
            tokenRetryCount = 0;
            tokenRequestCount = 0;
        } else {
            if (tokenRetryCount < 3) {
                SessionHub.getInstance().getRoomManager().sendRoomCommand("GetZegoTokenRequest()");
                tokenRetryCount++;
            }
        }

    }

    @Override
    public void currentSpeakerSwitch(boolean on,boolean hasUI)  {
        Map params = new HashMap();
        params.put("voiceOpen",on);
        params.put("UIOpen",hasUI);
        logEventMap("currentSpeakerSwitch",params);
        // These flags decide whether the four-second fallback in onJoinChannelSuccess proceeds.
        // Closed UI cancels both pending join tasks.
        speakerSwitchFetched = true;
        speakerUiOpen = hasUI;
        if( !hasUI ){
            speakerHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 打开游戏声音
     */
    @Override
    public void enableAudio(final boolean enable) {
        // Clearing speakerHandler stops the four-second fallback from calling this again.
        // audioEnabled becomes true whatever enable is; enable only becomes the proceed argument
        // of checkAudioPermission.
        enableAudioCalled = true;
        speakerHandler.removeCallbacksAndMessages(null);
        recordRtcLog("enableAudio", enable + "");
        audioEnabled = true;
        if (rtcEngine != null) {
            // When the game is not visible, the permission check waits until it is. gameFragment
            // must be set. A viewer never gets the check.
            if (!gameFragment.isGameVisible()) {
                gameFragment.setVisibleListener(new GameFragment.VisibleListener() {
                    @Override
                    public void onVisible() {
                        if (activity != null) {
                            // When activity is null, the listener stays installed and runs again
                            // the next time the game becomes visible.
                            gameFragment.setVisibleListener(null);
                        }
                        if (gameDetail != null && gameDetail.isWatch()) {
                            return;
                        }
                        checkAudioPermission(enable);
                    }
                });
            } else {
                // 如果是观众则不需要设置
                if (gameDetail != null && gameDetail.isWatch()) {
                    return;
                }
                checkAudioPermission(enable);
            }
        }
    }

    @Override
    public void disableAudio(final NorriraGame engine) {
        // The flags are cleared even without an engine. With an engine, local audio is muted and
        // the resulting flag goes to the bridge and to the engine that made the call.
        enableAudioCalled = false;
        audioEnabled = false;
        if (rtcEngine == null) {
            return;
        }
        int audioFlag = muteLocalAudio(true);

        recordRtcLog("disableAudio", audioFlag + "");
        GameBridge.getInstance().onAudioDisabled(audioFlag);
        EventReporter.trackEventCode(10087, "0");
        EngineFacade.getInstance().invokeEngine( engine, "disableAudio", audioFlag);

    }

    @Override
    public void getAudioSetting(boolean open) {
        recordRtcLog("getAudioSwitch", "" + open);
    }

    @Override
    public void getGamesInit() {
        // Resumes the engine only after preloadEngine has run.
        if (!engineInited) {
            return;
        }
        EngineFacade.getInstance().resume();
    }

    @Override
    public int getProgress() {
        return progress;
    }

    @Override
    public boolean isRtcMuteLocal() {
        return rtcMuteLocal;
    }

}
