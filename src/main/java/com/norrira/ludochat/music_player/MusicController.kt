/*
 * MusicController is a singleton that holds the music library, the play queue, the current track
 * and the player state, and forwards playback commands to the MusicPlayer given to initController.
 * Next, previous and random selection all walk playQueue, which follows allMusic only while
 * queueType is -1. Player state comes in through updateMusicState, which sets it on the main
 * thread. handleAutoNextJob watches that state: when playback stops and onStopNeedPlayNext is set,
 * it picks the next track by loopState, and on an error it skips ahead and shows a toast.
 * playMusic sets onStopNeedPlayNext and stopMusic2 clears it, so an explicit stop does not
 * advance.
 */
package com.norrira.ludochat.music_player

import androidx.lifecycle.LiveData
import com.norrira.ludochat.ext_fun.getString3
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import app.config2.LogFacade
import app.domain.config.CachePrefs
import com.raldelor.logtools.LogTools
import com.norrira.games.common.db.model.MusicInfoDBModel
import com.norrira.games.common.db.model.PlaylistWithSong
import com.norrira.ludochat.R
import com.norrira.ludochat.utils.FileUtils2
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import tracking.EventReporter
import tracking.ToastUtil

//音乐播放控制器，只能进行，音乐信息的获取，音乐播放控制
object MusicController {

    private const val TAG = "Music"

    /**
     * Uses the "MusicState" tag only when LogFacade reports logging as enabled; otherwise the tag
     * is blank.
     */
    private val stateTag = if (LogFacade.isLoggable()) {
        "MusicState"
    } else ""

    /**
     * Stays null until initController runs, and clear sets it back to null; every command is
     * forwarded with ?., so calls made while it is null do nothing.
     */
    private var musicPlayerCommand: MusicPlayer? = null

    /** 当前播放的 歌单 列表 */
    val playlists = arrayListOf<PlaylistWithSong>()

    /** 当前播放的 所有音乐 列表 */
    val allMusic = arrayListOf<MusicInfoDBModel>()

    /**按照序播放的进行使用，保存原始的播放顺序 */
    @get:Synchronized
    val playQueue = arrayListOf<MusicInfoDBModel>()
    /**
     * -1 means the queue follows the library: setMusicList and removeMusic change playQueue only
     * in that case. setQueueType sets other values, and resetData returns it to -1.
     */
    var queueType: Int = -1
        private set

    //音乐状态
    /** 当前播放的 音乐 */
    var currentMusic = MutableLiveData<MusicInfoDBModel>()
        /**
         * resetData swaps in a new instance, so observers still attached to the old one get no
         * further updates.
         */
        private set

    /** 当前播放的 音乐状态 */
    private val playerState = MutableLiveData<MusicPlayerState>(MusicPlayerState.STATE_STOPPED)

    /**
     * Read-only view of playerState, assigned in init.
     */
    private val playerStateLiveData: LiveData<MusicPlayerState>

