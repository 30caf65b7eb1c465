/*
 * Turns the room's YouTube queue and ban state into UI state for a video list and an add bar.
 * `observeState`, run once from `init`, builds two combined flows. One joins the game state's
 * queue with the identity flow. The other joins the identity with the ban state. Each is collected
 * into a private `MutableStateFlow` exposed read-only. If `getYoutubeComponent()` returns null at
 * construction, neither state is ever updated and both keep their defaults. `switchVideo` and
 * `removeVideo` forward to the component and do nothing without one.
 */
package com.norrira.ludochat.view_model.youtube

import androidx.lifecycle.viewModelScope
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.manager.component.game.youtube.AddVideoBanState
import com.norrira.ludochat.manager.component.game.youtube.VideoItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import com.raldelor.logtools.LogTools
import java.util.Locale

class YouTubeVideoListViewModel : VideoViewModel() {
    private val TAG = "YouTubeVideoListViewModel"

    private val mutableListState = MutableStateFlow(VideoListContentState())
    val listState: StateFlow<VideoListContentState> = mutableListState.asStateFlow()
    private val mutableAddBarState = MutableStateFlow(VideoListAddBarState())
    val addBarState: StateFlow<VideoListAddBarState> = mutableAddBarState.asStateFlow()

    init {
        observeState()
    }

    fun observeState() {
        val component = getYoutubeComponent() ?: return
        val identityFlow = getIdentityFlow()
        // Only the current id, the limit and the list feed the list UI, and `distinctUntilChanged`
        // drops a snapshot equal to the previous one before it is combined with identity.
        val queueState =
            combine(
                component.gameState
                    .map { state ->
                        VideoListSource(
                            videos = state.videos,
                            currentVideoId = state.currentVideoId,
                            maxVideoCount = state.maxVideoCount,
                        )
                    }
                    .distinctUntilChanged(),
                identityFlow,
            ) { queue, identity -> toListState(queue, identity) }
        // An identity change re-evaluates whether videos may be added, and a ban change rebuilds
        // the bar even when the identity is unchanged.
        val addBarState =
            combine(
                identityFlow,
                component.addVideoBanState,
            ) { identity, banInfo -> createAddBarState(canIdentityAddVideo(identity), banInfo) }

        viewModelScope.launch {
            queueState.collect { state ->
                LogTools.logInfo(TAG) { "listState value:$state" }
                mutableListState.value = state
            }
        }

        viewModelScope.launch {
            addBarState.collect { state ->
                LogTools.logDebug(TAG) { "addBarState changed:$state" }
                mutableAddBarState.value = state
            }
        }
    }

    fun isCurrentIdentityAllowed(): Boolean =
        isIdentityAllowed(getCurrentIdentity())

    fun isIdentityAllowed(identity: Int): Boolean {
        return identity == 1 || identity == 6
    }

    /**
     * A switch starts the chosen video from its beginning.
     */
    fun switchVideo(videoId: String) {
        LogTools.logInfo(TAG) { "switchVideo call videoId:$videoId" }
        getYoutubeComponent()?.playVideo(videoId, 0)
    }

    fun removeVideo(videoId: String) {
        LogTools.logInfo(TAG) { "removeVideo call videoId:$videoId" }
        getYoutubeComponent()?.removeVideo(videoId)
    }

    private fun createAddBarState(
        addButtonEnabled: Boolean,
        banInfo: AddVideoBanState,
    ): VideoListAddBarState {
        // The add entrance and the paste link are always enabled together.
        return VideoListAddBarState(
            showAddEntrance = addButtonEnabled,
            showPasteLink = addButtonEnabled,
            showForbidden = if (addButtonEnabled) banInfo else AddVideoBanState(),
        )
    }

    /**
     * Entries keep queue order; an entry is current when its id equals the current video id.
     * `currentCount` counts the raw list.
     */
    private fun toListState(
        queue: VideoListSource,
        identity: Int,
    ): VideoListContentState =
        VideoListContentState(
            videos =
                queue.videos.map { entry ->
                    entry.toItemUiState(
                        isCurrent = entry.id == queue.currentVideoId,
                        identity = identity,
                    )
                },
            currentCount = queue.videos.size,
            maxCount = queue.maxVideoCount,
        )

    private fun VideoItem.toItemUiState(
        isCurrent: Boolean,
        identity: Int,
    ): VideoListItemUiState {
        // Identity 1 may manage every entry; identities 2 and 6 only the ones they added.
        val isMine =
            identity == 1 ||
                when (identity) {
                    2 -> user.id == AccountManager.selfUid
                    6 -> user.id == AccountManager.selfUid
                    else -> false
                }
        return VideoListItemUiState(
            id = id,
            videoLink = url,
            title = title,
            image = image,
            userId = user.id,
            userName = user.name,
            userPhoto = user.photo,
            durationText = formatDuration(durationSec),
            category = category,
            topics = topics,
            isCurrent = isCurrent,
            isRemoveAction = isMine,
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
     * Returns 0 when no component is available, which matches a real first index.
     */
    fun getVideoIndex(videoId: String): Int = getYoutubeComponent()?.getVideoIndex(videoId) ?: 0
}
