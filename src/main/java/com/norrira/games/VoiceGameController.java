/*
 * Connects the game engine's callbacks to a voice chat engine. startGame turns the room JSON into
 * a single command string for EngineManager: local and guide games get a fixed command around the
 * raw room, and online games get it enriched with flags, config, a signed gateway block and a
 * player list before being sent as onLogin. joinRoom parses the room, starts an effects controller
 * and adds the channel source, and rtcEventListener then decides on mute state, schedules
 * voice-state probes and reports errors back to the game. enableAudio and checkAudioPermission run
 * the microphone permission flow. Every back* exit runs resetRoomState before calling the
 * callback, and each RTC step is buffered in rtcLogs and reported five seconds after the last
 * entry. attachActivity, setGamePlayDetail and setGameFragment must be called first, because later
 * methods dereference what they set.
 */
package com.norrira.games;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.example.game.R;
import com.norrira.game.base.utils.CodeUtil;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.common.manager.DialogManager;
import com.norrira.games.common.manager.GameConfigManager;
import com.norrira.games.common.permission.PermissionFragment;
import com.norrira.games.data.RoomInfo;
import com.norrira.games.engine.NorriraGameInterface;
import com.norrira.games.service.entity.GamePlayDetailInfo;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.service.entity.Player;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.NorriraGame;
import com.norrira.yallagames.NorriraGameBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.audio.AppContainer;
import app.audio.EffectsController;
import app.audio.api.ChatEventListener;
import app.audio.model.AudioChatChannelParameter;
import app.audio.model.AudioChatVolume;
import app.audio.model.RemoteAudioStatsData;
import app.audio.model.RtcStatsData;
import app.assetdownload.VoiceRecorder;
import app.engine.EngineManager;
import app.core.SessionHub;
import app.game.ServiceRegistry;
import micpermission.MicPermissionDialog;
import micpermission.MicPermissionTask;
import app.permission.ResultCallback;
import app.request.SocketManager;
import app.rtc.callback.RtcEventListener;
import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;
import app.state.DataCache;
import app.session.UserManager;
import app.util2.AppContextHolder;
import app.util2.Logger2;
import app.util2.DeviceInfo2;
import app.util2.JsonUtils;
import util.MainHandler;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;
import app.util2.ThreadUtils;
import event.MessageBus;
import tracking.EventReporter;
import tracking.ToastUtil;
import ui.FeatureFlags;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Links the game engine (through NorriraGameInterface) to the voice engine. It builds the login
 * payload for the game, joins and leaves the voice channel, handles the mic permission, and sends
 * every back* exit through resetRoomState before notifying the callback.
 */
public class VoiceGameController implements NorriraGameInterface {
    /**
     * Effects controller taken from AppContainer in startRtcEngine; it stays null until then and
     * release sets it back to null. muteLocalAudio and onZegoTokenRefresh use it without a null
     * check, so they must only be reached once an engine exists.
     */
    public EffectsController rtcEngine;
    /**
     * Raw room JSON from the most recent joinRoom. The permission-grant path rejoins with it, and
     * resetRoomState clears it through clearRoomInfo so a late permission result does not rejoin a
     * finished room.
     */
    public String roomInfo;
    /**
     * Must be set before enableAudio or resetRoomState runs, since both call it directly.
     */
    public GameFragment gameFragment;
    public String[] audioPermissions = {"android.permission.RECORD_AUDIO"};
    /**
     * Describes the current match. startGame reads it with no null check, so setGamePlayDetail
     * must come first; other methods test it for null.
     */
    public GamePlayDetailInfo gamePlayDetail;
    /**
     * Cleared by disableAudio and set by enableAudio, leaveChannel and resetRoomState. Together
     * with channelJoined it decides whether onJoinChannelSuccess unmutes the microphone.
     */
    public boolean localAudioEnabled = true;
    /**
     * Becomes true only on the permission-granted rejoin in checkAudioPermission, just before
     * joinRoom; leaveChannel and resetRoomState clear it.
     */
    public boolean channelJoined;
    /**
     * Set by initRtcEngine; until then getGamesInit does nothing.
     */
    public boolean gameEngineReady = false;
    /**
     * Holds the delayed getVoiceState probe and the four-second fallback posted after a join.
     * leaveChannel, enableAudio, onJoinChannelSuccess and currentSpeakerSwitch with open false
     * each remove everything it holds.
     */
    public Handler delayHandler = new MainHandler();
    /**
     * Copied from leaveChannel's argument. When true, the next onLeaveChannel tells the game
     * levelGameRoom once and then clears it; startGame and joinRoom also reset it.
     */
    public boolean leaving;
    /**
     * Last value given to showLoading, returned by getProgress.
     */
    public int loadingProgress;


    /**
     * Receiver of exit, show, refresh, logout and replay events. It may be null, and every caller
     * checks for that first.
     */
    public GameCallback callback;
    public Activity activity;
    /**
     * Base hooks that do nothing by default, except onRefresh and onPlayAgain, which execute throw
     * null and so raise NullPointerException unless a subclass overrides them. A subclass that can
     * receive onLeave or playAgain events has to override those two.
     */
    public static class GameCallback{
        public void onExit(){}

        public void onShowGame(){}

        public void onRefresh(){
            throw null;
        }

        public void onLogout(){}

        public void onPlayAgain(int voiceType, int gameId, int minBet, int maxBet, int roomId, int mode){
            throw null;
        }

        /**
         * Called from the chat listener's onLocalViewReady, and only with a non-null view.
         */
        public void onViewAttached(View v){}
    }