    /**
     * There is no replay and one buffered slot that drops the oldest value, so tryEmit never fails
     * and a burst of errors leaves at most one event waiting.
     */
    private var playerErrorEvents = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        BufferOverflow.DROP_OLDEST
    )

    val playing = MutableLiveData<Boolean>()

    /** 当前播放的 循环模式 */
    val loopState = MutableLiveData<LoopState>(LoopState.LOOP_ALL)

    //标记是否有等待继续播放的请求
    val resumePending = AtomicBoolean(false)

    //音乐停止时，是否需要播放下一首 onStop时，都会调用这个API，所以定义个变量
    private var onStopNeedPlayNext = false

    /**
     * 播放开始时间 (ms)
     */
    private var playStartTime = 0L

    init {
        playerStateLiveData = playerState
    }

    fun getPlayerStateLive() = playerStateLiveData
    /**
     * Returns -1 when no player is attached.
     */
    fun getPlayPosition(): Int {
        return musicPlayerCommand?.getPosition() ?: -1
    }

    /**
     * Treats an unset value as STOPPED.
     */
    fun getPlayerState(): MusicPlayerState = playerStateLiveData.value?: MusicPlayerState.STATE_STOPPED

    /**
     * Returns a copy, so callers can iterate it without holding the lock.
     */
    @Synchronized
    fun getMusicList() = allMusic.toList()

    private var autoNextJob: Job? = null

    fun isPlaying(): Boolean {
        return getPlayerState() == MusicPlayerState.STATE_PLAYING
    }

    fun cancelAutoNextJob() {
        LogTools.logError("MusicState") { "cancelAutoNextJob call" }
        autoNextJob?.cancel()
        autoNextJob = null
    }

    /**
     * stopMusic2 runs while the player is still attached, so the stop reaches it, and it clears
     * onStopNeedPlayNext first, so the STOPPED state does not trigger an advance. The observer is
     * then cancelled and the player detached, and initController must run again before commands
     * have effect.
     */
    @Synchronized
    fun clear() {
        LogTools.logInfo(TAG) { "=====================>MusicController clear" }
        stopMusic2()
        cancelAutoNextJob()
        musicPlayerCommand?.detachService()
        musicPlayerCommand = null
    }


    /**
     * Clears the start time only when it was set and some time has passed since then.
     */
    fun resetPlayStartTime() {
        if (playStartTime > 0) {
            val time = System.currentTimeMillis() - playStartTime
            if (time > 0) {
                playStartTime = 0
            }
        }
    }

    /**
     * Passing the same instance again returns early, so the observer is not restarted.
     */
    fun initController(command: MusicPlayer) {
        if (musicPlayerCommand != null && musicPlayerCommand === command) {
            LogTools.logError(stateTag) { "initController return musicPlayerCommand:$musicPlayerCommand command:$command" }
            return
        }
        musicPlayerCommand = command
        if (allMusic.size > 0) {
            if (currentMusic.value == null) {
                currentMusic.value = allMusic[0]
            } else {
                // Points currentMusic at the allMusic entry with the same id, so it refers to the
                // object in the current list. If no id matches, currentMusic stays as it was.
                allMusic.forEach { music ->
                    currentMusic.value?.let {
                        if (it.id == music.id) {
                            currentMusic.value = music
                        }
                    }
                }
            }
        }
        // Starts the state observer for the newly attached player.
        if (musicPlayerCommand != null) {
            handleAutoNextJob()
        }
    }

    fun pauseMusic() {
        // Already paused: repeated calls do not reach the player.
        if (getPlayerState() == MusicPlayerState.STATE_PAUSED) {
            LogTools.logInfo(TAG) { "=====================>防止网络断线重连，频繁调用暂停操作" }
            return
        }

        LogTools.logInfo(TAG) { "=====================>MusicController pauseMusic" }
        musicPlayerCommand?.pauseMusic()

        resetPlayStartTime()
    }

    @Synchronized
    fun playNext() {
        // The last-index check runs before the id match, so the queue wraps around. With [A,B,C]
        // and B current, B matches at index 1 and C plays. With C current, or no match at all,
        // index 2 is reached and A plays. An empty queue plays nothing.
        if (playQueue.isNotEmpty()) {
            playQueue.forEachIndexed { index, musicInfo ->

                //最后一首歌
                if (index == playQueue.size - 1) {
                    playMusic(playQueue[0])
                    return
                }

                if (currentMusic.value?.id == musicInfo.id) {
                    playMusic(playQueue[index + 1])
                    return
                }
            }
        }
    }

    fun playMusic(music: MusicInfoDBModel) {
        LogTools.logInfo(TAG) { "=====================>MusicController playMusic" }
        // The start time is set only when it is zero, so consecutive tracks keep the first start
        // time until it is reset.
        if (playStartTime == 0L) playStartTime = System.currentTimeMillis()

        // A null path does nothing. A missing file shows a toast and leaves currentMusic and
        // onStopNeedPlayNext unchanged.
        music.path?.let {
            if (FileUtils2.isExistingPath(it)) {
                currentMusic.value = music
                // Set before the command, so a later STOPPED state counts as the track ending.
                onStopNeedPlayNext = true
                musicPlayerCommand?.playMusic(music)
                LogTools.logInfo(TAG) {
                    "===================>音乐：${music.displayName}， onStopNeedPlayNext：$onStopNeedPlayNext"
                }

            } else ToastUtil.showShort(getString3(R.string.room_music_file_error))
        }
    }

    @Synchronized
    fun playPrevious() {
        // Here the id match runs before the last-index check. With [A,B,C], A current plays C and
        // B current plays A. A null or unknown current plays A once the last index is reached.
        playQueue.forEachIndexed { index, musicInfo ->
            currentMusic.value?.let {

                if (musicInfo.id == it.id) {

                    //第一首歌
                    if (index == 0) {
                        playMusic(playQueue[playQueue.size - 1])
                        return
                    }

                    playMusic(playQueue[index - 1])
                    return
                }
            }

            //最后一首歌
            if (index == playQueue.size - 1) {
                playMusic(playQueue[0])
                return
            }
        }
    }

    @Synchronized
    fun removeMusic(music: List<MusicInfoDBModel>) {
        // Removal matches by the model's equals.
        if (queueType == -1) playQueue.removeAll(music)
        allMusic.removeAll(music)
    }

    fun resetData() {
        LogTools.logInfo(TAG) { "=====================>MusicController resetData" }
        allMusic.clear()
        playQueue.clear()
        playlists.clear()
        currentMusic = MutableLiveData()
        // postValue lets this run off the main thread.
        playing.postValue(false)
        queueType = -1
        clear()
    }

    @Synchronized
    fun setMusicList(music: List<MusicInfoDBModel>) {
        // For any other queueType the queue keeps its own contents.
        if (queueType == -1) {
            playQueue.clear()
            playQueue.addAll(music)
        }
        allMusic.clear()
        allMusic.addAll(music)
    }

    fun resumeMusic() {
        LogTools.logInfo(TAG) { "=====================>MusicController resumeMusic" }
        // A pending resume restarts the current track through playMusic instead of resuming the
        // player; the flag is cleared first.
        if (resumePending.get()) {
            resumePending.set(false)
            //正常来说，到这里的时候，正在等待播放的音乐应该不为空，但是还是做一下处理
            currentMusic.value?.let { music -> playMusic(music) }
            return
        }
        musicPlayerCommand?.resumeMusic()

        // Unlike playMusic, this overwrites the start time on every resume.
        playStartTime = System.currentTimeMillis()
    }

    fun setVolume(volume: Int) {
        musicPlayerCommand?.setVolume(volume)
    }

    fun setQueueType(type: Int) {
        queueType = type
    }

    /**
     * Restarts the current track, then seeks to the given position and applies the stored volume;
     * the seek must come after playMusic.
     */
    fun startMusic(sbMusicProgress: Int) {
        LogTools.logInfo(TAG) { "=====================>MusicController startMusic" }
        currentMusic.value?.let {
            EventReporter.logFirebaseEvent("InRoom_music_continued")
            playMusic(it)
            musicPlayerCommand?.seekTo(sbMusicProgress)
            setVolume(CachePrefs.musicVolumeSp().readValue())
        }
    }

    fun stopMusic2() {
        LogTools.logInfo(TAG) { "=====================>MusicController 停止播放 stopMusic()" }
        // No-op when already stopped. onStopNeedPlayNext is cleared before the state change, so
        // the observer does not advance.
        if (getPlayerState() != MusicPlayerState.STATE_STOPPED) {
            onStopNeedPlayNext = false
            updateMusicState(MusicPlayerState.STATE_STOPPED)
            musicPlayerCommand?.stopMusic()

            resetPlayStartTime()
        }

    }

    fun updatePlayList(music: List<MusicInfoDBModel>) {
        setMusicList(music)
        if (currentMusic.value == null) {
            // postValue is asynchronous, so currentMusic may still read null right after this
            // returns.
            if (allMusic.isNotEmpty()) currentMusic.postValue(
                allMusic[0]
            )
        }
    }

    @Synchronized
    fun renameMusic(musicId: Int, displayName: String) {
        allMusic.forEach {
            if (it.id == musicId) it.displayName = displayName
        }
        playQueue.forEach {
            if (it.id == musicId) it.displayName = displayName
        }
        // 若该条目正在播放，同步更新单例当前音乐名称
        currentMusic.value?.let { current ->
            if (current.id == musicId) {
                current.displayName = displayName
                // Setting the same object again makes LiveData notify observers of the new name.
                currentMusic.value = current
            }
        }
    }

    @Synchronized
    fun renamePlaylist(playlistId: Int, playlistName: String) {
        // Does nothing when no playlist has that id.
        playlists.find { it.playlist.id == playlistId }?.playlist?.name = playlistName
    }

    fun playRandomMusic() {
        if (playQueue.isEmpty()) return
        if (playQueue.size == 1) {
            playMusic(playQueue[0])
            return
        }
        var loopCount = 0
        val libraryId = currentMusic.value?.id
        var nextMusic = playQueue.random()
        // Draws up to 11 times to avoid repeating the current track, then takes the first entry
        // with a different id. With [A,B] and A current, eleven A draws in a row fall back to B.
        // If every entry shares the id, the last draw is kept.
        while (nextMusic.id == libraryId && loopCount < 10) {
            nextMusic = playQueue.random()
            loopCount++
        }

        if (nextMusic.id == libraryId)
            nextMusic = playQueue.firstOrNull { it.id != libraryId } ?: nextMusic

        playMusic(nextMusic)
    }

    private fun singleLoopMessage(): String {
        return "MusicController STATE_STOPPED：单曲循环"
    }

    private fun randomPlayMessage(): String {
        return "MusicController STATE_STOPPED：随机播放"
    }

    private fun playNextMessage(): String {
        return "MusicController STATE_STOPPED：播放下一首"
    }

    private fun handleAutoNextJobMessage(): String {
        return "handleAutoNextJob call"
    }

    fun handleAutoNextJob() {
        LogTools.logError(stateTag) { handleAutoNextJobMessage() }
        // Cancelling first keeps a single observer running.
        cancelAutoNextJob()
        val musicStateFlow = playerStateLiveData.asFlow()

        // A new MainScope is created on each call; autoNextJob is the only handle for cancelling
        // it.
        autoNextJob = MainScope().launch {

            // 子协程 1：处理状态
            launch {
                // collectLatest cancels handling of a state once a newer one arrives.
                musicStateFlow.collectLatest { state ->
                    when (state) {
                        MusicPlayerState.STATE_ERROR -> {
                            playerErrorEvents.tryEmit(Unit)
                        }
                        MusicPlayerState.STATE_STOPPED -> {
                            if (onStopNeedPlayNext) {
                                if (loopState.value == LoopState.LOOP_SINGLE) {
                                    LogTools.logError(TAG) { singleLoopMessage() }
                                    // When nothing is current, an empty MusicInfoDBModel is passed
                                    // instead.
                                    playMusic(currentMusic.value ?: MusicInfoDBModel())
                                } else if (loopState.value == LoopState.LOOP_RANDOM) {
                                    LogTools.logError(TAG) { randomPlayMessage() }
                                    playRandomMusic()
                                } else {
                                    LogTools.logError(TAG) { playNextMessage() }
                                    playNext()
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }

            // 子协程 2：处理错误事件
            launch {
                // Events are handled one at a time, so the 500 ms delay spaces out error skips,
                // and errors raised during it collapse into the single buffered slot.
                playerErrorEvents.collect {
                    playNext()
                    ToastUtil.showShort(getString3(R.string.C_1400_090))
                    delay(500)
                }
            }
        }
    }

    fun updateMusicState(state: MusicPlayerState) {
        LogTools.logError(stateTag) { "updateMusicState call state:$state thread:${Thread.currentThread().name}" }
        // A new scope is made per call. Main.immediate sets the value at once when already on the
        // main thread; otherwise the value changes after this returns.
        val scope : CoroutineScope = MainScope()
        scope.launch(Dispatchers.Main.immediate) {
            playerState.value = state
        }
    }
}
