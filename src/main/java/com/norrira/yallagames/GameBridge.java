/*
 * Links a running game engine to the host app. The game calls these methods with JSON text.
 * Replies go back through EngineFacade.callGame under the request's name, or as engine scripts
 * such as onPause(). One shared instance, reached through getInstance, holds the state the calls
 * share: the NorriraGameInterface set by the game screen, the current GamePlayDetailInfo, the
 * AudioEngine and music flags, and the games waiting for delayed answers. Network, disk and thread
 * work is handed off and answered later from callbacks. Most entry points catch parse and runtime
 * errors, so a malformed message only leaves a stack trace.
 */
package com.norrira.yallagames;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Base64;

import androidx.fragment.app.Fragment;

import com.google.protobuf.InvalidProtocolBufferException;
import com.norrira.game.base.utils.CodeUtil;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.GameFragment;
import com.norrira.games.common.api.Address;
import com.norrira.games.common.dialog.RulesDialog;
import com.norrira.games.common.dialog.WebDialog;
import com.norrira.games.common.entity.BaseResult;
import com.norrira.games.common.entity.RewardModelsBean;
import com.norrira.games.common.manager.HostManager;
import com.norrira.games.common.view.webview.WebJsBridge;
import com.norrira.games.data.AudioGameData;
import com.norrira.games.data.ReportData;
import com.norrira.games.data.ShareGame;
import com.norrira.games.dialog.GameChatInputFragment;
import com.norrira.games.engine.NorriraGameInterface;
import com.norrira.games.service.entity.DymHost;
import com.norrira.games.service.entity.GamePlayDetailInfo;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.service.entity.SingleUserChatFace;
import com.norrira.games.service.entity.UserChatFace;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.hallsocket2.proto.Hall2;
import com.norrira.protobuf.HallProtobuf;

import io.grpc.protobuf.AssociateWatchGame;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.achievement.GameCallback;

import tracking.ApiClient;
import analytics.ApiClient2;
import tracking.EventReporter;
import tracking.CollectionUtils2;
import analytics.SoundManager;
import tracking.ToastUtil;
import audio.AudioEngine;

import app.buy.BuyData;
import buy.PayHandler;

import org.greenrobot.eventbus.Subscribe;

import response.ProtoResponse;
import response.ResponseCallback;
import compat.PermissionHelper;

import config.AppConfig2;
import app.core.SessionHub;

import app.engine.EngineFacade;

import tracker.ActivityTracker;

import livebus.EventBusUtil;

import app.lobby.ui.LobbyView;

import request.ProtoRequest;
import app.net.request.GameConnection;
import app.net.request.PacketBuilder;
import app.net.request.SocketClient;
import request.SocketRequest;

import service.GamePaths;
import service.ServiceKey;

import app.session.UserManager;

import app.share.ShareBuilder;
import app.share.ShareCallback;

import event.Message2;
import event.MessageBus;
import event.MainThreadSubscriber;

import app.util2.AppContextHolder;
import app.util2.ScreenUtils;
import app.util2.JsonUtils;
import util.Logger;
import util.MainThreadHelper;
import app.util2.NetworkMonitor;
import util.NickNameUtils;
import app.util2.ResourceUtils;
import app.util2.LocaleUtils;
import app.util2.ServerTimeUtils;
import voice.AudioGameDialog;

import okhttp3.FormBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers with MessageBus as a main-thread subscriber so that onEventMainThread can finish
 * pending emoji requests. The single instance comes from InstanceHolder, so the constructor, with
 * its receiver and bus registration, runs once for the process.
 */
public class GameBridge implements MainThreadSubscriber {

    /**
     * These three are static, so every holder of the class sees the same values. setMicMode,
     * setAudioFlag and setVoiceMode write them. Here micMode is only written, while audioFlag and
     * voiceMode are also printed by the audio enable and disable calls.
     */
    public static int micMode;
    public static int audioFlag;
    public static int voiceMode;
    /**
     * Holds the language type that sendLanguageType last fetched from LocaleUtils and sent to the
     * game.
     */
    public int languageType;
    /**
     * Holds the last progress value passed to showLoadingProgress, kept even when no interface is
     * set to display it.
     */
    public int loadingProgress;
    /**
     * Set by setGameInterface. Most calls skip their work while it is null. changeGameSoundState
     * and sendGameSoundState use it without a check, so a null value throws out of them;
     * changeSpeakerSwitch and isMuteLocal use it unchecked but catch the error.
     */
    public NorriraGameInterface norriraGameInterface;
    /**
     * True after setMusicReady(true). Together with a non-null soundPlayer, it sends bgm tracks
     * and effects through the AudioEngine instead of SoundManager.
     */
    public boolean musicReady;
    public GameFragment.GameListener gameListener;
    /**
     * Set through setPlayDetail. The back-to methods fall back to 2 players, 0 money and no magic
     * when it is null. saveRecord and setRecordValue read its record id without a null check.
     */
    public GamePlayDetailInfo playDetail;
    /**
     * Holds the last call-volume percentage reported through queryEffectState, so that
     * refreshMusicVolume reports each distinct level only once.
     */
    public int lastVolume;
    /**
     * Cleared by every setMusicReady call. The first effect played afterwards sets it and applies
     * the call volume as the player's role once.
     */
    public boolean audioStarted;
    /**
     * Set when sendEmojiResponse asks for a refresh instead of answering at once.
     * onEventMainThread answers the stored game on event 134 and clears it.
     */
    public boolean pendingEmojiRequest;
    public AudioEngine soundPlayer;
    /**
     * checkAudioPermission checks every entry here, and all of them must be granted for a status
     * of 1.
     */
    public String[] requiredPermissions = {"android.permission.RECORD_AUDIO"};
    /**
     * VolumeReceiver uses this to debounce volume changes: each change clears all of its pending
     * callbacks and messages before posting a new one.
     */
    public Handler mainHandler = new Handler();
    public GameConnection connectionManager = GameConnection.INSTANCE;
    // games waiting for an answer, keyed by the callback name
    public Map<String, NorriraGame> gameCallbacks = new HashMap<>();
    /**
     * Stays false until setGooglePlayInfo runs. Until then getGooglePlayInfo only stores the
     * asking game, and the answer comes from the setter.
     */
    public boolean googlePlayInfoReady = false;
    public boolean canDownloadFlag = false;
    /**
     * Fetched once, from the context held by AppContextHolder, when the single instance is built.
     */
    public Vibrator vibrator = (Vibrator) AppContextHolder.getContext().getSystemService(Context.VIBRATOR_SERVICE);

