/*
 * Bridges a game engine and the host Android app. Engine requests arrive as method calls carrying
 * JSON text and often a NorriraGame callback; they are parsed with org.json and routed to
 * NorriraGameInterface, ServiceRegistry services, sockets, Retrofit calls or SoundManager. Replies
 * go back through EngineManager.setJsonParameter under a method-name key, or as script strings
 * through setChannelKey. One shared instance comes from getInstance. gameCallbacks keeps the
 * latest callback per key so that later, asynchronous replies find their target, while
 * setGameInterface, setGamePlayDetail and setAudioPlayer fill the shared state that many handlers
 * read.
 */
package com.norrira.yallagames;

import config.AppConfig2;
import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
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
import com.norrira.games.common.dialog.CommonRulesDialog;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.common.dialog.RewardDialog;
import com.norrira.games.common.dialog.RewardDialogs;
import com.norrira.games.common.dialog.RulesDialog;
import com.norrira.games.common.dialog.WebDialog;
import com.norrira.games.common.dialog.WebDialog2;
import com.norrira.games.common.entity.BaseResult;
import com.norrira.games.common.entity.RewardModelsBean;
import com.norrira.games.common.manager.DialogManager;
import com.norrira.games.common.manager.DialogQueue;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.common.view.webview.WebBridge;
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

import java.io.Closeable;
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

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.FormBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.session.UserManager;
import org.greenrobot.eventbus.Subscribe;
import app.assetdownload.AssetDownloader;
import app.audio.EffectsController;
import app.game.chat.BuyData;
import androidx.core.content.ContextCompat;
import ui.FeatureFlags;
import app.engine.EngineManager;
import event.MainThreadSubscriber;
import event.Message2;
import event.MessageBus;
import app.game.achievement.GamePlayCallback;
import app.collection.view.CollectionView;
import app.eventbus.EventBus2;
import app.game.ServiceRegistry;
import app.core.SessionHub;
import app.skin.shop.SameBuyDialog;
import app.request.SocketManager;
import app.socket.callback.ResponseHandler;
import app.socket.callback.DataProvider;
import app.share.ShareBuilder;
import app.share.ShareCallback;
import app.codec.GameSocketManager;
import app.codec.Packet;
import app.codec.RpcRequest;
import app.game.chat.ChatCallback;
import app.state.ActivityStack;
import tracking.ApiClient;
import tracking.CollectionUtils2;
import tracking.EventReporter;
import tracking.SoundManager;
import tracking.ToastUtil;
import app.util2.AppContextHolder;
import app.util2.FormatUtils;
import app.util2.JsonUtils;
import app.util2.LocaleUtils;
import app.util2.Logger2;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;
import app.util2.ServerTimeUtils;
import app.util2.ThreadUtils;
import game.voicefeedback.VoiceFeedbackDialog;

public class NorriraGameBridge implements MainThreadSubscriber {

    /**
     * Read by onGameInitError to report an engine initialisation failure; while it is null such a
     * failure is only logged.
     */
    public GameFragment.GameCallback gameListener;
    /**
     * Holds the last value passed to onGameProgress, kept even when no gameInterface is attached
     * to show it.
     */
    public int gameProgress;
    /**
     * Host-side game screen that most engine requests are forwarded to. Many handlers skip their
     * work while it is null, but changeGameSoundState, getGameSoundState, isMuteLocal and
     * setSpeakerSwitch call it without a check, so it must be set through setGameInterface before
     * those run.
     */
    public NorriraGameInterface gameInterface;
    /**
     * Written by setAudioState and read back only for logging in handleEnableAudio.
     */
    public static int sAudioState;
    /**
     * Written by setSoundState, whose parameter is stored here rather than in a field of its own.
     */
    public static int sGameMode;
    /**
     * Written by setAudioMode and logged by handleDisableAudio.
     */
    public static int sAudioMode;
    /**
     * Refreshed from LocaleUtils on each getLanguageType call and then sent to the engine as an
     * integer.
     */
    public int languageType;
    /**
     * Effects player injected through setAudioPlayer. playAudio and playLoopAudio use it only when
     * it is non-null and audioReady is true; otherwise they fall back to SoundManager.
     */
    public EffectsController audioPlayer;
    /**
     * Gate for the effects player, set by setAudioReady; false routes all audio requests to
     * SoundManager.
     */
    public boolean audioReady;
    /**
     * Last volume percentage pushed through audioPlayer.getLength, so reportVolume can skip a push
     * when the percentage is unchanged. playBackgroundMusic resets it to 0 to force the next push.
     */
    public int lastVolume;
    /**
     * Set on the first effect played through audioPlayer and cleared by setAudioReady, so each new
     * audio-ready cycle pushes the listener volume exactly once before playback.
     */
    public boolean volumeListening;
    /**
     * Permissions checked in order by checkRecordPermission; the first one not granted decides the
     * result.
     */
    public String[] requiredPermissions = new String[]{Manifest.permission.RECORD_AUDIO};
    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates the
     * bridge, that is, the first caller of getInstance. VolumeReceiver uses it to debounce
     * refreshes.
     */
    public Handler mainHandler = new Handler();
    /**
     * 游戏连接
     */
    public GameSocketManager gameSocket = GameSocketManager.INSTANCE;
    /**
     * Keyed by request names such as "playAudio", "emojiResponse" or "championshipOption". put
     * replaces the old value, so a second request under the same key redirects any pending
     * asynchronous reply to the newer callback.
     */
    public Map<String, NorriraGame> gameCallbacks = new HashMap<>();
    /**
     * Becomes true once updateGooglePlayInfo runs. Together with the stored callback it lets
     * whichever of sendGooglePlayInfo and updateGooglePlayInfo arrives second deliver the reply.
     */
    public boolean googlePlayInfoReady = false;
    /**
     * Last state given to updateGooglePlayInfo, replayed by sendGooglePlayInfo when the engine
     * asks afterwards.
     */
    public boolean canDownloadApp = false;
    /**
     * Current match details. The back-to methods read the player count, money, game type and magic
     * flag from it, using defaults when it is null; startVoiceRecord and stopVoiceRecord read the
     * record id without a null check.
     */
    public GamePlayDetailInfo gamePlayDetail;
    /**
     * Set when handleEmojiResponse asks for a refresh (state other than 0). onEventMainThread
     * answers the stored "emojiResponse" callback on message 134 only while this is true, then
     * clears it.
     */
    public boolean emojiPending;
    /**
     * Fetched once in the constructor; vibrate uses it directly.
     */
    public Vibrator vibrator;

    /**
     * Holder idiom: the instance is built when this nested class is first initialised, which
     * getInstance triggers. The constructor side effects therefore run on that first call, not
     * when NorriraGameBridge itself loads.
     */
    public static class SingletonHolder {
        public static NorriraGameBridge instance = new NorriraGameBridge();
    }

