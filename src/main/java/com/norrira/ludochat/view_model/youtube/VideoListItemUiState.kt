/*
 * One row of the video list, holding video details, user fields, and flags for the current video
 * and the remove action.
 */
package com.norrira.ludochat.view_model.youtube

data class VideoListItemUiState(
    val id: String,
    val videoLink: String,
    val title: String,
    val image: String,
    val userId: Long,
    val userName: String,
    val userPhoto: String,
    val durationText: String,
    val category: String,
    val topics: List<String>,
    val isCurrent: Boolean,
    val isRemoveAction: Boolean
)
