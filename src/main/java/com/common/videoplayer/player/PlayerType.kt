/*
 * Enumerates two player backend kinds a caller can pass when initialising playback.
 */
package com.common.videoplayer.player

enum class PlayerType {
    DefaultPlayer, ExoPlayer
}