    /**
     * Debounces voice-call volume changes into a refreshVolume call while a game is playing. It is
     * an inner class so it can reach mainHandler, audioPlayer and refreshVolume of the enclosing
     * bridge.
     */
    public class VolumeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if (!"android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction())) {
                return;
            }
            // Broadcasts without the stream-type extra yield -1, which never matches
            // STREAM_VOICE_CALL, so they are ignored like changes to other streams.
            int res = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1);
            if (res != AudioManager.STREAM_VOICE_CALL) {
                return;
            }

            GamePlayCallback gpc = ServiceRegistry.getInstance().getPrimaryHandler();
            CollectionView cv = ServiceRegistry.getInstance().getPreferences();
            // A refresh is scheduled only while the primary handler's isPlaying() is true and the
            // collection view is animating. The audio player and both services must all be
            // present.
            if (audioPlayer != null && gpc != null && gpc.isPlaying() && cv != null
                    && cv.isAnimating()) {
                // Clearing every pending runnable on mainHandler before posting makes a burst of
                // volume presses produce one refresh. For example, presses at 0, 100 and 200 ms
                // give a single refresh about 150 ms after the last, near 350 ms.
                mainHandler.removeCallbacksAndMessages(null);
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // After the delay the playing state is checked again on the main thread,
                        // because play may have stopped during the 150 ms wait; the collection
                        // view's animation is not rechecked here.
                        ThreadUtils.postToMain(new Runnable() {
                            @Override
                            public void run() {
                                GamePlayCallback gpc = ServiceRegistry.getInstance().getPrimaryHandler();
                                if (gpc != null && gpc.isPlaying()) {
                                    if (audioPlayer != null) {
                                        refreshVolume();
                                    }
                                }
                            }
                        });
                    }
                }, 150);
            }
        }
    }

    /**
     * Returns the shared bridge. The first call also runs the constructor, which needs
     * AppContextHolder to hold a context.
     */
    public static NorriraGameBridge getInstance() {
        return NorriraGameBridge.SingletonHolder.instance;
    }

    /**
     * AppContextHolder must hold a context before the first getInstance(). A failure to subscribe
     * to MessageBus is only logged, so the bridge is still built, but it then receives no
     * messages.
     */
    public NorriraGameBridge() {
        // getSystemService can return null on devices without a vibrator; vibrate later uses this
        // field as is.
        vibrator = (Vibrator) AppContextHolder.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        // Registered before the MessageBus subscription, so the volume receiver is active even
        // when that subscription fails and is only logged.
        registerVolumeReceiver();
        try {
            MessageBus.register(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * On Android 10 (API 29) and above, registers a new VolumeReceiver with the application
     * context for volume-change broadcasts. Below that level, or without a context, nothing is
     * registered and volume changes do not trigger refreshVolume.
     */
    public final void registerVolumeReceiver() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Context context = AppContextHolder.getContext();
            if (context != null) {
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.media.VOLUME_CHANGED_ACTION");
                context.registerReceiver(new VolumeReceiver(), filter);
            }
        }
    }

    /**
     * Restarts a finished game. A Jackaroo sub-mode with any privacy value other than the 1v1 mode
     * goes to the primary handler's onPointsUpdated(mode, privacy) instead of the engine
     * interface. For example, subMode equal to the Jackaroo id with the basic mode as privacy
     * takes that branch, while Jackaroo 1v1 and every other game forward all six arguments to
     * gameInterface.playAgain.
     */
    public void playAgain(int mode, int subMode, int privacy, int itemNum, int gameId, int roomType) {
        if (subMode == GameTypeConstant.GameType.JACKAROO.getId()
                && privacy != GameTypeConstant.LudoMode.JACKAROO_1V1.getId()) {
            Logger2.infoWithDefaultTag("jackaroo play again ... " + privacy);
            ServiceRegistry.getInstance().getPrimaryHandler().onPointsUpdated(mode, privacy);
            return;
        }
        if (gameInterface != null) {
            gameInterface.playAgain(mode, subMode, privacy, itemNum, gameId, roomType);
        }
    }

    public void setGameListener(GameFragment.GameCallback listener) {
        this.gameListener = listener;
    }

    /**
     * Stores the progress and, when a game screen is attached, forwards it to showLoading so the
     * loading bar follows the engine.
     */
    public void onGameProgress(int progress) {
        Logger2.errorWithDefaultTag("游戏进度条:" + progress);
        gameProgress = progress;
        if (gameInterface != null) {
            gameInterface.showLoading(progress);
        }
    }

    public void backToVip(int theme) {
        Logger2.errorWithDefaultTag("backVip");
        if (gameInterface != null) {
            gameInterface.backVip(theme);
        }
    }

    /**
     * Returns to a public table. The game type, money and magic flag come from gamePlayDetail,
     * with "", 0 and false used when no detail has been set.
     */
    public void backToPublic(int tableId, int numbers) {
        Logger2.errorWithDefaultTag("backPublic");
        if (gameInterface != null) {
            String gameType = gamePlayDetail == null ? "" : gamePlayDetail.getGameType();
            int money = gamePlayDetail == null ? 0 : gamePlayDetail.getMoney();
            boolean isMagic = gamePlayDetail != null ? gamePlayDetail.isMagic() : false;
            gameInterface.backPublic(tableId, gameType, money, isMagic, numbers);
        }
    }

    public void backToLocal() {
        Logger2.errorWithDefaultTag("backLocal");
        if (gameInterface != null) {
            gameInterface.backLocal();
        }
    }

    /**
     * The game type string is mapped to a LudoMode id, and an unrecognised type falls back to the
     * CLASSIC id. Without any gamePlayDetail the call becomes backTeam(0, false, 0).
     */
    public void backToTeam() {
        Logger2.errorWithDefaultTag("backTeam");
        if (gameInterface != null) {
            if (gamePlayDetail != null) {
                GameTypeConstant.LudoMode gameType = GameTypeConstant.LudoMode
                        .getMode(gamePlayDetail.getGameType());
                gameInterface.backTeam(gameType == null ? GameTypeConstant.LudoMode.CLASSIC.getId() : gameType.getId()
                        , gamePlayDetail.isMagic(), gamePlayDetail.getMoney());
            } else {
                gameInterface.backTeam(0, false, 0);
            }

        }
    }

    /**
     * Only the money comes from gamePlayDetail here, with 0 when no detail is set; the same holds
     * for backToNight.
     */
    public void backToTeamNight() {
        Logger2.errorWithDefaultTag("backTeamNight");
        if (gameInterface != null) {
            gameInterface.backTeamNight(gamePlayDetail == null ? 0 : gamePlayDetail.getMoney());
        }
    }

    public void backToNight() {
        Logger2.errorWithDefaultTag("backNight");
        if (gameInterface != null) {
            gameInterface.backNight(gamePlayDetail == null ? 0 : gamePlayDetail.getMoney());
        }
    }

    public void backToChampion(int theme) {
        Logger2.errorWithDefaultTag("backChampion");
        if (gameInterface != null) {
            gameInterface.backChampion(theme);
        }
    }

    public void backToAssociate() {
        Logger2.errorWithDefaultTag("backAssociateGame");
        if (gameInterface != null) {
            gameInterface.backAssociate();
        }
    }

    public void backToWatchList() {
        Logger2.errorWithDefaultTag("backAssociateGameWatchList");
        if (gameInterface != null) {
            gameInterface.backAssociateGameWatchList();
        }
    }

    public void backToPrivate(int theme) {
        Logger2.errorWithDefaultTag("backPrivate");
        if (gameInterface != null) {
            gameInterface.backPrivate(theme);
        }
    }

    public void backToHall() {
        Logger2.errorWithDefaultTag("backHall");
        if (gameInterface != null) {
            gameInterface.backHall();
        }
    }

    /**
     * The Jungle, Duel and Lucky variants share one rule: without gamePlayDetail they pass 2
     * players and 0 money, and otherwise they pass the detail's player count and money.
     */
    public void backToJungleLudo() {
        if (gameInterface != null) {
            int nums = gamePlayDetail == null ? 2 : gamePlayDetail.getNumbers();
            int money = gamePlayDetail == null ? 0 : gamePlayDetail.getMoney();
            gameInterface.backJungleLudo(nums, money);
        }
    }

    /**
     * The player count comes from the caller rather than gamePlayDetail; only the money is read
     * from the detail, with 0 when it is absent.
     */
    public void backToJackaroo(int nums) {
        if (gameInterface != null) {
            int money = gamePlayDetail == null ? 0 : gamePlayDetail.getMoney();
            gameInterface.backJackaroo(nums, money);
        }
    }

    public void backToDuelLudo() {
        if (gameInterface != null) {
            int nums = gamePlayDetail == null ? 2 : gamePlayDetail.getNumbers();
            int money = gamePlayDetail == null ? 0 : gamePlayDetail.getMoney();
            gameInterface.backDuelLudo(nums, money);
        }
    }

    public void backToLuckyLudo() {
        if (gameInterface != null) {
            int nums = gamePlayDetail == null ? 2 : gamePlayDetail.getNumbers();
            int money = gamePlayDetail == null ? 0 : gamePlayDetail.getMoney();
            gameInterface.backLuckyLudo(nums, money);
        }
    }

    public void backToLudoCashGame() {
        if (gameInterface != null) {
            gameInterface.backLudoCashGameEvent();
        }
    }

    /**
     * Stores the callback first so updateGooglePlayInfo can answer later. It replies right away
     * only if updateGooglePlayInfo has already run, sending for example {"isCanDownload":true};
     * otherwise the engine waits for that update.
     */
    public void sendGooglePlayInfo(NorriraGame gameCallback) {
        gameCallbacks.put("getGooglePlayInfo", gameCallback);
        if (googlePlayInfoReady) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("isCanDownload", canDownloadApp);
                Logger2.infoWithDefaultTag("回调getGooglePlayInfo2。。。" + canDownloadApp);
                EngineManager.getInstance().setJsonParameter(gameCallback,
                        "getGooglePlayInfo", jsonObject.toString());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public NorriraGame getGameByName(String key) {
        return gameCallbacks.get(key);
    }

    /**
     * Records the state and marks it ready, then answers a callback already stored by
     * sendGooglePlayInfo. With no stored callback the values wait for the next sendGooglePlayInfo.
     */
    public void updateGooglePlayInfo(boolean state) {
        canDownloadApp = state;
        googlePlayInfoReady = true;
        if (getGameByName("getGooglePlayInfo") != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("isCanDownload", state);
                Logger2.infoWithDefaultTag("回调getGooglePlayInfo1。。。" + state);
                EngineManager.getInstance().setJsonParameter(getGameByName("getGooglePlayInfo"),
                        "getGooglePlayInfo", jsonObject.toString());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void canDismissFloatWindows() {

    }

    /**
     * Plays a one-shot effect named by "name", with an optional "file" directory; an empty name
     * does nothing beyond storing the callback. The fallback condition reads as (local game) or
     * (no player) or (player not ready), because && binds tighter than ||.
     */
    public void playAudio(NorriraGame gameCallback, String json) {
        gameCallbacks.put("playAudio", gameCallback);
        try {
            JSONObject obj = new JSONObject(json);
            String eid = obj.optString("name");
            if (!TextUtils.isEmpty(eid)) {
                String path = obj.optString("file");
                if (gamePlayDetail != null && gamePlayDetail.isLocal()
                        || audioPlayer == null || !audioReady) {
                    // Fallback playback through SoundManager with loop count 0. A completion
                    // listener is attached only for names SoundManager marks as special; that
                    // listener answers "playAudio" with an empty string when the sound ends, and
                    // other names get no reply.
                    SoundManager.playAudioFileLater(eid, path, SoundManager.isSpecialSound(eid) ? new SoundManager.PlaybackListener() {
                        @Override
                        public void onStreamStarted(int resourceId) {
                        }

                        @Override
                        public void onEnd() {
                            EngineManager.getInstance().setJsonParameter(gameCallback, "playAudio", "");
                        }
                    } : null, 0);
                } else {
                    if (audioPlayer != null && !TextUtils.isEmpty(eid)) {
                        String audioFile;
                        // The path is built from "file". When it is empty, the effect is read from
                        // filesDir/game_music/<name>.mp3. When engine type is 1, "file" is treated
                        // as relative to that engine's cache folder under the app data root.
                        // Otherwise "file" is a directory and a separator is added only if
                        // missing, so "sounds" and "sounds/" both give "sounds/dice.mp3" for the
                        // name "dice".
                        if (TextUtils.isEmpty(path)) {
                            audioFile = AppContextHolder.getContext().getFilesDir() +
                                    File.separator + "game_music" + File.separator + eid + ".mp3";
                        } else {
                            if (ServiceRegistry.getInstance().getPreferences().getEngineType() == 1) {
                                audioFile = AppContextHolder.getContext().getCacheDir().getParent() +
                                        "/LayaCache/appCache/" + path + File.separator + eid + ".mp3";
                            } else {
                                if (path.endsWith(File.separator)) {
                                    audioFile = path + eid + ".mp3";
                                } else {
                                    audioFile = path + File.separator + eid + ".mp3";
                                }
                            }
                        }
                        Logger2.debug("playAudioPath：", audioFile);
                        // The first effect after setAudioReady pushes the current voice-call
                        // volume to the player as a listener level, without the getLength push.
                        if (!volumeListening) {
                            volumeListening = true;
                            reportVolume(true, false);
                        }
                        // SoundManager maps the effect name to a numeric id, so repeated plays of
                        // the same name reuse one id; loop count 0 plays it once.
                        int id = SoundManager.getOrCreateId(eid);
                        audioPlayer.configure(id, audioFile, 0);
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
     * Parses a JSON array of numbers into bytes and sends them on gameSocket. Each element goes
     * through Byte.parseByte of its text form, so [1, -2, 127] gives three bytes, while 200 or 1.5
     * throws and nothing is sent. An empty array sends an empty message.
     */
    public void sendRawAudio(String json) {
        try {
            JSONArray array = new JSONArray(json);
            int count = array.length();
            byte[] body = new byte[count];
            for (int i = 0; i < count; i++) {
                body[i] = Byte.parseByte(String.valueOf(array.get(i)));
            }
            gameSocket.sendMessage(body);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void resetAudioChannel() {
        gameSocket.setGameId(0);
    }

    public void stopAudioSocket() {
        gameSocket.registerListeners();
    }

    public void setAudioState(int audioState) {
        sAudioState = audioState;
    }

    /**
     * Lets the engine initialise its caches. The interface is told first, then cacheDir/shareGame
     * is created if needed and its absolute path is sent under "initGames". The mkdir result is
     * not checked, so the path is sent even if creation failed.
     */
    public void initGameCache(NorriraGame gameCallback, boolean isMyGameModel) {
        Logger2.errorWithDefaultTag("initGames:" + isMyGameModel);
        if (gameInterface != null) {
            gameInterface.getGamesInit();
        }
        try {
            File file = new File(AppContextHolder.getContext().getCacheDir(), "shareGame");
            if (!file.exists()) {
                file.mkdir();
            }
            Logger2.errorWithDefaultTag("path:" + file.getAbsolutePath());
            EngineManager.getInstance().setJsonParameter(gameCallback,
                    "initGames", file.getAbsolutePath());
        } catch (Exception ex) {
            ex.printStackTrace();
        } catch (Error error) {
            error.printStackTrace();
        }
    }

    /**
     * Shows the "msg" field as a short toast; JSON without "msg" is logged and shows nothing.
     */
    public void showToast(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String showData = jsonObject.getString("msg");
            ToastUtil.showShort(showData);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    public void muteRemoteStream(NorriraGame gameCallback, String id) {
        Logger2.errorWithDefaultTag("muteRemoteAudioStream");
        if (gameInterface != null) {
            gameInterface.muteRemoteAudioStream(gameCallback, id);
        }
    }

    /**
     * Opens the game socket; note the argument order differs between this method (id, port, ip)
     * and the open call only in name, not position.
     */
    public void connectToGame(int id, int port, String ip) {
        Logger2.info("devlog", "游戏内要求连接。。。。。。。。" + ip);
        gameSocket.open(id, port, ip);
    }

    public void exitGame() {
        Logger2.errorWithDefaultTag("退出游戏");
        ServiceRegistry.getInstance().getPreferences().goToMain();
    }

    public void closeGame() {
        ServiceRegistry.getInstance().getPreferences().dismissUserInfoDialog();
    }

    /**
     * Replies with the screen width and height in pixels as reported by ScreenUtils for the
     * application context.
     */
    public void sendSystemInfo(NorriraGame gameCallback) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("screenWidth", ScreenUtils.getScreenWidth(AppContextHolder.getContext()));
            jsonObject.put("screenHeight", ScreenUtils.getScreenHeight(AppContextHolder.getContext()));
            EngineManager.getInstance().setJsonParameter(gameCallback,
                    "getSystemInfo", jsonObject.toString());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Vibrates for 50 ms. From Android 8 (API 26) the one-shot effect uses amplitude 255, the
     * highest VibrationEffect accepts; older versions use the plain duration call.
     */
    public void vibrate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(50,
                    255));
        } else {
            vibrator.vibrate(50);
        }
    }

    /**
     * Counts the device as low-performance when the screen width is 720 px or less: 720 replies
     * {"result":true} and 1080 replies {"result":false}.
     */
    public void sendLowPerformanceCheck(NorriraGame gameCallback) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("result", ScreenUtils.getScreenWidth(AppContextHolder.getContext()) <= 720);
            EngineManager.getInstance().setJsonParameter(gameCallback,
                    "isLowPerformanceDevice", jsonObject.toString());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Serialises the logged-in user's info and both sends and returns it. Without login info the
     * engine receives an empty string.
     */
    public String sendLobbyUserInfo(NorriraGame gameCallback) {
        LoginInfo info = UserManager.getInstance().getLoginInfo();
        String json = "";
        if (info != null) {
            json = JsonUtils.toJson(info);
        }
        Logger2.errorWithDefaultTag("lobbyinfo:" + json.length());
        EngineManager.getInstance().setJsonParameter(gameCallback,
                "getLobbyUserInfo", json);
        return json;
    }

    public void refreshVolume() {
        reportVolume(true, true);
    }

    /**
     * Sends the "onKickedOut()" script to the engine. UnsatisfiedLinkError is caught alongside
     * exceptions so a native engine call that cannot link does not escape to the caller; onPause3,
     * onResume3 and notifyNetworkLost follow the same pattern.
     */
    public void onKickedOut2() {
        try {
            EngineManager.getInstance().setChannelKey("onKickedOut()");
        } catch (Exception e) {
            e.printStackTrace();
        } catch (UnsatisfiedLinkError ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Persists the "sound" flag and switches the game screen's audio setting to match. JSON
     * without a boolean "state" is logged and changes nothing.
     */
    public void changeGameSoundState(String json) {
        Logger2.errorWithDefaultTag("changeCurrentGameSoundState:");
        Logger2.info("devlog", "changeCurrentGameSoundState:" + json);
        try {
            JSONObject obj = new JSONObject(json);
            boolean state = obj.getBoolean("state");
            if (!state) {
                Sputils.putEncodedApply("sound", Boolean.FALSE);
                gameInterface.changeAudioSetting(false);
            } else {
                Sputils.putEncodedApply("sound", Boolean.TRUE);
                gameInterface.changeAudioSetting(true);
            }
            Logger2.errorWithDefaultTag("修改游戏音乐:" + state);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the game sound switch, only the stored "music" flag changes here; nothing is
     * forwarded to the game screen.
     */
    public void changeBackgroundMusicState(String json) {
        Logger2.errorWithDefaultTag("changeCurrentBackgroundMusicState:");
        Logger2.info("devlog", "changeCurrentBackgroundMusicState:" + json);
        try {
            JSONObject obj = new JSONObject(json);
            boolean state = obj.getBoolean("state");
            if (!state) {
                Sputils.putEncodedApply("music", Boolean.FALSE);
            } else {
                Sputils.putEncodedApply("music", Boolean.TRUE);
            }
            Logger2.errorWithDefaultTag("修改游戏音乐:" + state);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the same "sound" flag that changeGameSoundState writes, also pushes it to the game
     * screen, and answers under "currentGameSoundState".
     */
    public void getGameSoundState(NorriraGame norriraGame) {
        // A null callback replies through NorriraGame.instance. The stored flag defaults to on and
        // is sent as 1 or 0.
        if (norriraGame == null) {
            norriraGame = NorriraGame.instance;
        }
        Logger2.errorWithDefaultTag("currentGameSoundState:");
        boolean state = (Boolean) Sputils.getValue("sound", Boolean.TRUE);
        Map map = new HashMap();
        if (state) {
            map.put("state", 1);
        } else {
            map.put("state", 0);
        }
        gameInterface.getAudioSetting(state);
        EngineManager.getInstance().setJsonParameter(norriraGame,
                "currentGameSoundState", JsonUtils.toJson(map));
    }

    /**
     * Reads the "music" flag that changeBackgroundMusicState writes, defaulting to on, and replies
     * {"state":1} or {"state":0}. There is no null fallback for the callback here, unlike
     * getGameSoundState.
     */
    public void getBackgroundMusicState(NorriraGame gameCallback) {
        Logger2.errorWithDefaultTag("currentBackgroundMusicState:");
        boolean state = (Boolean) Sputils.getValue("music", Boolean.TRUE);
        Map map = new HashMap();
        if (state) {
            map.put("state", 1);
        } else {
            map.put("state", 0);
        }
        EngineManager.getInstance().setJsonParameter(gameCallback,
                "currentBackgroundMusicState", JsonUtils.toJson(map));
    }

    /**
     * Tells the engine the app paused by sending the "onPause()" script.
     */
    public void onPause3() {
        try {
            EngineManager.getInstance().setChannelKey("onPause()");
        } catch (Exception e) {
            e.printStackTrace();
        } catch (UnsatisfiedLinkError ex) {
            ex.printStackTrace();
        }
    }

    public void onResume3() {
        // A Jackaroo game gets "onResume()" only while AppContextHolder.isAppForeground() is
        // true. Every other game always gets it.
        if (gamePlayDetail != null && gamePlayDetail.getGameInfo() != null
                && gamePlayDetail.getGameInfo().getType() == GameTypeConstant.GameType.JACKAROO) {
            if (!AppContextHolder.isAppForeground()) {
                return;
            }
        }
        try {
            EngineManager.getInstance().setChannelKey("onResume()");
        } catch (Exception e) {
            e.printStackTrace();
        } catch (UnsatisfiedLinkError ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Works only on Android 10 and above, with an effects player present and the audio mode in
     * communication. The voice-call volume becomes a truncated percentage: volume 3 of max 7 gives
     * 42.86, stored as 42. setVolume pushes it through getLength only when it differs from
     * lastVolume, while listener pushes it through setPriority each time. Any exception, including
     * a missing activity, is dropped silently.
     */
    public void reportVolume(boolean listener, boolean setVolume) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                if (audioPlayer != null) {
                    AudioManager audioManager =
                            (AudioManager) ServiceRegistry.getInstance().getPreferences().getActivity().getSystemService(Context.AUDIO_SERVICE);
                    if (AudioManager.MODE_IN_COMMUNICATION
                            == audioManager.getMode()) {
                        int volume = audioManager.getStreamVolume
                                (AudioManager.STREAM_VOICE_CALL);
                        int max = audioManager.getStreamMaxVolume
                                (AudioManager.STREAM_VOICE_CALL);
                        int res = (int) (volume * 1.0f / (max * 1.0f) * 100.0f);
                        if (setVolume && res != lastVolume) {
                            audioPlayer.getLength(res);
                            lastVolume = res;
                        }
                        if (listener) {
                            audioPlayer.setPriority(res);
                        }
                    }
                }
            } catch (Exception ex) {

            }
        }
    }

    /**
     * Stops a sound started by playLoopAudio. "method" 1 matches the SoundManager fallback and
     * stops that stream. Any other value matches the effects-player path and is skipped when
     * resourceId is absent, since optInt then yields 0.
     */
    public void stopAudio(NorriraGame gameCallback, String json) {
        gameCallbacks.put("stopAudio", gameCallback);
        try {
            JSONObject jsonObject = new JSONObject(json);
            int resourceId = jsonObject.optInt("resourceId");
            int method = jsonObject.optInt("method");
            if (method == 1) {
                SoundManager.stopSoundStream(resourceId);
            } else {
                if (audioPlayer != null && resourceId != 0) {
                    audioPlayer.stopEffect(resourceId);
                }
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Replies with the language index as a number, not a JSON string, and caches it in
     * languageType.
     */
    public void getLanguageType(NorriraGame gameCallback) {
        languageType = LocaleUtils.getCurrentLanguageIndex();
        EngineManager.getInstance().setJsonParameter(gameCallback,
                "currentLanguageType", languageType);
    }

    public void clearAccount() {
        Logger2.errorWithDefaultTag("清除账号");
    }

    /**
     * "idx", "muteStatus" and "gameId" are required, and a missing one abandons the call.
     * "voiceType" defaults to 0 and "channelId" to an empty string. The values open the user info
     * dialog in the order gameId, idx, status, voiceType, channel.
     */
    public void updateMuteStatus(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            int idx = jsonObject.getInt("idx");
            int status = jsonObject.getInt("muteStatus");
            int gameId = jsonObject.getInt("gameId");
            int voiceType = jsonObject.optInt("voiceType");
            String channel = jsonObject.optString("channelId");
            ServiceRegistry.getInstance().getPreferences().showUserInfoDialog(gameId, idx, status, voiceType, channel);
        } catch (JSONException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Replies {"mute":…} with the game screen's local RTC mute state. A missing game screen throws
     * inside the try and ends in the log with no reply.
     */
    public void isMuteLocal(NorriraGame gameCallback) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mute", gameInterface.isRtcMuteLocal());
            EngineManager.getInstance().setJsonParameter(gameCallback,
                    "isMuteLocal", jsonObject.toString());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Lets the game screen react to an engine resource load failure; without a screen the failure
     * is only logged.
     */
    public void onLoadResFail() {
        Logger2.errorWithDefaultTag("游戏资源加载失败");
        if (gameInterface != null) {
            gameInterface.loadResFail();
        }
    }

    public GamePlayDetailInfo getGamePlayDetail() {
        return gamePlayDetail;
    }

    public void onGameInitError() {
        Logger2.errorWithDefaultTag("gameInitError:");
        if (gameListener != null) {
            gameListener.onError();
        }
    }

    /**
     * Closes the purchase and note dialogs, refreshes the skin list and then closes any dialog
     * tagged "commonReward". A failure at any step stops the remaining steps.
     */
    public void refreshRewards(NorriraGame gameCallback) {
        try {
            DialogManager.getInstance().dismissShownByClass(SameBuyDialog.class);
            DialogManager.getInstance().dismissShownByClass(NoteDialog.class);
            ServiceRegistry.getInstance().getCouponCallback().refreshSkinList();
            DialogManager.getInstance().dismissShownByTag("commonReward");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replies {"status":1} when every permission in requiredPermissions is granted and
     * {"status":0} otherwise, passing the JSONObject itself rather than its text.
     */
    public void getCurrentAudioStatus(NorriraGame gameCallback) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("status", checkRecordPermission() ? 1 : 0);
            EngineManager.getInstance().setJsonParameter(gameCallback,
                    "currentAudioStatus", jsonObject);
        } catch (Exception ex) {
            ex.printStackTrace();
        } catch (Error error) {
            error.printStackTrace();
        }
    }


    /**
     * Below Android 6 (API 23) permissions are granted at install time, so the check passes
     * without asking. From API 23 each permission is checked against the top activity, and the
     * first missing one reports a "NoRecordAudioPermission" event and returns false.
     */
    private boolean checkRecordPermission() {
        Logger2.info("devlog", "检查权限。。。。");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (String permission : requiredPermissions) {
            int result = ContextCompat.checkSelfPermission(ActivityStack.getInstance().peek(), permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                EventReporter.reportEvent("NoRecordAudioPermission", null);
                return false;
            }
        }
        Logger2.info("devlog", "有权限。。。。");
        return true;
    }

    /**
     * Takes a JSON array of business ids, for example "[1,3]", where non-numeric entries become 0,
     * and replies with the matching proxy hosts as JSON. An empty array, or no hosts found,
     * replies with an empty string.
     */
    public void getDomainType(NorriraGame gameCallback, String js) {
        try {
            JSONArray hallArray = new JSONArray(js);
            String list = "";
            if (hallArray.length() > 0) {
                int[] sets = new int[hallArray.length()];
                for (int i = 0; i < hallArray.length(); i++) {
                    sets[i] = hallArray.optInt(i);
                }
                List<DymHost> dyms =
                        ProxyHostManager.getInstance().getHostsByBiz(sets);
                if (dyms != null && !dyms.isEmpty()) {
                    list = JsonUtils.toJson(dyms);
                }
            }
            EngineManager.getInstance().setJsonParameter(gameCallback,
                    "getDomainType", list == null ? "" : list);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Replies {"state":1} when ProxyHostManager flags the host given in "url", and {"state":0}
     * otherwise, including when "url" is missing and the empty string is checked.
     */
    public void checkProxy(NorriraGame gameCallback, String dm) {
        try {
            JSONObject jsonObject = new JSONObject(dm);
            String domain = jsonObject.optString("url");
            boolean status = ProxyHostManager.getInstance().isHostFlagged(domain);
            JSONObject object = new JSONObject();
            object.put("state", status ? 1 : 0);
            Logger2.info("devlog", "获取代理连接状态。。。" + object);
            EngineManager.getInstance().setJsonParameter(gameCallback,
                    "getProxyInfo", object.toString());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Relays an engine HTTP request as a form POST. Every entry of "data" is turned into text with
     * String.valueOf, so {"n":1} posts n=1. A missing "data" object throws before anything is
     * sent, and an empty "url" returns with no reply. In both cases the engine gets no
     * "sendHttpRequest" answer.
     */
    public void forwardHttpRequest(NorriraGame gameCallback, String json) {
        Logger2.infoWithDefaultTag("请求网络。。。。" + json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            String url = jsonObject.optString("url");
            JSONObject data = jsonObject.optJSONObject("data");
            String requestId = jsonObject.optString("requestId");
            Iterator<String> it = data.keys();
            FormBody.Builder builder = new FormBody.Builder();
            while (it.hasNext()) {
                String key = it.next();
                Object value = data.opt(key);
                builder.add(key, String.valueOf(value));
            }
            FormBody body = builder.build();
            if (TextUtils.isEmpty(url)) {
                return;
            }
            ApiClient.createPrimaryApi(com.norrira.games.net.Address.class).requestBody(url, body)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // A reply with no body still answers, but with {"data":""} and without
                            // the requestId; onFailure answers the same way.
                            if (response == null || response.body() == null) {
                                try {
                                    JSONObject object = new JSONObject();
                                    object.put("data", "");
                                    EngineManager.getInstance().setJsonParameter(gameCallback,
                                            "sendHttpRequest", object.toString());
                                } catch (JSONException jsonException) {
                                    jsonException.printStackTrace();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                return;
                            }
                            // Reading the body with string() can block, so it runs on a cached
                            // worker thread. The answer, carrying the body text and the original
                            // requestId, is then posted back to the main thread.
                            ThreadUtils.runOnCachedThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        String json = response.body().string();
                                        JSONObject object = new JSONObject();
                                        object.put("data", json);
                                        object.put("requestId", requestId);
                                        Logger2.infoWithDefaultTag("请求网络。。。。结果。。" + json);
                                        ThreadUtils.postToMain(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    EngineManager.getInstance().setJsonParameter(gameCallback,
                                                            "sendHttpRequest", object.toString());
                                                } catch (Exception ex) {
                                                    ex.printStackTrace();
                                                }
                                            }
                                        });
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    } catch (JSONException jsonException) {
                                        jsonException.printStackTrace();
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            });

                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            try {
                                JSONObject object = new JSONObject();
                                object.put("data", "");
                                EngineManager.getInstance().setJsonParameter(gameCallback,
                                        "sendHttpRequest", object.toString());
                            } catch (JSONException jsonException) {
                                jsonException.printStackTrace();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Replies with the directory AssetDownloader keeps in assetDir.
     */
    public void sendAssetsPath(NorriraGame gameCallback) {
        EngineManager.getInstance().setJsonParameter(gameCallback,
                "getAssetsPath", AssetDownloader.assetDir);
    }

    /**
     * Asks EngineManager to reset; failures are only logged.
     */
    public void releaseAssets() {
        try {
            EngineManager.getInstance().reset();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * "gameId" and "gameMode" default to 0 when absent. The third argument of isGameAllowed is
     * passed as true, and the result is sent as {"active":…}.
     */
    public void sendGameActive(NorriraGame gameCallback, String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            int gameId = jsonObject.optInt("gameId");
            int mode = jsonObject.optInt("gameMode");
            boolean active = ServiceRegistry.getInstance()
                    .getPreferences().isGameAllowed(gameId, mode, true);
            JSONObject object = new JSONObject();
            object.put("active", active);
            EngineManager.getInstance().setJsonParameter(gameCallback,
                    "isGameActive", object.toString());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Requests the Jungle event data, signing the login token with the current server time. This
     * needs login info, because getLoginInfo() is dereferenced outside any try. Once the call is
     * queued, the engine gets an answer on each path: the body as JSON on success, and "{}" for an
     * empty body, a failure or a conversion error.
     */
    public void fetchJungleEventData(NorriraGame gameCallback) {
        String token = UserManager.getInstance().getLoginInfo().getToken();
        String currentTime = ServerTimeUtils.currentServerTimeString();
        String sign = CodeUtil.sign(token, currentTime);
        Call<Object> call =
                ApiClient.createService(Address.class).getJungleEventData(ServiceRegistry.getInstance().getPreferences().getVersionName()
                        , token, currentTime, sign
                        , 2, LocaleUtils.getLanguageIndex()
                );
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                try {
                    if (response != null && response.body() != null) {
                        String json = JsonUtils.toJson(response.body());
                        EngineManager.getInstance().setJsonParameter(gameCallback,
                                "getJungleEventData", json);
                    } else {
                        EngineManager.getInstance().setJsonParameter(gameCallback,
                                "getJungleEventData", "{}");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    EngineManager.getInstance().setJsonParameter(gameCallback,
                            "getJungleEventData", "{}");
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                EngineManager.getInstance().setJsonParameter(gameCallback,
                        "getJungleEventData", "{}");
            }
        });
    }

    /**
     * Sends "hasBackHall" with a null value.
     */
    public void sendHasBackHall(NorriraGame gameCallback) {
        try {
            EngineManager.getInstance().setJsonParameter(gameCallback,
                    "hasBackHall", null);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (UnsatisfiedLinkError ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Starts a voice recording for the current match record; gamePlayDetail must be set because
     * its record id is read directly. stopVoiceRecord mirrors this with false.
     */
    public void startVoiceRecord(String s) {
        ServiceRegistry.getInstance().getPrimaryHandler().onVipResult(true,
                gamePlayDetail.getRecordId(), s);
    }

    public void stopVoiceRecord(String s) {
        ServiceRegistry.getInstance().getPrimaryHandler().onVipResult(false,
                gamePlayDetail.getRecordId(), s);
    }

    /**
     * Reports the user whose "idx" the engine names; a missing "idx" is logged and nothing is
     * reported.
     */
    public void setChatIdx(String json) {
        try {
            JSONObject object = new JSONObject(json);
            int idx = object.getInt("idx");
            ServiceRegistry.getInstance().getPreferences().reportUser(idx);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Answer shape for downloadImage: {"url":…, "success":…} under "downloadImgByUrl".
     */
    public final void notifyImgDownload(NorriraGame gameCallback, String url, boolean success) {
        try {
            JSONObject object = new JSONObject();
            object.put("url", url);
            object.put("success", success);
            EngineManager.getInstance().setJsonParameter(gameCallback,
                    "downloadImgByUrl", object);
        } catch (Exception ex) {
            ex.printStackTrace();
        } catch (Error error) {
            error.printStackTrace();
        }
    }

    /**
     * Caches an image by URL under the engine's cache folder. The file name is
     * CodeUtil.encode(url) plus ".png", inside the "path" subfolder. The image is fetched only
     * when that file is not already there.
     */
    public void downloadImage(NorriraGame gameCallback, String json) {
        Logger2.info("devlog", "downloadImgByUrl " + json);
        // Engine type 1 uses its own cache folder; every other type uses this default one. Both
        // sit under the parent of the app cache directory.
        String cacheModel = "/CocosCache/appCache/";
        if (ServiceRegistry.getInstance().getPreferences().getEngineType() == 1) {
            cacheModel = "/LayaCache/appCache/";
        }
        try {
            File cacheDir = AppContextHolder.getContext().getCacheDir();
            File root = cacheDir.getParentFile();
            JSONObject jsonObject = new JSONObject(json);
            // Both keys are read with get and a String cast, so a missing key or a non-text value
            // throws and ends in the log without any "downloadImgByUrl" answer.
            String dir = (String) jsonObject.get("path");
            String url = (String) jsonObject.get("url");
            if (TextUtils.isEmpty(url)) {
                notifyImgDownload(gameCallback, url, false);
                return;
            }
            String realName = CodeUtil.encode(url);
            File baseDir = new File(root.getAbsoluteFile() + cacheModel);
            File file = new File(root.getAbsoluteFile() + cacheModel + dir + "/" +
                    realName + ".png");
            // Both the target file and its folder must resolve inside the cache base after
            // canonicalisation. A "path" of "../x", for example, resolves outside and is answered
            // with failure.
            if (!isWithinDir(baseDir, file)
                    || !isWithinDir(baseDir, new File(root.getAbsoluteFile() + cacheModel + dir))) {
                notifyImgDownload(gameCallback, url, false);
                return;
            }
            // A file at the final name counts as a finished download, because downloads are
            // written under a temporary name and renamed only at the end.
            if (file.exists()) {
                notifyImgDownload(gameCallback, url, true);
            } else {
                File dirFile = new File(root.getAbsoluteFile() + cacheModel + dir);
                if (!dirFile.exists()) {
                    dirFile.mkdirs();
                }
                // The URL is rewritten through ProxyHostManager before download, while answers
                // keep the original URL so the engine can match them.
                String realUrl = ProxyHostManager.applyProxyHost(url, 3000);
                String finalCacheModel = cacheModel;
                ApiClient.createService(Address.class).downloadUrl(realUrl).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response != null && response.body() != null) {
                            // The stream is opened on the callback thread, but the copy runs on a
                            // cached worker thread so the network read does not block the caller.
                            InputStream inputStream = response.body().byteStream();
                            ThreadUtils.runOnCachedThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Writing to "<name>.pngtemp" and renaming at the end keeps a
                                    // partially written image from appearing under the final name,
                                    // which the exists() check above would treat as complete. The
                                    // rename result becomes the success flag of the answer.
                                    File outFile = new File(root.getAbsoluteFile() + finalCacheModel + dir + "/" + realName + ".png" + "temp");
                                    FileOutputStream outputStream = null;
                                    try {
                                        outputStream = new FileOutputStream(outFile);
                                        byte[] buffer = new byte[1024];
                                        int len = 0;
                                        while ((len = inputStream.read(buffer)) != -1) {
                                            outputStream.write(buffer, 0, len);
                                        }
                                        // Closing before the rename flushes the file. The finally
                                        // block closes both streams again through closeQuietly,
                                        // which covers the paths that throw before this point.
                                        inputStream.close();
                                        outputStream.close();
                                        File rename = new File(root.getAbsoluteFile() + finalCacheModel + dir + "/" + realName + ".png");
                                        boolean renamed = outFile.renameTo(rename);
                                        Logger2.info("devlog", "isRenameSuccess..." + renamed);
                                        notifyImgDownload(gameCallback, url, renamed);
                                    } catch (FileNotFoundException e) {
                                        e.printStackTrace();
                                        notifyImgDownload(gameCallback, url, false);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        notifyImgDownload(gameCallback, url, false);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                        notifyImgDownload(gameCallback, url, false);
                                    } finally {
                                        closeQuietly(inputStream);
                                        closeQuietly(outputStream);
                                    }
                                }
                            });
                        } else {
                            notifyImgDownload(gameCallback, url, false);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        notifyImgDownload(gameCallback, url, false);
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 下载boxfiles文件夹
     */
    public void downloadBoxFiles(String json) {
        // Fills a numbered cache folder named by "file", such as "ludoCache5", with the files
        // listed in "fileNames", and removes the previous folder, "ludoCache4" in that example. No
        // answer is sent to the engine, and download failures are dropped.
        Logger2.info("devlog", "downLayassssBoxFile " + json);
        String cacheModel = "/CocosCache/appCache/";
        if (ServiceRegistry.getInstance().getPreferences().getEngineType() == 1) {
            cacheModel = "/LayaCache/appCache/";
        }
        try {
            File cacheDir = AppContextHolder.getContext().getCacheDir();
            File root = cacheDir.getParentFile();
            JSONObject jsonObject = new JSONObject(json);
            String dir = (String) jsonObject.get("file");
            int dirNum = 0;
            try {
                // The number after the "ludoCache" prefix picks the previous folder to delete. A
                // shorter or non-numeric name leaves dirNum at 0, which points at "ludoCache-1".
                String dirNumStr = dir.substring("ludoCache".length());
                Logger2.infoWithDefaultTag("dirNum " + dirNumStr);
                dirNum = Integer.valueOf(dirNumStr);
            } catch (Exception e) {

            }
            int lastDirNum = dirNum - 1;
            try {
                Logger2.info("devlog", "旧的文件夹" + lastDirNum);
                File lastDir = new File(root.getAbsoluteFile() + cacheModel + "ludoCache" + lastDirNum);
                // The previous folder is built from the fixed prefix and a number, so it stays
                // inside the cache base. It is deleted before the new folder's name is validated.
                if (lastDir.exists()) {
                    deleteRecursively(lastDir);
                }
                File baseDir = new File(root.getAbsoluteFile() + cacheModel);
                File dirFile = new File(root.getAbsoluteFile() + cacheModel + dir);
                if (!isWithinDir(baseDir, dirFile)) {
                    return;
                }
                if (!dirFile.exists()) {
                    dirFile.mkdirs();
                }
                // Each entry is a URL whose last path segment becomes the file name. For example,
                // ".../box/a.json" is saved as "a.json", while an entry with no "/" yields no name
                // and is skipped.
                JSONArray fileNames = (JSONArray) jsonObject.get("fileNames");
                if (fileNames != null && fileNames.length() > 0) {
                    int fileNamesLength = fileNames.length();
                    for (int i = 0; i < fileNamesLength; i++) {
                        String url = fileNames.get(i).toString();
                        // An empty entry returns from the whole method, so entries after it are
                        // not processed.
                        if (TextUtils.isEmpty(url)) {
                            return;
                        }
                        String name = "";
                        if (url.contains("/")) {
                            name = url.substring(url.lastIndexOf("/") + 1);
                        }
                        if (!TextUtils.isEmpty(name)) {
                            File boxFile = new File(root.getAbsoluteFile() + cacheModel + dir + "/" + name);
                            // Files already present are not fetched again, and a name such as ".."
                            // that resolves outside the target folder is skipped.
                            if (!boxFile.exists() && isWithinDir(dirFile, boxFile)) {
                                String finalName = name;
                                String finalCacheModel = cacheModel;
                                String realUrl = ProxyHostManager.applyProxyHost(url, 3000);
                                ApiClient.createService(Address.class).downloadUrl(realUrl).enqueue(new Callback<ResponseBody>() {
                                    @Override
                                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                        if (response != null && response.body() != null) {
                                            InputStream inputStream = response.body().byteStream();
                                            // These copies run on a serial thread, so the box
                                            // files are written one at a time; each goes to
                                            // "loading_<name>" and is renamed once complete.
                                            ThreadUtils.runOnSerialThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    File outFile = new File(root.getAbsoluteFile() + finalCacheModel + dir + "/loading_" + finalName);
                                                    FileOutputStream outputStream = null;
                                                    try {
                                                        outputStream = new FileOutputStream(outFile);
                                                        byte[] buffer = new byte[1024];
                                                        int len = 0;
                                                        while ((len = inputStream.read(buffer)) != -1) {
                                                            outputStream.write(buffer, 0, len);
                                                        }
                                                        inputStream.close();
                                                        outputStream.close();
                                                        File rename = new File(root.getAbsoluteFile() + finalCacheModel + dir + "/" + finalName);
                                                        Logger2.info("devlog", "isRenameSuccess..." + outFile.renameTo(rename));
                                                    } catch (FileNotFoundException e) {
                                                        e.printStackTrace();
                                                    } catch (IOException e) {
                                                        e.printStackTrace();
                                                    } catch (Exception ex) {
                                                        ex.printStackTrace();
                                                    } finally {
                                                        closeQuietly(inputStream);
                                                        closeQuietly(outputStream);
                                                    }
                                                }
                                            });
                                        }
                                    }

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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void notifyFileDownload(NorriraGame gameCallback, String url, boolean success) {
        try {
            JSONObject object = new JSONObject();
            object.put("url", url);
            object.put("success", success);
            EngineManager.getInstance().setJsonParameter(gameCallback,
                    "downloadFileByUrl", object);
        } catch (Exception ex) {
            ex.printStackTrace();
        } catch (Error error) {
            error.printStackTrace();
        }
    }

    /**
     * Caches any file by URL, keeping the URL's last path segment as the file name. For example,
     * ".../cfg/level.json" becomes "level.json" inside the "path" subfolder. The answers follow
     * downloadImage, under "downloadFileByUrl".
     */
    public void downloadFile(NorriraGame gameCallback, String json) {
        Logger2.info("devlog", "downloadFileByUrl " + json);
        try {
            File cacheDir = AppContextHolder.getContext().getCacheDir();
            File root = cacheDir.getParentFile();
            JSONObject jsonObject = new JSONObject(json);
            String dir = (String) jsonObject.get("path");
            String url = (String) jsonObject.get("url");
            if (TextUtils.isEmpty(url)) {
                notifyFileDownload(gameCallback, url, false);
                return;
            }
            String name = "";
            if (url.contains("/")) {
                name = url.substring(url.lastIndexOf("/") + 1);
            }
            // A URL without "/", or one ending in "/", yields an empty name and is answered with
            // failure without any download.
            if (TextUtils.isEmpty(name)) {
                notifyFileDownload(gameCallback, url, false);
                return;
            }
            String cacheModel = "/CocosCache/appCache/";
            if (ServiceRegistry.getInstance().getPreferences().getEngineType() == 1) {
                cacheModel = "/LayaCache/appCache/";
            }
            File baseDir = new File(root.getAbsoluteFile() + cacheModel);
            File file = new File(root.getAbsoluteFile() + cacheModel + dir + "/" +
                    name);
            // The same confinement as downloadImage: the file and its folder must both resolve
            // inside the engine cache base.
            if (!isWithinDir(baseDir, file)
                    || !isWithinDir(baseDir, new File(root.getAbsoluteFile() + cacheModel + dir))) {
                notifyFileDownload(gameCallback, url, false);
                return;
            }
            if (file.exists()) {
                notifyFileDownload(gameCallback, url, true);
            } else {
                File dirFile = new File(root.getAbsoluteFile() + cacheModel + dir);
                if (!dirFile.exists()) {
                    dirFile.mkdirs();
                }
                String finalName = name;
                String finalCacheModel = cacheModel;
                String realUrl = ProxyHostManager.applyProxyHost(url, 3000);
                ApiClient.createService(Address.class).downloadUrl(realUrl).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response != null && response.body() != null) {
                            InputStream inputStream = response.body().byteStream();
                            ThreadUtils.runOnCachedThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The file is written to "<name>temp" and renamed at the end,
                                    // so the exists() check above only sees complete files. The
                                    // rename result is what the engine receives as success.
                                    File outFile = new File(root.getAbsoluteFile() + finalCacheModel + dir + "/" + finalName + "temp");
                                    FileOutputStream outputStream = null;
                                    try {
                                        outputStream = new FileOutputStream(outFile);
                                        byte[] buffer = new byte[1024];
                                        int len = 0;
                                        while ((len = inputStream.read(buffer)) != -1) {
                                            outputStream.write(buffer, 0, len);
                                        }
                                        inputStream.close();
                                        outputStream.close();
                                        File rename = new File(root.getAbsoluteFile() + finalCacheModel + dir + "/" + finalName);
                                        notifyFileDownload(gameCallback, url, outFile.renameTo(rename));
                                    } catch (FileNotFoundException e) {
                                        e.printStackTrace();
                                        notifyFileDownload(gameCallback, url, false);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        notifyFileDownload(gameCallback, url, false);
                                    } catch (Exception ex) {
                                        notifyFileDownload(gameCallback, url, false);
                                        ex.printStackTrace();
                                    } finally {
                                        closeQuietly(inputStream);
                                        closeQuietly(outputStream);
                                    }
                                }
                            });
                        } else {
                            notifyFileDownload(gameCallback, url, false);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        notifyFileDownload(gameCallback, url, false);
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Canonical paths resolve ".." and symbolic links before comparison. Appending the separator
     * stops a sibling that shares a prefix from passing: with base "/d/app", "/d/app/x" passes but
     * "/d/app2/x" does not. If either path cannot be resolved, the check fails.
     */
    private static boolean isWithinDir(File baseDir, File file) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            return filePath.equals(basePath) || filePath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Accepts null and logs close failures, so it can run in finally blocks after a stream may
     * already have been closed or never opened.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes children before their parent because a directory must be empty to be removed.
     * listFiles returns null for plain files, which ends the recursion. Individual delete results
     * are not checked.
     */
    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /**
     * Replies with the parent of the cache directory, the app's data root that the download
     * methods build their cache paths under; when there is no parent, nothing is sent.
     */
    public void getRootPath(NorriraGame gameCallback) {
        try {
            File cacheDir = AppContextHolder.getContext().getCacheDir();
            File root = cacheDir.getParentFile();
            if (root != null) {
                EngineManager.getInstance().setJsonParameter(gameCallback,
                        "getRootPath", root.getAbsolutePath());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Checks the path on a cached worker thread and answers from that thread with {"filePath":…,
     * "exist":…}. A null path makes new File throw, which is logged, and the answer then carries
     * exist false.
     */
    public void checkFileExist(NorriraGame gameCallback, String path) {
        ThreadUtils.runOnCachedThread(new Runnable() {
            @Override
            public void run() {
                boolean exist = false;
                try {
                    File file = new File(path);
                    exist = file.exists();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                JSONObject object = new JSONObject();
                try {
                    object.put("filePath", path);
                    object.put("exist", exist);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                EngineManager.getInstance().setJsonParameter(gameCallback, "fileExist", object);
            }
        });

    }

    /**
     * A missing or empty "host" returns without any answer. Otherwise the resolved text from
     * NetworkMonitor is sent as is under "getHostIp".
     */
    public void getHostIp(NorriraGame gameCallback, String json) {
        String hostName;
        try {
            JSONObject jsonObject = new JSONObject(json);
            hostName = jsonObject.getString("host");
        } catch (JSONException e) {
            e.printStackTrace();
            hostName = null;
        } catch (Exception e) {
            e.printStackTrace();
            hostName = null;
        }
        if (TextUtils.isEmpty(hostName)) {
            return;
        }
        NetworkMonitor.resolveIp(hostName, new NetworkMonitor.IpCallback() {
            @Override
            public void onResult(String ipText) {
                super.onResult(ipText);
                Logger2.info("devlog", "1获取ip " + ipText);
                try {
                    EngineManager.getInstance().setJsonParameter(gameCallback, "getHostIp",
                            ipText);
                } catch (Exception ear) {
                    ear.printStackTrace();
                } catch (Error error) {
                    error.printStackTrace();
                }
            }
        });
    }

    /**
     * Serves the emoji panel data. With "state" 0, or unreadable JSON, it replies at once with the
     * recent face galleries and single faces. Any other state marks a refresh as pending and posts
     * message 133. onEventMainThread later answers through the callback stored here.
     */
    public void handleEmojiResponse(NorriraGame gameCallback, String json) {
        gameCallbacks.put("emojiResponse", gameCallback);
        int state = 0;
        try {
            JSONObject jsonObject = new JSONObject(json);
            state = jsonObject.optInt("state");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (state == 0) {
            List<UserChatFace> galleries =
                    ServiceRegistry.getInstance().getChatCallback().getRecentFaces(2);
            List<SingleUserChatFace> singles =
                    ServiceRegistry.getInstance().getChatCallback().getSingleFaces();
            JSONObject jsonObject = new JSONObject();
            try {
                if (CollectionUtils2.isNotEmpty(galleries)) {
                    JSONArray array = new JSONArray(JsonUtils.toJson(galleries));
                    jsonObject.put("list", array);
                } else {
                    jsonObject.put("list", new JSONArray());
                }
                if (CollectionUtils2.isNotEmpty(singles)) {
                    JSONArray singleArray = new JSONArray(JsonUtils.toJson(singles));
                    jsonObject.put("singles", singleArray);
                } else {
                    jsonObject.put("singles", new JSONArray());
                }
            } catch (Exception e) {

            }
            // The answer goes to the callback stored under "emojiResponse" just above, which at
            // this point is the gameCallback of this call.
            EngineManager.getInstance().setJsonParameter(getGameByName("emojiResponse")
                    , "emojiResponse", jsonObject);
        } else {
            emojiPending = true;
            MessageBus.post(133);
        }
    }

    /**
     * Buys an emoji theme over the hall socket with operation 1 for the current user. The engine
     * gets {"result":…, "code":…, "id":…} with result 1 only on success. The given "price" is used
     * only for the diamond recommendation dialog.
     */
    public void buyEmojiTheme(NorriraGame gameCallback, String json) {
        try {
            JSONObject object = new JSONObject(json);
            int emojiId = object.optInt("id");
            long price = object.optLong("price");
            SocketManager.RequestBuilder<HallProtobuf.EmojiResponse> builder = SocketManager.request(HallProtobuf.EmojiResponse.class);
            HallProtobuf.Command command = HallProtobuf.Command.EMOJI;
            builder.setRetryCount(command.getNumber()).setTargetClass(HallProtobuf.EmojiRequest.class).putParam("Command", command)
                    .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx()).putParam("Op", 1)
                    .putParam("EmojiId", emojiId).send(new ResponseHandler<HallProtobuf.EmojiResponse>() {
                // Builds the JSON answer for buyEmojiTheme from the outcome, the server error code
                // number and the emoji id.
                public final void notifyResult(int result, int code, int id) {
                    try {
                        JSONObject resultObject = new JSONObject();
                        resultObject.put("result", result);
                        resultObject.put("code", code);
                        resultObject.put("id", id);
                        EngineManager.getInstance().setJsonParameter(gameCallback, "buyEmojiTheme", resultObject.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onResponse(DataProvider<HallProtobuf.EmojiResponse> response)
                        throws InvalidProtocolBufferException, JSONException {
                    super.onResponse(response);
                    // On success, message 133 is posted, matching the refresh request in
                    // handleEmojiResponse, and "Other" is posted to room "118" of EventBus2.
                    if (response.getData().getResult() == HallProtobuf.OperateResult.SUCCESS) {
                        MessageBus.post(133);
                        notifyResult(1, response.getData().getCode().getNumber(), emojiId);
                        EventBus2.INSTANCE.observeRoom("118").post("Other");
                        return;
                    }
                    if (response.getData().getCode() == HallProtobuf.ErrorCode.NO_MONEY) {
                        notifyResult(0, response.getData().getCode().getNumber(), emojiId);
                        ToastUtil.showShort(ResourceUtils.getString(com.norrira.games.resource.R.string.G_1360_31));
                        return;
                    }
                    // For this code the recommendation dialog is opened with the requested price
                    // instead of a toast, and the engine still receives result 0.
                    if (response.getData().getCode() == HallProtobuf.ErrorCode.NO_DIAMOND) {
                        ServiceRegistry.getInstance().getPreferences()
                                .showRecommendDialogWithOptions(false, false,
                                        ResourceUtils.getString(com.norrira.games.resource.R.string.G_1360_32), 2,
                                        price, true, null);
                        notifyResult(0, response.getData().getCode().getNumber(), emojiId);
                        return;
                    }
                    notifyResult(0, response.getData().getCode().getNumber(), emojiId);
                    ToastUtil.showShort(ResourceUtils.getString(com.example.game.R.string.G_1380_151));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a purchase flow with fixed product values and reports the outcome to the engine under
     * "buyGood". onStateChanged answers with "status" true and money and diamond amounts that
     * depend on its success flag, then shows a RewardDialog. onFailure answers {"status":false},
     * and onSuccess sends nothing.
     */
    public void buyGood(NorriraGame gameCallback) {
        Logger2.info("devlog", "购买商品。。。。。");
        BuyData buyData = new BuyData();
        buyData.setAmount(2.99);
        buyData.setCount(1577);
        buyData.setPayType(2);
        buyData.setProductType(9);
        buyData.setProductId(45);
        buyData.setProductName("1577钻石");
        buyData.setSpentType(2);
        buyData.setThirdPartyId("com.games.3my.1577z");
        Activity activity = ActivityStack.getInstance().peek();
        ServiceRegistry.getInstance().getChatCallback().openBuy(activity, buyData, new ChatCallback.ChatSendListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onStateChanged(boolean success, int count) {
                Logger2.info("devlog", "购买商品成功。。。。。");
                try {
                    JSONObject object = new JSONObject();
                    object.put("status", true);
                    object.put("money", success ? 15000 : 0);
                    object.put("diamond", success ? 1727 : 1577);
                    EngineManager.getInstance().setJsonParameter(gameCallback, "buyGood", object.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Error e) {
                    e.printStackTrace();
                }
                new RewardDialog(ActivityStack.getInstance().peek()).showReward(success, 1577, count);
            }

            @Override
            public void onFailure() {
                Logger2.infoWithDefaultTag("回调失败");
                try {
                    JSONObject object = new JSONObject();
                    object.put("status", false);
                    EngineManager.getInstance().setJsonParameter(gameCallback, "buyGood", object.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Error e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Passes the engine's JSON text straight to the skin asset request. An empty body or a failure
     * answers with an empty string, while an IOException while reading the body is only logged and
     * gives no answer.
     */
    public void fetchSkinConfig(NorriraGame gameCallback, String json) {
        Logger2.info("devlog", "请求皮肤配置。。。" + json);
        ApiClient.createPrimaryApi(com.norrira.games.net.Address.class)
                .getClientDiffAsset(json, Boolean.TRUE).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response == null || response.body() == null) {
                    EngineManager.getInstance().setJsonParameter(gameCallback,
                            "requestSkinConfig", "");
                } else {
                    try {
                        String resJson = response.body().string();
                        Logger2.info("devlog", "请求皮肤配置结果。。。。。。" + resJson);
                        EngineManager.getInstance().setJsonParameter(gameCallback,
                                "requestSkinConfig", resJson);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Logger2.info("devlog", "请求皮肤配置出错");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                EngineManager.getInstance().setJsonParameter(gameCallback,
                        "requestSkinConfig", "");
            }
        });
    }

    /**
     * Logs an analytics event named by "event", which is required. When "attributes" is present,
     * each value becomes text, so {"a":1} gives {a:"1"}. When it is absent, getJSONObject throws
     * before the map is created and the event is logged with null parameters.
     */
    public void reportGameData(String jsonData) {
        Logger2.info("devlog", "游戏数据上报。。" + jsonData);
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            String event = jsonObject.getString("event");
            Map<String, String> params = null;
            try {
                JSONObject json = jsonObject.getJSONObject("attributes");
                params = new HashMap<>();
                if (json != null) {
                    Iterator<String> it = json.keys();
                    if (it != null) {
                        while (it.hasNext()) {
                            String key = it.next();
                            params.put(key, String.valueOf(json.get(key)));
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            EventReporter.logFirebaseEventWithParams(AppContextHolder.getContext(), event, params);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Closes the app.codec SocketManager singleton. This connection is separate from gameSocket,
     * which closeGameServer closes, and from the request SocketManager used for purchases.
     */
    public void closeTyrConnection() {
        Logger2.info("devlog", "游戏服游戏内要求tyr关闭。。。。。。。。");
        app.codec.SocketManager.getInstance().close();
    }

    public void closeGameServer() {
        Logger2.info("devlog", "游戏服游戏内要求关闭。。。。。。。。");
        gameSocket.close();
    }

    /**
     * Replies with the stored "game_short_chat" text, or an empty string when none is stored; any
     * failure is dropped without an answer.
     */
    public void getFastWordResponse(NorriraGame gameCallback) {
        try {
            String games = (String) Sputils.getValue("game_short_chat", "");
            EngineManager.getInstance().setJsonParameter(gameCallback, "fastwordResponse",
                    games);
        } catch (Exception e) {

        }
    }

    /**
     * Replies with the stored "gameInfo" text, or an empty string when nothing is stored.
     */
    public void getUserInfoAndGameServerAddress(NorriraGame gameCallback) {
        Logger2.errorWithDefaultTag("getUserInfoAndGameServerAddress:");
        String games = (String) Sputils.getValue("gameInfo", "");
        EngineManager.getInstance().setJsonParameter(gameCallback, "getUserInfoAndGameServerAddress",
                games);
    }

    /**
     * Leaves the voice channel through the game screen, passing true; without a screen only the
     * log entry is written.
     */
    public void leaveVoiceChannel() {
        if (gameInterface != null) {
            gameInterface.leaveChannel(true);
        }
        Logger2.errorWithDefaultTag("leaveChannel");
    }

    /**
     * Positions the in-game panel. A "status" other than 1, or no "pos" object, hides it.
     * Placement uses fixed dp offsets per game: Ludo and Jackaroo add the status bar height to the
     * left offset on notched screens, Domino and Snake have their own setters, and other games
     * leave the panel as it was.
     */
    public void updateGamePosition(String json) {
        try {
            JSONObject object = new JSONObject(json);
            int state = object.optInt("status");
            int gameId = object.optInt("gameId");
            JSONObject positionObj = object.optJSONObject("pos");
            if (positionObj == null || state != 1) {
                ServiceRegistry.getInstance().getGameView().hidePanel();
                return;
            }
            int bottom = positionObj.optInt("bottom");
            int arrowX = positionObj.optInt("arrowX");
            double screenScale = positionObj.optDouble("screenScale");
            int paddingTop = 0;
            if (ScreenUtils.hasNotch(ServiceRegistry.getInstance()
                    .getPreferences().getActivity())) {
                paddingTop = ScreenUtils.getStatusBarHeight();
            }
            if (gameId == GameTypeConstant.GameType.LUDO.getId()) {
                int left = ScreenUtils.dpToPxApp(35) + paddingTop;
                int top = ScreenUtils.dpToPxApp(217);
                ServiceRegistry.getInstance().getGameView().setPosition(left, top);
            }
            if (gameId == GameTypeConstant.GameType.JACKAROO.getId()) {
                int left = ScreenUtils.dpToPxApp(35) + paddingTop;
                int top = ScreenUtils.dpToPxApp(217);
                ServiceRegistry.getInstance().getGameView().setPosition(left, top);
            }
            if (gameId == GameTypeConstant.GameType.DOMINO.getId()) {
                int left = ScreenUtils.dpToPxApp(113);
                int top = ScreenUtils.dpToPxApp(170);
                ServiceRegistry.getInstance().getGameView().setDominoPosition(left, top);
            }
            if (gameId == GameTypeConstant.GameType.SNAKE.getId()) {
                int left = ScreenUtils.dpToPxApp(35);
                int top = ScreenUtils.dpToPxApp(217);
                ServiceRegistry.getInstance().getGameView().setSnakePosition(left, top);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the callback under "championshipOption" so sendChampionshipOption can answer later,
     * then forwards championshipId before option. Both keys are required.
     */
    public void handleChampionshipOption(NorriraGame gameCallback, String json) {
        Logger2.info("devlog", "championshipOption.." + json);
        gameCallbacks.put("championshipOption", gameCallback);
        try {
            JSONObject object = new JSONObject(json);
            int option = object.getInt("option");
            int info = object.getInt("championshipId");
            ServiceRegistry.getInstance().getBoardEventListener().onValuesChanged(info, option);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Answers the callback that handleChampionshipOption stored, passing the JSON text through
     * unchanged.
     */
    public void sendChampionshipOption(String json) {
        try {
            EngineManager.getInstance().setJsonParameter(getInstance().getGameByName("championshipOption"),
                    "championshipOption", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the chat input page with the "type" and "msg" values in its bundle. The callback is
     * stored under "callKeyBoard" before the activity check, so it is kept even when a missing or
     * finishing activity prevents the page from opening.
     */
    public void openChatInput(NorriraGame gameCallback, String json) {
        gameCallbacks.put("callKeyBoard", gameCallback);
        Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            int type = jsonObject.getInt("type");
            String inputMesg = jsonObject.getString("msg");
            Bundle bundle = new Bundle();
            bundle.putInt("input_type", type);
            bundle.putString("input_msg", inputMesg);
            ServiceRegistry.getInstance().getPreferences().startPage(GameChatInputFragment.class, bundle);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The keyboard is hidden before the input fragments are removed, so it does not stay open over
     * the game once the input page is gone.
     */
    public void closeChatInput() {
        Fragment fragment = ServiceRegistry.getInstance().
                getPreferences().findFragment(GameChatInputFragment.class);
        if (fragment instanceof GameChatInputFragment) {
            GameChatInputFragment chatInputFragment
                    = (GameChatInputFragment) fragment;
            chatInputFragment.hideKeyboard();
        }
        ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(GameChatInputFragment.class);
    }

    /**
     * Opens the chat report web page. Any open WebDialog is removed first; then a ReportData is
     * built from the engine's JSON with source 3 and the reporting user taken from the session.
     * "chatInfo", "beReportedUserId", "onlineNum", "onLookerNum", "gameRoomType", "content" and
     * "userName" are required, and a missing one abandons the report.
     */
    public void reportChatMessage(String json) {
        try {
            ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(WebDialog.class);
            JSONObject jsonObject = new JSONObject(json);
            Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            ReportData reportData = new ReportData();
            reportData.setReportUserId(UserManager.getInstance().getBasicInfo().getIdx());
            JSONArray jsonArray = jsonObject.getJSONArray("chatInfo");
            reportData.setBeReportedUserId(jsonObject.getInt("beReportedUserId"));
            String chatInfoJson = jsonArray.toString();
            reportData.setChatInfo(chatInfoJson);
            reportData.setOnlineNum(jsonObject.getInt("onlineNum"));
            reportData.setOnLookerNum(jsonObject.getInt("onLookerNum"));
            reportData.setSource(3);
            reportData.setGameRoomType(jsonObject.getInt("gameRoomType"));
            reportData.setReportText(jsonObject.getString("content"));
            // The user name arrives Base64-encoded and is decoded with the platform default
            // charset before it is stored.
            reportData.setUserName(new String(Base64.decode(jsonObject.getString("userName"), Base64.DEFAULT)));
            reportData.setMessage(jsonObject.optString("content"));
            // The test host is used unless AppConfig2.isRelease is set.
            String url = "https://fat-activity.example/front/ludoroomh5/reportCenter/disttest?reportType=1";
            if (AppConfig2.isRelease) {
                url = "https://activity.example/front/ludoroomh5/reportCenter/dist/?reportType=1";
            }
            String data = JsonUtils.toJson(reportData);
            // ReportData carries chatInfo as text, so it is parsed back into a JSON array: the
            // page receives [{…}] rather than the quoted string "[{…}]". If this fails, the text
            // form is sent instead.
            try {
                JSONObject object = new JSONObject(data);
                String chatIdx = object.getString("chatInfo");
                object.put("chatInfo", new JSONArray(chatIdx));
                data = object.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            WebDialog.openDataDialog(url, data, WebDialog.WebType.GAME_REPORT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 事件上报
     */
    public void reportWebEvent(String json) {
        // "eventName" is read as a number here, unlike reportWebEventWithMap, which reads it as
        // text; "mesg" is converted to a map by WebBridge.
        try {
            JSONObject object = new JSONObject(json);
            int eventName = object.optInt("eventName");
            String mesg = object.optString("mesg");
            int type = object.optInt("type");
            Map<String, Object> map = WebBridge.onJsonToHashMap(mesg);
            EventReporter.trackEventType(eventName, "", type, map);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 事件上报
     */
    public void reportWebEventWithMap(String json) {
        // Sends a named event with the map WebBridge builds from "mesg"; missing fields become
        // empty strings.
        try {
            JSONObject object = new JSONObject(json);
            String eventName = object.optString("eventName");
            String mesg = object.optString("mesg");
            Map map = WebBridge.onJsonToHashMapString(mesg);
            EventReporter.reportEvent(eventName, map);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放循环音频
     */
    public void playLoopAudio(NorriraGame gameCallback, String json) {
        // Like playAudio, but with "loopCount", and each path answers "playAudioLoop" with a
        // "method" tag for stopAudio. The SoundManager fallback answers when the stream starts,
        // with method 1 and SoundManager's resource id. The effects-player path answers at once,
        // with method 2 and the id from getOrCreateId.
        gameCallbacks.put("playAudioLoop", gameCallback);
        try {
            JSONObject obj = new JSONObject(json);
            String eid = obj.optString("name");
            int loopCount = obj.optInt("loopCount");
            if (!TextUtils.isEmpty(eid)) {
                String path = obj.optString("file");
                if (gamePlayDetail != null && gamePlayDetail.isLocal()
                        || audioPlayer == null || !audioReady) {
                    SoundManager.playAudioFileLater(eid, path, new SoundManager.PlaybackListener() {
                        @Override
                        public void onStreamStarted(int resourceId) {
                            JSONObject jo = new JSONObject();
                            try {
                                jo.put("name", eid);
                                jo.put("resourceId", resourceId);
                                jo.put("method", 1);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            EngineManager.getInstance().setJsonParameter(gameCallback, "playAudioLoop", jo);
                        }

                        @Override
                        public void onEnd() {

                        }
                    }, loopCount);
                } else {
                    if (audioPlayer != null && !TextUtils.isEmpty(eid)) {
                        String audioFile;
                        if (TextUtils.isEmpty(path)) {
                            audioFile = AppContextHolder.getContext().getFilesDir() +
                                    File.separator + "game_music" + File.separator + eid + ".mp3";
                        } else {
                            if (ServiceRegistry.getInstance().getPreferences().getEngineType() == 1) {
                                audioFile = AppContextHolder.getContext().getCacheDir().getParent() +
                                        "/LayaCache/appCache/" + path + File.separator + eid + ".mp3";
                            } else {
                                if (path.endsWith(File.separator)) {
                                    audioFile = path + eid + ".mp3";
                                } else {
                                    audioFile = path + File.separator + eid + ".mp3";
                                }
                            }
                        }
                        Logger2.debug("playAudioPath：", audioFile);
                        if (!volumeListening) {
                            volumeListening = true;
                            reportVolume(true, false);
                        }
                        int id = SoundManager.getOrCreateId(eid);
                        audioPlayer.configure(id, audioFile, loopCount);
                        JSONObject jo = new JSONObject();
                        try {
                            jo.put("name", eid);
                            jo.put("resourceId", id);
                            jo.put("method", 2);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        EngineManager.getInstance().setJsonParameter(gameCallback, "playAudioLoop", jo);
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
     * "name", "state" and "loop" are all required, and "loop" -1 is passed on as a looping flag.
     * The three listed background tracks use the effects player when it is ready. Any other track,
     * or these tracks without a ready player, go to SoundManager with the given state after the
     * player's getChannelCount call.
     */
    public void playBackgroundMusic(String json) {
        try {
            JSONObject object = new JSONObject(json);
            String eid = object.getString("name");
            int state = object.getInt("state");
            int loopCount = object.getInt("loop");
            if (("bgm_domino".equals(eid) || "bgm_jackaro".equals(eid)
                    || "bgm_camel".equals(eid))
                    && audioPlayer != null && audioReady) {
                // The special tracks pass state 2 to SoundManager whatever "state" was given; the
                // requested state only decides the effects-player step below.
                SoundManager.playRawSound(2, eid, loopCount == -1);
                if (state == 2) {
                    audioPlayer.getChannelCount();
                } else {
                    // Resetting lastVolume to 0 makes reportVolume push the current level even
                    // when it is unchanged. For example, 42 stays 42, but it is compared against 0
                    // and sent. A real level of 0% is still skipped.
                    lastVolume = 0;
                    reportVolume(false, true);
                    String fileName = "/assets/game_music/" + eid + ".mp3";
                    int id = audioPlayer.playFile(fileName, true, false, -1);
                    Logger2.debug("playMusic：", "" + id);
                }
            } else {
                if (audioPlayer != null) {
                    audioPlayer.getChannelCount();
                }
                SoundManager.playRawSound(state, eid, loopCount == -1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAudioMode(int mode) {
        NorriraGameBridge.sAudioMode = mode;
    }

    /**
     * The callback is stored under "disableAudio", and the game screen also receives it directly.
     */
    public void handleDisableAudio(NorriraGame gameCallback) {
        gameCallbacks.put("disableAudio", gameCallback);
        Logger2.errorWithDefaultTag("disenable");
        Logger2.info("devlog", "打开语音。。。。。" + sAudioMode);
        if (gameInterface != null) {
            gameInterface.disableAudio(gameCallback);
        }
    }

    /**
     * The callback is stored under "enableAudio"; the game screen receives only the microphone
     * flag.
     */
    public void handleEnableAudio(NorriraGame gameCallback, boolean microphone) {
        gameCallbacks.put("enableAudio", gameCallback);
        Logger2.info("devlog", "打开语音。。。。。" + sAudioState);
        if (gameInterface != null) {
            gameInterface.enableAudio(microphone);
        }
    }

    /**
     * Clearing volumeListening makes the next effect played through the player push the listener
     * volume again.
     */
    public void setAudioReady(boolean state) {
        audioReady = state;
        volumeListening = false;
    }

    public void setAudioPlayer(EffectsController player) {
        this.audioPlayer = player;
    }

    /**
     * Passes the token JSON through to the game screen unchanged; nothing happens without one.
     */
    public void refreshZegoToken(String json) {
        if (gameInterface != null) {
            gameInterface.onZegoTokenRefresh(json);
        }
    }

    /**
     * Asks gameSocket to reconnect using its own stored connection details.
     */
    public void reconnectGameServer() {
        Logger2.info("devlog", "游戏服游戏内要求重连。。。。。。。。");
        gameSocket.reconnect();
    }

    public void setGameInterface(NorriraGameInterface gameInterface) {
        this.gameInterface = gameInterface;
    }

    /**
     * Tells the engine the network link was lost by sending the "loseNetworkLink()" script.
     */
    public void notifyNetworkLost() {
        try {
            EngineManager.getInstance().setChannelKey("loseNetworkLink()");
        } catch (Exception ex) {
            ex.printStackTrace();
        } catch (UnsatisfiedLinkError err) {
            err.printStackTrace();
        }
    }

    /**
     * Sets the lobby title from the required "gameId"; JSON without it is logged and ignored.
     */
    public void setCurrentGame(String json) {
        try {
            JSONObject object = new JSONObject(json);
            int id = object.getInt("gameId");
            SessionHub.getInstance().getLobbyView().setTitleRes(id);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setSoundState(int state) {
        NorriraGameBridge.sGameMode = state;
    }

    /**
     * Shows a rules page on the main thread, chosen by tab. Tabs 3, 4 and 6 open local rule pages.
     * Tabs 5, 7 and 11 open a WebDialog2 with a hosted page that carries the version name. Tabs 8
     * to 10 hand a Jackaroo page to the primary handler. Any other tab opens RulesDialog. For
     * example, tab 4 with gameMode 2 and isVipRoom 1 loads "darkModeRule.html?mode=2&isVipRoom=1".
     */
    public void showRules(int tab, int roomType, int gameMode, int isVipRoom) {
        ThreadUtils.postToMain(new Runnable() {
            @Override
            public void run() {
                Activity ac = ActivityStack.getInstance().peek();
                if (tab == 3) {
                    String url = "teamRule.html?isVipRoom=" + isVipRoom;
                    CommonRulesDialog.showPage(ac, ResourceUtils.getString(com.example.common.R.string.rules),
                            url, 350);
                } else if (tab == 4) {
                    String url = "darkModeRule.html?mode=" + gameMode + "&isVipRoom=" + isVipRoom;
                    CommonRulesDialog.showRulesWithTitle(ac, ResourceUtils.getString(com.example.common.R.string.rules)
                            , url);
                } else if (tab == 5) {
                    WebDialog2 dialog = new WebDialog2(ac);
                    dialog.setWidth(LocaleUtils.getCurrentLanguageIndex());
                    dialog.setHeight(450);
                    dialog.setPageTitle(ResourceUtils.getString(com.example.game.R.string.rules));
                    String userName = ServiceRegistry.getInstance().getPreferences().getVersionName();
                    // The test host is used unless AppConfig2.isRelease is set; tabs 7 and 11
                    // follow the same rule.
                    String url = "https://fat-activity.example/front/nestedpage/snake.html?version=";
                    if (AppConfig2.isRelease) {
                        url = "https://activity.example/front/nestedpage/snake.html?version=";
                    }
                    String urlStr = url + userName + "&isVipRoom=" + isVipRoom;
                    dialog.setUrl(urlStr);
                    dialog.show();
                } else if (tab == 6) {
                    String url = "duelModeRule.html?isVipRoom=" + isVipRoom;
                    CommonRulesDialog.showRules(ac, url);
                } else if (tab == 7) {
                    WebDialog2 dialog = new WebDialog2(ac);
                    dialog.setWidth(LocaleUtils.getCurrentLanguageIndex());
                    dialog.setHeight(450);
                    dialog.setPageTitle(ResourceUtils.getString(com.example.game.R.string.rules));
                    String userName = ServiceRegistry.getInstance().getPreferences().getVersionName();
                    String url = "https://fat-activity.example/front/nestedpage/jungleModeRule.html?version=";
                    if (AppConfig2.isRelease) {
                        url = "https://activity.example/front/nestedpage/jungleModeRule.html?version=";
                    }
                    String urlStr = url + userName + "&isVipRoom=" + isVipRoom;
                    dialog.setUrl(urlStr);
                    dialog.show();
                } else if (tab == 8) {
                    String url = "jackarooBasic.html?showWatch=0&mode=" + gameMode + "&isVipRoom=" + isVipRoom;
                    ServiceRegistry.getInstance().getPrimaryHandler().onWarning(url);
                } else if (tab == 9) {
                    String url = "jackarooComplex.html?showWatch=0&mode=" + gameMode + "&isVipRoom=" + isVipRoom;
                    ServiceRegistry.getInstance().getPrimaryHandler().onWarning(url);
                } else if (tab == 10) {
                    String url = "jackarooOneVOne.html?isVipRoom=" + isVipRoom;
                    ServiceRegistry.getInstance().getPrimaryHandler().onWarning(url);
                } else if (tab == 11) {
                    WebDialog2 dialog = new WebDialog2(ac);
                    dialog.setWidth(LocaleUtils.getCurrentLanguageIndex());
                    dialog.setHeight(450);
                    dialog.setPageTitle(ResourceUtils.getString(com.example.game.R.string.rules));
                    String userName = ServiceRegistry.getInstance().getPreferences().getVersionName();
                    String url = "https://fat-activity.example/front/nestedpage/luckyLudoRule.html?version=";
                    if (AppConfig2.isRelease) {
                        url = "https://activity.example/front/nestedpage/luckyLudoRule.html?version=";
                    }
                    String urlStr = url + userName + "&isVipRoom=" + isVipRoom;
                    dialog.setUrl(urlStr);
                    dialog.show();
                } else {
                    RulesDialog.show(ac, roomType, tab, LocaleUtils.getCurrentLanguageIndex(), gameMode);
                }
            }
        });
    }

    /**
     * Shows the post-game face dialog. "players", "diamond" and "gameId" are required, and the
     * players array is passed through unchanged.
     */
    public void showSettlement(NorriraGame gameCallback, String info) {
        try {
            JSONObject object = new JSONObject(info);
            JSONArray array = object.getJSONArray("players");
            long money = object.getLong("diamond");
            int gameId = object.getInt("gameId");
            ServiceRegistry.getInstance().getCouponCallback().showUserFaceDialog(array, money, gameId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void showGame() {
        Logger2.errorWithDefaultTag("显示游戏");
        if (gameInterface != null) {
            gameInterface.showGame();
        }
    }

    /**
     * Opens the voice feedback dialog for the other players. The current user is removed through
     * the iterator, which avoids a concurrent modification error, and the remaining nicknames are
     * Base64-decoded. Four players including the user give a dialog with three. No data, or an
     * empty player list, shows nothing.
     */
    public void showAudioGamePlayers(String json) {
        try {
            AudioGameData data = JsonUtils.fromJson(json, AudioGameData.class);
            if (data == null || CollectionUtils2.isEmpty(data.players)) {
                return;
            }
            Iterator<AudioGameData.AudioGamePlayer> it = data.players.iterator();
            int idx = ServiceRegistry.getInstance().getUserSession().getUserId();
            while (it.hasNext()) {
                AudioGameData.AudioGamePlayer item = it.next();
                if (item.idx == idx) {
                    it.remove();
                } else {
                    if (item.nickName != null) {
                        item.nickName = FormatUtils.base64Decode(item.nickName);
                    }
                }
            }
            VoiceFeedbackDialog dialog = new VoiceFeedbackDialog(
                    ActivityStack.getInstance().peek(), data);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing "gameId" defaults to -1 and is ignored; otherwise the game's achievement count is
     * raised by 1.
     */
    public void notifyAchievement(String json) {
        try {
            JSONObject object = new JSONObject(json);
            int gameId = object.optInt("gameId", -1);
            if (gameId != -1 && gameInterface != null) {
                gameInterface.notifyAchievementIncreased(gameId, 1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Records a guide action on the server. Unreadable JSON returns at once, missing fields
     * default to 0, and the server response is ignored either way.
     */
    public void reportActionRecord(String json) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            return;
        }
        int guideType = jsonObject.optInt("guidActionType");
        int actionCode = jsonObject.optInt("actionCode");
        int actionType = jsonObject.optInt("actionType");
        int isSkip = jsonObject.optInt("isSkip");
        int isFinish = jsonObject.optInt("isAllDone");
        Call<BaseResult<Object>> call =
                ApiClient.createService(Address.class).accountActionRecordAdd(guideType, actionCode, actionType, LocaleUtils.getLanguageIndex(), isSkip, isFinish);
        call.enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {

            }

            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable t) {

            }
        });
    }

    /**
     * Sends a watch-room request over the RPC channel. Command 5 carries a chat message and
     * command 6 a room request. Both bodies are built from the required "data" object, and only
     * the one matching the command is sent. The header routes by room id, both as a number and as
     * text. Any other command still sends a packet with neither body nor command set. No response
     * or callback is attached.
     */
    public void sendWatchChat(String json) {
        try {
            JSONObject jobj = new JSONObject(json);
            int type = jobj.optInt("command");
            JSONObject data = jobj.getJSONObject("data");
            long roomId = data.optLong("roomId");
            String msg = data.optString("msg");
            String extension = data.optString("extension");
            AssociateWatchGame.WatchChatRequest chatRequest =
                    AssociateWatchGame.WatchChatRequest.newBuilder()
                            .setIdx(UserManager.getInstance().getBasicInfo().getIdx())
                            .setRoomId(roomId)
                            .setContent(msg)
                            .setExtension(extension)
                            .build();
            byte[] chatRequestBytes = chatRequest.toByteArray();
            AssociateWatchGame.WatchRoomRequest roomRequest =
                    AssociateWatchGame.WatchRoomRequest.newBuilder()
                            .setIdx(UserManager.getInstance().getBasicInfo()
                                    .getIdx())
                            .setRoomId(roomId).build();
            byte[] roomRequestBytes = roomRequest.toByteArray();
            Hall2.TyrOption option =
                    Hall2.TyrOption.newBuilder()
                            .setRingRouteKey(roomId)
                            .setSpecifiedMappingRouteKey("" + roomId)
                            .build();
            byte[] optionBytes = option.toByteArray();
            Packet packet = new Packet();
            packet.setHeader(optionBytes);
            packet.setFlag((byte) 0x4);
            // 5：聊天，6：房间
            if (type == 5) {
                packet.setBody(chatRequestBytes);
                packet.setCommand(5);
            }
            if (type == 6) {
                packet.setBody(roomRequestBytes);
                packet.setCommand(6);
            }
            RpcRequest rpcRequest = new RpcRequest<>();
            if (type == 5) {
                rpcRequest.setSubType(5);
            }
            if (type == 6) {
                rpcRequest.setSubType(6);
            }
            rpcRequest.setExpectedType(4);
            rpcRequest.setResponseClass(null);
            rpcRequest.setCallback(null);
            rpcRequest.setPendingData(packet.toBytes());
            rpcRequest.send();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the checks before a match starts. Playing is cleared first and the tutorial guides for
     * the chosen game are dismissed. A Domino match, while the match switch is 1 and the codec
     * socket is not logged in, starts a connection, shows a toast and returns to the main page. A
     * disconnected hall session triggers a reconnect and the same toast-and-return. Only when both
     * checks pass does onRewardShown receive the match arguments.
     */
    public void startGameMatch(int matchType, int gameType, int level, int source, int samsungSource) {

        ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(false);
        // A samsungSource of 10 also marks the match step as done, as onGameStateChanged does when
        // a game ends.
        if (samsungSource == 10) {
            UserManager.getInstance().markMatchDone();
        }
        GameTypeConstant.GameType domino = GameTypeConstant.GameType.DOMINO;
        if (gameType == domino.getId()) {
            UserManager.getInstance().dismissDominoGuide(level);
        }
        if (GameTypeConstant.LudoMode.LUCKY.getId() == level) {
            UserManager.getInstance().dismissLuckyGuide();
        }
        if (gameType == GameTypeConstant.GameType.JACKAROO.getId()) {
            UserManager.getInstance().dismissJackarooGuide(GameTypeConstant.LudoMode.JACKAROO_BASIC.getId());
        }
        if (ServiceRegistry.getInstance().getPreferences().getAppConfig().getMatchSwitch() == 1
                && gameType == domino.getId() && !app.codec.SocketManager.getInstance().isLoggedIn()) {
            app.codec.SocketManager.getInstance().connect(true);
            if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
                ToastUtil.showShort(ResourceUtils.getString(com.example.game.R.string.check_connecttion));
            } else {
                ToastUtil.showShort(ResourceUtils.getString(com.example.game.R.string.G_1370_156));
            }
            ServiceRegistry.getInstance().getPreferences().goToMain();
            return;
        }

        if (!ServiceRegistry.getInstance().getPreferences().isConnected()) {
            SocketManager.reconnect();
            // The toast distinguishes no network at all from a network that is up while the server
            // link is not, in this check and in the Domino one above.
            if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
                ToastUtil.showShort(ResourceUtils.getString(com.example.game.R.string.check_connecttion));
            } else {
                ToastUtil.showShort(ResourceUtils.getString(com.example.game.R.string.G_1370_156));
            }
            ServiceRegistry.getInstance().getPreferences().goToMain();
            return;
        }
        // refresh() runs on every path; on the success path it runs before onRewardShown.
        ServiceRegistry.getInstance().getPreferences().goToMain();
        ServiceRegistry.getInstance().getPrimaryHandler().onRewardShown(matchType, gameType, level, source, samsungSource);

    }

    /**
     * Posts message 56 and then opens the shop.
     */
    public void onSettlementDone() {
        MessageBus.post(56);
        ServiceRegistry.getInstance().getPreferences().openShop();
    }

    public void onDominoEvent(int gameType, int level) {
        if (gameType == GameTypeConstant.GameType.DOMINO.getId()) {
            UserManager.getInstance().dismissDominoGuide(level);
        }
    }

    /**
     * Only a game becoming inactive has an effect: the match step is marked done, message 50 is
     * posted and dialog queue entry 2 is completed.
     */
    public void onGameStateChanged(boolean active) {
        if (!active) {
            UserManager.getInstance().markMatchDone();
            MessageBus.post(50);
            DialogQueue.getInstance().completeById(2);
        }
    }

    /**
     * Closes the rules dialog and posts message 169; notifyRulesOpened posts 181 as the opening
     * counterpart.
     */
    public void dismissRulesDialog() {
        RulesDialog.dismissDialog();
        MessageBus.post(169);
    }


    public void notifyRulesOpened() {
        MessageBus.post(181);
    }

    /**
     * Dismisses the guide for the chosen Jackaroo mode; any mode other than complex or 1v1 counts
     * as basic.
     */
    public void selectJackarooMode(int mode) {
        if (mode == GameTypeConstant.LudoMode.JACKAROO_COMPLEX.getId()) {
            UserManager.getInstance().dismissJackarooGuide(GameTypeConstant.LudoMode.JACKAROO_COMPLEX.getId());
        } else if (mode == GameTypeConstant.LudoMode.JACKAROO_1V1.getId()) {
            UserManager.getInstance().dismissJackarooGuide(GameTypeConstant.LudoMode.JACKAROO_1V1.getId());
        } else {
            UserManager.getInstance().dismissJackarooGuide(GameTypeConstant.LudoMode.JACKAROO_BASIC.getId());
        }


    }

    /**
     * Replaces the match details read by the back-to and voice record methods; null makes those
     * methods use their defaults.
     */
    public void setGamePlayDetail(GamePlayDetailInfo detail) {
        gamePlayDetail = detail;
    }

    public void logPayOrder(String order) {
        Logger2.errorWithDefaultTag("payOrder:" + order);
    }

    /**
     * This runs on the main thread. setPendingDialog(true) happens before parsing, so it stays set even
     * when the JSON is unusable and nothing is shared. Only platforms 1 and 2 share anything.
     */
    public void shareGame(String json) {
        Logger2.infoWithDefaultTag("devlog");
        ThreadUtils.postToMain(new Runnable() {
            @Override
            public void run() {
                ServiceRegistry.getInstance().getPreferences().setPendingDialog(true);
                Logger2.errorWithDefaultTag("分享");
                boolean twitterInstalled = (Boolean) Sputils.getValue("twitter", Boolean.FALSE);
                ShareGame shareGame = JsonUtils.fromJson(json, ShareGame.class);
                if (shareGame == null) {
                    return;
                }
                int platform = shareGame.getPlatform();
                String image = shareGame.getImage();
                boolean screenShot = shareGame.getScreenShot();
                String url = shareGame.getUrl();
                String title = ResourceUtils.getString(com.example.game.R.string.share_title);
                String content = ResourceUtils.getString(com.example.game.R.string.share_content);
                int moduleId = shareGame.getModuleId();
                Logger2.errorWithDefaultTag("分享游戏:" + platform + "," + title + "," + content + "," + url + ","
                        + image + "," + moduleId);
                // Platform 1 forces the chooser only for screenshot shares. A cancel or an error
                // answers the engine with "shareResponse(false)" only when the share was a
                // screenshot, while a success answers "shareResponse(true)" in either case.
                if (platform == 1) {
                    new ShareBuilder().setRequestCode(moduleId).setImageUrl(image).setForceChooser(screenShot).setTitle(title)
                            .setSubtitle(content).setMessage(url).setMode(1).setCallback(new ShareCallback() {
                        @Override
                        public void onCancel() {
                            ToastUtil.showShort(ResourceUtils.getString(com.example.game.R.string.share_game_failure));
                            if (screenShot) {
                                EngineManager.getInstance().setChannelKey("shareResponse(false)");
                            }
                        }

                        @Override
                        public void onError(String error) {
                            ToastUtil.showShort(ResourceUtils.getString(com.example.game.R.string.share_game_failure));
                            Logger2.errorWithDefaultTag("分享失败:" + error);
                            if (screenShot) {
                                EngineManager.getInstance().setChannelKey("shareResponse(false)");
                            }
                        }

                        @Override
                        public void onSuccess() {
                            ToastUtil.showShort(ResourceUtils.getString(com.example.game.R.string.share_game_success));
                            EngineManager.getInstance().setChannelKey("shareResponse(true)");
                        }
                    }).share();
                    return;
                }
                // Platform 2 shares only when the stored boolean read above is true, and it always
                // forces the chooser; otherwise a long toast is shown and the engine receives no
                // share answer.
                if (platform == 2) {
                    if (twitterInstalled) {
                        new ShareBuilder().setRequestCode(moduleId).setImageUrl(image).setForceChooser(true).setTitle(title)
                                .setSubtitle(content).setMessage(url).setMode(2).setCallback(new ShareCallback() {
                            @Override
                            public void onCancel() {
                                ToastUtil.showShort(ResourceUtils.getString(com.example.game.R.string.share_game_failure));
                                if (screenShot) {
                                    EngineManager.getInstance().setChannelKey("shareResponse(false)");
                                }
                            }

                            @Override
                            public void onError(String error) {
                                ToastUtil.showShort(ResourceUtils.getString(com.example.game.R.string.share_game_failure));
                                Logger2.errorWithDefaultTag("分享失败:" + error);
                                if (screenShot) {
                                    EngineManager.getInstance().setChannelKey("shareResponse(false)");
                                }
                            }

                            @Override
                            public void onSuccess() {
                                ToastUtil.showShort(ResourceUtils.getString(com.example.game.R.string.share_game_success));
                                EngineManager.getInstance().setChannelKey("shareResponse(true)");
                            }
                        }).share();
                        return;
                    }
                    ToastUtil.showLong(ResourceUtils.getString(com.example.game.R.string.twitter_uninstall_alert));
                }
            }
        });
    }

    /**
     * 关闭网页弹窗
     */
    public void closeWebDialog() {
        // Removes all WebDialog fragments unless the one found is the cash game page, which stays
        // open.
        Fragment fragment = ServiceRegistry.getInstance().getPreferences().findFragment(WebDialog.class);
        if (fragment instanceof WebDialog) {
            WebDialog game = (WebDialog) fragment;
            if (game.getWebType() != WebDialog.WebType.LUDO_CASH_GAME) {
                ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(WebDialog.class);
            }
        }
    }

    /**
     * 切换游戏大厅的状态
     */
    public void handleSwitchStatus(String status) {
        // "status" 0 clears the loading state and posts message 80; any other value sets loading
        // and posts 170. JSON without "status" changes nothing.
        try {
            JSONObject obj = new JSONObject(status);
            int result = obj.getInt("status");
            if (result == 0) {
                ServiceRegistry.getInstance().getPrimaryHandler().setLoading(false);
                MessageBus.post(80);
            } else {
                ServiceRegistry.getInstance().getPrimaryHandler().setLoading(true);
                MessageBus.post(170);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a "code" of 1 triggers the room listener's onUndo; other codes are ignored.
     */
    public void handleSessionCode(String json) {
        try {
            if (new JSONObject(json).getInt("code") == 1) {
                ServiceRegistry.getInstance().getRoomEventListener().onUndo();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both switches default to false when absent; the game screen must be set, otherwise the call
     * ends in the log.
     */
    public void setSpeakerSwitch(NorriraGame gameCallback, String json) {
        try {
            JSONObject object = new JSONObject(json);
            boolean voiceOpen = object.optBoolean("voiceOpen");
            boolean uiOpen = object.optBoolean("uiOpen");
            gameInterface.currentSpeakerSwitch(voiceOpen, uiOpen);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The callback is stored under "joinGameRoomWithToken" even without a game screen. With a
     * screen, initJoinRoom runs before joinRoom so the room state is prepared before the token is
     * used.
     */
    public void joinGameRoom(NorriraGame gameCallback, String token) {
        gameCallbacks.put("joinGameRoomWithToken", gameCallback);
        if (gameInterface != null) {
            gameInterface.initJoinRoom();
            gameInterface.joinRoom(token);
        }
        Logger2.errorWithDefaultTag("roominfo:" + token);
    }

    /**
     * Runs the script on the game screen; Errors are caught as well as exceptions, so a failing
     * script call does not reach the caller.
     */
    public void runJs(String js) {
        try {
            if (gameInterface != null) {
                gameInterface.runJs(js);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a single gold reward (type 1) for the amount in "num". The value is cast to Integer,
     * so a decimal or a value too large for int throws a ClassCastException, which the
     * JSONException catch does not handle.
     */
    public void showCollectReward(String num) {
        try {
            JSONObject jsonObject = new JSONObject(num);
            int count = (Integer) jsonObject.get("num");
            List<RewardModelsBean> mAllDataToShow = new ArrayList<>();
            RewardModelsBean mGoldBean = new RewardModelsBean();
            mGoldBean.setRewardCount(count);
            mGoldBean.setRewardType(1);
            mAllDataToShow.add(mGoldBean);
            RewardDialogs.showRewardsWithTitle(mAllDataToShow, null, ResourceUtils.getString(com.example.game.R.string.collect_golds));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Handles MessageBus messages on the main thread; only message 134 is acted on. It answers a
     * pending emoji request with fresh galleries and single faces through the stored
     * "emojiResponse" callback, using the same payload shape as handleEmojiResponse. The pending
     * flag is cleared whether or not a request was waiting.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 message) {
        int what = message.what;
        if (what == 134) {
            if (emojiPending) {
                List<UserChatFace> galleries =
                        ServiceRegistry.getInstance().getChatCallback().getRecentFaces(2);
                List<SingleUserChatFace> singles =
                        ServiceRegistry.getInstance().getChatCallback().getSingleFaces();
                JSONObject jsonObject = new JSONObject();
                try {
                    if (CollectionUtils2.isNotEmpty(galleries)) {
                        JSONArray array = new JSONArray(JsonUtils.toJson(galleries));
                        jsonObject.put("list", array);
                    } else {
                        jsonObject.put("list", new JSONArray());
                    }
                    if (CollectionUtils2.isNotEmpty(singles)) {
                        JSONArray singleArray = new JSONArray(JsonUtils.toJson(singles));
                        jsonObject.put("singles", singleArray);
                    } else {
                        jsonObject.put("singles", new JSONArray());
                    }
                } catch (Exception e) {

                }
                try {
                    EngineManager.getInstance().setJsonParameter(getGameByName("emojiResponse")
                            , "emojiResponse", jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            emojiPending = false;
        }
    }
}
