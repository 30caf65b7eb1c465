/*
 * Plays game sound effects and background music on Android through three paths. The first is
 * per-sound AudioPlayer wrappers that lazily build a MediaPlayer from a raw resource, or route to
 * SoundPool when forced. The second is a shared SoundPool that keeps about six loaded samples
 * keyed by their resource. The third is playAudioFile, which sends clips longer than 4 s, or of
 * unknown length, to a one-shot MediaPlayer and shorter ones to SoundPool. Most entry points post
 * their work to one "MusicPlay" HandlerThread, so creating, starting and pausing players happen in
 * call order on one thread. Background tracks live in players keyed by resource id, and
 * musicPlayer points at the current one for pause and resume.
 */
package tracking;

import io.IoUtil;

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

import app.util2.AppContextHolder;
import app.util2.Logger2;
import app.util2.ServerTimeUtils;
import app.util2.ThreadUtils;

import app.game.ServiceRegistry;

public class SoundManager {

    /**
     * Maps a clip path to its duration in milliseconds as read by MediaMetadataRetriever, so each
     * file's metadata is read only once; a failed read is not cached and is retried on the next
     * call.
     */
    public static HashMap<String, Long> durationCache = new HashMap<>();
    /**
     * Maps a key to a block of five consecutive ids; getOrCreateId hands out ranges that never
     * overlap because each new block starts above the highest maxId held here.
     */
    public static Map<String, IdRange> idRanges = new ConcurrentHashMap<>();
    // 音乐播放在这个线程执行
    public static HandlerThread workerThread;
    public static Handler handler ;

    static {
        // The thread is started when the class loads, before getLooper is called, because an
        // unstarted HandlerThread has no Looper to give the handler.
        workerThread = new HandlerThread("MusicPlay");
        workerThread.start();
        handler = new Handler(workerThread.getLooper());
    }
    /**
     * Returns the raw map, so callers cast values back to AudioPlayer; it is the same instance as
     * the players field.
     */
    public static Map getPlayers() {
        return players;
    }
    /**
     * Background-music players keyed by String.valueOf(raw resource id); entries are added and
     * removed only by playBackgroundSound and paused by pausePlayersExcept.
     */
    public static Map<String, AudioPlayer> players = new HashMap<>();

    public static AudioPlayer getClickPlayer() {
        return clickPlayer;
    }

    public static AudioPlayer getClosePlayer() {
        return closePlayer;
    }

    public static AudioPlayer getClickShopPlayer() {
        return clickShopPlayer;
    }

    public static AudioPlayer getMusicPlayer() {
        return musicPlayer;
    }

    public static AudioPlayer getFilterPlayer() {
        return filterPlayer;
    }

    public static AudioPlayer getInvitationPlayer() {
        return invitationPlayer;
    }

    public static AudioPlayer getOnlinePlayer() {
        return onlinePlayer;
    }

    /**
     * Despite its name this returns lobbyCardPlayer, the player used by playLobbyCard, not
     * closePlayer.
     */
    public static AudioPlayer getClosePlayer2() {
        return lobbyCardPlayer;
    }

    public static List getLoadedSounds() {
        return loadedSounds;
    }

    public static HashMap getSoundIds() {
        return soundIds;
    }

    public static HashMap getStreamIds() {
        return streamIds;
    }

    public static SoundPool getSoundPool() {
        return soundPool;
    }

    public static AudioPlayer getLevelUpPlayer() {
        return levelUpPlayer;
    }

    public static AudioPlayer getTaskCompletePlayer() {
        return taskCompletePlayer;
    }

    /**
     * Each of these fields is filled on first use by its matching play method on the worker thread
     * and then reused, so later calls skip resource lookup and player construction.
     */
    public static AudioPlayer clickPlayer;
    public static AudioPlayer invitationPlayer;
    public static AudioPlayer closePlayer;
    public static AudioPlayer levelUpPlayer;
    public static AudioPlayer onlinePlayer;
    public static AudioPlayer clickShopPlayer;

    public static AudioPlayer taskCompletePlayer;
    /**
     * Created by playRawSound from a raw resource name and set to ignore the user's sound setting.
     */
    public static AudioPlayer namedSoundPlayer;
    public static AudioPlayer alreNiaPlayer;
    public static AudioPlayer addBetPlayer;
    public static AudioPlayer lobbyCardPlayer;
    public static AudioPlayer filterPlayer;
    public static AudioPlayer musicPlayer;

    public static void setAddBetPlayer(AudioPlayer player) {
        SoundManager.addBetPlayer = player;
    }

    public static void setMusicPlayer(AudioPlayer player) {
        SoundManager.musicPlayer = player;
    }

    public static AudioPlayer getNamedSoundPlayer() {
        return namedSoundPlayer;
    }

    public static AudioPlayer getAddBetPlayer() {
        return addBetPlayer;
    }

    public static AudioPlayer getAlreNiaPlayer() {
        return alreNiaPlayer;
    }

