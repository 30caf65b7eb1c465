/*
 * Carries a playlist's id, editable name and song count.
 */
package com.norrira.ludochat.view_model

data class PlaylistNameEditItem(
    val id: Int,
    val name: String,
    val songCount: Int
)
