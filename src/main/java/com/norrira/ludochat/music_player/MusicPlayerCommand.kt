/*
 * Drives background music mixing through an AudioChatService, switching VAD off while music plays
 * and back on when it pauses or stops. initPlayer must run first; every command is a no-op while
 * audioService is null, and release clears it again. When the user is on mic, play and resume send
 * an open-music flag of 1 through MineLorManager, and pause and stop send 0.
 */
package com.norrira.ludochat.music_player

import android.content.ContentUris
import android.os.Build
import android.provider.MediaStore
import com.raldelor.logtools.LogTools
import com.norrira.games.common.db.model.MusicInfoDBModel
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.storage.sp.RoomSp
import com.norrira.ludochat.utils.AudioFileUtil
import audio.AudioChatService
import tracking.ToastUtil
import com.norrira.ludochat.R

/**
 * 命令模式 控制 MR 播放
 */
class MusicPlayerCommand {
    var audioService: AudioChatService? = null
    var roomSDKType: Int = 0
    /**
     * True means VAD is enabled; each state change flips this flag and the VAD together, so VAD is
     * toggled only on a real transition.
     */
    var paused = false
    /**
     * Holds the last value passed to volume(); 50 until then.
     */
    var volume = 50 //记住当前音量值

    /**
     * Registers this instance with MusicController and starts in the paused state with VAD on.
     */
    fun initPlayer(audioChatService: AudioChatService, roomSDKType: Int) {
        LogTools.logDebug("Music") { "=====================>进房开启vad, roomSDKType: $roomSDKType" }
        audioService = audioChatService
        this.roomSDKType = roomSDKType
        paused = true
        audioService?.enableVad(true)
        MusicController.setPlayerCommand(this)
    }

    /**
     * 销毁
     */
    fun release() {
        // Restores VAD only if music was playing, then detaches the service.
        audioService?.apply {
            if (!paused) {
                paused = true
                enableVad(true)
            }
        }
        audioService = null
    }

    /**
     * 播放mr音乐
     */
    fun playMusic(music: MusicInfoDBModel) {
        LogTools.logDebug("Music") { "=====================>Command playMusic" }
        audioService?.also {
            // A null path returns silently, while a path to a missing file shows a toast instead.
            var url = music.path ?: return
            if (!AudioFileUtil.fileExists(url)) {
                ToastUtil.showShort(getStringById(R.string.room_music_file_error))
                return
            }
            //Android 10及以上逻辑适配
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                // Above API 28 the file is still checked by path, but playback uses a content URI
                // built from music.id, e.g. id 42 gives the external audio content URI with /42
                // appended.
                url = ContentUris.withAppendedId(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    music.id.toLong()
                ).toString()
            }

            //如果之前处于暂停状态,这里需要执行一次
            if (paused) {
                paused = false
                it.enableVad(false)
            }
            // The flag is sent only while on mic, and only if the mic is unmuted or the RoomSp
            // separation setting is on.
            if (RoomLiveDataSource.isOnMic().value == true && (RoomLiveDataSource.isMuteMic().value != true || RoomSp.getOpenMicMusicSeparation2())
            ) {
                MineLorManager.getInstance().sendOpenMusic(1)
            }
            it.startAudioMixing(url, false, false, 1)
        }
    }

    /**
     * 暂停播放
     */
    fun pauseMusic() {
        audioService?.also {  //控制音乐
            if (!paused) {
                paused = true
                it.enableVad(true)
            }
            LogTools.logDebug("Music") { "=====================>Command pauseMusic" }
            it.pauseAudioMixing()
            // The 0 flag depends only on being on mic, not on mute state.
            if (RoomLiveDataSource.isOnMic().value == true) {
                MineLorManager.getInstance().sendOpenMusic(0)
            }
        }
    }

    /**
     * 恢复播放
     */
    fun resumeMusic() {
        audioService?.also {
            LogTools.logDebug("Music") { "=====================>Command resumeMusic" }
            if (paused) {
                paused = false
                it.enableVad(false)
            }
            if (RoomLiveDataSource.isOnMic().value == true && (RoomLiveDataSource.isMuteMic().value != true || RoomSp.getOpenMicMusicSeparation2())
            ) {
                //有麦上麦下声音分别存储的配置 || 打开状态;
                MineLorManager.getInstance().sendOpenMusic(1)
            }
            it.resumeAudioMixing()
        }
    }

    /**
     * 设置音量
     */
    fun volume(value: Int) {
        LogTools.logDebug("Music") { "设置音量---adjustAudioMixingVolume: $value" }
        audioService?.adjustAudioMixingVolume(value)
        this.volume = value
    }

    /**
     * 停止
     */
    fun stopMusic() {
        LogTools.logDebug("Music") { "=====================>Command stopMusic" }
        audioService?.apply {
            if (!paused) {
                paused = true
                enableVad(true)
            }
            stopAudioMixing()
            if (RoomLiveDataSource.isOnMic().value == true) {
                MineLorManager.getInstance().sendOpenMusic(0)
            }
        }
    }

    fun getPosition(): Int {
        // Returns -1 when no service is attached.
        return audioService?.getAudioMixingPosition() ?: -1
    }

    fun seekTo(position: Int) {
        audioService?.setAudioMixingPosition(position)
    }

}
