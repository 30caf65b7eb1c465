/*
 * Immutable record of one video and its VideoUser; every field defaults to empty or zero.
 */
package com.norrira.ludochat.manager.component.game.youtube

data class VideoItem(
    val user: VideoUser = VideoUser(),
    val id: String = "",
    val title: String = "",
    val image: String = "",
    val url: String = "",
    val durationSec: Int = 0,
    val category: String = "",
    val topics: List<String> = emptyList()
)
