/*
 * Exposes entry points that take a string, an int or nothing, and turn each call into one
 * NorriraGameBridge call. When the bridge has to reply or act on the caller, this object is passed
 * along with the request. Several methods parse a JSON payload first and pull out typed fields
 * before posting. Parse failures are only printed, and the call is dropped, except in
 * backHall(String), which falls back to the plain hall return. Download requests go through
 * runOnSerialThread rather than postToMain, and the only shared state is the static instance and
 * methodId.
 */
package com.norrira.yallagames;

import android.content.ClipData;
import android.content.ClipboardManager;

import com.norrira.games.service.entity.GameTypeConstant;

import app.util2.AppContextHolder;
import app.util2.Logger2;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;
import app.util2.ServerTimeUtils;
import app.util2.ThreadUtils;

import app.engine.EngineManager;
import event.MessageBus;
import app.game.ServiceRegistry;
import app.state.ActivityStack;
import tracking.SoundManager;
import tracking.ToastUtil;
import ui.FeatureFlags;
import app.session.UserManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Methods here forward to NorriraGameBridge. Most copy their argument into a final local and post
 * the bridge call to the main thread through ThreadUtils. The call therefore returns before the
 * work runs, and the caller never sees exceptions thrown inside the posted task. Methods that run
 * on the caller's thread instead are marked where they occur.
 */
public class NorriraGame {
    /**
     * Points at the most recently constructed object, because each constructor call overwrites it.
     * Nothing here clears it.
     */
    public static NorriraGame instance;
    /**
     * Package-private and read and written here only through getMethodId and setMethodId; it stays
     * 0 until set.
     */
    int methodId;

    public NorriraGame() {
        instance = this;
    }

