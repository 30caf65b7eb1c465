/*
 * Plays the app's sounds through two Android back ends. Short clips go through one shared
 * SoundPool, keyed by raw resource id, asset path or file path. Background music, looping keyed
 * effects and longer clips go through SoundPlayer wrappers around a MediaPlayer. Most play and
 * stop methods post a Runnable to one background HandlerThread, so their steps run one at a time
 * in the order they were posted. Each named sound is kept in a static field that is created on
 * first use and reused after that, and SoundPlayer.play2 checks the stored sound or music setting
 * and the foreground state before anything plays.
 */
package analytics;

import io.IoUtil;
import app.game.ServiceRegistry;
import tracking.EventReporter;
import app.util2.AppContextHolder;
import util.Logger;
import util.MainThreadHelper;
import app.util2.ServerTimeUtils;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.example.common.R;
import com.norrira.game.base.utils.Sputils;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SoundManager {
    /**
     * Created on the first playSoundPool call with room for six simultaneous streams; stays null
     * until then, so getSoundPool callers such as stopSoundById check for null.
     */
    public static SoundPool soundPool;
    /**
     * Maps a pool key (Integer resource id or String path) to the sample id the pool returned; a
     * key appears here only after its load has completed successfully.
     */
    public static HashMap<Object, Integer> loadedSoundIds;
    /**
     * Keys in load-completion order; index 0 is the oldest and is the one evicted when a seventh
     * distinct sound is requested.
     */
    public static List<Object> loadedSoundKeys;
    /**
     * Reverse map from sample id to key, filled as soon as load() returns an id, so the
     * load-complete listener can find which key finished.
     */
    public static HashMap<Integer, Object> soundKeysById;
    /**
     * Maps a pending sample id to its callback, loop count and loadOnly flag.
     */
    private static final Map<Integer, Object[]> pendingLoads = new ConcurrentHashMap<>();
    public static SoundPlayer addBetPlayer;
    public static SoundPlayer alreNiaPlayer;
    public static SoundPlayer backgroundMusicPlayer;
    public static SoundPlayer clickPlayer;
    public static SoundPlayer closePlayer;
    public static SoundPlayer effectPlayer;
    public static SoundPlayer filterPlayer;
    public static SoundPlayer invitationPlayer;
    public static SoundPlayer levelUpPlayer;
    public static SoundPlayer lobbyCardPlayer;
    public static SoundPlayer onlinePlayer;
    public static SoundPlayer shopClickPlayer;
    public static SoundPlayer taskCompletePlayer;
    public static HandlerThread musicThread;
    public static Handler musicHandler;
    /**
     * Looping keyed effects created by playKeyedEffect, indexed by String.valueOf of their raw
     * resource id.
     */
    public static Map<String, SoundPlayer> effectPlayers;

    static {
        // Started once at class load; every post-based method in the class runs its body on this
        // thread's looper, in posting order.
        HandlerThread handlerThread = new HandlerThread("MusicPlay");
        musicThread = handlerThread;
        handlerThread.start();
        musicHandler = new Handler(musicThread.getLooper());
        effectPlayers = new HashMap<>();
    }

    /**
     * Compared against the current time by isRecentlyPlayed to space out playMusicDelayed calls.
     */
    public static long lastPlayTime;

    public static SoundPlayer getBackgroundMusicPlayer() {
        return backgroundMusicPlayer;
    }

    public static SoundPlayer getAddBetPlayer() {
        return addBetPlayer;
    }

    public static SoundPlayer getAlreNiaPlayer() {
        return alreNiaPlayer;
    }

    public static Map getEffectPlayers() {
        return effectPlayers;
    }

    public static SoundPlayer getClickPlayer() {
        return clickPlayer;
    }

    public static SoundPlayer getClosePlayer() {
        return closePlayer;
    }

    public static SoundPlayer getShopClickPlayer() {
        return shopClickPlayer;
    }

    public static SoundPlayer getEffectPlayer() {
        return effectPlayer;
    }

    public static SoundPlayer getFilterPlayer() {
        return filterPlayer;
    }

    public static SoundPlayer getInvitationPlayer() {
        return invitationPlayer;
    }

    public static SoundPlayer getOnlinePlayer() {
        return onlinePlayer;
    }

    public static SoundPlayer getLobbyCardPlayer() {
        return lobbyCardPlayer;
    }

    public static List getLoadedSoundKeys() {
        return loadedSoundKeys;
    }

    public static HashMap getLoadedSoundIds() {
        return loadedSoundIds;
    }

    public static HashMap getSoundKeysById() {
        return soundKeysById;
    }

    public static SoundPool getSoundPool() {
        return soundPool;
    }

    public static SoundPlayer getLevelUpPlayer() {
        return levelUpPlayer;
    }

    public static SoundPlayer getTaskCompletePlayer() {
        return taskCompletePlayer;
    }

    public static void setAddBetPlayer(SoundPlayer soundPlayer) {
        addBetPlayer = soundPlayer;
    }

    public static void setEffectPlayer(SoundPlayer soundPlayer) {
        effectPlayer = soundPlayer;
    }

    public static void setClickPlayer(SoundPlayer soundPlayer) {
        clickPlayer = soundPlayer;
    }

    public static void setAlreNiaPlayer(SoundPlayer soundPlayer) {
        alreNiaPlayer = soundPlayer;
    }

    public static void setShopClickPlayer(SoundPlayer soundPlayer) {
        shopClickPlayer = soundPlayer;
    }

    public static void setClosePlayer(SoundPlayer soundPlayer) {
        closePlayer = soundPlayer;
    }

    public static void setBackgroundMusicPlayer(SoundPlayer soundPlayer) {
        backgroundMusicPlayer = soundPlayer;
    }

    public static void setFilterPlayer(SoundPlayer soundPlayer) {
        filterPlayer = soundPlayer;
    }

    public static void setInvitationPlayer(SoundPlayer soundPlayer) {
        invitationPlayer = soundPlayer;
    }

    public static void setLobbyCardPlayer(SoundPlayer soundPlayer) {
        lobbyCardPlayer = soundPlayer;
    }

    public static void setOnlinePlayer(SoundPlayer soundPlayer) {
        onlinePlayer = soundPlayer;
    }

    public static void setTaskCompletePlayer(SoundPlayer soundPlayer) {
        taskCompletePlayer = soundPlayer;
    }

    public static void setLevelUpPlayer(SoundPlayer soundPlayer) {
        levelUpPlayer = soundPlayer;
    }

    /**
     * Clip length in milliseconds per resolved asset or file path, so each path's metadata is read
     * only once.
     */
    public static HashMap<String, Long> durationCache = new HashMap<>();
    /**
     * Slot ranges per name; getSoundSlotId is synchronized so two new names cannot both read the
     * same maximum and get overlapping ranges.
     */
    public static Map<String, SoundSlotRange> slotsByName = new ConcurrentHashMap<String, SoundSlotRange>();

    /**
     * Plays (loading first if needed) without a callback and without looping; the int is the
     * playSoundPool source type, e.g. 1 for a raw resource id.
     */
    public static void playSoundEffect(Object key, int sourceType) {
        playSoundPool(key, null, sourceType, 0, false);
    }

    /**
     * A new name gets the five ids just above the highest id handed out so far: the first name
     * gets 1..5, the next 6..10. A known name keeps its range and gets that range's next id.
     */
    public static synchronized int getSoundSlotId(String name) {
        SoundSlotRange soundSlotRange = slotsByName.get(name);
        if (soundSlotRange == null) {
            int iMax = getMaxSlotId();
            soundSlotRange = new SoundSlotRange(iMax + 1, iMax + 5);
            slotsByName.put(name, soundSlotRange);
        }
        return soundSlotRange.nextSlotId();
    }

    public static void pauseOtherEffects(int keepResId) {
        pauseOtherEffects2(keepResId);
    }

    public static void playAudioFile(String name, String url, PlayCallback callback, int loop) {
        playGameEffect(name, url, callback, loop);
    }

    /**
     * A fixed inclusive id range plus a cursor; currentSlot 0 means no id has been given out yet.
     */
    public static class SoundSlotRange {
        public int currentSlot;
        public int maxSlotId;
        public int minSlotId;

        public SoundSlotRange(int minSlotId, int maxSlotId) {
            this.currentSlot = 0;
            this.minSlotId = minSlotId;
            this.maxSlotId = maxSlotId;
        }

        // Cycles through the ids from minSlotId to maxSlotId.
        public int nextSlotId() {
            // With range 6..10 the calls return 6, 7, 8, 9, 10, then 6 again: the first call jumps
            // from 0 to the minimum, and a step past the maximum wraps back to it.
            int slot;
            int current = this.currentSlot;
            int min = this.minSlotId;
            if (current == 0) {
                slot = min;
            } else {
                int next = current + 1;
                this.currentSlot = next;
                if (next <= this.maxSlotId) {
                    return this.currentSlot;
                }
                slot = min;
            }
            this.currentSlot = slot;
            return this.currentSlot;
        }

        public static int getMaxSlotId(SoundSlotRange soundSlotRange) {
            return soundSlotRange.maxSlotId;
        }
    }

    /**
     * Returns 0 when no range exists yet, so the first range starts at 1.
     */
    public static int getMaxSlotId() {
        int iMax = 0;
        if (!slotsByName.isEmpty()) {
            for (Map.Entry<String, SoundSlotRange> entry : slotsByName.entrySet()) {
                if (SoundSlotRange.getMaxSlotId(entry.getValue()) > iMax) {
                    iMax = SoundSlotRange.getMaxSlotId(entry.getValue());
                }
            }
        }
        return iMax;
    }

    /**
     * True only for these four exact names; any other value, including null, gives false.
     */
    public static boolean isSpecialSound(String name) {
        return "1kills".equals(name) || "cheer".equals(name) || "domino_fail".equals(name) || "ludo_fail".equals(name);
    }

    public static boolean isRecentlyPlayed() {
        // Uses the absolute gap, so a lastPlayTime up to 300 ms in the future also counts:
        // lastPlayTime 1000 and now 1250 gives 250, which is under 300, so true.
        return Math.abs(ServerTimeUtils.currentServerTimeMillis() - lastPlayTime) < 300;
    }

    /**
     * Mode 1 starts the background track if it is not already sounding, mode 0 switches to track
     * trackName unless the current one is playing, and mode 2 pauses it; other values do nothing.
     * trackName is looked up by name among the app's raw resources.
     */
    public static void playMusic(int mode, String trackName, boolean looping) {
        postToMusicThread(new Runnable() {
            @Override
            public void run() {
                if (mode == 1) {
                    if (getBackgroundMusicPlayer() != null) {
                        // An existing player that is idle is resumed through replay; a player that
                        // is already playing is left alone, so repeated mode-1 calls do not
                        // restart the track.
                        if (SoundPlayer.getMediaPlayer(getBackgroundMusicPlayer()) == null || !SoundPlayer.getMediaPlayer(getBackgroundMusicPlayer()).isPlaying()) {
                            getBackgroundMusicPlayer().replay();
                            return;
                        }
                        return;
                    }
                    SoundManager.setBackgroundMusicPlayer(new SoundPlayer(AppContextHolder.getContext(), AppContextHolder.getContext().getResources().getIdentifier(trackName, "raw", AppContextHolder.getContext().getPackageName())));
                    getBackgroundMusicPlayer().setLooping(looping);
                    // Music built here skips the stored sound setting check in play2, though play2
                    // still requires the app to be in the foreground.
                    getBackgroundMusicPlayer().setRespectSettings(false);
                    getBackgroundMusicPlayer().replay();
                }
                if (mode == 0) {
                    if (getBackgroundMusicPlayer() != null) {
                        // A track that is still playing wins: the new name is ignored. Otherwise
                        // the old MediaPlayer is released before the new track is built, so only
                        // one background player exists.
                        if (SoundPlayer.getMediaPlayer(getBackgroundMusicPlayer()) == null || !SoundPlayer.getMediaPlayer(getBackgroundMusicPlayer()).isPlaying()) {
                            getBackgroundMusicPlayer().stop2();
                        } else {
                            return;
                        }
                    }
                    SoundManager.setBackgroundMusicPlayer(new SoundPlayer(AppContextHolder.getContext(), AppContextHolder.getContext().getResources().getIdentifier(trackName, "raw", AppContextHolder.getContext().getPackageName())));
                    getBackgroundMusicPlayer().setLooping(looping);
                    getBackgroundMusicPlayer().setRespectSettings(false);
                    getBackgroundMusicPlayer().replay();
                }
                if (mode == 2 && getBackgroundMusicPlayer() != null) {
                    getBackgroundMusicPlayer().pause();
                }
            }
        });
    }

    /**
     * Pauses and rewinds to 0 every keyed effect except the one whose key equals
     * String.valueOf(keepResId); a failure on one player is printed and the loop moves on to the
     * rest.
     */
    public static void pauseOtherEffects2(int keepResId) {
        if (effectPlayers.isEmpty()) {
            return;
        }
        for (Map.Entry<String, SoundPlayer> entry : effectPlayers.entrySet()) {
            if (!TextUtils.equals(entry.getKey(), String.valueOf(keepResId))) {
                try {
                    entry.getValue().pause();
                    entry.getValue().seekTo(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Lazily wraps one raw resource in a MediaPlayer, or sends it to the shared SoundPool when
     * pendingPlay is set. The MediaPlayer is created on the first play2 and reused until stop2
     * releases it.
     */
    public static class SoundPlayer {

        /**
         * 0 makes play2 check the stored "sound" setting and 1 the "music" setting; any other
         * value skips both checks.
         */
        public int playType;
        public MediaPlayer mediaPlayer;
        public int resId;
        public Context context;
        public boolean looping;
        /**
         * When false, a disabled sound or music setting does not block playback.
         */
        public boolean respectSettings = true;
        public String key;
        /**
         * When true, play2 always plays resId through the SoundPool and never creates a
         * MediaPlayer.
         */
        public boolean pendingPlay;

        public SoundPlayer(Context context, int resId) {
            this.context = context;
            this.resId = resId;
        }

        public void setRespectSettings(boolean respectSettings) {
            this.respectSettings = respectSettings;
        }

        /**
         * Returns 0 when there is no MediaPlayer, the same value as a player at its start.
         */
        public int getCurrentPosition() {
            if (this.mediaPlayer != null) {
                return this.mediaPlayer.getCurrentPosition();
            }
            return 0;
        }

        public boolean isPlaying2() {
            if (this.mediaPlayer != null) {
                return this.mediaPlayer.isPlaying();
            }
            return false;
        }

        public void seekTo(int msec) {
            if (this.mediaPlayer != null) {
                this.mediaPlayer.seekTo(msec);
            }
        }

        public void pause() {
            if (this.mediaPlayer != null) {
                this.mediaPlayer.pause();
            }
        }

        public void setLooping(boolean looping) {
            this.looping = looping;
        }

        public void setPlayType(int playType) {
            this.playType = playType;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setPendingPlay(boolean pendingPlay) {
            this.pendingPlay = pendingPlay;
        }

        /**
         * Resumes from the current position when a MediaPlayer exists; only a released or
         * never-created player starts over.
         */
        public void replay() {
            play2();
        }

        public final void play2() {

            // The checks run in a fixed order: context, then the setting that matches playType,
            // then foreground state, and only then the choice of back end. Any failed check
            // returns without playing.
            if (this.context == null) {
                return;
            }

            if (this.playType == 0) {
                boolean zBooleanValue = ((Boolean) Sputils.getValue("sound", Boolean.TRUE)).booleanValue();
                if (!zBooleanValue && this.respectSettings) {
                    Logger.d("luzhi", "canPlay " + zBooleanValue);
                    return;
                }
            }

            if (this.playType == 1) {
                boolean zBooleanValue = ((Boolean) Sputils.getValue("music", Boolean.TRUE)).booleanValue();
                if (!zBooleanValue && this.respectSettings) {
                    // Mirrors the stored music setting into the shared settings object on every
                    // music-type play, whether or not playback goes ahead.
                    ServiceRegistry.getInstance().getPreferences().setMusicEnabled(false);
                    return;
                }
                ServiceRegistry.getInstance().getPreferences().setMusicEnabled(true);
            }

            if (!AppContextHolder.isAppForeground()) {
                Logger.d("luzhi", "isIsInForeground " + AppContextHolder.isAppForeground());
                return;
            }

            // Such sounds are played through the SoundPool instead of a MediaPlayer.
            if (this.pendingPlay) {
                SoundManager.playSoundEffect(this.resId, 1);
                return;
            }

            // Calling start on an existing player resumes from where it was paused; a player that
            // finished playing restarts from the beginning.
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                try {
                    mediaPlayer.start();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }

            try {
                // If create throws or returns null, nothing plays and the field stays null, so the
                // next play2 tries to create it again.
                this.mediaPlayer = MediaPlayer.create(this.context, this.resId);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            if (this.mediaPlayer != null) {
                this.mediaPlayer.setLooping(this.looping);
                // The stream type matches the legacy stream type set on the SoundPool.
                this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                this.mediaPlayer.start();
                Logger.d("luzhi", "播放音乐。。");
            }
        }

        /**
         * Nulling the field after release makes the next play2 build a fresh MediaPlayer that
         * starts from the beginning.
         */
        public void stop2() {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                this.mediaPlayer.release();
                this.mediaPlayer = null;
            }
        }

        public static MediaPlayer getMediaPlayer(SoundPlayer soundPlayer) {
            return soundPlayer.mediaPlayer;
        }


        public static String getKey(SoundPlayer soundPlayer) {
            return soundPlayer.key;
        }
    }

    public interface PlayCallback {
        /**
         * Called only by playGameEffect, after the clip's measured length for pool clips or on
         * completion for MediaPlayer clips.
         */
        void onEnd();

        /**
         * Receives the SoundPool stream id, which can later be passed to stopSoundById.
         */
        void onStreamStarted(int streamId);
    }

    public static void playAlreNia() {
        postToMusicThread(new Runnable() {
            @Override
            public void run() {
                // stop2 before replay means each call restarts the bonus sound from the beginning
                // instead of resuming a paused position.
                if (getAlreNiaPlayer() != null) {
                    getAlreNiaPlayer().stop2();
                    getAlreNiaPlayer().replay();
                } else {
                    setAlreNiaPlayer(new SoundPlayer(AppContextHolder.getContext(), R.raw.arrival_bonus));
                    getAlreNiaPlayer().replay();
                }
            }
        });
    }

    /**
     * Plays a raw resource through the SoundPool on the music thread.
     */
    public static void playRawSound(Integer num) {
        postToMusicThread(new Runnable() {
            @Override
            public void run() {
                SoundManager.playSoundEffect(num, 1);
            }
        });
    }

    public static void playCloseSound() {
        postToMusicThread(new Runnable() {
            @Override
            public void run() {
                if (getClosePlayer() != null) {
                    Logger.d("luzhi", "closeMusicPlayer1...");
                    getClosePlayer().replay();
                } else {
                    setClosePlayer(new SoundPlayer(AppContextHolder.getContext(), R.raw.close));
                    getClosePlayer().setPendingPlay(true);
                    getClosePlayer().replay();
                    Logger.d("luzhi", "closeMusicPlayer2...");
                }
            }
        });
    }

    /**
     * The "sound" setting is checked before anything else, so when sound is off nothing is
     * created, loaded or played. A key that is already loaded plays at once. Otherwise it is
     * loaded according to sourceType: 1 for an Integer raw resource, 2 for a String asset path, 3
     * for a String file path. A key whose type does not match leaves the load id at 0 and nothing
     * happens. Loading is asynchronous, so first-time playback happens in the completion listener.
     */
    public static void playSoundPool(final Object key, final PlayCallback callback, final int sourceType, final int loop, final boolean loadOnly) {
        try {
            if (((Boolean) Sputils.getValue("sound", Boolean.TRUE)).booleanValue()) {
                int loadId = 0;
                if (soundPool == null) {
                    SoundPool.Builder builder = new SoundPool.Builder();
                    builder.setMaxStreams(6);
                    AudioAttributes.Builder builder2 = new AudioAttributes.Builder();
                    builder2.setLegacyStreamType(AudioManager.STREAM_MUSIC);
                    builder.setAudioAttributes(builder2.build());
                    soundPool = builder.build();
                }
                // All three maps are rebuilt together if any one is missing, so they always start
                // out consistent with each other.
                if (loadedSoundIds == null || loadedSoundKeys == null || soundKeysById == null) {
                    loadedSoundIds = new HashMap<>();
                    loadedSoundKeys = new ArrayList();
                    soundKeysById = new HashMap<>();
                }
                if (loadedSoundIds.containsKey(key)) {
                    if (!loadOnly) {
                        // Full volume on both channels, priority 1, normal rate; loop is passed
                        // straight through.
                        int streamId = getSoundPool().play(loadedSoundIds.get(key).intValue(), 1.0f, 1.0f, 1, loop, 1.0f);
                        if (callback != null) {
                            callback.onStreamStarted(streamId);
                        }
                    }
                } else {
                    // Keep at most six sounds loaded; drop the oldest one.
                    if (loadedSoundKeys.size() > 5) {
                        Object oldestKey = loadedSoundKeys.get(0);
                        getSoundPool().unload(loadedSoundIds.get(oldestKey).intValue());
                        loadedSoundIds.remove(oldestKey);
                        loadedSoundKeys.remove(0);
                    }
                    if (sourceType == 1 && (key instanceof Integer)) {
                        loadId = getSoundPool().load(AppContextHolder.getContext(), ((Integer) key).intValue(), 1);
                    }
                    if (sourceType == 2 && (key instanceof String)) {
                        try (AssetFileDescriptor afd = AppContextHolder.getContext().getAssets().openFd((String) key)) {
                            loadId = getSoundPool().load(afd, 1);
                        }
                    }
                    if (sourceType == 3 && (key instanceof String)) {
                        loadId = getSoundPool().load((String) key, 1);
                    }
                    if (loadId != 0) {
                        pendingLoads.put(loadId, new Object[]{callback, loop, loadOnly});
                        // The listener is set on the whole pool, so it replaces the previous one;
                        // it then handles whichever load completes next, with the play arguments
                        // that pendingLoads holds for that sample id.
                        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                            @Override
                            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                                // Status 0 means the load succeeded; a failed load plays nothing
                                // and leaves every map except soundKeysById unchanged.
                                Object[] request = pendingLoads.remove(sampleId);
                                if (status == 0) {
                                    if (request != null && !(Boolean) request[2]) {
                                        int streamId = getSoundPool().play(sampleId, 1.0f, 1.0f, 1, (Integer) request[1], 1.0f);
                                        PlayCallback playCallback = (PlayCallback) request[0];
                                        if (playCallback != null) {
                                            playCallback.onStreamStarted(streamId);
                                        }
                                    }
                                    Object loadedKey = getSoundKeysById().get(sampleId);
                                    // If the key is already mapped to a different sample id, that
                                    // older sample is unloaded and forgotten, so each key keeps
                                    // only the newest sample.
                                    if (loadedKey != null && getLoadedSoundIds().containsKey(loadedKey) && ((Integer) getLoadedSoundIds().get(loadedKey)).intValue() != sampleId) {
                                        getSoundPool().unload(((Integer) getLoadedSoundIds().get(loadedKey)).intValue());
                                        getLoadedSoundIds().remove(loadedKey);
                                        getLoadedSoundKeys().remove(loadedKey);
                                    }
                                    // This reduces to: the key is known and not already mapped to
                                    // this id. After the step above, a stale entry is gone, so the
                                    // key is added exactly once; if a duplicate completion arrives
                                    // for the same id, it is skipped.
                                    if ((loadedKey == null || !getLoadedSoundIds().containsKey(loadedKey) || ((Integer) getLoadedSoundIds().get(loadedKey)).intValue() != sampleId) && loadedKey != null) {
                                        getLoadedSoundKeys().add(loadedKey);
                                        getLoadedSoundIds().put(loadedKey, Integer.valueOf(sampleId));
                                    }
                                }
                            }
                        });
                        // Recorded after the listener is set, and before the asynchronous
                        // completion arrives, so the listener can map the sample id back to its
                        // key.
                        soundKeysById.put(loadId, key);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as a missing asset in openFd, is reported with its message instead
            // of being thrown to the caller.
            Map<String, String> map = new HashMap<>();
            if (!TextUtils.isEmpty(e.getMessage())) {
                map.put("message", e.getMessage());
            }
            EventReporter.reportEvent("playBySoundPoolError", map);
        }
    }

    public static void playSoundPoolOnce(final Object key, final PlayCallback callback, final int sourceType, final int loop) {
        playSoundPool(key, callback, sourceType, loop, false);
    }

    public static void playShopClick() {
        postToMusicThread(new Runnable() {
            @Override
            public void run() {
                if (getShopClickPlayer() != null) {
                    getShopClickPlayer().replay();
                } else {
                    setShopClickPlayer(new SoundPlayer(AppContextHolder.getContext(), R.raw.click_shop));
                    getShopClickPlayer().setPendingPlay(true);
                    getShopClickPlayer().replay();
                }
            }
        });
    }

    /**
     * Does nothing when the settings flag is off. If the last play was under 300 ms ago, the
     * request waits 300 ms on the main thread, and playKeyedEffect then moves it to the music
     * thread.
     */
    public static void playMusicDelayed(final int resId) {
        if (!ServiceRegistry.getInstance().getPreferences().isSoundOn()) {
            return;
        }
        if (isRecentlyPlayed()) {
            Logger.i("delayPlay", "delayPlay");
            MainThreadHelper.postDelayed(new Runnable() {
                @Override
                public void run() {
                    playKeyedEffect(resId);
                }
            }, 300L);
            return;
        }
        playKeyedEffect(resId);
    }

    /**
     * Runs playGameEffect on the music thread instead of the calling thread.
     */
    public static void playGameEffectDelayed(final String name, final String url, final PlayCallback callback, final int loop) {
        postToMusicThread(new Runnable() {
            @Override
            public void run() {
                SoundManager.playAudioFile(name, url, callback, loop);
            }
        });
    }

    /**
     * First a path is resolved and the clip's length is found, then the back end is chosen from
     * that length. For example, a length of 2500 ms goes through the SoundPool, with onEnd posted
     * 2500 ms later. A length of 0 (unknown) or 6000 ms gets a new MediaPlayer instead.
     */
    public static void playGameEffect(String name, String url, final PlayCallback callback, int loop) {
        String sb;
        AssetFileDescriptor assetFileDescriptorOpenFd = null;
        long durationCheck = 0;
        try {
            // An empty url means a bundled asset under game_music; only this branch opens an asset
            // file descriptor, which later decides between pool source type 2 and 3.
            if (TextUtils.isEmpty(url)) {
                sb = "game_music" + File.separator + name + ".mp3";
                // A missing asset throws here, and the outer catch returns without playing
                // anything.
                assetFileDescriptorOpenFd = ServiceRegistry.getInstance().getPreferences().getActivity().getAssets().openFd(sb);
                if (durationCache.containsKey(sb)) {
                    durationCheck = durationCache.get(sb).longValue();
                } else {
                    try {
                        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                        mediaMetadataRetriever.setDataSource(assetFileDescriptorOpenFd.getFileDescriptor(), assetFileDescriptorOpenFd.getStartOffset(), assetFileDescriptorOpenFd.getLength());
                        // The value read with key 9 is parsed as a long and used as the clip
                        // length in milliseconds. A failed read leaves the length at 0 and caches
                        // nothing, so the next call tries again.
                        String timeStr = mediaMetadataRetriever.extractMetadata(9);
                        IoUtil.releaseQuietly(mediaMetadataRetriever);
                        durationCheck = Long.parseLong(timeStr);
                        durationCache.put(sb, durationCheck);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } catch (Error ignored) {
                    }
                }
            } else {
                // A url under /data/ is treated as an absolute directory; a separator is added
                // only when it does not already end with one.
                if (url != null && url.startsWith("/data/")) {
                    String separator = File.separator;
                    if (url.endsWith(separator)) {
                        sb = url + name + ".mp3";
                    } else {
                        sb = url + separator + name + ".mp3";
                    }
                } else {
                    String parent = AppContextHolder.getContext().getCacheDir().getParent();
                    String separator = File.separator;
                    // Any other url is a relative folder name under a fixed cache subfolder beside
                    // the app's cache directory.
                    sb = parent + separator + "LayaCache" + separator + "appCache" + separator + url + separator + name + ".mp3";
                }
                Logger.i("playGameEffect:", sb);
                if (durationCache.containsKey(sb)) {
                    durationCheck = durationCache.get(sb).longValue();
                } else {
                    try {
                        MediaMetadataRetriever mediaMetadataRetriever2 = new MediaMetadataRetriever();
                        mediaMetadataRetriever2.setDataSource(sb);
                        String timeStr = mediaMetadataRetriever2.extractMetadata(9);
                        IoUtil.releaseQuietly(mediaMetadataRetriever2);
                        durationCheck = Long.parseLong(timeStr);
                        durationCache.put(sb, durationCheck);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } catch (Error ignored) {
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            // Short clips go through the SoundPool, longer ones through a MediaPlayer.
            if (durationCheck <= 4000 && durationCheck > 0) {
                playSoundPoolOnce(sb, callback, assetFileDescriptorOpenFd != null ? 2 : 3, loop);
                // onEnd is scheduled only for non-looping clips, since a looping pool stream has
                // no natural end.
                if (callback != null && loop == 0) {
                    MainThreadHelper.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onEnd();
                            }
                        }
                    }, durationCheck);
                }
            } else {
                // Each long clip gets its own MediaPlayer, which is not stored anywhere; the
                // completion listener resets and releases it and then calls onEnd.
                final MediaPlayer mediaPlayer = new MediaPlayer();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer2) {
                        try {
                            mediaPlayer.reset();
                            mediaPlayer.release();
                        } catch (Exception e2) {
                            e2.getMessage();
                        }
                        if (callback != null) {
                            callback.onEnd();
                        }
                    }
                });
                // An asset is read through its descriptor range inside the packaged file; other
                // paths are opened by file name.
                try {
                    if (assetFileDescriptorOpenFd != null) {
                        mediaPlayer.setDataSource(assetFileDescriptorOpenFd.getFileDescriptor(), assetFileDescriptorOpenFd.getStartOffset(), assetFileDescriptorOpenFd.getLength());
                    } else {
                        mediaPlayer.setDataSource(sb);
                    }
                    mediaPlayer.prepare();
                } catch (Exception e) {
                    mediaPlayer.release();
                    throw e;
                }
                mediaPlayer.start();
            }
            if (assetFileDescriptorOpenFd != null) {
                assetFileDescriptorOpenFd.close();
                Logger.d("luzhi", "播放音乐4。。");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void playInvitation() {
        postToMusicThread(new Runnable() {
            @Override
            public void run() {
                if (getInvitationPlayer() != null) {
                    getInvitationPlayer().replay();
                } else {
                    setInvitationPlayer(new SoundPlayer(AppContextHolder.getContext(), R.raw.invitation));
                    getInvitationPlayer().setPendingPlay(true);
                    getInvitationPlayer().replay();
                }
            }
        });
    }

    public static void playChest() {
        playRawSound(Integer.valueOf(R.raw.chest));
    }

    public static void playRewards() {
        playRawSound(Integer.valueOf(R.raw.rewards));
    }

    public static void playR5Anim1() {
        playRawSound(Integer.valueOf(R.raw.r5_anim_1));
    }

    public static void playR5Anim2() {
        playRawSound(Integer.valueOf(R.raw.r5_anim_2));
    }

    public static void playR5Anim3() {
        playRawSound(Integer.valueOf(R.raw.r5_anim_3));
    }

    public static void playUpgradeChest() {
        playRawSound(Integer.valueOf(R.raw.upgrade_chest));
    }

    /**
     * Only loads the key into the pool; the true loadOnly flag means it is not played now, and a
     * later playSoundPool with the same key plays it at once.
     */
    public static void playLoopingSound(final Object key, final int sourceType) {
        playSoundPool(key, null, sourceType, 0, true);
    }

    public static void postToMusicThread(Runnable r) {
        musicHandler.post(r);
    }

    /**
     * Replays the most recently used keyed effect, resuming from its paused position, only while
     * the settings flag is on.
     */
    public static void resumeEffect() {
        if (!ServiceRegistry.getInstance().getPreferences().isSoundOn()) {
            return;
        }
        postToMusicThread(new Runnable() {
            @Override
            public void run() {
                if (getEffectPlayer() != null) {
                    try {
                        getEffectPlayer().replay();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public static void playAddBet(Context context) {
        postToMusicThread(new Runnable() {
            @Override
            public void run() {
                if (getAddBetPlayer() != null) {
                    getAddBetPlayer().replay();
                } else {
                    setAddBetPlayer(new SoundPlayer(AppContextHolder.getContext(), R.raw.addbet));
                    getAddBetPlayer().setPendingPlay(true);
                    getAddBetPlayer().replay();
                }
            }
        });
    }

    public static void playClick() {
        postToMusicThread(new Runnable() {
            @Override
            public void run() {
                if (getClickPlayer() != null) {
                    getClickPlayer().replay();
                } else {
                    setClickPlayer(new SoundPlayer(AppContextHolder.getContext(), R.raw.click));
                    getClickPlayer().setPendingPlay(true);
                    getClickPlayer().replay();
                }
            }
        });
    }

    /**
     * resId is a raw resource id that also serves as the effect's key; 0 or a disabled settings
     * flag means nothing happens. A new or mismatched entry gets a fresh looping music-type player,
     * after every other keyed effect has been paused and rewound. An existing entry that is
     * already playing is left as it is.
     */
    public static void playKeyedEffect(final int resId) {
        postToMusicThread(new Runnable() {
            @Override
            public void run() {
                if (resId == 0 || !ServiceRegistry.getInstance().getPreferences().isSoundOn()) {
                    return;
                }
                SoundPlayer storedPlayer = (SoundPlayer) getEffectPlayers().get(String.valueOf(resId));
                // A stored player whose key does not match its map key is stopped and replaced
                // instead of reused.
                if (storedPlayer == null || !TextUtils.equals(String.valueOf(resId), SoundPlayer.getKey(storedPlayer))) {
                    try {
                        if (storedPlayer != null) {
                            storedPlayer.stop2();
                            getEffectPlayers().remove(String.valueOf(resId));
                        }
                        SoundManager.pauseOtherEffects(resId);
                        SoundPlayer newPlayer = new SoundPlayer(AppContextHolder.getContext(), resId);
                        newPlayer.setPlayType(1);
                        newPlayer.setKey(String.valueOf(resId));
                        newPlayer.setLooping(true);
                        newPlayer.replay();
                        getEffectPlayers().put(String.valueOf(resId), newPlayer);
                        setEffectPlayer(newPlayer);
                        return;
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        return;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    }
                }
                try {
                    if (!storedPlayer.isPlaying2()) {
                        SoundManager.pauseOtherEffects(resId);
                        try {
                            // A player at position 0 is released first so that replay builds a
                            // fresh MediaPlayer; a player at any other position resumes where it
                            // was paused.
                            if (storedPlayer.getCurrentPosition() == 0) {
                                storedPlayer.stop2();
                            }
                            storedPlayer.replay();
                            setEffectPlayer(storedPlayer);
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                    }
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
            }
        });
    }

    public static void playSkinSwitch(Context context) {
        playRawSound(Integer.valueOf(R.raw.skinswitch));
    }

    public static void playSkinUnlock(Context context) {
        playRawSound(Integer.valueOf(R.raw.skinunlock));
    }

    public static void playTaskComplete() {
        postToMusicThread(new Runnable() {
            @Override
            public void run() {
                if (getTaskCompletePlayer() != null) {
                    getTaskCompletePlayer().replay();
                } else {
                    setTaskCompletePlayer(new SoundPlayer(AppContextHolder.getContext(), R.raw.task_complete));
                    getTaskCompletePlayer().replay();
                }
            }
        });
    }

    public static void playLevelUp() {
        postToMusicThread(new Runnable() {
            @Override
            public void run() {
                if (getLevelUpPlayer() != null) {
                    getLevelUpPlayer().replay();
                } else {
                    setLevelUpPlayer(new SoundPlayer(AppContextHolder.getContext(), R.raw.levelup));
                    getLevelUpPlayer().replay();
                }
            }
        });
    }

    public static void stopEffect() {
        stopEffect(false);
    }

    /**
     * Pauses the current keyed effect; with keepPosition false it is also rewound, so the next
     * resumeEffect starts it from the beginning, while keepPosition true keeps its position.
     */
    public static void stopEffect(final boolean keepPosition) {
        postToMusicThread(new Runnable() {
            @Override
            public void run() {
                if (getEffectPlayer() != null) {
                    try {
                        getEffectPlayer().pause();
                        if (!keepPosition) {
                            getEffectPlayer().seekTo(0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public static void playFilter(Context context) {
        postToMusicThread(new Runnable() {
            @Override
            public void run() {
                if (getFilterPlayer() != null) {
                    getFilterPlayer().replay();
                } else {
                    setFilterPlayer(new SoundPlayer(AppContextHolder.getContext(), R.raw.filter));
                    getFilterPlayer().setPendingPlay(true);
                    getFilterPlayer().replay();
                }
            }
        });
    }

    public static void playOnline() {
        postToMusicThread(new Runnable() {
            @Override
            public void run() {
                if (getOnlinePlayer() != null) {
                    getOnlinePlayer().replay();
                } else {
                    setOnlinePlayer(new SoundPlayer(AppContextHolder.getContext(), R.raw.zaixian));
                    getOnlinePlayer().replay();
                }
            }
        });
    }

    public static void stopEffectAndRewind(boolean keepPosition) {
        stopEffect(keepPosition);
    }

    /**
     * streamId is a stream id as passed to PlayCallback.onStreamStarted, not a sample id.
     */
    public static void stopSoundById(int streamId) {
        postToMusicThread(new Runnable() {
            @Override
            public void run() {
                if (getSoundPool() != null) {
                    getSoundPool().stop(streamId);
                }
            }
        });
    }

    public static void stopBackgroundMusic() {
        postToMusicThread(new Runnable() {
            @Override
            public void run() {
                if (getAlreNiaPlayer() != null) {
                    getAlreNiaPlayer().stop2();
                }
            }
        });
    }

    public static void playLobbyCardHolder() {
        postToMusicThread(new Runnable() {
            @Override
            public void run() {
                if (getLobbyCardPlayer() != null) {
                    getLobbyCardPlayer().replay();
                } else {
                    setLobbyCardPlayer(new SoundPlayer(AppContextHolder.getContext(), R.raw.lobby_card_holder_open));
                    getLobbyCardPlayer().setPendingPlay(true);
                    getLobbyCardPlayer().replay();
                }
            }
        });
    }
}
