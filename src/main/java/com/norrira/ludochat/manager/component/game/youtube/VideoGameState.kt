package com.norrira.ludochat.manager.component.game.youtube

/**
 * The state for the video game.
 */
data class VideoGameState(
    val isOpened: Boolean = false,
    val videos: List<VideoItem> = emptyList(),
    val maxVideoCount: Int = 20,
    val currentVideoId: String = "",
    val currentVideo: VideoItem? = null,
    val playback: Playback = Playback.NotStarted,
    val positionSec: Int = 0,
)