    /**
     * Registers the volume receiver before joining the event bus. A failure to register on the bus
     * is only printed, so construction still finishes, but emoji refresh events would then never
     * arrive.
     */
    public GameBridge() {
        registerVolumeReceiver();

        try {
            MessageBus.register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Listens for volume changes only on API 29 and later, the same level refreshMusicVolume
     * requires. With no context available, nothing is registered.
     */
    public final void registerVolumeReceiver() {
        if (Build.VERSION.SDK_INT >= 29) {
            Context app = AppContextHolder.getContext();
            if (app != null) {
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.media.VOLUME_CHANGED_ACTION");
                VolumeReceiver receiver = new VolumeReceiver();
                app.registerReceiver(receiver, filter);
            }
        }
    }

    /**
     * Called after a debounced volume change. It applies the call volume as the role and reports
     * it if it differs from the last reported value.
     */
    public void refreshVolumeStatus() {
        refreshMusicVolume(true, true);
    }

    /**
     * Acts only on API 29 and later, with a soundPlayer set, while the audio mode is
     * MODE_IN_COMMUNICATION; otherwise it does nothing. reportCurrent sends a changed percentage
     * through queryEffectState, and forceSetRole passes it to setRole. Any failure, such as a
     * missing lobby activity, is swallowed.
     */
    public void refreshMusicVolume(boolean forceSetRole, boolean reportCurrent) {
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                if (soundPlayer != null) {
                    // The AudioManager comes from the lobby's activity. A missing lobby or
                    // activity throws, and the catch below ends the refresh silently.
                    AudioManager audioManager = (AudioManager) SessionHub.getInstance().getLobbyView().getActivity().getSystemService(Context.AUDIO_SERVICE);
                    int mode = audioManager.getMode();
                    if (AudioManager.MODE_IN_COMMUNICATION == mode) {
                        // Converts the voice-call volume to a whole percentage of its maximum,
                        // truncated. For example, level 5 of a maximum of 7 gives 5/7*100 = 71.4,
                        // stored as 71.
                        int current = (int) (1f * audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL) / (audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL) * 1f) * 100);
                        // Skips the report when the percentage equals the last one, so repeated
                        // broadcasts at one level report once. playMusic resets lastVolume to 0 to
                        // force a report of any non-zero level.
                        if (reportCurrent && current != lastVolume) {
                            soundPlayer.queryEffectState(current);
                            lastVolume = current;
                        }
                        if (forceSetRole) {
                            soundPlayer.setRole(current);
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Returns true below API 23, where permissions are granted at install. Otherwise it stops at
     * the first permission whose check result is not 0 (PERMISSION_GRANTED), logs a
     * NoRecordAudioPermission event and returns false. The check uses ActivityTracker's top
     * activity.
     */
    private boolean checkAudioPermission() {
        Logger.d("gamebridge", "检查权限。。。。");
        if (Build.VERSION.SDK_INT >= 23) {
            for (String permission : requiredPermissions) {
                if (PermissionHelper.checkSelfPermission(ActivityTracker.getInstance().getTopActivity(), permission) != 0) {
                    EventReporter.logEvent("NoRecordAudioPermission", null);
                    return false;
                }
            }
            Logger.d("gamebridge", "有权限。。。。");
        }
        return true;
    }

    /**
     * Sends a guide action record to the server. Text that does not parse returns early. Missing
     * keys are sent as 0, because optInt defaults to 0.
     */
    public void recordAccountAction(String params) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(params);
        } catch (JSONException e) {
            return;
        }
        int guidActionType = jsonObject.optInt("guidActionType");
        int actionCode = jsonObject.optInt("actionCode");
        int actionType = jsonObject.optInt("actionType");
        int isSkip = jsonObject.optInt("isSkip");
        int isAllDone = jsonObject.optInt("isAllDone");
        // Fire and forget: both callbacks are empty, so the game never gets an answer whether the
        // request succeeds or fails.
        ApiClient2.createApi(Address.class)
                .accountActionRecordAdd(guidActionType, actionCode, actionType, LocaleUtils.getCurrentLanguageCode(), isSkip, isAllDone)
                .send(new Callback<BaseResult<Object>>() {
                    @Override
                    public void onFailure(Call<BaseResult<Object>> call, Throwable t) {
                    }

                    @Override
                    public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                    }
                });
    }

    /**
     * Checks the path on a background thread and replies fileExist with filePath and exist. An
     * error during the check reports false, and the reply is still sent.
     */
    public void checkFileExist(NorriraGame norriraGame, String path) {
        MainThreadHelper.runOnBackground(new Runnable() {
            @Override
            public void run() {
                boolean exist = false;
                try {
                    File file = new File(path);
                    exist = file.exists();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("filePath", path);
                    jsonObject.put("exist", exist);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                EngineFacade.getInstance().callGame(norriraGame, "fileExist", jsonObject);
            }
        });

    }


    /**
     * Reads host from the JSON. A missing key leaves host null, and an empty or null host returns
     * without any reply. Otherwise the host is resolved asynchronously, and the game receives the
     * result string under getHostIp.
     */
    public void getHostIp(NorriraGame norriraGame, String object) {
        String host = null;
        try {
            host = new JSONObject(object).getString("host");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(host)) {
            return;
        }
        NetworkMonitor.resolveHost(host, new NetworkMonitor.HostCallback() {

            @Override
            public void onResult(String s) {
                super.onResult(s);
                Logger.d("gamebridge", "1获取ip " + s);
                try {
                    EngineFacade.getInstance().callGame(norriraGame, "getHostIp", s);
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Error error) {
                    error.printStackTrace();
                }
            }
        });

    }

    /**
     * Static accessors that expose instance members through an explicit GameBridge argument. The
     * nested VolumeReceiver uses this one and getSoundPlayer to reach its outer instance.
     */
    public static Handler getMainHandler(GameBridge gameBridge){
        return gameBridge.mainHandler;
    }

    public static AudioEngine getSoundPlayer(GameBridge gameBridge) {
        return gameBridge.soundPlayer;
    }

    /**
     * Forwards to notifyImageDownloaded, so a caller that only holds a GameBridge reference can
     * report the result of an image download.
     */
    public static void accessNotifyImageDownloaded(GameBridge gameBridge, NorriraGame norriraGame, String url, boolean flag) {
        gameBridge.notifyImageDownloaded(norriraGame, url, flag);
    }

    /**
     * Forwards to notifyFileDownloaded, so a caller that only holds a GameBridge reference can
     * report the result of a file download.
     */
    public static void accessNotifyFileDownloaded(GameBridge gameBridge, NorriraGame norriraGame, String url, boolean flag) {
        gameBridge.notifyFileDownloaded(norriraGame, url, flag);
    }


    /**
     * Tells the game hasBackHall with no payload. Exceptions and UnsatisfiedLinkError, which is
     * thrown when a native method cannot be linked, are only printed, so a failing engine call
     * never crashes the caller.
     */
    public void hasBackHall(NorriraGame norriraGame) {
        try {
            EngineFacade.getInstance().callGame(norriraGame, "hasBackHall",null);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (UnsatisfiedLinkError error) {
            error.printStackTrace();
        }
    }

    /**
     * Runs onKickedOut() in the engine. Like the other script calls below, it prints exceptions
     * and link errors instead of throwing.
     */
    public void onKickedOut() {
        try {
            EngineFacade.getInstance().runScript("onKickedOut()");
        } catch (Exception e) {
            e.printStackTrace();
        } catch (UnsatisfiedLinkError error) {
            error.printStackTrace();
        }
    }

    /**
     * Runs onPause() in the engine. onResumeGame is its counterpart and may refuse to resume while
     * the app is in the background.
     */
    public void onPauseGame() {
        try {
            EngineFacade.getInstance().runScript("onPause()");
        } catch (Exception e) {
            e.printStackTrace();
        } catch (UnsatisfiedLinkError error) {
            error.printStackTrace();
        }
    }


    /**
     * A resume skipped for the background case is not retried here, so the engine stays paused
     * until this method is called again.
     */
    public void onResumeGame() {
        // a Jackaroo game is only resumed while the app is in the foreground
        if (null != playDetail
                && null != playDetail.getGameInfo()
                && playDetail.getGameInfo().getType() == GameTypeConstant.GameType.JACKAROO) {
            if (!AppContextHolder.isAppForeground()) {
                return;
            }
        }


        try {

            EngineFacade.getInstance().runScript("onResume()");
        } catch (Exception e) {
            e.printStackTrace();
        } catch (UnsatisfiedLinkError error) {
            error.printStackTrace();
        }
    }

    /**
     * Runs loseNetworkLink() in the engine script so the game can react to the lost connection.
     * Errors are printed only.
     */
    public void loseNetworkLink2() {
        try {
            EngineFacade.getInstance().runScript("loseNetworkLink()");
        } catch (Exception e) {
            e.printStackTrace();
        } catch (UnsatisfiedLinkError error) {
            error.printStackTrace();
        }
    }

    /**
     * Returns the single instance. Its holder class is loaded, and the instance built, on the
     * first call.
     */
    public static GameBridge getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Forwards a numeric event name with its type and the mesg text, which WebJsBridge turns into
     * a map. Missing numbers become 0. JSON that does not parse is printed and dropped.
     */
    public void reportEvent(String eventMessage) {
        try {
            JSONObject jsonObject = new JSONObject(eventMessage);
            int eventName = jsonObject.optInt("eventName");
            int type = jsonObject.optInt("type");
            String reportModule = "";
            String mesg = jsonObject.optString("mesg");
            EventReporter.reportEvent(eventName, reportModule, type, WebJsBridge.onJsonToHashMap(mesg));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Works like reportEvent, but the event name is a string and the mesg map holds string values.
     * Both are passed to EventReporter.logEvent.
     */
    public void sendWebEvent(String eventMessage) {

        try {
            JSONObject jsonObject = new JSONObject(eventMessage);
            String eventName = jsonObject.optString("eventName");

            EventReporter.logEvent(eventName, WebJsBridge.onJsonToHashMapString(jsonObject.optString("mesg")));
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Stores the game under callKeyBoard before checking the activity, so it replaces the earlier
     * caller even when no input is shown. type and msg are both required; if either is missing,
     * getInt or getString throws and the input fragment is not shown.
     */
    public void showChatInput(NorriraGame norriraGame, String params) {
        gameCallbacks.put("callKeyBoard",norriraGame);
        Activity activity = SessionHub.getInstance().getLobbyView().getActivity();
        if (activity != null && !activity.isFinishing()) {
            try {
                JSONObject jsonObject = new JSONObject(params);
                int type = jsonObject.getInt("type");
                String msg = jsonObject.getString("msg");
                Bundle args = new Bundle();
                args.putInt("input_type", type);
                args.putString("input_msg", msg);
                SessionHub.getInstance().getLobbyView().navigateWithArgs(GameChatInputFragment.class, args);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Stores the game under championshipOption so that sendChampionshipOption can answer it later.
     * option and championshipId are required; if either is missing, nothing is set on the
     * championship helper.
     */
    public void setChampionshipOption(NorriraGame game, String object) {
        Logger.d("gamebridge","championshipOption.."+object);
        gameCallbacks.put("championshipOption",game);
        try {
            JSONObject jsonObject          = new JSONObject(object);
            int        option              = jsonObject.getInt("option");
            int        championshipId      = jsonObject.getInt("championshipId");
            SessionHub.getInstance().getChampionshipHelper().setOption(championshipId, option);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Answers the game last stored by setChampionshipOption with the given text, looking it up
     * through the singleton rather than this instance.
     */
    public void sendChampionshipOption(String string ) {
        try {
            EngineFacade.getInstance().callGame(getInstance().getGame("championshipOption"), "championshipOption", string );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every connection call in this class uses the same shared GameConnection: connect, close,
     * reconnect, send, release and registerGameTypes.
     */
    public void connectGame(int gameId, int gameMode, String address) {
        Logger.d("gamebridge", "游戏内要求连接。。。。。。。。" + address);
        connectionManager.connect(gameId, gameMode, address);
    }

    public void clearAccount() {
        Logger.log("清除账号");
    }

    /**
     * Returns the game last stored under that callback name, or null if none has been stored. A
     * later put under the same name replaces the earlier game.
     */
    public NorriraGame getGame(String method){
        return gameCallbacks.get(method);
    }

    /**
     * In order: closes the reward, dismisses any confirm dialog, clears the stored reward, then
     * dismisses the dialog tagged commonReward. The first failure stops the remaining steps and is
     * only printed.
     */
    public void showCommonReward(NorriraGame norriraGame) {
        try {
            SessionHub.getInstance().getRewardHelper().closeReward();
            com.norrira.games.common.manager.DialogManager.getInstance().dismiss(com.norrira.games.common.dialog.ConfirmDialog.class);
            SessionHub.getInstance().getRewardHelper().clearReward();
            com.norrira.games.common.manager.DialogManager.getInstance().dismissByTag("commonReward");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * An event name is required; without one, nothing is reported. If attributes is missing,
     * getJSONObject throws before the map is created, so the report is sent with a null map.
     */
    public void reportGameData(String object) {
        Logger.d("gamebridge", "游戏数据上报。。" + object);
        JSONObject jsonObject;
        String event;
        try {
            jsonObject = new JSONObject(object);
            event = jsonObject.getString("event");
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Map<String, String> map = null;
        try {
            JSONObject attributes = jsonObject.getJSONObject("attributes");
            map = new HashMap<>();
            if (attributes != null) {
                Iterator<String> iterator = attributes.keys();
                if (iterator != null) {
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        Object object1 = attributes.get(key);
                        // Each attribute value becomes its string form; for example, 3 becomes "3"
                        // and true becomes "true".
                        map.put(key, object1 + "");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            EventReporter.reportGameData(AppContextHolder.getContext(), event, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a watch-room packet for the current user and room. Command 5 carries a chat message
     * with its extension, and command 6 carries a watch-room request. Type 4 is set on both the
     * packet and the request. Any other command leaves the body and command unset. No reply is
     * handled, because the callback and response class are null.
     */
    public void sendWatchChat(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            int command = jsonObject.optInt("command");
            JSONObject data = jsonObject.getJSONObject("data");
            long roomId = data.optLong("roomId");
            String msg = data.optString("msg");
            String extension = data.optString("extension");

            AssociateWatchGame.WatchChatRequest message = AssociateWatchGame.WatchChatRequest.newBuilder()
                    .setIdx(UserManager.getInstance().getBasicInfo().getIdx())
                    .setRoomId(roomId)
                    .setContent(msg)
                    .setExtension(extension)
                    .build();

            AssociateWatchGame.WatchRoomRequest watchRoomRequest = AssociateWatchGame.WatchRoomRequest.newBuilder()
                    .setIdx(UserManager.getInstance().getBasicInfo().getIdx())
                    .setRoomId(roomId)
                    .build();

            // The room id routes the packet twice: as the ring route key, and as text for the
            // mapping route key.
            Hall2.TyrOption tyrOption = Hall2.TyrOption.newBuilder()
                    .setRingRouteKey(roomId)
                    .setSpecifiedMappingRouteKey(roomId + "")
                    .build();

            PacketBuilder packetBuilder = new PacketBuilder();
            packetBuilder.setOption(tyrOption.toByteArray());
            packetBuilder.setType((byte) 4);
            if (command == 5) {
                packetBuilder.setBody(message.toByteArray());
                packetBuilder.setCommand(5);
            }
            if (command == 6) {
                packetBuilder.setBody(watchRoomRequest.toByteArray());
                packetBuilder.setCommand(6);

            }

            SocketRequest socketRequest = new SocketRequest<>();
            if (command == 5) {
                socketRequest.setCommand(5);
            }

            if (command == 6) {
                socketRequest.setCommand(6);

            }
            socketRequest.setType(4);
            socketRequest.setCallback(null);
            socketRequest.setResponseClass(null);
            // The finished packet, with option, type, command and body, becomes the body of the
            // socket request.
            byte[] data1 = packetBuilder.build();
            socketRequest.setBody(data1);
            socketRequest.send();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Delegates to the lobby. A missing lobby throws here, because no check or catch is made.
     */
    public void exitGame() {

        Logger.log("退出游戏");

        SessionHub sessionHub = SessionHub.getInstance();
        LobbyView lobbyDelegateLogic = sessionHub.getLobbyView();
        lobbyDelegateLogic.exitGame();

    }

    /**
     * Records the mood as the domino mode, but only when the type equals the domino game id; other
     * types are ignored.
     */
    public void refreshDominoRound(int type, int mood) {
        if (type == GameTypeConstant.GameType.DOMINO.getId()) {
            UserManager.getInstance().setDominoMode(mood);
        }
    }

    public void resetGameState() {
        UserManager.getInstance().resetCarromMode();
    }

    /**
     * Only a failed match (false) clears the stored match, posts event 50 and moves
     * GameStateManager to state 2. A true value does nothing.
     */
    public void handleMatchState(boolean matched) {
        if (!matched) {
            UserManager.getInstance().clearMatch();
            MessageBus.post(50);
            com.norrira.games.common.manager.GameStateManager.getInstance().updateState(2);
        }
    }

    /**
     * The complex and 1v1 ids are stored as given. Every other id, including unknown ones, is
     * stored as the basic Jackaroo mode.
     */
    public void selectJackarooMode(int modeId) {
        GameTypeConstant.LudoMode complex = GameTypeConstant.LudoMode.JACKAROO_COMPLEX;
        if (modeId == complex.getId()) {
            UserManager.getInstance().setJackarooMode(complex.getId());
            return;
        }
        GameTypeConstant.LudoMode oneVsOne = GameTypeConstant.LudoMode.JACKAROO_1V1;
        if (modeId == oneVsOne.getId()) {
            UserManager.getInstance().setJackarooMode(oneVsOne.getId());
            return;
        }
        UserManager.getInstance().setJackarooMode(GameTypeConstant.LudoMode.JACKAROO_BASIC.getId());
    }


    /**
     * Persists the flag under the "sound" key and applies it to the interface; sendGameSoundState
     * later reads the same key. state is required. Only JSONException is caught, so a null
     * interface throws out of this method.
     */
    public void changeGameSoundState(String params) {
        Logger.log("changeCurrentGameSoundState:");
        Logger.d("gamebridge", "changeCurrentGameSoundState:" + params);
        try {
            JSONObject jsonObject = new JSONObject(params);
            boolean state = jsonObject.getBoolean("state");
            if (!state) {
                Sputils.putEncodedApply("sound", false);
                norriraGameInterface.changeAudioSetting(false);
            } else {
                Sputils.putEncodedApply("sound", true);
                norriraGameInterface.changeAudioSetting(true);
            }
            Logger.log("修改游戏音乐:" + state);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Only persists the flag under "music". sendBackgroundMusicState reads the same key, with true
     * as its default.
     */
    public void changeBackgroundMusicState(String params) {
        Logger.log("changeCurrentBackgroundMusicState:");
        Logger.d("gamebridge", "changeCurrentBackgroundMusicState:" + params);
        try {
            JSONObject jsonObject = new JSONObject(params);
            boolean state = jsonObject.getBoolean("state");
            if (!state) {
                Sputils.putEncodedApply("music", false);
            } else {
                Sputils.putEncodedApply("music", true);
            }

            Logger.log("修改游戏音乐:" + state);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread. The lobby is marked as sharing before parsing, so the flag is set
     * even if the message does not parse. Platform 1 shares through the general path. Platform 2
     * needs the stored "twitter" flag and otherwise shows a long alert. Other platforms do
     * nothing. Title and content always come from string resources.
     */
    public void shareGame(String message) {
        Logger.log("gamebridge");
        MainThreadHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {

                SessionHub.getInstance().getLobbyView().setSharing(true);
                Logger.log("分享");
                boolean twitter = (boolean) Sputils.getValue("twitter", false);
                ShareGame shareGame = JsonUtils.fromJson(message, ShareGame.class);
                if (shareGame != null) {
                    int platform = shareGame.getPlatform();
                    String image = shareGame.getImage();
                    boolean screenShot = shareGame.getScreenShot();
                    String url = shareGame.getUrl();
                    String title = ResourceUtils.getString(com.example.game.R.string.share_title);
                    String content = ResourceUtils.getString(com.example.game.R.string.share_content);
                    int roomUid = shareGame.getModuleId();
                    Logger.log("分享游戏:" + platform + "," + title + "," + content + "," + url + "," + image + "," + roomUid);
                    //通用分享
                    if (platform == 1) {

                        new ShareBuilder()
                                .setModuleId(roomUid)
                                .setImage(image)
                                .setScreenShot(screenShot)
                                .setTitle(title)
                                .setContent(content)
                                .setUrl(url)
                                .setPlatform(1)
                                .setCallback(new ShareCallback() {

                                    // A successful share always runs shareResponse(true) in the
                                    // engine, whatever the screenshot setting.
                                    @Override
                                    public void onSuccess() {
                                        ToastUtil.showShort(ResourceUtils.getString(com.example.game.R.string.share_game_success));
                                        EngineFacade.getInstance().runScript("shareResponse(true)");
                                    }

                                    // Cancel and error run shareResponse(false) only when the game
                                    // asked for a screenshot; otherwise the game gets no result.
                                    @Override
                                    public void onCancel() {
                                        ToastUtil.showShort(ResourceUtils.getString(com.example.game.R.string.share_game_failure));
                                        if (screenShot) {
                                            EngineFacade.getInstance().runScript("shareResponse(false)");
                                        }
                                    }

                                    @Override
                                    public void onError(String s) {
                                        ToastUtil.showShort(ResourceUtils.getString(com.example.game.R.string.share_game_failure));
                                        Logger.log("分享失败:" + s);
                                        if (screenShot) {
                                            EngineFacade.getInstance().runScript("shareResponse(false)");
                                        }

                                    }
                                })
                                .share();
                        return;
                    }

                    //Twitter分享
                    if (platform == 2) {
                        if (twitter) {
                            // Platform 2 always requests a screenshot. The callbacks below still
                            // use the game's own screenShot value to decide on
                            // shareResponse(false).
                            new ShareBuilder()
                                    .setModuleId(roomUid)
                                    .setImage(image)
                                    .setScreenShot(true)
                                    .setTitle(title)
                                    .setContent(content)
                                    .setUrl(url)
                                    .setPlatform(2)
                                    .setCallback(new ShareCallback() {

                                        @Override
                                        public void onSuccess() {
                                            ToastUtil.showShort(ResourceUtils.getString(com.example.game.R.string.share_game_success));
                                            EngineFacade.getInstance().runScript("shareResponse(true)");

                                        }

                                        @Override
                                        public void onCancel() {

                                            ToastUtil.showShort(ResourceUtils.getString(com.example.game.R.string.share_game_failure));
                                            if (screenShot) {
                                                EngineFacade.getInstance().runScript("shareResponse(false)");
                                            }

                                        }

                                        @Override
                                        public void onError(String s) {
                                            ToastUtil.showShort(ResourceUtils.getString(com.example.game.R.string.share_game_failure));
                                            Logger.log("分享失败:" + s);
                                            if (screenShot) {
                                                EngineFacade.getInstance().runScript("shareResponse(false)");
                                            }
                                        }
                                    })
                                    .share();
                        } else {
                            ToastUtil.showLong(ResourceUtils.getString(com.example.game.R.string.twitter_uninstall_alert));
                        }

                    }
                }
            }
        });


    }

    /**
     * Hides the loading view through ServiceKey. Any failure is printed.
     */
    public void stopLoadingAnim() {
        try {
            ServiceKey.getInstance().hideLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Posts event 56 first, then asks the buy helper to dismiss its loading view.
     */
    public void dismissLoadingDialog() {

        MessageBus.post(56);

        SessionHub.getInstance().getBuyHelper().dismissLoading();

    }

    /**
     * voiceOpen and uiOpen default to false when absent and are passed on together. A parse error
     * or a null interface is caught and printed.
     */
    public void changeSpeakerSwitch(NorriraGame event, String msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg);
            boolean voiceOpen = jsonObject.optBoolean("voiceOpen");
            boolean uiOpen = jsonObject.optBoolean("uiOpen");
            norriraGameInterface.currentSpeakerSwitch(voiceOpen, uiOpen);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Writes the static field, so the value is shared by every user of the class, not only this
     * instance.
     */
    public void setMicMode(int i) {
        micMode = i;
    }

    /**
     * Forwards the raw text to the interface's RTC log under the writeMicTrace tag. A null
     * interface is caught and printed.
     */
    public void writeMicTrace(NorriraGame event, String msg) {
        try {
            norriraGameInterface.gameRtcLog("writeMicTrace", msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Replies at once with the static assets path held by GamePaths.
     */
    public void getAssetsPath(NorriraGame event) {
        EngineFacade.getInstance().callGame(event, "getAssetsPath", GamePaths.assetsPath);
    }

    /**
     * Signs the request with the login token and the current timestamp through CodeUtil.sign, then
     * replies getJungleEventData with the response body as JSON. An empty body, a failure or any
     * error during conversion replies "{}" instead, so the game always hears back.
     */
    public void getJungleEventData2(NorriraGame event) {
        String token = UserManager.getInstance().getLoginInfo().getToken();
        String time = ServerTimeUtils.currentServerTimeMillis();
        String sign = CodeUtil.sign(token, time);
        ApiClient2.createApi(Address.class).getJungleEventData(SessionHub.getInstance().getLobbyView().getTitle(), token, time, sign, 2, LocaleUtils.getCurrentLanguageCode()).send(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                try {
                    if (response != null && response.getData() != null) {
                        Object result = response.getData();
                        String message = JsonUtils.toJson(result);
                        EngineFacade.getInstance().callGame(event, "getJungleEventData", message);
                    } else {
                        EngineFacade.getInstance().callGame(event, "getJungleEventData", "{}");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    EngineFacade.getInstance().callGame(event, "getJungleEventData", "{}");
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

                EngineFacade.getInstance().callGame(event, "getJungleEventData", "{}");
            }
        });
    }


    /**
     * Replies with the login info as JSON and also returns it. If no one is logged in, both the
     * reply and the return value are an empty string.
     */
    public String getLobbyUserInfo(NorriraGame event) {

        LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
        String json = "";
        if (loginInfo != null) {
            json = JsonUtils.toJson(loginInfo);
        }
        Logger.log("lobbyinfo");
        EngineFacade.getInstance().callGame(event, "getLobbyUserInfo", json);
        return json;
    }


    /**
     * Lets the interface run its init first. It then makes sure a shareGame folder exists in the
     * cache dir and replies initGames with the folder's absolute path. Errors and Error throwables
     * are printed, and no reply is sent.
     */
    public void initGames(NorriraGame event, boolean isFirstShow) {
        Logger.log("initGames:" + isFirstShow);
        if (norriraGameInterface != null) {
            norriraGameInterface.getGamesInit();
        }
        try {

            File file = new File(AppContextHolder.getContext().getCacheDir(), "shareGame");
            if (!file.exists()) {
                file.mkdir();
            }
            Logger.log("path:" + file.getAbsolutePath());
            EngineFacade.getInstance().callGame(event, "initGames", file.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error error) {
            error.printStackTrace();
        }
    }

    /**
     * Sends an EMOJI purchase with Op 1 for the given id. price is used only to size the recharge
     * dialog. The game gets buyEmojiTheme with result, error code number and id. A parse or send
     * error before the request goes out is printed, and no reply is sent.
     */
    public void buyEmoji(NorriraGame norriraGame, String object) {
        try {
            JSONObject jsonObject = new JSONObject(object);
            int id = jsonObject.optInt("id");
            long price = jsonObject.optLong("price");
            ProtoRequest protoRequestBuilder = ProtoRequest.create(HallProtobuf.EmojiResponse.class);
            protoRequestBuilder.command(HallProtobuf.Command.EMOJI.getNumber())
                    .request(HallProtobuf.EmojiRequest.class)
                    .param("Command", HallProtobuf.Command.EMOJI)
                    .param("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                    .param("Op", 1)
                    .param("EmojiId", id)
                    .send(new ResponseCallback<HallProtobuf.EmojiResponse>() {


                        // Builds the shared reply: result 1 means bought and 0 means failed, sent
                        // with the server's code number and the requested id.
                        public final void sendResult(int result, int code, int emojiId) {
                            try {
                                JSONObject jsonResult = new JSONObject();
                                jsonResult.put("result", result);
                                jsonResult.put("code", code);
                                jsonResult.put("id", emojiId);
                                EngineFacade.getInstance().callGame(norriraGame, "buyEmojiTheme", jsonResult.toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onResponse(ProtoResponse<HallProtobuf.EmojiResponse> response) throws InvalidProtocolBufferException, JSONException {
                            super.onResponse(response);
                            // On success, posts event 133 (the same event sendEmojiResponse posts
                            // while waiting) before replying, then asks the chat log source to
                            // refresh.
                            if (response.getData().getResult() == HallProtobuf.OperateResult.SUCCESS) {
                                MessageBus.post(133);
                                sendResult(1, response.getData().getCode().getNumber(), id);
                                //刷新表情UI
                                EventBusUtil.ChatLogSource.with("118").post("Other");
                            } else {
                                // The failure branches differ only in UI. No money shows a toast.
                                // No diamonds opens the recharge dialog with the price. Anything
                                // else shows a generic toast. All of them reply 0 with the code.
                                if (response.getData().getCode() == HallProtobuf.ErrorCode.NO_MONEY) {
                                    sendResult(0, response.getData().getCode().getNumber(), id);
                                    ToastUtil.showShort(ResourceUtils.getString(com.norrira.games.resource.R.string.G_1360_31));
                                } else if (response.getData().getCode() == HallProtobuf.ErrorCode.NO_DIAMOND) {
                                    SessionHub.getInstance().getLobbyView().showFullDialog(false, false, ResourceUtils.getString(com.norrira.games.resource.R.string.G_1360_32), 2, price, true, null);
                                    sendResult(0, response.getData().getCode().getNumber(), id);
                                } else {
                                    sendResult(0, response.getData().getCode().getNumber(), id);
                                    ToastUtil.showShort(ResourceUtils.getString(com.example.game.R.string.G_1380_151));
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Buys a fixed diamond package through the buy helper from the top activity and replies
     * buyGood with the outcome. The dialog and the reply come from the pay callback below.
     */
    public void buyGoods(NorriraGame event) {
        Logger.d("gamebridge", "购买商品。。。。。");
        BuyData buyData = new BuyData();
        buyData.setPrice(2.99);
        buyData.setDiamonds(1577);
        buyData.setPayType(2);
        buyData.setPayChannel(9);
        buyData.setProductCode(45);
        buyData.setProductName("1577钻石");
        buyData.setGoodsType(2);
        buyData.setCount(1);
        buyData.setProductId("YOUR_PRODUCT_ID");
        Activity activity = ActivityTracker.getInstance().getTopActivity();
        SessionHub.getInstance().getBuyHelper().buy(activity, buyData, new PayHandler.PayCallback() {
            @Override
            public void onSuccess(boolean isFirst, int price) {
                Logger.d("gamebridge", "购买商品成功。。。。。");
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("status", true);
                    // A first purchase adds a bonus: money 15000 and diamonds 1577 + 150 = 1727. A
                    // later purchase gives money 0 and 1577 diamonds.
                    jsonObject.put("money", isFirst ? 15000 : 0);
                    jsonObject.put("diamond", isFirst ? 1577 + 150 : 1577);
                    EngineFacade.getInstance().callGame(event, "buyGood", jsonObject.toString());

                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Error error) {
                    error.printStackTrace();

                }

                // The result dialog is shown after the reply attempt, even if that attempt failed,
                // and uses the price the pay handler reports.
                com.norrira.games.common.dialog.RewardDialog paymentResultDialog = new com.norrira.games.common.dialog.RewardDialog(ActivityTracker.getInstance().getTopActivity());
                paymentResultDialog.showReward(isFirst, 1577, price);

            }

            // A failed purchase replies only status false, with no money or diamond fields.
            @Override
            public void onFailure() {
                Logger.log("回调失败");
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("status", false);
                    EngineFacade.getInstance().callGame(event, "buyGood", jsonObject.toString());

                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Error error) {
                    error.printStackTrace();

                }


            }
        });
    }


    /**
     * Replies with screenWidth and screenHeight exactly as ScreenUtils reports them for the app
     * context.
     */
    public void getSystemInfo(NorriraGame event) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("screenWidth", ScreenUtils.getScreenWidth(AppContextHolder.getContext()));
            jsonObject.put("screenHeight", ScreenUtils.getScreenHeight(AppContextHolder.getContext()));
            EngineFacade.getInstance().callGame(event, "getSystemInfo", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Decides by width alone: 720 or less counts as low performance. For example, 720 gives true
     * and 1080 gives false.
     */
    public void isLowPerformanceDevice(NorriraGame event) {
        try {
            JSONObject jsonObject = new JSONObject();
            int width = ScreenUtils.getScreenWidth(AppContextHolder.getContext());
            jsonObject.put("result", width <= 720);
            EngineFacade.getInstance().callGame(event, "isLowPerformanceDevice", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public GamePlayDetailInfo getPlayDetail() {
        return playDetail;
    }

    public void setPlayDetail(GamePlayDetailInfo playDetail) {
        this.playDetail = playDetail;
    }

    /**
     * A gameId of -1, or a missing one, does nothing. Any other id increases that game's
     * achievement by 1, provided an interface is set.
     */
    public void notifyAchievement(String params) {
        try {
            JSONObject object = new JSONObject(params);
            int gameMode = object.optInt("gameId", -1);
            if (gameMode != -1 && norriraGameInterface != null) {
                norriraGameInterface.notifyAchievementIncreased(gameMode, 1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Replies state 1 when HostManager reports the proxy for the given url as connected, and 0
     * otherwise. A missing url is checked as an empty string.
     */
    public void getProxyInfo(NorriraGame norriraGame, String string) {
        try {
            JSONObject jsonObject = new JSONObject(string);
            String url = jsonObject.optString("url");
            int state = HostManager.getInstance().isProxyConnected(url) ? 1 : 0;
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("state", state);
            Logger.d("gamebridge", "获取代理连接状态。。。" + jsonObject2);
            EngineFacade.getInstance().callGame(norriraGame, "getProxyInfo", jsonObject2.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows one coin reward of type 1 for num coins. num is cast from the parsed object, so it
     * must arrive as a JSON integer that fits an int. A decimal or long value throws
     * ClassCastException, which this catch does not handle.
     */
    public void collectGolds(String object) {
        try {
            JSONObject jsonObject = new JSONObject(object);
            int num = (int) jsonObject.get("num");

            List<RewardModelsBean> mData = new ArrayList<>();
            RewardModelsBean rewardModelsBean = new RewardModelsBean();
            rewardModelsBean.setRewardCount(num);
            rewardModelsBean.setRewardType(1);
            mData.add(rewardModelsBean);
            com.norrira.games.common.dialog.RewardDialog.show(mData, null, ResourceUtils.getString(com.example.game.R.string.collect_golds));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads into the engine cache under path, naming the file after the url's last segment,
     * and replies downloadFileByUrl. It replies true at once if the file already exists. It
     * replies false for an empty url, a url with no name after its last slash, or a target outside
     * the cache root.
     */
    public void downloadFileByUrl(NorriraGame norriraGame, String string) {
        Logger.d("gamebridge", "downloadFileByUrl " + string);
        try {
            File cacheDir = AppContextHolder.getContext().getCacheDir();
            File file = cacheDir.getParentFile();
            JSONObject jsonObject = new JSONObject(string);
            String path = (String) jsonObject.get("path");
            String url = (String) jsonObject.get("url");
            if (TextUtils.isEmpty(url)) {
                notifyFileDownloaded(norriraGame, url, false);
                return;
            }
            // For example, a url ending in /a/b.zip gives b.zip. A url with no slash, or one
            // ending in a slash, gives an empty name and a false reply.
            String fileName = "";
            if (url.contains("/")) {
                fileName = url.substring(url.lastIndexOf("/") + 1);
            }
            if (TextUtils.isEmpty(fileName)) {
                notifyFileDownloaded(norriraGame, url, false);
                return;
            }
            // Engine type 1 stores under LayaCache and any other type under CocosCache. Both sit
            // below the parent of the cache dir.
            String parent = SessionHub.getInstance().getLobbyView().getEngineType() == 1 ? "/LayaCache/appCache/" : "/CocosCache/appCache/";
            String newPath = file.getAbsoluteFile() + parent + path + "/" + fileName;
            File f = new File(newPath);
            // path comes from the game, so the target is checked against the cache root. A path
            // such as ../x resolves outside the root and is refused.
            if (!isWithin(new File(file.getAbsoluteFile() + parent), f)) {
                notifyFileDownloaded(norriraGame, url, false);
                return;
            }
            if (f.exists()) {
                notifyFileDownloaded(norriraGame, url, true);
            } else {
                File pathDir = new File(file.getAbsoluteFile() + parent + path);
                // mkdirs creates every missing level. The download runs asynchronously; its
                // callback gets this bridge, the data root, the cache folder, path, file name,
                // game and original url.
                if (!pathDir.exists()) {
                    pathDir.mkdirs();
                }
                // The network address is built by HostManager from the url with 3000. Replies
                // still carry the original url so the game can match them.
                String netUrl = HostManager.buildUrl(url, 3000);
                ApiClient2.createApi(Address.class).downloadUrl(netUrl)
                        .send(new FileDownloadCallback(this, file, parent, path, fileName, parent, norriraGame, url));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares canonical paths, so .. and symbolic links are resolved first. The target counts as
     * inside when it equals base or starts with base plus a separator, so a sibling such as
     * appCache2 is never taken for a child of appCache. An IOException counts as outside.
     */
    private static boolean isWithin(File base, File target) {
        try {
            String basePath = base.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            return targetPath.equals(basePath) || targetPath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Reply for downloadFileByUrl carrying url and success. A failure while replying is printed,
     * including Error throwables.
     */
    public final void notifyFileDownloaded(NorriraGame norriraGame, String url, boolean flag) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("url", url);
            jsonObject.put("success", flag);
            EngineFacade.getInstance().callGame(norriraGame, "downloadFileByUrl", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error error) {
            error.printStackTrace();
        }
    }

    /**
     * Posts the data object as a form to url and replies sendHttpRequest. A body gives data and
     * requestId. An empty response or a failure gives data "" with no requestId. An empty url
     * sends nothing and gets no reply. A missing data object throws at keys(), and the outer catch
     * ends the call without a reply.
     */
    public void sendHttpRequest(NorriraGame game, String params) {
        Logger.log("请求网络。。。。" + params);
        try {
            JSONObject jsonObject = new JSONObject(params);
            String url = jsonObject.optString("url");
            JSONObject data = jsonObject.optJSONObject("data");
            String requestId = jsonObject.optString("requestId");
            Iterator<String> iterator = data.keys();
            FormBody.Builder builder = new FormBody.Builder();
            while (iterator.hasNext()) {
                String key = iterator.next();
                Object value = data.opt(key);
                // Every value is sent as text; for example, 3 becomes "3" and a JSON null becomes
                // "null".
                builder.add(key, String.valueOf(value));
            }
            FormBody body = builder.build();
            if (!TextUtils.isEmpty(url)) {
                ApiClient.createService(com.norrira.games.net.Address.class).requestBody(url, body).send(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response == null || response.getData() == null) {
                            try {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("data", "");
                                EngineFacade.getInstance().callGame(game, "sendHttpRequest", jsonObject.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            // Reading the body blocks, so it happens in the background, and the
                            // reply is posted back to the main thread. An error while reading the
                            // body gives no reply.
                            MainThreadHelper.runOnBackground(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        String string = response.getData().string();
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("data", string);
                                        jsonObject.put("requestId", requestId);

                                        Logger.log("请求网络。。。。结果。。" + string);
                                        MainThreadHelper.runOnMainThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    EngineFacade.getInstance().callGame(game, "sendHttpRequest", jsonObject.toString());
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });

                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("data", "");
                            EngineFacade.getInstance().callGame(game, "sendHttpRequest", jsonObject.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null game falls back to NorriraGame.instance. Reads "sound" with true as the default, tells
     * the interface first, then replies currentGameSoundState with state 1 or 0.
     */
    public void sendGameSoundState(NorriraGame game) {
        if (game == null) {
            game = NorriraGame.instance;
        }
        Logger.log("currentGameSoundState:");
        boolean state = (boolean) Sputils.getValue("sound", true);
        Map map = new HashMap();
        if (state) {
            map.put("state", 1);
        } else {
            map.put("state", 0);
        }

        norriraGameInterface.getAudioSetting(state);
        EngineFacade.getInstance().callGame(game, "currentGameSoundState", JsonUtils.toJson(map));
    }

    /**
     * Reads "music" with true as the default and replies state 1 or 0. Unlike the sound state, the
     * interface is not told.
     */
    public void sendBackgroundMusicState(NorriraGame game) {
        Logger.log("currentBackgroundMusicState:");
        boolean state = (boolean) Sputils.getValue("music", true);
        Map map = new HashMap();
        if (state) {
            map.put("state", 1);
        } else {
            map.put("state", 0);
        }
        EngineFacade.getInstance().callGame(game, "currentBackgroundMusicState", JsonUtils.toJson(map));
    }

    /**
     * Replies currentAudioStatus with 1 when every required permission is granted and 0 otherwise.
     */
    public void sendAudioStatus(NorriraGame game) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("status", checkAudioPermission() ? 1 : 0);
            EngineFacade.getInstance().callGame(game, "currentAudioStatus", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error error) {
            error.printStackTrace();
        }
    }

    /**
     * Replies fastwordResponse with the stored quick-chat text, or an empty string if none is
     * stored. Errors are dropped silently.
     */
    public void sendFastWords(NorriraGame game) {
        try {
            String words = (String) Sputils.getValue("game_short_chat", "");
            EngineFacade.getInstance().callGame(game, "fastwordResponse", words);
        } catch (Exception e) {
        }
    }

    public void setVoiceMode(int voiceMode) {
        GameBridge.voiceMode = voiceMode;
    }

    /**
     * The reply comes from whichever side runs later. If setGooglePlayInfo has already run, the
     * game is answered now; the game is stored either way so that the setter can answer it.
     */
    public void getGooglePlayInfo(NorriraGame norriraGame) {
        gameCallbacks.put("getGooglePlayInfo",norriraGame);
        try {
            if (googlePlayInfoReady) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("isCanDownload", canDownloadFlag);
                Logger.log("回调getGooglePlayInfo2。。。" + canDownloadFlag);
                EngineFacade.getInstance().callGame(norriraGame, "getGooglePlayInfo", jsonObject.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores the flag, marks the info ready, then answers any stored game. Each later call answers
     * the stored game again with the new value.
     */
    public void setGooglePlayInfo(boolean canDownload) {
        canDownloadFlag = canDownload;
        googlePlayInfoReady = true;
        NorriraGame norriraGame = getGame("getGooglePlayInfo");
        if (norriraGame != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("isCanDownload", canDownload);
                Logger.log("回调getGooglePlayInfo1。。。" + canDownload);
                EngineFacade.getInstance().callGame(norriraGame, "getGooglePlayInfo", jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Handles only event 134. If an emoji refresh was pending, it answers the game stored under
     * emojiResponse with the same list and singles shape as sendEmojiResponse. The flag is cleared
     * on every 134, whether or not a request was pending.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 eventMessage) {
        if (eventMessage.what == 134) {
            if (pendingEmojiRequest) {
                List<UserChatFace> singleGifts = SessionHub.getInstance().getBuyHelper().getChatFaces(2);
                List<SingleUserChatFace> singleUserChatFaces = SessionHub.getInstance().getMailBox().getSingleChatFaces();

                JSONObject jsonObject = new JSONObject();
                try {
                    // Empty or missing lists become empty arrays, so list and singles are always
                    // present unless building the JSON fails, in which case the partial object is
                    // sent.
                    if (CollectionUtils2.isNotEmpty(singleGifts)) {
                        JSONArray array = new JSONArray(JsonUtils.toJson(singleGifts));
                        jsonObject.put("list", array);
                    } else {
                        jsonObject.put("list", new JSONArray());
                    }
                    if (CollectionUtils2.isNotEmpty(singleUserChatFaces)) {
                        JSONArray array1 = new JSONArray(JsonUtils.toJson(singleUserChatFaces));
                        jsonObject.put("singles", array1);
                    } else {
                        jsonObject.put("singles", new JSONArray());
                    }
                } catch (Exception e) {
                }

                try {
                    EngineFacade.getInstance().callGame(getGame("emojiResponse"), "emojiResponse", jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            pendingEmojiRequest = false;
        }
    }

    /**
     * State 0 answers now with the buy helper's lists: getChatFaces(2) as list and
     * getSingleChatFaces as singles. Any other state marks a pending request and posts event 133,
     * and the reply comes later from onEventMainThread. Input that does not parse counts as state
     * 0.
     */
    public void sendEmojiResponse(NorriraGame norriraGame, String object) {
        gameCallbacks.put("emojiResponse",norriraGame);
        int state = 0;
        try {
            JSONObject jsonObject = new JSONObject(object);
            state = jsonObject.optInt("state");
        } catch (Exception e) {
            e.printStackTrace();
        }


        if (state == 0) {
            List<UserChatFace> singleGifts = SessionHub.getInstance().getBuyHelper().getChatFaces(2);
            List<SingleUserChatFace> singleUserChatFaces = SessionHub.getInstance().getMailBox().getSingleChatFaces();

            JSONObject jsonObject = new JSONObject();
            try {
                if (CollectionUtils2.isNotEmpty(singleGifts)) {
                    JSONArray array = new JSONArray(JsonUtils.toJson(singleGifts));
                    jsonObject.put("list", array);
                } else {
                    jsonObject.put("list", new JSONArray());
                }
                if (CollectionUtils2.isNotEmpty(singleUserChatFaces)) {
                    JSONArray array1 = new JSONArray(JsonUtils.toJson(singleUserChatFaces));
                    jsonObject.put("singles", array1);
                } else {
                    jsonObject.put("singles", new JSONArray());
                }
            } catch (Exception e) {
            }

            EngineFacade.getInstance().callGame(getGame("emojiResponse"), "emojiResponse", jsonObject);
        } else {
            pendingEmojiRequest = true;
            MessageBus.post(133);
        }
    }

    /**
     * Replies getRootPath with the parent of the cache dir, the same root the engine cache folders
     * are built under. No reply is sent if the cache dir has no parent.
     */
    public void getRootPath(NorriraGame game) {
        try {
            File CacheDir = AppContextHolder.getContext().getCacheDir();
            File file = CacheDir.getParentFile();
            if (file != null) {
                EngineFacade.getInstance().callGame(game, "getRootPath", file.getAbsolutePath());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the progress before forwarding it, so loadingProgress is up to date even when no
     * interface is set.
     */
    public void showLoadingProgress(int schedule) {
        Logger.log("游戏进度条:" + schedule);
        this.loadingProgress = schedule;
        if (norriraGameInterface != null) {
            norriraGameInterface.showLoading(schedule);
        }
    }

    /**
     * Forwards to the interface's backHall when one is set; otherwise only the log line runs.
     */
    public void backToHall() {
        Logger.log("backHall");
        if (norriraGameInterface != null) {
            norriraGameInterface.backHall();
        }
    }

    public void backToAssociateGame() {
        Logger.log("backAssociateGame");
        if (norriraGameInterface != null) {
            norriraGameInterface.backAssociate();
        }
    }

    /**
     * Without playDetail, the interface gets 2 players and 0 money.
     */
    public void backToDuelLudo() {
        if (norriraGameInterface != null) {
            int numbers = playDetail == null ? 2 : playDetail.getNumbers();
            int money = playDetail == null ? 0 : playDetail.getMoney();
            norriraGameInterface.backDuelLudo(numbers, money);
        }
    }

    /**
     * The game value is passed through unchanged, and money falls back to 0 without playDetail.
     */
    public void backToJackaroo(int game) {
        if (norriraGameInterface != null) {
            int money = playDetail == null ? 0 : playDetail.getMoney();
            norriraGameInterface.backJackaroo(game, money);
        }
    }


    /**
     * Both arguments come from the caller, so playDetail plays no part here.
     */
    public void backToCarrom(boolean showAudioRoom, int money) {
        if (norriraGameInterface != null) {
            norriraGameInterface.backCarrom(showAudioRoom, money);
        }
    }

    public void backToJungleLudo() {
        if (norriraGameInterface != null) {
            int numbers = playDetail == null ? 2 : playDetail.getNumbers();
            int money = playDetail == null ? 0 : playDetail.getMoney();
            norriraGameInterface.backJungleLudo(numbers, money);
        }
    }

    public void backToLuckyLudo() {
        if (norriraGameInterface != null) {
            int numbers = playDetail == null ? 2 : playDetail.getNumbers();
            int money = playDetail == null ? 0 : playDetail.getMoney();
            norriraGameInterface.backLuckyLudo(numbers, money);
        }
    }

    public void backToLudoCash() {
        if (norriraGameInterface != null) {
            norriraGameInterface.backLudoCashGameEvent();
        }
    }


    public void backToLocal() {
        Logger.log("backLocal");
        if (norriraGameInterface != null) {
            norriraGameInterface.backLocal();
        }
    }

    /**
     * Without playDetail, the interface gets an empty game type, 0 money and no magic, along with
     * the caller's type and opponent value.
     */
    public void backToPublic(int type, int gameOpposite) {
        Logger.log("backPublic");
        if (norriraGameInterface != null) {
            String gameType = playDetail == null ? "" : playDetail.getGameType();
            int money = playDetail == null ? 0 : playDetail.getMoney();
            boolean magic = playDetail == null ? false : playDetail.isMagic();
            norriraGameInterface.backPublic(type, gameType, money, magic, gameOpposite);
        }
    }

    public void backToTeamNight() {
        Logger.log("backTeamNight");
        if (norriraGameInterface != null) {
            int money = playDetail == null ? 0 : playDetail.getMoney();
            norriraGameInterface.backTeamNight(money);
        }
    }

    public void backToPrivate(int type) {
        Logger.log("backPrivate");
        if (norriraGameInterface != null) {
            norriraGameInterface.backPrivate(type);
        }
    }

    /**
     * Passes the VIP value to the interface unchanged.
     */
    public void backToVip(int vip) {
        Logger.log("backVip");
        if (norriraGameInterface != null) {
            norriraGameInterface.backVip(vip);
        }
    }

    public void backToNight() {
        Logger.log("backNight");
        if (norriraGameInterface != null) {
            int money = playDetail == null ? 0 : playDetail.getMoney();
            norriraGameInterface.backNight(money);
        }
    }

    public void backToChampion(int game) {
        Logger.log("backChampion");
        if (norriraGameInterface != null) {
            norriraGameInterface.backChampion(game);
        }
    }

    public void backToWatchList() {
        Logger.log("backAssociateGameWatchList");
        if (norriraGameInterface != null) {
            norriraGameInterface.backAssociateGameWatchList();
        }
    }

    /**
     * Maps the stored game type to a ludo mode, using CLASSIC when the type is unknown. Without
     * playDetail, the interface gets mode 0, no magic and 0 money.
     */
    public void backToTeam() {
        Logger.log("backTeam");
        if (norriraGameInterface != null) {
            if (playDetail != null) {
                GameTypeConstant.LudoMode mode = GameTypeConstant.LudoMode.getMode(playDetail.getGameType());
                if (mode == null) {
                    mode = GameTypeConstant.LudoMode.CLASSIC;
                }
                norriraGameInterface.backTeam(mode.getId(), playDetail.isMagic(), playDetail.getMoney());
            } else {
                norriraGameInterface.backTeam(0, false, 0);
            }
        }
    }

    /**
     * Refreshes languageType from LocaleUtils and sends it to the game as a number.
     */
    public void sendLanguageType(NorriraGame norriraGame) {
        languageType = LocaleUtils.getCurrentLanguageIndex();
        EngineFacade.getInstance().callGame(norriraGame, "currentLanguageType", languageType);
    }


    /**
     * Shows the msg text as a toast. A missing msg throws inside the try, and nothing is shown.
     */
    public void showMessage(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            String msg = jsonObject.getString("msg");
            ToastUtil.showShort(msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // menu selects the rule page; anything unlisted falls back to RulesDialog
    public void showRules(int menu, int gameType, int mode, int isVipRoom) {
        // Runs on the main thread with the top activity. Menus 5, 7, 11 and 12 load a hosted page
        // in a 450-high SimpleDialog, choosing the release or test host by AppConfig2.isRelease and
        // adding the lobby version. Menus 8, 9 and 10 go through the game callback's rule page.
        // Menus 3, 4 and 6 use RuleDialogs.
        MainThreadHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Activity context = ActivityTracker.getInstance().getTopActivity();
                if (menu == 3) {
                    com.norrira.games.common.dialog.RuleDialogs.showWithHeight(context, ResourceUtils.getString(com.example.common.R.string.rules), "teamRule.html?isVipRoom=" + isVipRoom, 350);
                } else if (menu == 4) {
                    com.norrira.games.common.dialog.RuleDialogs.showWithTitle(context, ResourceUtils.getString(com.example.common.R.string.rules), "darkModeRule.html?mode=" + mode + "&isVipRoom=" + isVipRoom);
                } else if (menu == 5) {
                    com.norrira.games.common.dialog.SimpleDialog simpleDialog = new com.norrira.games.common.dialog.SimpleDialog(context);
                    simpleDialog.setLanguageType(LocaleUtils.getCurrentLanguageIndex());
                    simpleDialog.setHeight(450);
                    simpleDialog.setDialogTitle(ResourceUtils.getString(com.example.game.R.string.rules));
                    String version = SessionHub.getInstance().getLobbyView().getTitle();
                    String url = AppConfig2.isRelease ? "https://activity.partyhub.example/front/nestedpage/snake.html?version=" + version + "&isVipRoom=" + isVipRoom : "https://fat-activity.partyhub.example/front/nestedpage/snake.html?version=" + version + "&isVipRoom=" + isVipRoom;
                    simpleDialog.loadUrl(url);
                    simpleDialog.show();
                } else if (menu == 6) {
                    com.norrira.games.common.dialog.RuleDialogs.showPage(context, "duelModeRule.html?isVipRoom=" + isVipRoom);
                } else if (menu == 7) {

                    com.norrira.games.common.dialog.SimpleDialog simpleDialog = new com.norrira.games.common.dialog.SimpleDialog(context);
                    simpleDialog.setLanguageType(LocaleUtils.getCurrentLanguageIndex());
                    simpleDialog.setHeight(450);
                    simpleDialog.setDialogTitle(ResourceUtils.getString(com.example.game.R.string.rules));
                    String version = SessionHub.getInstance().getLobbyView().getTitle();
                    String url = AppConfig2.isRelease ? "https://activity.partyhub.example/front/nestedpage/jungleModeRule.html?version=" + version + "&isVipRoom=" + isVipRoom : "https://fat-activity.partyhub.example/front/nestedpage/jungleModeRule.html?version=" + version + "&isVipRoom=" + isVipRoom;
                    simpleDialog.loadUrl(url);
                    simpleDialog.show();
                } else if (menu == 8) {
                    String url = "jackarooBasic.html?showWatch=0&mode=" + mode + "&isVipRoom=" + isVipRoom;
                    SessionHub.getInstance().getGameCallback().showRulePage(url);
                } else if (menu == 9) {
                    String url = "jackarooComplex.html?showWatch=0&mode=" + mode + "&isVipRoom=" + isVipRoom;
                    SessionHub.getInstance().getGameCallback().showRulePage(url);
                } else if (menu == 10) {
                    String url = "jackarooOneVOne.html?isVipRoom=" + isVipRoom;
                    SessionHub.getInstance().getGameCallback().showRulePage(url);
                } else if (menu == 11) {

                    com.norrira.games.common.dialog.SimpleDialog simpleDialog = new com.norrira.games.common.dialog.SimpleDialog(context);
                    simpleDialog.setLanguageType(LocaleUtils.getCurrentLanguageIndex());
                    simpleDialog.setHeight(450);
                    simpleDialog.setDialogTitle(ResourceUtils.getString(com.example.game.R.string.rules));
                    String version = SessionHub.getInstance().getLobbyView().getTitle();
                    String url = AppConfig2.isRelease ? "https://activity.partyhub.example/front/nestedpage/luckyLudoRule.html?version=" + version + "&isVipRoom=" + isVipRoom : "https://fat-activity.partyhub.example/front/nestedpage/luckyLudoRule.html?version=" + version + "&isVipRoom=" + isVipRoom;
                    simpleDialog.loadUrl(url);
                    simpleDialog.show();
                } else if (menu == 12) {

                    com.norrira.games.common.dialog.SimpleDialog simpleDialog = new com.norrira.games.common.dialog.SimpleDialog(context);
                    simpleDialog.setLanguageType(LocaleUtils.getCurrentLanguageIndex());
                    simpleDialog.setHeight(450);
                    simpleDialog.setDialogTitle(ResourceUtils.getString(com.example.game.R.string.rules));
                    String version = SessionHub.getInstance().getLobbyView().getTitle();
                    // The Carrom page gets inGame=1 and the mode. Unlike the other pages, it gets
                    // no isVipRoom value.
                    String url = AppConfig2.isRelease ? "https://activity.partyhub.example/front/nestedpage/carromRule.html?inGame=1&mode=" + mode + "&version=" + version : "https://fat-activity.partyhub.example/front/nestedpage/carromRule.html?inGame=1&mode=" + mode + "&version=" + version;
                    simpleDialog.loadUrl(url);
                    simpleDialog.show();

                } else {
                    // The fallback passes menu, gameType and mode to RulesDialog, which picks its
                    // own content.
                    RulesDialog.show(context, gameType, menu, LocaleUtils.getCurrentLanguageIndex(), mode);
                }
            }
        });
    }

    /**
     * Dismisses the rules dialog and then posts event 169.
     */
    public void dismissRules() {
        RulesDialog.dismissDialog();
        MessageBus.post(169);
    }

    public void postGameUpdate() {
        MessageBus.post(181);
    }


    /**
     * Reply for downloadImgByUrl carrying url and success. A failure while replying is printed,
     * including Error throwables.
     */
    public final void notifyImageDownloaded(NorriraGame norriraGame, final String url, boolean flag) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("url", url);
            jsonObject.put("success", flag);
            EngineFacade.getInstance().callGame(norriraGame, "downloadImgByUrl", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error error) {
            error.printStackTrace();
        }
    }


    /**
     * Caches an image under path as md5(url).png, so one url always maps to one file and a repeat
     * request replies true without downloading. An empty url, or a path that leaves the cache
     * root, replies false. The engine folder is chosen before the try, so a lobby error there is
     * not caught.
     */
    public void downloadImgByUrl(NorriraGame norriraGame, String jsonStr) {
        Logger.d("gamebridge", "downloadImgByUrl " + jsonStr);
        String parent = SessionHub.getInstance().getLobbyView().getEngineType() == 1 ? "/LayaCache/appCache/" : "/CocosCache/appCache/";
        try {
            File cacheDir = AppContextHolder.getContext().getCacheDir();
            File file = cacheDir.getParentFile();
            JSONObject jsonObject = new JSONObject(jsonStr);
            String path = (String) jsonObject.get("path");
            String url = (String) jsonObject.get("url");
            if (TextUtils.isEmpty(url)) {
                notifyImageDownloaded(norriraGame, url, false);
                return;
            }
            String tem = CodeUtil.md5(url);
            String newPath = file.getAbsoluteFile() + parent + path + "/" + tem + ".png";
            File f = new File(newPath);
            if (!isWithin(new File(file.getAbsoluteFile() + parent), f)) {
                notifyImageDownloaded(norriraGame, url, false);
                return;
            }
            if (f.exists()) {
                notifyImageDownloaded(norriraGame, url, true);
            } else {
                File pathDir = new File(file.getAbsoluteFile() + parent + path);
                if (!pathDir.exists()) {
                    pathDir.mkdirs();
                }
                String netUrl = HostManager.buildUrl(url, 3000);
                ApiClient2.createApi(Address.class).downloadUrl(netUrl).send(new ImageDownloadCallback(this, file, parent, path, tem, parent, norriraGame, url));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Stores the game under joinGameRoomWithToken. Then, if an interface is set, it resets the
     * join state before joining with the raw room info.
     */
    public void joinRoom(NorriraGame norriraGame, String roomInfo) {
        gameCallbacks.put("joinGameRoomWithToken",norriraGame);
        if (norriraGameInterface != null) {
            norriraGameInterface.initJoinRoom();
            norriraGameInterface.joinRoom(roomInfo);
        }
        Logger.log("roominfo");
    }

    /**
     * players, diamond and gameId are all required. If any is missing, the exception is printed
     * and handlePlayers is not called.
     */
    public void handleGameRoomInfo(NorriraGame eventId, String msg) {
        try {
            JSONObject json = new JSONObject(msg);
            JSONArray array = json.getJSONArray("players");
            long diamond = json.getLong("diamond");
            int gameMode = json.getInt("gameId");
            SessionHub.getInstance().getRewardHelper().handlePlayers(array, diamond, gameMode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Replies isGameActive with the lobby's answer for that game and mode. Missing ids are checked
     * as 0.
     */
    public void isGameActive(NorriraGame eventId, String msg) {

        try {
            JSONObject json = new JSONObject(msg);
            int gameId = json.optInt("gameId");
            int gameMode = json.optInt("gameMode");
            boolean roomActive = SessionHub.getInstance().getLobbyView().checkPermission(gameId, gameMode, true);
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("active", roomActive);
            EngineFacade.getInstance().callGame(eventId, "isGameActive", jsonObject2.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Passes the game and the raw params straight to the interface, which is responsible for any
     * reply.
     */
    public void muteRemoteAudio(NorriraGame norriraGame, String params) {
        Logger.log("muteRemoteAudioStream");
        if (norriraGameInterface != null) {
            norriraGameInterface.muteRemoteAudioStream(norriraGame, params);
        }
    }

    /**
     * Replies mute with the interface's local RTC mute state. Without an interface, the error is
     * printed and no reply is made.
     */
    public void isMuteLocal(NorriraGame event) {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mute", norriraGameInterface.isRtcMuteLocal());
            EngineFacade.getInstance().callGame(event, "isMuteLocal", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects a JSON array of ids, such as [1,3]; entries that are not numbers become 0. Replies
     * with the matching hosts as a JSON list, or an empty string when the array is empty or
     * nothing matches.
     */
    public void getDomainType(NorriraGame game, String object) {
        try {
            JSONArray jsonObject = new JSONArray(object);
            String result = "";
            if (jsonObject.length() > 0) {
                int[] ids = new int[jsonObject.length()];
                for (int i = 0; i < jsonObject.length(); i++) {
                    ids[i] = jsonObject.optInt(i);
                }

                List<DymHost> dymHosts = HostManager.getInstance().getHosts(ids);
                if (dymHosts != null && !dymHosts.isEmpty()) {
                    result = JsonUtils.toJson(dymHosts);
                }
            }
            EngineFacade.getInstance().callGame(game, "getDomainType", result != null ? result : "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Code 1 refreshes the account helper, and any other code does nothing. A missing code throws
     * and is printed.
     */
    public void handleCodeResult(String params) {
        try {
            JSONObject jsonObject = new JSONObject(params);
            int code = jsonObject.getInt("code");
            if (code == 1) {
                SessionHub.getInstance().getAccountHelper().refresh();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Forwards the token text to the interface when one is set; otherwise it is dropped.
     */
    public void onZegoTokenRefresh(String arg0) {
        if (norriraGameInterface != null) {
            norriraGameInterface.onZegoTokenRefresh(arg0);
        }
    }

    /**
     * Every call resets audioStarted, so the next effect applies the call volume role again.
     */
    public void setMusicReady(boolean flag) {
        musicReady = flag;
        audioStarted = false;
    }

    public void setSoundPlayer(AudioEngine player) {
        soundPlayer = player;
    }


    /**
     * name, state and loop are required. The three listed bgm tracks go through the AudioEngine
     * when it is ready. All other tracks, and these three when the engine is not ready, go to
     * SoundManager with the given state. A loop value of -1 means play in a loop.
     */
    public void playMusic(String object) {
        try {

            JSONObject jsonObject = new JSONObject(object);
            String resName = jsonObject.getString("name");
            int action = jsonObject.getInt("state");
            int loop = jsonObject.getInt("loop");
            if ("bgm_domino".equals(resName) || "bgm_jackaro".equals(resName) || "bgm_camel".equals(resName)) {
                if (soundPlayer != null && musicReady) {
                    SoundManager.playMusic(2, resName, loop == -1);
                    // State 2 only asks for latency. Any other state resets lastVolume to 0 so
                    // that any non-zero volume is reported, then joins the track from the assets
                    // game_music folder.
                    if (action == 2) {
                        soundPlayer.getLatency();
                    } else {
                        lastVolume = 0;
                        refreshMusicVolume(false, true);
                        Logger.d("playMusic：", "" + soundPlayer.joinChannel("/assets/game_music/" + resName + ".mp3", true, false, -1));
                    }
                    return;
                }
            }
            // Ordinary tracks still call getLatency on the AudioEngine when one exists, even if
            // music is not ready.
            if (soundPlayer != null) {
                soundPlayer.getLatency();
            }
            SoundManager.playMusic(action, resName, loop == -1);

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setGameListener(GameFragment.GameListener gameListener) {
        this.gameListener = gameListener;
    }

    /**
     * Reports the init error to the listener set by setGameListener, if there is one.
     */
    public void onGameInitError() {
        Logger.log("gameInitError:");
        if (gameListener != null) {
            gameListener.onError();
        }

    }

    /**
     * Gives one 50 ms buzz. On API 26 and later, 255 is the highest amplitude a one-shot effect
     * accepts; older versions use the plain duration call.
     */
    public void vibrate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(50, 255));
        } else {
            vibrator.vibrate(50);
        }
    }

    /**
     * Fetches the asset diff for the version and replies requestSkinConfig with the raw body. An
     * empty response or a failure replies an empty string. An error while reading the body is only
     * logged, and no reply is sent.
     */
    public void requestSkinConfig(NorriraGame game, String version) {

        Logger.d("gamebridge", "请求皮肤配置。。。" + version);
        ApiClient.createService(com.norrira.games.net.Address.class).getClientDiffAsset(version, true).send(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response != null && response.getData() != null) {
                    try {
                        String body = response.getData().string();
                        Logger.d("gamebridge", "请求皮肤配置结果。。。。。。" + body);
                        EngineFacade.getInstance().callGame(game, "requestSkinConfig", body);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Logger.d("gamebridge", "请求皮肤配置出错");
                    }
                } else {
                    EngineFacade.getInstance().callGame(game, "requestSkinConfig", "");
                }


            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                EngineFacade.getInstance().callGame(game, "requestSkinConfig", "");
            }
        });
    }

    /**
     * Status 1 with a pos object shows a menu spanner, and anything else hides it. Ludo, Jackaroo
     * and Carrom use the Ludo spanner at 35dp plus the notch offset by 217dp. Domino uses 113dp by
     * 170dp, and Snake uses 35dp by 217dp, both without the offset. Other game ids show nothing.
     */
    public void updateMenuPosition(String params) {
        try {
            JSONObject obj = new JSONObject(params);
            int type = obj.optInt("status");
            int gameId = obj.optInt("gameId");
            JSONObject pos = obj.optJSONObject("pos");
            if (pos == null || type != 1) {
                SessionHub.getInstance().getMenuHelper().hideSpanner();
                return;
            }
            pos.optInt("bottom");
            pos.optInt("arrowX");
            pos.optDouble("screenScale");
            // On a notched screen, the status bar height is added to the x position of the
            // Ludo-style spanners; otherwise the offset stays 0.
            int ludoTop = 0;
            if (ScreenUtils.hasNotch(SessionHub.getInstance().getLobbyView().getActivity())) {
                ludoTop = ScreenUtils.getStatusBarHeight();
            }
            if (gameId == GameTypeConstant.GameType.LUDO.getId()) {
                int pos_x = ScreenUtils.dpToPxApp(35) + ludoTop;
                int pos_y = ScreenUtils.dpToPxApp(217);
                SessionHub.getInstance().getMenuHelper().showLudoSpanner(pos_x, pos_y);
            }
            if(gameId == GameTypeConstant.GameType.JACKAROO.getId()){
                int pos_x = ScreenUtils.dpToPxApp(35) + ludoTop;
                int pos_y = ScreenUtils.dpToPxApp(217);
                SessionHub.getInstance().getMenuHelper().showLudoSpanner(pos_x, pos_y);
            }
            if (gameId == GameTypeConstant.GameType.DOMINO.getId()) {
                int pos_x = ScreenUtils.dpToPxApp(113);
                int pos_y = ScreenUtils.dpToPxApp(170);
                SessionHub.getInstance().getMenuHelper().showDominoSpanner(pos_x, pos_y);
            }
            if (gameId == GameTypeConstant.GameType.SNAKE.getId()) {
                int pos_x = ScreenUtils.dpToPxApp(35);
                int pos_y = ScreenUtils.dpToPxApp(217);
                SessionHub.getInstance().getMenuHelper().showSnakeSpanner(pos_x, pos_y);
            }
            if (gameId == GameTypeConstant.GameType.CARROM.getId()) {
                int pos_x = ScreenUtils.dpToPxApp(35)+ludoTop;
                int pos_y = ScreenUtils.dpToPxApp(217);
                SessionHub.getInstance().getMenuHelper().showLudoSpanner(pos_x, pos_y);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prepares a cache folder named by the file key, deletes the previous numbered folder, and
     * downloads each listed url that is not already in the folder. The game gets no reply.
     */
    public void downLayassssBoxFile(String params) {
        Logger.d("gamebridge", "downLayassssBoxFile " + params);

        String parent = SessionHub.getInstance().getLobbyView().getEngineType() == 1 ? "/LayaCache/appCache/" : "/CocosCache/appCache/";
        try {
            File cacheDir = AppContextHolder.getContext().getCacheDir();
            File file = cacheDir.getParentFile();
            final JSONObject jsonObject = new JSONObject(params);
            final String fileNameKey = (String) jsonObject.get("file");
            int oldFileNameKey = 0;
            try {
                // The key is read as a 9-letter prefix followed by a number, matching ludoCache.
                // For example, ludoCache3 gives 3, and ludoCache2 is targeted for deletion. A key
                // that does not parse leaves 0, so ludoCache-1 is targeted.
                String dirNum = fileNameKey.substring(9);
                Logger.log("dirNum " + dirNum);
                oldFileNameKey = Integer.valueOf(dirNum);
            } catch (Exception e) {

            }

            Logger.d("gamebridge", "旧的文件夹" + (oldFileNameKey - 1));
            //删除旧的文件夹
            File oldFile = new File(file.getAbsoluteFile() + parent + "ludoCache" + (oldFileNameKey - 1));
            if (oldFile.exists()) {
                // File.delete removes only files and empty folders, so an old folder that still
                // holds files remains.
                oldFile.delete();
            }

            String newPath = file.getAbsoluteFile() + parent + fileNameKey;


            File f = new File(newPath);
            // The key comes from the game, so a folder outside the cache root stops the method
            // before anything is created or downloaded.
            if (!isWithin(new File(file.getAbsoluteFile() + parent), f)) {
                return;
            }
            if (!f.exists()) {
                f.mkdirs();
            }
            // fileNames must be present. get throws if it is missing, and a value that is not an
            // array fails the cast; both are caught below.
            final JSONArray fileNamesArray = (JSONArray) jsonObject.get("fileNames");
            if (fileNamesArray != null && fileNamesArray.length() > 0) {
                int length = fileNamesArray.length();
                for (int i = 0; i < length; i++) {
                    String url = fileNamesArray.get(i).toString();
                    // An empty entry returns from the whole method, so entries after it are not
                    // downloaded.
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    String shortName = "";
                    if (url.contains("/")) {
                        shortName = url.substring(url.lastIndexOf("/") + 1);
                    }
                    final String fileName = shortName;
                    if (!TextUtils.isEmpty(fileName)) {
                        String path = file.getAbsoluteFile() + parent + fileNameKey + "/" + fileName;
                        File f2 = new File(path);
                        // Files that already exist are skipped, so calling again fetches only the
                        // missing ones. Each name must also resolve inside the key folder.
                        if (isWithin(f, f2) && !f2.exists()) {
                            String netUrl = HostManager.buildUrl(url, 3000);
                            ApiClient2.createApi(Address.class).downloadUrl(netUrl).send(new Callback<ResponseBody>() {
                                @Override
                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                    if (response != null && response.getData() != null) {
                                        // The stream is taken in the response callback and read
                                        // later on the file thread.
                                        final InputStream is = response.getData().byteStream();
                                        MainThreadHelper.runOnBackground(new Runnable() {
                                            @Override
                                            public void run() {
                                                // written under a temporary name, then renamed once complete
                                                File file2 = new File(file.getAbsoluteFile() + parent + fileNameKey + "/" + "loading_" + fileName);
                                                FileOutputStream fileOutputStream = null;
                                                try {
                                                    fileOutputStream = new FileOutputStream(file2);
                                                    byte[] buf = new byte[1024];
                                                    int len = 0;
                                                    // Copies in 1024-byte chunks until read returns -1
                                                    // at the end of the stream.
                                                    while ((len = is.read(buf)) != -1) {
                                                        fileOutputStream.write(buf, 0, len);
                                                    }
                                                    is.close();
                                                    fileOutputStream.close();
                                                    // Renaming only after the copy completes keeps a
                                                    // partial file from appearing under the final name,
                                                    // which the existence check above would treat as
                                                    // done.
                                                    boolean isRenameSuccess = file2.renameTo(new File(file.getAbsoluteFile() + parent + fileNameKey + "/" + fileName));
                                                    Logger.d("gamebridge", "isRenameSuccess..." + isRenameSuccess);
                                                } catch (FileNotFoundException e) {
                                                    e.printStackTrace();
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                } finally {
                                                    try {
                                                        is.close();
                                                    } catch (IOException ignored) {
                                                    }
                                                    if (fileOutputStream != null) {
                                                        try {
                                                            fileOutputStream.close();
                                                        } catch (IOException ignored) {
                                                        }
                                                    }
                                                }


                                            }
                                        });

                                    }

                                }

                                // Failed downloads are ignored. Because no final file exists for
                                // them, the next call tries them again.
                                @Override
                                public void onFailure(Call<ResponseBody> call, Throwable t) {

                                }
                            });
                        }

                    }

                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replies with the stored gameInfo text, or an empty string when none is stored.
     */
    public void getUserInfoAndGameServer(NorriraGame norriraGame) {
        Logger.log("getUserInfoAndGameServerAddress:");
        String info = (String) Sputils.getValue("gameInfo", "");
        EngineFacade.getInstance().callGame(norriraGame, "getUserInfoAndGameServerAddress", info);
    }

    /**
     * Closes the shared game connection; requestGameReconnect reopens it.
     */
    public void requestGameClose() {
        Logger.d("gamebridge", "游戏服游戏内要求关闭。。。。。。。。");
        connectionManager.close();

    }

    public void requestGameReconnect() {
        Logger.d("gamebridge", "游戏服游戏内要求重连。。。。。。。。");
        connectionManager.reconnect();
    }

    /**
     * Closes the SocketClient, which is separate from the game connection used by the methods
     * around it.
     */
    public void requestTyrClose() {
        Logger.d("gamebridge", "游戏服游戏内要求tyr关闭。。。。。。。。");
        SocketClient.getInstance().close();
    }

    /**
     * Expects a JSON array of signed byte values, such as [1,-2,127]. Each value goes through
     * Byte.parseByte, so a value outside -128..127, such as 200, throws and nothing is sent.
     */
    public void sendGameBytes(String params) {
        try {
            JSONArray array = new JSONArray(params);
            int length = array.length();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                bytes[i] = Byte.parseByte(String.valueOf(array.get(i)));
            }
            connectionManager.send(bytes);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void releaseConnection() {
        connectionManager.release();
    }


    /**
     * gameId is required; the lobby uses it to choose its title resource.
     */
    public void handleGameId(String params) {
        try {
            JSONObject jsonObject = new JSONObject(params);
            int gameId = jsonObject.getInt("gameId");
            SessionHub.getInstance().getLobbyView().setTitleRes(gameId);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Calls registerGameTypes(0) on the shared game connection.
     */
    public void closeConnection() {
        connectionManager.registerGameTypes(0);
    }

    /**
     * Saves the record for the current playDetail with flag false; setRecordValue does the same
     * with true. playDetail must be set, or the call throws.
     */
    public void saveRecord(String param) {
        SessionHub.getInstance().getGameCallback().saveRecord(false, playDetail.getRecordId(), param);
    }

    public void setRecordValue(String param) {
        SessionHub.getInstance().getGameCallback().saveRecord(true, playDetail.getRecordId(), param);
    }

    public void payOrder(String param) {
        Logger.log("payOrder:" + param);
    }

    /**
     * Leaves the channel with true when an interface is set. The log line runs either way.
     */
    public void leaveChannel() {
        if (norriraGameInterface != null) {
            norriraGameInterface.leaveChannel(true);
        }
        Logger.log("leaveChannel");
    }

    /**
     * Forwards the resource load failure to the interface, if one is set.
     */
    public void onLoadResFail() {
        Logger.log("游戏资源加载失败");
        if (norriraGameInterface != null) {
            norriraGameInterface.loadResFail();
        }
    }

    /**
     * Runs the script through the interface rather than EngineFacade. Exceptions and Error
     * throwables are printed.
     */
    public void runJs(String script) {
        try {
            if (norriraGameInterface != null) {
                norriraGameInterface.runJs(script);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error error) {
            error.printStackTrace();
        }
    }


    /**
     * Tells the input fragment to hide its input first, then dismisses it. The dismiss call runs
     * even when no such fragment is found.
     */
    public void hideChatInput() {
        Fragment fragment = SessionHub.getInstance().getLobbyView().findFragment(GameChatInputFragment.class);
        if (fragment instanceof GameChatInputFragment) {
            ((GameChatInputFragment) fragment).hideInput();
        }
        SessionHub.getInstance().getLobbyView().clearStack(GameChatInputFragment.class);
    }

    public void hideLobbyDialog() {
        SessionHub.getInstance().getLobbyView().hideGameDialog();
    }

    /**
     * Closes the web dialog unless it is the ludo cash game type, which stays open.
     */
    public void closeWebDialog() {
        Fragment fragment = SessionHub.getInstance().getLobbyView().findFragment(WebDialog.class);
        if (fragment instanceof WebDialog && ((WebDialog) fragment).getWebType() != WebDialog.WebType.LUDO_CASH_GAME) {
            SessionHub.getInstance().getLobbyView().clearStack(WebDialog.class);
        }
    }

    /**
     * Closes any web dialog first, including a cash game one, then builds a report with source 3
     * and opens the report page with it. chatInfo, beReportedUserId, onlineNum, onLookerNum,
     * gameRoomType, content and userName are required, and a missing one aborts the report.
     */
    public void reportUser(String params) {
        try {
            SessionHub.getInstance().getLobbyView().clearStack(WebDialog.class);
            JSONObject jsonObject = new JSONObject(params);
            Activity activity = SessionHub.getInstance().getLobbyView().getActivity();
            if (activity != null && !activity.isFinishing()) {
                ReportData reportData = new ReportData();
                reportData.setReportUserId(UserManager.getInstance().getBasicInfo().getIdx());
                JSONArray chatInfo = jsonObject.getJSONArray("chatInfo");
                reportData.setBeReportedUserId(jsonObject.getInt("beReportedUserId"));
                reportData.setChatInfo(chatInfo.toString());
                reportData.setOnlineNum(jsonObject.getInt("onlineNum"));
                reportData.setOnLookerNum(jsonObject.getInt("onLookerNum"));
                reportData.setSource(3);
                reportData.setGameRoomType(jsonObject.getInt("gameRoomType"));
                reportData.setReportText(jsonObject.getString("content"));
                // userName arrives Base64 encoded; it is decoded with default flags and turned
                // into a string with the default charset.
                reportData.setUserName(new String(Base64.decode(jsonObject.getString("userName"), 0)));
                reportData.setMessage(jsonObject.optString("content"));
                String url = AppConfig2.isRelease
                        ? "https://activity.partyhub.example/front/ludoroomh5/reportCenter/dist/?reportType=1"
                        : "https://fat-activity.partyhub.example/front/ludoroomh5/reportCenter/disttest?reportType=1";
                String data = JsonUtils.toJson(reportData);
                try {
                    // chatInfo is sent as a JSON array, not as a string
                    JSONObject dataObject = new JSONObject(data);
                    String chatInfoText = dataObject.getString("chatInfo");
                    dataObject.put("chatInfo", new JSONArray(chatInfoText));
                    data = dataObject.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If chatInfo could not be turned back into an array, the data is sent with
                // chatInfo still as a string.
                WebDialog.open(url, data, WebDialog.WebType.GAME_REPORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * idx is required; the lobby shows that user's profile.
     */
    public void showUserProfile(String params) {
        try {
            int idx = new JSONObject(params).getInt("idx");
            SessionHub.getInstance().getLobbyView().openPage(idx, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the players dialog only when the list has players. Removal goes through the iterator
     * so the loop continues without ConcurrentModificationException. Nicknames are decoded. The
     * dialog still opens if the current user was the only entry and the list is now empty.
     */
    public void showAudioGamePlayers(String params) {
        try {
            AudioGameData data = JsonUtils.fromJson(params, AudioGameData.class);
            if (data != null && !CollectionUtils2.isEmpty(data.players)) {
                Iterator<AudioGameData.AudioGamePlayer> iterator = data.players.iterator();
                long selfIdx = UserManager.getInstance().getBasicInfo().getIdx();
                while (iterator.hasNext()) {
                    AudioGameData.AudioGamePlayer player = iterator.next();
                    // the current user is not listed
                    if (player.idx == selfIdx) {
                        iterator.remove();
                        continue;
                    }
                    String nickName = player.nickName;
                    if (nickName != null) {
                        player.nickName = NickNameUtils.decode(nickName);
                    }
                }
                new AudioGameDialog(ActivityTracker.getInstance().getTopActivity(), data).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * idx, muteStatus and gameId are required. voiceType defaults to 0 and channelId to an empty
     * string.
     */
    public void updateMuteStatus(String params) {
        try {
            JSONObject jsonObject = new JSONObject(params);
            int idx = jsonObject.getInt("idx");
            int muteStatus = jsonObject.getInt("muteStatus");
            int gameId = jsonObject.getInt("gameId");
            int voiceType = jsonObject.optInt("voiceType");
            String channelId = jsonObject.optString("channelId");
            SessionHub.getInstance().getLobbyView().setMuteStatus(gameId, idx, muteStatus, voiceType, channelId);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showGame() {
        Logger.log("显示游戏");
        if (norriraGameInterface != null) {
            norriraGameInterface.showGame();
        }
    }

    /**
     * Must be called before the sound-state methods that use the interface without a null check.
     */
    public void setGameInterface(NorriraGameInterface norriraGameInterface) {
        this.norriraGameInterface = norriraGameInterface;
    }

    public void onEmptyHook() {
    }


    /**
     * Plays a sound effect. Remote games use the AudioEngine when it is ready. Local games, or a
     * missing or unready engine, use SoundManager, which replies playAudio "" when the sound ends,
     * but only for sounds it lists with an end callback.
     */
    public void playAudio(NorriraGame norriraGame, String jsonStr) {
        gameCallbacks.put("playAudio",norriraGame);
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            String name = jsonObject.optString("name");
            double vol = jsonObject.optDouble("vol", 1);
            if (TextUtils.isEmpty(name))
                return;
            final String file = jsonObject.optString("file");
            if (playDetail == null || !playDetail.isLocal()) {
                if (soundPlayer != null && musicReady) {
                    if (soundPlayer != null && !TextUtils.isEmpty(name)) {
                        String path;
                        // With no file, the path is filesDir/game_music/name.mp3. Engine type 1
                        // uses LayaCache/appCache plus file. Other engines treat file as a folder
                        // and add a separator only if it is missing, so sfx and sfx/ both give
                        // sfx/dice.mp3 for the name dice.
                        if (TextUtils.isEmpty(file)) {
                            path = AppContextHolder.getContext().getFilesDir() + File.separator + "game_music" + File.separator + name + ".mp3";
                        } else {
                            if (SessionHub.getInstance().getLobbyView().getEngineType() == 1) {
                                path = AppContextHolder.getContext().getCacheDir().getParent() + "/LayaCache/appCache/" + file + File.separator + name + ".mp3";
                            } else {
                                if (file.endsWith(File.separator)) {
                                    path = file + name + ".mp3";
                                } else {
                                    path = file + File.separator + name + ".mp3";
                                }
                            }
                        }
                        Logger.d("playAudioPath：", path);
                        // The first effect since setMusicReady applies the call volume as the role
                        // once, without reporting it.
                        if (!audioStarted) {
                            audioStarted = true;
                            refreshMusicVolume(true, false);
                        }
                        // A volume strictly between 0 and 1 plays through startEffect scaled to
                        // 0-100, so 0.5 becomes 50. A volume of 1 (the default), 0, or above 1
                        // goes to preloadEffect.
                        if (vol > 0 && vol < 1) {
                            soundPlayer.startEffect(SoundManager.getResourceId(name), path, 0, vol * 100);
                        } else {
                            soundPlayer.preloadEffect(SoundManager.getResourceId(name), path, 0);
                        }
                    }
                    return;
                }
            }
            SoundManager.play(name, file, SoundManager.hasEndCallback(name) ? new SoundManager.PlayCallback() {
                @Override
                public void onStreamStarted(int id) {

                }

                @Override
                public void onEnd() {
                    EngineFacade.getInstance().callGame(norriraGame, "playAudio", "");
                }
            } : null, 0);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loops a sound and replies playAudioLoop with name, resourceId and method. Method 2 means the
     * AudioEngine, and the reply is sent right after preloading. Method 1 means SoundManager, and
     * the reply is sent once the stream starts, carrying its stream id. stopAudio relies on this
     * method value.
     */
    public void playAudioLoop(NorriraGame norriraGame, String jsonStr) {
        gameCallbacks.put("playAudioLoop",norriraGame);
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            String name = jsonObject.optString("name");
            int loopCount = jsonObject.optInt("loopCount");
            if (TextUtils.isEmpty(name))
                return;
            final String file = jsonObject.optString("file");
            if (playDetail == null || !playDetail.isLocal()) {
                if (soundPlayer != null && musicReady) {
                    if (soundPlayer != null && !TextUtils.isEmpty(name)) {
                        String path;
                        if (TextUtils.isEmpty(file)) {
                            path = AppContextHolder.getContext().getFilesDir() + File.separator + "game_music" + File.separator + name + ".mp3";
                        } else {
                            if (SessionHub.getInstance().getLobbyView().getEngineType() == 1) {
                                path = AppContextHolder.getContext().getCacheDir().getParent() + "/LayaCache/appCache/" + file + File.separator + name + ".mp3";
                            } else {
                                if (file.endsWith(File.separator)) {
                                    path = file + name + ".mp3";
                                } else {
                                    path = file + File.separator + name + ".mp3";
                                }
                            }
                        }
                        Logger.d("playAudioPath：", path);
                        if (!audioStarted) {
                            audioStarted = true;
                            refreshMusicVolume(true, false);
                        }
                        int resourceId = SoundManager.getResourceId(name);
                        soundPlayer.preloadEffect(resourceId, path, loopCount);
                        JSONObject jsonObject1 = new JSONObject();
                        try {
                            jsonObject1.put("name", name);
                            jsonObject1.put("resourceId", resourceId);
                            jsonObject1.put("method", 2);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        EngineFacade.getInstance().callGame(norriraGame, "playAudioLoop", jsonObject1);
                    }
                    return;
                }
            }
            SoundManager.play(name, file, new SoundManager.PlayCallback() {
                @Override
                public void onStreamStarted(int id) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("name", name);
                        jsonObject.put("resourceId", id);
                        jsonObject.put("method", 1);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    EngineFacade.getInstance().callGame(norriraGame, "playAudioLoop", jsonObject);
                }

                @Override
                public void onEnd() {

                }
            }, loopCount);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method 1 stops a SoundManager stream. Any other method stops an AudioEngine effect, except
     * that a resourceId of 0 is ignored.
     */
    public void stopAudio(NorriraGame norriraGame, String jsonStr) {
        gameCallbacks.put("stopAudio",norriraGame);
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            int resourceId = jsonObject.optInt("resourceId");
            int method = jsonObject.optInt("method");
            if (method == 1) {
                SoundManager.stop(resourceId);
            } else {
                if (soundPlayer != null && resourceId != 0) {
                    soundPlayer.stopEffect(resourceId);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the game under enableAudio and forwards the flag to the interface when one is set.
     */
    public void enableGameAudio(NorriraGame norriraGame, boolean isEnable) {
        gameCallbacks.put("enableAudio",norriraGame);
        Logger.d("gamebridge", "打开语音。。。。。" + voiceMode);
        if (norriraGameInterface != null) {
            norriraGameInterface.enableAudio(isEnable);
        }
    }

    /**
     * Stores the game under disableAudio and passes the game itself to the interface.
     */
    public void disableGameAudio(NorriraGame norriraGame) {
        gameCallbacks.put("disableAudio",norriraGame);
        Logger.log("disenable");
        Logger.d("gamebridge", "打开语音。。。。。" + audioFlag);
        if (norriraGameInterface != null) {
            norriraGameInterface.disableAudio(norriraGame);
        }
    }


    public void setAudioFlag(int flag) {
        GameBridge.audioFlag = flag;
    }

    /**
     * Status 0 leaves immersive mode and posts event 80. Any other value enters immersive mode and
     * posts event 170.
     */
    public void handleStatusSwitch(String params) {
        try {
            JSONObject jsonObject = new JSONObject(params);
            int status = jsonObject.getInt("status");
            if (status == 0) {
                SessionHub.getInstance().getGameCallback().setImmersive(false);
                MessageBus.post(80);
            } else {
                SessionHub.getInstance().getGameCallback().setImmersive(true);
                MessageBus.post(170);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Jackaroo modes other than 1v1 replay through the game callback, using only type and mode.
     * Everything else goes to the interface with all arguments.
     */
    public void playAgain(final int type, final int gameType, final int mode, final int money, int roomId, int outMilliseconds) {
        if (gameType == GameTypeConstant.GameType.JACKAROO.getId() && mode != GameTypeConstant.LudoMode.JACKAROO_1V1.getId()) {
            Logger.log("jackaroo play again ... " + mode);
            SessionHub.getInstance().getGameCallback().playJackarooAgain(type, mode);
            return;
        }
        if (norriraGameInterface != null) {
            norriraGameInterface.playAgain(type, gameType, mode, money, roomId, outMilliseconds);
        }
    }


    /**
     * The holder class is loaded on first access, so the instance is built lazily, and class
     * initialization ensures it is built only once.
     */
    public static class InstanceHolder {
        public static GameBridge instance = new GameBridge();
    }


    /**
     * Debounces call-volume changes for stream type 0 (STREAM_VOICE_CALL) while a game is running
     * and visible with an AudioEngine set. Each change clears all pending messages on mainHandler
     * and schedules one refresh 150 ms later. For example, three changes within 100 ms cause a
     * single refresh, 150 ms after the last one.
     */
    public class VolumeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if ("android.media.VOLUME_CHANGED_ACTION".equals(action)) {
                    int streamType = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1);
                    if (streamType == 0) {
                        GameCallback gameCallback = SessionHub.getInstance().getGameCallback();
                        LobbyView lobbyDelegateLogic = SessionHub.getInstance().getLobbyView();
                        if (getSoundPlayer(GameBridge.this) != null && gameCallback != null && gameCallback.isGameRunning() && lobbyDelegateLogic != null && lobbyDelegateLogic.isGameVisible()) {
                            getMainHandler(GameBridge.this).removeCallbacksAndMessages(null);
                            getMainHandler(GameBridge.this).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    MainThreadHelper.runOnMainThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            GameCallback gameCallback = SessionHub.getInstance().getGameCallback();
                                            // The conditions are checked again because the game
                                            // may stop, or its player may be cleared, during the
                                            // delay.
                                            if (gameCallback != null && gameCallback.isGameRunning() && getSoundPlayer(GameBridge.this) != null) {

                                                refreshVolumeStatus();
                                            }
                                        }
                                    });
                                }
                            }, 150);
                        }
                    }
                }
            }
        }
    }

    /**
     * Order matters. Matching is cleared and the per-game modes are reset first; then each early
     * exit ends the game in the lobby without reopening it. Carrom with no active basic room ends
     * at once. Carrom, or Domino with match switch 1, ends with reconnect turned on when the
     * socket is down. A room that is not ready ends after pending proto requests are cleared.
     */
    public void handleGameOver(final int resultCode, final int gameId, final int gameMode, final int numbers, final int reOpenType) {
        SessionHub sessionHub = SessionHub.getInstance();
        GameCallback gameCallback = sessionHub.getGameCallback();
        gameCallback.setMatching(false);
        // Reopen type 10 resets the pax setting before the other checks.
        if (reOpenType == 10) {
            UserManager.getInstance().resetPax();
        }
        if (gameId == GameTypeConstant.GameType.DOMINO.getId()) {
            UserManager.getInstance().setDominoMode(gameMode);
        }

        // Compares the lucky mode id with gameMode whatever the gameId is.
        if (GameTypeConstant.LudoMode.LUCKY.getId() == gameMode) {
            UserManager.getInstance().resetLucky();
        }

        if (gameId == GameTypeConstant.GameType.JACKAROO.getId()) {
            UserManager.getInstance().setJackarooMode(GameTypeConstant.LudoMode.JACKAROO_BASIC.getId());
        }

        if (gameId == GameTypeConstant.GameType.CARROM.getId()) {
            UserManager.getInstance().resetCarromMode();
            boolean exist = SessionHub.getInstance().getLobbyView().checkPermission(GameTypeConstant.GameType.CARROM.getId(), GameTypeConstant.LudoMode.CARROM_BASIC.getId(), true);
            if (!exist) {
                sessionHub.getLobbyView().onGameEnd();
                return;
            }
        }

        if ((gameId == GameTypeConstant.GameType.CARROM.getId() && !SocketClient.getInstance().isConnected()) || (sessionHub.getLobbyView().getAppConfig().getMatchSwitch() == 1 && gameId == GameTypeConstant.GameType.DOMINO.getId() && !SocketClient.getInstance().isConnected())) {
            SocketClient.getInstance().setReconnect(true);
            if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
                ToastUtil.showShort(ResourceUtils.getString(com.example.game.R.string.check_connecttion));
            } else {
                ToastUtil.showShort(ResourceUtils.getString(com.example.game.R.string.G_1370_156));
            }
            sessionHub.getLobbyView().onGameEnd();
            return;
        }

        if (!sessionHub.getLobbyView().isRoomReady()) {
            ProtoRequest.clearPending();
            if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
                ToastUtil.showShort(ResourceUtils.getString(com.example.game.R.string.check_connecttion));
            } else {
                ToastUtil.showShort(ResourceUtils.getString(com.example.game.R.string.G_1370_156));
            }
            sessionHub.getLobbyView().onGameEnd();
            return;
        }

        // In the normal path, the lobby ends the game before reopenGame is called with the
        // original result, game, mode, numbers and reopen type.
        sessionHub.getLobbyView().onGameEnd();
        sessionHub.getGameCallback().reopenGame(resultCode, gameId, gameMode, numbers, reOpenType);
    }
}