    /**
     * The string goes to reportActionRecord unchanged; nothing here inspects or validates it.
     */
    public void accountActionRecordAdd(String str) {
        final String str2 = str;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().reportActionRecord(str2);
            }
        });
    }

    /**
     * Runs in three steps. It stamps the time on the caller's thread, queues the hall switch, then
     * queues sendHasBackHall with a delay.
     */
    public void backHall() {
        // Written synchronously, so the timestamp is the moment backHall is called, not when the
        // posted work runs.
        SoundManager.lastPlayTime = ServerTimeUtils.currentServerTimeMillis();
        Logger2.info("xiaolin", "backHall.....................");
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                // Inside the one task, the playing flag is cleared before backToHall is called.
                ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(false);
                NorriraGameBridge.getInstance().backToHall();
            }
        });
        // Captured so that the delayed task can hand this object to sendHasBackHall.
        final NorriraGame implContext = this;
        // Posted with a 500 ms delay, so sendHasBackHall runs no earlier than half a second later and
        // after the hall switch above has been queued.
        ThreadUtils.postToMainDelayed(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().sendHasBackHall(implContext);
            }
        }, 500);
    }

    /**
     * Does not buy directly. A ConfirmDialogTask carrying this object and str is posted, and the
     * purchase happens only through ConfirmDialogListener if the user confirms.
     */
    public void buyEmojiTheme(String str) {
        ThreadUtils.postToMain(new ConfirmDialogTask(this, str));
    }

    public void buyGood() {
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                // NorriraGame.this is the same object that other methods capture as implContext.
                NorriraGameBridge.getInstance().buyGood(NorriraGame.this);
            }
        });
    }

    public void callKeyBoard(String str) {
        final String str2 = str;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().openChatInput(NorriraGame.this, str2);
            }
        });
    }

    public void championshipOption(String str) {
        final String str2 = str;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().handleChampionshipOption(NorriraGame.this, str2);
            }
        });
    }

    public void changeCurrentBackgroundMusicState(String str) {
        final String str2 = str;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().changeBackgroundMusicState(str2);
            }
        });
    }

    public void changeCurrentGameSoundState(String str) {
        final String str2 = str;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().changeGameSoundState(str2);
            }
        });
    }

    public void clearingAccount() {
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().clearAccount();
            }
        });
    }

    /**
     * Passes the string unchanged to reportWebEvent; writeLog sends its string to
     * reportWebEventWithMap instead.
     */
    public void clogDBAmsg(String str) {
        final String str2 = str;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().reportWebEvent(str2);
            }
        });
    }

    public void closeKeyBoard() {
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().closeChatInput();
            }
        });
    }

    public void closeReportMsg() {
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().closeWebDialog();
            }
        });
    }

    /**
     * The argument is ignored, so this behaves exactly like the no-argument closeUserProfile and
     * posts closeGame.
     */
    public void closeUserProfile(String str) {
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().closeGame();
            }
        });
    }

    public void compartirGames(String str) {
        final String str2 = str;
        Logger2.info("xiaolin", "分享调用！");
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().shareGame(str2);
            }
        });
    }

    /**
     * optInt yields 0 for a missing or non-numeric gameId or gameMode, so {"gameId":5} still posts
     * onDominoEvent(5, 0). Only text that does not parse as a JSON object skips the post.
     */
    public void completeGameGuide(String str) {
        try {
            JSONObject params = new JSONObject(str);
            final int gameId = params.optInt("gameId");
            final int gameMode = params.optInt("gameMode");
            ThreadUtils.postToMain(new Runnable() {
                public void run() {
                    NorriraGameBridge.getInstance().onDominoEvent(gameId, gameMode);
                }
            });
        } catch (Exception e) {
            // Any failure is only printed, and the caller gets no signal that nothing was posted.
            e.printStackTrace();
        }
    }

    /**
     * url and gameId are required, and connectType falls back to 0 when absent; a failure in
     * either required read is caught below and nothing is posted.
     */
    public void connectSocket(String str) {
        String str2 = str;
        Logger2.info("xiaolin", "游戏服游戏内要求连接。。。。。。。。。" + str2);
        try {
            JSONObject params = new JSONObject(str2);
            // get throws JSONException when url is missing, and the cast throws ClassCastException
            // when url holds a non-string such as a number.
            final String url = (String) params.get("url");
            // The cast works only when org.json parsed gameId as an Integer, as for 7. A quoted
            // "7", 7.5 or a value too large for an int fails the cast.
            final int gameId = ((Integer) params.get("gameId")).intValue();
            final int connectType = params.optInt("connectType");
            ThreadUtils.postToMain(new Runnable() {
                public void run() {
                    NorriraGameBridge.getInstance().connectToGame(gameId, connectType, url);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The clipboard write and the toast both run inside the posted task; "clipboard" is the value
     * of Context.CLIPBOARD_SERVICE.
     */
    public void copyLog(String str) {
        final String str2 = str;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                try {
                    ((ClipboardManager) AppContextHolder.getContext().getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("game_content", str2));
                    // The toast is reached only after setPrimaryClip returns without throwing.
                    ToastUtil.showShort(ResourceUtils.getString(com.example.game.R.string.copied));
                } catch (Exception e) {
                    // Any exception in the clipboard step skips the toast and is only printed.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * These query-style methods return nothing. The bridge receives this object with the request,
     * and any answer is left to it.
     */
    public void currentAudioStatus() {
        final NorriraGame implContext = this;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().getCurrentAudioStatus(implContext);
            }
        });
    }

    public void currentBackgroundMusicState() {
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().getBackgroundMusicState(NorriraGame.this);
            }
        });
    }

    public void currentGameSoundState() {
        final NorriraGame implContext = this;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().getGameSoundState(implContext);
            }
        });
    }

    public void currentLanguageType() {
        Logger2.info("xiaolin", "获取语言。。。。。。。");
        final NorriraGame implContext = this;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().getLanguageType(implContext);
            }
        });
    }

    public void disableAudio() {
        Logger2.info("xiaolin", "静音。。");
        final NorriraGame implContext = this;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().handleDisableAudio(implContext);
            }
        });
    }

    /**
     * Uses runOnSerialThread instead of postToMain, like downloadFileByUrl and downloadImgByUrl.
     * The parameter is already final, so no local copy is needed.
     */
    public void downLayaBoxFile(final String str) {
        ThreadUtils.runOnSerialThread(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().downloadBoxFiles(str);
            }
        });
    }

    public void downloadFileByUrl(String str) {
        final String str2 = str;
        final NorriraGame implContext = this;
        ThreadUtils.runOnSerialThread(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().downloadFile(implContext, str2);
            }
        });
    }

    public void downloadImgByUrl(String str) {
        final String str2 = str;
        final NorriraGame implContext = this;
        ThreadUtils.runOnSerialThread(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().downloadImage(implContext, str2);
            }
        });
    }

    /**
     * The payload is logged on the caller's thread before the task is posted.
     */
    public void emojiResponse(String json) {
        String json2 = json;
        Logger2.info("xiaolin", "表情列表。。。" + json2);
        final String str = json2;
        final NorriraGame implContext = this;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().handleEmojiResponse(implContext, str);
            }
        });
    }

    public void enableAudio(String json) {
        String json2 = json;
        Logger2.info("xiaolin", "打开音。。" + json2);
        final String str = json2;
        final NorriraGame implContext = this;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                // isClick starts false and becomes true only when isClick reads as 1.
                // {"isClick":1} and {"isClick":"1"} (optInt converts the string) give true. 0, 2,
                // a missing field or an unparsable payload give false.
                boolean isClick = false;
                try {
                    if (new JSONObject(str).optInt("isClick") == 1) {
                        isClick = true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                NorriraGameBridge.getInstance().handleEnableAudio(implContext, isClick);
            }
        });
    }

    public void exitGame() {
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().exitGame();
            }
        });
    }

    public void fastwordResponse() {
        final NorriraGame implContext = this;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().getFastWordResponse(implContext);
            }
        });
    }

    /**
     * Runs on the caller's thread with no post, so checkFileExist finishes, and any exception it
     * throws reaches the caller, before fileExist returns.
     */
    public void fileExist(String str) {
        NorriraGameBridge.getInstance().checkFileExist(this, str);
    }

    public void friendChat(String str) {
        final String str2 = str;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().updateGamePosition(str2);
            }
        });
    }

    public void gameFinished() {
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().releaseAssets();
            }
        });
    }

    /**
     * Also direct: onGameInitError runs on the caller's thread right after the log line.
     */
    public void gameInitError() {
        Logger2.info("xiaolin", "gameInit error ");
        NorriraGameBridge.getInstance().onGameInitError();
    }

    /**
     * The progress value is forwarded unchanged, with no clamping or range check here.
     */
    public void gameLoadingProgress(int i) {
        final int i2 = i;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().onGameProgress(i2);
            }
        });
    }

    public void getAssetsPath() {
        final NorriraGame implContext = this;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().sendAssetsPath(implContext);
            }
        });
    }

    public void getDomainType(String str) {
        final String str2 = str;
        final NorriraGame implContext = this;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().getDomainType(implContext, str2);
            }
        });
    }

    public void getGameUserInfo() {
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
            }
        });
    }

    public void getGooglePlayInfo() {
        Logger2.infoWithDefaultTag("getGooglePlayInfo。。。");
        final NorriraGame implContext = this;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().sendGooglePlayInfo(implContext);
            }
        });
    }

    public void getHostIp(String str) {
        String str2 = str;
        Logger2.info("xiaolin", "获取ip " + str2);
        final String str3 = str2;
        final NorriraGame implContext = this;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().getHostIp(implContext, str3);
            }
        });
    }

    public void getJungleEventData() {
        final NorriraGame implContext = this;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().fetchJungleEventData(implContext);
            }
        });
    }

    /**
     * The only bridge call whose result is returned. It runs synchronously on the caller's thread,
     * so the caller waits for sendLobbyUserInfo.
     */
    public String getLobbyUserInfo() {
        return NorriraGameBridge.getInstance().sendLobbyUserInfo(this);
    }

    /**
     * Returns the last value passed to setMethodId, or 0 if it was never set.
     */
    public int getMethodId() {
        return this.methodId;
    }

    public void getProxyInfo(String str) {
        final String str2 = str;
        final NorriraGame implContext = this;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().checkProxy(implContext, str2);
            }
        });
    }

    public void getRootPath() {
        final NorriraGame implContext = this;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().getRootPath(implContext);
            }
        });
    }

    public void getSystemInfo() {
        final NorriraGame implContext = this;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().sendSystemInfo(implContext);
            }
        });
    }

    public void getUserInfoAndGameServerAddress() {
        final NorriraGame implContext = this;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().getUserInfoAndGameServerAddress(implContext);
            }
        });
    }

    public void getVoiceState(String str) {
        final String str2 = str;
        final NorriraGame implContext = this;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().setSpeakerSwitch(implContext, str2);
            }
        });
    }

    /**
     * The flag and this object are captured now and handed to initGameCache when the main-thread
     * task runs.
     */
    public void initGames(boolean z) {
        final boolean z2 = z;
        final NorriraGame implContext = this;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().initGameCache(implContext, z2);
            }
        });
    }

    public void isGameActive(String str) {
        final String str2 = str;
        final NorriraGame implContext = this;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().sendGameActive(implContext, str2);
            }
        });
    }

    public void isLowPerformanceDevice() {
        final NorriraGame implContext = this;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().sendLowPerformanceCheck(implContext);
            }
        });
    }

    public void isMuteLocal() {
        final NorriraGame implContext = this;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().isMuteLocal(implContext);
            }
        });
    }

    public void joinGameRoomWithToken(String str) {
        final String str2 = str;
        final NorriraGame implContext = this;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().joinGameRoom(implContext, str2);
            }
        });
    }

    public void levelGameRoom() {
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().leaveVoiceChannel();
            }
        });
    }

    /**
     * Builds a profile object and pushes it synchronously on the caller's thread through
     * EngineManager under the key "loadProfileInfo", not through the bridge.
     */
    public void loadProfileInfo() {
        try {
            JSONObject profileInfo = new JSONObject();
            profileInfo.put("isDebug", FeatureFlags.isDebuggable);
            profileInfo.put("logEnabled", Logger2.isEnabled());
            // The notch check uses the activity on top of ActivityStack.
            boolean hasNotch = ScreenUtils.hasNotch(ActivityStack.getInstance().peek());
            profileInfo.put("hasHair", hasNotch);
            // The status-bar height is sent only when a notch was found. Without one the payload
            // carries "hasHair":false and "hairHeight":0.
            profileInfo.put("hairHeight", hasNotch ? ScreenUtils.getStatusBarHeight() : 0);
            Logger2.info("xiaolin", "调用。。loadProfileInfo  " + profileInfo.toString());
            EngineManager.getInstance().setJsonParameter(this, "loadProfileInfo", profileInfo.toString());
        } catch (JSONException e) {
            // Only JSONException is caught here, so anything else thrown while building or sending
            // the object reaches the caller.
            e.printStackTrace();
        }
    }

    public void loadResFail() {
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().onLoadResFail();
            }
        });
    }

    public void mobClickEvent(String str) {
        final String str2 = str;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().reportGameData(str2);
            }
        });
    }

    public void muteRemoteAudioStream(String str) {
        final String str2 = str;
        final NorriraGame implContext = this;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().muteRemoteStream(implContext, str2);
            }
        });
    }

    /**
     * Parses on the caller's thread, and a task is posted in every case, even when parsing fails.
     */
    public void noviceComplete(String str) {
        String str2 = str;
        Logger2.info("xiaolin", "noviceComplete " + str2);
        int gameType = 0;
        int mode = 0;
        boolean isFinish = false;
        try {
            JSONObject params = new JSONObject(str2);
            // getBoolean throws when isFinish is missing or not a boolean. The two optInt reads
            // are then skipped, so gameType and mode stay 0 and isFinish stays false.
            isFinish = params.getBoolean("isFinish");
            gameType = params.optInt("gameType");
            mode = params.optInt("mode");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Copied into finals because the anonymous Runnable can only capture effectively final
        // locals, and the originals are reassigned inside the try.
        final int optInt = gameType;
        final int i2 = mode;
        final boolean z3 = isFinish;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                Logger2.info("xiaolin", "noviceComplete1");
                // For a JACKAROO gameType the parsed mode is used and isFinish is ignored. Every
                // other gameType reports isFinish and ignores mode.
                if (optInt == GameTypeConstant.GameType.JACKAROO.getId()) {
                    NorriraGameBridge.getInstance().selectJackarooMode(i2);
                } else {
                    NorriraGameBridge.getInstance().onGameStateChanged(z3);
                }
            }
        });
    }

    public void payOrder(String str) {
        final String str2 = str;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().logPayOrder(str2);
            }
        });
    }

    public void phoneVibrate() {
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                Logger2.infoWithDefaultTag("phoneVibrate.........");
                NorriraGameBridge.getInstance().vibrate();
            }
        });
    }

    public void playAgain(String str) {
        String str2 = str;
        try {
            JSONObject params = new JSONObject(str2);
            // All six fields use getInt, so one missing or non-numeric field throws before the
            // post and nothing is scheduled.
            final int gamePay = params.getInt("gamePay");
            final int gameId = params.getInt("gameId");
            final int gameType = params.getInt("gameType");
            final int playerNum = params.getInt("playerNum");
            final int roomId = params.getInt("roomId");
            final int gameGroup = params.getInt("gameGroup");
            ThreadUtils.postToMain(new Runnable() {
                public void run() {
                    // The playing flag is cleared in the same task, just before the bridge starts
                    // the replay.
                    ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(false);
                    NorriraGameBridge.getInstance().playAgain(gamePay, gameId, gameType, playerNum, roomId, gameGroup);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            // The early return also skips the log line below, so that line appears only after a
            // successful parse and post.
            return;
        }
        Logger2.info("xiaolin", "playAgain 调用");
    }

    public void playAudio(String str) {
        String str2 = str;
        Logger2.info("xiaolin", "playAudio............." + str2);
        final String str3 = str2;
        final NorriraGame implContext = this;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().playAudio(implContext, str3);
            }
        });
    }

    public void playAudioLoop(String str) {
        String str2 = str;
        Logger2.info("xiaolin", "playAudioLoop............." + str2);
        final String str3 = str2;
        final NorriraGame implContext = this;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().playLoopAudio(implContext, str3);
            }
        });
    }

    public void playMusic(String str) {
        String str2 = str;
        Logger2.info("xiaolin", "playMusic............." + str2);
        final String str3 = str2;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().playBackgroundMusic(str3);
            }
        });
    }

    public void propDropImgClick(String str) {
        final String str2 = str;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().setCurrentGame(str2);
            }
        });
    }

    /**
     * Four required fields go through getInt, while isPrivate uses optInt. For example,
     * {"gamePay":100,"gameId":1,"gameType":2,"playerNum":4} posts startGameMatch(100, 1, 2, 4, 0).
     */
    public void quickGame(String str) {
        String str2 = str;
        try {
            JSONObject params = new JSONObject(str2);
            final int gamePay = params.getInt("gamePay");
            final int gameId = params.getInt("gameId");
            final int gameType = params.getInt("gameType");
            final int playerNum = params.getInt("playerNum");
            final int isPrivate = params.optInt("isPrivate");
            ThreadUtils.postToMain(new Runnable() {
                public void run() {
                    NorriraGameBridge.getInstance().startGameMatch(gamePay, gameId, gameType, playerNum, isPrivate);
                }
            });
        } catch (JSONException e) {
            // A missing required field is printed here, and no match is started.
            e.printStackTrace();
        }
    }

    public void quitWatch() {
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().canDismissFloatWindows();
            }
        });
    }

    public void removeAudioFeedback() {
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().notifyRulesOpened();
            }
        });
    }

    public void removeGameRulesView() {
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                Logger2.info("xiaolin", "noviceComplete2");
                NorriraGameBridge.getInstance().dismissRulesDialog();
            }
        });
    }

    public void removeMatchView() {
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().showGame();
            }
        });
    }

    public void removeSameStyleStore() {
        final NorriraGame implContext = this;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().refreshRewards(implContext);
            }
        });
    }

    public void reportMsg(String str) {
        final String str2 = str;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().reportChatMessage(str2);
            }
        });
    }

    public void reportUser(String str) {
        final String str2 = str;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().setChatIdx(str2);
            }
        });
    }

    public void requestSkinConfig(String str) {
        final String str2 = str;
        final NorriraGame implContext = this;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().fetchSkinConfig(implContext, str2);
            }
        });
    }

    public void sendHttpRequest(String str) {
        final String str2 = str;
        final NorriraGame implContext = this;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().forwardHttpRequest(implContext, str2);
            }
        });
    }

    public void sendNetClose() {
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().closeGameServer();
            }
        });
    }

    public void sendNetMsg(String str) {
        final String str2 = str;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().sendRawAudio(str2);
            }
        });
    }

    public void sendNetMsg_watch(String str) {
        final String str2 = str;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().sendWatchChat(str2);
            }
        });
    }

    public void sendNetReConnect() {
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().reconnectGameServer();
            }
        });
    }

    public void sendNetTyrClose() {
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                // The debug flag (featureA) is read when the task runs on the main thread, not when this
                // method is called. While it is set, the connection stays open.
                if (!FeatureFlags.featureA) {
                    NorriraGameBridge.getInstance().closeTyrConnection();
                }
            }
        });
    }

    /**
     * setDisEnable, setEnable and setVaule each post their int unchanged, to setAudioMode,
     * setAudioState and setSoundState respectively.
     */
    public void setDisEnable(int i) {
        final int i2 = i;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().setAudioMode(i2);
            }
        });
    }

    public void setEnable(int i) {
        final int i2 = i;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().setAudioState(i2);
            }
        });
    }

    /**
     * Runs on the caller's thread, so a later getMethodId on the same thread sees the new value.
     */
    public void setMethodId(int methodId) {
        Logger2.info("xiaolin", "方法id.." + methodId);
        this.methodId = methodId;
    }

    public void setVaule(int i) {
        final int i2 = i;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().setSoundState(i2);
            }
        });
    }

    public void showAudioFeedback(String str) {
        final String str2 = str;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().showAudioGamePlayers(str2);
            }
        });
    }

    /**
     * Runs synchronously on the caller's thread, unlike most methods here. ruleType, gameType and
     * mode are required, and isVipRoom defaults to 0.
     */
    public void showGameRules(String str) {
        String str2 = str;
        Logger2.info("xiaolin", "已显示规则 " + str2);
        try {
            JSONObject params = new JSONObject(str2);
            final int ruleType = params.getInt("ruleType");
            final int gameType = params.getInt("gameType");
            final int mode = params.getInt("mode");
            final int isVipRoom = params.optInt("isVipRoom");
            // Reached only when all three required fields parse. For example,
            // {"ruleType":1,"gameType":2,"mode":0} calls showRules(1, 2, 0, 0).
            NorriraGameBridge.getInstance().showRules(ruleType, gameType, mode, isVipRoom);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void showMaquee(String str) {
        Logger2.info("xiaolin", "showMaquee............." + str);
        final String str2 = str;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().handleSwitchStatus(str2);
            }
        });
    }

    public void showMoney(String str) {
        final String str2 = str;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().showCollectReward(str2);
            }
        });
    }

    public void showSameStyleStore(String str) {
        final String str2 = str;
        Logger2.infoWithDefaultTag("same buy ...请求.... " + str2);
        final NorriraGame implContext = this;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().showSettlement(implContext, str2);
            }
        });
    }

    public void showShop() {
        Logger2.info("xiaolin", "showShop..............................");
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().onSettlementDone();
            }
        });
    }

    public void showToast(String str) {
        String str2 = str;
        Logger2.info("xiaolin", "显示Toast " + str2);
        final String str3 = str2;
        // Called directly with no post, so showToast runs on whatever thread called this method.
        NorriraGameBridge.getInstance().showToast(str3);
    }

    public void showUserProfile(String str) {
        final String str2 = str;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().updateMuteStatus(str2);
            }
        });
    }

    public void stopAudio(String str) {
        String str2 = str;
        Logger2.info("xiaolin", "stopAudio............." + str2);
        final String str3 = str2;
        final NorriraGame implContext = this;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().stopAudio(implContext, str3);
            }
        });
    }

    public void submitWinCount(String str) {
        final String str2 = str;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().notifyAchievement(str2);
            }
        });
    }

    /**
     * The payload is logged on the caller's thread, then passed unchanged to startVoiceRecord;
     * updateLocalGameData below passes it to stopVoiceRecord instead.
     */
    public void updateDominoLocalGameData(String str) {
        String str2 = str;
        Logger2.info("xiaolin", "保存游戏记录 " + str2);
        final String str3 = str2;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().startVoiceRecord(str3);
            }
        });
    }

    public void updateLocalGameData(String str) {
        String str2 = str;
        Logger2.info("xiaolin", "保存游戏记录 " + str2);
        final String str3 = str2;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().stopVoiceRecord(str3);
            }
        });
    }

    public void watchResult(String str) {
        final String str2 = str;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().handleSessionCode(str2);
            }
        });
    }

    public void writeLog(String str) {
        final String str2 = str;
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().reportWebEventWithMap(str2);
            }
        });
    }

    public void zegoTokenResponse(String str) {
        try {
            // token must exist and be a string. A missing key throws JSONException, and a numeric
            // value fails the cast; both are caught, so no refresh is posted.
            final String token = (String) new JSONObject(str).get("token");
            ThreadUtils.postToMain(new Runnable() {
                public void run() {
                    NorriraGameBridge.getInstance().refreshZegoToken(token);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same effect as closeUserProfile(String), with no argument to ignore.
     */
    public void closeUserProfile() {
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                NorriraGameBridge.getInstance().closeGame();
            }
        });
    }

    // Routes back to the lobby screen named by the "to" field; unknown targets fall back to the hall.
    public void backHall(String str) {
        String str2 = str;
        Logger2.info("xiaolin", "backHallbackHall " + str2);
        try {
            // Final because the "public" route's task reads novice and mode from it later, on the
            // main thread.
            final JSONObject params = new JSONObject(str2);
            // "to" is required and must be a string. A missing key or non-string value jumps to
            // the outer catch, which falls back to backHall().
            final String destination = (String) params.get("to");
            // num defaults to 2 when it is absent or not an int. The inner catch keeps that
            // failure from reaching the outer one.
            int parsedNum = 2;
            try {
                parsedNum = params.getInt("num");
            } catch (Exception e) {
            }
            final int num = parsedNum;
            // gameId is 0 when absent; the routes that pass it to the bridge receive that 0.
            final int gameId = params.optInt("gameId");
            // Destinations match exactly and case-sensitively, so "Vip" matches nothing and takes
            // the hall fallback at the end.
            if ("championship".equals(destination)) {
                ThreadUtils.postToMain(new Runnable() {
                    public void run() {
                        // Only the championship route posts message 56, and it does so before the
                        // playing flag is cleared.
                        MessageBus.post(56);
                        ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(false);
                        NorriraGameBridge.getInstance().backToChampion(gameId);
                    }
                });
            } else if ("vip".equals(destination)) {
                // Only vip and team, plus the hall fallback, stamp lastPlayTime, and it is written
                // on the caller's thread before the post.
                SoundManager.lastPlayTime = ServerTimeUtils.currentServerTimeMillis();
                ThreadUtils.postToMain(new Runnable() {
                    public void run() {
                        ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(false);
                        NorriraGameBridge.getInstance().backToVip(gameId);
                    }
                });
            } else if ("team".equals(destination)) {
                SoundManager.lastPlayTime = ServerTimeUtils.currentServerTimeMillis();
                ThreadUtils.postToMain(new Runnable() {
                    public void run() {
                        ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(false);
                        NorriraGameBridge.getInstance().backToTeam();
                    }
                });
            } else if ("public".equals(destination)) {
                final int i3 = num;
                ThreadUtils.postToMain(new Runnable() {
                    public void run() {
                        // The Domino guide is dismissed unless novice is "domino"; other gameIds
                        // leave it alone. params is read here, on the main thread.
                        if (gameId == GameTypeConstant.GameType.DOMINO.getId() && !"domino".equals(params.optString("novice"))) {
                            UserManager.getInstance().dismissDominoGuide(params.optInt("mode"));
                        }
                        ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(false);
                        // With no num given, {"to":"public","gameId":7} ends in backToPublic(2,
                        // 7).
                        NorriraGameBridge.getInstance().backToPublic(i3, gameId);
                    }
                });
            } else if ("private".equals(destination)) {
                ThreadUtils.postToMain(new Runnable() {
                    public void run() {
                        ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(false);
                        NorriraGameBridge.getInstance().backToPrivate(gameId);
                    }
                });
            } else if ("local".equals(destination)) {
                ThreadUtils.postToMain(new Runnable() {
                    public void run() {
                        ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(false);
                        NorriraGameBridge.getInstance().backToLocal();
                    }
                });
            } else if ("night".equals(destination)) {
                ThreadUtils.postToMain(new Runnable() {
                    public void run() {
                        ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(false);
                        NorriraGameBridge.getInstance().backToNight();
                    }
                });
            } else if ("teamnight".equals(destination)) {
                ThreadUtils.postToMain(new Runnable() {
                    public void run() {
                        ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(false);
                        NorriraGameBridge.getInstance().backToTeamNight();
                    }
                });
            } else if ("league".equals(destination)) {
                ThreadUtils.postToMain(new Runnable() {
                    public void run() {
                        ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(false);
                        NorriraGameBridge.getInstance().backToAssociate();
                    }
                });
            } else if ("leagueWatchList".equals(destination)) {
                ThreadUtils.postToMain(new Runnable() {
                    public void run() {
                        ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(false);
                        NorriraGameBridge.getInstance().backToWatchList();
                    }
                });
            } else if ("snake".equals(destination)) {
                final int i4 = num;
                ThreadUtils.postToMain(new Runnable() {
                    public void run() {
                        ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(false);
                        // Goes through backToPublic like "public", with the same num default of 2,
                        // but skips the Domino guide check.
                        NorriraGameBridge.getInstance().backToPublic(i4, gameId);
                    }
                });
            } else if ("duel".equals(destination)) {
                ThreadUtils.postToMain(new Runnable() {
                    public void run() {
                        ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(false);
                        NorriraGameBridge.getInstance().backToDuelLudo();
                    }
                });
            } else if ("jungle".equals(destination)) {
                // Read on the caller's thread here. The jungle guide is dismissed unless novice is
                // exactly "jungle", and that includes when the key is absent.
                final String novice = params.optString("novice");
                ThreadUtils.postToMain(new Runnable() {
                    public void run() {
                        if (!"jungle".equals(novice)) {
                            UserManager.getInstance().dismissJungleGuide();
                        }
                        ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(false);
                        NorriraGameBridge.getInstance().backToJungleLudo();
                    }
                });
            } else if ("jackaroo".equals(destination)) {
                // mode defaults to 0 and isComplex to false when absent.
                final int mode = params.optInt("mode");
                final boolean isComplex = params.optBoolean("isComplex");
                ThreadUtils.postToMain(new Runnable() {
                    public void run() {
                        // The basic Jackaroo guide is dismissed on every jackaroo return,
                        // whichever mode is picked below.
                        UserManager.getInstance().dismissJackarooGuide(GameTypeConstant.LudoMode.JACKAROO_BASIC.getId());
                        ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(false);
                        // mode 3 picks 1v1 whatever isComplex is. Otherwise mode 2 picks the quick
                        // variant and any other mode the standard one. For example, mode 2 with
                        // isComplex true gives JACKAROO_COMPLEX_QUICK, and mode 0 with isComplex
                        // false gives JACKAROO_BASIC.
                        if (mode == 3) {
                            NorriraGameBridge.getInstance().backToJackaroo(GameTypeConstant.LudoMode.JACKAROO_1V1.getId());
                        } else if (isComplex) {
                            NorriraGameBridge.getInstance().backToJackaroo((mode == 2 ? GameTypeConstant.LudoMode.JACKAROO_COMPLEX_QUICK : GameTypeConstant.LudoMode.JACKAROO_COMPLEX).getId());
                        } else {
                            NorriraGameBridge.getInstance().backToJackaroo((mode == 2 ? GameTypeConstant.LudoMode.JACKAROO_BASIC_QUICK : GameTypeConstant.LudoMode.JACKAROO_BASIC).getId());
                        }
                    }
                });
            } else if ("cash".equals(destination)) {
                ThreadUtils.postToMain(new Runnable() {
                    public void run() {
                        ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(false);
                        NorriraGameBridge.getInstance().backToLudoCashGame();
                    }
                });
            } else if ("lucky".equals(destination)) {
                final String novice = params.optString("novice");
                ThreadUtils.postToMain(new Runnable() {
                    public void run() {
                        // Same rule as jungle: the lucky guide is dismissed unless novice is
                        // exactly "lucky".
                        if (!"lucky".equals(novice)) {
                            UserManager.getInstance().dismissLuckyGuide();
                        }
                        ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(false);
                        NorriraGameBridge.getInstance().backToLuckyLudo();
                    }
                });
            } else {
                // An unknown destination takes the full plain hall return, including the timestamp
                // and the delayed sendHasBackHall.
                backHall();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            // A payload that fails to parse or lacks a string "to" still leaves the game through
            // the plain hall return. Exceptions thrown later inside posted tasks are not caught
            // here.
            backHall();
        }
    }

    /**
     * Matches the string version's non-JACKAROO branch with isFinish false, without any parsing.
     */
    public void noviceComplete() {
        ThreadUtils.postToMain(new Runnable() {
            public void run() {
                Logger2.info("xiaolin", "noviceComplete2");
                NorriraGameBridge.getInstance().onGameStateChanged(false);
            }
        });
    }
}
