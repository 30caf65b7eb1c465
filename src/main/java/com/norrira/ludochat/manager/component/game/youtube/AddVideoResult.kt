/*
 * Models the stages of an add-video request: idle, pending, success with a video id, failure with
 * a code, or closed.
 */
package com.norrira.ludochat.manager.component.game.youtube

sealed class AddVideoResult {
    object Idle : AddVideoResult()
    object Pending : AddVideoResult()
    data class AddSuccess(val videoId: String) : AddVideoResult()
    data class AddFailed(val code: Int) : AddVideoResult()
    object Closed : AddVideoResult()
}