    /**
     * A null or empty room does nothing. Otherwise the audio socket is stopped first, and the room
     * string is then either forwarded unchanged for a local or guide mode or enriched and sent as
     * onLogin.
     */
    public void startGame(String room){
        if(!TextUtils.isEmpty(room)){
            leaving = false;
            NorriraGameBridge.getInstance().stopAudioSocket();
            // Local games pass the room through untouched: Ludo uses onOffGame and every other
            // local type uses onDominoOfflineGame, then the method returns with no login marks.
            if(gamePlayDetail.isLocal()){
                Logger2.info("luzhi","开始本地游戏 "+room);
                if(gamePlayDetail.getGameInfo().getType().getId() == GameTypeConstant.GameType.LUDO.getId()){
                    EngineManager.getInstance().setChannelKey("onOffGame(" + room + ")");
                }else{
                    EngineManager.getInstance().setChannelKey("onDominoOfflineGame(" + room + ")");
                }
                return;
            }else if(gamePlayDetail.isUserGuide()){
                Logger2.info("luzhi","开始新手引导游戏 "+room);
                EngineManager.getInstance().setChannelKey("onNoviceGame(" + room + ")");
                return;
            }else if(gamePlayDetail.isJungleGuide()){
                Logger2.info("luzhi","开始丛林引导游戏 "+room);
                EngineManager.getInstance().setChannelKey("onJungleNovice(" + room + ")");
                return;
            }
            else if(gamePlayDetail.isJackarooGuide()){
                Logger2.info("luzhi","开始jackaroo引导游戏 "+room);
                EngineManager.getInstance().setChannelKey("onJackarooNovice(" + room + ")");
                return;
            }
            else if(gamePlayDetail.isLuckyLudoGuide()){
                Logger2.info("luzhi","开始luckyLudo引导游戏 "+room);
                EngineManager.getInstance().setChannelKey("onLuckyNovice(" + room + ")");
                return;
            }else if(gamePlayDetail.isDominoGuide()){
                EngineManager.getInstance().setChannelKey("onDominoNovice(" + room + ")");
                return;
            }
            // Stays null if room is not a valid JSON object. The parse error is then caught, the
            // player-list step is skipped because it checks for null, and onLogin gets the
            // original string.
            JSONObject jsonObject = null;
            try{
                jsonObject = new JSONObject(room);
                // Each later check overwrites the earlier value instead of combining bits. For
                // example, a private VIP game sends 4 rather than 5, and an associate game sends 8
                // whatever else is set.
                int isPrivate=0;
                if(gamePlayDetail.isPrivate()){
                    isPrivate=1;
                }
                if(gamePlayDetail.isChampionship()){
                    isPrivate=2;
                }

                if(gamePlayDetail.isVip()){
                    isPrivate=4;
                }
                if(gamePlayDetail.isAssociateGame()){
                    isPrivate=8;
                }

                jsonObject.put("androidVersion", Build.VERSION.SDK_INT);
                jsonObject.put("version",ServiceRegistry.getInstance().getPreferences().getAppVersion());
                jsonObject.put("isPrivate",isPrivate);
                jsonObject.put("isVip",gamePlayDetail.isVip());
                jsonObject.put("isLimitVisitor",gamePlayDetail.isLimitVisitor());
                jsonObject.put("needBackHall",gamePlayDetail.isNeedBackHall());

                // The boolean switch is sent as 1 or 0.
                jsonObject.put("sameSkinBuySwitch",ServiceRegistry.getInstance().getPreferences().getAppConfig().isSameSkinBuySwitch() ?1:0);

                if(gamePlayDetail.getGameInfo()!=null){
                    jsonObject.put("royalty",gamePlayDetail.getGameInfo().getRoyalty());
                }
                jsonObject.put("novice",UserManager.getInstance().isNewUser());
                // The coin-percent data is serialized and then parsed back as a JSONArray. If it
                // does not form an array, the exception skips the rest of this block, but the
                // second block still writes the partly filled object, without gateWay, into room.
                JSONArray percentConfigs = new JSONArray(JsonUtils.toJson(GameConfigManager.getInstance().getCoinPercentConfig().getData()));
                Logger2.infoWithDefaultTag("分配配置 " +percentConfigs.toString());
                jsonObject.put("rankPercentList",percentConfigs);
                //尝试初始化房间id
                if(gamePlayDetail.getRoomId()<=0){
                    gamePlayDetail.setRoomId(jsonObject.optLong("roomid",0));
                }
                JSONObject gateWay = new JSONObject();
                // The socket config state serves as the app id and is signed as a decimal string.
                int appId = SocketManager.getSocketConfig().getState();
                String deviceIdToken = "";
                LoginInfo info =UserManager.getInstance().getLoginInfo();
                long currentTime = System.currentTimeMillis();
                // With no login info the method returns here, so no onLogin is sent, no
                // guide-finish marks are made and the play record is not set.
                if(info != null){
                    deviceIdToken =info.getToken();
                }else{
                    return;
                }

                // The same currentTime value is both signed and sent as timestamp, so the two
                // always agree.
                gateWay.put("sign", CodeUtil.sign(appId+"",deviceIdToken,currentTime+""));
                gateWay.put("deviceId", DeviceInfo2.loadDeviceId());
                gateWay.put("channelId", ServiceRegistry.getInstance().getPreferences().getChannelName());
                gateWay.put("version", "" + ServiceRegistry.getInstance().getPreferences().getAppVersion());
                gateWay.put("timestamp", currentTime);

                jsonObject.put("gateWay",gateWay);
                room = jsonObject.toString();

            }catch (JSONException e){
                e.printStackTrace();
            }catch (Exception e){
                e.printStackTrace();
            }
            try{
                // The list is built and attached even when there are no players, giving an empty
                // array. Each entry carries only the face URL and idx.
                JSONArray jsonArray = new JSONArray();
                List<Player> players = gamePlayDetail.getPlayerInfoList();
                if(players!=null && !players.isEmpty()){
                    for(Player player:players){
                        JSONObject playerJo = new JSONObject();

                        playerJo.put("name","");
                        playerJo.put("url",player.getFaceUrl());
                        playerJo.put("idx",player.getIdx());
                        jsonArray.put(playerJo);
                    }
                }
                // This runs only when the first block parsed the room, and re-serializing it keeps
                // everything that block added.
                if(jsonObject!=null){
                    jsonObject.put("playerList",jsonArray);
                    room = jsonObject.toString();
                }

            }catch (Exception e){
                e.printStackTrace();
            }
            // The final room string is placed inside the onLogin(...) command text, whether
            // enriched or raw.
            EngineManager.getInstance().setChannelKey("onLogin(" + room + ")");
            // Every online game except the user guide posts bus event 51 and marks the new-player
            // and match-done flags.
            if(!gamePlayDetail.isUserGuide()){
                Logger2.infoWithDefaultTag("标记 GUIDE_FINISH");
                MessageBus.post(51);
                UserManager.getInstance().markNewPlayerPlayed();
                UserManager.getInstance().markMatchDone();
            }
            // Set for every game that reaches onLogin; the early returns above skip it.
            DataCache.getInstance().put("has_play_game_record",true);
        }
    }

