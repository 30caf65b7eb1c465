/*
 * Turns the room's YouTube queue and ban state into UI state for a video list and an add bar.
 * `observeState`, run once from `init`, builds two combined flows. One joins a snapshot of the
 * queue with the identity flow. The other joins the identity with the ban info. Each is collected
 * into a private `MutableStateFlow` exposed read-only. If `youTubeManager()` returns null at
 * construction, neither state is ever updated and both keep their defaults. `switchVideo` and
 * `removeVideo` forward to the manager and do nothing without one.
 */
package com.norrira.ludochat.view_model.youtube

import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.manager.component.game.youtube.BanInfo
import com.norrira.ludochat.manager.component.game.youtube.YouTubeVideoEntry
import com.norrira.ludochat.service.RoomService2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import com.raldelor.logtools.LogTools
import java.util.Locale

class YouTubeVideoListViewModel : VideoViewModel() {
    private val TAG = "YouTubeVideoListViewModel"

    private val mutableListState = MutableStateFlow(VideoListState())
    val listState: StateFlow<VideoListState> = mutableListState.asStateFlow()
    private val mutableAddBarState = MutableStateFlow(AddBarState())
    val addBarState: StateFlow<AddBarState> = mutableAddBarState.asStateFlow()

    init {
        observeState()
    }

    fun observeState() {
        val gameManager = youTubeManager() ?: return
        val identityFlow = identityChanges()
        // Only the current id, empty flag and list feed the list UI, and `distinctUntilChanged`
        // drops a snapshot equal to the previous one before it is combined with identity.
        val queueState =
            combine(
                gameManager.queueState()
                    .map { state ->
                        QueueSnapshot(
                            currentVideoId = state.currentVideoId,
                            emptyFlag = state.emptyFlag,
                            videoList = state.videoList,
                        )
                    }
                    .distinctUntilChanged(),
                identityFlow,
            ) { queue, identity -> toListState(queue, identity) }
        // An identity change re-evaluates `canAddVideo`, and a ban change rebuilds the bar even
        // when the identity is unchanged.
        val addBarState =
            combine(
                identityFlow,
                gameManager.banState(),
            ) { identity, banInfo -> createAddBarState(identity, canAddVideo(identity), banInfo) }

        launchCollect(queueState) { state ->
            LogTools.logInfo(TAG) { "listState value:$state" }
            mutableListState.value = state
        }

        launchCollect(addBarState) { state ->
            LogTools.logDebug(TAG) { "addBarState changed:$state" }
            mutableAddBarState.value = state
        }
    }

    fun isCurrentIdentityAllowed(): Boolean =
        isIdentityAllowed(
            RoomService2.identityState().value ?: 0,
        )

    fun isIdentityAllowed(identity: Int): Boolean {
        return identity == 1 || identity == 6
    }

    fun switchVideo(videoId: String) {
        LogTools.logInfo(TAG) { "switchVideo call videoId:$videoId" }
        youTubeManager()?.switchVideo(videoId)
    }

    fun removeVideo(videoId: String) {
        LogTools.logInfo(TAG) { "removeVideo call videoId:$videoId" }
        youTubeManager()?.removeVideo(videoId)
    }

    private fun createAddBarState(
        identity: Int,
        addButtonEnabled: Boolean,
        banInfo: BanInfo,
    ): AddBarState {
        val addOrEditEnabled = addButtonEnabled
        // Add and edit are always enabled together.
        return AddBarState(
            addButtonEnabled = addOrEditEnabled,
            editButtonEnabled = addOrEditEnabled,
            banInfo = if (addOrEditEnabled) banInfo else BanInfo(),
        )
    }

    /**
     * Entries keep queue order; an entry is selected when its id equals the current video id.
     * `videoSize` counts the raw list.
     */
    private fun toListState(
        queue: QueueSnapshot,
        identity: Int,
    ): VideoListState =
        VideoListState(
            videoList =
                queue.videoList.map { entry ->
                    entry.toVideoItem(
                        isSelected = entry.videoId == queue.currentVideoId,
                        identity = identity,
                    )
                },
            videoSize = queue.videoList.size,
            emptyFlag = queue.emptyFlag,
        )

    private fun YouTubeVideoEntry.toVideoItem(
        isSelected: Boolean,
        identity: Int,
    ): VideoItem {
        // Identity 1 may manage every entry; identities 2 and 6 only the ones they added.
        val isMine =
            identity == 1 ||
                when (identity) {
                    2 -> user.userId == AccountManager.selfUid
                    6 -> user.userId == AccountManager.selfUid
                    else -> false
                }
        return VideoItem(
            videoId = videoId,
            title = title,
            previewUrl = previewUrl,
            videoUrl = videoUrl,
            userId = user.userId,
            nickname = user.nickname,
            avatarUrl = user.avatarUrl,
            duration = formatDuration(durationSec),
            addTime = addTime,
            likeNum = likeNum,
            isSelected = isSelected,
            isMine = isMine,
        )
    }

    /**
     * Negative durations clamp to zero. Hours appear only when nonzero: 3725 gives h=1, m=2, s=5,
     * so "01:02:05". 125 gives "02:05" and -10 gives "00:00".
     */
    private fun formatDuration(durationSec: Int): String {
        val t = durationSec.coerceAtLeast(0)
        val h = t / 3600
        val m = (t % 3600) / 60
        val s = t % 60
        return if (h > 0) {
            // `Locale.US` keeps digits ASCII whatever the device locale is.
            String.format(Locale.US, "%02d:%02d:%02d", h, m, s)
        } else {
            String.format(Locale.US, "%02d:%02d", m, s)
        }
    }

    /**
     * Returns 0 when no manager is available, which matches a real first index.
     */
    fun getVideoIndex(videoId: String): Int = youTubeManager()?.let { it.videoIndexOf(videoId) } ?: 0
}
