package com.norrira.ludochat.manager.component.game.youtube

import com.norrira.ludochat.manager.component.scaffolds.room.GameStateHolder
import com.norrira.ludochat.model.game.YoutubeVideoGame
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface YoutubeComponent : GameStateHolder<YoutubeVideoGame> {

    val gameState: StateFlow<VideoGameState>

    val videoState: StateFlow<VideoState>

    /**
     * Add outcomes arrive as events, unlike gameState and videoState, which always hold a current
     * value.
     */
    val addResults: SharedFlow<AddVideoResult>

    /** 封禁状态 */
    val addVideoBanState: StateFlow<AddVideoBanState>

    /**
     * The URL is passed together with its duration in seconds.
     */
    fun addVideo(videoUrl: String, durationSec: Int)

    fun removeVideo(videoId: String)

    fun clearQueue()

    fun skipVideo()

    fun createVideoGame()

    fun openPanel()

    fun closePanel()

    fun isOwner(identity: Int): Boolean

    /**
     * Takes a videoId, while syncPosition below takes none and applies to the playing video.
     */
    fun updatePosition(videoId: String, positionSec: Int)

    fun getVideoIndex(videoId: String): Int

    /**
     * Start playback of [videoId] from [positionSec].
     */
    fun playVideo(videoId: String, positionSec: Int)

    /** Pause the currently playing video. */
    fun pausePlayback()

    /** Resume the currently playing video. */
    fun resumePlayback()

    /** Seek the currently playing video to [positionSec]. */
    fun seekTo(positionSec: Int)

    /** Sync the playback position to [positionSec]. */
    fun syncPosition(positionSec: Int)
}
