/*
 * Represents the video lifecycle as a closed set of states, each carrying a version number.
 */
package com.norrira.ludochat.manager.component.game.youtube

sealed class VideoState(open val version: Long) {

    data class Empty(override val version: Long = 0L) : VideoState(version)

    data class Initialized(override val version: Long = 0L) : VideoState(version)

    /**
     * Only Ready carries video data, and its version has no default, unlike the other states.
     */
    data class Ready(
        override val version: Long,
        val videoId: String,
        val title: String,
        val positionSec: Int,
        val playback: Playback
    ) : VideoState(version)

    data class Destroyed(override val version: Long = 0L) : VideoState(version)
}
