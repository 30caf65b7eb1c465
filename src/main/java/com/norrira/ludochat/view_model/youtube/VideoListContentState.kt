/*
 * Video list rows with their current count and a cap that defaults to 20.
 */
package com.norrira.ludochat.view_model.youtube

data class VideoListContentState(
    val videos: List<VideoListItemUiState> = emptyList(),
    val currentCount: Int = 0,
    val maxCount: Int = 20
) {
    val isEmpty: Boolean
        get() = videos.isEmpty()
}