    /**
     * Time in server-clock milliseconds that isRecentlyPlayed compares against.
     */
    public static long lastPlayTime;
    public static void setClickPlayer(AudioPlayer player) {
        SoundManager.clickPlayer = player;
    }

    public static void setAlreNiaPlayer(AudioPlayer tempPlayer) {
        alreNiaPlayer = tempPlayer;
    }

    public static void setClickShopPlayer(AudioPlayer clickShopPlayer) {
        SoundManager.clickShopPlayer = clickShopPlayer;
    }

    public static void setClosePlayer(AudioPlayer closePlayer) {
        SoundManager.closePlayer = closePlayer;
    }

    public static void setNamedSoundPlayer(AudioPlayer namedSoundPlayer) {
        SoundManager.namedSoundPlayer = namedSoundPlayer;
    }

    public static void setFilterPlayer(AudioPlayer filterPlayer) {
        SoundManager.filterPlayer = filterPlayer;
    }

    public static void setInvitationPlayer(AudioPlayer invitationPlayer) {
        SoundManager.invitationPlayer = invitationPlayer;
    }

    public static void setLobbyCardPlayer(AudioPlayer lobbyCardPlayer) {
        SoundManager.lobbyCardPlayer = lobbyCardPlayer;
    }

    public static void setOnlinePlayer(AudioPlayer onlinePlayer) {
        SoundManager.onlinePlayer = onlinePlayer;
    }

    public static void setTaskCompletePlayer(AudioPlayer taskCompletePlayer) {
        SoundManager.taskCompletePlayer = taskCompletePlayer;
    }

    public static void setLevelUpPlayer(AudioPlayer levelUpPlayer) {
        SoundManager.levelUpPlayer = levelUpPlayer;
    }

    /**
     * Plays a resource once through SoundPool with no listener; type picks how res is loaded (1
     * raw resource id, 2 asset path, 3 file path).
     */
    public static void playSoundEffect(Object res, int type) {
        playSoundPool(res, null, type, 0, false);
    }

    /**
     * Synchronized so two first calls for the same key cannot each create a range. Example: with
     * no ranges, getMaxId gives 0 and the key gets 1..5; the next new key gets 6..10. Repeated
     * calls for the first key then yield 1,2,3,4,5,1,…
     */
    public static synchronized int getOrCreateId(String key) {
        IdRange idRange = idRanges.get(key);
        if (idRange == null) {
            int maxId = getMaxId();
            idRange = new IdRange(maxId + 1, maxId + 5);
            idRanges.put(key, idRange);
        }
        return idRange.nextId();
    }

    /**
     * An inclusive id range cycled by nextId; currentId 0 marks "nothing handed out yet", which
     * works because getOrCreateId always starts ranges at 1 or higher.
     */
    public static class IdRange {

        public int currentId = 0;
        public int minId;
        public int maxId;

        public IdRange(int minId, int maxId) {
            this.minId = minId;
            this.maxId = maxId;
        }

        public static int getMax(IdRange idRange) {
            return idRange.maxId;
        }

        /**
         * The first call returns minId; later calls step up and wrap past maxId. Example for
         * 6..10: 6,7,8,9,10,6.
         */
        public int nextId() {
            if (currentId == 0) {
                currentId = minId;
                return currentId;
            }
            currentId++;
            if (currentId > maxId) {
                currentId = minId;
            }
            return currentId;
        }
    }

    //暂停其他
    public static void pauseOtherPlayers(int soundId) {
        pausePlayersExcept(soundId);
    }

    //播放声音
    public static void playSoundByName(String soundName, String saveDir, PlaybackListener l, int loop) {
        playAudioFile(soundName, saveDir, l, loop);
    }

    /**
     * Linear scan for the largest maxId over all ranges; an empty map gives 0, so the first range
     * starts at 1.
     */
    public static int getMaxId() {
        if (idRanges.isEmpty()) {
            return 0;
        }
        int maxId = 0;
        for (Map.Entry<String, IdRange> entry : idRanges.entrySet()) {
            IdRange idRange = entry.getValue();
            int v = IdRange.getMax(idRange);
            if (v > maxId) {
                maxId = v;
            }
        }
        return maxId;
    }

    /**
     * Exact, case-sensitive match against four fixed names.
     */
    public static boolean isSpecialSound(String name) {
        return "1kills".equals(name) || "cheer".equals(name) || "domino_fail".equals(name) || "ludo_fail".equals(name);
    }

    public static boolean isRecentlyPlayed() {
        long time = ServerTimeUtils.currentServerTimeMillis();
        // Math.abs makes a lastPlayTime up to 300 ms in the future count as recent too.
        return Math.abs(time - lastPlayTime) < 300;
    }

