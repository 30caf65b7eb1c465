/*
 * Plays short sound effects and looping background music through an EffectsController by first
 * copying each "<name>.mp3" asset into a "sound" folder under the app's files directory and then
 * handing that file path to configure. Each play request launches a coroutine on a lazily created
 * main-thread scope, and a per-asset Mutex keeps concurrent requests from copying the same file at
 * once. Background music is tracked through backgroundMusicId and currentMusic, which onPause,
 * onResume and the stop methods read to decide what to pause, resume or stop. onDestroy cancels
 * the scope, and a later play call builds a fresh one.
 */
package com.norrira.ludochat.utils.sound

import android.content.Context
import app.audio.EffectsController
import app.config2.LogFacade
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ext_fun.isDebugBuild
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import soundutil.SoundIds

class RtcSoundManager constructor(context: Context) : SoundManager {

    companion object {
        private const val SOUND_DIR = "sound"
        /**
         * Loop count passed to configure for background music; short sounds pass 0 instead.
         */
        private const val BACKGROUND_MUSIC_LOOP_COUNT = -1
    }

    /**
     * With logging off the tag is empty, but the log calls are still made.
     */
    private val tag = if (LogFacade.isLoggable()) "RtcSoundManager" else ""
    private val appContext = context.applicationContext

    @Volatile
    private var scope: CoroutineScope? = null
    private val lock = Object()
    /**
     * One Mutex per asset file name; entries are added on first use and never removed.
     */
    private val assetMutexes = ConcurrentHashMap<String, Mutex>()

    @Volatile
    var audioService: EffectsController? = null

    @Volatile
    var backgroundMusicId = 0

    @Volatile
    var currentMusic = ""

    /**
     * Holds the latest background-music coroutine so that a newer request or a stop can cancel it.
     */
    var musicJob: Job? = null

    private var destroyed = false

    override fun playShortSound(soundName: String) {

        LogTools.logError(tag) { "playShortSound call soundName:$soundName" }

        // With no controller set, the call is dropped and the asset is not copied.
        if (audioService == null) return

        getOrCreateScope().launch {
            val fullSoundName = soundName + ".mp3"
            val id = SoundIds.getOrCreateId(soundName)
            // A failed copy gives null and so an empty path, so configure is skipped; the log line
            // below still runs.
            val fileAbsolutePath = copyAssetToInternalStorage(
                appContext,
                fullSoundName
            )?.absolutePath ?: ""
            if (fileAbsolutePath.isNotEmpty()) {
                runGuarded {
                    audioService?.configure(id, fileAbsolutePath, 0)
                }
            }

            LogTools.logError(tag) { "==> id:$id path:$fileAbsolutePath loopCount:0" }
        }
    }

    override fun playBackgroundMusic(musicName: String) {
        LogTools.logError(tag) { "playBackgroundMusic call musicName:$musicName" }

        if (audioService == null) return

        //如果已经在播放了，就不再播放
        if (backgroundMusicId > 0 && currentMusic == musicName) {
            LogTools.logError(tag) { "==> ignore play musicName:$musicName is playing" }
            return
        }

        // Cancelling the earlier job first means that when two songs are asked for quickly, only
        // the later one goes on to stop the old music and start.
        musicJob?.cancel()
        musicJob = getOrCreateScope().launch {
            val fullSoundName = musicName + ".mp3"
            val id = SoundIds.getOrCreateId(musicName)
            val fileAbsolutePath = copyAssetToInternalStorage(
                appContext,
                fullSoundName
            )?.absolutePath ?: ""


            // The copy can suspend for a while; if this job was cancelled meanwhile, it stops here
            // before touching the current music state.
            ensureActive()

            //先停掉旧的
            val currentId = backgroundMusicId
            // Example: "lobby" is playing as id 5 and "game" is requested, so id 5 is stopped and
            // the fields are cleared before "game" gets its own id.
            if (currentId > 0) {
                runGuarded {
                    audioService?.stopEffect(currentId)
                }
                backgroundMusicId = 0
                currentMusic = ""
            }

            //播放新的
            if (fileAbsolutePath.isNotEmpty()) {
                // The id and name are set before configure runs, so a second request for the same
                // name is ignored even while this call is in progress.
                backgroundMusicId = id
                currentMusic = musicName
                runGuarded {
                    audioService?.configure(id, fileAbsolutePath, BACKGROUND_MUSIC_LOOP_COUNT)
                }
            }

            LogTools.logError(tag) { "==> id:$id path:$fileAbsolutePath loopCount:$BACKGROUND_MUSIC_LOOP_COUNT" }
        }
    }

