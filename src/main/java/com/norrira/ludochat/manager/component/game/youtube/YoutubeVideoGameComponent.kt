/*
 * Keeps a room's shared YouTube video session in step between local user actions and server
 * messages that all travel on one command code. User calls build a YoutubePlaylistRequest and send
 * it. Server replies and broadcasts are filtered by round and routed per operate to handlers that
 * rebuild state through the mappers of YoutubeMappers.kt. Every authoritative change goes through
 * applyAuthoritativeState and publishState, which write gameState and derive a versioned
 * playerState. currentState holds the last authoritative state, so an optimistic play or pause can
 * be rolled back on error. Pending adds are tracked until the server list shows a new self-owned
 * video or a timeout passes.
 */
package com.norrira.ludochat.manager.component.game.youtube

import com.norrira.ludochat.utils.RoomIdMapExt
import androidx.lifecycle.LifecycleOwner
import com.norrira.ludochat.utils.newExtParamMap
import androidx.lifecycle.asFlow
import tracking.EventReporter
import tracking.ToastUtil
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getString3
import debug.DebugFlags
import com.norrira.ludochat.manager.component.scaffolds.room.BaseGameComponent
import com.norrira.ludochat.model.MessageUser
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.YoutubeVideoGameMessageModel
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.YoutubeVideoGame
import com.norrira.ludochat.roomchat.dispatch.dispatchRoomChatMessage
import com.norrira.ludochat.service.RoomService2
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.proto.Message10049
import com.norrira.proto.Message10113
import com.norrira.proto.RoomGameStatus
import com.norrira.proto.YoutubePlaylist
import com.norrira.proto.YoutubePlaylistOperate
import com.norrira.proto.YoutubePlaylistRequest
import com.norrira.proto.YoutubeUser
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import app.room.SpecialRoom as LudoRoom
import app.manager.micro.MicModelUtils
import analytics.RoomTag2
import analytics.SailfishLogger

/**
 * The four public flows come from the room's flow store under fixed keys rather than being created
 * here. All other fields are per-instance and are reset in onDestroy and onGameInitialize.
 */
class YoutubeVideoGameComponent(ludoRoom: LudoRoom) : BaseGameComponent<YoutubeVideoGame>(ludoRoom, Game.GameType.GAME_YOUTUBE_VIDEO), YoutubeComponent {

    /**
     * Records a play, pause or seek applied locally before the server answers. handleOptimisticAck
     * compares it with the acknowledged state so that the component's own echo does not force a
     * player reload.
     */
    private data class PendingOptimisticPlayback(
        val videoId: String,
        val playback: Playback,
        val positionSec: Int
    ) {
        /**
         * All three fields must be equal. An optimistic play of video "abc" at 30 matches an ack
         * with currentVideoId "abc", Playing and playTime 30. An ack at playTime 31 does not
         * match, so the player is forced.
         */
        fun matches(state: VideoGameState) = videoId == state.currentVideoId
            && playback == state.playback
            && positionSec == state.positionSec
    }

    /**
     * Snapshot of the video ids present before an add. confirmPendingAdd treats a self-owned video
     * missing from this set as the one just added.
     */
    private data class PendingAddOperation(
        val existingVideoIds: Set<String>
    )

    companion object {
        private const val MSG_CODE = 10113
        /**
         * After this delay an unconfirmed add is dropped silently, with no event and no toast.
         */
        private const val PENDING_ADD_TIMEOUT_MS = 5_000L
        private const val VIDEO_ROOM_TRACKING_CODE = 20483
        /**
         * For an Add operate, handleUnknownError returns false on this code without a toast. For
         * other operates it counts as handled, so it is not trace-logged.
         */
        private const val PENDING_ADD_REJECTED = 1029
    }

