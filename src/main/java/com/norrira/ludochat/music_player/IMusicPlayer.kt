/*
 * Music playback contract; every method has an empty default body, so implementers override only
 * what they need.
 */
package com.norrira.ludochat.music_player

interface IMusicPlayer {

    fun stopMusic() {}

    fun resumeMusic() {}

    fun pauseMusic() {}

    fun playMusic(path:String) {}
}
