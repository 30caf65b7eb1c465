/*
 * A user's id, name, photo and position, each defaulting to zero or empty.
 */
package com.norrira.ludochat.manager.component.game.youtube

data class VideoUser(
    val id: Long = 0L,
    val name: String = "",
    val photo: String = "",
    val position: Int = 0
)