    /**
     * An empty tag is used when debug flags are off.
     */
    internal val logTag: String =
        if (DebugFlags.isDebug()) "VideoGameComponent" else ""
    override val gameState: MutableStateFlow<VideoGameState> =
        ludoRoom.platform.getOrCreateStateFlow("video_game_state") { MutableStateFlow(VideoGameState()) }
    override val videoState: MutableStateFlow<VideoState> =
        ludoRoom.platform.getOrCreateStateFlow("video_player_state") { MutableStateFlow<VideoState>(VideoState.Initialized()) }
    override val addVideoBanState: MutableStateFlow<AddVideoBanState> =
        ludoRoom.platform.getOrCreateStateFlow("video_banned_add") { MutableStateFlow(AddVideoBanState()) }
    override val addResults: MutableSharedFlow<AddVideoResult> =
        ludoRoom.platform.getOrCreateSharedFlow("video_game_event") {
            MutableSharedFlow(replay = 0, extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        }
    /**
     * Written only by the authoritative paths and by syncVideoList. Optimistic updates change
     * gameState alone, so the two differ while a play or pause is unconfirmed.
     */
    private var currentState = gameState.value
    /**
     * Position reported by the local player. applyAuthoritativeState resets it whenever the
     * session closes or the current video changes.
     */
    private var localProgress = LocalPlayerProgress()
    /**
     * Pairs of (user id, video id), so the account-settings tip is posted at most once per video
     * per user until onDestroy.
     */
    private val notifiedTips = mutableSetOf<Pair<Long, String>>()
    /**
     * Highest round seen so far. A Create resets it, as does onGameInitialize.
     */
    private var latestRound = 0
    private var optimisticPlayback: PendingOptimisticPlayback? = null
    private var pendingAdd: PendingAddOperation? = null
    private var pendingJob: Job? = null

    /**
     * The command subscription comes before the permission observer, so replies to the ban query
     * that the observer may send at once are already handled.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        subscribeYoutubeCommand()
        observeAddPermissionElevation()
    }

    /**
     * handleDestroy publishes a closed state and marks the game status closed. clearPendingAdd
     * then cancels any add timer still running.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        notifiedTips.clear()
        localProgress = LocalPlayerProgress()
        optimisticPlayback = null
        handleDestroy()
        clearPendingAdd()
    }

    /**
     * A positive roomId for another room is ignored. A roomId of zero or less is taken as the
     * current room.
     */
    override suspend fun onGameInitialize(roomId: Long, message10049: Message10049, status: RoomGameStatus?) {
        if (roomId > 0L && roomId != ludoRoom.roomId) return
        latestRound = 0
        optimisticPlayback = null
        clearPendingAdd()
        val playlist = if (status != null) {
            // With catching enabled, a parse failure becomes a null playlist and is logged.
            // Without it, the exception propagates to the caller.
            val result = if (DebugFlags.catchExceptions) {
                runCatching { YoutubePlaylist.parseFrom(status.extensions) }.also { parsed ->
                    val error = parsed.exceptionOrNull()
                    // Cancellation is rethrown so the enclosing coroutine still cancels instead of
                    // treating cancellation as a parse failure.
                    if (error is CancellationException) throw error
                }
            } else {
                Result.success(YoutubePlaylist.parseFrom(status.extensions))
            }
            result.exceptionOrNull()?.let { error ->
                SailfishLogger.info(RoomTag2.youtubeVideo) {
                    "10049 youtube parse failed roomId:$roomId extensionsSize:${status.extensions.size()} error:${error.stackTraceToString()}"
                }
            }
            result.getOrNull()
        } else {
            null
        }
        LogTools.logInfo(logTag) {
            "onGameInitialize roomId:$roomId videoSize:${playlist?.videosList?.size ?: 0}"
        }
        // No status or a failed parse leaves the session closed and resets the ban state.
        if (playlist == null) {
            handleDestroy()
            return
        }
        handleInitOpened(playlist)
    }

    /**
     * Error replies go to handleYoutubeError, which returns whether the error was handled.
     * Successful messages go to dispatchByOperate.
     */
    private fun subscribeYoutubeCommand() {
        val parser = Message10113.parser()
        subscribeCommand(
            MSG_CODE,
            parser,
            { message -> message.code },
            onFail = { message, _, errorCode, _ -> handleYoutubeError(message, errorCode) },
        ) { message ->
            dispatchByOperate(message)
        }
    }

    private fun observeAddPermissionElevation() {
        launchCoroutine {
            // The identity is seeded with its current value, null is mapped to 0, and repeats are
            // dropped.
            val identityFlow = RoomService2.identityLiveData().asFlow()
                .onStart { emit(RoomService2.identityLiveData().value ?: 0) }
                .map { it ?: 0 }
                .distinctUntilChanged()
            val openedFlow = gameState.map { it.isOpened }.distinctUntilChanged()
            // The ban status is queried each time canQuery turns true, for example when the user
            // gains add permission while the session is open. Turning false does nothing.
            combine(identityFlow, openedFlow) { identity, isOpened ->
                hasAddPermission(identity) && isOpened
            }.distinctUntilChanged().collect { canQuery ->
                LogTools.logDebug(logTag) { "observeAddPermissionElevation canQuery:$canQuery" }
                if (canQuery) {
                    openPanel()
                }
            }
        }
    }

    /**
     * Returns true when a toast was shown for the code. Any error on an Add clears the pending add
     * and emits AddFailed, whatever the code.
     */
    private fun handleYoutubeError(msg: Message10113, errorCode: Int): Boolean {
        LogTools.logError(logTag) {
            "handleYoutubeError callback errorCode:$errorCode msg:$msg"
        }
        val operate = msg.operate
        if (operate == YoutubePlaylistOperate.YoutubePlaylistAdd) {
            clearPendingAdd()
            emitEvent(AddVideoResult.AddFailed(errorCode))
        }
        // The rollback republishes currentState without touching localProgress or currentState. A
        // new player version is forced only if the optimistic state actually differed from it.
        if (operate == YoutubePlaylistOperate.YoutubePlaylistPlay || operate == YoutubePlaylistOperate.YoutubePlaylistPause) {
            val beforeError = gameState.value
            val beforeSave = currentState
            optimisticPlayback = null
            LogTools.warn(logTag) {
                "handleYoutubeError rollback playback operate:$operate"
            }
            publishState(
                beforeSave,
                forcePlayer = beforeError != beforeSave
            )
        }
        // Each handled branch returns from the method directly. Codes 1133 and 1134 also report
        // tracking result "0".
        return when (errorCode) {
            1133 -> {
                ToastUtil.showShort(R.string.C_1510_0021.getString3())
                trackBanError()
                return true
            }

            1134 -> {
                ToastUtil.showShort(R.string.C_1510_0025.getString3().replaceX(gameState.value.maxVideoCount.toString()))
                trackBanError()
                return true
            }

            1137 -> {
                ToastUtil.showShort(R.string.C_1510_0003.getString3().replaceX(msg.minLevel.toString()))
                return true
            }

            else -> operate.handleUnknownError(errorCode)
        }
    }

    /**
     * Round filtering runs first. A skipped message has already updated latestRound by then.
     */
    private fun dispatchByOperate(msg: Message10113) {
        LogTools.logInfo(logTag) {
            "dispatchByOperate msg.round:${msg.round} mLatestRound:$latestRound msg.operate:${msg.operate}"
        }
        if (shouldSkipByRound(msg)) return
        when (msg.operate) {
            YoutubePlaylistOperate.YoutubePlaylistCreate -> handleCreate(msg)
            YoutubePlaylistOperate.YoutubePlaylistClose -> handleClose(msg)
            YoutubePlaylistOperate.YoutubePlaylistPlay,
            YoutubePlaylistOperate.YoutubePlaylistPause -> {
                handleOptimisticAck(msg)
                // handleOptimisticAck has already refreshed currentState from the playlist, so a
                // Play sent by the current user can confirm a pending add against the new list.
                if (msg.operate == YoutubePlaylistOperate.YoutubePlaylistPlay) {
                    confirmPendingAdd(msg.user.id)
                }
            }
            YoutubePlaylistOperate.YoutubePlaylistStatus -> handleStatus(msg)
            YoutubePlaylistOperate.YoutubePlaylistAdd -> handleAdd(msg)
            YoutubePlaylistOperate.YoutubePlaylistRemove -> handleRemove(msg)
            YoutubePlaylistOperate.YoutubePlaylistBan -> handleBan(msg)
            else -> Unit
        }
    }

    /**
     * A round of zero or less is never filtered and leaves latestRound unchanged. Example: with
     * latestRound 7, a Status with round 5 keeps 7 and is skipped, while round 7 passes. A Create
     * with round 1 sets latestRound to 1. Close and Ban are never skipped but still raise
     * latestRound.
     */
    private fun shouldSkipByRound(msg: Message10113): Boolean {
        val round = msg.round
        if (round <= 0) return false
        val previousRound = latestRound
        latestRound = if (msg.operate == YoutubePlaylistOperate.YoutubePlaylistCreate) round else maxOf(round, previousRound)
        // Only playback and list updates are dropped when they arrive out of order.
        when (msg.operate) {
            YoutubePlaylistOperate.YoutubePlaylistPlay,
            YoutubePlaylistOperate.YoutubePlaylistPause,
            YoutubePlaylistOperate.YoutubePlaylistStatus,
            YoutubePlaylistOperate.YoutubePlaylistAdd,
            YoutubePlaylistOperate.YoutubePlaylistRemove -> Unit
            else -> return false
        }
        if (round >= previousRound) return false
        LogTools.logDebug(logTag) { "==> skip operate:${msg.operate} by low msgRound:$round" }
        return true
    }

    fun refreshStatus() {
        LogTools.logInfo(logTag) { "refreshStatus call" }
        sendOperate(YoutubePlaylistOperate.YoutubePlaylistStatus)
    }

    /**
     * The local state changes at once only for identities that can control the player. The request
     * is sent either way, and the server's reply settles the final state.
     */
    override fun playVideo(videoId: String, positionSec: Int) {
        if (videoId.isBlank()) return
        LogTools.logInfo(logTag) {
            "play call videoId:$videoId positionSec:$positionSec"
        }
        if (canControlPlayer()) {
            applyOptimisticPlayback(Playback.Playing, videoId, positionSec, forceSeek = false)
        }

        sendOperate(
            operate = YoutubePlaylistOperate.YoutubePlaylistPlay,
            videoId = videoId,
            positionSec = positionSec,
        )
    }

    fun pause(positionSec: Int) {
        // With no current video the id is empty. applyOptimisticPlayback then falls back to
        // currentVideo or does nothing.
        val videoId = gameState.value.currentVideo?.id.orEmpty()
        LogTools.logInfo(logTag) {
            "pause call videoId:$videoId positionSec:$positionSec"
        }
        if (canControlPlayer()) {
            applyOptimisticPlayback(Playback.Paused, videoId, positionSec, forceSeek = false)
        }

        sendOperate(
            operate = YoutubePlaylistOperate.YoutubePlaylistPause,
            videoId = videoId,
            positionSec = positionSec,
        )
    }

    /**
     * A seek keeps the current mode by sending Pause or Play with the new position. forceSeek
     * bumps the player version even when the reducer sees the same player.
     */
    override fun seekTo(positionSec: Int) {
        val videoId = gameState.value.currentVideo?.id.orEmpty()
        val keepPaused = gameState.value.playback == Playback.Paused
        LogTools.logInfo(logTag) {
            "seek call videoId:$videoId positionSec:$positionSec keepPaused:$keepPaused"
        }
        if (canControlPlayer()) {
            applyOptimisticPlayback(if (keepPaused) Playback.Paused else Playback.Playing, videoId, positionSec, forceSeek = true)
        }

        sendOperate(
            operate = if (keepPaused) YoutubePlaylistOperate.YoutubePlaylistPause else YoutubePlaylistOperate.YoutubePlaylistPlay,
            videoId = videoId,
            positionSec = positionSec,
        )
    }

    override fun removeVideo(videoId: String) {
        if (videoId.isBlank()) return
        LogTools.logInfo(logTag) {
            "removeVideo call videoId:$videoId"
        }
        sendOperate(
            operate = YoutubePlaylistOperate.YoutubePlaylistRemove,
            videoId = videoId,
        )
    }

    /**
     * Returns 0 for any video that is not current. Otherwise local progress wins over the server
     * time. Example: with current "x", local progress ("x", 42) and playTime 30, the result is 42.
     * Without local progress it is 30, and a negative playTime gives 0.
     */
    override fun getVideoIndex(videoId: String): Int {
        val currentState = gameState.value
        if (videoId.isBlank() || currentState.currentVideoId != videoId) return 0
        if (localProgress.videoId == videoId) return localProgress.positionSec

        return currentState.positionSec.coerceAtLeast(0)
    }

    /**
     * Progress for a video that is not current is dropped, and negative positions are stored as 0.
     */
    override fun updatePosition(videoId: String, positionSec: Int) {
        if (videoId.isBlank() || gameState.value.currentVideoId != videoId) return
        localProgress = LocalPlayerProgress(
            videoId = videoId,
            positionSec = positionSec.coerceAtLeast(0),
        )
    }

    /**
     * Sent as a Play with position 0 and no optimistic update, so the view changes only when the
     * server acknowledges.
     */
    fun switchVideo(videoId: String) {
        if (videoId.isBlank()) return
        LogTools.logInfo(logTag) {
            "switchVideo call videoId:$videoId"
        }
        sendOperate(
            operate = YoutubePlaylistOperate.YoutubePlaylistPlay,
            videoId = videoId,
        )
    }

    /**
     * A negative duration is sent as 0. The pending add is started before sending, so the snapshot
     * predates any reply.
     */
    override fun addVideo(videoUrl: String, durationSec: Int) {
        if (videoUrl.isBlank()) return
        val safeDuration = durationSec.coerceAtLeast(0)
        LogTools.logInfo(logTag) {
            "addVideo call videoUrl:$videoUrl durationSec:$safeDuration"
        }
        startPendingAddOperation()
        sendOperate(
            operate = YoutubePlaylistOperate.YoutubePlaylistAdd,
            videoUrl = videoUrl,
            durationSec = safeDuration,
        )
    }

    override fun closePanel() {
        LogTools.logInfo(logTag) { "closeVideoGame call" }
        sendOperate(YoutubePlaylistOperate.YoutubePlaylistClose)
    }

    override fun createVideoGame() {
        LogTools.logInfo(logTag) { "createVideoGame call" }
        sendOperate(YoutubePlaylistOperate.YoutubePlaylistCreate)
    }

    /**
     * The user id is captured now and checked again inside the coroutine, so no tip is posted if
     * the account changed in between. add returns false for a pair already seen.
     */
    fun notifyPlayerError151(videoId: String) {
        if (videoId.isBlank()) return
        val selfId = AccountManager.selfUid
        if (selfId <= 0L) return
        launchCoroutine {
            if (AccountManager.selfUid != selfId) return@launchCoroutine
            if (notifiedTips.add(selfId to videoId)) postGameMessage(YoutubeVideoGameMessageModel.AccountSettingsTip())
        }
    }

    override fun openPanel() {
        LogTools.logInfo(logTag) { "queryBanStatus call" }
        sendOperate(YoutubePlaylistOperate.YoutubePlaylistBan)
    }

    /**
     * This set is wider than the one in canControlPlayer: identity 2 may add videos but gets no
     * optimistic playback.
     */
    override fun isOwner(identity: Int) =
        hasAddPermission(identity)

    private fun hasAddPermission(identity: Int) =
        identity == 1 || identity == 6 || identity == 2

    /**
     * Clears optimistic and pending tracking before publishing the closed state. A Close message
     * is posted only when the operator has a positive id.
     */
    private fun handleClose(msg: Message10113) {
        LogTools.logInfo(logTag) { "handleClose call" }
        optimisticPlayback = null
        clearPendingAdd()
        syncMicType(msg.micType, msg.subMicType)
        val user = msg.user.toMessageUser()
        if (user != null) {
            postGameMessage(YoutubeVideoGameMessageModel.Close(user))
        }
        applyLocalState(VideoGameState(isOpened = false), forcePlayer = true)
        emitEvent(AddVideoResult.Closed)
    }

    /**
     * Resets the ban state and publishes the opened playlist with a forced player version.
     */
    private fun handleInitOpened(playlist: YoutubePlaylist) {
        LogTools.logInfo(logTag) { "handleInitOpened call playlist:$playlist" }
        addVideoBanState.value = AddVideoBanState()
        applyLocalState(playlist.toPlaylistState(true), forcePlayer = true)
    }

    private fun handleStatus(msg: Message10113) {
        syncPlayerFromPlaylist(msg.playlist, forcePlayer = true)
    }

    /**
     * Unlike handleClose, this leaves optimisticPlayback and pendingAdd as they are. It syncs the
     * mic mode and publishes the new playlist as opened.
     */
    private fun handleCreate(msg: Message10113) {
        syncMicType(msg.micType, msg.subMicType)
        val user = msg.user.toMessageUser()
        if (user != null) {
            postGameMessage(YoutubeVideoGameMessageModel.Create(user))
        }
        applyLocalState(msg.playlist.toPlaylistState(true), forcePlayer = true)
    }

    /**
     * Posts the Removed notice only when another user with a positive id removed a video owned by
     * the current user. An empty resulting list resets the player.
     */
    private fun handleRemove(msg: Message10113) {
        val operatorId = msg.user.id
        if (operatorId > 0L &&
            operatorId != AccountManager.selfUid &&
            msg.video.user.id == AccountManager.selfUid
        ) {
            postGameMessage(YoutubeVideoGameMessageModel.Removed())
        }
        syncVideoList(msg.playlist, syncEmptyPlayer = true)
    }

    private fun handleAdd(msg: Message10113) {
        // The list is synced first, so confirmPendingAdd can see the newly added video.
        syncVideoList(msg.playlist, syncEmptyPlayer = false)
        confirmPendingAdd(msg.user.id)
    }

    /**
     * The opened flag is taken from currentState, not from the message. optimisticPlayback is
     * cleared whether or not the ack matches.
     */
    private fun handleOptimisticAck(msg: Message10113) {
        val incoming = msg.playlist.toPlaylistState(currentState.isOpened)
        val shouldIgnore = optimisticPlayback?.let {
            msg.user.id == AccountManager.selfUid && it.matches(incoming)
        } ?: false
        optimisticPlayback = null
        if (shouldIgnore) {
            LogTools.logInfo(logTag) { "playerState sync skip by optimistic ack \uff5e" }
        }
        // A matching self-ack still publishes state, but unforced: the version rises only if the
        // reducer sees a different player.
        syncPlayerFromPlaylist(msg.playlist, forcePlayer = !shouldIgnore)
    }

    private fun handleBan(msg: Message10113) {
        // A null codemsg becomes an empty string before it is wrapped in AddBanState.
        val state = AddVideoBanState(msg.codemsg ?: "")
        LogTools.logInfo(logTag) {
            "handleBan isBanned:${state.hasMessage} codeMsg:${state.codeMsg}"
        }
        addVideoBanState.value = state
    }

    private fun handleDestroy() {
        LogTools.logInfo(logTag) { "handleDestroy call" }
        addVideoBanState.value = AddVideoBanState()
        applyLocalState(VideoGameState(isOpened = false), forcePlayer = true)
    }

    private fun syncPlayerFromPlaylist(playlist: YoutubePlaylist, forcePlayer: Boolean) {
        val nextState = playlist.toPlaylistState(currentState.isOpened)
        applyAuthoritativeState(nextState, forcePlayer = forcePlayer)
    }

    /**
     * Starts from gameState, which may hold an optimistic state, and replaces only the list
     * fields. The current video is refreshed from the list when present there and kept otherwise.
     */
    private fun syncVideoList(
        playlist: YoutubePlaylist,
        syncEmptyPlayer: Boolean
    ) {
        val state = gameState.value
        val incomingVideos = playlist.toVideoItems()
        // Only Remove passes syncEmptyPlayer. An empty list then clears the current video and goes
        // through the forced authoritative path.
        if (syncEmptyPlayer && incomingVideos.isEmpty()) {
            val emptyState = state.copy(
                videos = emptyList(),
                maxVideoCount = playlist.resolveMaxVideoNum(),
                currentVideoId = "",
                currentVideo = null,
                playback = Playback.NotStarted,
                positionSec = 0
            )
            LogTools.logInfo(logTag) { "handleServiceVideoListChanged empty player" }
            applyAuthoritativeState(emptyState, forcePlayer = true)
            return
        }
        val videoCount = playlist.resolveMaxVideoNum()
        val matchedVideo = incomingVideos.firstOrNull { it.id == state.currentVideoId }
        val nextState = state.copy(
            videos = incomingVideos,
            maxVideoCount = videoCount,
            currentVideo = matchedVideo ?: state.currentVideo
        )
        LogTools.logInfo(logTag) {
            "handleServiceVideoListChanged call videoSize:${incomingVideos.size}"
        }
        // This path writes currentState and gameState directly, so playerState and localProgress
        // are left unchanged.
        currentState = nextState
        gameState.value = nextState
    }

    private fun syncMicType(micType: Int, subMicType: Int) {
        // A negative micType leaves the mic mode as it is. A model is applied only when it differs
        // from the current one.
        if (micType < 0) return

        val currentMicMode = ludoRoom.roomMicModelComponent.getRealMicModel()
        val micRepository = MicModelUtils.getModelForType(micType, subMicType)
        if (currentMicMode != micRepository) {
            ludoRoom.roomMicModelComponent.updateMicModel(ludoRoom.roomId, micRepository)
        }
    }

    /**
     * Needs a pending add, an operator who is the current user, and a self-owned video missing
     * from the snapshot. Example: with snapshot {a, b} and list [a, b, c] where c is owned by the
     * user, c is confirmed. Without such a video the add stays pending until the timeout.
     */
    private fun confirmPendingAdd(operatorUserId: Long) {
        val operation = pendingAdd ?: return
        if (operatorUserId != AccountManager.selfUid) return
        val targetVideo = currentState.videos.firstOrNull {
            it.user.id == AccountManager.selfUid &&
                it.id !in operation.existingVideoIds
        } ?: return
        LogTools.logInfo(logTag) {
            "confirmPendingAddSuccessIfNeeded videoId:${targetVideo.id}"
        }
        clearPendingAdd()
        emitEvent(AddVideoResult.AddSuccess(targetVideo.id))
        ToastUtil.showShort(R.string.C_1510_0020.getString3())
        val param = newExtParamMap(VIDEO_ROOM_TRACKING_CODE)
        with(RoomIdMapExt) { param.putRoomId() }
        // Tracking result "1" marks success, the counterpart of the "0" in trackBanError.
        EventReporter.reportEvent(VIDEO_ROOM_TRACKING_CODE, "1", param)
        LogTools.logDebug("ROOM_TRACKING", TrackEvent(VIDEO_ROOM_TRACKING_CODE, "1", param))
    }

    /**
     * The reducer keeps the previous version, and a version bump is added when forced or when the
     * player changed. Example: at version 4, an unforced identical player stays 4, while a forced
     * one becomes 5.
     */
    private fun updatePlayerState(newState: VideoGameState, forcePlayer: Boolean) {
        val previous = videoState.value
        var normalizedState = newState.toVersionedState(previous.version)
        if (forcePlayer || !previous.isSameState(normalizedState)) {
            normalizedState = normalizedState.withVersion(previous.version + 1L)
        }
        LogTools.logInfo(logTag) {
            "syncPlayerState call newPlayerState:$normalizedState forcePlayer:$forcePlayer"
        }
        videoState.value = normalizedState
    }

    /**
     * gameState is written before playerState, so a playerState observer that reads gameState sees
     * the new value.
     */
    private fun publishState(newState: VideoGameState, forcePlayer: Boolean) {
        gameState.value = newState
        updatePlayerState(newState, forcePlayer)
    }

    private fun applyLocalState(
        newState: VideoGameState,
        forcePlayer: Boolean
    ) {
        applyAuthoritativeState(newState, forcePlayer)
        // Also writes the game status flow, which syncPlayerFromPlaylist and syncVideoList do not.
        updateGameStatus(newState.isOpened)
    }

    private fun applyAuthoritativeState(
        newState: VideoGameState,
        forcePlayer: Boolean
    ) {
        LogTools.logInfo(logTag) {
            "applyAuthoritativeState call newState:$newState forcePlayer:$forcePlayer"
        }
        // Local progress survives only while the session stays open on the same video.
        if (!newState.isOpened || localProgress.videoId != newState.currentVideoId) {
            localProgress = LocalPlayerProgress()
        }
        currentState = newState
        publishState(newState, forcePlayer)
    }

    private fun updateGameStatus(isOpened: Boolean) {
        val flow = gameModelState
        val game = YoutubeVideoGame()
        // The status is 1 when opened and 2 otherwise.
        game.state = if (isOpened) 1 else 2
        flow.value = game
    }

    private fun applyOptimisticPlayback(
        playback: Playback,
        videoId: String,
        positionSec: Int,
        forceSeek: Boolean = false
    ) {
        val current = gameState.value
        // The target is found by id in the list, then falls back to the current video. With
        // neither, no optimistic state or pending playback is recorded.
        val optimisticVideo = current.videos.firstOrNull { it.id == videoId }
            ?: current.currentVideo
            ?: return
        val optimisticState = current.copy(
            currentVideoId = optimisticVideo.id,
            currentVideo = optimisticVideo,
            playback = playback,
            positionSec = positionSec
        )
        // Only gameState changes here and currentState is kept. This lets handleYoutubeError roll
        // back to currentState.
        optimisticPlayback = PendingOptimisticPlayback(optimisticVideo.id, playback, positionSec)
        publishState(optimisticState, forcePlayer = forceSeek)
    }

    private fun canControlPlayer(): Boolean {
        val identity = RoomService2.identityLiveData().value
        // A null identity gives false.
        return identity == 1 || identity == 6
    }

    private fun emitEvent(event: AddVideoResult) {
        // tryEmit never suspends: with a buffer of 64 and DROP_OLDEST the oldest event is dropped
        // when full. With no subscribers and no replay, the event is lost.
        addResults.tryEmit(event)
    }

    private fun postGameMessage(messageModel: YoutubeVideoGameMessageModel) {
        val model = RoomChatModel()
        // The game message is wrapped in a chat model of type 25 and posted to the current room's
        // chat.
        model.type = 25
        model.game = messageModel
        model.dispatchRoomChatMessage(ludoRoom)
    }

    private fun sendOperate(
        operate: YoutubePlaylistOperate,
        videoId: String = "",
        videoUrl: String = "",
        positionSec: Int = 0,
        durationSec: Int = 0
    ) {
        LogTools.logDebug(logTag) {
            "sendOperate operate:$operate videoId:$videoId videoUrl:$videoUrl positionSec:$positionSec durationSec:$durationSec"
        }
        // Fields a caller does not set are sent as an empty string or 0.
        val request = YoutubePlaylistRequest.newBuilder()
            .setOperate(operate.number)
            .setVideoId(videoId)
            .setVideoUrl(videoUrl)
            .setPosition(positionSec)
            .setDuration(durationSec)
            .build()
        sendRequest(request, MSG_CODE)
    }

    private fun startPendingAddOperation() {
        // Cancels any earlier add's timer first, so only one add is tracked at a time.
        clearPendingAdd()
        val operation = PendingAddOperation(
            existingVideoIds = currentState.videos.mapTo(LinkedHashSet()) { it.id }
        )
        pendingAdd = operation
        pendingJob = launchCoroutine {
            delay(PENDING_ADD_TIMEOUT_MS)
            // The identity check stops an older timer that still runs from clearing a newer add.
            if (pendingAdd !== operation) return@launchCoroutine
            LogTools.warn(logTag) {
                "pending add operation timeout"
            }
            pendingAdd = null
            pendingJob = null
        }
    }

    private fun clearPendingAdd() {
        // The job is cancelled before the fields are cleared, so a timer that is about to fire
        // finds no pending add.
        pendingJob?.cancel()
        pendingJob = null
        pendingAdd = null
    }

    private fun isHandledErrorCode(errorCode: Int): Boolean =
        errorCode == 1137 || errorCode == 1133 || errorCode == 1134 || errorCode == PENDING_ADD_REJECTED

    /**
     * On an Add, the code PENDING_ADD_REJECTED returns false silently. Any other code is logged
     * and shows a generic toast, returning true. For other operates, codes outside the handled set
     * are logged, and the result is always false.
     */
    private fun YoutubePlaylistOperate.handleUnknownError(errorCode: Int): Boolean {
        if (this == YoutubePlaylistOperate.YoutubePlaylistAdd) {
            if (errorCode == PENDING_ADD_REJECTED) return false
            SailfishLogger.info(RoomTag2.youtubeVideo) {
                "10113 add unknown error roomId:${ludoRoom.roomId} errorCode:$errorCode"
            }
            ToastUtil.showShort(R.string.C_1510_0022.getString3())
            return true
        }
        if (!isHandledErrorCode(errorCode)) {
            SailfishLogger.info(RoomTag2.youtubeVideo) {
                "10113 unhandled error roomId:${ludoRoom.roomId} operate:$this errorCode:$errorCode"
            }
        }
        return false
    }

    private fun YoutubeUser.toMessageUser(): MessageUser? {
        // A user id of zero or less yields null, so no chat message is posted for that operator.
        if (id <= 0L) return null
        return MessageUser(id, name)
    }

    private fun trackBanError() {
        val param = newExtParamMap(VIDEO_ROOM_TRACKING_CODE)
        with(RoomIdMapExt) { param.putRoomId() }
        EventReporter.reportEvent(VIDEO_ROOM_TRACKING_CODE, "0", param)
        LogTools.logDebug("ROOM_TRACKING", TrackEvent(VIDEO_ROOM_TRACKING_CODE, "0", param))
    }

    /** Removes every queued video, one Remove each, as the server knows no other way. */
    override fun clearQueue() {
        gameState.value.videos.forEach { removeVideo(it.id) }
    }

    /** Switches to the video after the current one in the queue; the last one has none. */
    override fun skipVideo() {
        val state = gameState.value
        val index = state.videos.indexOfFirst { it.id == state.currentVideoId }
        val next = state.videos.getOrNull(index + 1) ?: return
        switchVideo(next.id)
    }

    override fun pausePlayback() {
        pause(getVideoIndex(gameState.value.currentVideoId))
    }

    override fun resumePlayback() {
        val videoId = gameState.value.currentVideoId
        playVideo(videoId, getVideoIndex(videoId))
    }

    override fun syncPosition(positionSec: Int) {
        updatePosition(gameState.value.currentVideoId, positionSec)
    }

    /**
     * The default instance means no local progress is recorded. getPlayPosition then uses the
     * server playTime.
     */
    private data class LocalPlayerProgress(
        val videoId: String = "",
        val positionSec: Int = 0
    )
}
