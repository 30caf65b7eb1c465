/*
 * Connects a room's lifecycle owner, a RoomService, to the room socket, the audio-chat engine and
 * RoomStateHolder. On ON_CREATE it subscribes to EventBus2 room events. When event "12" delivers a
 * RoomSuccessEntity, it picks the engine with prepareAudioChatService, wires the state observers
 * in initAudioChat and joins with joinChannel. Entry goes through enterRoom or changeRoom: each
 * stamps a fresh requestId on the RoomLoginModel, keeps it as lastRoomLogin and sends it through
 * the MineLorManager holder, and reconnects resend that model. Engine callbacks feed token
 * renewal, mic muting and quality reports back, and exitRoom tears the shared fields down in a
 * fixed order.
 */
package com.norrira.ludochat.service

import app.eventbus.EventBus2
import com.velbevia.norrira.libaudiochat.agora.AgoraAudioChatService
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.pm.ServiceInfo
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.annotation.Keep
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.util2.AppContextHolder
import com.velbevia.norrira.libaudiochat.AudioChatManager
import com.velbevia.norrira.libaudiochat.IAudioChatService
import com.velbevia.norrira.libaudiochat.event.IAudioChatCallback
import com.velbevia.norrira.libaudiochat.model.RemoteAudioChatStats
import com.velbevia.norrira.libaudiochat.model.AudioChatVolume
import com.velbevia.norrira.libaudiochat.model.AudioChatChannelParameter
import io.agora.rtc.IRtcEngineEventHandler.RtcStats
import android.telephony.TelephonyCallback
import com.raldelor.logtools.LogTools
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrira.games.common.entity.MeaninglessForResetEvent
import com.norrira.games.common.entity.RoomErrorExitEvent
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getAppContext
import com.norrira.ludochat.ext_fun.describeObject
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.ext_fun.recordEnterMemory
import com.norrira.ludochat.ext_fun.recordExitRoomMemory
import com.norrira.ludochat.ext_fun.RoomScopeHolder
import com.norrira.ludochat.ext_fun.flowOfPremiseGateway
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.manager.MicGuideManager
import com.norrira.ludochat.model.ExitByReconnectFail
import com.norrira.ludochat.model.PreMicMode
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.ludochat.model.RoomSuccessEntity
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.model.event.ICloseRoomEvent
import com.norrira.ludochat.model.game.IPushGame
import com.norrira.ludochat.music_player.MusicController
import com.norrira.ludochat.music_player.MusicPlayer
import com.norrira.ludochat.music_player.MusicPlayerState
import com.norrira.ludochat.network.HostConfig2
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.network.socket.MineLorPreConnectManager
import com.norrira.ludochat.network.socket.RoomWebSocket
import com.norrira.ludochat.network.socket.reconnector.SocketReconnector
import com.norrira.ludochat.roomchat.dispatch.dispatchRoomChatMessage
import com.norrira.ludochat.utils.paramconfig.ParamConfigReader
import com.norrira.ludochat.utils.RoomVolumeReporter
import com.norrira.ludochat.utils.sound.RtcSoundManager
import com.norrira.ludochat.utils.sound.SoundManager
import com.norrira.ludochat.utils.sound.SoundManagerType
import com.norrira.proto.Message10009
import com.norrira.proto.Message100091
import com.norrira.proto.Message10029
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import jalbenix.RoomEnterReporter
import app.domain.config.CachePrefs
import androidx.core.app.NotificationCompat
import app.jalmerio.pad.GooglePadManager
import permission.RuntimePermission
import permissiongroup.PermissionGroup
import analytics.RoomTag2
import analytics.SailfishLogger
import app.mic.roomid.RoomId
import app.room.RoomRepo
import app.room.control.RoomHookController
import app.room.RoomPlatform
import app.room.SpecialRoom
import app.connect.timing.RoomFlowTracker
import app.audio.AppContainer
import tracking.ToastUtil
import com.velbevia.norrira.libaudiochat.zego.ZegoAudioChatService
import java.util.UUID
import com.norrira.ludochat.ext_fun.getString3

/**
 * 房间内的业务
 */
class RoomServiceObserver : LifecycleEventObserver {
    /**
     * Guards registerPhoneStateListener and unregisterPhoneStateListener so the listener is added
     * at most once and removed only after a successful add. It becomes true only when the platform
     * call returns without throwing, so a failed attempt is retried on the next joinChannel.
     */
    private var isPhoneListenerRegistered = false
    /**
     * Assigned first thing on ON_CREATE. createReconnector and getRoomEvent read it without
     * checking, so they must not run before that event. getLifecycleOwnerOrNull,
     * shutdownSocketReEnterRoom and the mic guide methods test isInitialized instead.
     */
    private lateinit var mLifecycleOwner: LifecycleOwner
    /**
     * Reason code from the latest onConnectionStateChanged. The "100" channel-key handler reads
     * it: 1 means renew the token on the running engine, and any other value means rejoin
     * joinedChannelId with the new key.
     */
    private var lastConnectionReason = 0
    /**
     * Engine type handed to initAudioChat and sent with every quality report.
     * makeSureMuteRemoteAudioStreams matches 0 to AgoraAudioChatService and 1 to
     * ZegoAudioChatService.
     */
    private var mAudioType = 0
    /**
     * Counts token renewals requested from the callback. It is reset to 0 on each connect success
     * and whenever a renew or rejoin from the "100" handler returns 0. onConnectionStateChanged
     * reports and renews only while it is at most 5.
     */
    private var renewCount = 0
    /**
     * Looked up when the phone listener is registered and reused by unregisterPhoneStateListener,
     * which needs the same manager the listener was added to.
     */
    private var telephonyManager: TelephonyManager? = null
    /**
     * Created from the socket holder's onSocketReady hook, outside record mode only, and dropped
     * by releaseSocketReconnector. Events "110" and "112" act on it through ?. so they do nothing
     * while it is null.
     */
    private var socketReconnector: SocketReconnector? = null
    /**
     * Channel given to the last joinChannel call, stored even when the join is skipped.
     * leaveChannel sets it to 0. renewChannelKey, the "100" handler and prepareAudioChatService
     * use it to rejoin or to test whether the old engine is still in the channel.
     */
    private var joinedChannelId = 0L
    /**
     * Key from the last joinChannel call; renewChannelKey returns early while it is null or empty.
     */
    private var channelKey: String? = null
    /**
     * Callback built by setupAudioChatCallback on every joinChannel call. exitRoom and
     * leaveChannelAndRemoveCallback unregister whichever instance is held at that moment.
     */
    private var audioChatCallback: IAudioChatCallback? = null
    /**
     * Built at the end of ON_CREATE with the owner's lifecycleScope. stopMicGuide and
     * startMicGuide check isInitialized, so calls before that are no-ops.
     */
    private lateinit var micGuideManager: MicGuideManager

    /**
     * Created on demand by getSoundManager and set back to null by destroySound. clearSounds
     * destroys it but keeps the reference.
     */
    @Volatile
    private var soundManager: SoundManager? = null

    // 音频焦点请求结果，大于0表示已获取
    private var audioFocusState = 0
    /**
     * Fetched lazily by registerAudioFocus and cleared together with the listener when focus is
     * abandoned, so the next request starts from fresh objects.
     */
    private var audioManager: AudioManager? = null
    /**
     * Engine held before the latest prepareAudioChatService call. It is kept only long enough to
     * make that engine leave its channel when the manager hands back a different instance, then
     * set to null.
     */
    private var lastAudioChatService: IAudioChatService? = null
    /**
     * The same listener object has to go to requestAudioFocus and to abandonAudioFocus, so it is
     * kept until unregisterAudioFocus clears it.
     */
    private var audioFocusListener: AudioChangeListener? = null

    /**
     * Replaced in prepareAudioChatService from AudioChatManager. Almost every audio call here goes
     * through ?., so before the first connect success those calls are skipped silently rather than
     * failing.
     */
    @Volatile
    private var audioChatService: IAudioChatService? = null
    /**
     * Guide timer from startJobShowGuide. It is cancelled before a new one starts, so repeated
     * connect-success events never leave two timers running.
     */
    private var showGuideJob: Job? = null
    /**
     * Login model of the current room, with a fresh requestId. The reconnector and the "112"/"73"
     * reconnects resend it, changeRoom borrows its ip, exitRoom nulls it, and
     * isBlackListEventForCurrentRoom compares its id.
     */
    var lastRoomLogin: RoomLoginModel? = null

    /** The user's own mic switch, turned on before a take-mic or switch-mic request is sent. */
    @Volatile
    private var micSwitchSelf = false

    fun setMicSwitchSelf(on: Boolean) {
        micSwitchSelf = on
    }

    /** Drops the gift state the room holds: the combo count, the pending gift message and the animation flag. */
    fun clearGiftState() {
        RoomStateStore.giftComboCount = 0
        RoomStateStore.pendingGiftMessage = null
        RoomStateStore.giftAnimating = false
    }
    /**
     * Log tag for this class. The callback object in setupAudioChatCallback declares its own tag,
     * which shadows this one inside it.
     */
    val tag = "RoomServiceObserver"
    /**
     * Computed once, on first read, from the platform's preSocketMode. A null platform gives
     * false. ON_CREATE reads it early, which fixes record mode for the life of this instance;
     * later changes to preSocketMode are not seen.
     */
    private val audioChatRecordTag by lazy { getRoomManager()?.preSocketMode == true }
    /**
     * Used as the notification ticker text in setServiceForeground.
     */
    private val channelLogTag = "Ludo"
    /**
     * Serves as the notification channel id when the channel is created and again as the channel
     * id for NotificationCompat.Builder, so both sides must keep using this one value.
     */
    private val channelName = "Ludo_Room"
    /**
     * Visible name given to the notification channel.
     */
    private val roomTag = "Room"
    /**
     * Room whose socket closeMineLor closes. Set on enter and change, and reset to RoomId.Zero.id
     * right after closing, so forceCloseRoom does not close the same room twice.
     */
    private var roomIdCache = RoomId.Zero.id

    /**
     * 连接集合管理器
     */
    private val socketHolder = MineLorManager.getInstance()

    /**
     * Last id produced by generateRequestId, written under the instance lock.
     */
    @Volatile
    private var sessionId = ""