    /**
     * Ends the current room. It resets the audio flags and cached game-user data, marks play
     * stopped, releases the permission fragment and dismisses the microphone dialog, clears
     * roomInfo and resets the bridge's audio channel. gameFragment must be non-null. Private games
     * also send MATCH_GAME_PRIVATE_BACK with IsAgree 0, and the method finishes by resetting the
     * recorder and sending a refresh event.
     */
    public final void resetRoomState(){
        channelJoined = false;
        localAudioEnabled = true;
        clearCachedState();
        ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(false);
        PermissionFragment.release();
        DialogManager.getInstance().dismissShownByClass(MicPermissionDialog.class);
        UserManager.getInstance().markMatchDone();
        ServiceRegistry.getInstance().getPreferences().dismissAll();
        clearRoomInfo();
        NorriraGameBridge.getInstance().resetAudioChannel();
        if(gamePlayDetail!=null && gamePlayDetail.isUserGuide()){
            UserManager.getInstance().markNewPlayerPlayed();
        }
        // Drops any pending show listener, so a show that comes after leaving cannot start
        // checkAudioPermission.
        gameFragment.setOnShowListener(null);

        if(gamePlayDetail!=null && gamePlayDetail.isPrivate()){
            // Only private games send this request.
            SocketManager.request(HallProtobuf.GarreVoBackResponse.class)
                    .setTargetClass(HallProtobuf.GarreVoBackRequest.class)
                    .setRetryCount(HallProtobuf.Command.MATCH_GAME_PRIVATE_BACK.getNumber())
                    .putParam("Command",HallProtobuf.Command.MATCH_GAME_PRIVATE_BACK)
                    .putParam("Idx",UserManager.getInstance().getBasicInfo().getIdx())
                    .putParam("IsAgree",0)
                    .send(new ResponseHandler<HallProtobuf.GarreVoBackResponse>() {
                        @Override
                        public void onResponse(DataProvider<HallProtobuf.GarreVoBackResponse> provider) {
                            HallProtobuf.GarreVoBackResponse response = provider.getData();
                            if(response == null){
                                return;
                            }
                            response.getResult();
                        }
                    });
        }
        VoiceRecorder.getInstance().resetRecord();
        ServiceRegistry.getInstance().getPreferences().sendRefreshEvent();
    }

    public void clearRoomInfo(){
        this.roomInfo = null;
    }

    /**
     * Sets up AppContainer twice on a cached background thread, with engine type 0 and then type
     * 1, and logs any exception. gameEngineReady and the bridge's game interface are set at once,
     * without waiting for that setup.
     */
    public final void initRtcEngine(final Activity activity){
        // 初始化RTC引擎
        ThreadUtils.runOnCachedThread(new Runnable() {
            @Override
            public void run() {
                try {
                    AppContainer.getInstance().setup(AppContextHolder.getContext(),FeatureFlags.featureA,0);
                    AppContainer.getInstance().setup(AppContextHolder.getContext(), FeatureFlags.featureA,1);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        gameEngineReady = true;
        NorriraGameBridge.getInstance().setGameInterface(this);
    }

    /**
     * Cancels any pending speakerphone change, drops the callback and leaves the channel with
     * leaving false, so onLeaveChannel sends nothing to the game. It then destroys the engine
     * manager and nulls rtcEngine.
     */
    public void release() {
        speakerHandler.removeCallbacksAndMessages(null);
        setCallback(null);
        leaveChannel(false);
        if (rtcEngine != null) {
            rtcEngine.setCompletionListener(rtcEventListener);
        }
        EngineManager.getInstance().onDestroy();
        rtcEngine = null;
    }

    /**
     * Last mute value requested through muteLocalAudio, stored whether or not the engine call
     * succeeded; isRtcMuteLocal returns it.
     */
    public boolean rtcMuteLocal;
    public final void clearCachedState() {
        DataCache.getInstance().removeGameUserCaches();
    }


    /**
     * Installs the chat listener, sets up EngineManager with the activity and then runs
     * initRtcEngine. Engine error messages are reported as LayaGameError when the engine type is 1
     * and sent to the server as CocosGameError otherwise. onLeave posts onRefresh to the main
     * thread.
     */
    public void attachActivity(final Activity activity) {
        this.activity = activity;
        EngineManager.getInstance().setChatListener(new ChatEventListener() {
            @Override
            public void onLocalViewReady(View view) {
                if (callback != null && view!=null) {
                    callback.onViewAttached(view);
                }
            }

            @Override
            public void onMessage(String message) {
                HashMap<String,String> map = new HashMap<>();
                map.put("errorMsg", message);
                if(ServiceRegistry.getInstance().getPreferences().getEngineType()==1){
                    EventReporter.reportEvent("LayaGameError",map);
                }else{
                    EventReporter.sendEventToServer("CocosGameError",map,null,false,null);
                }
            }

            @Override
            public void onClosed() {

            }

            @Override
            public void onLeave() {
                ThreadUtils.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onRefresh();
                        }
                    }
                });
            }

            @Override
            public void onStatusChanged(int status) {

            }

            @Override
            public void onReady() {

            }
        });
        EngineManager.getInstance().setupActivity(activity,null);
        initRtcEngine(activity);
    }

    /**
     * Engine type 1 with isWatch gets timeout 3, and every other case gets 2. If setup throws
     * before the assignment, the exception is only logged and rtcEngine keeps its previous value,
     * which may be null.
     */
    public void startRtcEngine(int rtcEngineType,boolean isWatch) {
        try {
            AppContainer.getInstance().setup(AppContextHolder.getContext(),FeatureFlags.featureA,rtcEngineType);
            rtcEngine = AppContainer.getInstance().getEffectsController();
            rtcEngine.setListener(rtcEventListener);

            if(rtcEngineType==1 && isWatch){
                rtcEngine.setTimeout(3);
            }else{
                rtcEngine.setTimeout(2);
            }

            rtcEngine.setLooping(true);
            rtcEngine.attach(false);
            AppContainer.getInstance().attachContext(AppContextHolder.getContext());
            rtcEngine.findIndex(100);
        }catch (Exception e){
            Logger2.info("luzhi","声网异常。。。。");
            e.printStackTrace();
        }
    }
    public void resumeGame(){
        EngineManager.getInstance().onPause();
    }

    /**
     * Cleared by joinRoom and set after a first join succeeds. While it is true, onError ignores
     * every error.
     */
    public boolean joinPending;

