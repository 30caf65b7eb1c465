/*
 * Plays game audio from assets named "<name>.mp3": one looping background track on a MediaPlayer,
 * and short effects on a SoundPool of at most five streams. A short sound requested before it is
 * loaded is queued by sound ID in pendingPlays and played from the load-complete listener.
 * currentMusicName is set only once a track has finished preparing, and pausedByLifecycle links
 * onPause to onResume so that onResume restarts only music that onPause paused. onDestroy releases
 * both players once. Every override except stopAllSoundsIfNeeded is synchronized, and that one
 * calls the synchronized stopAllSounds.
 */
package com.norrira.ludochat.utils.sound

import android.content.Context
import android.media.MediaPlayer
import android.media.SoundPool
import com.raldelor.logtools.LogTools.logDebug
import com.raldelor.logtools.LogTools.logError
import com.raldelor.logtools.LogTools.logInfo
import app.config2.LogFacade

/**
 * 通过MediaPlayer和SoundPool播放音频
 */
class MediaSoundManager(private val context: Context) : SoundManager {

    private val tag: String = if (LogFacade.isLoggable()) "MediaSoundManager" else ""

    // 用于存储已加载的音效ID
    private val soundIds = mutableMapOf<String, Int>()

    // 存储待播放的短音效
    private val pendingPlays = mutableMapOf<Int, () -> Unit>()

    // 当前播放的背景音乐名称
    private var currentMusicName: String? = null

    // MediaPlayer用于播放背景音乐
    private var mediaPlayer: MediaPlayer? = null

