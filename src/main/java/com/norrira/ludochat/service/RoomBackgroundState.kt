package com.norrira.ludochat.service

import com.norrira.ludochat.R

/**
 * What the room shows behind its seats: a picture from a url or a local drawable, each with the
 * url of a moving background (mp4) that may replace it, empty when there is none.
 */
sealed class RoomBackgroundState {
    abstract val dynamicUrl: String

    data class Url(val url: String, override val dynamicUrl: String = "") : RoomBackgroundState()

    data class Resource(val resId: Int, override val dynamicUrl: String = "") : RoomBackgroundState()

    companion object {
        /** The plain room background, shown until the room's theme gives another. */
        @JvmField
        val NONE: RoomBackgroundState = Resource(R.drawable.bg_chat_room)
    }
}