    /**
     * UI-open value last reported by currentSpeakerSwitch; the four-second fallback after a join
     * reads it.
     */
    public boolean speakerUiOpen;

    /**
     * Records the requested state and returns the engine's result code, which callers treat as
     * success only when it is 0.
     */
    public int muteLocalAudio(boolean mute) {
        rtcMuteLocal = mute;
        return rtcEngine.applyOption(mute);
    }

    /**
     * Reads a per-user cache flag that tells whether the permission request was shown before.
     * There are three paths. If permission is missing, was asked before and the argument is false,
     * the game is told enableAudio -1. If permission is missing otherwise, it is requested. If
     * permission is held, the microphone is unmuted and the result is reported.
     */
    public final void checkAudioPermission(final boolean enableAudio) {
        Boolean hasShow = (Boolean) DataCache.getInstance().get("show_audio_permission_"+UserManager.getInstance().getBasicInfo().getIdx());
        final MicPermissionTask permissionTask = new MicPermissionTask(audioPermissions) {
            @Override
            public void showRationale() {
                super.showRationale();
                // The rationale dialog's confirm button opens this app's details page in system
                // settings, and FLAG_ACTIVITY_NEW_TASK lets the activity context start it as a new
                // task.
                final Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
                NoteDialog dialog = new NoteDialog(activity, new NoteDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Intent localIntent = new Intent();
                        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        localIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivity(localIntent);
                    }
                });
                dialog.setContentText(ResourceUtils.getString(R.string.go_to_setting_to_allow_audio))
                        .setContentTextSize(15)
                        .setShowYesButton(true)
                        .setShowNoButton(true)
                        .setNoText(ResourceUtils.getString(R.string.cancel))
                        .setYesText(ResourceUtils.getString(R.string.setting))
                        .show();
            }
        };

        if(!permissionTask.hasPermissions()){
            // When the argument is true the request is shown again even if it was shown before.
            if(hasShow!=null && hasShow && !enableAudio){
                //是否已经展示过权限请求dialog
                try {
                    addRtcLog("permissionCheckReturn", "");
                    EventReporter.trackEventType1(10087,"0");
                    EngineManager.getInstance().setJsonParameter(NorriraGameBridge.getInstance().getGameByName("enableAudio"),"enableAudio",-1);
                }catch (Exception e){
                    e.printStackTrace();
                }catch (Error er){
                    er.printStackTrace();
                }

                return;
            }
            addRtcLog("permissionCheckRequest", "");
            // The result first marks the request as shown for this user. Nothing else happens
            // unless rtcEngine exists. If the user saw the request and permission is now held, the
            // stored room is rejoined and unmuted; otherwise the game gets enableAudio -1.
            permissionTask.request(new ResultCallback() {
                @Override
                public void onResult(final boolean show) {
                    Logger2.info("luzhi","已经展示游戏 "+show);
                    DataCache.getInstance().put("show_audio_permission_"+UserManager.getInstance().getBasicInfo().getIdx(),true);
                    if(rtcEngine!=null){
                        boolean threeEnable = permissionTask.hasPermissions();
                        if(show && threeEnable){
                            if(!TextUtils.isEmpty(roomInfo)){
                                addRtcLog("permissionCheckRequestSuccess", "");
                                // Leaving first resets the engine before a new source is added.
                                // channelJoined is set after leaveChannel clears it and before
                                // joinRoom, so the following join success sees it true and unmutes
                                // when localAudioEnabled allows.
                                leaveChannel(false);
                                Logger2.info("luzhi","joinRoom  ..........");
                                channelJoined = true;
                                joinRoom(roomInfo);
                            }
                            addRtcLog("permissionCheckRequestSuccessMuteLocalAudio", "false");
                            // The unmute result goes to both the bridge and the game, and a result
                            // of 0 is also tracked with value 1.
                            int result = muteLocalAudio(false);
                            NorriraGameBridge.getInstance().setAudioState(result);
                            if(result==0){
                                EventReporter.trackEventType1(10087,"1");
                            }
                            try {
                                addRtcLog("permissionCheckRequestSuccessEnableAudio", result + "");
                                EngineManager.getInstance().setJsonParameter(NorriraGameBridge.getInstance().getGameByName("enableAudio"),"enableAudio",result);
                            }catch (Exception e){
                                e.printStackTrace();
                            }catch (Error er){
                                er.printStackTrace();
                            }
                        }else {
                            try {
                                EventReporter.trackEventType1(10087,"0");
                                EngineManager.getInstance().setJsonParameter(NorriraGameBridge.getInstance().getGameByName("enableAudio"),"enableAudio",-1);
                            }catch (Exception e){
                                e.printStackTrace();
                            }catch (Error er){
                                er.printStackTrace();
                            }
                        }


                    }

                }
            });
         return;
        }

        // The permission is already held, so no dialog appears. Without an engine, nothing is
        // reported to the game.
        if(rtcEngine!=null){
            addRtcLog("permissionCheck_muteLocalAudio", "true,false");
            int result = muteLocalAudio(false);
            NorriraGameBridge.getInstance().setAudioState(result);
            Logger2.info("luzhi","回调。。。。。"+result);
            try {
                if(result==0){
                    EventReporter.trackEventType1(10087,"1");

                }
                EngineManager.getInstance().setJsonParameter(NorriraGameBridge.getInstance().getGameByName("enableAudio"),"enableAudio",result);
            }catch (Exception e){
                e.printStackTrace();
            }catch (Error er){
                er.printStackTrace();
            }
        }
    }

    /**
     * A null object is logged with an empty param string.
     */
    public void logOperation(String operateName,JSONObject jsonObject){
        if(jsonObject!=null){
            addRtcLog(operateName, jsonObject.toString());
        }else{
            addRtcLog(operateName, "");
        }
    }

    public void logOperationMap(String operateName,Map<String,Object> mapObj){
        if(mapObj!=null){
            logOperation(operateName,new JSONObject(mapObj));
        }else{
            logOperation(operateName,null);
        }
    }

    /**
     * RTC log buffer. initJoinRoom replaces it, and the flusher never empties it, so each report
     * contains every entry since the last initJoinRoom.
     */
    public JSONArray rtcLogs=new JSONArray();
    @Override
    public void gameRtcLog(String method, String log) {
        addRtcLog(method, log);
    }

    /**
     * A null paramsJson leaves out the param key. Each call cancels the pending flush and posts a
     * new one, so logs at 0 s, 3 s and 4 s give one report at 9 s.
     */
    public void addRtcLog(String operateName,String paramsJson){
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("oprate_name",operateName);
            if(paramsJson!=null){
                jsonObject.put("param",paramsJson);
            }
            rtcLogs.put(jsonObject);
        }catch (JSONException e){
            e.printStackTrace();
        }

        //延迟5秒上报，期间有新日志则重新计时
        ThreadUtils.cancelMainTask(rtcLogFlusher);
        ThreadUtils.postToMainDelayed(rtcLogFlusher, 5000);
    }
    /**
     * Does nothing when the buffer is empty and ignores reporting failures. When
     * FeatureFlags.featureA is on, it also shows a toast.
     */
    public Runnable rtcLogFlusher=new Runnable() {
        @Override
        public void run() {
            if(rtcLogs.length()!=0){
                try {
                    Map<String,String> para = new HashMap<>();
                    para.put("rtcLogData",rtcLogs.toString());
                    EventReporter.reportEvent("GameRtcLog",para);
                    if(FeatureFlags.featureA){
                        ToastUtil.showShort("report rtc Log");
                    }
                }catch (Exception e){

                }
            }
        }
    };

    public void pauseGame(){
        EngineManager.getInstance().onResume();
    }


    /**
     * Also passes the detail to the bridge so both sides see the same match.
     */
    public void setGamePlayDetail(GamePlayDetailInfo gamePlayDetail) {
        this.gamePlayDetail = gamePlayDetail;
        NorriraGameBridge.getInstance().setGamePlayDetail(gamePlayDetail);
    }

    /**
     * Used only for the delayed speakerphone change, and release clears it.
     */
    public Handler speakerHandler = new MainHandler();
    /**
     * Reused list that is emptied and refilled on every volume callback.
     */
    public List<String> speakerUids = new ArrayList<>();

    /**
     * Counts token reload failures in onZegoTokenRefresh; it is capped at 3 and reset to 0 on
     * success.
     */
    public int zegoTokenRetryCount = 0;

    /**
     * Counts token requests from requestZegoTokenIfNeeded. Nothing shown resets it, and requests
     * stop once it passes 10, so at most 11 are made.
     */
    public int tokenRequestCount = 0;

    //是否已经获取到speaker是否可见控制
    public boolean speakerSwitchFetched = false;
    /**
     * Debounced by 100 ms, so only the last call in a burst takes effect. It is skipped in a live
     * room or when no engine exists.
     */
    public final void setSpeakerphoneDelayed(final boolean enable) {
        speakerHandler.removeCallbacksAndMessages(null);
        speakerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(ServiceRegistry.getInstance().getPreferences().isInLiveRoom()){
                    return;
                }
                if(rtcEngine!=null){
                    rtcEngine.setActive(enable);
                    addRtcLog("EnableSpeakerphone", enable + "");
                }

            }
        }, 100);
    }

    public void setGameFragment(GameFragment gameFragment){
        this.gameFragment = gameFragment;
    }
    public void setCallback(GameCallback callback){
        this.callback = callback;
    }

    /**
     * The null check is repeated inside the posted runnable because setCallback(null) can run
     * before it reaches the main thread.
     */
    @Override
    public void showGame() {
        if(callback!=null){
            ThreadUtils.postToMain(new Runnable() {
                @Override
                public void run() {
                    if(callback!=null){
                        callback.onShowGame();
                    }
                }
            });
        }
    }

    @Override
    public void stopGameEngine() {
        EngineManager.getInstance().onStop();
    }

    @Override
    public boolean isRtcMuteLocal() {
        return rtcMuteLocal;
    }

    /**
     * Only logs the value; changeAudioSetting does the same.
     */
    @Override
    public void getAudioSetting(boolean airplayMode) {
        addRtcLog("getAudioSwitch", airplayMode + "");

    }

    @Override
    public int getProgress() {
        return loadingProgress;
    }

    @Override
    public void loadResFail() {
    }

    /**
     * Like the other back* exits, it resets the room first, then passes its arguments to the
     * primary handler and finally calls onExit.
     */
    @Override
    public void backDuelLudo(int keyIdx, int optionIdx) {
        resetRoomState();
        ServiceRegistry.getInstance().getPrimaryHandler().onAnimate(keyIdx, optionIdx);
        if (callback != null) {
            callback.onExit();
        }
    }

    @Override
    public void backLuckyLudo(int keyIdx, int optionIdx) {
        resetRoomState();
        ServiceRegistry.getInstance().getPrimaryHandler().onScoreChanged(keyIdx, optionIdx);
        if (callback != null) {
            callback.onExit();
        }
    }

    @Override
    public void backJungleLudo(int keyId, int optionIdx) {
        resetRoomState();
        ServiceRegistry.getInstance().getPrimaryHandler().onDiceRolled(keyId, optionIdx);
        if (callback != null) {
            callback.onExit();
        }
    }

    @Override
    public void backJackaroo(int keyId, int optionIdx) {
        resetRoomState();
        // The arguments are handed over in the order optionIdx, keyId.
        ServiceRegistry.getInstance().getPrimaryHandler().onPointsUpdated(optionIdx, keyId);
        if (callback != null) {
            callback.onExit();
        }
    }

    @Override
    public void backLudoCashGameEvent() {
        resetRoomState();
        ServiceRegistry.getInstance().getRoomEventListener().onResume2();
        if (callback != null) {
            callback.onExit();
        }
    }


    /**
     * Starts a new log buffer. A flush already posted will report this new, possibly empty, array.
     */
    @Override
    public void initJoinRoom() {
        rtcLogs = new JSONArray();
    }

    /**
     * Stores the room and clears joinPending and leaving even when the JSON cannot be parsed into
     * RoomInfo; in that case nothing else happens. Voice type 2 selects engine type 1 with the
     * watch flag, and every other type selects engine type 0. The bridge's audio player is cleared
     * first and set again only once an engine exists.
     */
    @Override
    public void joinRoom(String room) {
        joinPending = false;
        roomInfo = room;
        leaving = false;
        Logger2.info("luzhi","roomInfo "+room);
        RoomInfo info = JsonUtils.fromJson(room, RoomInfo.class);
        if(info!=null){
            boolean watch = gamePlayDetail != null && gamePlayDetail.isWatch();
            NorriraGameBridge.getInstance().setAudioPlayer(null);
            if(info.getVoiceType()==2){
                startRtcEngine(1, watch);
            }else{
                startRtcEngine(0, false);
            }
            if(rtcEngine!=null){
                NorriraGameBridge.getInstance().setAudioPlayer(rtcEngine);
                AudioChatChannelParameter parameter = new AudioChatChannelParameter();
                parameter.setChannelKey(info.getToken());
                parameter.setChannelName(info.getChannelId());
                parameter.setUserID(info.getUId());
                parameter.setChannelID(info.getRoomId());
                addRtcLog("joinChannel", parameter.toString());
                // A non-zero result is reported as joinChannelFail with the network operator name,
                // and only 0 goes on to resolveMode and unmuting.
                int result = rtcEngine.addSource(parameter, false);
                if(result!=0){
                    Map<String,String> map = new HashMap<>();
                    map.put("networkOperator", NetworkMonitor.getNetworkOperatorName());
                    EventReporter.reportEvent("joinChannelFail",map);
                }
                addRtcLog("joinChannelReturnResult", "" + result);
                if(result==0){
                    rtcEngine.resolveMode(false);
                    muteLocalAudio(false);
                }
                // Players, but not watchers, log onMic and call release on the engine.
                if(!watch){
                    addRtcLog("onMic", "");
                    rtcEngine.release();
                }
                // Audio is marked ready and the speakerphone change is scheduled whatever the join
                // result.
                NorriraGameBridge.getInstance().setAudioReady(true);
                setSpeakerphoneDelayed(true);
            }
        }
    }


    @Override
    public void backPrivate(int channelId) {
        resetRoomState();
        ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(false);
        ServiceRegistry.getInstance().getPreferences().openPrivateRoom(channelId);
        if (callback != null) {
            callback.onExit();
        }
    }

    @Override
    public void backHall() {
        resetRoomState();
        ServiceRegistry.getInstance().getPreferences().dismissAll();
        if (callback != null) {
            callback.onExit();
        }
    }

    @Override
    public void backCarrom(boolean carromAgain, int money) {
        resetRoomState();
        SessionHub.getInstance().getRoomManager().setCarromList(carromAgain, money);
        if (callback != null) {
            callback.onExit();
        }
    }

    @Override
    public void backLocal() {
        resetRoomState();
        ServiceRegistry.getInstance().getPreferences().openLocalGame();
        if (callback != null) {
            callback.onExit();
        }
    }

    @Override
    public void backTeam(int rank, boolean can, int extraCoin) {

        resetRoomState();
        // The black-night flag is false when there is no play detail.
        ServiceRegistry.getInstance().getPreferences().openTeamCreate(gamePlayDetail != null && gamePlayDetail.isBlackNight(), rank, can, extraCoin);
        if (callback != null) {
            callback.onExit();
        }
    }
    @Override
    public void backPublic(int channelId, String levelName, int mode, boolean can, int rate) {
        resetRoomState();
        ServiceRegistry.getInstance().getPreferences().startOnlineMatch(channelId, levelName, mode, can, rate);
        if (callback != null) {
            callback.onExit();
        }
    }

    @Override
    public void backVip(int level) {
        resetRoomState();
        ServiceRegistry.getInstance().getPrimaryHandler().onTick(level);
        ServiceRegistry.getInstance().getPreferences().openVipRoomByGame(level);
        if (callback != null) {
            callback.onExit();
        }
    }

    @Override
    public void backNight(int rank) {
        resetRoomState();
        ServiceRegistry.getInstance().getPrimaryHandler().onError(rank);
        if (callback != null) {
            callback.onExit();
        }
    }

    @Override
    public void backTeamNight(int rank) {
        resetRoomState();
        // The first three arguments are fixed (true, 0, false), and rank goes in the position
        // where backTeam passes extraCoin.
        ServiceRegistry.getInstance().getPreferences().openTeamCreate(true, 0, false, rank);
        if (callback != null) {
            callback.onExit();
        }
    }

    /**
     * Unlike the back* exits, it does not reset the room. The default GameCallback throws here, so
     * the callback must override onPlayAgain.
     */
    @Override
    public void playAgain(int voiceType, int gameId, int minBet, int maxBet, int roomId, int mode) {
        if (callback != null) {
            callback.onPlayAgain(voiceType, gameId, minBet, maxBet, roomId, mode);
        }
    }

    @Override
    public void onLoginOut() {
        if (callback != null) {
            callback.onLogout();
        }
    }


    @Override
    public void backChampion(int mid) {
        resetRoomState();
        ServiceRegistry.getInstance().getPrimaryHandler().onCountdown(mid);
        if (callback != null) {
            callback.onExit();
        }
    }

    @Override
    public void backAssociate() {
        resetRoomState();
        // True only for an associate game the user plays in, not one they watch.
        boolean show = gamePlayDetail != null && gamePlayDetail.isAssociateGame() && !gamePlayDetail.isWatch();
        ServiceRegistry.getInstance().getRoomEventListener().onMuteChanged(show);
        if (callback != null) {
            callback.onExit();
        }
    }

    @Override
    public void backAssociateGameWatchList() {
        resetRoomState();
        ServiceRegistry.getInstance().getRoomEventListener().onRestart();
        if (callback != null) {
            callback.onExit();
        }
    }
    /**
     * 发送JS命令
     */
    @Override
    public void runJs(String js) {
        // Sends the command string to the engine through setChannelKey, the same call that
        // startGame uses.
        EngineManager.getInstance().setChannelKey(js);
    }


    /**
     * The value is both passed to the engine as its role and stored for getProgress.
     */
    @Override
    public void showLoading(int time) {
        EngineManager.getInstance().setRole(time);
        loadingProgress = time;
    }

    /**
     * Clears the join flags, drops pending delayed tasks and forgets remote mute choices, so users
     * who join after a rejoin are not muted again. The argument becomes the leaving flag that
     * onLeaveChannel reads. Without an engine, only this state is cleared.
     */
    @Override
    public void leaveChannel(boolean animator) {
        channelJoined = false;
        localAudioEnabled = true;
        leaving = animator;
        delayHandler.removeCallbacksAndMessages(null);
        Logger2.info("luzhi","声网离开！");
        remoteMuteStates.clear();
        if(rtcEngine!=null){
            // The leave is logged only when the buffer already holds entries, so an idle leave
            // does not start a report.
            if(rtcLogs.length()>0){
                addRtcLog("leaveChannel", "");
            }
            rtcEngine.reset();
            NorriraGameBridge.getInstance().setAudioReady(false);
        }
    }
    @Override
    public void disableAudio(NorriraGame cocosGameId) {
        // Set even when no engine exists, so a later join success keeps the microphone muted.
        localAudioEnabled = false;
        if(rtcEngine==null){
            return;
        }
        int result = muteLocalAudio(true);
        addRtcLog("disableAudio", result + "");

        NorriraGameBridge.getInstance().setAudioMode(result);
        EventReporter.trackEventType1(10087,"0");
        EngineManager.getInstance().setJsonParameter(cocosGameId,"disableAudio",result);
    }

    /**
     * 打开游戏内声音
     */
    @Override
    public void enableAudio(final boolean byRobot) {
        delayHandler.removeCallbacksAndMessages(null);
        addRtcLog("enableAudio", byRobot + "");
        localAudioEnabled = true;
        if (rtcEngine != null) {
            if(!gameFragment.isShown()){
                gameFragment.setOnShowListener(new GameFragment.OnShowCallback() {
                    @Override
                    public void onShown() {
                        // The one-shot listener is removed only when an activity is attached;
                        // otherwise it stays and runs on every later show.
                        if(activity!=null){
                            gameFragment.setOnShowListener(null);
                        }
                        if(gamePlayDetail!=null && gamePlayDetail.isWatch()){
                            return;
                        }
                        checkAudioPermission(byRobot);
                    }
                });
                return;
            }else{

                if(gamePlayDetail!=null && gamePlayDetail.isWatch()){
                    return;
                }
                checkAudioPermission(byRobot);
                return;
            }
        }
    }

    /**
     * Kept in a final field, so its counters last as long as the controller. release passes it to
     * setCompletionListener.
     */
    public final RtcEventListener rtcEventListener=new RtcEventListener() {

        public ArrayList<String> uids = new ArrayList<>();

        // Makes the enableAudio retry for uId 1027 happen at most once.
        public int count1027 = 0;

        @Override
        public void onTokenWillExpire(int uId, String zegoToken) {
            requestZegoTokenIfNeeded(uId);
        }

        @Override
        public void onWarning(int result) {

        }

        // Ignored entirely while joinPending is true. uId 0 with code 17 tells the game the join
        // succeeded. Any other error reports failure, and uId 1027 also triggers one
        // enableAudio(false).
        @Override
        public void onError(int uId, int code, String msg) {
            if(joinPending){
                return;
            }
            if(uId == 0 && code == 17) {
                EngineManager.getInstance().setJsonParameter(NorriraGameBridge.getInstance().getGameByName("joinGameRoomWithToken"),"joinGameRoomWithToken",true);
                return;
            }
            EngineManager.getInstance().setJsonParameter(NorriraGameBridge.getInstance().getGameByName("joinGameRoomWithToken"),"joinGameRoomWithToken",false);

            if(uId==1027){
                if(count1027<1){
                    count1027++;
                    addRtcLog("Rtc1027", "" + AppContextHolder.isAppForeground());
                    enableAudio(false);
                }
            }
        }

        @Override
        public void onLeaveChannel() {
            if(leaving){
                EngineManager.getInstance().setJsonParameter(NorriraGame.instance,"levelGameRoom",null);
                leaving=false;
            }
        }

        @Override
        public void onNetworkQuality(int uid, int lastQuality, int rtt) {
        }

        @Override
        public void onRtcStats(RtcStatsData stats) {

        }

        @Override
        public void onRemoteAudioStats(RemoteAudioStatsData stats) {

        }

        @Override
        public void onAudioMixingStateChanged(int state, int reason) {

        }

        @Override
        public void onNetworkTypeChanged(int toType) {

        }

        // Reconnect joins inside the SDK, flagged by isZego, and joins inside a live room are
        // ignored. For a logged-in user the microphone is unmuted only when channelJoined and
        // localAudioEnabled are both true. For example, after a plain joinRoom channelJoined is
        // false, so this mutes again the stream that joinRoom had just unmuted.
        @Override
        public void onJoinChannelSuccess(String channel, long l, int elapsed,boolean isZego) {
            /*
             * isZego 为sdk内部重连加入房间回调
             */
            addRtcLog("onJoinChannelSuccess", "isRejoin:" + isZego);
            if (isZego) {
                return;
            }
            delayHandler.removeCallbacksAndMessages(null);
            if(ServiceRegistry.getInstance().getPreferences().isInLiveRoom()){
                return;
            }

            if(ServiceRegistry.getInstance().getPrimaryHandler().isLoggedIn()){
                if(rtcEngine!=null){
                    boolean muteLocal=true;
                    if(channelJoined && localAudioEnabled){
                        muteLocal=false;
                    }
                    addRtcLog("onJoinChannelSuccessMuteLocal", "muteLocal:" + muteLocal);
                    muteLocalAudio(muteLocal);
                }
                // From here until the next joinRoom, onError ignores errors.
                joinPending = true;
                delayHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        NorriraGameBridge.getInstance().runJs("getVoiceState()");
                    }
                }, 1000);

                // Four seconds later it reports GameRtcDelay and retries enableAudio(false) unless
                // the game has reported the speaker switch with the UI closed.
                // currentSpeakerSwitch with open false cancels this task earlier.
                delayHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(!speakerUiOpen &&speakerSwitchFetched ){
                            return;
                        }
                        Map<String,String> location = new HashMap<>();
                        location.put("fetchedCurrentSpeakerOpen",speakerUiOpen+"");
                        location.put("currentSpeakerSwitchFetched",speakerSwitchFetched+"");
                        EventReporter.reportEvent("GameRtcDelay",location);
                        enableAudio(false);
                    }
                }, 4000);
                EngineManager.getInstance().setJsonParameter(NorriraGameBridge.getInstance().getGameByName("joinGameRoomWithToken"),"joinGameRoomWithToken",true);
            }
        }

        @Override
        public void  onUserOffline(final int id, int reason) {
            Logger2.info("luzhi","声网userOffline:"+id);
        }

        // On the main thread, it applies again a mute that the game set earlier for this uid.
        // Users with no stored entry, or stored as unmuted, are left alone. The game gets status 0
        // on success and -1 otherwise.
        @Override
        public void onUserJoined(final int id, int elapsed) {
            ThreadUtils.postToMain(new Runnable() {
                @Override
                public void run() {
                    Boolean b = remoteMuteStates.get(String.valueOf(id));
                    // 只有在用户明确静音时才执行静音逻辑
                    if (b != null && b) {
                        try {
                            int status = 0;
                            if(rtcEngine != null) {
                                status = rtcEngine.registerEffect(id,true);
                            }

                            JSONObject jo = new JSONObject();
                            jo.put("uid",id);
                            jo.put("status",status==0?0:-1);
                            EngineManager.getInstance().setJsonParameter(NorriraGame.instance,"muteRemoteAudioStream",jo);
                            Logger2.errorWithDefaultTag("静音："+id+"  "+status);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

        // Works only while getPreferences().isAnimating() is true. A uid of 0 with volume stands
        // for this user and is replaced by their idx, or 0 if logged out. Example: entries (0,
        // 30), (55, 0), (77, 12) with idx 123 give [123, 77], sent as getSpeaker([123, 77]).
        // Nothing is sent if nobody has volume.
        @Override
        public void onAudioVolume(int i, final AudioChatVolume[] audioChatVolumeses, int i1) {

            //游戏界面在前台时才通知说话者
            if (ServiceRegistry.getInstance().getPreferences().isAnimating()) {
                if(!speakerUids.isEmpty()){
                    speakerUids.clear();
                }
                for(int r=0;r<audioChatVolumeses.length;r++){
                    AudioChatVolume audioChatVolumes = audioChatVolumeses[r];
                    int uid = audioChatVolumes.uid;
                    int volume = audioChatVolumes.volume;
                    Logger2.errorWithDefaultTag("uid:"+uid+"volume:"+volume);
                    if(uid !=0 && volume>0){
                        speakerUids.add(uid+"");
                    }else if(volume>0){
                        int idx = 0;
                        if(UserManager.getInstance().isLoggedIn()){
                            idx=UserManager.getInstance().getBasicInfo().getIdx();
                        }
                        speakerUids.add(idx+"");
                    }

                }

                if(!speakerUids.isEmpty()){
                    Logger2.errorWithDefaultTag("说话者集合:"+speakerUids.toString());
                    EngineManager.getInstance().setChannelKey("getSpeaker(" + speakerUids.toString() + ")");
                }


            }
        }

        @Override
        public void onConnectionStateChanged(int state, int reason, int event) {
            // Only events 4, 8 and 9 go on, and the state is passed as the value that
            // requestZegoTokenIfNeeded compares with 1.
            if (event != 4 && event != 8 && event != 9) {
                return;
            }
            requestZegoTokenIfNeeded(state);
        }

        public void onConnectionLost() {

        }

        // Asks the primary handler for a new token only when the value is 1,
        // getPreferences().isAnimating() is true and fewer than 11 requests have been made.
        public final void requestZegoTokenIfNeeded(int result) {
            if (result != 1 || !ServiceRegistry.getInstance().getPreferences().isAnimating() || tokenRequestCount > 10) {
                return;
            }
            tokenRequestCount++;
            ServiceRegistry.getInstance().getPrimaryHandler().onChatMessage("GetZegoTokenRequest()");
        }
    };

    /**
     * Mute choices keyed by uid string. muteRemoteAudioStream writes them, onUserJoined reads them
     * and leaveChannel clears them.
     */
    public Map<String,Boolean> remoteMuteStates = new HashMap<>();

    /**
     * params must contain uId and muted; if either is missing, the exception is caught and nothing
     * is sent to the game. The choice is stored before the engine call, so a user who joins later
     * is muted too, and without an engine the game is told status 0.
     */
    @Override
    public void muteRemoteAudioStream(final NorriraGame cocosGameId,String params) {
        try {
            JSONObject json = new JSONObject(params);
            final int uid = json.getInt("uId");
            final boolean muted = json.getBoolean("muted");
            remoteMuteStates.put(uid+"",muted);
            Logger2.errorWithDefaultTag("静音:"+uid+","+muted);
            addRtcLog("muteRemoteAudio", "uid:" + uid + "," + muted);
            int status = 0;
            if(rtcEngine!=null){

                status =  rtcEngine.registerEffect(uid,muted);
            }
            Logger2.errorWithDefaultTag("state:"+status);
            JSONObject jo = new JSONObject();
            jo.put("uid",uid);
            jo.put("status",status==0?0:-1);
            EngineManager.getInstance().setJsonParameter(cocosGameId,"muteRemoteAudioStream",jo);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void changeAudioSetting(boolean airplayMode) {
        addRtcLog("getAudioSwitch", airplayMode + "");
    }

    /**
     * Does nothing until initRtcEngine has set gameEngineReady.
     */
    @Override
    public void getGamesInit() {
        if(!gameEngineReady){
            return;
        }
        EngineManager.getInstance().onResume();
    }

    @Override
    public void notifyAchievementIncreased(int landlord, int farmer) {
        ServiceRegistry.getInstance().getAchievementCallback().notifyAchievementIncreased(landlord, farmer);
    }


    /**
     * The ableSetting value is only logged as voiceOpen. A closed UI cancels the delayed join
     * tasks, which stops the four-second fallback.
     */
    @Override
    public void currentSpeakerSwitch(boolean ableSetting, boolean open) {
        Map<String,Object> mapData = new HashMap<>();
        mapData.put("voiceOpen",ableSetting);
        mapData.put("UIOpen",open);

        logOperationMap("currentSpeakerSwitch", mapData);
        speakerSwitchFetched = true;
        speakerUiOpen = open;
        if(!open){
            delayHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Empty results are ignored. rtcEngine must exist here. A failed load asks for a new token,
     * and with the counter at 0, 1 and 2 this gives three retries before requests stop, until a
     * successful load resets the counter.
     */
    @Override
    public void onZegoTokenRefresh( String result) {
        if(!TextUtils.isEmpty(result)) {
            int status = rtcEngine.loadFile(result);
            if(status != 0) {
                if(zegoTokenRetryCount < 3) {
                    ServiceRegistry.getInstance().getPrimaryHandler().onChatMessage("GetZegoTokenRequest()");
                    zegoTokenRetryCount++;
                }
            } else {
                zegoTokenRetryCount = 0;
            }
        }
    }
}