    // android12 phone callback
    private var callStateListener: Any = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // On API 31 and above a TelephonyCallback subclass is used; older releases get a
        // PhoneStateListener. Because the field is typed Any, register and unregister cast it
        // behind the same version test, and the two must stay in step.
        RoomMyCallStateListener()
    } else {
        @Suppress("DEPRECATION")
        object : PhoneStateListener() {
            @Deprecated("Deprecated in Java")
            override fun onCallStateChanged(state: Int, phoneNumber: String?) {
                // Ringing mutes every remote stream, both in RoomStateHolder and on the engine,
                // and idle lifts the mute. Off-hook changes nothing, so a call answered after
                // ringing stays muted until idle, while an outgoing call does not mute.
                when (state) {
                    TelephonyManager.CALL_STATE_IDLE -> {
                        // 电话闲置
                        LogTools.logInfo(tag) { "android 12 below: \u7535\u8bdd\u95f2\u7f6e" }
                        // The state value is written before the engine call, so observers of
                        // muteAllRemoteAudio and the engine end up agreeing.
                        RoomStateHolder.muteAllRemoteAudio().setValue(false)
                        muteAllRemoteAudio(false, "phoneStateListener")
                    }

                    TelephonyManager.CALL_STATE_OFFHOOK -> {
                    }

                    TelephonyManager.CALL_STATE_RINGING -> {
                        // 来电
                        RoomStateHolder.muteAllRemoteAudio().setValue(true)
                        muteAllRemoteAudio(true, "phoneStateListener")
                        LogTools.logInfo(tag) { "android 12 below: \u6765\u7535" }
                    }
                }
            }
        }
    }

    /**
     * One MusicPlayer per observer, built on the first musicService or getMusicPlayer call.
     */
    private val musicServiceLazy: Lazy<MusicPlayer> = lazy { MusicPlayer() }

    /**
     * Group holding only READ_PHONE_STATE. On API 31 and above, joinChannel registers the call
     * listener only when this group is granted.
     */
    private val phonePermission by lazy {
        object : PermissionGroup(arrayOf("android.permission.READ_PHONE_STATE")) {}
    }

    /**
     * Fixed to RTC_SDK, so getSoundManager returns null until an audio chat service exists.
     */
    private val soundManagerType = SoundManagerType.RTC_SDK

    /**
     * When the bottom mute turns on, the voice is still published only if the user is on mic and
     * CachePrefs.openMicMusicSeparation is set, and mixing volume drops to 0 in every muted case.
     * For example, on mic with separation on gives muteLocalAudio(false) and music at 0. Unmuting
     * publishes again with mixing at 100.
     */
    private val muteMicObserver = Observer<Boolean> { z ->
        if (z) {
            val isPushing = RoomStateHolder.isOnMic().value == true && CachePrefs.openMicMusicSeparation
            audioChatService?.muteLocalAudio(!isPushing)
            audioChatService?.adjustAudioMixingVolume(0)
            LogTools.logInfo("RTC") {
                "muteMicObserver \u5e95\u90e8\u9759\u97f3\u662f\u5426\u5f00\u542f:$z\uff0c \u662f\u5426\u63a8\u6d41 muteLocalAudio\uff1a${!isPushing}"
            }
            return@Observer
        }
        audioChatService?.muteLocalAudio(false)
        audioChatService?.adjustAudioMixingVolume(100)
        LogTools.logInfo("RTC") {
            "muteMicObserver \u5e95\u90e8\u9759\u97f3\u662f\u5426\u5f00\u542f:$z\uff0c\u63a8\u6d41 -> \u4eba\u58f0+\u97f3\u4e50"
        }
    }

    /**
     * Held in a lazy so initAudioChat and removeAudioObservers both get the same Observer through
     * takeOrDownMicObserver; a fresh lambda on each call would make removeObserver miss the
     * registered one. Going on mic calls onMic, and going off mic calls offMic and asks for the
     * microphone foreground type to be dropped.
     */
    private val micMuteLazy = lazy {
        Observer<Boolean> { onMic ->
            LogTools.logInfo("RTC") { "takeOrDownMicObserver onMic:$onMic" }
            if (onMic) {
                audioChatService?.onMic()
                return@Observer
            }
            audioChatService?.offMic()
            // notifyForegroundServiceWithTypeMicrophone(false) re-posts the notification only when
            // the microphone bit is currently set.
            notifyForegroundServiceWithTypeMicrophone(false)
        }
    }

    /**
     * One instance, so observing it again on the same owner does not add a second observer.
     */
    private val closeRoomObserver = Observer<Boolean> { b ->
        if (b) {
            // exitRoomKeepHookUi acts only while RoomHookController reports the room as active, so
            // a close signal received after leaving does nothing.
            exitRoomKeepHookUi()
        }
    }

    /**
     * Applies pauseRoomSound to every remote stream on the engine; true mutes all of them, false
     * unmutes all.
     */
    private val pauseObserver = Observer<Boolean> { b ->
        muteAllRemoteAudio(b, "pauseRoomSoundObserver")
        LogTools.logInfo("RTC") { "muteAllRemoteAudioStreams isMute: $b" }
    }

    /**
     * The pair carries (uid, mute). The uid is narrowed to Int because the engine API takes Int,
     * and muteRemoteAudio skips the user's own id.
     */
    private val speakerObserver = Observer<Pair<Long, Boolean>> {
        val uid = it.first
        val isMute = it.second
        LogTools.logInfo("RTC") { "muteSomeoneObserver -> muteRemoteAudioStream($uid , $isMute)" }
        muteRemoteAudio(uid.toInt(), isMute)
    }

    /**
     * On regaining focus, music restarts from the current position, but only when MusicController
     * reports it as playing and the position is not -1. Permanent and transient loss are only
     * logged and do not pause anything.
     */
    class AudioChangeListener : AudioManager.OnAudioFocusChangeListener {
        override fun onAudioFocusChange(focusChange: Int) {
            when (focusChange) {
                AudioManager.AUDIOFOCUS_GAIN -> {
                    /* 获取到焦点 */
                    val musicController = MusicController
                    val currentProgress = musicController.getPlayPosition()
                    LogTools.logInfo("RoomServiceObserver") { "AudioChangeListenerImpl onAudioFocusChange focusChange:AudioManager.AUDIOFOCUS_GAIN currentProgress:${currentProgress}" }
                    if (musicController.isPlaying() && currentProgress != -1) {
                        musicController.startMusic(currentProgress)
                    }
                }
                AudioManager.AUDIOFOCUS_LOSS -> {
                    LogTools.logInfo("RoomServiceObserver") { "AudioChangeListenerImpl onAudioFocusChange focusChange:AudioManager.AUDIOFOCUS_LOSS" }
                }
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    LogTools.logInfo("RoomServiceObserver") { "AudioChangeListenerImpl onAudioFocusChange focusChange:AudioManager.AUDIOFOCUS_LOSS_TRANSIENT" }
                }
            }
        }
    }

    @Keep
    inner class RoomMyCallStateListener : TelephonyCallback(), TelephonyCallback.CallStateListener {
        override fun onCallStateChanged(state: Int) {
            when (state) {
                TelephonyManager.CALL_STATE_RINGING -> {
                    // 来电
                    RoomStateHolder.muteAllRemoteAudio().setValue(true)
                    muteAllRemoteAudio(true, "phoneStateListener")
                    LogTools.logInfo(tag) { "android 12 : \u6765\u7535" }
                }

                TelephonyManager.CALL_STATE_OFFHOOK -> {

                }

                // The callback is registered with the main executor, so setValue on the LiveData
                // runs on the main thread as it requires.
                TelephonyManager.CALL_STATE_IDLE -> {
                    // 电话闲置
                    RoomStateHolder.muteAllRemoteAudio().setValue(false)
                    muteAllRemoteAudio(false, "phoneStateListener")
                    LogTools.logInfo(tag) { "android 12 : \u7535\u8bdd\u95f2\u7f6e" }
                }

            }
        }
    }

    /**
     * ON_CREATE does all the wiring and ON_START re-posts the foreground notification. ON_STOP
     * cancels the room coroutine scope. ON_DESTROY leaves the room with the pre-socket kept open
     * and detaches this observer.
     */
    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // Must come first: reconnector creation, getRoomEvent and the MicGuideManager
                // built at the end of this branch all read mLifecycleOwner.
                mLifecycleOwner = lifecycleOwner
                // Paired with RoomScopeHolder.cancel on ON_STOP, so each creation starts with a
                // live scope.
                RoomScopeHolder.restart()
                // The notification goes up before any event wiring, so the service is in the
                // foreground before work begins.
                setServiceForeground(lifecycleOwner)
                // Called for its side effect: it forces the lazy audioChatRecordTag, fixing record
                // mode before any handler below reads it.
                isAudioChatRecord()
                // Every EventBus2 observer here is bound to lifecycleOwner, so they are removed
                // when the service is destroyed.
                with(EventBus2) {
                    // Outside record mode, the payload is handed to the reconnector as Boolean?; a
                    // non-Boolean payload turns into null.
                    observeRoom("110").observe(lifecycleOwner) { o ->
                        if (!isAudioChatRecord()) {
                            socketReconnector?.setEnable(o as? Boolean)
                        }
                    }

                    // In record mode the socket client reconnects with lastRoomLogin. Otherwise
                    // the reconnector decides whether to reconnect, called with false.
                    observeRoom("112").observe(lifecycleOwner) {
                        if (isAudioChatRecord()) {
                            socketHolder.getSocketClient().reconnect(lastRoomLogin)
                        } else {
                            socketReconnector?.reconnectIfNeeded(false)
                        }
                    }

                    //房间连接成功
                    observeRoomTyped("12", RoomSuccessEntity::class.java).observe(lifecycleOwner) { entity ->
                        checkRoomEquals(entity)
                        // A missing channel id or audio type falls back to 0. A channel of 0 makes
                        // joinChannel skip the join and return -3.
                        val channelId = RoomStateHolder.channelId().value ?: 0L
                        val audioType = RoomStateHolder.audioType().value ?: 0
                        // The engine is picked before initAudioChat, so the observers and audio
                        // settings below go to the new instance.
                        prepareAudioChatService(audioType)
                        LogTools.logInfo(tag) { "Event.CONNECT_SUCCESS channelId:$channelId audioType:$audioType requestId:${entity.requestId}" }
                        val key = RoomStateHolder.channelKey().value ?: ""
                        // The join, the guide restart and the music update sit in finally. They
                        // still run if setup throws, and the exception is only logged.
                        try {
                            // A fresh connection starts the renewal budget from 0 again.
                            renewCount = 0
                            initAudioChat(audioType, lifecycleOwner)
                            RoomFlowTracker.onRTCJoinChannelStart(isAudioChatRecord())
                        } catch (e: Exception) {
                            LogTools.logInfo("sang") { e.message.toString() }
                        } finally {
                            // An unset channel key is passed as the empty string.
                            joinChannel(channelId, key)
                            showGuideJob?.cancel()
                            // Any previous guide timer is cancelled first, so only one 60-second
                            // run is active.
                            showGuideJob = startJobShowGuide(lifecycleOwner)
                            // Given 0, updateMusicState sends openMusic(0) whether or not music is
                            // playing.
                            updateMusicState(0)
                        }
                    }

                    //错误码退出房间
                    observeRoomTyped("70", RoomErrorExitEvent::class.java).observe(lifecycleOwner) { exitEvent ->
                        LogTools.logInfo(tag) { "Event.ROOM_ERROR_TIPS_AND_EXIT received event:$exitEvent" }
                        // The MeaninglessForResetEvent value is skipped. Any other event leaves
                        // the room, provided the hook is active.
                        if (exitEvent == MeaninglessForResetEvent) {
                            return@observe
                        }
                        exitRoomKeepHookUi()
                    }

                    //错误码退出房间，判断是否在房间内
                    observeRoomTyped("184", RoomErrorExitEvent::class.java).observe(lifecycleOwner) { exitEvent ->
                        LogTools.logInfo(tag) { "Event.ROOM_SOCKET_UNCONNECTED_TIPS_AND_EXIT received event:$exitEvent" }
                        // Exits with the pre-socket closed and stops the service with the default
                        // toast, but only while the room is active.
                        if (exitEvent != MeaninglessForResetEvent && RoomHookController.isRoomActive()) {
                            exitRoom(isClosePreSocket = true)
                            stopServiceWithToast()
                        }
                    }

                    //重连失败退出房间
                    observeRoomTyped("116", ExitByReconnectFail::class.java).observe(lifecycleOwner) { exitRes ->
                        if (RoomHookController.isRoomActive() && exitRes != null && exitRes.exitType == 2) {
                            exitRoom(isClosePreSocket = true)
                            stopServiceWithToast()
                        }
                    }

                    // A Message10029 carries the new channel key. With lastConnectionReason 1, the
                    // running engine renews its token and renewCount resets when that returns 0.
                    // Otherwise the engine rejoins joinedChannelId with the key; joinChannel
                    // returns 0 whenever a service exists, so renewCount resets then. A null key
                    // makes the !! throw.
                    observeRoom("100").observe(lifecycleOwner) { channelKeyMsg ->
                        if (channelKeyMsg is Message10029) {
                            val channelKeyRes = channelKeyMsg.channelkey
                            val reason = lastConnectionReason
                            if (reason == 1) {
                                val service = audioChatService
                                if (service != null && service.renewToken(channelKeyRes) == 0) {
                                    renewCount = 0
                                }
                                return@observe
                            }
                            if (reason != 1) {
                                val temChannelId = joinedChannelId
                                if (joinChannel(temChannelId, channelKeyRes!!) == 0) {
                                    renewCount = 0
                                }
                            }
                        }
                    }

                    // Asks RoomRepo to reconnect the room; the payload is not read.
                    observeRoom("111").observe(lifecycleOwner) {
                        RoomRepo.reconnectRoom()
                    }

                    // Only an Int payload leaves the room, and exitRoomOnHook also checks that the
                    // room is active.
                    observeRoom("155").observe(lifecycleOwner) { o ->
                        if (o is Int) {
                            exitRoomOnHook()
                        }
                    }

                    // Same rule as "155": only an Int payload leaves the room while it is active.
                    observeRoom("82").observe(lifecycleOwner) { o ->
                        if (o is Int) {
                            exitRoomOnHook()
                        }
                    }

                    // This event does anything only in record mode, where it resends lastRoomLogin
                    // through the socket client.
                    observeRoom("73").observe(lifecycleOwner) {
                        if (isAudioChatRecord()) {
                            socketHolder.getSocketClient().reconnect(lastRoomLogin)
                        }
                    }

                    // Message10009 and Message100091 both restore the named user's saved volume;
                    // the user's own id is skipped. The two differ only in the isSwitchMic flag,
                    // which resetUserMicVolume writes to its logs and nothing else.
                    observeRoom("27").observe(lifecycleOwner) { any ->
                        if (any is Message10009) {
                            val blackUser = any.user
                            if (blackUser != null && blackUser.userid != AccountManager.selfUid) {
                                // The user id is narrowed to Int for the engine call.
                                resetUserMicVolume(blackUser.userid.toInt(), false)
                                return@observe
                            }
                        } else if (any is Message100091) {
                            val removeBlackUser = any.user
                            if (removeBlackUser != null && removeBlackUser.userid != AccountManager.selfUid) {
                                resetUserMicVolume(removeBlackUser.userid.toInt(), true)
                            }
                        }
                    }
                }
                // Adds the black-list and close-room handlers, which are bound to the same owner.
                observeRoomEvents(lifecycleOwner)
                // Built last, once mLifecycleOwner is set, using the owner's lifecycleScope.
                micGuideManager = MicGuideManager(mLifecycleOwner, mLifecycleOwner.lifecycleScope)
            }
            Lifecycle.Event.ON_START -> {
                // Re-posting on each start lets the foreground type follow the current on-mic
                // state.
                setServiceForeground(lifecycleOwner)
            }
            Lifecycle.Event.ON_STOP -> {
                // Cancels room coroutines started in the shared scope; ON_CREATE restarts it.
                RoomScopeHolder.cancel()
            }

            Lifecycle.Event.ON_DESTROY -> {
                // The phone listener is removed before exitRoom. Here exitRoom runs with
                // isClosePreSocket false, so the pre-connected socket is not closed by this path.
                unregisterPhoneStateListener()
                exitRoom(isClosePreSocket = false)
                (lifecycleOwner as RoomService).lifecycle.removeObserver(this)
            }

            else -> {}
        }
    }

    /**
     * Null when RoomRepo has no platform.
     */
    private fun getRoomSession(): SpecialRoom? {
        return getRoomManager()?.session
    }

    /**
     * A Boolean payload always counts as the current room. A Pair whose second element is a Long
     * above 0 must match lastRoomLogin's id, taken as 0 when there is none. For example, Pair(x,
     * 42L) with a current id of 7 gives false, while Pair(x, 0L) or a non-Pair gives true.
     */
    private fun isBlackListEventForCurrentRoom(value: Any): Boolean {
        if (value is Boolean) {
            return true
        }
        val id = ((value as? Pair<*, *>)?.second as? Long) ?: 0L
        if (id > 0L && id != (lastRoomLogin?.id ?: 0L)) {
            return false
        }
        return true
    }

    /**
     * 关闭socket重连器
     */
    fun releaseSocketReconnector() {
        // After destroy the field is nulled, so the onSocketReady hook builds a new reconnector on
        // the next socket-ready event.
        socketReconnector?.destroy()
        socketReconnector = null
    }

    /**
     * A no-op before ON_CREATE has built the manager.
     */
    fun stopMicGuide() {
        if (::micGuideManager.isInitialized) {
            micGuideManager.stopGuide()
        }
    }

    /**
     * Asks the guide to look for the next free mic; a no-op before ON_CREATE.
     */
    fun startMicGuide() {
        if (::micGuideManager.isInitialized) {
            micGuideManager.handleFindNextFreeMic()
        }
    }

    /**
     * Compares the connected room id with the session's, using 0 when there is no session. A
     * mismatch throws in debug builds. In release builds it logs a warning and returns false. The
     * "12" handler does not use the result, so in release it goes on connecting.
     */
    fun checkRoomEquals(roomSuccessEntity: RoomSuccessEntity): Boolean {
        val successRoomId = roomSuccessEntity.roomId
        val curLudoRoomId = getRoomSession()?.roomId ?: 0L
        val checkRoomEquals = successRoomId == curLudoRoomId
        if (!checkRoomEquals) {
            // 非正式包直接抛出，正式包只上报
            if (isDebugBuild()) {
                throw IllegalAccessException("checkRoomEquals successRoomId:$successRoomId curLudoRoomId:$curLudoRoomId must equals!")
            }
            // The throw inside runCatching is caught at once, so onFailure runs each time and only
            // the warning leaves this block.
            runCatching {
                throw IllegalAccessException("checkRoomEquals successRoomId:$successRoomId curLudoRoomId:$curLudoRoomId must equals!")
            }.onFailure {
                SailfishLogger.warn(RoomTag2.general) { "checkRoomEquals => successRoomId:$successRoomId, curLudoRoomId:$curLudoRoomId" }
            }
        }
        return checkRoomEquals
    }

    /**
     * An id of 0 is ignored. pwdEnter skips RoomRepo.changeRoom. The audio channel is left before
     * the new login is sent, so the old room's audio stops first.
     */
    fun changeRoom(roomModel: RoomLoginModel, pwdEnter: Boolean, ludoRoomChangeDispatchIgnoreSameId: Boolean) {
        if (roomModel.id == 0L) return
        if (!pwdEnter) RoomRepo.changeRoom(roomModel.id, ludoRoomChangeDispatchIgnoreSameId)
        stopMicGuide()
        // reset ip for pre create
        if (roomModel.ip.isNullOrBlank()) {
            // Reads the previous room's ip before lastRoomLogin is replaced three lines below;
            // reordering these lines would lose it.
            roomModel.ip = lastRoomLogin?.ip
        }
        roomIdCache = roomModel.id
        roomModel.requestId = generateRequestId()
        lastRoomLogin = roomModel
        leaveChannel()
        // Sends the stored model, which now carries the new requestId.
        socketHolder.sendRoomLogin(lastRoomLogin)
    }

    /**
     * Leaves and rejoins the last channel with the stored key. It needs both a service and a
     * non-empty key, and returns early otherwise.
     */
    fun renewChannelKey() {
        LogTools.logInfo(tag) { "renewChannelKey" }
        if (audioChatService == null || TextUtils.isEmpty(channelKey)) return
        audioChatService!!.leaveChannel()
        joinChannel(joinedChannelId, channelKey!!)
    }

    /**
     * Returns null while no audio chat service exists. Otherwise it creates the manager once, and
     * when that is an RtcSoundManager it wires it to the effects controller from AppContainer.
     */
    fun getSoundManager(): SoundManager? {
        if (soundManagerType == SoundManagerType.RTC_SDK && audioChatService == null) {
            return null
        }
        if (soundManager == null) {
            soundManager = SoundManager.create(getAppContext(), soundManagerType).also {
                if (it is RtcSoundManager) {
                    it.audioService = AppContainer.getInstance().effectsController
                }
            }
        }
        return soundManager
    }

    /**
     * A null or empty ip counts as none; enterRoom does nothing for such a model.
     */
    fun hasIp(roomModel: RoomLoginModel): Boolean {
        return !roomModel.ip.isNullOrEmpty()
    }

    /**
     * Needs mLifecycleOwner to be set. Each reconnect attempt stamps a new requestId, moves the ip
     * to HostConfig2.getNextHost(2007, current ip) and sends the login if the socket is ready.
     * When attempts fail it calls onReconnectFail. The result is also stored in socketReconnector.
     */
    fun createReconnector(webSocket: RoomWebSocket): SocketReconnector {
        return SocketReconnector(
            webSocket,
            mLifecycleOwner.lifecycleScope,
            {
                val currentLoginInfo = lastRoomLogin
                if (currentLoginInfo != null) {
                    currentLoginInfo.requestId = generateRequestId()
                    currentLoginInfo.ip = HostConfig2.getNextHost(2007, currentLoginInfo.ip)
                    socketHolder.sendLoginIfSocketReady(currentLoginInfo)
                }
            }, { onReconnectFail() }).also {
            socketReconnector = it
        }
    }

    /**
     * Releases in order: music, login, observers and engine, socket, pre-connect state,
     * reconnector, mic guide, repo, sounds, audio focus. If any step throws, forceCloseRoom makes
     * a best-effort cleanup, and then the exception is rethrown to the caller.
     */
    fun exitRoom(roomRepoDispatch: () -> Unit = { RoomRepo.leaveRoom() }, isClosePreSocket: Boolean) {
        try {
            LogTools.logInfo(tag) { "exitRoom call" }
            MusicController.clear()
            // Clearing the login first means isBlackListEventForCurrentRoom compares against 0
            // from here on.
            lastRoomLogin = null
            // Also calls destroy on the current audio service before removing the four state
            // observers.
            removeAudioObservers()
            audioChatService?.adjustAudioMixingVolume(100)
            audioChatService?.unregister(audioChatCallback)
            audioChatService?.offMic()
            lastAudioChatService = null
            // Remote audio is muted before the channel is left.
            muteAllRemoteAudio(true, "RoomServiceObserver exitRoom()")
            audioChatService?.leaveChannel()
            // close room socket
            socketHolder.closeMineLor(roomIdCache, isClosePreSocket)
            // Reset so a later forceCloseRoom skips closing this room again.
            roomIdCache = RoomId.Zero.id
            MineLorPreConnectManager.onExitRoom()
            //关闭socket重连器
            releaseSocketReconnector()
            stopMicGuide()
            // The default dispatch calls RoomRepo.leaveRoom; callers can pass another action.
            roomRepoDispatch.invoke()
            destroySound()
            recordExitRoomMemory()
            unregisterAudioFocus()
        } catch (e: Exception) {
            SailfishLogger.warn(RoomTag2.general) { "exitRoom exception:" + e.stackTraceToString() }
            // The cleanup is best effort, and the original exception is then rethrown.
            forceCloseRoom()
            throw e
        }
    }

    fun stopAllSounds() {
        soundManager?.stopAllSounds()
    }

    /**
     * Unlike clearSounds, this also drops the reference, so the next getSoundManager builds a new
     * manager.
     */
    fun destroySound() {
        soundManager?.onDestroy()
        soundManager = null
    }

    /**
     * The default is read from ParamConfigReader at each call, so a config change applies on the
     * next join.
     */
    fun enableDenoise(enabled: Boolean = ParamConfigReader.readAIDenoiseEnabled()) {
        audioChatService?.enableDenoise(enabled)
        LogTools.logInfo(tag) { "enableDenoise enabled:$enabled" }
    }

    /**
     * Empty names are ignored. getSoundManager may create the manager here, or return null when no
     * audio service exists.
     */
    fun playSound(assetsFileName: String) {
        if (assetsFileName.isEmpty()) {
            return
        }
        getSoundManager()?.playShortSound(assetsFileName)
    }

    /**
     * The bundle carries a PreMicMode under KEY_MIC_MODE. The repo dispatch runs only if the model
     * has an ip, because enterRoom checks that first.
     */
    fun enterRoomWithMicMode(roomModel: RoomLoginModel) {
        enterRoom(roomModel) {
            val bundle = Bundle()
            bundle.putParcelable("KEY_MIC_MODE", PreMicMode(roomModel.micType, roomModel.subMicType))
            RoomRepo.enterRoom(roomModel.id, bundle)
        }
    }

    /**
     * Resumes only an existing manager; it does not create one.
     */
    fun resumeSound() {
        soundManager?.onResume()
    }

    /**
     * none room mode and destroy | ABNORMAL EXIT to remove ui
     */
    fun stopServiceWithToast(toastContent: String = getString3(R.string.C_1370_188)) {
        ToastUtil.showShort(toastContent)
        (getLifecycleOwnerOrNull() as? RoomService)?.stopSelf()
        RoomHookController.resetHookView()
    }

    /**
     * Errors are swallowed. The room socket, pre-socket included, is closed only when roomIdCache
     * still names a room.
     */
    fun forceCloseRoom() {
        runCatching {
            audioChatService?.leaveChannel()
            if (roomIdCache != RoomId.Zero.id) {
                socketHolder.closeMineLor(roomIdCache, true)
                roomIdCache = RoomId.Zero.id
            }
            RoomRepo.leaveRoom()
        }
    }

    /**
     * Unlike exitRoomOnHook, this shows no toast and does not reset the hook view; it only exits
     * and stops the service.
     */
    fun exitRoomKeepHookUi() {
        LogTools.logDebug(tag) { "exitRoomKeepHookUi call isOnHook:${RoomHookController.isRoomActive()}" }
        if (RoomHookController.isRoomActive()) {
            exitRoom(isClosePreSocket = true)
            val service = getLifecycleOwnerOrNull() as? RoomService
            LogTools.logInfo(tag) { "curService:$service -> RoomService stopSelf " }
            service?.stopSelf()
        }
    }

    fun getAudioType(): Int {
        return mAudioType
    }

    /**
     * Destroys the manager but keeps the reference, so later calls reach the destroyed instance.
     */
    fun clearSounds() {
        soundManager?.onDestroy()
    }

    /**
     * Exits with the pre-socket closed, then stops the service with a toast and resets the hook
     * view, all only while the room is active.
     */
    fun exitRoomOnHook() {
        LogTools.logDebug(tag) { "exitRoomOnHook call isOnHook:${RoomHookController.isRoomActive()}" }
        if (RoomHookController.isRoomActive()) {
            exitRoom(isClosePreSocket = true)
            stopServiceWithToast(getString3(R.string.C_1450_0302))
        }
    }

    fun pauseSound() {
        soundManager?.onPause()
    }

    /**
     * Returns the single lazily built group.
     */
    fun getPhonePermission(): PermissionGroup {
        return phonePermission
    }

    /**
     * Returns the value fixed on first read; see audioChatRecordTag.
     */
    fun isAudioChatRecord(): Boolean {
        return audioChatRecordTag
    }

    /**
     * The name is checked only for emptiness; stopAllSoundsIfNeeded is called without it.
     */
    fun stopSound(assetsFileName: String) {
        if (assetsFileName.isEmpty()) {
            return
        }
        getSoundManager()?.stopAllSoundsIfNeeded()
    }

    /**
     * Synchronized so the UUID write and its return belong to one call; each call replaces the
     * stored id.
     */
    @Synchronized
    fun generateRequestId(): String {
        sessionId = UUID.randomUUID().toString()
        return sessionId
    }

    fun musicService(): MusicPlayer {
        return musicServiceLazy.value
    }

    /**
     * Runs only when a session exists with a room id above 0, and launches in the session's
     * lifecycleScope.
     */
    fun getRoomActivity() {
        val lifecycleScope = getRoomSession()?.lifecycleScope
        val roomId = getRoomSession()?.roomId ?: 0L
        if (roomId > 0L && lifecycleScope != null) {
            lifecycleScope.launch {
                getRoomActivity(this@RoomServiceObserver, roomId)
            }
        }
    }

    /**
     * Lets callers reach the owner without hitting the lateinit exception before ON_CREATE.
     */
    fun getLifecycleOwnerOrNull(): LifecycleOwner? {
        return if (::mLifecycleOwner.isInitialized) mLifecycleOwner else null
    }

    /**
     * Uses the channel id from RoomStateHolder and returns when it is unset. A result with fID
     * above 0 gets fActivityCount set to -1 and a createTime from elapsedRealtime. It is wrapped
     * in a RoomChatModel of type 24 sent from fUserID and dispatched. Failures are dropped because
     * only onSuccess is handled.
     */
    fun getRoomEvent() {
        val roomId = RoomStateHolder.channelId().value ?: return
        if (roomId > 0L) {
            flowOfPremiseGateway { RoomGatewayProtoRepository.getActivityNoticeCardOutput(roomId) }
                .onEach { result ->
                    result.onSuccess { response ->
                        val data = response.data
                        if (data != null && data.fID > 0L) {
                            data.fActivityCount = -1
                            data.createTime = SystemClock.elapsedRealtime()
                            val model = RoomChatModel()
                            model.type = 24
                            val from = RoomUserModel()
                            from.uid = data.fUserID
                            model.from = from
                            model.roomEventMessage = data
                            model.dispatchRoomChatMessage(getRoomSession())
                        }
                    }
                }
                .launchIn(mLifecycleOwner.lifecycleScope)
        }
    }

    fun getRoomManager(): RoomPlatform? {
        return RoomRepo.platform
    }

    /**
     * The "94" payload is forced non-null with !!, so a null payload throws. Close-room events on
     * the LiveEventBus key built from "room" and "87" exit on Close or Delete and ignore None.
     */
    fun observeRoomEvents(lifecycleOwner: LifecycleOwner) {
        EventBus2.observeRoom("94").observe(lifecycleOwner) { any ->
            if (RoomHookController.isRoomActive()) {
                val check = isBlackListEventForCurrentRoom(any!!)
                LogTools.logInfo(tag) { "Room_YOU_IN_BLACK_LSIT event value:$any check:$check" }
                if (check) exitRoomOnHook()
            }
        }
        LiveEventBus.get("room" + "87", ICloseRoomEvent::class.java).observe(lifecycleOwner) { dissolutionMsg ->
            LogTools.logInfo(tag) { "Room_CMD_CLOSED_ROOM event value:${(dissolutionMsg as? ICloseRoomEvent.CMD)?.cmdCode}" }
            if (dissolutionMsg != null) {
                when (dissolutionMsg) {
                    ICloseRoomEvent.None -> {}
                    is ICloseRoomEvent.Close,
                    is ICloseRoomEvent.Delete -> exitRoomKeepHookUi()
                }
            }
        }
    }

    /**
     * Inside a room, this posts an ExitByReconnectFail to the "116" handler, which acts only when
     * exitType is 2. Outside a room, it stops the service with the default toast.
     */
    fun onReconnectFail() {
        if (RoomStateHolder.isInRoom()) {
            EventBus2.observeRoom("116").post(ExitByReconnectFail())
            return
        }
        stopServiceWithToast()
    }

    /**
     * Four observeForever registrations are made here; they outlive the owner until
     * removeAudioObservers runs in exitRoom. The close signal is bound to the owner with the one
     * closeRoomObserver instance. The !! on effectsController throws if AppContainer has none.
     */
    fun initAudioChat(audioType: Int, lifecycleOwner: LifecycleOwner) {
        mAudioType = audioType
        audioChatService?.setAudioProfile(1, 1)
        audioChatService?.adjustAudioMixingVolume(100)
        musicService().attachService(AppContainer.getInstance().effectsController!!, mAudioType)
        bindSoundManager(audioChatService)
        RoomStateHolder.muteLocalAudio().observeForever(muteMicObserver)
        RoomStateHolder.pauseRoomSound().observeForever(pauseObserver)
        RoomStateHolder.muteSomeone().observeForever(speakerObserver)
        RoomStateHolder.isOnMic().observeForever(takeOrDownMicObserver())
        lifecycleOwner.lifecycleScope.launch {
        }
        RoomStateHolder.closeRoomSignal().observe(lifecycleOwner, closeRoomObserver)
    }

    /**
     * Without an ip nothing happens, including the repo dispatch. The order matters: dispatch,
     * memory record, room id cache, a new requestId and the stored model come before the
     * pre-connect notice, the reconnector hook and the login send.
     */
    private fun enterRoom(roomModel: RoomLoginModel, roomRepoDispatch: () -> Unit) {
        LogTools.logInfo(tag) { "RoomServiceObserver enterRoom:$roomModel" }
        if (hasIp(roomModel)) {
            roomRepoDispatch.invoke()
            recordEnterMemory()
            roomIdCache = roomModel.id
            roomModel.requestId = generateRequestId()
            lastRoomLogin = roomModel
            MineLorPreConnectManager.onEnterRoom()
            socketHolder.setupReconnectorIfNeeded()
            socketHolder.sendLoginIfSocketReady(lastRoomLogin)
        }
    }

    /**
     * Runs on every setServiceForeground call; creating a channel that already has this id does
     * not add a second one.
     */
    fun createNotificationChannel() {
        //创建系统通知类
        val nm = getAppContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        /**
         * 如果在 Android 8.0 （也就是API 26）之上，需要创建 一个通知渠道
         * */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //创建通知渠道实例
            val channel = NotificationChannel(channelName, roomTag, NotificationManager.IMPORTANCE_LOW).apply {
                //该渠道的通知是否能够使用灯光
                enableLights(false)
                //渠道是否应该在桌面启动器上显示应用图标角标
                setShowBadge(true)
                //该渠道的通知是否可以震动
                enableVibration(false)
                // A null pattern and a null sound keep the low-importance channel silent.
                setVibrationPattern(null)
                setSound(null, null)
            }
            //将通知渠道添加到通知管理器中
            nm.createNotificationChannel(channel)
        }
    }

    /**
     * The key and channel id are stored before any check, so renewChannelKey can retry even after
     * a skipped join. The return is 0 when a service exists and -3 when the channel is 0 or there
     * is no service. Both mute values are read with !!, so they must be set first.
     */
    fun joinChannel(channelId: Long, key: String): Int {
        LogTools.logInfo(tag) { "joinChannel call channelId:$channelId" }
        channelKey = key
        joinedChannelId = channelId
        // A fresh callback is built and registered before joining, so the join events reach it.
        setupAudioChatCallback()
        if (channelId != 0L) {
            val params = AudioChatChannelParameter()
            params.setChannelKey(key)
            params.setChannelID(channelId)
            params.setChannelName("" + channelId)
            // This fixed string is passed to the SDK as it stands.
            params.setExtraObj1("extra info you pass to SDK")
            params.setUserID(AccountManager.selfUid)
            params.setMuteMic(RoomStateHolder.muteLocalAudio().value!!)
            val service = audioChatService
            if (service != null) {
                service.joinChannel(params, true)
                // The join call's outcome is not read; result is 0 for both the log and the
                // return.
                val result = 0
                LogTools.logInfo(tag) {
                    "roomId:$channelId, mAudioType:$mAudioType, thread:${Thread.currentThread().name} joinChannel\u8fd4\u56de\u7801\uff1a$result"
                }
                // Denoise is applied after each join with the current config value.
                enableDenoise()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    LogTools.logInfo(tag) { "12\u53ca\u4ee5\u4e0a\u7cfb\u7edf\u5224\u65ad\u662f\u5426 \u5f00\u542f \u7535\u8bdd\u72b6\u6001\u8bfb\u53d6\u6743\u9650" }
                    if (getPhonePermission().isGranted()) {
                        LogTools.logInfo(tag) { "12\u53ca\u4ee5\u4e0a\u7cfb\u7edf \u8c03\u7528 \u6ce8\u518c\u6765\u7535\u76d1\u542c\u65b9\u6cd5" }
                        registerPhoneStateListener()
                    }
                } else {
                    LogTools.logInfo(tag) { "12\u4ee5\u4e0b\u7684\u7cfb\u7edf\uff1a\u8c03\u7528 \u6ce8\u518c\u6765\u7535\u76d1\u542c\u65b9\u6cd5" }
                    registerPhoneStateListener()
                }
                // The mute states are applied again after joining, so the new channel matches
                // RoomStateHolder.
                service.muteLocalAudio(RoomStateHolder.muteLocalAudio().value!!)
                LogTools.logInfo(tag) { "joinChannel muteLocalAudioStream\uff1a${RoomStateHolder.muteLocalAudio().value}" }
                muteAllRemoteAudio(RoomStateHolder.muteAllRemoteAudio().value!!, "joinChannel()\u521d\u59cb\u5316")
                LogTools.logInfo(tag) { "joinChannel muteAllRemoteAudioStreams\uff1a${RoomStateHolder.muteAllRemoteAudio().value}" }
                // Re-syncs the mic seats onto the engine; see restoreMicUsersStates.
                service.restoreMicUsersStates("joinChannel")
                return result
            }
        }
        // Reached when the channel id is 0 or no engine exists.
        return -3
    }

    /**
     * The id is cleared first, so prepareAudioChatService and the "100" handler no longer see the
     * old channel.
     */
    fun leaveChannel() {
        joinedChannelId = 0L
        audioChatService?.leaveChannel()
    }

    /**
     * Unregisters the current callback before leaving, so the leave produces no callbacks here.
     */
    fun leaveChannelAndRemoveCallback() {
        audioChatService?.unregister(audioChatCallback)
        leaveChannel()
    }

    fun updateRoomModel(roomModel: RoomLoginModel) {
        socketHolder.sendLoginModel(roomModel)
    }

    fun getMusicPlayer(): MusicPlayer {
        return musicService()
    }

    /** Playback volume (0..100) and mute that the user set for one room user (RoomUserMoreSettingsDialog). */
    private val userVolumes = java.util.concurrent.ConcurrentHashMap<Int, Int>()
    /**
     * Concurrent set of users muted through setUserMuted, read by isUserMuted; exitRoom does not
     * clear it or userVolumes.
     */
    private val mutedUsers = java.util.concurrent.ConcurrentHashMap.newKeySet<Int>()

    /** 100, full volume, until the user sets another. */
    fun getUserVolume(uid: Int): Int = userVolumes[uid] ?: 100

    /**
     * The value is stored even when no engine exists, and the engine call's result is dropped.
     */
    fun setUserVolume(uid: Int, volume: Int) {
        userVolumes[uid] = volume
        adjustUserPlaybackSignalVolume(uid, volume)
    }

    fun isUserMuted(uid: Int): Boolean = uid in mutedUsers

    /**
     * The set is updated even for the user's own id, while muteRemoteAudio skips that id on the
     * engine.
     */
    fun setUserMuted(uid: Int, muted: Boolean) {
        if (muted) mutedUsers.add(uid) else mutedUsers.remove(uid)
        muteRemoteAudio(uid, muted)
    }

    /**
     * The user's own id returns early; muting oneself goes through muteLocalAudio instead.
     */
    fun muteRemoteAudio(uid: Int, isMute: Boolean) {
        // 自己静音会单独调用 muteLocalAudio
        if (uid == AccountManager.selfUid.toInt()) {
            LogTools.logDebug("RTC") { "muteRemoteAudioStreams \u4e0d\u6267\u884c\u76f4\u63a5\u8fd4\u56de, \u81ea\u5df1\u9759\u97f3\u4f1a\u5355\u72ec\u8c03\u7528 muteLocalAudio" }
            return
        }
        LogTools.logInfo("RTC") { "\u8fdc\u7aef\u7528\u6237\uff1a $uid \u7684\u97f3\u9891--->muteRemoteAudio: $isMute" }
        audioChatService?.muteRemoteAudio(uid, isMute)
    }

    /**
     * Acts only on API 29 and above when the owner is a RoomService. Going on mic without the
     * microphone bit re-posts with it. Going off mic with the bit re-posts without it. The other
     * two cases only log.
     */
    fun notifyForegroundServiceWithTypeMicrophone(isOnMic: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val service = getLifecycleOwnerOrNull() as? RoomService
            if (service != null) {
                // 前台服务类型中是否缺少 MICROPHONE
                val lacksMicrophone = (service.foregroundServiceType and 0x80) == 0
                LogTools.logInfo(tag) { "notifyForegroundServiceWithTypeMicrophone called \u662f\u5426\u5305\u542b MICROPHONE \u6743\u9650:${!lacksMicrophone}" }
                if (lacksMicrophone) {
                    if (isOnMic) {
                        LogTools.logInfo(tag) { "notifyForegroundServiceWithTypeMicrophone called \u4e0a\u9ea6\u65f6\uff0c\u53d1\u73b0 \u6ca1\u6709 \u9ea6\u514b\u98ce\u6743\u9650\uff0c\u5219 \u8865\u5145\u8bbe\u7f6e \u9ea6\u514b\u98ce\u6743\u9650" }
                        setServiceForeground(service, true)
                        return
                    }
                    LogTools.logInfo(tag) { "notifyForegroundServiceWithTypeMicrophone called \u4e0b\u9ea6\u65f6\uff0c\u53d1\u73b0 \u6ca1\u6709 \u9ea6\u514b\u98ce\u6743\u9650\uff0c\u5565\u4e5f\u4e0d\u5e72" }
                    return
                }
                if (isOnMic) {
                    LogTools.logInfo(tag) { "notifyForegroundServiceWithTypeMicrophone called \u4e0a\u9ea6\u65f6\uff0c\u53d1\u73b0 \u6709 \u9ea6\u514b\u98ce\u6743\u9650\uff0c\u5565\u4e5f\u4e0d\u5e72" }
                    return
                }
                LogTools.logInfo(tag) { "notifyForegroundServiceWithTypeMicrophone called \u4e0b\u9ea6\u65f6\uff0c\u53d1\u73b0 \u6709 \u9ea6\u514b\u98ce\u6743\u9650\uff0c\u5219 \u53bb\u9664 \u9ea6\u514b\u98ce\u6743\u9650" }
                setServiceForeground(service, false)
            }
        }
    }

    /**
     * Uses the volume saved in roomInteractionHelper and 100 when none is saved. Without an engine
     * the result is -1, and any negative result is logged as a warning. isSwitchMic appears only
     * in the logs.
     */
    fun resetUserMicVolume(uid: Int, isSwitchMic: Boolean) {
        val savedVolume = getRoomManager()?.roomInteractionHelper?.getVolume(uid)
        val volume: Int
        if (savedVolume != null) {
            volume = savedVolume
            LogTools.logInfo("RTC") { "\u7528\u6237\u4e0a\u9ea6\u65f6\uff0c\u83b7\u53d6\u5230\u4e4b\u524d\u8bbe\u7f6e\u7684\u7528\u6237\u7279\u5b9a\u97f3\u91cf\uff1a$volume" }
        } else {
            volume = 100
        }
        val res = audioChatService?.adjustUserPlaybackSignalVolume(uid, volume) ?: -1
        if (res < 0) {
            SailfishLogger.warn(RoomTag2.rtc) {
                "isSwitchMic = $isSwitchMic \uff0c\u8fd8\u539f\u97f3\u91cf\u5931\u8d25\uff0cuserId:$uid, volume:$volume, res:$res"
            }
        }
        LogTools.logInfo("RTC") {
            "isSwitchMic = $isSwitchMic \u8bbe\u7f6e\u8fdc\u7aef\u7528\u6237 userId:$uid , volume\uff1a$volume, res:$res"
        }
    }

    /**
     * Focus is requested only while audioFocusState is 0 or less, for STREAM_VOICE_CALL with
     * AUDIOFOCUS_GAIN. A null or non-positive result leaves the state at 0, so the next call asks
     * again.
     */
    fun registerAudioFocus() {
        if (audioManager == null) {
            audioManager = getAppContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }
        if (audioFocusListener == null) {
            audioFocusListener = AudioChangeListener()
        }
        if (audioFocusState <= 0) {
            val requestState = audioManager?.requestAudioFocus(audioFocusListener, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN)
            audioFocusState = if (requestState != null && requestState > 0) requestState else 0
            LogTools.logInfo(tag) { "registerAudioFocus call requestState:$requestState" }
        }
    }

    /**
     * The previous engine is kept while AudioChatManager is reinitialized for audioType. If the
     * manager hands back a different instance and the old one is still in joinedChannelId, the old
     * one leaves. For example, moving from type 0 to 1 while in channel 42 makes the old engine
     * leave 42.
     */
    fun prepareAudioChatService(audioType: Int) {
        LogTools.logInfo(tag) { "prepareAudioChatService call audioType:$audioType" }
        lastAudioChatService = audioChatService
        AudioChatManager.getInstance().initializeParameter(getAppContext(), isDebugBuild(), audioType)
        audioChatService = AudioChatManager.getInstance().getAudioChatService()
        val previous = lastAudioChatService
        if (previous != null && previous != audioChatService) {
            if (lastAudioChatService?.isInChannel(joinedChannelId) == true) {
                LogTools.logError(tag) {
                    "==> leaveChannel lastAudioChatService:${lastAudioChatService?.describeObject()} audioChatService:${audioChatService?.describeObject()}"
                }
                lastAudioChatService?.leaveChannel()
            }
            lastAudioChatService = null
        }
    }

    /**
     * On API 31 and above the callback runs on the main executor. A failure is printed, and the
     * flag stays false so a later join tries again.
     */
    fun registerPhoneStateListener() {
        if (!isPhoneListenerRegistered) {
            runCatching {
                telephonyManager = getAppContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    LogTools.logInfo(tag) { "12\u7cfb\u7edf ------ \u5f00\u59cb---\u6ce8\u518c\u6765\u7535\u76d1\u542c" }
                    telephonyManager?.registerTelephonyCallback(
                        ContextCompat.getMainExecutor(getAppContext()),
                        callStateListener as TelephonyCallback
                    )
                    LogTools.logInfo(tag) { "12\u7cfb\u7edf ------ \u5b8c\u6210---\u6ce8\u518c\u6765\u7535\u76d1\u542c" }
                } else {
                    LogTools.logInfo(tag) { "12\u4ee5\u4e0b -------- \u5f00\u59cb---\u6ce8\u518c\u6765\u7535\u76d1\u542c" }
                    @Suppress("DEPRECATION")
                    telephonyManager?.listen(callStateListener as PhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
                    LogTools.logInfo(tag) { "12\u4ee5\u4e0b -------- \u5b8c\u6210---\u6ce8\u518c\u6765\u7535\u76d1\u542c" }
                }
                isPhoneListenerRegistered = true
            }.exceptionOrNull()?.printStackTrace()
        }
    }

    /**
     * The music state is reset to stopped first. With no engine, nothing else happens, including
     * the audio-focus request.
     */
    fun setupAudioChatCallback() {
        MusicController.updateMusicState(MusicPlayerState.STATE_STOPPED)
        if (audioChatService != null) {
            registerAudioFocus()
            audioChatCallback = object : IAudioChatCallback {
                // The last poor tx/rx pair that was reported, so the same pair is not reported
                // twice in a row.
                private var lastTxQuality = 0
                private var lastRxQuality = 0
                // Separate throttling clocks for network-quality and RTC-stats reports. They are
                // fields of this callback instance, so each new join starts them at 0.
                private var lastQualityReportTime = 0L
                private var lastStatsReportTime = 0L
                private val tag = "IAudioChatCallback"

                // Asks the socket holder for a new token and counts the request against
                // renewCount.
                fun onTokenExpired(audioType: Int, oldToken: String) {
                    socketHolder.renewAudioToken()
                    renewCount += 1
                }

                override fun onError(audioType: Int, error: Int, errDescription: String) {
                    RoomFlowTracker.onRTCJoinChannelEnd(false, audioType)
                    LogTools.warn(tag) { "audioChatEngine Connection onError audioType:$audioType code->$error, reason \uff1a$errDescription" }
                    // The listed error codes are left out of error reporting for each engine: 17,
                    // 18, 1017 and 1033 for type 0, and 4, 17 and 18 for type 1. Every error is
                    // still ends the join trace.
                    if (audioType == 0 && error != 17 && error != 18 && error != 1017 && error != 1033) {
                        SailfishLogger.warn(RoomTag2.rtc) { "onError audioType:Agora errorCode->$error, reason \uff1a$errDescription" }
                    }
                    if (audioType == 1 && error != 4 && error != 17 && error != 18) {
                        SailfishLogger.warn(RoomTag2.rtc) { "onError audioType:Zego errorCode->$error, reason \uff1a$errDescription" }
                    }
                }

                override fun onWarning(warn: Int) {}

                // The reason is stored for the "100" handler. While renewCount is 0 through 5, the
                // state is reported, and for audioType 1 with reason 4, 6, 8 or 9 a renewal is
                // requested. So at most six renewals come from here before a reset.
                override fun onConnectionStateChanged(audioType: Int, state: Int, reason: Int) {
                    LogTools.logInfo(tag) { "AudioChatEngine onConnectionStateChanged: audioType=>$audioType,state=>$state,reason=>$reason" }
                    lastConnectionReason = reason
                    if (renewCount <= 5) {
                        SailfishLogger.info(RoomTag2.rtc) {
                            "onConnectionStateChanged roomId:${getRoomSession()?.roomId ?: 0L}, audioType:$audioType state->$state, reason \uff1a$reason"
                        }
                        if (audioType == 1 && (reason == 4 || reason == 6 || reason == 8 || reason == 9)) {
                            socketHolder.renewAudioToken()
                            renewCount += 1
                        }
                    }
                }

                // Only the user's own uid counts. The channel name was set to the channel id's
                // string in joinChannel, so toLongOrNull recovers the id, and a non-numeric name
                // gives 0. Event "166" is then posted and the join trace ends as a success.
                override fun onJoinChannelSuccess(channel: String, uid: Long, elapsed: Int) {
                    LogTools.logInfo("RoomServiceObserver") { "onJoinChannelSuccess() \u56de\u8c03 uid:$uid" }
                    if (uid == AccountManager.selfUid.toLong()) {
                        if (audioChatService != null) {
                            audioChatService?.setInChannel(channel.toLongOrNull() ?: 0L, true)
                        }
                        EventBus2.observeRoom("166").post(Unit)
                        RoomFlowTracker.onRTCJoinChannelEnd(true, mAudioType)
                    }
                }

                override fun onUserOffline(uid: Int, reason: Int) {
                    LogTools.logInfo(tag) { "RoomService[ $uid] onUserOffline" }
                }

                // A user not in micUserIds is muted and nothing more. A mic user whose seat has
                // micMuteSomeOne set is also muted. Every mic user then has the saved volume
                // applied again, since the remote stream has only now arrived.
                override fun onUserJoined(uid: Int, elapsed: Int) {
                    LogTools.logInfo("sang") { "onUserJoined() \u56de\u8c03 uid:$uid" }
                    val userId = uid.toLong()
                    if (!RoomStateHolder.micUserIds().contains(userId)) {
                        muteRemoteAudio(uid, true)
                        LogTools.logInfo("RoomServiceObserver") {
                            "onUserJoined() -> muteRemoteAudioStreams($uid, true), \u7528\u6237\u4e0d\u5728\u9ea6\u5e8f\u5217\u8868\uff0c\u76f4\u63a5\u9759\u97f3"
                        }
                        return
                    }
                    val seat = RoomStateHolder.micSeats().firstOrNull { it.value?.user?.uid == userId }
                    val micInfo = seat?.value
                    if (micInfo != null && micInfo.micMuteSomeOne) {
                        LogTools.logInfo("RoomServiceObserver") {
                            "onUserJoined() -> muteRemoteAudioStreams($uid, true), \u7528\u6237\u5728\u9ea6\u5e8f\u5217\u8868\u4f46\u88ab\u9759\u97f3"
                        }
                        muteRemoteAudio(uid, true)
                    }
                    LogTools.logInfo("RoomServiceObserver") {
                        "onUserJoined() -> resetUserMicVolume($uid), \u8fdc\u7aef\u6d41\u5df2\u5230\u8fbe\uff0c\u91cd\u65b0\u4e0b\u53d1\u6682\u5b58\u97f3\u91cf"
                    }
                    resetUserMicVolume(uid, false)
                }

                // Skipped when roomMode is 1; zero volumes are ignored. A non-zero uid outside the
                // mic list is force-muted on the matching engine. Otherwise uid 0 or the user's
                // own uid adds to RoomVolumeReporter. A volume over 30 while the app is in the
                // foreground posts the speaker to "46", with 0 mapped to the user's own uid.
                // Example: uid 0 at 40 adds 40 and posts selfUid.
                override fun onAudioVolumeIndication(
                    audioType: Int,
                    audioChatVolumes: Array<AudioChatVolume>,
                    totalVolume: Int
                ) {
                    if (RoomStateHolder.roomMode() != 1) {
                        for (info in audioChatVolumes) {
                            if (info.volume != 0) {
                                // uid 0 is not checked against the mic list, so the local level is
                                // never force-muted here.
                                if (info.uid != 0 && !RoomStateHolder.micUserIds().contains(info.uid.toLong())) {
                                    makeSureMuteRemoteAudioStreams(audioType, info.uid, true)
                                } else {
                                    val speakerUid = info.uid
                                    if (speakerUid == 0 || speakerUid.toLong() == AccountManager.selfUid) {
                                        RoomVolumeReporter.addVolume(info.volume)
                                    }
                                    if (info.volume > 30 && AppContextHolder.isAppForeground()) {
                                        if (info.uid == 0) {
                                            EventBus2.observeRoom("46").post(AccountManager.selfUid.toLong())
                                        } else {
                                            EventBus2.observeRoom("46").post(info.uid.toLong())
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Logs only; it is not an override.
                fun onLeaveChannel() {
                    LogTools.logInfo(tag) { "onLeaveChannel" }
                }

                override fun onConnectionLost() {}

                // Only the user's own quality counts (uid 0 or selfUid), and not when both values
                // are 0. Reports are spaced by readRtcQualityReportDelay seconds. A tx or rx value
                // in 3..6 is poor, and repeating the last poor pair returns early. Example: a
                // delay of 10 gives 10000 ms, so tx 4 and rx 1 after 12 s are reported as "4_BAD"
                // and "1_EXCELLENT".
                override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
                    if ((uid == 0 || uid.toLong() == AccountManager.selfUid) && (txQuality != 0 || rxQuality != 0)) {
                        val interval = ParamConfigReader.readRtcQualityReportDelay() * 1000L
                        val currentTimeMillis = System.currentTimeMillis()
                        if (lastQualityReportTime + interval < currentTimeMillis) {
                            if (txQuality in 3..6 || rxQuality in 3..6) {
                                // 同样的差网络质量只上报一次
                                if (lastTxQuality == txQuality && lastRxQuality == rxQuality) {
                                    LogTools.warn(tag) { "\u7f51\u7edc\u4e0d\u7a33\uff0c\u5df2\u8bb0\u5f55\uff0c\u76f4\u63a5\u8fd4\u56de\u4e0d\u5728\u8bb0\u5f55" }
                                    // This return skips updating lastQualityReportTime, so the
                                    // next callback passes the interval check again.
                                    return
                                }
                                LogTools.warn(tag) {
                                    "\u81ea\u5df1\u5f53\u524d Network Bad\uff1a uid:${AccountManager.selfUid} txQuality->$txQuality, rxQuality \uff1a$rxQuality"
                                }
                                lastTxQuality = txQuality
                                lastRxQuality = rxQuality
                                SailfishLogger.info(RoomTag2.rtc) {
                                    "onNetworkQuality roomId:${getRoomSession()?.roomId ?: 0L} audioType:$mAudioType txQuality->$txQuality, rxQuality \uff1a$rxQuality"
                                }
                            }
                            LogTools.logInfo(tag) {
                                "\u81ea\u5df1 uid:${AccountManager.selfUid}, Network Quality\uff1atxQuality->$txQuality, rxQuality \uff1a$rxQuality"
                            }
                            // The clock moves only on report paths, including the good-quality
                            // path that skips the poor-pair block.
                            lastQualityReportTime = currentTimeMillis
                            // 5 and 6 both map to "6_DOWN"; 0 and any other value map to
                            // "0_UNKNOWN" and are not reported below.
                            val txText = when (txQuality) {
                                1 -> "1_EXCELLENT"
                                2 -> "2_GOOD"
                                3 -> "3_POOR"
                                4 -> "4_BAD"
                                5, 6 -> "6_DOWN"
                                else -> "0_UNKNOWN"
                            }
                            val rxText = when (rxQuality) {
                                1 -> "1_EXCELLENT"
                                2 -> "2_GOOD"
                                3 -> "3_POOR"
                                4 -> "4_BAD"
                                5, 6 -> "6_DOWN"
                                else -> "0_UNKNOWN"
                            }
                            if (txQuality != 0 && txText != "0_UNKNOWN") {
                                RoomEnterReporter.reportRtcQuality(
                                    txQuality.toDouble(), "network.txQuality", txText,
                                    RoomStateHolder.channelId().value ?: 0L, mAudioType
                                )
                            }
                            if (rxQuality != 0 && rxText != "0_UNKNOWN") {
                                RoomEnterReporter.reportRtcQuality(
                                    rxQuality.toDouble(), "network.rxQuality", rxText,
                                    RoomStateHolder.channelId().value ?: 0L, mAudioType
                                )
                            }
                        }
                    }
                }

                override fun onNetworkTypeChanged(type: Int) {
                    // Network type 0 stops music; every type is reported.
                    if (type == 0) {
                        LogTools.warn("Music") { "=====================>RoomServiceObserver onNetworkTypeChanged\uff1a stopMusic" }
                        MusicController.stopMusic2()
                    }
                    SailfishLogger.info(RoomTag2.rtc) { "onNetworkTypeChanged type:$type" }
                }

                // Throttled by the same config interval on its own clock. Negative delay and loss
                // values are clamped to 0 before the three reports.
                fun onRtcStats(stats: RtcStats) {
                    val interval = ParamConfigReader.readRtcQualityReportDelay() * 1000L
                    val currentTimeMillis = System.currentTimeMillis()
                    if (lastStatsReportTime + interval < currentTimeMillis) {
                        lastStatsReportTime = currentTimeMillis
                        LogTools.logInfo(tag) {
                            "RtcStats \u8fdb\u884c\u6280\u672f\u6307\u6807\u4e0a\u62a5\uff1a\n\u81ea\u5df1\u7684ID              uid:" +
                                AccountManager.selfUid + "\n\u623f\u95f4\u4eba\u6570              num:" +
                                stats.users + "\n\u672c\u5730\u5ef6\u8fdf               lastmileDelay:" + stats.lastmileDelay +
                                "\n\u672c\u5730\u77ac\u65f6-\u53d1\u5305\u4e22\u5305\u7387     txPacketLossRate:" +
                                stats.txPacketLossRate +
                                "\n\u672c\u5730\u77ac\u65f6-\u6536\u5305\u4e22\u5305\u7387     rxPacketLossRate:" +
                                stats.rxPacketLossRate + "\n"
                        }
                        RoomEnterReporter.reportRtcQuality(
                            stats.lastmileDelay.coerceAtLeast(0).toDouble(), "ROOM_LOSS_RATE", "last.mile.delay",
                            RoomStateHolder.channelId().value ?: 0L, mAudioType
                        )
                        RoomEnterReporter.reportRtcQuality(
                            stats.txPacketLossRate.coerceAtLeast(0).toDouble(), "ROOM_LOSS_RATE", "tx.loss_rate",
                            RoomStateHolder.channelId().value ?: 0L, mAudioType
                        )
                        RoomEnterReporter.reportRtcQuality(
                            stats.rxPacketLossRate.coerceAtLeast(0).toDouble(), "ROOM_LOSS_RATE", "rx.loss_rate",
                            RoomStateHolder.channelId().value ?: 0L, mAudioType
                        )
                    }
                }

                // Codes map to player states as written: 710 playing, 711 paused, 713 stopped, 714
                // error, and anything else stopped. The result goes to MusicController.
                override fun onAudioMixingStateChanged(state: Int) {
                    // The engine reports no reason with the state.
                    val reason = 0
                    LogTools.logInfo("RoomServiceObserver") { "\u97f3\u4e50\u56de\u8c03\u7801 state\uff1a$state \uff0creason:$reason" }
                    if (state == 713 && (reason == 1 || reason == 724)) {
                        LogTools.warn("Music") {
                            "=====================>\u5728\u5207\u6362\u97f3\u4e50\u6216\u8005\u4e0a\u9ea6\u8bf7\u6c42\u6743\u9650\u7684\u65f6\u5019\uff0c\u5373\u6784\u6bd4\u58f0\u7f51\u591a\u4e00\u4e2aSTOPPED\u7684\u9519\u8bef\u56de\u8c03"
                        }
                        return
                    }
                    val playerState = when (state) {
                        710 -> {
                            LogTools.logInfo("RoomServiceObserver") { "\u97f3\u4e50\u72b6\u6001\uff1aSTATE_PLAYING" }
                            MusicPlayerState.STATE_PLAYING
                        }
                        711 -> {
                            LogTools.logInfo("RoomServiceObserver") { "\u97f3\u4e50\u72b6\u6001\uff1aSTATE_PAUSED" }
                            LogTools.warn("Music") { "=====================>RoomServiceObserver onAudioMixingStateChanged\uff1a STATE_PAUSED" }
                            MusicPlayerState.STATE_PAUSED
                        }
                        713 -> {
                            LogTools.logInfo("RoomServiceObserver") { "\u97f3\u4e50\u72b6\u6001\uff1aSTATE_STOPPED" }
                            LogTools.warn("Music") { "=====================>RoomServiceObserver onAudioMixingStateChanged\uff1a STATE_STOPPED" }
                            MusicPlayerState.STATE_STOPPED
                        }
                        714 -> {
                            LogTools.logInfo("RoomServiceObserver") { "\u97f3\u4e50\u72b6\u6001\uff1aSTATE_ERROR" }
                            LogTools.warn("Music") { "=====================>RoomServiceObserver onAudioMixingStateChanged\uff1a STATE_ERROR" }
                            MusicPlayerState.STATE_ERROR
                        }
                        else -> {
                            LogTools.logInfo("RoomServiceObserver") { "\u97f3\u4e50\u72b6\u6001\uff1aelse STATE_STOPPED" }
                            LogTools.warn("Music") { "=====================>RoomServiceObserver onAudioMixingStateChanged else\uff1a STATE_STOPPED" }
                            MusicPlayerState.STATE_STOPPED
                        }
                    }
                    MusicController.updateMusicState(playerState)
                }

                override fun onActiveSpeaker(uid: Int) {}

                override fun onExtraCallback(type: Int, vararg data: Any?) {}

                override fun onRemoteAudioStats(stats: RemoteAudioChatStats) {}

                override fun onAudioRecordCallback(buffer: ByteArray, samplesPerCall: Int, bytesPerSample: Int, channels: Int) {}

                override fun onAudioEffectFinished(soundID: Int) {}
            }
            // Registered on the current engine through ?., so an engine swapped out before this
            // line is not reached.
            audioChatService?.register(audioChatCallback)
        }
    }

    /**
     * Installed once, outside record mode, while no hook exists. The hook builds a reconnector
     * only while the field is null, so after releaseSocketReconnector the next ready socket gets a
     * new one.
     */
    private fun MineLorManager.setupReconnectorIfNeeded() {
        if (!isAudioChatRecord() && onSocketReady == null) {
            onSocketReady = { socket ->
                if (socketReconnector == null) {
                    createReconnector(socket)
                }
            }
        }
    }

    /**
     * Returns the engine's result, or -1 when no engine exists.
     */
    fun adjustUserPlaybackSignalVolume(userId: Int, volume: Int): Int {
        val res = audioChatService?.adjustUserPlaybackSignalVolume(userId, volume) ?: -1
        LogTools.logInfo("RTC") {
            "adjustUserPlaybackSignalVolume \u8c03\u6574\u8fdc\u7aef\u7528\u6237userId:$userId, volume\u97f3\u91cf:$volume, res:$res"
        }
        return res
    }

    /**
     * While music is playing the given state goes to openMusic; otherwise 0 is sent. For example,
     * switchMicMusicSeparation passes 1 when pushing, and that reaches the socket only during
     * playback.
     */
    fun updateMusicState(musicState: Int) {
        if (MusicController.getPlayerState() == MusicPlayerState.STATE_PLAYING) {
            MineLorManager.getInstance().openMusic(musicState)
            return
        }
        MineLorManager.getInstance().openMusic(0)
    }

    /**
     * The socket is closed first. In the close callback, onSocketClose and then enterRoom run in
     * the owner's lifecycleScope, or in a new MainScope before ON_CREATE.
     */
    fun shutdownSocketReEnterRoom(
        roomModel: RoomLoginModel,
        onSocketClose: () -> Unit,
        roomRepoDispatch: () -> Unit
    ) {
        MineLorManager.getInstance().webSocket.closeSocket {
            val scope = if (::mLifecycleOwner.isInitialized) mLifecycleOwner.lifecycleScope else MainScope()
            scope.launch {
                onSocketClose.invoke()
                enterRoom(roomModel, roomRepoDispatch)
            }
        }
    }

    /**
     * Starts the asset pack check only where Google Play services are there. Otherwise it only
     * logs.
     */
    fun startGooglePadDownload() {
        // The check runs at the 10-second mark of startJobShowGuide.
        if (GooglePadManager.isGooglePlayServiceAvailable()) {
            LogTools.logInfo("PAD_ROOM_DOWNLOAD") { "\u8fdb\u623f 10\u79d2\uff0c\u542f\u52a8 ---> \u8c37\u6b4c\u8d44\u4ea7\u5305\u4e0b\u8f7d" }
            GooglePadManager.checkAndStartPadDownload()
            return
        }
        LogTools.logInfo("PAD_ROOM_DOWNLOAD") { "\u6e20\u9053\u5305\uff0c\u8fdb\u623f 10\u79d2\uff0c\u5565\u4e5f\u4e0d\u5e72" }
    }

    // 进房后按秒计时，依次触发各项引导
    fun startJobShowGuide(lifecycleOwner: LifecycleOwner): Job {
        // Runs on Dispatchers.IO and returns at once when the guide was already shown. Each tick
        // waits one second, and its step depends on the second number. Second 3 sends the welcome
        // message when the guide is not suppressed, the suite is not checked and roomBarType is at
        // least 6. Second 5 loads activities, second 10 starts the pad download and the game push,
        // and second 60 posts the guide messages. LiveData writes here use postValue because this
        // is not the main thread.
        return lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            if (RoomStateHolder.guideShown().value == true) {
                return@launch
            }
            for (i in 0 until 60) {
                if (!isActive) {
                    continue
                }
                delay(1000L)
                val second = i + 1
                // guideSuppressed and suiteChecked are cast with as Boolean, so a null value
                // throws and ends the coroutine.
                val guideSuppressed = RoomStateHolder.guideSuppressed().value as Boolean
                if (second == 3 && !guideSuppressed) {
                    if (!(RoomStateHolder.suiteChecked().value as Boolean)) {
                        val roomBarType = RoomStateHolder.roomBarType().value
                        val isSuiteOrMore = if (roomBarType != null) {
                            LogTools.logInfo("isSuiteOrMore") { "roomBarType->$roomBarType" }
                            roomBarType >= 6
                        } else {
                            false
                        }
                        LogTools.logInfo("isSuiteOrMore") { "isSuiteOrMore->$isSuiteOrMore" }
                        if (isSuiteOrMore) {
                            MineLorManager.getInstance().sendWelcomeMsg()
                        }
                    }
                } else if (second == 5) {
                    getRoomActivity()
                    getRoomEvent()
                } else if (second == 10) {
                    startGooglePadDownload()
                    sendPushGameMessage()
                } else if (second == 60) {
                    if (!guideSuppressed) {
                        if (RoomStateHolder.guideMessageShown().value != true) {
                            val model = RoomChatModel()
                            model.type = 2
                            model.guideMessage = RoomChatModel.GuideMessage(0)
                            model.dispatchRoomChatMessage(getRoomSession())
                        }
                        val micGuideType = RoomStateHolder.channelJoinState().value
                        // The mic guide message goes out only when channelJoinState is 0 or 4.
                        if (micGuideType != null && micGuideType == 0 || micGuideType != null && micGuideType == 4) {
                            val model = RoomChatModel()
                            model.type = 2
                            model.guideMessage = RoomChatModel.GuideMessage(1)
                            model.dispatchRoomChatMessage(getRoomSession())
                        }
                        // guideShown is set only when the guide was not suppressed, so a
                        // suppressed run starts over on the next connect.
                        RoomStateHolder.guideShown().postValue(true)
                    }
                    // Ends the coroutine after the final step.
                    cancel()
                }
            }
        }
    }

    /**
     * Keeps games that are open and have push enabled. A message of type 19 is dispatched only
     * when some remain, and the filtered list is returned either way.
     */
    fun sendPushGameMessage(): List<IPushGame> {
        val pushGames = GameManager.getGames()
            .filterIsInstance<IPushGame>()
            .filter { it.isOpen() && it.enablePush }
        if (pushGames.isNotEmpty()) {
            val model = RoomChatModel()
            model.type = 19
            model.pushGameMessage = RoomChatModel.PushGameMessage(pushGames)
            model.dispatchRoomChatMessage(getRoomSession())
        }
        return pushGames
    }

    /**
     * Only acts while focus is held. It drops the manager and listener, so the next
     * registerAudioFocus starts from fresh objects.
     */
    fun unregisterAudioFocus() {
        if (audioFocusState > 0) {
            audioManager?.abandonAudioFocus(audioFocusListener)
            audioManager = null
            audioFocusListener = null
            audioFocusState = 0
            LogTools.logInfo(tag) { "\u53d6\u6d88\u97f3\u9891\u7126\u70b9 - unregisterAudioFocus" }
        }
    }

    /**
     * The cast mirrors the one used to register. The flag is reset only after a successful
     * removal.
     */
    fun unregisterPhoneStateListener() {
        if (isPhoneListenerRegistered) {
            runCatching {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    LogTools.logInfo(tag) { "12\u53ca\u4ee5\u4e0a\u7cfb\u7edf \u5220\u9664 \u6765\u7535\u76d1\u542c" }
                    telephonyManager?.unregisterTelephonyCallback(callStateListener as TelephonyCallback)
                } else {
                    LogTools.logInfo(tag) { "12\u4ee5\u4e0b\u7cfb\u7edf \u5220\u9664 \u6765\u7535\u76d1\u542c" }
                    @Suppress("DEPRECATION")
                    telephonyManager?.listen(callStateListener as PhoneStateListener, PhoneStateListener.LISTEN_NONE)
                }
                isPhoneListenerRegistered = false
            }.exceptionOrNull()?.printStackTrace()
        }
    }

    /**
     * Points an existing RtcSoundManager at the effects controller and does nothing before one
     * exists; getSoundManager does the same wiring when it creates one.
     */
    fun bindSoundManager(audioService: IAudioChatService?) {
        if (soundManager != null && soundManager is RtcSoundManager) {
            (soundManager as? RtcSoundManager)?.audioService = AppContainer.getInstance().effectsController
        }
    }

    /**
     * When the current service's class matches audioType (0 for Agora, 1 for Zego), the mute goes
     * to that service. Otherwise it goes straight to AudioChatManager's current service, which has
     * no null guard.
     */
    fun makeSureMuteRemoteAudioStreams(audioType: Int, uid: Int, isMute: Boolean) {
        LogTools.logInfo("RTC") { "makeSureMuteRemoteAudioStreams call audioType:$audioType uid:$uid isMute:$isMute" }
        val isAudioTypeMatchService = if (audioType != 0) {
            audioType == 1 && audioChatService != null && audioChatService is ZegoAudioChatService
        } else {
            audioChatService != null && audioChatService is AgoraAudioChatService
        }
        if (isAudioTypeMatchService) {
            LogTools.logInfo("RTC") { "======> isAudioTypeMatchService:true audioChatService.muteRemoteAudio" }
            audioChatService?.muteRemoteAudio(uid, isMute)
        } else {
            LogTools.warn("RTC") {
                "======> isAudioTypeMatchService:false AudioChatManager.muteRemoteAudio audioType:$audioType audioChatService:$audioChatService"
            }
            AudioChatManager.getInstance().getAudioChatService().muteRemoteAudio(uid, isMute)
        }
    }

    /**
     * Inside this extension, onMic and muteRemoteAudio resolve to the receiver service's own
     * members, so the self-id check in this class's muteRemoteAudio does not apply. The user's own
     * seat turns the mic on and re-posts the mute state. Other seats are muted when flagged, or
     * unmuted unless all remote audio is muted.
     */
    fun IAudioChatService.restoreMicUsersStates(callBackSource: String) {
        var isSelfOnMic = false
        for (seat in RoomStateHolder.micSeats()) {
            val micInfo = seat.value ?: continue
            val user = micInfo.user ?: continue
            val uid = user.uid ?: continue
            if (uid == AccountManager.selfUid.toLong()) {
                onMic()
                RoomStateHolder.isOnMic().postValue(true)
                // Posting the same value again makes observers run with the new engine.
                RoomStateHolder.muteLocalAudio().postValue(RoomStateHolder.muteLocalAudio().value)
                isSelfOnMic = true
                continue
            }
            if (micInfo.micMuteSomeOne) {
                LogTools.logInfo("RTC") { "restoreMicUsersStates -> muteRemoteAudioStreams( $uid, true)" }
                muteRemoteAudio(uid.toInt(), true)
                continue
            }
            if (RoomStateHolder.muteAllRemoteAudio().value != true) {
                LogTools.logInfo("RTC") { "restoreMicUsersStates -> muteRemoteAudioStreams( $uid, false)" }
                muteRemoteAudio(uid.toInt(), false)
            }
        }
        // With no seat of one's own, the user is marked off mic and muted, so the voice is not
        // published after a reconnect.
        if (!isSelfOnMic) {
            RoomStateHolder.isOnMic().postValue(false)
            RoomStateHolder.muteLocalAudio().postValue(true)
            LogTools.logInfo(tag) {
                "\u65ad\u7f51\u91cd\u8fde\u65f6, \u81ea\u5df1\u88ab\u8e22\u4e0b\u9ea6, \u91cd\u8fde\u6210\u529f\u540e, \u5c4f\u853d\u81ea\u5df1\u7684\u63a8\u6d41\uff0c\u907f\u514d\u9690\u85cf\u9ea6"
            }
        }
    }

    /**
     * Publishing happens only on mic, when the bottom mute is off or turnOn is true. Mixing volume
     * is 100 only when publishing with the mute off, and 0 otherwise. Example: on mic, muted,
     * turnOn true publishes at volume 0 and passes 1 to updateMusicState.
     */
    fun switchMicMusicSeparation(turnOn: Boolean) {
        val isOnMic = RoomStateHolder.isOnMic().value == true
        val isPushing = if (isOnMic) {
            RoomStateHolder.muteLocalAudio().value == false || turnOn
        } else {
            false
        }
        audioChatService?.muteLocalAudio(!isPushing)
        val volume = if (isPushing && RoomStateHolder.muteLocalAudio().value == false) 100 else 0
        audioChatService?.adjustAudioMixingVolume(volume)
        updateMusicState(if (isPushing) 1 else 0)
        LogTools.logInfo("RTC") {
            "switchMicMusicSeparation \u5206\u79bb\u5f00\u5173\u5207\u6362 \n\u5206\u79bb\u5f00\u5173 turnOn\uff1a$turnOn\uff0c \n\u5e95\u90e8\u9759\u97f3:${RoomStateHolder.muteLocalAudio().value}\uff0c\n\u662f\u5426\u63a8\u6d41 muteLocalAudio\uff1a${!isPushing}"
        }
    }

    /**
     * Touches the engine only; callers that need RoomStateHolder in step set it themselves.
     */
    fun muteAllRemoteAudio(isMuteAll: Boolean, path: String) {
        LogTools.logInfo("RTC") { "$path \u8c03\u7528--->muteAllRemoteAudio\u5168\u623f\u9759\u97f3: $isMuteAll" }
        audioChatService?.muteAllRemoteAudio(isMuteAll)
    }

    /**
     * isOnMic defaults to the current RoomStateHolder value, read at each call. The same id, 2021,
     * serves as the notification id and the PendingIntent request code, so each call replaces the
     * one notification.
     */
    fun setServiceForeground(
        lifecycleOwner: LifecycleOwner,
        isOnMic: Boolean = RoomStateHolder.isOnMic().value ?: false
    ) {
        // Does nothing unless the owner is a RoomService. The channel is created again on each
        // call.
        LogTools.logInfo(tag) { "setServiceForeground call lifecycleOwner:$lifecycleOwner isOnMic:$isOnMic" }
        val service = lifecycleOwner as? RoomService
        if (service != null) {
            createNotificationChannel()
            val context = getAppContext()
            val builder = NotificationCompat.Builder(context, channelName)
            builder.setSmallIcon(R.drawable.notification_icon).setTicker(channelLogTag)
                .setContentTitle(getString3(R.string.appName))
                .setContentText(getString3(R.string.room_notifycation_text)).setCategory("service")
                .setContentIntent(
                    PendingIntent.getActivity(
                        context, 2021,
                        context.packageManager.getLaunchIntentForPackage(context.packageName),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                )
            // Wrapped in a lambda so the same block runs either caught or uncaught below.
            val startForeground = {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // The microphone type is added only when on mic with RECORD_AUDIO granted.
                    var foregroundServiceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                    // RECORD_AUDIO is checked at runtime, so being on mic without the grant still
                    // gets only the playback type.
                    if (isOnMic && RuntimePermission("android.permission.RECORD_AUDIO").isGranted()) {
                        LogTools.logInfo(tag) { "======> foregroundServiceType:[FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK]&&[FOREGROUND_SERVICE_TYPE_MICROPHONE]" }
                        foregroundServiceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK or ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
                    } else {
                        LogTools.logInfo(tag) { "======> foregroundServiceType:[FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK]" }
                    }
                    service.startForeground(2021, builder.build(), foregroundServiceType)
                } else {
                    service.startForeground(2021, builder.build())
                }
            }
            // 正式包捕获异常，其余直接抛出
            val result = if (!isDebugBuild()) {
                // Release builds catch a failed startForeground and only log it; debug builds call
                // it directly so the failure propagates.
                runCatching { startForeground() }
            } else {
                Result.success(startForeground())
            }
            result.exceptionOrNull()?.let { e ->
                LogTools.warn(tag) { "setServiceForeground failed: ${e.message}" }
            }
        }
    }

    /**
     * The engine's destroy runs before the four forever observers are removed. The instances are
     * the same ones initAudioChat added, which lets removeObserver find them.
     */
    fun removeAudioObservers() {
        audioChatService?.destroy()
        RoomStateHolder.muteLocalAudio().removeObserver(muteMicObserver)
        RoomStateHolder.pauseRoomSound().removeObserver(pauseObserver)
        RoomStateHolder.muteSomeone().removeObserver(speakerObserver)
        RoomStateHolder.isOnMic().removeObserver(takeOrDownMicObserver())
    }

    /**
     * Returns the single lazy instance, so registration and removal match.
     */
    fun takeOrDownMicObserver(): Observer<Boolean> {
        return micMuteLazy.value
    }
}
