/*
 * Mutes room audio and pauses music while the web audio recorder is active, then restores only
 * what was playing before. The component sets itself as WebAudioRecorder's callback on lifecycle
 * create and clears it on destroy. The overrides onStart4 and onStop2 drive the mute and the
 * restore. A recording flag drops repeated starts or ends, and a Snapshot taken at start decides
 * what the end restores. In the hook state the start exits the room instead of muting. Every path
 * is skipped below Android 10.
 */
package ludo.room.recordmute

import android.os.Build
import androidx.lifecycle.LifecycleOwner
import app.config2.LogFacade
import app.room.RoomPlatform
import app.room.socket.RoomPlatformObserver
import app.room.socket.addLifecycleObserver
import app.room.socket.onRoomIdChangedDefault
import app.room.socket.removeLifecycleObserver
import analytics.RoomTag2
import analytics.SailfishLogger
import app.room.control.RoomHookController
import com.raldelor.logtools.LogTools
import com.norrira.games.common.manager.WebAudioRecorder
import com.norrira.ludochat.service.RoomServiceHolder
import com.norrira.ludochat.music_player.MusicController
import com.norrira.ludochat.music_player.MusicPlayerState
import com.norrira.ludochat.service.RoomStateStore
import app.eventbus.EventBus2
/**
 * 录制静音平台组件
 *
 * @param ludoRoomPlatform 房间平台。
 * @field snapshot 录制开始时的声音与音乐播放状态快照。
 * @field recording 录制状态标记，用于跳过重复的开始/结束回调。
 */
class RecordingMutePlatformComponent(private val ludoRoomPlatform: RoomPlatform) : RoomPlatformObserver, WebAudioRecorder.RecordCallback {

    /**
     * Set by recordingStarted and used once by recordingEnded. It stays null when the start exited
     * the room, so the matching end restores nothing.
     */
    private var snapshot: Snapshot? = null
    private var recording: Boolean = false

    /**
     * 录制开始时的声音与音乐播放状态快照。
     *
     * @param wasRoomSoundPlaying 全房声音
     * @param wasSelfSoundPlaying 个人声音
     * @param wasMusicPlaying 音乐播放状态
     */
    data class Snapshot(
        val wasRoomSoundPlaying: Boolean,
        val wasSelfSoundPlaying: Boolean,
        val wasMusicPlaying: Boolean,
    )