    // i: 1 继续播放，0 重新播放，2 暂停
    public static void playRawSound(int i, String name, boolean loop) {
        // The name is resolved to a raw resource id only when a new player is built; an existing
        // player keeps its earlier resource and looping flag. Values of i other than 0, 1 and 2 do
        // nothing.
        runOnWorker(new Runnable() {
            @Override
            public void run() {
                // Resume: if the current player is already playing nothing happens; otherwise
                // start3 resumes its MediaPlayer, or recreates it if stop3 had released it.
                if (i == 1) {
                    if (getNamedSoundPlayer() != null) {
                        if (AudioPlayer.getPlayer(getNamedSoundPlayer())!=null&&AudioPlayer.getPlayer(getNamedSoundPlayer()).isPlaying()){
                            return;
                        }
                        getNamedSoundPlayer().start3();
                    } else {
                        setNamedSoundPlayer(new AudioPlayer(AppContextHolder.getContext(),AppContextHolder.getContext().getResources().getIdentifier(name,"raw", AppContextHolder.getContext().getPackageName())));
                        getNamedSoundPlayer().setLooping(loop);
                        getNamedSoundPlayer().setRespectUserSetting(false);
                        getNamedSoundPlayer().start3();
                    }
                }
                // Restart: a player that is still playing is left alone. Otherwise the old one is
                // released and a fresh player for name starts from the beginning.
                if (i == 0) {
                    if (getNamedSoundPlayer() != null) {
                        if (AudioPlayer.getPlayer(getNamedSoundPlayer())!=null&&AudioPlayer.getPlayer(getNamedSoundPlayer()).isPlaying()){
                            return;
                        }
                        getNamedSoundPlayer().stop3();
                    }
                    setNamedSoundPlayer(new AudioPlayer(AppContextHolder.getContext(),AppContextHolder.getContext().getResources().getIdentifier(name,"raw", AppContextHolder.getContext().getPackageName())));
                    getNamedSoundPlayer().setLooping(loop);
                    getNamedSoundPlayer().setRespectUserSetting(false);
                    getNamedSoundPlayer().start3();
                }
                if (i == 2) {
                    if (getNamedSoundPlayer() != null) {
                        getNamedSoundPlayer().pause();
                    }
                }
            }
        });
    }