    override fun stopAllSounds() {
        LogTools.logError(tag) { "stopAllSounds call" }


        musicJob?.cancel()
        musicJob = null

        backgroundMusicId = 0
        currentMusic = ""

        runGuarded {
            LogTools.logError(tag) { "==> real stopAllEffects" }
            audioService?.stopAllEffects()
        }
    }

    override fun stopAllSoundsIfNeeded() {
        LogTools.logError(tag) { "stopAllSoundsIfNeed call currentBackgroundMusicId:$backgroundMusicId" }

        musicJob?.cancel()
        musicJob = null

        // Only the pending job is cancelled when no music id is set, so short sounds keep playing
        // in that case.
        if (backgroundMusicId > 0) {
            stopAllSounds()
        }
    }

    override fun onDestroy() {
        LogTools.logError(tag) { "onDestroy call" }

        if (destroyed) return  // 避免多次销毁

        destroyed = true

        backgroundMusicId = 0
        currentMusic = ""



        runGuarded {
            LogTools.logError(tag) { "==> real onDestroy" }
            audioService?.stopAllEffects()
        }

        musicJob?.cancel()
        musicJob = null

        // Cancelling the scope also cancels any copy still in progress; a later getOrCreateScope
        // sees the inactive scope and builds a new one.
        scope?.cancel()
        scope = null
    }

    override fun onPause() {
        LogTools.logError(tag) { "onPause call" }

        // Pauses only the tracked music id, not short sounds.
        if (audioService != null && backgroundMusicId > 0) {
            runGuarded {
                LogTools.logError(tag) { "==> real pauseEffect id:$backgroundMusicId" }
                audioService?.pauseEffect(backgroundMusicId)
            }
        }
    }

    override fun onResume() {
        LogTools.logError(tag) { "onResume call" }


        if (audioService != null && backgroundMusicId > 0) {
            runGuarded {
                LogTools.logError(tag) { "==> real resumeEffect id:$backgroundMusicId" }
                audioService?.resumeEffect(backgroundMusicId)
            }
        }
    }

    // Failures of the block are swallowed only when isDebugBuild() is true; otherwise they propagate.
    private inline fun runGuarded(block: () -> Unit) {
        if (isDebugBuild()) {
            runCatching(block)
        } else {
            block()
        }
    }

    private suspend fun copyAssetToInternalStorage(
        context: Context,
        assetName: String
    ): File? {

        LogTools.logError(tag) { "copyAssetToInternalStorage call" }

        // The lock is taken before the try, so finally unlocks only a mutex this coroutine
        // actually holds.
        val mutex = getAssetMutex(assetName)
        mutex.lock()
        return try {
            withContext(Dispatchers.IO) {
                val soundDir = File(context.filesDir.path + File.separator + SOUND_DIR)

                if (!soundDir.exists()) {
                    soundDir.mkdirs()
                }

                val file = File(soundDir, assetName)

                // A file left by an earlier copy is reused without being checked against the
                // asset.
                if (file.exists()) {
                    LogTools.logError(tag) { "==> file.exists() fileAbsolutePath:${file.absolutePath}" }
                    return@withContext file
                }

                try {
                    file.parentFile?.mkdirs()
                    context.assets.open(assetName).use { input ->
                        FileOutputStream(file).use { output ->
                            input.copyTo(output)
                        }
                    }
                    LogTools.logError(tag) { "==> file copy success fileAbsolutePath:${file.absolutePath}" }
                    file
                } catch (e: Exception) {
                    LogTools.logError(tag) { "==> file copy exception message:${e.message}" }
                    file.delete()
                    null
                }
            }
        } finally {
            mutex.unlock()
        }
    }

    private fun getOrCreateScope(): CoroutineScope {
        var current = scope
        // Fast path without the lock; the check is repeated inside synchronized, so two threads
        // can't both install a scope.
        if (current != null && current.isActive) return current

        synchronized(lock) {
            current = scope
            if (current == null || !current.isActive) {
                // SupervisorJob keeps one failed play coroutine from cancelling the others, and
                // Main.immediate runs a launch made on the main thread right away until its first
                // suspension.
                current = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
                scope = current
            }
            return current
        }
    }

    private fun getAssetMutex(key: String): Mutex {
        // Lock-free lookup first; getOrPut under the lock then makes sure one Mutex per key wins.
        assetMutexes[key]?.let { return it }

        synchronized(assetMutexes) {
            return assetMutexes.getOrPut(key) { Mutex() }
        }
    }
}
