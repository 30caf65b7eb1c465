/*
 * Raw video items together with the current video id and the maximum count.
 */
package com.norrira.ludochat.view_model.youtube

import com.norrira.ludochat.manager.component.game.youtube.VideoItem

data class VideoListSource(
    val videos: List<VideoItem>,
    val currentVideoId: String,
    val maxVideoCount: Int
)