    /**
     * Runs on the caller's thread. Inside this class it is called only from worker tasks, but
     * pauseOtherPlayers calls it directly.
     */
    public static void pausePlayersExcept(int soundId) {
        if (!players.isEmpty()) {
            for (Map.Entry<String, AudioPlayer> entry : players.entrySet()) {
                // Keys are compared as strings, so soundId must be the same raw resource id that
                // playBackgroundSound used as the key.
                if (TextUtils.equals(entry.getKey(), String.valueOf(soundId))) {
                    continue;
                }
                try {
                    // 暂停并复位到开头
                    entry.getValue().pause();
                    // Rewinding to 0 makes playBackgroundSound treat the player as fresh and
                    // rebuild it, rather than resume it, when that track is requested again.
                    entry.getValue().seekTo(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void playAlreNia() {

        runOnWorker(new Runnable() {
            public void run() {
                if (getAlreNiaPlayer() != null) {
                    // stop3 releases the MediaPlayer and start3 builds a new one, so each call
                    // restarts the clip from the beginning.
                    getAlreNiaPlayer().stop3();
                    getAlreNiaPlayer().start3();
                } else {
                    setAlreNiaPlayer(new AudioPlayer(AppContextHolder.getContext(), R.raw.arrival_bonus));
                    getAlreNiaPlayer().start3();
                }
            }
        });
    }

    /**
     * Loads or replays the resource through SoundPool from the worker thread.
     */
    public static void playRawResource(Integer resource_id) {
        runOnWorker(new Runnable() {
            public void run() {
                playSoundEffect(resource_id, 1);
            }
        });
    }

    public static void playClosePanel() {

        runOnWorker(new Runnable() {
            public void run() {
                if (getClosePlayer() != null) {
                    Logger2.info("luzhi", "closeMusicPlayer1...");
                    getClosePlayer().start3();
                } else {
                    setClosePlayer(new AudioPlayer(AppContextHolder.getContext(), R.raw.close));
                    // With forceSoundEffect set, start3 hands the resource to SoundPool, so this
                    // wrapper never creates its own MediaPlayer.
                    getClosePlayer().setForceSoundEffect(true);
                    getClosePlayer().start3();
                    Logger2.info("luzhi", "closeMusicPlayer2...");
                }
            }
        });
    }

    public static SoundPool soundPool;
    /**
     * Resource to SoundPool sample id, for samples whose load has completed; used to replay
     * without reloading.
     */
    public static HashMap<Object, Integer> soundIds;
    /**
     * Keyed by the sample id that SoundPool.load returns (not by a playback stream), mapping it
     * back to the resource so the load callback knows which resource finished.
     */
    public static HashMap<Integer, Object> streamIds;
    /**
     * Resources in the order their loads completed; index 0 is evicted first when the cache is
     * full.
     */
    public static List<Object> loadedSounds;
    /**
     * Maps a pending sample id to its listener, loop count and autoLoad flag.
     */
    private static final Map<Integer, Object[]> pendingLoads = new ConcurrentHashMap<>();

    /**
     * onStreamStarted receives the id returned by SoundPool.play. onEnd fires either on
     * MediaPlayer completion or after a timer set to the clip length on the SoundPool path of
     * playAudioFile.
     */
    public interface PlaybackListener {
        void onStreamStarted(int streamId);
        void onEnd();
    }

    /**
     * loop is SoundPool's loop count (0 plays once). autoLoad true only loads the sample and never
     * plays it. Every exception, including a failed preference cast, is caught and reported as an
     * event.
     */
    public static void playSoundPool(final Object res, final PlaybackListener l, int type, final int loop, final boolean autoLoad) {
        int id = 0;

        try {
            boolean soundEnabled = (Boolean) Sputils.getValue("sound", Boolean.TRUE);
            if (!soundEnabled) {
                return;
            }
            // Built lazily once, with at most six simultaneous streams on the music stream type.
            if (soundPool == null) {
                SoundPool.Builder builder = new SoundPool.Builder();
                builder.setMaxStreams(6);
                AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
                attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
                builder.setAudioAttributes(attrBuilder.build());
                soundPool = builder.build();
            }

            // The three collections are created together; if any is null, all three are replaced.
            if (soundIds == null || loadedSounds == null || streamIds == null) {
                soundIds = new HashMap<>();
                loadedSounds = new ArrayList<>();
                streamIds = new HashMap<>();
            }
            // Already loaded: a load-only request is satisfied as is; otherwise play right away at
            // full volume, priority 1, normal rate.
            if (soundIds.containsKey(res)) {
                if (autoLoad) {
                    return;
                }
                id = soundPool.play(soundIds.get(res), 1, 1, 1, loop, 1f);
                if (l != null) {
                    l.onStreamStarted(id);
                }
                return;
            }
            // 超出缓存数量时卸载最早加载的音效
            if (loadedSounds.size() > 5) {
                // Eviction happens before the new load starts. Example: with six cached resources,
                // the earliest completed one is unloaded and forgotten, leaving five plus the
                // pending load.
                Object obj = loadedSounds.get(0);
                int soundId = soundIds.get(obj);
                soundPool.unload(soundId);
                soundIds.remove(obj);
                loadedSounds.remove(0);
            }
            // A type that does not match the runtime class of res leaves id at 0, so nothing is
            // loaded, registered or played.
            if (type == 1 && res instanceof Integer) {
                id = soundPool.load(AppContextHolder.getContext(), (Integer) res, 1);
            }
            if (type == 2 && res instanceof String) {
                // try-with-resources closes the asset descriptor once load has been called on it.
                try (AssetFileDescriptor afd = AppContextHolder.getContext().getAssets().openFd((String) res)) {
                    id = soundPool.load(afd, 1);
                }
            }
            if (type == 3 && res instanceof String) {
                id = soundPool.load((String) res, 1);
            }
            // load returns 0 when no load was started, so nothing is registered in that case.
            if (id != 0) {
                final int finalId = id;
                pendingLoads.put(finalId, new Object[]{l, loop, autoLoad});
                // SoundPool keeps a single load listener, so each load replaces the previous one.
                // The callback therefore finds its sound through streamIds and its play arguments
                // through pendingLoads by sampleId rather than through captured values, and loads
                // that finish later are still matched to their resource.
                soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                    @Override
                    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                        // The request is removed whatever the status, so a failed load leaves no
                        // pending entry behind.
                        Object[] request = pendingLoads.remove(sampleId);
                        if (status == 0) {
                            // A load-only request is cached without playing; a normal request
                            // plays now with its saved loop count and reports the stream id.
                            if (request != null && !(Boolean) request[2]) {
                                int id = SoundManager.getSoundPool().play(sampleId, 1, 1, 1, (Integer) request[1], 1f);
                                if (request[0] != null) {
                                    ((PlaybackListener) request[0]).onStreamStarted(id);
                                }
                            }
                            // Handles one resource loaded twice. Example: loads of A give samples
                            // 3 and 4. When 3 completes, A maps to 3. When 4 completes, 3 differs
                            // from 4, so 3 is unloaded and A's entries are dropped before A is
                            // recorded with 4.
                            Object obj = SoundManager.getStreamIds().get(sampleId);
                            if (obj != null && SoundManager.getSoundIds().containsKey(obj)) {
                                int id = (int) SoundManager.getSoundIds().get(obj);
                                if (id != sampleId) {
                                    SoundManager.getSoundPool().unload(id);
                                    SoundManager.getSoundIds().remove(obj);
                                    SoundManager.getLoadedSounds().remove(obj);
                                }
                            }

                            // Records the resource unless it already maps to this sample, which
                            // keeps loadedSounds free of duplicate entries for the same sample.
                            if (obj == null || !SoundManager.getSoundIds().containsKey(obj) || (int) SoundManager.getSoundIds().get(obj) != sampleId) {
                                if (obj != null) {
                                    SoundManager.getLoadedSounds().add(obj);
                                    SoundManager.getSoundIds().put(obj, sampleId);
                                }
                            }
                        }
                    }
                });
                // The callback uses this entry to map the finished sample back to res; a sample
                // with no entry is played if requested but is never cached.
                streamIds.put(finalId, res);
            }
        } catch (Exception e) {
            Map<String, String> map = new HashMap<>();
            // The message is added only when non-empty, so the event may carry an empty map.
            if (!TextUtils.isEmpty(e.getMessage())) {
                map.put("message", e.getMessage());
            }
            EventReporter.reportEvent("playBySoundPoolError", map);
        }
    }

    /**
     * Always plays once the sample is ready, unlike playLoopingSound, which only loads.
     */
    public static void playSoundPoolDefault(final Object res, final PlaybackListener l, int type, final int loop) {
        playSoundPool(res, l, type, loop, false);
    }

    public static void playClickShop() {
        runOnWorker(new Runnable() {
            @Override
            public void run() {
                if (getClickShopPlayer() != null) {
                    getClickShopPlayer().start3();
                } else {
                    setClickShopPlayer(new AudioPlayer(AppContextHolder.getContext(), R.raw.click_shop));
                    getClickShopPlayer().setForceSoundEffect(true);
                    getClickShopPlayer().start3();
                }
            }
        });
    }

    public static void playDelayed(final int soundId) {
        // Checked on the caller's thread; playBackgroundSound checks it again on the worker.
        if (!ServiceRegistry.getInstance().getPreferences().isSoundOn()) {
            return;
        }
        if (isRecentlyPlayed()) {
            Logger2.error("delayPlay", "delayPlay");
            // Plays within 300 ms of lastPlayTime are pushed back 300 ms through the main thread;
            // either way playBackgroundSound then posts the actual work to the worker.
            ThreadUtils.postToMainDelayed(new Runnable() {
                public void run() {
                    playBackgroundSound(soundId);
                }
            }, 300);
        } else {
            playBackgroundSound(soundId);
        }
    }

    public static void playAudioFileLater(final String name, final String saveDir, final PlaybackListener l, final int loop) {
        runOnWorker(new Runnable() {
            public void run() {
                playSoundByName(name, saveDir, l, loop);
            }
        });
    }

    /**
     * An empty saveDir plays the asset game_music/<name>.mp3; otherwise a file on disk. Clips over
     * 4000 ms, or of unknown length, go to a MediaPlayer that ignores loop and is released on
     * completion. Shorter clips go to SoundPool, and onEnd is timed to their length. Example: a
     * 2500 ms clip plays through SoundPool and onEnd runs after 2500 ms; a 6000 ms clip uses
     * MediaPlayer.
     */
    public static void playAudioFile(final String name, final String saveDir, final PlaybackListener l, int loop) {
        try {
            String filePath = "";
            AssetFileDescriptor assetFileDescriptor = null;
            long time = 0;

            //播放内部资源
            if (TextUtils.isEmpty(saveDir)) {

                filePath = "game_music" + File.separator + name + ".mp3";

                // Assets are read through the registered activity, not AppContextHolder; a missing
                // asset throws to the outer catch and nothing plays.
                assetFileDescriptor = ServiceRegistry.getInstance().getPreferences().getActivity().getAssets().openFd(filePath);
                if (durationCache.containsKey(filePath)) {
                    time = durationCache.get(filePath);
                } else {
                    try {
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        retriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                        String timeStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        // The retriever is released before parsing, so a missing duration string,
                        // which makes parsing throw, still frees it and leaves time at 0.
                        IoUtil.releaseQuietly(retriever);
                        time = Long.parseLong(timeStr);
                        durationCache.put(filePath, time);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } catch (Error ignored) {
                    }
                }
                // A time of 0 from a failed read lands here too, so an unknown length is treated
                // as long.
                if (time > 4 * 1000 || time <= 0) {
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            try {
                                // Reset and release free each one-shot player as soon as it
                                // finishes, and onEnd follows.
                                mediaPlayer.reset();
                                mediaPlayer.release();
                            } catch (Exception e) {
                                e.getMessage();
                            }
                            if (l != null) {
                                l.onEnd();
                            }
                        }
                    });

                    // Offset and length select this file inside the package, since an asset
                    // descriptor points into a larger file.
                    mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                } else {
                    playSoundPoolDefault(filePath, l, 2, loop);
                    // Looping SoundPool playback has no natural end, so onEnd is scheduled only
                    // for single plays.
                    if (l != null && loop == 0) {
                        ThreadUtils.postToMainDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (l != null) {
                                    l.onEnd();
                                }
                            }
                        }, time);
                    }
                }
                // The MediaPlayer has already taken its data source and SoundPool has loaded from
                // its own descriptor, so this one can be closed here.
                assetFileDescriptor.close();
                Logger2.info("luzhi", "播放音乐4。。");

                return;
            }

            // Paths starting with /data/ are used as absolute directories; the separator check
            // avoids doubling it, e.g. "/data/x/" and "win" give "/data/x/win.mp3".
            if (saveDir.startsWith("/data/")) {
                if (saveDir.endsWith(File.separator)) {
                    filePath = saveDir + name + ".mp3";
                } else {
                    filePath = saveDir + File.separator + name + ".mp3";
                }
            } else {
                // Other values are relative to the app's data directory, e.g. saveDir "sfx" and
                // name "win" give <data dir>/LayaCache/appCache/sfx/win.mp3.
                filePath = AppContextHolder.getContext().getCacheDir().getParent() + File.separator + "LayaCache" +
                        File.separator + "appCache" + File.separator + saveDir + File.separator + name + ".mp3";
            }
            Logger2.error("playGameEffect:", filePath);
            if (durationCache.containsKey(filePath)) {
                time = durationCache.get(filePath);
            } else {
                try {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(filePath);
                    String timeStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    IoUtil.releaseQuietly(retriever);
                    time = Long.parseLong(timeStr);
                    durationCache.put(filePath, time);
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Error e) {
                }
            }
            if (time > 4 * 1000 || time <= 0) {
                MediaPlayer mediaPlayer = new MediaPlayer();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        try {
                            mediaPlayer.reset();
                            mediaPlayer.release();
                        } catch (Exception e) {
                            e.getMessage();
                        }
                        if (l != null) {
                            l.onEnd();
                        }
                    }
                });
                // A failed prepare releases the new player before rethrowing to the outer catch,
                // so a bad file does not leave a player behind.
                try {
                    mediaPlayer.setDataSource(filePath);
                    mediaPlayer.prepare();
                } catch (Exception e) {
                    mediaPlayer.release();
                    throw e;
                }
                mediaPlayer.start();
            } else {
                playSoundPoolDefault(filePath, l, 3, loop);
                if (l != null && loop == 0) {
                    ThreadUtils.postToMainDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (l != null) {
                                l.onEnd();
                            }
                        }
                    }, time);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //邀请音乐
    public static void playInvitation() {
        runOnWorker(new Runnable() {
            @Override
            public void run() {
                if (getInvitationPlayer() != null) {
                    getInvitationPlayer().start3();
                } else {
                    setInvitationPlayer(new AudioPlayer(AppContextHolder.getContext(), R.raw.invitation));
                    getInvitationPlayer().setForceSoundEffect(true);
                    getInvitationPlayer().start3();
                }
            }
        });
    }

    public static void playChest() {
        // These one-line methods play a fixed raw resource through SoundPool on the worker thread.
        playRawResource(R.raw.chest);
    }

    public static void playRewards() {
        playRawResource(R.raw.rewards);
    }

    public static void playR5Anim1() {
        playRawResource(R.raw.r5_anim_1);
    }

    public static void playR5Anim2() {
        playRawResource(R.raw.r5_anim_2);
    }

    public static void playR5Anim3() {
        playRawResource(R.raw.r5_anim_3);
    }

    public static void playUpgradeChest() {
        playRawResource(R.raw.upgrade_chest);
    }

    // 只加载到 SoundPool，不播放
    public static void playLoopingSound(Object id, int type) {
        // Uses loop 0 and autoLoad true, so a repeat call for a resource that is already loaded
        // returns without playing anything.
        playSoundPool(id, null, type, 0, true);
    }

    // 异步执行音乐播放
    public static void runOnWorker(Runnable runnable) {
        // One looper thread runs tasks in posting order, so a pause posted after a play always
        // runs after it.
        handler.post(runnable);
    }

    /**
     * Restarts only the current musicPlayer; play2 then checks the music setting and app
     * foreground state again.
     */
    public static void resumeMusic() {
        if (!ServiceRegistry.getInstance().getPreferences().isSoundOn()) {
            return;
        }
        runOnWorker(new Runnable() {
            @Override
            public void run() {
                if (musicPlayer != null) {
                    try {
                        musicPlayer.start3();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    //播放音乐
    public static void playAddBet(Context con) {
        runOnWorker(new Runnable() {
            public void run() {
                if (getAddBetPlayer() != null) {
                    getAddBetPlayer().start3();
                } else {
                    // Routed through SoundPool by forceSoundEffect; the con argument is not read.
                    setAddBetPlayer(new AudioPlayer(AppContextHolder.getContext(), R.raw.addbet));
                    getAddBetPlayer().setForceSoundEffect(true);
                    getAddBetPlayer().start3();
                }
            }
        });
    }

    public static void playClick() {
        runOnWorker(new Runnable() {
            public void run() {
                if (getClickPlayer() != null) {
                    getClickPlayer().start3();
                } else {
                    setClickPlayer(new AudioPlayer(AppContextHolder.getContext(), R.raw.click));
                    getClickPlayer().setForceSoundEffect(true);
                    getClickPlayer().start3();
                }
            }
        });
    }

    //播放背景
    public static void playBackgroundSound(int id) {
        // The track is keyed by its raw resource id; id 0 is ignored. If the track is already
        // playing nothing happens. If it exists but is not playing, the others are paused and it
        // resumes, or is rebuilt from the start when at position 0. Otherwise a new looping
        // music-type player is created, registered and made musicPlayer.
        runOnWorker(new Runnable() {
            @Override
            public void run() {
                if (id == 0 || !ServiceRegistry.getInstance().getPreferences().isSoundOn()) {
                    return;
                }
                AudioPlayer oldPlayer = (AudioPlayer) getPlayers().get(String.valueOf(id));
                if (oldPlayer != null && TextUtils.equals(String.valueOf(id), AudioPlayer.getSoundName(oldPlayer))) {
                    // 同一音乐未在播放时从暂停处继续，位置为 0 时重新创建
                    try {
                        if (!oldPlayer.isPlaying2()) {
                            pausePlayersExcept(id);
                            try {
                                // Position 0 covers both a player rewound by pausePlayersExcept
                                // and one whose MediaPlayer is gone, so it is released and start3
                                // builds a new one.
                                if (oldPlayer.getCurrentPosition() == 0) {
                                    oldPlayer.stop3();
                                }
                                oldPlayer.start3();
                                setMusicPlayer(oldPlayer);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                try {
                    if (oldPlayer != null) {
                        // Reached only when the stored player's name differs from its key; it is
                        // released and replaced.
                        oldPlayer.stop3();
                        getPlayers().remove(String.valueOf(id));
                    }
                    pausePlayersExcept(id);
                    AudioPlayer player = new AudioPlayer(AppContextHolder.getContext(), id);
                    // Type 1 makes play2 check the "music" setting instead of "sound" and keep the
                    // preferences' music flag in step with it.
                    player.setType(1);
                    player.setSoundName(String.valueOf(id));
                    player.setLooping(true);
                    player.start3();
                    getPlayers().put(String.valueOf(id), player);
                    setMusicPlayer(player);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void playSkinSwitch(Context con) {
        // Both skin sounds play through SoundPool; con is not read.
        playRawResource(R.raw.skinswitch);
    }

    public static void playSkinUnlock(Context con) {
        playRawResource(R.raw.skinunlock);
    }

    //任务完成
    public static void playTaskComplete() {
        runOnWorker(new Runnable() {
            public void run() {
                // No forceSoundEffect, so this uses the wrapper's MediaPlayer; after a finished
                // non-looping play, start replays from the beginning.
                if (getTaskCompletePlayer() != null) {
                    getTaskCompletePlayer().start3();
                } else {
                    setTaskCompletePlayer(new AudioPlayer(AppContextHolder.getContext(), R.raw.task_complete));
                    getTaskCompletePlayer().start3();
                }
            }
        });
    }

    public static void playLevelUp() {
        runOnWorker(new Runnable() {
            public void run() {
                if (getLevelUpPlayer() != null) {
                    getLevelUpPlayer().start3();
                } else {
                    setLevelUpPlayer(new AudioPlayer(AppContextHolder.getContext(), R.raw.levelup));
                    getLevelUpPlayer().start3();
                }

            }
        });
    }

    public static void pauseMusic() {
        // Pauses and rewinds, so the next resumeMusic starts the track over.
        pauseMusicAndSeek(false);
    }

    // isSeek 为 false 时暂停后复位到开头
    public static void pauseMusicAndSeek(final boolean isSeek) {
        // Only musicPlayer is affected; other entries in players keep their state. With isSeek
        // true the position is kept, so resumeMusic continues from where it paused.
        runOnWorker(new Runnable() {
            @Override
            public void run() {
                if (musicPlayer != null) {
                    try {
                        musicPlayer.pause();
                        if (!isSeek) {
                            musicPlayer.seekTo(0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    //过滤音乐
    public static void playFilter(Context con) {
        runOnWorker(new Runnable() {
            @Override
            public void run() {
                if (getFilterPlayer() != null) {
                    getFilterPlayer().start3();
                } else {
                    setFilterPlayer(new AudioPlayer(AppContextHolder.getContext(), R.raw.filter));
                    getFilterPlayer().setForceSoundEffect(true);
                    getFilterPlayer().start3();
                }
            }
        });
    }

    public static void playOnline() {
        runOnWorker(new Runnable() {
            public void run() {
                if (getOnlinePlayer() != null) {
                    getOnlinePlayer().start3();
                } else {
                    setOnlinePlayer(new AudioPlayer(AppContextHolder.getContext(), R.raw.zaixian));
                    getOnlinePlayer().start3();
                }
            }
        });
    }

    public static void pauseMusicAndSeekOption(boolean isSeek) {
        // Same as pauseMusicAndSeek.
        pauseMusicAndSeek(isSeek);
    }

    /**
     * streamId is the value passed to onStreamStarted; if the pool was never built there is
     * nothing to stop.
     */
    public static void stopSoundStream(final int streamId) {
        runOnWorker(new Runnable() {
            public void run() {
                if (getSoundPool() != null) {
                    SoundManager.getSoundPool().stop(streamId);
                }
            }
        });
    }

    public static void stopAlreNia() {

        runOnWorker(new Runnable() {
            @Override
            public void run() {
                // Releases the MediaPlayer; the next playAlreNia builds a fresh one.
                if (getAlreNiaPlayer() != null) {
                    getAlreNiaPlayer().stop3();
                }
            }
        });
    }

    public static void playLobbyCard() {

        runOnWorker(new Runnable() {
            public void run() {
                // getClosePlayer2 returns lobbyCardPlayer, so this reuses the player stored by
                // setLobbyCardPlayer.
                if (getClosePlayer2() != null) {
                    getClosePlayer2().start3();
                } else {
                    setLobbyCardPlayer(new AudioPlayer(AppContextHolder.getContext(), R.raw.lobby_card_holder_open));
                    getClosePlayer2().setForceSoundEffect(true);
                    getClosePlayer2().start3();
                }
            }
        });
    }

    /**
     * Wraps one raw resource and creates its MediaPlayer lazily on the first start3, keeping it
     * for reuse until stop3 releases it. Type 0 (the default) obeys the "sound" setting and type 1
     * obeys "music". respectUserSetting false skips both checks, and forceSoundEffect plays
     * through SoundPool instead.
     */
    public static class AudioPlayer {
        public int resId;
        public Context context;
        public boolean looping;
        public int type;
        public boolean forceSoundEffect;

        /**
         * Null before the first successful play and after stop3.
         */
        public static MediaPlayer getPlayer(AudioPlayer audioPlayer) {
            return audioPlayer.mediaPlayer;
        }

        public static String getSoundName(AudioPlayer audioPlayer) {
            return audioPlayer.soundName;
        }

        public String soundName;
        public MediaPlayer mediaPlayer;

        public void setRespectUserSetting(boolean respectUserSetting) {
            this.respectUserSetting = respectUserSetting;
        }

        public boolean respectUserSetting = true;


        public AudioPlayer(Context context, int resId) {
            this.context = context;
            this.resId = resId;
        }

        /**
         * Returns 0 when there is no MediaPlayer, which playBackgroundSound treats as a reason to
         * start over.
         */
        public int getCurrentPosition() {
            if (mediaPlayer != null) {
                return mediaPlayer.getCurrentPosition();
            }
            return 0;
        }

        public boolean isPlaying2() {
            if (mediaPlayer != null) {
                return mediaPlayer.isPlaying();
            }
            return false;
        }

        public void seekTo(int pos) {
            if (mediaPlayer != null) {
                mediaPlayer.seekTo(pos);
            }
        }

        public void pause() {
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
        }

        public void setLooping(boolean looping) {
            this.looping = looping;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setSoundName(String soundName) {
            this.soundName = soundName;
        }

        public void setForceSoundEffect(boolean forceSoundEffect) {
            this.forceSoundEffect = forceSoundEffect;
        }

        /**
         * The checks run in a fixed order: context, user setting, app foreground, forced
         * SoundPool, resume of an existing player, then creation. Each failed check returns
         * silently.
         */
        public final void play2() {
            if (context != null) {
                if (type == 0) {
                    boolean canPlay = (Boolean) Sputils.getValue("sound", Boolean.TRUE);
                    if (!canPlay && respectUserSetting) {
                        Logger2.info("luzhi", "canPlay " + canPlay);
                        return;
                    }
                }
                if (type == 1) {
                    boolean canMusic = (Boolean) Sputils.getValue("music", Boolean.TRUE);
                    if (!canMusic && respectUserSetting) {
                        // For music players the preferences' music flag is rewritten on every play
                        // to match the stored setting, or set true when the setting is bypassed.
                        // This happens before the foreground check, so it updates even when the
                        // app is in the background.
                        ServiceRegistry.getInstance().getPreferences().setMusicEnabled(false);
                        return;
                    } else {
                        ServiceRegistry.getInstance().getPreferences().setMusicEnabled(true);
                    }
                }
                if (!AppContextHolder.isAppForeground()) {
                    Logger2.info("luzhi", "isIsInForeground " + AppContextHolder.isAppForeground());
                    return;
                }
                if (forceSoundEffect) {
                    // The SoundPool path checks "sound" again, ignores looping, and plays resId
                    // once.
                    SoundManager.playSoundEffect(resId, 1);
                    return;
                }
                if (mediaPlayer != null) {
                    try {
                        // Resumes a paused player; a start that throws, for example in a state
                        // that does not allow it, is logged and nothing plays.
                        mediaPlayer.start();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                try {
                    // create returns null when the resource cannot be opened, so the null check
                    // below skips playback in that case.
                    mediaPlayer = MediaPlayer.create(context, resId);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                if (mediaPlayer != null) {
                    mediaPlayer.setLooping(looping);
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mediaPlayer.start();
                    Logger2.info("luzhi", "播放音乐。。");
                }
            }
        }

        public void stop3() {
            if (mediaPlayer != null) {
                // Releasing and clearing the field makes the next play2 build a new player from
                // resId; calling it again with no player does nothing.
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }

        public void start3() {
            // The only public way to play; all logic is in play2.
            play2();
        }

    }
}
