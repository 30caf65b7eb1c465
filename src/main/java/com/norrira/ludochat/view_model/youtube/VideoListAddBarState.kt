/*
 * Flags for the video list add bar: whether the add entrance and paste link appear, plus the ban
 * state.
 */
package com.norrira.ludochat.view_model.youtube

import com.norrira.ludochat.manager.component.game.youtube.AddVideoBanState

data class VideoListAddBarState(
    val showAddEntrance: Boolean = false,
    val showPasteLink: Boolean = false,
    val showForbidden: AddVideoBanState = AddVideoBanState()
)
