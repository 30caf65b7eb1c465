/*
 * Models the outcome of trying to add a video: addable with its id and ban state, unavailable, or
 * full.
 */
package com.norrira.ludochat.view_model.youtube

import com.norrira.ludochat.manager.component.game.youtube.AddVideoBanState

sealed class AddState {
    data class Addable(val videoId: String, val banState: AddVideoBanState) : AddState()
    object Unavailable : AddState()
    object Full : AddState()
}