    // SoundPool用于短音效
    private val soundPool = SoundPool.Builder()
        .setMaxStreams(5)
        .setAudioAttributes(
            android.media.AudioAttributes.Builder()
                .setUsage(android.media.AudioAttributes.USAGE_GAME)
                .setContentType(android.media.AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
        )
        .build()

    // 释放标记
    private var released = false

    private var pausedByLifecycle = false

    init {
        // SoundPool reports status 0 for a successful load. The queued play runs only then, and
        // the entry is removed in both cases so a failed load leaves no closure behind.
        soundPool.setOnLoadCompleteListener { pool, soundId, status ->
            if (status == 0) {
                pendingPlays[soundId]?.invoke()
            } else {
                logInfo(tag) { "load sound fail, soundId: $soundId, status: $status" }
            }
            pendingPlays.remove(soundId)
        }
    }

    /**
     * 停止所有正在播放的声音
     */
    @Synchronized
    override fun stopAllSounds() {
        logDebug(tag) { "stopAllSounds call" }

        // 暂停所有短音效
        soundPool.autoPause()

        // 停止并释放当前背景音乐
        try {
            mediaPlayer?.stop()
            mediaPlayer?.release()
        } catch (e: Exception) {
            logInfo(tag) { "==> An error occurred while stopping or releasing MediaPlayer \n error message:${e.message}" }
        } finally {
            // The player is dropped even if stop throws on a player in the wrong state.
            mediaPlayer = null
        }

        currentMusicName = null
        // Cleared so a later onResume does not try to resume a track that has been stopped.
        pausedByLifecycle = false
    }

    /**
     * 播放背景音乐（循环播放，已经在播放相同音乐则不再重复执行）
     */
    @Synchronized
    override fun playBackgroundMusic(musicName: String) {
        logDebug(tag) { "playBackgroundMusic call musicName:$musicName" }

        // Skips only a same-name track that is actually playing. The same name while paused, or
        // while still preparing (currentMusicName not yet set), builds a new player from the
        // start.
        if (currentMusicName == musicName && mediaPlayer?.isPlaying == true) {
            return
        }

        // 停止并释放当前背景音乐
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null

        try {
            // openFd only works on assets stored uncompressed. A missing or compressed file throws
            // and lands in the catch below.
            context.assets.openFd("$musicName.mp3").use { fd ->
                mediaPlayer = MediaPlayer().apply {
                    setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
                    isLooping = true
                    setVolume(1f, 1f)

                    // Returning true marks the error handled. The player is released and the state
                    // cleared so the next playBackgroundMusic starts fresh.
                    setOnErrorListener { mp, what, extra ->
                        logInfo(tag) { "==> MediaPlayer error occurred: what: $what, extra: $extra" }
                        mp.release()
                        mediaPlayer = null
                        currentMusicName = null
                        true
                    }

                    // Playback starts, and the name is recorded, only after asynchronous
                    // preparation completes.
                    setOnPreparedListener { mp ->
                        mp.start()
                        currentMusicName = musicName
                        pausedByLifecycle = false
                        logDebug(tag) { "==> The background music starts playing: $musicName" }
                    }

                    prepareAsync() // 异步准备
                }
            }
        } catch (e: Exception) {
            // Releases a player that was created before setDataSource or prepareAsync failed.
            logInfo(tag) { "==> Failed to play background music: $musicName.mp3 \n error message:${e.message}" }
            mediaPlayer?.release()
            mediaPlayer = null
            currentMusicName = null
        }
    }

    /**
     * 暂停背景音乐（画面切到后台时触发）
     */
    private fun pauseBackgroundMusic() {
        logDebug(tag) { "pauseBackgroundMusic call" }
        try {
            mediaPlayer?.takeIf { it.isPlaying }?.let {
                it.pause()
                logDebug(tag) { "==> Background music has been paused" }
            }
        } catch (e: Exception) {
            logInfo(tag) { "==> An error occurred while pausing background music \n error message:${e.message}" }
            // A player that fails to pause is discarded rather than kept in an unknown state.
            mediaPlayer?.release()
            mediaPlayer = null
            currentMusicName = null
        }
    }

    /**
     * 恢复背景音乐（画面切到前台触发）
     */
    private fun resumeBackgroundMusic() {
        logDebug(tag) { "resumeBackgroundMusic call" }
        try {
            mediaPlayer?.takeIf { !it.isPlaying }?.let {
                it.start()
                logDebug(tag) { "==> Background music has been resumed" }
            }
        } catch (e: Exception) {
            logInfo(tag) { "==> An error occurred while restoring background music \n error message:${e.message}" }
            // A player that fails to restart is discarded, so a later playBackgroundMusic builds a
            // new one.
            mediaPlayer?.release()
            mediaPlayer = null
            currentMusicName = null
        }
    }

    /**
     * 停止所有声音（仅在当前有背景音乐时执行）
     */
    override fun stopAllSoundsIfNeeded() {
        logError(tag) { "stopAllSoundsIfNeed call currentBgMusicName:$currentMusicName" }
        // Acts only while a prepared track is recorded. With only short effects playing, this call
        // leaves them running.
        if (!currentMusicName.isNullOrEmpty()) {
            stopAllSounds()
        }
    }

    /**
     * 播放短音效（已经加载了则直接执行，否则加载完成后再执行播放操作）
     */
    @Synchronized
    override fun playShortSound(soundName: String) {
        logDebug(tag) { "playShortSound call soundName:$soundName" }
        val soundId = soundIds[soundName]
        if (soundId != null) {
            // Arguments: full left and right volume, priority 1, loop 0 (play once), normal rate.
            soundPool.play(soundId, 1f, 1f, 1, 0, 1f)
        } else {
            try {
                context.assets.openFd("$soundName.mp3").use { fd ->
                    val newSoundId = soundPool.load(fd, 1)
                    soundIds[soundName] = newSoundId

                    // 待加载完毕后需执行的播放操作
                    pendingPlays[newSoundId] = {
                        soundPool.play(newSoundId, 1f, 1f, 1, 0, 1f)
                    }
                }
            } catch (e: Exception) {
                logInfo(tag) { "==> The sound effect file cannot be found or cannot be opened \n error message:${e.message}" }
            }
        }
    }

    /**
     * Example: music playing, then onPause pauses it and sets the flag, then onResume restarts it
     * and clears the flag. Without that onPause, onResume leaves the music as it is.
     */
    @Synchronized
    override fun onResume() {
        logDebug(tag) { "onResume call - resume sound" }

        // 如果在onPause中被暂停了背景音乐，在onResume中恢复
        if (pausedByLifecycle) {
            resumeBackgroundMusic()
            pausedByLifecycle = false
        }
    }

    /**
     * 切换页面执行顺序：onPause -> onStop
     */
    @Synchronized
    override fun onPause() {
        logDebug(tag) { "onPause call - pause sound" }

        // 暂停背景音乐
        if (mediaPlayer?.isPlaying == true) {
            pauseBackgroundMusic()
            pausedByLifecycle = true
        }

    }

    /**
     * 页面执行顺序：onDestroy
     */
    @Synchronized
    override fun onDestroy() {
        logDebug(tag) { "onDestroy call - release resource" }
        // The flag makes repeat calls harmless. The SoundPool is never rebuilt, so the instance is
        // finished after this.
        if (!released) {
            // 释放SoundPool资源
            try {
                soundPool.release()
                soundIds.clear()
                pendingPlays.clear()
            } catch (e: Exception) {
                logInfo(tag) { "==> release soundPool error \n error message:${e.message}" }
            }

            // 释放MediaPlayer资源
            try {
                mediaPlayer?.stop()
                mediaPlayer?.release()
            } catch (e: Exception) {
                logInfo(tag) { "==> release MediaPlayer error \n error message:${e.message}" }
            } finally {
                mediaPlayer = null
                currentMusicName = null
            }
        }
        released = true
    }

    companion object
}
