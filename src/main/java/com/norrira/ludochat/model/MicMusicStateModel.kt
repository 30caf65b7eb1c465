/*
 * Pairs a room user with a flag saying whether music is playing.
 */
package com.norrira.ludochat.model

data class MicMusicStateModel(val user: RoomUserModel, val isPlaying: Boolean)
