/*
 * Runs room background music through an attached EffectsController. attachService stores the
 * controller and room SDK type, calls setLooping(true), raises audioMixingActive and registers
 * this player with MusicController, and detachService clears the controller again; controller
 * calls are skipped while none is attached. playMusic and resumeMusic lower the flag with
 * setLooping(false), while pauseMusic, stopMusic and detachService raise it with setLooping(true).
 * Starting and stopping also report to the socket layer through openMusic when
 * RoomStateStore.visibleLive is true.
 */
package com.norrira.ludochat.music_player

import android.content.ContentUris
import com.norrira.ludochat.ext_fun.getString3
import android.os.Build
import android.provider.MediaStore
import app.audio.EffectsController
import app.domain.config.CachePrefs
import com.raldelor.logtools.LogTools
import com.norrira.games.common.db.model.MusicInfoDBModel
import com.norrira.ludochat.R
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.utils.FileUtils2
import tracking.ToastUtil

class MusicPlayer {
    /**
     * Null until attachService and again after detachService; each method checks it before using
     * !!.
     */
    var audioChatService: EffectsController? = null
    @JvmField
    var volume = 50
    /**
     * Matches the last looping value sent; after attachService, the other methods call setLooping
     * only when this flag changes.
     */
    var audioMixingActive = false             //vad是否开启
    var sdkType: Int = 0
    fun attachService(audioChatService: EffectsController, roomSDKType: Int){
        LogTools.logInfo("Music") {
            "=====================>进房开启vad, roomSDKType: $roomSDKType"
        }
        audioMixingActive = true
        audioChatService.setLooping(true)
        this.audioChatService = audioChatService
        this.sdkType = roomSDKType
        MusicController.initController(this)
    }

    /**
     * Returns the controller's state value, or -1 while detached.
     */
    fun getPosition(): Int {
        return if(audioChatService != null){
            audioChatService!!.state
        }else{
            -1
        }
    }

    fun pauseMusic(){
        if(audioChatService!=null){
            if (!audioMixingActive) {
                audioMixingActive = true
                audioChatService!!.setLooping(true)
            }
            LogTools.logInfo("Music") {
                "=====================>Command pauseMusic"
            }
            audioChatService!!.status
            if(RoomStateStore.visibleLive.value == true){
                MineLorManager.getInstance().openMusic(0)
            }
        }
    }

    fun playMusic(music: MusicInfoDBModel){
        LogTools.logInfo("Music") {
            "=====================>Command playMusic"
        }
        if(audioChatService!=null){
            val path = music.path
            // A null path ends the call silently, while a path that no longer exists shows a toast
            // first.
            if (null == path) {
                return
            }
            if (!FileUtils2.isExistingPath(path)) {
                ToastUtil.showShort(getString3(R.string.room_music_file_error))
                return
            }
            var tempPath = path
            // Above API 28 the file is addressed by a MediaStore content URI built from music.id
            // instead of its path: on API 29 with id 42 it becomes the external audio URI ending
            // in /42, while on API 28 the raw path is kept.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                val uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, music.id.toLong())
                tempPath = uri.toString()
            }
            if (audioMixingActive) {
                audioMixingActive = false
                audioChatService!!.setLooping(false)
            }
            // Sends openMusic(1) only while the user is on mic and either unmuted or with mic/music
            // separation on.
            if(RoomStateStore.visibleLive.value == true && (RoomStateStore.readyLive.value != true || CachePrefs.openMicMusicSeparation)){ //公屏可见并且游戏没有准备好 打开声音
                MineLorManager.getInstance().openMusic(1)
            }
            audioChatService!!.playFile(tempPath, false, false, 1)
        }
    }

    fun resumeMusic(){
        if(audioChatService!=null){
            LogTools.logInfo("Music") {
                "=====================>Command resumeMusic"
            }
            if (audioMixingActive) {
                audioMixingActive = false
                audioChatService!!.setLooping(false)
            }
            // Same gate as playMusic: a null visibleLive counts as off and a null readyLive counts
            // as not ready.
            if(RoomStateStore.visibleLive.value == true && (RoomStateStore.readyLive.value != true || CachePrefs.openMicMusicSeparation)){
                MineLorManager.getInstance().openMusic(1)
            }
            audioChatService!!.count
        }
    }

    fun detachService(){
        if (audioChatService != null) {
            if (!audioMixingActive) {
                audioMixingActive = true
                audioChatService!!.setLooping(true)
            }
            // Looping is set back to true before the reference is dropped, leaving the controller
            // as attachService configured it.
            audioChatService = null
        }
    }

    fun seekTo(percent: Int){
        if(audioChatService!=null){
            audioChatService!!.getEffectId(percent)
        }
    }

    fun setVolume(progress: Int){
        LogTools.logInfo("Music") {
            "设置音量---adjustAudioMixingVolume: $progress"
        }
        if(audioChatService!=null){
            audioChatService!!.getLength(progress)
        }
        // Assigned outside the null check, so a volume chosen while detached is still kept.
        volume = progress
    }

    fun stopMusic(){
        LogTools.logInfo("Music") {
            "=====================>Command stopMusic"
        }
        if(audioChatService!=null){
            if (!audioMixingActive) {
                audioMixingActive = true
                audioChatService!!.setLooping(true)
            }
            audioChatService!!.channelCount
            // Unlike starting, stopping sends openMusic(0) whenever the user is on mic, whatever
            // the mute state or the separation switch.
            if(RoomStateStore.visibleLive.value == true){
                MineLorManager.getInstance().openMusic(0)
            }
        }
    }
}