    /**
     * Uses an empty tag when LogFacade reports that logging is off.
     */
    private val logTag = if (LogFacade.isLoggable()) this.javaClass.simpleName else ""

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Below Android 10 the component never sets itself as the recorder callback.
        if (!checkOsVersion()) return
        WebAudioRecorder.getInstance().setCallback(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        if (!checkOsVersion()) return
        WebAudioRecorder.getInstance().clearCallback()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStart4() {
        if (!checkOsVersion()) return
        // A second start without an end is ignored. If it were not, the snapshot would be retaken
        // while sound is already muted, with loadingLive true giving wasRoomSoundPlaying false,
        // and the end would restore nothing.
        if (recording) {
            LogTools.logError(logTag) { "onRecordingStarted: 已在录制中，跳过重复静音" }
            return
        }
        // Set before the hook check, so the matching onStop2 still clears it even though nothing
        // was muted.
        recording = true

        // 挂机状态下 → 直接关闭房间，不执行后续静音逻辑
        if (RoomHookController.isRoomActive()) {
            RoomHookController.exitRoom()
            LogTools.logError(logTag) { "onRecordingStarted: 挂机状态下，关闭房间" }
            return
        }

        recordingStarted()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onStop2() {
        if (!checkOsVersion()) return
        // An end without an accepted start is ignored, so nothing is restored that this component
        // never muted.
        if (!recording) {
            LogTools.logError(logTag) { "onRecordingEnded: 未在录制中，跳过恢复" }
            return
        }
        recording = false
        recordingEnded()
    }

    override fun onRoomIdChanged(oldRoomId: Long, newRoomId: Long) {
        onRoomIdChangedDefault(oldRoomId, newRoomId)
    }

    /**
     * 录制开始时执行全房静音。
     */
    private fun recordingStarted() {
        val store = RoomStateStore

        // loadingLive and readyLive act as mute flags. Only a value of false counts as playing. A
        // null or true value counts as not playing, so that output is neither muted now nor
        // restored later.
        val snap = Snapshot(
            wasRoomSoundPlaying = store.loadingLive.value == false,
            wasSelfSoundPlaying = store.readyLive.value == false,
            wasMusicPlaying = MusicController.isPlaying(),
        )
        snapshot = snap
        LogTools.logError(logTag) { "onRecordingStarted snapshot=$snapshot" }
        if (snap.wasRoomSoundPlaying) {
            // While giftAnimating is set, true is posted on the room event channel "195" instead
            // of muting remote audio, and loadingLive is left unchanged.
            if (store.giftAnimating) {
                EventBus2.observeRoom("195").post(true)
            } else {
                LogTools.logError(logTag) { "onRecordingStarted: 全房静音" }
                SailfishLogger.debug(RoomTag2.rtc) { "roomId:${getPlatform().session?.roomId ?: 0L}, 挂机状态下H5录制开始，执行全房静音" }
                RoomServiceHolder.observer?.muteAllRemoteAudio(true, "RecordingMutePlatformComponent")
                store.loadingLive.value = true
            }
        }
        if (snap.wasSelfSoundPlaying) {
            // Self sound is changed only when visibleLive is true. The snapshot flag stays true
            // either way, and recordingEnded does not check visibleLive.
            if (store.visibleLive.value == true) {
                if (store.giftAnimating) {
                    EventBus2.observeRoom("196").post(true)
                } else {
                    store.readyLive.value = true
                }
            }
        }
        if (snap.wasMusicPlaying) {
            MusicController.pauseMusic()
        }
    }

    /**
     * 录制结束时恢复声音与音乐播放。
     * */
    private fun recordingEnded() {
        // Clearing the snapshot before restoring makes each snapshot restore at most once.
        val snap = snapshot ?: return
        snapshot = null

        LogTools.logError(logTag) { "onRecordingEnded 恢复 snapshot=$snap" }
        val store = RoomStateStore
        // Mirrors recordingStarted branch by branch, but it reads giftAnimating as it is now. For
        // example, if animating began during recording, false is posted on "195" and remote audio
        // is not unmuted directly.
        if (snap.wasRoomSoundPlaying) {
            if (store.giftAnimating) {
                EventBus2.observeRoom("195").post(false)
            } else {
                LogTools.logError(logTag) { "onRecordingEnded: 恢复全房声音" }
                SailfishLogger.debug(RoomTag2.rtc) { "roomId:${getPlatform().session?.roomId ?: 0L}, 挂机状态下H5录制结束，恢复全房声音" }
                RoomServiceHolder.observer?.muteAllRemoteAudio(false, "RecordingMutePlatformComponent")
                store.loadingLive.value = false
            }
        }
        if (snap.wasSelfSoundPlaying) {
            if (store.giftAnimating) {
                EventBus2.observeRoom("196").post(false)
            } else {
                store.readyLive.value = false
            }
        }
        if (snap.wasMusicPlaying) {
            // 播放器已停止 → 从头重新开始；否则继续播放
            if (MusicController.getPlayerState() == MusicPlayerState.STATE_STOPPED) {
                MusicController.startMusic(0)
            } else {
                MusicController.resumeMusic()
            }
        }
    }

    /**
     * Android 9 及以下不支持录制静音控制
     * */
    fun checkOsVersion(): Boolean {
        // VERSION_CODES.Q is API 29, Android 10. So API 28 and lower return false and log on every
        // call.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            LogTools.logError(logTag) { "checkOsVersion: Android 9 及以下不支持录制静音控制" }
            return false
        }
        return true
    }

    /**
     * Removing the observer sends no further lifecycle events to this component.
     */
    override fun detachLifecycle(roomLifecycleOwner: LifecycleOwner) {
        this.removeLifecycleObserver(roomLifecycleOwner)
    }

    /**
     * Adding an observer makes the lifecycle replay events up to the owner's current state. So
     * onCreate, and with it registration as the recorder callback, runs at attach if the owner is
     * already created.
     */
    override fun attachLifecycle(roomLifecycleOwner: LifecycleOwner) {
        this.addLifecycleObserver(roomLifecycleOwner)
    }

    override fun getPlatform(): RoomPlatform {
        return ludoRoomPlatform
    }
}
